/*
 * Binds the cal_chongsha_view layout, exposing two ImageViews and two TextViews from its
 * LinearLayout root as final fields. inflate builds the view tree and always passes its root to
 * bind. bind looks up the four ids in order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class CalChongshaViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShengxiao1;

  @NonNull
  public final ImageView imgShengxiao2;

  @NonNull
  public final TextView tvSXAge;

  @NonNull
  public final TextView tvSXIntroduce;

  private CalChongshaViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShengxiao1, @NonNull ImageView imgShengxiao2,
      @NonNull TextView tvSXAge, @NonNull TextView tvSXIntroduce) {
    this.rootView = rootView;
    this.imgShengxiao1 = imgShengxiao1;
    this.imgShengxiao2 = imgShengxiao2;
    this.tvSXAge = tvSXAge;
    this.tvSXIntroduce = tvSXIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalChongshaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalChongshaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cal_chongsha_view, parent, false);
    // parent must be non-null when attachToParent is true; the inflate call above used it only for
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalChongshaViewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // After a break, id still holds the id that failed. imgShengxiao1 is tried first, so if both
    // images are absent the message names imgShengxiao1, not imgShengxiao2.
    missingId: {
      id = R.id.imgShengxiao1;
      ImageView imgShengxiao1 = ViewBindings.findChildViewById(rootView, id);
      if (imgShengxiao1 == null) {
        break missingId;
      }

      id = R.id.imgShengxiao2;
      ImageView imgShengxiao2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShengxiao2 == null) {
        break missingId;
      }

      id = R.id.tvSXAge;
      TextView tvSXAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSXAge == null) {
        break missingId;
      }

      id = R.id.tvSXIntroduce;
      TextView tvSXIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvSXIntroduce == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast fails with ClassCastException
      // if the layout root is not a LinearLayout.
      return new CalChongshaViewBinding((LinearLayout) rootView, imgShengxiao1, imgShengxiao2,
          tvSXAge, tvSXIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
