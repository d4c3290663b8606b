/*
 * Gives a RecyclerView one weather_zhishu_item row per Suggestion in the list. onBindViewHolder
 * sets nothing, so each row shows the layout exactly as inflated.
 */
package predictor.calendar.ui.weather.newWeather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.weather.newWeather.model.SuggestionModel;

public class ZhiShuAdapter extends RecyclerView.Adapter<ZhiShuAdapter.ViewHolder> {
    private Context context;
    private List<SuggestionModel.Suggestion> list;

    public ZhiShuAdapter(Context context, List<SuggestionModel.Suggestion> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the Context from the constructor, not the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.weather_zhishu_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    /**
     * Keeps no view references, since binding reads none.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }
}
