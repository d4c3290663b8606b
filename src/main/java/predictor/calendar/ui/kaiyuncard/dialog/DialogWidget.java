/*
 * A four-step guide in a DialogFragment with its own layout. onCreateView builds four page
 * fragments and four dots and gives the pages to a FragmentPagerAdapter on the child fragment
 * manager. The page listener keeps the dot at the current page selected, and the close icon
 * dismisses.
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
import predictor.calendar.databinding.DialogKayYunWidgetBinding;
import predictor.calendar.ui.BaseDialogFragment;

/**
 * 添加开运卡桌面插件的步骤：四页，翻页时更新指示点
 */
public class DialogWidget extends BaseDialogFragment {

    public static DialogWidget getInstance() {
        return new DialogWidget();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window with no title shows only the layout's own card.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogKayYunWidgetBinding binding = DialogKayYunWidgetBinding.inflate(inflater, container, false);
        // The order here is the step order, and the fourth page reuses the first page's picture.
        final Fragment[] pages = {
                FragmentIntroduce.getInstance(R.drawable.wish_wishcard_default, "第一步", "回到手机桌面，长按空白处，进入编辑状态。"),
                FragmentIntroduce.getInstance(R.drawable.wish_wishcard_default_1, "第二步", "点击“窗口小工具”或“插件”，找到本应用。"),
                FragmentIntroduce.getInstance(R.drawable.wish_wishcard_default_2, "第三步", "选择“开运卡”插件，拖动到桌面合适的位置。"),
                FragmentIntroduce.getInstance(R.drawable.wish_wishcard_default, "第四步", "完成后，开运卡与心愿会显示在桌面上。")};
        // Four dots for four pages. Adding a step needs a new dot in the layout and in this array,
        // or the listener and the adapter disagree.
        final ImageView[] points = {binding.imgPoint1, binding.imgPoint2, binding.imgPoint3, binding.imgPoint4};
        // The starting page raises no onPageSelected, so its dot is set by hand.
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
                // Clears every dot except the one at position. For example, position 3 leaves only
                // the fourth dot lit.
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
