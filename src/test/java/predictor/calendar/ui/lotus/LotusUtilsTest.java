/*
 * Checks that the daily expiry-reminder flag in LotusUtils is kept per signed-in account. Once the
 * tip date is saved under one user, the flag reads true for that user, but it reads false again
 * after another account signs in.
 */
package predictor.calendar.ui.lotus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class LotusUtilsTest {

    /**
     * Stores a user and marks the login flag, so the LotusUtils calls that follow run while that
     * user is signed in.
     */
    private void signIn(String name) {
        UserInfo user = new UserInfo();
        user.User = name;
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
    }

    /** The "lotus about to close" reminder comes once a day, for each account on the phone. */
    @Test
    public void theExpiryReminderShowsOnceADayPerAccount() {
        signIn("13800000000");
        assertFalse(LotusUtils.INSTANCE.isAlreadyDialogTip());
        LotusUtils.INSTANCE.saveDialogTipDate();
        assertTrue(LotusUtils.INSTANCE.isAlreadyDialogTip());

        // The second account signs in without anything being cleared, so only the per-account
        // keeping of the date can make the flag read false.
        signIn("13900000000");
        assertFalse(LotusUtils.INSTANCE.isAlreadyDialogTip());
    }
}
