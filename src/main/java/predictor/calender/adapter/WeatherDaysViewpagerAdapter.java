/*
 * Shows a two-page pager of four-day weather strips. Cells on page 0 cover yesterday through two
 * days ahead (offsets -1 to 2), and cells on page 1 cover offsets 3 to 6, from position*4+(i-1).
 * Each cell is labelled with a "today" text or a weekday name. With forecast data, the code finds
 * the entry for today in daily_forecast and fills the cells from the entries after it. Yesterday
 * comes from the entry before today, or else from the city's stored data. Pages are built new each
 * time and not cached.
 */
package predictor.calender.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.calender.data.FlipViewData;
import predictor.util.MyUtil;

public class WeatherDaysViewpagerAdapter extends PagerAdapter {
	private WeatherData weatherDatas;
	private MyCity city;
	private Context context;
	private String[] weeks;
	
	public WeatherDaysViewpagerAdapter(Context context,WeatherData weatherDatas,MyCity city) {
		this.context=context;
		this.weatherDatas=weatherDatas;
		this.city=city;
		// Indexed by DAY_OF_WEEK - 1, so Sunday (1) maps to entry 0.
		weeks=context.getResources().getStringArray(R.array.week_str_star_Sunday);
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		 View v=(View) object;
		((ViewPager) container).removeView(v);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = getPager(position);
		((ViewPager) container).addView(v, 0);
		return v;
	}
	
	private View getPager(int position){
		View v=LayoutInflater.from(context).inflate(R.layout.weather_day_page_item,null);
		// With no data, cells get day labels only; on page 0, cell 1 is today.
		if(weatherDatas==null){
			// Cells are found by the id names "day0" to "day3" in the page layout.
			for (int i = 0; i < 4; i++) {
				int id=context.getResources().getIdentifier("day"+i,"id",context.getPackageName());
				View item=v.findViewById(id); 
				TextView tvDay=(TextView) item.findViewById(R.id.tvDay);
				if(position==0&&i==1){
					tvDay.setText(MyUtil.TranslateChar("今天",context));
					tvDay.setTextColor(context.getResources().getColor(R.color.old_red));
				}else{
					Date now=new Date();
					Date d=FlipViewData.addDays(now, position*4+(i-1));
					Calendar cal = Calendar.getInstance();
					cal.setTime(d);
					int week = cal.get(Calendar.DAY_OF_WEEK);
					tvDay.setText(MyUtil.TranslateChar(weeks[week - 1],context));
					tvDay.setTextColor(context.getResources().getColor(R.color.grey_txt));
				}
			}
			return v;
		}
		Date date=new Date();
		// Stays -1 when no forecast entry falls on today's date.
		int startIndex=-1;
		for (int i = 0; i < weatherDatas.daily_forecast.length; i++) {
			Date da=null;
			try {
				da = WeatherData.sdfDay.parse(weatherDatas.daily_forecast[i].date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if(FlipViewData.daysBetween(da, date)==0){
				startIndex=i;
				break;
			}
		}
		if(position==0){
			// With no entry for today, all four cells get labels only.
			if(startIndex==-1){
				for (int i = 0; i < 4; i++) {
					setData(v, i, null,i==0 ,position);
				}
			}else{
				// Cells 1 to 3 read indices startIndex to startIndex+2; for example, startIndex 2
				// reads entries 2, 3 and 4.
				for (int i = 1; i < 4; i++) {
					// Page 0 reads forecast indices up to 6 at most and within the array; cells
					// beyond that get labels only.
					if((startIndex+i-1)<=6 && (startIndex+i-1)<weatherDatas.daily_forecast.length){
						setData(v, i, weatherDatas.daily_forecast[startIndex+i-1],false ,position);
					}else{
						setData(v, i, null,false ,position);
					}
				}
				// An entry before today's in the array is used for yesterday. When today is entry
				// 0, yesterday comes from the city's stored weather instead, or the cell gets a
				// label only.
				if(startIndex>0){
					setData(v, 0, weatherDatas.daily_forecast[startIndex-1],true ,position);			
				}else{
					WeatherData yesWeather=WeatherDataUtil.getYesWeatherData(context, city);
					if(yesWeather!=null){
						setData(v, 0, getYesDaly(yesWeather.daily_forecast),true ,position);
					}else{
						setData(v, 0, null,true ,position);
					}
				}		
			}
		}else  if(position==1){
			if(startIndex==-1){
				for (int i = 0; i < 4; i++) {
					setData(v, i, null,false ,position);
				}
			}else{
				for (int i = 0; i < 4; i++) {
					try {
						// Reads indices startIndex+3 to startIndex+6. Cells past the end of the
						// array get their day label only.
						setData(v, i, weatherDatas.daily_forecast[startIndex+3+i], false, position);
					}catch (Exception e){
						// An index past the array end lands here and leaves that cell with its day
						// label only.
						setData(v, i, null, false, position);
					}
				}
			}
		}
		return v;
	}
	/**
	 * Returns the first entry whose day distance from now, as FlipViewData.daysBetween measures
	 * it, is 1. Returns null if there is none.
	 */
	private WeatherData.DailyForecast getYesDaly(WeatherData.DailyForecast[] daly){
		WeatherData. DailyForecast dalForcast=null;
		Date date=new Date();
		for (int i = 0; i < daly.length; i++) {
			Date da=null;
			try {
				da = WeatherData.sdfDay.parse(daly[i].date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			if(FlipViewData.daysBetween(da, date)==1){
				dalForcast=daly[i];
				break;
			}
		}
		
		return dalForcast;
	}
	/**
	 * Always sets the day label. The weather fields are filled only when dailyForcast is not null,
	 * so a cell without data keeps its layout defaults.
	 */
	private void setData(View v,int i,WeatherData.DailyForecast dailyForcast,boolean isYesterday,int position){
		int id=context.getResources().getIdentifier("day"+i,"id",context.getPackageName());
		View item=v.findViewById(id); 
		TextView tvDay=(TextView) item.findViewById(R.id.tvDay);
		Date now=new Date();
		Date d=FlipViewData.addDays(now, position*4+(i-1));
		// A distance of 0 shows the "today" text in red, and any other day shows its weekday in
		// grey.
		int dy=FlipViewData.daysBetween(now, d);
		if( dy==0){
			tvDay.setText(MyUtil.TranslateChar("今天",context));
			tvDay.setTextColor(context.getResources().getColor(R.color.old_red));
		}else{
			Calendar cal = Calendar.getInstance();
			cal.setTime(d);
			int week = cal.get(Calendar.DAY_OF_WEEK);
			tvDay.setText(MyUtil.TranslateChar(weeks[week - 1],context));
			tvDay.setTextColor(context.getResources().getColor(R.color.grey_txt));
		}
		if(dailyForcast!=null){
			TextView tvWeatherFir=(TextView) item.findViewById(R.id.tvWeatherFir);
			TextView tvWeatherSec=(TextView) item.findViewById(R.id.tvWeatherSec);
			TextView tvWind=(TextView) item.findViewById(R.id.tvWind);
			TextView tvMax=(TextView) item.findViewById(R.id.tvMax);
			TextView tvMin=(TextView) item.findViewById(R.id.tvMin	);
			ImageView imgWeatherFir=(ImageView) item.findViewById(R.id.imgWeatherFir);
			ImageView imgWeatherSec=(ImageView) item.findViewById(R.id.imgWeatherSec);
			tvWeatherFir.setText(MyUtil.TranslateChar(dailyForcast.cond.txt_d,context));
			tvWeatherSec.setText(MyUtil.TranslateChar(dailyForcast.cond.txt_n,context));
			tvWind.setText(MyUtil.TranslateChar(dailyForcast.wind.sc,context));
			// The int cast drops any fractional part of the temperature; 23.7 shows as "23".
			tvMax.setText((int)dailyForcast.tmp.max+"");
			tvMin.setText((int)dailyForcast.tmp.min+"");
			// Tries "icon_weather_" plus the code first. getIdentifier returns 0 when no such
			// drawable exists, and the code then falls back to the name with "_day" added, or
			// "_night" for the night icon.
			int wFirId=context.getResources().getIdentifier("icon_weather_"+dailyForcast.cond.code_d,"drawable",context.getPackageName());
			if(wFirId!=0){
				imgWeatherFir.setImageResource(wFirId);
			}else{
				imgWeatherFir.setImageResource(context.getResources().getIdentifier("icon_weather_"	+dailyForcast.cond.code_d+"_day","drawable",context.getPackageName()));
			}
			int wSecId=context.getResources().getIdentifier("icon_weather_"+dailyForcast.cond.code_n,"drawable",context.getPackageName());
			if(wSecId!=0){
				imgWeatherSec.setImageResource(wSecId);
			}else{
				imgWeatherSec.setImageResource(context.getResources().getIdentifier("icon_weather_"+dailyForcast.cond.code_n+"_night","drawable",context.getPackageName()));
			}
		}
	}
}
