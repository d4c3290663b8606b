/*
 * Renders a two-tab detail panel: a ViewPager whose page 0 shows the location/direction entry and
 * page 1 the yellow/black-day entries, with two buttons to switch tabs and an underline cursor
 * that slides between them. init inflates the layout and builds the cursor once. loadDataView must
 * run before a tab is shown, since it sets the colors and installs a fresh adapter plus the page
 * listener that animates the cursor. The close button only forwards to the OnBtnClickListner set
 * from outside.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.calendar.adapter.CardDialogShengxiaoCongshaViewPager;
import predictor.util.DisplayUtil;
import predictor.util.NameExplainUtils;
import predictor.util.ShotScreen;

public class CardTaiShenShowDialogView extends LinearLayout {
    private View cursorView;
    private ViewPager vpTwoTab;
    private RelativeLayout rlCursor;
    private Button btnFirst, btnSecond;
    private ImageButton btnClose;
    /**
     * X offsets of the cursor for page 0 and page 1, so the pager may have at most two pages or
     * onPageSelected would index past the array.
     */
    private int pos[] = new int[2];
    /**
     * Page the cursor currently sits under; each slide starts from pos[curPage].
     */
    private int curPage = 0;

    private TextView tvTip;

    public CardTaiShenShowDialogView(Context context) {
        super(context);
        init(context);
    }

    private OnBtnClickListner onBtnClickListner;

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    public void toFirstPage() {
        // Jumps without scrolling, so no page animation plays while the panel is opened.
        vpTwoTab.setCurrentItem(0, false);
    }

    private void init(Context context) {
        View.inflate(getContext(), R.layout.card_show_data_dialog, this);
        tvTip = findViewById(R.id.tvTip);
        vpTwoTab = findViewById(R.id.vpTwoTab);
        rlCursor = findViewById(R.id.rlCursor);
        btnFirst = findViewById(R.id.btnFirst);
        btnSecond = findViewById(R.id.btnSecond);
        btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListner != null) {
                    onBtnClickListner.btnClick();
                }
            }
        });
        initCursor();
    }


    public void loadDataView(SuperDay day, boolean isToday) {
        // Today uses red for the cursor and tip, any other day green; the tip text is the same
        // either way.
        if (isToday) {
            cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            cursorView.setBackgroundColor(getResources().getColor(R.color.holiday_green));
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        tvTip.setText(getResources().getString(R.string.jinritaishen));
        btnFirst.setText(getResources().getString(R.string.jinritaishen));
        btnSecond.setText(getResources().getString(R.string.huangheidao));
        // One map per page in pager order; LinkedHashMap keeps the entries in insertion order.
        List<LinkedHashMap<String, String>> data = new ArrayList<>();
        data.add(getTaishenData(day));
        data.add(getHuangheidaoData(day));
        CardDialogShengxiaoCongshaViewPager cardDialogShengxiaoCongshaViewPager = new CardDialogShengxiaoCongshaViewPager(getContext(), data, isToday);
        vpTwoTab.setAdapter(cardDialogShengxiaoCongshaViewPager);
        // Clearing the kept animation puts the cursor back at x = 0, and curPage is reset to
        // match, so the next slide starts from pos[0].
        cursorView.clearAnimation();
        curPage = 0;
        vpTwoTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // Slides from the previous tab's offset to the new one, e.g. 0 to 450 px when
                // moving to page 1. fillAfter keeps the cursor at the end position after the 150
                // ms run, since the view's layout position itself never changes.
                Animation animation = new TranslateAnimation(pos[curPage], pos[index], 0, 0);
                animation.setFillAfter(true);
                animation.setDuration(150);
                cursorView.startAnimation(animation);
                curPage = index;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }
        });
    }

    private LinkedHashMap<String, String> getTaishenData(SuperDay day) {
        LinkedHashMap<String, String> taishenData = new LinkedHashMap<>();
        // The single entry pairs location plus direction, the same text the card shows, with the
        // description read through the raw resource.
        taishenData.put(day.getBabyGodLocation(getContext()) + day.getBabyGodDirection(getContext()),
                day.getBabyGodDes(R.raw.baby_god_location, getContext()));
        return taishenData;

    }

    private LinkedHashMap<String, String> getHuangheidaoData(SuperDay day) {
        LinkedHashMap<String, String> taishenData = new LinkedHashMap<>();
        // The first entry is a fixed explanation. The second is keyed by the day's value formatted
        // into the good or bad template, chosen by YellowBlack.IsGoodYellowBlack, and holds that
        // value's term explanation.
        taishenData.put(getContext().getString(R.string.huangheidao), getContext().getString(R.string.huangheidao_explain));
        if (YellowBlack.IsGoodYellowBlack(day.getDayYellowBlack(getContext()))) {
            taishenData.put(String.format(getContext().getString(R.string.huangheidao_yellow), day.getDayYellowBlack(getContext())),
                    NameExplainUtils.getTermExplain(day.getDayYellowBlack(getContext()), getContext()).explain);
        } else {
            taishenData.put(String.format(getContext().getString(R.string.huangheidao_black), day.getDayYellowBlack(getContext())),
                    NameExplainUtils.getTermExplain(day.getDayYellowBlack(getContext()), getContext()).explain);
        }
        return taishenData;
    }

    private void initCursor() {
        CursorClick clickListener = new CursorClick();
        btnFirst.setOnClickListener(clickListener);
        btnSecond.setOnClickListener(clickListener);
        pos[0] = 0;
        // Half of the screen width less 60 dp serves as both the second tab's offset and the
        // cursor width. For example, a 1080 px screen where 60 dp is 180 px gives (1080 - 180) / 2
        // = 450.
        pos[1] = (ShotScreen.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 60)) / 2;
        cursorView = new View(getContext());
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(pos[1], DisplayUtil.dip2px(getContext(), 3));
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The cursor is 3 dp tall and pinned 1 px above the bottom of rlCursor; the red set here
        // is replaced in loadDataView.
        rlp.bottomMargin = 1;
        cursorView.setLayoutParams(rlp);
        cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
        rlCursor.addView(cursorView);
    }

    class CursorClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Any other view id is ignored; unlike toFirstPage, these single-argument calls use
            // the pager's default scrolling.
            switch (v.getId()) {
                case R.id.btnFirst:
                    vpTwoTab.setCurrentItem(0);
                    break;
                case R.id.btnSecond:
                    vpTwoTab.setCurrentItem(1);
                    break;
            }
        }
    }
}
