/*
 * Gives list-item code typed access to the item_my_meihua row: a RelativeLayout root holding a
 * FrameLayout, an image, five text views and a plain View. inflate builds the view tree and
 * delegates to bind. bind checks the eight children in a fixed order, throws on the first missing
 * one with its resource name, and otherwise hands them all to the private constructor. The fields
 * are final and set once, so a holder stays tied to the tree it was bound from, and a different
 * row needs its own call to bind.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemMyMeihuaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGuaName;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGuaName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class under view_line.
   */
  @NonNull
  public final View viewLine;

  private ItemMyMeihuaBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGuaName, @NonNull ImageView imgDelete,
      @NonNull TextView tvBirthday, @NonNull TextView tvGender, @NonNull TextView tvGuaName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flGuaName = flGuaName;
    this.imgDelete = imgDelete;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvGuaName = tvGuaName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The view is returned unattached, and no parent supplies layout params for its root.
   */
  @NonNull
  public static ItemMyMeihuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMeihuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false; the optional attach is done by hand below, and it throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_my_meihua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first failure ends the search, so only one missing id is
   * ever reported even if several are absent.
   */
  @NonNull
  public static ItemMyMeihuaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_gua_name;
      FrameLayout flGuaName = ViewBindings.findChildViewById(rootView, id);
      if (flGuaName == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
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

      id = R.id.tv_gua_name;
      TextView tvGuaName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_line is checked last. Example: with both tv_title and view_line absent, the error
      // names tv_title, because the earlier break runs first.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the layout's root is a RelativeLayout.
      return new ItemMyMeihuaBinding((RelativeLayout) rootView, flGuaName, imgDelete, tvBirthday,
          tvGender, tvGuaName, tvTime, tvTitle, viewLine);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
