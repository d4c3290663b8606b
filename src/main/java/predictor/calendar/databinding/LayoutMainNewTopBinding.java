/*
 * Binds the layout_main_new_top layout, whose root is a CardView, to one ImageView and four
 * LinearLayouts found by ID, plus the root itself under a second name. inflate builds the tree and
 * passes it to bind. bind fails on the first absent child and otherwise builds the instance
 * through the private constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LayoutMainNewTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnImgToLamp;

  @NonNull
  public final LinearLayout btnToFs;

  @NonNull
  public final LinearLayout btnToLamp;

  @NonNull
  public final LinearLayout btnToRiver;

  @NonNull
  public final LinearLayout btnToTree;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this field and getRoot return
   * one CardView.
   */
  @NonNull
  public final CardView paryMainUnlogin;

  private LayoutMainNewTopBinding(@NonNull CardView rootView, @NonNull ImageView btnImgToLamp,
      @NonNull LinearLayout btnToFs, @NonNull LinearLayout btnToLamp,
      @NonNull LinearLayout btnToRiver, @NonNull LinearLayout btnToTree,
      @NonNull CardView paryMainUnlogin) {
    this.rootView = rootView;
    this.btnImgToLamp = btnImgToLamp;
    this.btnToFs = btnToFs;
    this.btnToLamp = btnToLamp;
    this.btnToRiver = btnToRiver;
    this.btnToTree = btnToTree;
    this.paryMainUnlogin = paryMainUnlogin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainNewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns this layout's CardView root rather
    // than the parent; when asked, the addView below attaches it.
    View root = inflater.inflate(R.layout.layout_main_new_top, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainNewTopBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // Lookup order is btn_img_to_lamp, btn_to_fs, btn_to_lamp, btn_to_river, btn_to_tree. If only
    // btn_to_river were missing, the first three would resolve and the message would name
    // btn_to_river.
    missingId: {
      id = R.id.btn_img_to_lamp;
      ImageView btnImgToLamp = ViewBindings.findChildViewById(rootView, id);
      if (btnImgToLamp == null) {
        break missingId;
      }

      id = R.id.btn_to_fs;
      LinearLayout btnToFs = ViewBindings.findChildViewById(rootView, id);
      if (btnToFs == null) {
        break missingId;
      }

      id = R.id.btn_to_lamp;
      LinearLayout btnToLamp = ViewBindings.findChildViewById(rootView, id);
      if (btnToLamp == null) {
        break missingId;
      }

      id = R.id.btn_to_river;
      LinearLayout btnToRiver = ViewBindings.findChildViewById(rootView, id);
      if (btnToRiver == null) {
        break missingId;
      }

      id = R.id.btn_to_tree;
      LinearLayout btnToTree = ViewBindings.findChildViewById(rootView, id);
      if (btnToTree == null) {
        break missingId;
      }

      // There is no ID lookup for this one: it is the root view cast to CardView, so a root of
      // another type throws ClassCastException here after all five children were found.
      CardView paryMainUnlogin = (CardView) rootView;

      return new LayoutMainNewTopBinding((CardView) rootView, btnImgToLamp, btnToFs, btnToLamp,
          btnToRiver, btnToTree, paryMainUnlogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
