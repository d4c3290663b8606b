/*
 * Shows a card's effect text in a plain AlertDialog. The factory stores the text under descript in
 * the arguments, and onCreateDialog reads it back, so a recreated fragment shows the same text.
 */
package predictor.calendar.ui.kaiyuncard.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import predictor.calendar.ui.BaseDialogFragment;

/**
 * 开运卡功效：显示卡片的说明
 */
public class DialogGongXiao extends BaseDialogFragment {

    public static DialogGongXiao getInstance(String descript) {
        DialogGongXiao dialog = new DialogGongXiao();
        Bundle args = new Bundle();
        args.putString("descript", descript);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The single button has no listener, so it just dismisses.
        return new AlertDialog.Builder(getActivity())
                .setTitle("功效")
                .setMessage(getArguments().getString("descript"))
                .setPositiveButton("知道了", null)
                .create();
    }
}
