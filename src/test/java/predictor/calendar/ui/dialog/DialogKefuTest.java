/*
 * Walks the path a user takes to the customer-service dialog: start the main tab activity, switch
 * to the 我的 tab and tap the contact entry. It then finds the DialogKefu fragment and checks the
 * number shown, the dial intent started by tapping it, and the text that 复制 puts on the clipboard.
 */
package predictor.calendar.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import butterknife.internal.ClickGate;
import predictor.calendar.R;
import predictor.calendar.tabview.CalendarTab;

/** 联系客服 as the 我的 tab opens it: the numbers a user reads, dials and copies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DialogKefuTest {

    @Test
    public void showsTheNumbersToDialAndCopy() {
        // Opens the click gate before any tap, so the performClick calls below are not held back
        // by it.
        ClickGate.open();
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
        // Advances the main looper by two seconds so that delayed work posted during start-up has
        // run before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tab.findViewById(R.id.contact_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog kefu = null;
        for (Fragment f : tab.getSupportFragmentManager().getFragments())
            if (f instanceof DialogKefu) kefu = ((DialogKefu) f).getDialog();
        TextView phone = kefu.findViewById(R.id.tv_phone1);
        assertEquals("13800138000", phone.getText().toString());
        // The config qualifier fixes a 360×640 dp screen, so a positive width and height show the
        // number is laid out there rather than collapsed.
        assertTrue(phone.getWidth() > 0 && phone.getHeight() > 0);
        phone.performClick();
        Intent dial = shadowOf(tab).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800138000", dial.getDataString());

        TextView copy = kefu.findViewById(R.id.tv_copy);
        assertEquals("复制", copy.getText().toString());
        copy.performClick();
        ClipboardManager clip = (ClipboardManager) tab.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
