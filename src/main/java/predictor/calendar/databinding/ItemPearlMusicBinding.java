/*
 * Gives typed access to the views of the item_pearl_music layout: a RelativeLayout root with a
 * play image and two text views. inflate creates the views and passes the root to bind. bind finds
 * each child by id and either returns a complete instance or throws, so no field is ever null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemPearlMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvTime;

  private ItemPearlMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlay,
      @NonNull TextView tvMusicName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.tvMusicName = tvMusicName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPearlMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPearlMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attachToParent is honored by the explicit addView so the
    // returned root stays the inflated view.
    View root = inflater.inflate(R.layout.item_pearl_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPearlMusicBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only after img_play, tv_music_name and tv_time have all resolved, and the
      // root must be a RelativeLayout for the cast.
      return new ItemPearlMusicBinding((RelativeLayout) rootView, imgPlay, tvMusicName, tvTime);
    }
    // Because id is reassigned before each lookup, it names the view that failed; for example, it
    // is tv_music_name when only the play image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
