/*
 * Binds the lamp_wish_dialog_view resource to typed references for its seven named child views and
 * its CardView root. They are one Button, two ImageViews and four TextViews. The inflate overloads
 * create the view tree and always finish in bind. bind checks each id in turn and returns a fully
 * populated holder or throws naming the first absent view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LampWishDialogViewBinding implements ViewBinding {
  /**
   * The card at the top of the layout; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button lampWishChange;

  @NonNull
  public final TextView lampWishDate;

  @NonNull
  public final ImageView lampWishDialogClose;

  @NonNull
  public final ImageView lampWishImg;

  @NonNull
  public final TextView lampWishTitle;

  @NonNull
  public final TextView lampWishUser;

  @NonNull
  public final TextView lampWishWish;

  /**
   * Called only from bind, once all seven views have been located.
   */
  private LampWishDialogViewBinding(@NonNull CardView rootView, @NonNull Button lampWishChange,
      @NonNull TextView lampWishDate, @NonNull ImageView lampWishDialogClose,
      @NonNull ImageView lampWishImg, @NonNull TextView lampWishTitle,
      @NonNull TextView lampWishUser, @NonNull TextView lampWishWish) {
    this.rootView = rootView;
    this.lampWishChange = lampWishChange;
    this.lampWishDate = lampWishDate;
    this.lampWishDialogClose = lampWishDialogClose;
    this.lampWishImg = lampWishImg;
    this.lampWishTitle = lampWishTitle;
    this.lampWishUser = lampWishUser;
    this.lampWishWish = lampWishWish;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LampWishDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LampWishDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller passed; attaching is handled just below.
    View root = inflater.inflate(R.layout.lamp_wish_dialog_view, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LampWishDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first miss, so a layout missing several of these
    // ids reports only the first one listed.
    missingId: {
      id = R.id.lamp_wish_change;
      Button lampWishChange = ViewBindings.findChildViewById(rootView, id);
      if (lampWishChange == null) {
        break missingId;
      }

      id = R.id.lamp_wish_date;
      TextView lampWishDate = ViewBindings.findChildViewById(rootView, id);
      if (lampWishDate == null) {
        break missingId;
      }

      id = R.id.lamp_wish_dialog_close;
      ImageView lampWishDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (lampWishDialogClose == null) {
        break missingId;
      }

      id = R.id.lamp_wish_img;
      ImageView lampWishImg = ViewBindings.findChildViewById(rootView, id);
      if (lampWishImg == null) {
        break missingId;
      }

      id = R.id.lamp_wish_title;
      TextView lampWishTitle = ViewBindings.findChildViewById(rootView, id);
      if (lampWishTitle == null) {
        break missingId;
      }

      id = R.id.lamp_wish_user;
      TextView lampWishUser = ViewBindings.findChildViewById(rootView, id);
      if (lampWishUser == null) {
        break missingId;
      }

      id = R.id.lamp_wish_wish;
      TextView lampWishWish = ViewBindings.findChildViewById(rootView, id);
      if (lampWishWish == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so any other root type fails here with
      // ClassCastException.
      return new LampWishDialogViewBinding((CardView) rootView, lampWishChange, lampWishDate,
          lampWishDialogClose, lampWishImg, lampWishTitle, lampWishUser, lampWishWish);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
