/*
 * Binds the ac_wish_history_fragment_wish layout, whose root is a RelativeLayout, and exposes four
 * required children through final fields. inflate builds the tree, bind resolves each ID in a
 * fixed order, and the private constructor stores the results. A missing child stops binding with
 * an exception that names the absent ID, so a built binding always has every field set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcWishHistoryFragmentWishBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the root class; bind's cast throws a ClassCastException if
   * the layout root is a different view type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSync;

  @NonNull
  public final ImageView ivSyncCenter;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final RelativeLayout worshipGuide10;

  /**
   * Called only after bind has found all four views, so every field is non-null.
   */
  private AcWishHistoryFragmentWishBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSync, @NonNull ImageView ivSyncCenter, @NonNull ListView lvList,
      @NonNull RelativeLayout worshipGuide10) {
    this.rootView = rootView;
    this.flSync = flSync;
    this.ivSyncCenter = ivSyncCenter;
    this.lvList = lvList;
    this.worshipGuide10 = worshipGuide10;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWishHistoryFragmentWishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, which matters for
    // a RelativeLayout root sized by its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWishHistoryFragmentWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the layout root, not parent; a manual add
    // follows, which throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ac_wish_history_fragment_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWishHistoryFragmentWishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it names the view not found, and the
    // constructor call is skipped.
    missingId: {
      id = R.id.fl_sync;
      FrameLayout flSync = ViewBindings.findChildViewById(rootView, id);
      if (flSync == null) {
        break missingId;
      }

      id = R.id.iv_sync_center;
      ImageView ivSyncCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncCenter == null) {
        break missingId;
      }

      id = R.id.lv_list;
      ListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.worship_guide10;
      RelativeLayout worshipGuide10 = ViewBindings.findChildViewById(rootView, id);
      if (worshipGuide10 == null) {
        break missingId;
      }

      return new AcWishHistoryFragmentWishBinding((RelativeLayout) rootView, flSync, ivSyncCenter,
          lvList, worshipGuide10);
    }
    // Worked case: with lv_list absent, fl_sync and iv_sync_center resolve first, id stays at
    // R.id.lv_list, and the message ends in id/lv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
