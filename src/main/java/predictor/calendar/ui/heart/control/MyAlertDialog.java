/*
 * Dialog with a fixed title and finger-placement message, plus one button. The button's label and
 * click listener can be set before or after the dialog's view exists. Each setter stores its value
 * for onCreate and also applies it at once once the binding exists.
 */
package predictor.calendar.ui.heart.control;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import predictor.calendar.databinding.HeartDialogItemViewBinding;

/**
 * 心率测试的提示框：一段提示和一个按钮
 */
public class MyAlertDialog extends Dialog {
    private HeartDialogItemViewBinding binding;
    private View.OnClickListener positiveClickListener;
    private String buttonText;

    public MyAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HeartDialogItemViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tips.setText("提示");
        binding.messege.setText("请将手指轻轻覆盖在摄像头和闪光灯上，保持不动");
        // Falls back to 知道了 when no label was set before creation.
        binding.heartDialogOk.setText(buttonText != null ? buttonText : "知道了");
        // The listener may be null. The dialog adds no dismiss action of its own.
        binding.heartDialogOk.setOnClickListener(positiveClickListener);
    }

    public void setPositiveClickListener(View.OnClickListener listener) {
        positiveClickListener = listener;
        if (binding != null)
            binding.heartDialogOk.setOnClickListener(listener);
    }

    public void setButtonTv(String text) {
        buttonText = text;
        if (binding != null)
            binding.heartDialogOk.setText(text);
    }
}
