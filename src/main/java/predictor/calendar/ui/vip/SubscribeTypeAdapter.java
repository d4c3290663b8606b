/*
 * Lists subscription plans in a RecyclerView and tracks one selected index. The item at that index
 * is drawn in the selected state. A tap on an item moves the selection, rebinds every row and
 * passes the tapped model to the registered listener. Callers read the choice back through
 * getSelectModel or getCurrentIndex.
 */
package predictor.calendar.ui.vip;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.vip.model.SubscribeTypeModel;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class SubscribeTypeAdapter extends RecyclerView.Adapter<SubscribeTypeAdapter.ViewHolder> {

    /**
     * Starts with the third plan selected. If the list has fewer than three items, no row matches
     * this index until the user taps one.
     */
    private int currentIndex = 2;
    private OnItemClickLister onItemClickLister;
    private List<SubscribeTypeModel> list;
    private Context context;

    public SubscribeTypeAdapter(Context context, List<SubscribeTypeModel> list) {
        this.context = context;
        this.list = list;
    }

    public SubscribeTypeModel getSelectModel(){
        // Falls back to the first plan when the index is out of range. With two plans and the
        // starting index 2, it returns item 0. An empty list makes the fallback get(0) throw.
        return list.size()>this.currentIndex?list.get(this.currentIndex):list.get(0);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subscribe_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every bind sets the selected flag either way, because recycled holders may still carry
        // the state of another row.
        if (currentIndex == position) {
            holder.ll_type.setSelected(true);
        }else {
            holder.ll_type.setSelected(false);
        }

        SubscribeTypeModel model = list.get(position);
        holder.tv_title.setText(MyUtil.TranslateChar(model.Name,context));
        // INVISIBLE hides the tag but keeps its space, so rows with and without a saving stay
        // aligned.
        if (TextUtils.isEmpty(model.economicMoney)){
            holder.tv_tag.setVisibility(View.INVISIBLE);
        }else {
            holder.tv_tag.setVisibility(View.VISIBLE);
            // Tag text is set only for the quarter_vip and year_vip SKUs. The other branches leave
            // the text untouched.
            if (model.Sku.equals("quarter_vip")){
                holder.tv_tag.setText(MyUtil.TranslateChar("季度立省"+model.economicMoney,context));
            }else if (model.Sku.equals("year_vip")){
                holder.tv_tag.setText(MyUtil.TranslateChar("1年立省"+model.economicMoney,context));
            }
        }
    }

    /**
     * Gives a two-column layout 16 dp at the outer edges and 8 dp at the inner ones. Even
     * positions get left 16 and right 8, odd positions the mirror, so two neighbours sit 8 + 8 =
     * 16 dp apart.
     */
    private void resetView(ViewHolder holder, int position) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.ll_type.getLayoutParams();
        int size = DisplayUtil.dip2px(context,16);
        if (position%2 == 0){
            layoutParams.leftMargin = size;
            layoutParams.rightMargin = size/2;
        }else {
            layoutParams.leftMargin = size/2;
            layoutParams.rightMargin = size;
        }
        holder.ll_type.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView tv_title, tv_price, tv_tag;
        public LinearLayout ll_type;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_type = itemView.findViewById(R.id.ll_type);
            ll_type.setOnClickListener(this);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_tag = itemView.findViewById(R.id.tv_tag);
        }

        @Override
        public void onClick(View view) {
            // notifyDataSetChanged rebinds all rows, which clears the old highlight and draws the
            // new one. The listener is called after the index has been updated.
            currentIndex = getAdapterPosition();
            notifyDataSetChanged();
            if (null != onItemClickLister){
                onItemClickLister.onClick(list.get(currentIndex));
            }
        }
    }

    /**
     * May return an index at or beyond the list size, such as the starting 2 with a shorter list.
     */
    public int getCurrentIndex(){
        return this.currentIndex;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onClick(SubscribeTypeModel model);
    }
}
