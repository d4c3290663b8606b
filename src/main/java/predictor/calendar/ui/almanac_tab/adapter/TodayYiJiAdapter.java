/*
 * Lists strings as tappable text rows with one selected position. A tap stores that row's
 * position, hands its string to the optional listener, and rebinds every row. That rebind selects
 * the new row and clears the old one.
 */
package predictor.calendar.ui.almanac_tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;

public class TodayYiJiAdapter extends RecyclerView.Adapter<TodayYiJiAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    /**
     * Starts at 0, so the first row is shown selected before any tap.
     */
    private int currentPosition;
    public TodayYiJiAdapter(Context context,List<String> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.today_yi_ji_item,parent,false));
    }

    @Override
    public void onBindViewHolder(TodayYiJiAdapter.ViewHolder holder, int position) {
        holder.tv_action.setText(list.get(position));
        // Selection is set in both branches because recycled views keep their previous selected
        // state.
        if (currentPosition == position) {
            holder.tv_action.setSelected(true);
        } else {
            holder.tv_action.setSelected(false);

        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(String item);
    }

    @Override
    public int getItemCount() {
        return list == null?0:list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_action;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_action = itemView.findViewById(R.id.tv_action);

            tv_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position comes from the holder at tap time, so the same click listener,
                    // set once in the constructor, stays correct after the view is recycled.
                    currentPosition = getLayoutPosition();
                    if (onItemClickListener != null) {
                        onItemClickListener.OnItemClick(list.get(currentPosition));
                    }
                    // A full rebind is needed because the row that was selected before must be
                    // redrawn as unselected, not just the tapped row.
                    notifyDataSetChanged();

                }
            });
        }
    }
}
