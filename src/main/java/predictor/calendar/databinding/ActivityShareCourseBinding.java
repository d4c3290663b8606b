/*
 * Binds the share-course screen to an object holding its ConstraintLayout root and eight typed
 * child references, one of which is the root itself. The inflate methods build the tree from
 * R.layout.activity_share_course and hand it to bind. bind finds each child by ID in a fixed order
 * and either throws on the first one absent or calls the private constructor, so every field is
 * non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.felipecsl.gifimageview.library.GifImageView;

import predictor.calendar.R;

public final class ActivityShareCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseBtnAgin;

  @NonNull
  public final TextView courseBtnOk;

  /**
   * Declared as GifImageView, so the view with ID course_gif must be of that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView courseGif;

  /**
   * Refers to the same object as rootView, because bind stores the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout courseLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final FrameLayout mineLayoutTitle;

  @NonNull
  public final TextView mineLightTitle;

  private ActivityShareCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseBtnAgin, @NonNull TextView courseBtnOk,
      @NonNull GifImageView courseGif, @NonNull ConstraintLayout courseLayout,
      @NonNull ImageView imgBack, @NonNull FrameLayout layoutTitle,
      @NonNull FrameLayout mineLayoutTitle, @NonNull TextView mineLightTitle) {
    this.rootView = rootView;
    this.courseBtnAgin = courseBtnAgin;
    this.courseBtnOk = courseBtnOk;
    this.courseGif = courseGif;
    this.courseLayout = courseLayout;
    this.imgBack = imgBack;
    this.layoutTitle = layoutTitle;
    this.mineLayoutTitle = mineLayoutTitle;
    this.mineLightTitle = mineLightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the inflater does not attach, so bind gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_share_course, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout at the top of activity_share_course, since it is cast to
   * that type for both rootView and courseLayout.
   */
  @NonNull
  public static ActivityShareCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.course_btn_agin;
      TextView courseBtnAgin = ViewBindings.findChildViewById(rootView, id);
      if (courseBtnAgin == null) {
        break missingId;
      }

      id = R.id.course_btn_ok;
      TextView courseBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (courseBtnOk == null) {
        break missingId;
      }

      id = R.id.course_gif;
      GifImageView courseGif = ViewBindings.findChildViewById(rootView, id);
      if (courseGif == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. id keeps R.id.course_gif here, but
      // every later lookup sets id before it can break, so a failure message still names the view
      // actually missing.
      ConstraintLayout courseLayout = (ConstraintLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_layout_title;
      FrameLayout mineLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLayoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_light_title;
      TextView mineLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLightTitle == null) {
        break missingId;
      }

      // Reached only when all six ID lookups succeeded.
      return new ActivityShareCourseBinding((ConstraintLayout) rootView, courseBtnAgin,
          courseBtnOk, courseGif, courseLayout, imgBack, layoutTitle, mineLayoutTitle,
          mineLightTitle);
    }
    // Runs only after a break; id then holds the ID of the first missing view, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
