/*
 * Shows a three-page introduction in a dialog, with three indicator dots and a close button. Each
 * page is a FragmentIntroduce carrying a banner drawable, a question and an answer. initView
 * creates the pages up front, hands them to a FragmentPagerAdapter on the child fragment manager,
 * and moves the selected dot as pages change. onStart then sizes the window to 90% of the display
 * width and full height.
 */
package predictor.calendar.ui.blessing_lamp.dialog;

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
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.ui.kaiyuncard.dialog.FragmentIntroduce;
import predictor.calendar.ui.tarot.view.ViewPagerForScrollView;
import predictor.util.DisplayUtil;

/**
 * 功能介绍 Dialog
 */
public class DialogIntroduce extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The dot array and the page array both hold three items, and onPageSelected indexes the dots
     * by page position, so both must grow together.
     */
    private ImageView[] img_points = new ImageView[3];
    private ViewPagerForScrollView view_pager;
    private ImageView img_close;
    private FragmentIntroduce[] fragmentIntroduces = new FragmentIntroduce[3];

    public static DialogIntroduce getInstance() {
        DialogIntroduce dialogIntroduce = new DialogIntroduce();
        return dialogIntroduce;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_blessing_lamp_introduce, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart, once the dialog window exists. For a 1080 px wide display the
        // width is 972 px.
        int width = (int) (DisplayUtil.getDisplaySize(mActivity).width * 0.9);
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setLayout(width, height);
    }

    private void initView(View view) {
        view_pager = view.findViewById(R.id.view_pager);
        img_points[0] = view.findViewById(R.id.img_point_1);
        img_points[1] = view.findViewById(R.id.img_point_2);
        img_points[2] = view.findViewById(R.id.img_point_3);
        img_close = view.findViewById(R.id.img_close);
        // The first dot starts selected to match page 0 before any page change is reported.
        img_points[0].setSelected(true);
        img_close.setOnClickListener(this);

        //填充Fragment数据
        fragmentIntroduces[0] = FragmentIntroduce.getInstance(R.drawable.blessing_lamp_introduce_banner_1, "什么是许愿灯？有何寓意？", "传统文化中，灯代表光明和智慧，是以灯破暗、象征着以智慧除惑，意即提醒人们要追求智慧，以去除愚痴。点亮明灯是一种表示怀着真诚之心许愿的方式。");
        fragmentIntroduces[1] = FragmentIntroduce.getInstance(R.drawable.blessing_lamp_introduce_banner_2, "点许愿灯是解决困难的最佳途径吗？", "点灯是一种希望解决人生疑难问题的方法，但并不是唯一或者最佳途径。点灯的意义在于，借助点灯的形式，希望让自己内心的正直的信念得以实现，也借灯的光亮提醒自己时时关照自身，进而产生行为动力。");
        fragmentIntroduces[2] = FragmentIntroduce.getInstance(R.drawable.blessing_lamp_introduce_banner_3, "可以帮家人朋友点灯吗？", "为别人点灯也是一种无私的行善方式，点灯时需要保持内心真诚，寓意为家人朋友送去美好的祝福。");

        //初始化ViewPager
        view_pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance for the position rather than creating a new one.
                return fragmentIntroduces[position];
            }

            @Override
            public int getCount() {
                return fragmentIntroduces.length;
            }
        });
        //翻页时更新指示点
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clears all three dots and then selects only the one for the new page, so exactly
                // one dot is lit.
                img_points[0].setSelected(false);
                img_points[1].setSelected(false);
                img_points[2].setSelected(false);
                img_points[position].setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A limit equal to the page count keeps every page alive, so swiping never recreates them.
        view_pager.setOffscreenPageLimit(fragmentIntroduces.length);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is registered with this listener.
        if (view.getId() == R.id.img_close)
            dismiss();
    }
}
