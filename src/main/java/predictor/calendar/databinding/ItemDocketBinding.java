/*
 * Binds the item_docket layout, a RelativeLayout root with an image view, a nested RelativeLayout
 * and three text views. Both inflate overloads create the tree and call bind. bind looks each
 * child up by its camel-case id in declaration order and builds an immutable holder, or throws
 * naming the first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * The constructor is private, so instances exist only after bind has confirmed all five children.
 */
public final class ItemDocketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView docIcon;

  /**
   * Exposed as a RelativeLayout group, so callers can treat the whole date area as one view.
   */
  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  private ItemDocketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView docIcon,
      @NonNull RelativeLayout rlDate, @NonNull TextView tvContent, @NonNull TextView tvDistance,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.docIcon = docIcon;
    this.rlDate = rlDate;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by the explicit
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_docket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocketBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // The ids here are camel case, such as docIcon, and match the field names one-to-one; the
      // first lookup sets the id that the error reports if docIcon is absent.
      id = R.id.docIcon;
      ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
      if (docIcon == null) {
        break missingId;
      }

      id = R.id.rlDate;
      // The RelativeLayout type is checked on assignment, so a view with this id of another class
      // fails with ClassCastException before the null check.
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout's root to be a RelativeLayout,
      // matching getRoot.
      return new ItemDocketBinding((RelativeLayout) rootView, docIcon, rlDate, tvContent,
          tvDistance, tvTitle);
    }
    // id was last assigned just before the failing lookup, so for a missing tvDistance the message
    // names tvDistance, not tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
