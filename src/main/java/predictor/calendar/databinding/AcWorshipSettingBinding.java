/*
 * Gives typed access to the five required children of the R.layout.ac_worship_setting layout,
 * rooted in a LinearLayout. Both inflate methods call bind, which finds every child by id in a
 * fixed order and builds the binding. If any id is absent, bind throws a NullPointerException
 * naming it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Instances come only from bind, which has checked all five children before calling the private
 * constructor.
 */
public final class AcWorshipSettingBinding implements ViewBinding {
  /**
   * bind obtains this by casting the root. The layout's top element must therefore stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRemind;

  private AcWorshipSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llRemind, @NonNull TextView tvDay,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llDay = llDay;
    this.llRemind = llRemind;
    this.tvDay = tvDay;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWorshipSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWorshipSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the attachToParent branch below does it. A true
    // value needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_worship_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWorshipSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    // A miss breaks out of this block to the throw, skipping the return. Only the first missing id
    // in the order btn_ok, ll_day, ll_remind, tv_day, tv_remind is reported.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // Reached only when all five children were found. A root other than a LinearLayout throws
      // ClassCastException here.
      return new AcWorshipSettingBinding((LinearLayout) rootView, btnOk, llDay, llRemind, tvDay,
          tvRemind);
    }
    // id was set just before the failed lookup, so the name describes the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
