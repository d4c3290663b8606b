/*
 * Wraps item_virtue_top: a LinearLayout root holding a RoundImageView, an ImageView, two nested
 * LinearLayouts, three text views and a plain View. inflate creates this tree, and bind finds the
 * eight children by id in the order they are declared before building the binding. The first id
 * not found ends the search and becomes the NullPointerException message. A layout that drops any
 * one of these views therefore fails at bind time rather than when a field is used.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RoundImageView;

public final class ItemVirtueTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llRound;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed only as View, so a view of any class in the layout with this id is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemVirtueTopBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgHead,
      @NonNull ImageView imgTop, @NonNull LinearLayout llItem, @NonNull LinearLayout llRound,
      @NonNull TextView tvName, @NonNull TextView tvTop, @NonNull TextView tvValue,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgTop = imgTop;
    this.llItem = llItem;
    this.llRound = llRound;
    this.tvName = tvName;
    this.tvTop = tvTop;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtueTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtueTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below when asked; a true attachToParent
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_virtue_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtueTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each id is assigned before its lookup, so the break leaves the failing id behind. For
    // example, a missing ll_round stops the search after img_head, img_top and ll_item were found,
    // and the message names ll_round.
    missingId: {
      id = R.id.img_head;
      // The result of findChildViewById is cast to RoundImageView on assignment, so a view with
      // this id of another class throws ClassCastException here instead of yielding null.
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_round;
      LinearLayout llRound = ViewBindings.findChildViewById(rootView, id);
      if (llRound == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemVirtueTopBinding((LinearLayout) rootView, imgHead, imgTop, llItem, llRound,
          tvName, tvTop, tvValue, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
