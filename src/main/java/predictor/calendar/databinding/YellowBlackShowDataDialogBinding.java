/*
 * Collects the views of the yellow_black_show_data_dialog layout under a LinearLayout root: an
 * ImageView, an ImageButton, three RadioButtons, a RelativeLayout, a TextView and a ViewPager,
 * each found by id. The root is exposed a second time as ybLlContent. inflate delegates to bind,
 * which throws NullPointerException naming the first id it cannot find, so each field of a
 * returned binding is non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class YellowBlackShowDataDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIndicator;

  @NonNull
  public final ImageButton ybBtnClose;

  @NonNull
  public final RadioButton ybBtnFirst;

  @NonNull
  public final RadioButton ybBtnSecond;

  @NonNull
  public final RadioButton ybBtnThird;

  /**
   * Always the same object as rootView, since bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout ybLlContent;

  @NonNull
  public final RelativeLayout ybRlCursor;

  @NonNull
  public final TextView ybTvTip;

  @NonNull
  public final ViewPager ybVpTwoTab;

  private YellowBlackShowDataDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabIndicator, @NonNull ImageButton ybBtnClose,
      @NonNull RadioButton ybBtnFirst, @NonNull RadioButton ybBtnSecond,
      @NonNull RadioButton ybBtnThird, @NonNull LinearLayout ybLlContent,
      @NonNull RelativeLayout ybRlCursor, @NonNull TextView ybTvTip,
      @NonNull ViewPager ybVpTwoTab) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.ybBtnClose = ybBtnClose;
    this.ybBtnFirst = ybBtnFirst;
    this.ybBtnSecond = ybBtnSecond;
    this.ybBtnThird = ybBtnThird;
    this.ybLlContent = ybLlContent;
    this.ybRlCursor = ybRlCursor;
    this.ybTvTip = ybTvTip;
    this.ybVpTwoTab = ybVpTwoTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YellowBlackShowDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YellowBlackShowDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the value handed to bind is the layout root and not parent;
    // parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.yellow_black_show_data_dialog, parent, false);
    // Attaching needs a non-null parent; with parent null and attachToParent true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YellowBlackShowDataDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first miss. id always holds the id of the
    // lookup in progress, so the failure message names the view that caused the break.
    missingId: {
      id = R.id.tabIndicator;
      ImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.yb_btnClose;
      ImageButton ybBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ybBtnClose == null) {
        break missingId;
      }

      id = R.id.yb_btnFirst;
      RadioButton ybBtnFirst = ViewBindings.findChildViewById(rootView, id);
      if (ybBtnFirst == null) {
        break missingId;
      }

      id = R.id.yb_btnSecond;
      RadioButton ybBtnSecond = ViewBindings.findChildViewById(rootView, id);
      if (ybBtnSecond == null) {
        break missingId;
      }

      id = R.id.yb_btnThird;
      RadioButton ybBtnThird = ViewBindings.findChildViewById(rootView, id);
      if (ybBtnThird == null) {
        break missingId;
      }

      // No lookup is made here; the root itself is cast and used. A missing id can never be
      // reported for this field, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout ybLlContent = (LinearLayout) rootView;

      id = R.id.yb_rlCursor;
      RelativeLayout ybRlCursor = ViewBindings.findChildViewById(rootView, id);
      if (ybRlCursor == null) {
        break missingId;
      }

      id = R.id.yb_tvTip;
      TextView ybTvTip = ViewBindings.findChildViewById(rootView, id);
      if (ybTvTip == null) {
        break missingId;
      }

      id = R.id.yb_vpTwoTab;
      ViewPager ybVpTwoTab = ViewBindings.findChildViewById(rootView, id);
      if (ybVpTwoTab == null) {
        break missingId;
      }

      return new YellowBlackShowDataDialogBinding((LinearLayout) rootView, tabIndicator, ybBtnClose,
          ybBtnFirst, ybBtnSecond, ybBtnThird, ybLlContent, ybRlCursor, ybTvTip, ybVpTwoTab);
    }
    // Example: if yb_btnSecond is absent, id still holds its id when the block exits, and the
    // message ends with that resource's name. yb_btnThird and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
