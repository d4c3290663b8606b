/*
 * Reads the "isRed" flag from the launching intent and inflates the layout. InitView then finds
 * two containers and builds values local to that method: a calendar set to the current time, a
 * 150-dp square layout parameter set, and a map from star names to their descriptions.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class AcJGFXImg extends Activity {
	private LinearLayout llJgfx,llExplain;
	private boolean isRed;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_jgfx_img);
		// Defaults to false when the extra is missing.
		isRed=getIntent().getBooleanExtra("isRed", false);
		InitView();   
	}
	
	/**
	 * 初始化界面
	 */
	private void InitView()
	{
		llJgfx=(LinearLayout) findViewById(R.id.llJgfx);
		llExplain=(LinearLayout) findViewById(R.id.llExplain);
		
		Date date=new Date();   //今天的日期时间
		Calendar calendar = Calendar.getInstance();//获得一个日历的实例 
		calendar.setTime(date);//初始化日历实例  
		// Both sides are converted from dp to pixels for the current screen.
		LinearLayout.LayoutParams layoutParams1=new LinearLayout.LayoutParams(DisplayUtil.dip2px(this,150), DisplayUtil.dip2px(this,150));
		Map<String, String> map=new HashMap<String, String>();
		map.put("一白贪狼星", "第一颗星叫[一白贪狼星]【吉星】，五行属水。一白星在得令的时候，代表升官、名气、中状元、官运。");
		map.put("二黑巨门星", "第二颗星叫[二黑巨门星]【凶星】，五行属土。二黑星代表病符。此星在得令的时候并非病符，代表位列尊崇，能成霸业。");
	}
}
