/*
 * Holds independent static helpers. They check user names, passwords and email addresses, show and
 * hide the keyboard, and convert text to traditional or half-width characters. Others look up
 * packages, the current process and manifest metadata. converStr only delegates to ToDBC, and
 * getUmengChannel only to getAppMetaData.
 */
package com.example.mylibrary.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.regex.Pattern;

import predictor.ui.CommonData;
import predictor.utilies.Translation;

public class MyUtil {
	/**
	 * Each char must be an ASCII letter, an ASCII digit, or in the CJK range 0x4E00 to 0x9FBB; an
	 * empty string passes. "abc中1" is true and "a_b" is false.
	 */
	public static boolean IsUserOK(String user) {
		char[] cs = user.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			boolean A = false, B = false, C = false;
			if (cs[i] >= 'a' && cs[i] <= 'z')
				A = true;
			if (cs[i] >= 'A' && cs[i] <= 'Z')
				A = true;
			if (cs[i] >= '0' && cs[i] <= '9')
				B = true;
			if (cs[i] >= 0x4e00 && cs[i] <= 0x9fbb)
				C = true;
			if (!(A || B || C))
				return false;
		}
		return true;
	}

	/**
	 * The same loop without the CJK range, so only ASCII letters and digits pass; an empty string
	 * also passes.
	 */
	public static boolean IsPasswordOK(String user) {
		char[] cs = user.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			boolean A = false, B = false;
			if (cs[i] >= 'a' && cs[i] <= 'z')
				A = true;
			if (cs[i] >= 'A' && cs[i] <= 'Z')
				A = true;
			if (cs[i] >= '0' && cs[i] <= '9')
				B = true;
			if (!(A || B))
				return false;
		}
		return true;
	}

	public static boolean IsEmailOk(String mail) {
		Pattern emailer = Pattern
				.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
		if (!emailer.matcher(mail).matches())
			return false;
		else
			return true;
	}

	public static void ShowInput(Context c, EditText e) {
		InputMethodManager imm = (InputMethodManager) c.getApplicationContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(e, InputMethodManager.SHOW_FORCED);
	}

	public static void HideInput(Context c, EditText e) {
		InputMethodManager imant = (InputMethodManager) c
				.getApplicationContext().getSystemService(
						Context.INPUT_METHOD_SERVICE);
		imant.hideSoftInputFromWindow(e.getWindowToken(), 0);
	}

	public static String TranslateChar(String a, Context ac) {
		// The Context is not used; only the global setting decides whether to convert.
		if (CommonData.isTrandition())
			return Translation.ToTradition(a);
		else
			return a;
	}

	/***
	 * 全角半角转换，英文标点符号
	 * 
	 * @param input
	 * @return
	 */
	public static String converStr(String input) {
		String output = ToDBC(input);
		return output;
	}

	/**
	 * 全角转半角
	 * 
	 * @param input
	 *            String.
	 * @return 半角字符串
	 */
	public static String ToDBC(String input) {
		char c[] = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// 12288 is U+3000, the full-width space, which becomes the ASCII space 32.
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}

			// Shifts the full-width forms 65281 to 65374 down by 65248 to ASCII 33 to 126, so 'Ａ'
			// (65313) becomes 'A' (65).
			if (c[i] > 65280 && c[i] < 65375)
				c[i] = (char) (c[i] - 65248);
		}
		return new String(c);
	}
	
	public static boolean checkPackage(Context context, String pkgName) {
	    if (pkgName == null || "".equals(pkgName)) {
	       return false;
	    }
	    try {
	    	// Any exception, such as NameNotFoundException for an absent package, gives false. The
	    	// flag also matches packages that were uninstalled but kept their data.
	    	context.getPackageManager().getApplicationInfo(pkgName,
	              PackageManager.GET_UNINSTALLED_PACKAGES);
	       return true;    
	    } catch (Exception e) {
	       return false;
	    }
}
	
	public static void startAPP(Context context, String appPackageName){
	    try{
	    	// getLaunchIntentForPackage returns null when the package has no launcher entry; the
	    	// resulting exception is swallowed and nothing starts.
	    	context.startActivity( context.getPackageManager().getLaunchIntentForPackage(appPackageName));
	    }catch(Exception e){
	    }
	}

	/**
	 * 判断当前进程
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isMyProcess(Context context) {
		int pid = android.os.Process.myPid();
		String processName = "";
		ActivityManager manager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		// Looks up this pid's process name. The result is true only in the process named after the
		// package; if the pid is not found, the empty name gives false.
		for (ActivityManager.RunningAppProcessInfo process : manager
				.getRunningAppProcesses()) {
			if (process.pid == pid) {
				processName = process.processName;
			}
		}
		if (processName.equalsIgnoreCase(context.getPackageName())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 获取配置在AndroidManifest.xml应用中中的metaData
	 * 
	 * @param context
	 * @return
	 */
	public static String getAppMetaData(Context context , String key) {
		String result = null;

		if (context == null || TextUtils.isEmpty(key))
			return result;
		try {
			PackageManager packageManager = context.getPackageManager();
			if (packageManager != null) {
				ApplicationInfo applicationInfo = packageManager
						.getApplicationInfo(context.getPackageName(),
								PackageManager.GET_META_DATA);
				if (applicationInfo != null) {
					// Turns any metadata type, such as an int or a boolean, into text with
					// String.valueOf. A missing key, a null context or an empty key gives null.
					if (applicationInfo.metaData != null
							&& applicationInfo.metaData.get(key) != null) {
						result = String.valueOf(applicationInfo.metaData.get(key));
					}
				}

			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static String getUmengChannel(Context context){
		return getAppMetaData(context , "UMENG_CHANNEL");
	}
}
