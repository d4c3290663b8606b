/*
 * Adapts the same ItemModel tiles for an AdapterView-based list, such as a ListView or GridView,
 * using the item_btn_img layout. It applies the view-holder pattern: child views are looked up
 * once when a row is inflated and cached in the row's tag for later reuse. Images are chosen by
 * drawable name and set directly, and labels go through MyUtil.TranslateChar. The adapter
 * registers itself as the click handler of every tile's btn_to_details view.
 */
package predictor.calendar.ui.pray_tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.utils.ContextUtil;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.pray_tab.model.ItemModel;
import predictor.util.MyUtil;

public class PrayItemAdapter2 extends BaseAdapter implements View.OnClickListener{
    private Context mContext;
    private List<ItemModel> list;
    private ItemClickListener itemClickListener;

    public PrayItemAdapter2(Context mContext, List<ItemModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setList(List<ItemModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay tied to an item after setList swaps or
        // reorders the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        ItemModel model;
        // A new row is inflated and its child views are found once, then kept in a holder stored
        // as the view's tag.
        if(convertView == null){
            View root = LayoutInflater.from(mContext).inflate(R.layout.item_btn_img, parent, false);
            convertView = root;
            holder = new ViewHolder();

            holder.img_top = root.findViewById(R.id.img_top);

            holder.name_item =root.findViewById(R.id.name_item);
            holder.btn_to_details = root.findViewById(R.id.btn_to_details);

            holder.btn_to_details.setOnClickListener(this);

            root.setTag(holder);
        }else{
            // A recycled row brings its holder in the tag, which skips findViewById on every call.
            holder = (ViewHolder) convertView.getTag();
        }

        model = list.get(position);
        // A name with no matching drawable gives 0 here. Unlike the RecyclerView variant, the id
        // is set on the ImageView synchronously rather than loaded through Glide.
        int imgRes = mContext.getResources().getIdentifier(model.img,"drawable", ContextUtil.getPackageName());

        holder.img_top.setImageResource(imgRes);

        holder.name_item.setText(MyUtil.TranslateChar(model.name,mContext));


        return convertView;
    }

    @Override
    public void onClick(View view) {
    }
    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void set(ItemModel model);
    }

    public class ViewHolder{

        private ImageView img_top;
        private TextView name_item;
        private LinearLayout btn_to_details;

    }
}
