/*
 * Holds the five child views of the ac_select_god layout, two buttons, an indicator FrameLayout, a
 * ViewPager and a RelativeLayout, together with its RelativeLayout root. inflate creates the tree
 * from R.layout.ac_select_god and passes it to bind. bind checks each child in declaration order
 * and constructs the binding only when all are present; otherwise it throws with the name of the
 * first absent id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcSelectGodBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so getRoot returns that type, and bind casts its argument
   * to it after the lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final FrameLayout indicator;

  @NonNull
  public final ViewPager vpView;

  @NonNull
  public final RelativeLayout worshipGuide2;

  private AcSelectGodBinding(@NonNull RelativeLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull FrameLayout indicator, @NonNull ViewPager vpView,
      @NonNull RelativeLayout worshipGuide2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.indicator = indicator;
    this.vpView = vpView;
    this.worshipGuide2 = worshipGuide2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSelectGodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSelectGodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the returned view equal to the layout root
    // that bind expects. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ac_select_god, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSelectGodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break out of this labeled block skips construction, leaving id pointing at the lookup
    // that returned null.
    missingId: {
      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.indicator;
      FrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Uses the R.id.vp_view constant, which AcSelectGodNewBinding also looks up. Each lookup
      // searches only beneath the root it is given.
      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      id = R.id.worship_guide2;
      RelativeLayout worshipGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (worshipGuide2 == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new AcSelectGodBinding((RelativeLayout) rootView, btn1, btn2, indicator, vpView,
          worshipGuide2);
    }
    // Converts the failing id to its resource name, for example an entry id/indicator when the
    // third lookup fails. It then throws instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
