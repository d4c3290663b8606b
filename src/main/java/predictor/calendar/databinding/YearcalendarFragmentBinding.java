/*
 * Exposes the six views of the yearcalendar_fragment layout under a LinearLayout root: an
 * ImageView, two LinearLayouts, a ProgressBar, a TextView and a ViewPager. Both inflate overloads
 * end in bind, which resolves each child by id in declaration order. bind throws
 * NullPointerException naming the first missing view, so every field of a returned binding is
 * non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class YearcalendarFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; instances come only from bind, once all six lookups have returned non-null views.
   */
  private YearcalendarFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToday,
      @NonNull LinearLayout llProgressBar, @NonNull ProgressBar progressBar2,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvYear, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivToday = ivToday;
    this.llProgressBar = llProgressBar;
    this.progressBar2 = progressBar2;
    this.titleLayout = titleLayout;
    this.tvYear = tvYear;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearcalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearcalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated layout root as the return value, and passing parent
    // still gives it parent-specific layout params.
    View root = inflater.inflate(R.layout.yearcalendar_fragment, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearcalendarFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view. For example,
    // if iv_today and ll_progressBar resolve but progressBar2 does not, the message names
    // progressBar2 and the last three lookups are skipped.
    missingId: {
      id = R.id.iv_today;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.ll_progressBar;
      LinearLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new YearcalendarFragmentBinding((LinearLayout) rootView, ivToday, llProgressBar,
          progressBar2, titleLayout, tvYear, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
