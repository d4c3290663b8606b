/*
 * Binds the marks_chart_analyse layout's twelve required child views, under a NestedScrollView
 * root, into public final fields. The inflate overloads inflate marriage_object_analyse_fragment
 * and pass its root to bind, which can also be given a root inflated elsewhere. bind looks the ids
 * up in field order and stops at the first missing one, so an instance exists only when every
 * view, including the SurfaceView and the nested ShapeLinearLayout, was found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;

public final class MarriageObjectAnalyseFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final ImageView imgPlaySmall;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeLinearLayout llVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvExplain;

  /**
   * Private, so every instance passes through bind's lookups first and no field is ever null.
   */
  private MarriageObjectAnalyseFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgDownload, @NonNull ImageView imgFullscreen,
      @NonNull ImageView imgPlaySmall, @NonNull ImageView imgPreview, @NonNull ImageView imgSound,
      @NonNull ImageView imgSwitch, @NonNull LinearLayout llContent,
      @NonNull ShapeLinearLayout llVideo, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SurfaceView surfaceView,
      @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgFullscreen = imgFullscreen;
    this.imgPlaySmall = imgPlaySmall;
    this.imgPreview = imgPreview;
    this.imgSound = imgSound;
    this.imgSwitch = imgSwitch;
    this.llContent = llContent;
    this.llVideo = llVideo;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.surfaceView = surfaceView;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarriageObjectAnalyseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is created without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarriageObjectAnalyseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.marriage_object_analyse_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarriageObjectAnalyseFragmentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which the error then names.
    int id;
    missingId: {
      // If, say, img_sound and surface_view are both absent, the block is left at img_sound and
      // only that id is reported.
      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_fullscreen;
      ImageView imgFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullscreen == null) {
        break missingId;
      }

      id = R.id.img_play_small;
      ImageView imgPlaySmall = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaySmall == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_sound;
      ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
      if (imgSound == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_video;
      // The found view is cast to ShapeLinearLayout on assignment, so a plain LinearLayout with
      // this id throws ClassCastException rather than reaching the missing-view error.
      ShapeLinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.surface_view;
      // Null here means no view with this id exists under rootView, and control goes to the error
      // below.
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // NestedScrollView.
      return new MarriageObjectAnalyseFragmentBinding((NestedScrollView) rootView, imgDownload,
          imgFullscreen, imgPlaySmall, imgPreview, imgSound, imgSwitch, llContent, llVideo,
          progressBar, recyclerView, surfaceView, tvExplain);
    }
    // id still holds the id whose lookup returned null; getResourceName gives its
    // package:type/entry name, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
