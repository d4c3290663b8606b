/*
 * Binds the calendar_jisheng_view layout, rooted in a LinearLayout, to a NoPaddingTextView and a
 * TextView. The inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent, and hand it to bind, the one place where the child lookups and the missing-view
 * check happen.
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
import predictor.myview.NoPaddingTextView;

public final class CalendarJishengViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoPaddingTextView tvJishen;

  @NonNull
  public final TextView tvJishenHint;

  private CalendarJishengViewBinding(@NonNull LinearLayout rootView,
      @NonNull NoPaddingTextView tvJishen, @NonNull TextView tvJishenHint) {
    this.rootView = rootView;
    this.tvJishen = tvJishen;
    this.tvJishenHint = tvJishenHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarJishengViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarJishengViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_jisheng_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarJishengViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_jishen;
      // The result is assigned straight to NoPaddingTextView, so the view under this ID must be of
      // that type or the assignment fails with a ClassCastException.
      NoPaddingTextView tvJishen = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen == null) {
        break missingId;
      }

      id = R.id.tv_jishen_hint;
      TextView tvJishenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJishenHint == null) {
        break missingId;
      }

      return new CalendarJishengViewBinding((LinearLayout) rootView, tvJishen, tvJishenHint);
    }
    // id still holds the ID of the lookup that returned null, so the message names the first
    // missing view. For example, if tv_jishen is found but tv_jishen_hint is not, the message
    // names tv_jishen_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
