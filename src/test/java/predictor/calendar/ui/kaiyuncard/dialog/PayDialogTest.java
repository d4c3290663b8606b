/*
 * Builds three prices of 10, 20 and 30 coins and shows the PayDialog made by getInstance with them
 * in a bare AppCompat activity. It taps the fourth price slot, which no price fills, and expects
 * ll_price_2 to stay selected.
 */
package predictor.calendar.ui.kaiyuncard.dialog;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.ui.kaiyuncard.model.CardPriceModel;

@RunWith(RobolectricTestRunner.class)
public class PayDialogTest {

    /** With three prices, a tap on the fourth, empty place keeps the price already chosen. */
    @Test
    public void theEmptyFourthPlaceKeepsTheChoice() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<CardPriceModel> prices = new ArrayList<>();
        for (int coin : new int[] {10, 20, 30}) {
            CardPriceModel price = new CardPriceModel();
            // The name is the coin count followed by 天, for example "10天" for 10 coins.
            price.Name = coin + "天";
            price.Coin = coin;
            prices.add(price);
        }
        PayDialog dialog = PayDialog.getInstance(100, prices, 0);
        // An empty tag is enough, because the dialog is reached through the reference kept here
        // rather than looked up by tag.
        dialog.show(activity.getSupportFragmentManager(), "");
        // Showing a DialogFragment is a queued fragment transaction; idling the main looper
        // commits it, so getDialog() returns the shown dialog.
        ShadowLooper.idleMainLooper();
        dialog.getDialog().findViewById(R.id.ll_price_4).performClick();
        // The fourth slot has no price behind it, so the tap must leave the earlier selection in
        // place.
        assertTrue(dialog.getDialog().findViewById(R.id.ll_price_2).isSelected());
    }
}
