/*
 * Binds the ac_input_name layout, a LinearLayout root with a button, two EditText fields, two
 * TextViews and a TitleBarView2. inflate creates and optionally attaches the tree, then bind
 * resolves the six ids in turn. The binding exists only if all six are found; otherwise a
 * NullPointerException names the first missing one. Fields are final, so a binding never switches
 * to another tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcInputNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etMan;

  @NonNull
  public final EditText etWoman;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  private AcInputNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etMan, @NonNull EditText etWoman, @NonNull TitleBarView2 title,
      @NonNull TextView tvMan, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etMan = etMan;
    this.etWoman = etWoman;
    this.title = title;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated LinearLayout, not parent, so bind
    // receives the right root.
    View root = inflater.inflate(R.layout.ac_input_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInputNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups in field order from btn_ok to tv_woman; for a layout missing only et_woman, the
    // method throws naming et_woman after btn_ok and et_man were found.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_man;
      EditText etMan = ViewBindings.findChildViewById(rootView, id);
      if (etMan == null) {
        break missingId;
      }

      id = R.id.et_woman;
      EditText etWoman = ViewBindings.findChildViewById(rootView, id);
      if (etWoman == null) {
        break missingId;
      }

      // The id name title also appears in AcHistoryTodayBinding; each binding searches only its
      // own rootView, so sharing the id across layouts does not mix the trees.
      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new AcInputNameBinding((LinearLayout) rootView, btnOk, etMan, etWoman, title, tvMan,
          tvWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
