/*
 * Binds the activity_wallpaper_history layout to typed references under a LinearLayout root: a
 * back image, a LinearLayout with id ll_no_history, a title RelativeLayout, a RecyclerView and a
 * title view. inflate builds the tree and hands it to bind, which resolves five child ids in
 * order, reuses the root as main and throws for the first id absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityWallpaperHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llNoHistory;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final View viewTitle;

  private ActivityWallpaperHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llNoHistory, @NonNull LinearLayout main,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvHistory, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llNoHistory = llNoHistory;
    this.main = main;
    this.rlTitle = rlTitle;
    this.rvHistory = rvHistory;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false keeps it
    // unattached so inflate returns that root for bind.
    View root = inflater.inflate(R.layout.activity_wallpaper_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so breaking out leaves the id of the first child not
    // found. With img_back and ll_no_history present but rl_title absent, the exception names
    // rl_title.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_no_history;
      LinearLayout llNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (llNoHistory == null) {
        break missingId;
      }

      // The root itself serves as main, so it is cast rather than searched for; main and rootView
      // end up as the same LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_history;
      // A view with this id that is not a RecyclerView fails the assignment with
      // ClassCastException instead of taking the break.
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityWallpaperHistoryBinding((LinearLayout) rootView, imgBack, llNoHistory,
          main, rlTitle, rvHistory, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
