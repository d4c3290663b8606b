/*
 * Wraps the item_strive_incense layout, a RelativeLayout root with twenty required descendants, in
 * one holder with typed fields. inflate creates the view tree and hands the root to bind, and bind
 * can also be used on a root inflated elsewhere. bind fetches the card, the images, the three
 * RoundImageView slots, the linear layouts and the text views one by one, and stops at the first
 * one that is missing. Only when all twenty are found does it call the private constructor, which
 * stores the root and the twenty-one public fields. The root itself is exposed twice, through
 * getRoot and through rlItem.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RoundImageView;

public final class ItemStriveIncenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvGod;

  @NonNull
  public final ImageView imgGod;

  @NonNull
  public final ImageView imgGod2;

  /**
   * Declared as RoundImageView, so bind assigns the view found under img_top1 to that type, and a
   * view of any other type there fails with ClassCastException.
   */
  @NonNull
  public final RoundImageView imgTop1;

  @NonNull
  public final RoundImageView imgTop2;

  @NonNull
  public final RoundImageView imgTop3;

  /**
   * llRoundBg1 to llRoundBg3 follow the same numbering as imgTop1 to imgTop3; bind requires all
   * three as separate lookups.
   */
  @NonNull
  public final LinearLayout llRoundBg1;

  @NonNull
  public final LinearLayout llRoundBg2;

  @NonNull
  public final LinearLayout llRoundBg3;

  /**
   * Looked up by its own id, separately from the three numbered layouts above.
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * Not a child lookup: bind stores the root here, so rlItem and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvGodName;

  @NonNull
  public final TextView tvGodName2;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvStriveIncense;

  /**
   * tvTop1 to tvTop3 and tvUsername1 to tvUsername3 form two more numbered sets of three, and bind
   * requires all six.
   */
  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  @NonNull
  public final TextView tvTop3;

  @NonNull
  public final TextView tvUsername1;

  @NonNull
  public final TextView tvUsername2;

  @NonNull
  public final TextView tvUsername3;

  /**
   * Private, so instances come only from bind, after every view has been checked; the arguments
   * must be passed in the same order as the field list.
   */
  private ItemStriveIncenseBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvGod,
      @NonNull ImageView imgGod, @NonNull ImageView imgGod2, @NonNull RoundImageView imgTop1,
      @NonNull RoundImageView imgTop2, @NonNull RoundImageView imgTop3,
      @NonNull LinearLayout llRoundBg1, @NonNull LinearLayout llRoundBg2,
      @NonNull LinearLayout llRoundBg3, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvGodName, @NonNull TextView tvGodName2, @NonNull TextView tvIntroduce,
      @NonNull TextView tvStriveIncense, @NonNull TextView tvTop1, @NonNull TextView tvTop2,
      @NonNull TextView tvTop3, @NonNull TextView tvUsername1, @NonNull TextView tvUsername2,
      @NonNull TextView tvUsername3) {
    this.rootView = rootView;
    this.cvGod = cvGod;
    this.imgGod = imgGod;
    this.imgGod2 = imgGod2;
    this.imgTop1 = imgTop1;
    this.imgTop2 = imgTop2;
    this.imgTop3 = imgTop3;
    this.llRoundBg1 = llRoundBg1;
    this.llRoundBg2 = llRoundBg2;
    this.llRoundBg3 = llRoundBg3;
    this.llTop = llTop;
    this.rlItem = rlItem;
    this.tvGodName = tvGodName;
    this.tvGodName2 = tvGodName2;
    this.tvIntroduce = tvIntroduce;
    this.tvStriveIncense = tvStriveIncense;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
    this.tvTop3 = tvTop3;
    this.tvUsername1 = tvUsername1;
    this.tvUsername2 = tvUsername2;
    this.tvUsername3 = tvUsername3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStriveIncenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStriveIncenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_strive_incense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStriveIncenseBinding bind(@NonNull View rootView) {
    int id;
    // id records each lookup before it runs, so the block can exit by break at any of the twenty
    // checks and still report which id failed.
    missingId: {
      id = R.id.cv_god;
      // The generic lookup returns whatever view holds this id, typed by the variable it is
      // assigned to.
      CardView cvGod = ViewBindings.findChildViewById(rootView, id);
      if (cvGod == null) {
        break missingId;
      }

      id = R.id.img_god;
      ImageView imgGod = ViewBindings.findChildViewById(rootView, id);
      if (imgGod == null) {
        break missingId;
      }

      id = R.id.img_god2;
      ImageView imgGod2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGod2 == null) {
        break missingId;
      }

      id = R.id.img_top1;
      RoundImageView imgTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop1 == null) {
        break missingId;
      }

      id = R.id.img_top2;
      RoundImageView imgTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop2 == null) {
        break missingId;
      }

      id = R.id.img_top3;
      RoundImageView imgTop3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTop3 == null) {
        break missingId;
      }

      id = R.id.ll_round_bg1;
      LinearLayout llRoundBg1 = ViewBindings.findChildViewById(rootView, id);
      if (llRoundBg1 == null) {
        break missingId;
      }

      id = R.id.ll_round_bg2;
      LinearLayout llRoundBg2 = ViewBindings.findChildViewById(rootView, id);
      if (llRoundBg2 == null) {
        break missingId;
      }

      id = R.id.ll_round_bg3;
      LinearLayout llRoundBg3 = ViewBindings.findChildViewById(rootView, id);
      if (llRoundBg3 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root is cast with no id update, so at this point id still holds ll_top; if the root is
      // not a RelativeLayout, this cast throws ClassCastException rather than reaching the error
      // below.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_god_name;
      TextView tvGodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName == null) {
        break missingId;
      }

      id = R.id.tv_god_name2;
      TextView tvGodName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName2 == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_strive_incense;
      TextView tvStriveIncense = ViewBindings.findChildViewById(rootView, id);
      if (tvStriveIncense == null) {
        break missingId;
      }

      id = R.id.tv_top1;
      TextView tvTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tv_top2;
      TextView tvTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2 == null) {
        break missingId;
      }

      id = R.id.tv_top3;
      TextView tvTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3 == null) {
        break missingId;
      }

      id = R.id.tv_username1;
      TextView tvUsername1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername1 == null) {
        break missingId;
      }

      id = R.id.tv_username2;
      TextView tvUsername2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername2 == null) {
        break missingId;
      }

      id = R.id.tv_username3;
      TextView tvUsername3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername3 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlItem, so both fields refer to one
      // view.
      return new ItemStriveIncenseBinding((RelativeLayout) rootView, cvGod, imgGod, imgGod2,
          imgTop1, imgTop2, imgTop3, llRoundBg1, llRoundBg2, llRoundBg3, llTop, rlItem, tvGodName,
          tvGodName2, tvIntroduce, tvStriveIncense, tvTop1, tvTop2, tvTop3, tvUsername1, tvUsername2,
          tvUsername3);
    }
    // For example, if every view up to tv_top2 is present but tv_top3 is not, the break happens
    // with id set to tv_top3, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
