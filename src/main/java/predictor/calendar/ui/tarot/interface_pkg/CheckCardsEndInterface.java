/*
 * Callback that ObjectAnim runs when a picked tarot card finishes moving to its target.
 */
package predictor.calendar.ui.tarot.interface_pkg;

/**
 * 点击塔罗牌动画监听接口
 */
public interface CheckCardsEndInterface {
    void onEnd();
}
