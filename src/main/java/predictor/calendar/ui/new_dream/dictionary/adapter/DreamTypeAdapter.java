/*
 * Shows dream categories as an icon plus a name and passes the tapped DreamTypeModel to a listener
 * set with setOnClickListener. Each row's image comes from the model's res field, used as a
 * drawable resource id, and its text comes from name. The list is the caller's own, and a null
 * list shows nothing.
 */
package predictor.calendar.ui.new_dream.dictionary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.new_dream.dictionary.DreamTypeModel;

/**
 * 梦类型适配器
 */
public class DreamTypeAdapter extends RecyclerView.Adapter<DreamTypeAdapter.ViewHolder> {
    private Context context;
    private List<DreamTypeModel> list;

    public DreamTypeAdapter(Context context, List<DreamTypeModel> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.dream_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DreamTypeModel model = list.get(position);
        // setImageResource treats res as a drawable resource id; it is set on every bind so a
        // recycled holder does not keep the previous category's icon.
        holder.img_icon.setImageResource(model.res);
        holder.tv_name.setText(model.name);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img_icon;
        private TextView tv_name;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener a tap does nothing.
            if (onClickListener == null) {
                return;
            }

            // getLayoutPosition gives the row's position in the last layout, which indexes the
            // same list used for binding.
            onClickListener.onClick(list.get(getLayoutPosition()));
        }
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(DreamTypeModel model);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
