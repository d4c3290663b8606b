/*
 * Drives a RecyclerView month grid from a list of MyCell entries, where null entries are empty
 * slots that are hidden. One selected position, currentIndex, is shared by the data setters,
 * setCurrent, cell clicks and binding: each changes it and calls notifyDataSetChanged so the
 * selection background moves. When a listener is set, it receives the selected cell, its index,
 * the seven-cell row holding it and cellH. getCellH, the ViewHolder constructor and every bind all
 * write cellH with the same 56dp-plus-gap rule.
 */
package predictor.calendar.ui.calendar_tab;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.CalendarFragment;
import predictor.myview.MyCell;
import predictor.myview.TextViewVertical;
import predictor.util.CustomDate;
import predictor.util.DisplayUtil;

/**
 * 月日历适配器
 */

public class CalendarDayAdapter extends RecyclerView.Adapter<CalendarDayAdapter.ViewHolder> {

    private Context context;
    /**
     * The adapter keeps the caller's list reference rather than a copy, and it may hold null
     * entries for padding slots.
     */
    private List<MyCell> myCells;
    /**
     * Index into myCells of the selected cell. It starts at 0 and is never checked against a new
     * list, so it keeps its old value when a setter finds no match.
     */
    private int currentIndex;

    private OnItemClickListener onItemClickListener;

    /**
     * Passed to the listener as the raw field, so it is 0 until getCellH, a ViewHolder constructor
     * or a bind has set it.
     */
    private float cellH; //每个圆形的高度


    long start=new Date().getTime();


    /**
     * 条目点击接口
     */
    public interface OnItemClickListener {
        /**
         * Here myCells is the seven-cell row from getMyCellsCover, not the whole month.
         */
        void OnItemClick(MyCell myCell, int index, List<MyCell> myCells, float cellH);
    }

    private int year;
    private int month;

    public CalendarDayAdapter(Context context, List<MyCell> list, int year, int month) {
        this.context = context;
        this.myCells = list;
        this.year = year;
        this.month = month;

    }

    /**
     * 设置日历
     *
     * @param list
     * @param year
     * @param month
     */
    public void setMyCells(List<MyCell> list, int year, int month, boolean isCallBack) {
        // setFirstCurrentIndex resets the selection and redraws, and isCallBack decides whether
        // the listener hears about it.
        this.myCells = list;
        this.year = year;
        this.month = month;
        //刷新默认选中当前天
        setFirstCurrentIndex(isCallBack);
    }

    /**
     * 设置日历
     *
     * @param list
     * @param year
     * @param month
     */
    public void setMyCells(List<MyCell> list, int year, int month, MyCell myCell) {
        this.myCells = list;
        this.year = year;
        this.month = month;
        //选中与传入日期同一天的条目
        for (int i = 0; i < list.size(); i++) {
            // Keeps the last non-null index whose getDay() is at most the target day. For example,
            // days 1..30 at indices 3..32 with target day 15 give index 17. With no match
            // currentIndex is unchanged, and no listener is called here.
            if (list.get(i) != null) {
                if (list.get(i).date.getDay() <= myCell.date.day) {
                    currentIndex = i;
                }
            }
        }
        notifyDataSetChanged();
    }


    /**
     * 跳转选择日期
     *
     * @param myCell
     */
    public void setCurrent(MyCell myCell) {
        // Needs an exact day match; if none is found, currentIndex keeps its earlier value and
        // that cell is reported.
        for (int i = 0; i < myCells.size(); i++) {
            if (myCells.get(i) != null) {
                if (myCells.get(i).date.getDay() == myCell.date.day) {
                    currentIndex = i;
                }
            }
        }
        notifyDataSetChanged();
        if (onItemClickListener != null) {
            onItemClickListener.OnItemClick(myCells.get(currentIndex), currentIndex, getMyCellsCover(), cellH);
        }
    }

    /**
     * Computed once and cached while nonzero. ViewHolder creation and binding also overwrite it.
     * Grids of 8 to 35 cells get an extra gap of one fifth of 56dp. For example, if 56dp is 112px,
     * the gap is 22.4 and cellH is 134.4.
     */
    public float getCellH() {
        if (cellH == 0) {
            float p=DisplayUtil.dip2px(context, 56.0F)/5.0F;
            if (myCells.size() <= 35 && myCells.size() > 7) {
                cellH = DisplayUtil.dip2px(context, 56.0F) + p;
            } else {
                cellH = DisplayUtil.dip2px(context, 56.0F) + 0;
            }
        }
        return cellH;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getMonth() {
        return this.month;
    }

    public int getYear() {
        return this.year;
    }

    /**
     * 配置默认当前选中
     */
    public void setFirstCurrentIndex(boolean isCallBack) {
        // With no list, both the selection and the views stay as they are.
        if (myCells == null) {
            return;
        }
        // 优先选中今天，否则选中第一个非空日期
        for (int i = myCells.size() - 1; i >= 0; i--) {
            // The scan runs from the end and overwrites on each non-null cell, so without a TODAY
            // cell the lowest non-null index wins; for example, nulls at 0..2 give 3. A TODAY cell
            // stops the scan, and an all-null list leaves currentIndex unchanged.
            MyCell cell = myCells.get(i);
            if (null != cell) {
                if (cell.state == CalendarFragment.State.TODAY) {
                    currentIndex = i;
                    break;
                }
                currentIndex = i;
            }
        }

        // The listener fires before the redraw.
        if (isCallBack&&onItemClickListener != null) {
            onItemClickListener.OnItemClick(myCells.get(currentIndex), currentIndex, getMyCellsCover(), cellH);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the row holding currentIndex, where row k covers indices 7k to 7k+6, so index 16
     * gives 14..20. Slots past myCells.size() are skipped, so a short last row yields fewer than
     * seven entries, and null padding cells are included as they are.
     */
    public List<MyCell> getMyCellsCover() {
        List<MyCell> myCellsCover = new ArrayList<>();
        if (currentIndex <= 6) {
            for (int i = 0; i < 7; i++) {
                if (i < myCells.size()) {
                    myCellsCover.add(myCells.get(i));
                }
            }

        } else if (currentIndex <= 13) {

            for (int i = 7; i < 14; i++) {
                if (i < myCells.size()) {
                    myCellsCover.add(myCells.get(i));
                }
            }
        } else if (currentIndex <= 20) {

            for (int i = 14; i < 21; i++) {
                if (i < myCells.size()) {
                    myCellsCover.add(myCells.get(i));
                }
            }
        } else if (currentIndex <= 27) {

            for (int i = 21; i < 28; i++) {
                if (i < myCells.size()) {
                    myCellsCover.add(myCells.get(i));
                }
            }
        } else if (currentIndex <= 34) {

            for (int i = 28; i < 35; i++) {
                if (i < myCells.size()) {
                    myCellsCover.add(myCells.get(i));
                }
            }
        } else if (currentIndex <= 41) {

            for (int i = 35; i < 42; i++) {
                if (i < myCells.size()) {
                    myCellsCover.add(myCells.get(i));
                }
            }
        } else {
            // 超出范围时回到第一行
            for (int i = 0; i < 7; i++) {
                if (i < myCells.size()) {
                    myCellsCover.add(myCells.get(i));
                }
            }
        }
        return myCellsCover;
    }

    public MyCell getCurrentCell() {
        // Returns null when the selection sits on a padding slot.
        return myCells.get(currentIndex);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the item RecyclerView.LayoutParams,
        // which the ViewHolder constructor and the bind cast to.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.calendar_day_item, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if(position==0){
             start=new Date().getTime();
        }

        if (position==myCells.size()-1){
            new Date().getTime();
        }
        // Recomputed on each bind because myCells can be replaced by a list of another size after
        // the holder was made; 42 cells get no gap, while 35 get one fifth of 56dp.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        float p = DisplayUtil.dip2px(context, 56.0F) / 5.0F;
        layoutParams.bottomMargin = (myCells.size() <= 35 && myCells.size() > 7) ? (int) p : 0;
        cellH = DisplayUtil.dip2px(context, 56.0F) + layoutParams.bottomMargin;
        holder.itemView.setLayoutParams(layoutParams);
        MyCell myCell = myCells.get(position);
        // Holders are recycled, so real cells must be made visible again; null slots return early,
        // hidden, with whatever content they last showed.
        if (myCell == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        // Resolves a drawable named after the day number, such as calendar_tab_day_9 for day 9;
        // getIdentifier yields 0 when no such drawable exists.
        holder.img_day.setImageResource(getBitmapForDay(myCell.date));
        List<MyFestival> myFestivals = myCell.date.getFestival(context, myCell.date.date, myCell.date.getXDate());
        // Reset first because a recycled holder may still show a second festival.
        holder.tv_jieri.setVisibility(View.INVISIBLE);
        if (myFestivals != null && myFestivals.size() > 0) {
            // The first festival's short_name, or its name when short_name is empty, replaces the
            // lunar text, and a second festival goes to tv_jieri; any further festivals are not
            // shown.
            holder.tv_lunar.setText(TextUtils.isEmpty(myFestivals.get(0).short_name) ? myFestivals.get(0).name : myFestivals.get(0).short_name);
            if (myFestivals.size() == 1) {
                if (myFestivals.get(0).kind == 5) {
                    holder.tv_lunar.setTextColor(Color.parseColor("#FF3FA91E"));
                } else {
                    holder.tv_lunar.setTextColor(Color.parseColor("#FFE87B27"));
                }
            } else {
                holder.tv_lunar.setTextColor(Color.parseColor("#FFE87B27"));
                holder.tv_jieri.setText(TextUtils.isEmpty(myFestivals.get(1).short_name) ? myFestivals.get(1).name : myFestivals.get(1).short_name);
                holder.tv_jieri.setVisibility(View.VISIBLE);
            }

        } else {
            String luanr = myCell.date.getLuanr(context, myCell.date.getXDate());
            // Without festivals the lunar day text is shown, with the single character 廿 written
            // as 二十.
            holder.tv_lunar.setText(luanr.equals("廿") ? "二十" : luanr);
        }
        holder.tv_ganzhi.setText(myCell.date.getGanzi(context));
        // A ShareConfig setting decides whether the gan-zhi column takes any space at all.
        if (ShareConfig.getShowGanzi(context)) {
            holder.tv_ganzhi.setVisibility(View.VISIBLE);
        } else {
            holder.tv_ganzhi.setVisibility(View.GONE);
        }
        // Today keeps a highlight even when it is not selected, using a separate unselected shape,
        // and its image and texts are tinted white over it.
        if (myCell.state == CalendarFragment.State.TODAY) {
            if (position == currentIndex) {
                holder.rl_content.setBackgroundResource(R.drawable.shape_calendar_day_item_today_selected);
            } else {
                holder.rl_content.setBackgroundResource(R.drawable.shape_calendar_day_item_today_unselect);
            }
            holder.img_day.setColorFilter(Color.WHITE);
            holder.tv_lunar.setTextColor(Color.WHITE);
            holder.tv_ganzhi.setTextColor(Color.WHITE);
        } else {
            if (position == currentIndex) {
                holder.rl_content.setBackgroundResource(R.drawable.shape_calendar_day_item_selected);
            } else {
                // Clears any selection shape left on a recycled holder.
                holder.rl_content.setBackground(null);
            }
            if (myCell.state == CalendarFragment.State.WEEK_DAY) {
                holder.img_day.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
            } else {
                holder.img_day.setColorFilter(Color.parseColor("#4A4A4A"));
            }

            // Sets the lunar text color for every non-today cell.
            if(myCell.date.isLuanrRed){
                holder.tv_lunar.setTextColor(Color.parseColor("#FFE87B27"));
            }else{
                holder.tv_lunar.setTextColor(Color.parseColor("#FF9B9B9B"));

            }

            holder.tv_ganzhi.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }

        // An isHoliday of 1 shows calendar_tab_xiu_icon and 0 shows calendar_tab_ban_icon; any
        // other value clears the badge so a recycled holder does not keep one.
        if (myCell.date.isHoliday(context)==1) {
            holder.img_banxiu.setImageResource(R.drawable.calendar_tab_xiu_icon);
        } else if (myCell.date.isHoliday(context)==0) {
            holder.img_banxiu.setImageResource(R.drawable.calendar_tab_ban_icon);
        } else {
            holder.img_banxiu.setImageDrawable(null);
        }


    }

    private int getBitmapForDay(CustomDate date) {
        int day = date.day;
        return context.getResources().getIdentifier("calendar_tab_day_" + day, "drawable", context.getPackageName());
    }

    @Override
    public int getItemCount() {
        return myCells == null ? 0 : myCells.size();
    }


    /**
     * An inner class, so it reads and writes the adapter's myCells, currentIndex and cellH
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextViewVertical tv_ganzhi;//干支
        private ImageView img_day;//日期
        private TextView tv_lunar;//农历
        private TextView tv_jieri;
        private RelativeLayout rl_content;
        private ImageView img_banxiu;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_ganzhi = (TextViewVertical) itemView.findViewById(R.id.tv_ganzhi);
            img_day = (ImageView) itemView.findViewById(R.id.img_day);
            tv_lunar = (TextView) itemView.findViewById(R.id.tv_lunar);
            tv_jieri = (TextView) itemView.findViewById(R.id.tv_jieri);
            rl_content = (RelativeLayout) itemView.findViewById(R.id.rl_content);
            img_banxiu = (ImageView) itemView.findViewById(R.id.img_banxiu);
            itemView.setOnClickListener(this);

            // The bottom margin follows the list size, and onBindViewHolder sets it again on each
            // bind. It uses the same rule and numbers as getCellH.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            float p=DisplayUtil.dip2px(context, 56.0F)/5.0F;

            if (myCells.size() <= 35 && myCells.size() > 7) {
                layoutParams.bottomMargin = (int) p;
            } else {
                layoutParams.bottomMargin = 0;
            }

            cellH = DisplayUtil.dip2px(context, 56.0F) + layoutParams.bottomMargin;

            itemView.setLayoutParams(layoutParams);

        }

        @Override
        public void onClick(View v) {
            // The selection is stored first so that getMyCellsCover below returns the tapped row.
            currentIndex = getLayoutPosition();
            if (onItemClickListener != null) {
                if (myCells.get(currentIndex) == null) {
                    return;
                }
                onItemClickListener.OnItemClick(myCells.get(currentIndex), currentIndex, getMyCellsCover(), cellH);
            }
            notifyDataSetChanged();
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
