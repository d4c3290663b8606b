/*
 * Binds the item_dream_content layout: a LinearLayout root with an image view, a plain View, a
 * RelativeLayout and two text views. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up five children in the order btnGroup, line, reItem, tvContent, tvTitle and
 * stops at the first missing one, whose id goes into the exception message.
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

/**
 * Immutable holder; all public fields are final and non-null after bind returns.
 */
public final class ItemDreamContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnGroup;

  /**
   * Typed only as View, so any view class with this id satisfies the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout reItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemDreamContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnGroup,
      @NonNull View line, @NonNull RelativeLayout reItem, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.line = line;
    this.reItem = reItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the item is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; attaching is a separate
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dream_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamContentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnGroup;
      // A view with this id that is not an ImageView fails the assignment with ClassCastException.
      ImageView btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.line;
      // Only presence is checked here, since the target type is View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reItem;
      RelativeLayout reItem = ViewBindings.findChildViewById(rootView, id);
      if (reItem == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found; the cast requires the layout root to be a LinearLayout.
      return new ItemDreamContentBinding((LinearLayout) rootView, btnGroup, line, reItem, tvContent,
          tvTitle);
    }
    // The message uses the resource name of id, which holds the id set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
