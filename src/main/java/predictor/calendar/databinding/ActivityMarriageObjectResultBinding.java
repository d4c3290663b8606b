/*
 * Binds the activity_marriage_object_result layout, whose RelativeLayout root holds six plain
 * child views and two included sub-layouts. inflate builds the layout and passes the root to bind.
 * bind finds each id in order. For ll_full_screen and ll_share, it then binds the found view with
 * ActivityVideoPlayBinding and MarriageObjectResultShareBinding, so those two fields are nested
 * binding objects rather than views. The first missing id throws a NullPointerException naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ActivityMarriageObjectResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * This is a nested binding, not a view. The included layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final ActivityVideoPlayBinding llFullScreen;

  /**
   * This is also a nested binding, made by MarriageObjectResultShareBinding.bind from the view
   * found under ll_share.
   */
  @NonNull
  public final MarriageObjectResultShareBinding llShare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeTextView tvFace;

  @NonNull
  public final ShapeTextView tvLove;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMarriageObjectResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ActivityVideoPlayBinding llFullScreen,
      @NonNull MarriageObjectResultShareBinding llShare, @NonNull RelativeLayout rlTitle,
      @NonNull ShapeTextView tvFace, @NonNull ShapeTextView tvLove, @NonNull TextView tvShare,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llFullScreen = llFullScreen;
    this.llShare = llShare;
    this.rlTitle = rlTitle;
    this.tvFace = tvFace;
    this.tvLove = tvLove;
    this.tvShare = tvShare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarriageObjectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarriageObjectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root. Attaching happens next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_marriage_object_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarriageObjectResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_full_screen;
      // Looked up as a plain View, because it is only the root handed to the nested bind below.
      View llFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (llFullScreen == null) {
        break missingId;
      }
      // Runs as soon as ll_full_screen is found, before the later ids are checked. Any exception
      // from this nested bind propagates directly, and the ids after it are never looked up.
      ActivityVideoPlayBinding binding_llFullScreen = ActivityVideoPlayBinding.bind(llFullScreen);

      id = R.id.ll_share;
      View llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }
      // Follows the same pattern as ll_full_screen. This nested bind also runs before rl_title and
      // the ids after it are looked up.
      MarriageObjectResultShareBinding binding_llShare = MarriageObjectResultShareBinding.bind(llShare);

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_face;
      ShapeTextView tvFace = ViewBindings.findChildViewById(rootView, id);
      if (tvFace == null) {
        break missingId;
      }

      id = R.id.tv_love;
      ShapeTextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the nested binding objects, not the raw included views, to the constructor. The
      // cast requires rootView to be a RelativeLayout.
      return new ActivityMarriageObjectResultBinding((RelativeLayout) rootView, imgBack,
          binding_llFullScreen, binding_llShare, rlTitle, tvFace, tvLove, tvShare, viewPager);
    }
    // id names the last lookup that returned null. Exceptions from the nested bind calls propagate
    // on their own and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
