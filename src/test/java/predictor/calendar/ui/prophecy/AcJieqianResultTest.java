/*
 * Exercises the stick result screens against the real stick database. Each test first joins
 * thirteen raw resource parts into one file named "one" plus the version code. Most tests then
 * load stick 1 of GY at level 上上 and open a result screen through an intent carrying markInfo,
 * from and god extras. The tests check the stick's name and layout in a 720x1280 window, that the
 * lucky-sign flow ends on the lucky result screen for the same stick, that a tagged save appears
 * in the history screen, and that the worship button still starts WorshipActivity after a worship
 * event is posted.
 */
package predictor.calendar.ui.prophecy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static predictor.calendar.ui.UserCanReach.assertReachable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import butterknife.internal.ClickGate;

import predictor.calendar.R;
import predictor.calendar.ui.prophecy.for_new.AcLuckySign;
import predictor.calendar.ui.prophecy.for_new.WorshipActivity;
import predictor.calendar.ui.vip.eventbus.EventMessege;
import predictor.util.Utilities;

@RunWith(RobolectricTestRunner.class)
public class AcJieqianResultTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Concatenates the parts in array order into a single file in the parent of the files
     * directory. The array order is the byte order of the result, so reordering the array changes
     * the file.
     */
    private void writeSticks() throws Exception {
        int[] parts = {R.raw.one_calendar1, R.raw.one_calendar2, R.raw.one_calendar3, R.raw.one_calendar4,
                R.raw.one_calendar5, R.raw.one_calendar6, R.raw.one_calendar7, R.raw.one_calendar8,
                R.raw.one_calendar9, R.raw.one_calendar10, R.raw.one_calendar11, R.raw.one_calendar12, R.raw.one_calendar13};
        // try-with-resources closes the output after the last part, and closes each input once it
        // is copied.
        try (FileOutputStream out = new FileOutputStream(context.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(context))) {
            byte[] buffer = new byte[1024];
            for (int part : parts) {
                try (InputStream in = context.getResources().openRawResource(part)) {
                    // Copies in 1024-byte chunks and writes only the n bytes each read returned,
                    // so a short last chunk is not padded; the loop ends when read returns -1 at
                    // end of stream.
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
        }
    }

    private Activity openDrawnStick() throws Exception {
        writeSticks();
        // Stick number 1 of type GY at level 上上 with an empty tag, read from the file just
        // written; the last test loads the same key.
        MyMarkInfo drawn = MarkDatabaseUtil.getMarkInfoById(context, new MarkInfoKey(1, "GY", "上上", ""));
        // Extras as the sign screen's poem dialog passes them: the stick under markInfo, from set
        // to sign, and the god in lowercase gy.
        Intent intent = new Intent(context, AcJieqianResult.class)
                .putExtra("markInfo", drawn).putExtra("from", "sign").putExtra("god", "gy");

        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist when the test reads them.
        return Robolectric.buildActivity(AcJieqianResult.class, intent).setup().get();
    }

    /**
     * The drawn stick's screen, opened as the sign screen's poem dialog opens it, shows the stick; in a 720x1280 window
     * the stick, its readings, the questions and the worship button lie where a finger scrolls to them.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDrawnStickIsShownWithItsName() throws Exception {
        Activity screen = openDrawnStick();
        // The name is checked before the looper is idled, so it must already be set during setup
        // and not by posted work.
        assertEquals("钟离成道", ((TextView) screen.findViewById(R.id.tvName)).getText().toString());
        // Runs posted layout work before any view positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        View questions = screen.findViewById(R.id.llQuess);
        assertReachable(screen.findViewById(R.id.worship_god_btn), screen.findViewById(R.id.tvNumber), screen.findViewById(R.id.tvName),
                screen.findViewById(R.id.tvPoem), screen.findViewById(R.id.tvPoemExplain), screen.findViewById(R.id.tvExplain),
                screen.findViewById(R.id.tvStory), questions.findViewById(R.id.tvTip), questions.findViewById(R.id.tvContent));
        // getLocationInWindow fills [x, y]. Index 1 is the top edge, so question[1] < answer[1]
        // means the tip sits higher in the window than its content.
        int[] question = new int[2], answer = new int[2];
        questions.findViewById(R.id.tvTip).getLocationInWindow(question);
        questions.findViewById(R.id.tvContent).getLocationInWindow(answer);
        assertTrue("the question above its answer", question[1] < answer[1]);
    }

    /**
     * 幸运签: once the tube has swung, its stick's 解签 opens the lucky stick's screen, which shows the stick and, in a
     * 720x1280 window, the god's picture, the stick's readings and the worship button where a finger scrolls to them.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLuckyStickIsExplained() throws Exception {
        writeSticks();
        // Every media source gets a 1000 ms duration and no preparation delay, so the shadow
        // player can prepare and start the tube's sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AcLuckySign lucky = Robolectric.buildActivity(AcLuckySign.class).setup().get();
        lucky.findViewById(R.id.img_start).performClick();
        // Four seconds of looper time let the draw finish and the stick dialog appear before it is
        // looked up under the tag AcLuckySign.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // If no fragment has that tag, the lookup returns null and the test ends in a
        // NullPointerException rather than an assertion.
        View stick = ((DialogFragment) lucky.getSupportFragmentManager().findFragmentByTag("AcLuckySign")).getDialog().getWindow().getDecorView();
        stick.findViewById(R.id.tv_jieqian).performClick();

        // The intent that AcLuckySign recorded as started builds AcJieqianResultGood, so the
        // result screen gets exactly the extras the 解签 click put in.
        Activity screen = Robolectric.buildActivity(AcJieqianResultGood.class, shadowOf(lucky).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the dialog's 第…签·level签 names the stick the screen explains
        assertEquals(((TextView) stick.findViewById(R.id.tv_number)).getText().toString().split("·")[0],
                ((TextView) screen.findViewById(R.id.tvNumber)).getText().toString());
        assertReachable(screen.findViewById(R.id.god_bg_god), screen.findViewById(R.id.worship_god_btn), screen.findViewById(R.id.tvNumber),
                screen.findViewById(R.id.tvPoem), screen.findViewById(R.id.tvPoemExplain), screen.findViewById(R.id.tvExplain));
    }

    /** A stick saved with a tag is listed in the stick history opened from the result. */
    @Test
    public void aSavedStickIsListedInTheHistory() throws Exception {
        ClickGate.open();
        Activity screen = openDrawnStick();
        // Save opens a tag dialog, taken here as the latest dialog Robolectric saw; the tag is
        // typed into its edTag field before OK is clicked.
        screen.findViewById(R.id.btnSave).performClick();
        View tagInput = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) tagInput.findViewById(R.id.edTag)).setText("姻缘签");
        tagInput.findViewById(R.id.btnOk).performClick();
        screen.findViewById(R.id.btnHistory).performClick();

        // The history screen is built from the intent that the history button recorded.
        Activity history = Robolectric.buildActivity(AcMarkHistory.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ListView list = history.findViewById(R.id.lvMarkHistory);
        // A count of one means the save stored one key. The adapter's item is a MarkInfoKey whose
        // tag field carries the typed text.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("姻缘签", ((MarkInfoKey) list.getAdapter().getItem(0)).tag);
    }

    /** A lucky stick's 供奉神明 still opens the worship screen after another stick's worship was done meanwhile. */
    @Test
    public void theLuckyStickCanBeWorshippedAfterAnotherSticksWorship() throws Exception {
        // This test builds AcJieqianResultGood directly, passing the god as uppercase GY rather
        // than the lowercase gy used by openDrawnStick.
        writeSticks();
        MyMarkInfo drawn = MarkDatabaseUtil.getMarkInfoById(context, new MarkInfoKey(1, "GY", "上上", ""));
        Activity screen = Robolectric.buildActivity(AcJieqianResultGood.class, new Intent(context, AcJieqianResultGood.class)
                .putExtra("markInfo", drawn).putExtra("from", "sign").putExtra("god", "GY")).setup().get();
        // A worship_pray event whose object is "1" is posted on the default EventBus before the
        // button is clicked; the button must still start WorshipActivity afterwards.
        EventMessege worshipped = new EventMessege();
        worshipped.setEventType("worship_pray");
        worshipped.setObject("1");
        EventBus.getDefault().post(worshipped);
        screen.findViewById(R.id.worship_god_btn).performClick();
        // Only the class name of the next started intent's component is compared.
        assertEquals(WorshipActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
