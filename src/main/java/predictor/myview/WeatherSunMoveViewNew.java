/*
 * Same sun-arc drawing as the other arc view, with a different sun icon, a 28dp rather than 96dp
 * height allowance, and input taken from a WeatherModel. setData computes the show flag and the
 * angle from the first forecast's sunrise and sunset, then invalidates. onDraw scales the arc to
 * the view width minus 40dp, anchors it at the bottom centre and puts the icon on its rim.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.ParseException;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.dockets.DateUnit;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.newWeather.model.Daily_ForecastModel;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.util.DisplayUtil;

public class WeatherSunMoveViewNew extends View {

	private boolean isShowSun = false;// 是否显示
	private Paint mPaint;
	private Bitmap sun_path, ic_sun;
	private float width;
	private float height;
	/**
	 * Degrees from the arc's left end, set by setData in the 10 to 170 range.
	 */
	private float degrees;// 小太阳的角度
	private boolean isNaight;

	public WeatherSunMoveViewNew(Context context) {
		super(context);
		init();
	}

	public WeatherSunMoveViewNew(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		sun_path = BitmapFactory.decodeResource(getResources(),
				R.drawable.sun_path);
		ic_sun = BitmapFactory.decodeResource(getResources(),
				R.drawable.new_weather_sun);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		width = MeasureSpec.getSize(widthMeasureSpec);
		// Half the arc width plus 28dp; e.g. width 720px at density 2 gives (720 - 80) / 2 + 56 =
		// 376px.
		height = (width - DisplayUtil.dip2px(getContext(), 40)) / 2
				+ DisplayUtil.dip2px(getContext(), 28);
		setMeasuredDimension((int) width, (int) height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A set night flag skips all drawing, including the arc.
		if (isNaight == true) {
			return;
		}
		float height2 = (width - DisplayUtil.dip2px(getContext(), 40))
				/ sun_path.getWidth() * sun_path.getHeight();
		// Replaces the field with the scaled copy; when the width has not changed, later draws
		// scale by 1.
		sun_path = ScaleBmp(sun_path, width - DisplayUtil.dip2px(getContext(), 40),
				height2);
		canvas.drawBitmap(sun_path, (width - sun_path.getWidth()) / 2, height
				- sun_path.getHeight(), mPaint);
		if (isShowSun == true) {
			// Arc centre is the bottom-centre point; the radius is half the drawn arc width.
			int r = sun_path.getWidth() / 2;
			// x uses minus cos so 10 degrees sits near the left end and 170 near the right; the
			// half-icon offsets centre the icon on the rim point.
			float x = (float) (width / 2 - r
					* Math.cos(degrees * 2 * Math.PI / 360) - ic_sun.getWidth()
					/ 2);
			float y = (float) (height - r
					* Math.sin(degrees * 2 * Math.PI / 360) - ic_sun
					.getHeight() / 2);
			canvas.drawBitmap(ic_sun, x, y, mPaint);
		}
	}

	/**
	 * A null model returns early, leaving the earlier state.
	 */
	public void setData(WeatherModel weather, boolean isNight) {
		if (weather == null) {
			return;
		}
		// The flag is set to false here, so after this call onDraw takes its drawing path.
		isNaight = false;
		Daily_ForecastModel daily_forecast = weather.daily_forecast.get(0);
		Date now = new Date();
		Date sr;
		Date ss;
		try {
			// Both times are put on today's date before parsing; a parse failure sets both to
			// null.
			sr = WeatherData.sdf.parse(WeatherData.sdfDay.format(now) + " "
					+ daily_forecast.astro.sr);
			ss = WeatherData.sdf.parse(WeatherData.sdfDay.format(now) + " "
					+ daily_forecast.astro.ss);
		} catch (ParseException e) {
			e.printStackTrace();
			sr = null;
			ss = null;
		}
		int allMinute = FlipViewData.numsBetween(sr, ss, new DateUnit("分"));
		int nowMinute = FlipViewData.numsBetween(sr, now, new DateUnit("分"));
		// The icon shows only from sunrise through sunset inclusive.
		if (nowMinute < 0) {
			isShowSun = false;
		} else if (nowMinute > allMinute) {
			isShowSun = false;
		} else {
			isShowSun = true;
		}
		// E.g. 180 of 600 daylight minutes passed gives 10 + 0.3 * 160 = 58 degrees.
		degrees = (float) (10 + (nowMinute * 1.0 / allMinute) * 160);
		invalidate();
	}

	/**
	 * 将bitmap按照指定的宽度等比缩放(height未使用)
	 */
	private static Bitmap ScaleBmp(Bitmap bmp, float width, float height) {
		// Scale is target width over bitmap width, applied to both axes so the proportions stay.
		Matrix matrix = new Matrix();
		float scaleSize = width / bmp.getWidth();
		matrix.postScale(scaleSize, scaleSize);
		return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
				matrix, true);
	}

}
