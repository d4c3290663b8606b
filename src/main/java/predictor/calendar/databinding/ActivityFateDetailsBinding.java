/*
 * Binds the activity_fate_details layout. inflate creates the view tree and passes its root to
 * bind, which finds seven child views by id, takes the root itself as detailsLayout and builds an
 * instance. The first missing id stops binding with an exception naming it. As a result,
 * detailsLayout and getRoot return the same LinearLayout object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Implementation of the ViewBinding class for the activity_fate_details layout. It allows to bind
 * views to their ids without the need of implementing the {@code findViewById} method.
 */
public final class ActivityFateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CardView cardviewImg;

  @NonNull
  public final TextView detailsContent;

  /**
   * The same object as rootView, so changes made through either reference affect the one root
   * layout.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final ImageView detailsTopImg;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout mineLayoutTitle;

  @NonNull
  public final ImageView mineLightTitle;

  /**
   * Private, so only bind constructs instances, after it has checked each looked-up argument for
   * null.
   */
  private ActivityFateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CardView cardviewImg,
      @NonNull TextView detailsContent, @NonNull LinearLayout detailsLayout,
      @NonNull TextView detailsTitle, @NonNull ImageView detailsTopImg, @NonNull ImageView imgBack,
      @NonNull FrameLayout mineLayoutTitle, @NonNull ImageView mineLightTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cardviewImg = cardviewImg;
    this.detailsContent = detailsContent;
    this.detailsLayout = detailsLayout;
    this.detailsTitle = detailsTitle;
    this.detailsTopImg = detailsTopImg;
    this.imgBack = imgBack;
    this.mineLayoutTitle = mineLayoutTitle;
    this.mineLightTitle = mineLightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params for the detached root. Attaching is done
    // by hand below so bind gets this layout's root. With attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_fate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFateDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is updated before each lookup, so a break leaves it naming the view that
    // was missing.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cardview_img;
      CardView cardviewImg = ViewBindings.findChildViewById(rootView, id);
      if (cardviewImg == null) {
        break missingId;
      }

      id = R.id.details_content;
      TextView detailsContent = ViewBindings.findChildViewById(rootView, id);
      if (detailsContent == null) {
        break missingId;
      }

      // The root view itself is the details_layout view
      LinearLayout detailsLayout = (LinearLayout) rootView;

      // findChildViewById searches only beneath the root and never matches the root itself. So
      // details_layout, being the root, is taken by the cast above rather than by a lookup.
      id = R.id.details_title;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.details_top_img;
      ImageView detailsTopImg = ViewBindings.findChildViewById(rootView, id);
      if (detailsTopImg == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mine_layout_title;
      FrameLayout mineLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLayoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_light_title;
      ImageView mineLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLightTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Reaching this line means all seven lookups
      // returned non-null views.
      return new ActivityFateDetailsBinding((LinearLayout) rootView, adContainer, cardviewImg,
          detailsContent, detailsLayout, detailsTitle, detailsTopImg, imgBack, mineLayoutTitle,
          mineLightTitle);
    }
    // Runs only after a break. For example, if ad_container is absent, id is still that of
    // ad_container, the message names it, and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
