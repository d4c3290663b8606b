/*
 * Binds the widget_calendar_fullscreen_more_green layout to typed, final fields, so callers can
 * reach each child view through a field instead of looking up ids again. Instances come only from
 * bind, which works either on an existing view tree or through inflate, which inflates the layout
 * resource and then binds it. bind checks a fixed list of ids below the root and stops at the
 * first one it cannot find, throwing a NullPointerException that names that id. Otherwise it
 * passes every view to the private constructor, which stores them. The root must be a
 * LinearLayout; it is cast to that type and stored both as rootView, returned by getRoot, and as
 * rlParent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Implements ViewBinding by exposing the root through getRoot. Every other view is reached through
 * its public final field, which the private constructor sets exactly once from a lookup that bind
 * has already checked for null.
 */
public final class WidgetCalendarFullscreenMoreGreenBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot. bind stores this same
   * object in rlParent, so both give the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnLeft and btnRight are typed as ImageButton. bind assigns each lookup result straight into
   * that type, so a view of another class under the same id fails there with ClassCastException
   * instead of with the missing-view message.
   */
  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  /**
   * The cal-prefixed LinearLayout fields through calYi are plain references to the containers
   * under those ids. This class only stores them and sets no listener, visibility or content on
   * any of them.
   */
  @NonNull
  public final LinearLayout calAstro;

  @NonNull
  public final LinearLayout calBazi;

  @NonNull
  public final LinearLayout calChongSha;

  @NonNull
  public final LinearLayout calHuangheidao;

  @NonNull
  public final LinearLayout calJi;

  @NonNull
  public final LinearLayout calJiShen;

  @NonNull
  public final LinearLayout calJishenDirection;

  @NonNull
  public final LinearLayout calLunal;

  @NonNull
  public final LinearLayout calShengxiao;

  @NonNull
  public final LinearLayout calTaiShen;

  @NonNull
  public final LinearLayout calTime;

  @NonNull
  public final LinearLayout calXiongShen;

  @NonNull
  public final LinearLayout calYi;

  /**
   * Bound to R.id.click like any other container. Nothing here attaches a click listener, so any
   * handling has to be added by the caller through this field.
   */
  @NonNull
  public final LinearLayout click;

  /**
   * The img-prefixed fields, plus jgfxBg, are ImageView references. For bind to succeed, the
   * layout must supply an ImageView, or a subclass of it, under each of their ids.
   */
  @NonNull
  public final ImageView imgAstro;

  @NonNull
  public final ImageView imgFes;

  @NonNull
  public final ImageView imgFir;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgSec;

  @NonNull
  public final ImageView imgShengxiao1;

  @NonNull
  public final ImageView imgShengxiao2;

  @NonNull
  public final ImageView imgToday;

  @NonNull
  public final ImageView imgWorkday;

  /**
   * Looked up in bind under R.id.jgfx_bg, whose spelling differs from this field's name, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final ImageView jgfxBg;

  /**
   * The ll-prefixed containers are each found by id anywhere below the root, not only among its
   * direct children, so nesting them deeper in the layout does not affect binding.
   */
  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDataNum;

  @NonNull
  public final LinearLayout llFir;

  @NonNull
  public final LinearLayout llFiv;

  @NonNull
  public final LinearLayout llFor;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSec;

  @NonNull
  public final LinearLayout llThir;

  @NonNull
  public final LinearLayout llTraditionFes;

  @NonNull
  public final LinearLayout llWordFes;

  /**
   * rlCalMain, rlJGFX and title are RelativeLayout fields, while rlParent below is a LinearLayout
   * despite its prefix. Each declared type here has to match the type of the view the layout
   * supplies under that id.
   */
  @NonNull
  public final RelativeLayout rlCalMain;

  @NonNull
  public final RelativeLayout rlJGFX;

  /**
   * Not looked up by id: bind fills it with the root view itself. It is therefore the same object
   * as rootView and getRoot(), and changes made through it act on the whole bound tree.
   */
  @NonNull
  public final LinearLayout rlParent;

  /**
   * A LinearLayout container found by id. This class adds no children to it and removes none.
   */
  @NonNull
  public final LinearLayout timeList;

  @NonNull
  public final RelativeLayout title;

  /**
   * The numbered tv fields are declared and passed in string order, so tv10 to tv12 come before
   * tv2. A new field must go in the matching place in the declarations, the constructor
   * parameters, the assignments and the call in bind.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAstro;

  @NonNull
  public final TextView tvChineseDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvDizhiEle;

  @NonNull
  public final TextView tvDizhiVal;

  @NonNull
  public final TextView tvGod12;

  @NonNull
  public final TextView tvGod12Val;

  @NonNull
  public final TextView tvLunalDate;

  @NonNull
  public final TextView tvLunalDay;

  @NonNull
  public final TextView tvNaYin;

  @NonNull
  public final TextView tvNaYinEle;

  @NonNull
  public final TextView tvSXAge;

  @NonNull
  public final TextView tvSXIntroduce;

  @NonNull
  public final TextView tvSmall;

  /**
   * tvStar1 to tvStar9 are separate TextView fields rather than an array, so code that updates
   * them together has to list each one itself.
   */
  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvStar5;

  @NonNull
  public final TextView tvStar6;

  @NonNull
  public final TextView tvStar7;

  @NonNull
  public final TextView tvStar8;

  @NonNull
  public final TextView tvStar9;

  @NonNull
  public final TextView tvSu28;

  @NonNull
  public final TextView tvSu28Val;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTianGanEle;

  @NonNull
  public final TextView tvTianGanVal;

  @NonNull
  public final TextView tvTiangan;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvWeek;

  /**
   * The tvcal fields come in Content and Tip pairs. Each one is an independent lookup, so a layout
   * that drops either half of a pair makes bind throw for that id.
   */
  @NonNull
  public final TextView tvcalBaziContent;

  @NonNull
  public final TextView tvcalBaziTip;

  @NonNull
  public final TextView tvcalHuangheidaoContent;

  @NonNull
  public final TextView tvcalHuangheidaoTip;

  @NonNull
  public final TextView tvcalJiContent;

  @NonNull
  public final TextView tvcalJiShenContent;

  @NonNull
  public final TextView tvcalJiShenTip;

  @NonNull
  public final TextView tvcalJiTip;

  @NonNull
  public final TextView tvcalJishenDirectionContent;

  @NonNull
  public final TextView tvcalJishenDirectionTip;

  @NonNull
  public final TextView tvcalShengxiaoContent;

  @NonNull
  public final TextView tvcalShengxiaoTip;

  @NonNull
  public final TextView tvcalTaiShenContent;

  @NonNull
  public final TextView tvcalTaiShenTip;

  @NonNull
  public final TextView tvcalXiongShenContent;

  @NonNull
  public final TextView tvcalXiongShenTip;

  @NonNull
  public final TextView tvcalYiContent;

  @NonNull
  public final TextView tvcalYiTip;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameters are
   * positional and many share a type, so the call in bind must list its arguments in exactly this
   * order. Swapping two TextView arguments would still compile but would bind those fields to each
   * other's views.
   */
  private WidgetCalendarFullscreenMoreGreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnLeft, @NonNull ImageButton btnRight,
      @NonNull LinearLayout calAstro, @NonNull LinearLayout calBazi,
      @NonNull LinearLayout calChongSha, @NonNull LinearLayout calHuangheidao,
      @NonNull LinearLayout calJi, @NonNull LinearLayout calJiShen,
      @NonNull LinearLayout calJishenDirection, @NonNull LinearLayout calLunal,
      @NonNull LinearLayout calShengxiao, @NonNull LinearLayout calTaiShen,
      @NonNull LinearLayout calTime, @NonNull LinearLayout calXiongShen,
      @NonNull LinearLayout calYi, @NonNull LinearLayout click, @NonNull ImageView imgAstro,
      @NonNull ImageView imgFes, @NonNull ImageView imgFir, @NonNull ImageView imgLine,
      @NonNull ImageView imgSec, @NonNull ImageView imgShengxiao1, @NonNull ImageView imgShengxiao2,
      @NonNull ImageView imgToday, @NonNull ImageView imgWorkday, @NonNull ImageView jgfxBg,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDataNum, @NonNull LinearLayout llFir, @NonNull LinearLayout llFiv,
      @NonNull LinearLayout llFor, @NonNull LinearLayout llParent, @NonNull LinearLayout llSec,
      @NonNull LinearLayout llThir, @NonNull LinearLayout llTraditionFes,
      @NonNull LinearLayout llWordFes, @NonNull RelativeLayout rlCalMain,
      @NonNull RelativeLayout rlJGFX, @NonNull LinearLayout rlParent,
      @NonNull LinearLayout timeList, @NonNull RelativeLayout title, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAstro, @NonNull TextView tvChineseDate, @NonNull TextView tvDate,
      @NonNull TextView tvDizhi, @NonNull TextView tvDizhiEle, @NonNull TextView tvDizhiVal,
      @NonNull TextView tvGod12, @NonNull TextView tvGod12Val, @NonNull TextView tvLunalDate,
      @NonNull TextView tvLunalDay, @NonNull TextView tvNaYin, @NonNull TextView tvNaYinEle,
      @NonNull TextView tvSXAge, @NonNull TextView tvSXIntroduce, @NonNull TextView tvSmall,
      @NonNull TextView tvStar1, @NonNull TextView tvStar2, @NonNull TextView tvStar3,
      @NonNull TextView tvStar4, @NonNull TextView tvStar5, @NonNull TextView tvStar6,
      @NonNull TextView tvStar7, @NonNull TextView tvStar8, @NonNull TextView tvStar9,
      @NonNull TextView tvSu28, @NonNull TextView tvSu28Val, @NonNull TextView tvTerm,
      @NonNull TextView tvTianGanEle, @NonNull TextView tvTianGanVal, @NonNull TextView tvTiangan,
      @NonNull TextView tvTimeHint, @NonNull TextView tvWeek, @NonNull TextView tvcalBaziContent,
      @NonNull TextView tvcalBaziTip, @NonNull TextView tvcalHuangheidaoContent,
      @NonNull TextView tvcalHuangheidaoTip, @NonNull TextView tvcalJiContent,
      @NonNull TextView tvcalJiShenContent, @NonNull TextView tvcalJiShenTip,
      @NonNull TextView tvcalJiTip, @NonNull TextView tvcalJishenDirectionContent,
      @NonNull TextView tvcalJishenDirectionTip, @NonNull TextView tvcalShengxiaoContent,
      @NonNull TextView tvcalShengxiaoTip, @NonNull TextView tvcalTaiShenContent,
      @NonNull TextView tvcalTaiShenTip, @NonNull TextView tvcalXiongShenContent,
      @NonNull TextView tvcalXiongShenTip, @NonNull TextView tvcalYiContent,
      @NonNull TextView tvcalYiTip) {
    // Each assignment stores a reference in a final field, so the binding and the view tree share
    // the same view objects. Later changes made through a field act directly on the displayed
    // views.
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.calAstro = calAstro;
    this.calBazi = calBazi;
    this.calChongSha = calChongSha;
    this.calHuangheidao = calHuangheidao;
    this.calJi = calJi;
    this.calJiShen = calJiShen;
    this.calJishenDirection = calJishenDirection;
    this.calLunal = calLunal;
    this.calShengxiao = calShengxiao;
    this.calTaiShen = calTaiShen;
    this.calTime = calTime;
    this.calXiongShen = calXiongShen;
    this.calYi = calYi;
    this.click = click;
    this.imgAstro = imgAstro;
    this.imgFes = imgFes;
    this.imgFir = imgFir;
    this.imgLine = imgLine;
    this.imgSec = imgSec;
    this.imgShengxiao1 = imgShengxiao1;
    this.imgShengxiao2 = imgShengxiao2;
    this.imgToday = imgToday;
    this.imgWorkday = imgWorkday;
    this.jgfxBg = jgfxBg;
    this.llCenter = llCenter;
    this.llContent = llContent;
    this.llDataNum = llDataNum;
    this.llFir = llFir;
    this.llFiv = llFiv;
    this.llFor = llFor;
    this.llParent = llParent;
    this.llSec = llSec;
    this.llThir = llThir;
    this.llTraditionFes = llTraditionFes;
    this.llWordFes = llWordFes;
    this.rlCalMain = rlCalMain;
    this.rlJGFX = rlJGFX;
    this.rlParent = rlParent;
    this.timeList = timeList;
    this.title = title;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAstro = tvAstro;
    this.tvChineseDate = tvChineseDate;
    this.tvDate = tvDate;
    this.tvDizhi = tvDizhi;
    this.tvDizhiEle = tvDizhiEle;
    this.tvDizhiVal = tvDizhiVal;
    this.tvGod12 = tvGod12;
    this.tvGod12Val = tvGod12Val;
    this.tvLunalDate = tvLunalDate;
    this.tvLunalDay = tvLunalDay;
    this.tvNaYin = tvNaYin;
    this.tvNaYinEle = tvNaYinEle;
    this.tvSXAge = tvSXAge;
    this.tvSXIntroduce = tvSXIntroduce;
    this.tvSmall = tvSmall;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStar5 = tvStar5;
    this.tvStar6 = tvStar6;
    this.tvStar7 = tvStar7;
    this.tvStar8 = tvStar8;
    this.tvStar9 = tvStar9;
    this.tvSu28 = tvSu28;
    this.tvSu28Val = tvSu28Val;
    this.tvTerm = tvTerm;
    this.tvTianGanEle = tvTianGanEle;
    this.tvTianGanVal = tvTianGanVal;
    this.tvTiangan = tvTiangan;
    this.tvTimeHint = tvTimeHint;
    this.tvWeek = tvWeek;
    this.tvcalBaziContent = tvcalBaziContent;
    this.tvcalBaziTip = tvcalBaziTip;
    this.tvcalHuangheidaoContent = tvcalHuangheidaoContent;
    this.tvcalHuangheidaoTip = tvcalHuangheidaoTip;
    this.tvcalJiContent = tvcalJiContent;
    this.tvcalJiShenContent = tvcalJiShenContent;
    this.tvcalJiShenTip = tvcalJiShenTip;
    this.tvcalJiTip = tvcalJiTip;
    this.tvcalJishenDirectionContent = tvcalJishenDirectionContent;
    this.tvcalJishenDirectionTip = tvcalJishenDirectionTip;
    this.tvcalShengxiaoContent = tvcalShengxiaoContent;
    this.tvcalShengxiaoTip = tvcalShengxiaoTip;
    this.tvcalTaiShenContent = tvcalTaiShenContent;
    this.tvcalTaiShenTip = tvcalTaiShenTip;
    this.tvcalXiongShenContent = tvcalXiongShenContent;
    this.tvcalXiongShenTip = tvcalXiongShenTip;
    this.tvcalYiContent = tvcalYiContent;
    this.tvcalYiTip = tvcalYiTip;
  }

  /**
   * Returns the LinearLayout that bind received. rlParent holds the same reference, so either one
   * can be used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarFullscreenMoreGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent has to be false here: attaching would call addView
    // on that null parent. Without a parent, the inflater ignores the root element's layout_
    // attributes, and the caller must place the returned root in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it. When attachToParent is false, parent may be null and is used only by the
   * inflater.
   */
  @NonNull
  public static WidgetCalendarFullscreenMoreGreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot set to false. This lets the inflater build layout params for
    // the root from parent, while the actual attaching is left to the step below.
    View root = inflater.inflate(R.layout.widget_calendar_fullscreen_more_green, parent, false);
    // Attaches after inflation instead of inside the inflater. LayoutInflater returns parent
    // rather than the inflated view when it attaches, and bind needs the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Requires a root that is a LinearLayout and has, among its descendants, a view of the declared
   * type for every id looked up below. It reports only the first id that fails, in the order of
   * the checks, and constructs nothing until every check has passed.
   */
  @NonNull
  public static WidgetCalendarFullscreenMoreGreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out of it and goes straight to the throw below,
    // with id still holding the id that was not found. The return at the end of the block is the
    // only way to leave it with a binding.
    missingId: {
      // Lookups run in this fixed order. If btnLeft and tvWeek were both absent, the checks would
      // stop here and the message would name btnLeft only.
      id = R.id.btnLeft;
      ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.calAstro;
      LinearLayout calAstro = ViewBindings.findChildViewById(rootView, id);
      if (calAstro == null) {
        break missingId;
      }

      id = R.id.calBazi;
      LinearLayout calBazi = ViewBindings.findChildViewById(rootView, id);
      if (calBazi == null) {
        break missingId;
      }

      id = R.id.calChongSha;
      LinearLayout calChongSha = ViewBindings.findChildViewById(rootView, id);
      if (calChongSha == null) {
        break missingId;
      }

      id = R.id.calHuangheidao;
      LinearLayout calHuangheidao = ViewBindings.findChildViewById(rootView, id);
      if (calHuangheidao == null) {
        break missingId;
      }

      id = R.id.calJi;
      LinearLayout calJi = ViewBindings.findChildViewById(rootView, id);
      if (calJi == null) {
        break missingId;
      }

      id = R.id.calJiShen;
      LinearLayout calJiShen = ViewBindings.findChildViewById(rootView, id);
      if (calJiShen == null) {
        break missingId;
      }

      id = R.id.calJishenDirection;
      LinearLayout calJishenDirection = ViewBindings.findChildViewById(rootView, id);
      if (calJishenDirection == null) {
        break missingId;
      }

      id = R.id.calLunal;
      LinearLayout calLunal = ViewBindings.findChildViewById(rootView, id);
      if (calLunal == null) {
        break missingId;
      }

      id = R.id.calShengxiao;
      LinearLayout calShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (calShengxiao == null) {
        break missingId;
      }

      id = R.id.calTaiShen;
      LinearLayout calTaiShen = ViewBindings.findChildViewById(rootView, id);
      if (calTaiShen == null) {
        break missingId;
      }

      id = R.id.calTime;
      LinearLayout calTime = ViewBindings.findChildViewById(rootView, id);
      if (calTime == null) {
        break missingId;
      }

      id = R.id.calXiongShen;
      LinearLayout calXiongShen = ViewBindings.findChildViewById(rootView, id);
      if (calXiongShen == null) {
        break missingId;
      }

      id = R.id.calYi;
      LinearLayout calYi = ViewBindings.findChildViewById(rootView, id);
      if (calYi == null) {
        break missingId;
      }

      id = R.id.click;
      LinearLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.imgAstro;
      ImageView imgAstro = ViewBindings.findChildViewById(rootView, id);
      if (imgAstro == null) {
        break missingId;
      }

      id = R.id.imgFes;
      ImageView imgFes = ViewBindings.findChildViewById(rootView, id);
      if (imgFes == null) {
        break missingId;
      }

      id = R.id.imgFir;
      ImageView imgFir = ViewBindings.findChildViewById(rootView, id);
      if (imgFir == null) {
        break missingId;
      }

      id = R.id.imgLine;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.imgSec;
      ImageView imgSec = ViewBindings.findChildViewById(rootView, id);
      if (imgSec == null) {
        break missingId;
      }

      id = R.id.imgShengxiao1;
      ImageView imgShengxiao1 = ViewBindings.findChildViewById(rootView, id);
      if (imgShengxiao1 == null) {
        break missingId;
      }

      id = R.id.imgShengxiao2;
      ImageView imgShengxiao2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShengxiao2 == null) {
        break missingId;
      }

      id = R.id.imgToday;
      ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      id = R.id.imgWorkday;
      ImageView imgWorkday = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkday == null) {
        break missingId;
      }

      // The id is spelled jgfx_bg, while the local variable and the field are jgfxBg, so a failure
      // message here shows the underscored spelling.
      id = R.id.jgfx_bg;
      ImageView jgfxBg = ViewBindings.findChildViewById(rootView, id);
      if (jgfxBg == null) {
        break missingId;
      }

      id = R.id.llCenter;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDataNum;
      LinearLayout llDataNum = ViewBindings.findChildViewById(rootView, id);
      if (llDataNum == null) {
        break missingId;
      }

      id = R.id.llFir;
      LinearLayout llFir = ViewBindings.findChildViewById(rootView, id);
      if (llFir == null) {
        break missingId;
      }

      id = R.id.llFiv;
      LinearLayout llFiv = ViewBindings.findChildViewById(rootView, id);
      if (llFiv == null) {
        break missingId;
      }

      id = R.id.llFor;
      LinearLayout llFor = ViewBindings.findChildViewById(rootView, id);
      if (llFor == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llSec;
      LinearLayout llSec = ViewBindings.findChildViewById(rootView, id);
      if (llSec == null) {
        break missingId;
      }

      id = R.id.llThir;
      LinearLayout llThir = ViewBindings.findChildViewById(rootView, id);
      if (llThir == null) {
        break missingId;
      }

      id = R.id.llTraditionFes;
      LinearLayout llTraditionFes = ViewBindings.findChildViewById(rootView, id);
      if (llTraditionFes == null) {
        break missingId;
      }

      id = R.id.llWordFes;
      LinearLayout llWordFes = ViewBindings.findChildViewById(rootView, id);
      if (llWordFes == null) {
        break missingId;
      }

      id = R.id.rlCalMain;
      RelativeLayout rlCalMain = ViewBindings.findChildViewById(rootView, id);
      if (rlCalMain == null) {
        break missingId;
      }

      id = R.id.rlJGFX;
      RelativeLayout rlJGFX = ViewBindings.findChildViewById(rootView, id);
      if (rlJGFX == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById checks only the
      // descendants of rootView. A root of any other type throws ClassCastException here, after
      // the earlier ids have been found and before timeList is checked.
      LinearLayout rlParent = (LinearLayout) rootView;

      // Lookups resume with the same id tracking, so a failure from here on still names the right
      // id. The cast above leaves id at R.id.rlJGFX, but a failed cast throws on its own and never
      // reaches the message below.
      id = R.id.timeList;
      LinearLayout timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The numbered TextViews are checked in the same string order as their fields: tv1, tv10,
      // tv11, tv12, then tv2 onward. So if tv2 and tv10 were both absent, the error would name
      // tv10.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvAstro;
      TextView tvAstro = ViewBindings.findChildViewById(rootView, id);
      if (tvAstro == null) {
        break missingId;
      }

      id = R.id.tvChineseDate;
      TextView tvChineseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDizhi;
      TextView tvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tvDizhiEle;
      TextView tvDizhiEle = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhiEle == null) {
        break missingId;
      }

      id = R.id.tvDizhiVal;
      TextView tvDizhiVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhiVal == null) {
        break missingId;
      }

      id = R.id.tvGod12;
      TextView tvGod12 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod12 == null) {
        break missingId;
      }

      id = R.id.tvGod12Val;
      TextView tvGod12Val = ViewBindings.findChildViewById(rootView, id);
      if (tvGod12Val == null) {
        break missingId;
      }

      id = R.id.tvLunalDate;
      TextView tvLunalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunalDate == null) {
        break missingId;
      }

      id = R.id.tvLunalDay;
      TextView tvLunalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunalDay == null) {
        break missingId;
      }

      id = R.id.tvNaYin;
      TextView tvNaYin = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYin == null) {
        break missingId;
      }

      id = R.id.tvNaYinEle;
      TextView tvNaYinEle = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYinEle == null) {
        break missingId;
      }

      id = R.id.tvSXAge;
      TextView tvSXAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSXAge == null) {
        break missingId;
      }

      id = R.id.tvSXIntroduce;
      TextView tvSXIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvSXIntroduce == null) {
        break missingId;
      }

      id = R.id.tvSmall;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      // tvStar1 through tvStar9 are each checked separately, so a single absent star view is
      // enough to stop bind.
      id = R.id.tvStar1;
      TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tvStar2;
      TextView tvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tvStar3;
      TextView tvStar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar3 == null) {
        break missingId;
      }

      id = R.id.tvStar4;
      TextView tvStar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar4 == null) {
        break missingId;
      }

      id = R.id.tvStar5;
      TextView tvStar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar5 == null) {
        break missingId;
      }

      id = R.id.tvStar6;
      TextView tvStar6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar6 == null) {
        break missingId;
      }

      id = R.id.tvStar7;
      TextView tvStar7 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar7 == null) {
        break missingId;
      }

      id = R.id.tvStar8;
      TextView tvStar8 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar8 == null) {
        break missingId;
      }

      id = R.id.tvStar9;
      TextView tvStar9 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar9 == null) {
        break missingId;
      }

      id = R.id.tvSu28;
      TextView tvSu28 = ViewBindings.findChildViewById(rootView, id);
      if (tvSu28 == null) {
        break missingId;
      }

      id = R.id.tvSu28Val;
      TextView tvSu28Val = ViewBindings.findChildViewById(rootView, id);
      if (tvSu28Val == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTianGanEle;
      TextView tvTianGanEle = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanEle == null) {
        break missingId;
      }

      id = R.id.tvTianGanVal;
      TextView tvTianGanVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanVal == null) {
        break missingId;
      }

      id = R.id.tvTiangan;
      TextView tvTiangan = ViewBindings.findChildViewById(rootView, id);
      if (tvTiangan == null) {
        break missingId;
      }

      id = R.id.tvTimeHint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvcalBaziContent;
      TextView tvcalBaziContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalBaziContent == null) {
        break missingId;
      }

      id = R.id.tvcalBaziTip;
      TextView tvcalBaziTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalBaziTip == null) {
        break missingId;
      }

      id = R.id.tvcalHuangheidaoContent;
      TextView tvcalHuangheidaoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalHuangheidaoContent == null) {
        break missingId;
      }

      id = R.id.tvcalHuangheidaoTip;
      TextView tvcalHuangheidaoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalHuangheidaoTip == null) {
        break missingId;
      }

      // Content and Tip views are checked in name order, not pair by pair. tvcalJiTip is checked
      // only after tvcalJiShenContent and tvcalJiShenTip, so a missing JiShen view is reported
      // before a missing JiTip.
      id = R.id.tvcalJiContent;
      TextView tvcalJiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalJiContent == null) {
        break missingId;
      }

      id = R.id.tvcalJiShenContent;
      TextView tvcalJiShenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalJiShenContent == null) {
        break missingId;
      }

      id = R.id.tvcalJiShenTip;
      TextView tvcalJiShenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalJiShenTip == null) {
        break missingId;
      }

      id = R.id.tvcalJiTip;
      TextView tvcalJiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalJiTip == null) {
        break missingId;
      }

      id = R.id.tvcalJishenDirectionContent;
      TextView tvcalJishenDirectionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalJishenDirectionContent == null) {
        break missingId;
      }

      id = R.id.tvcalJishenDirectionTip;
      TextView tvcalJishenDirectionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalJishenDirectionTip == null) {
        break missingId;
      }

      id = R.id.tvcalShengxiaoContent;
      TextView tvcalShengxiaoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalShengxiaoContent == null) {
        break missingId;
      }

      id = R.id.tvcalShengxiaoTip;
      TextView tvcalShengxiaoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalShengxiaoTip == null) {
        break missingId;
      }

      id = R.id.tvcalTaiShenContent;
      TextView tvcalTaiShenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalTaiShenContent == null) {
        break missingId;
      }

      id = R.id.tvcalTaiShenTip;
      TextView tvcalTaiShenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalTaiShenTip == null) {
        break missingId;
      }

      id = R.id.tvcalXiongShenContent;
      TextView tvcalXiongShenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalXiongShenContent == null) {
        break missingId;
      }

      id = R.id.tvcalXiongShenTip;
      TextView tvcalXiongShenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalXiongShenTip == null) {
        break missingId;
      }

      id = R.id.tvcalYiContent;
      TextView tvcalYiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvcalYiContent == null) {
        break missingId;
      }

      // Last check in the block. If it passes, every id in the list has resolved to a view of the
      // expected type.
      id = R.id.tvcalYiTip;
      TextView tvcalYiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvcalYiTip == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so every argument is non-null.
      // rootView is cast again here, and that cast cannot fail because the same cast already
      // succeeded for rlParent.
      return new WidgetCalendarFullscreenMoreGreenBinding((LinearLayout) rootView, btnLeft,
          btnRight, calAstro, calBazi, calChongSha, calHuangheidao, calJi, calJiShen,
          calJishenDirection, calLunal, calShengxiao, calTaiShen, calTime, calXiongShen, calYi,
          click, imgAstro, imgFes, imgFir, imgLine, imgSec, imgShengxiao1, imgShengxiao2, imgToday,
          imgWorkday, jgfxBg, llCenter, llContent, llDataNum, llFir, llFiv, llFor, llParent, llSec,
          llThir, llTraditionFes, llWordFes, rlCalMain, rlJGFX, rlParent, timeList, title, tv1,
          tv10, tv11, tv12, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAstro, tvChineseDate, tvDate,
          tvDizhi, tvDizhiEle, tvDizhiVal, tvGod12, tvGod12Val, tvLunalDate, tvLunalDay, tvNaYin,
          tvNaYinEle, tvSXAge, tvSXIntroduce, tvSmall, tvStar1, tvStar2, tvStar3, tvStar4, tvStar5,
          tvStar6, tvStar7, tvStar8, tvStar9, tvSu28, tvSu28Val, tvTerm, tvTianGanEle, tvTianGanVal,
          tvTiangan, tvTimeHint, tvWeek, tvcalBaziContent, tvcalBaziTip, tvcalHuangheidaoContent,
          tvcalHuangheidaoTip, tvcalJiContent, tvcalJiShenContent, tvcalJiShenTip, tvcalJiTip,
          tvcalJishenDirectionContent, tvcalJishenDirectionTip, tvcalShengxiaoContent,
          tvcalShengxiaoTip, tvcalTaiShenContent, tvcalTaiShenTip, tvcalXiongShenContent,
          tvcalXiongShenTip, tvcalYiContent, tvcalYiTip);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it back into its full resource name, whose entry part is the id as written in the
    // layout, such as tvWeek.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. The
    // message, for example one ending in id/tvWeek, names only that first missing view, even if
    // later ids are missing as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
