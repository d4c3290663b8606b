package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * A view binding class for the layout {@code ask_sign_fragment_view.xml}.
 */
public final class AskSignFragmentViewBinding implements ViewBinding {
  /**
   * All ten child views are required. bind() either fills every field or throws.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLuckySign;

  @NonNull
  public final ImageView signFireLeft;

  @NonNull
  public final ImageView signFireRight;

  @NonNull
  public final ImageView signImgBeijiao;

  @NonNull
  public final ImageView signImgGod;

  @NonNull
  public final ImageView signImgPray;

  /**
   * The three smoke images have separate ids and are each checked on their own.
   */
  @NonNull
  public final ImageView signImgSmoke1;

  @NonNull
  public final ImageView signImgSmoke2;

  @NonNull
  public final ImageView signImgSmoke3;

  @NonNull
  public final TextView signTextGodName;

  private AskSignFragmentViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgLuckySign, @NonNull ImageView signFireLeft,
      @NonNull ImageView signFireRight, @NonNull ImageView signImgBeijiao,
      @NonNull ImageView signImgGod, @NonNull ImageView signImgPray,
      @NonNull ImageView signImgSmoke1, @NonNull ImageView signImgSmoke2,
      @NonNull ImageView signImgSmoke3, @NonNull TextView signTextGodName) {
    this.rootView = rootView;
    this.imgLuckySign = imgLuckySign;
    this.signFireLeft = signFireLeft;
    this.signFireRight = signFireRight;
    this.signImgBeijiao = signImgBeijiao;
    this.signImgGod = signImgGod;
    this.signImgPray = signImgPray;
    this.signImgSmoke1 = signImgSmoke1;
    this.signImgSmoke2 = signImgSmoke2;
    this.signImgSmoke3 = signImgSmoke3;
    this.signTextGodName = signTextGodName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AskSignFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent The view group onto which the inflated layout will be
   * attached as the parent, or {@code null} if layout params should not be
   * obtained from the parent.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * {@code parent} parameter. If false, {@code parent} is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AskSignFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of parent, so bind() receives the right
    // view. A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.ask_sign_fragment_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link AskSignFragmentViewBinding}.
   * @param rootView The view to which the binding instance will find its child
   * views and to which the root view of the binding will be set.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AskSignFragmentViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Lookups run in field order, img_lucky_sign first and sign_text_god_name last. When several
    // views are missing, only the earliest is reported.
    missingId: {
      id = R.id.img_lucky_sign;
      // The lookup does not check the view class. A view of another type under this id fails with
      // ClassCastException on this assignment.
      ImageView imgLuckySign = ViewBindings.findChildViewById(rootView, id);
      if (imgLuckySign == null) {
        break missingId;
      }

      id = R.id.sign_fire_left;
      ImageView signFireLeft = ViewBindings.findChildViewById(rootView, id);
      if (signFireLeft == null) {
        break missingId;
      }

      id = R.id.sign_fire_right;
      ImageView signFireRight = ViewBindings.findChildViewById(rootView, id);
      if (signFireRight == null) {
        break missingId;
      }

      id = R.id.sign_img_beijiao;
      ImageView signImgBeijiao = ViewBindings.findChildViewById(rootView, id);
      if (signImgBeijiao == null) {
        break missingId;
      }

      id = R.id.sign_img_god;
      ImageView signImgGod = ViewBindings.findChildViewById(rootView, id);
      if (signImgGod == null) {
        break missingId;
      }

      id = R.id.sign_img_pray;
      ImageView signImgPray = ViewBindings.findChildViewById(rootView, id);
      if (signImgPray == null) {
        break missingId;
      }

      id = R.id.sign_img_smoke1;
      ImageView signImgSmoke1 = ViewBindings.findChildViewById(rootView, id);
      if (signImgSmoke1 == null) {
        break missingId;
      }

      id = R.id.sign_img_smoke2;
      ImageView signImgSmoke2 = ViewBindings.findChildViewById(rootView, id);
      if (signImgSmoke2 == null) {
        break missingId;
      }

      id = R.id.sign_img_smoke3;
      ImageView signImgSmoke3 = ViewBindings.findChildViewById(rootView, id);
      if (signImgSmoke3 == null) {
        break missingId;
      }

      id = R.id.sign_text_god_name;
      TextView signTextGodName = ViewBindings.findChildViewById(rootView, id);
      if (signTextGodName == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a wrong root type is never
      // masked by a missing-view error.
      return new AskSignFragmentViewBinding((FrameLayout) rootView, imgLuckySign, signFireLeft,
          signFireRight, signImgBeijiao, signImgGod, signImgPray, signImgSmoke1, signImgSmoke2,
          signImgSmoke3, signTextGodName);
    }
    // A missing left fire image, for example, yields a message ending in
    // predictor.calendar:id/sign_fire_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
