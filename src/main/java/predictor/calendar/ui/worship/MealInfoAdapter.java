/*
 * Shows each good of one meal as a RecyclerView row with its name, price and a bought marker. The
 * list reference is taken from the MealInfo once, so goods added to that same list appear after a
 * notify, but a list set later with setGoodsInfoList does not. Binding also writes each good's
 * price back, as setGoodPrice does.
 */
package predictor.calendar.ui.worship;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.util.MyUtil;

public class MealInfoAdapter extends RecyclerView.Adapter<MealInfoAdapter.ViewHolder> {

    private List<GoodsInfo> goodsInfoList;
    private Context context;

    public MealInfoAdapter(MealInfo mealInfo, Context context) {
        this.goodsInfoList = mealInfo.getGoodsInfoList();
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MealInfoAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_meal_info, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        GoodsInfo info = goodsInfoList.get(i);
        viewHolder.tv_goods_name.setText(info.name);
        // This changes the good's price field, so MealHelper's spend total sees the updated price
        // for any row that has been bound.
        info.price= Math.abs(SkuUtils2.GetPriceBySKU(info.SKU,context));
        viewHolder.tv_goods_price.setText(MyUtil.TranslateChar(info.price + "星币", context));
        // Shows the isBuy flag as set earlier, for example by setMealGoodsIsBuy. The adapter must
        // be notified after those flags change.
        viewHolder.tv_isbuy.setVisibility(info.isBuy ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return goodsInfoList != null ? goodsInfoList.size() : 0;
    }

    /**
     * onBindViewHolder uses this context, so no row should be bound after this call.
     */
    public void onDestroy() {
        context = null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_goods_name;
        private TextView tv_goods_price;
        private TextView tv_isbuy;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
            tv_isbuy = itemView.findViewById(R.id.tv_isbuy);
        }
    }
}
