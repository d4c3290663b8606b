/*
 * Gives typed access to the four views of the item_ceres_main_introduce layout. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up img_picture, tv_content,
 * tv_title and view_line in that order and stops at the first absent one, reporting its resource
 * name. Otherwise it builds the binding around the LinearLayout root. Every field is final and set
 * once in the private constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Typed handles to R.layout.item_ceres_main_introduce: the root plus four required child views, all non-null once bound.
 */
public final class ItemCeresMainIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so none of the arguments
   * are null.
   */
  private ItemCeresMainIntroduceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPicture, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCeresMainIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCeresMainIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag takes the parent's layout params without attaching; the add happens below
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_ceres_main_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCeresMainIntroduceBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names
      // only the first, here img_picture before tv_content.
      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCeresMainIntroduceBinding((LinearLayout) rootView, imgPicture, tvContent, tvTitle, viewLine);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this point means one lookup returned null; for example, a layout lacking tv_title
    // fails on the third lookup while id still holds R.id.tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
