/*
 * Binds one sign_calendar_item layout: its LinearLayout root, three ImageViews and a TextView.
 * inflate builds the tree and passes it to bind, which locates the four children in declaration
 * order. bind either returns a fully filled holder or throws a NullPointerException naming the
 * first absent id.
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

public final class SignCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelaySign;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView tvDay;

  /**
   * Private, so instances come only from bind after every child was found.
   */
  private SignCalendarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelaySign,
      @NonNull ImageView ivGift, @NonNull ImageView ivSign, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivDelaySign = ivDelaySign;
    this.ivGift = ivGift;
    this.ivSign = ivSign;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching is deferred to the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignCalendarItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // For example, with iv_gift absent: iv_delay_sign is found, id becomes R.id.iv_gift, the
    // lookup returns null, and the break skips the remaining lookups.
    missingId: {
      id = R.id.iv_delay_sign;
      ImageView ivDelaySign = ViewBindings.findChildViewById(rootView, id);
      if (ivDelaySign == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new SignCalendarItemBinding((LinearLayout) rootView, ivDelaySign, ivGift, ivSign,
          tvDay);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
