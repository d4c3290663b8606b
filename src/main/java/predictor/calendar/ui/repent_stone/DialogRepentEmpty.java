/*
 * Dialog for an empty place on the stone: it shows the stone picture for the type passed to
 * getInstance and offers to write a repentance. It uses a transparent, untitled window, and its
 * close and confirm buttons both dismiss it, with confirm also opening AcMakeRepent.
 */
package predictor.calendar.ui.repent_stone;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import predictor.calendar.R;
import predictor.calendar.databinding.DialogRepentEmptyBinding;
import predictor.calendar.ui.BaseDialogFragment;

/**
 * An empty place on the stone: shows the stone of that kind and offers to write a repentance.
 */
public class DialogRepentEmpty extends BaseDialogFragment {
    /**
     * Indexed by the type argument, 0 to 4.
     */
    private static final int[] STONES = {R.drawable.repent_stone_1, R.drawable.repent_stone_2, R.drawable.repent_stone_3,
            R.drawable.repent_stone_4, R.drawable.repent_stone_5};

    public static DialogRepentEmpty getInstance(int type) {
        DialogRepentEmpty dialog = new DialogRepentEmpty();
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogRepentEmptyBinding binding = DialogRepentEmptyBinding.inflate(inflater, container, false);
        int type = getArguments().getInt("type");
        // Any type outside the array falls back to the empty-stone picture.
        binding.imgStone.setImageResource(type >= 0 && type < STONES.length ? STONES[type] : R.drawable.repent_stone_empty);
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before starting the next screen so the dialog is not left over it;
                // mActivity comes from BaseDialogFragment.
                dismiss();
                startActivity(new Intent(mActivity, AcMakeRepent.class));
            }
        });
        return binding.getRoot();
    }
}
