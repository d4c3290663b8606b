/*
 * Wraps the item_my_comprehensive layout, giving typed access to its LinearLayout root and five
 * required children, among them an order-time text view. inflate creates the tree and optionally
 * adds it to a parent, then delegates to bind. bind finds each child by id, throws on the first
 * one absent, and only then builds the binding. Callers read the public fields and add getRoot to
 * their container.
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

public final class ItemMyComprehensiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAstrolabe;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvOrderTime;

  private ItemMyComprehensiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAstrolabe, @NonNull ImageView imgSelect, @NonNull TextView tvBirthday,
      @NonNull TextView tvGender, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.imgAstrolabe = imgAstrolabe;
    this.imgSelect = imgSelect;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyComprehensiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root lacks container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyComprehensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the item root for bind; the parent still
    // supplies layout params, and attaching happens in the next step if requested.
    View root = inflater.inflate(R.layout.item_my_comprehensive, parent, false);
    // attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyComprehensiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out to the error below.
    int id;
    // Example: if img_select is missing, the break happens with id equal to R.id.img_select, the
    // already-found astrolabe image is discarded, and the three later ids are never checked.
    missingId: {
      id = R.id.img_astrolabe;
      ImageView imgAstrolabe = ViewBindings.findChildViewById(rootView, id);
      if (imgAstrolabe == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Only reached after all five views are found; throws ClassCastException if the layout's
      // root element is not a LinearLayout.
      return new ItemMyComprehensiveBinding((LinearLayout) rootView, imgAstrolabe, imgSelect,
          tvBirthday, tvGender, tvOrderTime);
    }
    // Looks up the resource name for whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
