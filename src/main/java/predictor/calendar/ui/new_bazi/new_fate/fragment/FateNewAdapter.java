/*
 * Renders FateDetailsModel items as rows with a title, a description, an image and a price or
 * status label, and passes taps on a row's details button to a listener set by the host. The list
 * is held by reference, so the owner changes it and calls notifyDataSetChanged. Only logged-in
 * users reach the listener; anyone else gets a login prompt.
 */
package predictor.calendar.ui.new_bazi.new_fate.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;

public class FateNewAdapter extends RecyclerView.Adapter<FateNewAdapter.ViewHolder> {
    private List<FateDetailsModel> list;
    private Context mContext;
    public FateNewAdapter(Context context, List<FateDetailsModel> list) {
        this.mContext = context;
        // No copy is taken; binding and getItemCount read the caller's list as it stands at that
        // moment.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fate_new, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FateDetailsModel model = list.get(position);
        holder.item_content.setText(MyUtil.TranslateChar(model.Describe,mContext));
        holder.item_title.setText(MyUtil.TranslateChar(model.Title,mContext));
        // VIP status is checked on every bind, so a change shows after the next refresh; VIP users
        // see the free label and everyone else sees either the unlocked label or the price.
        if(VIPUtils.getInstance(mContext).getIfVip()){
            holder.item_sku.setVisibility(View.VISIBLE);
            holder.item_sku.setText(MyUtil.TranslateChar("VIP免费",mContext));
        }else{
            if(model.isPayType.equals("1")){
                holder.item_sku.setText(MyUtil.TranslateChar("已解锁",mContext));
            }else{
                // For example, a Price of "30" gives "30" followed by the translated currency
                // word.
                holder.item_sku.setText(model.Price+MyUtil.TranslateChar("星币",mContext));
            }
        }

        // Glide is tied to the application instance rather than to the row's context, so the loads
        // do not follow a screen's lifecycle.
        Glide.with(AcApp.getInstance()).load(model.TitleImg).into(holder.item_img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView item_img;
        private TextView item_title,item_content,item_sku;
        private LinearLayout btn_to_details;
        public ViewHolder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
            item_title = itemView.findViewById(R.id.item_title);
            item_content = itemView.findViewById(R.id.item_content);
            item_sku = itemView.findViewById(R.id.item_sku);
            btn_to_details  = itemView.findViewById(R.id.btn_to_details);
            // Only btn_to_details gets the listener, so taps elsewhere in the row are ignored.
            btn_to_details.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if(itemClickListener==null){
                return;
            }
            if (v.getId() == R.id.btn_to_details) {
                if(UserLocal.IsLogin(mContext)){
                    // getLayoutPosition gives the row's position in the current layout, and the
                    // fragment uses it to index its own list.
                    itemClickListener.set(getLayoutPosition());
                }else{
                    MoneyUI.ShowToLoginDialog(mContext);
                }
            }
        }
    }

    //自定义点击监听事件
    private ItemClickListener itemClickListener;

    /**
     * Receives the tapped row's position; nothing is delivered until setItemClickListener has been
     * called.
     */
    public interface ItemClickListener {
        public void set(int position);
    }

    /**
     * Replaces any earlier listener; passing null makes row taps do nothing.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }   
}
