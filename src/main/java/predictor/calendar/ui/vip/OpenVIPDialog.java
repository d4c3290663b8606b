/*
 * Shows the open-VIP dialog, sized to the screen width less a margin, whose cancel image closes
 * it. Any dismissal, from that button or otherwise, finishes the activity that showed it.
 */
package predictor.calendar.ui.vip;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import predictor.calendar.R;
import predictor.calendar.ui.dialog.BaseDialog;
import predictor.util.DisplayUtil;

/**
 * 开通会员对话框，关闭时结束所在页面
 */
public class OpenVIPDialog extends BaseDialog {

    public static OpenVIPDialog newInstance(){
        return new OpenVIPDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_open_vip_dialog_view;
    }

    @Override
    protected void initView(View v) {
        findView(v);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Width is the screen width minus 48 dp. For example, a 1080 px wide screen at density 3
        // gives 1080 − 144 = 936 px.
        setDialogWidth(DisplayUtil.getDisplaySize(mActivity).width-DisplayUtil.dip2px(mActivity,48));
    }

    public void show(Activity context) {
        // A fixed tag names the dialog when it is shown.
        show(context, "OpenVIPDialog");
    }

    private void findView(View v) {
        ImageView cancel = v.findViewById(R.id.my_open_vip_cancel);
        cancel.setOnClickListener(new Onclick());
    }

    /**
     * Handles taps only for the cancel image. Other ids fall through the switch and do nothing.
     */
    private class Onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.my_open_vip_cancel:
                    dismiss();
                    break;
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Finishing runs after the base dismissal logic, and any exception it throws is caught and
        // ignored.
        super.onDismiss(dialog);
        try {
            mActivity.finish();
        } catch (Exception e) {
        }
    }
}
