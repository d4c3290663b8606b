/*
 * Displays a saved wish in a custom-layout dialog. The factory puts name, birthday and wish into
 * the arguments under separate keys, and onCreateView writes them into three text views. The close
 * icon only dismisses, while the pay row dismisses and then calls the listener the caller set with
 * setOnClickListener.
 */
package predictor.calendar.ui.kaiyuncard.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import predictor.calendar.databinding.KaiYunDialogWishBinding;
import predictor.calendar.ui.BaseDialogFragment;

/**
 * Shows the wish kept on a luck card (name, birthday, wish); the pay row asks for another card.
 */
public class DialogWish extends BaseDialogFragment {
    /**
     * Held in a field rather than the arguments, so it is lost if the fragment is recreated and
     * must be set again.
     */
    private OnClickListener onClickListener;

    public static DialogWish getInstance(String name, String birthday, String wish) {
        DialogWish dialog = new DialogWish();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("birthday", birthday);
        args.putString("wish", wish);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent background and no title let the layout supply the whole look.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        KaiYunDialogWishBinding binding = KaiYunDialogWishBinding.inflate(inflater, container, false);
        // Each key matches one written by getInstance, and a missing value leaves its view empty.
        binding.tvName.setText(getArguments().getString("name"));
        binding.tvBirthday.setText(getArguments().getString("birthday"));
        binding.tvWish.setText(getArguments().getString("wish"));
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.llPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback, so the dialog closes even when no listener is
                // set.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
            }
        });
        return binding.getRoot();
    }

    public interface OnClickListener {
        void onClick();
    }
}
