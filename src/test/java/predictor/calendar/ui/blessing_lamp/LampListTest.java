package predictor.calendar.ui.blessing_lamp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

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
        for (int i = 0; i < 100 && lamp.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(lamp.getDrawable()), lamp.getDrawable() instanceof BitmapDrawable);
    }
}
