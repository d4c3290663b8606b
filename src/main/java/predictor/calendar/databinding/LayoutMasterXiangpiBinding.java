/*
 * Binds the layout_master_xiangpi layout to four ImageViews and a TextView found by ID, and
 * exposes the LinearLayout root both through getRoot and as llMaster. inflate creates the tree and
 * delegates to bind. bind checks the children in order and either throws naming the first absent
 * ID or builds the instance through the private constructor.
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

public final class LayoutMasterXiangpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCaiyun;

  @NonNull
  public final ImageView imgMasterHunyun;

  @NonNull
  public final ImageView imgTaohua;

  @NonNull
  public final ImageView imgYunshi;

  /**
   * Not a child: bind fills this with the root itself, so llMaster and getRoot refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llMaster;

  @NonNull
  public final TextView tvMasterMore;

  private LayoutMasterXiangpiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCaiyun,
      @NonNull ImageView imgMasterHunyun, @NonNull ImageView imgTaohua,
      @NonNull ImageView imgYunshi, @NonNull LinearLayout llMaster, @NonNull TextView tvMasterMore) {
    this.rootView = rootView;
    this.imgCaiyun = imgCaiyun;
    this.imgMasterHunyun = imgMasterHunyun;
    this.imgTaohua = imgTaohua;
    this.imgYunshi = imgYunshi;
    this.llMaster = llMaster;
    this.tvMasterMore = tvMasterMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMasterXiangpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMasterXiangpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, which bind requires; the parent,
    // if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_master_xiangpi, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMasterXiangpiBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // If img_caiyun and img_master_hunyun resolve but img_taohua does not, id equals
    // R.id.img_taohua at the break, and that name appears in the message.
    missingId: {
      id = R.id.img_caiyun;
      ImageView imgCaiyun = ViewBindings.findChildViewById(rootView, id);
      if (imgCaiyun == null) {
        break missingId;
      }

      id = R.id.img_master_hunyun;
      ImageView imgMasterHunyun = ViewBindings.findChildViewById(rootView, id);
      if (imgMasterHunyun == null) {
        break missingId;
      }

      id = R.id.img_taohua;
      ImageView imgTaohua = ViewBindings.findChildViewById(rootView, id);
      if (imgTaohua == null) {
        break missingId;
      }

      id = R.id.img_yunshi;
      ImageView imgYunshi = ViewBindings.findChildViewById(rootView, id);
      if (imgYunshi == null) {
        break missingId;
      }

      // The cast comes before the tv_master_more check, so a root that is not a LinearLayout
      // throws ClassCastException even when tv_master_more is also missing.
      LinearLayout llMaster = (LinearLayout) rootView;

      id = R.id.tv_master_more;
      TextView tvMasterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterMore == null) {
        break missingId;
      }

      return new LayoutMasterXiangpiBinding((LinearLayout) rootView, imgCaiyun, imgMasterHunyun,
          imgTaohua, imgYunshi, llMaster, tvMasterMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
