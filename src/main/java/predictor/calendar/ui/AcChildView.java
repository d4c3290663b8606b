/*
 * Opens a screen whose content depends on the int extra "type" and the boolean extra "isRed", each
 * read once in onCreate. InitView then fills an ordered map of label and text pairs chosen by that
 * type, and looks up the container views.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import predictor.calendar.R;

public class AcChildView extends Activity {
	/**
	 * The type codes run one after another from 2 (TYPE_SHENGXIAO) through 11 (TYPE_JI), so each
	 * case in InitView matches exactly one value.
	 */
	private final static int TYPE_SHENGXIAO = 2;
	private final static int TYPE_BAZI = TYPE_SHENGXIAO + 1;
	private final static int TYPE_XINGSHEN = TYPE_BAZI + 1;
	private final static int TYPE_TAISHEN = TYPE_XINGSHEN + 1;
	private final static int TYPE_CHONGSHA = TYPE_TAISHEN + 1;
	private final static int TYPE_JISHEN = TYPE_CHONGSHA + 1;
	private final static int TYPE_XIONGSHEN = TYPE_JISHEN + 1;
	private final static int TYPE_JISHEN_DIRECT = TYPE_XIONGSHEN + 1;
	private final static int TYPE_YI = TYPE_JISHEN_DIRECT + 1;
	private final static int TYPE_JI = TYPE_YI + 1;
	
	/**
	 * 用于显示类型
	 */
	private int pageType = 0;
	private boolean isRed = false;
	private LinearLayout llContentView;
	private Map<String, String> data;
	private RelativeLayout rlZeRi;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_child_view);
		// If the "type" extra is missing it reads as 0, which matches no case, so the map stays
		// empty.
		pageType = getIntent().getIntExtra("type", 0);
		isRed = getIntent().getBooleanExtra("isRed", false);
		InitView();
	}
	
	private void InitView()
	{
		rlZeRi = (RelativeLayout)findViewById(R.id.rlZeRi);
		// LinkedHashMap keeps entries in the order they were put, so the pairs keep the order
		// written below.
		data = new LinkedHashMap<String,String>();
		switch (pageType) {
		case TYPE_SHENGXIAO:
			data.put("龙", "名堂黄道，贵人星，明福星，利见大人，利有哟往，所作必成。");
			
			break;
		case TYPE_BAZI:
			data.put("年柱：乙未", "");
		    data.put("月柱：丙戌", "");
		    data.put("日柱：癸亥", "");
			data.put("时柱：壬子", "");
			// Here the label is empty and the text sits in the value. A map holds one entry per
			// key, so a second put with an empty key would replace this one.
			data.put("", "当前时间：己未");
			break;
		case TYPE_XINGSHEN:
			data.put("明堂", "明堂黄道，贵人星，明福星，利见大人，利有优往，所作必成。");
			
			break;
		case TYPE_TAISHEN:
			data.put("明堂", "明堂黄道，贵人星，明福星，利见大人，利有优往，所作必成。");
			
			break;
		case TYPE_CHONGSHA:
			data.put("明堂", "明堂黄道，贵人星，明福星，利见大人，利有优往，所作必成。");
			
			break;
		case TYPE_JISHEN:
			data.put("明堂", "明堂黄道，贵人星，明福星，利见大人，利有优往，所作必成。");
			
			break;
		case TYPE_XIONGSHEN:
			data.put("明堂", "明堂黄道，贵人星，明福星，利见大人，利有优往，所作必成。");
			
			break;
		case TYPE_JISHEN_DIRECT:
			data.put("明堂", "明堂黄道，贵人星，明福星，利见大人，利有优往，所作必成。");
			
			break;
		case TYPE_YI:
			{
				// Only TYPE_YI makes rlZeRi visible; every other type leaves it as the layout sets
				// it.
				rlZeRi.setVisibility(View.VISIBLE);
				data.put("明堂", "明堂黄道，贵人星，明福星，利见大人，利有优往，所作必成。");
				// The two keys are different, so both entries are kept.
				data.put("明11", "明堂黄道，贵人星，明福星，利见大人，利有优往，所作必成。");
			}
			break;
		case TYPE_JI:
			data.put("明堂", "明堂黄道，贵人星，明福星，利见大人，利有优往，所作必成。");
			
			break;
			default:break;
		}
		
		llContentView = (LinearLayout) findViewById(R.id.llContentView);
		
		
	}
	
}
