/*
 * Shows a dialog for the day's Star9 data. A CalJGFXView draws the grid returned by getStar9. An
 * ExplainView below lists every star in value order, with its good or bad marker and a description
 * read from the jgfx raw resource. Everything is built in the constructor, and taps on the
 * backdrop or the close button dismiss the single dialog.
 */
package predictor.myview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.Star9;
import predictor.calendar.SuperDay;
import predictor.calendar.data.ParseJGFX;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.ShotScreen;

public class PopJGFX {
	private MyDialog pop;
	private Activity ac;

	public PopJGFX(Activity ac,SuperDay xday, boolean isRed) {
		this.ac = ac;
		InitMenuPop(xday,isRed);
	}

	private void InitMenuPop(SuperDay day,boolean isRed) {
		if (pop == null) {
			Click click = new Click();
			RelativeLayout popView = (RelativeLayout) ac.getLayoutInflater()
					.inflate(R.layout.pop_jgfx, null);
			// A fixed id so Click recognises a tap on the backdrop.
			popView.setId(1000);
			LinearLayout llContent = (LinearLayout) popView
					.findViewById(R.id.llContent);
			ImageButton btn = (ImageButton) popView.findViewById(R.id.btnClose);

			popView.setOnClickListener(click);
			// Making the content area clickable lets it consume its own taps, so they do not close
			// the dialog.
			llContent.setOnClickListener(click);
			btn.setOnClickListener(click);

			LinearLayout llJgfx = (LinearLayout) popView
					.findViewById(R.id.llJgfx);

			CalJGFXView jgfx = getJgfxView(day);
			jgfx.setColorTheme(isRed);
			llJgfx.addView(jgfx);

			LinearLayout llMain = (LinearLayout) popView
					.findViewById(R.id.llMain);

			llMain.addView(new ExplainView(isRed, ac, getJgfxData(day)));

			TextView tv = (TextView) popView.findViewById(R.id.tvTip);
			tv.setText(ac.getString(R.string.card_jgfx));

			if (isRed)
				tv.setBackgroundResource(R.drawable.pop_tip_red_shape);
			else
				tv.setBackgroundResource(R.drawable.pop_tip_green_shape);

			pop = new MyDialog(ac);
			ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ShotScreen.getScreenWidth(ac)
					- DisplayUtil.dip2px(ac, 60), DisplayUtil.dip2px(ac, 500));
			pop.setContentView(popView, param);
		}
	}

	private CalJGFXView getJgfxView(SuperDay day) {
		// The view is a square of dip2px(ac, 150) on each side.
		CalJGFXView view = new CalJGFXView(ac, DisplayUtil.dip2px(ac, 150),
				DisplayUtil.dip2px(ac, 150));
		view.setData(day.getStar9(ac));
		return view;
	}

	private Map<String, String> getJgfxData(SuperDay day) {
		Map<String, String> result = null;
		// The whole jgfx resource is parsed on each call into a map from star name to description.
		result = new ParseJGFX(ac.getResources().openRawResource(R.raw.jgfx))
				.GetMap();
		Star9.StarInfo[][] star9 = day.getStar9(ac);

		// 先按1到9排列得到list
		String[] list = new String[9];
		LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
		for (int i = 0; i < star9.length; i++) {
			for (int j = 0; j < star9[i].length; j++) {
				// Star values 1 to 9 place each star at index value - 1, so value 5 goes to
				// list[4]; the grid must cover every value once, since a value above 9 overflows
				// the array and an empty slot makes the split below throw NullPointerException.
				int index = star9[i][j].value - 1;
				// The "#" joins name and verdict so the second loop can split them apart again.
				list[index] = star9[i][j].name + "#"
						+ (star9[i][j].isGood ? "吉" : "凶");
			}
		}

		for (int i = 0; i < list.length; i++) {
			String string = list[i];
			// A star name missing from the parsed map gives a null description.
			String valueName = result.get(string.split("#")[0]);
			// Keys are the name followed by the bracketed verdict, and insertion order keeps the
			// entries sorted by star value.
			linkedHashMap.put(string.split("#")[0] + "【"
					+ string.split("#")[1] + "】", valueName);
		}
		return linkedHashMap;
	}

	public void ShowPop() {
		pop.show();
	}

	public void DismisPop() {
		pop.dismiss();
	}

	class Click implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// Id 1000 is the backdrop root set in InitMenuPop; both branches close the same
			// dialog.
			switch (view.getId()) {
			case 1000:
				pop.dismiss();
				break;
			case R.id.btnClose:// 点击后退
				DismisPop();
				break;
			}
		}

	}
}
