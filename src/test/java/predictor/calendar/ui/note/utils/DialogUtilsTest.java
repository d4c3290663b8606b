/*
 * Checks signing out from the user detail screen, reached from the main tabs through the my tab
 * and the head picture. The first test checks the confirm dialog's text, and that 确定 clears the
 * login flag and finishes the screen. The second swaps the static OkHttpClient in OkHttpUtils for
 * one that answers the IosSet.ashx path with a 500 and passes every other request on. It then
 * checks that the signed-out user's note is still in the local database. The saved client and the
 * note user id are restored in finally, and hooks run before and after each test.
 */
package predictor.calendar.ui.note.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.ClickGate;
import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcUserDetail;
import predictor.calendar.ui.my_tab.VIPSettingFragmentTest;
import predictor.user.UserLocal;
import standin.WeatherServerStandIn;

/** Signing out from the user's details (我的 → head → 退出登录): the dialog asks about signing out, 确定 does it. */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {
    @Before
    public void userServer() throws Exception {
        ClickGate.open();
        WeatherServerStandIn.start();
    }

    @After
    public void stop() {
        WeatherServerStandIn.stop();
    }

    @Test
    public void signOutAsksAboutSigningOut() {
        VIPSettingFragmentTest.signIn("李四", "abc12345");
        CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
        // Advances the main looper by two seconds so the tab's startup work finishes before the my
        // tab is chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tab.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tab.findViewById(R.id.img_head).performClick();
        // The head click only records its intent, so the detail screen is built from that intent
        // here.
        Intent next = shadowOf(tab).getNextStartedActivity();
        AcUserDetail detail = Robolectric.buildActivity(AcUserDetail.class, next).setup().get();
        detail.findViewById(R.id.tv_logout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗？", ((TextView) ask.findViewById(R.id.messege)).getText().toString());
        ask.findViewById(R.id.DialogBtnOk).performClick();
        assertFalse(UserLocal.IsLogin(detail));
        assertTrue(detail.isFinishing());
    }

    /** 退出登录 while the note server answers the upload with an error: the user's notes stay on the phone. */
    @Test
    public void signOutKeepsTheNotesTheServerDidNotTake() throws Exception {
        OkHttpClient refusing = new OkHttpClient.Builder().addInterceptor(chain -> {
            // Only paths ending in /IosSet.ashx get the 500. Every other request goes on through
            // chain.proceed.
            if (!chain.request().url().encodedPath().endsWith("/IosSet.ashx")) return chain.proceed(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Error")
                    .body(ResponseBody.create("", MediaType.get("text/plain"))).build();
        }).build();
        Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        Object real = client.get(null);
        client.set(null, refusing);
        try {
            Context app = RuntimeEnvironment.getApplication();
            VIPSettingFragmentTest.signIn("王五", "abc12345");
            PreferenceUtils.getInstance(app).setUserId("王五"); // as signing in does
            CalendarNoteDataBean note = new CalendarNoteDataBean();
            note.setTip("交房租");
            // The creation time is the current millisecond count as a string. The record user id
            // matches the id that QueryAllNoteData is asked for below.
            note.setCreateTime(System.currentTimeMillis() + "");
            note.setRecordUserID("王五");
            MyNoteDataHelper.newinstance(app).addNote(note);

            CalendarTab tab = Robolectric.buildActivity(CalendarTab.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            tab.findViewById(R.id.rb_my).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            tab.findViewById(R.id.img_head).performClick();
            AcUserDetail detail = Robolectric.buildActivity(AcUserDetail.class, shadowOf(tab).getNextStartedActivity()).setup().get();
            detail.findViewById(R.id.tv_logout).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.DialogBtnOk).performClick();
            // Waits at most 250 rounds of 20 ms, about five seconds, until the refusing client has
            // no running calls. The database is therefore read after the failed upload has been
            // handled.
            for (int i = 0; i < 250 && refusing.dispatcher().runningCallsCount() > 0; i++) Thread.sleep(20);
            boolean kept = false;
            // kept turns true if any of the user's stored notes has the tip.
            for (CalendarNoteDataBean b : MyNoteDataHelper.newinstance(app).QueryAllNoteData("王五")) kept |= "交房租".equals(b.getTip());
            assertTrue(kept);
        } finally {
            client.set(null, real);
            // Clears the note user id so later tests do not start with this user set.
            PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).setUserId("");
        }
    }
}
