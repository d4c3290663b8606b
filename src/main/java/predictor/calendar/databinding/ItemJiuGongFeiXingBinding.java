/*
 * Gives typed access to a RelativeLayout and three text views in the item_jiu_gong_fei_xing
 * layout, whose root is a LinearLayout. The two inflate methods create the view tree and pass it
 * to bind. bind resolves the four IDs in a fixed order and builds the binding, or throws naming
 * the first absent ID. Every field is final and set once.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemJiuGongFeiXingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBagua;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNumber;

  private ItemJiuGongFeiXingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvBagua, @NonNull TextView tvLocation, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvBagua = tvBagua;
    this.tvLocation = tvLocation;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiuGongFeiXingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiuGongFeiXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only shapes the layout params. The addView below does the
    // attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_jiu_gong_fei_xing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups search rootView's descendants. A found view of the wrong class throws
   * ClassCastException at the assignment instead of reaching the missing-ID error.
   */
  @NonNull
  public static ItemJiuGongFeiXingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_bagua;
      TextView tvBagua = ViewBindings.findChildViewById(rootView, id);
      if (tvBagua == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemJiuGongFeiXingBinding((LinearLayout) rootView, rlRoot, tvBagua, tvLocation,
          tvNumber);
    }
    // If rl_root is present but tv_location and tv_number are absent, id is tv_location here,
    // because the checks run in order and stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
