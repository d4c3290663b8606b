/*
 * Renders a ranked list of RepentModel entries. Each row shows the author's portrait and name, the
 * content, and the forgive count. It also has a heart whose selected state comes from
 * RepentUtils.isForgive on the item's ID, a rank badge on the first three positions, and up to
 * five forgiver portraits. setList swaps in a whole new backing list and rebinds everything. Taps
 * on the heart or the count go to the listener's forgive. Any other tap on the row goes to
 * onItemClick unless FastClickUtil reports a fast click.
 */
package predictor.calendar.ui.repent_stone.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import predictor.calendar.ui.repent_stone.RepentModel;
import predictor.calendar.ui.repent_stone.RepentUtils;
import predictor.util.FastClickUtil;

public class RepentTopAdapter extends RecyclerView.Adapter<RepentTopAdapter.ViewHolder> {
    private List<RepentModel> list;
    private Context context;

    public RepentTopAdapter(Context context, List<RepentModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only the reference is stored. Later changes to the passed list reach the screen only after
     * another notify call.
     */
    public void setList(List<RepentModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.repent_top_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every visual property in this method is set in both branches because holders are
        // recycled. Leaving out a branch would carry a previous row's divider, heart, badge or
        // portraits over to the new position.
        if (position == list.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        RepentModel item = list.get(position);
        Glide.with(context).load(item.PortraitUrl).into(holder.img_portrait);
        holder.tv_username.setText(item.Reptanier);
        holder.tv_content.setText(item.ReptanConet);
        holder.tv_number.setText(item.benediction + "人宽恕");
        if (RepentUtils.isForgive(item.ID)) {
            holder.img_heart.setSelected(true);
        } else {
            holder.img_heart.setSelected(false);
        }
        // The badge is made visible first. A holder that hid it at position 3 or later then shows
        // it again when reused at positions 0 to 2, which get the top_1, top_2 and top_3 images.
        holder.img_top.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.img_top.setImageResource(R.drawable.repent_stone_top_1);
        } else if (position == 1) {
            holder.img_top.setImageResource(R.drawable.repent_stone_top_2);
        } else if (position == 2) {
            holder.img_top.setImageResource(R.drawable.repent_stone_top_3);
        } else {
            holder.img_top.setVisibility(View.GONE);
        }
        // The five forgiver slots are checked one by one, and TextUtils.isEmpty treats null as
        // empty. If only forgivePortrait1 and forgivePortrait3 are set, slots 1 and 3 appear and
        // slots 2, 4 and 5 are gone.
        if (!TextUtils.isEmpty(item.forgivePortrait1)) {
            holder.img_portrait_1.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.forgivePortrait1).into(holder.img_portrait_1);
        } else {
            holder.img_portrait_1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.forgivePortrait2)) {
            holder.img_portrait_2.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.forgivePortrait2).into(holder.img_portrait_2);
        } else {
            holder.img_portrait_2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.forgivePortrait3)) {
            holder.img_portrait_3.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.forgivePortrait3).into(holder.img_portrait_3);
        } else {
            holder.img_portrait_3.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.forgivePortrait4)) {
            holder.img_portrait_4.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.forgivePortrait4).into(holder.img_portrait_4);
        } else {
            holder.img_portrait_4.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.forgivePortrait5)) {
            holder.img_portrait_5.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.forgivePortrait5).into(holder.img_portrait_5);
        } else {
            holder.img_portrait_5.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View view_line;
        public CircleImageView img_portrait;
        public TextView tv_username;
        public TextView tv_content;
        public ImageView img_heart;
        public TextView tv_number;
        public ImageView img_top;
        public CircleImageView img_portrait_1;
        public CircleImageView img_portrait_2;
        public CircleImageView img_portrait_3;
        public CircleImageView img_portrait_4;
        public CircleImageView img_portrait_5;

        public ViewHolder(View itemView) {
            super(itemView);
            view_line = itemView.findViewById(R.id.view_line);
            img_portrait = itemView.findViewById(R.id.img_portrait);
            tv_username = itemView.findViewById(R.id.tv_username);
            tv_content = itemView.findViewById(R.id.tv_content);
            img_heart = itemView.findViewById(R.id.img_heart);
            img_heart.setOnClickListener(this);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_number.setOnClickListener(this);

            img_top = itemView.findViewById(R.id.img_top);
            img_portrait_1 = itemView.findViewById(R.id.img_portrait_1);
            img_portrait_2 = itemView.findViewById(R.id.img_portrait_2);
            img_portrait_3 = itemView.findViewById(R.id.img_portrait_3);
            img_portrait_4 = itemView.findViewById(R.id.img_portrait_4);
            img_portrait_5 = itemView.findViewById(R.id.img_portrait_5);

            // The whole row is also a click target. Taps on img_heart and tv_number reach onClick
            // with their own IDs, so they take the forgive branch instead of the default.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap is ignored when no listener is registered or when the holder no longer has an
            // adapter position.
            if (onItemClickLisenter == null) return;
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            RepentModel model = list.get(position);
            switch (v.getId()) {
                case R.id.img_heart:
                case R.id.tv_number:
                    onItemClickLisenter.forgive(model);
                    break;
                // Only row taps are throttled through FastClickUtil. Forgive taps on the heart or
                // count go straight through.
                default:
                    if (FastClickUtil.isFastClick()) return;
                    onItemClickLisenter.onItemClick(model);
                    break;
            }
        }
    }

    /**
     * This field is read by the inner ViewHolder's onClick, which can reach the adapter's fields
     * because the holder is a non-static inner class.
     */
    private OnItemClickLisenter onItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    public interface OnItemClickLisenter {
        void onItemClick(RepentModel model);

        void forgive(RepentModel model);
    }
}
