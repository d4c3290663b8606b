/*
 * Gives callers typed access to the views of the fragment_major_natal_chart layout, so they never
 * look views up by ID themselves. inflate builds the view tree and passes its root to bind. bind
 * looks up each required child by ID and stops at the first one it cannot find. The private
 * constructor only stores what bind found, and getRoot returns the same NestedScrollView that bind
 * received.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentMajorNatalChartBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the interface's return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rccvDayun;

  @NonNull
  public final RecyclerView rccvEveryMonth;

  @NonNull
  public final RecyclerView rccvEveryYear;

  @NonNull
  public final RecyclerView rccvPaipan;

  @NonNull
  public final TextView tvDayunStartTime;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each final field
   * holds a view for the life of the binding.
   */
  private FragmentMajorNatalChartBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rccvDayun, @NonNull RecyclerView rccvEveryMonth,
      @NonNull RecyclerView rccvEveryYear, @NonNull RecyclerView rccvPaipan,
      @NonNull TextView tvDayunStartTime) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.llContent = llContent;
    this.rccvDayun = rccvDayun;
    this.rccvEveryMonth = rccvEveryMonth;
    this.rccvEveryYear = rccvEveryYear;
    this.rccvPaipan = rccvPaipan;
    this.tvDayunStartTime = tvDayunStartTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMajorNatalChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMajorNatalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent. Passing
    // false keeps the returned view as the layout's own root rather than the parent, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_major_natal_chart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMajorNatalChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the missing view.
    // If rccv_every_month is absent, the first three lookups succeed, the fourth breaks with id
    // set to R.id.rccv_every_month, and the exception names that ID.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rccv_dayun;
      RecyclerView rccvDayun = ViewBindings.findChildViewById(rootView, id);
      if (rccvDayun == null) {
        break missingId;
      }

      id = R.id.rccv_every_month;
      RecyclerView rccvEveryMonth = ViewBindings.findChildViewById(rootView, id);
      if (rccvEveryMonth == null) {
        break missingId;
      }

      id = R.id.rccv_every_year;
      RecyclerView rccvEveryYear = ViewBindings.findChildViewById(rootView, id);
      if (rccvEveryYear == null) {
        break missingId;
      }

      id = R.id.rccv_paipan;
      RecyclerView rccvPaipan = ViewBindings.findChildViewById(rootView, id);
      if (rccvPaipan == null) {
        break missingId;
      }

      id = R.id.tv_dayun_start_time;
      TextView tvDayunStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayunStartTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a NestedScrollView.
      return new FragmentMajorNatalChartBinding((NestedScrollView) rootView, adContainer,
          llContent, rccvDayun, rccvEveryMonth, rccvEveryYear, rccvPaipan, tvDayunStartTime);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
