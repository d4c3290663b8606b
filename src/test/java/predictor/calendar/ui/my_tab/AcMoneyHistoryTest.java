/*
 * Opens the 星币明细 page signed in with a zero balance, then waits for the records request to finish.
 * With no records, the list is hidden. The empty layout's first child must then read 暂无记录 and sit
 * fully on screen in a 720x1280 px window.
 */
package predictor.calendar.ui.my_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.R;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AcMoneyHistoryTest {

    /** Opened as 我的 opens 星币明细 (signed in, with the balance shown there); the server gives no records, and the page says so. */
    @Test
    public void withNoRecordsThePageSaysSo() throws Exception {
        // The user and the login flag are both written before the activity is built, so the page
        // sees a signed-in user from its first lifecycle call.
        UserInfo user = new UserInfo();
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        Intent fromMy = new Intent(ApplicationProvider.getApplicationContext(), AcMoneyHistory.class).putExtra("userMoney", "0");
        AcMoneyHistory history = Robolectric.buildActivity(AcMoneyHistory.class, fromMy).setup().get();
        View list = history.findViewById(R.id.recycle_view);
        // The records arrive off the main thread, so each round drains the main looper and then
        // sleeps. The loop ends once the list leaves VISIBLE, or after 300 rounds, about 30
        // seconds.
        for (int i = 0; i < 300 && list.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(View.GONE, list.getVisibility());
        // The empty text is reached as child 0 of ll_empty, not by an id of its own.
        TextView empty = (TextView) ((ViewGroup) history.findViewById(R.id.ll_empty)).getChildAt(0);
        assertEquals("暂无记录", empty.getText().toString());
        int[] p = new int[2];
        empty.getLocationInWindow(p);
        // It must be shown, have height, and lie between the window top and 1280 px, the window
        // height of 640dp at xhdpi.
        assertTrue(empty.isShown() && empty.getHeight() > 0 && p[1] >= 0 && p[1] + empty.getHeight() <= 1280);
    }
}
