/*
 * Stores holiday records in the private Holiday preferences file, grouped by area code, with each
 * area's records joined by @ into one string. It also parses them back into HolidayInfo lists.
 * saveHoliday replaces the file contents. getHolidays maps a country code to an area string and
 * splits that area's entry.
 */
package predictor.calendar.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取节假日日历信息
 * 
 * 
 */
public class ShareHoliday {

	private static final String file_name = "Holiday";
	/**
	 * These are the area values used as keys. getHolidays maps CN, TW and HK to 1 through 3, SG to
	 * 4 and MY to 5.
	 */
	public final static String Land= "1";// 大陆
	public final static String Taiwan= "2";//台湾
	public final static String Xianggang= "3";//香港
	public final static String Xinjiapo= "4";//新加坡
	public final static String Malai= "5";//马来西亚
	public final static String All= "0";//所有

	/**
	 * 保存节假日日历信息到SharedPreferences.
	 * @param context
	 * @param list
	 */
	public static void saveHoliday(Context context, List<HolidayInfo> list) {
		
		SharedPreferences sharedPreferences = null;
		Editor editor =null;
		try{
			sharedPreferences = context.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
			editor = sharedPreferences.edit();
			editor.clear();
			// The clear is committed before the loop, so old area strings are gone before any
			// appending starts.
			editor.commit();
			for (HolidayInfo user : list) {
				// Reads back what the previous iteration committed, so a second record for the
				// same area is appended after the first with @. The per-record commit is what lets
				// this read see the earlier record.
				String oldString = sharedPreferences.getString(user.area, "");
				if("".equals(oldString)){
					editor.putString(user.area, user.toString());
				}else{
					editor.putString(user.area, (oldString+"@"+user.toString()));
				}
				editor.commit();
			}
		}catch (Exception e) {
			e.printStackTrace();
			// If a record fails inside the loop, any put still pending is committed here.
			if(editor!=null)
				editor.commit();
		}
	}

	/**
	 * 获取节假日日历信息
	 * @param context
	 * @param code
	 */
	public static List<HolidayInfo> getHolidays(Context context,String code) {

		SharedPreferences sharedPreferences = null;
		String area="";
		if(code.equals("CN")){//中国
			area=ShareHoliday.Land;
		}else if(code.equals("TW")){//台湾省
			area=ShareHoliday.Taiwan;
		}else if(code.equals("HK")){//香港
			area=ShareHoliday.Xianggang;
		}else if(code.equals("SG")){//新加坡
			area=ShareHoliday.Xinjiapo;
		}else if(code.equals("MY")){//马来西亚
			area=ShareHoliday.Malai;
		}else
			// 其它地区返回空集合
			return new ArrayList<HolidayInfo>();
		sharedPreferences = context.getSharedPreferences(file_name, Activity.MODE_PRIVATE);
		String oldString = sharedPreferences.getString(area, "");
		List<HolidayInfo>  list =new ArrayList<HolidayInfo>();
		if(!"".equals(oldString)){
			String [] users =oldString.split("@");
			for (String s : users) {
				try{
					//solar,lunal,area,isHoliday,isLeapMonth,name
					String [] strs =s.split("#");
					HolidayInfo holiday = new HolidayInfo();
					holiday.solar=strs[0];
					holiday.lunal=strs[1];
					holiday.area=strs[2];
					holiday.isHoliday=strs[3].equals("1")?true:false;
					holiday.isLeapMonth=strs[4].equals("1")?true:false;
					holiday.name=strs[5];
					list.add(holiday);
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return list;
	}

}
