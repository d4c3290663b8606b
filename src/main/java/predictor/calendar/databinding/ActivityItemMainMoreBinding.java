/*
 * Binds the activity_item_main_more layout, whose root is a LinearLayout, to five typed view
 * fields. inflate inflates the layout and hands its root to bind. bind finds each required view by
 * id under that root in a fixed order and builds the binding only when all five are present;
 * otherwise it throws, naming the first missing id.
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

public final class ActivityItemMainMoreBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout there and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnToEveryday;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView toolbarLeft;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityItemMainMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnToEveryday, @NonNull RecyclerView rvMore,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView toolbarLeft,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.btnToEveryday = btnToEveryday;
    this.rvMore = rvMore;
    this.titleLayout = titleLayout;
    this.toolbarLeft = toolbarLeft;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemMainMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemMainMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params during inflation. Attaching happens
    // once, through addView, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_item_main_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemMainMoreBinding bind(@NonNull View rootView) {
    // Every view is required; on the first missing one, id holds its resource id.
    int id;
    // The checks run btn_to_everyday, rv_more, title_layout, toolbar_left, top_layout. If both
    // rv_more and top_layout are absent, only rv_more is named, because the block is left at the
    // first failure.
    missingId: {
      id = R.id.btn_to_everyday;
      TextView btnToEveryday = ViewBindings.findChildViewById(rootView, id);
      if (btnToEveryday == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      ImageView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every child
      // is present.
      return new ActivityItemMainMoreBinding((LinearLayout) rootView, btnToEveryday, rvMore,
          titleLayout, toolbarLeft, topLayout);
    }
    // id still holds the failed lookup, which getResourceName turns into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
