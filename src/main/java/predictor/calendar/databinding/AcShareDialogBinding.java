/*
 * Gives typed access to the views of the ac_share_dialog layout: a RelativeLayout root and five
 * required children. Either inflate overload builds the view tree and passes it to bind, which
 * looks up each child by id and fails fast if one is absent. bind can also be called on a tree
 * inflated elsewhere. The resulting object only holds fixed references and does no further work.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;

/**
 * Generated
 */
public final class AcShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final GrapeGridview gvGrid;

  @NonNull
  public final ImageView imgShareBig;

  @NonNull
  public final ImageView imgShareImg;

  @NonNull
  public final LinearLayout llBottom;

  private AcShareDialogBinding(@NonNull RelativeLayout rootView, @NonNull View background,
      @NonNull GrapeGridview gvGrid, @NonNull ImageView imgShareBig,
      @NonNull ImageView imgShareImg, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.background = background;
    this.gvGrid = gvGrid;
    this.imgShareBig = imgShareBig;
    this.imgShareImg = imgShareImg;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while the
    // add happens explicitly below; passing attachToParent as true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ac_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so the error names
    // the first missing view in this order. For example, with background found and gv_grid absent,
    // the message ends in a resource name of the form package:id/gv_grid.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.gv_grid;
      GrapeGridview gvGrid = ViewBindings.findChildViewById(rootView, id);
      if (gvGrid == null) {
        break missingId;
      }

      id = R.id.img_share_big;
      ImageView imgShareBig = ViewBindings.findChildViewById(rootView, id);
      if (imgShareBig == null) {
        break missingId;
      }

      id = R.id.img_share_img;
      ImageView imgShareImg = ViewBindings.findChildViewById(rootView, id);
      if (imgShareImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new AcShareDialogBinding((RelativeLayout) rootView, background, gvGrid, imgShareBig,
          imgShareImg, llBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
