/*
 * Builds a two-tab dialog body that lists a day's favourable and unfavourable items, each paired
 * with an explanation. The constructor inflates the layout, wires the close button to the outside
 * OnBtnClickListner and creates a coloured underline cursor. loadDataView must run before the
 * pager shows anything. It recolours the cursor and tip for the isBuy flag, builds one
 * LinkedHashMap per tab, installs a fresh adapter and adds a page listener that slides the cursor.
 * Tab buttons and swipes both change the page, and curPage with pos keeps the cursor under the
 * page that is showing.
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
import predictor.calendar.adapter.CardDialogShengxiaoCongshaViewPager;
import predictor.util.DisplayUtil;
import predictor.util.NameExplainUtils;
import predictor.util.ShotScreen;

public class CardJiXiongShowDialogView extends LinearLayout {
    private TextView tvTip;
    private ViewPager vpTwoTab;
    private Button btnFirst, btnSecond;
    private ImageButton btnClose;
    private View cursorView;
    private RelativeLayout rlCursor;
    private OnBtnClickListner onBtnClickListner;
    /**
     * Horizontal offsets of the cursor for page 0 and page 1, filled in initCursor. curPage
     * indexes this array to find where each slide starts.
     */
    private int[] pos = new int[2];
    private int curPage = 0;

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    public CardJiXiongShowDialogView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Jumps to page 0 without smooth scrolling. If page 1 was showing, the page listener still
     * fires and slides the cursor back to offset 0.
     */
    public void toFirstPage() {
        vpTwoTab.setCurrentItem(0, false);
    }

    private void init(Context context) {
        View.inflate(getContext(), R.layout.card_show_data_dialog, this);
        tvTip = findViewById(R.id.tvTip);
        vpTwoTab = (ViewPager) findViewById(R.id.vpTwoTab);
        rlCursor = (RelativeLayout) findViewById(R.id.rlCursor);
        btnFirst = (Button) findViewById(R.id.btnFirst);
        btnSecond = (Button) findViewById(R.id.btnSecond);
        btnClose = (ImageButton) findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListner != null) {
                    onBtnClickListner.btnClick();
                }
            }
        });
        initCursor();
    }

    public void loadDataView(SuperDay sd, boolean isBuy) {
        if (isBuy) {
            cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            cursorView.setBackgroundColor(getResources().getColor(R.color.holiday_green));
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        tvTip.setText(R.string.jishenxiongsha);
        btnFirst.setText(R.string.jinrijishen);
        btnSecond.setText(R.string.jinrixiongshen);

        List<LinkedHashMap<String, String>> list = new ArrayList<>();
        list.add(getJishenData(sd));
        list.add(getXiongshenData(sd));
        vpTwoTab.setAdapter(new CardDialogShengxiaoCongshaViewPager(getContext(), list, isBuy));
        // The new adapter starts on page 0, so any slide kept from the old page is cleared and
        // curPage is reset. Without this, the next animation would start from the old page's
        // offset.
        cursorView.clearAnimation();
        curPage = 0;

        vpTwoTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Slides from the offset of the page just left to the offset of the new page. With
                // pos[1] at 450 px, selecting page 1 from page 0 moves the cursor from 0 to 450.
                // setFillAfter keeps it there, and curPage is updated only afterwards so that it
                // records the start point of the next slide.
                Animation animation = new TranslateAnimation(pos[curPage], pos[i], 0, 0);
                animation.setFillAfter(true);
                animation.setDuration(150);
                cursorView.startAnimation(animation);
                curPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private LinkedHashMap<String, String> getJishenData(SuperDay sd) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // LinkedHashMap keeps the list order for the tab. A repeated item name keeps a single
        // entry, and its explanation is looked up again.
        for (String item : sd.getGoodGodList()) {
            map.put(item, NameExplainUtils.getTermExplain(item, getContext()).explain);
        }
        return map;
    }

    private LinkedHashMap<String, String> getXiongshenData(SuperDay sd) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (String item : sd.getBadGodList()) {
            map.put(item, NameExplainUtils.getTermExplain(item, getContext()).explain);
        }
        return map;
    }

    private void initCursor() {
        CursorClick click = new CursorClick();
        btnFirst.setOnClickListener(click);
        btnSecond.setOnClickListener(click);
        pos[0] = 0;
        // This is the offset of page 1 and also the cursor width: half of the screen width minus
        // 60 dp. For a 1080 px screen where 60 dp is 180 px, it gives (1080 - 180) / 2 = 450.
        pos[1] = (ShotScreen.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 60)) / 2;
        cursorView = new View(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pos[1], DisplayUtil.dip2px(getContext(), 3));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Pins the 3 dp bar just above the bottom edge of rlCursor. The colour set here is
        // replaced by loadDataView according to isBuy.
        params.bottomMargin = 1;
        cursorView.setLayoutParams(params);
        cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
        rlCursor.addView(cursorView);
    }

    /**
     * Shared by both tab buttons. setCurrentItem scrolls smoothly and then triggers
     * onPageSelected, which moves the cursor, so taps and swipes take the same path.
     */
    class CursorClick implements OnClickListener {
        @Override
        public void onClick(View v) {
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
