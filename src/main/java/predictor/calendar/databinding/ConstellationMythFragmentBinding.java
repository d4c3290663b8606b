/*
 * Binds the constellation myth page layout: inflate creates the view tree and bind finds
 * img_banner, then tv_content, under the root, building the binding only when both exist and
 * otherwise throwing with the name of the missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Typed handles to R.layout.constellation_myth_fragment: the root plus two required child views, all non-null once bound.
 */
public final class ConstellationMythFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from bind, after both child lookups returned non-null views.
   */
  private ConstellationMythFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.tvContent = tvContent;
  }

  /**
   * Returns the same LinearLayout that bind received, so callers put this view on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstellationMythFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout_ attributes on the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstellationMythFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.constellation_myth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the child lookups, so both inflate overloads fail the same way on a layout that
    // lacks an id.
    return bind(root);
  }

  @NonNull
  public static ConstellationMythFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the failed lookup, e.g. R.id.tv_content if img_banner was found but
    // tv_content was not.
    missingId: {
      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ConstellationMythFragmentBinding((LinearLayout) rootView, imgBanner, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
