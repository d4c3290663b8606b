/*
 * Shows recharge options with margins set for two per row and keeps exactly one option selected.
 * currentIndex is the single selection state. A tap on an item or a call to setCurrentIndex
 * updates it and rebinds every row, so only the matching rl_parent is marked selected. The chosen
 * RechargeTypeInfoNew is then passed to the registered OnItemClickListener.
 * getCurrentRechargeTypeInfoNew reads the same index.
 */
package predictor.calendar.ui.my_tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.my_tab.model.RechargeTypeInfoNew;
import predictor.util.DisplayUtil;

public class RechargeAdapterNew extends RecyclerView.Adapter<RechargeAdapterNew.ViewHolder> {

    /**
     * Starts on the third option, so getCurrentRechargeTypeInfoNew needs the list to hold at least
     * three items until another index is chosen.
     */
    private int currentIndex = 2;
    private Context context;
    private List<RechargeTypeInfoNew> list;

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Not range-checked: the index must be a valid list position, or list.get throws as soon as a
     * listener is set.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();

        if(onItemClickListener!=null){
            onItemClickListener.onItemClick(list.get(currentIndex));
        }
    }

    public RechargeTypeInfoNew getCurrentRechargeTypeInfoNew(){
        return list.get(currentIndex);
    }

    public RechargeAdapterNew(Context context, List<RechargeTypeInfoNew> list) {
        this.context = context;
        this.list = list;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_recharge_type, parent,false));
        return viewHolder;
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Margins assume two items per row. Positions from 2 on get a 13dp top gap, even positions
        // a 5dp right margin and odd ones a 5dp left margin, giving a 10dp gutter; e.g. position 3
        // gets 13dp top and 5dp left.
        if(position>=2){
            layoutParams.topMargin = DisplayUtil.dip2px(context,13f);
        } else{
            layoutParams.topMargin = 0;
        }
        if(position%2==0){
            layoutParams.rightMargin = DisplayUtil.dip2px(context,5f);
            layoutParams.leftMargin = 0;
        } else{
            layoutParams.leftMargin = DisplayUtil.dip2px(context,5f);
            layoutParams.rightMargin = 0;
        }
        holder.itemView.setLayoutParams(layoutParams);

        RechargeTypeInfoNew rtin = list.get(position);
        // The coin count is Amount times Rate, e.g. Amount 30 and Rate 10 show 300 next to a price
        // of ￥30.
        holder.tv_yibi.setText(""+rtin.Amount*rtin.Rate);
        holder.tv_price.setText("￥"+rtin.Amount);
        if(rtin.Present!=0){
            holder.tv_give.setVisibility(View.VISIBLE);
            holder.tv_give.setText("赠"+rtin.Present);
        } else{
            // INVISIBLE rather than GONE keeps the bonus label's space in the layout when there is
            // no bonus.
            holder.tv_give.setVisibility(View.INVISIBLE);
        }
        if(currentIndex==position){
            holder.rl_parent.setSelected(true);
        } else{
            holder.rl_parent.setSelected(false);
        }

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_yibi;
        public TextView tv_price;
        public TextView tv_give;
        public RelativeLayout rl_parent;

        public ViewHolder(View view) {
            super(view);
            tv_yibi = (TextView) view.findViewById(R.id.tv_yibi);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_give = (TextView) view.findViewById(R.id.tv_give);
            rl_parent = (RelativeLayout) view.findViewById(R.id.rl_parent);
            rl_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks land on rl_parent rather than the item root; the full rebind clears
                    // the old row's selected state.
                    currentIndex = getLayoutPosition();
                    notifyDataSetChanged();

                    if(onItemClickListener!=null){
                        onItemClickListener.onItemClick(list.get(currentIndex));
                    }
                }
            });
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RechargeTypeInfoNew typeInfo);
    }
}
