/*
 * Shows a card with three circular progress rings for money, career and love scores, and opens
 * AcDailyLuck when tapped. setData runs update, which loads the selected member's daily scores on
 * a background thread and applies them to the rings on the main thread. The ring animation is
 * armed after loading. showAnim starts it only once the card's top is above the bottom of the
 * screen, so the host has to forward scroll events through onScrollChanged.
 */
package predictor.myview;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.TabFindFragment;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/*************************************运势************************************/


public class CardDailyLuckView extends LinearLayout implements CardViewInterface {

    /**
     * True from a finished load until the card is first seen on screen; it keeps scrolling from
     * restarting the ring animations.
     */
    private boolean isAnim;
    private Date date;
    private CircleProgress cp_circleProgress1;
    private CircleProgress cp_circleProgress2;
    private CircleProgress cp_circleProgress3;
    private OnCardClickListner onCardClickListner;

    private Activity activity;
    /**
     * Kept so that a newer update can cancel a load that is still running.
     */
    private AsyncTask<Void, Void, DailyLuckData.DailyLuckInfo> asyncTask;

    public CardDailyLuckView(Activity context) {
        super(context);
        activity = context;
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_daily_luck, this);

        cp_circleProgress1 = findViewById(R.id.cp_circleProgress1);
        // A total of 100 means each score is drawn as a share of 100.
        cp_circleProgress1.setTotal(100);
        cp_circleProgress1.setForeColor(AcDailyLuck.attribute.money.color);
        cp_circleProgress1.setText(MyUtil.TranslateChar("财运", getContext()));

        cp_circleProgress2 = findViewById(R.id.cp_circleProgress2);
        cp_circleProgress2.setTotal(100);
        cp_circleProgress2.setForeColor(AcDailyLuck.attribute.career.color);
        cp_circleProgress2.setText(MyUtil.TranslateChar("事业", getContext()));

        cp_circleProgress3 = findViewById(R.id.cp_circleProgress3);
        cp_circleProgress3.setTotal(100);
        cp_circleProgress3.setForeColor(AcDailyLuck.attribute.love.color);
        cp_circleProgress3.setText(MyUtil.TranslateChar("桃花", getContext()));

        findViewById(R.id.llClick).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the static TabFindFragment.refreshCircle flag, then starts AcDailyLuck from
                // the host activity with request code 102, so the result goes to that activity
                // rather than to this view.
                TabFindFragment.refreshCircle = true;
                Intent i = new Intent();
                i.setClass(getContext(), AcDailyLuck.class);
                activity.startActivityForResult(i, 102);
            }
        });

    }

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }

    @Override
    public void setData(SuperDay day, boolean isRed) {
        date = new Date();
        update();
    }

    public void update() {
        // A cancelled AsyncTask does not run onPostExecute, so an older load cannot overwrite
        // newer scores.
        if (asyncTask != null) asyncTask.cancel(true);
        asyncTask = new AsyncTask<Void, Void, DailyLuckData.DailyLuckInfo>() {
            @Override
            protected DailyLuckData.DailyLuckInfo doInBackground(Void... params) {
                List<DailyLuckData.Member> members = DailyLuckData.getDefaultUserAll(activity);
                // Starts with the first member's luck, or the first default entry when there are
                // no members; the loop then replaces it with the member whose id equals the
                // selected id, the last match winning.
                DailyLuckData.DailyLuckInfo dailyLuckInfo = members.size() > 0 ? members.get(0).getTodayDailyLuck(activity) : DailyLuckData.getDefaultData(activity).get(0);
                String curSelectMId = AcDailyLuck.getSelectMember(activity);
                for (DailyLuckData.Member member : members) {
                    if (member.id.equals(curSelectMId)) {
                        dailyLuckInfo = member.getTodayDailyLuck(activity);
                    }
                }
                return dailyLuckInfo;
            }

            @Override
            protected void onPostExecute(DailyLuckData.DailyLuckInfo luckInfo) {
                super.onPostExecute(luckInfo);
                float money = 0, career = 0, love = 0;
                // A null result leaves all three rings at 0.
                if (luckInfo != null) {
                    // Each grade is cut down by intValue before being stored as a float, so a
                    // grade such as 87.6 would show as 87.
                    money = luckInfo.gradeMap.get(AcDailyLuck.attribute.money.name()).intValue();
                    career = luckInfo.gradeMap.get(AcDailyLuck.attribute.career.name()).intValue();
                    love = luckInfo.gradeMap.get(AcDailyLuck.attribute.love.name()).intValue();
                }
                cp_circleProgress1.setAmount(money);
                cp_circleProgress2.setAmount(career);
                cp_circleProgress3.setAmount(love);
                // Arming and then checking at once starts the rings if the card is already on
                // screen; otherwise a later scroll does.
                isAnim = true;
                showAnim();
            }
        };
        asyncTask.execute();
    }

    public void onScrollChanged(ScrollView cv_id, int x, int y, int oldx, int oldy) {
        showAnim();
    }

    private void showAnim() {
        if (!isAnim) return;
        float screenHeight = DisplayUtil.getDisplaySize(activity).height;
        int[] location = new int[]{0, 0};
        this.getLocationOnScreen(location);
        // location[1] is the card's top edge in screen pixels. Example: on a 1920 px tall screen,
        // a top at 2000 waits, while a top at 1500 starts the rings and disarms isAnim.
        if (location[1] < screenHeight) {
            isAnim = false;
            cp_circleProgress1.startAnim();
            cp_circleProgress2.startAnim();
            cp_circleProgress3.startAnim();
        }
    }
}
