/*
 * Opens AcFinishWish with a Wish built in the test. The wish text is hidden at first, and a tap on
 * the front image shows the wish text and the wisher.
 */
package predictor.calendar.ui.wish_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.ui.wish_tree.model.Wish;

@RunWith(RobolectricTestRunner.class)
public class AcFinishWishTest {

    /** A wish from 我的心愿 opens on its card's cover; a finger on the card turns it over to the wish and its wisher. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aTapTurnsTheCardToTheWish() {
        // The wish is built in memory and passed as the "wish" extra, so no network or storage is
        // involved.
        Wish wish = new Wish();
        wish.ID = 3;
        wish.wish = "早日找到另一半";
        wish.wisher = "张三";
        wish.wishTypeName = "姻缘";
        wish.payType = 1;
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), AcFinishWish.class).putExtra("wish", wish);
        // visible() attaches the window, so isShown() below reflects what would actually be on
        // screen.
        AcFinishWish card = Robolectric.buildActivity(AcFinishWish.class, open).setup().visible().get();
        TextView words = card.findViewById(R.id.tv_wish);
        // Before any tap, the wish text is not shown because the card starts on its cover.
        assertFalse(words.isShown());

        // Finger.tap is aimed at the front image view that shows the card's cover.
        Finger.tap(card.findViewById(R.id.img_wish_type_front));
        assertTrue(words.isShown());
        assertEquals("早日找到另一半", words.getText().toString());
        assertTrue(card.findViewById(R.id.tv_wisher).isShown());
    }
}
