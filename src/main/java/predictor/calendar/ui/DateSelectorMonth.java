/*
 * Shows a full-screen popup with year and month wheels for choosing a single month. ShowPop stores
 * the starting year and month, then builds a new popup. Building it wires the listeners and fills
 * the wheels, with years 1905-2045 labeled with 年 and months 01-12 labeled with 月. Each wheel
 * selection parses its label back into nowYear or nowMonth and refreshes the title. OK passes the
 * current pair to OnSelectMonthListner.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.datepicker.MyNumberPicker;

/**
 * 获取一个月份
 */
public class DateSelectorMonth implements View.OnTouchListener,View.OnClickListener {
	private PopupWindow mPop;
	private TextView tvDate;
	private RelativeLayout rlAll;
	private Button btnOk;
	private Button btnCancel;
	private Activity ac;
	private MyNumberPicker pvYear;
	private MyNumberPicker pvMonth;
	private int nowYear;
	private int nowMonth;
	private List<String> years=new ArrayList<String>();
	private List<String> months=new ArrayList<String>();
	private LinearLayout llBottom;
	private OnSelectMonthListner onSelectMonthListner;

	public DateSelectorMonth(Activity ac){
		this.ac=ac;
	}
	/**初始化弹窗*/
	private void initDateWindow(){
		if(mPop==null){
			View view=LayoutInflater.from(ac).inflate(R.layout.date_select_month, null);
			mPop =new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
			mPop.setBackgroundDrawable(new BitmapDrawable());
			mPop.setOutsideTouchable(true);
			// 设置弹出窗体的动画效果
			mPop.setAnimationStyle(R.style.date_select_pop_anim_style);
			findView(view);
			initView();
		}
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
	 */
	public void ShowPop(int nowYear,int nowMonth){
		// These must be set before initDateWindow, because initData selects wheel positions from
		// them.
		this.nowYear=nowYear;
		this.nowMonth=nowMonth;
		// Forces a new popup each call, so the wheels start from the given values.
		mPop=null;
		initDateWindow();
		if(mPop!=null&&mPop.isShowing()){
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
		tvDate=(TextView) view.findViewById(R.id.tvQueriBazi);//标题
		btnOk=(Button) view.findViewById(R.id.btnOk);
		btnCancel=(Button) view.findViewById(R.id.btnCancel);
		pvYear=(MyNumberPicker) view.findViewById(R.id.pvYear);//年
		pvMonth=(MyNumberPicker) view.findViewById(R.id.pvMonth);//月
	}
	/**
	 * 初始化下拉数据
	 */
	private void initView() {
		rlAll.setOnTouchListener(this);
		llBottom.setOnTouchListener(this);
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		dynamicDate();
		initData();
	}
	/**
	 * 日期变化
	 */
	private void dynamicDate(){
		pvYear.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
			@Override
			public void onSelect(String text) {
				// Year labels end in 年, so dropping the last character leaves the digits, for
				// example "1999年" gives 1999.
				nowYear=Integer.parseInt(text.substring(0, text.length()-1));
				changeTitle(nowYear, nowMonth);
			}
		});
		pvMonth.setMyOnSelectListener(new MyNumberPicker.MyOnselectListner() {
			@Override
			public void onSelect(String text) {
				nowMonth=Integer.parseInt(text.substring(0, text.length()-1));
				changeTitle(nowYear, nowMonth);
			}
		});
	}
	/**
	 * 改变日期选择的title
	 * @param year
	 * @param month
	 */
	private void changeTitle(int year,int month){
		// Pads the month to two digits, for example 3 becomes "03".
		tvDate.setText(year+"年"+(month<10?"0"+month:month)+"月");
	}
	private void initData(){
		//年
		years.clear();
		for(int i=1905;i<=2045;i++){
			years.add(i+"年");
		}		
		pvYear.setData(years);
		// The year list starts at 1905, so the index is nowYear - 1905; the month index is
		// nowMonth - 1.
		pvYear.setSelected(nowYear-1905);//设置当前选中项
		//月
		months.clear();
		for(int i=1;i<=12;i++){
			months.add((i<10?"0"+i:""+i)+"月");
		}		
		pvMonth.setData(months);
		pvMonth.setSelected(nowMonth-1);//设置当前选中项		
		changeTitle(nowYear, nowMonth);
	}
	/**
	 * 为空控件添加点击消失事件
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (v.getId()) {
		case R.id.rlAll:
			if(mPop!=null){
				if(mPop.isShowing()){
					mPop.dismiss();
				}
			}
			break;
			default:
				break;
		}
		// Always consumes the touch; only the rlAll case dismisses.
		return true;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnOk:
			// The listener must be set beforehand, because it is called without a null check.
			onSelectMonthListner.selectMonth(nowYear,nowMonth);
			if(mPop!=null){
				if(mPop.isShowing()){
					mPop.dismiss();
				}
			}
			break;
		case R.id.btnCancel:
			if(mPop!=null){
				if(mPop.isShowing()){
					mPop.dismiss();
				}
			}			
			break;	
			default:
				break;
		}
		// Cleared after every click, so the next ShowPop builds a new popup.
		mPop=null;
	}
	/**
	 * 如果通过选择日期时监听得到
	 */
	public interface OnSelectMonthListner{		
		void selectMonth(int nowYear,int nowMonth);
	}
	
	/**
	 * Call this before the popup can reach OK.
	 */
	public void setOnSelectMonthListner(OnSelectMonthListner onSelectMonthListner){
		this.onSelectMonthListner=onSelectMonthListner;
	}
}
