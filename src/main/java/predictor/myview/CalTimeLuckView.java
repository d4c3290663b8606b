/*
 * Shows a row of hour cells, each with an hour name, a bar and 吉 or 凶, and tints the hint badge
 * red or green. setDataStr rebuilds the whole row on each call. A cell turns red when its hour
 * name contains the second character of week; other cells are gold.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import predictor.calendar.HourUtils;
import predictor.calendar.R;
import predictor.calendar.ui.adapter.FlipAdapter;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class CalTimeLuckView extends LinearLayout{

	private LinearLayout llTimeList;
	private TextView tvTimeHint;
	private List<Map<String,String>> data;
	
	public CalTimeLuckView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Init();
	}

	public CalTimeLuckView(Context context, List<Map<String, String>> list1) {
		super(context);
		data = list1;
		Init();
	}
	
	private void Init(){
		inflate(getContext(), R.layout.cal_time_luck_view, this);
		tvTimeHint = (TextView)findViewById(R.id.tvTimeHint);
		llTimeList = (LinearLayout)findViewById(R.id.timeList);
	
		setClickable(true);
		setBackgroundResource(R.drawable.btn_white_selector);
	}
	
	/**
	 * week must have at least two characters, because its character at index 1 is matched against
	 * each hour name.
	 */
	public void setDataStr(List<HourUtils.HourInfo> list,String week){
		llTimeList.removeAllViews();
		// All cells share one params object, where width 0 with weight 1 splits the row into equal
		// parts.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1.0f);
		lp.gravity = Gravity.CENTER;
		for(int i=0;i<list.size();i++){
			HourUtils.HourInfo map = list.get(i);
			TextView tv = new TextView(getContext());
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			tv.setLineSpacing(0f, 0.9f);
			tv.setGravity(Gravity.CENTER);
			if(map.chineseHour.contains(""+week.charAt(1))){
				tv.setTextColor(getResources().getColor(R.color.txt_red));
			}else{
				tv.setTextColor(getResources().getColor(R.color.txt_gold));
			}
			if(FlipAdapter.isShowBig){
				// In big mode the 0.9 line multiplier set above is replaced by 1 dp of extra
				// spacing at a 1.0 multiplier.
				tv.setLineSpacing(DisplayUtil.dip2px(getContext(), 1), 1f);
			}
			tv.setText(MyUtil.TranslateChar(map.chineseHour, getContext())+"\n"+"|\n"
						+MyUtil.TranslateChar(map.isGoodTime?"吉":"凶", getContext()));
			llTimeList.addView(tv,lp);
		}
		
	}
	
	public void setTipColor(boolean isRedDate){
		// Picks "round_red_bg_shape" or "round_green_bg_shape" by name.
		int id = getResources().getIdentifier("round_"+(isRedDate?"red":"green")+"_bg_shape", "drawable", getContext().getPackageName());
		tvTimeHint.setBackgroundResource(id);
	}
	
}
