// Stand-in for HandyGridView (not served): the adapter side of a drag: it moves its item, and names items that stay put.
package com.huxq17.handygridview.scrollrunner;

public interface OnItemMovedListener {
    void onItemMoved(int from, int to);

    boolean isFixed(int position);
}
