/*
 * Adjusts the flings the app bar receives from its scrolling content. Each nested pre-scroll
 * records whether its dy was positive, and a fling whose velocity sign disagrees with that record
 * is flipped to agree. When the target is a RecyclerView and the corrected velocity is negative,
 * the consumed flag passed to the superclass is replaced. It becomes true only if the adapter
 * position of the first laid-out child is past the threshold.
 */
package predictor.calendar.ui.new_face.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Handles intentions to fling a list and expand a collapsed header.
 */
public final class FlingBehavior extends AppBarLayout.Behavior {

  /**
   * This is compared with adapter positions, so positions 0 to 3 count as near the top.
   */
  private static final int TOP_CHILD_FLING_THRESHOLD = 3;

  private boolean isPositive;

  public FlingBehavior() {

  }

  public FlingBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                               View target, float velocityX, float velocityY, boolean consumed) {

    float finalVelocityY = velocityY;
    // Example: a velocity of 1500 after a last dy of -10 becomes -1500. A zero velocity is left
    // unchanged.
    if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
      finalVelocityY = velocityY * -1;
    }

    if (target instanceof RecyclerView && finalVelocityY < 0) {
      final RecyclerView recyclerView = (RecyclerView) target;
      final View firstChild = recyclerView.getChildAt(0);
      final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
      consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
    }
    return super.onNestedFling(coordinatorLayout, child, target, velocityX, finalVelocityY, consumed);
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    // A dy of zero records false.
    isPositive = dy > 0;
  }
}
