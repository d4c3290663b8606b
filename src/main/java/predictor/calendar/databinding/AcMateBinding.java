/*
 * Gives typed access to the children of the ac_mate layout: an image, three LineProgress views and
 * an explanation text, all under a LinearLayout root. inflate creates the tree and passes the root
 * to bind. bind looks up the five ids in declaration order and fails on the first one that is
 * absent, so a successful binding always holds all five views.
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

public final class AcMateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Each of the three progress fields has its own id, lp_progress1, lp_progress2 and lp_progress3,
   * and is found separately; they are distinct views of the same class.
   */
  @NonNull
  public final LineProgress lpProgress1;

  @NonNull
  public final LineProgress lpProgress2;

  @NonNull
  public final LineProgress lpProgress3;

  @NonNull
  public final TextView tvExplain;

  private AcMateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LineProgress lpProgress1, @NonNull LineProgress lpProgress2,
      @NonNull LineProgress lpProgress3, @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lpProgress1 = lpProgress1;
    this.lpProgress2 = lpProgress2;
    this.lpProgress3 = lpProgress3;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params; with false the returned view is the layout root,
    // which bind needs.
    View root = inflater.inflate(R.layout.ac_mate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and end at the first null, so if both lp_progress2 and tv_explain
    // are absent, only lp_progress2 is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lp_progress1;
      LineProgress lpProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (lpProgress1 == null) {
        break missingId;
      }

      id = R.id.lp_progress2;
      LineProgress lpProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (lpProgress2 == null) {
        break missingId;
      }

      id = R.id.lp_progress3;
      LineProgress lpProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (lpProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // The three LineProgress arguments are positional and share a type, so their order here must
      // match the constructor's or the fields would silently refer to the wrong bars.
      return new AcMateBinding((LinearLayout) rootView, ivImage, lpProgress1, lpProgress2,
          lpProgress3, tvExplain);
    }
    // Converts the failing id to its resource name so the NullPointerException identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
