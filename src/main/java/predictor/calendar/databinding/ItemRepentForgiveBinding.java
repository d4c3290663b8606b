/*
 * Binds the repent-forgive row: a portrait image, two text views and a divider view found under a
 * RelativeLayout root. Both inflate overloads end in bind. bind resolves img_portrait, tv_name,
 * tv_time and view_line in that order and throws NullPointerException with the resource name of
 * the first one not found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ItemRepentForgiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CircleImageView, so an img_portrait of another class fails the implicit cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgPortrait;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so the view_line lookup accepts any view class and can only fail by being
   * absent.
   */
  @NonNull
  public final View viewLine;

  private ItemRepentForgiveBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgPortrait, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgPortrait = imgPortrait;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepentForgiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the parent only supplies LayoutParams. addView runs only for
   * attachToParent true, which requires a non-null parent.
   */
  @NonNull
  public static ItemRepentForgiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_repent_forgive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepentForgiveBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.img_portrait;
      CircleImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root cast to RelativeLayout can still throw
      // ClassCastException here.
      return new ItemRepentForgiveBinding((RelativeLayout) rootView, imgPortrait, tvName, tvTime,
          viewLine);
    }
    // Example: if img_portrait and tv_name exist but tv_time does not, id is R.id.tv_time, and
    // view_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
