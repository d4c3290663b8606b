/*
 * Wraps one inflated item_marriage_object_analyse layout, a RelativeLayout root with two
 * TextViews, so callers reach the children through typed fields instead of repeated lookups. Both
 * inflate overloads end in bind, which resolves tv_explain and then tv_title below the root and
 * builds an instance only when both exist; otherwise it throws, naming the first ID not found.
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

public final class ItemMarriageObjectAnalyseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvTitle;

  private ItemMarriageObjectAnalyseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvExplain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarriageObjectAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to be resolved against,
    // and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarriageObjectAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when the caller asks for it, so the parent only supplies
    // layout params and receives the view through the explicit addView below.
    View root = inflater.inflate(R.layout.item_marriage_object_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarriageObjectAnalyseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException, after both children were found.
      return new ItemMarriageObjectAnalyseBinding((RelativeLayout) rootView, tvExplain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
