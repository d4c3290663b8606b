/*
 * Wraps the river main screen's layout in one object that holds typed references to its root
 * RelativeLayout and fifteen child views, so each is found once rather than on every use. Both
 * inflate methods build the tree from R.layout.activity_river_main and pass it to bind. bind looks
 * up every child by ID in a fixed order, stops at the first one absent, and either throws or calls
 * the private constructor. The fields are final, so a binding stays tied to the one tree it was
 * built from.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityRiverMainBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, so callers get the top view through the ViewBinding
   * interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLightIntroduce;

  @NonNull
  public final ImageView btnTabDressUp;

  @NonNull
  public final ImageView btnTabMine;

  @NonNull
  public final ImageView btnTabRanking;

  @NonNull
  public final ImageView btnTabWrite;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCloudLfet1;

  @NonNull
  public final ImageView imgCloudLfet2;

  @NonNull
  public final ImageView imgCloudRight1;

  @NonNull
  public final ImageView imgCloudRight2;

  @NonNull
  public final LinearLayout layoutBottomTitle;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final ImageView riverMainBg;

  @NonNull
  public final ScrollView svLayout;

  /**
   * Private so that instances come only from bind, which has already checked that every view was
   * found; each field therefore holds a non-null view.
   */
  private ActivityRiverMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLightIntroduce, @NonNull ImageView btnTabDressUp,
      @NonNull ImageView btnTabMine, @NonNull ImageView btnTabRanking,
      @NonNull ImageView btnTabWrite, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgBack, @NonNull ImageView imgCloudLfet1,
      @NonNull ImageView imgCloudLfet2, @NonNull ImageView imgCloudRight1,
      @NonNull ImageView imgCloudRight2, @NonNull LinearLayout layoutBottomTitle,
      @NonNull FrameLayout layoutTitle, @NonNull ImageView riverMainBg,
      @NonNull ScrollView svLayout) {
    this.rootView = rootView;
    this.btnLightIntroduce = btnLightIntroduce;
    this.btnTabDressUp = btnTabDressUp;
    this.btnTabMine = btnTabMine;
    this.btnTabRanking = btnTabRanking;
    this.btnTabWrite = btnTabWrite;
    this.constraintLayout = constraintLayout;
    this.imgBack = imgBack;
    this.imgCloudLfet1 = imgCloudLfet1;
    this.imgCloudLfet2 = imgCloudLfet2;
    this.imgCloudRight1 = imgCloudRight1;
    this.imgCloudRight2 = imgCloudRight2;
    this.layoutBottomTitle = layoutBottomTitle;
    this.layoutTitle = layoutTitle;
    this.riverMainBg = riverMainBg;
    this.svLayout = svLayout;
  }

  /**
   * Returns the RelativeLayout that bind cast from the view it was given; an activity would pass
   * this to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityRiverMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can give the root the parent's layout
    // parameters without adding it; with true the inflater would return the parent, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_river_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If all lookups succeed but rootView is not a RelativeLayout, the cast in the return statement
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityRiverMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // Leaving this labeled block by break is the only way to reach the throw below, and success
    // returns from inside it. Because the first null ends the search, only the first missing view
    // in this order is reported.
    missingId: {
      id = R.id.btn_light_introduce;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID but an unrelated class throws ClassCastException rather than returning
      // null.
      TextView btnLightIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (btnLightIntroduce == null) {
        break missingId;
      }

      id = R.id.btn_tab_dress_up;
      ImageView btnTabDressUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTabDressUp == null) {
        break missingId;
      }

      // Example: if btn_light_introduce and btn_tab_dress_up are found but btn_tab_mine is not, id
      // still holds R.id.btn_tab_mine when the block is left, and the message names that view.
      id = R.id.btn_tab_mine;
      ImageView btnTabMine = ViewBindings.findChildViewById(rootView, id);
      if (btnTabMine == null) {
        break missingId;
      }

      id = R.id.btn_tab_ranking;
      ImageView btnTabRanking = ViewBindings.findChildViewById(rootView, id);
      if (btnTabRanking == null) {
        break missingId;
      }

      id = R.id.btn_tab_write;
      ImageView btnTabWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnTabWrite == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cloud_lfet_1;
      ImageView imgCloudLfet1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCloudLfet1 == null) {
        break missingId;
      }

      id = R.id.img_cloud_lfet_2;
      ImageView imgCloudLfet2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCloudLfet2 == null) {
        break missingId;
      }

      id = R.id.img_cloud_right_1;
      ImageView imgCloudRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCloudRight1 == null) {
        break missingId;
      }

      id = R.id.img_cloud_right_2;
      ImageView imgCloudRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCloudRight2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom_title;
      LinearLayout layoutBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomTitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.river_main_bg;
      ImageView riverMainBg = ViewBindings.findChildViewById(rootView, id);
      if (riverMainBg == null) {
        break missingId;
      }

      id = R.id.sv_layout;
      ScrollView svLayout = ViewBindings.findChildViewById(rootView, id);
      if (svLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityRiverMainBinding((RelativeLayout) rootView, btnLightIntroduce,
          btnTabDressUp, btnTabMine, btnTabRanking, btnTabWrite, constraintLayout, imgBack,
          imgCloudLfet1, imgCloudLfet2, imgCloudRight1, imgCloudRight2, layoutBottomTitle,
          layoutTitle, riverMainBg, svLayout);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message; this
    // runs only after a break, while id still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates through either inflate method as well, so a layout lacking any
    // required view fails at creation, not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
