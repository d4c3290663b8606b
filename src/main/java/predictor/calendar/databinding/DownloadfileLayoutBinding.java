/*
 * Binds the R.layout.downloadfile_layout tree, giving typed access to its LinearLayout root and
 * six children: four TextViews, a ProgressBar and an ImageView. The inflate overloads create the
 * tree and pass its root to bind, which resolves the six IDs one after another. bind calls the
 * private constructor only when all six are found, so an instance always carries non-null
 * references. The first missing ID instead stops binding with a NullPointerException naming it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DownloadfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ProgressBar downloadFilePb;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView resumeDownload;

  @NonNull
  public final TextView speed;

  private DownloadfileLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ProgressBar downloadFilePb, @NonNull ImageView icon, @NonNull TextView progress,
      @NonNull TextView resumeDownload, @NonNull TextView speed) {
    this.rootView = rootView;
    this.content = content;
    this.downloadFilePb = downloadFilePb;
    this.icon = icon;
    this.progress = progress;
    this.resumeDownload = resumeDownload;
    this.speed = speed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the result is the new root rather than parent. When
   * attachToParent is true the root is added to parent afterwards, which needs parent to be
   * non-null.
   */
  @NonNull
  public static DownloadfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downloadfile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadfileLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: content, downloadFile_pb, icon, progress, resume_download,
    // speed. Example: if only icon is missing, content and downloadFile_pb are found and id holds
    // R.id.icon at the break. The last three IDs are never checked, and the error reports icon.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.downloadFile_pb;
      ProgressBar downloadFilePb = ViewBindings.findChildViewById(rootView, id);
      if (downloadFilePb == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resume_download;
      TextView resumeDownload = ViewBindings.findChildViewById(rootView, id);
      if (resumeDownload == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      return new DownloadfileLayoutBinding((LinearLayout) rootView, content, downloadFilePb, icon,
          progress, resumeDownload, speed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
