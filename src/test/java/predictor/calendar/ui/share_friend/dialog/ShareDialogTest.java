package predictor.calendar.ui.share_friend.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import butterknife.internal.ClickGate;
import predictor.calendar.R;
import predictor.calendar.ui.share_friend.ShareFriendActivity;

/** The invite sheet as 分享 on the invite page opens it: its four ways and 取消 lie inside a 720x1280 screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShareDialogTest {

    @Test
    public void inviteSheetShowsItsWaysAndCancel() {
        ClickGate.open();
        ShareFriendActivity page = Robolectric.buildActivity(ShareFriendActivity.class).setup().visible().get();
        page.findViewById(R.id.btn_share).performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View window = sheet.getWindow().getDecorView();
        assertTrue(window.getHeight() <= 1280);
        RecyclerView ways = sheet.findViewById(R.id.pop_rv);
        assertEquals(4, ways.getAdapter().getItemCount());
        for (View v : new View[] {ways, sheet.findViewById(R.id.pop_btn)}) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(v + " " + v.getHeight() + " at " + at[1] + " in " + window.getHeight(), v.getHeight() > 0 && at[1] + v.getHeight() <= window.getHeight());
        }
        sheet.findViewById(R.id.pop_btn).performClick();
        assertFalse(sheet.isShowing());
    }
}
