/*
 * Binds the views of the layout_wish_tree_share_wish layout to typed fields. Both inflate
 * overloads create the root and delegate to bind. bind looks up seven children by id in a fixed
 * order and takes rlShare directly from the root. The first missing child ends the lookups with a
 * NullPointerException that names its id. The resulting object keeps the root and all eight public
 * fields final, set once in the private constructor, and getRoot returns that same root on every
 * call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LayoutWishTreeShareWishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final ImageView imgWishShadowShare;

  @NonNull
  public final ImageView imgWishTypeShare;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * rlShare is not a separate child: it holds the same RelativeLayout as the private root view.
   */
  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWishTypeName;

  private LayoutWishTreeShareWishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPortrait, @NonNull ImageView imgWishShadowShare,
      @NonNull ImageView imgWishTypeShare, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlShare, @NonNull TextView tvExplain, @NonNull TextView tvUsername,
      @NonNull TextView tvWishTypeName) {
    this.rootView = rootView;
    this.imgPortrait = imgPortrait;
    this.imgWishShadowShare = imgWishShadowShare;
    this.imgWishTypeShare = imgWishTypeShare;
    this.rlBottom = rlBottom;
    this.rlShare = rlShare;
    this.tvExplain = tvExplain;
    this.tvUsername = tvUsername;
    this.tvWishTypeName = tvWishTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWishTreeShareWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is returned detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWishTreeShareWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. addView below performs the attach, so a true flag
    // with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.layout_wish_tree_share_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWishTreeShareWishBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so that a break leaves id pointing at the view that was not
    // found. For example, if img_wish_type_share is missing, the two image lookups before it
    // succeed and the message names img_wish_type_share.
    missingId: {
      id = R.id.img_portrait;
      ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.img_wish_shadow_share;
      ImageView imgWishShadowShare = ViewBindings.findChildViewById(rootView, id);
      if (imgWishShadowShare == null) {
        break missingId;
      }

      id = R.id.img_wish_type_share;
      ImageView imgWishTypeShare = ViewBindings.findChildViewById(rootView, id);
      if (imgWishTypeShare == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root is reused as rlShare instead of being searched for, so this field can never be
      // missing. The cast runs before the text views are looked up, so a non-RelativeLayout root
      // fails here with ClassCastException.
      RelativeLayout rlShare = (RelativeLayout) rootView;

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_wish_type_name;
      TextView tvWishTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvWishTypeName == null) {
        break missingId;
      }

      // rootView and rlShare are the same object, passed twice to fill both the private root and
      // the public field.
      return new LayoutWishTreeShareWishBinding((RelativeLayout) rootView, imgPortrait,
          imgWishShadowShare, imgWishTypeShare, rlBottom, rlShare, tvExplain, tvUsername,
          tvWishTypeName);
    }
    // Reached only after a break. The resource name of the last id tried becomes the detail in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
