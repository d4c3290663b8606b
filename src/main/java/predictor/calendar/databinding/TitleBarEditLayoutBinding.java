/*
 * Binds the title_bar_edit_layout layout, a LinearLayout root with eighteen child views: seven
 * ImageViews, six LinearLayouts, three RelativeLayouts and two TextViews. inflate creates the tree
 * and passes its root to bind, which resolves every child by id in a fixed order. The binding is
 * constructed only after all eighteen are found. A failed lookup ends bind with a
 * NullPointerException naming that id, so no partly filled binding is ever returned. Callers then
 * reach each view through its public final field and the root through getRoot.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class TitleBarEditLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and holds a view that bind found under
   * the root.
   */
  @NonNull
  public final ImageView imgCreateFinish;

  @NonNull
  public final ImageView imgCreateSave;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgEditCancel;

  @NonNull
  public final ImageView imgEditFinish;

  @NonNull
  public final ImageView imgEditSave;

  @NonNull
  public final LinearLayout llCreateFinish;

  @NonNull
  public final LinearLayout llCreateSave;

  @NonNull
  public final LinearLayout llEDit;

  @NonNull
  public final LinearLayout llEditCancel;

  @NonNull
  public final LinearLayout llEditFinish;

  @NonNull
  public final LinearLayout llEditSave;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlEditDo;

  @NonNull
  public final TextView tvAcCreateName;

  @NonNull
  public final TextView tvAcEditName;

  /**
   * Private so instances come only from bind, after every view has been found; the arguments
   * follow the field order.
   */
  private TitleBarEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCreateFinish,
      @NonNull ImageView imgCreateSave, @NonNull ImageView imgDelete, @NonNull ImageView imgEdit,
      @NonNull ImageView imgEditCancel, @NonNull ImageView imgEditFinish, @NonNull ImageView imgEditSave,
      @NonNull LinearLayout llCreateFinish, @NonNull LinearLayout llCreateSave, @NonNull LinearLayout llEDit,
      @NonNull LinearLayout llEditCancel, @NonNull LinearLayout llEditFinish, @NonNull LinearLayout llEditSave,
      @NonNull RelativeLayout rlCreate, @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlEditDo,
      @NonNull TextView tvAcCreateName, @NonNull TextView tvAcEditName) {
    this.rootView = rootView;
    this.imgCreateFinish = imgCreateFinish;
    this.imgCreateSave = imgCreateSave;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgEditCancel = imgEditCancel;
    this.imgEditFinish = imgEditFinish;
    this.imgEditSave = imgEditSave;
    this.llCreateFinish = llCreateFinish;
    this.llCreateSave = llCreateSave;
    this.llEDit = llEDit;
    this.llEditCancel = llEditCancel;
    this.llEditFinish = llEditFinish;
    this.llEditSave = llEditSave;
    this.rlCreate = rlCreate;
    this.rlEdit = rlEdit;
    this.rlEditDo = rlEditDo;
    this.tvAcCreateName = tvAcCreateName;
    this.tvAcEditName = tvAcEditName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach stays false so inflate returns this layout's root rather than parent, which bind
    // needs for both the lookups and the LinearLayout cast; parent still supplies layout params.
    View root = inflater.inflate(R.layout.title_bar_edit_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eighteen lookups run in field order: images, then LinearLayouts, then RelativeLayouts,
    // then TextViews. If every view exists except rlEdit, the first fourteen succeed and the block
    // is left at rlEdit with id equal to R.id.rlEdit. rlEditDo and the two TextViews are then
    // never searched.
    missingId: {
      id = R.id.imgCreateFinish;
      ImageView imgCreateFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateFinish == null) {
        break missingId;
      }

      id = R.id.imgCreateSave;
      ImageView imgCreateSave = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateSave == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgEditCancel;
      ImageView imgEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgEditCancel == null) {
        break missingId;
      }

      id = R.id.imgEditFinish;
      ImageView imgEditFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgEditFinish == null) {
        break missingId;
      }

      id = R.id.imgEditSave;
      ImageView imgEditSave = ViewBindings.findChildViewById(rootView, id);
      if (imgEditSave == null) {
        break missingId;
      }

      id = R.id.llCreateFinish;
      LinearLayout llCreateFinish = ViewBindings.findChildViewById(rootView, id);
      if (llCreateFinish == null) {
        break missingId;
      }

      id = R.id.llCreateSave;
      LinearLayout llCreateSave = ViewBindings.findChildViewById(rootView, id);
      if (llCreateSave == null) {
        break missingId;
      }

      id = R.id.llEDit;
      LinearLayout llEDit = ViewBindings.findChildViewById(rootView, id);
      if (llEDit == null) {
        break missingId;
      }

      id = R.id.llEditCancel;
      LinearLayout llEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (llEditCancel == null) {
        break missingId;
      }

      id = R.id.llEditFinish;
      LinearLayout llEditFinish = ViewBindings.findChildViewById(rootView, id);
      if (llEditFinish == null) {
        break missingId;
      }

      id = R.id.llEditSave;
      LinearLayout llEditSave = ViewBindings.findChildViewById(rootView, id);
      if (llEditSave == null) {
        break missingId;
      }

      id = R.id.rlCreate;
      RelativeLayout rlCreate = ViewBindings.findChildViewById(rootView, id);
      if (rlCreate == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlEditDo;
      RelativeLayout rlEditDo = ViewBindings.findChildViewById(rootView, id);
      if (rlEditDo == null) {
        break missingId;
      }

      id = R.id.tvAcCreateName;
      TextView tvAcCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcCreateName == null) {
        break missingId;
      }

      id = R.id.tvAcEditName;
      TextView tvAcEditName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcEditName == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views; the cast throws
      // ClassCastException if the given root is not a LinearLayout.
      return new TitleBarEditLayoutBinding((LinearLayout) rootView, imgCreateFinish, imgCreateSave, imgDelete, imgEdit,
          imgEditCancel, imgEditFinish, imgEditSave, llCreateFinish, llCreateSave, llEDit, llEditCancel, llEditFinish,
          llEditSave, rlCreate, rlEdit, rlEditDo, tvAcCreateName, tvAcEditName);
    }
    // Converts the failing id to its full resource name, such as one ending in id/rlEdit for the
    // example above, so the message identifies the view without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
