/*
 * Lists dictionary search hits as text rows, colours the first place where the current search key
 * occurs in each entry's Key, and hands the tapped SearchModel to a registered listener. The key
 * can be swapped with setKey while the list stays the same. Rows already on screen keep their old
 * colouring until they are bound again, for example after the caller notifies the adapter of a
 * change.
 */
package predictor.calendar.ui.new_dream.dictionary.adapter;

import static android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
 * 梦字典搜索结果适配器
 */
public class DreamSearchAdapter extends RecyclerView.Adapter<DreamSearchAdapter.ViewHolder> {
    private Context context;
    private List<SearchModel> list;
    private String key;

    public DreamSearchAdapter(Context context, List<SearchModel> list, String key) {
        this.context = context;
        this.list = list;
        this.key = key;
    }

    /**
     * Only stores the key; it does not refresh any row by itself.
     */
    public void setKey(String key) {
        this.key = key;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.dream_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The divider is hidden on the first row only; both branches are needed because recycled
        // holders keep the visibility from their last bind.
        if (position == 0) {
            holder.view_line.setVisibility(View.INVISIBLE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        SearchModel model = list.get(position);
        SpannableString ss = new SpannableString(model.Key);
        // Only the first match is coloured: for Key "snake bite" and key "bite", indexOf returns 6
        // and the span covers characters 6 to 10. With no match the text is shown uncoloured.
        int mIndexOf = model.Key.indexOf(key);
        if (mIndexOf != -1) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0091FF")), mIndexOf, mIndexOf + key.length(), SPAN_INCLUSIVE_INCLUSIVE);
        }
        holder.tv_name.setText(ss);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_name;
        private View view_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            view_line = itemView.findViewById(R.id.view_line);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onClickListener == null) {
                return;
            }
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
