/*
 * Confirmation dialog with a title, a cancel button and a delete button. The title comes from the
 * "title" argument and falls back to a string resource. Cancel only dismisses; delete dismisses
 * and then calls the registered OnClickListener, if any.
 */
package predictor.calendar.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import predictor.calendar.R;
import predictor.calendar.databinding.YapaiDialogDeleteBinding;

/**
 * 删除确认框：点“删除”回调 OnClickListener.delete() 后关闭，点“取消”只关闭
 */
public class DialogDelete extends DialogFragment {

    private OnClickListener onClickListener;

    /**
     * Without arguments the dialog shows the default title from R.string.dialog_delete_title.
     */
    public static DialogDelete getInstance() {
        return new DialogDelete();
    }

    /**
     * @param title 提示语，例如“确定删除记录”
     */
    public static DialogDelete getInstance(String title) {
        DialogDelete dialog = new DialogDelete();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        YapaiDialogDeleteBinding binding = YapaiDialogDeleteBinding.inflate(inflater, container, false);
        // A missing bundle, a missing key and an empty string all lead to the default title.
        String title = getArguments() == null ? null : getArguments().getString("title");
        binding.tvTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.dialog_delete_title) : title);
        binding.tvCancel.setText(R.string.dialog_delete_cancel);
        binding.tvDelete.setText(R.string.dialog_delete_ok);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal starts before the callback runs. With no listener set, delete behaves
                // the same as cancel.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.delete();
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * The listener is kept only in this field, not in the arguments bundle.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void delete();
    }
}
