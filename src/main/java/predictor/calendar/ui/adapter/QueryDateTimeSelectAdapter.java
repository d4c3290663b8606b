/*
 * Fills a grid with one cell per hour period. Each cell shows the period's character and clock
 * range and, when scores are supplied, a score with a recommended or not-recommended label. hours
 * and chooseHourInfos are read by the same position, so a non-null score list must be at least as
 * long as hours, with chooseCommonHour set. Tapping a cell outlines it, clears the other visible
 * cells and reports the adapter position through OnMyItemClickListner.
 */
package predictor.calendar.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import predictor.chooseday.ChooseCommonHour;
import predictor.util.MyUtil;

public class QueryDateTimeSelectAdapter extends BaseAdapter{

	private   boolean			isRed;
	private   List<HourUtils.HourInfo>	hours;
	private   Context			context;
	private   List<ChooseCommonHour.ChooseHourInfo>			chooseHourInfos;
	private   ChooseCommonHour	chooseCommonHour;

	public QueryDateTimeSelectAdapter(boolean isRed, List<HourUtils.HourInfo> hours, List<ChooseCommonHour.ChooseHourInfo> chooseHourInfos, ChooseCommonHour chooseCommonHour, Context context){
		this.isRed                  = isRed;
		this.hours                  = hours;
		this.context                = context;
		this.chooseHourInfos        = chooseHourInfos;
		this.chooseCommonHour   = chooseCommonHour;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.query_date_time_select_item, null);
			holder.tvChineseTime = (TextView) convertView.findViewById(R.id.tvChineseTime);
			holder.tvLuck = (TextView) convertView.findViewById(R.id.tvLuck);
			holder.tvTimeNo = (TextView) convertView.findViewById(R.id.tvTimeNo);
			holder.tvCur = (TextView) convertView.findViewById(R.id.tvCur);
			holder.rlCurBg = (RelativeLayout) convertView.findViewById(R.id.rlCurBg);
			// Keeps the layout's original text colours so a recycled cell that was greyed out as
			// not recommended can get them back.
			holder.chineseTimeColors = holder.tvChineseTime.getTextColors();
			holder.luckColors = holder.tvLuck.getTextColors();
			holder.timeNoColors = holder.tvTimeNo.getTextColors();
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		HourUtils.HourInfo hourInfo = hours.get(position);
		// Uses only the second character of the period name, followed by "时".
		holder.tvChineseTime.setText(MyUtil.TranslateChar(hourInfo.chineseHour.charAt(1)+"时", context));
		// With no score list the label, score and colours keep whatever the layout or a previous
		// bind left.
		if(chooseHourInfos != null) {
			if(chooseCommonHour.isRecommend(chooseHourInfos.get(position))) {
				holder.tvCur.setTextColor(context.getResources().getColor(R.color.red_txt));
				holder.tvCur.setText(MyUtil.TranslateChar("推\n荐", context));
				holder.tvChineseTime.setTextColor(holder.chineseTimeColors);
				holder.tvLuck.setTextColor(holder.luckColors);
				holder.tvTimeNo.setTextColor(holder.timeNoColors);
			}else {
				holder.tvCur.setText(MyUtil.TranslateChar("不\n推\n荐", context));
				holder.tvCur.setTextColor(context.getResources().getColor(R.color.grey));
				holder.tvChineseTime.setTextColor(context.getResources().getColor(R.color.grey));
				holder.tvLuck.setTextColor(context.getResources().getColor(R.color.grey));
				holder.tvTimeNo.setTextColor(context.getResources().getColor(R.color.grey));
			}
			holder.tvLuck.setText(MyUtil.TranslateChar(chooseCommonHour.getMark(chooseHourInfos.get(position)) + "分", context));
		}

		// Each position spans two hours. Position 0 gives "23:00-0:59", 1 gives "1:00-2:59" and 11
		// gives "21:00-22:59". Single-digit hours have no leading zero.
		String start = (position * 2 - 1) < 0 ? "23:00" : (position * 2 - 1) + ":00";
		String end = (position * 2) + ":59";
		holder.tvTimeNo.setText(start + "-" + end);
		// A new listener is made on every bind. It only needs the tapped view and the grid around
		// it.
		convertView.setOnClickListener(new ItemClick());
		return convertView;
	}

	class ItemClick implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// This assumes the item sits directly in a GridView. cur is the adapter position of
			// the tapped child.
			GridView parent = (GridView) v.getParent();
			int i = 0;
			int cur = 0;
			int count = parent.getChildCount();
			// Only children on screen are restyled. A selected cell scrolled out of view and
			// recycled keeps its outline until another cell is tapped.
			for (i = 0; i < count; i++) {
				View child = parent.getChildAt(i);
				if(child.equals(v)) {
					child.setBackgroundResource(R.drawable.time_select_red_stroke_shape);
					// Children are indexed from the first visible item, so for example the third
					// child with first visible position 4 gives position 6. If no child matches,
					// cur stays 0.
					cur = parent.getFirstVisiblePosition() + i;
				}else {
					child.setBackgroundColor(context.getResources().getColor(R.color.white));
				}
			}
			if(onMyItemClickListner != null) {
				onMyItemClickListner.OnItemClick(cur);
			}
		}

	}

	static class ViewHolder {
		TextView tvChineseTime;
		TextView tvLuck;
		TextView tvTimeNo;
		TextView tvCur;
		RelativeLayout	rlCurBg;
		ColorStateList chineseTimeColors;
		ColorStateList luckColors;
		ColorStateList timeNoColors;
	}

	/**
	 * Optional. When it is null, a tap only changes the highlight.
	 */
	private	OnMyItemClickListner	onMyItemClickListner;
	public void setOnMyItemClickListner(OnMyItemClickListner onMyItemClickListner) {
		this.onMyItemClickListner = onMyItemClickListner;
	}

	/**
	 * Receives the adapter position of the tapped cell, which indexes both hours and the score
	 * list.
	 */
	public interface OnMyItemClickListner{
		public void OnItemClick(int posistion);
	}

}
