/*
 * Binds the activity_ac_wish_map layout, whose root is a LinearLayout, to eighteen typed public
 * view fields. The inflate overloads create the view tree and defer to bind. bind resolves each
 * child by id in field order and passes the results to the private constructor. The first id that
 * cannot be found ends binding with a NullPointerException that names that resource. Unlike the
 * other fields, llMain is not looked up but is the root itself, so it and getRoot refer to the
 * same view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcWishMapBinding implements ViewBinding {

  /**
   * Root of the layout, returned by getRoot. The same object is also stored in llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Although its name has an img prefix, this field is a LinearLayout, matching the type bind
   * requests for img_jinxiu.
   */
  @NonNull
  public final LinearLayout imgJinxiu;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final LinearLayout llCaifu;

  @NonNull
  public final LinearLayout llHaoyungu;

  @NonNull
  public final LinearLayout llJiating;

  @NonNull
  public final LinearLayout llJinbang;

  /**
   * Same object as rootView; there is no separate view to find for it.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTaohuayuan;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvCaifu;

  @NonNull
  public final TextView tvHaoyungu;

  @NonNull
  public final TextView tvJiating;

  @NonNull
  public final TextView tvJinbang;

  @NonNull
  public final TextView tvJinxiu;

  @NonNull
  public final TextView tvTaohuayuan;

  /**
   * Held as a plain View, so any view class under view_fill satisfies the lookup.
   */
  @NonNull
  public final View viewFill;

  /**
   * Private, so only bind creates instances. The rootView and llMain arguments are the same
   * object.
   */
  private ActivityAcWishMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
                                   @NonNull LinearLayout imgJinxiu, @NonNull ImageView imgMap,
                                   @NonNull LinearLayout llCaifu,
                                   @NonNull LinearLayout llHaoyungu,
                                   @NonNull LinearLayout llJiating,
                                   @NonNull LinearLayout llJinbang, @NonNull LinearLayout llMain,
                                   @NonNull LinearLayout llTaohuayuan,
                                   @NonNull RelativeLayout rlTitle, @NonNull ScrollView scrollview,
                                   @NonNull TextView tvCaifu, @NonNull TextView tvHaoyungu,
                                   @NonNull TextView tvJiating, @NonNull TextView tvJinbang,
                                   @NonNull TextView tvJinxiu, @NonNull TextView tvTaohuayuan,
                                   @NonNull View viewFill) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgJinxiu = imgJinxiu;
    this.imgMap = imgMap;
    this.llCaifu = llCaifu;
    this.llHaoyungu = llHaoyungu;
    this.llJiating = llJiating;
    this.llJinbang = llJinbang;
    this.llMain = llMain;
    this.llTaohuayuan = llTaohuayuan;
    this.rlTitle = rlTitle;
    this.scrollview = scrollview;
    this.tvCaifu = tvCaifu;
    this.tvHaoyungu = tvHaoyungu;
    this.tvJiating = tvJiating;
    this.tvJinbang = tvJinbang;
    this.tvJinxiu = tvJinxiu;
    this.tvTaohuayuan = tvTaohuayuan;
    this.viewFill = viewFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcWishMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcWishMapBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to the parent
    // without adding it. The addView below does the attaching, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ac_wish_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcWishMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so the value left after a break is the id of the first
    // view, in field order, that was not found. If ll_caifu and tv_jinbang are both absent,
    // ll_caifu is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_jinxiu;
      LinearLayout imgJinxiu = ViewBindings.findChildViewById(rootView, id);
      if (imgJinxiu == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.ll_caifu;
      LinearLayout llCaifu = ViewBindings.findChildViewById(rootView, id);
      if (llCaifu == null) {
        break missingId;
      }

      id = R.id.ll_haoyungu;
      LinearLayout llHaoyungu = ViewBindings.findChildViewById(rootView, id);
      if (llHaoyungu == null) {
        break missingId;
      }

      id = R.id.ll_jiating;
      LinearLayout llJiating = ViewBindings.findChildViewById(rootView, id);
      if (llJiating == null) {
        break missingId;
      }

      id = R.id.ll_jinbang;
      LinearLayout llJinbang = ViewBindings.findChildViewById(rootView, id);
      if (llJinbang == null) {
        break missingId;
      }

      // The root layout itself is the main container.
      LinearLayout llMain = (LinearLayout) rootView;

      // The llMain cast just above needs a LinearLayout root; any other root type throws
      // ClassCastException there, before the remaining ids are checked. Until this assignment, id
      // still holds ll_jinbang's value. That is harmless, because every break follows a fresh
      // assignment.
      id = R.id.ll_taohuayuan;
      LinearLayout llTaohuayuan = ViewBindings.findChildViewById(rootView, id);
      if (llTaohuayuan == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_caifu;
      TextView tvCaifu = ViewBindings.findChildViewById(rootView, id);
      if (tvCaifu == null) {
        break missingId;
      }

      id = R.id.tv_haoyungu;
      TextView tvHaoyungu = ViewBindings.findChildViewById(rootView, id);
      if (tvHaoyungu == null) {
        break missingId;
      }

      id = R.id.tv_jiating;
      TextView tvJiating = ViewBindings.findChildViewById(rootView, id);
      if (tvJiating == null) {
        break missingId;
      }

      id = R.id.tv_jinbang;
      TextView tvJinbang = ViewBindings.findChildViewById(rootView, id);
      if (tvJinbang == null) {
        break missingId;
      }

      id = R.id.tv_jinxiu;
      TextView tvJinxiu = ViewBindings.findChildViewById(rootView, id);
      if (tvJinxiu == null) {
        break missingId;
      }

      id = R.id.tv_taohuayuan;
      TextView tvTaohuayuan = ViewBindings.findChildViewById(rootView, id);
      if (tvTaohuayuan == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = ViewBindings.findChildViewById(rootView, id);
      if (viewFill == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llMain. The cast here matches the
      // earlier llMain cast, so it cannot fail once that one has passed.
      return new ActivityAcWishMapBinding((LinearLayout) rootView, imgBack, imgJinxiu, imgMap,
          llCaifu, llHaoyungu, llJiating, llJinbang, llMain, llTaohuayuan, rlTitle, scrollview,
          tvCaifu, tvHaoyungu, tvJiating, tvJinbang, tvJinxiu, tvTaohuayuan, viewFill);
    }
    // getResourceName converts the failing id into its full resource name, so the exception
    // message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
