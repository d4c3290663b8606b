/*
 * Binds the meihua_share_bitmap layout, a RelativeLayout root holding one ImageView and six
 * TextViews, each exposed as a final field. inflate creates the tree and forwards it to bind. bind
 * resolves the seven ids in order and builds the instance only if every one is found. Otherwise it
 * throws with the name of the first missing id.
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

public final class MeihuaShareBitmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvGuaColor;

  @NonNull
  public final TextView tvGuaFu;

  @NonNull
  public final TextView tvGuaName;

  @NonNull
  public final TextView tvGuaNumber;

  @NonNull
  public final TextView tvNumberGua;

  private MeihuaShareBitmapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTop,
      @NonNull TextView tvFullName, @NonNull TextView tvGuaColor, @NonNull TextView tvGuaFu,
      @NonNull TextView tvGuaName, @NonNull TextView tvGuaNumber, @NonNull TextView tvNumberGua) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.tvFullName = tvFullName;
    this.tvGuaColor = tvGuaColor;
    this.tvGuaFu = tvGuaFu;
    this.tvGuaName = tvGuaName;
    this.tvGuaNumber = tvGuaNumber;
    this.tvNumberGua = tvNumberGua;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither given container layout params nor attached.
   */
  @NonNull
  public static MeihuaShareBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the inflater never attaches, and the root is
   * added afterwards so the returned root is the layout's own.
   */
  @NonNull
  public static MeihuaShareBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meihua_share_bitmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the ids among the descendants of rootView. For example, if tv_gua_fu is missing,
   * the block exits with id set to R.id.tv_gua_fu, and tv_gua_name, tv_gua_number and
   * tv_number_gua are never looked up.
   */
  @NonNull
  public static MeihuaShareBitmapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_gua_color;
      TextView tvGuaColor = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaColor == null) {
        break missingId;
      }

      id = R.id.tv_gua_fu;
      TextView tvGuaFu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaFu == null) {
        break missingId;
      }

      id = R.id.tv_gua_name;
      TextView tvGuaName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaName == null) {
        break missingId;
      }

      id = R.id.tv_gua_number;
      TextView tvGuaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_gua;
      TextView tvNumberGua = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberGua == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new MeihuaShareBitmapBinding((RelativeLayout) rootView, imgTop, tvFullName, tvGuaColor,
          tvGuaFu, tvGuaName, tvGuaNumber, tvNumberGua);
    }
    // Converts the failing id to its resource name so the NullPointerException message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
