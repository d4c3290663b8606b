/*
 * Camera helpers for the heart test on a lazily created singleton: a red-average check that raises
 * the touch-error dialog, a choice of the smallest preview size within bounds, and an ordered
 * camera release.
 */
package predictor.calendar.ui.heart.utils;

import android.app.Activity;
import android.hardware.Camera;

/**
 * 功能描述: 摄像头处理测心中相关的辅助方法
 */

public class HeartCameraUtils {
    private static HeartCameraUtils utils;

    public static HeartCameraUtils getInstance() {
        if (utils == null) {
            synchronized (HeartCameraUtils.class) {
                if (utils == null) {
                    utils = new HeartCameraUtils();
                }
            }
        }
        return utils;
    }

    private HeartCameraUtils() {
    }

    /**
     * 功能描述: 检测手指是否接触镜头
     */
    public boolean updateStates(Activity activity, double averageRed, double averageRGB, int averageIndex, int pressedCount, int[] valueArrays, boolean isFirstError) {
        // Any average other than exactly 1.0 counts as the finger not covering the lens. Slot 20
        // of valueArrays is used as a call counter, so the array needs at least 21 entries.
        if (averageRed != 1.0) {
            averageIndex = 0;
            //手指没有触碰到摄像头
            if (pressedCount < 200) {
                // Once the counter exceeds 1, the dialog is shown unless it has been shown
                // already, and the counter restarts. The flag goes back through the return value
                // because Java passes the boolean by value, so the caller must store it and pass
                // it in on the next call.
                if (valueArrays[20] > 1) {
                    System.out.println("HHHHHH_TAG_utils\t\t\t\t" + isFirstError);
                    if (!isFirstError) {// 当手指接触异常时,未触发弹框事件
                        DialogUtil.getInstance().showTouchErrorDiaog(activity, false);
                        isFirstError = true;
                    }
                    valueArrays[20] = 0;
                }
                valueArrays[20] += 1;
                return isFirstError;
            }
            valueArrays[20] = 10;
        }
        if (averageIndex < 20) {
            int current = valueArrays[averageIndex];
        }
        return isFirstError;
    }

    /**
     * 功能描述: 获取相机最小分辨率大小
     */
    public Camera.Size getSmallestPreviewSize(int width, int height, Camera.Parameters parameters) {
        Camera.Size result = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            // Keeps the supported size with the smallest area that fits both bounds; on equal
            // areas the first one listed wins, and the result is null when no size fits.
            if (size.width <= width && size.height <= height) {
                if (result == null) {
                    result = size;
                } else {
                    int resultArea = result.width * result.height;
                    int newArea = size.width * size.height;
                    if (newArea < resultArea) result = size;
                }
            }
        }
        return result;
    }

    /**
     * 功能描述: 关闭相机资源
     */
    public void closeCamera(Camera mCamera) {
        if (mCamera != null) {
            // The preview callback is cleared before stopping and releasing, so no frame arrives
            // for a released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
        }
    }
}
