/*
 * Compound layout that shows wind direction, wind force, sunrise and sunset text, plus layered
 * background images, and holds the sun-arc view. setData decides day or night once through
 * WeatherDataUtil and uses that choice both to swap colours and drawables and to tell the arc view
 * whether to draw. A separate image spins at a constant speed only while the window is visible.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.MyUtil;

/**
 * 阳光View
 */
public class WeatherSunView extends LinearLayout {
    /**
     * Arc view from the inflated layout; setData passes it the same data and night flag.
     */
    private WeatherSunMoveView weatherSunMoveView;
    private TextView tvWindDir;
    private TextView tvWindSc;
    private TextView tvAstroSr;//天文 -日出
    private TextView tvAstroSS;//天文 -日落
    private RelativeLayout rlBg;
    private ImageView img;
    private ImageView imgHouse;
    private ImageView imgGarden;

    public WeatherSunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WeatherSunView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflates into this layout itself; each cast below needs the layout's view with that id
        // to have that type, or construction throws ClassCastException.
        inflate(getContext(), R.layout.weather_sun_view, this);
        weatherSunMoveView = (WeatherSunMoveView) findViewById(R.id.sunView);
        tvWindDir = (TextView) findViewById(R.id.tvWindDir);
        tvWindSc = (TextView) findViewById(R.id.tvWindSc);
        tvAstroSr = (TextView) findViewById(R.id.tvAstroSr);
        tvAstroSS = (TextView) findViewById(R.id.tvAstroSS);
        rlBg = (RelativeLayout) findViewById(R.id.rlBg);
        img = (ImageView) findViewById(R.id.img);
        imgHouse = (ImageView) findViewById(R.id.imgHouse);
        imgGarden = (ImageView) findViewById(R.id.imgGarden);

    }


    /**
     * 该view显示时,开始旋转动画;不显示时,清除动画;
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A new endless rotation starts every time the window becomes visible, and it is cleared
        // otherwise, so no animation runs while hidden.
        if (visibility == View.VISIBLE) {
            img.startAnimation(getRotateAnim());
        } else {
            img.clearAnimation();
        }
    }

    private Animation getRotateAnim() {
        // Counter-clockwise turn about the image centre; ending at -359.9 rather than -360 keeps
        // the last frame from matching the first when it restarts.
        RotateAnimation rotateAnimation = new RotateAnimation(0, -359.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();//匀速旋转
        rotateAnimation.setInterpolator(interpolator);
        // One full turn every 3 seconds, repeated forever from the start angle.
        rotateAnimation.setDuration(3 * 1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);//重复模式
        return rotateAnimation;
    }

    public void setData(WeatherData weatherData, MyCity myCity) {
        // Computed once and used for both the styling and the arc view below.
        boolean isNight = WeatherDataUtil.isNight(weatherData);
        // Any exception reading the nested wind fields shows "--" for both labels, even if the
        // first one was already set.
        try {
            tvWindDir.setText(MyUtil.TranslateChar("风向:" + weatherData.now.wind.dir, getContext()));
            tvWindSc.setText(MyUtil.TranslateChar("风力:" + weatherData.now.wind.sc, getContext()));
        } catch (Exception e) {
            tvWindDir.setText(MyUtil.TranslateChar("风向:--", getContext()));
            tvWindSc.setText(MyUtil.TranslateChar("风力:--", getContext()));
        }
        try {
            // An empty forecast array or a null astro field lands in the catch and shows "--" for
            // both times.
            tvAstroSr.setText(MyUtil.TranslateChar("日出:" + weatherData.daily_forecast[0].astro.sr, getContext()));
            tvAstroSS.setText(MyUtil.TranslateChar("日落:" + weatherData.daily_forecast[0].astro.ss, getContext()));
        } catch (Exception e) {
            tvAstroSr.setText(MyUtil.TranslateChar("日出:--", getContext()));
            tvAstroSS.setText(MyUtil.TranslateChar("日落:--", getContext()));
        }
        // Night uses white text and the night set of drawables; day uses grey text. imgGarden gets
        // a background in both branches, while the others get an image.
        if (isNight) {
            tvWindDir.setTextColor(getResources().getColor(R.color.white));
            tvWindSc.setTextColor(getResources().getColor(R.color.white));
            tvAstroSr.setTextColor(getResources().getColor(R.color.white));
            tvAstroSS.setTextColor(getResources().getColor(R.color.white));
            rlBg.setBackgroundResource(R.drawable.ic_rise_bg_00_night);
            img.setImageResource(R.drawable.ic_rise_bg_02_night);
            imgHouse.setImageResource(R.drawable.ic_rise_bg_01_night);
            imgGarden.setBackgroundResource(R.drawable.ic_rise_bg_03_night);
        } else {
            tvWindDir.setTextColor(getResources().getColor(R.color.grey_txt));
            tvWindSc.setTextColor(getResources().getColor(R.color.grey_txt));
            tvAstroSr.setTextColor(getResources().getColor(R.color.grey_txt));
            tvAstroSS.setTextColor(getResources().getColor(R.color.grey_txt));
            rlBg.setBackgroundResource(R.drawable.ic_rise_bg_00);
            img.setImageResource(R.drawable.ic_rise_bg_02);
            imgHouse.setImageResource(R.drawable.ic_rise_bg_01);
            imgGarden.setBackgroundResource(R.drawable.ic_rise_bg_03);
        }
        // The arc view receives the same flag, so it draws nothing at night.
        weatherSunMoveView.setData(weatherData, isNight);
    }


}
