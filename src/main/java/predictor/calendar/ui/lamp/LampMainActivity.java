/*
 * Hosts two pages in a ViewPager: a type 0 LampFragment filled from a raw XML resource, and a
 * MyLampFragment. A RadioGroup tab bar sits above them, with a sliding indicator beneath it. Tab
 * taps, page swipes and checked-state changes drive one another: a tap selects the page, a page
 * change clicks the matching tab, and the checked tab gets the larger text. The order of the
 * RadioGroup children must match the fragment order, because tab index and page index are used
 * interchangeably.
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

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerFragmentAdapter;
import predictor.calendar.ui.lamp.dialog.LampDescripeDialog;
import predictor.calendar.ui.lamp.parse.ParseLamp;
import predictor.util.DisplayUtil;

public class LampMainActivity extends BaseActivity {

    @BindView(R.id.lamp_main_back)
    ImageView               lampMainBack;
    @BindView(R.id.lamp_title_layout)
    FrameLayout             lampTitleLayout;
    @BindView(R.id.lamp_main_viewPager)
    ViewPager               lampMainViewPager;
    @BindView(R.id.lamp_main_ll_tab)
    RadioGroup              lampMainLlTab;
    @BindView(R.id.lamp_main_indicator)
    FrameLayout             lampMainIndicator;
    @BindView(R.id.lamp_main_tab_frame)
    FrameLayout             lampMainTabFrame;
    @BindView(R.id.lamp_rb_lamp)
    RadioButton             lampRbLamp;
    @BindView(R.id.lamp_rb_mylamp)
    RadioButton             lampRbMylamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lamp_main_layout);
        ButterKnife.bind(this);
        viewSet();
    }

    private void viewSet() {
        lampMainBack.setColorFilter(getResources().getColor(R.color.black));
        // In immersive mode the title bar grows by the status bar height and its content is pushed
        // down by the same amount, so the title sits below the status bar rather than under it.
        if (isImmersive) {
            int top = DisplayUtil.getStatusHeight(this);
            ViewGroup.LayoutParams layoutParams = lampTitleLayout.getLayoutParams();
            layoutParams.height += top;
            lampTitleLayout.setLayoutParams(layoutParams);
            lampTitleLayout.setPadding(lampTitleLayout.getPaddingLeft(), lampTitleLayout.getPaddingTop() + top, lampTitleLayout.getPaddingRight(), lampTitleLayout.getPaddingBottom());
        }


        FrameLayout.LayoutParams indicator_layoutParams = (FrameLayout.LayoutParams) lampMainIndicator.getLayoutParams();
        // The indicator spans one tab's share of the screen width, e.g. 1080 px over two tabs
        // gives 540 px; onPageScrolled uses this width as the step per page.
        indicator_layoutParams.width = DisplayUtil.getDisplaySize(this).width / lampMainLlTab.getChildCount();
        lampMainIndicator.setLayoutParams(indicator_layoutParams);

        for (int i = 0; i < lampMainLlTab.getChildCount(); i++) {
            final int index = i;
            lampMainLlTab.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // index is copied to a final local so each listener keeps its own tab number.
                    lampMainViewPager.setCurrentItem(index, true);


                }
            });
        }
        List<Fragment> fragments = new ArrayList<>();
        // ParseLamp reads the raw XML stream and its list becomes the fragment's arguments; type 0
        // sends the first four entries to the top grid.
        fragments.add(LampFragment.getInstance(0, new ParseLamp(getResources().openRawResource(R.raw.new_pray_lamp_xml)).GetList()));
        fragments.add(new MyLampFragment());

        // With the limit equal to the page count, neither page is destroyed while off screen.
        lampMainViewPager.setOffscreenPageLimit(fragments.size());

        lampMainViewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments));
        ViewPagerSet();
        RadioGroupSet();

    }

    private void ViewPagerSet() {
        lampMainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lampMainIndicator.getLayoutParams();
                // Page position plus scroll fraction, times the indicator width, gives the offset;
                // halfway from page 0 to page 1 with a 540 px indicator gives a left margin of
                // 270.
                int left_margin = (int) ((i + v) * lampMainIndicator.getWidth()) ;

                layoutParams.leftMargin = left_margin;
                lampMainIndicator.setLayoutParams(layoutParams);

            }

            @Override
            public void onPageSelected(int i) {
                // Clicking the tab checks its RadioButton, which fires the checked-change listener
                // and updates the text sizes.
                lampMainLlTab.getChildAt(i).performClick();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void RadioGroupSet() {
        lampMainLlTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The selected tab is shown at 18 sp and the other at 16 sp; ids other than these
                // two are ignored.
                switch (checkedId) {
                    case R.id.lamp_rb_lamp:
                        lampRbLamp.setChecked(true);
                        lampRbLamp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        lampRbMylamp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        lampMainViewPager.setCurrentItem(0, true);
                        break;
                    case R.id.lamp_rb_mylamp:
                        lampRbMylamp.setChecked(true);
                        lampRbLamp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        lampRbMylamp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        lampMainViewPager.setCurrentItem(1, true);
                        break;

                }
            }
        });
    }


    @OnClick({R.id.lamp_main_back, R.id.lamp_main_tips_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lamp_main_back:
                finish();
                break;
            case R.id.lamp_main_tips_btn:
                // The dialog is created with a null argument and shown under an empty tag.
                LampDescripeDialog.newInstance(null).show(getSupportFragmentManager(), "");
                break;
        }
    }
}
