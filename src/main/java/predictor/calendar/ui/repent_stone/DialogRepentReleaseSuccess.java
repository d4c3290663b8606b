/*
 * Dialog that shows the text passed to getInstance after a repentance is released. It uses a
 * transparent, untitled window, and its confirm button closes both the dialog and the activity
 * hosting it.
 */
package predictor.calendar.ui.repent_stone;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import predictor.calendar.databinding.DialogRepentReleaseSuccessBinding;
import predictor.calendar.ui.BaseDialogFragment;

/**
 * Tells that a repentance was released; closing it leaves the release screen.
 */
public class DialogRepentReleaseSuccess extends BaseDialogFragment {

    public static DialogRepentReleaseSuccess getInstance(String content) {
        DialogRepentReleaseSuccess dialog = new DialogRepentReleaseSuccess();
        Bundle args = new Bundle();
        args.putString("content", content);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogRepentReleaseSuccessBinding binding = DialogRepentReleaseSuccessBinding.inflate(inflater, container, false);
        binding.tvContent.setText(getArguments().getString("content"));
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Finishing the host returns the user from the release screen to the one before
                // it.
                mActivity.finish();
            }
        });
        return binding.getRoot();
    }
}
