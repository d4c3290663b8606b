/*
 * Lists dress items in a RecyclerView, each row showing a drawable looked up by the name in the
 * model and a label that depends on whether the current user may use the item. VIP users, and
 * logged-in users whose account has consumed the item's sku, see one of two labels picked by a
 * per-user, per-item flag read through SPUtils. Everyone else sees the item's price. A tap on the
 * row container is forwarded as the holder's layout position to the single listener set through
 * setItemClickListener.
 */
package predictor.calendar.ui.misssriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.utils.ContextUtil;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.misssriver.model.DressModel;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserLocal;
import predictor.util.MyUtil;

public class DressUpAdapter extends RecyclerView.Adapter<DressUpAdapter.ViewHolder>{
    private Context mContext;
    private List<DressModel> list;
    private ItemClickListener itemClickListener;

    public DressUpAdapter(Context mContext, List<DressModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_dress_up,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DressModel model=list.get(position);
        // getIdentifier returns 0 when no drawable has the name held in model.image, so a missing
        // name reaches setImageResource as 0.
        int image=mContext.getResources().getIdentifier(model.image,"drawable",ContextUtil.getPackageName());
        holder.dress_img.setImageResource(image);

        if (VIPUtils.getInstance(mContext).getIfVip()){
            // The flag key joins the user code, the literal "isDressId" and the item id, so each
            // user keeps a separate flag per item; e.g. user code "u1" and id 7 read the key
            // "u1isDressId7".
            boolean is = SPUtils.getInstance().getBoolean(UserLocal.ReadUser(mContext).User+"isDressId"+model.id);
            if (is){

                holder.dress_money.setText(MyUtil.TranslateChar("收起",mContext));
            }else {
                holder.dress_money.setText(MyUtil.TranslateChar("装饰",mContext));
            }
        }else {

            // The && short-circuits, so when nobody is logged in neither ReadUser nor IsConsume is
            // called here and the price branch is taken.
            boolean if_exist= UserLocal.IsLogin(mContext) && SkuUtils2.IsConsume(UserLocal.ReadUser(mContext).User,model.sku,mContext);
            if (if_exist) {
                boolean is = SPUtils.getInstance().getBoolean(UserLocal.ReadUser(mContext).User+"isDressId"+model.id);
                if (is) {

                    holder.dress_money.setText(MyUtil.TranslateChar("收起", mContext));
                } else {
                    holder.dress_money.setText(MyUtil.TranslateChar("装饰", mContext));
                }
            }else {

                // Math.abs makes the shown price non-negative whatever sign GetPriceBySKU returns;
                // e.g. -30 displays as 30 followed by the translated "星币" text.
                holder.dress_money.setText(Math.abs(SkuUtils2.GetPriceBySKU(model.sku,mContext))+ MyUtil.TranslateChar("星币",mContext));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder is an inner, non-static class so onClick can read the adapter's itemClickListener
     * field at click time.
     */
    public class  ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView dress_img;
        private TextView dress_money;
        private ConstraintLayout item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dress_img=itemView.findViewById(R.id.dress_img);
            dress_money=itemView.findViewById(R.id.dress_money);
            item=itemView.findViewById(R.id.item);
            item.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.item:
                    // Until setItemClickListener has been called the field is null and taps are
                    // dropped.
                    if (itemClickListener!=null){
                        // getLayoutPosition is read at click time rather than captured at bind
                        // time, so it reports the row the recycled holder currently shows.
                        itemClickListener.set(getLayoutPosition());
                    }
                    break;
            }
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public interface ItemClickListener{
        /**
         * Receives the layout position of the tapped row.
         */
        void set(int postion);
    }
}
