/*
 * Binds the ac_lead_page layout, rooted in a RelativeLayout, to a ViewPager and an IndicatorView.
 * Both inflate methods end in bind, which requires both ids and throws, naming the first one that
 * is missing. Only when both are found does the private constructor run.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.myview.IndicatorView;

public final class AcLeadPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up in bind under the id id_indicator.
   */
  @NonNull
  public final IndicatorView idIndicator;

  @NonNull
  public final ViewPager vpLead;

  private AcLeadPageBinding(@NonNull RelativeLayout rootView, @NonNull IndicatorView idIndicator,
      @NonNull ViewPager vpLead) {
    this.rootView = rootView;
    this.idIndicator = idIndicator;
    this.vpLead = vpLead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLeadPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent, when given, only shapes the layout params, and it must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ac_lead_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLeadPageBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.id_indicator;
      IndicatorView idIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idIndicator == null) {
        break missingId;
      }

      id = R.id.vpLead;
      ViewPager vpLead = ViewBindings.findChildViewById(rootView, id);
      if (vpLead == null) {
        break missingId;
      }

      // Both lookups succeeded. A root that is not a RelativeLayout throws ClassCastException at
      // this cast.
      return new AcLeadPageBinding((RelativeLayout) rootView, idIndicator, vpLead);
    }
    // Reached only through a break, with id still set to id_indicator or vpLead, whichever was
    // found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
