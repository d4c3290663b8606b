/*
 * Shows a list of HourInfo slots as grid cells. Each cell shows the second character of the hour
 * name plus "时", a lucky or unlucky label in red or green, and a clock range worked out from the
 * position. The cell whose position equals currentHour is highlighted. A click repaints the
 * visible cells and passes the clicked adapter position to the registered listener.
 */
package predictor.calender.adapter;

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
	private List<HourUtils.HourInfo> hours;
	private Context context;
	private boolean isRed;
	private int currentHour;
	private OnMyItemClickListner onMyItemClickListner;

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
	public View getView(int position, View convertView, ViewGroup parent) {
		HourUtils.HourInfo hour = hours.get(position);
		ViewHolder viewHolder;
		// A new view gets a ViewHolder in its tag, and a recycled view reuses it. Each field below
		// is set on every call, because a recycled view still shows the last row it bound.
		if(convertView==null){
			viewHolder=new ViewHolder();
			convertView= LayoutInflater.from(context).inflate(R.layout.time_select_item,null);
			viewHolder.tvChineseTime=(TextView) convertView.findViewById(R.id.tvChineseTime);
			viewHolder.tvLuck=(TextView) convertView.findViewById(R.id.tvLuck);
			viewHolder.tvTimeNo=(TextView) convertView.findViewById(R.id.tvTimeNo);
			viewHolder.tvCur=(TextView) convertView.findViewById(R.id.tvCur);
			viewHolder.rlCurBg=(RelativeLayout) convertView.findViewById(R.id.rlCurBg);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder) convertView.getTag();
		}
		// charAt(1) needs chineseHour to have at least two characters.
		viewHolder.tvChineseTime.setText(MyUtil.TranslateChar(hour.chineseHour.charAt(1) + "时", context));
		viewHolder.tvLuck.setText(MyUtil.TranslateChar(hour.isGoodTime ? "吉" : "凶", context));
		if(hour.isGoodTime){
			viewHolder.tvLuck.setTextColor(context.getResources().getColor(R.color.red_txt));
		}else{
			viewHolder.tvLuck.setTextColor(context.getResources().getColor(R.color.green_txt));
		}
		// the first hour slot starts at 23:00 of the previous day
		String startTime=position*2-1<0?"23:00":(position*2-1)+":00";
		// For example, position 0 gives "23:00-0:59" and position 3 gives "5:00-6:59"; hours have
		// no leading zero.
		String endTime=position*2+":59";
		viewHolder.tvTimeNo.setText(startTime+"-"+endTime);

		// currentHour is compared with the position, so it is an index into hours, not a clock
		// hour.
		if(position==currentHour){
			viewHolder.rlCurBg.setBackgroundColor(Color.parseColor("#aaF7B598"));
			convertView.setBackgroundResource(R.drawable.time_select_red_stroke_shape);
			viewHolder.tvCur.setVisibility(View.VISIBLE);
		}else{
			viewHolder.rlCurBg.setBackgroundColor(Color.TRANSPARENT);
			convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
			viewHolder.tvCur.setVisibility(View.GONE);
		}
		// Each bind sets a new listener; the listener reads the grid, not the bound row.
		convertView.setOnClickListener(new ItemClick());
		return convertView;
	}
	class ItemClick implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			// The clicked view's parent must be a GridView. cur is the child index offset by the
			// first visible position, which gives the adapter position.
			GridView gvTime = (GridView) v.getParent();		
			// If the clicked view is not among the visible children, cur stays 0 and the listener
			// is told 0.
			int count = gvTime.getChildCount();
			int cur=0;
			for (int i = 0; i <count ; i++) {
				View vv=gvTime.getChildAt(i);
				if (vv.equals(v)){
					cur=gvTime.getFirstVisiblePosition()+i;
					vv.setBackgroundResource(R.drawable.time_select_red_stroke_shape);
				}else{
					vv.setBackgroundColor(context.getResources().getColor(R.color.white));
				}
			}
			// The listener is optional; with none set, a click only repaints.
			if(onMyItemClickListner!=null){
				onMyItemClickListner.OnItemClick(cur);
			}
		}
	}
	
	public void setOnMyItemClickListner(OnMyItemClickListner onMyItemClickListner) {
		this.onMyItemClickListner = onMyItemClickListner;
	}
	
	/**
	 * Caches the child views of one cell so findViewById runs only when the cell is inflated.
	 */
	static class ViewHolder{
		TextView tvChineseTime,tvLuck,tvTimeNo,tvCur;
		RelativeLayout rlCurBg;
	}
	
	/**
	 * Receives the adapter position of the clicked cell.
	 */
	public interface OnMyItemClickListner{
		void OnItemClick(int position);
	}
}
