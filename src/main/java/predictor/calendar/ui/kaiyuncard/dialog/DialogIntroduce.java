/*
 * A three-page guide shown in a DialogFragment with its own layout instead of an AlertDialog.
 * onCreateView builds the page fragments and the dot views as two arrays of equal length and hands
 * the pages to a FragmentPagerAdapter on the child fragment manager. The page listener keeps one
 * dot selected to match the current page, and the close icon dismisses.
 */
package predictor.calendar.ui.kaiyuncard.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.calendar.databinding.DialogKayYunIntroduceBinding;
import predictor.calendar.ui.BaseDialogFragment;

/**
 * 开运卡功能介绍：三页，翻页时更新指示点
 */
public class DialogIntroduce extends BaseDialogFragment {

    public static DialogIntroduce getInstance() {
        return new DialogIntroduce();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background and no title bar leave only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogKayYunIntroduceBinding binding = DialogKayYunIntroduceBinding.inflate(inflater, container, false);
        // These pages are built on each onCreateView, and the adapter returns them by index, so
        // their order here is the page order.
        final Fragment[] pages = {
                FragmentIntroduce.getInstance(R.drawable.wish_wishcard_default, "什么是开运卡？", "开运卡取吉祥寓意，每张卡对应一种祝福。抽取开运卡，写下心愿，将美好的祝愿留在身边。"),
                FragmentIntroduce.getInstance(R.drawable.wish_wishcard_default_1, "如何使用开运卡？", "选择一张喜欢的开运卡，填写姓名、生日和心愿，保存后即可在“我的开运卡”中查看。"),
                FragmentIntroduce.getInstance(R.drawable.wish_wishcard_default_2, "可以为家人朋友祈福吗？", "可以。为家人朋友写下心愿，把祝福送给身边的人。")};
        // Must hold exactly one dot per page, because the listener indexes dots while the adapter
        // indexes pages.
        final ImageView[] points = {binding.imgPoint1, binding.imgPoint2, binding.imgPoint3};
        // onPageSelected does not fire for the starting page, so the first dot is marked here.
        points[0].setSelected(true);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, on page 2, dots 0 and 1 are cleared and dot 2 is selected.
                for (int i = 0; i < points.length; i++) {
                    points[i].setSelected(i == position);
                }
            }
        });
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
