/*
 * Binds the blessing_lamp_check_wish_dialog layout, whose root is a RelativeLayout, to five
 * TextView fields. bind looks up each TextView by id in alphabetical order and either builds the
 * binding or throws, naming the first id it could not find. The inflate overloads only create the
 * view tree and delegate to bind.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class BlessingLampCheckWishDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRevision;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvWish;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private BlessingLampCheckWishDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBirthday, @NonNull TextView tvOk, @NonNull TextView tvRevision,
      @NonNull TextView tvUser, @NonNull TextView tvWish) {
    this.rootView = rootView;
    this.tvBirthday = tvBirthday;
    this.tvOk = tvOk;
    this.tvRevision = tvRevision;
    this.tvUser = tvUser;
    this.tvWish = tvWish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlessingLampCheckWishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlessingLampCheckWishDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.blessing_lamp_check_wish_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlessingLampCheckWishDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Each step sets id before searching, so after a break id identifies the missing view. For
    // example, if tv_ok and tv_wish are both absent, tv_ok is reported because it is checked
    // first.
    missingId: {
      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_revision;
      TextView tvRevision = ViewBindings.findChildViewById(rootView, id);
      if (tvRevision == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      // The cast happens only after all five lookups, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than earlier.
      return new BlessingLampCheckWishDialogBinding((RelativeLayout) rootView, tvBirthday, tvOk,
          tvRevision, tvUser, tvWish);
    }
    // The id is turned into its full resource name for the message; a missing child means the
    // layout does not match this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
