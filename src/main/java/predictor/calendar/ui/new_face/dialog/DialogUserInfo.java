/*
 * Asks the user to consent before continuing, using a checkbox-style image, an agree button, a
 * cancel button and an underlined link text. The checkbox state is the image view's selected flag,
 * toggled on each tap. Agree is refused until that flag is set; after that it stores a
 * "sensitive_information" true decision through MyDecisionUtil and closes the dialog. Cancel
 * closes the dialog and finishes the host activity. The link text calls
 * DialogFragmentPermissions.openInformationUrl.
 */
package predictor.calendar.ui.new_face.dialog;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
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
import predictor.calendar.ui.dialog.DialogFragmentPermissions;
import predictor.util.MyDecisionUtil;
import predictor.util.ToastUtil;

public class DialogUserInfo extends BaseDialogFragment  implements View.OnClickListener{

    private TextView tv_cancel,tv_agree,tv_agree_tips;
    private ImageView img_agree;

    /**
     * An empty Bundle is attached, so getArguments returns non-null later.
     */
    public static DialogUserInfo getInstance() {
        DialogUserInfo dialogFragment = new DialogUserInfo();
        Bundle bundle = new Bundle();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dialogFragment抬头
        View view = inflater.inflate(R.layout.dialog_user_info, container, false);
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
        img_agree = view.findViewById(R.id.img_agree);
        img_agree.setOnClickListener(this);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_agree = view.findViewById(R.id.tv_agree);
        tv_agree.setOnClickListener(this);
        tv_agree_tips = view.findViewById(R.id.tv_agree_tips);
        tv_agree_tips.setOnClickListener(this);
        //设置下划线文字
        tv_agree_tips.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //设置文字的抗锯齿
        tv_agree_tips.getPaint().setAntiAlias(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The selected state doubles as the consent checkbox, and each tap flips it.
            case R.id.img_agree:
                if(img_agree.isSelected()){
                    img_agree.setSelected(false);
                }else{
                    img_agree.setSelected(true);
                }
                break;
            // Declining leaves the whole screen, not just the dialog, so no decision is stored.
            case R.id.tv_cancel:
                dismiss();
                mActivity.finish();
                break;
            // Without the checkbox ticked, a toast asks the user to tick it and the dialog stays
            // open.
            case R.id.tv_agree:
                if(!img_agree.isSelected()){
                    ToastUtil.makeText("请先勾选同意");
                    return;
                }
                // The stored flag records the consent so it is available after this dialog closes.
                MyDecisionUtil.getInstance(mActivity).put("sensitive_information", true);
                dismiss();
                break;
            // Opens the information page while the dialog stays open, so the user can return and
            // agree.
            case R.id.tv_agree_tips:
                DialogFragmentPermissions.openInformationUrl(mActivity);
                break;
        }
    }

    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener1) {
        onClickListener = onClickListener1;
    }

    public interface  OnClickListener{
        void  onClick();
    }

}
