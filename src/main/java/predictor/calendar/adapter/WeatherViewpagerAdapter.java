/*
 * A ViewPager adapter that shows one weather page per city in the list, each inflated from a
 * layout and tagged "pager"+position. Creating a page sets the city name and submits a task to the
 * app's thread pool. The task takes the city's weather from an in-memory cache keyed by position,
 * or fetches it and caches any non-null result. The result goes as a message to the adapter's own
 * handler, which finds the page by its tag and fills it through initPager and setPageData. A
 * second loader method sends the same message to a handler supplied by the caller instead.
 */
package predictor.calendar.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.MyUtil;

public class WeatherViewpagerAdapter  extends PagerAdapter {
	private List<MyCity> areas;
	/**
	 * Cache of fetched weather keyed by page position as a decimal string (position 3 is stored
	 * under "3"); pool tasks read and write it, and entries stay after a page is destroyed.
	 */
	private Map<String,WeatherData> weatherMap;
	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar numbers Sunday as 1 through
	 * Saturday as 7, so Sunday maps to index 0.
	 */
	private String [] weeks={"星期天","星期一","星期二","星期三","星期四","星期五","星期六"};
	private Activity context;
	private ViewPager myViewPager;
	/**
	 * Receives results from setItemBellowWeatherData: what 1 with the data bundle, or an empty
	 * what 4 on failure.
	 */
	private Handler weatherhandler;
	/**
	 * A no-argument Handler binds to the Looper of the thread that runs this constructor, so its
	 * messages are handled on that thread.
	 */
	private MyAdapterHandler handler;
	public WeatherViewpagerAdapter(Activity context,List<MyCity> areas,ViewPager myViewPager,Handler weatherhandler){
		this.myViewPager=myViewPager;
		this.context=context;
		weatherMap=new HashMap<String,WeatherData>();
		this.areas=areas;
		handler=new MyAdapterHandler();
		this.weatherhandler=weatherhandler;
	}
	
	@Override
	public int getCount() {
		return areas.size();
	}
	
	/**
	 * Fills a page immediately on the calling thread; the page for weatherPageIndex must currently
	 * be in the pager, since its view is found only by tag.
	 */
	public void setCityWeatherData(int weatherPageIndex,MyCity city, WeatherData data) {
		 View view = myViewPager.findViewWithTag("pager" + weatherPageIndex);
		 initPager(view, data, city);
	 }
	public  MyCity  getAreaCity(int position){
		MyCity city=areas.get(position);
		return city;
	}
	/**
	 * Runs on a pool thread, so the caller is not blocked by the fetch; a cached entry skips
	 * WeatherDataUtil entirely. On success it sends what 1 with arg1 set to the position and the
	 * bundle keys "city" and "weatherData", which dispatchMessage reads back. A null result or any
	 * exception sends what 0, which dispatchMessage ignores, leaving the page showing only its
	 * city name.
	 */
	public void setItem(final  int position) {
		AcApp appcontext=(AcApp)context.getApplication();
		appcontext.getPool().execute(new Runnable() {
	           public void run() {
			try{
				WeatherData data=weatherMap.get(position+"");
				if(data==null){
				   data=WeatherDataUtil.getWeatherByCity(context,areas.get(position));
				}
				if(data!=null) {
					weatherMap.put(position+"", data);
					MyCity area=getAreaCity(position);
                      Message m=new  Message();
                      Bundle b=new Bundle();
                      b.putSerializable("city", area);
                      b.putSerializable("weatherData", data);
                      m.setData(b);
                      m.what=1;
                      m.arg1=position;
                      handler.sendMessage(m);					
				} else{
					 handler.sendEmptyMessage(0);
				}
			}catch(Exception e){
				 handler.sendEmptyMessage(0);
			}
			
	           }});
	}
	
	/**
	 * Same cache-then-fetch lookup as setItem, but the message goes to the caller's weatherhandler
	 * and failure is reported as what 4 rather than 0.
	 */
	public void setItemBellowWeatherData(final int position) {
		AcApp appcontext=(AcApp)context.getApplication();
		appcontext.getPool().execute(new Runnable() {
	           public void run() {
			try{
				WeatherData data=weatherMap.get(position+"");
				if(data==null){
				   data=WeatherDataUtil.getWeatherByCity(context,areas.get(position));
				}
				if(data!=null) {
					weatherMap.put(position+"", data);
					MyCity area=getAreaCity(position);
                                          Message m=new  Message();
                                          Bundle b=new Bundle();
                                          b.putSerializable("city", area);
                                          b.putSerializable("weatherData", data);
                                          m.setData(b);
                                          m.what=1;
                                          m.arg1=position;
                                          weatherhandler.sendMessage(m);				}
				else{
					weatherhandler.sendEmptyMessage(4);
				}
			}catch(Exception e){
				weatherhandler.sendEmptyMessage(4);
			}
				
		           }});
	}
	
	
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only the view is removed; the cached weather stays in weatherMap, so recreating this
		// page later skips the fetch.
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view=getPagerView(position);
		// The returned view is also the page key; isViewFromObject matches them by identity.
		container.addView(view,0);
		
		return view;
	}
	private View getPagerView(int position){
		LayoutInflater inflater = LayoutInflater.from(context);
		View mPagerView= inflater.inflate(R.layout.weather_pager_item, null);
		// The tag is the only link between a page and its asynchronous result; dispatchMessage and
		// setCityWeatherData look the page up by this same string.
		mPagerView.setTag("pager"+position);
		TextView tvCity = (TextView) mPagerView.findViewById(R.id.tvCity);
		tvCity.setText(MyUtil.TranslateChar(areas.get(position).name, context));
		// The load starts before the view is added to the container; the filled values arrive
		// later through the handler.
		setItem(position);
		return mPagerView;
	}
	/**
	 * 初始化天气图像，日期，气温等的显示信息
	 * @param view
	 * @param theData
	 */
	private void initPager(View view,WeatherData theData,MyCity city){
		// A new holder is built on every call and not stored on the view, so each refresh repeats
		// all findViewById lookups.
		ViewHolder holder=new ViewHolder();
		holder. imgLocation=(ImageView) view.findViewById(R.id.imgLocation);
		holder. tvRefreshTime=(TextView) view.findViewById(R.id.tvRefreshTime);
		holder. imgWeather=(ImageView) view.findViewById(R.id.imgWeather);
		holder. tvPres=(TextView) view.findViewById(R.id.tvPres);
		holder. tvTemperature=(TextView) view.findViewById(R.id.tvTemperature);
		holder. tvCity=(TextView) view.findViewById(R.id.tvCity);
		holder. tvMax=(TextView) view.findViewById(R.id.tvMax);
		holder. tvMin=(TextView) view.findViewById(R.id.tvMin);
		holder. tvDifft=(TextView) view.findViewById(R.id.tvDifft);
		holder. tvWeek=(TextView) view.findViewById(R.id.tvWeek);
		holder. tvWeather=(TextView) view.findViewById(R.id.tvWeather);
		holder. tvAir=(TextView) view.findViewById(R.id.tvAir);
		holder. tvWindSc=(TextView) view.findViewById(R.id.tvWindSc);
		holder. tvWindDir=(TextView) view.findViewById(R.id.tvWindDir);
		holder. tvHum=(TextView) view.findViewById(R.id.tvHum);
		holder. tvVis=(TextView) view.findViewById(R.id.tvVis);
		holder. llAir=(LinearLayout) view.findViewById(R.id.llAir);
		setPageData(holder,city,theData);
		
	}
	private void setPageData(ViewHolder holder,MyCity city,WeatherData data){
		holder.imgLocation.setVisibility(View.GONE);
		
		// Shown as date-hour:minute, with the three parts taken from WeatherDataUtil for the
		// city's weatherId.
		holder.tvRefreshTime.setText(WeatherDataUtil.newWeatherTimeDate(context,city.weatherId)+"-"
				+WeatherDataUtil.newWeatherTimeHour(context, city.weatherId)+":"+WeatherDataUtil.newWeatherTimeMinute(context, city.weatherId));
		int todayIdx=-1;
		//获取与今天对应的索引
		Date d=new Date();
		// Stops at the first forecast entry whose parsed date is zero days from now; if none
		// matches, todayIdx stays -1 and the placeholder branch runs.
		for (int k=0;k<data.daily_forecast.length ;k++ ) {
			Date day=null;
			try {
				day=WeatherData.sdfDay.parse(data.daily_forecast[k].date);
			} catch (ParseException e1) {
				e1.printStackTrace();
			}
			int ddBetween=FlipViewData.daysBetween(day, d);
			if( ddBetween==0){ 
				todayIdx=k;
				break;
			}
		}
		holder.tvCity.setText(MyUtil.TranslateChar(city.name, context));
		// 天气图标
		if (todayIdx != -1) {
			int resId;
			// Icon lookup falls back in three steps, since getIdentifier returns 0 when no
			// drawable has the name: first "icon_weather_<code>_night" or "_day", then
			// "icon_weather_<code>", then icon_weather_999. For example, a code of 101 at night
			// first tries icon_weather_101_night.
			if (WeatherDataUtil.isNight(data)) {
				resId = context.getResources().getIdentifier(
						"icon_weather_" + data.now.cond.code + "_night", "drawable", context.getPackageName());
			} else {
				resId = context.getResources().getIdentifier("icon_weather_"
						+ data.now.cond.code + "_day", "drawable", context.getPackageName());
			}
			if(resId==0){
				resId=context.getResources().getIdentifier("icon_weather_"+data.now.cond.code, "drawable", context.getPackageName());
			}
			if(resId==0) resId=R.drawable.icon_weather_999;
			{
				
				holder.imgWeather.setBackgroundResource(resId);
			}
			// The int cast truncates toward zero, so a pressure or temperature of 12.7 is shown as
			// "12".
			holder.tvPres.setText((int) data.daily_forecast[todayIdx].pres + "");
			holder.tvMax.setText((int) data.daily_forecast[todayIdx].tmp.max + "");
			holder.tvMin.setText((int) data.daily_forecast[todayIdx].tmp.min + "");
			holder.tvDifft.setText(WeatherDataUtil.getDifftString(context, city));
			holder.tvTemperature.setText((int) data.now.tmp + "");
			Calendar ccd=Calendar.getInstance();
			int index=ccd.get(Calendar.DAY_OF_WEEK);
			// For example, on a Wednesday DAY_OF_WEEK is 4, which selects weeks[3].
			holder.tvWeek.setText(MyUtil.TranslateChar(weeks[index-1],context));
			holder.tvWeather.setText(MyUtil.TranslateChar(data.now.cond.txt, context));
			// The air-quality row is shown only when AQI data exists and its quality text is
			// non-empty; otherwise the row is hidden.
			if(data.aqi!=null){
				if(data.aqi.city.qlty!=null&&!"".equals(data.aqi.city.qlty) ){
					holder.llAir.setVisibility(View.VISIBLE);
					holder.tvAir.setText(MyUtil.TranslateChar(data.aqi.city.qlty, context));
					int bgId=getAqiBg(data);
					holder.tvAir.setBackgroundResource(bgId);
				}else{
					holder.llAir.setVisibility(View.GONE);
				}
			}else{
				holder.llAir.setVisibility(View.GONE); 
			}
             holder.tvWindSc.setText(MyUtil.TranslateChar(data.now.wind.sc, context));
             holder.tvWindDir.setText(MyUtil.TranslateChar(data.now.wind.dir, context));
             holder.tvHum.setText((int)data.now.hum+"%");
             // Humidity bands pick the background: below 45 uses bg1, 45 up to below 65 uses bg2,
             // and 65 or more uses bg3; a humidity of 50 gets bg2.
             if(data.now.hum<45){
            	holder. tvHum.setBackgroundResource(R.drawable.round_rect_hum_bg1);
             }else if(data.now.hum>=45&&data.now.hum<65){
            	 holder.tvHum.setBackgroundResource(R.drawable.round_rect_hum_bg2);
             }else if(data.now.hum>=65){
            	 holder. tvHum.setBackgroundResource(R.drawable.round_rect_hum_bg3);
             }
             holder.tvVis.setText((int)data.now.vis+"");
		} else {
			// No forecast entry for today: the page shows dashes or blanks, the fallback icon and
			// the lowest humidity background, but the weekday is still set.
			holder.imgWeather.setBackgroundResource(R.drawable.icon_weather_999);
			holder.tvPres.setText("");
			holder.tvMax.setText("--");
			holder.tvMin.setText("--");
			holder.tvTemperature.setText("--");
			Calendar ccd = Calendar.getInstance();
			int index = ccd.get(Calendar.DAY_OF_WEEK);
			holder.tvWeek.setText(MyUtil.TranslateChar(weeks[index - 1], context));
			holder.tvWeather.setText("--");
			holder.llAir.setVisibility(View.GONE);
			holder.tvWindSc.setText("");
			holder.tvWindDir.setText("");
			holder.tvHum.setText("");
			holder.tvHum.setBackgroundResource(R.drawable.round_rect_hum_bg1);
			holder.tvVis.setText("");
		}
	}
	/**
	 * AQI bands map to backgrounds: up to 50 is bg1, up to 100 bg2, up to 150 bg3, up to 200 bg4,
	 * up to 300 bg5 and up to 500 bg6. A value of 180 gives bg4; above 500 it returns 0, which
	 * setBackgroundResource treats as no background.
	 */
	private int getAqiBg(WeatherData data){
		float aqi=data.aqi.city.aqi;
		if(aqi<=200){
			if(aqi<=50){
				return R.drawable.round_rect_bg1;
			} else if(aqi<=100){
				return R.drawable.round_rect_bg2;
			}else if(aqi<=150){
				return R.drawable.round_rect_bg3;
			} else if(aqi<=200){
				return R.drawable.round_rect_bg4;
			}
		}else{
			if(aqi<=300){
				return R.drawable.round_rect_bg5;
			} else if(aqi<=500){
				return R.drawable.round_rect_bg6;
			} 
		}
		return 0;
		
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the page view itself as the
		// key.
		return view == object;
	}
	/**
	 * Holds the views of one page for a single setPageData call.
	 */
	static class ViewHolder{
		ImageView imgLocation;
		TextView tvRefreshTime;
		ImageView imgWeather;
		TextView tvTemperature;
		TextView tvPres;
		TextView tvCity;
		TextView tvMin;
		TextView tvMax;
		TextView tvDifft;
		TextView tvWeek;
		TextView tvWeather;
		TextView tvAir;
		TextView tvWindSc;
		TextView tvWindDir;
		TextView tvHum;
		TextView tvVis;
		LinearLayout llAir;
	}
	private class MyAdapterHandler extends Handler{
		public MyAdapterHandler(){
			super();
		}

		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first; only what 1 updates a page. If the tagged page is no
			// longer in the pager, the result is dropped, though it stays cached in weatherMap.
			super.dispatchMessage(msg);
			if(msg.what==1){
				Bundle b=msg.getData();
				int weatherPageIndex=msg.arg1;
				MyCity city=(MyCity)b.get("city");
				WeatherData data=(WeatherData)b.get("weatherData");
				 View view = myViewPager.findViewWithTag("pager" + weatherPageIndex);
				 if(view==null) return;
				 initPager(view, data, city);
			}
			
		}
		
	}
}
