/*
 * Binds the activity_consult_first layout, whose root is a RelativeLayout, to seven required
 * children: two RelativeLayouts, two TextViews, an ImageView, a Button and a HandyGridView.
 * inflate creates the tree and delegates to bind; bind checks each child in a fixed order and
 * throws for the first absent one, so returned bindings hold no nulls.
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

import com.huxq17.handygridview.HandyGridView;

import predictor.calendar.R;

public final class ActivityConsultFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, unlike btnOk which is a Button, so only btnOk offers the TextView text
   * methods.
   */
  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final Button btnOk;

  /**
   * Only the reference is held here; the grid's adapter and behaviour are configured by callers.
   */
  @NonNull
  public final HandyGridView gridView;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView typeNum;

  private ActivityConsultFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDel,
      @NonNull Button btnOk, @NonNull HandyGridView gridView, @NonNull TextView textTop,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView typeNum) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnOk = btnOk;
    this.gridView = gridView;
    this.textTop = textTop;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.typeNum = typeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), producing a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; a non-null parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_consult_first, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is invoked on it when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultFirstBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception after the labeled block can name the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.grid_view;
      HandyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.type_num;
      TextView typeNum = ViewBindings.findChildViewById(rootView, id);
      if (typeNum == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout root has that type; another type throws
      // ClassCastException.
      return new ActivityConsultFirstBinding((RelativeLayout) rootView, btnDel, btnOk, gridView,
          textTop, titleLayout, topLayout, typeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
