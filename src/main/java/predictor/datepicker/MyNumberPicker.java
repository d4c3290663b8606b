/*
 * A NumberPicker that shows a list of strings converted through MyUtil.TranslateChar and reports
 * the selection back as simplified text. setData maps positions 0..size-1 to the converted labels
 * and installs the change listener, which passes the chosen label through Translation.ToSimple to
 * the custom listener.
 */
package predictor.datepicker;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

import predictor.util.MyUtil;
import predictor.utilies.Translation;

public class MyNumberPicker extends NumberPicker {

	public MyNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyNumberPicker(Context context) {
		super(context);
	}

	public void setData(List<String> list) {
		String[] displayedValues = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			displayedValues[i] = MyUtil.TranslateChar(list.get(i), getContext());
		}
		try {
			setMinValue(0);
			setMaxValue(list.size() - 1);
			setDisplayedValues(displayedValues);
			setOnValueChanged();
		} catch (Exception e) {
			setValue(0);
			setDisplayedValues(displayedValues);
			setOnValueChanged();
		}
	}

	private void setOnValueChanged() {
		setFocusable(true);
		setFocusableInTouchMode(true);
		setOnValueChangedListener(new OnValueChangeListener() {

			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				if (myOnselectListner != null) {
					// Because the minimum is 0, newVal indexes the displayed labels directly.
					myOnselectListner.onSelect(Translation.ToSimple(picker.getDisplayedValues()[newVal]));
				}
			}
		});
	}

	public void setSelected(int val) {

		setValue(val);
	}

	private MyOnselectListner myOnselectListner;

	public void setMyOnSelectListener(MyOnselectListner onselectListner) {
		this.myOnselectListner = onselectListner;
	}

	public interface MyOnselectListner {
		public void onSelect(String value);
	}
}
