/*
 * A confirmation dialog whose message is built once by the static factory and kept in the fragment
 * arguments, so the framework restores it with the fragment. The confirm callback lives in a plain
 * field instead. The caller creates it with getInstance, sets the listener and shows it.
 * onCreateDialog then reads the message back and wires the two buttons.
 */
package predictor.calendar.ui.kaiyuncard.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import predictor.calendar.ui.BaseDialogFragment;

/**
 * Asks to confirm the wish written on a luck card before it is kept; it can't be changed later.
 */
public class DialogEdit extends BaseDialogFragment {
    /**
     * Set directly and not kept in the arguments, so it stays null after the fragment is recreated
     * until it is set again.
     */
    private OnClickListener onClickListener;

    public static DialogEdit getInstance(String name, String birthday, String wish) {
        DialogEdit dialog = new DialogEdit();
        Bundle args = new Bundle();
        // Name, birthday and wish each go on their own line, with a blank line before the closing
        // question.
        args.putString("message", "姓名：" + name + "\n生日：" + birthday + "\n心愿：" + wish
                + "\n\n心愿保存后不可修改，确认保存吗？");
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("确认心愿")
                .setMessage(getArguments().getString("message"))
                .setNegativeButton("再想想", null)
                .setPositiveButton("确认保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // With no listener, the button only closes the dialog, as AlertDialog
                        // buttons do on their own.
                        if (onClickListener != null) {
                            onClickListener.ok(DialogEdit.this);
                        }
                    }
                })
                .create();
    }

    public interface OnClickListener {
        void ok(DialogEdit dialogEdit);
    }
}
