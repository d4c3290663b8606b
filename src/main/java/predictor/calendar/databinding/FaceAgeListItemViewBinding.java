/*
 * Wraps the list-item layout face_age_list_item_view, whose LinearLayout root holds twelve
 * required children. inflate creates the tree and passes the root to bind. bind resolves every
 * child by id in a fixed order and builds the instance only after all of them are found, so no
 * field is ever null. The fields are final and public, so a caller that keeps the binding reaches
 * each view without further lookups.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FaceAgeListItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as plain View, so only View methods are available here. The layout may put any view type
   * under age_base without breaking bind.
   */
  @NonNull
  public final View ageBase;

  @NonNull
  public final TextView ageItemAgeUnit;

  @NonNull
  public final TextView ageItemBeautyUnit;

  @NonNull
  public final RelativeLayout ageItemBg;

  @NonNull
  public final TextView ageItemExplain;

  @NonNull
  public final FrameLayout ageItemFrame;

  @NonNull
  public final ImageView ageItemIcon;

  @NonNull
  public final TextView ageItemScore;

  @NonNull
  public final ImageView ageItemSex;

  /**
   * Also typed as View, like ageBase, so its concrete class in the layout is not fixed by this
   * binding.
   */
  @NonNull
  public final View ageViewRight;

  @NonNull
  public final ImageView champImg;

  @NonNull
  public final TextView itemChamp;

  private FaceAgeListItemViewBinding(@NonNull LinearLayout rootView, @NonNull View ageBase,
      @NonNull TextView ageItemAgeUnit, @NonNull TextView ageItemBeautyUnit,
      @NonNull RelativeLayout ageItemBg, @NonNull TextView ageItemExplain,
      @NonNull FrameLayout ageItemFrame, @NonNull ImageView ageItemIcon,
      @NonNull TextView ageItemScore, @NonNull ImageView ageItemSex, @NonNull View ageViewRight,
      @NonNull ImageView champImg, @NonNull TextView itemChamp) {
    this.rootView = rootView;
    this.ageBase = ageBase;
    this.ageItemAgeUnit = ageItemAgeUnit;
    this.ageItemBeautyUnit = ageItemBeautyUnit;
    this.ageItemBg = ageItemBg;
    this.ageItemExplain = ageItemExplain;
    this.ageItemFrame = ageItemFrame;
    this.ageItemIcon = ageItemIcon;
    this.ageItemScore = ageItemScore;
    this.ageItemSex = ageItemSex;
    this.ageViewRight = ageViewRight;
    this.champImg = champImg;
    this.itemChamp = itemChamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceAgeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are not applied until the view is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceAgeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below.
    // Passing attachToParent as true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.face_age_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceAgeListItemViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    // Lookups run in the same order as the constructor arguments, and the first absent id stops
    // the chain. A layout missing both age_item_sex and champ_img therefore reports only
    // age_item_sex.
    missingId: {
      id = R.id.age_base;
      View ageBase = ViewBindings.findChildViewById(rootView, id);
      if (ageBase == null) {
        break missingId;
      }

      id = R.id.age_item_age_unit;
      TextView ageItemAgeUnit = ViewBindings.findChildViewById(rootView, id);
      if (ageItemAgeUnit == null) {
        break missingId;
      }

      id = R.id.age_item_beauty_unit;
      TextView ageItemBeautyUnit = ViewBindings.findChildViewById(rootView, id);
      if (ageItemBeautyUnit == null) {
        break missingId;
      }

      id = R.id.age_item_bg;
      RelativeLayout ageItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ageItemBg == null) {
        break missingId;
      }

      id = R.id.age_item_explain;
      TextView ageItemExplain = ViewBindings.findChildViewById(rootView, id);
      if (ageItemExplain == null) {
        break missingId;
      }

      id = R.id.age_item_frame;
      FrameLayout ageItemFrame = ViewBindings.findChildViewById(rootView, id);
      if (ageItemFrame == null) {
        break missingId;
      }

      id = R.id.age_item_icon;
      ImageView ageItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ageItemIcon == null) {
        break missingId;
      }

      id = R.id.age_item_score;
      TextView ageItemScore = ViewBindings.findChildViewById(rootView, id);
      if (ageItemScore == null) {
        break missingId;
      }

      id = R.id.age_item_sex;
      ImageView ageItemSex = ViewBindings.findChildViewById(rootView, id);
      if (ageItemSex == null) {
        break missingId;
      }

      id = R.id.age_view_right;
      View ageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (ageViewRight == null) {
        break missingId;
      }

      id = R.id.champ_img;
      ImageView champImg = ViewBindings.findChildViewById(rootView, id);
      if (champImg == null) {
        break missingId;
      }

      id = R.id.item_champ;
      TextView itemChamp = ViewBindings.findChildViewById(rootView, id);
      if (itemChamp == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, after all twelve lookups have succeeded. A root of
      // another type therefore fails here with ClassCastException instead of the missing-view
      // error.
      return new FaceAgeListItemViewBinding((LinearLayout) rootView, ageBase, ageItemAgeUnit,
          ageItemBeautyUnit, ageItemBg, ageItemExplain, ageItemFrame, ageItemIcon, ageItemScore,
          ageItemSex, ageViewRight, champImg, itemChamp);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
