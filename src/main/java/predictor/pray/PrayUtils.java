package predictor.pray;

import android.content.Context;

/**
 * State the older prayer page kept in the "file_pray_push" preferences; read when its data moves
 * into the worship pages.
 */
public class PrayUtils {

    /** Whether incense was burning on the older prayer page. */
    public static boolean ReadState(Context context) {
        return context.getSharedPreferences("file_pray_push", Context.MODE_PRIVATE)
                .getBoolean("key_pray_incense_state", false);
    }
}
