/*
 * A small dialog that shows a tip passed to newInstance, with OK and Cancel buttons. setIsVotive
 * and setOnClick are read only when onCreateView builds the view, so they must be called before
 * the dialog is shown. Votive hides Cancel; OK dismisses the dialog and then calls the listener if
 * one is set.
 */
package predictor.calendar.ui.wish_tree.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import predictor.calendar.databinding.WishTipsDialogViewBinding;
import predictor.calendar.ui.BaseDialogFragment;

/**
 * A short tip with an OK button. After a fulfilled wish (votive) there is no cancel button, and OK
 * passes on to the listener.
 */
public class WishTipsDialog extends BaseDialogFragment {
    /**
     * These are plain fields, not arguments; only the tip text lives in the Bundle.
     */
    private boolean isVotive;
    private OnClick onClick;

    public static WishTipsDialog newInstance(String tips) {
        WishTipsDialog dialog = new WishTipsDialog();
        Bundle args = new Bundle();
        args.putString("tips", tips);
        dialog.setArguments(args);
        return dialog;
    }

    public void setIsVotive(boolean isVotive) {
        this.isVotive = isVotive;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WishTipsDialogViewBinding binding = WishTipsDialogViewBinding.inflate(inflater, container, false);
        binding.tvTips.setText(getArguments().getString("tips"));
        // GONE removes Cancel from the layout entirely, leaving OK as the only way out through the
        // buttons.
        binding.tvCancel.setVisibility(isVotive ? View.GONE : View.VISIBLE);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs; Cancel never calls the
                // listener.
                dismiss();
                if (onClick != null) {
                    onClick.onClick();
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Called when OK is tapped, after the dialog is dismissed.
     */
    public interface OnClick {
        void onClick();
    }
}
