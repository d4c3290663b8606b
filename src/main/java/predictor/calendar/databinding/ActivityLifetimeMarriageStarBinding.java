/*
 * Binds the views of the activity_lifetime_marriage_star layout to typed final fields, unlike the
 * other two bindings whose root is a RelativeLayout. Here the root is a LinearLayout. inflate
 * creates the tree and passes its root to bind. bind resolves nineteen IDs in a fixed order and
 * gives them to the private constructor. Any absent ID stops the process with an exception naming
 * it, so a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

/**
 * Only bind creates instances, through the private constructor, so all fields are non-null once an
 * instance exists.
 */
public final class ActivityLifetimeMarriageStarBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed LinearLayout by the cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAstrolabe;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShapeLinearLayout llInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvName;

  /**
   * tvNext and tvPrev are ShapeTextView, so their layout elements must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final ShapeTextView tvPrev;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters follow the order of the lookups in bind, which calls this only after all nineteen
   * succeed.
   */
  private ActivityLifetimeMarriageStarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAstrolabe, @NonNull ImageView imgBack, @NonNull ImageView imgPicture,
      @NonNull ImageView imgText, @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull ShapeLinearLayout llInfo, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TextView tvGender, @NonNull TextView tvLocation,
      @NonNull TextView tvLunar, @NonNull TextView tvName, @NonNull ShapeTextView tvNext,
      @NonNull ShapeTextView tvPrev, @NonNull TextView tvSolar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imgAstrolabe = imgAstrolabe;
    this.imgBack = imgBack;
    this.imgPicture = imgPicture;
    this.imgText = imgText;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvLunar = tvLunar;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.tvSolar = tvSolar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifetimeMarriageStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are not set by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifetimeMarriageStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.activity_lifetime_marriage_star, parent, false);
    if (attachToParent) {
      // parent cannot be null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifetimeMarriageStarBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at a break it identifies the view that could not be found.
    int id;
    // A break anywhere in this block bypasses the return and reaches the throw; completing the
    // block returns the binding.
    missingId: {
      id = R.id.img_astrolabe;
      ImageView imgAstrolabe = ViewBindings.findChildViewById(rootView, id);
      if (imgAstrolabe == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.img_text;
      ImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_info;
      ShapeLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_prev;
      ShapeTextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example if it is
      // a RelativeLayout.
      return new ActivityLifetimeMarriageStarBinding((LinearLayout) rootView, imgAstrolabe, imgBack,
          imgPicture, imgText, llBottom, llContent, llInfo, recyclerView, rlTitle, scrollView,
          tvContent, tvGender, tvLocation, tvLunar, tvName, tvNext, tvPrev, tvSolar, tvTips);
    }
    // For example, if img_astrolabe is absent, the first check breaks with id equal to
    // R.id.img_astrolabe. The message then ends in id/img_astrolabe, whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate get a NullPointerException for a missing view, never a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
