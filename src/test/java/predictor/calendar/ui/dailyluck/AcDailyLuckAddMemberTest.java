package predictor.calendar.ui.dailyluck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import predictor.calendar.R;

/** A member added as daily luck opens the add screen (no extras) is kept; an empty name keeps nothing. */
@RunWith(RobolectricTestRunner.class)
public class AcDailyLuckAddMemberTest {

    private static List<String> names(Activity a) {
        List<String> names = new ArrayList<>();
        for (DailyLuckData.Member m : DailyLuckData.getMemberAll(a)) names.add(m.name);
        return names;
    }

    @Test
    public void namedMemberIsKeptAndEmptyNameIsRefused() {
        AcDailyLuckAddMember empty = Robolectric.buildActivity(AcDailyLuckAddMember.class).setup().get();
        int before = names(empty).size();
        empty.findViewById(R.id.btn_ok).performClick();
        assertEquals(before, names(empty).size());

        AcDailyLuckAddMember add = Robolectric.buildActivity(AcDailyLuckAddMember.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("小红");
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(add).getResultCode());
        assertTrue(names(add).contains("小红"));
    }
}
