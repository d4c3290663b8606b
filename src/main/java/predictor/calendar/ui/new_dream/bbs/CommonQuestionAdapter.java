/*
 * Shows a list of CommonQuestionModel entries as rows of question text, with a divider above every
 * row except the first. A tap on a row is forwarded to the OnClickListener set through
 * setOnClickListener. The list passed to the constructor is kept and read on bind and on click, so
 * it must not be null and the caller must notify the adapter after changing it.
 */
package predictor.calendar.ui.new_dream.bbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;

public class CommonQuestionAdapter extends RecyclerView.Adapter<CommonQuestionAdapter.ViewHolder> {

    private OnClickListener onClickListener;
    private Context context;
    private List<CommonQuestionModel> list;

    public CommonQuestionAdapter(Context context, List<CommonQuestionModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_common_question,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The first row hides its view_line so the list does not start with a divider. The else
        // branch restores the line on recycled holders that were once row 0.
        if (position == 0){
            holder.view_line.setVisibility(View.GONE);
        }else {
            holder.view_line.setVisibility(View.VISIBLE);
        }

        CommonQuestionModel model = list.get(position);
        holder.tv_question.setText(model.question);
    }

    @Override
    public int getItemCount() {
        // Unlike BBSDreamAdapter, this has no null check, so the list must be set.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private TextView tv_question;
        private View view_line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_question = itemView.findViewById(R.id.tv_question);
            view_line = itemView.findViewById(R.id.view_line);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the position as currently drawn. With no listener set, taps
            // do nothing.
            if (onClickListener != null){
                onClickListener.onClick(list.get(getLayoutPosition()));
            }
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onClick(CommonQuestionModel model);
    }
}
