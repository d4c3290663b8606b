/*
 * Adapter for leaderboard rows sharing the fragment's list. Each row shows the user's name (or
 * UserCode when the nickname is null or empty), the avatar loaded by Glide, and the score field
 * chosen by type. Its rank appears either as a medal image for the first three positions or as a
 * number.
 */
package predictor.calendar.ui.pray.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;
import predictor.calendar.ui.pray.model.VirtueTopPrayTab;

public class PrayTopAdapter extends RecyclerView.Adapter<PrayTopAdapter.ViewHolder> {
    private List<VirtueTopPrayTab> list;
    private Context mContext;
    /**
     * "day" shows VirtuesSum. Any other value shows VirtuesValue.
     */
    private String type;
    public PrayTopAdapter(Context context, List<VirtueTopPrayTab> list,String type) {
        this.mContext=context;
        this.list=list;
        this.type=type;
    }

    @Override
    public PrayTopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pray_top, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PrayTopAdapter.ViewHolder holder, int position) {
        // Rows are read from the shared list at bind time, so the caller must change it on the UI
        // thread and then notify.
        final VirtueTopPrayTab itemModel = list.get(position);
        if (type.equals("day")){
            holder.mine_gong_num.setText(""+itemModel.VirtuesSum);
        }else {
            holder.mine_gong_num.setText(""+itemModel.VirtuesValue);
        }

        if (itemModel.NickName==null||itemModel.NickName.equals("")) {
            holder.mine_name.setText(""+itemModel.UserCode);
        }else {
            holder.mine_name.setText(""+itemModel.NickName);
        }
        Glide.with(mContext).load(itemModel.PortraitUrl).into(holder.mine_img);
        // Medals follow the list position, not the Topking field. Position 0 gets the first medal,
        // and position 3 onward shows Topking as text.
        switch (position){
            case 0:
                holder.mine_top_img.setImageResource(R.drawable.daily_img_one);
                holder.mine_top_num.setVisibility(View.GONE);
                holder.mine_top_img.setVisibility(View.VISIBLE);
                        break;
            case 1:
                holder.mine_top_img.setImageResource(R.drawable.daily_img_two);
                holder.mine_top_num.setVisibility(View.GONE);
                holder.mine_top_img.setVisibility(View.VISIBLE);
                        break;
            case 2:
            holder.mine_top_img.setImageResource(R.drawable.daily_img_three);
                    holder.mine_top_num.setVisibility(View.GONE);
                holder.mine_top_img.setVisibility(View.VISIBLE);
                        break;
            default:
                // Both visibilities are set in every branch because holders are recycled. A holder
                // that last showed a medal must have its number view shown again.
                holder.mine_top_num.setVisibility(View.VISIBLE);
                holder.mine_top_img.setVisibility(View.GONE);
                // For example, a fifth row with Topking 5 shows "5" and hides the medal image.
                holder.mine_top_num.setText(""+itemModel.Topking);
                break;
        }


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mine_top_num;
        private CircleImageView mine_img;
        private TextView mine_name;
        private TextView mine_gong_num;
        private ImageView mine_top_img;

        public ViewHolder(View itemView) {
            super(itemView);
            mine_top_num=itemView.findViewById(R.id.mine_top_num);
            mine_img=itemView.findViewById(R.id.mine_img);
            mine_name=itemView.findViewById(R.id.mine_name);
            mine_gong_num=itemView.findViewById(R.id.mine_gong_num);
            mine_top_img=itemView.findViewById(R.id.mine_top_img);
        }
    }
    private ItemClickListener itemClickListener;

    //自定义接口
    public interface ItemClickListener {
        void set(int s);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
