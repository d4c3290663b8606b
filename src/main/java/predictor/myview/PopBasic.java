/*
 * Builds a modal explanation dialog for one tapped field of a calendar day. The constructor stores
 * the tapped view id, the activity and the red/green theme flag, then calls InitMenuPop.
 * InitMenuPop inflates the shared popup layout and lets SwitchGetView pick the header text and a
 * data builder from clickId. It then wraps the resulting ExplainView in a MyDialog. Each
 * get...Data method turns SuperDay values into an ordered LinkedHashMap of title to explanation,
 * which ExplainView renders.
 */
package predictor.myview;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;

import predictor.calendar.LuckyGodDirection;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.calendar.ui.AcProgramList;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;
import predictor.util.ShotScreen;

public class PopBasic {
	
	/**
	 * Created once in InitMenuPop; ShowPop, DismisPop and the Click handler all act on this same
	 * dialog instance.
	 */
	private MyDialog pop;
	/**
	 * Resource id of the view the user tapped; SwitchGetView matches it against the calendar card
	 * ids to decide which content to build.
	 */
	private int clickId;
	/**
	 * Chooses between red and green drawables and text colours throughout the popup.
	 */
	private boolean isRed;
	private Activity ac;
	private RelativeLayout rlAll;
	
	public PopBasic(int clickId,Activity ac,SuperDay xday,boolean isRed){
		this.clickId =clickId;
		this.ac =ac;
		this.isRed=isRed;
		// All building happens during construction, so the dialog is ready for ShowPop as soon as
		// the constructor returns.
		InitMenuPop(xday);
	}
	private void InitMenuPop(SuperDay day) {
		if (pop == null) {
			Click click = new Click();
			RelativeLayout popView = (RelativeLayout) ac.getLayoutInflater()
					.inflate(R.layout.pop_detail_explain, null);
			// The root gets the fixed id 1000 so Click can tell a tap on the backdrop apart from
			// other views and dismiss the dialog for it.
			popView.setId(1000);
			LinearLayout llContent = (LinearLayout) popView.findViewById(R.id.llContent);
			
			ImageButton btn = (ImageButton) popView
					.findViewById(R.id.btnClose);
			
			popView.setOnClickListener(click);
			// Giving llContent a listener makes it clickable, so it consumes taps inside the
			// content area; its id matches no case in Click, so those taps do nothing instead of
			// falling through to the backdrop and closing the dialog.
			llContent.setOnClickListener(click);
			btn.setOnClickListener(click);
			
			LinearLayout llMain =(LinearLayout) popView
					.findViewById(R.id.llMain);
			
			ExplainView explainView = SwitchGetView(popView,day);
			// A clickId that matches no case leaves explainView null, and the dialog then shows
			// only the header and the close button.
			if(explainView!=null){llMain.addView(explainView);}
			
			pop = new MyDialog(ac);
			// Width is the screen width minus dip2px(ac, 60) and height is dip2px(ac, 500); for
			// example, on a 1080-pixel-wide screen where dip2px(ac, 60) gives 180, the dialog is
			// 900 pixels wide.
			ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ShotScreen.getScreenWidth(ac)-DisplayUtil.dip2px(ac, 60), DisplayUtil.dip2px(ac, 500));
			pop.setContentView(popView, param);
		}
	}
	/**
	 * Sets the header tip colour first, then for the matching clickId writes its title into tvTip
	 * and builds an ExplainView from one data method; returns null when no case matches.
	 */
	private ExplainView SwitchGetView(RelativeLayout popView,SuperDay day) {
		ExplainView explainView =null;
		TextView tv = (TextView) popView.findViewById(R.id.tvTip);
		if(isRed)tv.setBackgroundResource(R.drawable.pop_tip_red_shape);
		else  tv.setBackgroundResource(R.drawable.pop_tip_green_shape);
		
		switch (clickId) {
		
		case R.id.calHuangheidao:
			tv.setText(ac.getString(R.string.huangheidao));
			explainView = new ExplainView(isRed,ac, getHuangheidaoData(day));
			break;
		case R.id.calXiongShen:
			tv.setText(ac.getString(R.string.jinrixiongshen));
			explainView = new ExplainView(isRed,ac, getXiongshenData(day));
			break;
			
		case R.id.calJiShen:
			tv.setText(ac.getString(R.string.jinrijishen));
			explainView = new ExplainView(isRed,ac, getJishenData(day));
			break;
			
		case R.id.calJishenDirection:
			tv.setText(ac.getString(R.string.jishenfangwei));
			explainView = new ExplainView(isRed,ac, getJishenDirection(day));
			break;
		case R.id.calShengxiao:
			tv.setText(ac.getString(R.string.xinyunshengxiao));
			explainView = new ExplainView(isRed,ac, getShengxiaoData(day));
			break;
		case R.id.calTaiShen:
			tv.setText(ac.getString(R.string.jinritaishen));
			explainView = new ExplainView(isRed,ac, getTaishenData(day));
			break;
		case R.id.calBazi:
			tv.setText(ac.getString(R.string.jinribazi));
			explainView = new ExplainView(isRed,ac, getBaziData(day));
			break;
			
		case R.id.calLunal:
			tv.setText(ac.getString(R.string.lunar));
			explainView = new ExplainView(isRed,ac, getLunalData(day));
			break;
			
		case R.id.calJi:
			// Only the Ji and Yi cases make the rlZeRi button visible, theme it and have it open
			// AcProgramList; other cases leave its visibility as the layout defines it.
			final RelativeLayout rlZeRi = (RelativeLayout) popView.findViewById(R.id.rlZeRi);
			TextView tvZeRi = (TextView) popView.findViewById(R.id.tvZeRi);
			
			tvZeRi.setText(ac.getString(R.string.ji)+"择日");
			
			if (isRed) {
				rlZeRi.setBackgroundResource(R.drawable.btn_red_stroke_selector);
				tvZeRi.setTextColor(ac.getResources().getColor(R.color.red_txt));
			} else {
				rlZeRi.setBackgroundResource(R.drawable.btn_green_stroke_selector);
				tvZeRi.setTextColor(ac.getResources().getColor(R.color.green_txt));
			}
			
			rlZeRi.setVisibility(View.VISIBLE);
			rlZeRi.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					ac.startActivity(new Intent(ac,AcProgramList.class));
				}
			});
			

			
			tv.setText("今日"+ac.getString(R.string.ji));
			explainView = new ExplainView(isRed,ac, getJiData(day));
			// Adds the shared yi/ji explanation block below the list; the Yi case appends the same
			// block.
			explainView.addMoreView(getYiJiExplan());
			break;
		case R.id.calYi:
			final RelativeLayout rlZeRi2 = (RelativeLayout) popView.findViewById(R.id.rlZeRi);
			TextView tvZeRi2 = (TextView) popView.findViewById(R.id.tvZeRi);
			
			tvZeRi2.setText(ac.getString(R.string.yi)+"择日");
			
			if (isRed) {
				rlZeRi2.setBackgroundResource(R.drawable.btn_red_stroke_selector);
				tvZeRi2.setTextColor(ac.getResources().getColor(R.color.red_txt));
			} else {
				rlZeRi2.setBackgroundResource(R.drawable.btn_green_stroke_selector);
				tvZeRi2.setTextColor(ac.getResources().getColor(R.color.green_txt));
			}
			
			rlZeRi2.setVisibility(View.VISIBLE);
			rlZeRi2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					ac.startActivity(new Intent(ac,AcProgramList.class));
				}
			});
			tv.setText("今日"+ac.getString(R.string.yi));
			explainView = new ExplainView(isRed,ac, getYiData(day));
			explainView.addMoreView(getYiJiExplan());
			break;
		// This literal is not a resource reference, so a caller must pass 111111 as clickId to get
		// the getCenterData view.
		case 111111:
			tv.setText("干支五行");
			explainView = new ExplainView(isRed, ac, getCenterData(day));
			break;
		}
		
		
		
		return explainView;
	}
	
	
	/**
	 * Inflates a separate item with a top margin of dip2px(ac, 16), fills it with the yi/ji tip
	 * and explanation strings, and gives the tip and icon text the theme colour.
	 */
	private View getYiJiExplan() {
		LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.topMargin =DisplayUtil.dip2px(ac, 16);
		View result = LayoutInflater.from(ac).inflate(R.layout.explain_item_view2, null);
		result.setLayoutParams(params);
		TextView tv = (TextView) result.findViewById(R.id.tvTip);
		TextView img = (TextView) result.findViewById(R.id.imgIc);
		TextView tvExplain = (TextView) result.findViewById(R.id.tvContent);
		
		tv.setText(ac.getResources().getString(R.string.yiji_explain_tip));
		tvExplain.setText(ac.getResources().getString(R.string.yiji_explain));
		if(isRed){
			tv.setTextColor(ac.getResources().getColor(R.color.txt_red));
			img.setTextColor(ac.getResources().getColor(R.color.txt_red));
		}else{
			tv.setTextColor(ac.getResources().getColor(R.color.txt_green));
			img.setTextColor(ac.getResources().getColor(R.color.txt_green));
		}
		return result;
	}
	
	/**
	 * Produces four entries in fixed order: the general lunar explanation, the lunar day, the
	 * animal year, and the month title with its length.
	 */
	private LinkedHashMap<String,String> getLunalData(SuperDay day) {
		LinkedHashMap<String,String> data = new LinkedHashMap<String,String>();
		data.put(ac.getString(R.string.lunar),ac.getString(R.string.lunar_explain));
		// True for day values 20 through 29; for example 25 appends the explain_twenti text, while
		// 19 or 30 do not.
		boolean isShowTwenti = day.getXdate().getDay()>=20&&day.getXdate().getDay()<30;
		data.put(day.getLunarDay(),String.format(ac.getString(R.string.lunar_day_explain), day.getLunarDay())+(isShowTwenti?ac.getString(R.string.explain_twenti):""));
		// charAt(1) takes the second character of getChineseYear, so that string needs at least
		// two characters or this throws StringIndexOutOfBoundsException.
		data.put(day.getAnimalYear()+"年",String.format(ac.getString(R.string.lunar_year), day.getChineseYear(),day.getChineseYear().charAt(1)+"",day.getAnimalYear(),day.getAnimalYear()));
		// isMonth30 chooses the title suffix and the day-count wording together: true gives the
		// thirty-day wording, false the twenty-nine-day one.
		String strTitle =(day.getLunarMonth()+(day.isMonth30()?"月大":"月小"));
		String strMonth30 = (day.isMonth30()?"三十天":"二十九天");
		data.put(strTitle,String.format(ac.getString(R.string.lunar_month_explain), strTitle,strMonth30));
		return data;
	}
	private LinkedHashMap<String,String> getJishenData(SuperDay day) {
		LinkedHashMap<String,String> data = new LinkedHashMap<String,String>();
		// Each god name becomes a key with its term explanation; a name repeated in the list keeps
		// one entry, at its first position, holding the last explanation.
		for (String god : day.getGoodGodList()) {
			data.put(god, NameExplainUtils.getTermExplain(god,ac).explain);
		}
		return data;
	}
	private LinkedHashMap<String,String> getXiongshenData(SuperDay day) {
		LinkedHashMap<String,String> data = new LinkedHashMap<String,String>();
		for (String god : day.getBadGodList()) {
			data.put(god, NameExplainUtils.getTermExplain(god,ac).explain);
		}
		return data;
	}

	private LinkedHashMap<String, String> getYiData(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		// Yi entries here and Ji entries in getJiData are explained from the same raw resource,
		// new_yi_ji.
		for (String yi : day.getYiList()) {
			data.put(yi, NameExplainUtils.getYiJiExplain(yi,R.raw.new_yi_ji,ac).explain);
		}
		return data;
	}

	private LinkedHashMap<String, String> getJiData(SuperDay day) {
		LinkedHashMap<String, String> data = new LinkedHashMap<String, String>();
		for (String ji : day.getJiList()) {
			data.put(ji,NameExplainUtils.getYiJiExplain(ji,R.raw.new_yi_ji,ac).explain);
		}
		return data;
	}
	
	private LinkedHashMap<String,String> getBaziData(SuperDay day) {
		LinkedHashMap<String,String> data = new LinkedHashMap<String,String>();
		// Any exception in this block is caught and ignored, so the popup shows whatever entries
		// were added before the failure, possibly only some of them.
		try {
			data.put(ac.getString(R.string.jinribazi),ac.getString(R.string.today_bazi));
			// The four pillar rows carry empty values, so only their titles hold content.
			data.put(ac.getString(R.string.nianzhu)+":"+day.getChineseYear(),"");
			data.put(ac.getString(R.string.yuezhu)+":"+day.getChineseMonth(),"");
			data.put(ac.getString(R.string.rizhu)+":"+day.getChineseDay(),"");
			data.put(ac.getString(R.string.shizhu)+":"+day.getChineseHour()+"("+String.format(ac.getString(R.string.pop_cur_time), day.getCurrentHour())+")","");
			
			// The Peng Zu text is looked up by the first character of the day pillar and then
			// passed through TranslateChar.
			String pengzu = PengZu.getPengZu(day.getChineseDay().charAt(0)+"",R.raw.pengzu, ac);
			data.put(ac.getString(R.string.pengzu).replace("：",""), MyUtil.TranslateChar(pengzu,ac));
		} catch (Exception e) {
		}
		return data;
	}
	
	private LinkedHashMap<String,String> getHuangheidaoData(SuperDay day) {
		LinkedHashMap<String,String> data = new LinkedHashMap<String,String>();
		data.put(ac.getString(R.string.huangheidao),ac.getString(R.string.huangheidao_explain));
		// IsGoodYellowBlack on the day's term selects the title format, huangheidao_yellow when
		// true and huangheidao_black otherwise; both branches use the same term explanation as the
		// value.
		if(YellowBlack.IsGoodYellowBlack(day.getDayYellowBlack(ac))){
			data.put(String.format(ac.getString(R.string.huangheidao_yellow),day.getDayYellowBlack(ac)),  NameExplainUtils.getTermExplain(day.getDayYellowBlack(ac),ac).explain);
		}else{
			data.put(String.format(ac.getString(R.string.huangheidao_black),day.getDayYellowBlack(ac)),  NameExplainUtils.getTermExplain(day.getDayYellowBlack(ac),ac).explain);
		}
		
		return data;
	}
	
	private LinkedHashMap<String,String> getJishenDirection(SuperDay day) {
		LinkedHashMap<String,String> data = new LinkedHashMap<String,String>();
		LuckyGodDirection.GoodGodExplainInfo [] goodGodExplainInfos = day.getLuckyGodInfo(ac);
		// The text for entry i comes from the string resource named luck_direction_ plus i, so one
		// must exist for every index the array reaches; getIdentifier returns 0 for a missing name
		// and getString then throws.
		for (int i = 0; i < goodGodExplainInfos.length; i++) {
			data.put(goodGodExplainInfos[i].name+"方位:"+goodGodExplainInfos[i].direction, String.format(ac.getString(
					ac.getResources().getIdentifier("luck_direction_" + i, "string",ac.getPackageName())), goodGodExplainInfos[i].direction));
			
		}
		return data;
	}
	
	private LinkedHashMap<String,String> getTaishenData(SuperDay day) {
		LinkedHashMap<String,String> data = new LinkedHashMap<String,String>();
		// A single entry whose key joins the baby-god location and direction.
		data.put(day.getBabyGodLocation(ac)+day.getBabyGodDirection(ac),day.getBabyGodDes(R.raw.baby_god_location, ac));
		
		return data;
	}
	
	private LinkedHashMap<String,String> getShengxiaoData(SuperDay day) {
		LinkedHashMap<String,String> data = new LinkedHashMap<String,String>();
		// Needs getLuckyAnimal3 to return at least two elements; only the first two appear in the
		// text.
		data.put(ac.getString(R.string.sanhe_shengxiao),String.format(ac.getString(R.string.sanhe_sx_explain),day.getLuckyAnimal3()[0],day.getLuckyAnimal3()[1]));
		
		return data;
	}
	
	private LinkedHashMap<String,String> getChongshaData(SuperDay day) {
		LinkedHashMap<String,String> data = new LinkedHashMap<String,String>();
		// Two entries, clash animals and sha direction; the clash explanation format receives the
		// second animal three times.
		data.put(String.format(ac.getString(R.string.chongsha),day.getCongAnimal1(),day.getCongAnimal2()),String.format(ac.getString(R.string.chongsha_explain),day.getCongAnimal1(),day.getCongAnimal2(),day.getCongAnimal2(),day.getCongAnimal2()));
		data.put(String.format(ac.getString(R.string.sha_direction),day.getShaDirection()),String.format(ac.getString(R.string.sha_direction_explain),day.getShaDirection()));
		return data;
	}
	
	private LinkedHashMap<String,String> getCenterData(SuperDay day) {
		LinkedHashMap<String,String> data = new LinkedHashMap<String,String>();
		// The day pillar's first and second characters are paired with getTianGanElement and
		// getDiziElement in both the title and the explanation.
		data.put(String.format(ac.getString(R.string.tg_dz_ele),day.getChineseDay().charAt(0)+"",day.getTianGanElement(),day.getChineseDay().charAt(1)+"",day.getDiziElement()),String.format(ac.getString(R.string.tg_dz_ele_explain),day.getChineseDay(),day.getChineseDay().charAt(0)+"",day.getTianGanElement(),day.getChineseDay().charAt(1)+"",day.getDiziElement()));
		data.put(String.format(ac.getString(R.string.nayinwuxin),day.getNaYin(ac)),String.format(ac.getString(R.string.nayinwuxin_explain),day.getNaYin(ac)));
		// Each value joins a general explanation and the specific term's explanation, separated by
		// a blank line.
		data.put(String.format(ac.getString(R.string.su28),day.getAnimal28()),NameExplainUtils.getTermExplain("廿八宿",ac).explain+"\n\n"+day.getAnimal28()+"宿："+NameExplainUtils.getTermExplain(day.getAnimal28()+"宿",ac).explain);
		data.put(String.format(ac.getString(R.string.god12),day.getGod12(ac)),NameExplainUtils.getTermExplain("建除十二神",ac).explain+"\n\n"+day.getGod12(ac)+"日："+NameExplainUtils.getTermExplain(day.getGod12(ac)+"日",ac).explain);
		// Here the Peng Zu lookup is keyed by the result of getGod12.
		String pengzu = PengZu.getPengZu(day.getGod12(ac),R.raw.pengzu, ac);
		data.put(ac.getString(R.string.pengzu).replace("：",""), ac.getString(R.string.pengzu_explain)+"\n\n"+MyUtil.TranslateChar(pengzu,ac));
		return data;
	}

	/**
	 * Valid only after the constructor has created pop.
	 */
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
