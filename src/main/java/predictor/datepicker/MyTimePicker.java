/*
 * A fixed-height frame around a DatePickerView that draws two red lines marking the selected row.
 * The inner list fills the layout, and every public method forwards to it, so setData must come
 * before setSelected. The height is 150dp, three 50dp rows, and the lines sit 25dp above and below
 * the vertical centre, enclosing exactly the middle row that DatePickerView treats as selected.
 */
package predictor.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.List;

import predictor.util.DisplayUtil;

public class MyTimePicker extends RelativeLayout {
	private Paint mLinePaint;
	private DatePickerView datePickerView;

	public MyTimePicker(Context context) {
		super(context);
		init();
	}

	public MyTimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();

	}

	public void setOnSelectListener(DatePickerView.OnSelectListner listner) {

		datePickerView.setOnSelectListener(listner);
	}

	public void setData(List<String> list) {
		datePickerView.setData(list);
	}

	public void setSelected(int index) {
		datePickerView.setSelected(index);
	}
	
	public void setSelected(String str){
		datePickerView.setSelected(str);
	}

	private void init() {
		mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mLinePaint.setColor(Color.parseColor("#ff0000"));
		mLinePaint.setStyle(Paint.Style.STROKE);
		// The line is 2dp thick, so it scales with screen density.
		mLinePaint.setStrokeWidth(DisplayUtil.dip2px(getContext(), 2));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		params.addRule(CENTER_IN_PARENT);

		datePickerView = new DatePickerView(getContext());
		addView(datePickerView, params);

		// A ViewGroup skips onDraw by default; without this the guide lines would not be drawn.
		setWillNotDraw(false);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// The height is forced to 150dp whatever the parent asks, so three 50dp rows fit.
		setMeasuredDimension(widthMeasureSpec,
				DisplayUtil.dip2px(getContext(), 150));
	}

	@Override
	protected void onDraw(Canvas canvas) {

		int height = getHeight() / 2;
		int width = getWidth() / 2;
		// The lower line lies 25dp below centre and the upper one 25dp above, a 50dp band matching
		// one row; both are inset 10px from each side.
		canvas.drawLine(10, DisplayUtil.dip2px(getContext(), 25) + height, width * 2 - 10,
				DisplayUtil.dip2px(getContext(), 25) + height, mLinePaint);
		canvas.drawLine(10, height - DisplayUtil.dip2px(getContext(), 25), width * 2 - 10, height
				- DisplayUtil.dip2px(getContext(), 25), mLinePaint);
		super.onDraw(canvas);

	}
}
