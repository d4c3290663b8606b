/*
 * Shows a contact dialog built as an AlertDialog whose custom view holds two phone numbers and a
 * tv_qq entry. onCreateDialog inflates the layout and binds the click handlers through initView
 * before the builder attaches it. Tapping a number opens the dialer, and tapping tv_qq or tv_copy
 * copies the tv_qq text to the clipboard.
 */
package predictor.calendar.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.util.ToasUtils;

public class DialogKefu extends BaseDialogFragment implements View.OnClickListener {

    private TextView tv_phone1, tv_phone2, tv_qq, tv_copy;

    public static DialogKefu getInstance() {
        return new DialogKefu();
    }

    @Override
    public Dialog onCreateDialog(Bundle saveInstanceState) {
        super.onCreateDialog(saveInstanceState);
        // The light device-default theme is passed explicitly; mActivity comes from
        // BaseDialogFragment.
        AlertDialog.Builder builder=new AlertDialog.Builder(mActivity,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_kefu,null);
        // Listeners are attached before setView, so the rows respond to taps as soon as the dialog
        // appears.
        initView(inflate);
        builder.setTitle("联系客服")
                .setMessage("如果您有任何的问题或者疑问，请联系以下客服")
                .setView(inflate)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button only closes the dialog.
                        dialog.dismiss();
                    }
                });
        return builder.create();
    }


    private void initView(View view) {
        tv_phone1 = view.findViewById(R.id.tv_phone1);
        tv_phone2 = view.findViewById(R.id.tv_phone2);
        tv_qq = view.findViewById(R.id.tv_qq);
        tv_qq.setOnClickListener(this);
        tv_copy = view.findViewById(R.id.tv_copy);
        tv_copy.setOnClickListener(this);
        tv_phone1.setOnClickListener(this);
        tv_phone2.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_copy:
            // The tv_copy button and tv_qq itself both copy the text currently shown in tv_qq.
            case R.id.tv_qq:
                copyQQ(tv_qq.getText().toString());
                break;
            case R.id.tv_phone1:
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed. If starting the activity
                    // throws, for instance when no dialer is present, a toast asking the user to
                    // try later is shown instead.
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + tv_phone1.getText()));
                    getContext().startActivity(intent);
                }catch (Exception e){
                    ToasUtils.show(getContext(), "請稍後再試");
                }
                break;
            case R.id.tv_phone2:
                try {
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + tv_phone2.getText()));
                    getContext().startActivity(intent);
                }catch (Exception e){
                    ToasUtils.show(getContext(), "請稍後再試");
                }
                break;
        }
    }
    private void copyQQ(String qq) {
        try {
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(getContext().CLIPBOARD_SERVICE);
            // The copied value is used as both the clip label and the clip text.
            cmb.setPrimaryClip(ClipData.newPlainText(qq, qq));
            Toast.makeText(getContext(),"复制成功！",Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            // The failure toast adds the exception message after a line break.
            Toast.makeText(getContext(),"复制失败！\n"+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

}
