/*
 * Maps the item_my_palm row, a RelativeLayout root with a CardView, two images, three text views
 * and a plain View, onto typed public fields. Callers get a holder from inflate or from bind on an
 * existing row view. bind looks up each child by id in a fixed order, throws a
 * NullPointerException naming the first id it cannot find, and otherwise builds the holder once
 * with all of them.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemMyPalmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the androidx CardView class, so the layout must use that same class at cardview_head or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CardView cardviewHead;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  private ItemMyPalmBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardviewHead,
      @NonNull ImageView imgDelete, @NonNull ImageView imgHead, @NonNull TextView tvExplain,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardviewHead = cardviewHead;
    this.imgDelete = imgDelete;
    this.imgHead = imgHead;
    this.tvExplain = tvExplain;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row with no parent-derived layout params.
   */
  @NonNull
  public static ItemMyPalmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPalmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached by hand below, so bind gets
    // the row root itself.
    View root = inflater.inflate(R.layout.item_my_palm, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView; if two descendants share an id, whichever the search
   * reaches first is bound.
   */
  @NonNull
  public static ItemMyPalmBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardview_head;
      CardView cardviewHead = ViewBindings.findChildViewById(rootView, id);
      if (cardviewHead == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // Example: if cardview_head and img_delete are present but img_head is absent, the message
      // names img_head's resource.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root cast needs a
      // RelativeLayout.
      return new ItemMyPalmBinding((RelativeLayout) rootView, cardviewHead, imgDelete, imgHead,
          tvExplain, tvTime, tvType, viewLine);
    }
    // id is the value assigned just before the failed lookup, never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
