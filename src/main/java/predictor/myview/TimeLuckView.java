/*
 * Shows the almanac details of one two-hour period of a given day, with a dial hand that rotates
 * to point at it. The constructor inflates the layout and binds the child views. It then finds the
 * period matching the day's current hour and hands its index to setCurrent, which fills the labels
 * and turns the hand. setCurrent can be called again to show another period, and each rotation
 * starts from lastRoate, the angle where the previous one ended. When the window becomes visible,
 * the hand is instead swung to the wall-clock time.
 */
package predictor.myview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.HourUtils;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.util.MyUtil;

public class TimeLuckView extends LinearLayout{
    /**
     * Index into hourList of the period shown; it stays 0 when no entry of hourList matches the
     * day's current hour.
     */
    private int current;
    private ImageView imgHand ;
    private TextView tvXingshen;
    private TextView tvNayin;
    private TextView tvShengxiao;
    private TextView tvIsGood;
    private TextView tvTime;
    private LinearLayout ll_compass;
    private List<HourUtils.HourInfo> hourList;
    /**
     * Only picks the text color of the PengZu title and text: txt_red when true, txt_green
     * otherwise.
     */
    private boolean isRed ;
    private TextView tv_shiyi,tv_shiji,tv_jishen,tv_xiongshen,tv_pengzu,tv_pengzu_title;
    /**
     * Angle in degrees where the last hand rotation ended; the next rotation starts here so the
     * hand turns on from where it is rather than from zero.
     */
    private float lastRoate = 0;
    public TimeLuckView(Context context,boolean isRed,SuperDay day) {
        super(context);
        this.isRed = isRed;
        init(day);
    }

    /**
     * The order matters: the views must be inflated before findView looks them up, and looked up
     * before InitView writes to them.
     */
    private void init(SuperDay day){
        inflate(getContext(), R.layout.pop_time_luck_view,this);
        findView();
        InitView(day);
    }
    private void findView(){
        imgHand = (ImageView) findViewById(R.id.imgHand);
        tvXingshen = (TextView) findViewById(R.id.tvXingshen);
        tvNayin = (TextView) findViewById(R.id.tvNayin);
        tvShengxiao = (TextView) findViewById(R.id.tvShengxiao);
        tvIsGood = (TextView) findViewById(R.id.tvIsGood);
        tvTime= (TextView) findViewById(R.id.tvTime);
        ll_compass = (LinearLayout) findViewById(R.id.ll_compass);
        tv_shiyi= (TextView) findViewById(R.id.tv_shiyi);
        tv_shiji= (TextView) findViewById(R.id.tv_shiji);
        tv_jishen= (TextView) findViewById(R.id.tv_jishen);
        tv_xiongshen= (TextView) findViewById(R.id.tv_xiongshen);
        tv_pengzu= (TextView) findViewById(R.id.tv_pengzu);
        tv_pengzu_title= (TextView) findViewById(R.id.tv_pengzu_title);
    }
    private void InitView(SuperDay day){
        hourList = day.getHours(getContext());
        boolean isGood = false;
        for (int i = 0; i < hourList.size(); i++) {
            HourUtils.HourInfo hour = hourList.get(i);
            // Matches on the second character of the day's current-hour name, taking the first
            // entry whose name contains it.
            if (hour.chineseHour.contains(day.getCurrentHour().charAt(1) + ""))  {
                isGood = hour.isGoodTime;
                current = i;
                break;
            }
        }
        // Slot i covers hours 2i-1 to 2i; e.g. i = 3 gives "5:00"-"6:59", and i = 0 wraps to
        // "23:00"-"0:59". Hours are not zero-padded.
        String str1 = current*2-1<0 ? "23:00":(current*2-1)+":00";
        String str2 = (current*2)+":59";
        tvTime.setText(MyUtil.TranslateChar(day.getCurrentHour()+"时  ("+str1+"-"+str2+")", getContext()));
        tvIsGood.setText(MyUtil.TranslateChar(isGood?"吉":"凶", getContext()));
        tvIsGood.setTextColor(getResources().getColor(isGood? R.color.txt_red: R.color.txt_green));
        String todayXingShen = day.getDayYellowBlack(getContext());
        tvXingshen.setText(MyUtil.TranslateChar("星神："+todayXingShen+(YellowBlack.IsGoodYellowBlack(todayXingShen)?"黄道":"黑道"), getContext()));
        tvNayin.setText(MyUtil.TranslateChar("五行："+day.getNaYin(getContext()), getContext()));
        tvShengxiao.setText(MyUtil.TranslateChar("冲煞："+"冲"+day.getCongAnimal2()+"煞"+day.getShaDirection(), getContext()));
        // Writes the time and good/bad labels again from the hourList entry, fills the lower
        // labels and starts the hand rotation.
        setCurrent(current,day);
    }
    public int getCurrent(){
        return current;
    }
    /**
     * hour is an index into hourList. Values outside its range throw before the try block.
     * Failures inside the try are printed and leave the yi/ji, god and PengZu labels showing the
     * earlier period.
     */
    public void setCurrent(int hour,SuperDay day){
        String str1 = hour*2-1<0 ? "23:00":(hour*2-1)+":00";
        String str2 = (hour*2)+":59";
        tvTime.setText(MyUtil.TranslateChar(hourList.get(hour).chineseHour+"时  ("+str1+"-"+str2+")", getContext()));
        tvIsGood.setText(MyUtil.TranslateChar(hourList.get(hour).isGoodTime?"吉":"凶", getContext()));
        tvIsGood.setTextColor(getResources().getColor(hourList.get(hour).isGoodTime? R.color.txt_red: R.color.txt_green));
        // The rotation starts before the lookup below, so the hand still turns even if that lookup
        // throws.
        imgHand.startAnimation(getClickRoatateAnim(hour));
        try {
            Calendar c= Calendar.getInstance();
            c.setTime(day.getDate());
            // Sets the clock to the even hour that ends the slot (index 3 gives 06:00, index 0
            // gives 00:00), so the hour data is computed for a moment inside the chosen period.
            c.set(Calendar.HOUR_OF_DAY,hour*2);
            List<HourUtils.HourInfo> todayHourInfo = HourUtils.getHours(c.getTime()
                    , R.raw.yellow_black_hour, R.raw.na_yin, R.raw.hour_yi_ji, getContext());

            // Each list is joined with a trailing space per item. A null or empty list ends as "",
            // which is shown as "无".
            String yi = "";
            if(todayHourInfo.get(hour).yiList != null){
                for (String item : todayHourInfo.get(hour).yiList) {
                    yi = yi + item + " ";
                }
            }
            String ji = "";
            if(todayHourInfo.get(hour).jiList != null){
                for (String item : todayHourInfo.get(hour).jiList) {
                    ji = ji + item + " ";
                }
            }
            String jishen = "";
            if(todayHourInfo.get(hour).goodGodList != null){
                for (String item : todayHourInfo.get(hour).goodGodList) {
                    jishen = jishen + item + " ";
                }
            }
            String xiongshen = "";
            if(todayHourInfo.get(hour).badGodList != null){
                for (String item : todayHourInfo.get(hour).badGodList) {
                    xiongshen = xiongshen + item + " ";
                }
            }
            tv_shiyi.setText(MyUtil.TranslateChar(yi.trim().equals("")?"无":yi, getContext()));
            tv_shiji.setText(MyUtil.TranslateChar(ji.trim().equals("")?"无":ji, getContext()));
            tv_jishen.setText(MyUtil.TranslateChar(jishen.trim().equals("")?"无":jishen, getContext()));
            tv_xiongshen.setText(MyUtil.TranslateChar(xiongshen.trim().equals("")?"无":xiongshen, getContext()));

            // The PengZu text is keyed on the second character of the period's name, the same
            // character InitView matches on.
            String pz = PengZu.getPengZu(todayHourInfo.get(hour).chineseHour.charAt(1) + "", R.raw.pengzu, getContext());
            tv_pengzu.setText(MyUtil.TranslateChar(pz,getContext()));
            int color = getResources().getColor(isRed? R.color.txt_red: R.color.txt_green);
            tv_pengzu_title.setTextColor(color);
            tv_pengzu.setTextColor(color);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private Animation getClickRoatateAnim(int hour){
        // 30 degrees per slot over 12 slots makes a full turn; e.g. index 3 gives 90 degrees, the
        // same angle getRoatateAnim gives for 06:00.
        float roate = hour*30;
        Animation animation = new RotateAnimation(lastRoate, roate, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);// 设置动画持续时间
        // Keeps the hand at the end angle after the animation finishes instead of snapping back.
        animation.setFillAfter(true);
        animation.setInterpolator(new AnticipateOvershootInterpolator());
        lastRoate = roate;
        return animation;
    }
    private Animation getRoatateAnim(){
        Date date = new Date();
        int hour = date.getHours();
        int minute = date.getMinutes();
        System.out.println("hour:"+hour+";minute:"+minute);
        // 15 degrees per hour plus a quarter degree per minute maps 24 hours onto 360 degrees;
        // e.g. 14:30 gives 210 + 7.5 = 217.5.
        float roate = hour*15+minute*(1f/4);
        Animation animation = new RotateAnimation(lastRoate, roate, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        lastRoate = roate;
        animation.setDuration(1000);// 设置动画持续时间
        animation.setFillAfter(true);
        animation.setInterpolator(new AnticipateOvershootInterpolator());
        return animation;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Each time the window turns visible, the hand is swung to the current time after 500 ms.
        // This replaces any angle set by setCurrent and updates lastRoate.
        if (visibility == View.VISIBLE) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    imgHand.startAnimation(getRoatateAnim());
                }
            }, 500);
        }
    }
}
