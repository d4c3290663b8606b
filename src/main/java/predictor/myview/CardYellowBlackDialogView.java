/*
 * Builds a popup panel with three tab buttons, a ViewPager and a cursor bar that slides under the
 * buttons. The constructor inflates the layout, passes close-button taps to the registered
 * listener and creates the cursor in initCursor, so cursorView exists before loadDataView
 * recolours it. loadDataView fills the pager with three string lists taken from the SuperDay,
 * resets the cursor and curPage to the first tab, and installs one page-change listener. Button
 * taps and swipes both end in onPageSelected, which slides the cursor from pos[curPage] to
 * pos[selected] and keeps curPage in step with the pager.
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
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.adapter.CardDataTwoTabViewPager;
import predictor.util.DisplayUtil;
import predictor.util.ShotScreen;

public class CardYellowBlackDialogView extends LinearLayout {
    private Context context;

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    private OnBtnClickListner onBtnClickListner;

    /**
     * Left x offsets of the cursor for tabs 0, 1 and 2, in pixels; filled once in initCursor and
     * used as the start and end points of each TranslateAnimation.
     */
    private int[] pos = new int[3];
    private View cursorView;
    /**
     * Tab the cursor currently sits under; read as the animation start before it is replaced by
     * the selected index.
     */
    private int curPage = 0;
    private ImageButton yb_btnClose;
    private Button yb_btnFirst, yb_btnSecond, yb_btnThird;
    private TextView yb_tvTip;
    private ViewPager yb_vpTwoTab;
    private RelativeLayout yb_rlCursor;

    public CardYellowBlackDialogView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        inflate(getContext(), R.layout.yellow_black_show_data_dialog, this);
        yb_tvTip = findViewById(R.id.yb_tvTip);
        yb_rlCursor = findViewById(R.id.yb_rlCursor);
        yb_btnFirst = findViewById(R.id.yb_btnFirst);
        yb_btnSecond = findViewById(R.id.yb_btnSecond);
        yb_btnThird = findViewById(R.id.yb_btnThird);
        yb_btnClose = findViewById(R.id.yb_btnClose);
        yb_vpTwoTab = findViewById(R.id.yb_vpTwoTab);
        yb_btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is only forwarded, so with no listener set the close button does
                // nothing.
                if (onBtnClickListner != null)
                    onBtnClickListner.btnClick();
            }
        });
        initCursor();
    }

    public void toFirstPage() {
        // The jump has no animation, but ViewPager still reports onPageSelected when the page
        // changes, so the cursor follows.
        yb_vpTwoTab.setCurrentItem(0, false);
    }

    public void loadDataView(SuperDay superDay, boolean isRed) {
        if (isRed) {
            cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
            yb_tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            cursorView.setBackgroundColor(getResources().getColor(R.color.holiday_green));
            yb_tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        List<List<String>> listList = new ArrayList<>();
        listList.add(superDay.getGoodGodList());
        listList.add(superDay.getBadGodList());
        listList.add(superDay.getBadGodList());
        yb_vpTwoTab.setAdapter(new CardDataTwoTabViewPager(getContext(), isRed, listList));
        // Dropping the old fill-after animation puts the cursor back at x 0, which matches curPage
        // being reset to the first page.
        cursorView.clearAnimation();
        curPage = 0;
        // Removes the listener added by an earlier loadDataView call, so each page change moves
        // the cursor only once.
        yb_vpTwoTab.clearOnPageChangeListeners();
        yb_vpTwoTab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Slides from the current tab to the chosen one; on a 1080 px screen where 60 dp
                // is 180 px, pos is {0, 300, 600}, so going from tab 0 to tab 2 moves 600 px.
                Animation animation = new TranslateAnimation(pos[curPage], pos[i], 0, 0);
                // Fill-after keeps the cursor at the end point, because its layout position itself
                // stays at x 0.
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


    //设置cursor图标到tabView下方，做tabView的指示器作用
    private void initCursor() {
        CursorClick cursorClick = new CursorClick();
        yb_btnFirst.setOnClickListener(cursorClick);
        yb_btnSecond.setOnClickListener(cursorClick);
        yb_btnThird.setOnClickListener(cursorClick);

        pos[0] = 0;
        // One third of the screen width less 60 dp; the same value is used as the cursor's width,
        // so the cursor spans exactly one tab slot.
        pos[1] = (ShotScreen.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 60)) / 3;
        pos[2] = pos[1] * 2;
        cursorView = new View(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pos[1], DisplayUtil.dip2px(getContext(), 3));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = 1;
        cursorView.setLayoutParams(layoutParams);
        // Default colour only; loadDataView replaces it with red or green.
        cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
        yb_rlCursor.addView(cursorView);
    }

    //tabView的点击响应
    class CursorClick implements OnClickListener {
        @Override
        public void onClick(View view) {
            // Each button selects its page, and the pager's onPageSelected then moves the cursor.
            switch (view.getId()) {
                case R.id.yb_btnFirst:
                    yb_vpTwoTab.setCurrentItem(0);
                    break;
                case R.id.yb_btnSecond:
                    yb_vpTwoTab.setCurrentItem(1);
                    break;
                case R.id.yb_btnThird:
                    yb_vpTwoTab.setCurrentItem(2);
                    break;
            }
        }
    }
}
