/*
 * Binds the R.layout.dragon_anim_view tree, whose root is a FrameLayout, to eight ImageView
 * fields. The inflate overloads build the tree and hand its root to bind, and bind can also be
 * called on a tree inflated elsewhere. bind checks the eight IDs in a fixed order and constructs
 * the binding only if every one resolves, so all fields are non-null. Otherwise it throws a
 * NullPointerException carrying the resource name of the first ID not found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DragonAnimViewBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings in this package, getRoot returns a FrameLayout, and
   * bind's cast requires the layout's root element to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDragonBody1;

  @NonNull
  public final ImageView ivDragonBody2;

  @NonNull
  public final ImageView ivDragonHead;

  @NonNull
  public final ImageView ivDragonHead1;

  @NonNull
  public final ImageView ivDragonHead2;

  @NonNull
  public final ImageView ivDragonTail;

  @NonNull
  public final ImageView ivSea1;

  @NonNull
  public final ImageView ivSea2;

  private DragonAnimViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDragonBody1,
      @NonNull ImageView ivDragonBody2, @NonNull ImageView ivDragonHead,
      @NonNull ImageView ivDragonHead1, @NonNull ImageView ivDragonHead2,
      @NonNull ImageView ivDragonTail, @NonNull ImageView ivSea1, @NonNull ImageView ivSea2) {
    this.rootView = rootView;
    this.ivDragonBody1 = ivDragonBody1;
    this.ivDragonBody2 = ivDragonBody2;
    this.ivDragonHead = ivDragonHead;
    this.ivDragonHead1 = ivDragonHead1;
    this.ivDragonHead2 = ivDragonHead2;
    this.ivDragonTail = ivDragonTail;
    this.ivSea1 = ivSea1;
    this.ivSea2 = ivSea2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes are not turned into layout parameters, and
   * the view is returned unattached.
   */
  @NonNull
  public static DragonAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the new root for bind. Attaching is done
   * separately and then requires a non-null parent.
   */
  @NonNull
  public static DragonAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dragon_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DragonAnimViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: with iv_dragon_head1 missing, the first three lookups succeed and the break leaves
    // id at R.id.iv_dragon_head1, so the exception names it. iv_dragon_head2, iv_dragon_tail,
    // iv_sea1 and iv_sea2 are not checked.
    missingId: {
      id = R.id.iv_dragon_body1;
      ImageView ivDragonBody1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonBody1 == null) {
        break missingId;
      }

      id = R.id.iv_dragon_body2;
      ImageView ivDragonBody2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonBody2 == null) {
        break missingId;
      }

      id = R.id.iv_dragon_head;
      ImageView ivDragonHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonHead == null) {
        break missingId;
      }

      id = R.id.iv_dragon_head1;
      ImageView ivDragonHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonHead1 == null) {
        break missingId;
      }

      id = R.id.iv_dragon_head2;
      ImageView ivDragonHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonHead2 == null) {
        break missingId;
      }

      id = R.id.iv_dragon_tail;
      ImageView ivDragonTail = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonTail == null) {
        break missingId;
      }

      id = R.id.iv_sea1;
      ImageView ivSea1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSea1 == null) {
        break missingId;
      }

      id = R.id.iv_sea2;
      ImageView ivSea2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSea2 == null) {
        break missingId;
      }

      return new DragonAnimViewBinding((FrameLayout) rootView, ivDragonBody1, ivDragonBody2,
          ivDragonHead, ivDragonHead1, ivDragonHead2, ivDragonTail, ivSea1, ivSea2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
