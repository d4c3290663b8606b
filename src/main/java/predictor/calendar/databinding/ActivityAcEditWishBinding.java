/*
 * Turns the activity_ac_edit_wish layout into one object holding typed references to its root
 * RelativeLayout and fourteen child views: two EditTexts, two FrameLayouts, two ImageViews, two
 * LinearLayouts and six TextViews. Both inflate overloads end in bind, which resolves every child
 * by its R.id and passes them all to the private constructor, so a binding exists only when every
 * view was found. After that, callers read the public final fields or getRoot, and nothing is
 * reassigned.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Each field is final and set once by the private constructor, and only bind calls that
 * constructor, so no binding with a missing view can be built.
 */
public final class ActivityAcEditWishBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to RelativeLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields below follow their R.id names in camel case; for example, edt_wish becomes edtWish.
   */
  @NonNull
  public final EditText edtWish;

  @NonNull
  public final EditText edtWisher;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final ImageView imgShadow;

  @NonNull
  public final ImageView imgWishType;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvStartWish;

  @NonNull
  public final TextView tvTitleWish;

  @NonNull
  public final TextView tvWishLevel;

  @NonNull
  public final TextView tvWishType;

  /**
   * Stores the views as given, with no checks of its own; bind has already rejected any null, and
   * its final new call passes the arguments in this exact order.
   */
  private ActivityAcEditWishBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtWish,
      @NonNull EditText edtWisher, @NonNull FrameLayout flSign, @NonNull FrameLayout flVip,
      @NonNull ImageView imgShadow, @NonNull ImageView imgWishType, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomContent, @NonNull TextView tvClose, @NonNull TextView tvLength,
      @NonNull TextView tvStartWish, @NonNull TextView tvTitleWish, @NonNull TextView tvWishLevel,
      @NonNull TextView tvWishType) {
    this.rootView = rootView;
    this.edtWish = edtWish;
    this.edtWisher = edtWisher;
    this.flSign = flSign;
    this.flVip = flVip;
    this.imgShadow = imgShadow;
    this.imgWishType = imgWishType;
    this.llBottom = llBottom;
    this.llBottomContent = llBottomContent;
    this.tvClose = tvClose;
    this.tvLength = tvLength;
    this.tvStartWish = tvStartWish;
    this.tvTitleWish = tvTitleWish;
    this.tvWishLevel = tvWishLevel;
    this.tvWishType = tvWishType;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays unattached
   * until the caller places it, for example through setContentView.
   */
  @NonNull
  public static ActivityAcEditWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcEditWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, only supplies the
    // root's layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_ac_edit_wish, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it; the root is
    // added before bind runs, so if a child is missing the exception comes after the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from the same layout; it returns a complete binding
   * or throws, never null.
   */
  @NonNull
  public static ActivityAcEditWishBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still holding the id that failed, and the code after the
    // block turns it into the message; the return inside is reached only when all fourteen lookups
    // succeed.
    missingId: {
      id = R.id.edt_wish;
      EditText edtWish = ViewBindings.findChildViewById(rootView, id);
      if (edtWish == null) {
        break missingId;
      }

      id = R.id.edt_wisher;
      EditText edtWisher = ViewBindings.findChildViewById(rootView, id);
      if (edtWisher == null) {
        break missingId;
      }

      id = R.id.fl_sign;
      FrameLayout flSign = ViewBindings.findChildViewById(rootView, id);
      if (flSign == null) {
        break missingId;
      }

      id = R.id.fl_vip;
      FrameLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.img_shadow;
      ImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow == null) {
        break missingId;
      }

      id = R.id.img_wish_type;
      ImageView imgWishType = ViewBindings.findChildViewById(rootView, id);
      if (imgWishType == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_start_wish;
      TextView tvStartWish = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWish == null) {
        break missingId;
      }

      id = R.id.tv_title_wish;
      TextView tvTitleWish = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWish == null) {
        break missingId;
      }

      id = R.id.tv_wish_level;
      TextView tvWishLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWishLevel == null) {
        break missingId;
      }

      id = R.id.tv_wish_type;
      TextView tvWishType = ViewBindings.findChildViewById(rootView, id);
      if (tvWishType == null) {
        break missingId;
      }

      // Even with every child found, the cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ActivityAcEditWishBinding((RelativeLayout) rootView, edtWish, edtWisher, flSign,
          flVip, imgShadow, imgWishType, llBottom, llBottomContent, tvClose, tvLength, tvStartWish,
          tvTitleWish, tvWishLevel, tvWishType);
    }
    // Example: with edt_wish present but edt_wisher absent, the second break fires while id equals
    // R.id.edt_wisher, so the message ends with that id's full name in package:id/edt_wisher form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
