/*
 * Builds a two-tab popup panel with a ViewPager and a cursor bar that slides between the tab
 * buttons. The constructor inflates the layout, passes close-button taps to the registered
 * listener and creates the cursor in initCursor, which must run before loadDataView recolours it.
 * loadDataView sets the tip and tab labels, fills the pager with the lists from getYiList and
 * getJiList, resets the cursor and curPage to page 0 and installs one page-change listener. Button
 * taps and swipes both reach onPageSelected, which slides the cursor from pos[curPage] to
 * pos[selected] and then records the new page.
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

public class CardYiJiShowDialogView extends LinearLayout {
    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    private OnBtnClickListner onBtnClickListner;

    /**
     * Cursor x offsets for page 0 and page 1, in pixels, set in initCursor.
     */
    private int[] pos = new int[2];
    private View cursorView;
    private int curPage = 0;
    private ImageButton btnClose;
    private Button btnFirst, btnSecond;
    private TextView tvTip;
    private ViewPager vpTwoTab;
    private RelativeLayout rlCursor;

    public CardYiJiShowDialogView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(getContext(), R.layout.card_show_data_dialog, this);
        tvTip = findViewById(R.id.tvTip);
        vpTwoTab = findViewById(R.id.vpTwoTab);
        rlCursor = findViewById(R.id.rlCursor);
        btnFirst = findViewById(R.id.btnFirst);
        btnSecond = findViewById(R.id.btnSecond);
        btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the close tap is ignored.
                if (onBtnClickListner != null)
                    onBtnClickListner.btnClick();
            }
        });
        initCursor();
    }

    public void toFirstPage() {
        // Switches without animation; a real page change still fires onPageSelected, so the cursor
        // moves back as well.
        vpTwoTab.setCurrentItem(0, false);
    }

    public void loadDataView(SuperDay superDay, boolean isRed) {
        if (isRed) {
            cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            cursorView.setBackgroundColor(getResources().getColor(R.color.holiday_green));
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        tvTip.setText(R.string.jinriyiji);
        btnFirst.setText(R.string.yi);
        btnSecond.setText(R.string.ji);
        List<List<String>> listList = new ArrayList<>();
        listList.add(superDay.getYiList());
        listList.add(superDay.getJiList());
        vpTwoTab.setAdapter(new CardDataTwoTabViewPager(getContext(), isRed, listList));
        // Clearing the fill-after animation returns the cursor to x 0, in step with curPage being
        // set to 0.
        cursorView.clearAnimation();
        curPage = 0;
        // Without this, each load would add another listener and the cursor would be animated once
        // per earlier call.
        vpTwoTab.clearOnPageChangeListeners();
        vpTwoTab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Example: on a 720 px screen where 60 dp is 120 px, pos is {0, 300}, so selecting
                // page 1 slides the cursor 300 px right.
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


    //设置cursor图标到tabView下方，做tabView的指示器作用
    private void initCursor() {
        CursorClick cursorClick = new CursorClick();
        btnFirst.setOnClickListener(cursorClick);
        btnSecond.setOnClickListener(cursorClick);

        pos[0] = 0;
        // Half the screen width less 60 dp; also used as the cursor width, so the bar covers one
        // tab.
        pos[1] = (ShotScreen.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 60)) / 2;
        cursorView = new View(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(pos[1], DisplayUtil.dip2px(getContext(), 3));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.bottomMargin = 1;
        cursorView.setLayoutParams(layoutParams);
        cursorView.setBackgroundColor(getResources().getColor(R.color.red_normal));
        rlCursor.addView(cursorView);
    }

    //tabView的点击响应
    class CursorClick implements OnClickListener {
        @Override
        public void onClick(View view) {
            // Each button only selects its page; the cursor moves through onPageSelected.
            switch (view.getId()) {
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
