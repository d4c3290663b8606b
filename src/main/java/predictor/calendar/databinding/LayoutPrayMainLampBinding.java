/*
 * Binds the lamp card layout, holding one image view, four LinearLayout entries and the root card.
 * Inflation from R.layout.layout_pray_main_lamp feeds bind, which finds each child by id in a set
 * order. bind throws a NullPointerException naming the first missing child; otherwise it builds a
 * binding whose references never change.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LayoutPrayMainLampBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnImgToLamp;

  @NonNull
  public final LinearLayout btnToDay;

  @NonNull
  public final LinearLayout btnToLamp;

  @NonNull
  public final LinearLayout btnToRiver;

  @NonNull
  public final LinearLayout btnToTree;

  /**
   * Holds the root card itself, which bind assigns from the cast root rather than finding by id.
   */
  @NonNull
  public final CardView paryMainUnlogin;

  /**
   * Called only by bind, once all five lookups are non-null.
   */
  private LayoutPrayMainLampBinding(@NonNull CardView rootView, @NonNull ImageView btnImgToLamp,
      @NonNull LinearLayout btnToDay, @NonNull LinearLayout btnToLamp,
      @NonNull LinearLayout btnToRiver, @NonNull LinearLayout btnToTree,
      @NonNull CardView paryMainUnlogin) {
    this.rootView = rootView;
    this.btnImgToLamp = btnImgToLamp;
    this.btnToDay = btnToDay;
    this.btnToLamp = btnToLamp;
    this.btnToRiver = btnToRiver;
    this.btnToTree = btnToTree;
    this.paryMainUnlogin = paryMainUnlogin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrayMainLampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrayMainLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the card; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_pray_main_lamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrayMainLampBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_img_to_lamp;
      ImageView btnImgToLamp = ViewBindings.findChildViewById(rootView, id);
      if (btnImgToLamp == null) {
        break missingId;
      }

      id = R.id.btn_to_day;
      LinearLayout btnToDay = ViewBindings.findChildViewById(rootView, id);
      if (btnToDay == null) {
        break missingId;
      }

      id = R.id.btn_to_lamp;
      LinearLayout btnToLamp = ViewBindings.findChildViewById(rootView, id);
      if (btnToLamp == null) {
        break missingId;
      }

      id = R.id.btn_to_river;
      LinearLayout btnToRiver = ViewBindings.findChildViewById(rootView, id);
      if (btnToRiver == null) {
        break missingId;
      }

      id = R.id.btn_to_tree;
      LinearLayout btnToTree = ViewBindings.findChildViewById(rootView, id);
      if (btnToTree == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root that is not a CardView
      // surfaces as ClassCastException rather than as the missing-view message.
      CardView paryMainUnlogin = (CardView) rootView;

      return new LayoutPrayMainLampBinding((CardView) rootView, btnImgToLamp, btnToDay, btnToLamp,
          btnToRiver, btnToTree, paryMainUnlogin);
    }
    // id still holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
