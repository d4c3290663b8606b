/*
 * Gathers the views of the fragment_repent_stone layout into one immutable object: rlMy, five
 * containers rlStone1 to rlStone5 and fifteen ImageViews. The image fields use a row-and-position
 * naming in which row n has n entries: stone11 alone, then stone21 and stone22, up to stone51
 * through stone55, so 1+2+3+4+5 gives the fifteen. bind looks up all twenty-one views in
 * declaration order and returns a binding only when every one is found. The first absence aborts
 * with that view's resource name. bind checks only that each id exists somewhere below the root,
 * not which container holds each image.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentRepentStoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMy;

  /**
   * The five containers are separate fields with no array, so code that walks them by number must
   * map each index to its field by hand.
   */
  @NonNull
  public final RelativeLayout rlStone1;

  @NonNull
  public final RelativeLayout rlStone2;

  @NonNull
  public final RelativeLayout rlStone3;

  @NonNull
  public final RelativeLayout rlStone4;

  @NonNull
  public final RelativeLayout rlStone5;

  /**
   * Image fields drop the underscores of their ids, so stone32 is read from stone_3_2 and stone11
   * from stone_1_1.
   */
  @NonNull
  public final ImageView stone11;

  @NonNull
  public final ImageView stone21;

  @NonNull
  public final ImageView stone22;

  @NonNull
  public final ImageView stone31;

  @NonNull
  public final ImageView stone32;

  @NonNull
  public final ImageView stone33;

  @NonNull
  public final ImageView stone41;

  @NonNull
  public final ImageView stone42;

  @NonNull
  public final ImageView stone43;

  @NonNull
  public final ImageView stone44;

  @NonNull
  public final ImageView stone51;

  @NonNull
  public final ImageView stone52;

  @NonNull
  public final ImageView stone53;

  @NonNull
  public final ImageView stone54;

  @NonNull
  public final ImageView stone55;

  /**
   * Private, so bind is the only way to build one, and bind guarantees every argument was found.
   * Most parameters share a type, so swapping two in the call at the end of bind would still
   * compile; the argument order here and there must stay aligned.
   */
  private FragmentRepentStoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMy, @NonNull RelativeLayout rlStone1,
      @NonNull RelativeLayout rlStone2, @NonNull RelativeLayout rlStone3,
      @NonNull RelativeLayout rlStone4, @NonNull RelativeLayout rlStone5,
      @NonNull ImageView stone11, @NonNull ImageView stone21, @NonNull ImageView stone22,
      @NonNull ImageView stone31, @NonNull ImageView stone32, @NonNull ImageView stone33,
      @NonNull ImageView stone41, @NonNull ImageView stone42, @NonNull ImageView stone43,
      @NonNull ImageView stone44, @NonNull ImageView stone51, @NonNull ImageView stone52,
      @NonNull ImageView stone53, @NonNull ImageView stone54, @NonNull ImageView stone55) {
    this.rootView = rootView;
    this.rlMy = rlMy;
    this.rlStone1 = rlStone1;
    this.rlStone2 = rlStone2;
    this.rlStone3 = rlStone3;
    this.rlStone4 = rlStone4;
    this.rlStone5 = rlStone5;
    this.stone11 = stone11;
    this.stone21 = stone21;
    this.stone22 = stone22;
    this.stone31 = stone31;
    this.stone32 = stone32;
    this.stone33 = stone33;
    this.stone41 = stone41;
    this.stone42 = stone42;
    this.stone43 = stone43;
    this.stone44 = stone44;
    this.stone51 = stone51;
    this.stone52 = stone52;
    this.stone53 = stone53;
    this.stone54 = stone54;
    this.stone55 = stone55;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepentStoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepentStoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which bind then
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_repent_stone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepentStoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the exception names the
      // earliest one, rl_my before any container or image.
      RelativeLayout rlMy = ViewBindings.findChildViewById(rootView, R.id.rl_my);
      if (rlMy == null) {
        id = R.id.rl_my;
        break missingId;
      }
      RelativeLayout rlStone1 = ViewBindings.findChildViewById(rootView, R.id.rl_stone1);
      if (rlStone1 == null) {
        id = R.id.rl_stone1;
        break missingId;
      }
      RelativeLayout rlStone2 = ViewBindings.findChildViewById(rootView, R.id.rl_stone2);
      if (rlStone2 == null) {
        id = R.id.rl_stone2;
        break missingId;
      }
      RelativeLayout rlStone3 = ViewBindings.findChildViewById(rootView, R.id.rl_stone3);
      if (rlStone3 == null) {
        id = R.id.rl_stone3;
        break missingId;
      }
      RelativeLayout rlStone4 = ViewBindings.findChildViewById(rootView, R.id.rl_stone4);
      if (rlStone4 == null) {
        id = R.id.rl_stone4;
        break missingId;
      }
      RelativeLayout rlStone5 = ViewBindings.findChildViewById(rootView, R.id.rl_stone5);
      if (rlStone5 == null) {
        id = R.id.rl_stone5;
        break missingId;
      }
      // From here the ids switch to the underscored form. A new image must be added to the field
      // list, the constructor, this chain and the final call together, or it is never bound.
      ImageView stone11 = ViewBindings.findChildViewById(rootView, R.id.stone_1_1);
      if (stone11 == null) {
        id = R.id.stone_1_1;
        break missingId;
      }
      ImageView stone21 = ViewBindings.findChildViewById(rootView, R.id.stone_2_1);
      if (stone21 == null) {
        id = R.id.stone_2_1;
        break missingId;
      }
      ImageView stone22 = ViewBindings.findChildViewById(rootView, R.id.stone_2_2);
      if (stone22 == null) {
        id = R.id.stone_2_2;
        break missingId;
      }
      ImageView stone31 = ViewBindings.findChildViewById(rootView, R.id.stone_3_1);
      if (stone31 == null) {
        id = R.id.stone_3_1;
        break missingId;
      }
      ImageView stone32 = ViewBindings.findChildViewById(rootView, R.id.stone_3_2);
      if (stone32 == null) {
        id = R.id.stone_3_2;
        break missingId;
      }
      ImageView stone33 = ViewBindings.findChildViewById(rootView, R.id.stone_3_3);
      if (stone33 == null) {
        id = R.id.stone_3_3;
        break missingId;
      }
      ImageView stone41 = ViewBindings.findChildViewById(rootView, R.id.stone_4_1);
      if (stone41 == null) {
        id = R.id.stone_4_1;
        break missingId;
      }
      ImageView stone42 = ViewBindings.findChildViewById(rootView, R.id.stone_4_2);
      if (stone42 == null) {
        id = R.id.stone_4_2;
        break missingId;
      }
      ImageView stone43 = ViewBindings.findChildViewById(rootView, R.id.stone_4_3);
      if (stone43 == null) {
        id = R.id.stone_4_3;
        break missingId;
      }
      ImageView stone44 = ViewBindings.findChildViewById(rootView, R.id.stone_4_4);
      if (stone44 == null) {
        id = R.id.stone_4_4;
        break missingId;
      }
      ImageView stone51 = ViewBindings.findChildViewById(rootView, R.id.stone_5_1);
      if (stone51 == null) {
        id = R.id.stone_5_1;
        break missingId;
      }
      ImageView stone52 = ViewBindings.findChildViewById(rootView, R.id.stone_5_2);
      if (stone52 == null) {
        id = R.id.stone_5_2;
        break missingId;
      }
      ImageView stone53 = ViewBindings.findChildViewById(rootView, R.id.stone_5_3);
      if (stone53 == null) {
        id = R.id.stone_5_3;
        break missingId;
      }
      ImageView stone54 = ViewBindings.findChildViewById(rootView, R.id.stone_5_4);
      if (stone54 == null) {
        id = R.id.stone_5_4;
        break missingId;
      }
      ImageView stone55 = ViewBindings.findChildViewById(rootView, R.id.stone_5_5);
      if (stone55 == null) {
        id = R.id.stone_5_5;
        break missingId;
      }
      // Twenty-one views plus the root reach the constructor; getting here means none of the
      // checks above broke out.
      return new FragmentRepentStoneBinding((RelativeLayout) rootView, rlMy, rlStone1, rlStone2,
          rlStone3, rlStone4, rlStone5, stone11, stone21, stone22, stone31, stone32, stone33,
          stone41, stone42, stone43, stone44, stone51, stone52, stone53, stone54, stone55);
    }
    // id is definitely assigned at this point because every break is preceded by an assignment,
    // which Java requires before the read is allowed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
