/*
 * Opens the lamp list, taps the first lamp to capture the intent its details page receives, and
 * opens the wish editor with id 1 and that intent's lampDescropeEntity, as the details page does.
 * Pressing OK with an empty name must toast a request for a name, and after switching to a friend,
 * a request for the friend's name.
 */
package predictor.calendar.ui.blessing_lamp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcBlessingLampEditWishTest {

    /** A lamp's wish, as its details page opens the editor: with no name it asks for one, for oneself or a friend. */
    @Test
    public void anEmptyNameIsAskedFor() {
        AcBlessingLampMain main = Robolectric.buildActivity(AcBlessingLampMain.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycle_view);
        // Measured and laid out by hand at 1080x1920 so the list has child views to click.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.img_lamp_1).performClick();
        Intent toDetails = shadowOf(main).getNextStartedActivity();

        Intent intent = new Intent(main, AcBlessingLampEditWish.class);
        intent.putExtra("id", 1);
        intent.putExtra("lampDescropeEntity", toDetails.getSerializableExtra("lampDescropeEntity"));
        AcBlessingLampEditWish edit = Robolectric.buildActivity(AcBlessingLampEditWish.class, intent).setup().get();
        edit.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // Switches the wish to a friend, so the same empty field now asks for the friend's name.
        edit.findViewById(R.id.tv_for_other).performClick();
        edit.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入亲友姓名", ShadowToast.getTextOfLatestToast());
    }
}
