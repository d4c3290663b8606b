/*
 * Exercises AcDailyLuckAddMember both started without extras and as AcDailyLuck's 添加成员 opens it.
 * The first test compares the stored member names, read through DailyLuckData.getMemberAll, before
 * and after confirming an empty and then a filled name. The second checks the form's layout order
 * on a 720x1280 screen and that the portrait area starts the image picker.
 */
package predictor.calendar.ui.dailyluck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import predictor.calendar.R;
import predictor.calendar.ui.AcGetImage;
import predictor.calendar.ui.UserCanReach;

/** A member added as daily luck opens the add screen (no extras) is kept; an empty name keeps nothing. */
@RunWith(RobolectricTestRunner.class)
public class AcDailyLuckAddMemberTest {

    /**
     * Collects the name of each stored member, read with the given activity as context.
     */
    private static List<String> names(Activity a) {
        List<String> names = new ArrayList<>();
        for (DailyLuckData.Member m : DailyLuckData.getMemberAll(a)) names.add(m.name);
        return names;
    }

    @Test
    public void namedMemberIsKeptAndEmptyNameIsRefused() {
        AcDailyLuckAddMember empty = Robolectric.buildActivity(AcDailyLuckAddMember.class).setup().get();
        // The count before confirming an empty name is the baseline the refusal must leave
        // unchanged.
        int before = names(empty).size();
        empty.findViewById(R.id.btn_ok).performClick();
        assertEquals(before, names(empty).size());

        // A fresh screen instance fills in the name; the stored names are read again through it
        // afterwards.
        AcDailyLuckAddMember add = Robolectric.buildActivity(AcDailyLuckAddMember.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("小红");
        add.findViewById(R.id.btn_ok).performClick();
        // A stored member ends the form with RESULT_OK for the screen that opened it.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(add).getResultCode());
        assertTrue(names(add).contains("小红"));
    }

    /**
     * Returns the view's top edge in window coordinates.
     */
    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /** 添加 on 每日运势: the title bar comes first and 确定 lies below it; a tap on the portrait opens the picture picker. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void titleBarComesFirstAndThePortraitOpensThePicker() {
        AcDailyLuck luck = Robolectric.buildActivity(AcDailyLuck.class).setup().visible().get();
        luck.findViewById(R.id.btn_blur).performClick();
        // btn_blur opens the form for a result, so the intent is taken from the for-result record.
        Intent add = shadowOf(luck).getNextStartedActivityForResult().intent;
        AcDailyLuckAddMember form = Robolectric.buildActivity(AcDailyLuckAddMember.class, add).setup().visible().get();
        View title = form.findViewById(R.id.title), ok = form.findViewById(R.id.btn_ok);
        UserCanReach.assertReachable(title, form.findViewById(R.id.et_name), form.findViewById(R.id.tv_gender),
                form.findViewById(R.id.tv_birthday), form.findViewById(R.id.cb_ispush), ok);
        // The quoted text is the failure message; the check needs 确定's top at or below the title
        // bar's bottom edge.
        assertTrue("确定 lies above the title bar", top(ok) >= top(title) + title.getHeight());

        ((View) form.findViewById(R.id.iv_portrait).getParent()).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertTrue("the portrait opens nothing", pick != null);
        assertEquals(AcGetImage.class.getName(), pick.getComponent().getClassName());
    }
}
