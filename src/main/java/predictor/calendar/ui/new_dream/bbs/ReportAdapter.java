/*
 * Lists report reasons from a list of ReportModel and tracks a single selection. Tapping a row
 * stores its position, calls the listener's onClick and redraws all rows, so only the chosen row
 * shows the selected title and the check icon. getSelectedReportModel then returns that item, or
 * null before any tap.
 */
package predictor.calendar.ui.new_dream.bbs;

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

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {

    /**
     * -1 means nothing is selected; otherwise it is an index into list, taken from the tapped
     * row's layout position.
     */
    private int selectPosition = -1;
    private Context context;
    private List<ReportModel> list;
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick();
    }

    public ReportAdapter(Context context, List<ReportModel> list, OnClickListener onClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onClickListener;
    }

    public ReportModel getSelectedReportModel() {
        if (selectPosition < 0) {
            return null;
        }
        return list.get(selectPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.report_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReportModel reportModel = list.get(position);
        holder.tvTitle.setText(reportModel.Title);
        // Both branches set the selected state and visibility, because recycled holders keep the
        // values from their previous row.
        if (selectPosition == position) {
            holder.tvTitle.setSelected(true);
            holder.img_select.setVisibility(View.VISIBLE);
        } else {
            holder.tvTitle.setSelected(false);
            holder.img_select.setVisibility(View.GONE);
        }
        // The divider is hidden only on the first row, so lines appear between rows and not above
        // the top one.
        if (position == 0) {
            holder.view_line.setVisibility(View.INVISIBLE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        //这里有可能是空的;
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvTitle;
        private View view_line;
        private ImageView img_select;

        public ViewHolder(View viewItem) {
            super(viewItem);
            tvTitle = (TextView) viewItem.findViewById(R.id.tvTitle);
            viewItem.setOnClickListener(this);
            img_select = viewItem.findViewById(R.id.img_select);
            view_line = viewItem.findViewById(R.id.view_line);
        }

        @Override
        public void onClick(View v) {
            // The position is stored before the listener runs, so onClick can already read the new
            // choice through getSelectedReportModel; notifyDataSetChanged then clears the old
            // row's highlight.
            selectPosition = getLayoutPosition();
            onClickListener.onClick();
            notifyDataSetChanged();
        }
    }


}
