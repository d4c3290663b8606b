/*
 * Binds the activity_ac_votive layout, a RelativeLayout root with twenty-five required views. They
 * are four image views, six LinearLayouts and two sets of six text views, each numbered 1 to 6, a
 * RelativeLayout title bar, and two more text views. inflate builds the tree and passes the root
 * to bind, which looks up every id in a fixed order and constructs the binding only when all of
 * them are present. Every field is final and set once in the private constructor, so a binding
 * never changes which view objects it refers to.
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

public final class ActivityAcVotiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDibu;

  @NonNull
  public final ImageView imgLamp;

  @NonNull
  public final ImageView imgStatusbar;

  /**
   * llGold1 to llGold6 are six separate fields bound to ll_gold_1 through ll_gold_6; the number in
   * each field name equals the one in its id.
   */
  @NonNull
  public final LinearLayout llGold1;

  @NonNull
  public final LinearLayout llGold2;

  @NonNull
  public final LinearLayout llGold3;

  @NonNull
  public final LinearLayout llGold4;

  @NonNull
  public final LinearLayout llGold5;

  @NonNull
  public final LinearLayout llGold6;

  /**
   * The title bar is itself a RelativeLayout, separate from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * tvGold1 to tvGold6 follow the same numbering and are bound to tv_gold_1 through tv_gold_6.
   */
  @NonNull
  public final TextView tvGold1;

  @NonNull
  public final TextView tvGold2;

  @NonNull
  public final TextView tvGold3;

  @NonNull
  public final TextView tvGold4;

  @NonNull
  public final TextView tvGold5;

  @NonNull
  public final TextView tvGold6;

  @NonNull
  public final TextView tvNoGold;

  /**
   * tvVirtues1 to tvVirtues6 likewise map to tv_virtues_1 through tv_virtues_6.
   */
  @NonNull
  public final TextView tvVirtues1;

  @NonNull
  public final TextView tvVirtues2;

  @NonNull
  public final TextView tvVirtues3;

  @NonNull
  public final TextView tvVirtues4;

  @NonNull
  public final TextView tvVirtues5;

  @NonNull
  public final TextView tvVirtues6;

  @NonNull
  public final TextView tvVotive;

  /**
   * There are twenty-six parameters, in the same order as the lookups in bind: the root first,
   * then the twenty-five children. Many of them share a type, so a swapped argument would compile
   * and bind the wrong view without any error.
   */
  private ActivityAcVotiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgDibu, @NonNull ImageView imgLamp, @NonNull ImageView imgStatusbar,
      @NonNull LinearLayout llGold1, @NonNull LinearLayout llGold2, @NonNull LinearLayout llGold3,
      @NonNull LinearLayout llGold4, @NonNull LinearLayout llGold5, @NonNull LinearLayout llGold6,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvGold1, @NonNull TextView tvGold2,
      @NonNull TextView tvGold3, @NonNull TextView tvGold4, @NonNull TextView tvGold5,
      @NonNull TextView tvGold6, @NonNull TextView tvNoGold, @NonNull TextView tvVirtues1,
      @NonNull TextView tvVirtues2, @NonNull TextView tvVirtues3, @NonNull TextView tvVirtues4,
      @NonNull TextView tvVirtues5, @NonNull TextView tvVirtues6, @NonNull TextView tvVotive) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDibu = imgDibu;
    this.imgLamp = imgLamp;
    this.imgStatusbar = imgStatusbar;
    this.llGold1 = llGold1;
    this.llGold2 = llGold2;
    this.llGold3 = llGold3;
    this.llGold4 = llGold4;
    this.llGold5 = llGold5;
    this.llGold6 = llGold6;
    this.rlTitle = rlTitle;
    this.tvGold1 = tvGold1;
    this.tvGold2 = tvGold2;
    this.tvGold3 = tvGold3;
    this.tvGold4 = tvGold4;
    this.tvGold5 = tvGold5;
    this.tvGold6 = tvGold6;
    this.tvNoGold = tvNoGold;
    this.tvVirtues1 = tvVirtues1;
    this.tvVirtues2 = tvVirtues2;
    this.tvVirtues3 = tvVirtues3;
    this.tvVirtues4 = tvVirtues4;
    this.tvVirtues5 = tvVirtues5;
    this.tvVirtues6 = tvVirtues6;
    this.tvVotive = tvVotive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind was given, not the rlTitle bar.
    return rootView;
  }

  @NonNull
  public static ActivityAcVotiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcVotiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if there is one, is used only for layout params.
    // The addView call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ac_votive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcVotiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // The lookups run in a fixed order: image views, gold containers, title bar, gold texts,
      // tvNoGold, virtues texts, then tvVotive. This order decides which id is reported when
      // several are missing.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_dibu;
      ImageView imgDibu = ViewBindings.findChildViewById(rootView, id);
      if (imgDibu == null) {
        break missingId;
      }

      id = R.id.img_lamp;
      ImageView imgLamp = ViewBindings.findChildViewById(rootView, id);
      if (imgLamp == null) {
        break missingId;
      }

      id = R.id.img_statusbar;
      ImageView imgStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusbar == null) {
        break missingId;
      }

      id = R.id.ll_gold_1;
      LinearLayout llGold1 = ViewBindings.findChildViewById(rootView, id);
      if (llGold1 == null) {
        break missingId;
      }

      id = R.id.ll_gold_2;
      LinearLayout llGold2 = ViewBindings.findChildViewById(rootView, id);
      if (llGold2 == null) {
        break missingId;
      }

      id = R.id.ll_gold_3;
      LinearLayout llGold3 = ViewBindings.findChildViewById(rootView, id);
      if (llGold3 == null) {
        break missingId;
      }

      id = R.id.ll_gold_4;
      LinearLayout llGold4 = ViewBindings.findChildViewById(rootView, id);
      if (llGold4 == null) {
        break missingId;
      }

      id = R.id.ll_gold_5;
      LinearLayout llGold5 = ViewBindings.findChildViewById(rootView, id);
      if (llGold5 == null) {
        break missingId;
      }

      id = R.id.ll_gold_6;
      LinearLayout llGold6 = ViewBindings.findChildViewById(rootView, id);
      if (llGold6 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Typed lookup: a view with this id that is not a RelativeLayout throws ClassCastException
      // on assignment instead of being reported as missing.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold_1;
      TextView tvGold1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_2;
      TextView tvGold2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_3;
      TextView tvGold3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold3 == null) {
        break missingId;
      }

      id = R.id.tv_gold_4;
      TextView tvGold4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold4 == null) {
        break missingId;
      }

      id = R.id.tv_gold_5;
      TextView tvGold5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold5 == null) {
        break missingId;
      }

      id = R.id.tv_gold_6;
      TextView tvGold6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGold6 == null) {
        break missingId;
      }

      id = R.id.tv_no_gold;
      TextView tvNoGold = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGold == null) {
        break missingId;
      }

      id = R.id.tv_virtues_1;
      TextView tvVirtues1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtues1 == null) {
        break missingId;
      }

      id = R.id.tv_virtues_2;
      TextView tvVirtues2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtues2 == null) {
        break missingId;
      }

      id = R.id.tv_virtues_3;
      TextView tvVirtues3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtues3 == null) {
        break missingId;
      }

      id = R.id.tv_virtues_4;
      TextView tvVirtues4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtues4 == null) {
        break missingId;
      }

      id = R.id.tv_virtues_5;
      TextView tvVirtues5 = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtues5 == null) {
        break missingId;
      }

      id = R.id.tv_virtues_6;
      TextView tvVirtues6 = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtues6 == null) {
        break missingId;
      }

      // tvVotive is the last lookup, so it is reported only when all twenty-four earlier views
      // exist.
      id = R.id.tv_votive;
      TextView tvVotive = ViewBindings.findChildViewById(rootView, id);
      if (tvVotive == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The root must be a
      // RelativeLayout, or the cast throws.
      return new ActivityAcVotiveBinding((RelativeLayout) rootView, imgBack, imgDibu, imgLamp,
          imgStatusbar, llGold1, llGold2, llGold3, llGold4, llGold5, llGold6, rlTitle, tvGold1,
          tvGold2, tvGold3, tvGold4, tvGold5, tvGold6, tvNoGold, tvVirtues1, tvVirtues2, tvVirtues3,
          tvVirtues4, tvVirtues5, tvVirtues6, tvVotive);
    }
    // Example: if tv_gold_3 and tv_votive are both absent, thirteen lookups succeed and the
    // fourteenth breaks out with id holding R.id.tv_gold_3. tv_votive is never checked, so only
    // tv_gold_3 appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
