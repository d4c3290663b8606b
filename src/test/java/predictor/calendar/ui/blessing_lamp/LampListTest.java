/*
 * Checks AcBlessingLampMain's lamp list after layout. One test waits for the first lamp's picture
 * to arrive as a bitmap. The other replaces the adapter's rows with a single row of an arrangement
 * type that has no layout and counts the laid-out children.
 */
package predictor.calendar.ui.blessing_lamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.blessing_lamp.adapter.LampListAdapter;
import predictor.calendar.ui.blessing_lamp.model.RowLampEntity;

@RunWith(RobolectricTestRunner.class)
public class LampListTest {

    /** Each lamp of the list shows its picture, lamp_img_ + LampResId, which Glide loads off the main thread. */
    @Test
    public void theHotLampsShowTheirPictures() throws Exception {
        AcBlessingLampMain main = Robolectric.buildActivity(AcBlessingLampMain.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recycle_view);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ImageView lamp = list.getChildAt(0).findViewById(R.id.img_lamp_1);
        // Polls at most 100 times at 50 ms, about five seconds; idling the main looper lets
        // results posted back from Glide's background work reach the ImageView.
        for (int i = 0; i < 100 && lamp.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The drawable's string form is the failure message, showing what was loaded instead.
        assertTrue(String.valueOf(lamp.getDrawable()), lamp.getDrawable() instanceof BitmapDrawable);
    }

    /** A row whose ArrangeType has no layout of its own takes its place in the list, empty, before the footer. */
    @Test
    public void aRowOfAnUnknownArrangementIsShownEmpty() {
        AcBlessingLampMain main = Robolectric.buildActivity(AcBlessingLampMain.class).setup().get();
        RowLampEntity row = new RowLampEntity();
        row.ArrangeType = 5;
        row.list = new ArrayList<>();
        RecyclerView list = main.findViewById(R.id.recycle_view);
        ((LampListAdapter) list.getAdapter()).setList(new ArrayList<>(Collections.singletonList(row)));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Two children: the empty row and the footer after it.
        assertEquals(2, list.getChildCount());
    }
}
