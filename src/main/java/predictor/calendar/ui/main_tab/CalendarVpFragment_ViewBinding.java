/*
 * Connects a CalendarVpFragment to the views of an inflated layout. The constructor looks up each
 * view under source by resource id, checks its class and stores it directly in a fragment field;
 * unbind later sets those same fields back to null. The binding holds the fragment in target
 * between the two calls, and a null target marks it as already cleared. The fields are written
 * directly, so they must not be private in CalendarVpFragment. Each field bound in the constructor
 * has a matching null assignment in unbind, so the two lists have to be edited together.
 */
package predictor.calendar.ui.main_tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

/**
 * Implements Unbinder so an owner can keep it through that interface and release the views with
 * unbind without knowing the fragment's fields.
 */
public class CalendarVpFragment_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and nulled by unbind, which treats null as the already-cleared
     * state.
     */
    private CalendarVpFragment target;

    /**
     * Every lookup is required, so the hierarchy under source must contain every id below, each
     * with a view of the stated class, or construction throws.
     */
    public CalendarVpFragment_ViewBinding(CalendarVpFragment target, View source) {
        // Stored before any lookup. If a later lookup throws, the exception leaves the constructor
        // and the caller gets no binding object, but the fields assigned up to that point stay set
        // on the fragment.
        this.target = target;

		// findRequiredViewAsType searches source for the id and throws IllegalStateException
		// naming the quoted field if nothing is found. It then casts the view to the given class
		// and throws IllegalStateException again if the view has another type.
		target.horizontalCalendarTvWeek = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_week, "field 'horizontalCalendarTvWeek'", TextView.class);
		// The quoted description is used only in those error messages. If a field is renamed and
		// the string is not, the message shows the old name, but binding behaves the same.
		target.horizontalCalendarTvJieri = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_jieri, "field 'horizontalCalendarTvJieri'", TextView.class);
		// The class check accepts subclasses, so the layout may use any ImageView subclass under
		// this id.
		target.horizontalCalendarIvFestival = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_festival, "field 'horizontalCalendarIvFestival'", ImageView.class);
		target.horizontalCalendarIvNum1 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_num1, "field 'horizontalCalendarIvNum1'", ImageView.class);
		target.horizontalCalendarIvNum2 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_num2, "field 'horizontalCalendarIvNum2'", ImageView.class);
		target.horizontalCalendarIvHoliday = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_holiday, "field 'horizontalCalendarIvHoliday'", ImageView.class);
		target.horizontalCalendarTvJieqi = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_jieqi, "field 'horizontalCalendarTvJieqi'", TextView.class);
		target.horizontalCalendarTvSmall = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_small, "field 'horizontalCalendarTvSmall'", TextView.class);
		target.horizontalCalendarTvTradition = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_tradition, "field 'horizontalCalendarTvTradition'", TextView.class);
		// The cast is checked against the class the layout actually declares, not against the
		// name. If this element becomes a FrameLayout, binding fails here at runtime instead of
		// later when the field is used.
		target.weekFrame = Utils.findRequiredViewAsType(source, R.id.week_frame, "field 'weekFrame'", LinearLayout.class);
		target.horizontalCalendarTvLunarDay = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_lunar_day, "field 'horizontalCalendarTvLunarDay'", TextView.class);
		target.horizontalCalendarTvLunarYear = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_lunar_year, "field 'horizontalCalendarTvLunarYear'", TextView.class);
		target.horizontalCalendarTvTimeHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_time_hint, "field 'horizontalCalendarTvTimeHint'", TextView.class);
		// The class passed in fixes the inferred return type, so it must also be assignable to the
		// fragment field's declared type. A mismatch there is a compile error, not a runtime one.
		target.horizontalCalendarLlTimes = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_ll_times, "field 'horizontalCalendarLlTimes'", LinearLayout.class);
		target.horizontalCalendarIvAstro = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_astro, "field 'horizontalCalendarIvAstro'", ImageView.class);
		target.horizontalCalendarTvAstro = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_astro, "field 'horizontalCalendarTvAstro'", TextView.class);
		target.horizontalCalendarTvJishenHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_jishen_hint, "field 'horizontalCalendarTvJishenHint'", TextView.class);
		target.horizontalCalendarTvJishen = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_jishen, "field 'horizontalCalendarTvJishen'", TextView.class);
		target.horizontalCalendarTvTaishenHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_taishen_hint, "field 'horizontalCalendarTvTaishenHint'", TextView.class);
		target.horizontalCalendarTvTaishen = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_taishen, "field 'horizontalCalendarTvTaishen'", TextView.class);
		target.horizontalCalendarTvHuangheiHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_huanghei_hint, "field 'horizontalCalendarTvHuangheiHint'", TextView.class);
		target.horizontalCalendarTvHuanghei = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_huanghei, "field 'horizontalCalendarTvHuanghei'", TextView.class);
		// leftParents, centerParents and rightParents use different classes (LinearLayout,
		// FrameLayout, LinearLayout). Each one must match its own layout element.
		target.leftParents = Utils.findRequiredViewAsType(source, R.id.left_parents, "field 'leftParents'", LinearLayout.class);
		target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
		target.horizontalCalendarTvYiTip = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_yi_tip, "field 'horizontalCalendarTvYiTip'", TextView.class);
		target.horizontalCalendarTvYi = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_yi, "field 'horizontalCalendarTvYi'", TextView.class);
		target.horizontalCalendarTvJishenDirectionHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_jishen_direction_hint, "field 'horizontalCalendarTvJishenDirectionHint'", TextView.class);
		target.horizontalCalendarTvJishenDirection = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_jishen_direction, "field 'horizontalCalendarTvJishenDirection'", TextView.class);
		// The nine star views use nine separate ids and fields, with no array or loop. Adding
		// another needs a field, an id, a line here and a line in unbind.
		target.horizontalCalendarTvStar1 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar1, "field 'horizontalCalendarTvStar1'", TextView.class);
		target.horizontalCalendarTvStar2 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar2, "field 'horizontalCalendarTvStar2'", TextView.class);
		target.horizontalCalendarTvStar3 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar3, "field 'horizontalCalendarTvStar3'", TextView.class);
		target.horizontalCalendarTvStar4 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar4, "field 'horizontalCalendarTvStar4'", TextView.class);
		target.horizontalCalendarTvStar5 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar5, "field 'horizontalCalendarTvStar5'", TextView.class);
		target.horizontalCalendarTvStar6 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar6, "field 'horizontalCalendarTvStar6'", TextView.class);
		target.horizontalCalendarTvStar7 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar7, "field 'horizontalCalendarTvStar7'", TextView.class);
		target.horizontalCalendarTvStar8 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar8, "field 'horizontalCalendarTvStar8'", TextView.class);
		target.horizontalCalendarTvStar9 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar9, "field 'horizontalCalendarTvStar9'", TextView.class);
		target.horizontalCalendarLlJgfx = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_ll_jgfx, "field 'horizontalCalendarLlJgfx'", LinearLayout.class);
		// The ids from here to tvGod12Val use camelCase suffixes, unlike the snake_case ids around
		// them, and must be copied exactly. If an id exists in some other layout but not in this
		// one, the code still compiles and fails only at bind time.
		target.horizontalCalendarTvTiangan = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvTiangan, "field 'horizontalCalendarTvTiangan'", TextView.class);
		target.horizontalCalendarTvTianGanVal = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvTianGanVal, "field 'horizontalCalendarTvTianGanVal'", TextView.class);
		target.horizontalCalendarTvTianGanEle = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvTianGanEle, "field 'horizontalCalendarTvTianGanEle'", TextView.class);
		target.horizontalCalendarTvDizhi = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvDizhi, "field 'horizontalCalendarTvDizhi'", TextView.class);
		target.horizontalCalendarTvDizhiVal = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvDizhiVal, "field 'horizontalCalendarTvDizhiVal'", TextView.class);
		target.horizontalCalendarTvDizhiEle = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvDizhiEle, "field 'horizontalCalendarTvDizhiEle'", TextView.class);
		target.horizontalCalendarTvNaYin = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvNaYin, "field 'horizontalCalendarTvNaYin'", TextView.class);
		target.horizontalCalendarTvNaYinEle = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvNaYinEle, "field 'horizontalCalendarTvNaYinEle'", TextView.class);
		// Su28 and God12 each bind a label and a Val view only. TianGan and Dizhi also bind an Ele
		// view, and NaYin binds only its Ele view.
		target.horizontalCalendarTvSu28 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvSu28, "field 'horizontalCalendarTvSu28'", TextView.class);
		target.horizontalCalendarTvSu28Val = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvSu28Val, "field 'horizontalCalendarTvSu28Val'", TextView.class);
		target.horizontalCalendarTvGod12 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvGod12, "field 'horizontalCalendarTvGod12'", TextView.class);
		target.horizontalCalendarTvGod12Val = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvGod12Val, "field 'horizontalCalendarTvGod12Val'", TextView.class);
		target.horizontalCalendarTvJiTip = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_ji_tip, "field 'horizontalCalendarTvJiTip'", TextView.class);
		target.horizontalCalendarTvJi = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_ji, "field 'horizontalCalendarTvJi'", TextView.class);
		// The two Shengxiao image views are bound by separate ids, so their order on screen comes
		// from the layout and not from this code.
		target.horizontalCalendarIvShengxiao1 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_shengxiao1, "field 'horizontalCalendarIvShengxiao1'", ImageView.class);
		target.horizontalCalendarIvShengxiao2 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_shengxiao2, "field 'horizontalCalendarIvShengxiao2'", ImageView.class);
		target.horizontalCalendarTvSxIntroduce = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_sxIntroduce, "field 'horizontalCalendarTvSxIntroduce'", TextView.class);
		target.horizontalCalendarTvSxSha = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_sxSha, "field 'horizontalCalendarTvSxSha'", TextView.class);
		// This is the only FrameLayout in the list; every other container here is bound as
		// LinearLayout.
		target.centerParents = Utils.findRequiredViewAsType(source, R.id.center_parents, "field 'centerParents'", FrameLayout.class);
		target.horizontalCalendarTvXiongshenHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_xiongshen_hint, "field 'horizontalCalendarTvXiongshenHint'", TextView.class);
		target.horizontalCalendarTvXiongshen = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_xiongshen, "field 'horizontalCalendarTvXiongshen'", TextView.class);
		target.horizontalCalendarTvBaziHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_bazi_hint, "field 'horizontalCalendarTvBaziHint'", TextView.class);
		target.horizontalCalendarTvBazi = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_bazi, "field 'horizontalCalendarTvBazi'", TextView.class);
		target.horizontalCalendarTvShengxiaoHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_shengxiao_hint, "field 'horizontalCalendarTvShengxiaoHint'", TextView.class);
		target.horizontalCalendarTvShengxiao = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_shengxiao, "field 'horizontalCalendarTvShengxiao'", TextView.class);
		target.rightParents = Utils.findRequiredViewAsType(source, R.id.right_parents, "field 'rightParents'", LinearLayout.class);
		target.backgroundLine = Utils.findRequiredViewAsType(source, R.id.background_line, "field 'backgroundLine'", LinearLayout.class);
		// The search includes source itself, so if source carries R.id.root, source is returned
		// and must then be a LinearLayout.
		target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
		// The block from here to lunarLayout binds containers that hold the text and image views
		// above. A container and its children are separate fields, and each one is cleared
		// separately in unbind.
		target.constellationLayout = Utils.findRequiredViewAsType(source, R.id.constellation_layout, "field 'constellationLayout'", LinearLayout.class);
		target.jigodLayout = Utils.findRequiredViewAsType(source, R.id.jigod_layout, "field 'jigodLayout'", LinearLayout.class);
		target.taigodLayout = Utils.findRequiredViewAsType(source, R.id.taigod_layout, "field 'taigodLayout'", LinearLayout.class);
		target.yellowLayout = Utils.findRequiredViewAsType(source, R.id.yellow_layout, "field 'yellowLayout'", LinearLayout.class);
		target.yiLayout = Utils.findRequiredViewAsType(source, R.id.yi_layout, "field 'yiLayout'", LinearLayout.class);
		target.jidirectionLayout = Utils.findRequiredViewAsType(source, R.id.jidirection_layout, "field 'jidirectionLayout'", LinearLayout.class);
		target.nineLayout = Utils.findRequiredViewAsType(source, R.id.nine_layout, "field 'nineLayout'", LinearLayout.class);
		target.tianganLayout = Utils.findRequiredViewAsType(source, R.id.tiangan_layout, "field 'tianganLayout'", LinearLayout.class);
		target.jiLayout = Utils.findRequiredViewAsType(source, R.id.ji_layout, "field 'jiLayout'", LinearLayout.class);
		target.chongshaLayout = Utils.findRequiredViewAsType(source, R.id.chongsha_layout, "field 'chongshaLayout'", LinearLayout.class);
		target.xionggodLayout = Utils.findRequiredViewAsType(source, R.id.xionggod_layout, "field 'xionggodLayout'", LinearLayout.class);
		target.baziLayout = Utils.findRequiredViewAsType(source, R.id.bazi_layout, "field 'baziLayout'", LinearLayout.class);
		target.animalLayout = Utils.findRequiredViewAsType(source, R.id.animal_layout, "field 'animalLayout'", LinearLayout.class);
		// The constructor returns only after this last lookup succeeds, so a binding object that
		// exists has every field set.
		target.lunarLayout = Utils.findRequiredViewAsType(source, R.id.lunar_layout, "field 'lunarLayout'", LinearLayout.class);
    }

    /**
     * Calling unbind a second time throws instead of doing nothing, so the owner must make sure it
     * runs only once.
     */
    @Override
    public void unbind() {
        // Copied to a local so the fields can still be reached after this.target has been nulled.
        CalendarVpFragment target = this.target;
        // A null target means unbind has already run on this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the binding's own reference to the fragment. After this, the binding keeps no view
        // or fragment reachable.
        this.target = null;

		// Each field assigned in the constructor is cleared here in the same order. After this
		// point, any fragment code that reads one of these fields sees null.
		target.horizontalCalendarTvWeek = null;
		target.horizontalCalendarTvJieri = null;
		target.horizontalCalendarIvFestival = null;
		target.horizontalCalendarIvNum1 = null;
		target.horizontalCalendarIvNum2 = null;
		target.horizontalCalendarIvHoliday = null;
		target.horizontalCalendarTvJieqi = null;
		target.horizontalCalendarTvSmall = null;
		target.horizontalCalendarTvTradition = null;
		target.weekFrame = null;
		target.horizontalCalendarTvLunarDay = null;
		target.horizontalCalendarTvLunarYear = null;
		target.horizontalCalendarTvTimeHint = null;
		target.horizontalCalendarLlTimes = null;
		target.horizontalCalendarIvAstro = null;
		target.horizontalCalendarTvAstro = null;
		target.horizontalCalendarTvJishenHint = null;
		target.horizontalCalendarTvJishen = null;
		target.horizontalCalendarTvTaishenHint = null;
		target.horizontalCalendarTvTaishen = null;
		target.horizontalCalendarTvHuangheiHint = null;
		target.horizontalCalendarTvHuanghei = null;
		target.leftParents = null;
		target.timeLayout = null;
		target.horizontalCalendarTvYiTip = null;
		target.horizontalCalendarTvYi = null;
		target.horizontalCalendarTvJishenDirectionHint = null;
		target.horizontalCalendarTvJishenDirection = null;
		// The nine star fields are cleared one by one, mirroring their separate bindings.
		target.horizontalCalendarTvStar1 = null;
		target.horizontalCalendarTvStar2 = null;
		target.horizontalCalendarTvStar3 = null;
		target.horizontalCalendarTvStar4 = null;
		target.horizontalCalendarTvStar5 = null;
		target.horizontalCalendarTvStar6 = null;
		target.horizontalCalendarTvStar7 = null;
		target.horizontalCalendarTvStar8 = null;
		target.horizontalCalendarTvStar9 = null;
		// Clearing a container does not clear its child fields; each child has its own line.
		target.horizontalCalendarLlJgfx = null;
		target.horizontalCalendarTvTiangan = null;
		target.horizontalCalendarTvTianGanVal = null;
		target.horizontalCalendarTvTianGanEle = null;
		target.horizontalCalendarTvDizhi = null;
		target.horizontalCalendarTvDizhiVal = null;
		target.horizontalCalendarTvDizhiEle = null;
		target.horizontalCalendarTvNaYin = null;
		target.horizontalCalendarTvNaYinEle = null;
		target.horizontalCalendarTvSu28 = null;
		target.horizontalCalendarTvSu28Val = null;
		target.horizontalCalendarTvGod12 = null;
		target.horizontalCalendarTvGod12Val = null;
		target.horizontalCalendarTvJiTip = null;
		target.horizontalCalendarTvJi = null;
		target.horizontalCalendarIvShengxiao1 = null;
		target.horizontalCalendarIvShengxiao2 = null;
		target.horizontalCalendarTvSxIntroduce = null;
		target.horizontalCalendarTvSxSha = null;
		// The FrameLayout and LinearLayout fields are cleared alike, because only the reference is
		// dropped and the view itself is not touched.
		target.centerParents = null;
		target.horizontalCalendarTvXiongshenHint = null;
		target.horizontalCalendarTvXiongshen = null;
		target.horizontalCalendarTvBaziHint = null;
		target.horizontalCalendarTvBazi = null;
		target.horizontalCalendarTvShengxiaoHint = null;
		target.horizontalCalendarTvShengxiao = null;
		target.rightParents = null;
		target.backgroundLine = null;
		// Setting root to null only drops the fragment's reference; the view is not detached or
		// changed.
		target.root = null;
		target.constellationLayout = null;
		target.jigodLayout = null;
		target.taigodLayout = null;
		target.yellowLayout = null;
		target.yiLayout = null;
		target.jidirectionLayout = null;
		target.nineLayout = null;
		target.tianganLayout = null;
		target.jiLayout = null;
		target.chongshaLayout = null;
		target.xionggodLayout = null;
		target.baziLayout = null;
		target.animalLayout = null;
		// Last clear. From here on, the fragment holds none of the views bound in the constructor.
		target.lunarLayout = null;
    }
}
