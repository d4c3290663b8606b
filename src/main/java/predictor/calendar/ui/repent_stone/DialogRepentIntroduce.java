/*
 * Shows a dialog that introduces the repent stone in three swipeable pages, with three dot
 * indicators and a close icon. initView binds the dots and the close icon, builds the pager
 * through initViewPager and then marks the first dot. Each page is a FragmentPearlIntroduce built
 * from an image, a question and an answer. The page-change listener moves the selected dot, and
 * onStart sets the dialog width from the screen size.
 */
package predictor.calendar.ui.repent_stone;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.util.DisplayUtil;

/**
 * 悔过石介绍
 */
public class DialogRepentIntroduce extends BaseDialogFragment implements View.OnClickListener {


    private ImageView img_point_1;
    private ImageView img_point_2;
    private ImageView img_point_3;
    private ImageView img_close;

    private ViewPager viewpager;//数据列表
    private List<Fragment> fragmentList;

    /**
     * The Bundle is empty; the pages are built in code, not passed in.
     */
    public static DialogRepentIntroduce getInstance() {
        DialogRepentIntroduce fragment = new DialogRepentIntroduce();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Transparent window background and no title bar, so only the layout's own shape shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_repent_introduce, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is the screen width minus 60dp, and the height wraps the content. For example,
        // a 1080px screen at density 3 gives 1080 - 180 = 900px. It is set in onStart, once the
        // dialog window exists; mActivity comes from BaseDialogFragment.
        getDialog().getWindow().setLayout(DisplayUtil.getDisplaySize(mActivity).width - DisplayUtil.dip2px(mActivity, 60.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initView(View v) {
        img_point_1 = v.findViewById(R.id.img_point_1);
        img_point_2 = v.findViewById(R.id.img_point_2);
        img_point_3 = v.findViewById(R.id.img_point_3);
        img_close = v.findViewById(R.id.img_close);
        img_close.setOnClickListener(this);

        initViewPager(v);

        // The pager starts on page 0 and no page change has happened yet, so the first dot is
        // selected here by hand.
        img_point_1.setSelected(true);
    }

    private void initViewPager(View v) {
        viewpager = v.findViewById(R.id.viewpager);
        fragmentList = new ArrayList<>();
        //什么是悔过石
        fragmentList.add(FragmentPearlIntroduce.newInstance(R.drawable.repent_stone_introduce_img1, "什么是悔过石？", "悔过石是一块写上做过一些后悔事情的石头，它堆积在悔过林中，希望能得到众人宽恕，让心中烦恼的事情得到释放。"));
        //可以在悔过石中宽恕别人吗
        fragmentList.add(FragmentPearlIntroduce.newInstance(R.drawable.repent_stone_introduce_img2, "可以在悔过石中宽恕别人吗？", "当然可以，宽恕别人是一种无私的行善方式，常怀善念和感恩之心的人，好运连连。"));
        //在悔过时，需要注意什么
        fragmentList.add(FragmentPearlIntroduce.newInstance(R.drawable.repent_stone_introduce_img3, "在悔过时，需要注意什么？", "悔过时，若内容不想让他人看见，可设置为隐私。另外需要保持内心真诚，才能更容易放下过去，开启新生活。"));
        // Uses the child fragment manager because the pages live inside this dialog fragment.
        // getItem hands back the instances already built in fragmentList.
        viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });

        // A limit equal to the list size (3) keeps every page alive while swiping.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 lights the first dot and 1 the second; every other position lights
                // the third, so a fourth page would also light the third dot.
                if(position==0){
                    setSelectView(img_point_1);
                }else if(position==1){
                    setSelectView(img_point_2);
                }else{
                    setSelectView(img_point_3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    /**
     * Clears all three dots before selecting one, so exactly one dot is selected at a time.
     */
    private void setSelectView(View v) {
        img_point_1.setSelected(false);
        img_point_2.setSelected(false);
        img_point_3.setSelected(false);
        v.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
        }
    }
}
