/*
 * Shows five lucky-god names and their directions for a day next to a compass that spins while the
 * card's window is visible. setData keeps the day and writes each GoodGodExplainInfo's name and
 * direction into the paired text views. A tap opens AcJiShenDirection with that day once one has
 * been set. The animation starts and stops from onWindowVisibilityChanged, independent of any
 * data.
 */
package predictor.myview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.AcJiShenDirection;
import predictor.util.MyUtil;

public class CardJiShenDirection extends LinearLayout implements CardViewInterface {

    private RelativeLayout rlCompass;
    private TextView tvGod1;
    private TextView tvGod2;
    private TextView tvGod3;
    private TextView tvGod4;
    private TextView tvGod5;
    private TextView tvExplain1;
    private TextView tvExplain2;
    private TextView tvExplain3;
    private TextView tvExplain4;
    private TextView tvExplain5;
    /**
     * Null until the first setData; the click handler checks it so the page is never opened
     * without a day.
     */
    private SuperDay sd;

    public CardJiShenDirection(Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_jishen_direction, this);
        tvGod1 = (TextView) findViewById(R.id.tvGod1);
        tvGod2 = (TextView) findViewById(R.id.tvGod2);
        tvGod3 = (TextView) findViewById(R.id.tvGod3);
        tvGod4 = (TextView) findViewById(R.id.tvGod4);
        tvGod5 = (TextView) findViewById(R.id.tvGod5);
        tvExplain1 = (TextView) findViewById(R.id.tvExplain1);
        tvExplain2 = (TextView) findViewById(R.id.tvExplain2);
        tvExplain3 = (TextView) findViewById(R.id.tvExplain3);
        tvExplain4 = (TextView) findViewById(R.id.tvExplain4);
        tvExplain5 = (TextView) findViewById(R.id.tvExplain5);
        rlCompass = (RelativeLayout) findViewById(R.id.rlCompass);
        clickToPage();
    }

    private void clickToPage() {
        LinearLayout llClick = (LinearLayout) findViewById(R.id.llClick);
        llClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setData are ignored because there is no day to pass.
                if(null == sd){
                    return;
                }
                Intent it = new Intent(getContext(), AcJiShenDirection.class);
                it.putExtra("SuperDay", sd);
                getContext().startActivity(it);
            }
        });
    }

    @Override
    public void setData(SuperDay spDay, boolean isRed) {
        sd = spDay;
        // Exactly the first five entries are read by index, so the array needs at least five
        // elements; slots 0 to 4 map to tvGod1 to tvGod5 and tvExplain1 to tvExplain5.
        LuckyGodDirection.GoodGodExplainInfo[] infos = spDay.getLuckyGodInfo(getContext());
        tvGod1.setText(MyUtil.TranslateChar(infos[0].name, getContext()));
        tvGod2.setText(MyUtil.TranslateChar(infos[1].name, getContext()));
        tvGod3.setText(MyUtil.TranslateChar(infos[2].name, getContext()));
        tvGod4.setText(MyUtil.TranslateChar(infos[3].name, getContext()));
        tvGod5.setText(MyUtil.TranslateChar(infos[4].name, getContext()));
        tvExplain1.setText(MyUtil.TranslateChar(infos[0].direction, getContext()));
        tvExplain2.setText(MyUtil.TranslateChar(infos[1].direction, getContext()));
        tvExplain3.setText(MyUtil.TranslateChar(infos[2].direction, getContext()));
        tvExplain4.setText(MyUtil.TranslateChar(infos[3].direction, getContext()));
        tvExplain5.setText(MyUtil.TranslateChar(infos[4].direction, getContext()));
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Starting on VISIBLE and clearing otherwise keeps the endless rotation from running while
        // the window is hidden.
        if (visibility == View.VISIBLE) {
            rlCompass.startAnimation(getRotateAnim());
        } else {
            rlCompass.clearAnimation();
        }
    }

    private Animation getRotateAnim() {
        // Rotates about the view's own centre (0.5, 0.5 relative to itself); ending at 359.9
        // rather than 360 means the last frame is not the same pose as the first, which restarts
        // at 0.
        RotateAnimation animation = new RotateAnimation(0, 359.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        // One full turn every 3000 ms, repeated without end from the start, with a linear
        // interpolator so the speed stays constant.
        animation.setDuration(3000);// 设置动画持续周期
        animation.setRepeatCount(Animation.INFINITE);// 设置重复次数
        animation.setRepeatMode(Animation.RESTART);// 重复模式
        return animation;
    }

}
