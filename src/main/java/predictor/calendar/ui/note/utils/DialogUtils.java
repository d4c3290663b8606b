/*
 * Builds the note module's dialogs: the login prompt, the logout confirmation, birthday deletion,
 * the reminder/countdown conflict warning and the missing-permission prompt. Four of them use
 * AlertDialogUtil with a title, a message and positive and negative buttons. The conflict warning
 * instead inflates its own layout into an AlertDialog. Every dialog is shown first and then
 * widened to 80% of the display width, which is read through the static CalendarTab.instence, so
 * that field must be non-null when any of these methods runs. The confirm actions hand off to
 * DataWithServerUtils for uploads and deletes, to the login or time-setting screens, or to UIUtil.
 */
package predictor.calendar.ui.note.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcUserLogin;
import predictor.calendar.ui.note.view.CalendarTimeSetFragmentActivity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.ConfigId;
import predictor.util.MyDecisionUtil;
import predictor.util.MyUtil;

public class DialogUtils {

    /**
     * 提示用户登陆，否则无法同步日历数据
     */
    public static void EnterDialogForRefresh(final Context context) {
        final AlertDialogUtil dialog = new AlertDialogUtil(context, R.style.CustomAlertDialogBackground);
        dialog.setMessage("提示");
        dialog.setBtnPositiveValue(context.getResources().getString(R.string.enter_btn_value));
        dialog.setMessegeValue(context.getResources().getString(R.string.enter_btn_tip));
        dialog.setTipLeft(false);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the static AcUserLogin.FromNote flag before the login screen is started.
                // The dialog is dismissed only after the activity has been launched.
                AcUserLogin.FromNote = true;
                Intent intent = new Intent(context, AcUserLogin.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.setBtnNegativeValue("取消");
        dialog.setNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // 显示对话框
        dialog.show();

        /*********设置dialog的宽度*************/
        Display defaultDisplay = CalendarTab.instence.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (defaultDisplay.getWidth() * 0.8);   //设置宽度
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * 退出登录提示，确认后将本地数据上传至服务器
     */
    public static void ExitDialogForRefresh(final Activity activity, final UserInfo userinfo) {
        final AlertDialogUtil dialog = new AlertDialogUtil(activity, R.style.CustomAlertDialogBackground);
        dialog.setMessage("提示");
        dialog.setBtnPositiveValue(activity.getResources().getString(R.string.ok));
        dialog.setMessegeValue(activity.getResources().getString(R.string.exit_btn_tip));
        dialog.setTipLeft(false);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Failures while clearing the portrait, the login state or the subscription flag
                // are swallowed so that the upload and logout below still run.
                try {
                    UserLocal.DeletePortrait(userinfo.User);
                    UserLocal.WriteLogin(false, activity);
                    MyDecisionUtil.getInstance(activity).put("is_subscribe", false);
                } catch (Exception E) {
                }

                // The upload reads the user id synchronously, so it still carries the logged-in
                // user before the id is cleared on the next line. With clearLocal true, local
                // notes are deleted only after a successful response. With isExitApp false, the
                // callback does not finish the activity a second time.
                DataWithServerUtils.SendDataToServer(activity, true, false);
                PreferenceUtils.getInstance(activity).setUserId("");

                // The activity closes without waiting for the upload, which completes in its
                // OkHttp callback.
                activity.finish();
                dialog.dismiss();
            }
        });

        dialog.setBtnNegativeValue("取消");
        dialog.setNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // 显示对话框
        dialog.show();

        /*********设置dialog的宽度*************/
        Display defaultDisplay = CalendarTab.instence.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (defaultDisplay.getWidth() * 0.8);   //设置宽度
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * 删除生日
     */
    public static void DeleteBirthDialog(final Activity activity, final CalendarNoteDataBean data) {
        final AlertDialogUtil dialog = new AlertDialogUtil(activity, R.style.CustomAlertDialogBackground);
        dialog.setTipValue(activity.getResources().getString(R.string.delete_birth));
        dialog.setBtnPositiveValue(activity.getResources().getString(R.string.button_ok));
        dialog.setMessegeValue(activity.getResources().getString(R.string.delete_birth_if));
        dialog.setTipLeft(false);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The note is deleted locally first and then removed on the server by its
                // createTime. Setting NEEDSENDTOSERVER makes a later exit through SendDataToServer
                // perform an upload instead of returning early.
                MyNoteDataHelper.newinstance(activity).delNote(data);
                DataWithServerUtils.DeleteDataWithServer(activity, data);
                ConfigId.NEEDSENDTOSERVER = true;
                dialog.dismiss();
                activity.finish();
            }
        });

        dialog.setBtnNegativeValue("取消");
        dialog.setNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // 显示对话框
        dialog.show();

        /*********设置dialog的宽度*************/
        Display defaultDisplay = CalendarTab.instence.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (defaultDisplay.getWidth() * 0.8);   //设置宽度
        dialog.getWindow().setAttributes(lp);
    }


    /**
     * 选择提醒和倒计时时，比较提醒与倒计时提醒
     */
    public static void WarringDialog(final Context context, final String text, final CalendarNoteDataBean item) {
        // text names the setting that is already present and text2 names the one being chosen. For
        // example, text "倒计时" gives text2 "提醒", and the message then warns that setting 提醒 removes
        // 倒计时.
        String text2;
        if (text.equalsIgnoreCase("倒计时")) {
            text2 = "提醒";
        } else {
            text2 = "倒计时";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View v = mInflater.inflate(R.layout.calendar_note_change_settime_item_view, null);
        builder.setView(v);

        // builder.show() both creates and shows the dialog, so the width below applies to a
        // visible window. The transparent window background lets the inflated layout's own
        // background show, and taps outside the dialog do not close it.
        final AlertDialog dialog = builder.show();
        /*********设置dialog的宽度*************/
        Display defaultDisplayF = CalendarTab.instence.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lpF = dialog.getWindow().getAttributes();
        lpF.width = (int) (defaultDisplayF.getWidth() * 0.8);   //设置宽度
        dialog.getWindow().setAttributes(lpF);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final Button btnCancel = (Button) v.findViewById(R.id.FolderDialogBtnCancel);
        final Button btnOk = (Button) v.findViewById(R.id.FolderDialogBtnOk);
        TextView warring = (TextView) v.findViewById(R.id.warring);
        warring.setText(MyUtil.TranslateChar("提醒和倒计时不能同时设置，设置" + text2 + "后会删除" + text + "设置，是否继续？", context));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CalendarTimeSetFragmentActivity.class);

                // The item's existing set-up time is cleared before the item is passed as the
                // "data" extra, so the item that is passed carries no set-up time.
                item.setSetUpTime(null);
                intent.putExtra("data", item);

                // The static DATA_FROM_WHICH_PAGE is set before startActivity so it is already in
                // place when the screen launches. It is 1 when text is "提醒" and 0 otherwise.
                if (text.equalsIgnoreCase("提醒")) {
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 1;
                } else {
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 0;
                }

                context.startActivity(intent);
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    /**
     * 显示缺失权限提示
     */
    public static void showMissingPermissionDialog(final Context context) {
        final AlertDialogUtil dialog = new AlertDialogUtil(context, R.style.CustomAlertDialogBackground);
        dialog.setMessage("提示");
        dialog.setBtnPositiveValue(context.getResources().getString(R.string.button_ok));
        dialog.setMessegeValue("如使用记事全部提醒功能，您需要开启应用悬浮窗权限，现在去开启？");
        // Here setTipLeft is true and taps outside the dialog do not dismiss it, unlike the other
        // AlertDialogUtil dialogs.
        dialog.setTipLeft(true);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before handing off to UIUtil.startAppSettings. The
                // cancel button only dismisses the dialog.
                dialog.dismiss();
                UIUtil.startAppSettings(context);
            }
        });

        dialog.setBtnNegativeValue("取消");
        dialog.setNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // 显示对话框
        dialog.show();

        /*********设置dialog的宽度*************/
        Display defaultDisplay = CalendarTab.instence.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (defaultDisplay.getWidth() * 0.8);   //设置宽度
        dialog.getWindow().setAttributes(lp);
    }
}
