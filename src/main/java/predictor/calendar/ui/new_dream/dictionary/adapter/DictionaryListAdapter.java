/*
 * Shows a list of SearchModel entries as plain text rows in a RecyclerView and reports which entry
 * a row holds when it is tapped. The caller passes the list at construction and registers an
 * OnClickListener through setOnClickListener. Each ViewHolder reads that listener only at click
 * time, so it may be set or replaced after rows already exist.
 */
package predictor.calendar.ui.new_dream.dictionary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.new_dream.dictionary.SearchModel;

/**
 * 梦字典初始view适配器
 */
public class DictionaryListAdapter extends RecyclerView.Adapter<DictionaryListAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter keeps the caller's list rather than a copy, so changes to it show only after the
     * caller notifies the adapter; a null list yields zero rows.
     */
    private List<SearchModel> list;

    public DictionaryListAdapter(Context context, List<SearchModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dictionary_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchModel model = list.get(position);
        holder.tv_name.setText(model.Key);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are ignored.
            if (onClickListener == null) {
                return;
            }
            // getLayoutPosition maps the tapped row back to the same list index that
            // onBindViewHolder used for it.
            onClickListener.onClick(list.get(getLayoutPosition()));
        }
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(SearchModel model);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
