/*
 * Binds the astrolabe_analysis_question_fragment layout, exposing its ImageView and RecyclerView
 * as non-null fields over a RelativeLayout root. inflate hands the inflated tree to bind, which
 * checks both children in order and constructs the object only when both exist, throwing
 * otherwise.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * A view binding class for the layout R.layout.astrolabe_analysis_question_fragment.
 */
public final class AstrolabeAnalysisQuestionFragmentBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RecyclerView recycleView;

  private AstrolabeAnalysisQuestionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVip, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.imgVip = imgVip;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AstrolabeAnalysisQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstrolabeAnalysisQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent, when given, only supplies
    // layout parameters, and attaching happens through addView.
    View root = inflater.inflate(R.layout.astrolabe_analysis_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AstrolabeAnalysisQuestionFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      // Reached only if img_vip was found, so a tree lacking both views reports img_vip, never
      // recycle_view.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even though both children
      // were found.
      return new AstrolabeAnalysisQuestionFragmentBinding((RelativeLayout) rootView, imgVip,
          recycleView);
    }
    // Converts id, left at the missing view, to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
