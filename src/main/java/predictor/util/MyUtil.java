package predictor.util;

import android.content.Context;

import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.ui.CommonData;
import predictor.utilies.Translation;

/**
 * The app's text and channel helpers. Input checks, package checks and the channel meta-data
 * come from the library's MyUtil.
 */
public class MyUtil extends com.example.mylibrary.util.MyUtil {
	/** ShareConfig's language setting: 1 simplified, 2 traditional, 0 follow the device. */
	private static final String CONFIG_FILE = "config";
	private static final String LANGUAGE = "language";

	/**
	 * Turns simplified characters into traditional ones when the language setting (or, when it
	 * was never set, the device) asks for traditional script; else returns the text unchanged.
	 */
	public static String TranslateChar(String a, Context ac) {
		if (a == null || ac == null || !isTradition(ac))
			return a;
		Translation.InitDictionary(R.raw.fan, R.raw.jian, ac);
		return Translation.ToTradition(a);
	}

	private static boolean isTradition(Context context) {
		int lang = context.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE).getInt(LANGUAGE, 0);
		if (lang == 0)
			return CommonData.isTrandition();
		return lang == 2;
	}

	public static String getUMENGChannel(Context context) {
		return getUmengChannel(context);
	}

	private static boolean isChannel(Context context, String... names) {
		String channel = getUmengChannel(context);
		if (channel == null)
			return false;
		for (String name : names) {
			if (channel.equalsIgnoreCase(name))
				return true;
		}
		return false;
	}

	public static boolean isHWChannel(Context context) {
		return isChannel(context, "huawei");
	}

	public static boolean isVIVOChannel(Context context) {
		return isChannel(context, "vivo");
	}

	public static boolean isAnZhiChannel(Context context) {
		return isChannel(context, "anzhi");
	}

	public static boolean isXiaomiChannel(Context context) {
		return isChannel(context, "xiaomi");
	}

	public static boolean is360Channel(Context context) {
		return isChannel(context, "360");
	}

	public static boolean isOPPOChannel(Context context) {
		return isChannel(context, "oppo");
	}

	public static boolean isBaiduChannel(Context context) {
		return isChannel(context, "baidu");
	}

	public static boolean isSamsungChannel(Context context) {
		return isChannel(context, "samsung");
	}

	/** Whether the online configuration marks this version as under the market's review. */
	public static boolean isOpenCheckVersion() {
		return "true".equalsIgnoreCase(OnLineUtils.getValueByKey("isOpenCheckVersion"));
	}

	/** The app icon shown in notifications. */
	public static int getLogo() {
		return R.drawable.icon_jili;
	}
}
