/*
 * Binds the sign_calendar_view layout, exposing a TextView and a WrapContentHeightViewPager from
 * predictor.myview under a LinearLayout root. bind finds both children, title first, and throws if
 * either is absent. The inflate overloads feed it a freshly inflated tree.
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
import predictor.myview.WrapContentHeightViewPager;

public final class SignCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WrapContentHeightViewPager vpPager;

  private SignCalendarViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull WrapContentHeightViewPager vpPager) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout parameters are applied without attaching. A true attachToParent then
    // adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignCalendarViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // If tv_title is absent, the pager lookup never runs and the exception names tv_title. If only
    // vp_pager is absent, id has moved on to it.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      WrapContentHeightViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new SignCalendarViewBinding((LinearLayout) rootView, tvTitle, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
