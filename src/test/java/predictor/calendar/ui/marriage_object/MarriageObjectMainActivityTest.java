/*
 * Covers the marriage-object example report and the history list adapter. The first test taps
 * tv_example and checks that the intent carries isExample=true. It then opens
 * MarriageObjectResultActivity with that intent and checks that controls can be reached by finger,
 * first on the result screen and in FaceFragment, then in AnalyseFragment after tv_love is tapped.
 * Finally it checks that back finishes the screen. The second test binds one history holder to a
 * dated entry and then to an empty one, and expects the time and birthday text to be cleared.
 */
package predictor.calendar.ui.marriage_object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import predictor.calendar.Finger;
import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.ui.marriage_object.adapter.MarriageObjectHistoryAdapter;
import predictor.calendar.ui.marriage_object.fragment.AnalyseFragment;
import predictor.calendar.ui.marriage_object.fragment.FaceFragment;
import predictor.calendar.ui.marriage_object.model.MarriageResultModel;

@RunWith(RobolectricTestRunner.class)
public class MarriageObjectMainActivityTest {

    /** Opened from the star tab: the example report opens unpaid and shows the partner's face, then the 恋爱 page with its video. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theExampleReportShows() {
        MarriageObjectMainActivity main = Robolectric.buildActivity(MarriageObjectMainActivity.class).setup().get();
        main.findViewById(R.id.tv_example).performClick();
        Intent toResult = shadowOf(main).getNextStartedActivity();
        // With false as the default, the assertion also fails if the extra is missing.
        assertEquals(true, toResult.getBooleanExtra("isExample", false));
        // visible() attaches the window so Finger checks reachability against a real layout, and
        // the idle then runs the work that setup posted.
        MarriageObjectResultActivity result = Robolectric.buildActivity(MarriageObjectResultActivity.class, toResult).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("温柔知性", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        for (int id : new int[] {R.id.img_back, R.id.tv_face, R.id.tv_love, R.id.tv_share})
            Finger.assertReachable(result.findViewById(id));
        // Keeps the last FaceFragment among the activity's fragments. If there is none, face stays
        // null and the next loop throws.
        View face = null;
        for (Fragment f : result.getSupportFragmentManager().getFragments())
            if (f instanceof FaceFragment) face = f.getView();
        for (int id : new int[] {R.id.tv_title, R.id.tv_progress, R.id.img_play_small, R.id.img_sound, R.id.img_download, R.id.img_fullscreen})
            Finger.assertReachable(face.findViewById(id));
        Finger.tap(result.findViewById(R.id.tv_love));
        // Tapping tv_love must turn the pager to page 1, where AnalyseFragment is looked for next.
        assertEquals(1, ((ViewPager) result.findViewById(R.id.view_pager)).getCurrentItem());
        View love = null;
        for (Fragment f : result.getSupportFragmentManager().getFragments())
            if (f instanceof AnalyseFragment) love = f.getView();
        assertTrue(((TextView) love.findViewById(R.id.tv_explain)).getText().length() > 0);
        for (int id : new int[] {R.id.surface_view, R.id.img_play_small, R.id.img_sound, R.id.img_download, R.id.img_fullscreen, R.id.tv_explain, R.id.recycler_view})
            Finger.assertReachable(love.findViewById(id));
        Finger.tap(result.findViewById(R.id.img_back));
        // isFinishing returns true after the back tap only if the activity has begun finishing.
        assertTrue(result.isFinishing());
    }

    /** 历史记录: a row reused for an entry without its dates shows them blank, not the previous entry's. */
    @Test
    public void aReusedHistoryRowDoesNotKeepThePreviousDates() {
        ArrayList<MarriageResultModel> list = new ArrayList<>();
        MarriageResultModel dated = new MarriageResultModel();
        dated.setAddTime("2023-05-01 10:00:00");
        dated.setBirthDay("1990-05-01 08:00:00");
        list.add(dated);
        list.add(new MarriageResultModel());
        // The listener is a lambda that does nothing, since clicks are not exercised here.
        MarriageObjectHistoryAdapter adapter = new MarriageObjectHistoryAdapter(RuntimeEnvironment.getApplication(), list, m -> { });
        // A real RecyclerView with a LinearLayoutManager serves as the parent for creating the
        // holder.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        MarriageObjectHistoryAdapter.ViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        // tv_explain is read as the row's birthday line.
        TextView time = row.itemView.findViewById(R.id.tv_time), birth = row.itemView.findViewById(R.id.tv_explain);
        // "2023-05-01" is the date part of the AddTime "2023-05-01 10:00:00", with the time
        // dropped.
        assertEquals("2023-05-01", time.getText().toString());
        // Rebinding the same holder to the empty entry stands in for RecyclerView reusing the row.
        adapter.onBindViewHolder(row, 1);
        // The second entry never had AddTime or BirthDay set, so both fields must be blank rather
        // than keep the first entry's text.
        assertEquals("", time.getText().toString());
        assertEquals("", birth.getText().toString());
    }
}
