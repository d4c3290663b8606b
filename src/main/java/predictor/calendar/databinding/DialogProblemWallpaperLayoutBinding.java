/*
 * Binds the dialog_problem_wallpaper_layout layout: a LinearLayout root with two required
 * TextViews, btn_download and btn_know. inflate creates the tree, and bind resolves the pair in
 * that order. The binding exists only if both are found; otherwise a NullPointerException names
 * the first missing ID.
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

public final class DialogProblemWallpaperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnKnow;

  private DialogProblemWallpaperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDownload, @NonNull TextView btnKnow) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnKnow = btnKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProblemWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProblemWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes layout params. Attaching is a separate step, gated on
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_problem_wallpaper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProblemWallpaperLayoutBinding bind(@NonNull View rootView) {
    int id;
    // btn_download is checked first, so if both views are absent the message names btn_download.
    // The break leaves id pointing at that failed lookup.
    missingId: {
      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The two TextViews are stored as found.
      return new DialogProblemWallpaperLayoutBinding((LinearLayout) rootView, btnDownload, btnKnow);
    }
    // Runs only after a break, turning the stored int ID into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
