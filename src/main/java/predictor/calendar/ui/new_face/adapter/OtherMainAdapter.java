/*
 * Lists FaceResultModel.Content items, each with an icon, title, text and a price label in the
 * theme color, and routes taps to an OnClickListener. The label is chosen at bind time: VIP users
 * see a free label, otherwise a bought item shows a bought label and an unbought one shows its
 * coin price. Tap routing looks only at IsBuy, with check for bought items and pay, along with the
 * row position, for the rest.
 */
package predictor.calendar.ui.new_face.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.new_face.model.FaceResultModel;
import predictor.calendar.ui.vip.VIPUtils;

public class OtherMainAdapter extends RecyclerView.Adapter<OtherMainAdapter.ViewHolder> {

    private Context context;
    private List<FaceResultModel.Content> list;
    private int themeColor;

    public OtherMainAdapter(Context context, List<FaceResultModel.Content> list,int themeColor) {
        this.context = context;
        this.list = list;
        this.themeColor = themeColor;
    }

    /**
     * Swapping the list and notifying redraws every row with current VIP and purchase states.
     */
    public void setList(List<FaceResultModel.Content> contents) {
        this.list = contents;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_other_main,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FaceResultModel.Content content = list.get(position);
        // Icon paths are relative and get a fixed host prefix.
        Glide.with(context).load("http://media-host.example"+content.ImageUrl).into(holder.img_icon);
        holder.tv_title.setText(content.Title);
        holder.tv_content.setText(content.Content);
        // VIP status is read on each bind and takes precedence over IsBuy, so a VIP user sees the
        // free label even on an unbought item.
        if (VIPUtils.getInstance(context).getIfVip()){
            holder.tv_money.setText("VIP免费");
        } else {
            if (content.IsBuy){
                holder.tv_money.setText("已购买");
            } else {
                // An unbought item with Coin 30 shows "30星币".
                holder.tv_money.setText(content.Coin+"星币");
            }
        }
        holder.tv_money.setTextColor(themeColor);
    }

    @Override
    public int getItemCount() {
        // There is no footer here: one row per item, and zero rows for a null list.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView img_icon;
        public TextView tv_title;
        public TextView tv_content;
        public TextView tv_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_money = itemView.findViewById(R.id.tv_money);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onClickListener == null) {
                return;
            }
            // The item is read by layout position at click time, so it matches the list currently
            // set.
            FaceResultModel.Content content = list.get(getLayoutPosition());

            // Routing ignores VIP status: any item whose IsBuy is false goes to pay, which also
            // receives the row's position.
            if (content.IsBuy){
                onClickListener.check(content);
            } else {
                onClickListener.pay(content,getLayoutPosition());
            }

        }

    }

    /**
     * The listener stays null until setOnClickListener is called, and taps are ignored until then.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void check(FaceResultModel.Content content);

        void pay(FaceResultModel.Content content,int position);

    }
}
