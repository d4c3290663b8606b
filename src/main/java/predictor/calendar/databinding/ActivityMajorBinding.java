/*
 * Binds the activity_major layout, rooted in a RelativeLayout, to six typed fields. inflate
 * creates the view tree and bind fetches each required child by ID before building the binding. A
 * null lookup stops bind and throws with the missing ID's name, so a returned binding always has
 * all six fields set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import predictor.calendar.R;

public final class ActivityMajorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so the layout must use one at the
   * top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout llNetworkErro;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewTablayout;

  @NonNull
  public final ViewPager vpgMajor;

  /**
   * Private; bind is the sole caller and passes the children in field order.
   */
  private ActivityMajorBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout llNetworkErro,
      @NonNull TabLayout tablayout, @NonNull TextView tvRefresh, @NonNull View viewTablayout,
      @NonNull ViewPager vpgMajor) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.llNetworkErro = llNetworkErro;
    this.tablayout = tablayout;
    this.tvRefresh = tvRefresh;
    this.viewTablayout = viewTablayout;
    this.vpgMajor = vpgMajor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params stay unresolved and nothing is attached.
   */
  @NonNull
  public static ActivityMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value, with parent used only
    // for layout params. A parent must be non-null when attachToParent is true, since addView is
    // called directly.
    View root = inflater.inflate(R.layout.activity_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMajorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out of this block with id holding the failed ID. For example, a
    // missing tablayout leaves id at R.id.tablayout and skips the lookups for tv_refresh,
    // view_tablayout and vpg_major.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ll_network_erro;
      LinearLayout llNetworkErro = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkErro == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.view_tablayout;
      View viewTablayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTablayout == null) {
        break missingId;
      }

      id = R.id.vpg_major;
      ViewPager vpgMajor = ViewBindings.findChildViewById(rootView, id);
      if (vpgMajor == null) {
        break missingId;
      }

      return new ActivityMajorBinding((RelativeLayout) rootView, animationView, llNetworkErro,
          tablayout, tvRefresh, viewTablayout, vpgMajor);
    }
    // Resolves the failing int ID to its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
