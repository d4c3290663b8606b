/*
 * Shows EveryDayTask entries as rows with an icon, title, explanation, reward, progress and a
 * status button, and hands a tapped task to an OnClickListener. The button's text and style come
 * from two flags on each task, and isReceive is checked before isComplete. The task with id 3 also
 * shows a time window, read from the worship_config preferences each time its row is bound.
 */
package predictor.calendar.ui.daily_practice.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.daily_practice.model.EveryDayTask;
import predictor.util.MyUtil;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

    private Context context;
    private List<EveryDayTask> list;

    /**
     * Every row tap calls this listener, so it must be non-null before the user can tap a row.
     */
    public OnClickListener mOnClickListener;

    public TaskAdapter(Context context, List<EveryDayTask> list, OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pray_tab_everyday_task, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EveryDayTask model = list.get(position);

        // imageId was already resolved when the XML was parsed, so no lookup by name happens here.
        holder.img_icon.setImageResource(model.imageId);
        holder.tv_title.setText(model.title);

        holder.tv_explain.setText(model.explain);
        // Hidden first because holders are reused. Without this, a row once bound to task 3 would
        // keep its tips showing for another task.
        holder.tv_tips.setVisibility(View.GONE);

        // 限时时间展示
        if (model.id == 3) {
            SharedPreferences preferences = context.getSharedPreferences("worship_config", Context.MODE_PRIVATE);
            int time_start = preferences.getInt("strive_incense_time_start", 8);
            int time_end = preferences.getInt("strive_incense_time_end", 10);
            holder.tv_tips.setVisibility(View.VISIBLE);
            holder.tv_tips.setText(String.format("　时间%d:00-%d:00", time_start, time_end));
        }

        // For addvirtues 5 this shows "功绩值+5".
        holder.tv_addvirtues.setText("功绩值+" + model.addvirtues);

        // isReceive wins over isComplete. The count shows only 0 or the full num, so a complete task
        // with num 3 reads "action 3/3".
        if (model.isReceive) {
            holder.tv_num.setText(model.action + " " + model.num + "/" + model.num);
            holder.tv_go.setText(MyUtil.TranslateChar("已完成", context));
            holder.tv_go.setTextColor(Color.WHITE);
            holder.tv_go.setBackgroundResource(R.drawable.shape_everyday_practice_task_btn_receive);
        } else {
            if (model.isComplete) {
                holder.tv_num.setText(model.action + " " + model.num + "/" + model.num);
                holder.tv_go.setText(MyUtil.TranslateChar("领取", context));
                holder.tv_go.setBackgroundResource(R.drawable.shape_everyday_practice_task_btn_complete);
                holder.tv_go.setTextColor(Color.WHITE);
            } else {
                // An unfinished task shows zero progress, e.g. "action 0/3" for num 3. No partial
                // count is shown.
                holder.tv_num.setText(model.action + " 0/" + model.num);
                holder.tv_go.setText(MyUtil.TranslateChar("去完成", context));
                holder.tv_go.setBackgroundResource(R.drawable.shape_everyday_practice_task_btn_goto);
                holder.tv_go.setTextColor(Color.parseColor("#FFD70000"));
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView img_icon;
        private TextView tv_title;
        private TextView tv_explain;
        private TextView tv_addvirtues;
        private TextView tv_num;
        private TextView tv_go;
        private TextView tv_tips;

        public ViewHolder(View view) {
            super(view);
            img_icon = (ImageView) view.findViewById(R.id.img_icon);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_explain = (TextView) view.findViewById(R.id.tv_explain);
            tv_addvirtues = (TextView) view.findViewById(R.id.tv_addvirtues);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_go = (TextView) view.findViewById(R.id.tv_go);
            tv_tips = (TextView) view.findViewById(R.id.tv_tips);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition looks up the task at tap time, so the model passed on
                    // matches the row as currently laid out.
                    mOnClickListener.onClick(list.get(getLayoutPosition()));
                }
            });
        }

    }


    /**
     * Receives the whole task rather than its position.
     */
    public interface OnClickListener {
        void onClick(EveryDayTask model);
    }
}
