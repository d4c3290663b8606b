/*
 * Binds leaderboard rows of VirtueTopPrayTab, each with rank, avatar, display name and score, into
 * item_pray_top views. A mode string fixed at construction chooses which score is shown. In "day"
 * mode the row shows VirtuesSum and hides the level icon. In any other mode it shows VirtuesValue
 * together with a level icon derived from that value. Avatars load from PortraitUrl through Glide
 * into a CircleImageView.
 */
package predictor.calendar.ui.pray_tab.adapter;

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
import predictor.calendar.ui.pray_tab.EverydayPracticeUtils;
import predictor.calendar.ui.pray_tab.model.VirtueTopPrayTab;

public class PrayTopAdapter extends RecyclerView.Adapter<PrayTopAdapter.ViewHolder>{
    private Context mContext;
    private List<VirtueTopPrayTab> list;
    private ItemClickListener itemClickListener;
    /**
     * The mode is compared with equals on every bind, so it must not be null.
     */
    private String type;

    public PrayTopAdapter(Context mContext, List<VirtueTopPrayTab> list,String type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
    }

    @Override
    public PrayTopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_pray_top, parent, false);
        ViewHolder holder = new ViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        VirtueTopPrayTab model = list.get(position);
        // Only the exact string "day" selects the sum column; every other value takes the level
        // branch.
        if(type.equals("day")){
            // Concatenating with "" turns the int into text, because setText(int) would read the
            // number as a string resource id and fail.
            holder.mine_gong_num.setText(""+model.VirtuesSum);
            holder.img_level.setVisibility(View.GONE);

        }else{
            holder.img_level.setVisibility(View.VISIBLE);
            // EverydayPracticeUtils maps the same VirtuesValue that is shown as text to the
            // drawable for its level.
            holder.img_level.setImageResource(EverydayPracticeUtils.getLevelRes(model.VirtuesValue));
            holder.mine_gong_num.setText(""+model.VirtuesValue);
        }
        // A null or empty nickname falls back to the user code. A row with NickName "" therefore
        // shows its UserCode instead.
        if(model.NickName == null || model.NickName.equals("")){
            holder.mine_name.setText(""+model.UserCode);
        }else{
            holder.mine_name.setText(""+model.NickName);
        }
        Glide.with(mContext).load(model.PortraitUrl).into(holder.mine_img);

        holder.mine_top_num.setVisibility(View.VISIBLE);
        // Topking is the rank number, again turned into text so that it is not taken for a
        // resource id.
        holder.mine_top_num.setText(""+model.Topking);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        /**
         * Unlike the item adapters, this callback passes an int rather than a row model.
         */
        void set(int type);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView mine_top_num;
        private CircleImageView mine_img;
        private TextView mine_name;
        private TextView mine_gong_num;
        private ImageView img_level;

        public ViewHolder(View itemView) {
            super(itemView);
            mine_top_num = itemView.findViewById(R.id.mine_top_num);
            mine_img =itemView.findViewById(R.id.mine_img);
            mine_name =itemView.findViewById(R.id.mine_name);
            mine_gong_num = itemView.findViewById(R.id.mine_gong_num);
            img_level = itemView.findViewById(R.id.img_level);
        }
    }
}
