/*
 * Inflates or wraps the activity_lilith_result layout and gives callers typed handles to eleven of
 * its child views, so no repeated findViewById calls are needed. Both inflate overloads end in
 * bind, which resolves every child by id and builds the holder, or throws when one is absent.
 * Every field is final and set once in the private constructor, so a binding stays tied to the
 * single view tree it was built from.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityLilithResultBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind casts whatever view it is given to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPhysiologicalDesire;

  @NonNull
  public final ImageView imgRespectingDesire;

  @NonNull
  public final ImageView imgSecureDesire;

  @NonNull
  public final ImageView imgSelfFulfillment;

  @NonNull
  public final ImageView imgSocialDesire;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocation;

  private ActivityLilithResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgPhysiologicalDesire, @NonNull ImageView imgRespectingDesire,
      @NonNull ImageView imgSecureDesire, @NonNull ImageView imgSelfFulfillment,
      @NonNull ImageView imgSocialDesire, @NonNull ImageView imgStar,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBirthday, @NonNull TextView tvGender,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgPhysiologicalDesire = imgPhysiologicalDesire;
    this.imgRespectingDesire = imgRespectingDesire;
    this.imgSecureDesire = imgSecureDesire;
    this.imgSelfFulfillment = imgSelfFulfillment;
    this.imgSocialDesire = imgSocialDesire;
    this.imgStar = imgStar;
    this.rlTitle = rlTitle;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLilithResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the tree comes back detached; the caller decides where
    // the root goes, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLilithResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root;
    // attaching is done by the explicit addView below. A true attachToParent with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_lilith_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the same bind path validates the tree, so both inflate overloads fail the
    // same way on a malformed layout.
    return bind(root);
  }

  @NonNull
  public static ActivityLilithResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding exactly the id that
    // failed, and all eleven checks share one error exit after the block. Lookups run in
    // alphabetical order of id name; if img_back and img_physiologicalDesire resolve but
    // img_respectingDesire does not, control leaves with id equal to R.id.img_respectingDesire and
    // later views are never searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_physiologicalDesire;
      ImageView imgPhysiologicalDesire = ViewBindings.findChildViewById(rootView, id);
      if (imgPhysiologicalDesire == null) {
        break missingId;
      }

      id = R.id.img_respectingDesire;
      ImageView imgRespectingDesire = ViewBindings.findChildViewById(rootView, id);
      if (imgRespectingDesire == null) {
        break missingId;
      }

      id = R.id.img_secureDesire;
      ImageView imgSecureDesire = ViewBindings.findChildViewById(rootView, id);
      if (imgSecureDesire == null) {
        break missingId;
      }

      id = R.id.img_selfFulfillment;
      ImageView imgSelfFulfillment = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfFulfillment == null) {
        break missingId;
      }

      id = R.id.img_socialDesire;
      ImageView imgSocialDesire = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialDesire == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new ActivityLilithResultBinding((LinearLayout) rootView, imgBack,
          imgPhysiologicalDesire, imgRespectingDesire, imgSecureDesire, imgSelfFulfillment,
          imgSocialDesire, imgStar, rlTitle, tvBirthday, tvGender, tvLocation);
    }
    // getResourceName yields the package:type/entry form, so the exception message names the
    // missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
