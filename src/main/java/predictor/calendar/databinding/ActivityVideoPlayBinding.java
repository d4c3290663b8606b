/*
 * Binds the video-play layout, a LinearLayout holding a SurfaceView, a ProgressBar and six
 * ImageViews, to typed fields. Both inflate methods end in bind, which finds each child by id,
 * throws on the first missing one, and otherwise builds the binding through the private
 * constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPlaySmall;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgScale;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Exposed as a SurfaceView, so callers can reach its surface holder directly.
   */
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Only bind calls this, with all eight child views already checked for null.
   */
  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDownload,
      @NonNull ImageView imgPlaySmall, @NonNull ImageView imgPreview, @NonNull ImageView imgScale,
      @NonNull ImageView imgSound, @NonNull ImageView imgSwitch, @NonNull ProgressBar progressBar,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgPlaySmall = imgPlaySmall;
    this.imgPreview = imgPreview;
    this.imgScale = imgScale;
    this.imgSound = imgSound;
    this.imgSwitch = imgSwitch;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching is done afterwards with
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its search, so a break leaves the failing id in place for the
    // message after the block.
    missingId: {
      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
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

      id = R.id.img_scale;
      ImageView imgScale = ViewBindings.findChildViewById(rootView, id);
      if (imgScale == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast to LinearLayout, which throws ClassCastException
      // if the layout's root is of another type.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, imgDownload, imgPlaySmall,
          imgPreview, imgScale, imgSound, imgSwitch, progressBar, surfaceView);
    }
    // The id from the failed lookup becomes a resource name; for example, with only surface_view
    // absent, the seven other views are found first and the message ends with surface_view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
