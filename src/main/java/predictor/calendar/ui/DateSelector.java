/*
 * Shows a full-screen popup date picker over the activity, with year, month and day wheels that
 * can switch between the solar calendar and the Chinese lunar calendar. Each ShowPop builds a new
 * popup, fills the wheels from the given Date and shows it. Each wheel selection updates the
 * shared current-value fields, then refills all three wheels and recomputes `date` and the title.
 * In lunar mode, month and day labels are mapped back to numbers through sampleMonths and
 * sampleDays, then turned into a solar Date through XDate. OK hands the latest `date` and the
 * caller's view id to the registered listener.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.datepicker.MyNumberPicker;

public class DateSelector implements View.OnTouchListener,View.OnClickListener{
	/**
	 * Caller-supplied id, passed back unchanged in isOK, so one listener can tell several fields
	 * apart.
	 */
	private int ViewId;
	private PopupWindow mPop;
	private TextView tvDate;
	private ToggleButton tbSwitch;
	private RelativeLayout rlAll;
	private Button btnOk;
	private Button btnCancel;
	private Activity ac;
	private MyNumberPicker pvYear;
	private MyNumberPicker pvMonth;
	private MyNumberPicker pvDay;
	private int nowYear;
	private int nowMonth;
	private int nowDay;
	/**
	 * Day count of the month on the day wheel; it bounds the day list and the clamping of the
	 * selected day.
	 */
	private int maxDays;
	private List<String> years=new ArrayList<String>();
	private List<String> months=new ArrayList<String>();
	private List<String> days=new ArrayList<String>();
	private final int LUNAR=1;//表示农历
	private final int SOLAR=2;//表示阳历
	private int nowType=SOLAR;//当前选中的是阳历还是农历
	private LinearLayout llBottom;
	/**
	 * Overwritten by every title update, so it always reflects the wheels' last state.
	 */
	private Date date;//最终选中的日期
	private String[] weekStr={"星期天","星期一","星期二","星期三","星期四","星期五","星期六"};//星期字符
	private CalenderListner calenderListner;
	//阴日期变量
	private String[] shi;
	private String[] ge;
	private String nowYearStr;
	private String nowMonthStr;
	private String nowDayStr;
	/**
	 * Leap month number for nowYearStr as returned by XDate.getLeapMonth; the code treats 0 as no
	 * leap month.
	 */
	private int leapMonth;//那个月的闰月
	private boolean isLeapMonth;
	/**
	 * Fixed label lists where index i holds the label for number i+1, so indexOf(label)+1 recovers
	 * the month or day number.
	 */
	private List<String> sampleMonths=new ArrayList<String>();
	private List<String> sampleDays=new ArrayList<String>();
	private XDate xd;
	/**
	 * The pattern yyyyMMdd gives fixed positions: characters 0-4 hold the year, 4-6 the month and
	 * 6-8 the day.
	 */
	private SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd");
	/**
	 * The shi and ge arrays must load before sample(), because every lunar label is built by
	 * indexing them.
	 */
	public DateSelector(Activity ac){
		this.ac=ac;
		shi=ac.getResources().getStringArray(R.array.lunar_days_shi);
		ge=ac.getResources().getStringArray(R.array.lunar_days_ge);
		sample();
	}
	/**
	 * 采样
	 */
	private void sample() {
		sampleMonths.clear();
		for(int m=1;m<=12;m++){
			if(m==1){
				sampleMonths.add("正月");
			}else{
				if(m<=10){
					sampleMonths.add(ge[m]+"月");
				}else{
					// For months 11 and 12 this uses the label parts shi[1] plus ge[1] or ge[2].
					sampleMonths.add(shi[m/10]+ge[m%10]+"月");
				}
			}
		}
		// Lists 30 days, the most any lunar month gets here (see the 30-or-29 choice in
		// changeLunarDate).
		for(int i=1;i<=30;i++){
			if(i<10){
				sampleDays.add("初"+ge[i]);
			}else if(i==10){
				sampleDays.add("初十");
			}else{
				sampleDays.add(shi[i/10]+ge[i%10]);
			}
		}
	}
	/**初始化弹窗*/
	private void initDateWindow(){
		if(mPop==null){
			View view=LayoutInflater.from(ac).inflate(R.layout.view_date_select, null);
			mPop =new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
			mPop.setBackgroundDrawable(new BitmapDrawable());
			mPop.setOutsideTouchable(true);
			// 设置弹出窗体的动画效果
			mPop.setAnimationStyle(R.style.date_select_pop_anim_style);
			// Order matters: views are looked up before listeners are attached, and the wheels
			// must exist before initSolar fills them.
			findView(view);
			initView();
			initSolar();//默认展示阳历
		}
	}
	/**设置屏幕透明度*/
	public void backgroundAlpha(float bgAlpha){
		WindowManager.LayoutParams lp=ac.getWindow().getAttributes();
		lp.alpha=bgAlpha;
		ac.getWindow().setAttributes(lp);
	}
	/**
	 * 关闭选择窗口
	 */
	public void dismiss(){
		if(mPop!=null){
			mPop.dismiss();
		}
	}
	/**
	 * 显示弹窗
	 * @param date  默认展示日期
	 */
	public void ShowPop(int ViewId,Date date){
		nowType=SOLAR;
		this.ViewId=ViewId;
		try {
			this.date=date;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Clearing mPop forces initDateWindow to build a fresh popup from the new date, so the
		// isShowing check below is false and the popup is shown.
		mPop=null;
		initDateWindow();
		if(mPop.isShowing()){
			mPop.dismiss();
		}else{
			// The popup fills the screen, so the gravity and zero offsets only anchor it to the
			// decor view.
			mPop.showAtLocation(ac.getWindow().getDecorView(), Gravity.RIGHT+Gravity.TOP, 0, 0);
		}
	}
	/**
	 * 显示弹窗
	 * @param date  默认展示日期
	 * @param isOnlySolar  是否只显示阳历，true表示只显示阳历，false表示阳历和农历都显示
	 */
	public void ShowPop(int ViewId,Date date,boolean isOnlySolar){
		nowType=SOLAR;//无论何种情况，默认显示阳历
		this.ViewId=ViewId;
		try {
			this.date=date;
		} catch (Exception e) {
			e.printStackTrace();
		}
		mPop=null;
		initDateWindow();		
		if(isOnlySolar){
			hideTbSwitch();
		}
		if(mPop.isShowing()){
			mPop.dismiss();
		}else{
			mPop.showAtLocation(ac.getWindow().getDecorView(), Gravity.RIGHT+Gravity.TOP, 0, 0);
		}
	}
	/**
	 * 显示弹窗
	 * @param date  默认展示日期
	 * @param isOnlySolar  是否只显示阳历，true表示只显示阳历，false表示阳历和农历都显示
	 * @param isLunar  当阳历和农历都能选时，默认展示何种日期，true表示农历，false表示阳历
	 */
	public void ShowPop(int ViewId,Date date,boolean isOnlySolar,boolean isLunar){  
		nowType=SOLAR;//无论何种情况，默认显示阳历
		this.ViewId=ViewId;
		try {
			this.date=date;
		} catch (Exception e) {
			e.printStackTrace();
		}
		mPop=null;
		initDateWindow();		
		if(isOnlySolar){
			hideTbSwitch();
		}
		// Unchecked toggle means lunar (see onClick), and initLunar then replaces the solar wheel
		// contents built during init.
		if(isLunar){
			tbSwitch.setChecked(false);
			nowType=LUNAR;
			initLunar();
		}		
		if(mPop.isShowing()){
			mPop.dismiss();
		}else{
			mPop.showAtLocation(ac.getWindow().getDecorView(), Gravity.RIGHT+Gravity.TOP, 0, 0);
		}
	}
	/**
	 * 控件实例化
	 * @param view
	 */
	private void findView(View view){
		rlAll=(RelativeLayout) view.findViewById(R.id.rlAll);
		llBottom=(LinearLayout) view.findViewById(R.id.llBottom);
		tbSwitch=(ToggleButton) view.findViewById(R.id.tbSwitch);
		tvDate=(TextView) view.findViewById(R.id.tvQueriBazi);//标题
		btnOk=(Button) view.findViewById(R.id.btnOk);
		btnCancel=(Button) view.findViewById(R.id.btnCancel);
		pvYear=(MyNumberPicker) view.findViewById(R.id.pvYear);//年
		pvMonth=(MyNumberPicker) view.findViewById(R.id.pvMonth);//月
		pvDay=(MyNumberPicker) view.findViewById(R.id.pvDay);//日
	}
	/**
	 * 初始化下拉数据
	 */
	private void initView() {
		tbSwitch.setOnClickListener(this);
		rlAll.setOnTouchListener(this);
		llBottom.setOnTouchListener(this);
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		dynamicDate();
	}
	/**初始化阴日期*/
	private void initLunar() {
		xd=new XDate(date);
		nowYearStr=""+xd.getYear();
		nowMonth=xd.getMonth();
		if(nowMonth==1){
			nowMonthStr="正月";
		}else{
			if(nowMonth<10&&nowMonth>1){
				nowMonthStr=ge[nowMonth]+"月";
			}else{
				nowMonthStr=shi[1]+ge[nowMonth%10]+"月";
			}
		}
		nowDay=xd.getDay();
		// Days 1 to 10 take the 初 prefix, and larger days are split into tens and units digits.
		if(nowDay<=10){
			nowDayStr="初"+ge[nowDay];
		}else{
			nowDayStr=shi[nowDay/10]+ge[nowDay%10];
		}
		isLeapMonth=xd.isLeapMonth();//当前月是否为闰月
		// The 闰 prefix makes the label match the leap entry that changeLunarDate inserts into the
		// month list.
		if(isLeapMonth){
			nowMonthStr="闰"+nowMonthStr;
		}
		try {
			changeLunarDate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 初始化阳历
	 */
	private void initSolar() {
		// With no date, the wheels stay empty.
		if(date==null)
			return;
		String str=sdf.format(date);
		// For example, a formatted month of "07" parses to 7.
		nowYear=Integer.parseInt(str.substring(0, 4));
		nowMonth=Integer.parseInt(str.substring(4,6));
		nowDay=Integer.parseInt(str.substring(6,8));
		changeSolarData();
	}
	/**
	 * 日期变化
	 */
	private void dynamicDate(){
		pvYear.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
			@Override
			public void onSelect(String text) {
				// Set in both modes because lunar handling reads the year as text.
				nowYearStr=text;
				if(nowType==LUNAR){
					changeLunarDate();
				}else{
					nowYear=Integer.parseInt(text);
					changeSolarData();
				}
			}
		});
		pvMonth.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
			@Override
			public void onSelect(String text) {
				nowMonthStr=text;
				if(nowType==LUNAR){
					changeLunarDate();
				}else{
					// Solar month labels look like "07月", so dropping the last character leaves
					// "07", which parses to 7.
					nowMonth=Integer.parseInt(text.substring(0, text.length()-1));
					changeSolarData();
				}
			}
		});
		pvDay.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
			@Override
			public void onSelect(String text) {
				nowDayStr=text;
				if(nowType==LUNAR){
					changeLunarDate();
				}else{
					nowDay=Integer.parseInt(text.substring(0, text.length()-1));
					changeSolarData();
				}
			}
		});
	}
	/**
	 * 改变阴历日期选择的title
	 * @param yearStr
	 * @param monthStr
	 * @param dayStr
	 */
	private void changeLunarTitle(String yearStr,String monthStr,String dayStr){
		// The leap flag travels in isLeapMonth, so the 闰 prefix is removed to find the plain label
		// in sampleMonths.
		if(monthStr.contains("闰")){
			monthStr=monthStr.replace("闰", "");
		}
		Calendar c=Calendar.getInstance();
		c.setTime(new Date());
		// The hour comes from the current time; a label missing from the sample lists yields
		// indexOf -1, so 0 is passed.
		date=XDate.getSolarDate(Integer.parseInt(yearStr), sampleMonths.indexOf(monthStr)+1, sampleDays.indexOf(dayStr)+1, c.get(Calendar.HOUR_OF_DAY), isLeapMonth);
		if(date==null){
			System.out.println("农历"+yearStr+"年"+monthStr+dayStr+"不能获取阳历");
		}else{
			System.out.println("农历"+yearStr+"年"+monthStr+dayStr+"--->"+date.toGMTString());
		}
		Calendar c1=Calendar.getInstance();
		try {
			// If the conversion returned null, setTime throws and the error is ignored, so c1
			// keeps the current time.
			c1.setTime(date);
		} catch (Exception e) {
		}
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weekStr from 0 to 6.
		tvDate.setText(yearStr+"年"+(isLeapMonth?"闰":"")+monthStr+dayStr+"，"+weekStr[c1.get(Calendar.DAY_OF_WEEK)-1]);
	}
	/**
	 * 改变日期选择的title
	 * @param year 初始化的阳历日期
	 * @param month
	 * @param day
	 */
	private void changeTitle(int year,int month,int day){
		Calendar c1=Calendar.getInstance();
		// Calendar months are 0-based, so month 3 is set as 2; the time of day stays at the
		// current time.
		c1.set(year, month-1,day);
		date=c1.getTime();
		tvDate.setText(year+"年"+(month<10?"0"+month:month)+"月"+(day<10?"0"+day:day)+"日，"+weekStr[c1.get(Calendar.DAY_OF_WEEK)-1]);
	}
	/**
	 * 改变阴历日期数据
	 */
	private void changeLunarDate(){
		leapMonth=XDate.getLeapMonth(Integer.parseInt(nowYearStr));//闰月
		years.clear();
		// Same 1905-2045 range as solar mode; a year outside it gives indexOf -1 for the
		// selection.
		for(int i=1905;i<=2045;i++){
			years.add(""+i);
		}		
		pvYear.setData(years);
		pvYear.setSelected(years.indexOf(nowYearStr));//设置当前选中项
		months.clear();
		for(int i=1;i<=12;i++){
			if(i==1){
				months.add("正月");
			}else{
				if(i<=10){
					months.add(ge[i]+"月");
				}else{
					months.add(shi[i/10]+ge[i%10]+"月");
				}
			}
		}
		if(leapMonth!=0){
			if(leapMonth<=10){
				// Inserting at index leapMonth places the leap entry right after its regular
				// month, for example after month 4, which sits at index 3, and pushes later months
				// down one place.
				months.add(leapMonth,"闰"+ge[leapMonth]+"月");
			}else{
				months.add(leapMonth,"闰"+shi[leapMonth/10]+ge[leapMonth%10]+"月");
			}	
		}else{
			isLeapMonth=false;
		}		
		pvMonth.setData(months);
		int p=months.indexOf(nowMonthStr);
		// A leap label from another year may be missing from this year's list, so the first
		// character (the 闰 prefix) is dropped and the plain month is looked up instead.
		if(p<0){
			nowMonthStr=nowMonthStr.substring(1);
			p=months.indexOf(nowMonthStr);
		}
		System.out.println("==="+p+","+nowMonthStr);
		pvMonth.setSelected(p);//设置当前选中项		
		// The leap flag is taken from the label, because the selection may have just moved on or
		// off the leap entry.
		if(nowMonthStr.contains("闰")){
			isLeapMonth=true;
		}else{
			isLeapMonth=false;
		}
		// The month number is the index of the plain label in sampleMonths plus 1; XDate decides
		// whether the month has 30 days or 29.
		maxDays=XDate.isLunarMonth30(Integer.parseInt(nowYearStr),sampleMonths.indexOf(nowMonthStr.contains("闰")?nowMonthStr.replace("闰", ""):nowMonthStr)+1, isLeapMonth)?30:29;
		days.clear();
		for(int i=1;i<=maxDays;i++){
			if(i<10){
				days.add("初"+ge[i]);
			}else if(i==10){
				days.add("初十");
			}else{
				days.add(shi[i/10]+ge[i%10]);
			}
		}
		pvDay.setData(days);	
		int dayIndex=days.indexOf(nowDayStr);
		// If the previous day, such as the 30th, doesn't exist in a 29-day month, the selection
		// clamps to the last day.
		if(dayIndex<0){
			nowDayStr=days.get(days.size()-1);
			dayIndex=days.size()-1;
		}
		pvDay.setSelected(dayIndex);//设置当前选中项
		changeLunarTitle(nowYearStr, nowMonthStr, nowDayStr);
	}
	/**
	 * 改变阳历日期
	 */
	private void changeSolarData(){		
		maxDays=getDays(nowYear, nowMonth);
		years.clear();
		for(int i=1905;i<=2045;i++){
			years.add(""+i);
		}		
		pvYear.setData(years);
		// The year list starts at 1905, so index = year - 1905, for example 2000 gives 95.
		pvYear.setSelected(nowYear-1905);//设置当前选中项
		months.clear();
		for(int i=1;i<=12;i++){
			months.add((i<10?"0"+i:""+i)+"月");
		}		
		pvMonth.setData(months);
		pvMonth.setSelected(nowMonth-1);//设置当前选中项
		days.clear();
		for(int i=1;i<=maxDays;i++){
			days.add((i<10?"0"+i:""+i)+"日");
		}		
		pvDay.setData(days);
		// Keeps the day inside the month, for example day 31 after switching to a 30-day month
		// selects index 29, and the title uses day 30.
		if(nowDay>maxDays){
			try {
				pvDay.setSelected(maxDays-1);
			} catch (Exception e) {//当nowDay>maxdays时，可能出现maxdays=31的时候，无法直接放入，进行判断，如果报异常这是maxdays-1,标题也随之改变
				maxDays--;
				pvDay.setSelected(maxDays-1);
			}//设置当前选中项
			changeTitle(nowYear, nowMonth, maxDays);
		}else{
			try {
				pvDay.setSelected(nowDay-1);
			} catch (Exception e) {
				nowDay--;
				pvDay.setSelected(nowDay-1);
			}//设置当前选中项
			changeTitle(nowYear, nowMonth, nowDay);
		}
	}
	/**
	 * 根据年月计算当月天数
	 * @param year
	 * @param month
	 * @return
	 */
	public int getDays(int year,int month){
		// Fixed at GMT+8 regardless of the device zone.
		Calendar time=Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
		// The day is set to 1 before the month, so a current day of 31 can't roll a 30-day month
		// into the next one before the maximum is read.
		time.set(Calendar.DAY_OF_MONTH, 1);
		time.set(Calendar.YEAR, year);
		time.set(Calendar.MONTH, month-1);
		int mDays=time.getActualMaximum(Calendar.DAY_OF_MONTH);
		return  mDays;
	}
	/**
	 * 为空控件添加点击消失事件
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only the rlAll background dismisses the popup, and every touch is consumed because the
		// method always returns true.
		switch (v.getId()) {
		case R.id.rlAll:
			try {
				if(mPop.isShowing()){
					mPop.dismiss();
				}
				// Dropped so the next ShowPop builds a new popup.
				mPop=null;
			} catch (Exception e) {
				mPop=null;
			}			
			break;

		default:
			break;
		}
		return true;
	}
	/**
	 * 隐藏阴阳历切换按钮
	 */
	public void hideTbSwitch(){
		if(tbSwitch!=null){
			tbSwitch.setVisibility(View.GONE);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			try {
				// The listener must be set before OK is pressed; the date sent is the one the last
				// title update computed.
				calenderListner.isOK(ViewId,date);
				if(mPop!=null){
					if(mPop.isShowing()){
						mPop.dismiss();
					}
				}
				mPop=null;
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.btnCancel:
			if(mPop!=null){
				if(mPop.isShowing()){
					mPop.dismiss();
				}
			}
			mPop=null;
			break;
		case R.id.tbSwitch:
			// Checked means solar and unchecked means lunar, and each branch rebuilds the wheels
			// from the current `date`.
			boolean isChecked=((ToggleButton)v).isChecked();//选中表示阳历，未选中表示农历
			if(isChecked){
				nowType=SOLAR;
				initSolar();
			}else{
				nowType=LUNAR;
				initLunar();
			}
			break;
		default:
			break;
		}
	}
	/**
	 * 如果通过选择日期时监听得到
	 *
	 */
	public interface CalenderListner{
		/**
		 * 确定选择按钮
		 * @param date   选择好的日期
		 */
		void isOK(int ViewId,Date date);
	}
	
	/**
	 * Must be called before the user presses OK, because onClick calls the listener without a null
	 * check.
	 */
	public void setCalenderListner(CalenderListner calenderListner){
		this.calenderListner=calenderListner;
	}
	/**
	 * 返回true显示阴历，返回false显示阳历
	 * @return
	 */
	public boolean isLunar(){
		// Reflects the mode at the moment of the call, including changes made with the toggle.
		return this.nowType==LUNAR;
	}
}
