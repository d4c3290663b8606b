/*
 * Wraps an Android Toast whose view is a single inflated text row, pinned to the top edge and
 * stretched across the screen width. create builds one with long duration, and the setters return
 * the same object, so text, color, top offset and duration can be chained before show displays it.
 */
package predictor.calendar.ui.custom.vertical_danmu;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import predictor.calendar.R;

public class VerticalDanmuToast {
	private Toast toast;
	private TextView txtContent;

	private VerticalDanmuToast(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.vertical_danmu_item_layout, null);
		txtContent = (TextView) v.findViewById(R.id.verticalText);

		toast = new Toast(context);
		toast.setView(v);

		// Default placement is full width at the top with no offset; setGravity later changes only
		// the vertical offset.
		toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
	}

	public static VerticalDanmuToast create(Context context) {
		VerticalDanmuToast res = new VerticalDanmuToast(context);
		res.toast.setDuration(Toast.LENGTH_LONG);
		return res;
	}

	public VerticalDanmuToast setText(String content) {
		txtContent.setText(content);
		return this;
	}
	public VerticalDanmuToast setTextColor(int textColor) {
		txtContent.setTextColor(textColor);
		return this;
	}
	public VerticalDanmuToast setGravity(int TopMargin) {
		toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, TopMargin);
		return this;
	}
	public VerticalDanmuToast setDuration(int duration) {
		toast.setDuration(duration);
		return this;
	}
	public void show() {
		toast.show();
	}
}
