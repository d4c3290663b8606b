/*
 * Inflates or wraps the activity_lotus_edit_wish layout and collects fourteen child views, two
 * ShapeEditText inputs and a set of text and shape views, into final typed fields. Control runs
 * from either inflate overload into bind, which searches for each id and calls the private
 * constructor only when all are present. A failed search aborts with a NullPointerException
 * carrying the missing view's resource name, so partial bindings are never returned.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ActivityLotusEditWishBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the given view to LinearLayout before it is stored here and
   * later returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText edtName;

  @NonNull
  public final ShapeEditText edtWish;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ShapeTextView tvBirthday;

  @NonNull
  public final TextView tvClearBirthday;

  @NonNull
  public final TextView tvClearName;

  @NonNull
  public final TextView tvClearWish;

  @NonNull
  public final ShapeTextView tvFunction;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOwn;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvSeedName;

  /**
   * Takes every child already resolved and non-null; bind is the only caller, so argument order
   * must match the order used in bind's return statement.
   */
  private ActivityLotusEditWishBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText edtName, @NonNull ShapeEditText edtWish, @NonNull ImageView imgBack,
      @NonNull ShapeTextView tvBirthday, @NonNull TextView tvClearBirthday,
      @NonNull TextView tvClearName, @NonNull TextView tvClearWish, @NonNull ShapeTextView tvFunction,
      @NonNull TextView tvNumber, @NonNull TextView tvOk, @NonNull TextView tvOther,
      @NonNull TextView tvOwn, @NonNull TextView tvPublic, @NonNull TextView tvSeedName) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.edtWish = edtWish;
    this.imgBack = imgBack;
    this.tvBirthday = tvBirthday;
    this.tvClearBirthday = tvClearBirthday;
    this.tvClearName = tvClearName;
    this.tvClearWish = tvClearWish;
    this.tvFunction = tvFunction;
    this.tvNumber = tvNumber;
    this.tvOk = tvOk;
    this.tvOther = tvOther;
    this.tvOwn = tvOwn;
    this.tvPublic = tvPublic;
    this.tvSeedName = tvSeedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotusEditWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotusEditWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater does not add the root itself; parent, if given,
    // only shapes the root's layout params. A caller passing attachToParent true must pass a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_lotus_edit_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The declared type of each local fixes the cast applied to the generic lookup. Here tvBirthday
   * and tvFunction must be ShapeTextView while tvOk is a plain TextView, so a layout change that
   * swaps these classes fails on the cast, not with the missing-view message.
   */
  @NonNull
  public static ActivityLotusEditWishBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block gives all fourteen checks one shared failure exit, and writing id before
    // each lookup keeps it equal to the id being searched. Searches follow alphabetical order of
    // id name, from edt_name to tv_seed_name; if only tv_clear_name and tv_public are absent, the
    // loop stops at tv_clear_name and tv_public is never searched.
    missingId: {
      id = R.id.edt_name;
      ShapeEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_wish;
      ShapeEditText edtWish = ViewBindings.findChildViewById(rootView, id);
      if (edtWish == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Same id name as tvBirthday in the Lilith result layout, but a different layout and class
      // here, so each binding resolves it only inside its own tree.
      id = R.id.tv_birthday;
      ShapeTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_clear_birthday;
      TextView tvClearBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvClearBirthday == null) {
        break missingId;
      }

      id = R.id.tv_clear_name;
      TextView tvClearName = ViewBindings.findChildViewById(rootView, id);
      if (tvClearName == null) {
        break missingId;
      }

      id = R.id.tv_clear_wish;
      TextView tvClearWish = ViewBindings.findChildViewById(rootView, id);
      if (tvClearWish == null) {
        break missingId;
      }

      id = R.id.tv_function;
      ShapeTextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_own;
      TextView tvOwn = ViewBindings.findChildViewById(rootView, id);
      if (tvOwn == null) {
        break missingId;
      }

      id = R.id.tv_public;
      TextView tvPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublic == null) {
        break missingId;
      }

      id = R.id.tv_seed_name;
      TextView tvSeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvSeedName == null) {
        break missingId;
      }

      // Built only once all fourteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityLotusEditWishBinding((LinearLayout) rootView, edtName, edtWish, imgBack,
          tvBirthday, tvClearBirthday, tvClearName, tvClearWish, tvFunction, tvNumber, tvOk,
          tvOther, tvOwn, tvPublic, tvSeedName);
    }
    // Converts the failing integer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
