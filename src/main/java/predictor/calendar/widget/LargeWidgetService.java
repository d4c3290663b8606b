/*
 * Feeds a month calendar grid to a collection widget. initGridViewData fills the outer service's
 * data list with blank placeholders to align the first day under the chosen first weekday, then
 * one XDate per day of the month read from WriteDateUtil.ReadLargeWidgetDate. It also loads the
 * holiday list for the stored area code. The inner factory reads these outer fields: it rebuilds
 * them in onCreate and onDataSetChanged, and getViewAt turns each entry into a cell with day
 * numbers, lunar or festival text, colours, work/rest marks and a click fill-in intent.
 */
package predictor.calendar.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcLogo;
import predictor.util.MyUtil;

public class LargeWidgetService extends RemoteViewsService {
	private  GridRemoteViewsFactory gridRemoteViewsFactory;
	private  ArrayList<HashMap<String, XDate>> data;
	private String DATE = "date";
	private List<HolidayInfo> hList;//假期数据
	private Map<String, List<MyFestival>> fesMap;//节日

	@Override
	public RemoteViewsFactory onGetViewFactory(Intent intent) {
		 System.out.println("----------onGetViewFactory-----------");
		 // Each call makes a new factory and replaces the field; all factories share the outer
		 // data and hList.
		 gridRemoteViewsFactory = new GridRemoteViewsFactory(this,intent);
         return gridRemoteViewsFactory;
	}

	 private class GridRemoteViewsFactory implements	 RemoteViewsFactory {
	      private Context mContext;

	      public GridRemoteViewsFactory(Context context,Intent intent) {
	            mContext = context;

	       }

	      //生成（每一个item）的view
			@Override
	         public RemoteViews getViewAt(int position) {
	            RemoteViews widgetItem = new RemoteViews(mContext.getPackageName(),R.layout.cell_of_date);
	            try {
	            	// Leading placeholder entries hold a null XDate, so a null here means an empty
	            	// cell before day 1.
	            	XDate cdate = data.get(position).get(DATE);
	            	if(cdate==null){
	            		 widgetItem.setViewVisibility(R.id.rlCell, View.INVISIBLE);
	            		 widgetItem.setViewVisibility(R.id.tvSolar, View.INVISIBLE);
	            		 widgetItem.setViewVisibility(R.id.tvLunar, View.INVISIBLE);
	            		 widgetItem.setViewVisibility(R.id.tvWork, View.INVISIBLE);
	            		 widgetItem.setViewVisibility(R.id.tvRelax, View.INVISIBLE);
	            	}else{
	            		  widgetItem.setViewVisibility(R.id.rlCell, View.VISIBLE);
	            		  widgetItem.setViewVisibility(R.id.tvSolar, View.VISIBLE);
	            		  widgetItem.setViewVisibility(R.id.tvLunar, View.VISIBLE);
	            		  // isHoliday returns -1, 0 or 1, which selects which work/rest mark is
	            		  // shown.
	            		  setHoliday(isHoliday(cdate.getSolarCalendar()),widgetItem);
	            		  setDayStyle(cdate, widgetItem);
	            		  Intent fillInIntent = new Intent();
	            	      // The fill-in extra, the cell's date formatted by WriteDateUtil.sdf, is
	            	      // merged into the collection's pending-intent template when the cell is
	            	      // tapped.
	            	      fillInIntent.putExtra("predictor.calendar.COLLECTION_VIEW_EXTRA", WriteDateUtil.sdf.format(cdate.getSolarCalendar()));
	            	      widgetItem.setOnClickFillInIntent(R.id.rlCell, fillInIntent);
	            	}

           	} catch (Exception e) {
           		
               }
	            // Any exception above is swallowed, so a partly configured cell is returned
	            // instead of failing the whole grid.
	            return (widgetItem);
	     }

	        private void setDayStyle(XDate xdate,RemoteViews widgetItem) {
	  		  Date date = xdate.getSolarCalendar();
	  		  Calendar calendar = Calendar.getInstance();
  	          calendar.setTime(date);
  	          widgetItem.setTextViewText(R.id.tvSolar,calendar.get(Calendar.DAY_OF_MONTH)+"");
  	          widgetItem.setTextViewText(R.id.tvLunar,xdate.getLunarDay());
  			  // When the date has festivals, the name of the first one replaces the lunar day
  			  // text.
  			  List<MyFestival> myFestivals = AppGetData.getFestivalByDate(date, xdate,LargeWidgetService.this,ShareConfig.getShowCommonFestival(LargeWidgetService.this));
  			  if(myFestivals!=null&&myFestivals.size()>0){
  				  widgetItem.setTextViewText(R.id.tvLunar,MyUtil.TranslateChar(myFestivals.get(0).name,mContext));
  			  }
  			  // Comparing formatted strings ignores the time of day, so any time on the current
  			  // date counts as today.
  			  if(WriteDateUtil.sdf.format(date).equals(WriteDateUtil.sdf.format(new Date()))){
  				  widgetItem.setViewVisibility(R.id.imgToday, View.VISIBLE);
  				  widgetItem.setTextColor(R.id.tvSolar,getResources().getColor(R.color.white));
  				  widgetItem.setTextColor(R.id.tvLunar,getResources().getColor(R.color.white));
  			  }else{
  				  widgetItem.setViewVisibility(R.id.imgToday, View.INVISIBLE);
  				  widgetItem.setTextColor(R.id.tvSolar,getResources().getColor(R.color.white));
  				  widgetItem.setTextColor(R.id.tvLunar,getResources().getColor(R.color.white));
  				  // DAY_OF_WEEK 1 is Sunday and 7 is Saturday, so weekend days are drawn in red.
  				  int week_index = calendar.get(Calendar.DAY_OF_WEEK); 
  				  if(week_index==1||week_index==7){
  					widgetItem.setTextColor(R.id.tvSolar,getResources().getColor(R.color.red_normal));
  					widgetItem.setTextColor(R.id.tvLunar,getResources().getColor(R.color.red_normal));
  				  }else{
  					widgetItem.setTextColor(R.id.tvSolar,getResources().getColor(R.color.blak_txt));
  				    widgetItem.setTextColor(R.id.tvLunar,Color.parseColor("#909090"));
  				  }
  			  }
	         }
	        
	       //设置假日水印
	      private void setHoliday(int ifHoliday,RemoteViews widgetItem){
	      	// -1 hides both marks, 0 shows the work mark and 1 shows the rest mark; any other
	      	// value leaves both views as they are.
	      	switch (ifHoliday) {
	      	case -1:
					widgetItem.setViewVisibility(R.id.tvWork, View.INVISIBLE);
	      		    widgetItem.setViewVisibility(R.id.tvRelax, View.INVISIBLE);
	      		break;
	      	case 0:
					widgetItem.setViewVisibility(R.id.tvWork, View.VISIBLE);
	      		    widgetItem.setViewVisibility(R.id.tvRelax, View.INVISIBLE);
	      		break;
	      	case 1:
					widgetItem.setViewVisibility(R.id.tvWork, View.INVISIBLE);
	      		    widgetItem.setViewVisibility(R.id.tvRelax, View.VISIBLE);
	      		break;
	      	}
	      }
	      
	      
	      //判断该日期是否是假日
		 public int isHoliday(Date date){
				XDate cdate = new XDate(date);
				String sdate = WriteDateUtil.sdf.format(date);
		       	// Builds year-MM-dd from the XDate fields with zero padding, e.g. month 3 and day
		       	// 7 give "-03-07" after the year.
		       	String ldate = cdate.getYear()+"-"+(cdate.getMonth() < 10 ? "0"+cdate.getMonth(): cdate.getMonth())
		       	               + "-"+(cdate.getDay() < 10 ? "0"+cdate.getDay(): cdate.getDay());
		 	    // With no holiday list loaded, every date gets -1 and shows no mark.
		 	    if(hList!=null)
		 	    for(HolidayInfo info : hList){
		 	    	// endsWith lets an entry hold only a trailing part, such as month-day. The
		 	    	// first match in list order wins, solar before lunar. Every string ends with
		 	    	// "", so an empty solar or lunal has to be excluded.
		 	    	if(sdate.endsWith(info.solar)&&!"".equals(info.solar)){
		 	    		return info.isHoliday ? 1 : 0;
		 	    	}else if(ldate.endsWith(info.lunal)&&!"".equals(info.lunal)){
		 	        	return info.isHoliday ? 1 : 0;
		 	        }
		 	     }
		 	    return -1;
		 }

	 	@Override
	 	public void onCreate() {
	 		System.out.println("---------onCreate----------");
	 		initGridViewData();
	 	}

	 	@Override
	 	public void onDataSetChanged() {
	 		initGridViewData();
	 		 System.out.println("---------onDataSetChanged----------");
	 	}

	 	 @Override
	     public void onDestroy() {
	 		// Clears the list shared through the outer service field.
	 		data.clear();
	     }

	 	@Override
	 	public int getCount() {
	 		 // data is null until initGridViewData first assigns it, so the count is 0 then.
	 		 if(data==null){
	 			 return 0;
	 		 }
	 		 return data.size();
	 	}

	 	@Override
	 	public RemoteViews getLoadingView() {
	 		return new RemoteViews(mContext.getPackageName(),R.layout.cell_of_date);
	 	}

	 	@Override
	 	public int getViewTypeCount() {
	 		  return 1;
	 	}

	 	@Override
	 	public long getItemId(int position) {
	 		// The id is the position, and hasStableIds below reports it as stable.
	 		return position;
	 	}

	 	@Override
	 	public boolean hasStableIds() {
	 		return true;
	 	}
	 	}

	 	/*
	 	 * 初始化GridView的数据部分
	 	 */
	 	private void initGridViewData(){
	 		 try {
	 			hList = ShareHoliday.getHolidays(LargeWidgetService.this,ShareConfig.getAreaCode(LargeWidgetService.this));
	 			fesMap = AcLogo.ListToDateMap(DocketDataBaseUtil.getFestival(LargeWidgetService.this));
				data = new ArrayList<HashMap<String, XDate>>();
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(WriteDateUtil.ReadLargeWidgetDate(LargeWidgetService.this));
	            // Moves to the first day of the month so DAY_OF_WEEK gives the weekday that opens
	            // the grid.
	            calendar.set(Calendar.DAY_OF_MONTH, 1);
	            // DAY_OF_WEEK runs from 1 (Sunday) through 7 (Saturday).
	            int FirstWeekIndex = calendar.get(Calendar.DAY_OF_WEEK);
	            int MaxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	            
				int what = ShareConfig.getWeekFirstDay(LargeWidgetService.this);
			    int weekviewIndex = 0;
				// weekviewIndex is the 1-based column of day 1, and weekviewIndex - 1 blanks come
				// before it. If the month starts on a Wednesday (4): Sunday-first gives 4, so 3
				// blanks; Monday-first gives 3, so 2 blanks; Saturday-first gives 5, so 4 blanks.
				switch (what) {
				case 1://星期日
					weekviewIndex = FirstWeekIndex;
					break;
				case 2://星期一
					FirstWeekIndex--;
					if (FirstWeekIndex > 0) {
						weekviewIndex = FirstWeekIndex;
					} else {
						// A month starting on Sunday sits in the last column of a Monday-first
						// week, so 6 blanks come first.
						weekviewIndex = 7;
					}
					break;
				case 7://星期六
					FirstWeekIndex++;
					if (FirstWeekIndex > 7) {
						// A month starting on Saturday opens a Saturday-first week; 0 makes the
						// blank loop run zero times.
						weekviewIndex = 0;
					} else {
						weekviewIndex = FirstWeekIndex;
					}
					break;
				// Any other setting is treated like a Sunday-first week.
				default:
					weekviewIndex = FirstWeekIndex;
					break;
				}
				for (int i = 0; i < weekviewIndex - 1; i++) {
					 final HashMap<String, XDate> map1 = new HashMap<String, XDate>();
					  map1.put(DATE, null);
			         data.add(map1);
				 }
				for (int i = 0; i < MaxDay; i++) {
		           final HashMap<String, XDate> map1 = new HashMap<String, XDate>();
		            // The same Calendar is stepped through days 1 to MaxDay, and an XDate is built
		            // from it for each day.
		            calendar.set(Calendar.DAY_OF_MONTH, i+1);
		           map1.put(DATE, new XDate(calendar));
		           data.add(map1);
		        }
	 		 }catch (Exception e) {
	 			 // data was already replaced with a new list, so a failure leaves only the entries
	 			 // added before it.
	 			 e.printStackTrace();
	 		 }
	 	}



}
