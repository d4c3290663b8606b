/*
 * Lays out WishType entries three per row and always appends one footer row, reporting a tapped
 * entry through OnItemClick. getItemCount computes the number of rows. getItemViewType marks the
 * last position as the footer, using layout resource ids as view types. onCreateViewHolder
 * inflates by that id, and onBindViewHolder maps row i to list indices 3i, 3i+1 and 3i+2. setList
 * swaps in a new list and redraws every row.
 */
package predictor.calendar.ui.wish_tree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.wish_tree.model.WishType;
import predictor.util.MyUtil;

public class MakeWishAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<WishType> list;
    private OnItemClick onItemClick;

    public MakeWishAdapter(Context context, List<WishType> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    /**
     * Keeps the given reference as is; a null list leaves only the footer row.
     */
    public void setList(List<WishType> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is the layout id itself, so the footer layout is inflated straight from i.
        if (i == R.layout.item_wish_tree_wish_type_foot) {
            return new ViewHolderFoot(LayoutInflater.from(context).inflate(i, viewGroup, false));
        } else {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wish_tree_wish_type, viewGroup, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return R.layout.item_wish_tree_wish_type_foot;
        }
        return R.layout.item_wish_tree_wish_type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The footer row has nothing to bind.
        if (i == getItemCount() - 1) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        {
            // The first slot needs no bounds check: a non-footer row i exists only when index 3i
            // is in the list.
            WishType wishType = list.get(i * 3);
            Glide.with(context).load("http://service-host.example:8099/IMG/" + wishType.imgSplendid).into(holder.img_wish1);
            holder.tv_wish1.setText(MyUtil.TranslateChar(wishType.tag, context));

            holder.fl_wish1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick.onItemClick(wishType);
                }
            });
        }

        {
            // With 7 items, row 2 has index 6 only: 7 and 8 exceed 6, so slots two and three hide.
            // INVISIBLE keeps their space in the layout.
            if (i * 3 + 1 > list.size() - 1) {
                holder.fl_wish2.setVisibility(View.INVISIBLE);
            } else {
                // Visibility is restored here because a recycled holder may have had this slot
                // hidden.
                holder.fl_wish2.setVisibility(View.VISIBLE);
                WishType wishType = list.get(i * 3 + 1);
                Glide.with(context).load("http://service-host.example:8099/IMG/" + wishType.imgSplendid).into(holder.img_wish2);
                holder.tv_wish2.setText(MyUtil.TranslateChar(wishType.tag, context));

                holder.fl_wish2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClick.onItemClick(wishType);

                    }
                });
            }

        }

        {
            if (i * 3 + 2 > list.size() - 1) {
                holder.fl_wish3.setVisibility(View.INVISIBLE);
            } else {
                holder.fl_wish3.setVisibility(View.VISIBLE);
                WishType wishType = list.get(i * 3 + 2);
                Glide.with(context).load("http://service-host.example:8099/IMG/" + wishType.imgSplendid).into(holder.img_wish3);
                holder.tv_wish3.setText(MyUtil.TranslateChar(wishType.tag, context));

                holder.fl_wish3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClick.onItemClick(wishType);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Three wish types per row, plus one footer row
        if (list != null) {
            // Rows are the ceiling of size/3 plus the footer: 7 items give 7/3 = 2, plus 1 for the
            // remainder, plus 1 footer, so 4. An empty list gives only the footer.
            return (list.size() % 3 == 0 ? list.size() / 3 : (list.size() / 3 + 1)) + 1;
        }

        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout fl_wish1;
        public FrameLayout fl_wish2;
        public FrameLayout fl_wish3;

        public ImageView img_wish1;
        public ImageView img_wish2;
        public ImageView img_wish3;
        public TextView tv_wish1;
        public TextView tv_wish2;
        public TextView tv_wish3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fl_wish1 = itemView.findViewById(R.id.fl_wish1);
            fl_wish2 = itemView.findViewById(R.id.fl_wish2);
            fl_wish3 = itemView.findViewById(R.id.fl_wish3);

            img_wish1 = itemView.findViewById(R.id.img_wish1);
            img_wish2 = itemView.findViewById(R.id.img_wish2);
            img_wish3 = itemView.findViewById(R.id.img_wish3);

            tv_wish1 = itemView.findViewById(R.id.tv_wish1);
            tv_wish2 = itemView.findViewById(R.id.tv_wish2);
            tv_wish3 = itemView.findViewById(R.id.tv_wish3);
        }
    }

    /**
     * Holds the footer view, which needs no binding.
     */
    public class ViewHolderFoot extends RecyclerView.ViewHolder {
        public ViewHolderFoot(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClick {
        void onItemClick(WishType wishType);
    }
}
