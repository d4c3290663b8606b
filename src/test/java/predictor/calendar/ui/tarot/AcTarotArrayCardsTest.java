/*
 * Checks the three-card spread screen. The spread whose id is "9" is read from the raw position
 * XML and passed in as the "tarotsArraysCards" extra. Each of the three bottom cards is then
 * tapped, and each tap must start an activity that carries a TarotItem under "tarotsResult". The
 * intent from the last tap is then launched as AcTarotResults to check the card name, position and
 * question it shows.
 */
package predictor.calendar.ui.tarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.ui.tarot.model.ParseTarotCards;
import predictor.calendar.ui.tarot.model.TarotCardsItem;
import predictor.calendar.ui.tarot.model.TarotItem;

import static org.robolectric.Shadows.shadowOf;

/** 圣三角牌阵：三张牌各不相同；翻开的牌在结果页给出正逆位、牌义和所问 */
@RunWith(RobolectricTestRunner.class)
public class AcTarotArrayCardsTest {
    @Before
    public void openClicks() {
        butterknife.internal.ClickGate.open();
        // Robolectric's MediaPlayer shadow needs media info for each data source; here every
        // source gets a 1000 ms duration and no preparation delay, so any sound the screen loads
        // has known info.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(s -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0)); // a host plays any sound
    }

    @Test
    public void aFlippedCardOpensItsMeaning() {
        // the check screen hands on the spread the main screen chose
        TarotCardsItem triangle = null;
        // If several entries have id "9", the last one wins; if none matches, triangle stays null
        // and the extra carries null.
        for (TarotCardsItem i : new ParseTarotCards(RuntimeEnvironment.getApplication().getResources()
                .openRawResource(R.raw.tarot_cards_position_xml)).getTarotPositionList()) {
            if (i.getTraotsCardsId().equals("9")) triangle = i;
        }
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AcTarotArrayCards.class).putExtra("tarotsArraysCards", triangle);
        ActivityController<AcTarotArrayCards> c = Robolectric.buildActivity(AcTarotArrayCards.class, in).setup();
        AcTarotArrayCards array = c.get();
        // Drains tasks posted to the main looper during setup before the card row is counted.
        ShadowLooper.idleMainLooper();
        LinearLayout cards = array.findViewById(R.id.tarot_arrays_bottom_cards);
        assertEquals(3, cards.getChildCount());
        // three cards drawn from the 22: never the same card twice, upright or reversed
        Set<String> drawn = new HashSet<>();
        Intent next = null;
        // Taps run from the last card to the first, so the final pass taps card 0 and next ends up
        // as the intent for the first position, whose question is checked below.
        for (int i = 2; i >= 0; i--) {
            cards.getChildAt(i).performClick();
            // Advances the main looper clock by three seconds so delayed work started by the tap
            // runs before the started activity is read.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            next = shadowOf(array).getNextStartedActivity();
            // Names go into a set, so a card drawn twice would leave fewer than three entries.
            drawn.add(((TarotItem) next.getSerializableExtra("tarotsResult")).getTarotCardsName());
            // Pausing and resuming brings the screen back to the foreground, as after returning
            // from a result screen, before the next tap.
            c.pause().resume();
        }
        assertEquals(3, drawn.size());
        // The extra keeps the numbered prefix, while the result screen is expected to show the
        // question without it.
        assertEquals("1、过去：事情的起因", next.getStringExtra("tarotsCardsQuestion"));
        TarotItem card = (TarotItem) next.getSerializableExtra("tarotsResult");
        AcTarotResults result = Robolectric.buildActivity(AcTarotResults.class, next).setup().get();
        String name = ((TextView) result.findViewById(R.id.tarot_result_name)).getText().toString();
        String position = ((TextView) result.findViewById(R.id.tarot_result_position)).getText().toString();
        // contains is used because the result views may put other text around the card name and
        // position.
        assertTrue(name, name.contains(card.getTarotCardsName()));
        assertTrue(position, position.contains(card.getTarotCardsPosition()));
        assertEquals("过去：事情的起因", ((TextView) result.findViewById(R.id.tarot_result_question)).getText().toString());
    }
}
