/*
 * Gives typed access to the eleven child views of title_weather_set_view, a LinearLayout
 * containing two RelativeLayout sections. Each section holds its own containers, images and texts.
 * inflate builds the tree and hands its root to bind. bind resolves every child by id in
 * declaration order and stops at the first one missing, throwing with that view's resource name.
 * The resulting holder is immutable, and getRoot returns the LinearLayout root.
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

public final class TitleWeatherSetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEditCancel;

  @NonNull
  public final ImageView imgEditSave;

  @NonNull
  public final ImageView imgNormalFinish;

  /**
   * Despite its name, this field is typed and looked up as a TextView. Treating it as an ImageView
   * would fail the cast.
   */
  @NonNull
  public final TextView imgNormalRefresh;

  @NonNull
  public final LinearLayout llEditCancel;

  @NonNull
  public final LinearLayout llEditSave;

  @NonNull
  public final LinearLayout llNormalFinish;

  @NonNull
  public final LinearLayout llNormalRefresh;

  /**
   * rlEdit and rlNormal are both bound unconditionally; this class does not set or switch the
   * visibility of either.
   */
  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final TextView tvNormalName;

  private TitleWeatherSetViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEditCancel, @NonNull ImageView imgEditSave,
      @NonNull ImageView imgNormalFinish, @NonNull TextView imgNormalRefresh,
      @NonNull LinearLayout llEditCancel, @NonNull LinearLayout llEditSave,
      @NonNull LinearLayout llNormalFinish, @NonNull LinearLayout llNormalRefresh,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlNormal,
      @NonNull TextView tvNormalName) {
    this.rootView = rootView;
    this.imgEditCancel = imgEditCancel;
    this.imgEditSave = imgEditSave;
    this.imgNormalFinish = imgNormalFinish;
    this.imgNormalRefresh = imgNormalRefresh;
    this.llEditCancel = llEditCancel;
    this.llEditSave = llEditSave;
    this.llNormalFinish = llNormalFinish;
    this.llNormalRefresh = llNormalRefresh;
    this.rlEdit = rlEdit;
    this.rlNormal = rlNormal;
    this.tvNormalName = tvNormalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWeatherSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWeatherSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the inflated LinearLayout. The parent is still
    // used to generate layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.title_weather_set_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWeatherSetViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Eleven lookups run in sequence, and id is overwritten before each one. For example, if every
    // view before rlEdit is found but rlEdit is not, the break leaves id set to rlEdit's id and
    // the exception names it. Views after the failing one are never looked up.
    missingId: {
      id = R.id.imgEditCancel;
      ImageView imgEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgEditCancel == null) {
        break missingId;
      }

      id = R.id.imgEditSave;
      ImageView imgEditSave = ViewBindings.findChildViewById(rootView, id);
      if (imgEditSave == null) {
        break missingId;
      }

      id = R.id.imgNormalFinish;
      ImageView imgNormalFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgNormalFinish == null) {
        break missingId;
      }

      // The generic findChildViewById returns whatever type the variable declares. A view under
      // this id that is not a TextView causes a ClassCastException rather than a null result.
      id = R.id.imgNormalRefresh;
      TextView imgNormalRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgNormalRefresh == null) {
        break missingId;
      }

      id = R.id.llEditCancel;
      LinearLayout llEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (llEditCancel == null) {
        break missingId;
      }

      id = R.id.llEditSave;
      LinearLayout llEditSave = ViewBindings.findChildViewById(rootView, id);
      if (llEditSave == null) {
        break missingId;
      }

      id = R.id.llNormalFinish;
      LinearLayout llNormalFinish = ViewBindings.findChildViewById(rootView, id);
      if (llNormalFinish == null) {
        break missingId;
      }

      id = R.id.llNormalRefresh;
      LinearLayout llNormalRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llNormalRefresh == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlNormal;
      RelativeLayout rlNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.tvNormalName;
      TextView tvNormalName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalName == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root must be a LinearLayout for the
      // cast to succeed.
      return new TitleWeatherSetViewBinding((LinearLayout) rootView, imgEditCancel, imgEditSave,
          imgNormalFinish, imgNormalRefresh, llEditCancel, llEditSave, llNormalFinish,
          llNormalRefresh, rlEdit, rlNormal, tvNormalName);
    }
    // Runs only after a break, when id still holds the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
