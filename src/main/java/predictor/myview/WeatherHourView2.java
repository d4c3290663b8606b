/*
 * Draws a 24-hour temperature chart on a white canvas. It shows colored 15-degree bands on the
 * left, six translucent columns, hour ticks from 0 to 24 every 4 hours with wind text below, and a
 * red polyline of hourly temperatures with a marker at the current 4-hour slot. setData fills the
 * 7 slots of houlys from today's hourly forecast, setStartHour fills earlier empty slots from
 * yesterday's stored forecast, and invalidate then triggers onDraw. Each onDraw clamps those
 * temperatures into today's daily range through getMaxAndMinTmp and uses the resulting maxTmp and
 * minTmp to choose which bands to draw. The view's height follows its width: onSizeChanged derives
 * it and onMeasure reports it.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

/**
* 天气页面24小时图表
*/
public class WeatherHourView2 extends View{
	
	/**
	 * Last width from onSizeChanged; height below is derived from it and stays 0 until the first
	 * size change.
	 */
	private float width;
	private float height;
	
	private Paint mPaint;
	private WeatherData weatherData;
	/**
	 * Seven slots, one per tick 0, 4, …, 24; slot i is drawn at x = i*(columnWidth+1)+41dp, and a
	 * null slot shows "--" for wind and breaks the line.
	 */
	private WeatherData.HourlyForecast[] houlys = new WeatherData.HourlyForecast[7];
	
	/**
	 * Marker drawn centered on the point of the current time slot.
	 */
	private Bitmap pointBmp;
	/**
	 * These start outside any real range so the first value replaces them. They are reset to
	 * these values before each range is computed.
	 */
	private float maxTmp = -1000;
	private float minTmp = 1000;
	/**
	 * Used only for its weatherId when setStartHour loads yesterday's forecast.
	 */
	private MyCity city;
	
	public WeatherHourView2(Context context) {
		super(context);
		init();
	}

	public WeatherHourView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init(){
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		pointBmp = BitmapFactory.decodeResource(getResources(), R.drawable.point);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Height follows width: half of the width left after the 55dp left margin, plus 66dp for
		// the hour and wind rows. Example at density 3 with w=1080: (1080-165)/2+198 = 655.5 px.
		this.width = w;
		//开始计算刻度尺的高度
		this.height = (width-DisplayUtil.dip2px(getContext(),55))/2+DisplayUtil.dip2px(getContext(),66);
		
		System.out.println("width"+width+";heigth"+height);
		
		// The derived height, not h, is passed to super and also stored as the measured dimension.
		super.onSizeChanged((int)width, (int)height, oldw, oldh);
		setMeasuredDimension((int)width, (int)height);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Until onSizeChanged has produced a height above 10 px the default measurement is used;
		// after that the stored width and derived height are reported whatever the specs say.
		if(height>10)
			setMeasuredDimension((int)width, (int)height);
		else
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);	
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Clamping and the range are redone on every draw; with no data maxTmp stays -1000, which
		// falls to the last branch below and draws all six bands.
		if (weatherData != null)
			getMaxAndMinTmp();

		canvas.drawColor(Color.parseColor("#ffffff"));
		
		//先计算要画几层逻辑
		int row = 6;
		int row2 = 0;
		// A max within -15..45 shows the top four bands 45..0 (indices 0-3), or all six if the min
		// is below -15; a max from -45 up to but not including -15 skips two bands and shows
		// 15..-30 (indices 2-5); anything else shows all six. Example: max 28, min 12 gives row=4,
		// row2=0.
		if(maxTmp<=45 && maxTmp>=-15) {
			row = 4;
			row2 = 0;
			if(minTmp<-15) {
				row = 6;
			}
		}else if(maxTmp<=15 && maxTmp>=-45) {
			row = 6;
			row2 = 2;
		}else {
			row = 6;
		}
		
		//计算刻度尺的每一格所占的高度
		float rowHeight = (height - DisplayUtil.dip2px(getContext(),66)) / (row-row2);
		//计算每一列的宽度
		float columnWidth = (width-DisplayUtil.dip2px(getContext(),55) - 5)/6;
		
		//提前准备好所有的颜色
		int[] cColorArray = new int[]{
				Color.parseColor("#E51C1D"),
				Color.parseColor("#E58B1E"),
				Color.parseColor("#F2D46D"),
				Color.parseColor("#8FCCEC"),
				Color.parseColor("#5CA5D6"),
				Color.parseColor("#448ACA")
				};
		//画每一个刻度块
		String[] rowArray = new String[]{"45","30","15","0","-15","-30"};
		// rowHeight splits the space above the 66dp footer among row-row2 bands, and each band is
		// placed at 16dp + (i-row2)*rowHeight.
		for (int i = row2; i < row; i++) {
			mPaint.setAlpha(0xff);
			//设置当前刻度的颜色
			mPaint.setColor(cColorArray[i]);
			//画左边的标题
			mPaint.setTextSize(DisplayUtil.dip2px(getContext(), 10));
			canvas.drawText(rowArray[i], DisplayUtil.dip2px(getContext(), 30)- mPaint.measureText(rowArray[i]),
					DisplayUtil.dip2px(getContext(), 21)+(i-row2)*rowHeight,mPaint);
			
			//画彩色的格子
			canvas.drawRect(new Rect(DisplayUtil.dip2px(getContext(), 35),
					(int)(DisplayUtil.dip2px(getContext(), 16)+(i-row2)*rowHeight),
					DisplayUtil.dip2px(getContext(), 35)+DisplayUtil.dip2px(getContext(), 6),
					(int)(DisplayUtil.dip2px(getContext(), 16)+(i-row2+1)*rowHeight)), mPaint);
			//画右边的半透明格子
			for (int j = 0; j < 6; j++) {
				// Alpha is set after setColor, which resets it, so the cells get the band color at
				// half opacity while the strip stays opaque.
				mPaint.setAlpha(0x7f);
				canvas.drawRect(new Rect(
						(int)(j*(columnWidth+1)+DisplayUtil.dip2px(getContext(), 41)),
						(int)(DisplayUtil.dip2px(getContext(), 16)+(i-row2)*rowHeight),
						(int)(j*(columnWidth+1)+columnWidth+DisplayUtil.dip2px(getContext(), 41)),
						(int)(DisplayUtil.dip2px(getContext(), 16)+(i-row2+1)*rowHeight)), mPaint);
			}
		}
		// The unit label takes the baseline slot just below the last visible band, at the same
		// 21dp offset as the band labels.
		mPaint.setColor(Color.parseColor("#757575"));
		//画左边的标题
		canvas.drawText("℃/h", DisplayUtil.dip2px(getContext(), 30)- mPaint.measureText("℃/h"),
				DisplayUtil.dip2px(getContext(), 21)+(row-row2)*rowHeight,mPaint);
		
		//画下面的小时标题和风力
		String[] weekArray = new String[]{"0","4","8","12","16","20","24"};
		// The seven labels sit on the column edges, so 7 ticks span 6 columns; each text is
		// centered by subtracting half its measured width.
		for (int i = 0; i < 7; i++) {
			mPaint.setAlpha(0xff);
			mPaint.setColor(Color.parseColor("#757575"));
			canvas.drawText(weekArray[i], i*(columnWidth+1)+DisplayUtil.dip2px(getContext(), 41)- mPaint.measureText(weekArray[i])/2,
					height - DisplayUtil.dip2px(getContext(), 36), mPaint);
			
			mPaint.setTextSize(DisplayUtil.dip2px(getContext(),12));
			if (houlys[i] != null)
				canvas.drawText(MyUtil.TranslateChar(houlys[i].wind.sc, getContext()), i*(columnWidth+1)+DisplayUtil.dip2px(getContext(), 41)- mPaint.measureText(MyUtil.TranslateChar(houlys[i].wind.sc, getContext()))/2,
					height - DisplayUtil.dip2px(getContext(), 16), mPaint);
			else{
				canvas.drawText("--", i*(columnWidth+1)+DisplayUtil.dip2px(getContext(), 41)- mPaint.measureText("--")/2,
						height - DisplayUtil.dip2px(getContext(), 16), mPaint);
			}
		}
		
		// Without data only the grid, ticks and "--" wind labels are drawn.
		if(weatherData == null)
			return;
		
		//画上升下降曲线
		Calendar cal = Calendar.getInstance();
		float lastY = 0;
		float lastX = 0;
		float pointX = -1;
		float pointY = -1;
		// Slot of the current time, for example hour 14 gives 14/4 = 3, the 12 tick.
		int index = cal.get(Calendar.HOUR_OF_DAY)/4;
		
		for (int j = 0; j < 7; j++){
			float thisX = j*(columnWidth+1)+DisplayUtil.dip2px(getContext(), 41);
			float thisY = 0;
			// The zero line is the top of band index 3, shifted up by the row2 hidden bands, and
			// each band spans 15 degrees. Example: row2=0, rowHeight=100 px, tmp 20 gives y =
			// 16dp+300-133.3 px.
			if(houlys[j] != null){
				//以0度线（第四条线）为基准计算点的位置
				thisY = (float) (DisplayUtil.dip2px(getContext(), 16)+(3.0f-row2)*rowHeight -  houlys[j].tmp/15.0*rowHeight);
				//画折线图上的温度文字
				mPaint.setColor(Color.parseColor("#303030"));
				mPaint.setStrokeWidth(1f);
				
				// The label goes 5dp above the point; if that would be higher than 28dp it is
				// moved 17dp below the point.
				float textY = thisY;
				textY -= DisplayUtil.dip2px(getContext(),5);
				//处理边界问题
				if (textY < DisplayUtil.dip2px(getContext(),28)) {
					textY = thisY + DisplayUtil.dip2px(getContext(),17);//图表的上方已经装不下，直接放在里面
				} else if (textY > height - DisplayUtil.dip2px(getContext(),50)) {
					textY = thisY - DisplayUtil.dip2px(getContext(),5);
				}
				canvas.drawText((int)houlys[j].tmp+"°", thisX- mPaint.measureText((int)houlys[j].tmp+"°")/2, textY,mPaint);
				// The marker is placed only if the current slot has data.
				if (pointX == -1 && j == index){
					pointX = thisX;
					pointY = thisY;
				}
			}
			
			//画连线
			try {
				// A segment is drawn only between two adjacent non-null slots; a null slot still
				// sets lastX and lastY (y 0), but no line uses them.
				if (j >= 1 && houlys[j-1] != null && houlys[j] != null) {
					mPaint.setColor(Color.parseColor("#E85652"));
					mPaint.setStrokeWidth(3f);
					canvas.drawLine((int) lastX,(int) lastY, (int) thisX,(int) thisY, mPaint);
				}
			} catch (Exception e) {
				
			}
			lastY = thisY;
			lastX = thisX;
		}
		if(pointX != -1){
			canvas.drawBitmap(pointBmp, pointX - pointBmp.getWidth()/2, pointY- pointBmp.getHeight()/2, mPaint);
		}
	}
	
	/**
	 * Clamps each hourly temperature into today's daily min..max (truncated to int) by writing
	 * back into the shared forecast objects, then takes the max and min of the clamped values.
	 * Example: daily 25/15 turns an hourly 27 into 25. daily_forecast must hold at least one
	 * entry.
	 */
	private void getMaxAndMinTmp(){
		//用当天的最高、最低温度限制每小时的温度，并求出最大值和最小值
		int maxMaxTmp = (int) weatherData.daily_forecast[0].tmp.max;
		int maxMinTmp = (int) weatherData.daily_forecast[0].tmp.min;
		maxTmp = -1000;
		minTmp = 1000;
		for (int i = 0; i < houlys.length; i++) {
			if (houlys[i] != null) {
				if(houlys[i].tmp > maxMaxTmp)
					houlys[i].tmp = maxMaxTmp;
				if(houlys[i].tmp < maxMinTmp)
					houlys[i].tmp = maxMinTmp;
				
				if (houlys[i].tmp > maxTmp)
					maxTmp = houlys[i].tmp;
				if (houlys[i].tmp < minTmp)
					minTmp = houlys[i].tmp;
			}
		}
		
	}
	
	/**
	 * 传入要显示的预报数据，缺少的时段用昨天的数据补齐
	 * @param weatherData
	 * @param city 
	 */
	public void setData(WeatherData weatherData, MyCity city){
		// Null input returns at once, keeping the previous data and slots.
		if (weatherData == null) {
			return;
		}
		this.weatherData = weatherData;
		this.city = city;
		Date toDay = null;
		// Only the first hourly entry's date is parsed; its hour decides which slot today's data
		// starts at.
		for (int i = 0; i < 1; i++) {
			WeatherData.HourlyForecast hourly = weatherData.hourly_forecast[i];
			try {
				toDay = WeatherData.sdf.parse(hourly.date);
			} catch (ParseException e) {
				e.printStackTrace();
				Log.d("TAG_WEATHER", e.getMessage());
			}
		}
		Calendar ca = Calendar.getInstance();
		ca.setTime(toDay);
		int hour = ca.get(Calendar.HOUR_OF_DAY);
		Arrays.fill(houlys, null);
		// A start hour between ticks rounds up to the next slot: hour 13 gives k=4 (the 16 tick).
		// Slot k+j then takes hourly entry j*4, so hourly_forecast needs at least (6-k)*4+1
		// entries or the index throws.
		if(hour %4 != 0){
			int k = hour / 4 +1;
			int start = k;
			for (int j = 0; k < houlys.length; k++,j++) {
				houlys[k] = weatherData.hourly_forecast[j*4];
			}
			// Slots before start were cleared above, and the fill below writes only null slots,
			// so no entries from an earlier call stay.
			setStartHour(start);
		}else{
			// On a tick the start slot is the hour itself: hour 8 gives k=2.
			int k = hour / 4;
			int start = k;
			for (int j = 0; k < houlys.length; k++,j++) {
				houlys[k] = weatherData.hourly_forecast[j*4];
			}
			setStartHour(start);
		}

		invalidate();
	}

	/**
	 * Fills slots before k from yesterday's stored forecast for the city. It finds yesterday's
	 * first hourly entry at hour 0 or 1; from slot 0 (slot 1 for hour 1), each empty slot takes
	 * entry i + l*4 for step l. Any slot still empty then takes yesterday's entry x*4, or entry x
	 * if that index is out of range. A date parse failure returns; any other exception is
	 * swallowed, leaving the slots as filled so far.
	 */
	private void setStartHour(int k) {
		try {
			String yestodayJson = WeatherDataUtil.getYestodayWeather(getContext(), city.weatherId);
			
			// An empty stored string means there is no data for yesterday, so the slots before k
			// stay null.
			if("".equals(yestodayJson)){
				return;
			}
			
			WeatherData yestodayData = WeatherDataUtil.parseWeatherGson(getContext(), yestodayJson);
			if(yestodayData != null){
				Calendar ca = Calendar.getInstance();
				
				for (int i = 0; i < yestodayData.hourly_forecast.length; i++) {
					Date toDay;
					try {
						toDay = WeatherData.sdf.parse(yestodayData.hourly_forecast[i].date);
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					ca.setTime(toDay);
					int hour = ca.get(Calendar.HOUR_OF_DAY);
					if(hour <= 1){
						if(hour %4 != 0){
							int l = 0, h = hour / 4 +1;
							for (int j = h; j < k; j++,l++) {
								if(houlys[j] == null)
									houlys[j] = yestodayData.hourly_forecast[i + l*4];
							}
						}else{
							int l = 0, h = hour / 4;
							for (int j = h; j < k; j++,l++) {
								if(houlys[j] == null)
									houlys[j] = yestodayData.hourly_forecast[i + l*4];
							}
						}
						for (int x = 0; x < houlys.length; x++) {
							if(houlys[x] == null){
								try {
									houlys[x] = yestodayData.hourly_forecast[x*4];
								} catch (Exception e) {
									houlys[x] = yestodayData.hourly_forecast[x];
								}
							}
						}
						// Only the first entry at hour 0 or 1 is used.
						break;
					}
				}
			}
		} catch (Exception e) {
			
		}
	}
}
