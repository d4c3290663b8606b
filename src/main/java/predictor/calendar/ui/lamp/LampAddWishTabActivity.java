/*
 * Runs a two-page screen for adding a wish, page 0 and page 1, and gives both pages the lamp item
 * passed in the intent extra "mylamp". A radio group of tabs sits above the pager, with a sliding
 * indicator under it, and all three stay in step. Clicking a tab moves the pager, and a swipe
 * calls performClick on the matching tab, which fires the checked-change listener that enlarges
 * the chosen tab's text. If the item's user string contains "#other", the screen opens on page 1.
 * In immersive mode the title bar grows by the status-bar height.
 */
package predictor.calendar.ui.lamp;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerFragmentAdapter;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.util.DisplayUtil;

public class LampAddWishTabActivity extends BaseActivity {

    @BindView(R.id.lamp_wish_tab_back)
    ImageView lampWishTabBack;
    @BindView(R.id.lamp_wish_tab_title_layout)
    FrameLayout lampWishTabTitleLayout;
    @BindView(R.id.lamp_wish_tab_rg)
    RadioGroup lampWishTabRg;
    @BindView(R.id.lamp_wish_tab_indicator)
    FrameLayout lampWishTabIndicator;
    @BindView(R.id.lamp_wish_tab_viewPager)
    ViewPager lampWishTabViewPager;
    @BindView(R.id.lamp_rb_for_me)
    RadioButton lampRbForMe;
    @BindView(R.id.lamp_rb_for_other)
    RadioButton lampRbForOther;
    private MyLampItemEntity lampItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lamp_add_wish_tab);
        ButterKnife.bind(this);
        // getFrom must run before viewSet, because viewSet builds both pages with lampItem; if the
        // extra is absent, lampItem stays null and both pages get null.
        getFrom();
        viewSet();
    }

    private void getFrom() {
        Serializable mylamp = getIntent().getSerializableExtra("mylamp");
        if (mylamp != null) {
            lampItem = (MyLampItemEntity) mylamp;
        }
    }

    private void viewSet(){
        lampWishTabBack.setColorFilter(getResources().getColor(R.color.black));
        // The height and the top padding both grow by the status-bar height, so the title content
        // keeps its own height but is pushed down. For example, a 48px bar with a 24px status bar
        // becomes 72px tall with 24px more top padding.
        if (BaseActivity.isImmersive) {
            int statusHeight = DisplayUtil.getStatusHeight(this);
            // 先修改高度
            ViewGroup.LayoutParams layoutParams = lampWishTabTitleLayout.getLayoutParams();
            layoutParams.height += statusHeight;
            lampWishTabTitleLayout.setLayoutParams(layoutParams);
            // 后修改paddingTop
            lampWishTabTitleLayout.setPadding(lampWishTabTitleLayout.getPaddingLeft(),
                lampWishTabTitleLayout.getPaddingTop() + statusHeight,
                lampWishTabTitleLayout.getPaddingRight(),
                lampWishTabTitleLayout.getPaddingBottom());
        }
        FrameLayout.LayoutParams layoutParams =
            (FrameLayout.LayoutParams) lampWishTabIndicator.getLayoutParams();
        // The indicator is one tab wide, which is the screen width divided by the tab count using
        // integer division; a 1080px screen with 2 tabs gives 540px.
        layoutParams.width = DisplayUtil.getDisplaySize(this).width / lampWishTabRg.getChildCount();
        lampWishTabIndicator.setLayoutParams(layoutParams);

        for (int i = 0; i < lampWishTabRg.getChildCount(); i++) {
            // The loop index is copied to a final local so each anonymous listener captures its
            // own page number.
            final int index = i;
            lampWishTabRg.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lampWishTabViewPager.setCurrentItem(index, true);
                }
            });
        }

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new LampAddWishFragment(0,lampItem));
        fragmentList.add(new LampAddWishFragment(1,lampItem));
        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // rebuild them.
        lampWishTabViewPager.setOffscreenPageLimit(fragmentList.size());
        lampWishTabViewPager.setAdapter(
            new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList));
        ViewPagerSet();
        RadioGroupSet();
        //为他人点灯时，跳转到第二页
        if (lampItem!=null){
            // Any exception from reading the user string is swallowed, and the pager then stays on
            // page 0.
            try {
                if (lampItem.getMyLampUser()!=null&&lampItem.getMyLampUser().length()>0&&lampItem.getMyLampUser().contains("#other")){
                    lampWishTabViewPager.setCurrentItem(1,true);
                }
            }catch (Exception e){

            }

        }
    }

    private void ViewPagerSet(){
        lampWishTabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The left margin follows the swipe: with 540px tabs, halfway from page 0 to page
                // 1 (position 0, offset 0.5) gives 270px.
                FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) lampWishTabIndicator.getLayoutParams();
                layoutParams.leftMargin =
                    (int) ((position + positionOffset) * lampWishTabIndicator.getWidth());
                lampWishTabIndicator.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                // performClick on a RadioButton checks it, so the group's checked-change listener
                // runs and restyles the tabs; the tab's own click listener also runs but asks for
                // the page that is already current.
                lampWishTabRg.getChildAt(position).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void RadioGroupSet(){
        lampWishTabRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The chosen tab is set to 18sp and the other to 16sp. The setCurrentItem call
                // here is a no-op when the change came from a swipe, because that page is already
                // showing.
                switch (checkedId) {
                    case R.id.lamp_rb_for_me:
                        lampRbForMe.setChecked(true);
                        lampRbForMe.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        lampRbForOther.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        lampWishTabViewPager.setCurrentItem(0, true);
                        break;
                    case R.id.lamp_rb_for_other:
                        lampRbForOther.setChecked(true);
                        lampRbForOther.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        lampRbForMe.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        lampWishTabViewPager.setCurrentItem(1, true);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick(R.id.lamp_wish_tab_back)
    public void onViewClicked() {
        // The caller always receives RESULT_OK from the back button, with no data attached.
        setResult(RESULT_OK);
        finish();
    }
}
