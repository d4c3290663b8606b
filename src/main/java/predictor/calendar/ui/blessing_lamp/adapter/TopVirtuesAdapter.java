/*
 * Shows a merit ranking list that starts at the fourth entry of virtueList, wrapped between a
 * header image row and a footer tips row. getItemCount and onBindViewHolder share one index rule:
 * position 0 is the header, the last position is the footer, and each position between them reads
 * virtueList at position + 2 and shows rank position + 3. setVirtueList swaps in a new list and
 * rebinds everything.
 */
package predictor.calendar.ui.blessing_lamp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.blessing_lamp.model.BlessingVirtueModel;

/**
 * 功德榜列表
 */
public class TopVirtuesAdapter extends RecyclerView.Adapter<TopVirtuesAdapter.ViewHolder> {

    private Context context;
    private List<BlessingVirtueModel> virtueList;
    /**
     * The first three ranks are skipped here; this constant sets both the index offset and the
     * minimum list size needed for any content row.
     */
    private final int NORMAL_ITEM_COUNT = 3;//前三名不在此列表中显示

    public TopVirtuesAdapter(Context context, List<BlessingVirtueModel> virtueList) {
        this.context = context;
        this.virtueList = virtueList;
    }

    public void setVirtueList(List<BlessingVirtueModel> virtueList) {
        this.virtueList = virtueList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TopVirtuesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_blessing_lamp_virtues_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopVirtuesAdapter.ViewHolder holder, int position) {
        //顶部
        if (position == 0) {
            holder.img_top.setVisibility(View.VISIBLE);
            holder.tv_tips.setVisibility(View.GONE);
            holder.ll_content.setVisibility(View.GONE);
            //底部
        } else if (position == getItemCount() - 1) {
            holder.img_top.setVisibility(View.GONE);
            holder.tv_tips.setVisibility(View.VISIBLE);
            holder.ll_content.setVisibility(View.GONE);
            //列表内容
        } else {
            holder.img_top.setVisibility(View.GONE);
            holder.tv_tips.setVisibility(View.GONE);
            holder.ll_content.setVisibility(View.VISIBLE);

            // With a virtueList of size 5 the count is 4: position 1 reads index 3 with rank 4,
            // position 2 reads index 4 with rank 5, and position 3 is the footer.
            BlessingVirtueModel entity = virtueList.get(position + NORMAL_ITEM_COUNT - 1);
            holder.tv_top.setText((position + NORMAL_ITEM_COUNT) + "");
            Glide.with(context).load(entity.PortraitUrl).into(holder.img_head);
            // The name falls back to UserCode when NickName is empty.
            holder.tv_name.setText(TextUtils.isEmpty(entity.NickName) ? entity.UserCode : entity.NickName);
            holder.tv_votive.setText(entity.Virtues + " 功绩");
        }
    }

    @Override
    public int getItemCount() {
        // With NORMAL_ITEM_COUNT at 3, a null list or one of up to three entries yields 2 rows,
        // only the header and footer. Otherwise the count is size - 1, which is size - 3 content
        // rows plus those two.
        return virtueList == null || virtueList.size() < NORMAL_ITEM_COUNT + 1 ? NORMAL_ITEM_COUNT > 1 ? NORMAL_ITEM_COUNT - 1 : NORMAL_ITEM_COUNT : virtueList.size() - NORMAL_ITEM_COUNT + 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_content;
        private TextView tv_tips;
        private ImageView img_top;
        private ImageView img_head;
        private TextView tv_top;
        private TextView tv_name;
        private TextView tv_votive;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_content = itemView.findViewById(R.id.ll_content);
            tv_tips = itemView.findViewById(R.id.tv_tips);
            img_top = itemView.findViewById(R.id.img_top);
            img_head = itemView.findViewById(R.id.img_head);
            tv_top = itemView.findViewById(R.id.tv_top);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_votive = itemView.findViewById(R.id.tv_votive);
        }
    }
}
