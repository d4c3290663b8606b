/*
 * Wraps the activity_lilith_main layout: the inflate overloads create the view tree and delegate
 * to bind, which resolves fourteen child views one id at a time. Any missing id aborts the whole
 * binding with a NullPointerException naming it, so a returned object always carries a full set of
 * references. The root must be a LinearLayout, and the fields stay fixed once the private
 * constructor has set them, so one instance matches one inflated tree for its lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Typed handles to R.layout.activity_lilith_main: the root plus fourteen required child views, all non-null once bound.
 */
public final class ActivityLilithMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOk2;

  @NonNull
  public final View viewTop;

  /**
   * Reached only from bind, after each of the fourteen lookups returned non-null. Several
   * parameters share a type, so swapping two arguments would still compile but would wire fields
   * to the wrong views.
   */
  private ActivityLilithMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgGender, @NonNull ImageView imgVip, @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop, @NonNull NestedScrollView scrollView, @NonNull TextView tvBirthday, @NonNull TextView tvExample, @NonNull TextView tvHistory, @NonNull TextView tvLocation, @NonNull TextView tvOk, @NonNull TextView tvOk2, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgGender = imgGender;
    this.imgVip = imgVip;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.tvBirthday = tvBirthday;
    this.tvExample = tvExample;
    this.tvHistory = tvHistory;
    this.tvLocation = tvLocation;
    this.tvOk = tvOk;
    this.tvOk2 = tvOk2;
    this.viewTop = viewTop;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from View by a covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflation with no parent. Without a parent, root-level layout_
   * attributes produce no layout params until the view is added somewhere.
   */
  @NonNull
  public static ActivityLilithMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLilithMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. Attaching
    // afterwards with addView gives the same tree placement. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_lilith_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLilithMainBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so a break leaves it pointing at the missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and no binding
    // object is created. The fourteen ids are tried alphabetically, so img_back is checked first
    // and view_top last.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_gender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The declared local type comes from the generic return of findChildViewById. If the view
      // under scroll_view is some other class, the assignment's implicit cast throws
      // ClassCastException rather than reaching the missing-id message.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ok2;
      TextView tvOk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOk2 == null) {
        break missingId;
      }

      // Typed as plain View, so unlike the other lookups any view class with this id is accepted.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityLilithMainBinding((LinearLayout) rootView, imgBack, imgGender, imgVip, llBottom, recyclerView, rlTop, scrollView, tvBirthday, tvExample, tvHistory, tvLocation, tvOk, tvOk2, viewTop);
    }
    // Converts the numeric id into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. If tv_ok and tv_ok2 were both absent,
    // the message names tv_ok alone, because the break happens before tv_ok2 is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
