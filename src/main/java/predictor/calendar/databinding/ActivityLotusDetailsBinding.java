/*
 * Wraps the activity_lotus_details layout, whose root is a RelativeLayout, and exposes fourteen of
 * its child views as typed final fields, mixing platform widgets, shape widgets from
 * com.hjq.shape, a RecyclerView and a ViewPager. The inflate overloads build the view tree and
 * hand it to bind; bind can also be called directly on a tree inflated elsewhere. bind either
 * returns a fully populated holder or throws, so a caller never sees a binding with a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ActivityLotusDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires the view it receives to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final ImageView imgMountain;

  @NonNull
  public final ShapeLinearLayout llPrice;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvLotusName;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final ShapeTextView tvPlant;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final ShapeTextView tvVip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that bind is the only way to build an instance, and bind calls this only once all
   * fourteen children have been found.
   */
  private ActivityLotusDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgClose, @NonNull ImageView imgCloud, @NonNull ImageView imgMountain,
      @NonNull ShapeLinearLayout llPrice, @NonNull LinearLayout llVip,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFunction,
      @NonNull TextView tvLotusName, @NonNull ShapeTextView tvOk, @NonNull ShapeTextView tvPlant,
      @NonNull TextView tvUse, @NonNull ShapeTextView tvVip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgCloud = imgCloud;
    this.imgMountain = imgMountain;
    this.llPrice = llPrice;
    this.llVip = llVip;
    this.recyclerView = recyclerView;
    this.tvFunction = tvFunction;
    this.tvLotusName = tvLotusName;
    this.tvOk = tvOk;
    this.tvPlant = tvPlant;
    this.tvUse = tvUse;
    this.tvVip = tvVip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent, leaving the caller to attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, because attachToRoot is false; parent only informs
    // the root's layout params. Attachment happens through addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lotus_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is assigned to a variable of the field's declared type, so the generic
   * findChildViewById result is cast to that type. If an id matches a view of another class, for
   * example a plain TextView where ShapeTextView is declared, the assignment throws
   * ClassCastException instead of a missing-view error.
   */
  @NonNull
  public static ActivityLotusDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is updated just before each lookup, so when a lookup returns null and breaks out, id
    // names that view. Checks go in alphabetical order of id name; with both tv_ok and view_pager
    // absent, only tv_ok is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_cloud;
      ImageView imgCloud = ViewBindings.findChildViewById(rootView, id);
      if (imgCloud == null) {
        break missingId;
      }

      id = R.id.img_mountain;
      ImageView imgMountain = ViewBindings.findChildViewById(rootView, id);
      if (imgMountain == null) {
        break missingId;
      }

      // llPrice is the first non-ImageView lookup; from here on, a mismatched view class fails on
      // the cast rather than on the null check.
      id = R.id.ll_price;
      ShapeLinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_lotus_name;
      TextView tvLotusName = ViewBindings.findChildViewById(rootView, id);
      if (tvLotusName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_plant;
      ShapeTextView tvPlant = ViewBindings.findChildViewById(rootView, id);
      if (tvPlant == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ShapeTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reachable after fourteen successful lookups; the cast to RelativeLayout fails if the
      // root of the inflated layout is another ViewGroup type.
      return new ActivityLotusDetailsBinding((RelativeLayout) rootView, imgBack, imgClose, imgCloud,
          imgMountain, llPrice, llVip, recyclerView, tvFunction, tvLotusName, tvOk, tvPlant, tvUse,
          tvVip, viewPager);
    }
    // The resource name is looked up only on this failure path, so successful binds never touch
    // the Resources table for names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
