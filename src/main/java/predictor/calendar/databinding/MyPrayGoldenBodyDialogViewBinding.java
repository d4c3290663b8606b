/*
 * Binds the my_pray_golden_body_dialog_view layout, whose root is a RelativeLayout, to fourteen
 * typed child references: three frame layouts, four image views, three radio buttons, one button,
 * two text views and one linear layout. inflate creates the view tree and passes its root to bind.
 * bind looks up every child in a fixed order and builds the binding only when all are present. The
 * constructor is private, so each instance comes from bind, and its fields are final and set once.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MyPrayGoldenBodyDialogViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hasPayTips;

  @NonNull
  public final FrameLayout layoutGodCenter;

  @NonNull
  public final FrameLayout layoutGodLeft;

  @NonNull
  public final FrameLayout layoutGodRight;

  @NonNull
  public final ImageView myPrayCancel;

  @NonNull
  public final ImageView myPrayCenter;

  @NonNull
  public final ImageView myPrayLeft;

  @NonNull
  public final RadioButton myPrayRbCenter;

  @NonNull
  public final RadioButton myPrayRbLeft;

  @NonNull
  public final RadioButton myPrayRbRight;

  @NonNull
  public final ImageView myPrayRight;

  @NonNull
  public final Button myPrayStart;

  @NonNull
  public final TextView myPrayTitle;

  @NonNull
  public final LinearLayout top;

  /**
   * Receives views that bind has already found and checked for null, and only stores them; it does
   * no lookups or checks of its own.
   */
  private MyPrayGoldenBodyDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hasPayTips, @NonNull FrameLayout layoutGodCenter,
      @NonNull FrameLayout layoutGodLeft, @NonNull FrameLayout layoutGodRight,
      @NonNull ImageView myPrayCancel, @NonNull ImageView myPrayCenter, @NonNull ImageView myPrayLeft,
      @NonNull RadioButton myPrayRbCenter, @NonNull RadioButton myPrayRbLeft,
      @NonNull RadioButton myPrayRbRight, @NonNull ImageView myPrayRight,
      @NonNull Button myPrayStart, @NonNull TextView myPrayTitle, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.hasPayTips = hasPayTips;
    this.layoutGodCenter = layoutGodCenter;
    this.layoutGodLeft = layoutGodLeft;
    this.layoutGodRight = layoutGodRight;
    this.myPrayCancel = myPrayCancel;
    this.myPrayCenter = myPrayCenter;
    this.myPrayLeft = myPrayLeft;
    this.myPrayRbCenter = myPrayRbCenter;
    this.myPrayRbLeft = myPrayRbLeft;
    this.myPrayRbRight = myPrayRbRight;
    this.myPrayRight = myPrayRight;
    this.myPrayStart = myPrayStart;
    this.myPrayTitle = myPrayTitle;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPrayGoldenBodyDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPrayGoldenBodyDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it separately, and only
    // when attachToParent is true, which then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.my_pray_golden_body_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPrayGoldenBodyDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any missing view jumps past the return to the code after this block, which turns the last
    // recorded id into an error message.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported; for example, if both has_pay_tips and top are absent, the message
      // names has_pay_tips.
      id = R.id.has_pay_tips;
      TextView hasPayTips = ViewBindings.findChildViewById(rootView, id);
      if (hasPayTips == null) {
        break missingId;
      }

      id = R.id.layout_god_center;
      FrameLayout layoutGodCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutGodCenter == null) {
        break missingId;
      }

      id = R.id.layout_god_left;
      FrameLayout layoutGodLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutGodLeft == null) {
        break missingId;
      }

      id = R.id.layout_god_right;
      FrameLayout layoutGodRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutGodRight == null) {
        break missingId;
      }

      id = R.id.my_pray_cancel;
      ImageView myPrayCancel = ViewBindings.findChildViewById(rootView, id);
      if (myPrayCancel == null) {
        break missingId;
      }

      id = R.id.my_pray_center;
      ImageView myPrayCenter = ViewBindings.findChildViewById(rootView, id);
      if (myPrayCenter == null) {
        break missingId;
      }

      id = R.id.my_pray_left;
      ImageView myPrayLeft = ViewBindings.findChildViewById(rootView, id);
      if (myPrayLeft == null) {
        break missingId;
      }

      id = R.id.my_pray_rb_center;
      RadioButton myPrayRbCenter = ViewBindings.findChildViewById(rootView, id);
      if (myPrayRbCenter == null) {
        break missingId;
      }

      id = R.id.my_pray_rb_left;
      RadioButton myPrayRbLeft = ViewBindings.findChildViewById(rootView, id);
      if (myPrayRbLeft == null) {
        break missingId;
      }

      id = R.id.my_pray_rb_right;
      RadioButton myPrayRbRight = ViewBindings.findChildViewById(rootView, id);
      if (myPrayRbRight == null) {
        break missingId;
      }

      id = R.id.my_pray_right;
      ImageView myPrayRight = ViewBindings.findChildViewById(rootView, id);
      if (myPrayRight == null) {
        break missingId;
      }

      id = R.id.my_pray_start;
      Button myPrayStart = ViewBindings.findChildViewById(rootView, id);
      if (myPrayStart == null) {
        break missingId;
      }

      id = R.id.my_pray_title;
      TextView myPrayTitle = ViewBindings.findChildViewById(rootView, id);
      if (myPrayTitle == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the root's own
      // type is checked only by this cast, which throws ClassCastException for a root that is not
      // a RelativeLayout.
      return new MyPrayGoldenBodyDialogViewBinding((RelativeLayout) rootView, hasPayTips,
          layoutGodCenter, layoutGodLeft, layoutGodRight, myPrayCancel, myPrayCenter, myPrayLeft,
          myPrayRbCenter, myPrayRbLeft, myPrayRbRight, myPrayRight, myPrayStart, myPrayTitle, top);
    }
    // getResourceName returns the full package:type/entry form, so a missing start button gives a
    // message like Missing required view with ID: predictor.calendar:id/my_pray_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
