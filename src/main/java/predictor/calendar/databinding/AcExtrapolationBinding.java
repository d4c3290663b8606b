/*
 * Binds the ac_extrapolation layout to four final fields: two buttons, a ViewPager and a
 * FrameLayout, under a LinearLayout root. Callers inflate it through either inflate overload, or
 * call bind on a tree that is already built. bind looks the ids up in a fixed order, stops at the
 * first one missing and throws with that id's resource name, and otherwise passes all found views
 * to the private constructor. The binding sets nothing up; for example, the pager gets no adapter
 * here.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcExtrapolationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button extrapolationAgeBtn;

  /**
   * The AndroidX ViewPager, not a platform class, so the layout must declare extrapolation_vpg
   * with that class or a subclass.
   */
  @NonNull
  public final ViewPager extrapolationVpg;

  @NonNull
  public final Button extrapolationZodiacBtn;

  /**
   * Bound as a plain FrameLayout; any content inside it is left to the caller.
   */
  @NonNull
  public final FrameLayout indicator;

  private AcExtrapolationBinding(@NonNull LinearLayout rootView,
      @NonNull Button extrapolationAgeBtn, @NonNull ViewPager extrapolationVpg,
      @NonNull Button extrapolationZodiacBtn, @NonNull FrameLayout indicator) {
    this.rootView = rootView;
    this.extrapolationAgeBtn = extrapolationAgeBtn;
    this.extrapolationVpg = extrapolationVpg;
    this.extrapolationZodiacBtn = extrapolationZodiacBtn;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcExtrapolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcExtrapolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent as the inflation root without attaching gives correct layout params and returns
    // the layout root, which bind requires.
    View root = inflater.inflate(R.layout.ac_extrapolation, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcExtrapolationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order is age button, pager, zodiac button, indicator, so if both buttons are
    // absent, extrapolation_age_btn is the one reported.
    missingId: {
      id = R.id.extrapolation_age_btn;
      Button extrapolationAgeBtn = ViewBindings.findChildViewById(rootView, id);
      if (extrapolationAgeBtn == null) {
        break missingId;
      }

      id = R.id.extrapolation_vpg;
      ViewPager extrapolationVpg = ViewBindings.findChildViewById(rootView, id);
      if (extrapolationVpg == null) {
        break missingId;
      }

      id = R.id.extrapolation_zodiac_btn;
      Button extrapolationZodiacBtn = ViewBindings.findChildViewById(rootView, id);
      if (extrapolationZodiacBtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      FrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new AcExtrapolationBinding((LinearLayout) rootView, extrapolationAgeBtn,
          extrapolationVpg, extrapolationZodiacBtn, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
