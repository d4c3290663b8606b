/*
 * Checks the palm result screen with a hand-built PalmModel. The first test reads the first tab,
 * the mean score and the title. The second hands a photo over from the success screen and turns
 * the phone after the success screen is destroyed. The photo travels only through the static
 * bitmap fields of AcNewPalmResult and AcNewPalmSuccess, which are set before each screen is
 * built. The analysis travels in the palmModel and palmHashMap extras, and both tests sign a user
 * in first through UserLocal.
 */
package predictor.calendar.ui.new_palm;

import predictor.user.UserInfo;
import predictor.user.UserLocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import predictor.calendar.R;
import predictor.calendar.ui.new_palm.model.PalmCheckModel;

@RunWith(RobolectricTestRunner.class)
public class AcNewPalmResultTest {

    /**
     * Model is an inner class, so each part is created through the given PalmModel. Every part
     * gets the same two content lines and an empty image URL.
     */
    private static PalmModel.Model model(PalmModel palm, String name, String title, int score) {
        PalmModel.Model model = palm.new Model();
        model.Name = name;
        model.Title = title;
        model.Score = score;
        model.Contents = new String[]{"手掌方正厚实，", "做事踏实肯干。"};
        model.ImageUrl = "";
        return model;
    }

    /**
     * Builds the analysis the screen shows: a palm shape scored 80, five fingers scored 8 each (40
     * together) and three palm prints scored 70, 80 and 90, plus share text. These are the numbers
     * behind the expected mean of 72.
     */
    private static PalmModel palm() {
        PalmModel palm = new PalmModel();
        palm.Palmistry = model(palm, "土形掌", "方形手", 80);
        palm.Finger = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            palm.Finger.add(model(palm, "手指" + i, "长指", 8));
        }
        palm.Palmprint = new ArrayList<>();
        palm.Palmprint.add(model(palm, "生命线", "深长", 70));
        palm.Palmprint.add(model(palm, "智慧线", "平直", 80));
        palm.Palmprint.add(model(palm, "感情线", "清晰", 90));
        palm.ShareInfo = "我的手相";
        return palm;
    }

    /** Opened as the success and history screens open it: the analysis, the detected parts, the photo. */
    @Test
    public void theHandPageShowsTheMeanOfTheFiveScores() {
        PalmModel palm = palm();
        UserInfo user = new UserInfo(); // the palm pages are reached signed in
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        // The screen takes its photo from this static field, not from the intent, so the field
        // must be set before the activity is built.
        AcNewPalmResult.bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AcNewPalmResult.class);
        intent.putExtra("palmModel", palm);
        // An empty map of detected parts, because this test checks only the tab, the score and the
        // title.
        intent.putExtra("palmHashMap", new HashMap<String, PalmCheckModel>());

        AcNewPalmResult screen = Robolectric.buildActivity(AcNewPalmResult.class, intent).setup().get();
        // Runs the work posted during setup so the tab and text views are filled before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = screen.findViewById(R.id.tablayout);
        assertEquals("手相", tabs.getTabAt(0).getText().toString());
        // Fingers 40, palm prints 80, 70, 90, palm 80: (40 + 80 + 70 + 90 + 80) / 5 = 72.
        assertEquals("72分", ((TextView) screen.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("方形手", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Opened from the success page with its photo; the system closes the success page behind it, then the phone is turned. */
    @Test
    public void thePhotoOutlivesTheSuccessPageBehind() {
        // Five fingers titled f1 to f5, with left edges at 10, 20, 30, 40 and 50.
        // PalmUtils.getResult turns them into the palmHashMap extra.
        ArrayList<PalmCheckModel> parts = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            PalmCheckModel finger = new PalmCheckModel();
            finger.title = "f" + i;
            finger.location = new PalmCheckModel.Location();
            finger.location.left = 10 * i;
            parts.add(finger);
        }
        UserInfo user = new UserInfo(); // the palm pages are reached signed in
        user.User = "13800000000";
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        AcNewPalmSuccess.bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        Intent found = new Intent(ApplicationProvider.getApplicationContext(), AcNewPalmSuccess.class);
        found.putExtra("palmCheckModels", parts);
        ActivityController<AcNewPalmSuccess> success = Robolectric.buildActivity(AcNewPalmSuccess.class, found).setup();
        // 开始掌纹分析 hands the photo on
        AcNewPalmResult.bitmap = AcNewPalmSuccess.bitmap;
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AcNewPalmResult.class);
        intent.putExtra("palmModel", palm());
        intent.putExtra("palmHashMap", PalmUtils.getResult(parts));
        // Follows the system's order: the success screen stops, the result screen starts, then the
        // success screen is destroyed behind it and the result screen is recreated as on a turn.
        success.pause().stop();
        ActivityController<AcNewPalmResult> result = Robolectric.buildActivity(AcNewPalmResult.class, intent).setup();
        success.destroy();
        result.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Both static fields point to the same Bitmap. Destroying the success screen and
        // recreating the result screen must leave it unrecycled so the result screen can still
        // draw it.
        assertFalse(AcNewPalmResult.bitmap.isRecycled());
    }
}
