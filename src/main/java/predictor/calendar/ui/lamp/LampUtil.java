/*
 * Static helpers for the lamp screens. They build lamp item lists from parallel resource arrays,
 * show a confirmation dialog for stopping a lamp, and turn date pairs into day counts or a
 * remaining-time percentage. They also start property and view animations on views the caller
 * passes in. The methods share no state. The date methods catch their own exceptions and fall back
 * to 0. Each animator is started at once and no reference is kept, so callers cannot stop it
 * through this class.
 */
package predictor.calendar.ui.lamp;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.ui.lamp.adapter.CloseLampInterface;
import predictor.calendar.ui.lamp.model.LampItemEntity;
import predictor.util.DisplayUtil;

public class LampUtil {

    /**
     * Shared date-only formatter using the device's default locale; no method in this class reads
     * it.
     */
    public static SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Same pattern with 24-hour time down to the second, also shared by callers.
     */
    public static SimpleDateFormat s_hour = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());


    /**
     * 从资源文件获取祈福彩灯的图片、id和名字
     */
    public static List<LampItemEntity> getLampListTop(Context context) {
        // The three resource arrays are parallel and indexed by the same i. The loop runs over the
        // name array, so the image and id arrays must be at least as long, or the id lookup
        // throws. A missing image entry gives resource id 0.
        List<LampItemEntity> lampEntities = new ArrayList<>();
        TypedArray ta = context.getResources().obtainTypedArray(R.array.lamp_img_t4);

        String[] stringsid = context.getResources().getStringArray(R.array.lamp_img_t4_id);
        String[] stringsName = context.getResources().getStringArray(R.array.lamp_name_t4);
        for (int i = 0; i < stringsName.length; i++) {
            lampEntities.add(new LampItemEntity(ta.getResourceId(i, 0), stringsid[i], stringsName[i]));
        }
        // Releases the TypedArray. It must come after the last getResourceId call, because the
        // array cannot be read once recycled.
        ta.recycle();
        return lampEntities;
    }

    /**
     * Same parallel-array build as getLampListTop, reading the full lamp image, id and name arrays
     * instead.
     */
    public static List<LampItemEntity> getLampList(Context context) {
        List<LampItemEntity> lampEntities = new ArrayList<>();
        TypedArray ta = context.getResources().obtainTypedArray(R.array.lamp_img);
        String[] stringsid = context.getResources().getStringArray(R.array.lamp_img_id);
        String[] stringsName = context.getResources().getStringArray(R.array.lamp_name);
        for (int i = 0; i < stringsName.length; i++) {
            lampEntities.add(new LampItemEntity(ta.getResourceId(i, 0), stringsid[i], stringsName[i]));
        }
        ta.recycle();
        return lampEntities;
    }


    /**
     * Only the positive button runs the callback. The negative button has a null listener, so it
     * just dismisses the dialog. The dialog is shown immediately, so the context must be able to
     * host a window.
     */
    public static void ShowClosingDialog(Context context, String name, final CloseLampInterface onClose) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("不再点灯祈福");
        builder.setMessage("您确认不再供" + name + "了吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null callback is allowed; the dialog then closes with no effect.
                if (onClose != null) {
                    onClose.onClick();
                }
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * 今天(当天0点)到结束日期当天23:59的时间差（天）
     *
     * @param isEnd 为true时，时间差为负数则返回0
     */

    public static int getDayBetweenClosingDate(Date endTime, boolean isEnd) {
        // Counts from midnight today to 23:59 on the end date, then truncates. Example: an end
        // date of today gives 23h59m and so 0; tomorrow gives 47h59m and so 1. Yesterday gives
        // minus one minute, which still truncates to 0. Only dates two or more days back go
        // negative, such as -1.
        int betweenDay = 0;
        try {
            Calendar cNow = Calendar.getInstance();
            cNow.setTime(new Date());
            cNow.set(Calendar.HOUR_OF_DAY, 0);
            cNow.set(Calendar.MINUTE, 0);
            long startTimeNow = cNow.getTime().getTime();
            Calendar cEnd = Calendar.getInstance();
            cEnd.setTime(endTime);
            cEnd.set(Calendar.HOUR_OF_DAY, 23);
            cEnd.set(Calendar.MINUTE, 59);
            long endTimeNow = cEnd.getTime().getTime();
            // The divisor 86,400,000 fits in an int. The long difference is divided first, then
            // narrowed, and division truncates toward zero.
            betweenDay = (int) ((endTimeNow - startTimeNow) / (86400 * 1000));
        } catch (Exception e) {
            // A failure, such as a null endTime, leaves betweenDay at 0 and only logs.
            Log.d("OKHTTP----", e.getMessage());
        }
        // Negative results are clamped to 0 only when isEnd is true; otherwise they pass through
        // unchanged.
        return betweenDay<0&&isEnd?0:betweenDay;

    }

    /**
     * 开始日期当天0点到结束日期当天23:59的时间差（天），负数返回0
     */
    public static int getStartDateBetweenClosingDate(Date startTime, Date endTime) {
        // Same midnight-to-23:59 arithmetic as getDayBetweenClosingDate, but anchored on startTime
        // instead of today. Start and end on the same day give 0, and the next day gives 1.
        // Exceptions are swallowed and give 0.
        int betweenDay = 0;
        try {
            Calendar cNow = Calendar.getInstance();
            cNow.setTime(startTime);
            cNow.set(Calendar.HOUR_OF_DAY, 0);
            cNow.set(Calendar.MINUTE, 0);
            long startTimeNow = cNow.getTime().getTime();
            Calendar cEnd = Calendar.getInstance();
            cEnd.setTime(endTime);
            cEnd.set(Calendar.HOUR_OF_DAY, 23);
            cEnd.set(Calendar.MINUTE, 59);
            long endTimeNow = cEnd.getTime().getTime();
            betweenDay = (int) ((endTimeNow - startTimeNow) / (86400 * 1000));
        } catch (Exception e) {
        }
        return betweenDay < 0 ? 0 : betweenDay;
    }



    /**
     * Returns the share of the span still remaining, not the share passed. Example: total 30 days
     * with 10 passed gives (1 - 10/30) * 100 = 66.67, which casts to 66. If start and end are
     * within one day, totalDays is 0 and the double division does not throw. It gives 0 with no
     * days passed, 0 after clamping once days have passed, and Integer.MAX_VALUE before the start.
     */
    public static int getDaysProgressPercent(Date startDate, Date endDate) {
        int progressPercent = 0;
        try {
            long start = startDate.getTime();
            long now = new Date().getTime();
            long end = endDate.getTime();
            // Whole days only; integer division drops any partial day, so 2.9 days counts as 2.
            int passedDays = (int) ((now - start) / (24 * 3600 * 1000));//天
            int totalDays = (int) ((end - start) / (24 * 3600 * 1000));
            progressPercent = (int) ((1 - (double) (passedDays) / (double) totalDays) * 100);
        } catch (Exception e) {

        }
        // Only the lower end is clamped. A start date still in the future makes passedDays
        // negative, and the result exceeds 100; for example, -1 of 30 gives 103.
        return progressPercent < 0 ? 0 : progressPercent;
    }

    /**
     * Grows from 0.2 to the given scale around the view's centre while fading from 0.6 to 0. The
     * size argument is the duration in milliseconds. The set shares one interpolator, and the
     * caller must start it on a view.
     */
    public static AnimationSet getAnimationSet(float scale, int size) {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation1 = new ScaleAnimation(0.2f, scale, 0.2f, scale,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //透明度渐变
        AlphaAnimation animation1 = new AlphaAnimation(0.6f, 0.0f);
        // A duration set on the AnimationSet is pushed to its children, so both the scale and the
        // alpha run for size milliseconds.
        animationSet.setDuration(size);
        // Keeps the final frame, so the view stays fully transparent at full scale after the set
        // ends.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(scaleAnimation1);
        animationSet.addAnimation(animation1);
        return animationSet;
    }


    /**
     * 灯光线状图动画
     *
     * @param view 开始动画的View
     */
    public static void LampLightLineAnim(View view) {
        // Five alpha keyframes over 8 s give four evenly timed 2 s segments: 1 to 0, back to 1,
        // down to 0.5, back to 1. The rotation takes 16 s, so each full turn spans two alpha
        // cycles. Both animators repeat forever in restart mode.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f, 1f, 0.5f, 1f);
        animatorAlpha.setDuration(8000);
        animatorAlpha.setInterpolator(new LinearInterpolator());
        animatorAlpha.setRepeatCount(ObjectAnimator.INFINITE);
        animatorAlpha.start();
        ObjectAnimator animatorRotate = ObjectAnimator.ofFloat(view, "rotation", 0, 360);
        animatorRotate.setDuration(16000);
        animatorRotate.setInterpolator(new LinearInterpolator());
        animatorRotate.setRepeatCount(ObjectAnimator.INFINITE);
        animatorRotate.start();
    }

    /**
     * @param view 开始动画的View
     */
    public static void LampLightShapeAnim(View view) {
        // REVERSE mode makes each repeat run backwards, so the view fades out over 2 s and back in
        // over 2 s. The full cycle is 4 s.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        animatorAlpha.setDuration(2000);
        animatorAlpha.setInterpolator(new LinearInterpolator());
        animatorAlpha.setRepeatCount(ObjectAnimator.INFINITE);
        animatorAlpha.setRepeatMode(ValueAnimator.REVERSE);
        animatorAlpha.start();
    }

    /**
     * @param view 开始动画的View
     */
    public static void LampLightCircleAnim(View view) {
        // Nine values give eight 1 s segments. The view dims to 0.5 over 2 s, holds there for 1 s,
        // returns to 1 over 2 s, then holds fully opaque for the last 3 s.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.75f, 0.5f, 0.5f
                , 0.75f, 1F, 1F, 1F, 1F);
        animatorAlpha.setDuration(8000);
        animatorAlpha.setInterpolator(new LinearInterpolator());
        animatorAlpha.setRepeatCount(ObjectAnimator.INFINITE);
        animatorAlpha.start();
    }

    /**
     * 花朵随机漂浮
     */
    public static void getTransFlower(Context mContext,View ivFlower1, View ivFlower2, View ivFlower3,View ivFlower4,
                                      View ivFlower5) {
        // Each flower gets one X and one Y animator that go from 0 to a random offset and back to
        // 0, once, with no repeat. With d = dip2px(4), a coin flip picks either -(d..2d-1) or
        // 0..2d-1, because the second branch passes d+d into nextInt. If dip2px yields 8, the
        // range is -15..-8 or 0..15. The fourth flower moves over 4 s and the others over 6 s. If
        // d is 0, nextInt throws; the catch then skips the rest while earlier animators keep
        // running.
        try {
            ObjectAnimator random1 = ObjectAnimator.ofFloat(ivFlower1, "translationX", 0, new Random().nextInt(2) == 0 ?
                    -(new Random().nextInt(DisplayUtil.dip2px(mContext, 4))+ DisplayUtil.dip2px(mContext, 4)) :
                    new Random().nextInt(DisplayUtil.dip2px(mContext, 4)+ DisplayUtil.dip2px(mContext, 4)), 0);
            random1.setDuration(6000).start();
            ObjectAnimator random2 = ObjectAnimator.ofFloat(ivFlower1, "translationY", 0, new Random().nextInt(2) == 0 ?
                    -(new Random().nextInt(DisplayUtil.dip2px(mContext, 4))+ DisplayUtil.dip2px(mContext, 4)) :
                    new Random().nextInt(DisplayUtil.dip2px(mContext, 4)+ DisplayUtil.dip2px(mContext, 4)), 0);
            random2.setDuration(6000).start();


            ObjectAnimator random3 = ObjectAnimator.ofFloat(ivFlower2, "translationX", 0, new Random().nextInt(2) == 0 ?
                    -(new Random().nextInt(DisplayUtil.dip2px(mContext, 4))+ DisplayUtil.dip2px(mContext, 4)) :
                    new Random().nextInt(DisplayUtil.dip2px(mContext, 4)+ DisplayUtil.dip2px(mContext, 4)), 0);
            random3.setDuration(6000).start();
            ObjectAnimator random4 = ObjectAnimator.ofFloat(ivFlower2, "translationY", 0, new Random().nextInt(2) == 0 ?
                    -(new Random().nextInt(DisplayUtil.dip2px(mContext, 4))+ DisplayUtil.dip2px(mContext, 4)) :
                    new Random().nextInt(DisplayUtil.dip2px(mContext, 4)+ DisplayUtil.dip2px(mContext, 4)), 0);
            random4.setDuration(6000).start();

            ObjectAnimator random5 = ObjectAnimator.ofFloat(ivFlower3, "translationX", 0, new Random().nextInt(2) == 0 ?
                    -(new Random().nextInt(DisplayUtil.dip2px(mContext, 4))+ DisplayUtil.dip2px(mContext, 4)) :
                    new Random().nextInt(DisplayUtil.dip2px(mContext, 4)+ DisplayUtil.dip2px(mContext, 4)), 0);
            random5.setDuration(6000).start();
            ObjectAnimator random6 = ObjectAnimator.ofFloat(ivFlower3, "translationY", 0, new Random().nextInt(2) == 0 ?
                    -(new Random().nextInt(DisplayUtil.dip2px(mContext, 4))+ DisplayUtil.dip2px(mContext, 4)) :
                    new Random().nextInt(DisplayUtil.dip2px(mContext, 4)+ DisplayUtil.dip2px(mContext, 4)), 0);
            random6.setDuration(6000).start();

            ObjectAnimator random7 = ObjectAnimator.ofFloat(ivFlower4, "translationX", 0, new Random().nextInt(2) == 0 ?
                    -(new Random().nextInt(DisplayUtil.dip2px(mContext, 4))+ DisplayUtil.dip2px(mContext, 4)) :
                    new Random().nextInt(DisplayUtil.dip2px(mContext, 4)+ DisplayUtil.dip2px(mContext, 4)), 0);
            random7.setDuration(4000).start();
            ObjectAnimator random8 = ObjectAnimator.ofFloat(ivFlower4, "translationY", 0, new Random().nextInt(2) == 0 ?
                    -(new Random().nextInt(DisplayUtil.dip2px(mContext, 4))+ DisplayUtil.dip2px(mContext, 4)) :
                    new Random().nextInt(DisplayUtil.dip2px(mContext, 4)+ DisplayUtil.dip2px(mContext, 4)), 0);
            random8.setDuration(4000).start();
            ObjectAnimator random9 = ObjectAnimator.ofFloat(ivFlower5, "translationX", 0, new Random().nextInt(2) == 0 ?
                    -(new Random().nextInt(DisplayUtil.dip2px(mContext, 4))+ DisplayUtil.dip2px(mContext, 4)) :
                    new Random().nextInt(DisplayUtil.dip2px(mContext, 4)+ DisplayUtil.dip2px(mContext, 4)), 0);
            random9.setDuration(6000).start();
            ObjectAnimator random10 = ObjectAnimator.ofFloat(ivFlower5, "translationY", 0, new Random().nextInt(2) == 0 ?
                    -(new Random().nextInt(DisplayUtil.dip2px(mContext, 4))+ DisplayUtil.dip2px(mContext, 4)) :
                    new Random().nextInt(DisplayUtil.dip2px(mContext, 4)+ DisplayUtil.dip2px(mContext, 4)), 0);
            random10.setDuration(6000).start();
        }catch (Exception e){

        }
    }


}
