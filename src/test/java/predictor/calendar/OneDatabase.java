package predictor.calendar;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.InputStream;

import predictor.util.Utilities;

/**
 * Puts the app database where its readers open it (the app directory, "one" + version code), as
 * the start screen's copy does on a device.
 */
public class OneDatabase {
    public static void install(Context c) throws Exception {
        try (InputStream in = c.getResources().openRawResource(R.raw.one_calendar1);
             FileOutputStream out = new FileOutputStream(c.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(c))) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }
}
