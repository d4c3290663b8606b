/*
 * Dialog fragment that shows a text passed through newInstance and offers two actions. The cancel
 * icon just closes it, while the "my lamp" text closes it and then reports true to the listener
 * set with setOnClick. The view is inflated in onCreateView, filled in onViewCreated from the
 * "content" argument, and sized in onStart.
 */
package predictor.calendar.ui.lamp.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.util.DisplayUtil;

public class LampExpireDialog extends BaseDialogFragment implements View.OnClickListener {
    private ImageView dialog_cancel;
    private TextView tv_content ;
    private TextView tv_mylamp ;
    public static LampExpireDialog newInstance(String content) {
        LampExpireDialog lampExpireDialog = new LampExpireDialog();
        Bundle args = new Bundle();
        args.putString("content",content);
        lampExpireDialog.setArguments(args);
        return lampExpireDialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 去标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // 设置dialog的背景颜色透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.dialog_lamp_expire, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }



    @Override
    public void onStart() {
        super.onStart();
        // Width is fixed at 328dp converted to pixels, and the height follows the content.
        getDialog().getWindow().setLayout(DisplayUtil.dip2px(mActivity, 328), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initView(View v) {
        tv_content = v.findViewById(R.id.tv_content);
        tv_mylamp = v.findViewById(R.id.tv_mylamp);
        dialog_cancel = v.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(this);
        tv_mylamp.setOnClickListener(this);
        // Reads the text that newInstance stored, so the dialog should be built through that
        // factory to have arguments.
        String content = getArguments().getString("content");
        tv_content.setText(content);
    }
    /**
     * This listener is called without a null check, so it must be set before the "my lamp" view
     * can be tapped.
     */
    private OnClick onClick;
    public void setOnClick(OnClick onClick){
        this.onClick= onClick;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.tv_mylamp:
                // The dialog is dismissed before the callback, so the listener runs while this
                // dialog is already closing.
                dismiss();
                onClick.onClick(true);
                break;
        }

    }

    public interface OnClick{
        public void onClick(boolean confirm);
    }
}
