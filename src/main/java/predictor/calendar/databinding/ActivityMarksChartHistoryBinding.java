/*
 * Provides typed fields for the activity_marks_chart_history layout, whose root is a LinearLayout.
 * Either inflate overload inflates the layout and calls bind. bind checks eight required child IDs
 * in alphabetical order, and the private constructor stores them only once all have resolved. If
 * any ID is absent, bind throws a NullPointerException naming it, so callers never see a binding
 * with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 历史记录
 */
public final class ActivityMarksChartHistoryBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Named recycleView to match the ID recycle_view, since bind looks the view up under that exact
   * ID.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvManager;

  /**
   * Reachable only through bind, which passes each child in the same order as the fields.
   */
  private ActivityMarksChartHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llDelete, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAll,
      @NonNull TextView tvDelete, @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llDelete = llDelete;
    this.llEmpty = llEmpty;
    this.recycleView = recycleView;
    this.rlTitle = rlTitle;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvManager = tvManager;
  }

  /**
   * Returns the root bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container shapes the root's layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMarksChartHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarksChartHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root, letting bind search the
    // right tree. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_marks_chart_history, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a tree inflated elsewhere too, provided the root is a LinearLayout holding all eight
   * IDs.
   */
  @NonNull
  public static ActivityMarksChartHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Every failed lookup breaks out here with id set to the failing ID, skipping the constructor
    // call below.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      // Example: with img_back, ll_delete and ll_empty found but recycle_view absent, id is
      // R.id.recycle_view. The four later lookups are skipped, and the message ends in
      // id/recycle_view.
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      return new ActivityMarksChartHistoryBinding((LinearLayout) rootView, imgBack, llDelete,
          llEmpty, recycleView, rlTitle, tvAll, tvDelete, tvManager);
    }
    // Turns the int ID into its package:type/entry name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no partly bound object leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
