package predictor.calendar.ui.heart.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import predictor.calendar.R;

/** The heart package reads System.currentTimeMillis; instrumented, it follows the looper clock the frames are paced on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "predictor.calendar.ui.heart")
public class HeartMonitorAcTest {

    /**
     * 测平静心率 as HeartEnterAc opens it, the camera giving 30 frames a second: with no finger on the lens the
     * notice can be read; a finger pulsing 72 times a minute gives the rate after 20 s, and 开始测谎 opens the lie
     * test with that rate and its press button in the window.
     */
    @Test
    public void framesGiveTheRestingRateAndTheNoFingerNoticeCanBeRead() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HeartEnterAc enter = Robolectric.buildActivity(HeartEnterAc.class).setup().get();
        enter.findViewById(R.id.heart_welcome_start).performClick();
        idle(100);
        for (Fragment f : enter.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment)
                ((DialogFragment) f).getDialog().findViewById(R.id.tv_ok).performClick();
        idle(100);
        ActivityController<HeartMonitorAc> mc = Robolectric.buildActivity(HeartMonitorAc.class, shadowOf(enter).getNextStartedActivity()).setup();
        HeartMonitorAc monitor = mc.get();

        // a device makes the preview surface only for a view with a size
        SurfaceView surface = monitor.findViewById(R.id.surfaceview);
        assertTrue(surface.getWidth() > 0 && surface.getHeight() > 0);
        Camera camera = surfaceReady(surface, monitor);

        for (int i = 0; i < 3; i++)
            frame(camera, 42, 128); // no finger: red about 30
        Dialog notice = ShadowDialog.getLatestDialog();
        for (int id : new int[] {R.id.tips, R.id.messege, R.id.heart_dialog_ok})
            assertInside(notice.findViewById(id), notice.getWindow().getDecorView());
        assertEquals("请将手指轻轻覆盖在摄像头和闪光灯上，保持不动", ((TextView) notice.findViewById(R.id.messege)).getText().toString());
        notice.findViewById(R.id.heart_dialog_ok).performClick();

        for (int k = 0; k < 21 * 30; k++) { // red rises and falls between about 213 and 242 once per beat
            int phase = k % 25;
            frame(camera, 100 + 2 * (phase < 13 ? phase : 25 - phase), 200);
        }
        String rate = ((TextView) monitor.findViewById(R.id.heart_current_tv)).getText().toString();
        int bpm = Integer.parseInt(rate.replace("次/分", ""));
        assertTrue(rate, bpm >= 66 && bpm <= 78);
        View start = monitor.findViewById(R.id.heart_lie_start);
        assertTrue(start.isEnabled());
        assertInside(start, monitor.getWindow().getDecorView());

        start.performClick();
        Intent toLie = shadowOf(monitor).getNextStartedActivity();
        assertEquals(rate, toLie.getStringExtra("value"));
        mc.pause().stop().destroy();
        ActivityController<HeartLieAc> lc = Robolectric.buildActivity(HeartLieAc.class, toLie).setup();
        HeartLieAc lie = lc.get();
        idle(100);
        assertEquals(rate, ((TextView) lie.findViewById(R.id.normal_heart)).getText().toString());
        assertInside(lie.findViewById(R.id.heart_question_start), lie.getWindow().getDecorView());
        assertTrue(lie.findViewById(R.id.surfaceview).getHeight() > 0);
        lc.pause().stop().destroy();
    }

    /** A rate out of range (200/min) asks once to measure again and measuring waits; 重新测试 measures anew, and 72/min is taken. */
    @Test
    public void anOutOfRangeRateAsksOnceAndMeasuresAgainOnRepeat() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<HeartMonitorAc> mc = Robolectric.buildActivity(HeartMonitorAc.class).setup();
        HeartMonitorAc monitor = mc.get();
        Camera camera = surfaceReady(monitor.findViewById(R.id.surfaceview), monitor);
        for (int k = 0; k < 23 * 30; k++) // a beat every 9 frames
            frame(camera, 100 + 6 * Math.min(k % 9, 9 - k % 9), 200);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(!monitor.findViewById(R.id.heart_lie_start).isEnabled());
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("重新测试", ((TextView) again.findViewById(R.id.heart_dialog_ok)).getText().toString());
        again.findViewById(R.id.heart_dialog_ok).performClick();
        for (int k = 0; k < 21 * 30; k++) {
            int phase = k % 25;
            frame(camera, 100 + 2 * (phase < 13 ? phase : 25 - phase), 200);
        }
        int bpm = Integer.parseInt(((TextView) monitor.findViewById(R.id.heart_current_tv)).getText().toString().replace("次/分", ""));
        assertTrue("" + bpm, bpm >= 66 && bpm <= 78);
        assertTrue(monitor.findViewById(R.id.heart_lie_start).isEnabled());
        mc.pause().stop().destroy();
    }

    /** The system's part: the surface is created and sized, and the screen's callbacks run; the screen's own camera. */
    private static Camera surfaceReady(SurfaceView surface, Activity screen) throws Exception {
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback cb : new ArrayList<>(holder.getCallbacks()))
            cb.surfaceCreated(holder);
        holder.emitSurfaceChanged(PixelFormat.RGBX_8888, 720, 1280);
        Field f = screen.getClass().getDeclaredField("camera");
        f.setAccessible(true);
        return (Camera) f.get(screen);
    }

    /** One NV21 preview frame of even luma y and chroma v, then a thirtieth of a second. */
    private static void frame(Camera camera, int y, int v) {
        Camera.Size s = camera.getParameters().getPreviewSize();
        byte[] nv21 = new byte[s.width * s.height * 3 / 2];
        java.util.Arrays.fill(nv21, 0, s.width * s.height, (byte) y);
        for (int i = s.width * s.height; i + 1 < nv21.length; i += 2) {
            nv21[i] = (byte) v;
            nv21[i + 1] = (byte) 128;
        }
        ((ShadowCamera) Shadow.extract(camera)).invokePreviewCallback(nv21);
        idle(33);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Has a size and lies inside its window (720x1280 for a screen). */
    private static void assertInside(View v, View window) {
        int[] p = new int[2];
        v.getLocationInWindow(p);
        assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(p[1] >= 0 && p[1] + v.getHeight() <= window.getHeight() && p[0] >= 0 && p[0] + v.getWidth() <= window.getWidth());
    }
}
