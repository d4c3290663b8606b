/*
 * Gives typed access to a picture, a title, a content text and a ShapeView line in the
 * item_juno_main_introduce layout, whose root is a LinearLayout. Both inflate methods lead to
 * bind. bind looks up the four children by ID in order and builds an immutable binding, or throws
 * naming the first ID it could not find.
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

import com.hjq.shape.view.ShapeView;

import predictor.calendar.R;

public final class ItemJunoMainIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The found view must be a com.hjq.shape ShapeView; a view of another class under view_line
   * throws ClassCastException in bind.
   */
  @NonNull
  public final ShapeView viewLine;

  private ItemJunoMainIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPicture, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull ShapeView viewLine) {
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
  public static ItemJunoMainIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so it gets no parent-based layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJunoMainIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false sets layout params for that parent only. The
    // addView below attaches, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_juno_main_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because of the cast in the constructor call. The children are
   * found among its descendants.
   */
  @NonNull
  public static ItemJunoMainIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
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
      ShapeView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemJunoMainIntroduceBinding((LinearLayout) rootView, imgPicture, tvContent,
          tvTitle, viewLine);
    }
    // id holds the ID of the failed lookup. If img_picture is missing, it is reported even when
    // the other three IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
