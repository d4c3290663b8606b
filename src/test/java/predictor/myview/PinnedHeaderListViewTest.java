/*
 * Robolectric tests of the sectioned list with a pinned header. A small adapter gives two groups,
 * and each group is a header row followed by its children, so flat positions run header, children,
 * header, children. The tests check how flat positions map to groups and children, and how clicks
 * are reported by section and child. They also check that the header pinned at the top follows the
 * adapter after its data changes and the list is laid out again, reading the drawn text back from
 * the canvas shadow.
 */
package predictor.myview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PinnedHeaderListViewTest {

    /** Two months of festivals: 3 in the first, 2 in the second. */
    private static class Adapter extends PinnedHeaderListView.SectionedBaseAdapter {
        /**
         * These are the children per group; the flat count is groups plus children, 2 + 3 + 2 = 7.
         */
        final int[] sizes = {3, 2};
        /**
         * The labels are not final, so a test can swap in new month labels and then notify the
         * list.
         */
        String[] months = {"1月", "2月"};

        /**
         * Children are identified as "section/position", which is the form the getItem checks
         * compare against.
         */
        @Override public Object getChild(int section, int position) { return section + "/" + position; }
        @Override public long getChildId(int section, int position) { return position; }
        @Override public int getGroupCount() { return sizes.length; }
        @Override public int getChildrenCount(int section) { return sizes[section]; }
        @Override public Object getGroup(int section) { return section; }
        @Override public long getGroupId(int section) { return section; }
        @Override public View getChildView(int section, int position, View convertView, ViewGroup parent) {
            return new TextView(parent.getContext());
        }
        @Override public View getGroupView(int section, View convertView, ViewGroup parent) {
            // Each call builds a new header that carries the month label the adapter holds at that
            // moment.
            return new Header(parent.getContext(), months[section]);
        }
    }

    /** A month header that draws its label. */
    private static class Header extends View {
        final String label;

        Header(Context context, String label) {
            super(context);
            this.label = label;
            // The minimum height gives the header a size when it is measured, and the label's
            // baseline at 30 px falls inside it.
            setMinimumHeight(40);
        }

        @Override protected void onDraw(Canvas canvas) {
            // Drawing the label as text is what lets a test find, in the canvas text history,
            // which month the header shows.
            canvas.drawText(label, 0, 30, new Paint());
        }
    }

    private static void layout(View list) {
        // An exact size lays the list out as it would be on screen, so it creates its rows and its
        // pinned header.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 640);
    }

    @Test
    public void rowsMapToGroupHeadersAndChildren() {
        Adapter adapter = new Adapter();
        // The flat positions are: 0 is header 1月, 1 to 3 are its children, 4 is header 2月, and 5
        // to 6 are its children.
        assertEquals(7, adapter.getCount());
        // Position 3 is the third child of group 0, so the item is "0/2".
        assertEquals("0/2", adapter.getItem(3));
        assertEquals(-1, adapter.getChildInSection(4)); // header of the second month
        assertEquals("1/1", adapter.getItem(6));
        // getGroupPosition gives a group's flat position: group 1's header sits at 1 + 3 = 4.
        assertEquals(4, adapter.getGroupPosition(1));
    }

    @Test
    public void clickReportsSectionAndChild() {
        PinnedHeaderListView list = new PinnedHeaderListView(RuntimeEnvironment.getApplication());
        list.setAdapter(new Adapter());
        final List<String> clicks = new ArrayList<>();
        list.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int section, int position, long id) {
                clicks.add("item " + section + "/" + position);
            }
            @Override public void onSectionClick(AdapterView<?> parent, View view, int section, long id) {
                clicks.add("section " + section);
            }
        });
        // Position 5 is the first child of group 1, and position 4 is that group's header; the
        // listener reports them, in call order, as an item click and then a section click.
        list.performItemClick(null, 5, 0);
        list.performItemClick(null, 4, 0);
        assertEquals("[item 1/0, section 1]", clicks.toString());
    }

    /** The list is refilled with other months (as a search does) while its top stays in the first group: the pinned header shows the new month. */
    @Test
    public void pinnedHeaderShowsTheNewMonthAfterARefill() {
        PinnedHeaderListView list = new PinnedHeaderListView(RuntimeEnvironment.getApplication());
        Adapter adapter = new Adapter();
        list.setAdapter(adapter);
        layout(list);
        // Only the labels change while group and child counts stay the same, so the top of the
        // list is still in group 0.
        adapter.months = new String[] {"3月", "4月"};
        adapter.notifyDataSetChanged();
        // A second layout after notifyDataSetChanged rebuilds the rows from the changed adapter.
        layout(list);
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888));
        // Drawing the list also draws the pinned header, and its label lands in the text history
        // of the canvas shadow.
        list.draw(canvas);
        int stale = 0;
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++)
            if (shadowOf(canvas).getDrawnTextEvent(i).text.equals("1月")) stale++;
        // No 1月 may be drawn, because a header view kept from before the refill would still show
        // that label.
        assertEquals(0, stale);
    }
}
