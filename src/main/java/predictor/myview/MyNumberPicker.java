/*
 * A number picker whose choices come from a list of strings, converted to traditional characters
 * when the app setting asks for it.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

import predictor.ui.CommonData;
import predictor.utilies.Translation;

public class MyNumberPicker extends NumberPicker {

	public MyNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyNumberPicker(Context context) {
		super(context);
	}

	/**
	 * 
	 * 设置选择框的内容
	 * 
	 * @param list
	 */
	public void setData(List<String> list) {
		// Opaque light-red background behind the input text.
		setInputTextBackgroundColor( 0xffffb8b7);
		String[] strs = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			strs[i] = fanyi(list.get(i));
		}
		// The range is 0 to size - 1, so each index maps to one displayed string. If a setter
		// throws, the value is reset to 0 and the labels are set again.
		try {
			setMinValue(0);
			setMaxValue(strs.length - 1);
			setDisplayedValues(strs);
			setOnValueChanged();
		} catch (Exception e) {
			setValue(0);
			setDisplayedValues(strs);
			setOnValueChanged();
		}
	}

    private String fanyi(String s) {
		if (CommonData.isTrandition()) {
			s = Translation.ToTradition(s);
			return s;
		} else {
			return s;
		}
	}

	private void setOnValueChanged() {
		setFocusable(true);
        setFocusableInTouchMode(true);
	}

	/**
	 * Position is an index into the list last passed to setData.
	 */
	public void setSelected(int position) {
		setValue(position);
	}
}
