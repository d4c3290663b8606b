/*
 * Shows the delete confirmation dialog twice in one activity and counts how often its listener's
 * delete callback fires. Cancel must close the dialog without a call, and the delete button must
 * close it with exactly one. The counter in deleted carries the count across both showings.
 */
package predictor.calendar.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class DialogDeleteTest {

    /**
     * A one-element array lets the anonymous listener change the count from inside its method.
     */
    private final int[] deleted = {0};

    private DialogDelete show(AppCompatActivity activity, String title) {
        // A null title picks the no-argument factory, so the second showing uses the dialog's
        // default title.
        DialogDelete dialog = title == null ? DialogDelete.getInstance() : DialogDelete.getInstance(title);
        dialog.setOnClickListener(new DialogDelete.OnClickListener() {
            @Override
            public void delete() {
                deleted[0]++;
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "");
        // Runs the pending fragment transaction so the dialog and its views exist before the
        // caller looks them up.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void deleteButtonConfirmsCancelDoesNot() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogDelete dialog = show(activity, "确定删除记录");
        assertEquals("确定删除记录", ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText().toString());
        dialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, deleted[0]);
        assertFalse(dialog.isAdded());

        dialog = show(activity, null);
        dialog.getDialog().findViewById(R.id.tv_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, deleted[0]);
        assertFalse(dialog.isAdded());
    }
}
