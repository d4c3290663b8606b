/*
 * Binds the activity_wallpaper_details layout to typed references under a RelativeLayout root:
 * three images, three LinearLayout sections, a title RelativeLayout, a TextView and a plain title
 * view. The inflate overloads build the tree and delegate to bind, which checks nine child ids in
 * a fixed order and throws for the first one absent. The main field and the private root field
 * refer to the same object, the root passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityWallpaperDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivSetupProblemIcon;

  @NonNull
  public final ImageView ivWallpaperImg;

  @NonNull
  public final LinearLayout llDesktopPreview;

  @NonNull
  public final LinearLayout llImplicationOfWp;

  @NonNull
  public final LinearLayout llLockPreviewIcon;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBuySetBtn;

  @NonNull
  public final View viewTitle;

  private ActivityWallpaperDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView ivSetupProblemIcon,
      @NonNull ImageView ivWallpaperImg, @NonNull LinearLayout llDesktopPreview,
      @NonNull LinearLayout llImplicationOfWp, @NonNull LinearLayout llLockPreviewIcon,
      @NonNull RelativeLayout main, @NonNull RelativeLayout rlTitle, @NonNull TextView tvBuySetBtn,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivSetupProblemIcon = ivSetupProblemIcon;
    this.ivWallpaperImg = ivWallpaperImg;
    this.llDesktopPreview = llDesktopPreview;
    this.llImplicationOfWp = llImplicationOfWp;
    this.llLockPreviewIcon = llLockPreviewIcon;
    this.main = main;
    this.rlTitle = rlTitle;
    this.tvBuySetBtn = tvBuySetBtn;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. When attachToParent is
    // true, that root is then added to parent by hand, and bind runs the same way in both cases.
    View root = inflater.inflate(R.layout.activity_wallpaper_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_back;
      // findChildViewById returns whatever type the assignment asks for. A view that carries
      // img_back but is not an ImageView therefore fails here with ClassCastException rather than
      // with the missing-view exception.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_setup_problem_icon;
      ImageView ivSetupProblemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSetupProblemIcon == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper_img;
      ImageView ivWallpaperImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaperImg == null) {
        break missingId;
      }

      id = R.id.ll_desktop_preview;
      LinearLayout llDesktopPreview = ViewBindings.findChildViewById(rootView, id);
      if (llDesktopPreview == null) {
        break missingId;
      }

      id = R.id.ll_implication_of_wp;
      LinearLayout llImplicationOfWp = ViewBindings.findChildViewById(rootView, id);
      if (llImplicationOfWp == null) {
        break missingId;
      }

      id = R.id.ll_lock_preview_icon;
      LinearLayout llLockPreviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (llLockPreviewIcon == null) {
        break missingId;
      }

      // main is not looked up: it is the root cast to RelativeLayout. Because this cast sits
      // between lookups, a root of another type throws ClassCastException before rl_title,
      // tv_buy_set_btn and view_title are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_set_btn;
      TextView tvBuySetBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySetBtn == null) {
        break missingId;
      }

      id = R.id.view_title;
      // viewTitle is typed as plain View, so a widget of any class with this id is accepted.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ActivityWallpaperDetailsBinding((RelativeLayout) rootView, imgBack,
          ivSetupProblemIcon, ivWallpaperImg, llDesktopPreview, llImplicationOfWp,
          llLockPreviewIcon, main, rlTitle, tvBuySetBtn, viewTitle);
    }
    // Reached only through a break, when id names the first missing view; for example,
    // iv_wallpaper_img if the two images before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
