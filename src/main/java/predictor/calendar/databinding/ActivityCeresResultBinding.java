/*
 * Provides typed, non-null access to the ten required child views of the activity_ceres_result
 * layout. inflate creates the tree and passes its root to bind. bind searches for each child by ID
 * in a fixed order, stops at the first missing one, and throws a NullPointerException naming it.
 * When all are found, the private constructor stores them, and getRoot returns the RelativeLayout
 * root for the caller to display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityCeresResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout llExample;

  /**
   * The list is only referenced here; setting its adapter and layout manager is left to the code
   * that holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so a binding exists only once bind has confirmed all ten children.
   */
  private ActivityCeresResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgStar, @NonNull LinearLayout llExample, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBirthday, @NonNull TextView tvExplain, @NonNull TextView tvGender,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgStar = imgStar;
    this.llExample = llExample;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlTitle = rlTitle;
    this.tvBirthday = tvBirthday;
    this.tvExplain = tvExplain;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCeresResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeresResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root even when a parent is
    // passed, and a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_ceres_result, parent, false);
    // Adding to the parent by hand requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCeresResultBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is exited early it names the view that was not
    // found.
    int id;
    // The return below runs only if no lookup breaks out. With several views missing, only the
    // first in this order is reported: a layout lacking both img_star and tv_gender yields a
    // message naming img_star.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.ll_example;
      LinearLayout llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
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

      // The cast requires the root element to be a RelativeLayout; any other type throws
      // ClassCastException before a binding is made.
      return new ActivityCeresResultBinding((RelativeLayout) rootView, imgBack, imgStar, llExample,
          recyclerView, rlContent, rlTitle, tvBirthday, tvExplain, tvGender, tvLocation);
    }
    // getResourceName maps the integer ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
