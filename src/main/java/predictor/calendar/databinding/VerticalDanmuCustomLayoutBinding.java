/*
 * Binds the five text views of the vertical_danmu_custom_layout layout under a LinearLayout root.
 * An instance comes from inflate, which creates the layout and calls bind, or from bind on an
 * existing tree. bind requires all five ids to be present and throws NullPointerException naming
 * the first one it misses. The fields are final references into that one tree, set once by the
 * private constructor.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class VerticalDanmuCustomLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout; getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verticalTextFive;

  @NonNull
  public final TextView verticalTextFour;

  @NonNull
  public final TextView verticalTextOne;

  @NonNull
  public final TextView verticalTextThree;

  @NonNull
  public final TextView verticalTextTwo;

  private VerticalDanmuCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView verticalTextFive, @NonNull TextView verticalTextFour,
      @NonNull TextView verticalTextOne, @NonNull TextView verticalTextThree,
      @NonNull TextView verticalTextTwo) {
    this.rootView = rootView;
    this.verticalTextFive = verticalTextFive;
    this.verticalTextFour = verticalTextFour;
    this.verticalTextOne = verticalTextOne;
    this.verticalTextThree = verticalTextThree;
    this.verticalTextTwo = verticalTextTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalDanmuCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalDanmuCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root even when a
    // parent is given; addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.vertical_danmu_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalDanmuCustomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in the order listed, which runs Five, Four, One, Three, Two rather than
    // One to Five. So if verticalTextOne and verticalTextFour are both missing, the exception
    // names verticalTextFour.
    missingId: {
      id = R.id.verticalTextFive;
      TextView verticalTextFive = ViewBindings.findChildViewById(rootView, id);
      if (verticalTextFive == null) {
        break missingId;
      }

      id = R.id.verticalTextFour;
      TextView verticalTextFour = ViewBindings.findChildViewById(rootView, id);
      if (verticalTextFour == null) {
        break missingId;
      }

      id = R.id.verticalTextOne;
      TextView verticalTextOne = ViewBindings.findChildViewById(rootView, id);
      if (verticalTextOne == null) {
        break missingId;
      }

      id = R.id.verticalTextThree;
      TextView verticalTextThree = ViewBindings.findChildViewById(rootView, id);
      if (verticalTextThree == null) {
        break missingId;
      }

      id = R.id.verticalTextTwo;
      TextView verticalTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (verticalTextTwo == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed; a root of another
      // type throws ClassCastException here.
      return new VerticalDanmuCustomLayoutBinding((LinearLayout) rootView, verticalTextFive,
          verticalTextFour, verticalTextOne, verticalTextThree, verticalTextTwo);
    }
    // The numeric id is resolved to its resource name so the message identifies the absent view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
