package predictor.myview;

import static org.junit.Assert.assertEquals;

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
        final int[] sizes = {3, 2};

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
            return new TextView(parent.getContext());
        }
    }

    @Test
    public void rowsMapToGroupHeadersAndChildren() {
        Adapter adapter = new Adapter();
        assertEquals(7, adapter.getCount());
        assertEquals("0/2", adapter.getItem(3));
        assertEquals(-1, adapter.getChildInSection(4)); // header of the second month
        assertEquals("1/1", adapter.getItem(6));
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
        list.performItemClick(null, 5, 0);
        list.performItemClick(null, 4, 0);
        assertEquals("[item 1/0, section 1]", clicks.toString());
    }
}
