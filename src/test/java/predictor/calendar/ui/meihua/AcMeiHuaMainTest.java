/*
 * Exercises the 梅花易数 screens under Robolectric. Starting with no birthday must raise a dialog
 * fragment. The birthday picker's year wheel is turned one step by a key press and confirmed. The
 * history adapter is rebound on a single holder to see a row's date cleared. For the history
 * screen, the static OkHttp client in OkHttpUtils is swapped by reflection for one whose
 * interceptor waits on a latch and then returns fixed JSON. That lets the test decide when the
 * answer arrives and compare the rows before and after the main looper runs.
 */
package predictor.calendar.ui.meihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.meihua.adapter.MyMeiHuaAdapter;
import predictor.calendar.ui.meihua.dialog.DialogNoBirthday;
import predictor.calendar.ui.meihua.model.MeiHuaHistory;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

/** 梅花易数：起卦由服务器算；未填生日时点起卦，只弹出补填生日的提示；生日选农历年 1989→1990（有闰月）后确定 */
@RunWith(RobolectricTestRunner.class)
public class AcMeiHuaMainTest {
    @Test
    public void noBirthdayAsksForIt() {
        AcMeiHuaMain meihua = Robolectric.buildActivity(AcMeiHuaMain.class).setup().get();
        // No birthday has been stored in this fresh test environment, so the start tap takes the
        // no-birthday path.
        meihua.findViewById(R.id.ll_start).performClick();
        ShadowLooper.idleMainLooper();
        // Only the first fragment is checked, so another fragment added ahead of the dialog would
        // break this assertion.
        assertTrue(meihua.getSupportFragmentManager().getFragments().get(0) instanceof DialogNoBirthday);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pickers' real wheel, not the shadow's
    public void lunarBirthdayYearScrollsIntoALeapYear() {
        AcMeiHuaMain meihua = Robolectric.buildActivity(AcMeiHuaMain.class).setup().get();
        // Opens the date picker dialog. getLatestDialog below relies on this being the last dialog
        // shown.
        meihua.findViewById(R.id.tv_date).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        View year = picker.findViewById(R.id.pv_year);
        // Only ACTION_DOWN is sent; a single key press is enough to move the wheel.
        year.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)); // the wheel turns one year on
        // Gives the wheel's scroll a second of looper time before the settling frame is forced.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        year.computeScroll(); // the frame that settles the wheel
        ShadowLooper.idleMainLooper();
        picker.findViewById(R.id.btn_ok).performClick();
        // The expected text is the lunar date reached after the one-year step from the picker's
        // starting year.
        assertEquals("1990年十二月初五 00:00子时", ((TextView) meihua.findViewById(R.id.tv_date)).getText().toString());
    }

    /** 我的梅花易数: a row reused for an entry without its date shows no date, not the previous entry's. */
    @Test
    public void aReusedHistoryRowDoesNotKeepThePreviousDate() {
        List<MeiHuaHistory> list = new ArrayList<>();
        // Two entries sharing one name: the first has a date and the second has null. Binding both
        // on one holder shows whether the null case overwrites the old text.
        for (String date : new String[] {"2023-05-01 10:00:00", null}) {
            MeiHuaHistory h = new MeiHuaHistory();
            h.Name = "乾为天";
            h.OrderDate = date;
            list.add(h);
        }
        MyMeiHuaAdapter adapter = new MyMeiHuaAdapter(RuntimeEnvironment.getApplication(), list);
        // A bare FrameLayout serves as parent and 0 as view type. The holder is never attached to
        // a RecyclerView.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        TextView time = row.itemView.findViewById(R.id.tv_time);
        // Shows the date-only part of the stored timestamp with slashes.
        assertEquals("2023/05/01", time.getText().toString());
        // The same holder is rebound, as a RecyclerView does when a scrolled-off row is reused.
        adapter.onBindViewHolder(row, 1);
        assertEquals("", time.getText().toString());
    }

    /** 我的梅花易数: the history that comes back changes the list's rows only on the UI thread, where the list is told. */
    @Test
    public void arrivedHistoryReachesTheRowsOnlyOnTheUiThread() throws Exception {
        // mOkHttpClient is a static field. It is opened by reflection so the test can put its own
        // client in place, and set(null, ...) takes no instance.
        Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        CountDownLatch shown = new CountDownLatch(1);
        OkHttpClient server = new OkHttpClient.Builder().addInterceptor(chain -> {
            try {
                // Holds the call on OkHttp's thread until the test has the adapter in hand, so the
                // answer cannot land before the empty state is read.
                shown.await(); // the answer comes while the list is on screen
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // The response is built here, so no request leaves the machine. A ResultCode of "0"
            // and one Data entry are the canned answer.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{\"ResultCode\":\"0\",\"Message\":\"\",\"Data\":[{\"Name\":\"乾为天\","
                            + "\"OrderCode\":\"1\",\"OrderDate\":\"2023-05-01 10:00:00\"}]}", MediaType.get("application/json"))).build();
        }).build();
        client.set(null, server);
        try {
            // The stored user and login flag are written before the activity is built, so its
            // setup sees a signed-in user and asks for the history.
            UserInfo user = new UserInfo(); // the history is kept for a signed-in user
            user.User = "13800000000";
            UserLocal.WriteUser(user, ApplicationProvider.getApplicationContext());
            UserLocal.WriteLogin(true, ApplicationProvider.getApplicationContext());
            AcMeiHuaHistory screen = Robolectric.buildActivity(AcMeiHuaHistory.class).setup().get();
            RecyclerView.Adapter<?> rows = ((RecyclerView) screen.findViewById(R.id.recycle_view)).getAdapter();
            // Releases the waiting interceptor.
            shown.countDown();
            while (server.dispatcher().runningCallsCount() > 0) Thread.sleep(10);
            // The main looper has not been idled, so anything the callback posted to the UI thread
            // has not run yet.
            assertEquals(0, rows.getItemCount()); // answered, but the list is not told yet
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, rows.getItemCount()); // the entry and the footer
        } finally {
            // Runs even when an assertion fails. It clears the static so the blocking client does
            // not carry over into later tests in the same JVM.
            client.set(null, null);
        }
    }
}
