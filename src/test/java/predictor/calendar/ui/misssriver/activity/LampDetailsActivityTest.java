/*
 * Opens a lamp's detail screen from a MineLampModel rebuilt from a Parcel, in the same form a lamp
 * list hands it on. The screen is made visible so Finger can check on-screen positions. After the
 * five buttons pass Finger.assertReachable, the delete tap must show a dialog without finishing
 * the activity. Once that dialog is dismissed, the redeem tap must start RedeemLampActivity.
 */
package predictor.calendar.ui.misssriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.ui.misssriver.model.MineLampModel;
import predictor.calendar.ui.misssriver.utils.Commonconst;

@RunWith(RobolectricTestRunner.class)
public class LampDetailsActivityTest {

    @Before
    public void openClicks() {
        // Runs before each test method, ahead of any activity being built.
        butterknife.internal.ClickGate.open();
    }

    /** A lamp from 我的河灯 shows its buttons apart, each where a finger reaches it: 删除 asks first, 完愿 opens the redeeming screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void redeemingIsReachable() {
        Parcel p = Parcel.obtain(); // as MineLightActivity passes a lamp of the user's list
        // Values are written in the order MineLampModel's CREATOR reads them. A change to that
        // model's parcel layout needs the same change here.
        p.writeInt(5); p.writeString("u"); p.writeString("张三"); p.writeString(""); p.writeString("思念外婆");
        p.writeInt(1); p.writeInt(0); p.writeInt(1); p.writeInt(0); p.writeInt(0); p.writeInt(0); p.writeString("2024-01-01");
        // Rewinds the parcel. Without this, reads would start after the last write and find no
        // data.
        p.setDataPosition(0);
        MineLampModel lamp = MineLampModel.CREATOR.createFromParcel(p);
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), LampDetailsActivity.class).putExtra(Commonconst.LAMP_MODEL, lamp);
        // visible() attaches the window, so the buttons have screen positions for Finger to check.
        LampDetailsActivity details = Robolectric.buildActivity(LampDetailsActivity.class, open).setup().visible().get();
        for (int id : new int[] {R.id.img_back, R.id.btn_delete, R.id.btn_checkbox, R.id.btn_away, R.id.btn_redeem})
            Finger.assertReachable(details.findViewById(id));

        Finger.tap(details.findViewById(R.id.btn_delete));
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // 是否删除该许愿灯
        // The activity stays open while the delete question is pending.
        assertFalse(details.isFinishing());
        // Closes the dialog, so it does not sit over the redeem button for the next tap.
        ShadowDialog.getLatestDialog().dismiss();
        Finger.tap(details.findViewById(R.id.btn_redeem));
        // getNextStartedActivity takes the intent recorded by the tap and reads its target class
        // name.
        assertEquals(RedeemLampActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
