/*
 * Computes which animals a day clashes with, plus a direction and an age that cycle by day count
 * from a fixed base date. The clash uses the branch in the second character of the day pillar,
 * offset six places in ConstantData.DI_ZI, with ConstantData.ANIMALS read at the same index.
 */
package predictor.xcalendar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.utilies.ConstantData;

/**
 * 查询某一天的冲煞
 * 	<br/>冲什么：与当天地支相冲的生肖
 *	<br/>煞什么：以公元一九零五年一月一日为基准推算
 *	<br/>煞去方向：以基准日期起按天轮换方向
 *
 */
public class CongSha
{
	/**
	 * 当前这个日子冲什么
	 * @param day
	 * @return
	 */
	public static CongInfo getCongInfo(String day)
	{
		CongInfo info = new CongInfo();
		//先提取当天的地支
		String dz1 = String.valueOf(day.charAt(1));
		// A branch not found in DI_ZI leaves index at 0.
		int index = 0;
		for(int i=0;i<ConstantData.DI_ZI.length;i++)
		{
			if(ConstantData.DI_ZI[i].equals(dz1))
				{index=i;break;}
		}
		//相冲的地支相隔六位
		//子午冲，丑未冲，寅申冲，卯酉冲，辰戌冲，巳亥冲
		int chong = (index + 6) % 12;
		info.animal1 = getAnimal(dz1);
		info.animal2 = getAnimal(ConstantData.DI_ZI[chong]);
		return info;
	}
	
	/**
	 * 该天煞去的方向
	 * @param date
	 * @return
	 */
	public static String getShaDirection(Date date) 
	{
		final String[] arr = {"南","东","北","西"};
		try
		{
			//定义基准日期及该日期煞去的方向
			String baseDate = "1905-01-01";
			String baseDirection = "南";
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			Date base = sf.parse(baseDate);
			//计算当前时间到基准时间有几天
			long diff = date.getTime() - base.getTime();
			diff /= (1000 * 60 * 60 * 24);
			
			//基准方向所在位置
			int baseIndex = 0;
			for(int i=0;i<arr.length;i++)
				if(arr[i].equals(baseDirection))
					baseIndex = i;
			//算出当前偏移几个方向
			int shaIndex = (int) (diff % arr.length);
			//计算当前的日期在煞的那个方向
			int current = (baseIndex + shaIndex)%arr.length;
			return arr[current];
		}
		catch (Exception e)
		{
		}
		return null;
	}
	
	/**
	 * 返回煞的年龄，出错时返回10
	 * @param date
	 * @return
	 */
	public static int getShaAge(Date date)
	{
		try
		{
			//定义基准日期及该日期的年龄
			String baseDate = "1905-01-01";
			int baseAge = 12;
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			Date base = sf.parse(baseDate);
			//计算当前时间到基准时间有几天
			long diff = date.getTime() - base.getTime();
			diff /= (1000 * 60 * 60 * 24);
			// The age cycles through 0 to 59, starting from 12 on the base date. For example, diff
			// 50 gives 62 % 60 = 2, while dates before the base can give negative ages.
			return (int) ((baseAge + diff)%60);
		}
		catch (Exception e)
		{
		}
		return 10;
	}
	
	/**
	 * 根据地支获得属相
	 * @param zhu
	 * @return
	 */
	public static String getAnimal(String zhu)
	{
		int index = 0;
		for(int i=0;i<ConstantData.DI_ZI.length;i++)
		{
			if(ConstantData.DI_ZI[i].equals(zhu))
				index=i;
		}
		return ConstantData.ANIMALS[index];
	}
	
	public static class CongInfo
	{
		public String animal1;
		public String animal2;
	}
}
