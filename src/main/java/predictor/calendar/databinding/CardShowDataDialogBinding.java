/*
 * Gives typed access to the views of the card_show_data_dialog layout, whose root is a
 * LinearLayout. inflate builds the tree and passes the root to bind. bind resolves six children by
 * ID in order and throws NullPointerException on the first one absent. The root also fills
 * llContent, so llContent and getRoot() refer to one object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class CardShowDataDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  /**
   * Never looked up: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlCursor;

  @NonNull
  public final TextView tvTip;

  /**
   * A view with this ID that is not an androidx ViewPager makes bind fail with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final ViewPager vpTwoTab;

  private CardShowDataDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull Button btnFirst, @NonNull Button btnSecond, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlCursor, @NonNull TextView tvTip, @NonNull ViewPager vpTwoTab) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.llContent = llContent;
    this.rlCursor = rlCursor;
    this.tvTip = tvTip;
    this.vpTwoTab = vpTwoTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardShowDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to size the root's layout params during inflation. It is added to parent
   * afterwards, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static CardShowDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_show_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardShowDataDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      // findChildViewById returns null when no descendant carries the ID. It is generic, so a
      // match of another type fails at this assignment.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFirst;
      Button btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      Button btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      // The root cast happens between lookups. It succeeds for any LinearLayout root, and only
      // btnClose, btnFirst and btnSecond must be found before it.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rlCursor;
      RelativeLayout rlCursor = ViewBindings.findChildViewById(rootView, id);
      if (rlCursor == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vpTwoTab;
      ViewPager vpTwoTab = ViewBindings.findChildViewById(rootView, id);
      if (vpTwoTab == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llContent.
      return new CardShowDataDialogBinding((LinearLayout) rootView, btnClose, btnFirst, btnSecond,
          llContent, rlCursor, tvTip, vpTwoTab);
    }
    // id still names the lookup that failed. For example, with rlCursor and vpTwoTab both absent,
    // the message names rlCursor. getResourceName gives the qualified package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
