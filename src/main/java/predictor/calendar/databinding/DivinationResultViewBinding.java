/*
 * Holds typed references to the views of the divination_result_view layout, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands the new tree to bind, or by calling bind directly on a tree they already have. bind looks
 * up each required child by id in a fixed order and calls the private constructor only once all
 * thirty-seven have been found, so every public field is non-null for the life of the binding. If
 * any child is missing, bind throws instead of returning a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DivinationResultViewBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed only through getRoot; bind casts it to LinearLayout, so a
   * tree whose top view is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * adContainer1 through adContainer8 map in order to R.id.ad_container_1 through
   * R.id.ad_container_8, and all eight are FrameLayouts.
   */
  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final FrameLayout adContainer2;

  @NonNull
  public final FrameLayout adContainer3;

  @NonNull
  public final FrameLayout adContainer4;

  @NonNull
  public final FrameLayout adContainer5;

  @NonNull
  public final FrameLayout adContainer6;

  @NonNull
  public final FrameLayout adContainer7;

  @NonNull
  public final FrameLayout adContainer8;

  @NonNull
  public final CardView cardLayout;

  /**
   * Each gua field maps to the id with the same stem, e.g. guaBaby to R.id.gua_Baby and guaPoem to
   * R.id.gua_poem; the ids differ in case, so search by the exact id rather than by the field
   * name.
   */
  @NonNull
  public final TextView guaBaby;

  @NonNull
  public final TextView guaBusiness;

  @NonNull
  public final TextView guaCareer;

  @NonNull
  public final TextView guaChangeJob;

  @NonNull
  public final TextView guaChildern;

  @NonNull
  public final TextView guaDecide;

  @NonNull
  public final TextView guaExplain;

  @NonNull
  public final TextView guaFamous;

  @NonNull
  public final TextView guaHome;

  @NonNull
  public final TextView guaLawsuit;

  @NonNull
  public final TextView guaLose;

  @NonNull
  public final TextView guaLove;

  @NonNull
  public final TextView guaLucky;

  @NonNull
  public final TextView guaMeaning;

  @NonNull
  public final TextView guaPoem;

  /**
   * guaResultImg is the only ImageView among the gua fields; every other gua field is a TextView.
   */
  @NonNull
  public final ImageView guaResultImg;

  @NonNull
  public final TextView guaResultName;

  @NonNull
  public final TextView guaResultTxt;

  @NonNull
  public final TextView guaSearch;

  @NonNull
  public final TextView guaSick;

  @NonNull
  public final TextView guaStartBusiness;

  @NonNull
  public final TextView guaTest;

  @NonNull
  public final TextView guaTurnover;

  @NonNull
  public final TextView guaWait;

  /**
   * The last four fields are bound last in bind: two ImageViews, one RelativeLayout and one
   * TextView.
   */
  @NonNull
  public final ImageView imgJieguaWeb;

  @NonNull
  public final ImageView imgShiping;

  @NonNull
  public final RelativeLayout rlShiping;

  @NonNull
  public final TextView tvShiping;

  /**
   * Private, so bind is the only way to build a binding, and that is what keeps every field
   * non-null. The parameter order must match the argument order in bind: most parameters share a
   * type, so swapping two would still compile but bind the wrong views.
   */
  private DivinationResultViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull FrameLayout adContainer2,
      @NonNull FrameLayout adContainer3, @NonNull FrameLayout adContainer4,
      @NonNull FrameLayout adContainer5, @NonNull FrameLayout adContainer6,
      @NonNull FrameLayout adContainer7, @NonNull FrameLayout adContainer8,
      @NonNull CardView cardLayout, @NonNull TextView guaBaby, @NonNull TextView guaBusiness,
      @NonNull TextView guaCareer, @NonNull TextView guaChangeJob, @NonNull TextView guaChildern,
      @NonNull TextView guaDecide, @NonNull TextView guaExplain, @NonNull TextView guaFamous,
      @NonNull TextView guaHome, @NonNull TextView guaLawsuit, @NonNull TextView guaLose,
      @NonNull TextView guaLove, @NonNull TextView guaLucky, @NonNull TextView guaMeaning,
      @NonNull TextView guaPoem, @NonNull ImageView guaResultImg, @NonNull TextView guaResultName,
      @NonNull TextView guaResultTxt, @NonNull TextView guaSearch, @NonNull TextView guaSick,
      @NonNull TextView guaStartBusiness, @NonNull TextView guaTest, @NonNull TextView guaTurnover,
      @NonNull TextView guaWait, @NonNull ImageView imgJieguaWeb, @NonNull ImageView imgShiping,
      @NonNull RelativeLayout rlShiping, @NonNull TextView tvShiping) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.adContainer3 = adContainer3;
    this.adContainer4 = adContainer4;
    this.adContainer5 = adContainer5;
    this.adContainer6 = adContainer6;
    this.adContainer7 = adContainer7;
    this.adContainer8 = adContainer8;
    this.cardLayout = cardLayout;
    this.guaBaby = guaBaby;
    this.guaBusiness = guaBusiness;
    this.guaCareer = guaCareer;
    this.guaChangeJob = guaChangeJob;
    this.guaChildern = guaChildern;
    this.guaDecide = guaDecide;
    this.guaExplain = guaExplain;
    this.guaFamous = guaFamous;
    this.guaHome = guaHome;
    this.guaLawsuit = guaLawsuit;
    this.guaLose = guaLose;
    this.guaLove = guaLove;
    this.guaLucky = guaLucky;
    this.guaMeaning = guaMeaning;
    this.guaPoem = guaPoem;
    this.guaResultImg = guaResultImg;
    this.guaResultName = guaResultName;
    this.guaResultTxt = guaResultTxt;
    this.guaSearch = guaSearch;
    this.guaSick = guaSick;
    this.guaStartBusiness = guaStartBusiness;
    this.guaTest = guaTest;
    this.guaTurnover = guaTurnover;
    this.guaWait = guaWait;
    this.imgJieguaWeb = imgJieguaWeb;
    this.imgShiping = imgShiping;
    this.rlShiping = rlShiping;
    this.tvShiping = tvShiping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout the binding was built from; after inflate(inflater) it has no
    // parent until the caller adds it to one.
    return rootView;
  }

  @NonNull
  public static DivinationResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams; a
    // caller that adds the root to a container later must supply params if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivinationResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so the call returns
    // the inflated root itself rather than the parent and that root can go to bind; a non-null
    // parent is still used to build LayoutParams for the root.
    View root = inflater.inflate(R.layout.divination_result_view, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DivinationResultViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so id ends up naming the first
    // missing view in that order and later views are never searched; reaching the return inside
    // the block means all 37 were found.
    missingId: {
      id = R.id.ad_container_1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result is cast to FrameLayout on assignment, so a view with this id but
      // another class throws a ClassCastException instead of breaking out.
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.ad_container_2;
      FrameLayout adContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer2 == null) {
        break missingId;
      }

      id = R.id.ad_container_3;
      FrameLayout adContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer3 == null) {
        break missingId;
      }

      id = R.id.ad_container_4;
      FrameLayout adContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer4 == null) {
        break missingId;
      }

      id = R.id.ad_container_5;
      FrameLayout adContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer5 == null) {
        break missingId;
      }

      id = R.id.ad_container_6;
      FrameLayout adContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer6 == null) {
        break missingId;
      }

      id = R.id.ad_container_7;
      FrameLayout adContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer7 == null) {
        break missingId;
      }

      id = R.id.ad_container_8;
      FrameLayout adContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer8 == null) {
        break missingId;
      }

      // Example: if card_layout is absent, the eight containers above are found, id holds
      // R.id.card_layout at the break, and none of the gua views are looked up.
      id = R.id.card_layout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.gua_Baby;
      TextView guaBaby = ViewBindings.findChildViewById(rootView, id);
      if (guaBaby == null) {
        break missingId;
      }

      id = R.id.gua_Business;
      TextView guaBusiness = ViewBindings.findChildViewById(rootView, id);
      if (guaBusiness == null) {
        break missingId;
      }

      id = R.id.gua_Career;
      TextView guaCareer = ViewBindings.findChildViewById(rootView, id);
      if (guaCareer == null) {
        break missingId;
      }

      id = R.id.gua_ChangeJob;
      TextView guaChangeJob = ViewBindings.findChildViewById(rootView, id);
      if (guaChangeJob == null) {
        break missingId;
      }

      id = R.id.gua_Childern;
      TextView guaChildern = ViewBindings.findChildViewById(rootView, id);
      if (guaChildern == null) {
        break missingId;
      }

      id = R.id.gua_Decide;
      TextView guaDecide = ViewBindings.findChildViewById(rootView, id);
      if (guaDecide == null) {
        break missingId;
      }

      id = R.id.gua_Explain;
      TextView guaExplain = ViewBindings.findChildViewById(rootView, id);
      if (guaExplain == null) {
        break missingId;
      }

      id = R.id.gua_Famous;
      TextView guaFamous = ViewBindings.findChildViewById(rootView, id);
      if (guaFamous == null) {
        break missingId;
      }

      id = R.id.gua_Home;
      TextView guaHome = ViewBindings.findChildViewById(rootView, id);
      if (guaHome == null) {
        break missingId;
      }

      id = R.id.gua_Lawsuit;
      TextView guaLawsuit = ViewBindings.findChildViewById(rootView, id);
      if (guaLawsuit == null) {
        break missingId;
      }

      id = R.id.gua_Lose;
      TextView guaLose = ViewBindings.findChildViewById(rootView, id);
      if (guaLose == null) {
        break missingId;
      }

      id = R.id.gua_Love;
      TextView guaLove = ViewBindings.findChildViewById(rootView, id);
      if (guaLove == null) {
        break missingId;
      }

      id = R.id.gua_Lucky;
      TextView guaLucky = ViewBindings.findChildViewById(rootView, id);
      if (guaLucky == null) {
        break missingId;
      }

      id = R.id.gua_Meaning;
      TextView guaMeaning = ViewBindings.findChildViewById(rootView, id);
      if (guaMeaning == null) {
        break missingId;
      }

      // This id is lower case (gua_poem) while its neighbours are capitalised (gua_Meaning); the R
      // field must match the layout id exactly.
      id = R.id.gua_poem;
      TextView guaPoem = ViewBindings.findChildViewById(rootView, id);
      if (guaPoem == null) {
        break missingId;
      }

      // Cast to ImageView on assignment; a TextView with this id would fail here, unlike the gua
      // lookups around it.
      id = R.id.gua_result_img;
      ImageView guaResultImg = ViewBindings.findChildViewById(rootView, id);
      if (guaResultImg == null) {
        break missingId;
      }

      id = R.id.gua_result_name;
      TextView guaResultName = ViewBindings.findChildViewById(rootView, id);
      if (guaResultName == null) {
        break missingId;
      }

      id = R.id.gua_result_txt;
      TextView guaResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (guaResultTxt == null) {
        break missingId;
      }

      id = R.id.gua_Search;
      TextView guaSearch = ViewBindings.findChildViewById(rootView, id);
      if (guaSearch == null) {
        break missingId;
      }

      id = R.id.gua_Sick;
      TextView guaSick = ViewBindings.findChildViewById(rootView, id);
      if (guaSick == null) {
        break missingId;
      }

      id = R.id.gua_StartBusiness;
      TextView guaStartBusiness = ViewBindings.findChildViewById(rootView, id);
      if (guaStartBusiness == null) {
        break missingId;
      }

      id = R.id.gua_Test;
      TextView guaTest = ViewBindings.findChildViewById(rootView, id);
      if (guaTest == null) {
        break missingId;
      }

      id = R.id.gua_Turnover;
      TextView guaTurnover = ViewBindings.findChildViewById(rootView, id);
      if (guaTurnover == null) {
        break missingId;
      }

      id = R.id.gua_Wait;
      TextView guaWait = ViewBindings.findChildViewById(rootView, id);
      if (guaWait == null) {
        break missingId;
      }

      id = R.id.img_jiegua_web;
      ImageView imgJieguaWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgJieguaWeb == null) {
        break missingId;
      }

      id = R.id.img_shiping;
      ImageView imgShiping = ViewBindings.findChildViewById(rootView, id);
      if (imgShiping == null) {
        break missingId;
      }

      id = R.id.rl_shiping;
      RelativeLayout rlShiping = ViewBindings.findChildViewById(rootView, id);
      if (rlShiping == null) {
        break missingId;
      }

      id = R.id.tv_shiping;
      TextView tvShiping = ViewBindings.findChildViewById(rootView, id);
      if (tvShiping == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new DivinationResultViewBinding((LinearLayout) rootView, adContainer1, adContainer2,
          adContainer3, adContainer4, adContainer5, adContainer6, adContainer7, adContainer8,
          cardLayout, guaBaby, guaBusiness, guaCareer, guaChangeJob, guaChildern, guaDecide,
          guaExplain, guaFamous, guaHome, guaLawsuit, guaLose, guaLove, guaLucky, guaMeaning,
          guaPoem, guaResultImg, guaResultName, guaResultTxt, guaSearch, guaSick, guaStartBusiness,
          guaTest, guaTurnover, guaWait, imgJieguaWeb, imgShiping, rlShiping, tvShiping);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, e.g. one
    // ending in id/gua_Sick when that view is the first missing; the name, not the number, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract; the message tells the catcher which id was
    // absent, so the layout and this lookup list can be compared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
