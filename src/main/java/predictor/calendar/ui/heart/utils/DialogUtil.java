/*
 * Shows the two alert dialogs of the heart test from a lazily created singleton. Each method
 * builds a MyAlertDialog, blocks dismissal by an outside touch, shows the dialog and then widens
 * it to 80% of the display. Its button closes the dialog and then calls the listener stored on the
 * singleton. Because the listeners live on the shared instance, the one set last receives every
 * callback, and with a null listener the button only closes the dialog.
 */
package predictor.calendar.ui.heart.utils;

import android.app.Activity;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import predictor.calendar.R;
import predictor.calendar.ui.heart.control.CameraControlInterface;
import predictor.calendar.ui.heart.control.DialogClickInterface;
import predictor.calendar.ui.heart.control.MyAlertDialog;

/**
 * 功能描述: 各种弹出框事件
 */

public class DialogUtil {
    private static DialogUtil utils;
    private DialogClickInterface onDialogClickListener;
    private CameraControlInterface onCameraListener;

    /**
     * Creates the instance on the first call; the null check is repeated inside the lock so that
     * two threads racing here build only one instance.
     */
    public static DialogUtil getInstance() {
        if (utils == null) {
            synchronized (DialogUtil.class) {
                if (utils == null) {
                    utils = new DialogUtil();
                }
            }
        }
        return utils;
    }

    private DialogUtil() {
    }

    /**
     * 功能描述: 检测手指触摸异常Alert
     */
    public void showTouchErrorDiaog(Activity activity, boolean isHasShow) {
        final MyAlertDialog dialog = new MyAlertDialog(activity, R.style.CustomAlertDialogBackground);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback can restart
                // the test without this dialog still on screen.
                dialog.dismiss();
                if (onCameraListener != null)
                    onCameraListener.HasTouchCamera();
            }
        });
        dialog.show();

        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // This is 80% of the display width, truncated: a display 1080 pixels wide gives 864
        // pixels.
        lp.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * 功能描述: 检测失败,再次检测alert
     */
    public void showTestAgainDiaog(Activity activity) {
        final MyAlertDialog dialog = new MyAlertDialog(activity, R.style.CustomAlertDialogBackground);
        dialog.setButtonTv(activity.getResources().getString(R.string.heart_btn_repeat));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onDialogClickListener != null)
                    onDialogClickListener.onDialogClicked();
            }
        });
        dialog.show();

        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(lp);
    }

    public void setOnDialogClickListener(DialogClickInterface listener) {
        this.onDialogClickListener = listener;
    }

    public void setOnCameraListener(CameraControlInterface listener) {
        this.onCameraListener = listener;
    }
}
