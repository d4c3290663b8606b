/*
 * Binds a layout whose root is a ConstraintLayout, holding an image view and two text views found
 * by id, plus the root. inflate builds the tree from R.layout.layout_share_more_img and passes it
 * to bind. bind resolves each child in order and throws a NullPointerException that names the
 * first missing one. Otherwise it returns a binding whose references are fixed.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class LayoutShareMoreImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgErweima;

  /**
   * The root layout itself, assigned from the cast in bind; it and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout lauoutImg;

  @NonNull
  public final TextView topCodeImg;

  @NonNull
  public final TextView topTitleImg;

  /**
   * Private; the only caller is bind, after all three lookups have succeeded.
   */
  private LayoutShareMoreImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgErweima, @NonNull ConstraintLayout lauoutImg,
      @NonNull TextView topCodeImg, @NonNull TextView topTitleImg) {
    this.rootView = rootView;
    this.imgErweima = imgErweima;
    this.lauoutImg = lauoutImg;
    this.topCodeImg = topCodeImg;
    this.topTitleImg = topTitleImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareMoreImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareMoreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the ConstraintLayout; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_more_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareMoreImgBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_erweima;
      ImageView imgErweima = ViewBindings.findChildViewById(rootView, id);
      if (imgErweima == null) {
        break missingId;
      }

      // There is no lookup here, so id still refers to img_erweima.
      ConstraintLayout lauoutImg = (ConstraintLayout) rootView;

      id = R.id.top_code_img;
      TextView topCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (topCodeImg == null) {
        break missingId;
      }

      id = R.id.top_title_img;
      TextView topTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (topTitleImg == null) {
        break missingId;
      }

      return new LayoutShareMoreImgBinding((ConstraintLayout) rootView, imgErweima, lauoutImg,
          topCodeImg, topTitleImg);
    }
    // If top_code_img and top_title_img are both absent, the block exits at top_code_img, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
