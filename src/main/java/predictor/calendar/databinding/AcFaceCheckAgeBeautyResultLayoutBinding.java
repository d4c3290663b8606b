/*
 * Collects the views of ac_face_check_age_beauty_result_layout into one immutable object: a
 * RelativeLayout root with image, text, button, layout, ScrollView and WithScrollViewListView
 * children. Both inflate overloads pass the new root to bind, which is also the entry point for a
 * view inflated elsewhere. bind looks up ten children in a fixed order and throws at the first
 * absent one, so a returned instance always has every field set. The root appears both as rootView
 * and as ageResultBg.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.facemeasure.control.custom.WithScrollViewListView;

public final class AcFaceCheckAgeBeautyResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ageContent;

  @NonNull
  public final ImageView ageEllipseBg;

  @NonNull
  public final ImageView ageFaceImg;

  /**
   * Alias of rootView; bind fills it by casting the root rather than by searching for it.
   */
  @NonNull
  public final RelativeLayout ageResultBg;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final Button collect;

  @NonNull
  public final TextView listTv;

  @NonNull
  public final WithScrollViewListView listView;

  @NonNull
  public final ImageView resultTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button share;

  /**
   * Private, so instances come only from bind, after every lookup has found a view.
   */
  private AcFaceCheckAgeBeautyResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ageContent, @NonNull ImageView ageEllipseBg,
      @NonNull ImageView ageFaceImg, @NonNull RelativeLayout ageResultBg,
      @NonNull LinearLayout bottomButtonLayout, @NonNull Button collect, @NonNull TextView listTv,
      @NonNull WithScrollViewListView listView, @NonNull ImageView resultTitle,
      @NonNull ScrollView scrollView, @NonNull Button share) {
    this.rootView = rootView;
    this.ageContent = ageContent;
    this.ageEllipseBg = ageEllipseBg;
    this.ageFaceImg = ageFaceImg;
    this.ageResultBg = ageResultBg;
    this.bottomButtonLayout = bottomButtonLayout;
    this.collect = collect;
    this.listTv = listTv;
    this.listView = listView;
    this.resultTitle = resultTitle;
    this.scrollView = scrollView;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceCheckAgeBeautyResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not built for any container, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceCheckAgeBeautyResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching happens through the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_face_check_age_beauty_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceCheckAgeBeautyResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the exception,
    // carrying the id set just before the failed lookup.
    missingId: {
      id = R.id.age_content;
      LinearLayout ageContent = ViewBindings.findChildViewById(rootView, id);
      if (ageContent == null) {
        break missingId;
      }

      id = R.id.age_ellipse_bg;
      ImageView ageEllipseBg = ViewBindings.findChildViewById(rootView, id);
      if (ageEllipseBg == null) {
        break missingId;
      }

      id = R.id.age_face_img;
      ImageView ageFaceImg = ViewBindings.findChildViewById(rootView, id);
      if (ageFaceImg == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root of the wrong class throws ClassCastException
      // only if age_content, age_ellipse_bg and age_face_img were all found.
      RelativeLayout ageResultBg = (RelativeLayout) rootView;

      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.collect;
      Button collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.list_tv;
      TextView listTv = ViewBindings.findChildViewById(rootView, id);
      if (listTv == null) {
        break missingId;
      }

      id = R.id.listView;
      // The generic lookup returns whatever view holds listView; if that view is not a
      // WithScrollViewListView, this assignment throws ClassCastException instead of the
      // missing-view exception.
      WithScrollViewListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.result_title;
      ImageView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as ageResultBg, so both fields hold the
      // same object.
      return new AcFaceCheckAgeBeautyResultLayoutBinding((RelativeLayout) rootView, ageContent,
          ageEllipseBg, ageFaceImg, ageResultBg, bottomButtonLayout, collect, listTv,
          listView, resultTitle, scrollView, share);
    }
    // Only the first absent id in check order is reported; if both collect and share were missing,
    // the message names collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
