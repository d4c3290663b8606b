/*
 * A BaseAdapter that lists MyFestival rows with name, solar date, lunar month and day, and a
 * distance label. Upcoming festivals (distance >= 0) are drawn in red and past ones in grey with a
 * days-ago count. A "show all" button can be turned on with setShowButton and reports the festival
 * name to the listener. setAlphaItem marks one position to flash once on its next bind.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.dockets.MyFestival;
import predictor.util.MyUtil;

//节假日信息适配器
public class FestivalAdapter extends BaseAdapter {
	private List<MyFestival> data;
	private Context context;
	//设置日期的格式
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
	//设置闪烁的item
	private Integer alphaItem;
	private boolean isShowButton;
	public FestivalAdapter(List<MyFestival> data, Context context) {
		super();
		this.data = data;
		this.context = context;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View contentView, ViewGroup parent) {
		final ViewHolder holder;
		if (contentView == null) {
			holder = new ViewHolder();
			contentView = LayoutInflater.from(context).inflate(R.layout.fes_item_layout, null);
			holder.indicator=contentView.findViewById(R.id.indicator);
			holder.tvFesName=(TextView) contentView.findViewById(R.id.tvFesName);
			holder.tvDistance=(TextView) contentView.findViewById(R.id.tvDistance);
			holder.tvSolar=(TextView) contentView.findViewById(R.id.tvSolar);
			holder.tvLunal=(TextView) contentView.findViewById(R.id.tvLunal);
			holder.showAllFestival=(TextView) contentView.findViewById(R.id.showAllFestival);
			holder.overlay=contentView.findViewById(R.id.overlay);
			contentView.setTag(holder);
		}else{
			holder=(ViewHolder) contentView.getTag();
		}
		//默认的灰色
		holder.indicator.setBackgroundColor(context.getResources().getColor(R.color.doc_item_grey));
		final MyFestival fes=data.get(position);
		holder.tvFesName.setText(MyUtil.TranslateChar(fes.name, context));
		holder.tvSolar.setText(MyUtil.TranslateChar(sdf.format(fes.solarDate), context));
		holder.tvLunal.setText(MyUtil.TranslateChar("农历"+fes.lunarDate.getLunarMonth()+"月"+fes.lunarDate.getLunarDay(), context).replace("歷", "曆"));
		if(fes.getDistance()>=0){
			holder.tvFesName.setTextColor(context.getResources().getColor(R.color.old_red));
			// A distance of 0 shows the today string; otherwise the count is put into the
			// fes_distance format string.
			holder.tvDistance.setText(fes.distance==0?context.getString(R.string.today):String.format(context.getString(R.string.fes_distance), fes.getDistance()));
			// Only the first upcoming row keeps red distance text. For distances -5, -1, 3 and 10,
			// the row with 3 is red and the row with 10 is grey; an upcoming row at position 0 is
			// also red.
			int index=position-1;
			if(index>=0&&data.get(index).distance>=0){
				holder.tvDistance.setTextColor(context.getResources().getColor(R.color.grey_txt));
			}else{
				holder.tvDistance.setTextColor(context.getResources().getColor(R.color.old_red));
			}
			holder.indicator.setBackgroundColor(context.getResources().getColor(R.color.old_red));
		}else{
			holder.tvFesName.setTextColor(context.getResources().getColor(R.color.grey_txt));
			holder.tvDistance.setTextColor(context.getResources().getColor(R.color.grey_txt));
			// Negates the distance so past days print as a positive count, so -4 becomes 4.
			holder.tvDistance.setText(String.format(context.getString(R.string.fes_before), 0-fes.getDistance()));
		}
		
		//设置是否显示所有
		if(isShowButton){
			holder.showAllFestival.setVisibility(View.VISIBLE);
			// The listener is set again on each bind and captures this row's festival. Nothing
			// happens if no OnShowAllFestivalListener is set.
			holder.showAllFestival.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if(onShowAllFestivalListener!=null)
					onShowAllFestivalListener.showAllFestival(fes.name);
				}
			});
		}else{
			holder.showAllFestival.setVisibility(View.GONE);
		}
		
		//闪烁
		if(alphaItem==null)
		{
			holder.overlay.setBackgroundColor(Color.TRANSPARENT);
		}
		else
		{
			// alphaItem is unboxed for the comparison and then cleared, so the flash runs once.
			// The translucent red overlay fades over 1.5 s, and fillAfter keeps it fully faded.
			if(alphaItem==position)
			{
				alphaItem=null;
				holder.overlay.setBackgroundColor(0x88EF0000);
				AlphaAnimation mAlphaAnimation = new AlphaAnimation(1f, 0f);
				mAlphaAnimation.setDuration(1500);
				mAlphaAnimation.setFillAfter(true);
				holder.overlay.setAnimation(mAlphaAnimation);
			}
		}
		return contentView;
	}

	static class ViewHolder{
		 View indicator;
		 TextView tvFesName;
		 TextView tvDistance;
		 TextView tvSolar;
		 TextView tvLunal;
		 TextView showAllFestival;
		 View overlay;
	}
	/**
	 * 设置下次绘制时闪烁的item
	 * @param position
	 */
	public void setAlphaItem(int position)
	{
		// Takes effect on the next getView for that position; unlike setShowButton, it does not
		// trigger a redraw itself.
		alphaItem=position;
	}

	/**
	 * 
	 * 描述:查看所有是否显示
	 * @param isShowButton
	 */
	public void setShowButton(boolean isShowButton) {
		this.isShowButton = isShowButton;
		// Redraws every visible row so the button appears or disappears at once.
		notifyDataSetChanged();
	}
	//查看所有节日监听事件
	private OnShowAllFestivalListener onShowAllFestivalListener;

	public void setOnShowAllFestivalListener(
			OnShowAllFestivalListener onShowAllFestivalListener) {
		this.onShowAllFestivalListener = onShowAllFestivalListener;
	}

	/**
	 * Receives the name of the festival whose "show all" button was tapped.
	 */
	public interface OnShowAllFestivalListener{
		void showAllFestival(String name);
	}
}
