/*
 * Two checks on the lamp screens. The first opens the lamp list, lays out its hot-lamp grid,
 * clicks the blank area of the first item, and builds the wish screen from the started intent,
 * expecting the name 平安灯. The second binds MyLampRecycleAdapter to one entity that has only its
 * name set and expects that name in the row title.
 */
package predictor.calendar.ui.lamp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import butterknife.internal.ClickGate;
import predictor.calendar.R;
import predictor.calendar.ui.lamp.adapter.MyLampRecycleAdapter;
import predictor.calendar.ui.lamp.model.MyLampItemEntity;

@RunWith(RobolectricTestRunner.class)
public class LampActivityTest {
    @Before
    public void setUp() {
        // Runs before each test, ahead of any activity being built, so every test starts with the
        // gate opened.
        ClickGate.open();
        // Every data source the shadow MediaPlayer is asked about gets a 1000 ms duration, so any
        // sound the screens load can be prepared without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The hot lamps are listed; tapping the first opens its wish screen with that lamp. */
    @Test
    public void aHotLampOpensItsWishScreen() {
        Activity lamps = Robolectric.buildActivity(LampActivity.class).setup().get();
        // Runs work the list screen posted during setup, before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView hot = lamps.findViewById(R.id.lamp_grid_two);
        // Measure and layout are forced so the grid binds its first view holder; without them
        // findViewHolderForAdapterPosition(0) returns null.
        hot.measure(0, 0);
        hot.layout(0, 0, 1080, 1920);
        hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lamp_list_item_blank).performClick();

        Intent wish = shadowOf(lamps).getNextStartedActivity();
        // Only create() runs, so the lamp name must already be set by the end of onCreate.
        Activity screen = Robolectric.buildActivity(LampWishActivity.class, wish).create().get();
        assertEquals("平安灯", ((TextView) screen.findViewById(R.id.lamp_wish_lamp_name)).getText().toString());
    }

    /** 我的许愿灯 lists a lamp the server sends without a closing date, under its name. */
    @Test
    public void aLampWithoutClosingDateIsListed() {
        Activity lamps = Robolectric.buildActivity(LampActivity.class).setup().get();
        // Only the name is set and every other field, the closing date among them, keeps its
        // default, which is the case this test covers.
        MyLampItemEntity lamp = new MyLampItemEntity();
        lamp.setMyLampName("平安灯");
        List<MyLampItemEntity> mine = new ArrayList<>();
        mine.add(lamp);
        // A bare RecyclerView outside the screen's layout hosts the adapter, so only the adapter's
        // row binding is tested; its click listener does nothing.
        RecyclerView list = new RecyclerView(lamps);
        list.setLayoutManager(new LinearLayoutManager(lamps));
        list.setAdapter(new MyLampRecycleAdapter(mine, lamps, (view, position) -> { }));
        list.measure(0, 0);
        // Measure and layout create the first row, so getChildAt(0) is bound before its title is
        // read.
        list.layout(0, 0, 1080, 1920);
        assertEquals("平安灯", ((TextView) list.getChildAt(0).findViewById(R.id.my_lamp_list_item_title)).getText().toString());
    }
}
