/*
 * Binds the lingfu_list_item_view layout, a FrameLayout holding three numbered sets of views. Each
 * set has two ImageViews, a FrameLayout box and a TextView name. inflate builds the view tree and
 * calls bind. bind looks up all twelve children by id and returns a filled instance, or throws a
 * NullPointerException naming the first id not found. The root has no field of its own besides
 * rootView, so it is reached through getRoot.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LingfuListItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Suffixes 1 to 3 mark the slot. The binding only holds the views and ties no slot's views
   * together; callers pair them by number.
   */
  @NonNull
  public final ImageView imgIsNew1;

  @NonNull
  public final ImageView imgIsNew2;

  @NonNull
  public final ImageView imgIsNew3;

  @NonNull
  public final ImageView imgNormal1;

  @NonNull
  public final ImageView imgNormal2;

  @NonNull
  public final ImageView imgNormal3;

  @NonNull
  public final FrameLayout lingfuBox1;

  @NonNull
  public final FrameLayout lingfuBox2;

  @NonNull
  public final FrameLayout lingfuBox3;

  @NonNull
  public final TextView lingfuName1;

  @NonNull
  public final TextView lingfuName2;

  @NonNull
  public final TextView lingfuName3;

  private LingfuListItemViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgIsNew1,
      @NonNull ImageView imgIsNew2, @NonNull ImageView imgIsNew3, @NonNull ImageView imgNormal1,
      @NonNull ImageView imgNormal2, @NonNull ImageView imgNormal3,
      @NonNull FrameLayout lingfuBox1, @NonNull FrameLayout lingfuBox2,
      @NonNull FrameLayout lingfuBox3, @NonNull TextView lingfuName1, @NonNull TextView lingfuName2,
      @NonNull TextView lingfuName3) {
    this.rootView = rootView;
    this.imgIsNew1 = imgIsNew1;
    this.imgIsNew2 = imgIsNew2;
    this.imgIsNew3 = imgIsNew3;
    this.imgNormal1 = imgNormal1;
    this.imgNormal2 = imgNormal2;
    this.imgNormal3 = imgNormal3;
    this.lingfuBox1 = lingfuBox1;
    this.lingfuBox2 = lingfuBox2;
    this.lingfuBox3 = lingfuBox3;
    this.lingfuName1 = lingfuName1;
    this.lingfuName2 = lingfuName2;
    this.lingfuName3 = lingfuName3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingfuListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingfuListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.lingfu_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static LingfuListItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go by kind rather than by slot: all img_is_new ids, then img_normal, lingfu_box
      // and lingfu_name. If img_is_new_2 and lingfu_box_1 are both absent, only img_is_new_2 is
      // reported, because it is checked first.
      id = R.id.img_is_new_1;
      ImageView imgIsNew1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIsNew1 == null) {
        break missingId;
      }

      id = R.id.img_is_new_2;
      ImageView imgIsNew2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIsNew2 == null) {
        break missingId;
      }

      id = R.id.img_is_new_3;
      ImageView imgIsNew3 = ViewBindings.findChildViewById(rootView, id);
      if (imgIsNew3 == null) {
        break missingId;
      }

      id = R.id.img_normal_1;
      ImageView imgNormal1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal1 == null) {
        break missingId;
      }

      id = R.id.img_normal_2;
      ImageView imgNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal2 == null) {
        break missingId;
      }

      id = R.id.img_normal_3;
      ImageView imgNormal3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNormal3 == null) {
        break missingId;
      }

      id = R.id.lingfu_box_1;
      FrameLayout lingfuBox1 = ViewBindings.findChildViewById(rootView, id);
      if (lingfuBox1 == null) {
        break missingId;
      }

      id = R.id.lingfu_box_2;
      FrameLayout lingfuBox2 = ViewBindings.findChildViewById(rootView, id);
      if (lingfuBox2 == null) {
        break missingId;
      }

      id = R.id.lingfu_box_3;
      FrameLayout lingfuBox3 = ViewBindings.findChildViewById(rootView, id);
      if (lingfuBox3 == null) {
        break missingId;
      }

      id = R.id.lingfu_name1;
      TextView lingfuName1 = ViewBindings.findChildViewById(rootView, id);
      if (lingfuName1 == null) {
        break missingId;
      }

      id = R.id.lingfu_name2;
      TextView lingfuName2 = ViewBindings.findChildViewById(rootView, id);
      if (lingfuName2 == null) {
        break missingId;
      }

      id = R.id.lingfu_name3;
      TextView lingfuName3 = ViewBindings.findChildViewById(rootView, id);
      if (lingfuName3 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all twelve children
      // were found.
      return new LingfuListItemViewBinding((FrameLayout) rootView, imgIsNew1, imgIsNew2, imgIsNew3,
          imgNormal1, imgNormal2, imgNormal3, lingfuBox1, lingfuBox2, lingfuBox3, lingfuName1,
          lingfuName2, lingfuName3);
    }
    // id holds the last id tried, the one whose lookup returned null, and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
