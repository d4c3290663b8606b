/*
 * Binds a row that lays out three parallel slots under a RelativeLayout root. Each slot has an
 * image, a container and two text views, and the slots are told apart by the numeric suffix 1 to 3
 * on both field and id. inflate creates the row and hands it to bind, which resolves all twelve
 * ids and throws NullPointerException with the resource name of the first one missing. Fields are
 * final and set once in the private constructor, so a binding always refers to the same twelve
 * views.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemSelectGodListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The twelve fields form four groups of three. Within a group, the suffix picks the slot, and it
   * matches the suffix of the id the field was found by, e.g. imgGod2 comes from R.id.img_god2.
   */
  @NonNull
  public final ImageView imgGod1;

  @NonNull
  public final ImageView imgGod2;

  @NonNull
  public final ImageView imgGod3;

  @NonNull
  public final RelativeLayout rlContent1;

  @NonNull
  public final RelativeLayout rlContent2;

  @NonNull
  public final RelativeLayout rlContent3;

  @NonNull
  public final TextView tvGodName1;

  @NonNull
  public final TextView tvGodName2;

  @NonNull
  public final TextView tvGodName3;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  private ItemSelectGodListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGod1,
      @NonNull ImageView imgGod2, @NonNull ImageView imgGod3, @NonNull RelativeLayout rlContent1,
      @NonNull RelativeLayout rlContent2, @NonNull RelativeLayout rlContent3,
      @NonNull TextView tvGodName1, @NonNull TextView tvGodName2, @NonNull TextView tvGodName3,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3) {
    this.rootView = rootView;
    this.imgGod1 = imgGod1;
    this.imgGod2 = imgGod2;
    this.imgGod3 = imgGod3;
    this.rlContent1 = rlContent1;
    this.rlContent2 = rlContent2;
    this.rlContent3 = rlContent3;
    this.tvGodName1 = tvGodName1;
    this.tvGodName2 = tvGodName2;
    this.tvGodName3 = tvGodName3;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the row is added to the parent only when attachToParent is true,
   * which requires a non-null parent. The binding wraps the row root either way.
   */
  @NonNull
  public static ItemSelectGodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_god_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are searched group by group, not slot by slot: all three images, then containers, then god
   * names, then numbers. So a missing img_god3 is reported before a missing tv_god_name1, and only
   * the first missing id ever appears in the message.
   */
  @NonNull
  public static ItemSelectGodListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // The lookup result is cast to the declared field type, so an id present with the wrong view
      // class throws ClassCastException instead of the missing-view message.
      id = R.id.img_god1;
      ImageView imgGod1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGod1 == null) {
        break missingId;
      }

      id = R.id.img_god2;
      ImageView imgGod2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGod2 == null) {
        break missingId;
      }

      id = R.id.img_god3;
      ImageView imgGod3 = ViewBindings.findChildViewById(rootView, id);
      if (imgGod3 == null) {
        break missingId;
      }

      id = R.id.rl_content1;
      RelativeLayout rlContent1 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent1 == null) {
        break missingId;
      }

      id = R.id.rl_content2;
      RelativeLayout rlContent2 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent2 == null) {
        break missingId;
      }

      id = R.id.rl_content3;
      RelativeLayout rlContent3 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent3 == null) {
        break missingId;
      }

      id = R.id.tv_god_name1;
      TextView tvGodName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName1 == null) {
        break missingId;
      }

      id = R.id.tv_god_name2;
      TextView tvGodName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName2 == null) {
        break missingId;
      }

      id = R.id.tv_god_name3;
      TextView tvGodName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName3 == null) {
        break missingId;
      }

      id = R.id.tv_number1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast to RelativeLayout is the last
      // check and throws ClassCastException for any other root class.
      return new ItemSelectGodListBinding((RelativeLayout) rootView, imgGod1, imgGod2, imgGod3,
          rlContent1, rlContent2, rlContent3, tvGodName1, tvGodName2, tvGodName3, tvNumber1,
          tvNumber2, tvNumber3);
    }
    // Example: if the three images and three containers exist but tv_god_name2 does not, id is
    // R.id.tv_god_name2 here, and the four later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with some slots
    // unresolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
