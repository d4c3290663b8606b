/*
 * Tests AcMyWish's list in two states. With nothing set up, the first row is the empty card whose
 * image leads to AcMakeWish. When signed in, OkHttpUtils' static client is swapped by reflection
 * for one whose interceptor fails the blessings request and answers every other request with one
 * finished wish. The original client is put back in a finally block so later tests use it.
 */
package predictor.calendar.ui.wish_tree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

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
import predictor.user.UserInfo;
import predictor.user.UserLocal;

@RunWith(RobolectricTestRunner.class)
public class AcMyWishTest {

    /** With no wish yet, the empty card above 前往许愿 is part of it: a finger on the card opens the wish kinds. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theEmptyCardLeadsToMakingAWish() {
        AcMyWish mine = Robolectric.buildActivity(AcMyWish.class).setup().visible().get();
        // Idling runs the list's posted layout so its first child exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = mine.findViewById(R.id.recyclerview);
        assertEquals("前往许愿", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_wish1)).getText().toString());

        Finger.tap(rows.getChildAt(0).findViewById(R.id.img_wish1));
        // The next started intent's component names AcMakeWish.
        assertEquals(AcMakeWish.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signed in, the list of wishes blessed fails to load: the user's own wish still shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void ownWishesShowThoughTheBlessingsFail() throws Exception {
        UserInfo user = new UserInfo();
        user.User = "13800000000";
        // The user and the signed-in flag are written to local storage before the activity is
        // built, so the activity starts in the signed-in state.
        UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
        UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
        // mOkHttpClient is a static field, hence the null receiver in get and set. setAccessible
        // opens it even if it is private.
        Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        Object realClient = client.get(null);
        client.set(null, new OkHttpClient.Builder().addInterceptor(chain -> {
            // Only requests whose URL contains getMyDenediction fail, with an IOException. Every
            // other request gets a 200 reply holding one row with state 2.
            if (chain.request().url().toString().contains("getMyDenediction")) throw new IOException("timeout");
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{\"ResultCode\":\"1\",\"Rows\":[{\"ID\":5,\"wish\":\"身体健康\",\"state\":2,\"payType\":2}]}", MediaType.get("application/json"))).build();
        }).build());
        try {
            AcMyWish mine = Robolectric.buildActivity(AcMyWish.class).setup().visible().get();
            RecyclerView rows = mine.findViewById(R.id.recyclerview);
            // Polls up to 100 rounds of 50 ms, about 5 seconds, until the first row reads 已完愿.
            for (int i = 0; i < 100 && !"已完愿".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_wish1)).getText()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("已完愿", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_wish1)).getText().toString());
        } finally {
            // Restoring the saved client in finally keeps the replaced client from leaking into
            // other tests, even when an assertion fails.
            client.set(null, realClient);
        }
    }
}
