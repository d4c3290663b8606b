/*
 * Builds ConstellationIntroductionActivity with an optional "constellation" extra and checks what
 * it shows for that sign: the name, the date range, the pager pages and the archive sections. It
 * also checks the Aries fallback when there is no extra. Another case picks a different sign
 * through the head-image dialog and then reads that sign's matches on the fate page. Lists are
 * measured and laid out by hand before positions are looked up, because
 * findViewHolderForAdapterPosition only finds holders that have been laid out.
 */
package predictor.calendar.ui.today_constellation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import predictor.calendar.Finger;
import predictor.calendar.R;
import predictor.calendar.ui.today_constellation.fragment.ConstellationFateFragment;
import star.goodhope.main.home.today_constellation.ConstellationIntroductionDialog;

/** The sign introduction, opened as the chart report's sign icon opens it (extra "constellation"). */
@RunWith(RobolectricTestRunner.class)
public class ConstellationIntroductionActivityTest {
    private static ConstellationIntroductionActivity open(String constellation) {
        Intent intent = new Intent();
        // A null argument leaves the extra out entirely; this is how the no-sign case is reached.
        if (constellation != null) intent.putExtra("constellation", constellation);
        ConstellationIntroductionActivity ac = Robolectric.buildActivity(ConstellationIntroductionActivity.class, intent).setup().get();
        // Idling runs work posted during setup before the caller reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return ac;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // measure(0, 0) passes an UNSPECIFIED spec of size 0 on both axes. The forced 1080 by 4000
        // pixel layout is tall enough that holders as far down as position 11 get bound, which the
        // dialog test needs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void showsTheArchiveOfTheSignItsCallerNames() {
        ConstellationIntroductionActivity ac = open("金牛座");
        assertEquals("金牛座", ac.getBinding().tvName.getText().toString());
        assertEquals("4月20日-5月20日", ac.getBinding().tvDate.getText().toString());
        // The introduction pager must hold five pages for the sign.
        assertEquals(5, ac.getBinding().viewPager.getAdapter().getCount());
        assertEquals("金牛座性格", ((TextView) ac.findViewById(R.id.tv_character_title)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theArchivePageScrollsToEachOfItsSections() {
        Intent intent = new Intent().putExtra("constellation", "金牛座");
        ConstellationIntroductionActivity ac = Robolectric.buildActivity(ConstellationIntroductionActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView savior = ac.findViewById(R.id.tv_savior_title);
        assertEquals("金牛座的救世主", savior.getText().toString());
        // Each listed archive view, down to the famous-person content, is handed to
        // Finger.assertReachable in turn.
        for (int id : new int[] {R.id.tv_good_character, R.id.tv_merits_keyword, R.id.tv_prejudice_describe,
                R.id.tv_interpersonal_relation_describe, R.id.tv_savior_title, R.id.tv_famous_person_title, R.id.tv_famous_person_content})
            Finger.assertReachable(ac.findViewById(id));
    }

    @Test
    public void withoutASignShowsAries() {
        // With no extra the screen falls back to Aries, recognised here by its date range rather
        // than its name.
        assertEquals("3月21日-4月19日", open(null).getBinding().tvDate.getText().toString());
    }

    @Test
    public void headImagePicksAnotherSignAndItsMatches() {
        ConstellationIntroductionActivity ac = open("金牛座");
        // The tap is expected to add a ConstellationIntroductionDialog fragment; the loop below
        // keeps the last such fragment it finds.
        ac.getBinding().imgHead.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConstellationIntroductionDialog dialog = null;
        for (Fragment f : ac.getSupportFragmentManager().getFragments())
            if (f instanceof ConstellationIntroductionDialog) dialog = (ConstellationIntroductionDialog) f;
        // Tapping adapter position 11 in the dialog's list must switch the activity to 双鱼座 and its
        // date range.
        laidOut(dialog.binding.recycleView).findViewHolderForAdapterPosition(11).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("双鱼座", ac.getBinding().tvName.getText().toString());
        assertEquals("2月19日-3月20日", ac.getBinding().tvDate.getText().toString());

        // Page index 2 is where ConstellationFateFragment is expected; idling lets the pager
        // create it before the fragment list is searched.
        ac.getBinding().viewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ConstellationFateFragment fate = null;
        for (Fragment f : ac.getSupportFragmentManager().getFragments())
            if (f instanceof ConstellationFateFragment) fate = (ConstellationFateFragment) f;
        RecyclerView matches = laidOut(fate.binding.recyclerView);
        // For 双鱼座 three matching signs are listed, and the first row names 巨蟹座.
        assertEquals(3, matches.getAdapter().getItemCount());
        assertEquals("与巨蟹座缘分", ((TextView) matches.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
