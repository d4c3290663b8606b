/*
 * Binds the views of the activity_ac_votive_success layout to typed final fields, so callers can
 * reach them without doing their own id lookups. Either inflate overload builds the view tree and
 * then passes it to bind. bind finds each of the ten required child views by id and hands them,
 * with the RelativeLayout root, to the private constructor. If a view is missing, construction
 * stops with a NullPointerException that names its id, so any binding that is returned has every
 * field set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcVotiveSuccessBinding implements ViewBinding {

  /**
   * Root of the inflated layout. It is kept private and returned by getRoot, while the child views
   * are public for direct use.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice4;

  @NonNull
  public final TextView tvPrice5;

  @NonNull
  public final TextView tvPrice6;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAcVotiveSuccessBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView imgBack,
                                         @NonNull ImageView imgTop,
                                         @NonNull TextView tvFree,
                                         @NonNull TextView tvOk,
                                         @NonNull TextView tvPrice1,
                                         @NonNull TextView tvPrice2,
                                         @NonNull TextView tvPrice3,
                                         @NonNull TextView tvPrice4,
                                         @NonNull TextView tvPrice5,
                                         @NonNull TextView tvPrice6) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgTop = imgTop;
    this.tvFree = tvFree;
    this.tvOk = tvOk;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvPrice5 = tvPrice5;
    this.tvPrice6 = tvPrice6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcVotiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcVotiveSuccessBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit that
    // parent without adding the view. The add, when requested, happens on the next line.
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ac_votive_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcVotiveSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and id is set before each one. If tv_ok and tv_price3 are both
    // absent, the exception names tv_ok, since it is checked first.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price4;
      TextView tvPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_price5;
      TextView tvPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_price6;
      TextView tvPrice6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice6 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAcVotiveSuccessBinding((RelativeLayout) rootView, imgBack, imgTop, tvFree,
          tvOk, tvPrice1, tvPrice2, tvPrice3, tvPrice4, tvPrice5, tvPrice6);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
