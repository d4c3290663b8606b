/*
 * Records, per guide key, whether a one-time hint should still be shown, in the "worshipGuide"
 * SharedPreferences file. Callers pass one of the guide constants to isShowGuide, and store false
 * with setIsShowGuide once the hint has been seen.
 */
package predictor.calendar.ui.worship;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class WorshipGuide {
	private static final String worshipGuide="worshipGuide";
	//创建
	public static final String guide1="guide1";
	//添加自定义祈福
	public static final String guide2="guide2";
	//添加菩萨
	public static final String guide3="guide3";
	//长按图标，可以改变位置
	public static final String guide4="guide4";
	//添加成功
	public static final String guide5="guide5";
	//Gf的分享引导
	public static final String guide6="guide6";
	//Gf中删除引导
	public static final String guide7="guide7";
	//gf的心愿创建引导
	public static final String guide8="guide8";
	
	//祈福创建
	public static final String guide9="guide9";
	
	//祈福分享
	public static final String guide10="guide10";
	
	//心愿创建
	public static final String guide11="guide11";
	//删除祈福或心愿
	public static final String guide12="guide12";
	
	
	
	
	
	//简单引导
	public static final String guide13="guide13";
	
	
	//铜钱界面的引导
	public static final String guide14="guide14";
	
	
	//塑像界面的引导
	public static final String guide15="guide15";
	
	
	//壁纸界面的引导
	public static final String guide16="guide16";
	
	
	
	public static boolean isShowGuide(Context context, String guide){
		SharedPreferences sp= context.getSharedPreferences(worshipGuide, Context.MODE_PRIVATE);
		
		// Defaults to true, so every guide shows until a value is stored for its key.
		return sp.getBoolean(guide,true);
	}
	
	public static void setIsShowGuide(Context context, String guide, boolean show){
		SharedPreferences sp= context.getSharedPreferences(worshipGuide, Context.MODE_PRIVATE);
		Editor editor=sp.edit();
		
		editor.putBoolean(guide, show);
		// commit() writes at once, so a check right after sees the new value.
		editor.commit();
	}
}
