/*
 * Shows a lunar day and a lunar date description, with the day's background colored red or green
 * by setTipColor. Init inflates the layout, binds both texts and fills them with fixed initial
 * values until setLunarDay and setLunarDate replace them.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.MyUtil;

/**
 * 显示的农历View
 */
public class CalLunalView extends RelativeLayout {
	private TextView tvLunalDay;
	private TextView tvLunalDate;

	public CalLunalView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Init();
	}

	public CalLunalView(Context context){
		super(context);
		Init();
	}
	
	private void Init() {
		inflate(getContext(), R.layout.cal_lunal_view, this);
		tvLunalDay = (TextView) findViewById(R.id.tvLunalDay);
		tvLunalDate = (TextView) findViewById(R.id.tvLunalDate);
		tvLunalDay.setText("初六");
		tvLunalDate.setText("农历羊年\n十月大");
		setClickable(true);
		setBackgroundResource(R.drawable.btn_white_selector);
	}

	/**
	 * 设置特征
	 * 
	 * @param isRed
	 */
	public void setTipColor(boolean isRed) {
		if (isRed) {
			tvLunalDay.setBackgroundColor(getResources().getColor(R.color.txt_red));
		} else {
			tvLunalDay.setBackgroundColor(getResources().getColor(R.color.txt_green));
		}
	}

	/**
	 * 设置农历的日
	 * 
	 * @param strDay
	 */
	public void setLunarDay(String strDay) {
		tvLunalDay.setText(MyUtil.TranslateChar(strDay, getContext()));
	}

	/**
	 * 农历的具体日期
	 */
	public void setLunarDate(String strDate) {
		// After MyUtil.TranslateChar, every 歷 in the result is replaced by 曆.
		tvLunalDate.setText(MyUtil.TranslateChar(strDate, getContext()).replace("歷",
				"曆"));
	}
}
