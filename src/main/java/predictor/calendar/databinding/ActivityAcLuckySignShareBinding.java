/*
 * Binds the activity_ac_lucky_sign_share layout, a RelativeLayout root with a CircleImageView, one
 * LinearLayout and seven TextViews, to typed fields. inflate inflates the layout and passes its
 * root to bind. bind resolves the nine IDs in field order and passes them to the private
 * constructor, throwing on the first missing ID. The resulting object only references views in
 * that tree.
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

public final class ActivityAcLuckySignShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView is a class from the app's own ui.heart.model package, so the layout entry
   * img_portrait must be declared with that class for the inferred lookup type to match.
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
   * Private so that only bind, after verifying every lookup, can construct the binding.
   */
  private ActivityAcLuckySignShareBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAcLuckySignShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcLuckySignShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is always the layout root;
    // attachToParent true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_ac_lucky_sign_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcLuckySignShareBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding the failing ID.
    missingId: {
      id = R.id.img_portrait;
      // The search covers descendants of rootView; a view matching this ID but of another class
      // would not satisfy the inferred CircleImageView type.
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

      // tv_blessing and tv_blessing2 are distinct IDs; each needs its own entry in the layout, and
      // both are required.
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

      // Runs only when all nine lookups succeed; the root must be a RelativeLayout for the cast.
      return new ActivityAcLuckySignShareBinding((RelativeLayout) rootView, imgPortrait, llContent,
          tvBlessing, tvBlessing2, tvLevel, tvPoem, tvSave, tvShare, tvTitle);
    }
    // getResourceName gives the full name, e.g. "predictor.calendar:id/tv_poem", for the message
    // of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
