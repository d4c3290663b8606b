/*
 * Builds the festival list shown for a calendar day and keeps the per-date event markers held by
 * AcApp. getFestivalByDate merges solar-keyed and lunar-keyed festivals from AcApp with the day's
 * solar term, the harvest festival and SpecialFestival entries. It then drops categories the user
 * has switched off in ShareConfig and caches the result under a "yyyy-MM-dd" key. getCommon can
 * further narrow a list to the user's area code. The remaining helpers add or remove record
 * markers, read the package version, start an update check, and find specific solar-term dates in
 * SolarTermsData.
 */
package predictor.calendar;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.data.ParseJieQi24;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.SpecialFestival;
import predictor.calendar.dockets.CalendarCardPoint;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.MyFestival;

public class AppGetData {
	/**
	 * Gives the "MM-dd" suffix of the "solar-" festival key; sdf2 gives the full-day cache key.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
	private static SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Cache from day key to festival list, created on first use. Each stored list has already
	 * passed fliterFes with the preferences in effect when it was built; the check24 narrowing is
	 * applied again on every read.
	 */
	public static Map<String,List<MyFestival>> festivalMap;
	public static List<MyFestival> getFestivalByDate(Date date,XDate xdate,Context context,boolean check24){
		if(festivalMap==null){
			festivalMap = new HashMap<String, List<MyFestival>>();
		}
		String key = sdf2.format(date);
		List<MyFestival> list = festivalMap.get(key);
		if(list!=null){
			if(check24){
				return getCommon(context,list);
			}else{
				return list;
			}
		}
		list = new ArrayList<MyFestival>();
		// 农历日期
		int lMon = xdate.getMonth();
		int lDay = xdate.getDay();
		// Zero-pads the lunar month and day, so lunar month 3 day 5 becomes "03-05" and is looked
		// up as "lunar-03-05".
		String strLunar = (lMon < 10 ? "0" + lMon : "" + lMon)+"-"+(lDay < 10 ? "0" + lDay: "" + lDay);
		// 公历节日
		String strSolar = sdf.format(date);
		AcApp app = AcApp.getAcApp();
		List<MyFestival> llist1 = null,llist2 = null;
		// A lookup failure leaves both lists null, and the day then gets only the computed
		// entries.
		try {
			llist1 = app.getDateMapFes().get("solar-" + strSolar);
			llist2 = app.getDateMapFes().get("lunar-" + strLunar);
		} catch (Exception e) {
		}
		// Returns null on days that are not a solar term.
		MyFestival festival3 = getTerm(date, xdate, strLunar,context);
		if (llist1!=null||llist2!=null) {
			if (llist1!=null&&llist2 == null) {
				list.addAll(llist1);
			} else if (llist1 == null && llist2 != null) {
				list.addAll(llist2);
			} else if (llist1!=null&&llist2 != null) {
				list.addAll(llist1);
				list.addAll(llist2);
			}
		}

		if (festival3 != null) {
			list.add(festival3);
		}
		MyFestival fengshoujie = getFengshoujie(date, strLunar,context);
		if(fengshoujie!=null){
			list.add(fengshoujie);
		}

		List<MyFestival> slist = SpecialFestival.getSpecialFestival(date,xdate,strLunar,context) ;
		if(slist!=null&&slist.size()>0){
			list.addAll(slist);
		}
		
		list = fliterFes(list,context);
		festivalMap.put(key, list);
		// Indents each description with two full-width spaces and turns every '#' into a new
		// indented paragraph. The startsWith test stops text that was already formatted from being
		// indented twice when the same objects appear again.
		for(MyFestival item:list){
			if(item!=null&&item.elseStr!=null&&!item.elseStr.startsWith("　　")){
				item.elseStr = "　　"+item.elseStr.replace("#", "\n　　");
			}
		}
		if(check24){
			return getCommon(context,list);
		}
		return list;
	}
	/**
	 * Keeps items whose common field contains the user's area code or "AL", plus any item named
	 * with 清明 or 冬至 whatever its area. Returns a new list, or null when the input is null or
	 * empty.
	 */
	public static List<MyFestival> getCommon(Context context,List<MyFestival> list){
		if(list!=null&&list.size()>0){
			String cy = ShareConfig.getAreaCode(context);
			List<MyFestival> llist = new ArrayList<MyFestival>();
			for(MyFestival item:list){
				if((item.common!=null&&(item.common.contains(cy)||item.common.contains("AL")))||
						item.name.contains("清明")||item.name.contains("冬至")){
					llist.add(item);
				}
			}
			return llist;
		}
		return null;
	}
	/**
	 * Assembles a day's festivals from a caller-supplied map instead of AcApp. Nothing is cached,
	 * the harvest festival is not added and descriptions are not reformatted.
	 */
	public static List<MyFestival> getFestivalByDateFromMap(Map<String,List<MyFestival>> map,Date date,XDate xdate,Context context){
		int lMon = xdate.getMonth();
		int lDay = xdate.getDay();
		String strLunar = (lMon < 10 ? "0" + lMon : "" + lMon)+"-"+(lDay < 10 ? "0" + lDay: "" + lDay);
		// 公历节日
		String strSolar = sdf.format(date);
		List<MyFestival> list = new ArrayList<MyFestival>();
		List<MyFestival> llist1 = null,llist2 = null;
		try {
			llist1 = map.get("solar-" + strSolar);
			llist2 = map.get("lunar-" + strLunar);
		} catch (Exception e) {
		}

		MyFestival festival3 = getTerm(date, xdate, strLunar,context);
		if (llist1!=null||llist2!=null) {
			
			if (llist1!=null&&llist2 == null) {
				list.addAll(llist1);
			} else if (llist1 == null && llist2 != null) {
				list.addAll(llist2);
			} else if (llist1!=null&&llist2 != null) {
				list.addAll(llist1);
				list.addAll(llist2);
			}
		}

		if (festival3 != null) {
			// The term entry goes first, and the special festivals are then inserted ahead of it,
			// so the order is special, term, solar, lunar.
			list.add(0,festival3);
		}
		List<MyFestival> slist = SpecialFestival.getSpecialFestival(date,xdate,strLunar,context) ;
		if(slist!=null&&slist.size()>0){
			list.addAll(0,slist);
		}
		
		return fliterFes(list,context);
	}
	// 秋分日返回农民丰收节，其他日期返回null
	private static MyFestival getFengshoujie(Date date,String lunar,Context context){
		XSolarTermsInfo term = SolarTermsUtils.isSolarTerms(date,context);
		MyFestival festival0 = null;
		try {
			if(term!=null&&term.name!=null){
				festival0 = new MyFestival();
				festival0.name = term.name;
				festival0.solar = sdf.format(date);
				festival0.lunar = lunar;
				Map<String, MyTermInfo> tmap = getTermInfo(context);
				festival0.image = tmap.get(term.name).image;
				festival0.kind = 1;
			}
			if(festival0!=null&&festival0.name.equalsIgnoreCase("秋分")){
				festival0.name = "农民丰收节";
				festival0.elseStr = "经党中央批准、国务院批复自2018年起，将每年秋分日设立为“中国农民丰收节”。这是第一个在国家层面专门为农民设立的节日。"
						+"设立一个节日，由中央政治局常委会专门审议，这是不多见的，充分体现了以习近平同志为核心的党中央对"
						+"“三农”工作的高度重视，对广大农民的深切关怀，是一件具有历史意义的大事，是一件蕴涵人民情怀的好事。";
				return festival0;
			}
		} catch (Exception e) {
		}
		return null;
	}
	
	/**
	 * Builds the solar-term entry as kind 5 with common "AL", so getCommon always keeps it. The
	 * exact time is appended, for example "(14时30分)". If only the time formatting fails, the bare
	 * name is kept; any other failure returns null.
	 */
	private static MyFestival getTerm(Date date,XDate xdate,String lunar,Context context){
		XSolarTermsInfo term = SolarTermsUtils.isSolarTerms(date,context);
		MyFestival festival0 = null;
		try {
			if(term!=null&&term.name!=null){
				festival0 = new MyFestival();
				festival0.name = term.name;
				festival0.solar = sdf.format(date);
				festival0.lunar = lunar;
				Map<String, MyTermInfo> tmap = getTermInfo(context);
				festival0.image = tmap.get(term.name).image;
				festival0.elseStr = tmap.get(term.name).explain;
				festival0.kind = 5;
				festival0.common = "AL";
				try {
					SimpleDateFormat sdf = new SimpleDateFormat("(HH时mm分)",Locale.getDefault());
					festival0.name += sdf.format(term.getSolarDate(false));
				} catch (Exception e) {
				}
			}
		} catch (Exception e) {
			return null;
		}
		return festival0;
	}
	//去除不符合条件的节日
	private static List<MyFestival> fliterFes(List<MyFestival> list,Context context){
		if(list==null)return null;
		List<MyFestival> list2 = new ArrayList<MyFestival>();
		String acode = ShareConfig.getAreaCode(context);
		boolean tr = ShareConfig.getTraditionCheck(context);
		boolean cn = ShareConfig.getChinaCheck(context);
		boolean s24 = ShareConfig.getFes24Check(context);
		boolean wd = ShareConfig.getWordCheck(context);
		boolean tj = ShareConfig.getTaoismCheck(context);
		boolean fo = ShareConfig.getBuddhaCheck(context);
		for(MyFestival item:list){
			boolean isa = 
			(item.area==null||"".equals(item.area)||item.area.equalsIgnoreCase("AL")||item.area.equalsIgnoreCase(acode));
			if(tr&&item.kind==2){//传统节日
				if(isa)
				list2.add(item);
			}else if(cn&&item.kind==1){//中国节日
				if(isa)
				list2.add(item);
			}else if(s24&&item.kind==5){//二十四节气
				list2.add(item);
			}else if(wd&&item.kind==0){//世界节日
				list2.add(item);
			}else if(tj&&item.kind==4){//道教节日
				list2.add(item);
			}else if(fo&&item.kind==3){//佛教节日
				list2.add(item);
			}
		}
		return list2;
	}
	
	/**
	 * Filters AcApp's festival list by preferences, then initialises each item; a failing init is
	 * skipped and that item is still returned.
	 */
	public static List<MyFestival> getSoltFestival(Context context){
		List<MyFestival> list = AcApp.getAcApp().getSortListFes();
		list = fliterFes(list, context);
		for(MyFestival item:list){
			try {
				item.init();
			} catch (Exception e) {
			}
		}
		return list;
	}
	/**
	 * Parses the raw jieqi24 resource only when AcApp holds no term map yet, then keeps it in
	 * AcApp for later calls.
	 */
	public static Map<String, MyTermInfo> getTermInfo(Context context){
		AcApp app = AcApp.getAcApp();
		app.getMapTerm();
		if(app.getMapTerm()==null){
			ParseJieQi24 jqlist = new ParseJieQi24(context.getResources().openRawResource(R.raw.jieqi24)) ;
			app.setMapTerm(jqlist.GetMap()) ;
		}
		return app.getMapTerm();
	}
	public static Map<String,List<CalendarCardPoint>> getMapPoint(Context context){
		return AcApp.getAcApp().getMapPoint();
	}
	/**
	 * Adds a marker for the record's start day, appending to that day's list or creating the list,
	 * and the whole map, if missing.
	 */
	public static void putDateToMapPoint(Context context,DocRecord r){
		CalendarCardPoint item = new CalendarCardPoint();
		item.id = r.id;
		item.dateStr = sdf2.format(r.startDate);
		item.date = r.startDate;
		item.tip = r.tip;
		item.kind = r.eventKind.id;
		AcApp app = AcApp.getAcApp();
		Map<String,List<CalendarCardPoint>> map = app.getMapPoint();
		if(map!=null){
			if(map.containsKey(item.dateStr)){
				map.get(item.dateStr).add(item);
			}else{
				List<CalendarCardPoint> list = new ArrayList<CalendarCardPoint>();
				list.add(item);
				map.put(item.dateStr, list);
			}
		}else{
			map = new HashMap<String, List<CalendarCardPoint>>();
			List<CalendarCardPoint> list = new ArrayList<CalendarCardPoint>();
			list.add(item);
			map.put(item.dateStr, list);
			app.setMapPoint(map);
		}
	}
	/**
	 * Removes only the first marker with the same id on the record's start day. An emptied list
	 * stays in the map.
	 */
	public static void delDateFromMapPoint(Context context,DocRecord r){
		CalendarCardPoint item = new CalendarCardPoint();
		item.id = r.id;
		item.dateStr = sdf2.format(r.startDate);
		item.kind = r.eventKind.id;
		Map<String,List<CalendarCardPoint>> map = AcApp.getAcApp().getMapPoint();
		if(map!=null&&map.containsKey(item.dateStr)){
			List<CalendarCardPoint> list = map.get(item.dateStr);
			int pos = -1;
			for(int i=0;i<list.size();i++){
				if(list.get(i).id.equals(item.id)){
					pos = i;
					break;
				}
			}
			if(pos!=-1)list.remove(pos);
		}
	}
	public static int getVersionNum(Context context){
		PackageManager pm = context.getPackageManager();
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return pi.versionCode;
	}
	public static String getVersionName(Context context){
		PackageManager pm = context.getPackageManager();
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return pi.versionName;
	}
	/**
	 * Turns off the automatic popup and the Wi-Fi-only limit and registers the listener before
	 * checking. isAuto chooses a normal update check; otherwise a forced check is run.
	 */
	public static void update(boolean isAuto,Context c,UmengUpdateListener umengUpdateListener)
	{
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(umengUpdateListener);
		if(isAuto) {
			UmengUpdateAgent.update(c);
		}
		else
		{
			UmengUpdateAgent.forceUpdate(c);
		}
	}
	/**
	 * Scans SolarTermsData forward from the start index for the given month and returns the first
	 * 夏至 entry's date, or null if none follows. getLiqiu and getDongZhi work the same way for 立秋
	 * and 冬至.
	 */
	public static Date getXiazi(int month){
		int idx = SolarTermsUtils.getStartIndex(month);
		for(int j=idx;j<SolarTermsData.X_SOLARTERM_ARRAY.length;j++){
	  		if(SolarTermsData.X_SOLARTERM_ARRAY[j].name.startsWith("夏至")){
	  			XSolarTermsInfo info = SolarTermsData.X_SOLARTERM_ARRAY[j];
	  			return info.getSolarDate(true);
	  		}
	  	}
		return null;
	}
	public static Date getLiqiu(int month){
		int idx = SolarTermsUtils.getStartIndex(month);
		for(int j=idx;j<SolarTermsData.X_SOLARTERM_ARRAY.length;j++){
	  		if(SolarTermsData.X_SOLARTERM_ARRAY[j].name.startsWith("立秋")){
	  			XSolarTermsInfo info = SolarTermsData.X_SOLARTERM_ARRAY[j];
	  			return info.getSolarDate(true);
	  		}
	  	}
		return null;
	}
	public static Date getDongZhi(int month){
		int idx = SolarTermsUtils.getStartIndex(month);
		for(int j=idx;j<SolarTermsData.X_SOLARTERM_ARRAY.length;j++){
	  		if(SolarTermsData.X_SOLARTERM_ARRAY[j].name.startsWith("冬至")){
	  			XSolarTermsInfo info = SolarTermsData.X_SOLARTERM_ARRAY[j];
	  			return info.getSolarDate(true);
	  		}
	  	}
		return null;
	}
	/**
	 * Treats two dates as equal when they fall on the same calendar day in the default time zone,
	 * ignoring the time of day.
	 */
	public static boolean isEqualsDate(Date d1,Date d2){
		return sdf2.format(d1).equals(sdf2.format(d2));
	}
}
