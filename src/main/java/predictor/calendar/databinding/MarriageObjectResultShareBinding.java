/*
 * Holds typed references to the six child views of the marriage_object_result_share layout, whose
 * root must be a LinearLayout. inflate builds the layout and hands it to bind. bind looks up each
 * id in a fixed order and creates the instance only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first id that is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RoundImageView;

public final class MarriageObjectResultShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLove;

  @NonNull
  public final RoundImageView imgShare;

  @NonNull
  public final ProgressBar progressSpirit;

  @NonNull
  public final RelativeLayout rlErweima;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every view has been found.
   */
  private MarriageObjectResultShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLove, @NonNull RoundImageView imgShare,
      @NonNull ProgressBar progressSpirit, @NonNull RelativeLayout rlErweima,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLove = imgLove;
    this.imgShare = imgShare;
    this.progressSpirit = progressSpirit;
    this.rlErweima = rlErweima;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarriageObjectResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarriageObjectResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind always receives the layout root;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.marriage_object_result_share, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarriageObjectResultShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out to the error path below; falling through to the return means all
    // six were found.
    missingId: {
      id = R.id.img_love;
      ImageView imgLove = ViewBindings.findChildViewById(rootView, id);
      if (imgLove == null) {
        break missingId;
      }

      id = R.id.img_share;
      // The result is cast to RoundImageView, so a view with this id of any other class throws
      // ClassCastException here.
      RoundImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.progress_spirit;
      ProgressBar progressSpirit = ViewBindings.findChildViewById(rootView, id);
      if (progressSpirit == null) {
        break missingId;
      }

      id = R.id.rl_erweima;
      RelativeLayout rlErweima = ViewBindings.findChildViewById(rootView, id);
      if (rlErweima == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new MarriageObjectResultShareBinding((LinearLayout) rootView, imgLove, imgShare,
          progressSpirit, rlErweima, tvProgress, tvTitle);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
