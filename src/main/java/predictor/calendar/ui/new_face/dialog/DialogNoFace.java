/*
 * Tells the user that the face check failed, or that the network failed, and offers a retry.
 * getInstance stores a message and an isNetWork flag in the arguments, and onCreate reads them
 * back. initView picks the text and image from them. Tapping the retry button closes the dialog
 * and then notifies the listener set through setOnClickListener.
 */
package predictor.calendar.ui.new_face.dialog;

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

public class DialogNoFace extends DialogFragment  implements View.OnClickListener{

    private TextView tv_reTest,tv_tips;
    /**
     * When true, the network-failure text, button label and layout replace the face-check ones.
     */
    private boolean isNetWork;
    private ImageView img_face;

    private String message;

    public static DialogNoFace getInstance(String message,boolean isNetWork) {
        DialogNoFace dialogFragment = new DialogNoFace();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNetWork",isNetWork);
        bundle.putString("message",message);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle  bundle = getArguments();
        if(bundle!=null){
            isNetWork = bundle.getBoolean("isNetWork");
            message = bundle.getString("message");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dialogFragment抬头
        View view = inflater.inflate(R.layout.dialog_no_face, container, false);
        return view;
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
        img_face = view.findViewById(R.id.img_face);
        // An empty or null message keeps the tip text from the layout.
        if(!TextUtils.isEmpty(message)){
            tv_tips.setText(message);
        }
        // This check comes after the message, so for network errors the fixed network text
        // overrides any message passed in. The face image is removed from the layout.
        if(isNetWork){
            tv_reTest.setText("重新上传");
            tv_tips.setText("网络加载异常，请检查网络后重试");
            img_face.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_retest:
                // The dialog closes before the callback runs, so a listener that opens a new
                // upload flow does not stack on this dialog.
                dismiss();
                if (onClickListener!=null){
                    onClickListener.onClick();
                }
                break;
        }
    }
    /**
     * Optional; with no listener set, the retry button only closes the dialog.
     */
    private  OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener1) {
        onClickListener = onClickListener1;
    }

    public interface  OnClickListener{
        void  onClick();
    }

}
