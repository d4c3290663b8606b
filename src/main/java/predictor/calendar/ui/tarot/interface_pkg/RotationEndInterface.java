/*
 * Callback that ObjectAnim runs once a card's flip animation has finished.
 */
package predictor.calendar.ui.tarot.interface_pkg;

public interface RotationEndInterface {
    void onEnd();
}
