/*
 * Gives typed access to the dialog_implication_wallpaper_layout layout, a LinearLayout root with
 * two TextViews, tvDialogWallpaperImplication and tvDialogWallpaperName. Callers inflate through
 * either inflate overload or hand an existing root to bind. bind finds both views under the root,
 * checking each for null before the next, and returns an instance whose getRoot gives back the
 * same LinearLayout.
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

public final class DialogImplicationWallpaperLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDialogWallpaperImplication;
    @NonNull
    public final TextView tvDialogWallpaperName;

    private DialogImplicationWallpaperLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull TextView tvDialogWallpaperImplication, @NonNull TextView tvDialogWallpaperName) {
      this.rootView = rootView;
      this.tvDialogWallpaperImplication = tvDialogWallpaperImplication;
      this.tvDialogWallpaperName = tvDialogWallpaperName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
      // Returns the same root that bind received, so the fields always point into this view tree.
      return rootView;
    }

    @NonNull
    public static DialogImplicationWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImplicationWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_implication_wallpaper_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogImplicationWallpaperLayoutBinding bind(@NonNull View rootView) {
      int id;
      // Each failed lookup breaks out of this block to the code after it, skipping the
      // constructor; a full pass returns from inside.
      missingId: {
        id = R.id.tv_dialog_wallpaper_implication;
        TextView tvDialogWallpaperImplication = ViewBindings.findChildViewById(rootView, id);
        if (tvDialogWallpaperImplication == null) {
          break missingId;
        }

        id = R.id.tv_dialog_wallpaper_name;
        TextView tvDialogWallpaperName = ViewBindings.findChildViewById(rootView, id);
        if (tvDialogWallpaperName == null) {
          break missingId;
        }

        return new DialogImplicationWallpaperLayoutBinding((LinearLayout) rootView,
            tvDialogWallpaperImplication, tvDialogWallpaperName);
      }
      // For example, if tv_dialog_wallpaper_name is absent, id holds that ID here and the
      // exception names it.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
