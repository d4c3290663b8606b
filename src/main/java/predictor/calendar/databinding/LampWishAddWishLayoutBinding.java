/*
 * Binds the lamp_wish_add_wish_layout resource to typed references for its seven named child views
 * and its FrameLayout root. They are two EditTexts, a Button, two TextViews, an ImageView and a
 * FrameLayout. The two inflate overloads create the view tree and pass it to bind. bind confirms
 * each view exists before building the holder and otherwise throws with the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LampWishAddWishLayoutBinding implements ViewBinding {
  /**
   * Layout root, handed out by getRoot and searched by bind for the seven child views.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView lampAddWishBack;

  @NonNull
  public final TextView lampAddWishDate;

  @NonNull
  public final FrameLayout lampAddWishTitleLayout;

  @NonNull
  public final EditText lampAddWishUser;

  @NonNull
  public final EditText lampAddWishWish;

  @NonNull
  public final Button lampWishAddWishBtn;

  @NonNull
  public final TextView textLength;

  /**
   * Reachable only through bind, so every field it sets is already known to be present.
   */
  private LampWishAddWishLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView lampAddWishBack, @NonNull TextView lampAddWishDate,
      @NonNull FrameLayout lampAddWishTitleLayout, @NonNull EditText lampAddWishUser,
      @NonNull EditText lampAddWishWish, @NonNull Button lampWishAddWishBtn,
      @NonNull TextView textLength) {
    this.rootView = rootView;
    this.lampAddWishBack = lampAddWishBack;
    this.lampAddWishDate = lampAddWishDate;
    this.lampAddWishTitleLayout = lampAddWishTitleLayout;
    this.lampAddWishUser = lampAddWishUser;
    this.lampAddWishWish = lampAddWishWish;
    this.lampWishAddWishBtn = lampWishAddWishBtn;
    this.textLength = textLength;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LampWishAddWishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LampWishAddWishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if asked, is done by the next lines so
    // both paths share one bind call.
    View root = inflater.inflate(R.layout.lamp_wish_add_wish_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, despite the nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LampWishAddWishLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it still holds the view that was not
    // found.
    missingId: {
      id = R.id.lamp_add_wish_back;
      ImageView lampAddWishBack = ViewBindings.findChildViewById(rootView, id);
      if (lampAddWishBack == null) {
        break missingId;
      }

      id = R.id.lamp_add_wish_date;
      TextView lampAddWishDate = ViewBindings.findChildViewById(rootView, id);
      if (lampAddWishDate == null) {
        break missingId;
      }

      id = R.id.lamp_add_wish_title_layout;
      FrameLayout lampAddWishTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (lampAddWishTitleLayout == null) {
        break missingId;
      }

      // Checked before lamp_add_wish_wish and text_length: if this view and text_length are both
      // absent, only lamp_add_wish_user is named in the error.
      id = R.id.lamp_add_wish_user;
      EditText lampAddWishUser = ViewBindings.findChildViewById(rootView, id);
      if (lampAddWishUser == null) {
        break missingId;
      }

      id = R.id.lamp_add_wish_wish;
      EditText lampAddWishWish = ViewBindings.findChildViewById(rootView, id);
      if (lampAddWishWish == null) {
        break missingId;
      }

      id = R.id.lamp_wish_add_wish_btn;
      Button lampWishAddWishBtn = ViewBindings.findChildViewById(rootView, id);
      if (lampWishAddWishBtn == null) {
        break missingId;
      }

      id = R.id.text_length;
      TextView textLength = ViewBindings.findChildViewById(rootView, id);
      if (textLength == null) {
        break missingId;
      }

      // Built only when all seven lookups pass; the unchecked cast fails with ClassCastException
      // if the root is not a FrameLayout.
      return new LampWishAddWishLayoutBinding((FrameLayout) rootView, lampAddWishBack,
          lampAddWishDate, lampAddWishTitleLayout, lampAddWishUser, lampAddWishWish,
          lampWishAddWishBtn, textLength);
    }
    // The error message is built from the resource name of the last id tried, which is the first
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
