/*
 * Fills an Adapter.VHolder's view fields from an inflated item view, and later clears them again.
 * The constructor runs once per holder: it stores the holder, looks up each field's view by its
 * layout id, checks that view's type, and assigns it straight into the holder's package-private
 * fields. unbind reverses this by dropping the stored holder and setting every field back to null.
 * Calls must come in order: construct once, then unbind at most once, because a second unbind
 * finds no holder and throws. The layout ids used here must stay in step with the @BindView
 * annotations on VHolder and with recyclerview_item.
 */
package predictor.calendar.horizontal_viewpager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import predictor.calendar.R;

/**
 * Implements ButterKnife's Unbinder for Adapter.VHolder. ButterKnife.bind finds this class by
 * taking the target's binary class name and adding "_ViewBinding", so the class name has to match
 * the holder's nested name, Adapter$VHolder, for binding to work at all.
 */
public class Adapter$VHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It stays non-null from construction until the first
   * unbind, and unbind relies on that to detect a second call.
   */
  private Adapter.VHolder target;

  /**
   * Looks up every bound view under source and assigns it to target. Utils.findRequiredViewAsType
   * throws IllegalStateException if an id is missing from source or the view cannot be cast to the
   * class given, and the quoted "field '...'" text names the field in that message. So a layout
   * change that drops or retypes one of these views fails here, when the holder is created, not
   * later during bind.
   */
  public Adapter$VHolder_ViewBinding(Adapter.VHolder target, View source) {
    this.target = target;

    // These eight LinearLayouts are the page background and the tappable block containers. Adapter
    // registers click listeners on several of them and switches on their ids, so the ids here must
    // match the case labels in Adapter.Onclick.
    target.backgroundLine = Utils.findRequiredViewAsType(source, R.id.background_line, "field 'backgroundLine'", LinearLayout.class);
    target.lunarLayout = Utils.findRequiredViewAsType(source, R.id.lunar_layout, "field 'lunarLayout'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.constellationLayout = Utils.findRequiredViewAsType(source, R.id.constellation_layout, "field 'constellationLayout'", LinearLayout.class);
    target.yellowLayout = Utils.findRequiredViewAsType(source, R.id.yellow_layout, "field 'yellowLayout'", LinearLayout.class);
    target.animalLayout = Utils.findRequiredViewAsType(source, R.id.animal_layout, "field 'animalLayout'", LinearLayout.class);
    target.tianganLayout = Utils.findRequiredViewAsType(source, R.id.tiangan_layout, "field 'tianganLayout'", LinearLayout.class);
    target.chongshaLayout = Utils.findRequiredViewAsType(source, R.id.chongsha_layout, "field 'chongshaLayout'", LinearLayout.class);
    // Lunar day and lunar year text, followed by the two chong-sha animal images and their two
    // caption lines.
    target.horizontalCalendarTvLunarDay = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_lunar_day, "field 'horizontalCalendarTvLunarDay'", TextView.class);
    target.horizontalCalendarTvLunarYear = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_lunar_year, "field 'horizontalCalendarTvLunarYear'", TextView.class);
    target.horizontalCalendarIvShengxiao1 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_shengxiao1, "field 'horizontalCalendarIvShengxiao1'", ImageView.class);
    target.horizontalCalendarIvShengxiao2 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_shengxiao2, "field 'horizontalCalendarIvShengxiao2'", ImageView.class);
    target.horizontalCalendarTvSxIntroduce = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_sxIntroduce, "field 'horizontalCalendarTvSxIntroduce'", TextView.class);
    target.horizontalCalendarTvSxSha = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_sxSha, "field 'horizontalCalendarTvSxSha'", TextView.class);
    // Each block below comes as a pair: a "Hint" TextView that Adapter gives a red or green round
    // background, and a content TextView that receives the translated text. The order of the pairs
    // here does not matter; only the id-to-field match does.
    target.horizontalCalendarTvJishenHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_jishen_hint, "field 'horizontalCalendarTvJishenHint'", TextView.class);
    target.horizontalCalendarTvJishen = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_jishen, "field 'horizontalCalendarTvJishen'", TextView.class);
    target.horizontalCalendarTvJishenDirectionHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_jishen_direction_hint, "field 'horizontalCalendarTvJishenDirectionHint'", TextView.class);
    target.horizontalCalendarTvJishenDirection = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_jishen_direction, "field 'horizontalCalendarTvJishenDirection'", TextView.class);
    target.horizontalCalendarTvShengxiaoHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_shengxiao_hint, "field 'horizontalCalendarTvShengxiaoHint'", TextView.class);
    target.horizontalCalendarTvShengxiao = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_shengxiao, "field 'horizontalCalendarTvShengxiao'", TextView.class);
    target.horizontalCalendarTvHuangheiHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_huanghei_hint, "field 'horizontalCalendarTvHuangheiHint'", TextView.class);
    target.horizontalCalendarTvHuanghei = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_huanghei, "field 'horizontalCalendarTvHuanghei'", TextView.class);
    target.horizontalCalendarTvBaziHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_bazi_hint, "field 'horizontalCalendarTvBaziHint'", TextView.class);
    target.horizontalCalendarTvBazi = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_bazi, "field 'horizontalCalendarTvBazi'", TextView.class);
    target.horizontalCalendarTvTaishenHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_taishen_hint, "field 'horizontalCalendarTvTaishenHint'", TextView.class);
    target.horizontalCalendarTvTaishen = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_taishen, "field 'horizontalCalendarTvTaishen'", TextView.class);
    target.horizontalCalendarTvTimeHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_time_hint, "field 'horizontalCalendarTvTimeHint'", TextView.class);
    // A LinearLayout container, not a TextView. Adapter.setTimeView reads its children by index
    // and casts each one to TextView, so the layout must give it enough TextView children for
    // every hour entry.
    target.horizontalCalendarLlTimes = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_ll_times, "field 'horizontalCalendarLlTimes'", LinearLayout.class);
    target.horizontalCalendarIvAstro = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_astro, "field 'horizontalCalendarIvAstro'", ImageView.class);
    target.horizontalCalendarTvAstro = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_astro, "field 'horizontalCalendarTvAstro'", TextView.class);
    // Yi and ji each have a tip view (given a background image) and a list view (given text). The
    // list views also receive click listeners in Adapter.
    target.horizontalCalendarTvYiTip = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_yi_tip, "field 'horizontalCalendarTvYiTip'", TextView.class);
    target.horizontalCalendarTvYi = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_yi, "field 'horizontalCalendarTvYi'", TextView.class);
    target.horizontalCalendarTvJiTip = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_ji_tip, "field 'horizontalCalendarTvJiTip'", TextView.class);
    target.horizontalCalendarTvJi = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_ji, "field 'horizontalCalendarTvJi'", TextView.class);
    target.horizontalCalendarTvXiongshenHint = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_xiongshen_hint, "field 'horizontalCalendarTvXiongshenHint'", TextView.class);
    target.horizontalCalendarTvXiongshen = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_xiongshen, "field 'horizontalCalendarTvXiongshen'", TextView.class);
    // Nine TextViews for the 3x3 grid. Adapter fills them row by row from info.stars[row][col], so
    // Star1..Star3 form the first row, Star4..Star6 the second and Star7..Star9 the third.
    target.horizontalCalendarTvStar1 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar1, "field 'horizontalCalendarTvStar1'", TextView.class);
    target.horizontalCalendarTvStar2 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar2, "field 'horizontalCalendarTvStar2'", TextView.class);
    target.horizontalCalendarTvStar3 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar3, "field 'horizontalCalendarTvStar3'", TextView.class);
    target.horizontalCalendarTvStar4 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar4, "field 'horizontalCalendarTvStar4'", TextView.class);
    target.horizontalCalendarTvStar5 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar5, "field 'horizontalCalendarTvStar5'", TextView.class);
    target.horizontalCalendarTvStar6 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar6, "field 'horizontalCalendarTvStar6'", TextView.class);
    target.horizontalCalendarTvStar7 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar7, "field 'horizontalCalendarTvStar7'", TextView.class);
    target.horizontalCalendarTvStar8 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar8, "field 'horizontalCalendarTvStar8'", TextView.class);
    target.horizontalCalendarTvStar9 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvStar9, "field 'horizontalCalendarTvStar9'", TextView.class);
    // The grid's container. It takes the red or green grid background and the click that opens the
    // nine-star activity.
    target.horizontalCalendarLlJgfx = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_ll_jgfx, "field 'horizontalCalendarLlJgfx'", LinearLayout.class);
    // Fixed label views and value views for the stem-and-branch section. Adapter writes label text
    // into horizontalCalendarTvTiangan, horizontalCalendarTvDizhi, horizontalCalendarTvNaYin,
    // horizontalCalendarTvSu28 and horizontalCalendarTvGod12, and writes the day's values into the
    // Val and Ele views.
    target.horizontalCalendarTvTiangan = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvTiangan, "field 'horizontalCalendarTvTiangan'", TextView.class);
    target.horizontalCalendarTvTianGanVal = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvTianGanVal, "field 'horizontalCalendarTvTianGanVal'", TextView.class);
    target.horizontalCalendarTvTianGanEle = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvTianGanEle, "field 'horizontalCalendarTvTianGanEle'", TextView.class);
    target.horizontalCalendarTvDizhi = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvDizhi, "field 'horizontalCalendarTvDizhi'", TextView.class);
    target.horizontalCalendarTvDizhiVal = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvDizhiVal, "field 'horizontalCalendarTvDizhiVal'", TextView.class);
    target.horizontalCalendarTvDizhiEle = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvDizhiEle, "field 'horizontalCalendarTvDizhiEle'", TextView.class);
    target.horizontalCalendarTvNaYin = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvNaYin, "field 'horizontalCalendarTvNaYin'", TextView.class);
    target.horizontalCalendarTvNaYinEle = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvNaYinEle, "field 'horizontalCalendarTvNaYinEle'", TextView.class);
    target.horizontalCalendarTvSu28 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvSu28, "field 'horizontalCalendarTvSu28'", TextView.class);
    target.horizontalCalendarTvSu28Val = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvSu28Val, "field 'horizontalCalendarTvSu28Val'", TextView.class);
    target.horizontalCalendarTvGod12 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvGod12, "field 'horizontalCalendarTvGod12'", TextView.class);
    target.horizontalCalendarTvGod12Val = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tvGod12Val, "field 'horizontalCalendarTvGod12Val'", TextView.class);
    // Header views: week text, festival text, festival image, the two digit images, the holiday
    // badge, the solar-term text, the small day circle and the traditional-festival text.
    // Adapter.setHeadView switches visibility among them.
    target.horizontalCalendarTvWeek = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_week, "field 'horizontalCalendarTvWeek'", TextView.class);
    target.horizontalCalendarTvJieri = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_jieri, "field 'horizontalCalendarTvJieri'", TextView.class);
    target.horizontalCalendarIvFestival = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_festival, "field 'horizontalCalendarIvFestival'", ImageView.class);
    target.horizontalCalendarIvNum1 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_num1, "field 'horizontalCalendarIvNum1'", ImageView.class);
    target.horizontalCalendarIvNum2 = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_num2, "field 'horizontalCalendarIvNum2'", ImageView.class);
    target.horizontalCalendarIvHoliday = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_iv_holiday, "field 'horizontalCalendarIvHoliday'", ImageView.class);
    target.horizontalCalendarTvJieqi = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_jieqi, "field 'horizontalCalendarTvJieqi'", TextView.class);
    target.horizontalCalendarTvSmall = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_small, "field 'horizontalCalendarTvSmall'", TextView.class);
    target.horizontalCalendarTvTradition = Utils.findRequiredViewAsType(source, R.id.horizontal_calendar_tv_tradition, "field 'horizontalCalendarTvTradition'", TextView.class);
    // Outer container of the item. Adapter.setBackground sets its background to white on every
    // bind.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Adapter.VHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so a call that re-enters or follows this one sees the
    // bindings as already gone.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order. A field added to the
    // constructor must also be nulled here, or its view stays reachable from the holder after
    // unbind.
    target.backgroundLine = null;
    target.lunarLayout = null;
    target.timeLayout = null;
    target.constellationLayout = null;
    target.yellowLayout = null;
    target.animalLayout = null;
    target.tianganLayout = null;
    target.chongshaLayout = null;
    target.horizontalCalendarTvLunarDay = null;
    target.horizontalCalendarTvLunarYear = null;
    target.horizontalCalendarIvShengxiao1 = null;
    target.horizontalCalendarIvShengxiao2 = null;
    target.horizontalCalendarTvSxIntroduce = null;
    target.horizontalCalendarTvSxSha = null;
    target.horizontalCalendarTvJishenHint = null;
    target.horizontalCalendarTvJishen = null;
    target.horizontalCalendarTvJishenDirectionHint = null;
    target.horizontalCalendarTvJishenDirection = null;
    target.horizontalCalendarTvShengxiaoHint = null;
    target.horizontalCalendarTvShengxiao = null;
    target.horizontalCalendarTvHuangheiHint = null;
    target.horizontalCalendarTvHuanghei = null;
    target.horizontalCalendarTvBaziHint = null;
    target.horizontalCalendarTvBazi = null;
    target.horizontalCalendarTvTaishenHint = null;
    target.horizontalCalendarTvTaishen = null;
    target.horizontalCalendarTvTimeHint = null;
    target.horizontalCalendarLlTimes = null;
    target.horizontalCalendarIvAstro = null;
    target.horizontalCalendarTvAstro = null;
    target.horizontalCalendarTvYiTip = null;
    target.horizontalCalendarTvYi = null;
    target.horizontalCalendarTvJiTip = null;
    target.horizontalCalendarTvJi = null;
    target.horizontalCalendarTvXiongshenHint = null;
    target.horizontalCalendarTvXiongshen = null;
    target.horizontalCalendarTvStar1 = null;
    target.horizontalCalendarTvStar2 = null;
    target.horizontalCalendarTvStar3 = null;
    target.horizontalCalendarTvStar4 = null;
    target.horizontalCalendarTvStar5 = null;
    target.horizontalCalendarTvStar6 = null;
    target.horizontalCalendarTvStar7 = null;
    target.horizontalCalendarTvStar8 = null;
    target.horizontalCalendarTvStar9 = null;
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
    target.horizontalCalendarTvWeek = null;
    target.horizontalCalendarTvJieri = null;
    target.horizontalCalendarIvFestival = null;
    target.horizontalCalendarIvNum1 = null;
    target.horizontalCalendarIvNum2 = null;
    target.horizontalCalendarIvHoliday = null;
    target.horizontalCalendarTvJieqi = null;
    target.horizontalCalendarTvSmall = null;
    target.horizontalCalendarTvTradition = null;
    // root is the last reference cleared. After this, any access to a VHolder view field through
    // the holder gives null.
    target.root = null;
  }
}
