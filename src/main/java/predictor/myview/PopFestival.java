/*
 * Shows a themed dialog listing a day's festivals, one entry per MyFestival. Each entry uses the
 * festival name as its title and elseStr as its explanation, both passed through TranslateChar.
 * The constructor builds the dialog at once with the shared popup layout. A tap on the backdrop or
 * the close button dismisses it, and ShowPop and DismisPop then act on that one dialog.
 */
package predictor.myview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.dockets.MyFestival;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

public class PopFestival {
	private Context ac;
	private MyDialog pop;
	private boolean isRed;
	
	public PopFestival(Context ac, List<MyFestival> myFestivals,boolean isRed){
		this.ac = ac;
	    this.isRed=isRed;
		InitMenuPop(myFestivals);
	}
	
	private void InitMenuPop(List<MyFestival> myFestivals) {
		if (pop == null) {
			Click click = new Click();
			RelativeLayout popView = (RelativeLayout) LayoutInflater.from(ac).inflate(R.layout.pop_detail_explain, null);
			// A fixed id so Click recognises a tap on the backdrop and dismisses.
			popView.setId(1000);
			LinearLayout llContent = (LinearLayout) popView.findViewById(R.id.llContent);
			ImageButton btn = (ImageButton) popView
					.findViewById(R.id.btnClose);
			
			popView.setOnClickListener(click);
			// Making the content area clickable lets it consume its own taps, so they do not close
			// the dialog.
			llContent.setOnClickListener(click);
			btn.setOnClickListener(click);
			
			LinearLayout llMain =(LinearLayout) popView
					.findViewById(R.id.llMain);
			
			ExplainView explainView =getFesExplainView(popView,myFestivals);
			
			if(explainView!=null){llMain.addView(explainView);}
			pop = new MyDialog(ac);
			ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ShotScreen.getScreenWidth(ac)-DisplayUtil.dip2px(ac, 60), DisplayUtil.dip2px(ac, 500));
			pop.setContentView(popView, param);
		}
	}
	
	private ExplainView getFesExplainView(RelativeLayout view,List<MyFestival> myFestivals) {
		TextView tv = (TextView) view.findViewById(R.id.tvTip);
		if(isRed)tv.setBackgroundResource(R.drawable.pop_tip_red_shape);
		else  tv.setBackgroundResource(R.drawable.pop_tip_green_shape);
		
		tv.setText(ac.getString(R.string.card_festival));
		
		LinkedHashMap<String,String>  map = new LinkedHashMap<String, String>();
		// A null or empty list yields an empty map, so the dialog shows only the header with no
		// entries.
		if(myFestivals!=null&&myFestivals.size()>0){
			for (MyFestival myFestival : myFestivals) {
				// Festivals whose translated names match collapse into one entry that holds the
				// last elseStr.
				map.put(MyUtil.TranslateChar(myFestival.name, ac),MyUtil.TranslateChar(myFestival.elseStr, ac));
				
			}
		}
		return new ExplainView(isRed,ac, map);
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
