/*
 * Shows ItemModel entries as image-and-label tiles in a RecyclerView, built from the item_btn_img
 * layout. At bind time each tile's drawable is found by the name in model.img, and its label is
 * passed through MyUtil.TranslateChar. A tap on the tile's btn_to_details view is sent to an
 * optional listener, along with the model at the tapped position. setList swaps the backing list
 * and redraws every row.
 */
package predictor.calendar.ui.pray_tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.umeng.socialize.utils.ContextUtil;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.pray_tab.model.ItemModel;
import predictor.util.MyUtil;

public class PrayItemAdapter extends RecyclerView.Adapter<PrayItemAdapter.ViewHolder>{
    private Context mContext;
    private List<ItemModel> list;
    private ItemClickListener itemClickListener;

    public PrayItemAdapter(Context mContext, List<ItemModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setList(List<ItemModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public PrayItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the row's layout params from the
        // parent without adding the row twice, since RecyclerView attaches it itself.
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_btn_img, parent, false);
        ViewHolder holder = new ViewHolder(root);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemModel model = list.get(position);

        // getIdentifier turns a drawable name into its resource id at run time, and returns 0 when
        // no drawable of that name exists in the package.
        int imgRes = mContext.getResources().getIdentifier(model.img,"drawable", ContextUtil.getPackageName());

        Glide.with(mContext).load(imgRes).into(holder.img_top);

        holder.name_item.setText(MyUtil.TranslateChar(model.name,mContext));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void set(ItemModel model);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView img_top;
        private TextView name_item;
        private LinearLayout btn_to_details;

        public ViewHolder(View itemView) {
            super(itemView);
            img_top = itemView.findViewById(R.id.img_top);
            name_item =itemView.findViewById(R.id.name_item);
            btn_to_details = itemView.findViewById(R.id.btn_to_details);
            // The listener is set once per holder, not on every bind, so onClick must look up the
            // item from the holder's current position rather than a captured model.
            btn_to_details.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is optional, so taps made before setItemClickListener is called are
            // ignored.
            if(itemClickListener != null){
                itemClickListener.set(list.get(getLayoutPosition()));
            }
        }
    }
}
