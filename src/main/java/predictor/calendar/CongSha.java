/*
 * Derives the "chong sha" facts used in a daily almanac from ConstantData tables. These are the
 * clashing zodiac animals for a stem-branch pair, a four-way sha direction, and the clashing
 * stem-branch and its ages. getZhenCong reads the day pillar of a date through XEightUtils and
 * calls getCongInfo. getShaAge then matches that result against the sixty-year cycle that
 * getChineseYear counts from 1800.
 */
package predictor.calendar;

import android.content.Context;

import fate.power.ReUtils;
import fate.power.ShiShengType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import predictor.fate.CalUtils;
import predictor.utilies.ConstantData;

public class CongSha
{
	/**
	 * 按干支的地支求相冲的生肖<br>
	 * @param dayGanZhi
	 * @return 冲人对象
	 */
	public static CongInfo getCongInfo(String dayGanZhi){
		CongInfo cong=new CongInfo();
		// Takes the second character, the earthly branch. If it is not found, the index stays 0.
		String gan=String.valueOf(dayGanZhi.charAt(1));
		int idx=0;
		for(int i=0;i<ConstantData.DI_ZI.length;i++){
			if(ConstantData.DI_ZI[i].equals(gan)){
				idx=i;
				break;
			}
		}
		// The branch six places on in the twelve is the opposite one; for example index 2 gives
		// index 8.
		String str=ConstantData.DI_ZI[(idx+6)%12];
		cong.animal1=getAnimal(gan);
		cong.animal2=getAnimal(str);
		return cong;
	}
	public static class CongInfo{
		/**
		 * 冲煞之生肖
		 */
		public String animal1;
		/**
		 * 正冲之生肖
		 */
		public String animal2;
	}
	
	/**
	 * Counts whole days since 1905-01-01 and steps that many mod 4 through 南, 东, 北, 西. Five days
	 * later gives remainder 1, so the result is 东. For dates before 1905 the remainder is
	 * negative, the array index fails, and null is returned.
	 */
	public static String getShaDirection(Date birthday) {
		String[] shas=new String[]{"南","东","北","西"};
		try {  
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
            Date d1 = sdf.parse("1905-01-01");  
            long c = (birthday.getTime() - d1.getTime());  
            long delta=c/86400000;
            int m=(int) (delta%4);
            int idx=0;
            for(int i=0;i<shas.length;i++){
            	if(shas[i].equals("南")){
            		idx=i;
            		break;
            	}
            }
            idx=(idx+m)%4;
            return shas[idx];
        } catch (Exception x) {  
        }  
		return null;
	}
	/**
	 * Scans the years 1800 through 1899 for one whose cycle name equals the clashing stem-branch.
	 * w is the birthday's lunar year minus that year, mod 60. Both w and w+60 are returned when
	 * w+60 is at most 99, each raised by 1: w=10 gives {11, 71}. If no year matches, the result is
	 * {1}.
	 */
	public static int[] getShaAge(Date birthday,Context context){
		int[] ret=new int[1];
		String str=getZhenCong(birthday);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
        Date d1=null;
        try {
			d1 = sdf.parse("1800-06-01");
		} catch (Exception e) {
		}
        Calendar cal=Calendar.getInstance();
        cal.setTime(d1);
        int w=-1;
        for(int i=0;i<=99;i++){
        	Date d=cal.getTime();
        	String ss=getChineseYear(CalUtils.getYear(d),context);
        	if(ss.equals(str)){
        		XDate xd=new XDate(birthday);
        		w=(xd.getYear()-CalUtils.getYear(d))%60;
        		if(w>=0)break;
        	}
        	cal.add(Calendar.YEAR, 1);
        }
        if(w==-1){
        	System.out.println("计算正冲岁数出错！");
        }else{
        	int age=w+60;
        	if(age>99){
        		ret=new int[]{
        				w
            	};
        	}else{
        		ret=new int[]{
            			w,age
            	};        		
        	}
        }
        for(int i=0;i<ret.length;i++){
        	ret[i]++;
        }
		return ret;
	}
	
	
	
	/**
	 * 求正冲的干支<br>
	 * @param day
	 * @return
	 */
	public static String getZhenCong(Date day){
    	XDate xd=new XDate(day);
    	String nianZ=XEightUtils.getChineseDay(xd);
    	
    	CongInfo info=getCongInfo(nianZ);
    	String dizhi="";
    	for(int i=0;i<ConstantData.ANIMALS.length;i++){
    		if(ConstantData.ANIMALS[i].equals(info.animal2)){
    			dizhi=ConstantData.DI_ZI[i];
    			break;
    		}
    	}
    	String tgan="";
    	for(int i=0;i<ConstantData.TIAN_GAN.length;i++){
    		String tg=String.valueOf(nianZ.charAt(0));
    		ShiShengType sst=ReUtils.GetShiSheng(tg, ConstantData.TIAN_GAN[i], false);
    		if(sst==ShiShengType.PIAN_CAI){
    			tgan=ConstantData.TIAN_GAN[i];
    		}
    	}
    	return tgan+dizhi;
	}
	
	/**
	 * Looks up the animal at the same index as the branch; the last match wins, and no match gives
	 * index 0.
	 */
	public static String getAnimal(String fromGan){
    	int idx=0;
    	for(int j=0;j<ConstantData.DI_ZI.length;j++){
    		if(ConstantData.DI_ZI[j].equals(fromGan))idx=j;
    	}
    	return ConstantData.ANIMALS[idx];
    }
	
	/**
	 * 以1800年(庚申)为起点
	 * @param year
	 * @return
	 */
	public static String getChineseYear(int year,Context context) {
    	int gg=year-1800;
    	int n=0;
    	for(int i=0;i<ConstantData.ChineseEra.length;i++){
    		if(ConstantData.ChineseEra[i].equals("庚申")){
    			n=i;
    			break;
    		}
    	}
    	
    	int tt=(n+gg)%ConstantData.ChineseEra.length;
    	String yn=ConstantData.ChineseEra[(n+gg)%ConstantData.ChineseEra.length];
    	return ConstantData.ChineseEra[tt % ConstantData.ChineseEra.length];
    }
}
