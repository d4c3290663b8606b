/*
 * Shows the same humidity gauge, built from an inflated layout: text views hold the reading, the
 * comfort word and the today and tomorrow rows, and an image view holds the needle. setData
 * refreshes the texts at once but only arms the needle. The caller must then call rotateNeedle,
 * which animates the needle from -135 degrees to the derived angle once per setData.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.util.MyUtil;

public class WeatherFeelView1 extends LinearLayout {

	public WeatherFeelView1(Context context) {
		super(context);
		init();
	}

	public WeatherFeelView1(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private WeatherData weatherData;
	private float width;
	private float height;
	private Paint mPaint;
	private Paint mRedPaint;
	private Paint mGreyPaint;
	private Bitmap bmp;
	private int numColor = Color.parseColor("#80C269");
	private float rightWidth;
	private float leftWidth;
	private float degrees;
	/** 湿度值对应的描述 */
	private String feel = "";

	private TextView hum_num,hum_txt,tv_now_hum,tv_yest_hum;
	private ImageView needle;
	/**
	 * Set by setData and cleared by rotateNeedle, so repeated rotateNeedle calls do nothing until
	 * new data arrives.
	 */
	private boolean isRotate = false;
	
	private void init(){
		inflate(getContext(), R.layout.weather_feel_layout,this);
		needle = (ImageView) findViewById(R.id.needle);
		// Animates from -135 to -135, leaving the needle at the zero-humidity start before any
		// data arrives.
		rotate(-135);
		hum_num = (TextView) findViewById(R.id.hum_num);
		hum_txt = (TextView) findViewById(R.id.hum_txt);
		tv_now_hum = (TextView) findViewById(R.id.tv_now_hum);
		tv_yest_hum = (TextView) findViewById(R.id.tv_yest_hum);
	}

	/**
	 * The texts update immediately; the needle waits for rotateNeedle.
	 */
	public void setData(WeatherData data, MyCity city){
		weatherData = data;
		isRotate=true;
		update();
	}

	private void update(){
		// Missing data, or data without a current reading, is treated as 0%: changDegrees sets the
		// needle to -135 and the dry-band color, but the word shown is replaced by "none".
		if (weatherData==null || weatherData.now==null) {
			changDegrees(0);
			hum_num.setTextColor(numColor);
			hum_txt.setTextColor(numColor);
			hum_txt.setText(MyUtil.TranslateChar("无", getContext()));
			hum_num.setText("--");
			tv_now_hum.setText(MyUtil.TranslateChar("今天湿度  --",getContext()));
			tv_yest_hum.setText("");
			return;
		}
		float num = weatherData.now.hum;
		// Must run before the colors and word below are set, since it assigns numColor and feel
		// for this reading.
		changDegrees(num);

		hum_num.setTextColor(numColor);
		hum_txt.setTextColor(numColor);
		hum_txt.setText(feel);
		hum_num.setText(String.valueOf((int)num));
		tv_now_hum.setText(MyUtil.TranslateChar("今天湿度  "+(int)num+"%",getContext()));
		/* 判断第二天湿度情况 */
		tv_yest_hum.setText("");
		// Same lookup as in the drawn gauge: only the first forecast exactly one day after today
		// is used.
		for(WeatherData.DailyForecast dailyForecast : weatherData.daily_forecast){
			String today = FlipViewData.sdf.format(new Date());
			/* 获取第二天的数据 */
			//判断今天和预报日期的差值
			if (FlipViewData.daysBetween(today,dailyForecast.date)==1) {
				float diff =  dailyForecast.hum - weatherData.now.hum;
				// tv_yest_hum is cleared before this loop, so without a matching forecast it stays
				// empty.
				tv_yest_hum.setText(MyUtil.TranslateChar("明天湿度比今天"+(diff<0?"低":"高")+(int)Math.abs(diff)+"%",getContext()));
				break;
			}
		}
	}

	private void changDegrees(float num){
		// 0% maps to -135, 50% to 0 and 100% to 135, and readings above 100 change nothing. The
		// bands are below 45 dry, 45 to under 65 comfortable, and 65 and up humid.
		if(num<=100){
			/* 比例乘以270 */
			degrees = num/100*270 - 135;
			if (num<45) {
				numColor=Color.parseColor("#f19149");
				feel = MyUtil.TranslateChar("干燥", getContext());
			}else if (num>=45&&num<65) {
				feel = MyUtil.TranslateChar("舒适", getContext());
				numColor=Color.parseColor("#80c269");
			}else if (num>=65) {
				feel = MyUtil.TranslateChar("潮湿", getContext());
				numColor=Color.parseColor("#185ff1");
			}
		}
	}

	public void rotateNeedle(){
		if (!isRotate)
			return;
		isRotate=false;
		rotate(degrees);
	}

	/**
	 * Always starts at -135 rather than at the current angle, so each new reading sweeps from the
	 * gauge's start; the pivot is the center of the parent.
	 */
	private void rotate(float degrees){
		//fromDegrees:起始角度，toDegrees：结束角度，pivotXType：x轴类型，pivotXValue：表示用户设置的依附x轴资源所指定的值，
        //                                             pivotYType：y轴类型，pivotYValue：表示用户设置的依附y轴资源所指定的值
		RotateAnimation rotateAnimation = new RotateAnimation(-135, degrees, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
		//设置动画时长
		rotateAnimation.setDuration(3000);
		//动画播放完后，是否就停止在结束位置
        rotateAnimation.setFillAfter(true);
        //减速变化
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
      //给ImageView设置动画
        needle.startAnimation(rotateAnimation);
	}

}
