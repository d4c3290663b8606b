/*
 * Draws a humidity gauge as a custom view. The left three fifths hold a title, a scaled dial
 * bitmap, the humidity percentage and a comfort word; the right two fifths hold text rows
 * comparing humidity. setData derives the needle angle, color and comfort word from the current
 * reading, loads yesterday's stored weather and requests a redraw. onSizeChanged must run before
 * onDraw, because it creates the dial bitmap and the column widths and height that every drawing
 * step uses.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.ui.imagecheck.Bimp;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class WeatherFeelView extends View {

	public WeatherFeelView(Context context) {
		super(context);
		init();
	}

	public WeatherFeelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private WeatherData weatherData;
	/**
	 * Yesterday's parsed weather, read only in the no-data branch of onDraw; it keeps an earlier
	 * value when no stored record is found.
	 */
	private WeatherData yesWeather;
	private float width;
	private float height;
	private Paint mPaint;
	private Paint mRedPaint;
	private Paint mGreyPaint;
	private Bitmap bmp;
	private int numColor = Color.parseColor("#80C269");
	private float rightWidth;
	private float leftWidth;
	/**
	 * Needle angle in degrees, from -135 at 0% humidity to 135 at 100%; it stays 0 until setData
	 * sees a reading of at most 100.
	 */
	private float degrees;
	/** 湿度值对应的描述 */
	private String feel = "";
	
	private void init(){
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mRedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mRedPaint.setColor(Color.parseColor("#E84C4C"));
		mGreyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mGreyPaint.setTextSize(DisplayUtil.dip2px(getContext(), 16));
		mGreyPaint.setColor(Color.parseColor("#757575"));
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		width = w;
		// Column split: a 500 px wide view gets a 300 px left column and a 200 px right column.
		leftWidth = (float)(width*3.0/5.0);
		rightWidth = (float)(width*2.0/5.0);
        // Decoded on every size change; the scale factor makes the dial's width equal the left
        // column minus 10 dp.
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_humidity_db);
        /* 等比例变小 */
        bmp = Bimp.small(bmp, (leftWidth-DisplayUtil.dip2px(getContext(), 10))/bmp.getWidth());
        /* DB图片 */
        int bmpH = bmp.getHeight();
		// The view's height is the scaled dial height plus this margin, which mixes a dp value
		// with a fixed 50 px.
		int topMargin = DisplayUtil.dip2px(getContext(), 52) - 50;
        height = bmpH + topMargin;
		// Passes the derived height, not h, to the superclass.
		super.onSizeChanged((int)width, (int)height, oldw, oldh);
	}
	
	/**
	 * Scales both dimensions by the same factor, so the aspect ratio is kept: values below 1
	 * shrink the bitmap and values above 1 enlarge it.
	 */
	private static Bitmap small(Bitmap bitmap,float one) {
		/* Bitmap小于1时缩小，大于1时放大 */
        Matrix matrix = new Matrix();
        matrix.postScale(one, one); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
        return resizeBmp;
    }

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// height is 0 until onSizeChanged has run, so earlier measure passes fall back to default
		// sizing; later passes report the derived width and height.
		if (height>10f){
			setMeasuredDimension((int)width, (int)height);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
        canvas.drawColor(getResources().getColor(R.color.white));
		// Both branches draw the same left-column layout; this one fills in live values, and the
		// other draws placeholders and a yesterday row.
		if(weatherData !=null ){
			String txt = "相对湿度";
			// Translated before measuring so the centering uses the width of the text actually
			// drawn.
			txt = MyUtil.TranslateChar(txt, getContext());
			float txtW = mGreyPaint.measureText(txt);
			canvas.drawText(txt, leftWidth/2.f-txtW/2.f, DisplayUtil.dip2px(getContext(), 32), mGreyPaint);
			canvas.drawBitmap(bmp,(float) (leftWidth/2.-bmp.getWidth()/2.),DisplayUtil.dip2px(getContext(), 36), mPaint);
			
			mRedPaint.setColor(numColor);
			mRedPaint.setTextSize(DisplayUtil.dip2px(getContext(), 35));
			// The reading is truncated, not rounded: 67.8 shows as 67%.
			String txt1 = (int)weatherData.now.hum + "%";
			canvas.drawText(txt1, leftWidth/2.f-mRedPaint.measureText(txt1)/2, DisplayUtil.dip2px(getContext(), 53) + bmp.getHeight()/2, mRedPaint);
			
			mRedPaint.setTextSize(DisplayUtil.dip2px(getContext(), 24));
			String txt2 = feel;
			canvas.drawText(txt2, leftWidth/2.f-mRedPaint.measureText(txt2)/2, DisplayUtil.dip2px(getContext(), 97) + bmp.getHeight() / 2, mRedPaint);
			mGreyPaint.setColor(Color.parseColor("#757575"));
			/* 计算整个的相对高度 */
			float top = height - DisplayUtil.dip2px(getContext(), 32);
			mGreyPaint.setTextSize(DisplayUtil.dip2px(getContext(), 16));
			/* 间的距离 */
			int padding  = DisplayUtil.dip2px(getContext(), 44);
			/* 总高度的中心对应的是 两行字的中心位置 */
			float top1 = (top-padding)/2;
			String s1 = "今天湿度"+weatherData.now.hum+"%";
			s1 = MyUtil.TranslateChar(s1, getContext());
			// w is the width of the whole label-plus-value row plus a 15 dp gap; subtracting w/2
			// from the right column's center centers that row.
			float w = mGreyPaint.measureText(s1)+DisplayUtil.dip2px(getContext(), 15);
			s1 = MyUtil.TranslateChar("今天湿度", getContext());
			canvas.drawText(s1, leftWidth+rightWidth/2-w/2, DisplayUtil.dip2px(getContext(), 48)+top1, mGreyPaint);
			// weight is the label width plus the same 15 dp gap, so the value starts right after
			// the label inside the centered row.
			float weight = mGreyPaint.measureText("今天湿度") + DisplayUtil.dip2px(getContext(), 15);
			s1 = (int)weatherData.now.hum + "%";
			canvas.drawText(s1, leftWidth+rightWidth/2-w/2 +weight, DisplayUtil.dip2px(getContext(), 48)+top1, mGreyPaint);
			/* 判断第二天湿度情况 */
			for(WeatherData.DailyForecast dailyForecast : weatherData.daily_forecast){
				// Today is formatted with the same formatter used for the date comparison below.
				String today = FlipViewData.sdf.format(new Date());
				/* 获取第二天的数据 */
				//判断今天和预报日期的差值
				if (FlipViewData.daysBetween(today,dailyForecast.date)==1) {
					// Example: a reading of 60 now and 72.5 tomorrow gives diff 12.5, shown as
					// higher by 12%; a diff of 0 reads as higher by 0%.
					float diff = dailyForecast.hum - weatherData.now.hum;
					StaticLayout layout;
					TextPaint paint = new TextPaint();
					paint.setColor(Color.parseColor("#757575"));
					paint.setTextSize(DisplayUtil.dip2px(getContext(), 16));
					paint.setAntiAlias(true);
					String txt3 = "明天湿度比今天"+(diff<0?"低":"高")+(int)Math.abs(diff)+"%";
					txt3 = MyUtil.TranslateChar(txt3, getContext());
					// The layout wraps the sentence to the width of today's label plus value, so a
					// long comparison breaks onto several lines under that row.
					layout = new StaticLayout(txt3, paint, (int)((mGreyPaint.measureText(weatherData.now.hum+"%")+weight)), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
					// save and restore keep the translation from shifting the needle drawn
					// afterwards.
					canvas.save();
					canvas.translate(leftWidth+rightWidth/2-w/2, top1+DisplayUtil.dip2px(getContext(), 60));
					layout.draw(canvas);
					canvas.restore();
					break;
				}
			}
			
			// 2*degrees*PI/360 converts degrees to radians, and the needle is shifted from the
			// dial's center along a circle whose radius is 2/9 of the dial height. At 0 degrees cx
			// is 0 and cy is the full radius, so the needle sits straight above the center; at 90
			// degrees it sits to the right.
			float cx = (float)(Math.sin(2*degrees*Math.PI/360)*(2./9*bmp.getHeight())) ;
			float cy = (float)(Math.cos(2*degrees*Math.PI/360)*(2./9*bmp.getHeight())) ;
			// The needle resource is decoded and rotated on every draw. Because rotatePic returns
			// a bitmap sized to the rotated bounds, the position below subtracts half the rotated
			// size to keep the needle centered.
			Bitmap rotatePic = rotatePic(BitmapFactory.decodeResource(getResources(), R.drawable.ic_needle),degrees);
			canvas.drawBitmap(rotatePic,leftWidth/2-rotatePic.getWidth()/2+cx,DisplayUtil.dip2px(getContext(), 36)+bmp.getHeight()/2 - rotatePic.getHeight()/2 - cy, mPaint);
		} else {
			// With no current data the dial shows "--", and the needle stays at the last computed
			// angle.
			String txt = "相对湿度";
			txt = MyUtil.TranslateChar(txt, getContext());
			float txtW = mGreyPaint.measureText(txt);
			canvas.drawText(txt, leftWidth/2.f-txtW/2.f, DisplayUtil.dip2px(getContext(), 32), mGreyPaint);
			canvas.drawBitmap(bmp,(float) (leftWidth/2.-bmp.getWidth()/2.),DisplayUtil.dip2px(getContext(), 36), mPaint);

			mRedPaint.setColor(numColor);
			mRedPaint.setTextSize(DisplayUtil.dip2px(getContext(), 35));
			String txt1 = "--";
			canvas.drawText(txt1, leftWidth / 2.f - mRedPaint.measureText(txt1) / 2, DisplayUtil.dip2px(getContext(), 53) + bmp.getHeight() / 2, mRedPaint);

			mRedPaint.setTextSize(DisplayUtil.dip2px(getContext(), 24));
			String txt2 = "--";
			canvas.drawText(txt2, leftWidth / 2.f - mRedPaint.measureText(txt2) / 2, DisplayUtil.dip2px(getContext(), 97) + bmp.getHeight() / 2, mRedPaint);
			mGreyPaint.setColor(Color.parseColor("#757575"));
			/* 计算整个的相对高度 */
			float top = height - DisplayUtil.dip2px(getContext(), 32);
			mGreyPaint.setTextSize(DisplayUtil.dip2px(getContext(), 16));
			/* 间的距离 */
			int padding  = DisplayUtil.dip2px(getContext(), 44);
			/* 总高度的中心对应的是 两行字的中心位置 */
			float top1 = (top-padding)/2;
			String s1 = "今天湿度" + "--";
			s1 = MyUtil.TranslateChar(s1, getContext());
			float w = mGreyPaint.measureText(s1) + DisplayUtil.dip2px(getContext(), 15);
			s1 = MyUtil.TranslateChar("今天湿度", getContext());
			canvas.drawText(s1, leftWidth + rightWidth / 2 - w / 2, DisplayUtil.dip2px(getContext(), 48) + top1, mGreyPaint);
			s1 = MyUtil.TranslateChar("昨天湿度", getContext());
			canvas.drawText(s1, leftWidth + rightWidth / 2 - w / 2, DisplayUtil.dip2px(getContext(), 76) + top1, mGreyPaint);
			float weight = mGreyPaint.measureText("今天湿度") + DisplayUtil.dip2px(getContext(), 15);
			s1 = "--";

			canvas.drawText(s1, leftWidth + rightWidth / 2 - w / 2 + weight, DisplayUtil.dip2px(getContext(), 48) + top1, mGreyPaint);
			// Yesterday's humidity is printed straight from the float, unlike the truncated
			// integers used elsewhere.
			if (yesWeather!=null)
				canvas.drawText(yesWeather.now.hum+"%", leftWidth + rightWidth / 2 - w / 2 + weight, DisplayUtil.dip2px(getContext(), 76) + top1, mGreyPaint);
			else
				canvas.drawText("--", leftWidth + rightWidth / 2 - w / 2 + weight, DisplayUtil.dip2px(getContext(), 76) + top1, mGreyPaint);

			float cx = (float)(Math.sin(2*degrees*Math.PI/360)*(2./9*bmp.getHeight())) ;
			float cy = (float)(Math.cos(2*degrees*Math.PI/360)*(2./9*bmp.getHeight())) ;
			Bitmap rotatePic = rotatePic(BitmapFactory.decodeResource(getResources(), R.drawable.ic_needle),degrees);
			canvas.drawBitmap(rotatePic,leftWidth/2-rotatePic.getWidth()/2+cx,DisplayUtil.dip2px(getContext(), 36)+bmp.getHeight()/2 - rotatePic.getHeight()/2 - cy, mPaint);
		}
		
	}

	/**
	 * city must be non-null, because its weatherId is read even when data is null.
	 */
	public void setData(WeatherData data, MyCity city){
		weatherData = data;
		if (data !=null){
			float num = data.now.hum;
			// Maps 0 to 100 onto a 270-degree arc centered on zero: 0% gives -135, 50% gives 0 and
			// 100% gives 135. Readings above 100 leave degrees, color and comfort word unchanged.
			if(num<=100){
				/* 比例乘以270 */
				degrees = num/100*270 - 135;
				// Bands are below 45 dry, 45 up to but not including 65 comfortable, and 65 and
				// above humid; each band also sets the color used for the number and the word.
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

		String yestodayWeather = WeatherDataUtil.getYestodayWeather(getContext(), city.weatherId);
		// An empty stored string skips parsing, so yesWeather keeps any earlier value.
		if (!"".equals(yestodayWeather))
		yesWeather = WeatherDataUtil.parseWeatherGson(getContext(), yestodayWeather);

		// Requests a redraw so onDraw picks up the new fields.
		invalidate();
	}
	
	/**
	 * Rotates into a new filtered bitmap whose bounds grow to fit the turned image.
	 */
	private Bitmap rotatePic(Bitmap bitmap,float degree){
		Matrix matrix = new Matrix(); 
		matrix.postRotate(degree);
		Bitmap resizeBmp = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
		return resizeBmp;
	}

}
