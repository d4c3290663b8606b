/*
 * A RecyclerView adapter that lists history records as cards, followed by one footer row, and adds
 * an edit mode in which rows are marked for deletion by their OrderCode. The marked codes live in
 * deleteIdList, which callers read through getDeleteIdList. setEdit and setSelectAll empty or fill
 * that list and rebind every row. Entering or leaving edit mode sets a one-shot flag that makes
 * each bound row slide its delete icon's left margin between -20dp and 18dp, and the end of any
 * such animation clears both flags. Outside edit mode, a row tap goes to the registered
 * OnClickListener with that row's record.
 */
package predictor.calendar.ui.meihua.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.meihua.model.MeiHuaHistory;
import predictor.util.DisplayUtil;

public class MyMeiHuaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MeiHuaHistory> list;
    private Context context;
    private OnClickListener onClickListener;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Holds the OrderCode values of marked rows. A code is added only when absent, so it appears
     * at most once, and records sharing a code share one mark.
     */
    private List<String> deleteIdList = new ArrayList<>();
    private boolean isEdit = false;
    /**
     * Exactly one of these two flags is set by setEdit. Both stay set until the first slide
     * animation finishes, so rows bound in that 300ms window animate too.
     */
    private boolean enterDeleteAnimation;
    private boolean exitDeleteAnimation;

    public void setEdit(boolean edit) {
        // Clearing first means every switch of mode starts with nothing marked.
        deleteIdList.clear();
        isEdit = edit;
        enterDeleteAnimation = edit;
        exitDeleteAnimation = !edit;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public MyMeiHuaAdapter(Context context, List<MeiHuaHistory> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 全选或全不选
     *
     * @param isSelect true全选
     */
    public void setSelectAll(boolean isSelect) {
        deleteIdList.clear();
        if (isSelect) {
            // Passing true marks every record. Passing false leaves the list empty.
            for (int i = 0; i < list.size(); i++) {
                deleteIdList.add(list.get(i).OrderCode);
            }
        }
        notifyDataSetChanged();
    }

    public List<String> getDeleteIdList() {
        return deleteIdList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 comes from getItemViewType for the footer slot.
        if (i == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_my_face_foot, viewGroup, false);
            return new ViewHolderFoot(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_meihua, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // The slot at list.size() is the footer that getItemCount appends. For example, 3 records
        // give positions 0 to 2 type 0 and position 3 type 1.
        return position == list.size() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position1) {
        // The footer position has no record and nothing to bind.
        if (position1 >= list.size()) {
            return;
        }
        MeiHuaHistory model = list.get(position1);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only the first card hides its divider line.
        if (position1 == 0) {
            viewHolder.view_line.setVisibility(View.GONE);
        } else {
            viewHolder.view_line.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_gua_name.setText(model.Name);
        // setTextSize(float) uses sp, so two-character names get 28sp and all other names 34sp.
        if (model.Name.length() == 2) {
            viewHolder.tv_gua_name.setTextSize(28);
        } else {
            viewHolder.tv_gua_name.setTextSize(34);
        }
        viewHolder.tv_title.setText(model.Name + "卦命");

        viewHolder.tv_gender.setText(model.Gender);
        viewHolder.tv_birthday.setText(model.CustomerDate);
        // Converts OrderDate from "yyyy-MM-dd HH:mm:ss" to "yyyy/MM/dd". If parsing fails, the
        // text is cleared.
        try {
            // Converts OrderDate from "yyyy-MM-dd HH:mm:ss" to "yyyy/MM/dd". For example,
            // "2020-05-01 10:00:00" is shown as "2020/05/01".
            viewHolder.tv_time.setText(simpleDateFormat2.format(simpleDateFormat.parse(model.OrderDate)));
        } catch (Exception e) {
            viewHolder.tv_time.setText("");
        }
        String OrderCode = list.get(position1).OrderCode;
        if (deleteIdList.contains(OrderCode)) {
            viewHolder.img_delete.setSelected(true);
        } else {
            viewHolder.img_delete.setSelected(false);
        }
        // While a mode switch is pending, each bound row starts its own slide instead of having
        // its margin set.
        if (enterDeleteAnimation) {
            startDeleteAnimation(viewHolder.img_delete, true);
        } else if (exitDeleteAnimation) {
            startDeleteAnimation(viewHolder.img_delete, false);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.img_delete
                    .getLayoutParams();
            // With no animation pending, the margin jumps straight to its resting value: 18dp in
            // edit mode, -20dp otherwise.
            if (isEdit) {
                layoutParams.leftMargin = DisplayUtil.dip2px(context, 18);
            } else {
                layoutParams.leftMargin = DisplayUtil.dip2px(context, -20);
            }
            viewHolder.img_delete.setLayoutParams(layoutParams);
        }
    }

    private void startDeleteAnimation(final View view, boolean isEnter) {
        // Entering runs from -20dp to 18dp and leaving runs the reverse. Each frame writes the
        // animated int into leftMargin and reapplies the params so the layout updates.
        int start = isEnter ? DisplayUtil.dip2px(context, -20) : DisplayUtil.dip2px
                (context, 18);
        int end = isEnter ? DisplayUtil.dip2px(context, 18) : DisplayUtil.dip2px
                (context, -20);
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end).setDuration
                (300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                        view.getLayoutParams();
                layoutParams.leftMargin = (int) valueAnimator.getAnimatedValue();
                view.setLayoutParams(layoutParams);

            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Clearing both flags on end makes later binds take the direct-margin branch.
                enterDeleteAnimation = false;
                exitDeleteAnimation = false;
            }
        });
        valueAnimator.start();
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows nothing, not even the footer. Otherwise there is one extra
        // item for the footer.
        if (list == null || list.size() == 0) return 0;
        return list.size() + 1;
    }

    /**
     * The footer holder binds no views.
     */
    public class ViewHolderFoot extends RecyclerView.ViewHolder {
        public ViewHolderFoot(View view) {
            super(view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_gua_name;
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_gender;
        private TextView tv_birthday;
        private View view_line;
        public ImageView img_delete;

        public ViewHolder(View view) {
            super(view);
            tv_gua_name = (TextView) view.findViewById(R.id.tv_gua_name);
            img_delete = (ImageView) view.findViewById(R.id.img_delete);
            // The icon and the whole card both report to the same onClick, which tells them apart
            // by view id.
            img_delete.setOnClickListener(this);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_gender = (TextView) view.findViewById(R.id.tv_gender);
            tv_birthday = (TextView) view.findViewById(R.id.tv_birthday);
            view_line = view.findViewById(R.id.view_line);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener registered, every click is ignored, including toggling marks in
            // edit mode.
            if (onClickListener == null) return;
            int position = getLayoutPosition();
            // Ignores footer clicks and positions that are out of range after the list has
            // changed.
            if (position >= list.size()) return;

            String orderCode = list.get(position).OrderCode;
            // A tap on the icon toggles the mark whatever the mode. A tap on the card toggles it
            // only in edit mode, and otherwise forwards the record.
            if (view.getId() == R.id.img_delete) {
                if (deleteIdList.contains(orderCode)) {
                    deleteIdList.remove(orderCode);
                } else {
                    deleteIdList.add(orderCode);
                }
                notifyDataSetChanged();
            } else {
                if (isEdit) {
                    if (deleteIdList.contains(orderCode)) {
                        deleteIdList.remove(orderCode);
                    } else {
                        deleteIdList.add(orderCode);
                    }
                    notifyDataSetChanged();
                } else {
                    MeiHuaHistory item = list.get(position);
                    onClickListener.OnClick(item);
                }
            }
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the record of a card tapped outside edit mode.
     */
    public interface OnClickListener {
        public void OnClick(MeiHuaHistory item);
    }
}
