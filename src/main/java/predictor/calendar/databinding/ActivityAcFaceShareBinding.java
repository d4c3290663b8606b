/*
 * Binds the views of the activity_ac_face_share layout, whose root must be a LinearLayout. inflate
 * creates the layout and passes it to bind. bind finds each of the six child views by id, and it
 * builds the binding only when all of them are present, so every public field is non-null. A
 * missing view instead raises a NullPointerException that names its resource.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ActivityAcFaceShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final ImageView shareTopBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to get an instance, and every view has already been checked
   * before it gets here.
   */
  private ActivityAcFaceShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgErweima,
      @NonNull CircleImageView imgUserHead, @NonNull RelativeLayout rlShare,
      @NonNull ImageView shareTopBg, @NonNull TextView tvContent, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgErweima = imgErweima;
    this.imgUserHead = imgUserHead;
    this.rlShare = rlShare;
    this.shareTopBg = shareTopBg;
    this.tvContent = tvContent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcFaceShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached and its XML layout attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcFaceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ac_face_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcFaceShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.img_erweima;
      ImageView imgErweima = ViewBindings.findChildViewById(rootView, id);
      if (imgErweima == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      CircleImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.share_top_bg;
      ImageView shareTopBg = ViewBindings.findChildViewById(rootView, id);
      if (shareTopBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ActivityAcFaceShareBinding((LinearLayout) rootView, imgErweima, imgUserHead,
          rlShare, shareTopBg, tvContent, tvType);
    }
    // Only the first missing view in lookup order is reported. For example, if both img_user_head
    // and tv_type are absent, the message names img_user_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
