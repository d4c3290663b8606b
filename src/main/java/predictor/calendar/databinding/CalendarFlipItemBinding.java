/*
 * Holds typed references to the calendar_flip_item layout, whose root is a LinearLayout. Besides
 * single ImageViews, TextViews and LinearLayouts, it holds fifteen section bindings, each wrapping
 * a sub-layout placed under its own id. inflate creates the tree and hands it to bind. bind walks
 * the ids in a fixed order, and for each section it finds the section's root view and passes it to
 * that section type's bind, so one call fills the whole tree. Callers reach a section's inner
 * views through its field, for example llXingshen.tvHuanghei.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarFlipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFestival;

  @NonNull
  public final ImageView ivHoliday;

  @NonNull
  public final ImageView ivNum1;

  @NonNull
  public final ImageView ivNum2;

  /**
   * A field of a ViewBinding type stands for a whole sub-layout, not one view. Its getRoot() is
   * the view found under the matching id, such as R.id.llBazi, and its own fields are filled by
   * that type's bind.
   */
  @NonNull
  public final CalendarBaziViewBinding llBazi;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final CalendarCenterViewBinding llCenter;

  @NonNull
  public final LinearLayout llCountDowns;

  @NonNull
  public final CalendarJishengViewBinding llJishen;

  @NonNull
  public final CalendarJishendirectionViewBinding llJishenDirection;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final CalendarShengxiaoViewBinding llShengxiao;

  @NonNull
  public final CalendarTaishenViewBinding llTaishen;

  @NonNull
  public final CalendarTimeViewBinding llTimeParent;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as CalendarHuangheiViewBinding even though it is filled from the view with id
   * llXingshen. Its inner views are therefore tvHuanghei and tvHuangheiHint.
   */
  @NonNull
  public final CalendarHuangheiViewBinding llXingshen;

  @NonNull
  public final CalendarXiongshenViewBinding llXiongshen;

  @NonNull
  public final CalendarAstroViewBinding rlAstro;

  @NonNull
  public final CalendarChongshaViewBinding rlChongSha;

  @NonNull
  public final CalendarJiViewBinding rlJi;

  @NonNull
  public final CalendarLunarViewBinding rlLunal;

  /**
   * Typed as CalendarJgfxViewBinding, so the views under rlNumber are reached as rlNumber.llJgfx
   * and rlNumber.tvStar1 through rlNumber.tvStar9.
   */
  @NonNull
  public final CalendarJgfxViewBinding rlNumber;

  @NonNull
  public final CalendarYiViewBinding rlYi;

  @NonNull
  public final TextView tvJieqi;

  @NonNull
  public final TextView tvJieri;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvTradition;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so instances come only from bind, which passes its arguments in the declared field
   * order. Adding a view means adding a field, a parameter, a lookup step in bind and a
   * constructor argument together, keeping the positions aligned.
   */
  private CalendarFlipItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFestival,
      @NonNull ImageView ivHoliday, @NonNull ImageView ivNum1, @NonNull ImageView ivNum2,
      @NonNull CalendarBaziViewBinding llBazi, @NonNull LinearLayout llBottom,
      @NonNull CalendarCenterViewBinding llCenter, @NonNull LinearLayout llCountDowns,
      @NonNull CalendarJishengViewBinding llJishen,
      @NonNull CalendarJishendirectionViewBinding llJishenDirection, @NonNull LinearLayout llLine,
      @NonNull CalendarShengxiaoViewBinding llShengxiao,
      @NonNull CalendarTaishenViewBinding llTaishen,
      @NonNull CalendarTimeViewBinding llTimeParent, @NonNull LinearLayout llTop,
      @NonNull CalendarHuangheiViewBinding llXingshen,
      @NonNull CalendarXiongshenViewBinding llXiongshen, @NonNull CalendarAstroViewBinding rlAstro,
      @NonNull CalendarChongshaViewBinding rlChongSha, @NonNull CalendarJiViewBinding rlJi,
      @NonNull CalendarLunarViewBinding rlLunal, @NonNull CalendarJgfxViewBinding rlNumber,
      @NonNull CalendarYiViewBinding rlYi, @NonNull TextView tvJieqi, @NonNull TextView tvJieri,
      @NonNull TextView tvSmall, @NonNull TextView tvTradition, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivFestival = ivFestival;
    this.ivHoliday = ivHoliday;
    this.ivNum1 = ivNum1;
    this.ivNum2 = ivNum2;
    this.llBazi = llBazi;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llCountDowns = llCountDowns;
    this.llJishen = llJishen;
    this.llJishenDirection = llJishenDirection;
    this.llLine = llLine;
    this.llShengxiao = llShengxiao;
    this.llTaishen = llTaishen;
    this.llTimeParent = llTimeParent;
    this.llTop = llTop;
    this.llXingshen = llXingshen;
    this.llXiongshen = llXiongshen;
    this.rlAstro = rlAstro;
    this.rlChongSha = rlChongSha;
    this.rlJi = rlJi;
    this.rlLunal = rlLunal;
    this.rlNumber = rlNumber;
    this.rlYi = rlYi;
    this.tvJieqi = tvJieqi;
    this.tvJieri = tvJieri;
    this.tvSmall = tvSmall;
    this.tvTradition = tvTradition;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFlipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFlipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the root's layout params. Attaching
    // happens through addView, so attachToParent set to true with a null parent fails there. The
    // returned binding then comes from bind on the fresh root.
    View root = inflater.inflate(R.layout.calendar_flip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFlipItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so a break always leaves it holding the id that
    // failed. If ll_bottom is missing, for example, the walk stops before llCenter and the error
    // names ll_bottom, even if later ids are also absent.
    missingId: {
      id = R.id.iv_festival;
      ImageView ivFestival = ViewBindings.findChildViewById(rootView, id);
      if (ivFestival == null) {
        break missingId;
      }

      id = R.id.iv_holiday;
      ImageView ivHoliday = ViewBindings.findChildViewById(rootView, id);
      if (ivHoliday == null) {
        break missingId;
      }

      id = R.id.iv_num1;
      ImageView ivNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum1 == null) {
        break missingId;
      }

      id = R.id.iv_num2;
      ImageView ivNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum2 == null) {
        break missingId;
      }

      id = R.id.llBazi;
      View llBaziView = ViewBindings.findChildViewById(rootView, id);
      if (llBaziView == null) {
        break missingId;
      }
      // The lookup above only confirms that a view with id llBazi exists. Everything inside it is
      // left to CalendarBaziViewBinding.bind, which receives that view as its root.
      CalendarBaziViewBinding llBazi = CalendarBaziViewBinding.bind(llBaziView);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCenter;
      View llCenterView = ViewBindings.findChildViewById(rootView, id);
      if (llCenterView == null) {
        break missingId;
      }
      CalendarCenterViewBinding llCenter = CalendarCenterViewBinding.bind(llCenterView);

      id = R.id.ll_countDowns;
      LinearLayout llCountDowns = ViewBindings.findChildViewById(rootView, id);
      if (llCountDowns == null) {
        break missingId;
      }

      id = R.id.llJishen;
      View llJishenView = ViewBindings.findChildViewById(rootView, id);
      if (llJishenView == null) {
        break missingId;
      }
      CalendarJishengViewBinding llJishen = CalendarJishengViewBinding.bind(llJishenView);

      id = R.id.llJishenDirection;
      View llJishenDirectionView = ViewBindings.findChildViewById(rootView, id);
      if (llJishenDirectionView == null) {
        break missingId;
      }
      CalendarJishendirectionViewBinding llJishenDirection = CalendarJishendirectionViewBinding.bind(llJishenDirectionView);

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.llShengxiao;
      View llShengxiaoView = ViewBindings.findChildViewById(rootView, id);
      if (llShengxiaoView == null) {
        break missingId;
      }
      CalendarShengxiaoViewBinding llShengxiao = CalendarShengxiaoViewBinding.bind(llShengxiaoView);

      id = R.id.llTaishen;
      View llTaishenView = ViewBindings.findChildViewById(rootView, id);
      if (llTaishenView == null) {
        break missingId;
      }
      CalendarTaishenViewBinding llTaishen = CalendarTaishenViewBinding.bind(llTaishenView);

      id = R.id.llTimeParent;
      View llTimeParentView = ViewBindings.findChildViewById(rootView, id);
      if (llTimeParentView == null) {
        break missingId;
      }
      CalendarTimeViewBinding llTimeParent = CalendarTimeViewBinding.bind(llTimeParentView);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llXingshen;
      View llXingshenView = ViewBindings.findChildViewById(rootView, id);
      if (llXingshenView == null) {
        break missingId;
      }
      // CalendarHuangheiViewBinding.bind casts the llXingshen view to LinearLayout and looks up
      // tv_huanghei and tv_huanghei_hint beneath it. If either is missing, it throws its own
      // NullPointerException, so the message names that inner id rather than llXingshen.
      CalendarHuangheiViewBinding llXingshen = CalendarHuangheiViewBinding.bind(llXingshenView);

      id = R.id.llXiongshen;
      View llXiongshenView = ViewBindings.findChildViewById(rootView, id);
      if (llXiongshenView == null) {
        break missingId;
      }
      CalendarXiongshenViewBinding llXiongshen = CalendarXiongshenViewBinding.bind(llXiongshenView);

      id = R.id.rlAstro;
      View rlAstroView = ViewBindings.findChildViewById(rootView, id);
      if (rlAstroView == null) {
        break missingId;
      }
      CalendarAstroViewBinding rlAstro = CalendarAstroViewBinding.bind(rlAstroView);

      id = R.id.rlChongSha;
      View rlChongShaView = ViewBindings.findChildViewById(rootView, id);
      if (rlChongShaView == null) {
        break missingId;
      }
      CalendarChongshaViewBinding rlChongSha = CalendarChongshaViewBinding.bind(rlChongShaView);

      id = R.id.rlJi;
      View rlJiView = ViewBindings.findChildViewById(rootView, id);
      if (rlJiView == null) {
        break missingId;
      }
      // The rlJi view must be a LinearLayout holding tv_ji and tv_ji_tip, because
      // CalendarJiViewBinding.bind casts it and looks up both. A missing one is reported by that
      // inner bind.
      CalendarJiViewBinding rlJi = CalendarJiViewBinding.bind(rlJiView);

      id = R.id.rlLunal;
      View rlLunalView = ViewBindings.findChildViewById(rootView, id);
      if (rlLunalView == null) {
        break missingId;
      }
      CalendarLunarViewBinding rlLunal = CalendarLunarViewBinding.bind(rlLunalView);

      id = R.id.rlNumber;
      View rlNumberView = ViewBindings.findChildViewById(rootView, id);
      if (rlNumberView == null) {
        break missingId;
      }
      // The rlNumber view must be a LinearLayout containing ll_jgfx and tvStar1 through tvStar9.
      // The first of those found absent, in that order, is the id the exception reports.
      CalendarJgfxViewBinding rlNumber = CalendarJgfxViewBinding.bind(rlNumberView);

      id = R.id.rlYi;
      View rlYiView = ViewBindings.findChildViewById(rootView, id);
      if (rlYiView == null) {
        break missingId;
      }
      CalendarYiViewBinding rlYi = CalendarYiViewBinding.bind(rlYiView);

      id = R.id.tv_jieqi;
      TextView tvJieqi = ViewBindings.findChildViewById(rootView, id);
      if (tvJieqi == null) {
        break missingId;
      }

      id = R.id.tv_jieri;
      TextView tvJieri = ViewBindings.findChildViewById(rootView, id);
      if (tvJieri == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tv_tradition;
      TextView tvTradition = ViewBindings.findChildViewById(rootView, id);
      if (tvTradition == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a root of another type throws
      // ClassCastException only after all lookups have succeeded. Arguments follow the
      // constructor's parameter order, which matches the field order.
      return new CalendarFlipItemBinding((LinearLayout) rootView, ivFestival, ivHoliday, ivNum1,
          ivNum2, llBazi, llBottom, llCenter, llCountDowns, llJishen, llJishenDirection, llLine,
          llShengxiao, llTaishen, llTimeParent, llTop, llXingshen, llXiongshen, rlAstro, rlChongSha,
          rlJi, rlLunal, rlNumber, rlYi, tvJieqi, tvJieri, tvSmall, tvTradition, tvWeek);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_week is reported
    // with its package and id type in front of the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
