/*
 * Binds the dialog_lotus_expire layout: a LinearLayout root with an ImageView, a TextView and a
 * ShapeTextView from the com.hjq.shape library. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then call bind. bind resolves the three ids in order and
 * throws NullPointerException naming the first one missing, so a returned binding never holds a
 * null view.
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

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class DialogLotusExpireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvExpireContent;

  /**
   * Typed ShapeTextView, so the view with id tv_make_wish must be that class or a subclass. A
   * plain TextView there fails with ClassCastException during bind.
   */
  @NonNull
  public final ShapeTextView tvMakeWish;

  private DialogLotusExpireBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvExpireContent, @NonNull ShapeTextView tvMakeWish) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvExpireContent = tvExpireContent;
    this.tvMakeWish = tvMakeWish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotusExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotusExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is a separate addView call, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lotus_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotusExpireBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order. If img_close and tv_make_wish are both absent, only img_close
      // is reported.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_expire_content;
      TextView tvExpireContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireContent == null) {
        break missingId;
      }

      id = R.id.tv_make_wish;
      ShapeTextView tvMakeWish = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeWish == null) {
        break missingId;
      }

      // The root is cast only after the three children pass. A root that is not a LinearLayout
      // throws ClassCastException.
      return new DialogLotusExpireBinding((LinearLayout) rootView, imgClose, tvExpireContent,
          tvMakeWish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
