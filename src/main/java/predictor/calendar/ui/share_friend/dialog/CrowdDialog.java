/*
 * Wraps a Dialog that shows the share_crowd_dialog layout at a fixed fraction of screen width,
 * with a close button and two action buttons. The close button dismisses it. The course and share
 * buttons only call whichever listener the caller set, and leave the dialog open. Build it, set
 * the listeners, then call show.
 */
package predictor.calendar.ui.share_friend.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;

public class CrowdDialog {
    private Activity activity;
    private Dialog dialog;

    private ImageView dialog_btn_close;
    private TextView btn_to_course,btn_to_share;

    private ItemClickListener courseClick;
    private ItemClickListener shareClick;


    public CrowdDialog(Activity activity) {
        // The style comes from R.style.dialogstyle, and the content view is set through the window
        // right after.
        dialog = new Dialog(activity, R.style.dialogstyle);

        Window window = dialog.getWindow();
        window.setContentView(R.layout.share_crowd_dialog);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        Resources r = activity.getResources();
        // Multiplies before dividing: a 1080 px wide screen gives 960 px, a 1000 px one 888 px.
        lp.width = (r.getDisplayMetrics().widthPixels)*320/360;
        // Height follows the content.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 将新的LayoutParams添加到获得的窗口中
        dialog.getWindow().setAttributes(lp);

        //绑定弹框控件
        dialog_btn_close = window.findViewById(R.id.dialog_btn_close);
        btn_to_course = window.findViewById(R.id.btn_to_course);
        btn_to_share = window.findViewById(R.id.btn_to_share);

        initClear();
    }

    public void dismiss() {
        if (null != dialog) {
            // cancel also notifies any cancel listener on the dialog before it is dismissed.
            dialog.cancel();
            dialog.dismiss();
        }
    }

    private void initClear() {
        //关闭弹框
        dialog_btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //去上课
        btn_to_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are read at click time, so one set after show still takes effect; with
                // none set, the click does nothing.
                if (courseClick != null){
                    courseClick.set();
                }
            }
        });
        //去分享
        btn_to_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareClick != null){
                    shareClick.set();
                }
            }
        });
    }

    public void show(){
        dialog.show();
    }

    /**
     * Callback with no arguments, fired by a button click.
     */
    public interface ItemClickListener{
        void set();
    }
    public void setToCourseListener(ItemClickListener listener){
        this.courseClick = listener;
    }
    public void setToShareListener(ItemClickListener listener){
        this.shareClick = listener;
    }
}
