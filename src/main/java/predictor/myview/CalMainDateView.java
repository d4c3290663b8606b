/*
 * Fills one day's header card: the day number drawn as digit images (or small text when a festival
 * picture exists), the weekday, solar and traditional festival columns, a solar term label, a work
 * or rest badge from the holiday table, and countdown lines for reminder records. Both
 * constructors run Init to bind the views, and setData then does all filling in a fixed order,
 * because the festival scan decides hasImg before setNumber runs. AddFestival fills wordFess and
 * traditionFess, and FesClick listeners hold those same list objects, which every setData call
 * clears and refills. Each colour and drawable choice follows isRedDate: red variants when true,
 * green otherwise.
 */
package predictor.myview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.EventKind;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcProgramList;
import predictor.calendar.ui.adapter.FlipAdapter;
import predictor.util.MyUtil;

public class CalMainDateView extends LinearLayout implements OnClickListener{

	private LinearLayout llDataNum,llZeRi,llWordFes,llTraditionFes,llCountDowns;
	private ImageView imgFir,imgSec,imgWorkday,imgFes,imgGo;
	private TextView tvWeek,tvZeRi,tvTerm,tvSmall;
	private View parent;
	/**
	 * Filled by AddFestival during setData and shared with the FesClick listener on llWordFes;
	 * traditionFess below plays the same role for llTraditionFes.
	 */
	private List<MyFestival> wordFess = new ArrayList<MyFestival>();//公历节日
	private List<MyFestival> traditionFess = new ArrayList<MyFestival>();//农历节日
	
	/**
	 * Sizes the digit images from the smaller side: wid 400 and hei 300 give a height of 150 and a
	 * width of 67 (0.45) when FlipAdapter.isShowBig, or 75 (0.5) otherwise.
	 */
	public CalMainDateView(Context context, int wid,int hei) {
		super(context);
		Init();
		int width;
		width = Math.min(wid, hei);
		ViewGroup.LayoutParams pr = imgFir.getLayoutParams();
		pr.height = width/2;
		if(FlipAdapter.isShowBig){
			pr.width =(int)(pr.height*0.45);
		}else{
			pr.width =(int)(pr.height*0.5);
		}
		imgFir.setLayoutParams(pr);
		imgFir.requestLayout();
		// Both digit images share the same LayoutParams object, so they always get equal sizes.
		imgSec.setLayoutParams(pr);
		imgSec.requestLayout();
	}

	/**
	 * XML constructor; the digit images keep the sizes from the layout file.
	 */
	public CalMainDateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Init();
	}
	
	private void Init(){
		inflate(getContext(), R.layout.cal_main_date_view, this);
		llDataNum = (LinearLayout)findViewById(R.id.llDataNum);
		llZeRi = (LinearLayout)findViewById(R.id.llZeRi);
		imgFir = (ImageView)findViewById(R.id.imgFir);
		imgSec = (ImageView)findViewById(R.id.imgSec);
		tvWeek = (TextView)findViewById(R.id.tvWeek);
		tvZeRi = (TextView)findViewById(R.id.tvZeRi);
		imgWorkday = (ImageView)findViewById(R.id.imgWorkday);
		imgFes = (ImageView)findViewById(R.id.imgFes);
		tvTerm = (TextView)findViewById(R.id.tvTerm);
		tvSmall = (TextView)findViewById(R.id.tvSmall);
		llWordFes = (LinearLayout)findViewById(R.id.llWordFes);
		imgGo = (ImageView)findViewById(R.id.imgGo);
		llTraditionFes = (LinearLayout)findViewById(R.id.llTraditionFes);
		llCountDowns = (LinearLayout)findViewById(R.id.llCountDowns);
		// llZeRi is the only view this class listens to itself; festival rows get FesClick
		// listeners in setData instead.
		llZeRi.setOnClickListener(this);
	}
	
	/**
	 * d sets the weekday, the day number and the holiday badge, fess gives the festivals to list,
	 * and isRedDate picks the red or green palette for every coloured element.
	 */
	public void setData(Date d,List<MyFestival> fess,boolean isRedDate){
		parent = parent;
		if(isRedDate){
			int color = getResources().getColor(R.color.txt_red);
			tvWeek.setTextColor(color);
			tvZeRi.setTextColor(color);
			imgGo.setImageResource(R.drawable.ic_chevron_re);
		}else{
			int color = getResources().getColor(R.color.txt_green);
			tvWeek.setTextColor(color);
			tvZeRi.setTextColor(color);
			imgGo.setImageResource(R.drawable.ic_chevron_gr);
		}
		tvWeek.setText(new XDate(d).getWeekStr());
		llWordFes.removeAllViews();
		llWordFes.removeAllViews();
		llTraditionFes.removeAllViews();
		// AddFestival only appends, so both lists and both columns must be emptied before the loop
		// or entries from the previous date would remain.
		wordFess.clear();
		traditionFess.clear();
		boolean isTerm = false;
		String imgName = "";
		boolean hasImg = false;
		if(fess != null){
			for (MyFestival myFestival : fess) {
				AddFestival(myFestival,isRedDate);
				// With more than one festival of kind 5, the last one in fess decides the term
				// label and its popup.
				if(myFestival.kind == 5){
					tvTerm.setText(MyUtil.TranslateChar(myFestival.name, getContext()));
					tvTerm.setOnClickListener(new FesClick(myFestival,isRedDate));
					isTerm = true;
				}
				// Takes the image of the first festival whose image is neither null nor empty, in
				// list order.
				if(imgName == null || "".equals(imgName)){
					imgName = myFestival.image;
				}
			}
			llWordFes.setOnClickListener(new FesClick(wordFess,isRedDate));
			llTraditionFes.setOnClickListener(new FesClick(traditionFess,isRedDate));
			
			if(!"".equals(imgName) && imgName != null){
				// getIdentifier returns 0 when no drawable of that name exists, and in that case
				// the picture stays hidden and the digits are shown.
				int resImg = getResources().getIdentifier(imgName, "drawable", getContext().getPackageName());
				if(resImg != 0){//有该图片
					hasImg = true;
					imgFes.setVisibility(View.VISIBLE);
					imgFes.setImageResource(resImg);
				}else{
					hasImg = false;
					imgFes.setVisibility(View.GONE);
				}
			}else{
				hasImg = false;
				imgFes.setVisibility(View.GONE);
			}
		}else{
			imgFes.setVisibility(View.GONE);
			hasImg = false;
		}
		
		if(!isTerm){
			tvTerm.setVisibility(View.GONE);
		}else{
			tvTerm.setVisibility(View.VISIBLE);
		}
		
		// Must run after the festival scan, since hasImg chooses between the large digit images
		// and the small text number.
		setNumber(d,isRedDate,hasImg);
		
		switch(isHoliday(d))
		{
		case 0://班
			imgWorkday.setVisibility(View.VISIBLE);
			// Builds a drawable name such as "ban_re" or "ban_gr" from the badge type and the
			// palette.
			int id0 = getResources().getIdentifier("ban_"+(isRedDate?"re":"gr"), "drawable", getContext().getPackageName());
			imgWorkday.setImageResource(id0);
			break;
		case 1://休
			imgWorkday.setVisibility(View.VISIBLE);
			int id1 = getResources().getIdentifier("xiu_"+(isRedDate?"re":"gr"), "drawable", getContext().getPackageName());
			imgWorkday.setImageResource(id1);
			break;
		default://不一定
			imgWorkday.setVisibility(View.GONE);
			break;
		}
		//显示倒计时
		List<DocRecord> records = DocketDataBaseUtil.getRecords(getContext(), new EventKind(4));
		if(records == null || records.size() <= 0){
			llCountDowns.setVisibility(View.GONE);
		}else{
			llCountDowns.removeAllViews();
			for (DocRecord doc : records) {
				// The count runs from the current moment, not from the displayed date d; a
				// negative result adds no line.
				int c = getCountDownContent(new Date(), doc);
				if(c >= 0){
					TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.count_down_textview, null);
					if(c == 0){//今天就是纪念日
						llCountDowns.setVisibility(View.VISIBLE);
						tv.setText(MyUtil.TranslateChar("今天是"+doc.tip+"!", getContext()));
						llCountDowns.addView(tv);
					}else{
						llCountDowns.setVisibility(View.VISIBLE);
						// With a count of 3, the line reads 距离 + tip + 还有3 + the record's unit
						// name.
						tv.setText(MyUtil.TranslateChar("距离"+doc.tip+"还有"+getCountDownContent(new Date(), doc)+doc.unit.unitName, getContext()));
						llCountDowns.addView(tv);
					}
				}
			}
		}
	}
	
	/** 
	 * 获取倒计时距离纪念日的天数
	 * 
	 * @return 距离现在一段时间内的纪念日的天数
	 */
	private int getCountDownContent(Date today, DocRecord docRecord) {
		
		// setData shows a line only when this result is zero or more and treats zero as the day
		// itself.
		return FlipViewData.numsBetween(today, docRecord.startDate, docRecord.unit);
		
	}
	
	//kind 0、1 列入公历节日，5 为节气（不在此列出），其余列入农历节日
	private void AddFestival(MyFestival myFestival,boolean isRedDate){
		// A TextView is made for every kind, but only the solar and traditional branches attach it
		// to a column.
		TextView tv = new TextView(getContext());
		if(myFestival.kind == 0 || myFestival.kind == 1){
			tv.setTextColor(getResources().getColorStateList(R.drawable.txt_gold_grey_selector));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
			tv.setText(MyUtil.TranslateChar(myFestival.name, getContext()));
			llWordFes.addView(tv);
			wordFess.add(myFestival);
		}else if(myFestival.kind == 5){
			
		}else{
			tv.setTextColor(getResources().getColorStateList(R.drawable.txt_gold_grey_selector));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
			// Right-aligned, unlike the solar column entries.
			tv.setGravity(Gravity.RIGHT);
			// Traditional names keep only their first 6 characters, so an 8-character name shows
			// 6; solar names are never cut.
			if(myFestival.name.length() > 6){
				tv.setText(MyUtil.TranslateChar(myFestival.name.substring(0, 6), getContext()));
			}else{
				tv.setText(MyUtil.TranslateChar(myFestival.name, getContext()));
			}
			traditionFess.add(myFestival);
			llTraditionFes.addView(tv);
		}
	}

	//1休，0班，-1不一定
	private int isHoliday(Date day){
		XDate xd = new XDate(day);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String solarString = sdf.format(day);
		// The lunar string is zero-padded like the solar one, so lunar month 3 and day 5 become
		// "-03-05".
		String lunaString = xd.getYear()+"-"+(xd.getMonth()<10? ("0"+xd.getMonth()): xd.getMonth()) 
				+"-"+(xd.getDay()<10? ("0"+xd.getDay()): xd.getDay());
		// The holiday list depends on the area code stored in ShareConfig.
		List<HolidayInfo> list = ShareHoliday.getHolidays(getContext(), ShareConfig.getAreaCode(getContext()));
		for (HolidayInfo info : list) {
			// endsWith lets an entry that holds only month and day match that day in any year,
			// while a full date matches one year; a blank field is skipped, so an entry matches
			// only on the field it fills.
			if(solarString.endsWith(info.solar) && !"".equals(info.solar)){//公历日期相同
				// The first matching entry in list order wins, and within an entry the solar date
				// is checked before the lunar one.
				return info.isHoliday?1:0;
			}else if(lunaString.endsWith(info.lunal) && !"".equals(info.lunal)){
				return info.isHoliday?1:0;
			}
		}
		return -1;
	}
	
	private void setNumber(Date date,boolean isRedDate,boolean hasImg){
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// Day of month, from 1 to 31, taken from the default-zone Calendar.
		int day = c.get(Calendar.DATE);
		if(hasImg){
			llDataNum.setVisibility(View.GONE);
			tvSmall.setVisibility(View.VISIBLE);
			tvSmall.setText(day+"");
		}else{
			llDataNum.setVisibility(View.VISIBLE);
			tvSmall.setVisibility(View.GONE);
			// A one-digit day uses only imgSec; day 7 loads "no_7_gr".
			if(day < 10){
				imgFir.setVisibility(View.GONE);
				String imgStr = "no_"+day+"_gr";
				imgSec.setImageResource(getResources().getIdentifier(imgStr, "drawable", getContext().getPackageName()));
				// The green digit drawables are recoloured with a colour filter, which makes the
				// same images serve both palettes.
				imgSec.setColorFilter(getResources().getColor(isRedDate?R.color.txt_red: R.color.txt_green));
			}else{
				imgFir.setVisibility(View.VISIBLE);
				// A two-digit day is split into tens and units: day 23 loads "no_2_gr" into imgFir
				// and "no_3_gr" into imgSec.
				String str1 = "no_"+day/10+"_gr";
				int in1 = getResources().getIdentifier(str1, "drawable", getContext().getPackageName());
				imgFir.setImageResource(in1);
				imgFir.setColorFilter(getResources().getColor(isRedDate?R.color.txt_red: R.color.txt_green));
				String str2 = "no_"+day%10+"_gr";
				int in2 = getResources().getIdentifier(str2, "drawable", getContext().getPackageName());
				imgSec.setImageResource(in2);
				imgSec.setColorFilter(getResources().getColor(isRedDate?R.color.txt_red: R.color.txt_green));
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.llZeRi:
			// Opens AcProgramList on a tap of the llZeRi row.
			getContext().startActivity(new Intent(getContext(), AcProgramList.class));
			break;
		}
	}
	
	/**
	 * Opens a PopFestival for a fixed festival list; the single-festival constructor wraps one
	 * entry in a new list for the term label.
	 */
	class FesClick implements OnClickListener{
		private List<MyFestival> fess;
		private PopFestival popFestival;
		private boolean isRed;
		public FesClick(List<MyFestival> fes,boolean isRedDate){
			this.fess = fes;
			this.isRed = isRedDate;
		}
		public FesClick(MyFestival fes,boolean isRedDate){
			fess = new ArrayList<MyFestival>();
			fess.add(fes);
			isRed = isRedDate;
		}
		
		@Override
		public void onClick(View view) {
			if(popFestival != null){
				// Closes the popup that this same listener opened last, so repeated taps on one
				// row do not stack popups.
				popFestival.DismisPop();
			}
			popFestival = new PopFestival(getContext(), fess,isRed);
			popFestival.ShowPop();
		}
		
	}
}
