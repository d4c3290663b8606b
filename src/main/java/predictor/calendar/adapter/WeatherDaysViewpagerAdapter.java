/*
 * Shows a daily forecast on two pages of four day slots each. Slot i of page p stands for the day
 * p*4 + i - 1 days from today, so page 0 covers yesterday through two days ahead and page 1 covers
 * three to six days ahead. getPager inflates each page fresh, finds the forecast entry dated today
 * and offsets from it to fill the slots through setData. When today is the first entry,
 * yesterday's slot uses data from WeatherDataUtil.getYesWeatherData instead. Slots without data
 * get only a day label, and with no weather data at all every slot does.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.WeatherDataUtil;
import predictor.util.MyUtil;

public class WeatherDaysViewpagerAdapter extends PagerAdapter {

    private Context context;
    private WeatherData weatherDatas;
    private MyCity city;
    private String[] weeks;
    public WeatherDaysViewpagerAdapter(Context context, WeatherData weatherData, MyCity city) {
        this.context = context;
        this.weatherDatas = weatherData;
        this.city = city;

        // Indexed by Calendar.DAY_OF_WEEK minus one, which maps Sunday (1) to index 0 and Saturday
        // (7) to index 6.
        weeks = context.getResources().getStringArray(R.array.week_str_star_Sunday);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes only the page view. instantiateItem builds a new page each time.
        View view = (View) object;
        ViewPager pViewPager = ((ViewPager) container);
        pViewPager.removeView(view);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getPager(position);
        ((ViewPager) container).addView(view, 0);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Returns the first entry whose date, parsed with sdfDay, has a daysBetween value against the
     * current time equal to 1. Returns null if no entry matches.
     */
    private WeatherData.DailyForecast getYesDaly( WeatherData.DailyForecast[] dailyForecasts) {
        WeatherData.DailyForecast result = null;
        Date dateToday = new Date();
        for (int i = 0; i < dailyForecasts.length; i++) {
            Date day = null;
            try {
                day = WeatherData.sdfDay
                        .parse( dailyForecasts[i].date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (FlipViewData.daysBetween(day, dateToday) == 1) {
                result =  dailyForecasts[i];
                break;
            }
        }
        return result;
    }

    private View getPager(int pagerIndex) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.weather_day_page_item, null);

        if (weatherDatas == null) {
            // With no weather data, the four slots are labelled using the same offset rule as
            // setData, with page 0 slot 1 marked as today.
            for (int i = 0; i < 4; i++) {
                View layout = convertView.findViewById(context.getResources().getIdentifier("day" + i, "id", context.getPackageName()));
                final TextView tvDay = (TextView) layout.findViewById(R.id.tvDay);
                if (pagerIndex == 0 && i == 1) {
                    tvDay.setText(MyUtil.TranslateChar("今天",context));
                    tvDay.setTextColor(context.getResources().getColor(R.color.old_red));
                } else {

                    // For example, page 1 slot 2 gives an offset of 1*4 + 1 = 5 days from now.
                    Date date = FlipViewData.addDays(new Date(), pagerIndex * 4 + (i - 1));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int weekIndex = calendar.get(Calendar.DAY_OF_WEEK);
                    tvDay.setText(MyUtil.TranslateChar(weeks[weekIndex - 1],context));
                    tvDay.setTextColor(context.getResources().getColor(R.color.grey_txt));
                }
            }
            return convertView;
        }else{
            Date date = new Date();

            // Stays -1 when no entry is dated today, and then only labels are drawn.
            int todajIndex = -1;
            for (int i = 0; i < weatherDatas.daily_forecast.length; i++) {
                Date day = null;
                try {
                    day = WeatherData.sdfDay
                            .parse(weatherDatas.daily_forecast[i].date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Stops at the first entry dated today, so any later entry with the same date is
                // ignored.
                if (FlipViewData.daysBetween(day, date) == 0) {
                    todajIndex = i;
                    break;
                }
            }

            if(pagerIndex == 0) {
                if (todajIndex == -1) {
                    // Without a today entry, slot 0 is still labelled through setData, just with
                    // no forecast.
                    for (int i = 0; i < 4; i++) {
                        setData(convertView, i, null, i == 0,pagerIndex);
                    }
                } else {
                    for (int i = 1; i < 4; i++) {
                        // Forecast entries past index 6 or past the end are never used. Slots that
                        // would need them get only their day label.
                        if (todajIndex + i - 1 <= 6 && todajIndex + i - 1 < weatherDatas.daily_forecast.length) {
                            // Slot i shows day i - 1, so slot 1 takes today's entry and slot 3
                            // takes the entry at todajIndex + 2.
                            setData(convertView, i, weatherDatas.daily_forecast[todajIndex + i - 1], false, pagerIndex);
                        } else {
                            setData(convertView, i, null, false, pagerIndex);
                        }
                    }

                    // Yesterday is the entry just before today when one exists. Otherwise it comes
                    // from getYesWeatherData, matched by getYesDaly.
                    if(todajIndex > 0){
                        setData(convertView,0,weatherDatas.daily_forecast[todajIndex-1],true,pagerIndex);
                    }else{
                        WeatherData weatherDataYes = WeatherDataUtil.getYesWeatherData(context, city);
                        if (weatherDataYes != null) {
                            WeatherData.DailyForecast yesDaly = getYesDaly(weatherDataYes.daily_forecast);
                            // yesDaly may be null, and setData then draws only the label.
                            setData(convertView,0,yesDaly,true,pagerIndex);
                        }else{
                            setData(convertView,0,null,true,pagerIndex);
                        }
                    }
                }
            }else if(pagerIndex == 1){
                if(todajIndex == -1){
                    for (int i = 0; i < 4; i++) {
                        setData(convertView, i, null, false, pagerIndex);
                    }
                }else{
                    // Page 1 reads entries todajIndex + 3 to todajIndex + 6. Slots past the end
                    // of the array get only their day label.
                    try {
                        for (int i = 0; i < 4; i++) {
                            // For example, with today at index 0 and seven entries, slots read
                            // indexes 3 to 6. With five entries, slots 2 and 3 get null.
                            WeatherData.DailyForecast forecast = todajIndex + 3 + i < weatherDatas.daily_forecast.length
                                    ? weatherDatas.daily_forecast[todajIndex + 3 + i] : null;
                            setData(convertView, i, forecast, false, pagerIndex);
                        }
                    }catch (Exception e){

                    }
                }
            }
        }

        return convertView;
    }

    private void setData(View convertView, int i, WeatherData.DailyForecast dailyForecast, boolean isYes,int pagerIndex) {
        // Slot views are found through the ids day0 to day3, resolved by name at run time.
        View layout = convertView.findViewById(context.getResources().getIdentifier("day" + i, "id", context.getPackageName()));
        final TextView tvDay = (TextView) layout.findViewById(R.id.tvDay);
        Date today = new Date();
        // Recomputes the slot's date with the caller's offset, so the label is the same whether or
        // not a forecast is passed.
        Date temp = FlipViewData.addDays(today,pagerIndex*4+(i-1));
        if(FlipViewData.daysBetween(today,temp) == 0){
            tvDay.setText(MyUtil.TranslateChar("今天",context));
            tvDay.setTextColor(context.getResources().getColor(R.color.old_red));
        }else{

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(temp);
            int weekIndex = calendar.get(Calendar.DAY_OF_WEEK);
            tvDay.setText(MyUtil.TranslateChar(weeks[weekIndex - 1],context));
            tvDay.setTextColor(context.getResources().getColor(R.color.grey_txt));
        }

        // With no forecast, the slot keeps only its day label, and the weather fields stay as the
        // freshly inflated layout left them.
        if(dailyForecast == null) return;

        final TextView tvWeatherFir = (TextView) layout.findViewById(R.id.tvWeatherFir);
        final TextView tvWeatherSec = (TextView) layout.findViewById(R.id.tvWeatherSec);
        final TextView tvWind = (TextView) layout.findViewById(R.id.tvWind);
        final TextView tvMax = (TextView) layout.findViewById(R.id.tvMax);
        final TextView tvMin = (TextView) layout.findViewById(R.id.tvMin);
        final ImageView imgWeatherFir = (ImageView) layout.findViewById(R.id.imgWeatherFir);
        final ImageView imgWeatherSec = (ImageView) layout.findViewById(R.id.imgWeatherSec);

        tvWeatherFir.setText( MyUtil.TranslateChar(dailyForecast.cond.txt_d,context));
        tvWeatherSec.setText( MyUtil.TranslateChar(dailyForecast.cond.txt_n,context));
        tvWind.setText( MyUtil.TranslateChar(dailyForecast.wind.sc,context));
        // Temperatures are cast to int, which drops any fraction.
        tvMax.setText(""+(int)(dailyForecast.tmp.max));
        tvMin.setText(""+(int)(dailyForecast.tmp.min));

        // getIdentifier returns 0 when no drawable has that name, so a code without a plain icon
        // falls back to its _day variant. The night icon below falls back to _night the same way.
        int residFir = context.getResources().getIdentifier("icon_weather_" + dailyForecast.cond.code_d, "drawable", context.getPackageName());
        if (residFir != 0) {
            imgWeatherFir.setImageResource(residFir);
        } else {
            imgWeatherFir.setImageResource(context.getResources().getIdentifier(
                    "icon_weather_" + dailyForecast.cond.code_d + "_day", "drawable", context.getPackageName()));
        }
        int residSec = context.getResources().getIdentifier("icon_weather_" + dailyForecast.cond.code_n, "drawable", context.getPackageName());
        if (residSec != 0) {
            imgWeatherSec.setImageResource(residSec);
        } else {
            imgWeatherSec.setImageResource(context.getResources().getIdentifier(
                    "icon_weather_" + dailyForecast.cond.code_n + "_night", "drawable", context.getPackageName()));
        }
    }

}
