/*
 * Binds the ac_strive_incense_remind layout, a LinearLayout root with a Button, a nested
 * LinearLayout and two TextViews, so callers use fields instead of repeated lookups. inflate
 * builds the tree and defers to bind, which constructs the object only when all four children
 * exist.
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

public final class AcStriveIncenseRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemind;

  private AcStriveIncenseRemindBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout llRemind, @NonNull TextView tvContent, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llRemind = llRemind;
    this.tvContent = tvContent;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcStriveIncenseRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params. The caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcStriveIncenseRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the return value is the layout root. A non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.ac_strive_incense_remind, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcStriveIncenseRemindBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run btn_ok, ll_remind, tv_content, tv_remind. If btn_ok is found but ll_remind is
      // not, id is left as R.id.ll_remind and the last two are never searched.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children exist. Another root class
      // throws ClassCastException rather than the missing-view error.
      return new AcStriveIncenseRemindBinding((LinearLayout) rootView, btnOk, llRemind, tvContent,
          tvRemind);
    }
    // The thrown message uses the resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
