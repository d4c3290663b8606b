/*
 * Binds a list of ForgiveModel entries into item_repent_forgive rows. Each row shows the entry's
 * portrait through Glide, a name that falls back to benedictionCode when benedictionName is empty,
 * and the date part of benedictiontime. The adapter keeps the list it was given and never replaces
 * it, so callers change that list and notify the adapter themselves. The last row gets a larger
 * bottom margin and no divider line.
 */
package predictor.calendar.ui.repent_stone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.repent_stone.ForgiveModel;
import predictor.util.DisplayUtil;

public class RepentForgiveAdapter extends RecyclerView.Adapter<RepentForgiveAdapter.ViewHolder> {
    private List<ForgiveModel> list;
    private Context context;

    public RepentForgiveAdapter(Context context, List<ForgiveModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_repent_forgive, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ForgiveModel item = list.get(position);
        // Margins are set on every bind because holders are recycled. Without the else branch, a
        // holder that once showed the last row would keep its 100dp margin when reused for an
        // earlier position.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (position == list.size() - 1) {
            params.bottomMargin = DisplayUtil.dip2px(context, 100);
        } else {
            params.bottomMargin = 0;
        }
        holder.itemView.setLayoutParams(params);

        Glide.with(context).load(item.benedictionImg).into(holder.img_portrait);
        holder.tv_name.setText(TextUtils.isEmpty(item.benedictionName) ? item.benedictionCode : item.benedictionName);
        try {
            // Shows only the text before the first space. A null time or any exception clears the
            // field.
            holder.tv_time.setText(item.benedictiontime.split(" ")[0]);
        } catch (Exception e) {
            holder.tv_time.setText("");
        }
        // The divider is hidden only under the final row. The explicit VISIBLE branch brings it
        // back on a recycled holder that had hidden it.
        if (position == list.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested and onBindViewHolder never touches
        // it.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView img_portrait;
        public TextView tv_name;
        public TextView tv_time;
        public View view_line;

        public ViewHolder(View itemView) {
            super(itemView);

            img_portrait = itemView.findViewById(R.id.img_portrait);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
}
