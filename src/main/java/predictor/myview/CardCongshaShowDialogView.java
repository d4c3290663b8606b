/*
 * Builds a dialog with a title, two tab buttons over a two-page ViewPager, a sliding cursor bar
 * under the tabs and a close button. init inflates the layout and creates the cursor. loadDataView
 * then colours the views, builds two maps of titled text from a SuperDay and sets a fresh adapter
 * together with a page listener that slides the cursor. Tab clicks and swipes both change the
 * page, and the listener moves the cursor from the recorded page's offset to the new one. curPage
 * and pos are shared by that listener and by the reset done in loadDataView.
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
import predictor.util.ShotScreen;

public class CardCongshaShowDialogView extends LinearLayout {

    private TextView tvTip;
    private Button btnFirst, btnSecond;                                                                                 //滑动tab按钮
    private ViewPager vpTwoTab;
    private ImageButton btnClose;
    private View cursorView;           //滑动条
    /**
     * Cursor x offsets for page 0 and page 1, filled in initCursor and indexed by page number in
     * the animation.
     */
    private int[] pos = new int[2];        //滑动距离数组
    /**
     * The page the cursor was last moved to, which is where the next animation starts.
     */
    private int curPage = 0;              //记录当前页位置，0，1
    private RelativeLayout rlCursor;
    private OnBtnClickListner onBtnClickListner;

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    public CardCongshaShowDialogView(Context context) {
        super(context);
        init(context);
    }

    public void toFirstPage() {
        // No smooth scroll here; if the page does change, the listener set in loadDataView still
        // slides the cursor back.
        vpTwoTab.setCurrentItem(0,false);
    }

    private void init(Context context) {
        View.inflate(getContext(), R.layout.card_show_data_dialog, this);
        tvTip = (TextView) findViewById(R.id.tvTip);
        vpTwoTab = (ViewPager) findViewById(R.id.vpTwoTab);
        rlCursor = (RelativeLayout) findViewById(R.id.rlCursor);
        btnFirst = (Button) findViewById(R.id.btnFirst);
        btnSecond = (Button) findViewById(R.id.btnSecond);
        btnClose = (ImageButton) findViewById(R.id.btnClose);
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

    public void loadDataView(SuperDay day, boolean isRed) {
        // cursorView is created in initCursor, which the constructor runs, so it exists by the
        // time this is called.
        if (isRed) {
            cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            cursorView.setBackgroundColor(getResources().getColor(R.color.holiday_green));
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        tvTip.setText(getResources().getString(R.string.shengxiaocongsha));
        btnFirst.setText(getResources().getString(R.string.xinyunshengxiao));
        btnSecond.setText(getResources().getString(R.string.congsha));

        // List order sets page order: the lucky-animal map is page 0 and the clash map is page 1,
        // matching btnFirst and btnSecond.
        List<LinkedHashMap<String, String>> viewPageData = new ArrayList<>();
        viewPageData.add(getShengxiaoData(day));
        viewPageData.add(getChongshaData(day));

        CardDialogShengxiaoCongshaViewPager pagerAdapter = new CardDialogShengxiaoCongshaViewPager(getContext(), viewPageData, isRed);
        vpTwoTab.setAdapter(pagerAdapter);
        // A new adapter puts the pager back on page 0 without firing onPageSelected.
        cursorView.clearAnimation();
        curPage = 0;

        // Replaced on every call, so only the latest listener moves the cursor.
        vpTwoTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Example: moving from page 0 to page 1 animates x from pos[0] = 0 to pos[1], and
                // going back runs from pos[1] to 0; only the drawing moves, not the view's layout
                // position.
                Animation animation = new TranslateAnimation(pos[curPage], pos[position], 0, 0);
                animation.setFillAfter(true);// True:图片停在动画结束位置
                animation.setDuration(150);
                cursorView.startAnimation(animation);
                curPage = position;
            }
        });
    }

    private LinkedHashMap<String, String> getShengxiaoData(SuperDay day) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // getLuckyAnimal3() must hold at least two entries, and both fill the explanation string's
        // placeholders.
        map.put(getResources().getString(R.string.sanhe_shengxiao), String.format(getResources().getString(R.string.sanhe_sx_explain), day.getLuckyAnimal3()[0], day.getLuckyAnimal3()[1]));
        return map;
    }

    private LinkedHashMap<String, String> getChongshaData(SuperDay day) {
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // The title takes both clash animals; the explanation takes the first animal once and the
        // second three times, so its format string is given four arguments.
        map.put(String.format(getResources().getString(R.string.chongsha), day.getCongAnimal1(), day.getCongAnimal2()), String.format(getResources().getString(R.string.chongsha_explain), day.getCongAnimal1(), day.getCongAnimal2(), day.getCongAnimal2(), day.getCongAnimal2()));//冲煞
        // Key and text both use the sha direction; this key must differ from the clash key, or
        // this put would replace that row.
        map.put(String.format(getResources().getString(R.string.sha_direction), day.getShaDirection()), String.format(getResources().getString(R.string.sha_direction_explain), day.getShaDirection()));//煞方
        return map;
    }

    //title导航初始化，及事件
    private void initCursor() {
        CursorClick cursorClick = new CursorClick();
        btnFirst.setOnClickListener(cursorClick);
        btnSecond.setOnClickListener(cursorClick);

        //得到显示模块的宽度
        pos[0] = 0;
        // Half of the screen width minus 60 dp, used both as the page-1 offset and as the cursor
        // width. Example: on a 1080 px screen where dip2px gives 180 px for 60 dp, pos[1] = (1080
        // - 180) / 2 = 450.
        pos[1] = (ShotScreen.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 60)) / 2;
        /******************设置滑动条的宽度*****************/
        cursorView = new View(getContext());
        // 3 dp tall and pinned to the bottom of rlCursor with a 1 px margin; it starts red and
        // loadDataView recolours it.
        RelativeLayout.LayoutParams cursorLP = new RelativeLayout.LayoutParams(pos[1], DisplayUtil.dip2px(getContext(), 3));
        cursorLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        cursorLP.bottomMargin = 1;
        cursorView.setLayoutParams(cursorLP);
        cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
        rlCursor.addView(cursorView);
    }

    class CursorClick implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Any other id does nothing; setCurrentItem to a different page fires onPageSelected,
            // which slides the cursor.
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
