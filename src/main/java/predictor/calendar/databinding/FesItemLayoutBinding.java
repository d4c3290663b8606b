/*
 * Binds the fes_item_layout layout, a RelativeLayout with eight named children: three plain or
 * image views and five text views. inflate builds the tree and passes it to bind. bind finds the
 * children one by one in declared order and builds the binding only when all eight are present;
 * otherwise it throws, naming the first one missing. Callers use the public fields to fill the row
 * and getRoot to place it.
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

import predictor.calendar.R;

public final class FesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivXiu;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView showAllFestival;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFesName;

  @NonNull
  public final TextView tvLunal;

  @NonNull
  public final TextView tvSolar;

  private FesItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View indicator,
      @NonNull ImageView ivXiu, @NonNull View overlay, @NonNull TextView showAllFestival,
      @NonNull TextView tvDistance, @NonNull TextView tvFesName, @NonNull TextView tvLunal,
      @NonNull TextView tvSolar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivXiu = ivXiu;
    this.overlay = overlay;
    this.showAllFestival = showAllFestival;
    this.tvDistance = tvDistance;
    this.tvFesName = tvFesName;
    this.tvLunal = tvLunal;
    this.tvSolar = tvSolar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root, then adds it to parent by
    // hand when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.fes_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FesItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in the order the fields are declared. Example: if both overlay and tvSolar
    // are absent, the block exits at overlay and only overlay is reported, because later lookups
    // never run.
    missingId: {
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_xiu;
      ImageView ivXiu = ViewBindings.findChildViewById(rootView, id);
      if (ivXiu == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.showAllFestival;
      TextView showAllFestival = ViewBindings.findChildViewById(rootView, id);
      if (showAllFestival == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFesName;
      TextView tvFesName = ViewBindings.findChildViewById(rootView, id);
      if (tvFesName == null) {
        break missingId;
      }

      id = R.id.tvLunal;
      TextView tvLunal = ViewBindings.findChildViewById(rootView, id);
      if (tvLunal == null) {
        break missingId;
      }

      id = R.id.tvSolar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new FesItemLayoutBinding((RelativeLayout) rootView, indicator, ivXiu, overlay,
          showAllFestival, tvDistance, tvFesName, tvLunal, tvSolar);
    }
    // Maps the ID of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
