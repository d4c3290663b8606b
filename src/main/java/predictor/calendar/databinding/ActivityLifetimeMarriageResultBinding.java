/*
 * Binds the views of the activity_lifetime_marriage_result layout to typed final fields for direct
 * access. inflate builds the tree from that layout and passes its root to bind. bind finds
 * seventeen IDs under the root, one after another, and passes them to the private constructor. The
 * first absent ID ends the lookups with an exception, so a returned binding always has every field
 * set. The root view must be a RelativeLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;

/**
 * The only way to obtain an instance is bind, which calls the private constructor after all
 * lookups succeed.
 */
public final class ActivityLifetimeMarriageResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and cast to RelativeLayout in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Nine fields from here through llTeacher are ShapeLinearLayout, so each matching layout element
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout llAdvert;

  @NonNull
  public final ShapeLinearLayout llFamily;

  @NonNull
  public final ShapeLinearLayout llInfo;

  @NonNull
  public final ShapeLinearLayout llLove;

  @NonNull
  public final ShapeLinearLayout llLover;

  @NonNull
  public final ShapeLinearLayout llMarriageAge;

  @NonNull
  public final ShapeLinearLayout llReconciled;

  @NonNull
  public final ShapeLinearLayout llStar;

  @NonNull
  public final ShapeLinearLayout llTeacher;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSolar;

  /**
   * Receives views in the same order bind lists them; bind calls it only once none of them is
   * null.
   */
  private ActivityLifetimeMarriageResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ShapeLinearLayout llAdvert,
      @NonNull ShapeLinearLayout llFamily, @NonNull ShapeLinearLayout llInfo,
      @NonNull ShapeLinearLayout llLove, @NonNull ShapeLinearLayout llLover,
      @NonNull ShapeLinearLayout llMarriageAge, @NonNull ShapeLinearLayout llReconciled,
      @NonNull ShapeLinearLayout llStar, @NonNull ShapeLinearLayout llTeacher,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvGender, @NonNull TextView tvLocation, @NonNull TextView tvLunar,
      @NonNull TextView tvName, @NonNull TextView tvSolar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llAdvert = llAdvert;
    this.llFamily = llFamily;
    this.llInfo = llInfo;
    this.llLove = llLove;
    this.llLover = llLover;
    this.llMarriageAge = llMarriageAge;
    this.llReconciled = llReconciled;
    this.llStar = llStar;
    this.llTeacher = llTeacher;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvLunar = tvLunar;
    this.tvName = tvName;
    this.tvSolar = tvSolar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifetimeMarriageResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifetimeMarriageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_lifetime_marriage_result, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifetimeMarriageResultBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so that after a break it names the missing view for the
    // message.
    int id;
    // Each failed lookup breaks out of this block, skipping the return; only a full pass reaches
    // the constructor call.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_advert;
      ShapeLinearLayout llAdvert = ViewBindings.findChildViewById(rootView, id);
      if (llAdvert == null) {
        break missingId;
      }

      id = R.id.ll_family;
      ShapeLinearLayout llFamily = ViewBindings.findChildViewById(rootView, id);
      if (llFamily == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ShapeLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_love;
      ShapeLinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.ll_lover;
      ShapeLinearLayout llLover = ViewBindings.findChildViewById(rootView, id);
      if (llLover == null) {
        break missingId;
      }

      id = R.id.ll_marriage_age;
      ShapeLinearLayout llMarriageAge = ViewBindings.findChildViewById(rootView, id);
      if (llMarriageAge == null) {
        break missingId;
      }

      id = R.id.ll_reconciled;
      ShapeLinearLayout llReconciled = ViewBindings.findChildViewById(rootView, id);
      if (llReconciled == null) {
        break missingId;
      }

      id = R.id.ll_star;
      ShapeLinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      ShapeLinearLayout llTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityLifetimeMarriageResultBinding((RelativeLayout) rootView, imgBack,
          llAdvert, llFamily, llInfo, llLove, llLover, llMarriageAge, llReconciled, llStar,
          llTeacher, rlTitle, scrollView, tvGender, tvLocation, tvLunar, tvName, tvSolar);
    }
    // For example, if img_back and ll_advert are found but ll_family is not, id equals
    // R.id.ll_family, and getResourceName yields a name ending in id/ll_family. Because checking
    // stops at the first gap, several missing IDs still produce one message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing rather than by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
