/*
 * Drives the zodiac screen the way a user would: it builds the grid of twelve animals and taps the
 * fifth cell. It then reads the Animal carried by the intent that tap starts, and opens the detail
 * screen with that same intent to check its heading.
 */
package predictor.calendar.ui.dayun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcAnimalTest {
    @Test
    public void dragonOpensItsYearOfTheDragonReading() {
        // The almanac tab starts the zodiac screen without extras
        AcAnimal ac = Robolectric.buildActivity(AcAnimal.class).setup().get();
        GridView grid = ac.findViewById(R.id.gv_animal);
        assertEquals(12, grid.getAdapter().getCount());
        // Position 4 is the fifth cell, counted from zero; the name check below confirms it holds
        // the dragon.
        grid.performItemClick(null, 4, 4);
        Intent detail = shadowOf(ac).getNextStartedActivity();
        Animal dragon = (Animal) detail.getSerializableExtra("data");
        assertEquals("龙", dragon.name);
        assertTrue(dragon.births.get(0).explain.contains("与太岁值太岁"));
        assertEquals("pxps#3", detail.getStringExtra("bmfType"));
        assertEquals("丙寅", dragon.months.get(0).ganzhi);

        // Reusing the captured intent gives the detail screen exactly the extras the grid sent,
        // including data and bmfType.
        AcAnimalDetail page = Robolectric.buildActivity(AcAnimalDetail.class, detail).setup().get();
        assertEquals("属龙人2024年", ((TextView) page.findViewById(R.id.tv_animal)).getText().toString());
    }
}
