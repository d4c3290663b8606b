/*
 * Binds the beijiao_each_item_view layout: a LinearLayout root with three ImageViews and three
 * TextViews numbered 1 to 3. It can be used on its own through inflate. It is also built by
 * BeijiaoDetailedLayoutBinding.bind for the included copy inside the detailed layout.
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

import predictor.calendar.R;

public final class BeijiaoEachItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailImg1;

  @NonNull
  public final ImageView detailImg2;

  @NonNull
  public final ImageView detailImg3;

  @NonNull
  public final TextView detailTv1;

  @NonNull
  public final TextView detailTv2;

  @NonNull
  public final TextView detailTv3;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a view.
   */
  private BeijiaoEachItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailImg1, @NonNull ImageView detailImg2, @NonNull ImageView detailImg3,
      @NonNull TextView detailTv1, @NonNull TextView detailTv2, @NonNull TextView detailTv3) {
    this.rootView = rootView;
    this.detailImg1 = detailImg1;
    this.detailImg2 = detailImg2;
    this.detailImg3 = detailImg3;
    this.detailTv1 = detailTv1;
    this.detailTv2 = detailTv2;
    this.detailTv3 = detailTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeijiaoEachItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeijiaoEachItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root equal to this item's LinearLayout, even when it is
    // attached afterwards by addView.
    View root = inflater.inflate(R.layout.beijiao_each_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeijiaoEachItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Images are checked before texts. If detail_img_2 and detail_tv_1 are both missing, id stops
    // at R.id.detail_img_2 and that name is reported.
    missingId: {
      id = R.id.detail_img_1;
      ImageView detailImg1 = ViewBindings.findChildViewById(rootView, id);
      if (detailImg1 == null) {
        break missingId;
      }

      id = R.id.detail_img_2;
      ImageView detailImg2 = ViewBindings.findChildViewById(rootView, id);
      if (detailImg2 == null) {
        break missingId;
      }

      id = R.id.detail_img_3;
      ImageView detailImg3 = ViewBindings.findChildViewById(rootView, id);
      if (detailImg3 == null) {
        break missingId;
      }

      id = R.id.detail_tv_1;
      TextView detailTv1 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv1 == null) {
        break missingId;
      }

      id = R.id.detail_tv_2;
      TextView detailTv2 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv2 == null) {
        break missingId;
      }

      id = R.id.detail_tv_3;
      TextView detailTv3 = ViewBindings.findChildViewById(rootView, id);
      if (detailTv3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed. A root of
      // another type gets past every check and fails at this cast.
      return new BeijiaoEachItemViewBinding((LinearLayout) rootView, detailImg1, detailImg2,
          detailImg3, detailTv1, detailTv2, detailTv3);
    }
    // When this binding is reached through the detailed layout's bind, this exception propagates
    // out of that call unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
