/*
 * Shows a list of VirtueRecord rows, one item_daily_history view each. One text holds the record's
 * content and value, and the other holds the date part of its time. The adapter keeps the list
 * reference it is given, so the row count follows whatever the caller's list holds once the
 * adapter is notified.
 */
package predictor.calendar.ui.daily_practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.daily_practice.model.VirtueRecord;
import predictor.util.MyUtil;

public class DailyHistoryAdapter extends RecyclerView.Adapter<DailyHistoryAdapter.ViewHolder> {

    private Context mContext;
    private List<VirtueRecord> lists;

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView history_name;
        private TextView history_time;

        public ViewHolder(View view) {
            super(view);
            history_name=view.findViewById(R.id.history_name);
            history_time=view.findViewById(R.id.history_time);
        }

    }

    public DailyHistoryAdapter(Context context, List<VirtueRecord> lists) {
        this.mContext = context;
        this.lists = lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_daily_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VirtueRecord virtueRecord=lists.get(position);
        // For example, Content "X" with VirtuesValue 5 becomes "X，+5功绩值" before it is passed
        // through MyUtil.TranslateChar with the context.
        holder.history_name.setText(MyUtil.TranslateChar(virtueRecord.Content + "，+" + virtueRecord.VirtuesValue + "功绩值",mContext));
        try {
            // Shows only the text before the first space of AddTime. A null AddTime throws, and
            // the row's time is cleared.
            holder.history_time.setText(virtueRecord.AddTime.split(" ")[0]);
        } catch (Exception e) {
            holder.history_time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, since size() is called on it directly.
        return lists.size();
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void set(int position);
    }
}
