/*
 * Shows a user's collected dreams as RecyclerView rows and lets the host pick rows for deletion.
 * onBindViewHolder fills each row from a DreamDetailsModel: description, date, author name, a
 * rounded avatar loaded by Glide, a hot badge and a state label. In edit mode a row tap adds or
 * removes the row's Id in deleteIdList. Outside edit mode taps go to the host's OnClickListener.
 * setEdit and setSelectAll reset that shared selection and redraw every row, and the host reads
 * the result back through getDeleteIdList.
 */
package predictor.calendar.ui.new_dream.my;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.myview.NiceImageView;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.ToastUtil;

public class MyCollectAdapter extends RecyclerView.Adapter<MyCollectAdapter.ViewHolder> {


    /**
     * Kept by reference rather than copied, so rows always read the caller's list; getItemCount
     * treats a null list as empty.
     */
    private List<DreamDetailsModel> list;
    private Context context;
    private OnClickListener onClickListener;

    public MyCollectAdapter(Context context, List<DreamDetailsModel> list2) {
        this.context = context;
        list = list2;
    }

    /**
     * While true, a row shows its selection check in place of the report icon, and a row tap
     * toggles selection instead of reaching the listener.
     */
    private boolean isEdit;

    /**
     * Every mode change drops the current selection, so entering or leaving edit mode always
     * starts with nothing chosen.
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
     * The list is cleared before the Ids are re-added, so calling this twice does not duplicate
     * entries; passing false just leaves the selection empty.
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
     * Ids of the rows chosen for deletion. getDeleteIdList returns this same list, so the caller
     * sees later toggles and its own changes affect the check marks.
     */
    private List<Integer> deleteIdList = new ArrayList<>();

    public List<Integer> getDeleteIdList() {
        return deleteIdList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_collect_dream_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DreamDetailsModel model = list.get(position);
        holder.tv_content.setText(model.Descript);
        try {
            // Only the text before the first space of AddTime is shown, i.e. the date part of
            // "date time". Any exception here is swallowed and the time text is simply not set.
            holder.tv_time.setText(model.AddTime.split(" ")[0]);
        } catch (Exception e) {
        }
        if (isEdit) {
            holder.img_report.setVisibility(View.GONE);
            holder.img_select.setVisibility(View.VISIBLE);
        } else {
            holder.img_report.setVisibility(View.VISIBLE);
            holder.img_select.setVisibility(View.GONE);
        }
        // The selected state is set on every bind, in both directions, so a recycled row never
        // keeps another row's check mark.
        if (deleteIdList.contains(model.Id)) {
            holder.img_select.setSelected(true);
        } else {
            holder.img_select.setSelected(false);
        }

        // Hidden first because only State 2 shows it. For State 2 the report icon is also hidden,
        // even outside edit mode, and this label takes its place.
        holder.tv_report.setVisibility(View.GONE);
        if (model.State == 2) {
            holder.tv_state.setVisibility(View.GONE);
            holder.tv_report.setVisibility(View.VISIBLE);
            holder.img_report.setVisibility(View.GONE);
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


        // Clearing the image and tagging the view with this model lets the Glide callback tell
        // whether the holder was rebound while the load ran. A late bitmap for an earlier model
        // fails the tag check and is dropped.
        holder.img_head.setImageDrawable(null);
        holder.img_head.setTag(R.id.img_head, model);
        Glide.with(context).asBitmap().load(model.UserImage).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (holder.img_head.getTag(R.id.img_head) != model) {
                    return;
                }
                // The bitmap is rounded into a 42dp square with 6dp corners, with the sizes
                // converted to pixels for the current screen.
                final Bitmap tempBitmap = ImageUtil.getRoundBitmapByShader(resource, DisplayUtil.dip2px(context, 42), DisplayUtil.dip2px(context, 42), DisplayUtil.dip2px(context, 6), 0, 0);
                holder.img_head.setImageBitmap(tempBitmap);
            }
        });
        if (model.IsHot) {
            holder.img_hot.setVisibility(View.VISIBLE);
        } else {
            holder.img_hot.setVisibility(View.GONE);
        }

        if (model.IsOwner) {
            // The "（我）" suffix follows the NickName, or the UserCode when NickName is empty.
            holder.tv_nick.setText((TextUtils.isEmpty(model.NickName) ? model.UserCode : model.NickName) + "（我）");
            holder.tv_nick.setTextColor(Color.parseColor("#fff47e55"));
        } else {
            // An empty NickName falls back to UserCode, as in the owner branch, just without the
            // suffix and with the plain colour.
            holder.tv_nick.setText(TextUtils.isEmpty(model.NickName) ? model.UserCode : model.NickName);
            holder.tv_nick.setTextColor(Color.parseColor("#48484A"));
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private NiceImageView img_head;
        private TextView tv_nick;
        private ImageView img_report;
        private TextView tv_time;
        private ImageView img_hot;
        private TextView tv_state;
        private TextView tv_content;
        private ImageView img_select;
        private TextView tv_report;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_hot = itemView.findViewById(R.id.img_hot);
            img_select = itemView.findViewById(R.id.img_select);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_content = itemView.findViewById(R.id.tv_content);
            img_head = itemView.findViewById(R.id.img_head);
            tv_nick = itemView.findViewById(R.id.tv_nick);
            tv_report = itemView.findViewById(R.id.tv_report);

            img_report = itemView.findViewById(R.id.img_report);
            img_report.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The index is read at tap time. NO_POSITION, which comes during removal or rebinding,
            // and an index past the end of the list both cause the tap to be ignored.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || pos >= list.size()) {
                return;
            }
            DreamDetailsModel model = list.get(pos);
            Integer id = model.Id;
            // The report icon is GONE in edit mode, so this branch only runs in normal mode. Rows
            // already in State 2 get a toast and never reach the listener.
            if (v.getId() == R.id.img_report) {
                if (model.State == 2) {
                    ToastUtil.makeText("已举报");
                    return;
                }

                if (onClickListener != null) {
                    onClickListener.report(model);
                }

            } else {
                if (isEdit) {
                    // Toggle this item in the delete selection
                    if (deleteIdList.contains(id)) {
                        // id is an Integer, so remove(Object) runs and removes the matching value,
                        // not the element at that index.
                        deleteIdList.remove(id);
                    } else {
                        deleteIdList.add(id);
                    }
                    // Every row is redrawn, though only this one's check mark has changed.
                    notifyDataSetChanged();
                } else {
                    if (onClickListener != null)
                        onClickListener.OnClick(model);
                }
            }
        }
    }


    /**
     * Host callbacks: OnClick for a row tap outside edit mode, and report for a report-icon tap on
     * a row whose State is not 2.
     */
    public interface OnClickListener {

        void OnClick(DreamDetailsModel model);

        void report(DreamDetailsModel model);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
