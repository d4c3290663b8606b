/*
 * Loads arc and sun bitmaps and, in setData, works out from the first daily forecast the length of
 * daylight in minutes and a value from the current time's offset past sunrise. Both sunrise and
 * the current time are compared on the same calendar day. onMeasure and onDraw only call View's
 * versions.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import predictor.calendar.R;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;

public class WeatherSunMoveViewNew2 extends View {


    private Paint mPaint;
    private Bitmap sun_path, ic_sun;
    /**
     * The arcsine is converted from radians to degrees and truncated to an int.
     */
    private int initDegree = (int) (Math.asin(0.37254901960784315) * 180 / Math.PI);//小太阳的初始角度

    public WeatherSunMoveViewNew2(Context context) {
        super(context);
        init();
    }

    public WeatherSunMoveViewNew2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sun_path = BitmapFactory.decodeResource(getResources(), R.drawable.sun_path);
        ic_sun = BitmapFactory.decodeResource(getResources(), R.drawable.new_weather_sun);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


    }


    public void setData(WeatherModel weather, boolean isNight) {
        // An "HH:mm" pattern yields dates on 1 January 1970, so only the time of day counts.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String sr = weather.daily_forecast.get(0).astro.sr;
        String ss = weather.daily_forecast.get(0).astro.ss;
        int allMinute = 0;
        try {
            // E.g. sunrise "06:00" and sunset "18:30" give 750 minutes; on a parse failure
            // allMinute stays 0.
            allMinute = (int) ((simpleDateFormat.parse(ss).getTime() - simpleDateFormat.parse(sr).getTime()) / 1000 / 60);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Moves the current moment to 1 January 1970 and keeps its time of day, so it is
        // comparable with the times parsed from "HH:mm".
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, 1970);
        instance.set(Calendar.MONTH, 0);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        int nowMinute = 0;
        try {
            // Minutes since sunrise are divided by allMinute, then multiplied by 360 and 180 / PI
            // and truncated to an int; on a parse failure it stays 0.
            nowMinute = (int) ((instance.getTime().getTime() - simpleDateFormat.parse(sr).getTime()) / 1000f / 60 / allMinute * 360 * 180 / Math.PI);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Math.sin(nowMinute + initDegree);
    }


}
