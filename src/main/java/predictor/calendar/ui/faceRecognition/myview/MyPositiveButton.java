/*
 * Compound button that inflates its own layout into itself and forwards its text to an inner text
 * view. The icon beside the text is hidden until setImg shows a fixed collection drawable.
 */
package predictor.calendar.ui.faceRecognition.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import predictor.calendar.R;
import predictor.calendar.databinding.MyPositiveButtonViewBinding;

/**
 * 测颜值页的按钮：文字加可选的左侧图标（“收藏”按钮用 setImg 显示收藏图标）
 */
public class MyPositiveButton extends RelativeLayout {

    private final MyPositiveButtonViewBinding binding;

    public MyPositiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MyPositiveButtonViewBinding.inflate(LayoutInflater.from(context), this, true);
        // GONE means the icon takes no room until setImg shows it.
        binding.imgview.setVisibility(View.GONE);
    }

    public void setText(CharSequence text) {
        binding.textview.setText(text);
    }

    public CharSequence getText() {
        return binding.textview.getText();
    }

    /** 显示收藏图标 */
    public void setImg() {
        binding.imgview.setImageResource(R.drawable.list_ic_collection_0);
        // No method here hides the icon once it is shown.
        binding.imgview.setVisibility(View.VISIBLE);
    }
}
