/*
 * Turns a list of FateDetailsModel items into rows that show a title, a description, an icon, and
 * either a price or an unlocked label. Each row's button checks the login before passing the row
 * position to the single click listener, and opens the login dialog otherwise. The adapter keeps
 * the caller's list object itself, so the caller changes it in place and then calls
 * notifyDataSetChanged to redraw. All displayed text passes through MyUtil.TranslateChar, apart
 * from the price.
 */
package predictor.calendar.ui.new_bazi.fragment;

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
import predictor.calendar.ui.faceRecognition.MoneyUI;
import predictor.calendar.ui.newPay.PayCommonconst;
import predictor.user.UserLocal;
import predictor.util.MyUtil;

public class FateNewAdapter extends RecyclerView.Adapter<FateNewAdapter.ViewHolder> {

    private Context mContext;
    private List<FateDetailsModel> list;

    /**
     * Stores the caller's list itself, not a copy.
     */
    public FateNewAdapter(Context context, List<FateDetailsModel> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fate_new, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FateDetailsModel detailsModel = list.get(position);
        holder.item_content.setText(MyUtil.TranslateChar(detailsModel.Describe, mContext));
        holder.item_title.setText(MyUtil.TranslateChar(detailsModel.Title, mContext));
        // isPayType "1" shows the unlocked label; any other value shows a yuan sign followed by
        // Price, which must parse as an integer, divided by PayCommonconst.RMB_NUM.
        if (detailsModel.isPayType.equals("1"))
            holder.item_sku.setText(MyUtil.TranslateChar("已解锁", mContext));
        else
            holder.item_sku.setText("¥" +  Integer.parseInt(detailsModel.Price) / PayCommonconst.RMB_NUM);
        // Glide is bound to the application instance, so image loads are not tied to the lifecycle
        // of the hosting screen.
        Glide.with(AcApp.getInstance()).load(detailsModel.TitleImg).into(holder.item_img);
        // Rows bound before a listener is set get no click handler until they are bound again. The
        // position is captured at bind time.
        if (itemClickListener != null) {
            holder.btn_to_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!UserLocal.IsLogin(mContext)) {
                        MoneyUI.ShowToLoginDialog(mContext);
                    } else {
                        itemClickListener.set(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView item_img;
        private TextView item_title;
        private TextView item_content;
        private TextView item_sku;
        private LinearLayout btn_to_details;

        public ViewHolder(View view) {
            super(view);
            item_img = view.findViewById(R.id.item_img);
            item_title = view.findViewById(R.id.item_title);
            item_content = view.findViewById(R.id.item_content);
            item_sku = view.findViewById(R.id.item_sku);
            btn_to_details = view.findViewById(R.id.btn_to_details);
        }
    }

    /**
     * Holds a single listener; each call to setItemClickListener replaces the previous one.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void set(int position);
    }

}
