/*
 * Exposes the five ImageViews of the activity_ac_lucky_sign layout through typed fields on a
 * RelativeLayout root. Callers go through inflate, which inflates the layout and passes the root
 * to bind, or call bind on an existing tree. bind resolves the IDs in field order and throws,
 * naming the first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcLuckySignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCloudLeft;

  @NonNull
  public final ImageView imgCloudRight;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView imgTong;

  private ActivityAcLuckySignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgCloudLeft, @NonNull ImageView imgCloudRight,
      @NonNull ImageView imgStart, @NonNull ImageView imgTong) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgCloudLeft = imgCloudLeft;
    this.imgCloudRight = imgCloudRight;
    this.imgStart = imgStart;
    this.imgTong = imgTong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcLuckySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcLuckySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root; attaching afterwards
    // with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.activity_ac_lucky_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcLuckySignBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it survives a break and names the failed lookup.
    int id;
    // A break from any of the five checks skips the constructor call and reaches the throw below.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_cloud_left;
      ImageView imgCloudLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgCloudLeft == null) {
        break missingId;
      }

      id = R.id.img_cloud_right;
      ImageView imgCloudRight = ViewBindings.findChildViewById(rootView, id);
      if (imgCloudRight == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.img_tong;
      ImageView imgTong = ViewBindings.findChildViewById(rootView, id);
      if (imgTong == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must be a RelativeLayout
      // for this cast to succeed.
      return new ActivityAcLuckySignBinding((RelativeLayout) rootView, imgBg, imgCloudLeft,
          imgCloudRight, imgStart, imgTong);
    }
    // The reported name is for the first missing ID in lookup order. If img_bg and img_tong were
    // both absent, only img_bg would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
