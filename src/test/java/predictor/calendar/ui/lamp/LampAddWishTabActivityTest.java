/*
 * Opens the add-wish screen with the first lamp parsed from the raw lamp list, passed as the
 * "mylamp" extra. The first test keeps the prefilled wish, enters a user name and submits, then
 * expects the screen to finish with RESULT_OK and hand back the name and the wish. The second
 * recreates the activity and expects the wish text to survive. The third clears the wish and
 * submits, then expects a toast while the screen stays open.
 */
package predictor.calendar.ui.lamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.ClickGate;
import predictor.calendar.R;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;
import predictor.calendar.ui.lamp.parse.ParseLamp;

@RunWith(RobolectricTestRunner.class)
public class LampAddWishTabActivityTest {

    @Before
    public void clicksOn() {
        // Runs before each test, ahead of any activity being built, so every test starts with the
        // gate opened.
        ClickGate.open();
    }

    /**
     * Builds the screen through setup and then idles the main looper, so work posted while the
     * screen starts has run before any view is looked up.
     */
    private LampAddWishTabActivity open() {
        LampAddWishTabActivity screen = Robolectric.buildActivity(LampAddWishTabActivity.class, lamp()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The lamp as LampWishActivity hands it on: the first lamp of the raw list. */
    private Intent lamp() {
        // Parses the raw XML lamp list and takes entry 0; that lamp's wish is the text the tests
        // expect in the form.
        LampDescropeEntity lamp = new ParseLamp(ApplicationProvider.getApplicationContext().getResources()
                .openRawResource(R.raw.new_pray_lamp_xml)).GetList().get(0);
        MyLampItemEntity item = new MyLampItemEntity();
        item.setMyLampResId(lamp.getLampResId());
        item.setMyLampName(lamp.getLampName());
        item.setMyLampDescropeEntity(lamp);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LampAddWishTabActivity.class);
        // The item goes in under the "mylamp" key, the same key LampWishActivity uses when it
        // hands the lamp on.
        intent.putExtra("mylamp", item);
        return intent;
    }

    @Test
    public void aWishForOneselfIsHandedBack() {
        LampAddWishTabActivity screen = open();
        EditText wish = screen.findViewById(R.id.lamp_frg_add_wish_wish);
        // The wish field is filled from the lamp before anything is typed.
        assertEquals("愿我出入平安，万事顺遂", wish.getText().toString());
        ((EditText) screen.findViewById(R.id.lamp_frg_add_wish_user)).setText("李明");
        // Submitting sets the result and finishes the screen; nothing is started, so the outcome
        // is read from the shadow's result.
        screen.findViewById(R.id.lamp_frg_wish_add_wish_btn).performClick();

        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The name comes back with "#me" added, so 李明 becomes 李明#me for a wish made for oneself.
        assertEquals("李明#me", result.getStringExtra("user"));
        assertEquals("愿我出入平安，万事顺遂", result.getStringExtra("wish"));
    }

    /** Turning the phone rebuilds the pages; the form still shows the lamp's wish. */
    @Test
    public void theFormOutlivesTurningThePhone() {
        // recreate() destroys and rebuilds the activity as a configuration change does, so the
        // pages are made again before the field is read.
        LampAddWishTabActivity screen = Robolectric.buildActivity(LampAddWishTabActivity.class, lamp()).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("愿我出入平安，万事顺遂", ((EditText) screen.findViewById(R.id.lamp_frg_add_wish_wish)).getText().toString());
    }

    @Test
    public void anEmptyWishIsRefused() {
        LampAddWishTabActivity screen = open();
        ((EditText) screen.findViewById(R.id.lamp_frg_add_wish_user)).setText("李明");
        ((EditText) screen.findViewById(R.id.lamp_frg_add_wish_wish)).setText("");
        screen.findViewById(R.id.lamp_frg_wish_add_wish_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again

        // An empty wish leaves the screen open and shows the toast instead of setting a result.
        assertFalse(screen.isFinishing());
        assertEquals("请输入愿望！", ShadowToast.getTextOfLatestToast());
    }
}
