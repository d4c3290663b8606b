/*
 * Binds the temple_choose_item layout: a RelativeLayout root holding an ImageView and two
 * TextViews. inflate builds the view tree and hands it to bind, which resolves imgGod, tvDes and
 * tvTitle in that order before calling the private constructor, so callers either get all three
 * views or a NullPointerException naming the first id not found.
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

public final class TempleChooseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGod;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private TempleChooseItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGod,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgGod = imgGod;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempleChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no container is at hand, so the root's layout parameters are not generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempleChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.temple_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempleChooseItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The search stops at the first absent view; with both tvDes and tvTitle gone, the message
      // would name tvDes only.
      id = R.id.imgGod;
      ImageView imgGod = ViewBindings.findChildViewById(rootView, id);
      if (imgGod == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new TempleChooseItemBinding((RelativeLayout) rootView, imgGod, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
