/*
 * Binds the ac_content_manager layout, whose root is a RelativeLayout, to eleven child views:
 * three Buttons, three LinearLayouts, an ImageView, two FrameLayouts and two TextViews. inflate
 * inflates the layout without attaching it, optionally adds it to a parent, and calls bind. bind
 * checks the eleven ids in declaration order and throws a NullPointerException naming the first
 * one it cannot find. getRoot returns the RelativeLayout type, so callers get that type without a
 * cast.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcContentManagerBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout; bind casts the view it receives to this type, so any other
   * root fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Typed as LinearLayout, so callers have only View and LinearLayout methods on it, and the
   * lookup in bind requires the view under btnLeft to be that type.
   */
  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSort;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDescrib;

  @NonNull
  public final FrameLayout testBed;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvDescrib;

  @NonNull
  public final TextView tvTip;

  /**
   * Private: bind is the only caller, and it passes each view only after a non-null check, so all
   * eleven fields hold non-null views.
   */
  private AcContentManagerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout btnLeft, @NonNull Button btnOk, @NonNull Button btnSort,
      @NonNull ImageView imgLeft, @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDescrib,
      @NonNull FrameLayout testBed, @NonNull FrameLayout title, @NonNull TextView tvDescrib,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLeft = btnLeft;
    this.btnOk = btnOk;
    this.btnSort = btnSort;
    this.imgLeft = imgLeft;
    this.llConfirm = llConfirm;
    this.llDescrib = llDescrib;
    this.testBed = testBed;
    this.title = title;
    this.tvDescrib = tvDescrib;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcContentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcContentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ac_content_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcContentManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnSort;
      Button btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llDescrib;
      LinearLayout llDescrib = ViewBindings.findChildViewById(rootView, id);
      if (llDescrib == null) {
        break missingId;
      }

      // The layout id is test_bed; the field stores it as testBed.
      id = R.id.test_bed;
      FrameLayout testBed = ViewBindings.findChildViewById(rootView, id);
      if (testBed == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDescrib;
      TextView tvDescrib = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrib == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all eleven lookups pass, so a wrong root type
      // surfaces here and not as a missing-id error.
      return new AcContentManagerBinding((RelativeLayout) rootView, btnCancel, btnLeft, btnOk,
          btnSort, imgLeft, llConfirm, llDescrib, testBed, title, tvDescrib, tvTip);
    }
    // If btnCancel and btnLeft are found but btnOk is not, id still equals R.id.btnOk, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
