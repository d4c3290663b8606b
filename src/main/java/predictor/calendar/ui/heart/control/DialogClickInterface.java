/*
 * Button callback. HeartMonitorAc restarts its measurement from it.
 */
package predictor.calendar.ui.heart.control;

/**
 * 弹框按钮点击的回调
 */
public interface DialogClickInterface {
    void onDialogClicked();
}
