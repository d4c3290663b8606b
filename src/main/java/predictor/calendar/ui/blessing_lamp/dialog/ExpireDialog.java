/*
 * Shows one message in a frameless dialog with a transparent background and a single confirm
 * button. Closing it in any way finishes mActivity. The text goes from getInstance into the
 * fragment arguments, is read back in onCreate, and is shown by initView. The confirm tap goes
 * back to the caller through the nested OnClickListener.
 */
package predictor.calendar.ui.blessing_lamp.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;

public class ExpireDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView tv_confirm;
    private TextView tv_content;
    private String content;

    private OnClickListener onClickListener;

    /**
     * Keeping the text in the arguments Bundle lets onCreate read it again if the system recreates
     * the fragment.
     */
    public static ExpireDialog getInstance(String content) {
        ExpireDialog expireDialog = new ExpireDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        expireDialog.setArguments(bundle);
        return expireDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            content = arguments.getString("content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background lets the layout's own shape show without the default dialog
        // frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // 设置背景透明
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.blessing_lamp_expire_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including back press, so the activity closes whether or not
        // confirm was tapped.
        mActivity.finish();
    }

    private void initView(View view) {
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);

        tv_content = (TextView) view.findViewById(R.id.tv_content);
        // Null or empty content leaves the layout's default text in place.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // With no listener registered the button does nothing; otherwise the dialog is
                // dismissed first and then confirm() runs.
                if (onClickListener != null) {
                    dismiss();
                    onClickListener.confirm();
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {

        void confirm();

    }


}
