/*
 * Shows air-quality entries in a RecyclerView, one row per AcAirQuality.AirModel in the list given
 * to the constructor. onCreateViewHolder inflates weather_quality_item, and the ViewHolder looks
 * up its three TextViews once, so onBindViewHolder only copies the model's jian, name and value
 * strings into them. The list is read on every count and bind, so it must not be null, and changes
 * to it appear only after the owner notifies the adapter.
 */
package predictor.calendar.ui.weather.newWeather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.weather.newWeather.AcAirQuality;

public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.ViewHolder> {
    private Context context;
    private List<AcAirQuality.AirModel> list;

    public QualityAdapter(Context context, List<AcAirQuality.AirModel> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row RecyclerView layout params and
        // leaves attaching it to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.weather_quality_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AcAirQuality.AirModel model = list.get(position);
        holder.tv_jian.setText(model.jian);
        holder.tv_name.setText(model.name);
        holder.tv_value.setText(model.value);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_jian, tv_name, tv_value;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_jian = itemView.findViewById(R.id.tv_jian);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_value = itemView.findViewById(R.id.tv_value);
        }

    }
}
