/*
 * Single-method callback. HeartMonitorAc uses it to clear its first-error flag.
 */
package predictor.calendar.ui.heart.control;

/**
 * 手指重新盖住摄像头后的回调
 */
public interface CameraControlInterface {
    void HasTouchCamera();
}
