/*
 * A LinearLayout built from a Context and a string map; its constructor passes only the context on
 * to LinearLayout.
 */
package predictor.calendar.ui;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.Map;

public class ShengXiaoView extends LinearLayout {
	private Map<String, String> data;
	public ShengXiaoView(Context context, Map<String, String> data) {
		super(context);
	}

}
