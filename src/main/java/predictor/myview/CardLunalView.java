/*
 * Fills the date card: the day of month, the lunar date with its week number, the Chinese year,
 * month and day with the animal year, and the weekday. On a solar term day it also shows the term
 * and its time, and the main texts are coloured by isBuy. init reads remote settings through
 * OnLineUtils to decide whether a promotional image is shown, loaded with Glide and animated, and
 * where tapping it leads. Tapping the card body opens the CalendarTab screen on the card's date.
 * setData stores the SuperDay that this tap later reads, so it must run before the card is tapped.
 */
package predictor.myview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.SolarTermsUtils;
import predictor.calendar.SuperDay;
import predictor.calendar.XSolarTermsInfo;
import predictor.calendar.horizontal_viewpager.AlmanacMainFragment;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcMainCalender;
import predictor.calendar.ui.find.AcWeb;
import predictor.util.MyUtil;

public class CardLunalView extends LinearLayout implements CardViewInterface {
    private TextView tvDay, tvLuanlDate, tvChineseDate, tvCurrentTerm, tvNextTerm, tvWeek;
    private SuperDay sd;
    private ImageView url_link;
    /**
     * Target opened by the image tap. It stays null when the remote flag is off or unset.
     */
    private String url = null;
    private Context context;

    public CardLunalView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CardLunalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_lunar, this);
        tvDay = (TextView) findViewById(R.id.tvDay);
        tvLuanlDate = (TextView) findViewById(R.id.tvLunalDate);
        tvChineseDate = (TextView) findViewById(R.id.tvChineseDate);
        tvCurrentTerm = (TextView) findViewById(R.id.tvCurrentTerm);
        tvNextTerm = (TextView) findViewById(R.id.tvNextTerm);
        tvWeek = (TextView) findViewById(R.id.tvWeek);
        url_link = (ImageView) findViewById(R.id.url_link);

        // The image is shown only when the remote flag reads true, ignoring case. Otherwise it is
        // hidden.
        if (OnLineUtils.getInstance(context).getValueByKey("NewYearTestOpen").equalsIgnoreCase("true")) {
            url = OnLineUtils.getInstance(context).getValueByKey("NewYearTestTarget");
            String img = OnLineUtils.getInstance(context).getValueByKey("NewYearTestImage");

            // A null image value skips loading, but the animation still runs on the view.
            if (img != null) {
                Glide.with(context).load(img).into(url_link);
            }

            setLotteryAnim(url_link);

        } else {
            url_link.setVisibility(GONE);
        }

        url_link.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no remote target was read, a built-in default address is opened instead.
                AcWeb.open(getContext(), url == null ? "http://portal.example/wisdom/home?AppOnly=YOUR_APP_ID" : url);
            }
        });
        clickToPage();
    }

    private static void setLotteryAnim(View mLotteryCoins) {
        // Passing false lets each animation keep its own interpolator instead of sharing one from
        // the set. Scale and fade run once, over one second, from nothing to full size, and
        // AnticipateOvershootInterpolator(3) pushes past full size before settling. The rotation
        // from -10 to 10 degrees and the sideways shift of 10% of the view's own width each way
        // repeat forever, reversing every 600 ms, so the image keeps swinging.
        AnimationSet animationSet = new AnimationSet(false);

        ScaleAnimation scaleAnim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setInterpolator(new AnticipateOvershootInterpolator(3));
        scaleAnim.setDuration(1000);
        scaleAnim.setFillAfter(true);
        animationSet.addAnimation(scaleAnim);

        AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
        alphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnim.setDuration(1000);
        alphaAnim.setFillAfter(true);
        animationSet.addAnimation(alphaAnim);

        RotateAnimation rotateAnim = new RotateAnimation(-10f, 10f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnim.setDuration(600);
        rotateAnim.setFillAfter(true);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(rotateAnim);

        TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                -0.1f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f);

        translateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnim.setDuration(600);
        translateAnim.setFillAfter(true);
        translateAnim.setRepeatCount(Animation.INFINITE);
        translateAnim.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(translateAnim);

        mLotteryCoins.startAnimation(animationSet);
    }

    private void clickToPage() {
        LinearLayout llClick = findViewById(R.id.llClick);
        llClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK lets the start work even when getContext() is not an
                // activity. The static fields and clickBtn(0) are applied through
                // CalendarTab.instence after startActivity, so that instance must already exist.
                // jumpDate receives the card's date.
                Intent intent = new Intent(getContext(), CalendarTab.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", "card");
                intent.putExtra("date", sd.getDate());
                getContext().startActivity(intent);
                CalendarTab.instence.isUpdCalendar = false;
                AcMainCalender.isUpdDate = true;
                AlmanacMainFragment.jumpDate = sd.getDate();
                CalendarTab.instence.clickBtn(0);
            }
        });
    }

    @Override
    public void setData(SuperDay sd, boolean isBuy) {
        this.sd = sd;
        // The calendar uses the default zone and locale, so WEEK_OF_YEAR follows the locale's
        // first day of the week.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sd.getDate());
        tvDay.setText(calendar.get(Calendar.DAY_OF_MONTH) + "");
        // isMonth30 chooses between the two month-length marks, and the week number is formatted
        // into R.string.whitch_week. The replace runs on the output of TranslateChar, so it
        // changes the translated text, not the source text.
        tvLuanlDate.setText(MyUtil.TranslateChar("农历"
                + sd.getLunarDay() + " " + sd.getLunarMonth() + "月" + (sd.isMonth30() ? "大 " : "小 ") + "("
                + String.format(getResources().getString(R.string.whitch_week), calendar.get(Calendar.WEEK_OF_YEAR)) + ")", getContext()).replace("歷", "曆"));
        tvChineseDate.setText(MyUtil.TranslateChar(sd.getChineseYear() + "(" + sd.getAnimalYear() + ")年 " + sd.getChineseMonth() + "月 " + sd.getChineseDay() + "日", getContext()));
        tvWeek.setText(MyUtil.TranslateChar(sd.getXdate().getWeekStr(), getContext()));

        XSolarTermsInfo currentTerm = SolarTermsUtils.isSolarTerms(sd.getDate(), getContext());
        // Both term lines are cleared first so that a term from an earlier day never stays on
        // screen. tvNextTerm is hidden in both branches.
        tvCurrentTerm.setText("");
        tvNextTerm.setText("");
        if (currentTerm != null && currentTerm.name != null) {
            tvCurrentTerm.setVisibility(View.VISIBLE);
            tvNextTerm.setVisibility(View.GONE);
            // The date returned by getSolarDate(false) is shown as hours and minutes in the
            // default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("(HH时mm分)", Locale.getDefault());
            tvCurrentTerm.setText(MyUtil.TranslateChar("当前节气：" + currentTerm.name + sdf.format(currentTerm.getSolarDate(false)), getContext()));
        } else {
            tvCurrentTerm.setVisibility(View.GONE);
            tvNextTerm.setVisibility(View.GONE);
        }
        // isBuy selects red text for the day, weekday and lunar line, and green otherwise. These
        // are the same two colours the dialogs use for their tips.
        if (isBuy) {
            tvDay.setTextColor(getResources().getColor(R.color.red_txt));
            tvWeek.setTextColor(getResources().getColor(R.color.red_txt));
            tvLuanlDate.setTextColor(getResources().getColor(R.color.red_txt));
        } else {
            tvWeek.setTextColor(getResources().getColor(R.color.holiday_green));
            tvDay.setTextColor(getResources().getColor(R.color.holiday_green));
            tvLuanlDate.setTextColor(getResources().getColor(R.color.holiday_green));
        }
    }
}
