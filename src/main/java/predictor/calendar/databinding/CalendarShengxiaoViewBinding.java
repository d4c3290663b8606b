/*
 * Binds the calendar_shengxiao_view layout, a LinearLayout root with two TextViews, to typed
 * fields. The inflate overloads inflate the layout without letting the inflater attach it, then
 * pass the root to bind. bind fails with an exception naming the first child ID it cannot find.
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

public final class CalendarShengxiaoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShengxiao;

  @NonNull
  public final TextView tvShengxiaoHint;

  /**
   * Reached only from bind, so both text views are non-null on every instance.
   */
  private CalendarShengxiaoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShengxiao, @NonNull TextView tvShengxiaoHint) {
    this.rootView = rootView;
    this.tvShengxiao = tvShengxiao;
    this.tvShengxiaoHint = tvShengxiaoHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarShengxiaoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarShengxiaoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching, if asked for, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_shengxiao_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarShengxiaoViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that the error path below can name the view that was
      // not found.
      id = R.id.tv_shengxiao;
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      id = R.id.tv_shengxiao_hint;
      TextView tvShengxiaoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiaoHint == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, because the lookups above do not check
      // the root's own type.
      return new CalendarShengxiaoViewBinding((LinearLayout) rootView, tvShengxiao, tvShengxiaoHint);
    }
    // If both children are missing, tv_shengxiao is reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
