package predictor.calendar.ui.wish_tree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.Finger;
import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcMyWishTest {

    /** With no wish yet, the empty card above 前往许愿 is part of it: a finger on the card opens the wish kinds. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theEmptyCardLeadsToMakingAWish() {
        AcMyWish mine = Robolectric.buildActivity(AcMyWish.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = mine.findViewById(R.id.recyclerview);
        assertEquals("前往许愿", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_wish1)).getText().toString());

        Finger.tap(rows.getChildAt(0).findViewById(R.id.img_wish1));
        assertEquals(AcMakeWish.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }
}
