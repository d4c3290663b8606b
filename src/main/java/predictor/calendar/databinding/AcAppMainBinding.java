/*
 * Binds ac_app_main, whose RelativeLayout root holds a DrawerLayout, a menu LinearLayout and an
 * included list layout with the ID content. The included list layout is wrapped in a
 * CalenderListLayoutBinding. bind resolves these in order and throws with the first absent ID. It
 * also publishes the root a second time as the rlParent field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcAppMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the nested binding for the include, not a View. Its children are reached through this
   * object's own fields.
   */
  @NonNull
  public final CalenderListLayoutBinding content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final RelativeLayout rlParent;

  private AcAppMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CalenderListLayoutBinding content, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout menuLayout, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.menuLayout = menuLayout;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAppMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_app_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAppMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs right after content is found and before drawerLayout and menu_layout
      // are checked. Any exception from it therefore comes first.
      CalenderListLayoutBinding binding_content = CalenderListLayoutBinding.bind(content);

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // rlParent is not looked up, because findChildViewById searches only below rootView. It is
      // the root itself, so rlParent and getRoot() return the same object.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new AcAppMainBinding((RelativeLayout) rootView, binding_content, drawerLayout,
          menuLayout, rlParent);
    }
    // id holds whichever of content, drawerLayout or menu_layout was tried last. That is the first
    // one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
