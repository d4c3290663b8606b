/*
 * A dialog that explains the wish tree in three swipeable pages, each a WishDescriptionFragment
 * built from a title, a text and an image name. A dot indicator follows the pager, and a close
 * button dismisses the dialog. The window is made transparent and untitled before the layout is
 * inflated, so only the layout's own background shows.
 */
package predictor.calendar.ui.wish_tree.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import predictor.calendar.databinding.WishDescripeDialogViewBinding;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.ui.wish_tree.WishDescriptionFragment;
import predictor.calendar.ui.wish_tree.WishPageIndicator;

/**
 * 许愿树说明：三页图文，底部指示点
 */
public class WishDescripeDialog extends BaseDialogFragment {

    public static WishDescripeDialog newInstance() {
        return new WishDescripeDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout's shape and corners show through.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WishDescripeDialogViewBinding binding = WishDescripeDialogViewBinding.inflate(inflater, container, false);
        // The pages are built once per view creation, and the adapter hands back these same
        // instances by position.
        final Fragment[] pages = {
                WishDescriptionFragment.newInstance("如何许愿", "选择心愿类型和许愿牌，写下心愿，许愿牌便会挂在许愿树上。", "wish_desc_1.png"),
                WishDescriptionFragment.newInstance("为他人祝福", "在许愿树上看到他人的心愿，可以为其送上祝福，祝福越多越容易实现。", "wish_desc_2.png"),
                WishDescriptionFragment.newInstance("还愿", "心愿达成后记得还愿，在“我的心愿”中完愿，可获得功绩。", "wish_desc_3.png")};
        // The child fragment manager ties the pages to this dialog rather than to the activity.
        binding.wishDescripeDialogVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // The indicator is given the page count, so it draws exactly one dot per page; mActivity
        // comes from BaseDialogFragment.
        binding.wishDescripeDialogVp.addOnPageChangeListener(
                new WishPageIndicator(mActivity, binding.wishDescIndoctorParent, pages.length));
        binding.wishDescripeDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
