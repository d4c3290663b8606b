/*
 * Tests AcSelectGod and the AcGodIntroduce screen it opens, using intents carrying a god seat name
 * and a WorshipPageInfo. It checks that a tap made right after switching religion starts nothing.
 * It also checks that a chosen god is named on both screens and that the introduce screen's next
 * and close images act as labelled. texts() flattens a screen's visible text for the contains
 * checks.
 */
package predictor.calendar.ui.worship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import predictor.calendar.Finger;
import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcSelectGodTest {
    /**
     * The application context is used to build intents and to set the guide flag.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Every media source is given a 1000 ms duration and no preparation delay, so MediaPlayer
        // use in these activities has known media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Joins the text of every TextView under v, depth first, each followed by '|'. For example,
     * two TextViews "A" and "B" give "A|B|", and a view without TextViews gives "".
     */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** A god tapped right after the other religion is chosen, before the list is laid out again, opens nothing and does not crash. */
    @Test
    public void aTapRightAfterTheReligionChangesIsIgnored() {
        Intent intent = new Intent(context, AcSelectGod.class)
                .putExtra("god", WorshipPageInfo.God.god2.name()).putExtra("WorshipPageInfo", new WorshipPageInfo());
        AcSelectGod select = Robolectric.buildActivity(AcSelectGod.class, intent).setup().get();
        RadioButton daojiao = select.findViewById(R.id.rdbt_daojiao), fojiao = select.findViewById(R.id.rdbt_fojiao);
        ViewGroup list = select.findViewById(R.id.recyclerview);
        // The row is taken before the religion changes, so the click lands on the view from the
        // old list.
        View first = list.getChildAt(0).findViewById(R.id.rl_content1);
        (fojiao.isChecked() ? daojiao : fojiao).performClick();
        // The click comes before any looper idle, so the list has not been laid out again.
        first.performClick();
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    /** Opened as the worship page opens it for the main seat: the gods are listed, a chosen one is introduced;
     *  for a returning user its 下一位 moves to the next god, and the search's 关闭 closes the search. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aChosenGodIsIntroduced() {
        WorshipPageInfo page = new WorshipPageInfo();
        page.id = "1";
        Intent intent = new Intent(context, AcSelectGod.class)
                .putExtra("god", WorshipPageInfo.God.god2.name()).putExtra("WorshipPageInfo", page);
        AcSelectGod select = Robolectric.buildActivity(AcSelectGod.class, intent).setup().get();
        // The flattened window text contains 观世音菩萨 once the list is set up.
        assertTrue(texts(select.getWindow().getDecorView()).contains("观世音菩萨"));

        GodInfo guanyin = new GodInfo();
        guanyin.image = "god_gsy";
        // onItemClick is called directly with a GodInfo whose image is god_gsy, rather than
        // through a row tap.
        select.onItemClick(guanyin);
        Intent introduce = shadowOf(select).getNextStartedActivity();
        // The guide flag is set before AcGodIntroduce is built, so that screen starts without the
        // guide3 overlay.
        WorshipGuide.setIsShowGuide(context, "guide3", false);   // a returning user: no 恭请供奉 guide over the page
        Activity screen = Robolectric.buildActivity(AcGodIntroduce.class, introduce).setup().get();
        assertTrue(texts(screen.getWindow().getDecorView()).contains("观世音菩萨"));

        ImageView next = screen.findViewById(R.id.iv_right), close = screen.findViewById(R.id.img_cancel);
        // The next-god image must come from placeholder_next_god.
        assertEquals(R.drawable.placeholder_next_god, shadowOf(next.getDrawable()).getCreatedFromResId());
        Finger.tap(next);
        // After 下一位 the search field holds the next god's name, 释迦牟尼佛.
        assertEquals("释迦牟尼佛", ((TextView) screen.findViewById(R.id.et_search)).getText().toString());
        // Tapping the search icon comes before checking the close image's resource.
        Finger.tap(screen.findViewById(R.id.iv_search));
        assertEquals(R.drawable.placeholder_close, shadowOf(close.getDrawable()).getCreatedFromResId());
        Finger.tap(close);
        // After the tap, the close image is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, close.getVisibility());
    }
}
