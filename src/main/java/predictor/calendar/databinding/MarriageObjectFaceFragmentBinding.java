/*
 * Holds typed references to the twenty child views of the marriage_object_face_fragment layout,
 * whose root is a NestedScrollView, so callers skip repeated lookups. inflate builds the layout
 * from the resource and hands the root to bind. bind looks up each required id in a fixed order
 * and passes every view it finds to the private constructor. If any id is absent, bind throws
 * before an instance exists, so every field of a built binding is non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;

/**
 * Every field is final and set once, so a binding stays tied to the single view tree it was built
 * from.
 */
public final class MarriageObjectFaceFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final ImageView imgLove;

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
  public final ProgressBar progressSpirit;

  @NonNull
  public final RecyclerView recyclerViewLife;

  @NonNull
  public final RecyclerView recyclerViewMood;

  @NonNull
  public final RelativeLayout rlMood;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * tree; the parameters follow bind's lookup order.
   */
  private MarriageObjectFaceFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgDownload, @NonNull ImageView imgFullscreen,
      @NonNull ImageView imgLove, @NonNull ImageView imgPlaySmall, @NonNull ImageView imgPreview,
      @NonNull ImageView imgSound, @NonNull ImageView imgSwitch, @NonNull LinearLayout llContent,
      @NonNull ShapeLinearLayout llVideo, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressSpirit, @NonNull RecyclerView recyclerViewLife,
      @NonNull RecyclerView recyclerViewMood, @NonNull RelativeLayout rlMood,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvExplain, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgFullscreen = imgFullscreen;
    this.imgLove = imgLove;
    this.imgPlaySmall = imgPlaySmall;
    this.imgPreview = imgPreview;
    this.imgSound = imgSound;
    this.imgSwitch = imgSwitch;
    this.llContent = llContent;
    this.llVideo = llVideo;
    this.progressBar = progressBar;
    this.progressSpirit = progressSpirit;
    this.recyclerViewLife = recyclerViewLife;
    this.recyclerViewMood = recyclerViewMood;
    this.rlMood = rlMood;
    this.surfaceView = surfaceView;
    this.tvExplain = tvExplain;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the exact view given to bind; for a binding made by inflate this is the freshly
   * inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add it somewhere itself.
   */
  @NonNull
  public static MarriageObjectFaceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarriageObjectFaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout's own root rather than parent. A
    // non-null parent only supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.marriage_object_face_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView that contains every id below. Another root type fails with
   * ClassCastException at the constructor call, and a missing id fails with NullPointerException.
   */
  @NonNull
  public static MarriageObjectFaceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this labeled block and skips the return, so control reaches the error path
    // only when a lookup came back null.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found. Lookups run in field order, so only the first gap is reported: if img_love and
      // tv_title are both absent, the message names img_love.
      id = R.id.img_download;
      // The generic result is cast to the local's type, so a view with the right id but a
      // different class fails here with ClassCastException.
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_fullscreen;
      ImageView imgFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullscreen == null) {
        break missingId;
      }

      id = R.id.img_love;
      ImageView imgLove = ViewBindings.findChildViewById(rootView, id);
      if (imgLove == null) {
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
      ShapeLinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_spirit;
      ProgressBar progressSpirit = ViewBindings.findChildViewById(rootView, id);
      if (progressSpirit == null) {
        break missingId;
      }

      id = R.id.recycler_view_life;
      RecyclerView recyclerViewLife = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLife == null) {
        break missingId;
      }

      id = R.id.recycler_view_mood;
      RecyclerView recyclerViewMood = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMood == null) {
        break missingId;
      }

      id = R.id.rl_mood;
      RelativeLayout rlMood = ViewBindings.findChildViewById(rootView, id);
      if (rlMood == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new MarriageObjectFaceFragmentBinding((NestedScrollView) rootView, imgDownload,
          imgFullscreen, imgLove, imgPlaySmall, imgPreview, imgSound, imgSwitch, llContent,
          llVideo, progressBar, progressSpirit, recyclerViewLife, recyclerViewMood, rlMood,
          surfaceView, tvExplain, tvProgress, tvTitle, tvTitle1, tvTitle2);
    }
    // Turns the numeric id into a readable package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
