/*
 * Lists the user's locally stored dream records that match a search. Each row shows the record's
 * title with the first occurrence of the key coloured, plus a flattened preview of its content.
 * The list and key are fixed at construction, and tapping a row passes its DreamDetailsModel to
 * the listener set with setOnClickListener.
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
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;

/**
 * 本地搜索梦记录结果适配器
 */
public class LocalSearchAdapter extends RecyclerView.Adapter<LocalSearchAdapter.ViewHolder> {
    private Context context;
    private List<DreamDetailsModel> list;
    private String key;

    public LocalSearchAdapter(Context context, List<DreamDetailsModel> list, String key) {
        this.context = context;
        this.list = list;
        this.key = key;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.local_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DreamDetailsModel model = list.get(position);
        SpannableString ss = new SpannableString(model.Title);
        // For Title "flying dream" and key "dream", indexOf gives 7 and characters 7 to 12 are
        // coloured; when the key is absent the title is shown plain.
        int mIndexOf = model.Title.indexOf(key);
        if (mIndexOf != -1) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0091FF")), mIndexOf, mIndexOf + key.length(), SPAN_INCLUSIVE_INCLUSIVE);
        }
        holder.tv_title.setText(ss);
        // Strips every '#', ASCII space and full-width space so the preview reads as one run of
        // text; the result is only displayed and the model's Content is left as it was.
        holder.tv_content.setText(model.Content.replace("#", "").replace(" ", "").replace("　", ""));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_title;
        private TextView tv_content;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap without a registered listener is ignored.
            if (onClickListener != null) {
                onClickListener.onClick(list.get(getLayoutPosition()));
            }
        }
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(DreamDetailsModel model);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
