/*
 * Binds the pond_main_sp_activity layout to typed fields. inflate creates the tree and hands its
 * root to bind. bind finds five child views by id and takes the sixth, pondSpLayout, directly from
 * the root. A binding is returned only when every lookup succeeds; otherwise the first missing id
 * is named in the exception.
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

public final class PondMainSpActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bImg;

  @NonNull
  public final ImageView idG3;

  @NonNull
  public final TextView pondBtnGuideBtn;

  /**
   * Refers to the same object as rootView, so this field and getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout pondSpLayout;

  @NonNull
  public final ImageView pondSpTop;

  @NonNull
  public final TextView userBroadcast;

  private PondMainSpActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bImg,
      @NonNull ImageView idG3, @NonNull TextView pondBtnGuideBtn,
      @NonNull RelativeLayout pondSpLayout, @NonNull ImageView pondSpTop,
      @NonNull TextView userBroadcast) {
    this.rootView = rootView;
    this.bImg = bImg;
    this.idG3 = idG3;
    this.pondBtnGuideBtn = pondBtnGuideBtn;
    this.pondSpLayout = pondSpLayout;
    this.pondSpTop = pondSpTop;
    this.userBroadcast = userBroadcast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondMainSpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondMainSpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind requires; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pond_main_sp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondMainSpActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id in 'id'.
    int id;
    missingId: {
      id = R.id.b_img;
      ImageView bImg = ViewBindings.findChildViewById(rootView, id);
      if (bImg == null) {
        break missingId;
      }

      id = R.id.id_g_3;
      ImageView idG3 = ViewBindings.findChildViewById(rootView, id);
      if (idG3 == null) {
        break missingId;
      }

      id = R.id.pond_btn_guide_btn;
      TextView pondBtnGuideBtn = ViewBindings.findChildViewById(rootView, id);
      if (pondBtnGuideBtn == null) {
        break missingId;
      }

      // This field is taken from the root rather than looked up: findChildViewById skips the view
      // it starts from, so no lookup could return the root. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout pondSpLayout = (RelativeLayout) rootView;

      id = R.id.pond_sp_top;
      ImageView pondSpTop = ViewBindings.findChildViewById(rootView, id);
      if (pondSpTop == null) {
        break missingId;
      }

      id = R.id.user_broadcast;
      TextView userBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (userBroadcast == null) {
        break missingId;
      }

      // rootView is cast twice, once here for getRoot and once above for pondSpLayout, so both
      // fields hold the same instance.
      return new PondMainSpActivityBinding((RelativeLayout) rootView, bImg, idG3,
          pondBtnGuideBtn, pondSpLayout, pondSpTop, userBroadcast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
