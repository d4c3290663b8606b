/*
 * Holds the views of layout ac_addwish: a RelativeLayout root, two Buttons, two EditTexts, three
 * LinearLayouts, four TextViews and a nested RelativeLayout. Both inflate overloads create the
 * tree and hand its root to bind. bind finds the twelve children by ID in a fixed order and
 * creates the binding only if none is missing, so every public field is non-null. The first absent
 * ID stops the search and is reported by resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcAddwishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnOk2;

  @NonNull
  public final EditText etText;

  @NonNull
  public final EditText etText2;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final LinearLayout llWrite;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvWrite;

  /**
   * A RelativeLayout found below the root by its own ID, distinct from rootView even though both
   * have the same type.
   */
  @NonNull
  public final RelativeLayout worshipGuide4;

  private AcAddwishBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnOk2, @NonNull EditText etText, @NonNull EditText etText2,
      @NonNull LinearLayout llDay, @NonNull LinearLayout llRemind, @NonNull LinearLayout llWrite,
      @NonNull TextView tvCount, @NonNull TextView tvDay, @NonNull TextView tvRemind,
      @NonNull TextView tvWrite, @NonNull RelativeLayout worshipGuide4) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnOk2 = btnOk2;
    this.etText = etText;
    this.etText2 = etText2;
    this.llDay = llDay;
    this.llRemind = llRemind;
    this.llWrite = llWrite;
    this.tvCount = tvCount;
    this.tvDay = tvDay;
    this.tvRemind = tvRemind;
    this.tvWrite = tvWrite;
    this.worshipGuide4 = worshipGuide4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAddwishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAddwishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root even when parent is given; with
    // attachToParent true, the root is added by hand, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.ac_addwish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAddwishBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run from btn_ok to worship_guide4 in this order; when several views are missing,
      // only the first in this order is reported.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // btn_ok and btn_ok2 are separate IDs, and each must be present; finding one does not
      // satisfy the other.
      id = R.id.btn_ok2;
      Button btnOk2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOk2 == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.et_text2;
      EditText etText2 = ViewBindings.findChildViewById(rootView, id);
      if (etText2 == null) {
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

      id = R.id.ll_write;
      LinearLayout llWrite = ViewBindings.findChildViewById(rootView, id);
      if (llWrite == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      // The search covers every view under the root, so this nested RelativeLayout can sit at any
      // depth.
      id = R.id.worship_guide4;
      RelativeLayout worshipGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (worshipGuide4 == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found, so a root of another type fails
      // here with a ClassCastException and not the missing-view message.
      return new AcAddwishBinding((RelativeLayout) rootView, btnOk, btnOk2, etText, etText2, llDay,
          llRemind, llWrite, tvCount, tvDay, tvRemind, tvWrite, worshipGuide4);
    }
    // id names the failed lookup: for example, R.id.tv_count when all views through ll_write were
    // found. getResourceName turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
