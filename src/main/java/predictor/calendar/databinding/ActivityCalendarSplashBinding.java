/*
 * Gives typed access to the views of the activity_calendar_splash layout, including a nested
 * binding for the section under ll_web. inflate builds the tree and delegates to bind. bind looks
 * up ten children by ID in a fixed order, wraps the ll_web child in an AcWebviewBinding along the
 * way, and throws a NullPointerException naming the first missing ID. On success the private
 * constructor stores the references, and getRoot returns the RelativeLayout root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import predictor.calendar.R;

public final class ActivityCalendarSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout appLogo;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSloganBlur;

  /**
   * Unlike the other fields, this holds a binding object rather than a view; it is built from the
   * child found under the ll_web ID.
   */
  @NonNull
  public final AcWebviewBinding llWeb;

  @NonNull
  public final LottieAnimationView logoAnimationView;

  @NonNull
  public final ImageView logoText;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final RelativeLayout splashContainer;

  @NonNull
  public final RelativeLayout splashHolder;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances exist only after bind has checked every child and built the nested
   * binding.
   */
  private ActivityCalendarSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout appLogo, @NonNull ImageView imgLogo, @NonNull ImageView imgSloganBlur,
      @NonNull AcWebviewBinding llWeb, @NonNull LottieAnimationView logoAnimationView,
      @NonNull ImageView logoText, @NonNull TextView skipView,
      @NonNull RelativeLayout splashContainer, @NonNull RelativeLayout splashHolder,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.imgLogo = imgLogo;
    this.imgSloganBlur = imgSloganBlur;
    this.llWeb = llWeb;
    this.logoAnimationView = logoAnimationView;
    this.logoText = logoText;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
    this.splashHolder = splashHolder;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against and are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; attaching,
    // if requested, happens by hand just after.
    View root = inflater.inflate(R.layout.activity_calendar_splash, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarSplashBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup, so the error path can name whichever one failed.
    int id;
    // The first null result jumps past the return to the exception, so the remaining IDs are not
    // checked at all.
    missingId: {
      id = R.id.app_logo;
      FrameLayout appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_slogan_blur;
      ImageView imgSloganBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgSloganBlur == null) {
        break missingId;
      }

      id = R.id.ll_web;
      // Fetched as a plain View because only its presence is tested here; typed access comes from
      // wrapping it in the next step.
      View llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }
      // Runs only after the null check, so AcWebviewBinding.bind never receives null, and it runs
      // before the IDs after ll_web are checked.
      AcWebviewBinding binding_llWeb = AcWebviewBinding.bind(llWeb);

      id = R.id.logo_animation_view;
      LottieAnimationView logoAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (logoAnimationView == null) {
        break missingId;
      }

      id = R.id.logo_text;
      ImageView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      RelativeLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_holder;
      RelativeLayout splashHolder = ViewBindings.findChildViewById(rootView, id);
      if (splashHolder == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or a
      // ClassCastException is thrown.
      return new ActivityCalendarSplashBinding((RelativeLayout) rootView, appLogo, imgLogo,
          imgSloganBlur, binding_llWeb, logoAnimationView, logoText, skipView, splashContainer, splashHolder,
          tvTips);
    }
    // Converts the integer ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
