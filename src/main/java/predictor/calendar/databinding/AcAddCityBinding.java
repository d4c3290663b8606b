/*
 * Holds the views of layout ac_add_city: a search EditText, a GridView, a clear ImageView, four
 * LinearLayouts, a ProgressBar, a ListView and a cancel TextView. inflate creates the tree and
 * passes its root to bind. bind finds each child by ID in a fixed order, and it takes llRoot from
 * the root itself and does not look it up. The binding is created only when every lookup succeeds.
 * Otherwise the first missing ID is named in a NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcAddCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final GridView gvCitys;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llHotCity;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Refers to the same LinearLayout object as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar loadCityIcon;

  @NonNull
  public final ListView lvResult;

  @NonNull
  public final TextView tvCancel;

  private AcAddCityBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull GridView gvCitys, @NonNull ImageView imgClear, @NonNull LinearLayout llHotCity,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llResult, @NonNull LinearLayout llRoot,
      @NonNull ProgressBar loadCityIcon, @NonNull ListView lvResult, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.gvCitys = gvCitys;
    this.imgClear = imgClear;
    this.llHotCity = llHotCity;
    this.llMain = llMain;
    this.llResult = llResult;
    this.llRoot = llRoot;
    this.loadCityIcon = loadCityIcon;
    this.lvResult = lvResult;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached by the inflater, so the root
    // and not parent reaches bind; attaching by hand then needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAddCityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Each lookup overwrites id before it searches, so at the throw below id always names the
      // view that failed.
      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.gvCitys;
      GridView gvCitys = ViewBindings.findChildViewById(rootView, id);
      if (gvCitys == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.llHotCity;
      LinearLayout llHotCity = ViewBindings.findChildViewById(rootView, id);
      if (llHotCity == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so a lookup for the root's
      // own ID would return null and fail; the root is cast directly instead. A root that is not a
      // LinearLayout throws a ClassCastException here, before the remaining lookups run.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.loadCityIcon;
      ProgressBar loadCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadCityIcon == null) {
        break missingId;
      }

      id = R.id.lvResult;
      ListView lvResult = ViewBindings.findChildViewById(rootView, id);
      if (lvResult == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding's root and once as llRoot, so
      // getRoot() and llRoot return the same view.
      return new AcAddCityBinding((LinearLayout) rootView, edSearch, gvCitys, imgClear, llHotCity,
          llMain, llResult, llRoot, loadCityIcon, lvResult, tvCancel);
    }
    // If, for example, edSearch, gvCitys and img_clear are found but llHotCity is not, id is
    // R.id.llHotCity and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
