/*
 * Wraps the activity_love_2023_result layout in typed fields so callers reach its views without
 * their own lookups. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves eighteen required children by ID and only then calls the private constructor, which
 * stores them. A binding therefore exists only when every lookup has succeeded, so each public
 * field is non-null. A layout missing any one ID makes bind throw instead.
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
 * 2023年情感运势
 */
public final class ActivityLove2023ResultBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that class; getRoot is
   * the only way to read it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields follow the alphabetical order of their IDs, the same order bind checks them in. So the
   * first absent ID in this list is the one the exception names.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShapeLinearLayout llAdvert;

  @NonNull
  public final ShapeLinearLayout llFamily;

  @NonNull
  public final ShapeLinearLayout llInfo;

  @NonNull
  public final ShapeLinearLayout llLocation;

  @NonNull
  public final ShapeLinearLayout llLove;

  @NonNull
  public final ShapeLinearLayout llPartner;

  @NonNull
  public final ShapeLinearLayout llStar;

  @NonNull
  public final ShapeLinearLayout llStrategy;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores references and checks
   * nothing, relying on bind having already rejected every null lookup.
   */
  private ActivityLove2023ResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ShapeLinearLayout llAdvert, @NonNull ShapeLinearLayout llFamily,
      @NonNull ShapeLinearLayout llInfo, @NonNull ShapeLinearLayout llLocation,
      @NonNull ShapeLinearLayout llLove, @NonNull ShapeLinearLayout llPartner,
      @NonNull ShapeLinearLayout llStar, @NonNull ShapeLinearLayout llStrategy,
      @NonNull ShapeLinearLayout llTeacher, @NonNull RelativeLayout rlTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvGender,
      @NonNull TextView tvLocation, @NonNull TextView tvLunar, @NonNull TextView tvName,
      @NonNull TextView tvSolar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llAdvert = llAdvert;
    this.llFamily = llFamily;
    this.llInfo = llInfo;
    this.llLocation = llLocation;
    this.llLove = llLove;
    this.llPartner = llPartner;
    this.llStar = llStar;
    this.llStrategy = llStrategy;
    this.llTeacher = llTeacher;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvLunar = tvLunar;
    this.tvName = tvName;
    this.tvSolar = tvSolar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact root passed to bind, narrowing ViewBinding.getRoot to RelativeLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityLove2023ResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLove2023ResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the inflater size layout params for
    // parent while still returning the layout's own root. Passing true would return parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_love_2023_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that carries these IDs, including one inflated elsewhere. The root must be a
   * RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityLove2023ResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return with id still
    // holding the failed ID. Reaching the code after the block therefore always means a failure.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_advert;
      ShapeLinearLayout llAdvert = ViewBindings.findChildViewById(rootView, id);
      if (llAdvert == null) {
        // Example: if img_back resolves but ll_advert does not, id is R.id.ll_advert when this
        // break runs. The sixteen later lookups are skipped, and the message names ll_advert.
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

      id = R.id.ll_location;
      ShapeLinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_love;
      ShapeLinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.ll_partner;
      ShapeLinearLayout llPartner = ViewBindings.findChildViewById(rootView, id);
      if (llPartner == null) {
        break missingId;
      }

      id = R.id.ll_star;
      ShapeLinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.ll_strategy;
      ShapeLinearLayout llStrategy = ViewBindings.findChildViewById(rootView, id);
      if (llStrategy == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLove2023ResultBinding((RelativeLayout) rootView, imgBack, llAdvert,
          llFamily, llInfo, llLocation, llLove, llPartner, llStar, llStrategy, llTeacher, rlTitle,
          scrollView, tvGender, tvLocation, tvLunar, tvName, tvSolar, tvTitle);
    }
    // getResourceName turns the int into its full package:type/entry name, so the message reads
    // like id/ll_advert rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding whose fields could be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
