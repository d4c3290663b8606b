/*
 * Asks the user to confirm going ahead with an empty wish. Cancel just closes the dialog, while
 * confirm closes it and calls the listener's confirm(). The layout is inflated into a transparent,
 * untitled window, and initView wires both buttons to the dialog's own onClick.
 */
package predictor.calendar.ui.blessing_lamp.dialog;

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

/**
 * 确认空白愿望 Dialog
 */
public class EmptyWishDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView tv_cancel;
    private TextView tv_confirm;

    public static EmptyWishDialog getInstance() {
        EmptyWishDialog emptyWishDialog = new EmptyWishDialog();
        return emptyWishDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the default window background and title so only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.blessing_lamp_empty_wish_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }

    private void initView(View view) {
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Confirm with no listener set leaves the dialog open and does nothing; otherwise
                // the dialog is dismissed before the callback runs.
                if (onClickListener != null) {
                    dismiss();
                    onClickListener.confirm();
                }
                break;
        }
    }

    private OnClickListener onClickListener;

    /**
     * Must be set before the user can confirm, because without a listener the confirm button does
     * nothing.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void confirm();
    }
}
