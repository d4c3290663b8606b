/*
 * Shows a list of MyDecenniumModel records as rows, each with an image that Glide loads from
 * DecenniumAPI.BaseUrl plus the record's ImageUrl and the date part of OrderTime. Edit mode shows
 * a select icon by moving its left margin between -19dp and 15dp, with an animation while the
 * enter or exit flag is set. In edit mode a tap adds or removes the record's OrderCode in
 * deleteIdList; outside edit mode the tap hands the record to OnClickListener. setEdit and
 * setSelectAll reset the selection and rebind every row, and getDeleteIdList hands the chosen
 * codes to the caller.
 */
package predictor.calendar.ui.decennium;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

/*万年历我的运程适配器*/
public class MyDecenniumAdapter extends RecyclerView.Adapter<MyDecenniumAdapter.ViewHolder> {

    /**
     * Must be an Activity: ViewHolder casts it to read the display width.
     */
    private Context context;
    /**
     * Held by reference, not copied, so the caller's later edits show after a notify call.
     */
    private List<MyDecenniumModel> list;
    /**
     * OrderCode strings of checked rows; toggles check contains first, so a tap never adds a code
     * twice.
     */
    private List<String> deleteIdList = new ArrayList<>();
    private OnClickListener onClickListener;
    private boolean isEdit = false;//是否是编辑状态
    /**
     * Set by setEdit and cleared when an animator ends; while either is true, each bind starts an
     * animation instead of placing the icon directly.
     */
    private boolean enterDeleteAnimation, exitDeleteAnimation;


    public MyDecenniumAdapter(Context context, List<MyDecenniumModel> list) {
        this.context = context;
        this.list = list;
    }

    /*设置编辑状态*/
    public void setEdit(boolean edit) {
        // Entering or leaving edit mode always drops any earlier selection.
        deleteIdList.clear();
        isEdit = edit;
        // Exactly one of the two flags is true here, and it picks the animation direction for the
        // rows that notifyDataSetChanged rebinds.
        enterDeleteAnimation = edit;
        exitDeleteAnimation = !edit;
        notifyDataSetChanged();

    }

    /*是否处于编辑状态*/
    public boolean isEdit() {
        return isEdit;
    }

    /*设置是否点击了全选按钮*/
    public void setSelectAll(boolean isSelect) {
        deleteIdList.clear();
        if (isSelect) {
            // true adds every record's OrderCode; false leaves the list empty, which unchecks
            // every row.
            for (int i = 0; i < list.size(); i++) {
                deleteIdList.add(list.get(i).OrderCode + "");
            }
        }
        notifyDataSetChanged();
    }

    /*获取待删除的列表*/
    public List<String> getDeleteIdList() {
        // Returns the live list, not a copy; a caller that keeps it sees the clearing done by
        // later setEdit or setSelectAll calls.
        return deleteIdList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets RecyclerView layout params from parent, while
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_decennium, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The first row gets a 10dp top gap and the others 1dp; the margin is set on every bind
        // because holders are reused across positions.
        if (position == 0) {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 10);
        } else {
            layoutParams.topMargin = DisplayUtil.dip2px(context, 1);
        }
        holder.itemView.setLayoutParams(layoutParams);

        MyDecenniumModel model = list.get(position);
        Glide.with(context).load(DecenniumAPI.BaseUrl + model.ImageUrl).into(holder.img_head);
        try {
            // OrderTime is taken as "date time" split on a space. Only the date part is kept, with
            // '-' swapped for '.', e.g. "yyyy-MM-dd HH:mm" becomes "yyyy.MM.dd". On any exception
            // the text is cleared.
            holder.tv_time.setText(model.OrderTime.split(" ")[0].replace("-", "."));
        } catch (Exception ignored) {
            holder.tv_time.setText("");
        }
        // Both branches set the state, because a reused holder may still show the check from
        // another row.
        if (deleteIdList.contains(list.get(position).OrderCode + "")) {
            holder.img_select.setSelected(true);
        } else {
            holder.img_select.setSelected(false);
        }

        //动画
        if (enterDeleteAnimation) {
            //进入编辑状态
            startDeleteAnimation(holder.img_select, true);
        } else if (exitDeleteAnimation) {
            //退出编辑状态
            startDeleteAnimation(holder.img_select, false);
        } else {
            // With no animation pending, the margin is set at once: 15dp in edit mode, -19dp
            // otherwise, which shifts the icon 19dp to the left.
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) holder.img_select.getLayoutParams();
            if (isEdit) {
                layoutParams1.leftMargin = DisplayUtil.dip2px(context, 15);
            } else {
                layoutParams1.leftMargin = DisplayUtil.dip2px(context, -19);
            }
            holder.img_select.setLayoutParams(layoutParams1);
        }
    }

    /*添加编辑状态出现的动画*/
    private void startDeleteAnimation(View view, boolean enterAnim) {
        // Enter animates from -19dp to 15dp and exit animates from 15dp back to -19dp, over 300ms.
        ValueAnimator animator = ValueAnimator.ofInt(enterAnim ? DisplayUtil.dip2px(context, -19) : DisplayUtil.dip2px(context, 15),
                enterAnim ? DisplayUtil.dip2px(context, 15) : DisplayUtil.dip2px(context, -19)).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated value into leftMargin and sets the params again
                // so the view lays out anew.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                int leftMargin = (int) animation.getAnimatedValue();
                layoutParams.leftMargin = leftMargin;
                view.setLayoutParams(layoutParams);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Both flags are shared by the whole adapter, so the first animation to finish
                // turns animation off for every bind after it.
                enterDeleteAnimation = false;
                exitDeleteAnimation = false;
            }
        });
        animator.start();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img_select, img_head;
        private TextView tv_time, tv_content;
        private LinearLayout ll_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_select = itemView.findViewById(R.id.img_select);
            tv_time = itemView.findViewById(R.id.tv_time);
            img_head = itemView.findViewById(R.id.img_head);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_content = itemView.findViewById(R.id.ll_content);

            // The content block is stretched to the full display width in pixels.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_content.getLayoutParams();
            layoutParams.width = DisplayUtil.getDisplaySize((Activity) context).width;
            ll_content.setLayoutParams(layoutParams);
            // The holder listens only on itemView, so v in onClick is the row itself.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onClickListener == null) {
                return;
            }
            // Returns early if the position is past the end, for a tap that lands after the list
            // shrank but before layout caught up.
            int position = getLayoutPosition();
            if (position >= list.size()) {
                return;
            }
            String id = list.get(position).OrderCode;
            switch (v.getId()) {
                case R.id.img_delete://选中删除或取消删除
                    if (deleteIdList.contains(id)) {
                        deleteIdList.remove(id);
                    } else {
                        deleteIdList.add(id);
                    }
                    notifyDataSetChanged();
                    break;
                default:
                    // In edit mode a tap toggles the code, as in setSelectAll's codes; otherwise
                    // the record goes to the listener.
                    if (isEdit) {
                        if (deleteIdList.contains(id)) {
                            deleteIdList.remove(id);
                        } else {
                            deleteIdList.add(id);
                        }
                        notifyDataSetChanged();
                    } else {
                        if (onClickListener == null) {
                            return;
                        }
                        onClickListener.itemClick(list.get(getLayoutPosition()));
                    }
                    break;
            }
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {

        void itemClick(MyDecenniumModel model);

    }

}
