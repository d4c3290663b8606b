/*
 * Binds the fragment_ranking_list layout, whose RelativeLayout root must contain a RecyclerView
 * with id rv_ranking. Inflation always goes through bind, so this single lookup decides whether a
 * binding is returned or a NullPointerException naming rv_ranking is thrown.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvRanking;

  private FragmentRankingListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvRanking) {
    this.rootView = rootView;
    this.rvRanking = rvRanking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The search runs over the views beneath rootView, so an rv_ranking id on the root itself
      // would not satisfy it.
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, R.id.rv_ranking);
      if (rvRanking == null) {
        id = R.id.rv_ranking;
        break missingId;
      }
      // With one required view, the only other way out of the labelled block is the single break,
      // so the throw below runs only when rv_ranking is absent.
      return new FragmentRankingListBinding((RelativeLayout) rootView, rvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
