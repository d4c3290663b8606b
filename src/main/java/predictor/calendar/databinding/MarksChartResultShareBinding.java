/*
 * Binds the marks_chart_result_share layout, rooted at a ShapeLinearLayout, to its two child views
 * img_share and tv_title. The inflate overloads end in bind, which returns an instance only when
 * both children are found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;

public final class MarksChartResultShareBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvTitle;

  private MarksChartResultShareBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView imgShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarksChartResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarksChartResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.marks_chart_result_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarksChartResultShareBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which the error then names.
    int id;
    missingId: {
      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ShapeLinearLayout.
      return new MarksChartResultShareBinding((ShapeLinearLayout) rootView, imgShare, tvTitle);
    }
    // id is the one whose lookup returned null, turned into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
