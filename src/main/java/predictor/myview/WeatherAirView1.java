/*
 * Shows the same air-quality panel as the drawn view but through an inflated layout: text views
 * for the AQI, its label, five pollutants and yesterday's line, plus a needle image turned by a
 * rotate animation. setData stores the data, marks a pending rotation and fills the text views
 * through update, which also computes the target angle. rotateNeedle has to be called afterwards
 * to animate the needle to that angle, and it acts once per setData.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.MyUtil;

public class WeatherAirView1 extends LinearLayout {
	// 手机宽度
	private float width;
	// 手机高度
	private float height;
	private float leftWidth;
	private float rightWidth;
	
	// 指针
	private ImageView needle;
	private TextView aqi_num;
	private TextView aqi_txt;
	private TextView pm2_5;
	private TextView pm10;
	private TextView co;
	private TextView no;
	private TextView so;
	private TextView yesterday_aqi;
	
	// 指针旋转到的角度
	private float degrees = 0;
	private int numColor = Color.parseColor("#80C269");
	
	private WeatherData weatherData;
	private MyCity city;
	
	// 画笔
	private Paint mPaint;
	private Paint mRedPaint;// 用于画红色字
	private Paint mGreyPaint;// 用于画灰色字

	private Bitmap bmp;// 饼图
	
	/**
	 * Set by setData and cleared by rotateNeedle, so each data update animates the needle at most
	 * once.
	 */
	private boolean isRotate;
	
	public WeatherAirView1(Context context) {
		super(context);
		init();
	}

	public WeatherAirView1(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		View.inflate(getContext(), R.layout.weather_air_layout, this);
		needle = (ImageView) findViewById(R.id.needle);
		// Starting and ending at -135 leaves the needle resting at the zero mark before any data
		// arrives.
		rotate(-135);
		aqi_num = (TextView) findViewById(R.id.aqi_num);
		aqi_txt = (TextView) findViewById(R.id.aqi_txt);
		pm2_5 = (TextView) findViewById(R.id.pm2_5);
		pm10 = (TextView) findViewById(R.id.pm10);
		co = (TextView) findViewById(R.id.co);
		no = (TextView) findViewById(R.id.no);
		so = (TextView) findViewById(R.id.so);
		yesterday_aqi = (TextView) findViewById(R.id.yesterday_aqi);
	}
	
	/**
	 * Same mapping as the drawn view: 0 → -135, 200 → 45, 300 → 90, 500 → 135. Above 500, the
	 * needle stays at 135 in the worst colour.
	 */
	private void changDegrees(float aqi) {
		if (aqi <= 200) { // 优、良、轻度。中度
			degrees = aqi / 200 * 180 - 135;
			if (aqi <= 50) {
				numColor = Color.parseColor("#80C269");
			} else if (aqi <= 100) {
				numColor = Color.parseColor("#b3d465");
			} else if (aqi <= 150) {
				numColor = Color.parseColor("#F9DA65");
			} else if (aqi <= 200) {
				numColor = Color.parseColor("#F8B551");
			}
		} else if (aqi <= 300) { // 中度重污染
			degrees = (aqi - 200) / 100 * 45 + 45;
			numColor = Color.parseColor("#F19149");
		} else { // 重度重污染
			degrees = (Math.min(aqi, 500) - 300) / 200 * 45 + 90;
			numColor = Color.parseColor("#EC6941");
		}
	}
	
	private void update() {
		// Needs the whole aqi.city chain; otherwise every field shows "--" and the needle target
		// becomes -135.
		if (weatherData != null && weatherData.aqi != null && weatherData.aqi.city != null) {
			float aqi = weatherData.aqi.city.aqi;
			changDegrees(aqi);
			aqi_num.setTextColor(numColor);
			aqi_txt.setTextColor(numColor);
			aqi_num.setText(String.valueOf((int) aqi));
			String qlty = weatherData.aqi.city.qlty;
			if (qlty == null || qlty.equals("")) {
				aqi_txt.setText(MyUtil.TranslateChar("无", getContext()));
			} else {
				aqi_txt.setText(MyUtil.TranslateChar(qlty, getContext()));
			}
			// Readings are truncated to int and, unlike the drawn view, a 0 is shown as "0" rather
			// than "--".
			pm2_5.setText(String.valueOf((int) weatherData.aqi.city.pm25));
			pm10.setText(String.valueOf((int) weatherData.aqi.city.pm10));
			co.setText(String.valueOf((int) weatherData.aqi.city.co));
			no.setText(String.valueOf((int) weatherData.aqi.city.no2));
			so.setText(String.valueOf((int) weatherData.aqi.city.so2));
			
			WeatherData yesWeatherData = WeatherDataUtil.getYesWeatherData(getContext(), city);
			// With no record for yesterday the line is cleared; with a record whose index is 0 or
			// whose quality is null no branch runs and the line keeps its previous text.
			if (yesWeatherData == null || yesWeatherData.aqi == null || yesWeatherData.aqi.city == null) {
				yesterday_aqi.setText("");
			} else if (yesWeatherData.aqi.city.aqi != 0 && yesWeatherData.aqi.city.qlty != null) {
				String s = "昨天污染指数为" + ((int) yesWeatherData.aqi.city.aqi) + "，" + yesWeatherData.aqi.city.qlty;
				s = MyUtil.TranslateChar(s, getContext());
				yesterday_aqi.setText(s);
			}
		} else {
			changDegrees(0);
			aqi_num.setTextColor(numColor);
			aqi_txt.setTextColor(numColor);
			aqi_num.setText("--");
			aqi_txt.setText(MyUtil.TranslateChar("无", getContext()));
			pm2_5.setText("--");
			pm10.setText("--");
			co.setText("--");
			no.setText("--");
			so.setText("--");
			yesterday_aqi.setText("");
		}
	}
	
	/** 旋转指针 */
	public void rotateNeedle() {
		if (isRotate == false) {
			return;
		}
		isRotate = false;
		// Uses the degrees set by the last update, so it only reflects data passed to setData.
		rotate(degrees);
		
	}
	
	private void rotate(float toDegrees) {
		// Each run starts from -135 rather than the needle's current angle, so a repeat replays
		// the whole sweep; the pivot is half the parent's width and height.
		RotateAnimation animation = new RotateAnimation(-135, toDegrees, 
				RotateAnimation.RELATIVE_TO_PARENT, 0.5f,
				RotateAnimation.RELATIVE_TO_PARENT, 0.5f);
		animation.setDuration(3000);
		// Keeps the needle at the end angle once the 3-second decelerating sweep finishes.
		animation.setFillAfter(true);
		animation.setInterpolator(new DecelerateInterpolator());
		needle.startAnimation(animation);
	}
	
	/**
	 * 设置天气和相应的城市
	 */
	public void setData(WeatherData weatherData, MyCity city) {
		this.weatherData = weatherData;
		this.city = city;
		isRotate = true;
		update();
	}
	
}
