/*
 * Checks the dress-up screen reached from the river's main screen with no user stored. The intent
 * recorded by the tab click is replayed into a new activity. The first dress cell in its list is
 * checked for its price label and for lying wholly inside the 720x1280 screen. Tapping it must
 * raise the sign-in alert.
 */
package predictor.calendar.ui.misssriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class DressUpActivityTest {

    /** The river's 装扮 opens with nobody signed in (每日修行 leads there): the dresses show their price, and one asks to sign in. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void signedOutTheDressesShowTheirPriceAndAskToSignIn() {
        butterknife.internal.ClickGate.open();
        // Building the river screen is needed only to capture the intent its dress-up tab starts.
        RiverMianActivity river = Robolectric.buildActivity(RiverMianActivity.class).setup().get();
        river.findViewById(R.id.btn_tab_dress_up).performClick();
        // getNextStartedActivity returns the intent the tab click recorded. Passing it in builds
        // the screen with the same extras.
        DressUpActivity dress = Robolectric.buildActivity(DressUpActivity.class, shadowOf(river).getNextStartedActivity()).setup().get();

        // getChildAt(0) is the first cell laid out by setup. findViewById then goes down to its
        // clickable item view.
        View item = ((RecyclerView) dress.findViewById(R.id.rv_dress)).getChildAt(0).findViewById(R.id.item);
        assertEquals("1星币", ((TextView) item.findViewById(R.id.dress_money)).getText().toString());
        int[] at = new int[2];
        item.getLocationOnScreen(at);
        // The cell must have a size and lie within 0..720 horizontally and 0..1280 vertically on
        // screen, matching the qualifiers.
        assertTrue(item.getWidth() > 0 && item.getHeight() > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + item.getWidth() <= 720 && at[1] + item.getHeight() <= 1280);
        item.performClick();
        // Lets the dialog posted by the tap be shown before getLatestAlertDialog reads it.
        ShadowLooper.idleMainLooper();
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(login.isShowing());
        assertEquals("您必须登陆后才能继续此操作，是否现在前去登录？", ((TextView) login.findViewById(android.R.id.message)).getText().toString());
    }
}
