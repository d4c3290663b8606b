/*
 * Binds one item view: a RelativeLayout root holding the guaBtn Button, the guaImg image and two
 * text views, guaName and guaTxt. inflate builds the tree from R.layout.bugua_dialog_item_view,
 * and bind resolves the four children and constructs the binding. Because every field is final and
 * non-null, a caller can keep the binding and update the same views repeatedly without further
 * lookups.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class BuguaDialogItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button guaBtn;

  @NonNull
  public final ImageView guaImg;

  @NonNull
  public final TextView guaName;

  @NonNull
  public final TextView guaTxt;

  private BuguaDialogItemViewBinding(@NonNull RelativeLayout rootView, @NonNull Button guaBtn,
      @NonNull ImageView guaImg, @NonNull TextView guaName, @NonNull TextView guaTxt) {
    this.rootView = rootView;
    this.guaBtn = guaBtn;
    this.guaImg = guaImg;
    this.guaName = guaName;
    this.guaTxt = guaTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuguaDialogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuguaDialogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, keeping bind's input equal to the
    // RelativeLayout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bugua_dialog_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuguaDialogItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order gua_btn, gua_img, gua_name, gua_txt, and the first missing one is
    // the one reported. findChildViewById is generic, so each declared local type decides the
    // cast: a gua_btn view that is not a Button fails with ClassCastException on assignment.
    missingId: {
      id = R.id.gua_btn;
      Button guaBtn = ViewBindings.findChildViewById(rootView, id);
      if (guaBtn == null) {
        break missingId;
      }

      id = R.id.gua_img;
      ImageView guaImg = ViewBindings.findChildViewById(rootView, id);
      if (guaImg == null) {
        break missingId;
      }

      id = R.id.gua_name;
      TextView guaName = ViewBindings.findChildViewById(rootView, id);
      if (guaName == null) {
        break missingId;
      }

      id = R.id.gua_txt;
      TextView guaTxt = ViewBindings.findChildViewById(rootView, id);
      if (guaTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed.
      return new BuguaDialogItemViewBinding((RelativeLayout) rootView, guaBtn, guaImg, guaName,
          guaTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
