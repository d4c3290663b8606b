/*
 * Gives typed access to the close button, three LinearLayouts and the tip text of the pop_jgfx
 * layout. The inflate methods create the layout and pass its root to bind. bind resolves each
 * child by id and throws on the first one that is absent. The root must be a RelativeLayout, and
 * since instances come only from bind, every field is non-null once one exists.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PopJgfxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llJgfx;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so a binding can only be made by bind with all five children found.
   */
  private PopJgfxBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llJgfx, @NonNull LinearLayout llMain,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llContent = llContent;
    this.llJgfx = llJgfx;
    this.llMain = llMain;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJgfxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJgfxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps inflate returning the new root rather than the parent; attaching is done below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_jgfx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnClose, llContent, llJgfx, llMain and tvTip in that order; if llJgfx and tvTip are
   * both missing, only llJgfx is reported.
   */
  @NonNull
  public static PopJgfxBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llJgfx;
      LinearLayout llJgfx = ViewBindings.findChildViewById(rootView, id);
      if (llJgfx == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new PopJgfxBinding((RelativeLayout) rootView, btnClose, llContent, llJgfx, llMain,
          tvTip);
    }
    // id still holds the lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
