/*
 * Shows the user's own RepentModel items as item_my_repent cards. Each card has a stone image
 * picked from payType, a forgive-count label, an action button, and the date part of time. The
 * button's text and background come from state, and isExpire overrides them. setDeleteState
 * switches a mode that shows a delete area on every card and rebinds all of them. Taps on the
 * card, the button or the delete area go through one handler to the registered
 * OnItemClickLisenter, which receives the model at the holder's current adapter position.
 */
package predictor.calendar.ui.repent_stone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.repent_stone.RepentModel;
import predictor.util.DisplayUtil;

public class RepentMyAdapter extends RecyclerView.Adapter<RepentMyAdapter.ViewHolder> {
    private List<RepentModel> list;
    private Context context;

    /**
     * When true, every bound card shows rl_delete. It changes only through setDeleteState, which
     * rebinds every item so visible cards pick up the new value.
     */
    private boolean isDeleteState = false;
    private OnItemClickLisenter onItemClickLisenter;

    public RepentMyAdapter(Context context, List<RepentModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_repent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.rl_main.getLayoutParams();
        if (isLast(position)) {
            params.bottomMargin = DisplayUtil.dip2px(context, 100);
        } else {
            params.bottomMargin = DisplayUtil.dip2px(context, 0);
        }
        holder.rl_main.setLayoutParams(params);
        if (isDeleteState) {
            holder.rl_delete.setVisibility(View.VISIBLE);
        } else {
            holder.rl_delete.setVisibility(View.GONE);
        }
        RepentModel item = list.get(position);
        // payType 5 and 6 share one stone image. Any other value sets no image in this bind.
        switch (item.payType) {
            case 1:
                holder.img_stone.setImageResource(R.drawable.repent_stone_1);
                break;
            case 2:
                holder.img_stone.setImageResource(R.drawable.repent_stone_2);
                break;
            case 3:
                holder.img_stone.setImageResource(R.drawable.repent_stone_3);
                break;
            case 4:
                holder.img_stone.setImageResource(R.drawable.repent_stone_4);
                break;
            case 5:
            case 6:
                holder.img_stone.setImageResource(R.drawable.repent_stone_5);
                break;
        }
        holder.tv_number.setText(item.benediction + "人宽恕");
        // state 1 and 2 each pick a label and background, and the isExpire check runs after them,
        // so it wins. For example, state 2 with isExpire true ends as "重新放置" on the red
        // background. Any other state with isExpire false sets neither.
        if (item.state == 1) {
            holder.tv_ok.setText("释怀");
            holder.tv_ok.setBackgroundResource(R.drawable.my_repent_btn_bg_1);
        } else if (item.state == 2) {
            holder.tv_ok.setText("已释怀");
            holder.tv_ok.setBackgroundResource(R.drawable.my_repent_btn_bg_2);
        }
        if (item.isExpire) {
            holder.tv_ok.setText("重新放置");
            holder.tv_ok.setBackgroundResource(R.drawable.shape_bg_red_radius_5dp);
        }
        try {
            // Keeps only the text before the first space. A null time or any exception clears the
            // field.
            holder.tv_time.setText(item.time.split(" ")[0]);
        } catch (Exception e) {
            holder.tv_time.setText("");
        }
    }

    public void setDeleteState(boolean deleteState) {
        isDeleteState = deleteState;
        notifyDataSetChanged();
    }

    public boolean isDeleteState() {
        return isDeleteState;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView img_stone;
        public TextView tv_number;
        public TextView tv_time;
        public TextView tv_ok;
        public RelativeLayout rl_main;
        public RelativeLayout rl_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            img_stone = itemView.findViewById(R.id.img_stone);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_ok = itemView.findViewById(R.id.tv_ok);
            tv_ok.setOnClickListener(this);
            rl_main = itemView.findViewById(R.id.rl_main);
            rl_main.setOnClickListener(this);
            rl_delete = itemView.findViewById(R.id.rl_delete);
            rl_delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap is dropped when no listener is registered. It is also dropped when the holder
            // has no adapter position, for example while its item is being removed.
            if (onItemClickLisenter == null) return;
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            RepentModel model = list.get(position);
            switch (v.getId()) {
                case R.id.rl_delete:
                    onItemClickLisenter.delete(model);
                    break;
                // The button's action follows its label. Expired items go to replace, state 1 goes
                // to release, and state 2 goes to onItemClick. Any other state does nothing.
                case R.id.tv_ok:
                    if (model.isExpire) {
                        onItemClickLisenter.replace(model);
                    } else {
                        if (model.state == 1) {
                            onItemClickLisenter.release(model);
                        } else if (model.state == 2) {
                            onItemClickLisenter.onItemClick(model);
                        }
                    }
                    break;
                case R.id.rl_main:
                    onItemClickLisenter.onItemClick(model);
                    break;
            }
        }
    }

    // True for items in the last row of the two-column grid
    private boolean isLast(int position) {
        // The final row of a two-column grid holds size % 2 items, or 2 when the size is even.
        // With 5 items lastNum is 1, so only position 4 counts. With 6 items it is 2, so positions
        // 4 and 5 both get the bottom margin.
        int lastNum = list.size() % 2;
        if (lastNum == 0) lastNum = 2;
        return position >= list.size() - lastNum;
    }


    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    public interface OnItemClickLisenter {
        void delete(RepentModel model);

        void release(RepentModel model);

        void replace(RepentModel model);

        void onItemClick(RepentModel model);
    }
}
