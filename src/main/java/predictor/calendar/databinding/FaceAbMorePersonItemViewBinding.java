/*
 * Binds face_ab_more_person_item_view, whose LinearLayout root holds twelve required children: two
 * plain views, three image views, five text views, a RelativeLayout and a FrameLayout. inflate
 * builds the tree and bind looks up each child by id in a fixed order. The binding exists only
 * when every lookup succeeds; otherwise bind throws a NullPointerException naming the first
 * missing id.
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

public final class FaceAbMorePersonItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * base and viewRight are typed as plain View, so only View methods reach them without a cast.
   */
  @NonNull
  public final View base;

  @NonNull
  public final ImageView champImg;

  @NonNull
  public final TextView itemAgeUnit;

  @NonNull
  public final TextView itemBeautyUnit;

  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView itemChamp;

  @NonNull
  public final TextView itemExplain;

  @NonNull
  public final FrameLayout itemFrame;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemScore;

  @NonNull
  public final ImageView itemSex;

  @NonNull
  public final View viewRight;

  /**
   * Private; the only caller is bind, which passes the children in the same order the lookups find
   * them.
   */
  private FaceAbMorePersonItemViewBinding(@NonNull LinearLayout rootView, @NonNull View base,
      @NonNull ImageView champImg, @NonNull TextView itemAgeUnit, @NonNull TextView itemBeautyUnit,
      @NonNull RelativeLayout itemBg, @NonNull TextView itemChamp, @NonNull TextView itemExplain,
      @NonNull FrameLayout itemFrame, @NonNull ImageView itemIcon, @NonNull TextView itemScore,
      @NonNull ImageView itemSex, @NonNull View viewRight) {
    this.rootView = rootView;
    this.base = base;
    this.champImg = champImg;
    this.itemAgeUnit = itemAgeUnit;
    this.itemBeautyUnit = itemBeautyUnit;
    this.itemBg = itemBg;
    this.itemChamp = itemChamp;
    this.itemExplain = itemExplain;
    this.itemFrame = itemFrame;
    this.itemIcon = itemIcon;
    this.itemScore = itemScore;
    this.itemSex = itemSex;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceAbMorePersonItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceAbMorePersonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.face_ab_more_person_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceAbMorePersonItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if only item_frame is missing, the seven lookups before it succeed and the eighth
    // breaks, so the message names item_frame even when item_icon or a later view is also absent.
    missingId: {
      id = R.id.base;
      // Typed lookups below cast the found view to the declared type, so a view of another class
      // under one of these ids throws ClassCastException instead of being reported missing.
      View base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.champ_img;
      ImageView champImg = ViewBindings.findChildViewById(rootView, id);
      if (champImg == null) {
        break missingId;
      }

      id = R.id.item_age_unit;
      TextView itemAgeUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemAgeUnit == null) {
        break missingId;
      }

      id = R.id.item_beauty_unit;
      TextView itemBeautyUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemBeautyUnit == null) {
        break missingId;
      }

      id = R.id.item_bg;
      RelativeLayout itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_champ;
      TextView itemChamp = ViewBindings.findChildViewById(rootView, id);
      if (itemChamp == null) {
        break missingId;
      }

      id = R.id.item_explain;
      TextView itemExplain = ViewBindings.findChildViewById(rootView, id);
      if (itemExplain == null) {
        break missingId;
      }

      id = R.id.item_frame;
      FrameLayout itemFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemFrame == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_score;
      TextView itemScore = ViewBindings.findChildViewById(rootView, id);
      if (itemScore == null) {
        break missingId;
      }

      id = R.id.item_sex;
      ImageView itemSex = ViewBindings.findChildViewById(rootView, id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FaceAbMorePersonItemViewBinding((LinearLayout) rootView, base, champImg,
          itemAgeUnit, itemBeautyUnit, itemBg, itemChamp, itemExplain, itemFrame, itemIcon,
          itemScore, itemSex, viewRight);
    }
    // id holds whichever lookup broke out of the block, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
