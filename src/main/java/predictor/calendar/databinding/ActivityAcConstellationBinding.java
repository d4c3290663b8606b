/*
 * Binds the constellation layout, a LinearLayout root holding an ad image, a back image, eight
 * text views and a ViewPager. Inflation and binding are split, so the same lookup runs whether the
 * layout is inflated here or the caller already has the root. inflate produces the root view, then
 * bind resolves all ten children by id. It either returns a binding with every field non-null or
 * throws NullPointerException for the first id that is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class ActivityAcConstellationBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvConstellationExplain;

  @NonNull
  public final TextView tvCurrentConstellation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFemaleContent;

  @NonNull
  public final TextView tvFemaleTitle;

  @NonNull
  public final TextView tvMaleContent;

  @NonNull
  public final TextView tvMaleTitle;

  /**
   * findChildViewById is generic, so if view_pager named a view of another type, the assignment in
   * bind would throw ClassCastException rather than reach the null check.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityAcConstellationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAd,
      @NonNull ImageView imgBack, @NonNull TextView tvConstellationExplain,
      @NonNull TextView tvCurrentConstellation, @NonNull TextView tvDate,
      @NonNull TextView tvFemaleContent, @NonNull TextView tvFemaleTitle,
      @NonNull TextView tvMaleContent, @NonNull TextView tvMaleTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgBack = imgBack;
    this.tvConstellationExplain = tvConstellationExplain;
    this.tvCurrentConstellation = tvCurrentConstellation;
    this.tvDate = tvDate;
    this.tvFemaleContent = tvFemaleContent;
    this.tvFemaleTitle = tvFemaleTitle;
    this.tvMaleContent = tvMaleContent;
    this.tvMaleTitle = tvMaleTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added exactly once
    // by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ac_constellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcConstellationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field declaration order, and id is set before each one, so when a lookup
    // returns null the break leaves id naming that view.
    missingId: {
      id = R.id.img_ad;
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_constellation_explain;
      TextView tvConstellationExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationExplain == null) {
        break missingId;
      }

      id = R.id.tv_current_constellation;
      TextView tvCurrentConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentConstellation == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_female_content;
      TextView tvFemaleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleContent == null) {
        break missingId;
      }

      id = R.id.tv_female_title;
      TextView tvFemaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleTitle == null) {
        break missingId;
      }

      id = R.id.tv_male_content;
      TextView tvMaleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleContent == null) {
        break missingId;
      }

      id = R.id.tv_male_title;
      TextView tvMaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast needs the bound view to be a
      // LinearLayout.
      return new ActivityAcConstellationBinding((LinearLayout) rootView, imgAd, imgBack,
          tvConstellationExplain, tvCurrentConstellation, tvDate, tvFemaleContent, tvFemaleTitle,
          tvMaleContent, tvMaleTitle, viewPager);
    }
    // Example: if img_ad and img_back exist but tv_constellation_explain does not, id is
    // R.id.tv_constellation_explain and the exception text ends with its
    // package:id/tv_constellation_explain name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
