/*
 * Binds the widget_layout_test layout, a LinearLayout root with four required TextViews, to typed
 * fields. inflate builds the tree and passes its root to bind, which looks up each TextView by ID.
 * bind returns a holder whose fields never change, or throws an exception naming the first
 * TextView it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class WidgetLayoutTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChineseDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private constructor: only bind creates instances, and only once all four lookups have
   * succeeded.
   */
  private WidgetLayoutTestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChineseDate,
      @NonNull TextView tvDate, @NonNull TextView tvNum, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvChineseDate = tvChineseDate;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating a tree that has no container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent; parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.widget_layout_test, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutTestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // The order of lookups decides which ID is reported when several are absent: tvChineseDate is
    // checked first and tvWeek last.
    missingId: {
      id = R.id.tvChineseDate;
      TextView tvChineseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // bind throws ClassCastException here if the tree's top view is not a LinearLayout.
      return new WidgetLayoutTestBinding((LinearLayout) rootView, tvChineseDate, tvDate, tvNum,
          tvWeek);
    }
    // id is the last ID assigned before the break, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
