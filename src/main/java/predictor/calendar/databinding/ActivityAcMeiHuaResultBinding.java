/*
 * Gives typed, final references to the views of the activity_ac_mei_hua_result layout, so callers
 * need no findViewById calls of their own. Either inflate overload builds the view tree from that
 * layout and hands the root to bind. bind resolves every required child by id in a fixed order and
 * passes them all to the private constructor. A binding exists only when every lookup succeeds;
 * the first absent id stops bind with a NullPointerException that names it. The instance holds
 * views and nothing else, and every field is set once in the constructor and never changes.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;

public final class ActivityAcMeiHuaResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. Its type is
   * RelativeLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of four FrameLayout fields, each found by its own ad_container id. bind checks them in
   * numeric order, so when several are absent the error names the first absent one in that order.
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
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNavigationSelect;

  @NonNull
  public final ImageView imgNavigationSelect2;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RelativeLayout rlNavigation2;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the app's ObservableScrollView, so the layout must hold that class, or a subclass of
   * it, under the scrollview id for bind to succeed.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  /**
   * First of seven numbered content TextViews. The binding keeps no list or index over the series,
   * so code that walks all seven must name each field. Adding an eighth needs a new field, a
   * constructor parameter, a lookup in bind and a constructor argument.
   */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvContent7;

  /**
   * Seven numbered title TextViews follow. Each is a separate field resolved by its own id, and
   * none is derived from another.
   */
  @NonNull
  public final TextView tvContentTitle1;

  @NonNull
  public final TextView tvContentTitle2;

  @NonNull
  public final TextView tvContentTitle3;

  @NonNull
  public final TextView tvContentTitle4;

  @NonNull
  public final TextView tvContentTitle5;

  @NonNull
  public final TextView tvContentTitle6;

  @NonNull
  public final TextView tvContentTitle7;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvGuaColor;

  @NonNull
  public final TextView tvGuaFu;

  @NonNull
  public final TextView tvGuaName;

  /**
   * tvGuaNumber and tvNumberGua are distinct fields bound to the separate ids tv_gua_number and
   * tv_number_gua. Because the names are so close, take care not to swap them when setting text.
   */
  @NonNull
  public final TextView tvGuaNumber;

  @NonNull
  public final TextView tvNumberGua;

  @NonNull
  public final TextView tvShare;

  /**
   * Two parallel series of seven TextViews, tvTab1 to tvTab7 and tvTabTop1 to tvTabTop7, are each
   * bound to their own ids. The binding does not link the two series, so changing one leaves the
   * other untouched.
   */
  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final TextView tvTab7;

  @NonNull
  public final TextView tvTabTop1;

  @NonNull
  public final TextView tvTabTop2;

  @NonNull
  public final TextView tvTabTop3;

  @NonNull
  public final TextView tvTabTop4;

  @NonNull
  public final TextView tvTabTop5;

  @NonNull
  public final TextView tvTabTop6;

  @NonNull
  public final TextView tvTabTop7;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget under view_fill satisfies bind. The narrower fields differ:
   * a view of the wrong class under their id fails the cast.
   */
  @NonNull
  public final View viewFill;

  /**
   * Private, so bind is the only way to create an instance; each argument is stored unchanged.
   * Most parameters share the TextView type, so the compiler cannot catch two swapped arguments in
   * bind's call. The argument order there must match this parameter list exactly, or fields
   * silently point at the wrong views.
   */
  private ActivityAcMeiHuaResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer1, @NonNull FrameLayout adContainer2,
      @NonNull FrameLayout adContainer3, @NonNull FrameLayout adContainer4,
      @NonNull ImageView imgBack, @NonNull ImageView imgNavigationSelect,
      @NonNull ImageView imgNavigationSelect2, @NonNull ImageView imgTop,
      @NonNull RelativeLayout rlNavigation2, @NonNull RelativeLayout rlTitle,
      @NonNull ObservableScrollView scrollview, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvContent4,
      @NonNull TextView tvContent5, @NonNull TextView tvContent6, @NonNull TextView tvContent7,
      @NonNull TextView tvContentTitle1, @NonNull TextView tvContentTitle2,
      @NonNull TextView tvContentTitle3, @NonNull TextView tvContentTitle4,
      @NonNull TextView tvContentTitle5, @NonNull TextView tvContentTitle6,
      @NonNull TextView tvContentTitle7, @NonNull TextView tvDate, @NonNull TextView tvFullName,
      @NonNull TextView tvGuaColor, @NonNull TextView tvGuaFu, @NonNull TextView tvGuaName,
      @NonNull TextView tvGuaNumber, @NonNull TextView tvNumberGua, @NonNull TextView tvShare,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4, @NonNull TextView tvTab5, @NonNull TextView tvTab6,
      @NonNull TextView tvTab7, @NonNull TextView tvTabTop1, @NonNull TextView tvTabTop2,
      @NonNull TextView tvTabTop3, @NonNull TextView tvTabTop4, @NonNull TextView tvTabTop5,
      @NonNull TextView tvTabTop6, @NonNull TextView tvTabTop7, @NonNull TextView tvTitle,
      @NonNull View viewFill) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.adContainer3 = adContainer3;
    this.adContainer4 = adContainer4;
    this.imgBack = imgBack;
    this.imgNavigationSelect = imgNavigationSelect;
    this.imgNavigationSelect2 = imgNavigationSelect2;
    this.imgTop = imgTop;
    this.rlNavigation2 = rlNavigation2;
    this.rlTitle = rlTitle;
    this.scrollview = scrollview;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent7 = tvContent7;
    this.tvContentTitle1 = tvContentTitle1;
    this.tvContentTitle2 = tvContentTitle2;
    this.tvContentTitle3 = tvContentTitle3;
    this.tvContentTitle4 = tvContentTitle4;
    this.tvContentTitle5 = tvContentTitle5;
    this.tvContentTitle6 = tvContentTitle6;
    this.tvContentTitle7 = tvContentTitle7;
    this.tvDate = tvDate;
    this.tvFullName = tvFullName;
    this.tvGuaColor = tvGuaColor;
    this.tvGuaFu = tvGuaFu;
    this.tvGuaName = tvGuaName;
    this.tvGuaNumber = tvGuaNumber;
    this.tvNumberGua = tvNumberGua;
    this.tvShare = tvShare;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.tvTab7 = tvTab7;
    this.tvTabTop1 = tvTabTop1;
    this.tvTabTop2 = tvTabTop2;
    this.tvTabTop3 = tvTabTop3;
    this.tvTabTop4 = tvTabTop4;
    this.tvTabTop5 = tvTabTop5;
    this.tvTabTop6 = tvTabTop6;
    this.tvTabTop7 = tvTabTop7;
    this.tvTitle = tvTitle;
    this.viewFill = viewFill;
  }

  /**
   * Covariant override of ViewBinding's View-typed getRoot. Callers get the RelativeLayout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater has
   * no container to build LayoutParams from, so the root's layout_ attributes take no effect at
   * this point.
   */
  @NonNull
  public static ActivityAcMeiHuaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent is then
   * dereferenced to add the root.
   */
  @NonNull
  public static ActivityAcMeiHuaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. parent is supplied only so LayoutParams can be generated
    // from it. Attaching by hand keeps root as the inflated layout itself, rather than the parent
    // the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.activity_ac_mei_hua_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, not only one inflated by the methods above. Each
   * lookup searches below rootView by id.
   */
  @NonNull
  public static ActivityAcMeiHuaResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block
    // with its id so the exception below can name it.
    int id;
    missingId: {
      id = R.id.ad_container_1;
      // findChildViewById returns the type of its assignment target. A view of another class under
      // this id therefore fails with ClassCastException here, rather than taking the missing-id
      // path; the same holds for every typed lookup below.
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

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_navigation_select;
      ImageView imgNavigationSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigationSelect == null) {
        break missingId;
      }

      id = R.id.img_navigation_select2;
      ImageView imgNavigationSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigationSelect2 == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rl_navigation_2;
      RelativeLayout rlNavigation2 = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigation2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ObservableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content_5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content_6;
      TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_content_7;
      TextView tvContent7 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent7 == null) {
        break missingId;
      }

      id = R.id.tv_content_title_1;
      TextView tvContentTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_content_title_2;
      TextView tvContentTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_content_title_3;
      TextView tvContentTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_content_title_4;
      TextView tvContentTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_content_title_5;
      TextView tvContentTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_content_title_6;
      TextView tvContentTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_content_title_7;
      TextView tvContentTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_gua_color;
      TextView tvGuaColor = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaColor == null) {
        break missingId;
      }

      id = R.id.tv_gua_fu;
      TextView tvGuaFu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaFu == null) {
        break missingId;
      }

      id = R.id.tv_gua_name;
      TextView tvGuaName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaName == null) {
        break missingId;
      }

      id = R.id.tv_gua_number;
      TextView tvGuaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_gua;
      TextView tvNumberGua = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberGua == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab_5;
      TextView tvTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab5 == null) {
        break missingId;
      }

      id = R.id.tv_tab_6;
      TextView tvTab6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab6 == null) {
        break missingId;
      }

      id = R.id.tv_tab_7;
      TextView tvTab7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab7 == null) {
        break missingId;
      }

      id = R.id.tv_tab_top_1;
      TextView tvTabTop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTop1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_top_2;
      TextView tvTabTop2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTop2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_top_3;
      TextView tvTabTop3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTop3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_top_4;
      TextView tvTabTop4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTop4 == null) {
        break missingId;
      }

      id = R.id.tv_tab_top_5;
      TextView tvTabTop5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTop5 == null) {
        break missingId;
      }

      id = R.id.tv_tab_top_6;
      TextView tvTabTop6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTop6 == null) {
        break missingId;
      }

      id = R.id.tv_tab_top_7;
      TextView tvTabTop7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTop7 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_fill;
      View viewFill = ViewBindings.findChildViewById(rootView, id);
      if (viewFill == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast of rootView to RelativeLayout comes last,
      // so a root of another class throws ClassCastException only after every child was found.
      return new ActivityAcMeiHuaResultBinding((RelativeLayout) rootView, adContainer1,
          adContainer2, adContainer3, adContainer4, imgBack, imgNavigationSelect,
          imgNavigationSelect2, imgTop, rlNavigation2, rlTitle, scrollview, tvContent1, tvContent2,
          tvContent3, tvContent4, tvContent5, tvContent6, tvContent7, tvContentTitle1,
          tvContentTitle2, tvContentTitle3, tvContentTitle4, tvContentTitle5, tvContentTitle6,
          tvContentTitle7, tvDate, tvFullName, tvGuaColor, tvGuaFu, tvGuaName, tvGuaNumber,
          tvNumberGua, tvShare, tvTab1, tvTab2, tvTab3, tvTab4, tvTab5, tvTab6, tvTab7, tvTabTop1,
          tvTabTop2, tvTabTop3, tvTabTop4, tvTabTop5, tvTabTop6, tvTabTop7, tvTitle, viewFill);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for a readable
    // message. id still holds the value assigned just before the break, which is the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
