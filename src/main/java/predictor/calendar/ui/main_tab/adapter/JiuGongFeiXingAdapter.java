/*
 * Shows a 3×3 grid of nine cells in a RecyclerView. Each cell has a fixed direction label, a fixed
 * trigram label and a number, drawn as a Chinese numeral. The adapter position is the cell index,
 * read row by row from top-left (0) to bottom-right (8), and it picks the labels, the corner or
 * edge where each label sits, the cell margins and the background. Callers supply the numbers
 * through setNumbers, which also sets how many cells appear. Taps on any cell go to one listener,
 * which is not told which cell was tapped.
 */
package predictor.calendar.ui.main_tab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class JiuGongFeiXingAdapter extends RecyclerView.Adapter<JiuGongFeiXingAdapter.ViewHolder> {
    private Context context;
    private OnClickListener onClickListener;
    /**
     * Horizontal margin budget in pixels for each cell, set once in the constructor and split by
     * updateView according to the cell's column.
     */
    private int space ;
    /**
     * Indexed by cell position; index 4 is the grid centre and has an empty label, as in baguas
     * below, so the centre cell shows only its number.
     */
    private String[] locations = new String[] {"东南", "南", "西南", "东", "", "西", "东北", "北", "西北" } ;
    private String[] baguas = new String[] {"巽", "离", "坤", "震", "", "兑", "艮", "坎", "乾" } ;
    /**
     * Holds the caller's list reference as given. Its size is the item count, and each position
     * also indexes the nine-entry label arrays, so the list is expected to hold at most nine
     * numbers.
     */
    private List<Integer> numbers = new ArrayList<>() ;

    /**
     * Passing null is allowed: getItemCount then reports zero cells. notifyDataSetChanged rebinds
     * every cell, because any number may have changed.
     */
    public void setNumbers(List<Integer> numbers) {
        this.numbers = numbers;
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void OnClick() ;
    }

    public JiuGongFeiXingAdapter(Context context) {
        this.context = context ;
        // One third of 6dp in pixels, truncated; for example, if dip2px returns 18 the value is 6.
        space = (int)(DisplayUtil.dip2px(context, 6) / 3f) ;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_jiu_gong_fei_xing, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Placement is reset before the text is set, because this holder may have last shown a
        // different cell.
        updateView(holder, position);
        holder.tv_location.setText(locations[position]);
        holder.tv_bagua.setText(baguas[position]);
        if (numbers != null) {
            // Unboxes the element, so the list must not contain null entries; values outside 1–9
            // show as an empty string.
            holder.tv_number.setText(getBigNumber(numbers.get(position)));
        }
    }

    /**
     * Positions the two labels inside the cell and sets the cell's margins and background for grid
     * index `index`. The casts require the labels to sit in a RelativeLayout and rl_root to sit in
     * a LinearLayout in the item layout.
     */
    private void updateView(ViewHolder viewHolder, int index) {
        RelativeLayout.LayoutParams localLayoutParams1 = (RelativeLayout.LayoutParams) viewHolder.tv_location.getLayoutParams();
        RelativeLayout.LayoutParams localLayoutParams2 = (RelativeLayout.LayoutParams) viewHolder.tv_bagua.getLayoutParams();

        // Holders are recycled between positions, so every rule any case might add is cleared
        // first; otherwise rules left from an earlier position would combine with the new ones.
        localLayoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        localLayoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        localLayoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        localLayoutParams1.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        localLayoutParams1.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        localLayoutParams1.removeRule(RelativeLayout.CENTER_VERTICAL);

        localLayoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        localLayoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        localLayoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        localLayoutParams2.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
        localLayoutParams2.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        localLayoutParams2.removeRule(RelativeLayout.CENTER_VERTICAL);

        // The location label is placed on the cell's outer edge and the trigram label toward the
        // grid centre. For example, case 0 (top-left) leaves location at the default top-left and
        // sends the trigram to the bottom-right. Index 4 has no case, so both of its labels keep
        // no alignment rules.
        switch (index) {
            case 0:
                localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case 1:
                localLayoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                localLayoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case 2:
                localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                break;
            case 3:
                localLayoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
                localLayoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case 5:
                localLayoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
                localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                localLayoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                break;
            case 6:
                localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
            case 7:
                localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                localLayoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                localLayoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                break;
            case 8:
                localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                break;
        }

        LinearLayout.LayoutParams localLayoutParams3 = (LinearLayout.LayoutParams) viewHolder.rl_root.getLayoutParams();
        // Each column gets the same total horizontal margin. With space = 6, column 0 gets 0 left
        // and 6 right, column 1 gets 3 and 3, and column 2 gets 6 and 0. An odd space loses a
        // pixel in the middle column, since 5 / 2 = 2.
        int x = index % 3;
        if (x == 0) {
            localLayoutParams3.leftMargin = 0;
            localLayoutParams3.rightMargin = space;
        } else if(x == 1) {
            localLayoutParams3.leftMargin = space / 2;
            localLayoutParams3.rightMargin = space / 2;
        } else {
            localLayoutParams3.leftMargin = space;
            localLayoutParams3.rightMargin = 0;

        }

        // Only the middle row (indices 3–5) gets 3dp above and below, which separates it from the
        // top and bottom rows. Other rows are reset to zero because the holder may be recycled.
        int y = index / 3;
        if (y == 1) {
            localLayoutParams3.topMargin = DisplayUtil.dip2px(context, 3);
            localLayoutParams3.bottomMargin = DisplayUtil.dip2px(context, 3);
        } else {
            localLayoutParams3.topMargin = 0;
            localLayoutParams3.bottomMargin = 0;
        }
        // The centre cell has no background drawable; all others share one.
        if (index == 4) {
            viewHolder.rl_root.setBackground(null);
        } else {
            viewHolder.rl_root.setBackgroundResource(R.drawable.shape_recycle_view_jiugong_item);
        }
        // Reassigning the params applies the margin changes made above.
        viewHolder.rl_root.setLayoutParams(localLayoutParams3);
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty grid, so onBindViewHolder is not called.
        return numbers == null ? 0 : numbers.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_location ;
        private TextView tv_bagua ;
        private TextView tv_number ;
        private RelativeLayout rl_root ;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_location = itemView.findViewById(R.id.tv_location) ;
            tv_bagua = itemView.findViewById(R.id.tv_bagua) ;
            tv_number = itemView.findViewById(R.id.tv_number) ;
            rl_root = itemView.findViewById(R.id.rl_root) ;

            // The whole item view is the tap target, and it is wired once per holder rather than
            // on each bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at tap time, so it may be set or replaced after the holders
            // exist; with none set, taps do nothing.
            if (onClickListener != null) {
                onClickListener.OnClick();
            }
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Maps 1 to 9 onto their Chinese numerals; any other value, including 0 and negatives, gives
     * an empty string.
     */
    private String getBigNumber(int number) {
        String s ;
        switch (number) {
            case 1 :
                s = "一" ;
                break ;
            case 2 :
                s = "二" ;
                break ;
            case 3 :
                s = "三" ;
                break ;
            case 4 :
                s = "四" ;
                break ;
            case 5 :
                s = "五" ;
                break ;
            case 6 :
                s = "六" ;
                break ;
            case 7 :
                s = "七" ;
                break ;
            case 8 :
                s = "八" ;
                break ;
            case 9 :
                s = "九" ;
                break ;
            default :
                s = "" ;
                break ;
        }
        return s;
    }
}
