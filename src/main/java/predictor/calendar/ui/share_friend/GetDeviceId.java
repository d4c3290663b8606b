package predictor.calendar.ui.share_friend;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * This device's id for the invite reward, and whether the device already got the reward.
 */
public class GetDeviceId {
    private static final String FILE = "share_device";

    /** Android's id of the device; a random id kept for this install when the device has none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            SharedPreferences sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
            id = sp.getString("installId", "");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                sp.edit().putString("installId", id).apply();
            }
        }
        return id;
    }

    /** Marks the reward as given to this device. */
    public static void saveDeviceID(String deviceId, Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString("rewardedId", deviceId).apply();
    }

    public static boolean isExist(Context context) {
        return !TextUtils.isEmpty(context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString("rewardedId", ""));
    }
}
