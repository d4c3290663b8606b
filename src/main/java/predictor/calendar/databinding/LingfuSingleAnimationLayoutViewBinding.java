/*
 * Binds the lingfu_single_animation_layout_view layout, a RelativeLayout with six ImageView
 * children. inflate creates the tree and passes it to bind. bind looks each child up by id in a
 * fixed order and either returns an instance holding all six or throws a NullPointerException
 * naming the first missing id. Construction goes only through bind.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LingfuSingleAnimationLayoutViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lingfuAnimCenter;

  @NonNull
  public final ImageView lingfuAnimFinalText;

  @NonNull
  public final ImageView lingfuAnimLeft;

  @NonNull
  public final ImageView lingfuAnimLeftCenter;

  @NonNull
  public final ImageView lingfuAnimRight;

  @NonNull
  public final ImageView lingfuAnimRightCenter;

  private LingfuSingleAnimationLayoutViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lingfuAnimCenter, @NonNull ImageView lingfuAnimFinalText,
      @NonNull ImageView lingfuAnimLeft, @NonNull ImageView lingfuAnimLeftCenter,
      @NonNull ImageView lingfuAnimRight, @NonNull ImageView lingfuAnimRightCenter) {
    this.rootView = rootView;
    this.lingfuAnimCenter = lingfuAnimCenter;
    this.lingfuAnimFinalText = lingfuAnimFinalText;
    this.lingfuAnimLeft = lingfuAnimLeft;
    this.lingfuAnimLeftCenter = lingfuAnimLeftCenter;
    this.lingfuAnimRight = lingfuAnimRight;
    this.lingfuAnimRightCenter = lingfuAnimRightCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingfuSingleAnimationLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and keeps no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingfuSingleAnimationLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params; attaching is handled in the next step.
    View root = inflater.inflate(R.layout.lingfu_single_animation_layout_view, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingfuSingleAnimationLayoutViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order here is center, final_text, left, left_center, right, right_center. When several are
      // absent, the earliest in this order is the one named, for example lingfu_anim_left before
      // lingfu_anim_right.
      id = R.id.lingfu_anim_center;
      ImageView lingfuAnimCenter = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAnimCenter == null) {
        break missingId;
      }

      id = R.id.lingfu_anim_final_text;
      ImageView lingfuAnimFinalText = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAnimFinalText == null) {
        break missingId;
      }

      id = R.id.lingfu_anim_left;
      ImageView lingfuAnimLeft = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAnimLeft == null) {
        break missingId;
      }

      id = R.id.lingfu_anim_left_center;
      ImageView lingfuAnimLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAnimLeftCenter == null) {
        break missingId;
      }

      id = R.id.lingfu_anim_right;
      ImageView lingfuAnimRight = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAnimRight == null) {
        break missingId;
      }

      id = R.id.lingfu_anim_right_center;
      ImageView lingfuAnimRightCenter = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAnimRightCenter == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new LingfuSingleAnimationLayoutViewBinding((RelativeLayout) rootView, lingfuAnimCenter,
          lingfuAnimFinalText, lingfuAnimLeft, lingfuAnimLeftCenter, lingfuAnimRight,
          lingfuAnimRightCenter);
    }
    // Only reached by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
