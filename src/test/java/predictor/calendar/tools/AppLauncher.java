package predictor.calendar.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app without a device: starts the server stand-ins, boots Robolectric through JUnit, launches the activity the
 * manifest marks MAIN/LAUNCHER, follows the activities it opens, writes a PNG of the last window
 * and prints the texts it shows.
 *   mvn -B test-compile exec:exec@run-app [-Dapp.screenshot=target/screen.png]
 */
public final class AppLauncher {
  public static void main(String[] args) throws Exception {
    String out = args.length > 0 ? args[0] : "target/screenshot.png";
    System.out.println("[app] weather, lottery and user server stand-ins at " + standin.WeatherServerStandIn.start());
    System.setProperty("predictor.location", "北京市"); // the place the location stand-in reports
    System.setProperty("app.screenshot", new File(out).getAbsolutePath());
    Result r = new JUnitCore().run(Request.method(Launch.class, "launch"));
    for (Failure f : r.getFailures()) System.err.println(f.getTrace());
    // Robolectric leaves non-daemon threads behind: without exit() the JVM would not end
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  /** Nested, so Surefire (which skips inner classes) leaves it out of `mvn test`. */
  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public static class Launch {
    @Test
    public void launch() throws Exception {
      Context app = RuntimeEnvironment.getApplication();
      Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
      Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      System.out.println("[app] application " + app.getClass().getName() + ", launching " + cls.getName());
      // a host plays any sound file: Robolectric's MediaPlayer prepares a source only with a media info
      org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(s -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
      Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      // follow what the launcher opens (a splash screen hands on to the main screen), as a device would
      for (int i = 0; i < 5; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || next.getComponent() == null) break;
        System.out.println("[app] " + activity.getClass().getName() + " opens " + next.getComponent().getClassName());
        Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(c, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
      }
      View root = activity.getWindow().getDecorView();
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File file = new File(System.getProperty("app.screenshot"));
      file.getParentFile().mkdirs();
      try (FileOutputStream os = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
      }
      System.out.println("[app] " + root.getWidth() + "x" + root.getHeight() + " screenshot: " + file);
      System.out.println("[app] texts shown by " + activity.getClass().getName() + ":");
      printTexts(root);
    }

    private static void printTexts(View v) {
      if (v.getVisibility() != View.VISIBLE) return;
      if (v instanceof TextView) {
        CharSequence t = ((TextView) v).getText();
        if (t != null && t.toString().trim().length() > 0) System.out.println("  " + t.toString().trim().replace('\n', ' '));
      }
      if (v instanceof ViewGroup) {
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
      }
    }
  }
}
