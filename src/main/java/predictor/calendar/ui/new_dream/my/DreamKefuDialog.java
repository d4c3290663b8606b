/*
 * Dialog fragment listing two service phone numbers. Each number has a phone icon that opens the
 * dialer with the number filled in, and a copy label that puts it on the clipboard and shows a
 * toast. The layout is inflated in onCreateView, and listeners are attached in onViewCreated once
 * the views exist. The close icon dismisses the dialog.
 */
package predictor.calendar.ui.new_dream.my;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.util.ClipboardUtils;
import predictor.util.ToastUtil;

public class DreamKefuDialog extends BaseDialogFragment implements View.OnClickListener {
    private ImageView img_close;
    private ImageView img_phone_1;
    private ImageView img_phone_2;
    private TextView tv_copy_1;
    private TextView tv_copy_2;

    /**
     * Takes no arguments and stores nothing in a Bundle; the numbers are fixed in onClick.
     */
    public static DreamKefuDialog getInstance(){
        DreamKefuDialog dialog = new DreamKefuDialog();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window background is made fully transparent, so only the inflated layout's own
        // background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The title bar is removed before the content view is inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dream_kefu_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up here, after onCreateView has returned the layout.
        initView(view);
    }

    private void initView(View view) {
        img_close = view.findViewById(R.id.img_close);
        img_close.setOnClickListener(this);
        img_phone_1 = view.findViewById(R.id.img_phone_1);
        img_phone_1.setOnClickListener(this);
        img_phone_2 = view.findViewById(R.id.img_phone_2);
        img_phone_2.setOnClickListener(this);
        tv_copy_1 = view.findViewById(R.id.tv_copy_1);
        tv_copy_1.setOnClickListener(this);
        tv_copy_2 = view.findViewById(R.id.tv_copy_2);
        tv_copy_2.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_close:
                dismiss();
                break;
            case R.id.img_phone_1:
                try {
                    // ACTION_DIAL only opens the dialer with the number pre-filled; the user still
                    // places the call, so no call permission is used.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:13800000001");
                    intent.setData(data);
                    // Errors such as having no app that handles the dial intent are caught and
                    // ignored, leaving the dialog open.
                    startActivity(intent);
                }catch (Exception e){

                }
                break;
            case R.id.img_phone_2:
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:13800000002");
                    intent.setData(data);
                    startActivity(intent);
                }catch (Exception e){

                }
                break;
            case R.id.tv_copy_1:
                // Copies the same number the first phone icon dials.
                ClipboardUtils.Companion.copy("13800000001");
                ToastUtil.makeText("复制号码成功");
                break;
            case  R.id.tv_copy_2:
                // Copies the same number the second phone icon dials.
                ClipboardUtils.Companion.copy("13800000002");
                ToastUtil.makeText("复制号码成功");
                break;
        }
    }
}
