/*
 * RecyclerView adapter for the user's KaiYunHistoryModel entries, each row showing card name,
 * holder name, a remaining-time bar and the card image, with one footer row after them whenever
 * the list is not empty. In edit mode rows are toggled into deleteIdList, which callers read
 * through getDeleteIdList; setEdit and setSelectAll reset that selection and rebind. Entering or
 * leaving edit mode slides each row's delete icon between two left margins through
 * startDeleteAnimation, driven by flags that setEdit sets and the first finished animation clears.
 * Tapping the footer cancels every listed notification and deletes it from storage through
 * KaiYunCardUtils.
 */
package predictor.calendar.ui.kaiyuncard.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.kaiyuncard.KaiYunAPI;
import predictor.calendar.ui.kaiyuncard.KaiYunCardUtils;
import predictor.calendar.ui.kaiyuncard.model.KaiYunHistoryModel;
import predictor.util.DisplayUtil;
import predictor.util.ToastUtil;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<KaiYunHistoryModel> list;
    private Context context;
    /**
     * Holds Integer values, so remove(delete) below picks List.remove(Object) and removes by
     * value, not by index.
     */
    private List<Integer> deleteIdList = new ArrayList<>();
    private OnClickListener onClickListener;
    private boolean isEdit = false;
    /**
     * While either flag is set, each bound row animates its delete icon instead of just setting
     * the margin.
     */
    private boolean enterDeleteAnimation;
    private boolean exitDeleteAnimation;

    public MyAdapter(Context context, List<KaiYunHistoryModel> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<KaiYunHistoryModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The selection is dropped on entering or leaving edit mode, and exactly one animation flag is
     * set, matching the new mode.
     */
    public void setEdit(boolean isEdit) {
        deleteIdList.clear();
        this.isEdit = isEdit;
        enterDeleteAnimation = isEdit;
        exitDeleteAnimation = !isEdit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * true puts every listed Id into deleteIdList, false leaves it empty; list must not be null
     * here.
     */
    public void setSelectAll(boolean selectAll) {
        deleteIdList.clear();
        if (selectAll) {
            for (int i = 0; i < list.size(); i++) {
                deleteIdList.add(list.get(i).Id);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself, so the caller sees later toggles and clears.
     */
    public List<Integer> getDeleteIdList() {
        return deleteIdList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types are layout resource ids, so the type tells directly which layout to inflate.
        if (viewType == R.layout.item_kay_yun_card_my) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_kay_yun_card_my, parent, false));
        } else {
            return new ViewHolderFoot(LayoutInflater.from(context).inflate(R.layout.item_kay_yun_card_my_foot, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position one past the last entry is the footer that getItemCount adds: with 3
        // entries, positions 0 to 2 are rows and 3 is the footer.
        if (position == list.size()) {
            return R.layout.item_kay_yun_card_my_foot;
        } else {
            return R.layout.item_kay_yun_card_my;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == list.size()) {
            if (isEdit) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        KaiYunHistoryModel model = list.get(position);
        Integer delete = model.Id;
        if (deleteIdList.contains(delete)) {
            viewHolder.img_delete.setSelected(true);
        } else {
            viewHolder.img_delete.setSelected(false);
        }
        // After setEdit, every row bound while a flag is set plays the 300 ms slide; once any
        // animation ends, both flags clear and later binds set the final margin directly.
        if (enterDeleteAnimation) {
            startDeleteAnimation(viewHolder.img_delete, true);
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(viewHolder.img_delete, false);
        } else {
            // Static margins are 18 in edit mode and -19 otherwise, the same two values the
            // animation moves between.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.img_delete.getLayoutParams();
            if (isEdit) {
                layoutParams.leftMargin = DisplayUtil.dip2px(context, 18);
            } else {
                layoutParams.leftMargin = DisplayUtil.dip2px(context, -19);
            }
            viewHolder.img_delete.setLayoutParams(layoutParams);
        }
        // Any exception here clears tv_name.
        try {
            viewHolder.tv_name.setText(model.Card.Name);
        } catch (Exception ex) {
            viewHolder.tv_name.setText("");
        }
        viewHolder.tv_user.setText(model.Name);
        viewHolder.progress_time.setMax(model.TotalDays);
        viewHolder.progress_time.setProgress(model.ExpireDays);
        // Rounds any part of a day up: ExpireDays 90000 gives 90000 / 86400 ≈ 1.04, hence 2; 86400
        // gives exactly 1, and 0 gives 0.
        int day = (int) Math.ceil(model.ExpireDays / 86400.0f);
        viewHolder.tv_time.setText("剩余" + day + "天");
        // A null Card gives Glide a null model instead of throwing on model.Card.ImageUrl.
        Glide.with(context).load(model.Card != null ? KaiYunAPI.BaseUrl + model.Card.ImageUrl : null).into(viewHolder.img_card);
    }

    /**
     * end true slides from -19 to 18, false from 18 to -19, both through dip2px, over 300 ms,
     * writing each animated value to the view's left margin.
     */
    private void startDeleteAnimation(View imgDelete, boolean end) {
        int start = end ? DisplayUtil.dip2px(context, -19) : DisplayUtil.dip2px(context, 18);
        int end1 = end ? DisplayUtil.dip2px(context, 18) : DisplayUtil.dip2px(context, -19);
        ValueAnimator objectAnimator = ValueAnimator.ofInt(start, end1).setDuration(300);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) imgDelete.getLayoutParams();
                params1.leftMargin = (int) animation.getAnimatedValue();
                imgDelete.setLayoutParams(params1);
            }
        });
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clearing both flags lets rows bound afterwards, such as after scrolling, take
                // the static margin instead of animating again.
                enterDeleteAnimation = false;
                exitDeleteAnimation = false;
            }
        });
        objectAnimator.start();
    }

    @Override
    public int getItemCount() {
        // An empty or null list gets no rows at all, so the footer never shows alone.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size() + 1;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void OnClick(KaiYunHistoryModel model);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView img_delete;
        public TextView tv_name;
        public TextView tv_user;
        public ProgressBar progress_time;
        public TextView tv_time;
        public ImageView img_card;
        private LinearLayout ll_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_content = itemView.findViewById(R.id.ll_content);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_content.getLayoutParams();
            // The adapter's context must be an Activity for these casts; ll_content's existing
            // LayoutParams is changed in place to the display width less 54 through dip2px.
            layoutParams.width = DisplayUtil.getDisplaySize((Activity) context).width - DisplayUtil.dip2px((Activity) context, 54);
            img_delete = itemView.findViewById(R.id.img_delete);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_user = itemView.findViewById(R.id.tv_user);
            progress_time = itemView.findViewById(R.id.progress_time);
            tv_time = itemView.findViewById(R.id.tv_time);
            img_card = itemView.findViewById(R.id.img_card);
            img_delete.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps do nothing, selection toggling included.
            if (onClickListener == null) {
                return;
            }
            int position = getLayoutPosition();
            // The footer position has no entry, so it is skipped here.
            if (position >= list.size()) {
                return;
            }
            KaiYunHistoryModel model = list.get(position);
            Integer delete = model.Id;
            // A tap on the delete icon toggles the row's Id in any mode; a tap elsewhere toggles
            // only in edit mode and otherwise passes the entry to the listener.
            if (v.getId() == R.id.img_delete) {
                if (deleteIdList.contains(delete)) {
                    deleteIdList.remove(delete);
                } else {
                    deleteIdList.add(delete);
                }
                notifyDataSetChanged();
            } else {
                if (isEdit) {
                    if (deleteIdList.contains(delete)) {
                        deleteIdList.remove(delete);
                    } else {
                        deleteIdList.add(delete);
                    }
                    notifyDataSetChanged();
                } else {
                    onClickListener.OnClick(model);
                }
            }
        }
    }

    class ViewHolderFoot extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolderFoot(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Adds every listed Id without clearing first, so ids already selected appear twice;
            // cancel and HashMap remove accept repeats. The ids stay in deleteIdList until setEdit
            // or setSelectAll clears it.
            for (int i = 0; i < list.size(); i++) {
                deleteIdList.add(list.get(i).Id);
            }
            KaiYunCardUtils.cancelNotification(deleteIdList, context);
            KaiYunCardUtils.deleteNotificationInfo(deleteIdList);
            ToastUtil.makeText("所有开运卡已在状态栏关闭");
        }
    }
}
