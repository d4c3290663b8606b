/*
 * Shows one weather page per city in a ViewPager and loads each page's weather in the background.
 * instantiateItem inflates a page, tags it "pager"+position, sets the city name and calls setItem.
 * setItem runs on the app's thread pool: it reads weatherMap first, fetches through
 * WeatherDataUtil on a miss, and posts the result to the inner handler. That handler finds the
 * page by its tag and fills it through initPager and setPageData. setItemBellowWeatherData does
 * the same load but reports to the caller's handler instead, and weatherMap is shared between the
 * pool threads and the handler's thread.
 */
package predictor.calender.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.calender.data.FlipViewData;
import predictor.util.MyUtil;

public class WeatherViewpagerAdapter extends PagerAdapter{
	private Activity context;
	private MyAdapterHandler handler;
	/**
	 * Holds loaded weather, keyed by position as a decimal string such as "3". Both load methods
	 * fill it and nothing here clears it, so a position keeps reusing the first data it got.
	 */
	private Map<String,WeatherData> weatherMap;
	private ViewPager myViewPager;
	private List<MyCity> areas;
	/**
	 * Caller's handler. It gets what 1 with "city" and "weatherData" in the bundle and the
	 * position in arg1, or an empty what 4 when loading fails.
	 */
	private Handler weatherhandler;
	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, so Sunday (1) maps to index 0.
	 */
	private String []weeks=new String[]{"星期天","星期一","星期二","星期三","星期四","星期五","星期六"};
	public WeatherViewpagerAdapter(Activity context,List<MyCity> areas,ViewPager myViewPager,Handler weatherhandler){
		this.myViewPager = myViewPager;
		this.context = context;
		this.weatherMap =new HashMap<String,WeatherData>();
		this.areas=areas;
		// Built with no Looper argument, so it binds to the constructing thread's looper, and the
		// page updates in dispatchMessage run on that thread.
		this.handler =new MyAdapterHandler();
		this.weatherhandler = weatherhandler;
	}
	@Override
	public int getCount() {
		return areas.size();
	}
	/**
	 * The page at this position must currently be attached: initPager uses the found view without
	 * a null check.
	 */
	public void setCityWeatherData(int position,MyCity city,WeatherData weatherData){
		View v=myViewPager.findViewWithTag("pager"+position);
		initPager(v, weatherData,city);
	}
	public MyCity getAreaCity(int position){
		return areas.get(position);
	}
	/**
	 * Loads on a pool thread and posts the result back. On failure it sends an empty what 0, which
	 * dispatchMessage ignores.
	 */
	public void setItem(final int position) {
		
		final AcApp app=(AcApp) context.getApplication();
		app.getPool().execute(new Runnable() {
			
			@Override
			public void run() {
				try{
					WeatherData data=weatherMap.get(position+"");
					if(data == null){
						data = WeatherDataUtil.getWeatherByCity(context, areas.get(position));					
					}
					if(data !=null){
						weatherMap.put(position+"", data);
						MyCity city=getAreaCity(position);
						Message msg=new Message();
						Bundle bundle=new Bundle();
						bundle.putSerializable("city", city);
						bundle.putSerializable("weatherData", data);
						msg.setData(bundle);
						msg.what=1;
						// arg1 carries the position so the handler can rebuild the
						// "pager"+position tag.
						msg.arg1=position;
						handler.sendMessage(msg);
					}else{
						handler.sendEmptyMessage(0);
					}
				}catch(Exception e){
					handler.sendEmptyMessage(0);
				}
			}
		});
	}
	/**
	 * Uses the same load and cache as setItem, but reports to weatherhandler and signals failure
	 * with what 4 instead of 0.
	 */
	public void setItemBellowWeatherData(final int position) {
		
		final AcApp app=(AcApp) context.getApplication();
		app.getPool().execute(new Runnable() {
			
			@Override
			public void run() {
				try{
					WeatherData data=weatherMap.get(position+"");
					if(data == null){
						data = WeatherDataUtil.getWeatherByCity(context, areas.get(position));					
					}
					if(data !=null){
						weatherMap.put(position+"", data);
						MyCity city=getAreaCity(position);
						Message msg=new Message();
						Bundle bundle=new Bundle();
						bundle.putSerializable("city", city);
						bundle.putSerializable("weatherData", data);
						msg.setData(bundle);
						msg.what=1;
						msg.arg1=position;
						weatherhandler.sendMessage(msg);
					}else{
						weatherhandler.sendEmptyMessage(4);
					}
				}catch(Exception e){
					weatherhandler.sendEmptyMessage(4);
				}
			}
		});
	}
	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view==obj;
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager)container).removeView((View) object);
	}
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v=getPagerView(position);
		((ViewPager)container).addView(v,0);
		return v;
	}

	private View getPagerView(int position) {
		View v=LayoutInflater.from(context).inflate(R.layout.weather_pager_item, null);
		// This tag is how later loads find the page again; position 2 becomes "pager2".
		v.setTag("pager"+position);
		TextView tvCity=(TextView) v.findViewById(R.id.tvCity);
		tvCity.setText(MyUtil.TranslateChar(areas.get(position).name, context));
		// The load is posted to the pool, so the page is added and returned before its weather
		// arrives; until then only the city name is set.
		setItem(position);
		return v;
	}
	private class MyAdapterHandler extends Handler{
		
		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs handleMessage, which is not overridden here. The switch below
			// then acts only on what 1.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 1:
				Bundle bundle=msg.getData();
				int position=msg.arg1;
				MyCity city=(MyCity) bundle.get("city");
				WeatherData data=(WeatherData) bundle.get("weatherData");
				View v=myViewPager.findViewWithTag("pager"+position);
				// The page may have been destroyed before the load finished. In that case nothing
				// is drawn, but the data stays in weatherMap for the next instantiation.
				if(v!=null){
					initPager(v, data,city);
				}
				
				break;

			default:
				break;
			}
		}
	}
	static class ViewHolder{
		ImageView imgLocation;
		TextView tvRefreshTime;
		ImageView imgWeather;
		TextView tvCity;
		TextView tvWeek;
		TextView tvTemperature;
		TextView tvDifft;
		TextView tvMax;
		TextView tvMin;
		TextView tvWeather;
		LinearLayout llAir;
		TextView tvAir;
		TextView tvWindSc;
		TextView tvWindDir;
		TextView tvHum;
		TextView tvVis;
		TextView tvPres;
	}
	
	private void initPager(View v,WeatherData data,MyCity city){
		// A fresh holder is built on every fill, so each update repeats all the view lookups.
		ViewHolder viewHolder=new ViewHolder();
		viewHolder.imgLocation=(ImageView) v.findViewById(R.id.imgLocation);
		viewHolder.tvRefreshTime=(TextView) v.findViewById(R.id.tvRefreshTime);
		viewHolder.imgWeather=(ImageView) v.findViewById(R.id.imgWeather);
		viewHolder.tvPres=(TextView) v.findViewById(R.id.tvPres);
		viewHolder.tvTemperature=(TextView) v.findViewById(R.id.tvTemperature);
		viewHolder.tvCity=(TextView) v.findViewById(R.id.tvCity);
		viewHolder.tvMax=(TextView) v.findViewById(R.id.tvMax);
		viewHolder.tvMin=(TextView) v.findViewById(R.id.tvMin);
		viewHolder.tvDifft=(TextView) v.findViewById(R.id.tvDifft);
		viewHolder.tvWeek=(TextView) v.findViewById(R.id.tvWeek);
		viewHolder.tvWeather=(TextView) v.findViewById(R.id.tvWeather);
		viewHolder.tvAir=(TextView) v.findViewById(R.id.tvAir);
		viewHolder.tvWindSc=(TextView) v.findViewById(R.id.tvWindSc);
		viewHolder.tvWindDir=(TextView) v.findViewById(R.id.tvWindDir);
		viewHolder.tvHum=(TextView) v.findViewById(R.id.tvHum);
		viewHolder.tvVis=(TextView) v.findViewById(R.id.tvVis);
		viewHolder.llAir=(LinearLayout) v.findViewById(R.id.llAir);
		setPageData(viewHolder, city, data);
	}
	private void setPageData(ViewHolder viewHolder,MyCity city,WeatherData data){
		viewHolder.imgLocation.setVisibility(View.GONE);
		// Shows the stored refresh time as date-hour:minute, read from WeatherDataUtil by the
		// city's weatherId.
		viewHolder.tvRefreshTime.setText(WeatherDataUtil.newWeatherTimeDate(context, city.weatherId)+"-"+WeatherDataUtil.newWeatherTimeHour(context, city.weatherId)+":"+WeatherDataUtil.newWeatherTimeMinute(context, city.weatherId));
		// startIndex becomes the first daily forecast entry that daysBetween reports as zero days
		// from now, or stays -1 if none matches.
		int startIndex=-1;
		Date date=new Date();
		for (int i = 0; i < data.daily_forecast.length; i++) {
			Date da = null;
			try {
				da = WeatherData.sdfDay.parse(data.daily_forecast[i].date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if(FlipViewData.daysBetween(da, date)==0){
				startIndex=i;
				break;
			}
		}
		viewHolder.tvCity.setText(MyUtil.TranslateChar(city.name, context));
		// Without a forecast entry for today, the else branch shows placeholders instead of any
		// weather data.
		if(startIndex!=-1){
			int imgId;
			if(WeatherDataUtil.isNight(data)){
				imgId=context.getResources().getIdentifier("icon_weather_"+data.now.cond.code+"_night", "drawable", context.getPackageName());
			}else{
				imgId=context.getResources().getIdentifier("icon_weather_"+data.now.cond.code+"_day", "drawable", context.getPackageName());
			}
			// Icon lookup tries the day or night variant first, then the bare code, then
			// icon_weather_999. For code 100 at night it tries "icon_weather_100_night", then
			// "icon_weather_100".
			if(imgId==0){
				imgId=context.getResources().getIdentifier("icon_weather_"+data.now.cond.code, "drawable", context.getPackageName());
			}
			viewHolder.imgWeather.setBackgroundResource(imgId==0?R.drawable.icon_weather_999:imgId);
			
			// The int casts drop the fraction, so 1013.6 shows as "1013".
			viewHolder.tvPres.setText(((int)data.daily_forecast[startIndex].pres)+"");
			
			viewHolder.tvMax.setText(((int)data.daily_forecast[startIndex].tmp.max)+"");
			viewHolder.tvMin.setText(((int)data.daily_forecast[startIndex].tmp.min)+"");
			
			viewHolder.tvDifft.setText(WeatherDataUtil.getDifftString(context, city));
			
			viewHolder.tvTemperature.setText((int)data.now.tmp+"");
			Calendar calendar = Calendar.getInstance();
			calendar.get(Calendar.DAY_OF_WEEK);
			// DAY_OF_WEEK runs from 1 to 7, so subtracting one always gives a valid index into
			// weeks.
			viewHolder.tvWeek.setText(MyUtil.TranslateChar(weeks[calendar.get(Calendar.DAY_OF_WEEK)-1], context));
			viewHolder.tvWeather.setText(MyUtil.TranslateChar(data.now.cond.txt, context));
			if(data.aqi != null){
				// The air row shows only when a quality text exists and is not empty; otherwise
				// the row is hidden.
				if(data.aqi.city.qlty != null && !"".equals(data.aqi.city.qlty)){
					viewHolder.llAir.setVisibility(View.VISIBLE);
					viewHolder.tvAir.setText(MyUtil.TranslateChar(data.aqi.city.qlty, context));
					viewHolder.tvAir.setBackgroundResource(getAqiBg(data));
				}else{
					viewHolder.llAir.setVisibility(View.GONE);
				}
			}else{
				viewHolder.llAir.setVisibility(View.GONE);
			}
			
			viewHolder.tvWindSc.setText(MyUtil.TranslateChar(data.now.wind.sc, context));
			viewHolder.tvWindDir.setText(MyUtil.TranslateChar(data.now.wind.dir, context));
			viewHolder.tvHum.setText((int)data.now.hum+"%");
			// Humidity bands: below 45 uses bg1, 45 up to but not including 65 uses bg2, and 65 or
			// more uses bg3. For example, 60 falls in bg2.
			if(data.now.hum<45){
				viewHolder.tvHum.setBackgroundResource(R.drawable.round_rect_hum_bg1);
			}else if(data.now.hum >= 45 && data.now.hum < 65){
				viewHolder.tvHum.setBackgroundResource(R.drawable.round_rect_hum_bg2);
			}else if(data.now.hum >= 65){
				viewHolder.tvHum.setBackgroundResource(R.drawable.round_rect_hum_bg3);
			}
			viewHolder.tvVis.setText((int)data.now.vis+"");
		}else{
			
			// These placeholders reset every field, so a reused page shows no values left from a
			// previous fill.
			viewHolder.imgWeather.setBackgroundResource(R.drawable.icon_weather_999);
			viewHolder.tvPres.setText("");
			
			viewHolder.tvMax.setText("--");
			viewHolder.tvMin.setText("--");
			
			viewHolder.tvTemperature.setText("--");
			Calendar calendar = Calendar.getInstance();
			calendar.get(Calendar.DAY_OF_WEEK);
			viewHolder.tvWeek.setText(MyUtil.TranslateChar(weeks[calendar.get(Calendar.DAY_OF_WEEK)-1], context));
			viewHolder.tvWeather.setText("--");
			viewHolder.llAir.setVisibility(View.GONE);
			viewHolder.tvWindSc.setText("");
			viewHolder.tvWindDir.setText("");
			viewHolder.tvHum.setText("");
			viewHolder.tvHum.setBackgroundResource(R.drawable.round_rect_hum_bg1);
			viewHolder.tvVis.setText("");
		}
	}
	/**
	 * Maps the AQI value to a background. The cutoffs are 50, 100, 150, 200, 300 and 500, each
	 * inclusive; 120 gives round_rect_bg3. Anything above 500 returns 0, which makes
	 * setBackgroundResource remove the background.
	 */
	private int getAqiBg(WeatherData weatherData) {
		float num=weatherData.aqi.city.aqi;
		if(num <= 200){
			if(num <= 50){
				return R.drawable.round_rect_bg1;
			}else if(num <= 100){
				return R.drawable.round_rect_bg2;
			}else if(num <= 150){
				return R.drawable.round_rect_bg3;
			}else if(num <= 200){
				return R.drawable.round_rect_bg4;
			}
		}else{
			if(num <= 300){
				return R.drawable.round_rect_bg5;
			}else if(num <= 500){
				return R.drawable.round_rect_bg6;
			}
		}
		return 0;
	}
	
}
