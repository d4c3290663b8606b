/*
 * Wraps ac_face_check_result_layout, a RelativeLayout root holding layout, button, text, image and
 * ScrollView children, in an object with one final field per view. Inflation through either
 * inflate overload always ends in bind, which resolves the eight children by id in a fixed order.
 * Any absent child stops the process with a NullPointerException naming it, so no partially filled
 * binding is ever returned. The root is kept twice, as rootView and as bg.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceCheckResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; the root cannot be found by findChildViewById, which searches only
   * descendants.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final Button collect;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView downPic;

  @NonNull
  public final ImageView ellipseBg;

  @NonNull
  public final ImageView faceImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button share;

  private AcFaceCheckResultLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bg, @NonNull LinearLayout bottomButtonLayout,
      @NonNull Button collect, @NonNull LinearLayout content, @NonNull TextView downPic,
      @NonNull ImageView ellipseBg, @NonNull ImageView faceImg, @NonNull ScrollView scrollView,
      @NonNull Button share) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomButtonLayout = bottomButtonLayout;
    this.collect = collect;
    this.content = content;
    this.downPic = downPic;
    this.ellipseBg = ellipseBg;
    this.faceImg = faceImg;
    this.scrollView = scrollView;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFaceCheckResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the unattached view, leaving the caller to add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFaceCheckResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params; attachToRoot stays
    // false and attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.ac_face_check_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFaceCheckResultLayoutBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a root that is not a RelativeLayout throws
    // ClassCastException before any child lookup.
    RelativeLayout bg = (RelativeLayout) rootView;

    int id;
    // Each id assignment precedes its lookup, so when a lookup returns null the break leaves id
    // holding exactly that view's id for the message.
    missingId: {
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.collect;
      Button collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.down_pic;
      TextView downPic = ViewBindings.findChildViewById(rootView, id);
      if (downPic == null) {
        break missingId;
      }

      id = R.id.ellipse_bg;
      ImageView ellipseBg = ViewBindings.findChildViewById(rootView, id);
      if (ellipseBg == null) {
        break missingId;
      }

      id = R.id.face_img;
      ImageView faceImg = ViewBindings.findChildViewById(rootView, id);
      if (faceImg == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The first argument and bg are the same root cast twice, so getRoot and bg return one
      // object.
      return new AcFaceCheckResultLayoutBinding((RelativeLayout) rootView, bg, bottomButtonLayout,
          collect, content, downPic, ellipseBg, faceImg, scrollView, share);
    }
    // With content present but down_pic absent, id holds down_pic's id and the message reads
    // "Missing required view with ID: " followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
