/*
 * Fills a 3×3 grid RecyclerView of nine cells. Each cell shows a fixed direction label, a fixed
 * trigram label and a caller-supplied number drawn as a Chinese numeral. Adapter position equals
 * the cell index, read row by row from top-left (0) to bottom-right (8). In one pass, updateView
 * uses that index to set where the labels sit, which background drawable frames the cell and what
 * margins it gets. setNumbers supplies the data and decides the item count, and every cell
 * forwards taps to one shared listener that receives no position.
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

public class JiuGongFeiXingAdapterNew extends RecyclerView.Adapter<JiuGongFeiXingAdapterNew.ViewHolder> {
    private Context context;
    private OnClickListener onClickListener;
    /**
     * Pixel margin budget per cell, split across the left and right sides according to the cell's
     * column.
     */
    private int space ;
    /**
     * Entries line up with grid positions; index 4 is the centre and stays blank here and in
     * baguas.
     */
    private String[] locations = new String[] {"东南", "南", "西南", "东", "", "西", "东北", "北", "西北" } ;
    private String[] baguas = new String[] {"巽", "离", "坤", "震", "", "兑", "艮", "坎", "乾" } ;
    /**
     * The caller's list is kept as the same reference. Its size drives getItemCount, and each
     * position also indexes the nine-entry label arrays, so at most nine values are expected.
     */
    private List<Integer> numbers = new ArrayList<>() ;

    /**
     * Accepts null, which empties the grid. The full rebind refreshes every cell's numeral.
     */
    public void setNumbers(List<Integer> numbers) {
        this.numbers = numbers;
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void OnClick() ;
    }

    public JiuGongFeiXingAdapterNew(Context context) {
        this.context = context ;
        // A third of 6dp in pixels, truncated toward zero; 18 px becomes 6, 16 px becomes 5.
        space = (int)(DisplayUtil.dip2px(context, 6) / 3f) ;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_jiu_gong_fei_xing_new, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Placement is reapplied on every bind, because recycled holders carry over the rules and
        // background of whatever position they showed before.
        updateView(holder, position);
        holder.tv_location.setText(locations[position]);
        holder.tv_bagua.setText(baguas[position]);
        if (numbers != null) {
            // The element is unboxed, so null entries cannot be bound; numbers outside 1–9 render
            // as empty text.
            holder.tv_number.setText(getBigNumber(numbers.get(position)));

        }
    }

    /**
     * Places the labels, chooses the background and sets the margins of cell `index`. The casts
     * require tv_location and tv_bagua to be RelativeLayout children and rl_root to be a
     * LinearLayout child in item_jiu_gong_fei_xing_new.
     */
    private void updateView(ViewHolder viewHolder, int index) {
        RelativeLayout.LayoutParams localLayoutParams1 = (RelativeLayout.LayoutParams) viewHolder.tv_location.getLayoutParams();
        RelativeLayout.LayoutParams localLayoutParams2 = (RelativeLayout.LayoutParams) viewHolder.tv_bagua.getLayoutParams();

        // All six alignment rules are removed from both labels first, so each case starts from a
        // clean slate and rules from a recycled position cannot stack with the new ones.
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

        // The location label goes to the cell's outer edge and the trigram toward the centre of
        // the grid; case 8, for example, pins location bottom-right and leaves the trigram at the
        // default top-left. The four corners each get their own drawable, the four edge cells
        // share _new_2, and the centre has none. Each case sets a background, so a recycled holder
        // never keeps a stale one.
        switch (index) {
            case 0:
                localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                viewHolder.rl_root.setBackgroundResource(R.drawable.shape_recycle_view_jiugong_item_new_1);
                break;
            case 1:
                localLayoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                localLayoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                viewHolder.rl_root.setBackgroundResource(R.drawable.shape_recycle_view_jiugong_item_new_2);
                break;
            case 2:
                localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                viewHolder.rl_root.setBackgroundResource(R.drawable.shape_recycle_view_jiugong_item_new_3);
                break;
            case 3:
                localLayoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
                localLayoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                viewHolder.rl_root.setBackgroundResource(R.drawable.shape_recycle_view_jiugong_item_new_2);
                break;
            case 4 :
                // The centre adds no alignment rules, so after the clearing above both of its
                // empty labels fall back to the RelativeLayout default position.
                viewHolder.rl_root.setBackground(null);
                break;
            case 5:
                localLayoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
                localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                localLayoutParams2.addRule(RelativeLayout.CENTER_VERTICAL);
                viewHolder.rl_root.setBackgroundResource(R.drawable.shape_recycle_view_jiugong_item_new_2);
                break;
            case 6:
                localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                localLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                viewHolder.rl_root.setBackgroundResource(R.drawable.shape_recycle_view_jiugong_item_new_4);
                break;
            case 7:
                localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                localLayoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                localLayoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                viewHolder.rl_root.setBackgroundResource(R.drawable.shape_recycle_view_jiugong_item_new_2);
                break;
            case 8:
                localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                localLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                viewHolder.rl_root.setBackgroundResource(R.drawable.shape_recycle_view_jiugong_item_new_5);
                break;
        }

        LinearLayout.LayoutParams localLayoutParams3 = (LinearLayout.LayoutParams) viewHolder.rl_root.getLayoutParams();
        // Column margins add up to space for every cell. With space = 6: column 0 is 0/6, column 1
        // is 3/3, column 2 is 6/0. Odd values drop one pixel in the middle column through integer
        // halving.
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

        // Only row 1 (indices 3–5) gets 3dp top and bottom margins, so the middle row is spaced
        // from its neighbours. Rows 0 and 2 are reset to zero, because recycled params would
        // otherwise keep an earlier row's margins.
        int y = index / 3;
        if (y == 1) {
            localLayoutParams3.topMargin = DisplayUtil.dip2px(context, 3);
            localLayoutParams3.bottomMargin = DisplayUtil.dip2px(context, 3);
        } else {
            localLayoutParams3.topMargin = 0;
            localLayoutParams3.bottomMargin = 0;
        }
        // Setting the params back on rl_root applies the margin changes.
        viewHolder.rl_root.setLayoutParams(localLayoutParams3);
    }

    @Override
    public int getItemCount() {
        // Reports zero when no list is set, so nothing is bound in that case.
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

            // The listener is attached once when the holder is created, and it covers the whole
            // item view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The field is read at tap time, so setOnClickListener can be called before or after
            // the holders are built; with no listener set, a tap is ignored.
            if (onClickListener != null) {
                onClickListener.OnClick();
            }
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Turns 1–9 into Chinese numerals. Every other value, such as 0, 10 or a negative number,
     * returns an empty string, which leaves the cell's number blank.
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
