/*
 * Hosts a ViewPager of daily forecasts with an IndicatorView, both taken from the inflated
 * weather_day_view layout. Each setData call builds a fresh WeatherDaysViewpagerAdapter from the
 * weather and city, sets it on the pager, and then binds the indicator to that pager.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.calendar.adapter.WeatherDaysViewpagerAdapter;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;

public class WeatherDayView extends LinearLayout {
	private ViewPager vpDays;
	private IndicatorView mIndicatorView;
	private WeatherDaysViewpagerAdapter weatherDaysViewpagerAdapter;
	
	public WeatherDayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public WeatherDayView(Context context) {
		super(context);
		init();
	}
	
	private void init() {
		View.inflate(getContext(), R.layout.weather_day_view, this);
		
		vpDays = (ViewPager) findViewById(R.id.vpDays);
		mIndicatorView = (IndicatorView) findViewById(R.id.id_indicator);
	}
	
	
	public void setData(WeatherData data, MyCity city) {
		// A new adapter replaces the previous one on every call rather than updating it.
		weatherDaysViewpagerAdapter = new WeatherDaysViewpagerAdapter(getContext(), data, city);
		vpDays.setAdapter(weatherDaysViewpagerAdapter);
		mIndicatorView.setViewPager(vpDays);
	}
}
