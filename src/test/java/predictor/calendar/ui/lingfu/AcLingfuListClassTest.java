package predictor.calendar.ui.lingfu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcLingfuListClassTest {
    /** The papers are hidden behind the decoder: the list opens with its rows of empty places only. */
    @Test
    public void theListOpensEmpty() {
        Activity screen = Robolectric.buildActivity(AcLingfuListClass.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.new_lingfu_listview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.lingfu_box_1).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.lingfu_box_2).getVisibility());
    }
}
