/*
 * Adapts a list of daily forecasts to RecyclerView rows, one row per Daily_ForecastModel in list
 * order. Each row shows a condition icon and text, a min/max temperature, a today-or-weekday label
 * and a short date. Whether day or night conditions are shown is decided from the whole
 * WeatherModel through WeatherDataUtils.isNight, so all rows bound at a given moment use the same
 * choice.
 */
package predictor.calendar.ui.weather.newWeather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.ui.weather.WeatherData;
import predictor.calendar.ui.weather.newWeather.model.Daily_ForecastModel;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;

public class WeatherWeekAdapter extends RecyclerView.Adapter<WeatherWeekAdapter.ViewHolder> {

    private Context mContext;
    private WeatherModel models;
    private List<Daily_ForecastModel> daily_forecast;
    private ItemClickListener itemClickListener;

    public WeatherWeekAdapter(Context context, WeatherModel models, List<Daily_ForecastModel> daily_forecast) {
        mContext = context;
        this.models = models;
        this.daily_forecast = daily_forecast;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_weather_week, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(WeatherWeekAdapter.ViewHolder viewHolder, int i) {
        Daily_ForecastModel model = daily_forecast.get(i);
        // Both labels are cleared first so a recycled row never keeps an older day's text when the
        // date below fails to parse.
        viewHolder.tv_time.setText("");
        viewHolder.tv_date.setText("");
        String resName;
        int id;
        // Icons are looked up by name at runtime: a condition code of 101 gives the drawable name
        // new_weather_101, and getIdentifier returns 0 when no drawable of that name exists.
        if (WeatherDataUtils.isNight(models)) {
            resName = "new_weather_" + model.cond.code_n;
            id = mContext.getResources().getIdentifier(resName, "drawable", mContext.getPackageName());
            viewHolder.tv_weather.setText(model.cond.txt_n);
        } else {
            resName = "new_weather_" + model.cond.code_d;
            id = mContext.getResources().getIdentifier(resName, "drawable", mContext.getPackageName());
            viewHolder.tv_weather.setText(model.cond.txt_d);
        }
        // Fall back to the night icon when no day icon exists
        if (id == 0) {
            resName = "new_weather_" + model.cond.code_n;
            id = mContext.getResources().getIdentifier(resName, "drawable", mContext.getPackageName());
        }
        viewHolder.img_weather.setImageResource(id);
        // Joins minimum and maximum as given, so min 18 and max 26 show as 18/26℃.
        viewHolder.tv_weather_num.setText(model.tmp.min + "/" + model.tmp.max + "℃");

        // New formatters on each bind keep SimpleDateFormat's mutable state unshared; model.date
        // must be in yyyy-MM-dd form and is shown as MM/dd.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outFormat = new SimpleDateFormat("MM/dd");
        try {
            Date date = formatter.parse(model.date);
            // The date is parsed again with WeatherData.sdfDay to compare with the current time; a
            // day difference of 0 labels the row 今天 (today), any other difference shows the
            // weekday of the parsed date.
            if (FlipViewData.daysBetween(WeatherData.sdfDay.parse(model.date), new Date()) == 0) {
                viewHolder.tv_time.setText("今天");
            }else {
                viewHolder.tv_time.setText(WeatherDataUtils.DateToWeek(date));
            }


            viewHolder.tv_date.setText(outFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null; the adapter keeps that same list and
        // does not copy it.
        return daily_forecast.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private TextView tv_weather_num;
        private ImageView img_weather;
        private TextView tv_date;
        private TextView tv_weather;

        /**
         * Finds the five child views once per inflated row so each bind only sets their content.
         */
        public ViewHolder(View view) {
            super(view);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_weather_num = (TextView) view.findViewById(R.id.tv_weather_num);
            img_weather = (ImageView) view.findViewById(R.id.img_weather);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_weather = (TextView) view.findViewById(R.id.tv_weather);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void set(int position);
    }

}
