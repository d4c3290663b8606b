package predictor.calendar.ui.prophecy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.util.Utilities;

@RunWith(RobolectricTestRunner.class)
public class AcJieqianResultTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** The drawn stick's screen, opened as the sign screen's poem dialog opens it, shows the stick. */
    @Test
    public void theDrawnStickIsShownWithItsName() throws Exception {
        int[] parts = {R.raw.one_calendar1, R.raw.one_calendar2, R.raw.one_calendar3, R.raw.one_calendar4,
                R.raw.one_calendar5, R.raw.one_calendar6, R.raw.one_calendar7, R.raw.one_calendar8,
                R.raw.one_calendar9, R.raw.one_calendar10, R.raw.one_calendar11, R.raw.one_calendar12, R.raw.one_calendar13};
        try (FileOutputStream out = new FileOutputStream(context.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(context))) {
            byte[] buffer = new byte[1024];
            for (int part : parts) {
                try (InputStream in = context.getResources().openRawResource(part)) {
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
        }
        MyMarkInfo drawn = MarkDatabaseUtil.getMarkInfoById(context, new MarkInfoKey(1, "GY", "上上", ""));
        Intent intent = new Intent(context, AcJieqianResult.class)
                .putExtra("markInfo", drawn).putExtra("from", "sign").putExtra("god", "gy");

        Activity screen = Robolectric.buildActivity(AcJieqianResult.class, intent).setup().get();

        assertEquals("钟离成道", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
    }
}
