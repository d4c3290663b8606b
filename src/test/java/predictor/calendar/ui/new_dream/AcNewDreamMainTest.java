/*
 * Opens AcNewDreamMain, switches to the dream dictionary with its button, and finds the
 * DreamDictionaryFragment's list among the attached fragments. It checks there are ten categories
 * and taps the second one. AcDictionaryList is then built from the started intent, and its title
 * must name that category.
 */
package predictor.calendar.ui.new_dream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import predictor.calendar.R;
import predictor.calendar.ui.new_dream.dictionary.AcDictionaryList;
import predictor.calendar.ui.new_dream.dictionary.DreamDictionaryFragment;

/** 老师解梦：首页点开，切到梦境词典，点一类，列表页以这一类为题（无服务器时列表为空） */
@RunWith(RobolectricTestRunner.class)
public class AcNewDreamMainTest {
    @Test
    public void theDictionaryOpensACategory() {
        // the home page starts it with a plain intent
        AcNewDreamMain main = Robolectric.buildActivity(AcNewDreamMain.class, new Intent()).setup().get();
        main.findViewById(R.id.ll_dictionary).performClick();
        // Idling commits the fragment switch, so the dictionary fragment's view exists before it
        // is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView types = null;
        // If no DreamDictionaryFragment is attached, types stays null and the next line fails with
        // a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DreamDictionaryFragment) types = f.getView().findViewById(R.id.recycle_view);
        }
        assertEquals(10, types.getAdapter().getItemCount());
        // The list is laid out by hand into 1080x1920, so findViewHolderForAdapterPosition can
        // return a holder for position 1.
        types.measure(0, 0);
        types.layout(0, 0, 1080, 1920);
        // Position 1 is the second category, which is 动物类 as the title check below expects.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        AcDictionaryList list = Robolectric.buildActivity(AcDictionaryList.class, next).setup().get();
        assertEquals("动物类", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
    }
}
