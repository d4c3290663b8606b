/*
 * Holds typed handles to the item_subscribe_category layout, whose RelativeLayout root contains a
 * delete image, a linear layout and a text view. inflate builds the tree from the inflater and
 * passes it to bind, and bind can also be called directly on any root of this layout. bind looks
 * up the three children in a fixed order, takes the root itself as rlSubscribe, and builds the
 * holder only when all three lookups succeed. A missing child ends in an exception that names its
 * id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemSubscribeCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * rlSubscribe is the root view itself, not a separate child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSubscribe;

  @NonNull
  public final TextView textItem;

  /**
   * Private, so bind is the only caller, and it passes the root twice: once as rootView and once
   * as rlSubscribe.
   */
  private ItemSubscribeCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDel,
      @NonNull LinearLayout btnLayout, @NonNull RelativeLayout rlSubscribe,
      @NonNull TextView textItem) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnLayout = btnLayout;
    this.rlSubscribe = rlSubscribe;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is decided by the flag below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_subscribe_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the missing view's id in place for the
    // message.
    missingId: {
      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      // Cast without an id update: a root of another type fails here with ClassCastException, and
      // no lookup is involved.
      RelativeLayout rlSubscribe = (RelativeLayout) rootView;

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new ItemSubscribeCategoryBinding((RelativeLayout) rootView, btnDel, btnLayout,
          rlSubscribe, textItem);
    }
    // Reached only by break, once id holds btn_del, btn_layout or text_item, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
