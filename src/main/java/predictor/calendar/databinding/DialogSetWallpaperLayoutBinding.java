/*
 * Wraps the dialog_set_wallpaper_layout view tree, whose root is a RelativeLayout, in final fields
 * for its four text views. inflate builds the tree, optionally attaches its root to a parent, and
 * then calls bind. bind resolves each view by id in a fixed order and throws on the first one that
 * is absent, so the private constructor runs only after all four are found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogSetWallpaperLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSetDesktop;

  @NonNull
  public final TextView tvSetDownload;

  @NonNull
  public final TextView tvSetLock;

  private DialogSetWallpaperLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDismiss, @NonNull TextView tvSetDesktop, @NonNull TextView tvSetDownload,
      @NonNull TextView tvSetLock) {
    this.rootView = rootView;
    this.tvDismiss = tvDismiss;
    this.tvSetDesktop = tvSetDesktop;
    this.tvSetDownload = tvSetDownload;
    this.tvSetLock = tvSetLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_wallpaper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetWallpaperLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, so after a break it names the view that was not
    // found; with tv_set_download missing, tv_set_lock is never looked up.
    missingId: {
      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_set_desktop;
      TextView tvSetDesktop = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDesktop == null) {
        break missingId;
      }

      id = R.id.tv_set_download;
      TextView tvSetDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDownload == null) {
        break missingId;
      }

      id = R.id.tv_set_lock;
      TextView tvSetLock = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLock == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new DialogSetWallpaperLayoutBinding((RelativeLayout) rootView, tvDismiss,
          tvSetDesktop, tvSetDownload, tvSetLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
