/*
 * Spaces out items in a RecyclerView laid out by a GridLayoutManager, with set outer gaps at the
 * left and right edges and a middle gap between columns. getItemOffsets splits a row's total
 * horizontal spacing equally, so each cell's left plus right inset equals itemSpace, and leftSpace
 * is also the top inset of every item. Other layout managers get no offsets.
 */
package predictor.myview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CommonDecoration extends RecyclerView.ItemDecoration {

    private int leftSpace;
    private int midSpace;
    private int rightSpace;

    public CommonDecoration(int leftSpace, int midSpace, int rightSpace) {
        this.leftSpace = leftSpace;
        this.midSpace = midSpace;
        this.rightSpace = rightSpace;
    }

    public CommonDecoration(int leftSpace) {
        this.leftSpace = leftSpace;
        this.midSpace = leftSpace;
        this.rightSpace = leftSpace;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final int totalSpanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            parent.getAdapter().getItemCount();
            // Each cell's share of the row spacing: with 3 spans, left 10, mid 20 and right 10,
            // itemSpace = (10 + 10 + 40) / 3 = 20, using integer division.
            final int itemSpace = (leftSpace + rightSpace + midSpace * (totalSpanCount - 1)) / totalSpanCount;
            // The column is the adapter position modulo the span count; in the example column 0
            // gets left 10 and right 20 - 10 = 10.
            if (parent.getChildAdapterPosition(view) % totalSpanCount == 0) { //左边一列
                outRect.left = leftSpace;
                outRect.right = itemSpace-leftSpace;
                outRect.top = leftSpace;
            } else if (parent.getChildAdapterPosition(view) % totalSpanCount == totalSpanCount - 1) {//右边一列
                outRect.left = itemSpace-rightSpace;
                outRect.right = rightSpace;
                outRect.top = leftSpace;
            }else {
                final int column = parent.getChildAdapterPosition(view) % totalSpanCount;
                // Middle columns move their left inset by column × (midSpace - itemSpace) so that
                // neighbouring insets add up to midSpace; in the example column 1 gets left 10 and
                // right 10, which leaves a 20 px gap on each side.
                outRect.left = leftSpace + column * (midSpace - itemSpace);
                outRect.right = itemSpace - outRect.left;
                outRect.top = leftSpace;
            }
        }
    }
}
