/*
 * Binds the activity_astrolabe_analysis_main layout, whose root is a RelativeLayout, to eleven
 * typed child fields. The inflate overloads produce a detached root, attach it to the parent only
 * on request, and hand it to bind. bind walks the eleven ids in alphabetical order, from img_back
 * to tv_region. It ends either in the private constructor or in a NullPointerException naming the
 * first absent id. The fields are assigned once and never change.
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

/**
 * Typed handles to R.layout.activity_astrolabe_analysis_main: the root plus eleven required child views, all non-null once bound.
 */
public final class ActivityAstrolabeAnalysisMainBinding implements ViewBinding {
  /**
   * Unlike the other fields, the root is not looked up by id; it is the view passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgHistory;

  /**
   * Declared as LinearLayout, so the view with id ll_example must be a LinearLayout or a subclass
   * of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llExample;

  @NonNull
  public final LinearLayout llVip;

  /**
   * A RelativeLayout found by id inside the tree, separate from the root, which is also a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRegion;

  /**
   * Twelve arguments in the same order as the lookups in bind; callers outside this class cannot
   * reach it.
   */
  private ActivityAstrolabeAnalysisMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgBottom, @NonNull ImageView imgHistory, @NonNull LinearLayout llExample, @NonNull LinearLayout llVip, @NonNull RelativeLayout rlTitle, @NonNull TextView tvBirthday, @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvOk, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBottom = imgBottom;
    this.imgHistory = imgHistory;
    this.llExample = llExample;
    this.llVip = llVip;
    this.rlTitle = rlTitle;
    this.tvBirthday = tvBirthday;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvOk = tvOk;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAstrolabeAnalysisMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is unattached and its root has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAstrolabeAnalysisMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with true it would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_astrolabe_analysis_main, parent, false);
    if (attachToParent) {
      // Manual attachment after inflation; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAstrolabeAnalysisMainBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.img_back;
      // Each step first stores the id and then looks it up, so at any break the id variable names
      // the view that was not found.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.ll_example;
      LinearLayout llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The TextViews are looked up after the layouts because the order is alphabetical, not by
      // type or position in the layout.
      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        // The last check; reaching the return means all eleven lookups found a view.
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityAstrolabeAnalysisMainBinding((RelativeLayout) rootView, imgBack, imgBottom, imgHistory, llExample, llVip, rlTitle, tvBirthday, tvFemale, tvMale, tvOk, tvRegion);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ll_vip is missing, lookups stop after the fifth id, and the message names ll_vip
    // even if tv_ok is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
