/*
 * Binds the share_card_viewpager_item_image layout, a LinearLayout root holding save and share
 * buttons and an image view. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves btn_save, btn_share and iv_image in that order and builds the binding only if all three
 * are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ShareCardViewpagerItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivImage;

  private ShareCardViewpagerItemImageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull Button btnShare, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCardViewpagerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCardViewpagerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps one return path through
    // bind; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.share_card_viewpager_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCardViewpagerItemImageBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id is the resource that failed; for example, a layout lacking btn_share stops
    // there and reports btn_share even if iv_image is also missing.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ShareCardViewpagerItemImageBinding((LinearLayout) rootView, btnSave, btnShare,
          ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
