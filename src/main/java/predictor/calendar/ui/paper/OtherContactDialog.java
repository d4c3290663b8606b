/*
 * Shows a cancelable, untitled dialog with two contact rows: tapping the first opens the phone
 * dialer with a number filled in, and tapping the second copies an ID to the clipboard and then
 * tries to open another app's launcher screen. The constructor inflates the layout, sets its width
 * and wires both click listeners, and the private copy helper does the clipboard work and reports
 * the outcome by toast. The same literal string is used as the dialed number, both displayed texts
 * and the copied value, so all four uses must change together.
 */
package predictor.calendar.ui.paper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import predictor.util.DisplayUtil;
import predictor.calendar.R;

public class OtherContactDialog extends Dialog {
    public OtherContactDialog(Activity c){
        super(c);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background keeps the default dialog frame from showing behind the
        // inflated layout.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.other_contact_dialog_layout,null);
        // The width is the display width minus DisplayUtil.dip2px(c,96), and the height wraps the
        // content; if dip2px returns 288 on a 1080-pixel-wide display, the dialog is 792 pixels
        // wide.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtil.getDisplaySize(c).width-DisplayUtil.dip2px(c,96), ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view,lp);//设置dialog
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        view.findViewById(R.id.ll_tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                intent.setAction(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "12300000000");
                intent.setData(data);
                getContext().startActivity(intent);
            }
        });

        ((TextView)view.findViewById(R.id.tv_tel)).setText("12300000000");

        view.findViewById(R.id.ll_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy runs before the launch attempt, so the value stays on the clipboard
                // even when the launch fails and the fallback toast appears.
                copy(getContext(),"12300000000","已复制微信号");

                try {
                    Intent intent = new Intent();
                    // If the app named by this explicit component is not installed, startActivity
                    // throws ActivityNotFoundException, which the catch turns into a toast asking
                    // the user to open the app by hand.
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK lets the other app's launcher activity open in its own task rather
                    // than on top of this dialog's activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    getContext().startActivity(intent);
                }catch (Exception e){
                    Toast.makeText(getContext(),"请手动打开微信",Toast.LENGTH_SHORT).show();
                }
            }
        });
        ((TextView)view.findViewById(R.id.tv_weixin)).setText("12300000000");
    }

    /**
     * Puts value on the clipboard as plain text, using value as both the clip label and the text,
     * and shows promptMsg only when it is non-empty; any exception is printed and reported in a
     * toast that includes its message.
     */
    private void copy(Context context,String value,String promptMsg){
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                cmb.setPrimaryClip(ClipData.newPlainText(value, value));
            } else {
                cmb.setText(value);
            }

            if (!TextUtils.isEmpty(promptMsg)) {
                Toast.makeText(context, promptMsg, Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(context, "复制失败！\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
