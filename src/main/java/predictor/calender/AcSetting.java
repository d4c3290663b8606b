/*
 * A settings screen that loads saved preferences from ShareConfig into its views and writes each
 * change back as soon as a row or control is clicked. It also links to rating, feedback, update
 * check, the lead page and the about page. findView binds the views, InitView attaches one shared
 * OnClick listener to every row and control, and initData then fills them from ShareConfig.
 * Tapping a toggle's row forwards the click to the control with performClick, so the control's own
 * case does the single write. The first-day and area choices use popups built on first show; each
 * item's view id is its array index, which ItemClick reads back.
 */
package predictor.calender;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import predictor.calendar.R;
import predictor.calendar.ui.AcLeadPage;
import predictor.calendar.ui.BaseActivity;
import predictor.calender.data.ShareConfig;
import predictor.myview.TitleBarView;
import predictor.util.CommentUtil;
import predictor.util.DisplayUtil;

public class AcSetting extends BaseActivity implements UmengUpdateListener{

	private RelativeLayout rlFirstDayOfWeek,rlAreaList,rlRunStart,rlWordFes,rlChianFes,rlTraditionFes,rlBuddhaFes,rlTaoismFes,rlFes24,rlComment,rlFeedBack,rlUpdate,rlAbout;
	private TextView tvFirstDay,tvCurArea,tvComment,tvVersionInfo,tvNewVersionInfo;
	private ToggleButton tbRunStart;
	private CheckBox cbWord,cbChina,cbTradition,cbBuddha,cbTaoism,cbFestival24;
	/**
	 * Labels loaded from resources; a label's position is also what gets stored (the area index as
	 * is, the first-day index with 0 stored as 7).
	 */
	private String[] firstDays,areaList;
	private TitleBarView title;
	private FeedbackAgent agent;
	private PopupWindow firstDaysPop,areaPop;
	private CommentUtil comment;
	private RelativeLayout rlWelcom;
	/**
	 * FIRST_DAY and AREA tell an ItemClick instance which popup, label and preference it serves.
	 */
	private final static int FIRST_DAY=1;
	private final static int AREA=2;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_setting);
		// findView must run before InitView, because InitView attaches listeners to the fields
		// findView assigns.
		findView();
		InitView();
	}
	
	private void findView(){
		rlFirstDayOfWeek=(RelativeLayout) findViewById(R.id.rlFirstDayOfWeek);
		rlAreaList=(RelativeLayout) findViewById(R.id.rlAreaList);
		tvFirstDay=(TextView) findViewById(R.id.tvFirstDayOfWeek);
		tvCurArea=(TextView) findViewById(R.id.tvCurArea);
		rlRunStart=(RelativeLayout) findViewById(R.id.rlRunStart);
		rlWordFes=(RelativeLayout) findViewById(R.id.rlFestivalWord);
		rlChianFes=(RelativeLayout) findViewById(R.id.rlFestivalChina);
		rlTraditionFes=(RelativeLayout) findViewById(R.id.rlFestivalTradition);
		rlBuddhaFes=(RelativeLayout) findViewById(R.id.rlFestivalBuddha);
		rlTaoismFes=(RelativeLayout) findViewById(R.id.rlFestivalTaoism);
		rlFes24=(RelativeLayout) findViewById(R.id.rlFestival24);
		rlComment=(RelativeLayout) findViewById(R.id.rlComment);
		rlFeedBack=(RelativeLayout) findViewById(R.id.rlFeedback);
		rlUpdate=(RelativeLayout) findViewById(R.id.rlUpdate);
		rlAbout=(RelativeLayout) findViewById(R.id.rlAbout);
		tbRunStart=(ToggleButton) findViewById(R.id.tbRunStart);
		cbWord=(CheckBox) findViewById(R.id.cbWord);
		cbChina=(CheckBox) findViewById(R.id.cbChina);
		cbTradition=(CheckBox) findViewById(R.id.cbTradition);
		cbBuddha=(CheckBox) findViewById(R.id.cbBuddha);
		cbTaoism=(CheckBox) findViewById(R.id.cbTaoism);
		cbFestival24=(CheckBox) findViewById(R.id.cbFestival24);
		tvComment=(TextView) findViewById(R.id.tvComment);
		tvVersionInfo=(TextView) findViewById(R.id.tvVersionInfo);
		rlWelcom=(RelativeLayout) findViewById(R.id.rlWelcom);
		tvNewVersionInfo=(TextView) findViewById(R.id.tvNewVersionInfo);
	}
	
	private void InitView(){
		agent=new FeedbackAgent(this);
		// The update row starts hidden, but its listener is still attached below.
		rlUpdate.setVisibility(View.GONE);
		initTitle();
		OnClick click=new OnClick();
		// Both arrays are loaded before initData, which indexes them with the stored values.
		firstDays=getResources().getStringArray(R.array.firstday_of_week);
		areaList=getResources().getStringArray(R.array.area_list);
		rlFirstDayOfWeek.setOnClickListener(click);
		rlAreaList.setOnClickListener(click);
		rlRunStart.setOnClickListener(click);
		rlWordFes.setOnClickListener(click);
		rlChianFes.setOnClickListener(click);
		rlTraditionFes.setOnClickListener(click);
		rlBuddhaFes.setOnClickListener(click);
		rlTaoismFes.setOnClickListener(click);
		rlFes24.setOnClickListener(click);
		tbRunStart.setOnClickListener(click);
		cbWord.setOnClickListener(click);
		cbChina.setOnClickListener(click);
		cbTradition.setOnClickListener(click);
		cbBuddha.setOnClickListener(click);
		cbTaoism.setOnClickListener(click);
		cbFestival24.setOnClickListener(click);
		rlComment.setOnClickListener(click);
		rlFeedBack.setOnClickListener(click);
		rlUpdate.setOnClickListener(click);
		rlAbout.setOnClickListener(click);
		rlWelcom.setOnClickListener(click);
		// CommentUtil is created before initData because changeCommentText, called at the end of
		// initData, asks it whether a comment is recorded.
		comment=new CommentUtil(this);
		initData();
	}
	
	private void initData(){
		int day=ShareConfig.getWeekFirstDay(this);
		// A stored 7 maps to index 0, mirroring ItemClick, which stores index 0 as 7; any other
		// stored value is used directly and must be below firstDays.length. Example: stored 7
		// shows firstDays[0], stored 3 shows firstDays[3].
		if(day==7){
			day=0;
		}
		tvFirstDay.setText(firstDays[day]);
		// The stored area is used directly as an index, so it must lie within areaList.
		int area=ShareConfig.getArea(this);
		tvCurArea.setText(areaList[area]);
		tbRunStart.setChecked(ShareConfig.getStartCal(this));
		cbWord.setChecked(ShareConfig.getWordCheck(this));
		cbChina.setChecked(ShareConfig.getChinaCheck(this));
		cbTradition.setChecked(ShareConfig.getTraditionCheck(this));
		cbBuddha.setChecked(ShareConfig.getBuddhaCheck(this));
		cbTaoism.setChecked(ShareConfig.getTaoismCheck(this));
		cbFestival24.setChecked(ShareConfig.getFes24Check(this));		
		// The version label shows the current version name only while ShareConfig reports a newer
		// version; otherwise it is hidden.
		if(ShareConfig.getHasNewVersion(this)){
			tvVersionInfo.setText("V "+AppGetData.getVersionName(this));
		}else {
			tvVersionInfo.setVisibility(View.GONE);
		}
		tvNewVersionInfo.setText("有新版本V "+ShareConfig.getNewVersionName(this));
		changeCommentText();
	}
	
	/**
	 * Picks the label text from CommentUtil's record; it runs from initData and again after a
	 * returned activity result.
	 */
	private void changeCommentText(){
		if(comment.HasComment()){
			tvComment.setText(R.string.good_commant);
		}else {
			tvComment.setText(R.string.good_commant_unlock);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode is passed to CommentUtil to record, and the label is refreshed so it
		// reflects the new record at once.
		if(requestCode!=RESULT_CANCELED){
			if(comment!=null)
				comment.SaveCommentMark(requestCode);
			changeCommentText();
		}
	}
	
	private void initTitle(){
		title=(TitleBarView) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(R.string.setting);
		title.setbtnLeftOnclick(new OnClickListener() {
			
			@Override public void onClick(View v) {
				// Result 1 matches the result set when the Back key is handled in onKeyDown.
				AcSetting.this.setResult(1);
				AcSetting.this.finish();
			}
		});
	}
	
	private void InitFirstDaysPop(){
		// The popup is built once and kept in the field, so later calls reuse the same views and
		// listener.
		if(firstDaysPop==null){
			LinearLayout ly=(LinearLayout) getLayoutInflater().inflate(R.layout.dialog_pop, null);
			ItemClick click=new ItemClick(FIRST_DAY);
			for(int i=0;i<firstDays.length;i++){
				TextView tv=(TextView) getLayoutInflater().inflate(R.layout.dialog_pop_item, null);
				// The id is the array index i, which ItemClick uses to look up the label and the
				// value to store.
				tv.setId(i);
				tv.setText(firstDays[i]);
				tv.setOnClickListener(click);
				ly.addView(tv);
			}
			// The popup is 140dp wide and focusable; the empty BitmapDrawable background together
			// with setOutsideTouchable lets a touch outside the popup dismiss it.
			firstDaysPop=new PopupWindow(ly, DisplayUtil.dip2px(this, 140),LayoutParams.WRAP_CONTENT, true);
			firstDaysPop.setBackgroundDrawable(new BitmapDrawable());
			firstDaysPop.setOutsideTouchable(true);
			firstDaysPop.setAnimationStyle(R.style.popwin_anim_style);
		}
	}
	
	private void InitAreaPop(){
		if(areaPop==null){
			LinearLayout ly=(LinearLayout) getLayoutInflater().inflate(R.layout.dialog_pop, null);
			ItemClick click=new ItemClick(AREA);
			for(int i=0;i<areaList.length;i++){
				TextView tv=(TextView) getLayoutInflater().inflate(R.layout.dialog_pop_item, null);
				tv.setId(i);
				tv.setText(areaList[i]);
				tv.setOnClickListener(click);
				ly.addView(tv);
			}
			areaPop=new PopupWindow(ly, DisplayUtil.dip2px(this, 140),LayoutParams.WRAP_CONTENT, true);
			areaPop.setBackgroundDrawable(new BitmapDrawable());
			areaPop.setOutsideTouchable(true);
			areaPop.setAnimationStyle(R.style.popwin_anim_style);
		}
	}
	
	/**
	 * The popup sits 8dp in from the right edge of the window, with its top 44dp below the anchor
	 * row's top in window coordinates. For example, with a row at y=300px and density 2, it lands
	 * at y=388px, 16px from the right. A popup that is already showing is left alone.
	 */
	private void showFirstDaysPop(View v){
		int[] location=new int[2];
		v.getLocationInWindow(location);
		System.out.println("position==>"+"x:"+location[0]+";y:"+location[1]);
		if(firstDaysPop!=null){
			if(!firstDaysPop.isShowing()){
				firstDaysPop.showAtLocation(v, Gravity.TOP|Gravity.RIGHT, DisplayUtil.dip2px(this, 8), location[1]+DisplayUtil.dip2px(this, 44));
			}
		}else{
			// The first show builds the popup before displaying it.
			InitFirstDaysPop();
			firstDaysPop.showAtLocation(v, Gravity.TOP|Gravity.RIGHT, DisplayUtil.dip2px(this, 8), location[1]+DisplayUtil.dip2px(this, 44));
		}
	}
	
	private void dismisFirstDaysPop(){
		if(firstDaysPop!=null&&firstDaysPop.isShowing())
			firstDaysPop.dismiss();
	}
	
	/**
	 * Same placement rules as showFirstDaysPop, applied to the area popup.
	 */
	private void showAreaPop(View v){
		int[] location=new int[2];
		v.getLocationInWindow(location);
		System.out.println("position==>"+"x:"+location[0]+";y:"+location[1]);
		if(areaPop!=null){
			if(!areaPop.isShowing()){
				areaPop.showAtLocation(v, Gravity.TOP|Gravity.RIGHT, DisplayUtil.dip2px(this, 8), location[1]+DisplayUtil.dip2px(this, 44));
			}
		}else{
			InitAreaPop();
			areaPop.showAtLocation(v, Gravity.TOP|Gravity.RIGHT, DisplayUtil.dip2px(this, 8), location[1]+DisplayUtil.dip2px(this, 44));
		}
	}
	
	private void dismisAreaPop(){
		if(areaPop!=null&&areaPop.isShowing())
			areaPop.dismiss();
	}
	
	/**
	 * Dispatches on the clicked view's id: row clicks either open a popup or forward to their
	 * control, and control clicks persist the control's state.
	 */
	class OnClick implements OnClickListener{

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.rlFirstDayOfWeek:
				showFirstDaysPop(rlFirstDayOfWeek);
				break;
			case R.id.rlRunStart:
				// performClick flips the toggle and calls this same listener with the toggle as v,
				// so the tbRunStart case saves the already-flipped state.
				tbRunStart.performClick();
				break;
			case R.id.tbRunStart:
				ShareConfig.setStartCal(AcSetting.this, tbRunStart.isChecked());
				break;
			case R.id.rlAreaList:
				showAreaPop(rlAreaList);
				break;
			case R.id.rlFestivalWord:
				// Each festival row works the same way: performClick checks or unchecks the box,
				// and the box's own case below writes isChecked.
				cbWord.performClick();
				break;
			case R.id.cbWord:
				ShareConfig.setWordCheck(AcSetting.this, cbWord.isChecked());
				break;
			case R.id.rlFestivalChina:
				cbChina.performClick();
				break;
			case R.id.cbChina:
				ShareConfig.setChinaCheck(AcSetting.this, cbChina.isChecked());
				break;
			case R.id.rlFestivalTradition:
				cbTradition.performClick();
				break;
			case R.id.cbTradition:
				ShareConfig.setTraditionCheck(AcSetting.this, cbTradition.isChecked());
				break;
			case R.id.rlFestivalBuddha:
				cbBuddha.performClick();
				break;
			case R.id.cbBuddha:
				ShareConfig.setBuddhaCheck(AcSetting.this, cbBuddha.isChecked());
				break;
			case R.id.rlFestivalTaoism:
				cbTaoism.performClick();
				break;
			case R.id.cbTaoism:
				ShareConfig.setTaoismCheck(AcSetting.this, cbTaoism.isChecked());
				break;
			case R.id.rlFestival24:
				cbFestival24.performClick();
				break;
			case R.id.cbFestival24:
				ShareConfig.setFes24Check(AcSetting.this, cbFestival24.isChecked());
				break;
			case R.id.rlComment:
				if(comment!=null)
					comment.GiveComment(AcSetting.this);
				break;
			case R.id.rlFeedback:
				agent.startFeedbackActivity();
				break;
			case R.id.rlUpdate:
				// This activity is passed as the UmengUpdateListener, so the check's result
				// arrives in onUpdateReturned.
				AppGetData.update(false, AcSetting.this,AcSetting.this);
				break;
			case R.id.rlWelcom:
				startActivity(new Intent(AcSetting.this,AcLeadPage.class));
				break;
			case R.id.rlAbout:
				startActivity(new Intent(AcSetting.this,AcAbout.class));
				break;
			default:
				break;
			}
		}
		
	}
	
	/**
	 * One instance is shared by all items of a popup; what picks the branch, and v.getId() gives
	 * the chosen index.
	 */
	class ItemClick implements OnClickListener{
		private int what;

		public ItemClick(int what) {
			this.what=what;
		}

		@Override
		public void onClick(View v) {
			switch (what) {
			case FIRST_DAY:
				dismisFirstDaysPop();
				tvFirstDay.setText(firstDays[v.getId()]);
				// Index 0 is stored as 7 and other indexes as they are. Example: picking
				// firstDays[0] stores 7 and picking firstDays[2] stores 2, which initData maps
				// back the same way.
				ShareConfig.setWeekFirstDay(AcSetting.this, v.getId()==0?7:v.getId());
				break;
			case AREA:
				dismisAreaPop();
				tvCurArea.setText(areaList[v.getId()]);
				ShareConfig.setArea(AcSetting.this, v.getId());
				break;
			default:
				break;
			}
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result=true;
		// Only the first Back event, with repeat count 0, is consumed here, returning true after
		// setting result 1 and finishing. Repeats and all other keys go to the default handling.
		if(keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0){
			this.setResult(1);
			this.finish();
		}else{
			result=super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: // has update
			UmengUpdateAgent.showUpdateDialog(this, updateInfo);
			break;
		case 1: // has no update
			Toast.makeText(this, R.string.alredy_new, Toast.LENGTH_SHORT).show();
			break;
		case 2: // none wifi
			Toast.makeText(this, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
			break;
		case 3: // time out
			Toast.makeText(this, "超时", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
		
	}
}
