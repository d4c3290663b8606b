/*
 * Binds the score-foot item, a LinearLayout whose only required child is the tv_score TextView.
 * inflate creates the view, and bind looks up that one id, either wrapping the root with it or
 * throwing with the id's resource name.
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

public final class ItemAppearanceScoreFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScore;

  private ItemAppearanceScoreFootBinding(@NonNull LinearLayout rootView, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppearanceScoreFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppearanceScoreFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_appearance_score_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppearanceScoreFootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ItemAppearanceScoreFootBinding((LinearLayout) rootView, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
