/*
 * Binds the score-content item, a LinearLayout with three TextViews for position, result and
 * score. Both inflate overloads funnel into bind, which checks each child id in turn and throws on
 * the first one it cannot find, so a returned binding has all three fields set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemAppearanceScoreContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvScore;

  private ItemAppearanceScoreContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPosition, @NonNull TextView tvResult, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvPosition = tvPosition;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppearanceScoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppearanceScoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached, but with layout params for parent
    // if one was given.
    View root = inflater.inflate(R.layout.item_appearance_score_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppearanceScoreContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run position, result, score; if tv_result is missing, id still equals
    // R.id.tv_result when the block is left, and tv_score is never checked.
    missingId: {
      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemAppearanceScoreContentBinding((LinearLayout) rootView, tvPosition, tvResult,
          tvScore);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
