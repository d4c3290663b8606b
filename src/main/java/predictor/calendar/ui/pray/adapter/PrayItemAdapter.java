/*
 * Adapter for a list of items. Each row shows a drawable found by name and a label passed through
 * MyUtil.TranslateChar. When a listener is set, a tap on the row's button reports the row position
 * to it. The list is held by reference, not copied.
 */
package predictor.calendar.ui.pray.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.utils.ContextUtil;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.pray.model.ItemModel;
import predictor.util.MyUtil;

public class PrayItemAdapter extends RecyclerView.Adapter<PrayItemAdapter.ViewHolder> {


    private List<ItemModel> list;
  private   Context mContext;
    public PrayItemAdapter(Context context, List<ItemModel> list) {
     this.mContext=context;
     this.list=list;
    }

    @Override
    public PrayItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_btn_img, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PrayItemAdapter.ViewHolder holder, final int position) {
        ItemModel itemModel = list.get(position);
        // The image field is a drawable resource name resolved at run time in the app's package.
        // An unknown name gives id 0.
        int resId2 = mContext.getResources().getIdentifier(itemModel.img, "drawable", ContextUtil.getPackageName());
        holder.img_top.setImageResource(resId2);
        holder.name_item.setText(MyUtil.TranslateChar(itemModel.name, mContext));
        //接口回调
        if (itemClickListener != null) {
            holder.btn_to_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured when the row was bound is passed. If rows are inserted
                    // or removed without rebinding, it can lag behind.
                    itemClickListener.set(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_top;
        private TextView name_item;
        private LinearLayout btn_to_details;

        public ViewHolder(View itemView) {
            super(itemView);
            img_top= (ImageView) itemView.findViewById(R.id.img_top);
            name_item= (TextView) itemView.findViewById(R.id.name_item);
            btn_to_details= (LinearLayout) itemView.findViewById(R.id.btn_to_details);
        }
    }

    private ItemClickListener itemClickListener;

    //自定义接口
    public interface ItemClickListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void set(int s);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
