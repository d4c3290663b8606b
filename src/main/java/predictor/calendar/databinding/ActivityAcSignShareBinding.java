/*
 * Holds typed references into layout activity_ac_sign_share: a portrait image of the
 * CircleImageView type from the ui.heart.model package, a content container and seven text views.
 * inflate builds the tree and passes its top view to bind. bind looks up each child by id in field
 * order and builds the object only when every one is found. A missing child ends the lookups and
 * throws with its resource name. The root must be a RelativeLayout, because bind casts it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ActivityAcSignShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is assigned to a CircleImageView, so the view with id img_portrait must be
   * that class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgPortrait;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBlessing;

  @NonNull
  public final TextView tvBlessing2;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPoem;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Seven TextView parameters in a row share one type, so bind's call must keep this order or text
   * views would be silently swapped.
   */
  private ActivityAcSignShareBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgPortrait, @NonNull LinearLayout llContent,
      @NonNull TextView tvBlessing, @NonNull TextView tvBlessing2, @NonNull TextView tvLevel,
      @NonNull TextView tvPoem, @NonNull TextView tvSave, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPortrait = imgPortrait;
    this.llContent = llContent;
    this.tvBlessing = tvBlessing;
    this.tvBlessing2 = tvBlessing2;
    this.tvLevel = tvLevel;
    this.tvPoem = tvPoem;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcSignShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityAcSignShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own top view rather than parent, and that is the
    // view bind expects to cast.
    View root = inflater.inflate(R.layout.activity_ac_sign_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcSignShareBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that is missing.
    int id;
    // Example: if img_portrait, ll_content and tv_blessing are present but tv_blessing2 is absent,
    // the block is left with id set to R.id.tv_blessing2, and tv_level onward are never searched.
    missingId: {
      id = R.id.img_portrait;
      CircleImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_blessing;
      TextView tvBlessing = ViewBindings.findChildViewById(rootView, id);
      if (tvBlessing == null) {
        break missingId;
      }

      id = R.id.tv_blessing2;
      TextView tvBlessing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlessing2 == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_poem;
      TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
      if (tvPoem == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException for
      // any type other than RelativeLayout.
      return new ActivityAcSignShareBinding((RelativeLayout) rootView, imgPortrait, llContent,
          tvBlessing, tvBlessing2, tvLevel, tvPoem, tvSave, tvShare, tvTitle);
    }
    // getResourceName turns the last assigned id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
