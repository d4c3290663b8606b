/*
 * Gives typed access to the views of the pond_share_layout layout, one of which is a
 * CircleImageView from the ui.heart.model package. Both inflate methods pass the inflated root to
 * bind, which looks up seven children by id in order and throws a NullPointerException for the
 * first missing one. The layoutShare field needs no lookup: it is the root view itself, so it and
 * getRoot() return the same object.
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
import predictor.calendar.ui.heart.model.CircleImageView;

public final class PondShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cod;

  @NonNull
  public final ImageView imgBg;

  /**
   * Holds the same object as rootView, so any change made through it, such as visibility, applies
   * to the whole layout.
   */
  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final ImageView pondShareCion;

  @NonNull
  public final TextView pondShareContext;

  @NonNull
  public final TextView shareName;

  @NonNull
  public final CircleImageView shareUserImg;

  @NonNull
  public final TextView shreContext;

  private PondShareLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cod,
      @NonNull ImageView imgBg, @NonNull RelativeLayout layoutShare,
      @NonNull ImageView pondShareCion, @NonNull TextView pondShareContext,
      @NonNull TextView shareName, @NonNull CircleImageView shareUserImg,
      @NonNull TextView shreContext) {
    this.rootView = rootView;
    this.cod = cod;
    this.imgBg = imgBg;
    this.layoutShare = layoutShare;
    this.pondShareCion = pondShareCion;
    this.pondShareContext = pondShareContext;
    this.shareName = shareName;
    this.shareUserImg = shareUserImg;
    this.shreContext = shreContext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PondShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pond_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PondShareLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.cod;
      ImageView cod = ViewBindings.findChildViewById(rootView, id);
      if (cod == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id, so it has no null check and id is not
      // updated; a failure on the next lookup still reports pond_share_cion because id is set
      // there first.
      RelativeLayout layoutShare = (RelativeLayout) rootView;

      id = R.id.pond_share_cion;
      ImageView pondShareCion = ViewBindings.findChildViewById(rootView, id);
      if (pondShareCion == null) {
        break missingId;
      }

      id = R.id.pond_share_context;
      TextView pondShareContext = ViewBindings.findChildViewById(rootView, id);
      if (pondShareContext == null) {
        break missingId;
      }

      id = R.id.share_name;
      TextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      id = R.id.share_user_img;
      // shareUserImg must be a CircleImageView; a view with this id of another class fails the
      // implicit cast before the null check.
      CircleImageView shareUserImg = ViewBindings.findChildViewById(rootView, id);
      if (shareUserImg == null) {
        break missingId;
      }

      id = R.id.shre_context;
      TextView shreContext = ViewBindings.findChildViewById(rootView, id);
      if (shreContext == null) {
        break missingId;
      }

      return new PondShareLayoutBinding((RelativeLayout) rootView, cod, imgBg, layoutShare,
          pondShareCion, pondShareContext, shareName, shareUserImg, shreContext);
    }
    // Only the first missing id is reported: if both share_name and shre_context are absent, the
    // message names share_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
