/*
 * Binds the views of the ac_jishen_direction_new layout, whose root must be a LinearLayout, to 15
 * typed public fields. Both inflate methods inflate without attaching, optionally add the root to
 * parent, and then call bind. bind looks up each id in a fixed order and throws on the first one
 * it cannot find. Only a complete set reaches the private constructor, so no field of an instance
 * is ever null.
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

public final class AcJishenDirectionNewBinding implements ViewBinding {
  /**
   * bind obtains this by casting the view it receives, so a different root type in the layout
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names do not always match id names here: imgAd, imgBack, llGodList and rlLuopan are
   * looked up as img_ad, img_back, ll_god_list and rl_luopan.
   */
  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final LinearLayout llGodList;

  @NonNull
  public final RelativeLayout rlJishenViews;

  @NonNull
  public final RelativeLayout rlLuopan;

  @NonNull
  public final TextView tvAspect;

  @NonNull
  public final TextView tvJiShen;

  @NonNull
  public final TextView tvJishen1;

  @NonNull
  public final TextView tvJishen2;

  @NonNull
  public final TextView tvJishen3;

  @NonNull
  public final TextView tvJishen4;

  @NonNull
  public final TextView tvJishen5;

  @NonNull
  public final TextView tvJishenExplain;

  @NonNull
  public final TextView tvSeat;

  private AcJishenDirectionNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAd,
      @NonNull ImageView imgBack, @NonNull ImageView imgCompass,
      @NonNull LinearLayout llGodList, @NonNull RelativeLayout rlJishenViews,
      @NonNull RelativeLayout rlLuopan, @NonNull TextView tvAspect, @NonNull TextView tvJiShen,
      @NonNull TextView tvJishen1, @NonNull TextView tvJishen2, @NonNull TextView tvJishen3,
      @NonNull TextView tvJishen4, @NonNull TextView tvJishen5,
      @NonNull TextView tvJishenExplain, @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.imgAd = imgAd;
    this.imgBack = imgBack;
    this.imgCompass = imgCompass;
    this.llGodList = llGodList;
    this.rlJishenViews = rlJishenViews;
    this.rlLuopan = rlLuopan;
    this.tvAspect = tvAspect;
    this.tvJiShen = tvJiShen;
    this.tvJishen1 = tvJishen1;
    this.tvJishen2 = tvJishen2;
    this.tvJishen3 = tvJishen3;
    this.tvJishen4 = tvJishen4;
    this.tvJishen5 = tvJishen5;
    this.tvJishenExplain = tvJishenExplain;
    this.tvSeat = tvSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJishenDirectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJishenDirectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because attachToRoot is false; the returned view is the
    // layout root, not parent.
    View root = inflater.inflate(R.layout.ac_jishen_direction_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null. The root stays
      // added to parent if bind then fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJishenDirectionNewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A break leaves id set to the first absent view in lookup order. For example, with rl_luopan
    // and tvSeat both gone, the message names rl_luopan only.
    missingId: {
      id = R.id.img_ad;
      // The lookup searches below rootView but not rootView itself. The implicit cast to ImageView
      // throws ClassCastException if a view of another type holds this id.
      ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCompass;
      ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.ll_god_list;
      LinearLayout llGodList = ViewBindings.findChildViewById(rootView, id);
      if (llGodList == null) {
        break missingId;
      }

      id = R.id.rlJishenViews;
      RelativeLayout rlJishenViews = ViewBindings.findChildViewById(rootView, id);
      if (rlJishenViews == null) {
        break missingId;
      }

      id = R.id.rl_luopan;
      RelativeLayout rlLuopan = ViewBindings.findChildViewById(rootView, id);
      if (rlLuopan == null) {
        break missingId;
      }

      id = R.id.tvAspect;
      TextView tvAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvAspect == null) {
        break missingId;
      }

      id = R.id.tvJiShen;
      TextView tvJiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShen == null) {
        break missingId;
      }

      id = R.id.tvJishen1;
      TextView tvJishen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen1 == null) {
        break missingId;
      }

      id = R.id.tvJishen2;
      TextView tvJishen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen2 == null) {
        break missingId;
      }

      id = R.id.tvJishen3;
      TextView tvJishen3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen3 == null) {
        break missingId;
      }

      id = R.id.tvJishen4;
      TextView tvJishen4 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen4 == null) {
        break missingId;
      }

      id = R.id.tvJishen5;
      TextView tvJishen5 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen5 == null) {
        break missingId;
      }

      id = R.id.tvJishenExplain;
      TextView tvJishenExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvJishenExplain == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      // Reached only after all 15 lookups returned views, which is what gives the constructor its
      // non-null guarantee.
      return new AcJishenDirectionNewBinding((LinearLayout) rootView, imgAd, imgBack, imgCompass,
          llGodList, rlJishenViews, rlLuopan, tvAspect, tvJiShen, tvJishen1, tvJishen2, tvJishen3,
          tvJishen4, tvJishen5, tvJishenExplain, tvSeat);
    }
    // getResourceName gives the package:type/entry form of the id, for example ending in id/img_ad
    // when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
