/*
 * Binds the item_dream_xiangguan layout: a LinearLayout root holding an ImageButton, a plain View,
 * a RelativeLayout and a text view. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves the four children in order and returns a holder only when all exist;
 * otherwise it throws, naming the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Once built, an instance always refers to the same four children and root, because every field is
 * final and set only by the private constructor.
 */
public final class ItemDreamXiangguanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageButton, so the view with id btnGroup in this layout must be an ImageButton or
   * a subclass of it.
   */
  @NonNull
  public final ImageButton btnGroup;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout reItem;

  @NonNull
  public final TextView tvTitle;

  private ItemDreamXiangguanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnGroup, @NonNull View line, @NonNull RelativeLayout reItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.line = line;
    this.reItem = reItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamXiangguanBinding inflate(@NonNull LayoutInflater inflater) {
    // The item is inflated without a parent and not attached; the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamXiangguanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the optional addView afterwards requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dream_xiangguan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamXiangguanBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnGroup;
      // A view of another class under this id fails the assignment with ClassCastException before
      // the null check.
      ImageButton btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reItem;
      RelativeLayout reItem = ViewBindings.findChildViewById(rootView, id);
      if (reItem == null) {
        break missingId;
      }

      // tvTitle is looked up last, so it is reported only when the other three views are present.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemDreamXiangguanBinding((LinearLayout) rootView, btnGroup, line, reItem,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
