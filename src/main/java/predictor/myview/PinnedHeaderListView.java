/*
 * Lists sections of rows, where each section starts with a header row, and draws the current
 * section's header over the top of the list. SectionedBaseAdapter maps flat positions to a section
 * and a child index by walking the sections in order, using child -1 for the header row. On each
 * scroll, onScroll finds the section of the first visible row. It asks the adapter for that
 * section's header view when the section changes, then measures and lays out that view itself. It
 * also works out how far the next header pushes the pinned one up. dispatchDraw then paints the
 * header above the rows. Adapter data changes and setAdapter both drop the cached header so it is
 * rebuilt on the next scroll.
 */
package predictor.myview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组列表，当前分组的组头固定在顶部，下一组的组头到达时把它顶上去。
 * 数据由 SectionedBaseAdapter 提供：每组一行组头，后面是该组的各行。
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Null when the adapter is not a SectionedBaseAdapter; in that case nothing is pinned and item
     * taps are ignored.
     */
    private SectionedBaseAdapter sectionedAdapter;
    /**
     * Drawn by dispatchDraw, not added as a child, so it never receives touches. Null means
     * nothing is drawn.
     */
    private View pinnedHeader;
    /**
     * -1 means no header has been built yet, and onScroll then passes no convertView to
     * getGroupView.
     */
    private int pinnedSection = -1;
    /**
     * Vertical shift of the pinned header in pixels: 0, or negative while the next header pushes
     * it up.
     */
    private float headerOffset;

    private final DataSetObserver headerObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Section sizes or header content may have changed, so the cached header is dropped
            // and onScroll builds it again.
            pinnedHeader = null;
            pinnedSection = -1;
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public PinnedHeaderListView(Context context) {
        super(context);
        // The list is its own scroll listener. A later setOnScrollListener call from outside
        // replaces it and stops header updates.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (sectionedAdapter != null) {
            sectionedAdapter.unregisterDataSetObserver(headerObserver);
        }
        // Any other adapter is shown as a plain list without pinning.
        sectionedAdapter = adapter instanceof SectionedBaseAdapter ? (SectionedBaseAdapter) adapter : null;
        if (sectionedAdapter != null) {
            sectionedAdapter.registerDataSetObserver(headerObserver);
        }
        pinnedHeader = null;
        pinnedSection = -1;
        super.setAdapter(adapter);
    }

    /** 滚到第 group 组的组头 */
    public void setSelectedGroup(int group) {
        if (sectionedAdapter != null) {
            // Adds the count of list header views, because adapter positions exclude them. For
            // example, sections with 3 and 2 children and one list header view send group 1 to 4 +
            // 1 = 5.
            setSelection(sectionedAdapter.getGroupPosition(group) + getHeaderViewsCount());
        }
    }

    /**
     * Overloads, rather than replaces, the AdapterView setter, because it takes the nested
     * listener type. Passing an AdapterView.OnItemClickListener still reaches the plain list.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int rawPosition = position - getHeaderViewsCount();
                // Taps on list header or footer views fall outside the adapter range and are
                // dropped.
                if (sectionedAdapter == null || rawPosition < 0 || rawPosition >= sectionedAdapter.getCount()) {
                    return;
                }
                int section = sectionedAdapter.getSection(rawPosition);
                int child = sectionedAdapter.getChildInSection(rawPosition);
                if (child < 0) {
                    // A header row reports only its section; child rows report the child index
                    // within their section, not the flat position.
                    listener.onSectionClick(parent, view, section, id);
                } else {
                    listener.onItemClick(parent, view, section, child, id);
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int raw = firstVisibleItem - getHeaderViewsCount();
        // Clears the pinned header when the top row is a list header view, lies outside the
        // adapter, or the list is empty.
        if (sectionedAdapter == null || raw < 0 || raw >= sectionedAdapter.getCount() || visibleItemCount == 0) {
            pinnedHeader = null;
            return;
        }
        int section = sectionedAdapter.getSection(raw);
        if (section != pinnedSection || pinnedHeader == null) {
            // The previous header view is reused as convertView only once one has been built; on
            // the first build null is passed.
            pinnedHeader = sectionedAdapter.getGroupView(section, pinnedSection == -1 ? null : pinnedHeader, this);
            pinnedSection = section;
            // Measured to the content width exactly, with unspecified height so it takes its
            // natural height. It is laid out at 0,0 because dispatchDraw positions it by
            // translating the canvas.
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            pinnedHeader.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pinnedHeader.layout(0, 0, pinnedHeader.getMeasuredWidth(), pinnedHeader.getMeasuredHeight());
        }
        headerOffset = 0;
        // 下一组的组头顶到固定组头时，固定组头随之上移
        for (int i = 1; i < visibleItemCount; i++) {
            int nextRaw = raw + i;
            if (nextRaw < sectionedAdapter.getCount() && sectionedAdapter.getChildInSection(nextRaw) < 0) {
                // Child i on screen is flat position firstVisibleItem + i, which lines up with
                // nextRaw.
                View next = getChildAt(i);
                if (next != null && next.getTop() < pinnedHeader.getMeasuredHeight()) {
                    // For example, with a 40px pinned header and the next header's top at 25px,
                    // the offset is -15, so the pinned header is drawn 15px above the top. The
                    // loop stops at the first header found.
                    headerOffset = next.getTop() - pinnedHeader.getMeasuredHeight();
                }
                break;
            }
        }
        // Redraws so dispatchDraw uses the new header and offset.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the rows so it sits on top. It is shifted by the left padding to line up
        // with the rows, and by the push-up offset; top padding is not applied.
        super.dispatchDraw(canvas);
        if (pinnedHeader != null) {
            int save = canvas.save();
            canvas.translate(getPaddingLeft(), headerOffset);
            pinnedHeader.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    /**
     * Item callbacks for sectioned lists: section clicks come from header rows, and the position
     * argument of onItemClick is the child index within the section.
     */
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int section, int position, long id);

        void onSectionClick(AdapterView<?> parent, View view, int section, long id);
    }

    /**
     * 分组数据：第 i 组占一行组头加 getChildrenCount(i) 行
     */
    public abstract static class SectionedBaseAdapter extends BaseAdapter {

        /**
         * Two view types, so recycling never passes a child view to getGroupView or a header view
         * to getChildView.
         */
        private static final int TYPE_GROUP = 0, TYPE_CHILD = 1;

        public abstract Object getChild(int section, int position);

        public abstract long getChildId(int section, int position);

        public abstract int getGroupCount();

        public abstract int getChildrenCount(int section);

        public abstract View getChildView(int section, int position, View convertView, ViewGroup parent);

        public abstract Object getGroup(int section);

        public abstract long getGroupId(int section);

        public abstract View getGroupView(int section, View convertView, ViewGroup parent);

        @Override
        public final int getCount() {
            // Each section adds one header row plus its children; for example, child counts 3 and
            // 2 give 7. The total is recomputed on every call by walking all sections.
            int count = 0;
            for (int i = 0; i < getGroupCount(); i++) {
                count += getChildrenCount(i) + 1;
            }
            return count;
        }

        /** 列表位置所在的组 */
        public final int getSection(int position) {
            // Subtracts each section's size until the position falls inside one. For example, with
            // counts 3 and 2, position 5 passes section 0 (size 4), leaves 1, and falls in section
            // 1.
            for (int i = 0; i < getGroupCount(); i++) {
                int size = getChildrenCount(i) + 1;
                if (position < size) {
                    return i;
                }
                position -= size;
            }
            // Positions past the end map to the last section, or to -1 when there are no sections.
            return getGroupCount() - 1;
        }

        /** 列表位置在组内的行号，组头为 -1 */
        public final int getChildInSection(int position) {
            for (int i = 0; i < getGroupCount(); i++) {
                int size = getChildrenCount(i) + 1;
                if (position < size) {
                    // Offset 0 inside a section is the header, so it returns -1. Position 5 in the
                    // example above gives 1 - 1 = 0, the first child of section 1.
                    return position - 1;
                }
                position -= size;
            }
            // Positions past the end are reported as -1 and so are treated like header rows.
            return -1;
        }

        /** 第 section 组组头的列表位置 */
        public final int getGroupPosition(int section) {
            int position = 0;
            for (int i = 0; i < section; i++) {
                // Sums the full sizes of the earlier sections; with counts 3 and 2, section 1
                // starts at position 4.
                position += getChildrenCount(i) + 1;
            }
            return position;
        }

        @Override
        public final Object getItem(int position) {
            int child = getChildInSection(position);
            return child < 0 ? getGroup(getSection(position)) : getChild(getSection(position), child);
        }

        @Override
        public final long getItemId(int position) {
            int child = getChildInSection(position);
            return child < 0 ? getGroupId(getSection(position)) : getChildId(getSection(position), child);
        }

        @Override
        public final int getViewTypeCount() {
            return 2;
        }

        @Override
        public final int getItemViewType(int position) {
            return getChildInSection(position) < 0 ? TYPE_GROUP : TYPE_CHILD;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            int section = getSection(position);
            int child = getChildInSection(position);
            // The flat-position methods are final, so subclasses only supply sections and children
            // and cannot break this mapping.
            return child < 0 ? getGroupView(section, convertView, parent) : getChildView(section, child, convertView, parent);
        }
    }
}
