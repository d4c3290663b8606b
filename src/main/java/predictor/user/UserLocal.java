/*
 * Keeps the signed-in user's profile and a few flags in a private preferences file. IsLogin gates
 * ReadUser: stored fields come back only while the login flag is true, so WriteUser alone does not
 * make a user readable until WriteLogin(true) follows. Every write here uses commit, so it is on
 * disk before the method returns. Dates are stored as epoch millis, with 0 meaning no date.
 * Portrait files sit on external storage under Predictor/portrait, one PNG per user name.
 */
package predictor.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.Date;

/**
 * The signed-in user, kept in preferences. Only a successful sign-in or registration writes it
 * (WriteLogin(true, ...)); signing out clears the flag.
 */
public class UserLocal {
	private static final String FILE = "user_local";
	private static final String LOGIN = "is_login";
	private static final String APPLY = "is_apply";
	/**
	 * The user name is appended to this prefix, so each account keeps its own agreement flag; for
	 * example, user "abc" gives the key "agreement_abc".
	 */
	private static final String AGREEMENT = "agreement_";

	private static SharedPreferences pre(Context context) {
		return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	public static boolean IsLogin(Context context) {
		return pre(context).getBoolean(LOGIN, false);
	}

	public static void WriteLogin(boolean isLogin, Context context) {
		pre(context).edit().putBoolean(LOGIN, isLogin).commit();
	}

	public static void WriteApply(boolean isApply, Context context) {
		pre(context).edit().putBoolean(APPLY, isApply).commit();
	}

	public static boolean IsApply(Context context) {
		return pre(context).getBoolean(APPLY, false);
	}

	/** Whether the user agreed to the chat rules. */
	public static void setAgreement(boolean agree, String user, Context context) {
		pre(context).edit().putBoolean(AGREEMENT + user, agree).commit();
	}

	/** The signed-in user, or null while nobody is signed in (callers ask to sign in then). */
	public static UserInfo ReadUser(Context context) {
		if (!IsLogin(context)) return null;
		SharedPreferences p = pre(context);
		UserInfo info = new UserInfo();
		// Keys that were never written fall back to defaults: empty strings, Gender 1 and Marriage
		// 0.
		info.User = p.getString("User", "");
		info.Password = p.getString("Password", "");
		info.NickName = p.getString("NickName", "");
		info.RealName = p.getString("RealName", "");
		info.Email = p.getString("Email", "");
		info.Address = p.getString("Address", "");
		info.Mobile = p.getString("Mobile", "");
		info.QQ = p.getString("QQ", "");
		info.PortraitUrl = p.getString("PortraitUrl", "");
		info.Gender = p.getInt("Gender", 1);
		info.Marriage = p.getInt("Marriage", 0);
		info.Birthday = toDate(p.getLong("Birthday", 0));
		info.solarBirthday = toDate(p.getLong("solarBirthday", 0));
		return info;
	}

	/**
	 * All fields go through one editor and one commit, so they are stored together; a null date is
	 * stored as 0.
	 */
	public static void WriteUser(UserInfo info, Context context) {
		pre(context).edit()
				.putString("User", info.User)
				.putString("Password", info.Password)
				.putString("NickName", info.NickName)
				.putString("RealName", info.RealName)
				.putString("Email", info.Email)
				.putString("Address", info.Address)
				.putString("Mobile", info.Mobile)
				.putString("QQ", info.QQ)
				.putString("PortraitUrl", info.PortraitUrl)
				.putInt("Gender", info.Gender)
				.putInt("Marriage", info.Marriage)
				.putLong("Birthday", info.Birthday == null ? 0 : info.Birthday.getTime())
				.putLong("solarBirthday", info.solarBirthday == null ? 0 : info.solarBirthday.getTime())
				.commit();
	}

	/**
	 * 0 is what WriteUser stores for a null date, so it maps back to null; any other millis value
	 * becomes a Date.
	 */
	private static Date toDate(long time) {
		return time == 0 ? null : new Date(time);
	}

	/** Where the user's portrait picture is kept. */
	public static String GetUserPortraitFileName(String user) {
		// mkdirs runs on every call, so asking for the name also creates the folder; for example,
		// user "abc" gives …/Predictor/portrait/abc.png.
		File dir = new File(Environment.getExternalStorageDirectory(), "Predictor/portrait");
		dir.mkdirs();
		return new File(dir, user + ".png").getPath();
	}

	/**
	 * Because it goes through GetUserPortraitFileName, deleting also creates the folder if it is
	 * missing.
	 */
	public static void DeletePortrait(String user) {
		new File(GetUserPortraitFileName(user)).delete();
	}
}
