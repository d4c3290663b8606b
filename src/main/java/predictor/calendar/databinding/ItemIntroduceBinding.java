/*
 * Gives typed access to a title, a content text and a top image in the item_introduce layout,
 * whose root is a ConstraintLayout. inflate builds the views and calls bind. bind finds the three
 * children by ID in order, and a missing one ends in an exception that names its ID. The root is
 * exposed twice, through getRoot and through the item field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dialogTopImg;

  /**
   * Holds the same object as rootView; bind assigns the root itself here rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout item;

  private ItemIntroduceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogContent,
      @NonNull TextView dialogTitle, @NonNull ImageView dialogTopImg,
      @NonNull ConstraintLayout item) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.dialogTopImg = dialogTopImg;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, because attach is false. The explicit
    // addView below attaches the root, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three children are looked up among rootView's descendants. The two casts to
   * ConstraintLayout throw ClassCastException if the root is another type.
   */
  @NonNull
  public static ItemIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_top_img;
      ImageView dialogTopImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopImg == null) {
        break missingId;
      }

      // There is no lookup or null check for item, because it is the root view cast to
      // ConstraintLayout.
      ConstraintLayout item = (ConstraintLayout) rootView;

      return new ItemIntroduceBinding((ConstraintLayout) rootView, dialogContent, dialogTitle,
          dialogTopImg, item);
    }
    // id keeps the value set before the failed lookup, so the message names the first missing of
    // the three IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
