/*
 * Binds the auto_scroll_yiji_fragment layout. inflate builds the view tree and passes its root to
 * bind, which finds four required children by id and casts the root to LinearLayout. On success
 * the root and all four fields are set once and never change. The first missing child stops
 * binding with a NullPointerException naming its id.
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

public final class AutoScrollYijiFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLamp;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvYi;

  /**
   * Stores references without checks. The fields are non-null only because bind calls this after
   * every lookup has succeeded.
   */
  private AutoScrollYijiFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLamp, @NonNull TextView tvExplain, @NonNull TextView tvGo,
      @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.imgLamp = imgLamp;
    this.tvExplain = tvExplain;
    this.tvGo = tvGo;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoScrollYijiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoScrollYijiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attach is always false, so bind gets the
    // layout root rather than the parent. When attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.auto_scroll_yiji_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoScrollYijiFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_lamp;
      ImageView imgLamp = ViewBindings.findChildViewById(rootView, id);
      if (imgLamp == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Last of the four lookups. If tv_yi alone is absent, id is R.id.tv_yi when the block is
      // left and the message ends in id/tv_yi.
      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes all four lookups and then fails here with
      // ClassCastException.
      return new AutoScrollYijiFragmentBinding((LinearLayout) rootView, imgLamp, tvExplain, tvGo,
          tvYi);
    }
    // Reached only through a break. getResourceName turns the int id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
