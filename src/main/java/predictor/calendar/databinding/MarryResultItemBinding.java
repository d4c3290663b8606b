/*
 * Wraps the marry_result_item layout, a LinearLayout root holding an image, a LineProgress bar and
 * two text views, all required. inflate builds the layout and forwards it to bind. bind looks each
 * one up in field order and constructs the binding only when all four are found; otherwise it
 * throws naming the first missing id.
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
import predictor.myview.LineProgress;

public final class MarryResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LineProgress lpProgress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLook;

  /**
   * Private so that bind, which has already checked every view, is the only way to create an
   * instance.
   */
  private MarryResultItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LineProgress lpProgress, @NonNull TextView tvDes, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lpProgress = lpProgress;
    this.tvDes = tvDes;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root, not parent, so bind receives the view
    // it expects.
    View root = inflater.inflate(R.layout.marry_result_item, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryResultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lp_progress;
      // The lookup is cast to LineProgress, so a view with this id of another class throws
      // ClassCastException.
      LineProgress lpProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpProgress == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws before any binding exists.
      return new MarryResultItemBinding((LinearLayout) rootView, ivImage, lpProgress, tvDes,
          tvLook);
    }
    // id holds the id of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
