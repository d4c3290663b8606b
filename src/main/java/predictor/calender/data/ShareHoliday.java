/*
 * Stores holiday records in a private SharedPreferences file, one string per area key, and reads
 * them back as HolidayInfo lists. saveHoliday joins each area's records with '@', and getHolidays
 * splits on '@' and then on '#' into five fields, so every stored record must follow that layout.
 */
package predictor.calender.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class ShareHoliday
{
	private static final String file_name = "Holiday";
	public static final String All = "0";  //全部
	public static final String Land = "1"; //中国
	public static final String Taiwan = "2"; //台湾
	public static final String Xianggang = "3"; //香港
	public static final String Xinjiapo = "4"; //新加坡
	public static final String Malai = "5"; //马来西亚

	/**
	 * 保存假日
	 */
	public static void saveHoliday( Context context ,List<HolidayInfo> list )
	{
		SharedPreferences sp = context.getSharedPreferences( file_name, Context.MODE_PRIVATE );
		SharedPreferences.Editor editor = sp.edit();
		//1、先清空原有的数据
		editor.putString( "0", "" ) ;
		editor.putString( "1", "" ) ;
		editor.putString( "2", "" ) ;
		editor.putString( "3", "" ) ;
		editor.putString( "4", "" ) ;
		editor.putString( "5", "" ) ;
		// The cleared keys are committed before the loop because each getString below reads
		// committed values; without this, records from an earlier save would be kept and appended
		// to.
		editor.commit() ;
		//2、保存新的数据
		//2.1、将HolidayInfo转成String
		for( HolidayInfo h:list )
		{
			//2.2、保存到SharePrefrence中
			String str_sp = sp.getString( h.area, "" ) ;
			if( "".equals( str_sp ) )
			{
				editor.putString( h.area, h.toString() ) ;
			}
			else
			{
				editor.putString( h.area, str_sp + "@" + h.toString() ) ;
			}
			// Committing after every item lets the next getString see this append. For example,
			// two records h1 and h2 for area "1" end up stored as "h1@h2", using their toString()
			// values.
			editor.commit() ;
		}
	}

	/**
	 * 获得节假日
	 * @param area
	 * @return  返回值为空则代表没有假日
	 */
	public static List<HolidayInfo> getHolidays( Context context, String area )
	{
		// A request for area "4" reads the "5" key, and a request for "5" reads the "4" key. Every
		// other area is read as given.
		if( "4".equals( area ) )
		{
			area = "5";
		}
		else if( "5".equals( area ) )
		{
			area = "4";
		}
		SharedPreferences sp = context.getSharedPreferences( file_name, Context.MODE_PRIVATE );
		String str = sp.getString( area, "" ) ;

		List<HolidayInfo> hList = new ArrayList<HolidayInfo>() ;
		// An empty or absent value gives an empty list, never null.
		if( !"".equals( str ) )
		{
			String slist[] = str.split( "@" ) ;
			for( String s : slist )
			{
				String hs[] = s.split( "#" ) ;
				HolidayInfo h = new HolidayInfo();
				h.solar = hs[0] ;
				h.lunal = hs[1] ;
				h.area = hs[2] ;
				h.isHoliday = hs[3].equals( "1" ) ;
				h.isLeapMonth = hs[4].equals( "1" ) ;
				hList.add( h ) ;
			}		
			return hList ;
		}
		
		return hList ;
	}


}
