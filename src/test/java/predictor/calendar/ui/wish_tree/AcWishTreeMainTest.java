package predictor.calendar.ui.wish_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.Finger;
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

    /** 如何许愿 and 许愿说明 open dialogs whose close button says 关闭, and a finger on it closes the dialog. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void wishExplanationsSayCloseAndClose() {
        AcWishTreeMain tree = Robolectric.buildActivity(AcWishTreeMain.class).setup().get();
        closesByItsCloseWord(tree, R.id.tv_introduce, "WishDescripeDialog");
        tree.findViewById(R.id.tv_make_wish).performClick();
        AcMakeWish make = Robolectric.buildActivity(AcMakeWish.class, shadowOf(tree).getNextStartedActivity()).setup().get();
        closesByItsCloseWord(make, R.id.tv_explain, "WishNoImgDescripeDialog");
    }

    private static void closesByItsCloseWord(FragmentActivity screen, int opener, String tag) {
        screen.findViewById(opener).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        ImageView close = dialog.findViewById(R.id.wish_descripe_dialog_cancel);
        assertEquals(R.drawable.placeholder_close, shadowOf(close.getDrawable()).getCreatedFromResId());
        Finger.tap(close);
        assertFalse(dialog.isShowing());
    }
}
