/*
 * Binds HeartLieInfo records into rows that show a date, an hour and a truth or lie icon. Long
 * presses are reported to an optional listener with the row's current position. The list is held
 * by reference, not copied.
 */
package predictor.calendar.ui.heart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.databinding.HeartRecordRecyItemBinding;
import predictor.calendar.ui.heart.model.HeartLieInfo;

/**
 * 测谎记录列表：日期、时间和真假图标，长按弹出删除
 */
public class HeartRecordRecyAdapter extends RecyclerView.Adapter<HeartRecordRecyAdapter.ViewHolder> {
    public interface OnItemLongClickListener {
        void onLongItemClick(View v, int Position);
    }

    private final Context context;
    private final List<HeartLieInfo> list;
    /**
     * May stay null, and long presses are still consumed when it is.
     */
    private OnItemLongClickListener onLongItemClickListener;

    public HeartRecordRecyAdapter(Context context, List<HeartLieInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnLongItemClickListener(OnItemLongClickListener listener) {
        this.onLongItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(HeartRecordRecyItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        HeartLieInfo info = list.get(position);
        holder.binding.checkLieRecordRecyItemDateText.setText(info.getFileDate());
        holder.binding.checkLieRecordRecyItemHourText.setText(info.getHour());
        holder.binding.checkLieRecordRecyItemImg.setImageResource(info.isTrueth() ? R.drawable.heart_truth_icon : R.drawable.heart_lie_icon);
        // A fresh listener is attached on each bind. It captures the holder rather than the bound
        // position, so the index is looked up at press time.
        holder.binding.heartRecordLayoutItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongItemClickListener != null)
                    onLongItemClickListener.onLongItemClick(v, holder.getAdapterPosition());
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final HeartRecordRecyItemBinding binding;

        ViewHolder(HeartRecordRecyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
