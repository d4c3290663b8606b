/*
 * Binds the item_daily_introduce layout: a LinearLayout root holding a RelativeLayout, an image
 * view and two text views. Both inflate overloads build the view tree and pass its root to bind.
 * bind fetches the children in the order btn_dialog, img_top, num_text, type_name and stops at the
 * first one missing. The result is an immutable holder whose getRoot returns the LinearLayout.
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
 * Every public field is final and set from a non-null lookup result, so no field needs a null
 * check after binding.
 */
public final class ItemDailyIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a RelativeLayout, so code using it can treat the whole block as one view, for example
   * to attach a listener.
   */
  @NonNull
  public final RelativeLayout btnDialog;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView typeName;

  private ItemDailyIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnDialog, @NonNull ImageView imgTop, @NonNull TextView numText,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.imgTop = imgTop;
    this.numText = numText;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent; the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only shapes layout params. The explicit
    // addView runs only on request, and a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_daily_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyIntroduceBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_dialog;
      // Because of the declared RelativeLayout type, a view with this id of another class fails
      // the assignment with ClassCastException rather than reaching the null check.
      RelativeLayout btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; this matches getRoot's return type and fails if the
      // layout's root is a different class.
      return new ItemDailyIntroduceBinding((LinearLayout) rootView, btnDialog, imgTop, numText,
          typeName);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
