/*
 * Binds the four required views of the ac_fate_input layout: a Button, a CheckBox and the app
 * classes GossipAnimView and DragonAnimView. Both inflate overloads end in bind, which looks the
 * views up in field order and throws a NullPointerException naming the first missing id. The
 * layout root must be a LinearLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.new_bazi.DragonAnimView;
import predictor.calendar.ui.new_bazi.GossipAnimView;

/**
 * 命运输入界面
 */
public final class AcFateInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBirthday;

  /**
   * Typed as GossipAnimView, not Button, so the element with id btn_ok must be that class or a
   * subclass of it. Otherwise its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final GossipAnimView btnOk;

  @NonNull
  public final CheckBox cbGender;

  @NonNull
  public final DragonAnimView dragonAnimView;

  private AcFateInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnBirthday,
      @NonNull GossipAnimView btnOk, @NonNull CheckBox cbGender,
      @NonNull DragonAnimView dragonAnimView) {
    this.rootView = rootView;
    this.btnBirthday = btnBirthday;
    this.btnOk = btnOk;
    this.cbGender = cbGender;
    this.dragonAnimView = dragonAnimView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_fate_input, parent, false);
    if (attachToParent) {
      // root is added after inflating. A null parent with attachToParent true throws here, and if
      // bind then fails, root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFateInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_birthday;
      Button btnBirthday = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthday == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      GossipAnimView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_gender;
      CheckBox cbGender = ViewBindings.findChildViewById(rootView, id);
      if (cbGender == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, so the field name matches it directly
      // instead of being converted from underscores.
      id = R.id.dragonAnimView;
      DragonAnimView dragonAnimView = ViewBindings.findChildViewById(rootView, id);
      if (dragonAnimView == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root that is not a LinearLayout fails
      // only once every child has been found.
      return new AcFateInputBinding((LinearLayout) rootView, btnBirthday, btnOk, cbGender,
          dragonAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
