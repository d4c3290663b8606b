/*
 * Binds the more_popup_dialog layout, a LinearLayout root with three TextViews, each found by id
 * in bind and stored in a final field. inflate creates the tree and delegates to bind, which
 * throws a NullPointerException naming the first id it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MorePopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popBtnOne;

  @NonNull
  public final TextView popBtnThree;

  @NonNull
  public final TextView popBtnTwo;

  /**
   * Reached only from bind after all three views were found; it just stores them.
   */
  private MorePopupDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView popBtnOne,
      @NonNull TextView popBtnThree, @NonNull TextView popBtnTwo) {
    this.rootView = rootView;
    this.popBtnOne = popBtnOne;
    this.popBtnThree = popBtnThree;
    this.popBtnTwo = popBtnTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView; the inflater itself never
   * attaches the root.
   */
  @NonNull
  public static MorePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is one, three, two, matching the constructor's parameter order. If both
   * pop_btn_three and pop_btn_two are absent, only pop_btn_three is reported.
   */
  @NonNull
  public static MorePopupDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_btn_one;
      TextView popBtnOne = ViewBindings.findChildViewById(rootView, id);
      if (popBtnOne == null) {
        break missingId;
      }

      id = R.id.pop_btn_three;
      TextView popBtnThree = ViewBindings.findChildViewById(rootView, id);
      if (popBtnThree == null) {
        break missingId;
      }

      id = R.id.pop_btn_two;
      TextView popBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (popBtnTwo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new MorePopupDialogBinding((LinearLayout) rootView, popBtnOne, popBtnThree, popBtnTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
