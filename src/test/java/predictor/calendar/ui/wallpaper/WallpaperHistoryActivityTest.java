/*
 * Writes a signed-in user and taps the history icon on WallpaperMainActivity. The started intent
 * is then launched as WallpaperHistoryActivity, which is expected to toast a network error when no
 * server answers.
 */
package predictor.calendar.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class WallpaperHistoryActivityTest {

    /** 福气壁纸's history button opens the history list; with no server it says so. */
    @Test
    public void historyOpensFromTheMainPage() throws Exception {
        UserInfo user = new UserInfo(); // the star tab opens 福气壁纸 signed in
        user.User = "13800000000";
        UserLocal.WriteUser(user, RuntimeEnvironment.getApplication());
        UserLocal.WriteLogin(true, RuntimeEnvironment.getApplication());
        WallpaperMainActivity main = Robolectric.buildActivity(WallpaperMainActivity.class).setup().get();
        main.findViewById(R.id.iv_history).performClick();
        Intent toHistory = shadowOf(main).getNextStartedActivity();
        // Clears earlier toasts so the loop below waits only for one raised by the history screen.
        ShadowToast.reset();
        Robolectric.buildActivity(WallpaperHistoryActivity.class, toHistory).setup();
        // Polls up to 200 times at 50 ms each, about ten seconds, idling the main looper each
        // round so a posted toast appears. The loop stops as soon as any toast is recorded.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("网络连接异常", ShadowToast.getTextOfLatestToast());
    }
}
