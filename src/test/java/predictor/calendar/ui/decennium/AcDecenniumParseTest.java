/*
 * Holds the face-detection upload of the decennium parse screen open while the screen's lifecycle
 * changes, then makes it fail, to check how the screen handles a failure that arrives late. Setup
 * logs a user in and swaps the static OkHttp client in OkHttpUtils for one whose interceptor
 * blocks Detect requests on a future and then throws. Teardown releases the future and puts the
 * real client back. Both tests end in uploadFails, which releases the block, waits for the
 * dispatcher to drain and runs the main looper.
 */
package predictor.calendar.ui.decennium;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.CompletableFuture;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.dialog.DialogNoFace;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

/** The face check runs while its upload is still out, and the upload then fails. */
@RunWith(RobolectricTestRunner.class)
public class AcDecenniumParseTest {
    private final CompletableFuture<Void> answer = new CompletableFuture<>();
    /**
     * Requests whose URL contains Detect wait on answer before failing; any other request fails at
     * once with the same IOException, so no call reaches a server.
     */
    private final OkHttpClient offline = new OkHttpClient.Builder().addInterceptor(chain -> {
        if (chain.request().url().toString().contains("Detect")) answer.join();
        throw new IOException("no server here");
    }).build();
    private Field client;
    private Object realClient;

    @Before
    public void holdTheUpload() throws Exception {
        UserInfo user = new UserInfo();
        user.User = "13800000000";
        user.Password = "abc12345";
        UserLocal.WriteUser(user, RuntimeEnvironment.getApplication());
        UserLocal.WriteLogin(true, RuntimeEnvironment.getApplication());
        // The field is static, so get and set take null; the previous client is kept so that
        // restore can put it back.
        client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        realClient = client.get(null);
        client.set(null, offline);
    }

    @After
    public void restore() throws Exception {
        // Completing the future here as well frees a call that is still blocked when a test fails
        // before uploadFails, so the dispatcher thread is not left waiting.
        answer.complete(null);
        client.set(null, realClient);
    }

    private void uploadFails() throws Exception {
        answer.complete(null);
        // Waits up to 200 × 20 ms = 4 s for the dispatcher to finish the call; any work that call
        // posted to the main looper then runs on the next line.
        for (int i = 0; i < 200 && offline.dispatcher().runningCallsCount() > 0; i++) Thread.sleep(20);
        ShadowLooper.idleMainLooper();
    }

    /** The user cancels the check through the back dialog: the late failure must not crash the closed screen. */
    @Test
    public void cancelledCheckIgnoresTheLateFailure() throws Exception {
        ActivityController<AcDecenniumParse> parse = Robolectric.buildActivity(AcDecenniumParse.class).setup();
        parse.get().onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(parse.get().isFinishing());
        parse.pause().stop().destroy();
        uploadFails();
    }

    /** The user leaves the app during the check: the failure waits, and shows when the user comes back. */
    @Test
    public void failureWhileAwayShowsOnReturn() throws Exception {
        ActivityController<AcDecenniumParse> parse = Robolectric.buildActivity(AcDecenniumParse.class).setup();
        parse.pause().stop();
        uploadFails();
        parse.restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(parse.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogNoFace));
    }
}
