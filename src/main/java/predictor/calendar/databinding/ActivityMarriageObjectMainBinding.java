/*
 * Maps the fifteen child views of the activity_marriage_object_main layout, which sit under a
 * RelativeLayout root, to typed final fields. Callers either call inflate, which builds the layout
 * and hands its root to bind, or call bind on a root they already have. bind checks the ids one by
 * one in a fixed order and calls the private constructor only once all of them are found. The
 * first miss throws a NullPointerException naming that id. The object holds view references only
 * and keeps no other state.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ActivityMarriageObjectMainBinding implements ViewBinding {
  /**
   * This field is kept private. getRoot exposes it as a RelativeLayout, and it is the same object
   * bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMale;

  /**
   * tvOk is typed as ShapeTextView while the other text fields are plain TextView. Only tvOk
   * exposes that subclass's API without a cast.
   */
  @NonNull
  public final ShapeTextView tvOk;

  /**
   * viewTop is a plain View, so bind accepts any view type under view_top and checks only that it
   * is present.
   */
  @NonNull
  public final View viewTop;

  /**
   * The constructor is private and stores its arguments without checks. bind is the only caller,
   * and it has ruled out null for every argument.
   */
  private ActivityMarriageObjectMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llBg, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llVip,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBirthday, @NonNull TextView tvExample, @NonNull TextView tvFemale,
      @NonNull TextView tvHistory, @NonNull TextView tvLocation, @NonNull TextView tvMale,
      @NonNull ShapeTextView tvOk, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llBg = llBg;
    this.llContent = llContent;
    this.llIntroduce = llIntroduce;
    this.llVip = llVip;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvBirthday = tvBirthday;
    this.tvExample = tvExample;
    this.tvFemale = tvFemale;
    this.tvHistory = tvHistory;
    this.tvLocation = tvLocation;
    this.tvMale = tvMale;
    this.tvOk = tvOk;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarriageObjectMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no parent layout params and is not attached. The caller has
    // to place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarriageObjectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root View comes back rather than the parent. A non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_marriage_object_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarriageObjectMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Every failed null check breaks straight to the throw, so the constructor below runs only
    // when all fifteen lookups succeed.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // This is the last lookup. If every earlier id exists and only view_top is missing, the
      // message names view_top; an earlier miss would be reported instead.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityMarriageObjectMainBinding((RelativeLayout) rootView, imgBack, llBg,
          llContent, llIntroduce, llVip, rlTitle, scrollView, tvBirthday, tvExample, tvFemale,
          tvHistory, tvLocation, tvMale, tvOk, viewTop);
    }
    // Resolves the failing id to its resource name for the message. For example, a missing tv_male
    // yields a name ending in id/tv_male.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
