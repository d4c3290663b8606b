/*
 * Binds a user's wish-lamp entries to RecyclerView rows, with one extra footer row after the last
 * entry whenever the list is non-empty. Each row shows the lamp image, user, wish, the remaining
 * or expired time and a votive marker, plus a delete toggle whose left margin slides when edit
 * mode switches. While editing, taps add or remove an entry's ID in deleteIdList; otherwise taps
 * go to the registered OnClickListener. setEdit and setSelectAll both reset the selection and
 * rebind every row.
 */
package predictor.calendar.ui.blessing_lamp.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.util.DisplayUtil;

/**
 * 我的祈愿列表适配器
 */
public class MyLampAdapter extends RecyclerView.Adapter<MyLampAdapter.ViewHolder> {

    private Context context;
    private List<MyLampItemEntity> list;
    private boolean enterDeleteAnimation;//执行从左到右的删除动画
    private boolean exitDeleteAnimation;//执行从右到左的删除动画
    /**
     * IDs of entries marked for deletion. setEdit and setSelectAll empty it, taps in edit mode
     * toggle it, and onBindViewHolder reads it to set each delete icon's selected state.
     */
    private List<Integer> deleteIdList = new ArrayList<>();
    private boolean isEdit = false;//是否处于编辑状态状态，如果是则不允许进入详情

    public MyLampAdapter(Context context, List<MyLampItemEntity> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * @param isEdit 是否处于编辑状况中
     */
    public void setEdit(boolean isEdit) {
        deleteIdList.clear();
        this.isEdit = isEdit;
        // Exactly one direction flag is raised, so the rebind that follows slides the delete icon
        // of every bound row in when entering edit mode, or out when leaving it.
        enterDeleteAnimation = isEdit;
        exitDeleteAnimation = !isEdit;
        notifyDataSetChanged();
    }

    /*
    * 是否处于编辑模式
    * */
    public boolean isEdit() {
        return isEdit;
    }

    /**
     * @param isSelectAll true 全选 false 全部取消
     */
    public void setSelectAll(boolean isSelectAll) {
        // The list always starts from empty, so select-all never leaves duplicates and
        // deselect-all just skips the loop.
        deleteIdList.clear();
        if (isSelectAll) {
            for (int i = 0; i < list.size(); i++) {
                deleteIdList.add(list.get(i).getID());
            }
        }
        notifyDataSetChanged();
    }

    /*
    * 返回选中的删除集合
    * */
    public List<Integer> getDeleteIdList() {
        // Returns the adapter's own list, not a copy, so the caller sees later taps, and changes
        // the caller makes alter which rows are drawn selected.
        return deleteIdList;
    }

    @NonNull
    @Override
    public MyLampAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_blessing_lamp, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The footer position returns early after showing only tv_bottom, so any position past that
     * check is below list.size(). For example, with 3 entries getItemCount is 4 and position 3 is
     * the footer.
     */
    @Override
    public void onBindViewHolder(@NonNull MyLampAdapter.ViewHolder holder, int position) {
        //底部布局特殊处理
        if (position == getItemCount() - 1) {
            holder.tv_bottom.setVisibility(View.VISIBLE);
            holder.rl_parent.setVisibility(View.GONE);
            holder.img_delete.setVisibility(View.GONE);
            return;
        }
        holder.tv_bottom.setVisibility(View.GONE);
        holder.img_delete.setVisibility(View.VISIBLE);
        holder.rl_parent.setVisibility(View.VISIBLE);

        // The lamp drawable is looked up by name at runtime by appending getMyLampResId to the
        // lamp_img_ prefix. An empty wish falls back to a fixed prompt.
        MyLampItemEntity myLampItemEntity = list.get(position);
        //设置选中状况
        if (deleteIdList.contains(myLampItemEntity.getID())) {
            holder.img_delete.setSelected(true);
        } else holder.img_delete.setSelected(false);

        //设置灯
        Glide.with(context).load(context.getResources()
                .getIdentifier("lamp_img_" + myLampItemEntity.getMyLampResId(), "drawable", context.getPackageName()))
                .into(holder.img_lamp);
        //设置名
        holder.tv_user.setText(myLampItemEntity.getMyLampUser());
        //设置愿望
        holder.tv_wish.setText(TextUtils.isEmpty(myLampItemEntity.getMyLampUserWish()) ? "您暂未填写许愿愿望" : myLampItemEntity.getMyLampUserWish());
        //如果还有剩余时间
        if (myLampItemEntity.SurplusTime > 0) {
            // A positive SurplusTime shows the passed and remaining titles; zero or negative shows
            // the expired label instead.
            holder.ll_time.setVisibility(View.VISIBLE);
            holder.tv_expire.setVisibility(View.GONE);
            holder.tv_passed.setText(myLampItemEntity.PassedTitle);
            holder.tv_surplus.setText(myLampItemEntity.SurplusTitle);

            //否则显示已过期
        } else {
            holder.ll_time.setVisibility(View.GONE);
            holder.tv_expire.setVisibility(View.VISIBLE);
        }
        //根据IsPray显示还愿标识
        if (myLampItemEntity.IsPray) {
            holder.tv_votive.setVisibility(View.VISIBLE);
        } else holder.tv_votive.setVisibility(View.GONE);


        // While a direction flag is still up, binding starts a 300 ms margin animation. Once any
        // animation ends, both flags drop, and rows bound later, for example when scrolled into
        // view, jump straight to the final margin for the current isEdit value.
        if (enterDeleteAnimation) {
            startDeleteAnimation(holder.img_delete, true);
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(holder.img_delete, false);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.img_delete.getLayoutParams();
            if (isEdit) layoutParams.leftMargin = DisplayUtil.dip2px(context, 57);
            else layoutParams.leftMargin = DisplayUtil.dip2px(context, -20);
            holder.img_delete.setLayoutParams(layoutParams);
        }
    }

    // 删除列表项的动画
    private void startDeleteAnimation(View view, boolean isEnter) {
        // Animates the delete icon's left margin from -20 dp to 57 dp when entering edit mode, or
        // the reverse when leaving it, writing the new margin on each frame.
        ValueAnimator animator = ValueAnimator.ofInt(isEnter ? DisplayUtil.dip2px(context, -20) : DisplayUtil.dip2px(context, 57),
                isEnter ? DisplayUtil.dip2px(context, 57) : DisplayUtil.dip2px(context, -20)).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.leftMargin = value;
                view.setLayoutParams(layoutParams);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Each bound row runs its own animator, so the first one to finish clears both
                // flags for all rows and stops later binds from replaying the slide.
                enterDeleteAnimation = false;
                exitDeleteAnimation = false;
            }
        });
        animator.start();
    }

    @Override
    public int getItemCount() {
        // Gives one more row than there are entries to make room for the footer, but zero for a
        // null or empty list, so the footer never appears alone.
        return list == null || list.size() == 0 ? 0 : list.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_votive;
        private LinearLayout ll_time;
        private TextView tv_expire;
        private ImageView img_lamp;
        private TextView tv_user;
        private TextView tv_wish;
        private TextView tv_passed;
        private TextView tv_surplus;
        private TextView tv_check;
        private TextView tv_bottom;
        private RelativeLayout rl_parent;
        private ImageView img_delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_votive = itemView.findViewById(R.id.tv_votive);
            ll_time = itemView.findViewById(R.id.ll_time);
            tv_expire = itemView.findViewById(R.id.tv_expire);
            img_lamp = itemView.findViewById(R.id.img_lamp);
            tv_user = itemView.findViewById(R.id.tv_user);
            tv_wish = itemView.findViewById(R.id.tv_wish);
            tv_passed = itemView.findViewById(R.id.tv_passed);
            tv_surplus = itemView.findViewById(R.id.tv_surplus);
            tv_check = itemView.findViewById(R.id.tv_check);
            tv_bottom = itemView.findViewById(R.id.tv_bottom);
            rl_parent = itemView.findViewById(R.id.rl_parent);
            img_delete = itemView.findViewById(R.id.img_delete);

            // Forces the row content to the full display width. The cast means the adapter must be
            // built with an Activity context.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_parent.getLayoutParams();
            layoutParams.width = DisplayUtil.getDisplaySize((Activity) context).width;
            rl_parent.setLayoutParams(layoutParams);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The footer row has position list.size(), so taps on it are ignored.
            int position = getLayoutPosition();
            if (position >= list.size())
                return;

            Integer ID = list.get(position).getID();
            if (isEdit) {
                // ID is an Integer, so remove uses the object overload and drops the matching
                // value rather than an index.
                if (deleteIdList.contains(ID)) deleteIdList.remove(ID);
                else deleteIdList.add(ID);
                notifyDataSetChanged();
            } else {
                MyLampItemEntity myLampItemEntity = list.get(position);
                if (onClickListener != null)
                    onClickListener.OnClick(myLampItemEntity);
            }
        }
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void OnClick(MyLampItemEntity myLampItemEntity);
    }
}
