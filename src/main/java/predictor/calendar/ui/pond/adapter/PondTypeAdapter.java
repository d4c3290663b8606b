/*
 * Shows a list of PondCoinModel entries as RecyclerView rows, each built from the
 * pond_coin_type_item layout. Each row loads its image from model.img_j with Glide and shows
 * model.name after passing it through MyUtil.TranslateChar. When the row's btn_item view is
 * tapped, the row's model goes to the listener given through setItemClickListener. That listener
 * has to be set before rows are bound, because onBindViewHolder only attaches a click handler if a
 * listener exists at bind time.
 */
package predictor.calendar.ui.pond.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.pond.model.PondCoinModel;
import predictor.util.MyUtil;

public class PondTypeAdapter extends RecyclerView.Adapter<PondTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<PondCoinModel> list;
    private ItemClickListener itemClickListener;

    //Constructor
    public PondTypeAdapter(Context mContext, List<PondCoinModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pond_coin_type_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The model is captured here so that the click handler created below hands back the entry
        // for this exact position.
        PondCoinModel model = list.get(position);
        //Image Download
        Glide.with(mContext)
                .load(model.img_j)
                .into(holder.icon_img);

        //Translate Name Bind
        holder.icon_name.setText(MyUtil.TranslateChar(model.name, mContext));

        //Item Click Operation
        if (itemClickListener != null) {
            // If no listener is set, this call is skipped, so a recycled holder keeps whatever
            // click handler an earlier bind gave it.
            holder.btn_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.set(model);
                }
            });
        }
    }

    //Item NUM
    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        if (list != null) {
            return list.size();
        }

        return 0;
    }

    //Holder the View
    public class ViewHolder extends RecyclerView.ViewHolder {

        //item view
        private ConstraintLayout btn_item;
        private ImageView icon_img;
        private TextView icon_name;

        //Constructor
        public ViewHolder(View view) {
            super(view);
            // All three views are looked up once per holder, and each later bind reuses them.
            btn_item = view.findViewById(R.id.btn_item);
            icon_img = view.findViewById(R.id.icon_img);
            icon_name = view.findViewById(R.id.icon_name);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void set(PondCoinModel model);
    }
}
