/*
 * Shows a message dialog with an image and a single button that closes it. The message and a
 * network flag come in through the arguments, and initView uses them to choose the tip text. The
 * OnClickListener is notified from onDismiss rather than from the button, so it fires on every way
 * the dialog closes.
 */
package predictor.calendar.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import predictor.calendar.R;

public class DialogNoFace extends DialogFragment implements View.OnClickListener {

    private TextView tv_reTest, tv_tips;
    private boolean isNetWork;
    private String message;
    private ImageView img_face;

    /**
     * Both values travel in the arguments Bundle so they survive fragment recreation; missing keys
     * read back as false and null in onCreate.
     */
    public static DialogNoFace getInstance(String msg, boolean isNetWordk) {
        DialogNoFace fragment = new DialogNoFace();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNetWork", isNetWordk);
        bundle.putString("message", msg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            isNetWork = arguments.getBoolean("isNetWork");
            message = arguments.getString("message");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The transparent window background lets the layout draw its own shape. The title feature
        // has to be dropped before the content view is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_no_face, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void initView(View view) {
        tv_reTest = view.findViewById(R.id.tv_retest);
        tv_reTest.setOnClickListener(this);
        tv_tips = view.findViewById(R.id.tv_tips);
        img_face=view.findViewById(R.id.img_face);
        // An empty or null message keeps the layout's default tip text.
        if (!TextUtils.isEmpty(message)) {
            tv_tips.setText(message);
        }
        // This check runs after the message check, so the network text overrides any custom
        // message, and img_face is hidden.
        if (isNetWork) {
            tv_reTest.setText("重新上传");
            tv_tips.setText("网络加载异常，请检查网络后重试");
            img_face.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onClickListener != null) {
            onClickListener.onClick();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_retest:
                // The button only dismisses the dialog; the callback is delivered from onDismiss.
                dismiss();
                break;
        }
    }

    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
