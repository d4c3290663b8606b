/*
 * Binds the dialog_fulu_show layout, a RelativeLayout root with an image, a SnowfallView and two
 * text views, to typed fields. Each inflate overload inflates the layout and hands its root to
 * bind. bind finds the four views in order and builds the binding only if all are present. The
 * private constructor is reached only from bind, so every field is non-null.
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

import com.jetradarmobile.snowfall.SnowfallView;

import predictor.calendar.R;
import predictor.myview.NoPaddingTextView;

public final class DialogFuluShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFulu;

  /**
   * Typed as SnowfallView so that callers can use its methods without a cast. The view under id
   * snowfallView must be of that class.
   */
  @NonNull
  public final SnowfallView snowfallView;

  @NonNull
  public final NoPaddingTextView tvFuluType;

  @NonNull
  public final TextView tvUserName;

  private DialogFuluShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFulu,
      @NonNull SnowfallView snowfallView, @NonNull NoPaddingTextView tvFuluType,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgFulu = imgFulu;
    this.snowfallView = snowfallView;
    this.tvFuluType = tvFuluType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuluShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuluShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root, not parent. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_fulu_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuluShowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_fulu;
      ImageView imgFulu = ViewBindings.findChildViewById(rootView, id);
      if (imgFulu == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so the R.id name must be kept
      // as written.
      id = R.id.snowfallView;
      SnowfallView snowfallView = ViewBindings.findChildViewById(rootView, id);
      if (snowfallView == null) {
        break missingId;
      }

      id = R.id.tv_fulu_type;
      NoPaddingTextView tvFuluType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuluType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new DialogFuluShowBinding((RelativeLayout) rootView, imgFulu, snowfallView,
          tvFuluType, tvUserName);
    }
    // For example, if tv_fulu_type is absent, the message ends in id/tv_fulu_type and tv_user_name
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
