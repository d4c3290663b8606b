package predictor.calendar.ui;

import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * What a finger needs of a view: it shows, has a size (a text at least a line high), and lies whole inside each of
 * its parents up to the first one that scrolls it (or up to its window, when none does), so nothing clips it.
 */
public final class UserCanReach {
    private UserCanReach() {
    }

    public static void assertReachable(View... views) {
        for (View v : views) {
            String name = v.getClass().getSimpleName();
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException e) {
                // a grid cell, or a ⋯ menu row that the code numbers 0..n, names no resource
            }
            assertTrue(name + " is hidden", v.isShown());
            assertTrue(name + " measures " + v.getWidth() + "x" + v.getHeight(), v.getWidth() > 0 && v.getHeight() > 0);
            if (v instanceof TextView)
                assertTrue(name + " is " + v.getHeight() + " px high, less than a line of its text",
                        v.getHeight() >= ((TextView) v).getLineHeight());
            Rect at = inWindow(v);
            for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
                if (p instanceof ScrollView || p instanceof AbsListView || p instanceof ViewPager) break;
                View parent = (View) p;
                assertTrue(name + " at " + at + " lies outside " + parent.getClass().getSimpleName() + " " + inWindow(parent),
                        inWindow(parent).contains(at));
            }
        }
    }

    private static Rect inWindow(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + v.getWidth(), xy[1] + v.getHeight());
    }
}
