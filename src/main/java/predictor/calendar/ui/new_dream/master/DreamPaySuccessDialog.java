/*
 * Shows the payment-success message as a borderless dialog and closes the paying screen afterward:
 * onCreateView inflates the layout into a transparent, untitled window, and tapping tv_go
 * dismisses it. Any dismissal, not only the tv_go tap, runs onDismiss, which toasts that the user
 * will be notified by SMS and finishes mActivity.
 */
package predictor.calendar.ui.new_dream.master;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.util.ToastUtil;

public class DreamPaySuccessDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView tv_go;

    /**
     * 获取DreamPaySuccessDialog对象
     */
    public static DreamPaySuccessDialog getInstance() {
        // Returns a new dialog on each call, not a shared instance.
        return new DreamPaySuccessDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window changes are made before inflating so the layout's own background shows through
        // and no title bar takes space.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dream_pay_success_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    //初始化视图控件
    private void initView(View view) {
        tv_go = view.findViewById(R.id.tv_go);
        tv_go.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_go) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        ToastUtil.makeText("解梦完成将短信通知您");
        mActivity.finish();
    }
}
