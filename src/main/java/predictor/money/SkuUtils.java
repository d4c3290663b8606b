/*
 * Keeps two kinds of local purchase records in SharedPreferences: a shared price catalog that maps
 * each SKU string to an integer price, and a per-user file of consumed SKUs. Catalog prices come
 * from the MoneyServer2 duty and goods lists through GetAllSku, which can run on a background
 * thread via GetAllSkuThread, and are read back with GetPriceBySKU. Consumption records are
 * written one at a time, or from a server history fetched by LoadHistoryThread. IsConsume and
 * IsSign only test whether a key is present. Daily sign-ins share the consumption file, stored
 * under a key that carries the calendar day.
 */
package predictor.money;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import predictor.user.UserInfo;
import predictor.user.UserLocal;

public class SkuUtils {
	public final static String USER_REG = "user_register";
	public final static String GOOD_COMMENT = "good_comment";
	/**
	 * The consumption file name has the user name appended, so each user gets a separate file
	 * while the catalog file is shared.
	 */
	public final static String FILE_ALL_SKU = "file_all_sku";
	public final static String FILE_COMSUME_SKU = "file_comsume_sku";
	public final static String SIGN_TODAY = "sign_today";
	/**
	 * Returned by GetPriceBySKU when the catalog has no entry, including before any catalog has
	 * been written.
	 */
	public final static int NO_FOUND_PRICE = -1;
	public final static int APPID_PREDICTOR = 0;//预测大师对应数据库APPID字段
	public final static int APPID_NAMER = 1;//取名大师对应数据库APPID字段
	public final static int APPID_BUDDHA = 2;//佛语 对应数据库APPID字段
	/**
	 * SKU keys used both as catalog keys and as consumption keys; each constant's value equals its
	 * own name.
	 */
	public final static String three_god_left = "three_god_left";
	public final static String three_god_right = "three_god_right";
	public final static String offerings_grape ="offerings_grape";
	public final static String offerings_orange ="offerings_orange";
	public final static String offerings_light_001 ="offerings_light_001";
	
	public final static String offerings_tea_001 ="offerings_tea_001";
	public final static String offerings_rice_001 ="offerings_rice_001";
	public final static String offerings_flower_001 ="offerings_flower_001";
	public final static String offerings_flower_002 ="offerings_flower_002";
	public final static String offerings_flavor_001 ="offerings_flavor_001";
	public final static String offerings_flavor_002 ="offerings_flavor_002";
	public final static String offerings_flavor_003 ="offerings_flavor_003";
	public final static String offerings_flavor_004 ="offerings_flavor_004";
	
	public static final String question_love_001 = "question_love_001";
	public static final String question_love_002 = "question_love_002";
	public static final String question_love_003 = "question_love_003";
	public static final String question_love_004 = "question_love_004";
	public static final String question_love_005 = "question_love_005";
	public static final String question_love_006 = "question_love_006";
	public static final String question_love_007 = "question_love_007";
	public static final String question_love_008 = "question_love_008";
	public static final String question_career_001 = "question_career_001";
	public static final String question_career_002 = "question_career_002";
	public static final String question_career_003 = "question_career_003";
	public static final String question_career_004 = "question_career_004";
	public static final String question_career_005 = "question_career_005";
	public static final String question_career_006 = "question_career_006";
	public static final String question_career_007 = "question_career_007";
	public static final String question_career_008 = "question_career_008";
	public static final String question_career_009 = "question_career_009";
	public static final String question_career_010 = "question_career_010";
	public static final String question_career_011 = "question_career_011";
	public static final String question_money_001 = "question_money_001";
	public static final String question_money_002 = "question_money_002";
	public static final String question_money_003 = "question_money_003";
	public static final String question_money_004 = "question_money_004";
	public static final String question_money_005 = "question_money_005";
	public static final String question_money_006 = "question_money_006";
	public static final String question_money_007 = "question_money_007";
	public static final String question_money_008 = "question_money_008";
	public static final String question_baby_001 = "question_baby_001";
	public static final String question_baby_002 = "question_baby_002";
	public static final String question_baby_003 = "question_baby_003";
	public static final String question_baby_004 = "question_baby_004";
	public static final String question_baby_005 = "question_baby_005";
	public static final String question_baby_006 = "question_baby_006";
	public static final String question_healthy_001 = "question_healthy_001";
	public static final String question_healthy_002 = "question_healthy_002";
	public static final String question_healthy_003 = "question_healthy_003";
	public static final String question_healthy_004 = "question_healthy_004";
	public static final String question_healthy_005 = "question_healthy_005";
	public static final String question_healthy_006 = "question_healthy_006";
	public static final String question_healthy_007 = "question_healthy_007";
	public static final String question_study_001 = "question_study_001";
	public static final String question_study_002 = "question_study_002";
	public static final String question_study_003 = "question_study_003";
	public static final String question_study_004 = "question_study_004";
	public static final String question_study_005 = "question_study_005";
	public static final String question_success_001 = "question_success_001";
	public static final String question_success_002 = "question_success_002";
	public static final String question_success_003 = "question_success_003";
	public static final String question_success_004 = "question_success_004";
	public static final String question_success_005 = "question_success_005";
	public static final String question_success_006 = "question_success_006";
	public static final String question_success_007 = "question_success_007";
	public static final String question_character_001 = "question_character_001";
	public static final String question_character_002 = "question_character_002";
	public static final String question_character_003 = "question_character_003";
	public static final String question_character_004 = "question_character_004";
	public static final String question_character_005 = "question_character_005";
	public static final String question_character_006 = "question_character_006";
	public static final String question_character_007 = "question_character_007";
	public static final String question_character_008 = "question_character_008";
	/**
	 * Reads the cached catalog only and makes no network call, so the result reflects whatever
	 * WriteSku last stored.
	 */
	public static int GetPriceBySKU(String sku,Context context) {
		SharedPreferences share = context.getSharedPreferences(FILE_ALL_SKU, Context.MODE_PRIVATE);
		return share.getInt(sku, NO_FOUND_PRICE);
	}
	
	/**
	 * Makes two server calls in sequence on the calling thread, so it should run off the main
	 * thread, as GetAllSkuThread does.
	 */
	public static void GetAllSku(int appid,Context context) {
		List<DutyInfo> dutylist = MoneyServer2.getAllDutyInfo(appid, false,context);
		List<GoodsInfo> goodslist = MoneyServer2.getAllGoodsInfo(appid,false, context);
		// Writes nothing unless both lists arrive, so a failed fetch of either one leaves the old
		// catalog untouched.
		if(dutylist == null || goodslist == null) return;
		WriteSku(dutylist,goodslist,context);
	}
	
	/**
	 * The caller gets no signal when the catalog has been written, so a GetPriceBySKU call made
	 * right afterwards may still return NO_FOUND_PRICE.
	 */
	public static void GetAllSkuThread(final int appid,final Context context) {
		(new Thread() {
			public void run() {
				GetAllSku(appid,context);
			}
		}).start();
	}
	
	/**
	 * Duty entries are put first and goods second in one editor, so if both lists hold the same
	 * SKU the goods price wins. Keys that are absent from both lists stay in the file.
	 */
	public static void WriteSku(List<DutyInfo> dutylist,List<GoodsInfo> goodslist,Context context) {
		SharedPreferences share = context.getSharedPreferences(FILE_ALL_SKU, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = share.edit();
		for(int i=0;i<dutylist.size();i++) {
			ed.putInt(dutylist.get(i).sku, dutylist.get(i).money);
		}
		
		for(int j=0;j<goodslist.size();j++) {
			ed.putInt(goodslist.get(j).sku, goodslist.get(j).money);
		}
		// commit writes synchronously on the calling thread and stores all the puts above
		// together.
		ed.commit();
	}
	
	/**
	 * Every history entry goes through WriteConsumeSku with its own commit; entries are keyed by
	 * SKU, so a later entry for the same SKU replaces an earlier one.
	 */
	public static void WriteConsumeSkuList(UserHistoryInfo info,Context context) {
		for(int i=0;i<info.historyList.size();i++) {
			UserHistoryInfo.HistoryInfo hist = info.historyList.get(i);
			WriteConsumeSku(info.user, hist.sku, hist.money, hist.date, context);
		}
	}
	
	public static void WriteConsumeSku(String user,String sku,int price,Date date,Context context) {
		SharedPreferences share = context.getSharedPreferences(FILE_COMSUME_SKU + user, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = share.edit();
		// The value is the price and the epoch milliseconds joined by '#'. For example, price 30
		// at time 1000 gives "30#1000". date must not be null.
		String txt = price +  "#" + date.getTime();
		// A plain sign-in SKU is rewritten to the day-stamped key, so each day's sign-in becomes a
		// separate entry that IsSign can find.
		if(SIGN_TODAY.equals(sku)) {
			sku = getTodaySignKey(date);
		}
		ed.putString(sku, txt);
		ed.commit();
	}
	
	/**
	 * Records the consumption at the catalog price of GOOD_COMMENT, whatever sku is passed; if the
	 * catalog lacks that entry, the stored price is -1.
	 */
	public static void WriteConsumeSku(String user,String sku,Date date,Context context) {
		int price = GetPriceBySKU(GOOD_COMMENT, context);
		WriteConsumeSku(user, sku, price, date, context);
	}
	
	/**
	 * Only presence matters: the stored price and time are not parsed, and a missing key reads as
	 * the empty string, giving false.
	 */
	public static boolean IsConsume(String user,String sku,Context context) {
		SharedPreferences share = context.getSharedPreferences(FILE_COMSUME_SKU + user, Context.MODE_PRIVATE);
		String value = share.getString(sku, "");
		if(value.equals("")) return false;
		return true;
	}
	
	/**
	 * Background loader that copies the logged-in user's consumption history from the server into
	 * that user's local file.
	 */
	public static class LoadHistoryThread extends Thread{
		private Context	context;
		private int		appid;
		
		public LoadHistoryThread(int appid,Context context) {
			this.context = context;
			this.appid = appid;
		}
		
		public void run() {
			super.run();
			// Stops without writing anything when no one is logged in, when no user is stored, or
			// when the server returns no history.
			if(UserLocal.IsLogin(context) == false) return;
			UserInfo userinfo = UserLocal.ReadUser(context);
			if(userinfo == null) return;
			UserHistoryInfo historyinfo = MoneyServer2.GetUserHistoryInfo(appid,userinfo.User, true, context);
			if(historyinfo == null) return;
			WriteConsumeSkuList(historyinfo, context);
		}
		
	}
	
	/**
	 * Each call starts a new thread; repeated calls are not merged and may write the same entries
	 * again.
	 */
	public static void LoadHistoryAndWirteThread(int appid,Context context) {
		LoadHistoryThread thread = new LoadHistoryThread(appid, context);
		thread.start();
	}
	
	/**
	 * Uses the current device time, so the answer changes at local midnight.
	 */
	public static boolean IsTodaySign(String user,Context context) {
		return IsSign(new Date(), user, context);
	}
	
	/**
	 * Looks up the same day-stamped key that WriteConsumeSku builds for SIGN_TODAY, so a sign-in
	 * is found only for the day it was recorded on.
	 */
	public static boolean IsSign(Date date, String user,Context context) {
		SharedPreferences share = context.getSharedPreferences(FILE_COMSUME_SKU + user, Context.MODE_PRIVATE);
		String value = share.getString(getTodaySignKey(date), "");
		
		if(value.equals("")) return false;
		return true;
	}
	
	/**
	 * Formats with the pattern "yyyy MM dd" in the default time zone and appends the result to
	 * SIGN_TODAY. The key is therefore the prefix followed by a four-digit year, two-digit month
	 * and two-digit day, separated by spaces. A new formatter is made on each call, so none is
	 * shared between threads.
	 */
	public static String getTodaySignKey(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy MM dd");
		String todaystr = format.format(date);
		return SIGN_TODAY + todaystr;
	}
}
