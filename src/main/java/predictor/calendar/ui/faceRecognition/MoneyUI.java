/*
 * Static UI helpers. One shows a confirm dialog whose positive button opens the login activity.
 * The other shows a long toast built from a custom layout, with an icon to the left of the text.
 * The nested interface declares success and failure callbacks.
 */
package predictor.calendar.ui.faceRecognition;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import predictor.calendar.R;
import predictor.calendar.ui.AcUserLogin;
import predictor.util.MyUtil;

public class MoneyUI {

    public interface OnMakeMoneyEvent {
        void onSuccess();

        void onFail();
    }

    public static void ShowToLoginDialog(Context context) {
        // The context must be able to host a dialog; the click listener captures it and uses it to
        // start the activity.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("登录");
        dialog.setMessage("您必须登陆后才能继续此操作，是否现在前去登录？");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                context.startActivity(new Intent(context, AcUserLogin.class));
            }
        });
        // A null listener means the negative button only dismisses the dialog.
        dialog.setNegativeButton("取消", null);
        dialog.create().show();
    }

    public static void ShowImageToast(String msg, int ImageRes, Context context) {
        Toast toast = new Toast(context);
        TextView textView = new TextView(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setBackgroundResource(R.drawable.send_0);
        // The message goes through TranslateChar with the context before display, like other UI
        // text here.
        textView.setText(MyUtil.TranslateChar(msg, context));
        textView.setGravity(Gravity.CENTER);
        linearLayout.setGravity(Gravity.CENTER);
        textView.setTextColor(context.getResources().getColor(android.R.color.black));
        // ImageRes is a drawable id drawn left of the text; 0 for the other sides means no
        // drawable there.
        textView.setCompoundDrawablesWithIntrinsicBounds(ImageRes, 0, 0, 0);
        linearLayout.addView(textView);

        // The custom layout replaces the toast's default view.
        toast.setView(linearLayout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

}
