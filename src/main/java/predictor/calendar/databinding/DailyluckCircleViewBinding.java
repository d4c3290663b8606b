/*
 * Wraps a layout whose root is a DailyLuckMoveAnim view, exposed as flAllCircle. The inflate
 * overloads hand the new tree to bind, which casts the root and stores it in both fields, so
 * getRoot and flAllCircle return the same object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;
import predictor.calendar.ui.dailyluck.DailyLuckMoveAnim;

public final class DailyluckCircleViewBinding implements ViewBinding {
  @NonNull
  private final DailyLuckMoveAnim rootView;

  @NonNull
  public final DailyLuckMoveAnim flAllCircle;

  private DailyluckCircleViewBinding(@NonNull DailyLuckMoveAnim rootView,
      @NonNull DailyLuckMoveAnim flAllCircle) {
    this.rootView = rootView;
    this.flAllCircle = flAllCircle;
  }

  @Override
  @NonNull
  public DailyLuckMoveAnim getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyluckCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyluckCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added to parent afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dailyluck_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyluckCircleViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are searched, and a root of any other class fails here with ClassCastException.
    DailyLuckMoveAnim flAllCircle = (DailyLuckMoveAnim) rootView;

    return new DailyluckCircleViewBinding((DailyLuckMoveAnim) rootView, flAllCircle);
  }
}
