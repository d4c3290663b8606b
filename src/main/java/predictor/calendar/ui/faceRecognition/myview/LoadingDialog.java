/*
 * Static helpers that build and show a titleless, non-cancellable dialog with an optional message,
 * and later dismiss it.
 */
package predictor.calendar.ui.faceRecognition.myview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import predictor.calendar.databinding.DialogLoadingBinding;

/**
 * A small dialog with a spinner and an optional message, shown while something loads.
 */
public class LoadingDialog {

    public static Dialog createLoadingDialog(Context context, String msg) {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        // Null or empty text hides the message view.
        if (TextUtils.isEmpty(msg)) {
            binding.tipTextView.setVisibility(View.GONE);
        } else {
            binding.tipTextView.setText(msg);
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        // The dialog is already showing when returned; the caller keeps it only to pass to
        // closeDialog.
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // Passing null, or a dialog that is already hidden, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
