package predictor.calendar.ui.wish_tree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class AcWishTreeMainTest {

    /** The wish types are kept encoded, so "make a wish" opens on its empty list (the footer alone). */
    @Test
    public void makeAWishOpensOnItsEmptyTypeList() {
        AcWishTreeMain tree = Robolectric.buildActivity(AcWishTreeMain.class).setup().get();
        tree.findViewById(R.id.tv_make_wish).performClick();
        AcMakeWish make = Robolectric.buildActivity(AcMakeWish.class, shadowOf(tree).getNextStartedActivity()).setup().get();

        assertEquals(1, ((RecyclerView) make.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
