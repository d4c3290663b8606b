/*
 * Binds the weather_life_view layout, a LinearLayout root holding 24 required child views: six
 * ImageViews imgSugges1 to 6, six LinearLayouts llSug1 to 6, and six TextViews each for tvSugDes1
 * to 6 and tvSugges1 to 6. inflate builds the tree and passes its root to bind. bind looks up the
 * 24 ids one at a time and jumps out at the first one that is missing. The private constructor
 * stores the views only when all of them are found, so every public field is non-null once a
 * binding exists.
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
 * @noinspection ALL
 */
public final class WeatherLifeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four groups of six fields follow, each group of one view type and numbered 1 to 6; the
   * constructor parameters and the bind lookups use the same order.
   */
  @NonNull
  public final ImageView imgSugges1;

  @NonNull
  public final ImageView imgSugges2;

  @NonNull
  public final ImageView imgSugges3;

  @NonNull
  public final ImageView imgSugges4;

  @NonNull
  public final ImageView imgSugges5;

  @NonNull
  public final ImageView imgSugges6;

  @NonNull
  public final LinearLayout llSug1;

  @NonNull
  public final LinearLayout llSug2;

  @NonNull
  public final LinearLayout llSug3;

  @NonNull
  public final LinearLayout llSug4;

  @NonNull
  public final LinearLayout llSug5;

  @NonNull
  public final LinearLayout llSug6;

  @NonNull
  public final TextView tvSugDes1;

  @NonNull
  public final TextView tvSugDes2;

  @NonNull
  public final TextView tvSugDes3;

  @NonNull
  public final TextView tvSugDes4;

  @NonNull
  public final TextView tvSugDes5;

  @NonNull
  public final TextView tvSugDes6;

  @NonNull
  public final TextView tvSugges1;

  @NonNull
  public final TextView tvSugges2;

  @NonNull
  public final TextView tvSugges3;

  @NonNull
  public final TextView tvSugges4;

  @NonNull
  public final TextView tvSugges5;

  @NonNull
  public final TextView tvSugges6;

  /**
   * Parameters run in field order: six ImageViews, six LinearLayouts, six tvSugDes TextViews, then
   * six tvSugges TextViews. Many share a type, so swapping two arguments of the same kind compiles
   * but binds the wrong view.
   */
  private WeatherLifeViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSugges1,
      @NonNull ImageView imgSugges2, @NonNull ImageView imgSugges3, @NonNull ImageView imgSugges4,
      @NonNull ImageView imgSugges5, @NonNull ImageView imgSugges6, @NonNull LinearLayout llSug1,
      @NonNull LinearLayout llSug2, @NonNull LinearLayout llSug3, @NonNull LinearLayout llSug4,
      @NonNull LinearLayout llSug5, @NonNull LinearLayout llSug6, @NonNull TextView tvSugDes1,
      @NonNull TextView tvSugDes2, @NonNull TextView tvSugDes3, @NonNull TextView tvSugDes4,
      @NonNull TextView tvSugDes5, @NonNull TextView tvSugDes6, @NonNull TextView tvSugges1,
      @NonNull TextView tvSugges2, @NonNull TextView tvSugges3, @NonNull TextView tvSugges4,
      @NonNull TextView tvSugges5, @NonNull TextView tvSugges6) {
    this.rootView = rootView;
    this.imgSugges1 = imgSugges1;
    this.imgSugges2 = imgSugges2;
    this.imgSugges3 = imgSugges3;
    this.imgSugges4 = imgSugges4;
    this.imgSugges5 = imgSugges5;
    this.imgSugges6 = imgSugges6;
    this.llSug1 = llSug1;
    this.llSug2 = llSug2;
    this.llSug3 = llSug3;
    this.llSug4 = llSug4;
    this.llSug5 = llSug5;
    this.llSug6 = llSug6;
    this.tvSugDes1 = tvSugDes1;
    this.tvSugDes2 = tvSugDes2;
    this.tvSugDes3 = tvSugDes3;
    this.tvSugDes4 = tvSugDes4;
    this.tvSugDes5 = tvSugDes5;
    this.tvSugDes6 = tvSugDes6;
    this.tvSugges1 = tvSugges1;
    this.tvSugges2 = tvSugges2;
    this.tvSugges3 = tvSugges3;
    this.tvSugges4 = tvSugges4;
    this.tvSugges5 = tvSugges5;
    this.tvSugges6 = tvSugges6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored; it is the tree's top view whether
    // or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static WeatherLifeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLifeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when passed, only supplies layout parameters;
    // attaching happens through addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.weather_life_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static WeatherLifeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The 24 lookups run in field order and id always holds the id being checked, so a failure
      // reports the earliest missing view: if llSug3 and tvSugDes1 are both absent, the break
      // happens at llSug3 and the message names llSug3.
      id = R.id.imgSugges1;
      ImageView imgSugges1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSugges1 == null) {
        break missingId;
      }

      id = R.id.imgSugges2;
      ImageView imgSugges2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSugges2 == null) {
        break missingId;
      }

      id = R.id.imgSugges3;
      ImageView imgSugges3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSugges3 == null) {
        break missingId;
      }

      id = R.id.imgSugges4;
      ImageView imgSugges4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSugges4 == null) {
        break missingId;
      }

      id = R.id.imgSugges5;
      ImageView imgSugges5 = ViewBindings.findChildViewById(rootView, id);
      if (imgSugges5 == null) {
        break missingId;
      }

      id = R.id.imgSugges6;
      ImageView imgSugges6 = ViewBindings.findChildViewById(rootView, id);
      if (imgSugges6 == null) {
        break missingId;
      }

      // The LinearLayout group is checked after the six ImageViews. findChildViewById takes its
      // return type from the variable, so a view of another class under this id fails with
      // ClassCastException instead of returning null.
      id = R.id.llSug1;
      LinearLayout llSug1 = ViewBindings.findChildViewById(rootView, id);
      if (llSug1 == null) {
        break missingId;
      }

      id = R.id.llSug2;
      LinearLayout llSug2 = ViewBindings.findChildViewById(rootView, id);
      if (llSug2 == null) {
        break missingId;
      }

      id = R.id.llSug3;
      LinearLayout llSug3 = ViewBindings.findChildViewById(rootView, id);
      if (llSug3 == null) {
        break missingId;
      }

      id = R.id.llSug4;
      LinearLayout llSug4 = ViewBindings.findChildViewById(rootView, id);
      if (llSug4 == null) {
        break missingId;
      }

      id = R.id.llSug5;
      LinearLayout llSug5 = ViewBindings.findChildViewById(rootView, id);
      if (llSug5 == null) {
        break missingId;
      }

      id = R.id.llSug6;
      LinearLayout llSug6 = ViewBindings.findChildViewById(rootView, id);
      if (llSug6 == null) {
        break missingId;
      }

      // tvSugDes1 to 6 come next, then tvSugges1 to 6, matching the constructor's parameter order.
      id = R.id.tvSugDes1;
      TextView tvSugDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes1 == null) {
        break missingId;
      }

      id = R.id.tvSugDes2;
      TextView tvSugDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes2 == null) {
        break missingId;
      }

      id = R.id.tvSugDes3;
      TextView tvSugDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes3 == null) {
        break missingId;
      }

      id = R.id.tvSugDes4;
      TextView tvSugDes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes4 == null) {
        break missingId;
      }

      id = R.id.tvSugDes5;
      TextView tvSugDes5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes5 == null) {
        break missingId;
      }

      id = R.id.tvSugDes6;
      TextView tvSugDes6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes6 == null) {
        break missingId;
      }

      id = R.id.tvSugges1;
      TextView tvSugges1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges1 == null) {
        break missingId;
      }

      id = R.id.tvSugges2;
      TextView tvSugges2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges2 == null) {
        break missingId;
      }

      id = R.id.tvSugges3;
      TextView tvSugges3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges3 == null) {
        break missingId;
      }

      id = R.id.tvSugges4;
      TextView tvSugges4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges4 == null) {
        break missingId;
      }

      id = R.id.tvSugges5;
      TextView tvSugges5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges5 == null) {
        break missingId;
      }

      id = R.id.tvSugges6;
      TextView tvSugges6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges6 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; the cast needs the layout's root element to
      // be a LinearLayout.
      return new WeatherLifeViewBinding((LinearLayout) rootView, imgSugges1, imgSugges2, imgSugges3,
          imgSugges4, imgSugges5, imgSugges6, llSug1, llSug2, llSug3, llSug4, llSug5, llSug6,
          tvSugDes1, tvSugDes2, tvSugDes3, tvSugDes4, tvSugDes5, tvSugDes6, tvSugges1, tvSugges2,
          tvSugges3, tvSugges4, tvSugges5, tvSugges6);
    }
    // getResourceName gives the id's full package:type/entry name for the exception text; an id
    // unknown to the resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
