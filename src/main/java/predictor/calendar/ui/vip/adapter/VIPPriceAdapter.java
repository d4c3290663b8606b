/*
 * Shows subscription options as price rows and tracks one selected row. Each row shows a model's
 * name and integer price. Tapping a row stores its position and rebinds every row, so only the row
 * at selectPosition has its item view marked selected. Callers read the current choice through
 * getSelectModel.
 */
package predictor.calendar.ui.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.vip.model.SubscribeTypeModel;

public class VIPPriceAdapter extends RecyclerView.Adapter<VIPPriceAdapter.ViewHolder> {

    private Context context;
    private List<SubscribeTypeModel> list;
    /**
     * Defaults to 0, so the first row starts selected before any tap.
     */
    private int selectPosition;

    public VIPPriceAdapter(Context context, List<SubscribeTypeModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Returns null when the list is null or the stored position is past its end, for example an
     * empty list with selectPosition 0.
     */
    public SubscribeTypeModel getSelectModel(){
        if(list != null && list.size() > selectPosition){
            return list.get(selectPosition);
        }
        return null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vip_price,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubscribeTypeModel model = list.get(position);
        holder.tv_name.setText(model.Name);
        // Prices is an int, so it is joined to an empty string to make text; passing the int
        // straight to setText would be read as a string resource id.
        holder.tv_price.setText("" + model.Prices);
        if(selectPosition == position){
            holder.itemView.setSelected(true);
        }else {
            holder.itemView.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Not static, so its click listener can write the adapter's selectPosition and call
     * notifyDataSetChanged.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_price;
        private TextView tv_original_price;

        public ViewHolder(View view){
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_price = view.findViewById(R.id.tv_price);
            tv_original_price = view.findViewById(R.id.tv_original_price);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = getLayoutPosition();
                    // A full rebind is needed so the previously selected row also clears its
                    // selected state.
                    notifyDataSetChanged();
                }
            });
        }
    }

}
