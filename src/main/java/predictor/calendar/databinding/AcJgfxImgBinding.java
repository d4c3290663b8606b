/*
 * Binds the ac_jgfx_img layout, a LinearLayout root holding two LinearLayouts and a
 * RelativeLayout. inflate creates the tree, and bind resolves the three ids in order, constructing
 * the binding only when all exist and otherwise throwing with the first missing id's name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcJgfxImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final LinearLayout llJgfx;

  /**
   * Typed RelativeLayout, unlike llExplain and llJgfx; the lookup in bind uses the same type, so
   * the view with id llTitle must be a RelativeLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTitle;

  private AcJgfxImgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llExplain,
      @NonNull LinearLayout llJgfx, @NonNull RelativeLayout llTitle) {
    this.rootView = rootView;
    this.llExplain = llExplain;
    this.llJgfx = llJgfx;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJgfxImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJgfxImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_jgfx_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJgfxImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Three lookups in the order llExplain, llJgfx, llTitle; a layout lacking both llJgfx and
    // llTitle is reported as missing llJgfx.
    missingId: {
      id = R.id.llExplain;
      LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.llJgfx;
      LinearLayout llJgfx = ViewBindings.findChildViewById(rootView, id);
      if (llJgfx == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // rootView, the outer LinearLayout, is a different view from the inner llExplain and llJgfx
      // LinearLayouts even though all three share a type.
      return new AcJgfxImgBinding((LinearLayout) rootView, llExplain, llJgfx, llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
