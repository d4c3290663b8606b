/*
 * A dialog that shows a title and a text passed to newInstance, with only a close button. Both
 * strings travel in the fragment's arguments Bundle, and onCreateView reads them back to fill the
 * layout.
 */
package predictor.calendar.ui.wish_tree.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import predictor.calendar.databinding.WishNoImgDescripeDialogViewBinding;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.util.MyUtil;

/**
 * A titled explanation with no picture (the wish rules, the ranking rules).
 */
public class WishNoImgDescripeDialog extends BaseDialogFragment {

    public static WishNoImgDescripeDialog newInstance(String title, String describe) {
        WishNoImgDescripeDialog dialog = new WishNoImgDescripeDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("describe", describe);
        // Arguments are kept in the Bundle rather than in fields, so the system restores them if
        // it recreates the fragment.
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window and no title bar leave only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WishNoImgDescripeDialogViewBinding binding = WishNoImgDescripeDialogViewBinding.inflate(inflater, container, false);
        // Both the title and the description pass through MyUtil.TranslateChar, with the activity,
        // before they are shown.
        binding.wishDescDialogTitle.setText(MyUtil.TranslateChar(getArguments().getString("title"), mActivity));
        binding.wishDescDialogDesc.setText(MyUtil.TranslateChar(getArguments().getString("describe"), mActivity));
        binding.wishDescripeDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
