/*
 * Tests screens reached from AcWishTreeMain. The make-wish list holds only its footer, and both
 * explanation dialogs close from their close image. A tree still shows one card when one payType
 * tier's request fails. The failure test replaces OkHttpUtils' static client through reflection
 * and restores it in finally.
 */
package predictor.calendar.ui.wish_tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;

@RunWith(RobolectricTestRunner.class)
public class AcWishTreeMainTest {

    /** The wish types are kept encoded, so "make a wish" opens on its empty list (the footer alone). */
    @Test
    public void makeAWishOpensOnItsEmptyTypeList() {
        AcWishTreeMain tree = Robolectric.buildActivity(AcWishTreeMain.class).setup().get();
        tree.findViewById(R.id.tv_make_wish).performClick();
        AcMakeWish make = Robolectric.buildActivity(AcMakeWish.class, shadowOf(tree).getNextStartedActivity()).setup().get();

        // An item count of 1 means the type list is empty and only the footer remains.
        assertEquals(1, ((RecyclerView) make.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    /** 如何许愿 and 许愿说明 open dialogs whose close button says 关闭, and a finger on it closes the dialog. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void wishExplanationsSayCloseAndClose() {
        AcWishTreeMain tree = Robolectric.buildActivity(AcWishTreeMain.class).setup().get();
        // Runs the dialog check on the tree screen first, then on AcMakeWish, which is opened from
        // the same tree.
        closesByItsCloseWord(tree, R.id.tv_introduce, "WishDescripeDialog");
        tree.findViewById(R.id.tv_make_wish).performClick();
        AcMakeWish make = Robolectric.buildActivity(AcMakeWish.class, shadowOf(tree).getNextStartedActivity()).setup().get();
        closesByItsCloseWord(make, R.id.tv_explain, "WishNoImgDescripeDialog");
    }

    /**
     * Clicks the opener, then idles the main looper so the DialogFragment commit completes. It
     * then looks the fragment up by tag, checks that the close image comes from placeholder_close,
     * and taps it. The dialog must then no longer be showing; a tag that finds no fragment makes
     * the cast chain throw.
     */
    private static void closesByItsCloseWord(FragmentActivity screen, int opener, String tag) {
        screen.findViewById(opener).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        ImageView close = dialog.findViewById(R.id.wish_descripe_dialog_cancel);
        assertEquals(R.drawable.placeholder_close, shadowOf(close.getDrawable()).getCreatedFromResId());
        Finger.tap(close);
        assertFalse(dialog.isShowing());
    }

    /** The bottom tier fails to load and the top tier has one wish: the tree still shows that wish as its one card. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aWishShowsThoughATierFailsToLoad() throws Exception {
        Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        Object realClient = client.get(null);
        client.set(null, new OkHttpClient.Builder().addInterceptor(chain -> {
            // Requests with payType=1 fail with an IOException. payType=3 returns one wish, and
            // every other payType returns an empty row list.
            if ("1".equals(chain.request().url().queryParameter("payType"))) throw new IOException("timeout");
            String rows = "3".equals(chain.request().url().queryParameter("payType")) ? "[{\"ID\":7,\"wish\":\"愿家人平安\",\"payType\":3,\"wishTreeType\":1}]" : "[]";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{\"ResultCode\":\"1\",\"Rows\":" + rows + "}", MediaType.get("application/json"))).build();
        }).build());
        try {
            AcWishTreeMain tree = Robolectric.buildActivity(AcWishTreeMain.class).setup().visible().get();
            View pages = tree.findViewById(R.id.view_pager);
            // Polls up to 100 rounds of 50 ms until at least one card is shown, then requires
            // exactly one.
            for (int i = 0; i < 100 && cardsShown(pages) == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, cardsShown(pages));
        } finally {
            client.set(null, realClient);
        }
    }

    /**
     * Counts, depth first, every view with id fl_wish that isShown() in the tree under view. For
     * example, a pager holding two fl_wish cards with only one visible returns 1.
     */
    private static int cardsShown(View view) {
        int shown = view.getId() == R.id.fl_wish && view.isShown() ? 1 : 0;
        // The loop condition stops at once for a view that is not a ViewGroup, so leaves add only
        // their own 0 or 1.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown += cardsShown(((ViewGroup) view).getChildAt(i));
        }
        return shown;
    }
}
