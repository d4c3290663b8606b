/*
 * Shows a confirmation dialog with the user, birthday and wish passed to getInstance. A revise
 * button just closes it, and an OK button closes it and notifies the listener. The three strings
 * travel through the fragment's arguments Bundle and are read back in onCreate, before initView
 * fills the text views.
 */
package predictor.calendar.ui.blessing_lamp.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;

/**
 * 用户信息确认 Dialog
 */
public class CheckWishDialog extends BaseDialogFragment implements View.OnClickListener {

    private String user;
    private String birthday;
    private String wish;

    private TextView tv_user;
    private TextView tv_birthday;
    private TextView tv_wish;
    private TextView tv_revision;
    private TextView tv_ok;

    /**
     * The values go into the arguments Bundle rather than fields so the framework can restore them
     * if it recreates the fragment.
     */
    public static CheckWishDialog getInstance(String user, String birthday, String wish) {
        CheckWishDialog checkWishDialog = new CheckWishDialog();
        Bundle args = new Bundle();
        args.putString("user", user);
        args.putString("birthday", birthday);
        args.putString("wish", wish);
        checkWishDialog.setArguments(args);
        return checkWishDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no arguments were set, the fields stay null and initView shows empty text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            user = bundle.getString("user");
            birthday = bundle.getString("birthday");
            wish = bundle.getString("wish");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Gives the dialog window a transparent background and no title bar, so the inflated
        // layout draws its own frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.blessing_lamp_check_wish_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }

    private void initView(View view) {
        tv_user = view.findViewById(R.id.tv_user);
        tv_birthday = view.findViewById(R.id.tv_birthday);
        tv_wish = view.findViewById(R.id.tv_wish);
        tv_revision = view.findViewById(R.id.tv_revision);
        tv_revision.setOnClickListener(this);
        tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);

        // A null or empty value, including a missing argument, becomes an empty string.
        if (!TextUtils.isEmpty(user))
            tv_user.setText(user);
        else tv_user.setText("");

        if (!TextUtils.isEmpty(birthday))
            tv_birthday.setText(birthday);
        else tv_birthday.setText("");

        if (!TextUtils.isEmpty(wish))
            tv_wish.setText(wish);
        else tv_wish.setText("");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_revision:
                dismiss();
                break;
            case R.id.tv_ok:
                // Without a listener, OK does nothing, not even closing the dialog. With one, the
                // dialog is dismissed before ok() runs.
                if (onClickListener != null) {
                    dismiss();
                    onClickListener.ok();
                }
                break;
        }
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void ok();
    }
}
