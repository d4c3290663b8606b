/*
 * Shows a tip label beside lines of lucky god directions. The tip text comes from attribute 0 of
 * the CalItemTip styleable, read in initData before InitView inflates the layout and sets it. The
 * Context-only constructor skips initData, so tip stays null there. setItemStr either shows given
 * text or builds lines from a GoodGodExplainInfo array, and setTipColor picks a red or green round
 * background by resource name.
 */
package predictor.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.ui.adapter.FlipAdapter;
import predictor.util.MyUtil;

/**
 * 黄历性质方向的显示方式
 */
public class CalJiShenDirectionView extends LinearLayout {
	private TextView tvTip;
	private TextView tvContent;
	private String tip;

	public CalJiShenDirectionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initData(context, attrs);
		InitView();
	}

	public CalJiShenDirectionView(Context context) {
		super(context);
		InitView();
	}

	private void initData(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.CalItemTip);
		tip = ta.getString(0);
		ta.recycle();
	}

	/**
	 * set tips color
	 * 
	 * @param isRed
	 */
	public void setTipColor(boolean isRed) {
		// Builds round_red_bg_shape or round_green_bg_shape and resolves it by name through
		// getIdentifier.
		String str1 = "round_" + (isRed ? "red" : "green") + "_bg_shape";
		tvTip.setBackgroundResource(getResources().getIdentifier(str1,
				"drawable", getContext().getPackageName()));
	}

	private void InitView() {
		inflate(getContext(), R.layout.cal_god_jixiong_view, this);
		tvTip = (TextView) findViewById(R.id.tvTip);
		tvContent = (TextView) findViewById(R.id.tvContent);
		tvTip.setText(tip);
		setClickable(true);
		setBackgroundResource(R.drawable.btn_white_selector);
	}

	public void setItemStr(String text) {
		tvContent.setText(MyUtil.TranslateChar(text, getContext()));
		invalidate();
	}

	public void setItemStr(LuckyGodDirection.GoodGodExplainInfo[] godofgoodCalInfo) {
		StringBuffer comtent = new StringBuffer();
		// Every entry except the last two becomes a "name direction" line, then the second to last
		// entry's direction is added under the 贵神 label. The array needs at least two entries, or
		// index length-2 is negative. FlipAdapter.isShowBig picks one space as separator,
		// otherwise three are used.
		for (int i = 0; i < godofgoodCalInfo.length - 2; i++) {
			if (FlipAdapter .isShowBig) {
				comtent.append(godofgoodCalInfo[i].name + " "
						+ godofgoodCalInfo[i].direction + "\n");
			} else {
				comtent.append(godofgoodCalInfo[i].name + "   "
						+ godofgoodCalInfo[i].direction + "\n");
			}
		}
		if (FlipAdapter .isShowBig) {
			comtent.append("贵神 "
					+ godofgoodCalInfo[godofgoodCalInfo.length - 2].direction);
		} else {
			comtent.append("贵神   "
					+ godofgoodCalInfo[godofgoodCalInfo.length - 2].direction);
		}
		tvContent.setText(MyUtil.TranslateChar(comtent.toString(),
				getContext()));
		invalidate();
	}
}
