/*
 * Binds the activity_ac_wallpaper layout to twenty-one typed public view fields. These include an
 * ad-library NativeAdContainer, a Button and a NoPaddingTextView from the app's own view package.
 * The two inflate overloads build the tree and delegate to bind. bind looks up every child by id
 * in a fixed order and stops at the first one it cannot find; otherwise it hands all of them, with
 * the RelativeLayout root, to the private constructor. A missing view is reported as a
 * NullPointerException carrying its resource name, so any binding that is returned has every field
 * non-null and later code can use them without checks.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import predictor.calendar.R;
import predictor.myview.NoPaddingTextView;

public final class ActivityAcWallpaperBinding implements ViewBinding {

  /**
   * Root of the inflated tree, exposed only through getRoot. The remaining fields are children
   * found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView containerImg;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView containerText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final Button mDownloadButton;

  /**
   * Typed as the ad library's container class, so the view under native_ad_container must be that
   * class or a subclass of it.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as NoPaddingTextView rather than a plain TextView, so the layout must use that class
   * for tv_day.
   */
  @NonNull
  public final NoPaddingTextView tvDay;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMoreWallpaper;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final TextView tvWord;

  /**
   * Private, so bind is the only way to create an instance, and each argument has passed bind's
   * null check.
   */
  private ActivityAcWallpaperBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView containerImg,
                                     @NonNull RelativeLayout containerLayout,
                                     @NonNull TextView containerText, @NonNull ImageView imgBack,
                                     @NonNull ImageView imgMore, @NonNull ImageView imgPicture,
                                     @NonNull ImageView imgShare, @NonNull LinearLayout llAd,
                                     @NonNull LinearLayout llPop, @NonNull Button mDownloadButton,
                                     @NonNull NativeAdContainer nativeAdContainer,
                                     @NonNull RelativeLayout rlMain,
                                     @NonNull RelativeLayout rlTitle, @NonNull TextView tvAd,
                                     @NonNull TextView tvDate, @NonNull NoPaddingTextView tvDay,
                                     @NonNull TextView tvDownload, @NonNull TextView tvLike,
                                     @NonNull TextView tvMoreWallpaper,
                                     @NonNull TextView tvSetWallpaper, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.containerImg = containerImg;
    this.containerLayout = containerLayout;
    this.containerText = containerText;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.imgPicture = imgPicture;
    this.imgShare = imgShare;
    this.llAd = llAd;
    this.llPop = llPop;
    this.mDownloadButton = mDownloadButton;
    this.nativeAdContainer = nativeAdContainer;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvAd = tvAd;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDownload = tvDownload;
    this.tvLike = tvLike;
    this.tvMoreWallpaper = tvMoreWallpaper;
    this.tvSetWallpaper = tvSetWallpaper;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcWallpaperBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
    // The parent is given to the inflater only so it can produce matching layout params;
    // attachToRoot stays false and the explicit addView below does the attaching. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ac_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcWallpaperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow the order of the fields, and id is updated before each lookup. If img_more and
    // tv_word are both absent, the exception reports img_more, the earlier one.
    missingId: {
      id = R.id.container_img;
      ImageView containerImg = ViewBindings.findChildViewById(rootView, id);
      if (containerImg == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.container_text;
      TextView containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      // The id names here do not all follow one style (imgShare and mDownloadButton beside
      // snake_case ids). Each must match the layout's id exactly, or the lookup returns null and
      // bind throws.
      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.mDownloadButton;
      Button mDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (mDownloadButton == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      // findChildViewById is generic and its result is cast to the local's declared type. A view
      // of an unrelated class under this id throws ClassCastException here, not the missing-view
      // exception.
      NativeAdContainer nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      NoPaddingTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_more_wallpaper;
      TextView tvMoreWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_set_wallpaper;
      TextView tvSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Casting the root needs the layout's top element to be a RelativeLayout; a different root
      // class throws ClassCastException.
      return new ActivityAcWallpaperBinding((RelativeLayout) rootView, containerImg,
          containerLayout, containerText, imgBack, imgMore, imgPicture, imgShare, llAd, llPop,
          mDownloadButton, nativeAdContainer, rlMain, rlTitle, tvAd, tvDate, tvDay, tvDownload,
          tvLike, tvMoreWallpaper, tvSetWallpaper, tvWord);
    }
    // Reached only through a break, with id still holding the id of the lookup that returned null.
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
