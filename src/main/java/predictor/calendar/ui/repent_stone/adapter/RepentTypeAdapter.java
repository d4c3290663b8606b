/*
 * Shows selectable RepentTypeModel choices in three columns. Each card is aligned left, center or
 * right by its column, and the selected position is marked with a border. Free items show "免费".
 * Other items show the absolute value of SkuUtils2.GetPriceBySKU followed by "星币". Tapping a card
 * makes it the selection, rebinds all items so only one border shows, and then reports the chosen
 * model to the listener.
 */
package predictor.calendar.ui.repent_stone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.repent_stone.RepentTypeModel;

public class RepentTypeAdapter extends RecyclerView.Adapter<RepentTypeAdapter.ViewHolder> {
    private List<RepentTypeModel> list;
    private Context context;
    /**
     * Holds the index of the bordered item. It is set from the constructor and changes only when a
     * card is tapped. A value that matches no position shows no border at all.
     */
    private int selectPosition;

    public RepentTypeAdapter(Context context, List<RepentTypeModel> list, int selectPosition) {
        this.context = context;
        this.list = list;
        this.selectPosition = selectPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_repent_type, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All three alignment rules are removed before one is added, because a recycled holder
        // keeps the rule from its previous position. Without this, a card could end up with two
        // conflicting horizontal rules.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.ll_content.getLayoutParams();
        params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The column is position % 3. Position 4 gives 1, so the card is centered. Position 5
        // gives 2, so it aligns right. Position 6 gives 0, so it aligns left.
        int num = position % 3;
        if (num == 0) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (num == 1) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        holder.ll_content.setLayoutParams(params);
        RepentTypeModel item = list.get(position);
        if (position == selectPosition) {
            holder.img_border.setVisibility(View.VISIBLE);
        } else {
            holder.img_border.setVisibility(View.GONE);
        }
        holder.img_stone.setImageResource(item.imgRes);
        holder.tv_name.setText(item.name);
        if (item.isFree) {
            holder.tv_price.setText("免费");
        } else {
            // The shown amount is always the absolute value, so a returned price of -30 displays
            // as "30星币".
            holder.tv_price.setText(Math.abs(SkuUtils2.GetPriceBySKU(item.sku, context)) + "星币");
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout ll_content;
        public ImageView img_border;
        public ImageView img_stone;
        public TextView tv_name;
        public TextView tv_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_content = itemView.findViewById(R.id.ll_content);
            ll_content.setOnClickListener(this);

            img_border = itemView.findViewById(R.id.img_border);
            img_stone = itemView.findViewById(R.id.img_stone);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_content:
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        break;
                    }
                    // The selection is updated and every item rebound before the listener runs.
                    // The previous border is already cleared, and the listener reads the model at
                    // the new selectPosition.
                    selectPosition = position;
                    notifyDataSetChanged();
                    if (onItemClickLisenter != null) {
                        onItemClickLisenter.onItemClick(list.get(selectPosition));
                    }
                    break;
            }
        }
    }

    private OnItemClickLisenter onItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    public interface OnItemClickLisenter {
        void onItemClick(RepentTypeModel model);
    }
}
