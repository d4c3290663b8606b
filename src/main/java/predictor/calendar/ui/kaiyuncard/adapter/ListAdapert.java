/*
 * RecyclerView adapter that shows each KaiYunCard as an image loaded from KaiYunAPI.BaseUrl plus
 * its ImageUrl, and reports taps through OnClickListener with the tapped card and its view_click
 * view. Each ViewHolder sizes its image and click overlay once, relative to its own item size,
 * after the first layout pass.
 */
package predictor.calendar.ui.kaiyuncard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.kaiyuncard.KaiYunAPI;
import predictor.calendar.ui.kaiyuncard.model.KaiYunCard;

public class ListAdapert extends RecyclerView.Adapter<ListAdapert.ViewHolder> {

    private List<KaiYunCard> list;
    private Context context;
    private OnClickListener onClickListener;

    public ListAdapert(Context context, List<KaiYunCard> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * Replaces the list reference and rebinds every row; a null list shows no rows because
     * getItemCount returns 0.
     */
    public void setList(List<KaiYunCard> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_kai_yun_card_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KaiYunCard kaiYunCard = list.get(position);
        Glide.with(context).load(KaiYunAPI.BaseUrl + kaiYunCard.ImageUrl).into(holder.img_card);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(KaiYunCard kaiYunCard, View view);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView img_card;
        public View view_click;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view_click=itemView.findViewById(R.id.view_click);
            img_card = itemView.findViewById(R.id.img_card);
            itemView.setOnClickListener(this);
            // Posted so it runs after the item has been laid out and getHeight and getWidth are no
            // longer 0; it runs once per holder, and reused holders keep the sizes. img_card's
            // parent must be a RelativeLayout for the cast. For an item 200 high and 150 wide the
            // image gets height 136, width 138, top margin 14 and left margin 6.
            itemView.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img_card.getLayoutParams();
                    layoutParams.height = (int) (itemView.getHeight() * 0.68f);
                    layoutParams.width = (int) (itemView.getWidth() * 0.92f);
                    layoutParams.topMargin = (int) (itemView.getHeight() * 0.07f);
                    layoutParams.leftMargin = (int) (itemView.getWidth() * 0.04f);
                    img_card.setLayoutParams(layoutParams);
                    // view_click receives the same LayoutParams object, so it takes the image's
                    // size and margins.
                    view_click.setLayoutParams(layoutParams);
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (onClickListener != null) {
                // The card is taken at the row's current layout position, and view_click, not the
                // tapped item view, is passed on.
                onClickListener.onItemClick(list.get(getLayoutPosition()), view_click);
            }
        }
    }
}
