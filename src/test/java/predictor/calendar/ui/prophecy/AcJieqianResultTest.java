package predictor.calendar.ui.prophecy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.ClickGate;

import predictor.calendar.R;
import predictor.util.Utilities;

@RunWith(RobolectricTestRunner.class)
public class AcJieqianResultTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private Activity openDrawnStick() throws Exception {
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

        return Robolectric.buildActivity(AcJieqianResult.class, intent).setup().get();
    }

    /** The drawn stick's screen, opened as the sign screen's poem dialog opens it, shows the stick. */
    @Test
    public void theDrawnStickIsShownWithItsName() throws Exception {
        Activity screen = openDrawnStick();
        assertEquals("钟离成道", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
    }

    /** A stick saved with a tag is listed in the stick history opened from the result. */
    @Test
    public void aSavedStickIsListedInTheHistory() throws Exception {
        ClickGate.open();
        Activity screen = openDrawnStick();
        screen.findViewById(R.id.btnSave).performClick();
        View tagInput = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) tagInput.findViewById(R.id.edTag)).setText("姻缘签");
        tagInput.findViewById(R.id.btnOk).performClick();
        screen.findViewById(R.id.btnHistory).performClick();

        Activity history = Robolectric.buildActivity(AcMarkHistory.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView list = history.findViewById(R.id.lvMarkHistory);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("姻缘签", ((MarkInfoKey) list.getAdapter().getItem(0)).tag);
    }
}
