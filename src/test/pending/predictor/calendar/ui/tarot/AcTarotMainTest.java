package predictor.calendar.ui.tarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import butterknife.internal.ClickGate;

import predictor.calendar.R;
import predictor.calendar.ui.tarot.model.TarotItem;

/** 塔罗：选牌阵、洗牌、抽牌、翻牌看牌义 */
@RunWith(RobolectricTestRunner.class)
public class AcTarotMainTest {
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void aHolyTriangleReadingShowsTheDrawnCard() {
        ClickGate.open();
        // the prayer tab opens the tarot home with a plain intent
        AcTarotMain main = Robolectric.buildActivity(AcTarotMain.class, new Intent()).setup().get();
        idle(100);
        ((View) main.findViewById(R.id.tarot_tab_live)).performClick();
        ViewGroup live = (ViewGroup) ((FrameLayout) main.findViewById(R.id.tarot_main_fram)).getChildAt(0);
        View triangle = live.getChildAt(0);
        assertEquals("圣三角", ((TextView) triangle.findViewById(R.id.tarot_main_item_title)).getText().toString());
        triangle.findViewById(R.id.tarot_main_item_button_test).performClick();

        AcTarotShuffleCards shuffle = Robolectric.buildActivity(AcTarotShuffleCards.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Button shuffleButton = shuffle.findViewById(R.id.tarot_shuffle_button);
        shuffleButton.performClick();
        idle(8000);
        assertEquals("下一步", shuffleButton.getText().toString());
        shuffleButton.performClick();

        AcTarotCheckCards check = Robolectric.buildActivity(AcTarotCheckCards.class, shadowOf(shuffle).getNextStartedActivity()).setup().get();
        assertEquals("请凭直觉选出3张牌", ((TextView) check.findViewById(R.id.check_cards_num)).getText().toString());
        idle(3000);
        ViewGroup deck = check.findViewById(R.id.tarot_check_layout_for_cards_anim);
        for (int i = 0; i < 3; i++) deck.getChildAt(i * 5).performClick();
        idle(2000);
        View next = check.findViewById(R.id.tarot_check_next_button);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();

        AcTarotArrayCards array = Robolectric.buildActivity(AcTarotArrayCards.class, shadowOf(check).getNextStartedActivity()).setup().get();
        idle(5000);
        LinearLayout cards = array.findViewById(R.id.tarot_arrays_bottom_cards);
        assertEquals(3, cards.getChildCount());
        cards.getChildAt(1).performClick();
        idle(1000);
        Intent shown = shadowOf(array).getNextStartedActivity();
        TarotItem card = (TarotItem) shown.getSerializableExtra("tarotsResult");
        assertEquals("2、现在：目前的状况", shown.getStringExtra("tarotsCardsQuestion"));

        AcTarotResults result = Robolectric.buildActivity(AcTarotResults.class, shown).setup().get();
        assertEquals("牌名：" + card.getTarotCardsName(), ((TextView) result.findViewById(R.id.tarot_result_name)).getText().toString());
        assertTrue(((TextView) result.findViewById(R.id.tarot_result_description)).getText().toString().contains(card.getTarotCardsDescription()));
        assertEquals("现在：目前的状况", ((TextView) result.findViewById(R.id.tarot_result_question)).getText().toString());
    }
}
