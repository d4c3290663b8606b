package predictor.user;

import android.content.Context;
import android.text.TextUtils;

/**
 * The user's portrait on the server, and whether the last one uploaded has been checked.
 */
public class PortraitUtils {
	private static final String FILE = "portrait_check";

	public static class PortraitInfo {
		public String Url;
		public boolean Checked;
	}

	public static void WriteCheckPortrait(String user, boolean checked, Context context) {
		context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(user, checked).commit();
	}

	/** The signed-in user's portrait address, null when that user has none. */
	public static PortraitInfo getPortraitInfo(String user, Context context) {
		UserInfo info = UserLocal.ReadUser(context);
		if (info == null || !user.equals(info.User) || TextUtils.isEmpty(info.PortraitUrl))
			return null;
		PortraitInfo portrait = new PortraitInfo();
		portrait.Url = info.PortraitUrl;
		portrait.Checked = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(user, true);
		return portrait;
	}
}
