/*
 * Binds a grid where each HourInfo becomes a cell. The cell shows the second character of its
 * chineseHour, a 吉 or 凶 mark coloured by isGoodTime, and a clock range derived from its position.
 * The cell whose position equals currentHour gets a tinted background, a stroke border and the
 * tvCur label. Taps go through ItemClick, which restyles the visible cells directly and reports
 * the tapped adapter position to the registered listener.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.HourUtils;
import predictor.calendar.R;
import predictor.util.MyUtil;

public class TimeSelectAdapter extends BaseAdapter {

    private Context context;
    private List<HourUtils.HourInfo> hours;
    private boolean isRed;
    /**
     * Index of the highlighted cell, compared with the adapter position, not with a clock hour.
     */
    private int currentHour;

    public TimeSelectAdapter(boolean isRed, List<HourUtils.HourInfo> hours, int currentHour, Context context) {
        this.isRed = isRed;
        this.hours = hours;
        this.context = context;
        this.currentHour = currentHour;
    }

    @Override
    public int getCount() {
        return hours.size();
    }

    @Override
    public Object getItem(int position) {
        return hours.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        HourUtils.HourInfo hour = hours.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.time_select_item, null);
            holder.tvChineseTime = (TextView) convertView.findViewById(R.id.tvChineseTime);
            holder.tvLuck = (TextView) convertView.findViewById(R.id.tvLuck);
            holder.tvTimeNo = (TextView) convertView.findViewById(R.id.tvTimeNo);
            holder.tvCur = (TextView) convertView.findViewById(R.id.tvCur);
            holder.rlCurBg= (RelativeLayout) convertView.findViewById(R.id.rlCurBg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Takes the second character of chineseHour, so each name needs at least two characters.
        holder.tvChineseTime.setText(MyUtil.TranslateChar(hour.chineseHour.charAt(1) + "时", context));
        holder.tvLuck.setText(MyUtil.TranslateChar(hour.isGoodTime ? "吉" : "凶", context));
        if (hour.isGoodTime) {
            holder.tvLuck.setTextColor(context.getResources().getColor(R.color.red_txt));
        } else {
            holder.tvLuck.setTextColor(context.getResources().getColor(R.color.green_txt));
        }
        // Each two-hour period starts an hour before the even hour
        int end = position * 2;
        // Position 0 gives begin -1, shown as 23:00-0:59; position 1 gives 1:00-2:59, and position
        // 11 gives 21:00-22:59. Hours are not zero-padded.
        int begin = end - 1;
        String beginHour = begin < 0 ? "23:00" : (begin + ":00");
        String endHour = end + ":59";
        holder.tvTimeNo.setText(beginHour + "-" + endHour);
        // Both branches set the background and the label, so a recycled cell doesn't keep another
        // cell's highlight.
        if (position == currentHour) {
            holder.rlCurBg.setBackgroundColor(Color.parseColor("#aaF7B598"));
            convertView.setBackgroundResource(R.drawable.time_select_red_stroke_shape);
            holder.tvCur.setVisibility(View.VISIBLE);
        } else {
            holder.rlCurBg.setBackgroundColor(Color.TRANSPARENT);
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvCur.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind; it carries no position and finds the position
        // from the view's place in the grid.
        convertView.setOnClickListener(new ItemClick());
        return convertView;
    }

    public void setOnMyItemClickListner(OnMyItemClickListner onMyItemClickListner) {
        this.onMyItemClickListner = onMyItemClickListner;
    }

    private OnMyItemClickListner onMyItemClickListner;

    /**
     * Receives the adapter position of the tapped cell, or 0 when the tapped view is not among the
     * grid's current children.
     */
    public interface OnMyItemClickListner {
        void OnItemClick(int position);
    }

    static class ViewHolder {
        TextView tvChineseTime, tvLuck, tvTimeNo, tvCur;
        RelativeLayout rlCurBg;
    }

    class ItemClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The parent must be the GridView. The reported position is the child index among
            // visible children offset by the first visible position, giving the adapter position.
            // It stays 0 if no child matches.
            GridView gv = (GridView) v.getParent();
            int count = gv.getChildCount();
            int position = 0;
            for (int i = 0; i < count; i++) {
                View child = gv.getChildAt(i);
                if (child.equals(v)) {
                    // The border is applied to views directly, and currentHour is left unchanged.
                    // A later rebind therefore draws the highlight from currentHour again, and
                    // tvCur stays on the cell it was on.
                    child.setBackgroundResource(R.drawable.time_select_red_stroke_shape);
                    position = gv.getFirstVisiblePosition() + i;
                } else {
                    child.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            }
            if (onMyItemClickListner != null) {
                onMyItemClickListner.OnItemClick(position);
            }
        }
    }
}
