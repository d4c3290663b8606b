/*
 * Binds ac_app_index, whose RelativeLayout root contains a DrawerLayout, a menu LinearLayout and
 * an included layout with the ID content. The included part is exposed as its own
 * AppFlipviewBinding instead of a plain View, so callers reach its children through content. All
 * lookups happen in bind, whichever inflate overload is used.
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

public final class AcAppIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the nested binding for the included layout, not the included view itself. Its root
   * view is the one found under R.id.content.
   */
  @NonNull
  public final AppFlipviewBinding content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout menuLayout;

  private AcAppIndexBinding(@NonNull RelativeLayout rootView, @NonNull AppFlipviewBinding content,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAppIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAppIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.ac_app_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAppIndexBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested binding is built as soon as content is found, before drawerLayout is checked.
      // Anything that AppFlipviewBinding.bind throws therefore surfaces before a missing drawer or
      // menu would be reported.
      AppFlipviewBinding binding_content = AppFlipviewBinding.bind(content);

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

      return new AcAppIndexBinding((RelativeLayout) rootView, binding_content, drawerLayout,
          menuLayout);
    }
    // Only the three IDs checked in this method can be named here. content counts as missing only
    // when the include's own view is absent under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
