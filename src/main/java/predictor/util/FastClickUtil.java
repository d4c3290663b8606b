package predictor.util;

/**
 * Swallows a second tap that comes within half a second of the last one.
 */
public class FastClickUtil {
	private static final long MIN_DELAY = 500;
	private static long lastClickTime;

	public static synchronized boolean isFastClick() {
		long now = System.currentTimeMillis();
		boolean fast = now - lastClickTime < MIN_DELAY;
		if (!fast)
			lastClickTime = now;
		return fast;
	}
}
