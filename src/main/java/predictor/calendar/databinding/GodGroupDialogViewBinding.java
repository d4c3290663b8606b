/*
 * Binds the god_group_dialog_view layout, whose root is a LinearLayout, to three god images, a
 * confirm image, an explanation text and a title. Both inflate overloads create the root and
 * forward it to bind. bind checks the six IDs in a fixed order and throws on the first one that is
 * missing. Once all six are found, it casts the root and passes every view to the private
 * constructor, which stores them in final fields.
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

public final class GodGroupDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGod1;

  @NonNull
  public final ImageView ivGod2;

  @NonNull
  public final ImageView ivGod3;

  /**
   * An ImageView here, whereas GodGroupDialogViewNewBinding binds tv_ok as a TextView. Code
   * written against one binding cannot be pointed at the other's ok view.
   */
  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. Four of the parameters are ImageViews in a row, so
   * their order must match the call in bind exactly.
   */
  private GodGroupDialogViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGod1,
      @NonNull ImageView ivGod2, @NonNull ImageView ivGod3, @NonNull ImageView ivOk,
      @NonNull TextView tvExplain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGod1 = ivGod1;
    this.ivGod2 = ivGod2;
    this.ivGod3 = ivGod3;
    this.ivOk = ivOk;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GodGroupDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GodGroupDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root is returned rather than parent. parent still
    // guides the layout params.
    View root = inflater.inflate(R.layout.god_group_dialog_view, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GodGroupDialogViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one makes the bind fail.
    int id;
    // A break skips the return and reaches the throw with id set to the failed lookup's ID.
    missingId: {
      id = R.id.iv_god1;
      ImageView ivGod1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGod1 == null) {
        break missingId;
      }

      id = R.id.iv_god2;
      ImageView ivGod2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGod2 == null) {
        break missingId;
      }

      id = R.id.iv_god3;
      ImageView ivGod3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGod3 == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new GodGroupDialogViewBinding((LinearLayout) rootView, ivGod1, ivGod2, ivGod3, ivOk,
          tvExplain, tvTitle);
    }
    // getResourceName gives package:type/entry form, for example ending in ":id/iv_god1".
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
