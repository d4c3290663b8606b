/*
 * Lists the user's own dreams as RecyclerView rows and supports the same delete-selection mode as
 * the collection list. Each bind shows the description, a month/day and year split from AddTime,
 * an interest count with like and favourite icons, and a state label. Taps go through one onClick
 * per holder, sorted by view id. Interest and collect taps always go to the host listener, along
 * with this row's Lottie view and icon. Other taps toggle the row's Id in deleteIdList in edit
 * mode and open the dream otherwise. setEdit and setSelectAll reset that selection and redraw
 * every row.
 */
package predictor.calendar.ui.new_dream.my;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;

public class MyDreamAdapter extends RecyclerView.Adapter<MyDreamAdapter.ViewHolder> {


    /**
     * Kept by reference, so the caller's later edits show after a notify call; getItemCount treats
     * null as empty.
     */
    private List<DreamDetailsModel> list;
    private Context context;
    private OnClickListener onClickListener;

    public MyDreamAdapter(Context context, List<DreamDetailsModel> list2) {
        this.context = context;
        list = list2;
    }

    private boolean isEdit;

    /**
     * Changing the mode always empties the selection, so stale Ids never carry over between edit
     * sessions.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        deleteIdList.clear();
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Selecting all rebuilds the list from scratch from every row's Id; deselecting leaves it
     * empty.
     */
    public void setSelectAll(boolean isSelect) {
        deleteIdList.clear();
        if (isSelect) {
            for (int i = 0; i < list.size(); i++) {
                deleteIdList.add(list.get(i).Id);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * The caller receives this same list from getDeleteIdList, not a snapshot, so it reflects
     * every later toggle.
     */
    private List<Integer> deleteIdList = new ArrayList<>();

    public List<Integer> getDeleteIdList() {
        return deleteIdList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_dream_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DreamDetailsModel model = list.get(position);
        holder.tv_content.setText(model.Descript);

        // Date part of AddTime, split into year, month and day
        String[] time = model.AddTime.split(" ")[0].split("-");

        try {
            // A date part "Y-M-D" shows "M/D" in tv_time and "Y" plus the year character in
            // tv_year. With fewer than three dash-separated pieces the index error is caught and
            // these texts are not set.
            holder.tv_time.setText(time[1] + "/" + time[2]);
            holder.tv_year.setText(time[0] + "年");
        } catch (Exception e) {
        }


        // Here edit mode only changes the check's visibility; the interest and collect icons stay
        // visible and clickable.
        if (isEdit) {
            holder.img_select.setVisibility(View.VISIBLE);
        } else {
            holder.img_select.setVisibility(View.GONE);
        }
        if (deleteIdList.contains(model.Id)) {
            holder.img_select.setSelected(true);
        } else {
            holder.img_select.setSelected(false);
        }


        // ClickCount is formatted with %s, so it is printed in its plain string form after the
        // label.
        holder.tv_interest.setText(String.format("感兴趣 %s", model.ClickCount));
        holder.img_interest.setVisibility(View.VISIBLE);
        // The icons' selected states mirror IsClick and IsFavourite and are set on every bind, so
        // a recycled row never shows the previous model's like or favourite.
        holder.img_interest.setSelected(model.IsClick);
        holder.img_collect.setVisibility(View.VISIBLE);
        holder.img_collect.setSelected(model.IsFavourite);

        // State 2 is checked first and uses tv_state itself for its label. After it, State 3 or
        // either ask flag means answered, then State 4.
        if (model.State == 2) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("已屏蔽");
            holder.tv_state.setTextColor(Color.parseColor("#F47E55"));
        } else if (model.State == 3 || model.AskState || model.PayAskState) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("已解梦");
            holder.tv_state.setTextColor(Color.parseColor("#FF9500"));
        } else if (model.State == 4) {
            holder.tv_state.setVisibility(View.VISIBLE);
            holder.tv_state.setText("解梦中");
            holder.tv_state.setTextColor(Color.parseColor("#269944"));
        } else if (model.State == 1) {
            holder.tv_state.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_year;
        private ImageView img_collect;
        private ImageView img_interest;
        private LottieAnimationView animation_view_love;
        private LottieAnimationView animation_view_collect;
        private TextView tv_time;
        private TextView tv_interest;
        private TextView tv_state;
        private TextView tv_content;
        private ImageView img_select;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The icons, their Lottie animations, the content and interest texts and the whole row
            // all share one listener, so onClick must sort the taps by view id.
            img_collect = itemView.findViewById(R.id.img_collect);
            img_collect.setOnClickListener(this);
            img_interest = itemView.findViewById(R.id.img_interest);
            img_interest.setOnClickListener(this);
            animation_view_collect = itemView.findViewById(R.id.animation_view_collect);
            animation_view_collect.setOnClickListener(this);
            animation_view_love = itemView.findViewById(R.id.animation_view_love);
            animation_view_love.setOnClickListener(this);
            img_select = itemView.findViewById(R.id.img_select);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_year = itemView.findViewById(R.id.tv_year);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_content.setOnClickListener(this);
            tv_interest = itemView.findViewById(R.id.tv_interest);
            tv_interest.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The row index comes from getAdapterPosition, not a position captured at bind time. A
            // row that is being removed or rebound has none, and the tap is ignored.
            int pos = getAdapterPosition();
            // The position is read at tap time; NO_POSITION or an index past the end means the row
            // is changing, and the tap is dropped.
            if (pos == RecyclerView.NO_POSITION || pos >= list.size()) {
                return;
            }
            DreamDetailsModel model = list.get(pos);
            Integer id = model.Id;
            // The three interest views go to interest and the collect views go to collect, even in
            // edit mode. tv_content, the row itself and any other id fall to default. The listener
            // gets this holder's animation view and icon so it can play and update them in place.
            switch (v.getId()) {
                case R.id.img_interest:
                case R.id.animation_view_love:
                case R.id.tv_interest:
                    if (onClickListener != null)
                        onClickListener.interest(model, animation_view_love, img_interest);
                    break;
                case R.id.img_collect:
                case R.id.animation_view_collect:
                case R.id.tv_collect:
                    if (onClickListener != null)
                        onClickListener.collect(model, animation_view_collect, img_collect);
                    break;
                default:
                    if (isEdit) {
                        // Toggle this item in the delete selection
                        if (deleteIdList.contains(id)) {
                            // Because id is an Integer, this removes the matching value rather
                            // than an element by index.
                            deleteIdList.remove(id);
                        } else {
                            deleteIdList.add(id);
                        }
                        notifyDataSetChanged();
                    } else {
                        if (onClickListener != null)
                            onClickListener.OnClick(model);
                    }
                    break;
            }
        }
    }


    /**
     * collect and interest receive the row's own Lottie view and icon along with the model;
     * OnClick covers taps outside edit mode that are not on those controls.
     */
    public interface OnClickListener {

        void OnClick(DreamDetailsModel model);

        void collect(DreamDetailsModel model, LottieAnimationView animation_view, ImageView img);

        void interest(DreamDetailsModel model, LottieAnimationView animation_view, ImageView img);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
