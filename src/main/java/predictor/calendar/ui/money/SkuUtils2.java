/*
 * Keeps prices, daily-use limits and purchase records in SharedPreferences. MoneyServer2 callbacks
 * fill them, and synchronous getters read them back. GetAllSkuThread and getAllDutyInfo request
 * the goods and duty lists. Their listeners write each price into FILE_ALL_SKU and each duty's
 * coin, limit and surplus into FILE_ALL_DUTY, so the getters return their defaults until a
 * response has been stored. Purchase history from LoadHistoryAndWirteThread is written per user
 * into FILE_COMSUME_SKU plus the user code, and IsConsume and IsSign query that file. The
 * remaining daily uses of a duty also pass through a small file under external app storage that
 * holds a date and a count.
 */
package predictor.calendar.ui.money;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.AcApp;
import predictor.util.IOUtils;

public class SkuUtils2 {
	
	/**
	 * Returned by GetPriceBySKU when the SKU has no stored price, for example before the goods
	 * list has been written.
	 */
	public static final int NO_FOUND_PRICE = -1;
	/**
	 * Formats only the day, so two calls on the same calendar day give equal strings; the counter
	 * file relies on this to tell whether its count belongs to today.
	 */
	private static SimpleDateFormat dfTimes = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());


	/**
	 * Reads the coin price that WriteSku stored under the SKU string itself in FILE_ALL_SKU.
	 */
	public static int GetPriceBySKU(String sku,Context context)
	{
		return context.getSharedPreferences(FILE_ALL_SKU, Context.MODE_PRIVATE).getInt(sku, NO_FOUND_PRICE);
	}

	public static final String USER_REG ="user_register";
	public static final String GOOD_COMMENT ="good_comment";
	public static final String SIGN_TODAY ="sign_today";



	public static final int APPID_PREDICTOR = 1;

	/**
	 * Preference file names. The consume file name is suffixed with the user code, so each user
	 * gets a separate file of purchase records.
	 */
	public static final String FILE_ALL_SKU ="file_all_sku";
	public static final String FILE_COMSUME_SKU ="file_comsume_sku";

	//资费文件,价格
	public static final String FILE_ALL_DUTY ="file_all_duty";
	/**
	 * Duty values sit in FILE_ALL_DUTY under the id as text: id 7 gives key "7" for the coin cost,
	 * plus "7_limit_times" and "7_surplus_times". The cost falls back to 50 when nothing was
	 * stored.
	 */
	public static int getDutyMoneyForId(int id){
		return AcApp.getInstance().getSharedPreferences(FILE_ALL_DUTY, Context.MODE_PRIVATE).getInt(id+"", 50);
	}

	//每日限制的次数
	public static int getDutyLimitTimesForId(int id){
		// Falls back to 10 per day when the duty list has not been stored yet.
		return AcApp.getInstance().getSharedPreferences(FILE_ALL_DUTY, Context.MODE_PRIVATE).getInt(id+"_limit_times", 10);
	}
	/**
	 * Directory for the counter file. It is evaluated once when the class is initialised, so AcApp
	 * must already have an instance by then.
	 */
	private static final String dateTimesPath = AcApp.getInstance().getExternalFilesDir("").getAbsolutePath()+"/.Predictor/";

	/**
	 * Returns the smaller of the surplus stored in preferences and the local count for today. The
	 * counter file holds "date#count": when its date is today the count is used, otherwise (or
	 * when the file is empty) the daily limit is used. Example: limit 10, stored surplus 6 and a
	 * file for today with 4 give 4; if the file is from another day, the result is min(10, 6) = 6.
	 */
	public static int getDutySurplusTimesForId(int id){
		// Defaults to the daily limit when the server never sent a surplus value.
		int times = AcApp.getInstance().getSharedPreferences(FILE_ALL_DUTY, Context.MODE_PRIVATE).getInt(id+"_surplus_times", SkuUtils2.getDutyLimitTimesForId(id));
		String currentDateTimes= dfTimes.format(new Date());
		// Starts at the limit, so any exception below (a file without the '#' part, or a count
		// that is not a number) leaves min(limit, times) as the result.
		int localTimes = SkuUtils2.getDutyLimitTimesForId(id);
		File file;
		try {
			file = new File(dateTimesPath);
			if(!file.exists()){
				file.mkdirs();
			}
			File file1 = new File(file,".video_times");
			if(!file1.exists()){
				// Creating the file up front means the first read gets empty content and falls
				// back to the limit.
				file1.createNewFile();
			}
			String content = IOUtils.inputStreamToString(new FileInputStream(file1));
			if(TextUtils.isEmpty(content)){
				localTimes = SkuUtils2.getDutyLimitTimesForId(id);
			}else{
				String[] arr = content.split("#");
				if(currentDateTimes.equals(arr[0])){
					localTimes = Integer.parseInt(arr[1]);
				}else{
					localTimes = SkuUtils2.getDutyLimitTimesForId(id);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		//取较小的值
		return localTimes < times?localTimes:times;
	}

	/**
	 * Stores today's local count as "date#times" in the counter file, with negative counts saved
	 * as 0. The preference value read by getDutySurplusTimesForId is not changed here, so the
	 * getter picks this count up only while the date still matches.
	 */
	public static void setDutySurplusTimesForId(int id, int times){
		if(times < 0){
			times = 0;
		}
		String currentDateTimes= dfTimes.format(new Date());
		String content = currentDateTimes+"#"+times;
		File file = new File(dateTimesPath);
		if(!file.exists()){
			file.mkdirs();
		}
		File file1 = new File(file,".video_times");
		
		try {
			if(!file1.exists()){
				file1.createNewFile();
			}
			IOUtils.byteOutput(content.getBytes(), file1);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	//******************************************问题模块相关SKU********************************//
	//************************************感情****************************************//
	public static final String question_love_001= "question_love_001";
	/**
	 * These SKU strings double as preference keys: prices are kept under them in FILE_ALL_SKU and
	 * purchase records in the per-user consume file.
	 */
	public static final String question_love_002= "question_love_002";
	public static final String question_love_003= "question_love_003";
	public static final String question_love_004= "question_love_004";
	public static final String question_love_005= "question_love_005";
	public static final String question_love_006= "question_love_006";
	public static final String question_love_007= "question_love_007";
	public static final String question_love_008= "question_love_008";
	//************************************财运****************************************//
	public static final String question_money_001= "question_money_001";
	public static final String question_money_002= "question_money_002";
	public static final String question_money_003= "question_money_003";
	public static final String question_money_004= "question_money_004";
	public static final String question_money_005= "question_money_005";
	public static final String question_money_006= "question_money_006";
	public static final String question_money_007= "question_money_007";
	public static final String question_money_008= "question_money_008";
	//************************************事业****************************************//
	public static final String question_career_001= "question_career_001";
	public static final String question_career_002= "question_career_002";
	public static final String question_career_003= "question_career_003";
	public static final String question_career_004= "question_career_004";
	public static final String question_career_005= "question_career_005";
	public static final String question_career_006= "question_career_006";
	public static final String question_career_007= "question_career_007";
	public static final String question_career_008= "question_career_008";
	public static final String question_career_009= "question_career_009";
	public static final String question_career_010= "question_career_010";
	public static final String question_career_011= "question_career_011";
	//************************************学业****************************************//
	public static final String question_study_001= "question_study_001";
	public static final String question_study_002= "question_study_002";
	public static final String question_study_003= "question_study_003";
	public static final String question_study_004= "question_study_004";
	public static final String question_study_005= "question_study_005";
	//************************************健康****************************************//
	public static final String question_healthy_001= "question_healthy_001";
	public static final String question_healthy_002= "question_healthy_002";
	public static final String question_healthy_003= "question_healthy_003";
	public static final String question_healthy_004= "question_healthy_004";
	public static final String question_healthy_005= "question_healthy_005";
	public static final String question_healthy_006= "question_healthy_006";
	public static final String question_healthy_007= "question_healthy_007";
	//************************************婴幼儿****************************************//
	public static final String question_baby_001= "question_baby_001";
	public static final String question_baby_002= "question_baby_002";
	public static final String question_baby_003= "question_baby_003";
	public static final String question_baby_004= "question_baby_004";
	public static final String question_baby_005= "question_baby_005";
	public static final String question_baby_006= "question_baby_006";
	//************************************成功****************************************//
	public static final String question_success_001= "question_success_001";
	public static final String question_success_002= "question_success_002";
	public static final String question_success_003= "question_success_003";
	public static final String question_success_004= "question_success_004";
	public static final String question_success_005= "question_success_005";
	public static final String question_success_006= "question_success_006";
	public static final String question_success_007= "question_success_007";
	//************************************性格测试****************************************//
	public static final String question_character_001= "question_character_001";
	public static final String question_character_002= "question_character_002";
	public static final String question_character_003= "question_character_003";
	public static final String question_character_004= "question_character_004";
	public static final String question_character_005= "question_character_005";
	public static final String question_character_006= "question_character_006";
	public static final String question_character_007= "question_character_007";
	public static final String question_character_008= "question_character_008";
	//***************************************************************************//
	public static final String offerings_orange = "offerings_orange";
	public static final String offerings_grape = "offerings_grape";

	public static final String three_god_left = "three_god_left";//三清天尊香左面
	public static final String three_god_right = "three_god_right";//三清天尊香右面

	//供奉相关的
	public static final String offerings_rice_001 = "offerings_rice_001";//大米
	public static final String offerings_flavor_001 = "offerings_flavor_001";//上香
	public static final String offerings_flavor_002 = "offerings_flavor_002";//上香
	public static final String offerings_flower_001 = "offerings_flower_001";//花
	public static final String offerings_flower_002 = "offerings_flower_002";//花
	public static final String offerings_flavor_003 = "offerings_flavor_003";//供香01
	public static final String offerings_tea_001 = "offerings_tea_001";//茶
	public static final String offerings_flavor_004= "offerings_flavor_004";//拜香
	public static final String offerings_light_001 = "offerings_light_001";//点灯

	
	/**
	 * Starts both fetches; each writes to its own preference file. A null goods list from the
	 * server leaves earlier prices in place.
	 */
	public static void GetAllSkuThread(int appId,final Context context)
	{
		getAllDutyInfo(appId, context);
		MoneyServer2.getAllGoodsInfo(appId, true, context,new MoneyServer2.OnGoodsInfoListener() {
			
			@Override
			public void onGoodsInfo(List<GoodsInfo2> infoList) {
				if(null==infoList) return;
				WriteSku(infoList, context);
			}
		});
	}

	//获取所有的资费
	public static void getAllDutyInfo(int appId, final Context context) {
		MoneyServer2.getAllDutyInfo(appId, context, new MoneyServer2.OnDutyInfoListener() {
			@Override
			public void onDutyInfo(List<DutyInfo2> dutys) {
				// A null list leaves the previously stored duty values untouched.
				if(null == dutys) return;
				SharedPreferences.Editor editor = context.getSharedPreferences(FILE_ALL_DUTY, Context.MODE_PRIVATE).edit();
				// All three values for every duty go into one editor and are saved together by the
				// single commit below.
				for (int i = 0;i < dutys.size(); i++){
					editor.putInt(dutys.get(i).Id+"", dutys.get(i).Coin);//资费记录
					editor.putInt(dutys.get(i).Id+"_limit_times", dutys.get(i).LimitTimes);//每日限制次数
					editor.putInt(dutys.get(i).Id+"_surplus_times", dutys.get(i).SurplusTimes);//每日剩余次数
				}
				editor.commit();
			}
		});
	}

	private static void WriteSku(List<GoodsInfo2> infoList, Context context)
	{
		if(null==infoList) return;
		SharedPreferences.Editor editor = context.getSharedPreferences(FILE_ALL_SKU, Context.MODE_PRIVATE).edit();
		for (int i = 0;i < infoList.size(); i++) 
		{
			// If the list holds the same SKU twice, the later entry's price replaces the earlier
			// one.
			editor.putInt(infoList.get(i).Sku, infoList.get(i).Coin);
		}
		editor.commit();
	}
	
	/**
	 * Stores each history entry as a consume record. An entry whose AddTime does not match
	 * "yyyy-MM-dd HH:mm:ss" is skipped with a stack trace, and the rest are still written.
	 * Historys must be non-null.
	 */
	public static void WriteConsumeSkuList(UserHistoryInfo2 history, Context context)
	{
		for (int i = 0; i < history.Historys.size(); i++) 
		{
			UserHistoryInfo2.HistoryModel model = history.Historys.get(i);
			try 
			{
				Date time = dateTimeFormat.parse(model.AddTime);
				WriteConsumeSku(history.UserCode, model.Sku, model.Coin, time, context);
			} 
			catch (ParseException e) 
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Stores "coin#epochMillis" under the SKU; coin 20 gives "20#" followed by time.getTime().
	 * Sign-in records are renamed to the day-specific key from getTodaySignKey, so each day's
	 * sign-in is its own entry. An empty SKU is not written.
	 */
	public static void WriteConsumeSku(String user, String sku, int coin, Date time, Context context)
	{
		SharedPreferences.Editor editor = context.getSharedPreferences(FILE_COMSUME_SKU+user, Context.MODE_PRIVATE).edit();
		String value = coin+"#"+time.getTime();
		if(SIGN_TODAY.equals(sku)){
			sku = getTodaySignKey(time);
		}
		if(TextUtils.isEmpty(sku)) return;
		editor.putString(sku, value);
		editor.commit();
	}
	
	/**
	 * Uses the price stored for GOOD_COMMENT as the coin value whatever sku is passed; with no
	 * stored price this is NO_FOUND_PRICE, -1.
	 */
	public static void WriteConsumeSku(String user, String sku, Date time, Context context)
	{
		int price = GetPriceBySKU(GOOD_COMMENT, context);	
		WriteConsumeSku(user, sku, price, time, context);
	}
	
	/**
	 * A SKU counts as consumed when any non-empty string is stored for it in the user's consume
	 * file; neither coin nor time is checked.
	 */
	public static boolean IsConsume(String user,String sku, Context context)
	{
		SharedPreferences preferences = context.getSharedPreferences(FILE_COMSUME_SKU+user, Context.MODE_PRIVATE);
		return !preferences.getString(sku, "").equals("");
	}
	
	/**
	 * Fetches the user's history and writes it as consume records; a null reply writes nothing.
	 */
	public static void LoadHistoryAndWirteThread(int appId, final Context context)
	{
		MoneyServer2.GetUserHistoryInfo(appId, true, context,new MoneyServer2.OnYiBiNumberListener() {
			
			@Override
			public void historyInfo(UserHistoryInfo2 history) {
				if(null!=history) WriteConsumeSkuList(history, context);
			}
		});
	}
	
	private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
	/**
	 * 今天是否签过到
	 */
	public static boolean IsTodaySign(String user, Context context)
	{
		Date time = new Date();
		return IsSign(time, user, context);
	}
	/**
	 * Looks up the sign-in key built for the given day, so it reports whether WriteConsumeSku
	 * recorded a sign-in for that day.
	 */
	public static boolean IsSign(Date date, String user, Context context)
	{
		SharedPreferences preferences = context.getSharedPreferences(FILE_COMSUME_SKU+user, Context.MODE_PRIVATE);
		return !preferences.getString(getTodaySignKey(date),"").equals("");
	}

	/**
	 * Builds SIGN_TODAY followed by the year, month and day separated by spaces. Each call makes
	 * its own formatter with the default locale and time zone, so the key follows the device's
	 * calendar day.
	 */
	public static String getTodaySignKey(Date date) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy MM dd");
        return SIGN_TODAY+df.format(date);
	}

}
