/*
 * Binds the lamp_add_wish_fragment_item layout, a FrameLayout root with eight required child
 * views. The children are TextViews, two EditTexts and one Button. inflate builds the tree and
 * hands it to bind, which resolves each ID in field order. bind builds the binding only if every
 * one is present; otherwise it throws, naming the first ID that failed. Because the constructor is
 * private, a returned binding has no null fields.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LampAddWishFragmentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView clearUBirth;

  @NonNull
  public final TextView clearUName;

  @NonNull
  public final TextView clearUWish;

  @NonNull
  public final TextView lampFrgAddWishDate;

  /**
   * Typed as EditText, so reading input through getText here needs no cast; a plain TextView under
   * this ID would fail bind with ClassCastException.
   */
  @NonNull
  public final EditText lampFrgAddWishUser;

  @NonNull
  public final EditText lampFrgAddWishWish;

  @NonNull
  public final TextView lampFrgTextLength;

  /**
   * The field's declared type is Button, so the layout must place a Button or a subclass under
   * lamp_frg_wish_add_wish_btn.
   */
  @NonNull
  public final Button lampFrgWishAddWishBtn;

  private LampAddWishFragmentItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView clearUBirth, @NonNull TextView clearUName, @NonNull TextView clearUWish,
      @NonNull TextView lampFrgAddWishDate, @NonNull EditText lampFrgAddWishUser,
      @NonNull EditText lampFrgAddWishWish, @NonNull TextView lampFrgTextLength,
      @NonNull Button lampFrgWishAddWishBtn) {
    this.rootView = rootView;
    this.clearUBirth = clearUBirth;
    this.clearUName = clearUName;
    this.clearUWish = clearUWish;
    this.lampFrgAddWishDate = lampFrgAddWishDate;
    this.lampFrgAddWishUser = lampFrgAddWishUser;
    this.lampFrgAddWishWish = lampFrgAddWishWish;
    this.lampFrgTextLength = lampFrgTextLength;
    this.lampFrgWishAddWishBtn = lampFrgWishAddWishBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout_ attributes on the root FrameLayout are not applied.
   */
  @NonNull
  public static LampAddWishFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false and adding afterwards keeps the parent's layout
   * parameters. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LampAddWishFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lamp_add_wish_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LampAddWishFragmentItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, which is reported if that view is missing.
    int id;
    // The eight lookups run from clear_u_birth to lamp_frg_wish_add_wish_btn. For example, if the
    // first four succeed and lamp_frg_add_wish_user is absent, the break leaves id equal to
    // R.id.lamp_frg_add_wish_user, and the last three IDs are never looked up.
    missingId: {
      id = R.id.clear_u_birth;
      TextView clearUBirth = ViewBindings.findChildViewById(rootView, id);
      if (clearUBirth == null) {
        break missingId;
      }

      id = R.id.clear_u_name;
      TextView clearUName = ViewBindings.findChildViewById(rootView, id);
      if (clearUName == null) {
        break missingId;
      }

      id = R.id.clear_u_wish;
      TextView clearUWish = ViewBindings.findChildViewById(rootView, id);
      if (clearUWish == null) {
        break missingId;
      }

      id = R.id.lamp_frg_add_wish_date;
      TextView lampFrgAddWishDate = ViewBindings.findChildViewById(rootView, id);
      if (lampFrgAddWishDate == null) {
        break missingId;
      }

      id = R.id.lamp_frg_add_wish_user;
      // findChildViewById is generic, so the EditText cast happens on assignment and fails with
      // ClassCastException, not null, for a different widget type.
      EditText lampFrgAddWishUser = ViewBindings.findChildViewById(rootView, id);
      if (lampFrgAddWishUser == null) {
        break missingId;
      }

      id = R.id.lamp_frg_add_wish_wish;
      EditText lampFrgAddWishWish = ViewBindings.findChildViewById(rootView, id);
      if (lampFrgAddWishWish == null) {
        break missingId;
      }

      id = R.id.lamp_frg_text_length;
      TextView lampFrgTextLength = ViewBindings.findChildViewById(rootView, id);
      if (lampFrgTextLength == null) {
        break missingId;
      }

      id = R.id.lamp_frg_wish_add_wish_btn;
      Button lampFrgWishAddWishBtn = ViewBindings.findChildViewById(rootView, id);
      if (lampFrgWishAddWishBtn == null) {
        break missingId;
      }

      // The FrameLayout cast requires that root type; any other root throws ClassCastException
      // even after all eight lookups pass.
      return new LampAddWishFragmentItemBinding((FrameLayout) rootView, clearUBirth, clearUName,
          clearUWish, lampFrgAddWishDate, lampFrgAddWishUser, lampFrgAddWishWish, lampFrgTextLength,
          lampFrgWishAddWishBtn);
    }
    // id holds the last assigned ID, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
