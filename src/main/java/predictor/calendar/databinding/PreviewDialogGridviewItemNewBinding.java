/*
 * Binds the preview_dialog_gridview_item_new layout, a RelativeLayout root with two ImageViews and
 * two TextViews. Both inflate methods create the layout and pass its root to bind. bind finds the
 * four children by id and throws naming the first one missing. rlMain is not a separate child but
 * the root itself, so rlMain and getRoot return the same object.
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

public final class PreviewDialogGridviewItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGod;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView, taken from the cast root rather than looked up.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvGodName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private so instances come only from bind after every lookup succeeds.
   */
  private PreviewDialogGridviewItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGod, @NonNull ImageView ivDelete, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvGodName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imgGod = imgGod;
    this.ivDelete = ivDelete;
    this.rlMain = rlMain;
    this.tvGodName = tvGodName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewDialogGridviewItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewDialogGridviewItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root for bind; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.preview_dialog_gridview_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is img_god, iv_delete, tv_god_name, tv_number; the first absent id ends the
   * search and is the one reported.
   */
  @NonNull
  public static PreviewDialogGridviewItemNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.img_god;
      ImageView imgGod = ViewBindings.findChildViewById(rootView, id);
      if (imgGod == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The lookup helper searches below the root, so the root's own view is taken by casting; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv_god_name;
      TextView tvGodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new PreviewDialogGridviewItemNewBinding((RelativeLayout) rootView, imgGod, ivDelete,
          rlMain, tvGodName, tvNumber);
    }
    // id holds the lookup that failed, and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
