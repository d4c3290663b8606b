/*
 * Maps the activity_preview_wallpaper layout onto typed fields for eleven views, including a
 * ShapeBlurView, a GridLayout and four TextViews. inflate creates the tree and passes it to bind.
 * Bind finds ten of the views by id and takes the eleventh, main, from the root itself.
 * Construction happens only after every lookup succeeds, and the first missing id is reported in
 * the exception message.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.center.blurview.ShapeBlurView;

import predictor.calendar.R;

public final class ActivityPreviewWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final GridLayout gridApp;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final LinearLayout llDesktopView;

  @NonNull
  public final LinearLayout llLockView;

  /**
   * Not looked up by id. bind assigns it the root view, so main and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvTime;

  /**
   * Private constructor, reached only from bind after all ten searched views were found non-null.
   */
  private ActivityPreviewWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeBlurView blurview, @NonNull GridLayout gridApp, @NonNull ImageView ivReturn,
      @NonNull ImageView ivWallpaper, @NonNull LinearLayout llDesktopView,
      @NonNull LinearLayout llLockView, @NonNull RelativeLayout main, @NonNull TextView tvBuy,
      @NonNull TextView tvDate, @NonNull TextView tvLunar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.gridApp = gridApp;
    this.ivReturn = ivReturn;
    this.ivWallpaper = ivWallpaper;
    this.llDesktopView = llDesktopView;
    this.llLockView = llLockView;
    this.main = main;
    this.tvBuy = tvBuy;
    this.tvDate = tvDate;
    this.tvLunar = tvLunar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller is responsible for placing
    // getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout's root. addView then attaches it on
    // request, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_preview_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, provided it is a RelativeLayout containing the ten ids
   * searched below.
   */
  @NonNull
  public static ActivityPreviewWallpaperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, with
      // both grid_app and tv_date missing, grid_app is named because it is checked first.
      id = R.id.blurview;
      ShapeBlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      id = R.id.grid_app;
      GridLayout gridApp = ViewBindings.findChildViewById(rootView, id);
      if (gridApp == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.ll_desktop_view;
      LinearLayout llDesktopView = ViewBindings.findChildViewById(rootView, id);
      if (llDesktopView == null) {
        break missingId;
      }

      id = R.id.ll_lock_view;
      LinearLayout llLockView = ViewBindings.findChildViewById(rootView, id);
      if (llLockView == null) {
        break missingId;
      }

      // Cast directly rather than searched, so this step cannot cause a missing-id break, and id
      // keeps its last value. A root that is not a RelativeLayout throws ClassCastException here,
      // before tv_buy is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; main and the first argument are the same root view.
      return new ActivityPreviewWallpaperBinding((RelativeLayout) rootView, blurview, gridApp,
          ivReturn, ivWallpaper, llDesktopView, llLockView, main, tvBuy, tvDate, tvLunar, tvTime);
    }
    // id holds the last value assigned before the break, which is always a searched id, never
    // main. That id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
