/*
 * Backs a list of time periods, one row per hour entry, showing each period's label, a good or bad
 * marker and a clock range. Two indexes shape a row: the one given at construction gets a
 * highlighted background and the tvCur marker, and the selected one gets a stroke drawable. Both
 * start equal. A click moves the selection, reports the position to the listener and redraws the
 * list so the stroke follows.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.HourUtils;
import predictor.calendar.R;
import predictor.util.MyUtil;

public class TimeSelectAdapterNew extends BaseAdapter {

    private List<HourUtils.HourInfo> hours;
    private Context context;
    private boolean isRed;
    /**
     * Compared directly with row positions, so it acts as a list index. Nothing here changes it
     * after construction.
     */
    private int currentHour;//当前钟点
    private int currentPosition;//选中的位置，默认为当前钟点

    public void setOnMyItemClickListner(OnMyItemClickListner onMyItemClickListner) {
        this.onMyItemClickListner = onMyItemClickListner;
    }

    private OnMyItemClickListner onMyItemClickListner;

    public interface OnMyItemClickListner {
        void OnItemClick(int pos);
    }

    public TimeSelectAdapterNew(boolean isRed, List<HourUtils.HourInfo> hours, int currentHour, Context context) {
        this.isRed = isRed;
        this.hours = hours;
        this.context = context;
        this.currentHour = currentHour;
        currentPosition = currentHour;
    }


    @Override
    public int getCount() {
        return hours.size();
    }

    @Override
    public Object getItem(int i) {
        return hours.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        final HourUtils.HourInfo hour = hours.get(position);
        // Child views are looked up only for a newly inflated row. Recycled rows carry their
        // ViewHolder in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.time_select_item_new, null);
            holder.tvChineseTime = (TextView) convertView.findViewById(R.id.tvChineseTime);
            holder.tvLuck = (TextView) convertView.findViewById(R.id.tvLuck);
            holder.tvTimeNo = (TextView) convertView.findViewById(R.id.tvTimeNo);
            holder.tvCur = (TextView) convertView.findViewById(R.id.tvCur);
            holder.rlCurBg = (RelativeLayout) convertView.findViewById(R.id.rlCurBg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Takes the second character of chineseHour, so each entry's chineseHour needs at least
        // two characters or charAt throws.
        holder.tvChineseTime.setText(MyUtil.TranslateChar(hour.chineseHour.charAt(1) + "时", context));
        holder.tvLuck.setText(MyUtil.TranslateChar(hour.isGoodTime ? "吉" : "凶", context));
        if (hour.isGoodTime) {
            holder.tvLuck.setTextColor(Color.parseColor("#C25F17"));
        } else {
            holder.tvLuck.setTextColor(Color.parseColor("#FF009580"));
        }


        // Each row spans two clock hours ending at 2*position:59. For example, position 3 gives
        // 5:00-6:59. Position 0 gives -1, which becomes 23:00, so the first row reads 23:00-0:59.
        int beginHourNo = 2 * position - 1;
        String beginStrForTxt, endStrForTxt;

        if (beginHourNo < 0) {
            beginStrForTxt = "23:00";
        } else {
            beginStrForTxt = beginHourNo + ":00";
        }
        endStrForTxt = 2 * position + ":59";


        holder.tvTimeNo.setText(beginStrForTxt + "-" + endStrForTxt);

        //当前钟点高亮背景并显示标记
        if (position == currentHour) {
            convertView.setBackgroundColor(Color.parseColor("#FFFFC0C0"));
            holder.tvCur.setVisibility(View.VISIBLE);
        } else {
            // The reset is needed because a recycled row may still show another position's
            // highlight and marker.
            convertView.setBackgroundColor(Color.WHITE);
            holder.tvCur.setVisibility(View.GONE);
        }

        //选中的钟点加描边
        if (currentPosition == position) {
            holder.rlCurBg.setBackgroundResource(R.drawable.time_select_red_stroke_shape_new);
        } else {
            holder.rlCurBg.setBackground(null);
        }

        // A new listener is made on each bind and captures this row's position, so a recycled view
        // reports the position it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPosition = position;
                if (onMyItemClickListner != null) {
                    onMyItemClickListner.OnItemClick(position);
                }

                // Redraws every row so the stroke leaves the previously selected one.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvChineseTime;
        TextView tvLuck;
        TextView tvTimeNo;
        TextView tvCur;
        RelativeLayout rlCurBg;
    }


}
