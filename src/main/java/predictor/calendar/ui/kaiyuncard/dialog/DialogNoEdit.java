/*
 * A leave-or-stay prompt built the same way as the wish confirmation. The fixed message goes into
 * the arguments, the leave callback into a field set by the caller, and onCreateDialog wires both
 * buttons.
 */
package predictor.calendar.ui.kaiyuncard.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import predictor.calendar.ui.BaseDialogFragment;

/**
 * Asked on leaving the luck card editor while the wish is not yet kept.
 */
public class DialogNoEdit extends BaseDialogFragment {
    /**
     * Set directly and not kept in the arguments, so it is null after recreation until it is set
     * again.
     */
    private OnClickListener onClickListener;

    public static DialogNoEdit getInstance() {
        DialogNoEdit dialog = new DialogNoEdit();
        Bundle args = new Bundle();
        args.putString("message", "心愿还没有保存，确定离开吗？");
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The negative button has no listener, so choosing to stay just closes the prompt.
        return new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(getArguments().getString("message"))
                .setNegativeButton("继续编辑", null)
                .setPositiveButton("离开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // With no listener, leaving only dismisses the dialog.
                        if (onClickListener != null) {
                            onClickListener.ok(DialogNoEdit.this);
                        }
                    }
                })
                .create();
    }

    public interface OnClickListener {
        /**
         * Receives the dialog itself along with the choice.
         */
        void ok(DialogNoEdit wishTip);
    }
}
