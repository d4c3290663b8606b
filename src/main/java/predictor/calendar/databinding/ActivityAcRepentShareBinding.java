/*
 * Binds the views of the activity_ac_repent_share layout, whose root is a RelativeLayout, to typed
 * fields. Callers either inflate the layout through one of the two inflate methods, which both
 * finish in bind, or pass an existing tree straight to bind. bind resolves thirteen required
 * children in a fixed order and fails on the first one absent. The fields include a
 * CircleImageView portrait next to plain image views, linear layouts, relative layouts and two
 * text views. None of these references change after construction.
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

/**
 * Only bind can construct this type, through the private constructor, so each public field is
 * guaranteed non-null once an instance exists.
 */
public final class ActivityAcRepentShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDialogBg;

  /**
   * Declared with the app's CircleImageView type, so the img_portrait view in the layout must be
   * that class for bind to succeed.
   */
  @NonNull
  public final CircleImageView imgPortrait;

  @NonNull
  public final ImageView imgRelease;

  @NonNull
  public final ImageView imgStone;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRepentContent;

  @NonNull
  public final TextView tvUsername;

  private ActivityAcRepentShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBg, @NonNull ImageView imgDialogBg, @NonNull CircleImageView imgPortrait,
      @NonNull ImageView imgRelease, @NonNull ImageView imgStone, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llUser, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvRepentContent, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgDialogBg = imgDialogBg;
    this.imgPortrait = imgPortrait;
    this.imgRelease = imgRelease;
    this.imgStone = imgStone;
    this.llBottom = llBottom;
    this.llUser = llUser;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvRepentContent = tvRepentContent;
    this.tvUsername = tvUsername;
  }

  /**
   * Narrows the ViewBinding root to RelativeLayout, matching the cast performed in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcRepentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not built from any container and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcRepentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent, if any, only shapes layout parameters, and inflate
    // returns the inflated view itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_ac_repent_share, parent, false);
    // If attachToParent is true with a null parent, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcRepentShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // id is assigned before every lookup, so a break leaves it naming the view that failed. For
    // example, if the first five views are found but img_stone is not, id ends as img_stone and
    // the exception reports it. Later views are not searched once one is missing.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_dialog_bg;
      ImageView imgDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogBg == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment. A
      // view of another class under this ID throws ClassCastException rather than breaking out.
      CircleImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.img_release;
      ImageView imgRelease = ViewBindings.findChildViewById(rootView, id);
      if (imgRelease == null) {
        break missingId;
      }

      id = R.id.img_stone;
      ImageView imgStone = ViewBindings.findChildViewById(rootView, id);
      if (imgStone == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_repent_content;
      TextView tvRepentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRepentContent == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups pass. The cast requires the given root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAcRepentShareBinding((RelativeLayout) rootView, imgBack, imgBg, imgDialogBg,
          imgPortrait, imgRelease, imgStone, llBottom, llUser, rlContent, rlMain, rlTitle,
          tvRepentContent, tvUsername);
    }
    // Turns the stored numeric ID into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
