/*
 * Builds a confirmation dialog asking the user to grant the overlay permission that reminders
 * need, and reports the choice through the onOverlayPermission callback: true from the positive
 * button, false from the negative one. The dialog is only created here, so the caller still has to
 * call show() on the result.
 */
package predictor.util.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import predictor.calendar.R;

public class DialogUtils {

    public interface onOverlayPermission {
        void completed(boolean isSuccess);
    }

    public static AlertDialog getAlertDialog(Activity activity, onOverlayPermission overlayPermission) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示");
        // With cancel disabled, back presses and outside touches do nothing, so the user leaves
        // through one of the two buttons and the callback gets an answer.
        builder.setCancelable(false);
        builder.setIcon(R.drawable.icon_jili);
        builder.setMessage("记事提醒需要获取您的悬浮窗权限，现在去设置！");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                overlayPermission.completed(true);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                overlayPermission.completed(false);
            }

        });
        return builder.create();
    }
}
