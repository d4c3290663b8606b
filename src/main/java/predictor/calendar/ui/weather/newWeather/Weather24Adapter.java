/*
 * Shows the hourly forecast as a row of items, each with a weather icon, condition text, time and
 * temperature. The temperature label is lifted by a bottom margin in proportion to where its value
 * lies in a temperature band, so the labels trace a curve. The band comes from the first daily
 * forecast at construction and from the hourly values after setData. The item whose date matches
 * the current hour is labelled 现在 and is selected first. A tap moves the selection, redraws every
 * row and passes the position to the listener.
 */
package predictor.calendar.ui.weather.newWeather;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.weather.newWeather.model.Hourly_ForecastModel;
import predictor.calendar.ui.weather.newWeather.model.WeatherModel;
import predictor.util.DisplayUtil;

public class Weather24Adapter extends RecyclerView.Adapter<Weather24Adapter.ViewHolder> {
    private Context mContext;
    private List<Hourly_ForecastModel> hourly_forecast;
    private WeatherModel model;
    /**
     * Pixel height of the whole band, from DisplayUtil.dip2px for 50.
     */
    private float distanceH;
    private boolean isNight;
    /**
     * Temperature spread of the band; a float, so the margin ratio in onBindViewHolder uses float
     * division.
     */
    private float distanceTemp;
    private int min; // the temperature at the bottom of the band
    /**
     * Formats the current time cut to the hour, so an item counts as now only when its date string
     * matches this pattern character for character.
     */
    private SimpleDateFormat simpleDateFormat;


    /**
     * With a null model, hourly_forecast stays null and the list shows no items. The band's
     * strings are parsed with Integer.parseInt, so a non-integer min or max throws out of the
     * constructor.
     */
    public Weather24Adapter(Context context, WeatherModel model) {
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:00");
        this.mContext = context;
        this.model = model;
        distanceH = DisplayUtil.dip2px(mContext, 50);

        if (model != null) {
            hourly_forecast = model.hourly_forecast;
            min = Integer.parseInt(model.daily_forecast.get(0).tmp.min);
            distanceTemp = Integer.parseInt(model.daily_forecast.get(0).tmp.max) - min;

        }

    }

    /**
     * A null model keeps the old list and band but still refreshes. The loop calls get(0), so it
     * needs at least one hourly item.
     */
    public void setData(WeatherModel model) {
        this.model = model;
        if (model != null) {
            hourly_forecast = model.hourly_forecast;
            min = Integer.parseInt(hourly_forecast.get(0).tmp);
            int max = Integer.parseInt(hourly_forecast.get(0).tmp);
            for (Hourly_ForecastModel itemModel : hourly_forecast) {
                if (Integer.parseInt(itemModel.tmp) < min) {
                    min = Integer.parseInt(itemModel.tmp);
                }
                if (Integer.parseInt(itemModel.tmp) > max) {
                    max = Integer.parseInt(itemModel.tmp);
                }
            }
            // After setData, the band runs from the hourly lowest to the hourly highest, not from the
            // daily forecast. For example, hourly values 18..26 give a spread of 8 from 18.
            distanceTemp = max - min;
        }
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_weather_24, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Hourly_ForecastModel hourly_forecastModel = hourly_forecast.get(position);
        try {
            // Builds a drawable name from the condition code. getIdentifier returns 0 when no such
            // drawable exists, and the next line falls back to a fixed icon.
            int id = mContext.getResources().getIdentifier("new_weather_" + hourly_forecastModel.cond.code, "drawable", mContext.getPackageName());
            id = (id == 0) ? R.drawable.icon_weather_999 : id;
            holder.img_weather.setImageResource(id);
            holder.tv_temp.setText(hourly_forecastModel.tmp + "°");
            holder.tv_weather.setText(hourly_forecastModel.cond.txt);
            if (simpleDateFormat.format(new Date()).equals(hourly_forecastModel.date)) {
                holder.tv_time.setText("现在");
                // Only the first bind of the current-hour row sets the default, so a later tap is
                // not undone when that row binds again.
                if (selectedPosition == -1) {
                    selectedPosition = position;
                }
            } else {
                // Shows the part after the first space, which is the hour part of the date.
                holder.tv_time.setText(hourly_forecastModel.date.split(" ")[1]);
            }

            if (selectedPosition == position) {
                holder.ll_weather.setSelected(true);
            } else {
                holder.ll_weather.setSelected(false);
            }

            // The cast needs tv_temp's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.tv_temp.getLayoutParams();
            int temp = Integer.parseInt(hourly_forecastModel.tmp);

            // For example, with min 18, spread 8 and a band of 150 px, a value of 22 gives (4 / 8)
            // * 150 = 75 px of bottom margin.
            layoutParams.bottomMargin = (int) (((temp - min) / distanceTemp) * distanceH);
            holder.tv_temp.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return hourly_forecast == null ? 0 : hourly_forecast.size();
    }

    /**
     * -1 means nothing is selected yet.
     */
    private int selectedPosition = -1;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_root;
        private LinearLayout ll_weather;
        private ImageView img_weather;
        private TextView tv_weather;
        private TextView tv_time;
        private TextView tv_temp;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_root = itemView.findViewById(R.id.ll_root);
            ll_weather = itemView.findViewById(R.id.ll_weather);
            tv_temp = itemView.findViewById(R.id.tv_temp);
            img_weather = itemView.findViewById(R.id.img_weather);
            tv_weather = itemView.findViewById(R.id.tv_weather);
            tv_time = itemView.findViewById(R.id.tv_time);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole list is redrawn so the old row loses its selected state.
                    selectedPosition = getLayoutPosition();
                    notifyDataSetChanged();
                    if (itemClickListener != null) {
                        itemClickListener.set(selectedPosition);
                    }
                }
            });
            layoutView(itemView);
            // The cast holds only when ll_root carries RecyclerView layout params, and the height
            // read here is the height measured by layoutView.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ll_root.getLayoutParams();
            int height = itemView.getHeight();
            params.height = height;
            ll_root.setLayoutParams(params);
        }

        // Measures and lays out the item view against the screen size so its height is known
        private void layoutView(View v) {
            // The context must be an Activity.
            DisplayUtil.Size size = DisplayUtil.getDisplaySize((Activity) mContext);
            v.layout(0, 0, size.width, size.height);
            int measuredWidth = View.MeasureSpec.makeMeasureSpec(size.width, View.MeasureSpec.EXACTLY);
            // AT_MOST lets the item wrap its content, capped at the screen height.
            int measuredHeight = View.MeasureSpec.makeMeasureSpec(size.height, View.MeasureSpec.AT_MOST);
            v.measure(measuredWidth, measuredHeight);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void set(int position);
    }
}
