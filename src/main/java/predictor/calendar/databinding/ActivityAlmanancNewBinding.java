/*
 * Inflates or wraps the activity_almananc_new layout and collects its views into one object whose
 * public final fields hold typed references, so callers reach each view without their own
 * findViewById calls and casts. Control runs from either inflate overload, which inflates the
 * layout and hands the root to bind; bind looks up every required id beneath that root and only
 * then calls the private constructor, which stores the references. Binding is all or nothing: one
 * absent id makes bind throw, and no partly filled instance can exist. Beyond the references fixed
 * at construction, no state is kept or shared between calls.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.kaelaela.verticalviewpager.VerticalViewPager;

import predictor.calendar.R;
import predictor.myview.TextViewVertical;

/**
 * Implements ViewBinding so code written against that interface can call getRoot() without knowing
 * this class. The class is final and its constructor private, so bind is the only way to get an
 * instance, and every instance has passed all of bind's lookups.
 */
public final class ActivityAlmanancNewBinding implements ViewBinding {
    /**
     * The layout's root view, private and reached through getRoot(). bind casts the view it
     * receives to RelativeLayout, so the root element of the layout must be a RelativeLayout or a
     * subclass of it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound to the view with id bg_layout. Like every public field below, it is assigned once in
     * the constructor and is never null, because bind throws before construction when any id is
     * absent.
     */
    @NonNull
    public final FrameLayout bgLayout;

    /**
     * Bound to id btn_to_main. The declared type is TextView, so the view in the layout must be a
     * TextView or a subclass; a view of another class makes the lookup in bind fail with a
     * ClassCastException at its assignment, not with the missing-view exception.
     */
    @NonNull
    public final TextView btnToMain;

    /**
     * Bound to id fl_title_consult; the layout must declare it as a RelativeLayout or a subclass.
     */
    @NonNull
    public final RelativeLayout flTitleConsult;

    @NonNull
    public final ImageView horizontalImgToday;

    /**
     * Bound to id horizontal_imgWeather, the one id here spelled in mixed case; a rename in the
     * layout has to be matched in bind exactly as spelled.
     */
    @NonNull
    public final ImageView horizontalImgWeather;

    @NonNull
    public final TextView horizontalTextArea;

    @NonNull
    public final TextView horizontalTextTmp;

    @NonNull
    public final ImageView imgDateSelect;

    @NonNull
    public final ImageView imgLeftArrow;

    /**
     * Bound to id img_lunar_day_1; img_lunar_day_2 is a separate view held in imgLunarDay2, and
     * both must be present for bind to succeed.
     */
    @NonNull
    public final ImageView imgLunarDay1;

    @NonNull
    public final ImageView imgLunarDay2;

    @NonNull
    public final ImageView imgLunarMonth;

    @NonNull
    public final ImageView imgMonthText;

    @NonNull
    public final ImageView imgRegisterYibi;

    @NonNull
    public final ImageView imgRightArrow;

    @NonNull
    public final ImageView imgYijiAd;

    @NonNull
    public final LinearLayout llAnimalChongsha;

    @NonNull
    public final LinearLayout llCaishen;

    @NonNull
    public final LinearLayout llDizhi;

    @NonNull
    public final LinearLayout llFushen;

    @NonNull
    public final LinearLayout llGanzhi;

    @NonNull
    public final LinearLayout llGuide;

    @NonNull
    public final LinearLayout llGuishen;

    @NonNull
    public final LinearLayout llHourJixiong;

    @NonNull
    public final LinearLayout llJianchu;

    @NonNull
    public final LinearLayout llJiugong;

    @NonNull
    public final LinearLayout llNayin;

    @NonNull
    public final LinearLayout llPengzu;

    @NonNull
    public final LinearLayout llSpread;

    @NonNull
    public final LinearLayout llTiangan;

    @NonNull
    public final LinearLayout llTodayJishen;

    @NonNull
    public final LinearLayout llTodayTaishen;

    @NonNull
    public final LinearLayout llTodayXiongshen;

    @NonNull
    public final LinearLayout llTongyong;

    @NonNull
    public final LinearLayout llTongyongCard;

    /**
     * Unlike the LinearLayout fields around it, this one is typed as plain View, so holders of the
     * binding get only View methods on it unless they cast.
     */
    @NonNull
    public final View llTongyongLine;

    @NonNull
    public final LinearLayout llTongyongYi;

    @NonNull
    public final LinearLayout llTongyongZhuanye;

    @NonNull
    public final LinearLayout llXingxiu;

    @NonNull
    public final LinearLayout llXishen;

    /**
     * Bound to id new_date; the layout must declare it as a TextView or a subclass.
     */
    @NonNull
    public final TextView newDate;

    /**
     * Bound to id pray_container. prayContainerTop below is a separate FrameLayout with id
     * pray_container_top, and bind requires both.
     */
    @NonNull
    public final FrameLayout prayContainer;

    @NonNull
    public final FrameLayout prayContainerTop;

    /**
     * Bound to id recycle_view_jiugong. bind only finds this RecyclerView; nothing in this class
     * sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycleViewJiugong;

    /**
     * Bound to id right_text; the declared type is LinearLayout, so the layout must use
     * LinearLayout or a subclass for that id.
     */
    @NonNull
    public final LinearLayout rightText;

    /**
     * Bound to id rv_jz, the second RecyclerView in the binding; like recycleViewJiugong it is
     * stored without any configuration.
     */
    @NonNull
    public final RecyclerView rvJz;

    /**
     * Bound to id scroll_view; it must be an androidx NestedScrollView or a subclass of it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleHot;

    /**
     * Bound to id title_nav; declared as RelativeLayout, so the layout must use that class or a
     * subclass.
     */
    @NonNull
    public final RelativeLayout titleNav;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvAnimalChongsha;

    @NonNull
    public final TextView tvCaishenwei;

    @NonNull
    public final TextView tvChuantongMore;

    @NonNull
    public final TextView tvDayDizhi;

    @NonNull
    public final TextView tvDayJianchu;

    @NonNull
    public final TextView tvDayNayin;

    @NonNull
    public final TextView tvDayPengzu;

    @NonNull
    public final TextView tvDayTiangan;

    @NonNull
    public final TextView tvDayXingxiu;

    @NonNull
    public final TextView tvFeixingCenter;

    @NonNull
    public final TextView tvFeixingOther;

    @NonNull
    public final TextView tvFestivals;

    @NonNull
    public final TextView tvFushenwei;

    @NonNull
    public final TextView tvGanzhiDate;

    @NonNull
    public final TextView tvGuideTips;

    @NonNull
    public final TextView tvGuideXiandai;

    @NonNull
    public final TextView tvGuishenwei;

    @NonNull
    public final TextView tvJi;

    @NonNull
    public final TextView tvJingfu;

    /**
     * Bound to id tv_jingfu_2 and typed as predictor.myview.TextViewVertical, so the layout must
     * use that class or a subclass for the id; the same rule holds for tvLiuyao2, tvRilu2 and
     * tvWuhou2.
     */
    @NonNull
    public final TextViewVertical tvJingfu2;

    @NonNull
    public final TextView tvJingfuExplain;

    @NonNull
    public final TextView tvJisheng;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final TextView tvLiuyao;

    /**
     * Bound to id tv_liuyao_2; sits between tvLiuyao and tvLiuyaoExplain, each of which has its
     * own id and is checked separately.
     */
    @NonNull
    public final TextViewVertical tvLiuyao2;

    @NonNull
    public final TextView tvLiuyaoExplain;

    @NonNull
    public final TextView tvNowHour;

    @NonNull
    public final TextView tvOffOn;

    @NonNull
    public final TextView tvRilu;

    /**
     * Bound to id tv_rilu_2; tvRilu and tvRiluExplain are separate required views with ids tv_rilu
     * and tv_rilu_explain.
     */
    @NonNull
    public final TextViewVertical tvRilu2;

    @NonNull
    public final TextView tvRiluExplain;

    @NonNull
    public final TextView tvStar;

    @NonNull
    public final TextView tvTitleLunar;

    @NonNull
    public final TextView tvTodayTaishen;

    @NonNull
    public final TextView tvTongyong;

    @NonNull
    public final TextView tvTongyongSolar;

    @NonNull
    public final TextView tvTradition;

    @NonNull
    public final TextView tvWeekStarHoliday;

    @NonNull
    public final TextView tvWuhou;

    /**
     * Bound to id tv_wuhou_2; like the other TextViewVertical fields it fails bind with
     * ClassCastException if the layout gives the id a different class.
     */
    @NonNull
    public final TextViewVertical tvWuhou2;

    @NonNull
    public final TextView tvWuhouExplain;

    @NonNull
    public final TextView tvXiongshen;

    @NonNull
    public final TextView tvXishenwei;

    @NonNull
    public final TextView tvYi;

    @NonNull
    public final TextView tvZhuanye;

    /**
     * Bound to id vertical_pager; the layout must use
     * me.kaelaela.verticalviewpager.VerticalViewPager or a subclass for it.
     */
    @NonNull
    public final VerticalViewPager verticalPager;

    /**
     * Bound to id view_pager, the last view bind looks up; it must be an androidx ViewPager or a
     * subclass.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, passing the views in the order the fields are declared. Many
     * neighbouring parameters share a type, such as long runs of TextView, LinearLayout and
     * ImageView, so the compiler cannot catch two arguments that swap places. Adding or removing a
     * view means changing the field, the parameter, the assignment and the argument in bind at the
     * same position.
     */
    private ActivityAlmanancNewBinding(@NonNull final RelativeLayout rootView,
            @NonNull final FrameLayout bgLayout, @NonNull final TextView btnToMain,
            @NonNull final RelativeLayout flTitleConsult,
            @NonNull final ImageView horizontalImgToday,
            @NonNull final ImageView horizontalImgWeather,
            @NonNull final TextView horizontalTextArea, @NonNull final TextView horizontalTextTmp,
            @NonNull final ImageView imgDateSelect, @NonNull final ImageView imgLeftArrow,
            @NonNull final ImageView imgLunarDay1, @NonNull final ImageView imgLunarDay2,
            @NonNull final ImageView imgLunarMonth, @NonNull final ImageView imgMonthText,
            @NonNull final ImageView imgRegisterYibi, @NonNull final ImageView imgRightArrow,
            @NonNull final ImageView imgYijiAd, @NonNull final LinearLayout llAnimalChongsha,
            @NonNull final LinearLayout llCaishen, @NonNull final LinearLayout llDizhi,
            @NonNull final LinearLayout llFushen, @NonNull final LinearLayout llGanzhi,
            @NonNull final LinearLayout llGuide, @NonNull final LinearLayout llGuishen,
            @NonNull final LinearLayout llHourJixiong, @NonNull final LinearLayout llJianchu,
            @NonNull final LinearLayout llJiugong, @NonNull final LinearLayout llNayin,
            @NonNull final LinearLayout llPengzu, @NonNull final LinearLayout llSpread,
            @NonNull final LinearLayout llTiangan, @NonNull final LinearLayout llTodayJishen,
            @NonNull final LinearLayout llTodayTaishen,
            @NonNull final LinearLayout llTodayXiongshen, @NonNull final LinearLayout llTongyong,
            @NonNull final LinearLayout llTongyongCard, @NonNull final View llTongyongLine,
            @NonNull final LinearLayout llTongyongYi,
            @NonNull final LinearLayout llTongyongZhuanye, @NonNull final LinearLayout llXingxiu,
            @NonNull final LinearLayout llXishen, @NonNull final TextView newDate,
            @NonNull final FrameLayout prayContainer,
            @NonNull final FrameLayout prayContainerTop,
            @NonNull final RecyclerView recycleViewJiugong,
            @NonNull final LinearLayout rightText, @NonNull final RecyclerView rvJz,
            @NonNull final NestedScrollView scrollView, @NonNull final TextView titleHot,
            @NonNull final RelativeLayout titleNav, @NonNull final LinearLayout topLayout,
            @NonNull final TextView tvAnimalChongsha, @NonNull final TextView tvCaishenwei,
            @NonNull final TextView tvChuantongMore, @NonNull final TextView tvDayDizhi,
            @NonNull final TextView tvDayJianchu, @NonNull final TextView tvDayNayin,
            @NonNull final TextView tvDayPengzu, @NonNull final TextView tvDayTiangan,
            @NonNull final TextView tvDayXingxiu, @NonNull final TextView tvFeixingCenter,
            @NonNull final TextView tvFeixingOther, @NonNull final TextView tvFestivals,
            @NonNull final TextView tvFushenwei, @NonNull final TextView tvGanzhiDate,
            @NonNull final TextView tvGuideTips, @NonNull final TextView tvGuideXiandai,
            @NonNull final TextView tvGuishenwei, @NonNull final TextView tvJi,
            @NonNull final TextView tvJingfu, @NonNull final TextViewVertical tvJingfu2,
            @NonNull final TextView tvJingfuExplain, @NonNull final TextView tvJisheng,
            @NonNull final TextView tvKnow, @NonNull final TextView tvLiuyao,
            @NonNull final TextViewVertical tvLiuyao2, @NonNull final TextView tvLiuyaoExplain,
            @NonNull final TextView tvNowHour, @NonNull final TextView tvOffOn,
            @NonNull final TextView tvRilu, @NonNull final TextViewVertical tvRilu2,
            @NonNull final TextView tvRiluExplain, @NonNull final TextView tvStar,
            @NonNull final TextView tvTitleLunar, @NonNull final TextView tvTodayTaishen,
            @NonNull final TextView tvTongyong, @NonNull final TextView tvTongyongSolar,
            @NonNull final TextView tvTradition, @NonNull final TextView tvWeekStarHoliday,
            @NonNull final TextView tvWuhou, @NonNull final TextViewVertical tvWuhou2,
            @NonNull final TextView tvWuhouExplain, @NonNull final TextView tvXiongshen,
            @NonNull final TextView tvXishenwei, @NonNull final TextView tvYi,
            @NonNull final TextView tvZhuanye, @NonNull final VerticalViewPager verticalPager,
            @NonNull final ViewPager viewPager) {
        // Each assignment stores a reference to a view that stays in the hierarchy under rootView,
        // so calls made through a field act on the live view that is on screen.
        this.rootView = rootView;
        this.bgLayout = bgLayout;
        this.btnToMain = btnToMain;
        this.flTitleConsult = flTitleConsult;
        this.horizontalImgToday = horizontalImgToday;
        this.horizontalImgWeather = horizontalImgWeather;
        this.horizontalTextArea = horizontalTextArea;
        this.horizontalTextTmp = horizontalTextTmp;
        this.imgDateSelect = imgDateSelect;
        this.imgLeftArrow = imgLeftArrow;
        this.imgLunarDay1 = imgLunarDay1;
        this.imgLunarDay2 = imgLunarDay2;
        this.imgLunarMonth = imgLunarMonth;
        this.imgMonthText = imgMonthText;
        this.imgRegisterYibi = imgRegisterYibi;
        this.imgRightArrow = imgRightArrow;
        this.imgYijiAd = imgYijiAd;
        this.llAnimalChongsha = llAnimalChongsha;
        this.llCaishen = llCaishen;
        this.llDizhi = llDizhi;
        this.llFushen = llFushen;
        this.llGanzhi = llGanzhi;
        this.llGuide = llGuide;
        this.llGuishen = llGuishen;
        this.llHourJixiong = llHourJixiong;
        this.llJianchu = llJianchu;
        this.llJiugong = llJiugong;
        this.llNayin = llNayin;
        this.llPengzu = llPengzu;
        this.llSpread = llSpread;
        this.llTiangan = llTiangan;
        this.llTodayJishen = llTodayJishen;
        this.llTodayTaishen = llTodayTaishen;
        this.llTodayXiongshen = llTodayXiongshen;
        this.llTongyong = llTongyong;
        this.llTongyongCard = llTongyongCard;
        // Stored as View to match the parameter type; no cast happens here or in bind for this id.
        this.llTongyongLine = llTongyongLine;
        this.llTongyongYi = llTongyongYi;
        this.llTongyongZhuanye = llTongyongZhuanye;
        this.llXingxiu = llXingxiu;
        this.llXishen = llXishen;
        this.newDate = newDate;
        this.prayContainer = prayContainer;
        this.prayContainerTop = prayContainerTop;
        this.recycleViewJiugong = recycleViewJiugong;
        this.rightText = rightText;
        this.rvJz = rvJz;
        this.scrollView = scrollView;
        this.titleHot = titleHot;
        this.titleNav = titleNav;
        this.topLayout = topLayout;
        this.tvAnimalChongsha = tvAnimalChongsha;
        this.tvCaishenwei = tvCaishenwei;
        this.tvChuantongMore = tvChuantongMore;
        this.tvDayDizhi = tvDayDizhi;
        this.tvDayJianchu = tvDayJianchu;
        this.tvDayNayin = tvDayNayin;
        this.tvDayPengzu = tvDayPengzu;
        this.tvDayTiangan = tvDayTiangan;
        this.tvDayXingxiu = tvDayXingxiu;
        this.tvFeixingCenter = tvFeixingCenter;
        this.tvFeixingOther = tvFeixingOther;
        this.tvFestivals = tvFestivals;
        this.tvFushenwei = tvFushenwei;
        this.tvGanzhiDate = tvGanzhiDate;
        this.tvGuideTips = tvGuideTips;
        this.tvGuideXiandai = tvGuideXiandai;
        this.tvGuishenwei = tvGuishenwei;
        this.tvJi = tvJi;
        this.tvJingfu = tvJingfu;
        this.tvJingfu2 = tvJingfu2;
        this.tvJingfuExplain = tvJingfuExplain;
        this.tvJisheng = tvJisheng;
        this.tvKnow = tvKnow;
        this.tvLiuyao = tvLiuyao;
        this.tvLiuyao2 = tvLiuyao2;
        this.tvLiuyaoExplain = tvLiuyaoExplain;
        this.tvNowHour = tvNowHour;
        this.tvOffOn = tvOffOn;
        this.tvRilu = tvRilu;
        this.tvRilu2 = tvRilu2;
        this.tvRiluExplain = tvRiluExplain;
        this.tvStar = tvStar;
        this.tvTitleLunar = tvTitleLunar;
        this.tvTodayTaishen = tvTodayTaishen;
        this.tvTongyong = tvTongyong;
        this.tvTongyongSolar = tvTongyongSolar;
        this.tvTradition = tvTradition;
        this.tvWeekStarHoliday = tvWeekStarHoliday;
        this.tvWuhou = tvWuhou;
        this.tvWuhou2 = tvWuhou2;
        this.tvWuhouExplain = tvWuhouExplain;
        this.tvXiongshen = tvXiongshen;
        this.tvXishenwei = tvXishenwei;
        this.tvYi = tvYi;
        this.tvZhuanye = tvZhuanye;
        this.verticalPager = verticalPager;
        // No checks are made in the constructor; it relies on bind having already rejected every
        // null before calling it.
        this.viewPager = viewPager;
    }

    /**
     * Returns the RelativeLayout that bind received, the same instance on every call and never a
     * new inflation; this is the view to pass to setContentView or to add to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no LayoutParams built from a
     * parent and its layout_ attributes are not applied by the inflater. The caller must attach
     * getRoot() itself.
     */
    @NonNull
    public static ActivityAlmanancNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, the parent is used to build the root's LayoutParams from its layout_
     * attributes even when attachToParent is false. When attachToParent is true, parent must not
     * be null.
     */
    @NonNull
    public static ActivityAlmanancNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that LayoutInflater.inflate returns the layout's own
        // root rather than parent; bind then receives that root in both cases.
        View root = inflater.inflate(R.layout.activity_almananc_new, parent, false);
        // Attaching is done by hand after inflation. With attachToParent true and a null parent,
        // parent.addView throws a NullPointerException. Example: inflate(inflater, container,
        // true) adds the root as the last child of container, then binds it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a lookup fails the root has already been added to
        // parent and remains there while the exception propagates to the caller.
        return bind(root);
    }

    /**
     * Wraps a view that is already inflated, for example one produced by another inflater or by a
     * fragment; it does not inflate anything itself. The view must be a RelativeLayout holding
     * every id listed below among its descendants, each with the declared class.
     */
    @NonNull
    public static ActivityAlmanancNewBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the first one missing ends the search
        // and its id is reported in the exception below.
        int id;
        // Labelled block: every failed lookup leaves it with break, which skips the return and
        // lands on the throw with id still holding the id just tried. On success the return inside
        // the block exits the method and the throw is never reached.
        missingId: {
            // First lookup. ViewBindings.findChildViewById searches the children of rootView and
            // their descendants, not rootView itself, and returns null when none carries the id.
            // If rootView is not a ViewGroup it returns null at once, so bind then fails here and
            // names bg_layout.
            id = R.id.bg_layout;
            FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            // Each null check runs before id is overwritten by the next lookup, which keeps id
            // equal to the view that was not found when the break runs.
            if (bgLayout == null) {
                break missingId;
            }

            // Trace: if bg_layout is found but btn_to_main is not, id equals the btn_to_main id at
            // the break, and the exception message ends with a resource name of the form
            // package:id/btn_to_main.
            id = R.id.btn_to_main;
            TextView btnToMain = ViewBindings.findChildViewById(rootView, id);
            if (btnToMain == null) {
                break missingId;
            }

            id = R.id.fl_title_consult;
            RelativeLayout flTitleConsult = ViewBindings.findChildViewById(rootView, id);
            if (flTitleConsult == null) {
                break missingId;
            }

            id = R.id.horizontal_img_today;
            ImageView horizontalImgToday = ViewBindings.findChildViewById(rootView, id);
            if (horizontalImgToday == null) {
                break missingId;
            }

            // The id keeps its mixed-case spelling horizontal_imgWeather; the layout must use that
            // exact name or this lookup returns null.
            id = R.id.horizontal_imgWeather;
            ImageView horizontalImgWeather = ViewBindings.findChildViewById(rootView, id);
            if (horizontalImgWeather == null) {
                break missingId;
            }

            id = R.id.horizontal_text_area;
            TextView horizontalTextArea = ViewBindings.findChildViewById(rootView, id);
            if (horizontalTextArea == null) {
                break missingId;
            }

            id = R.id.horizontal_text_tmp;
            TextView horizontalTextTmp = ViewBindings.findChildViewById(rootView, id);
            if (horizontalTextTmp == null) {
                break missingId;
            }

            id = R.id.img_date_select;
            ImageView imgDateSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgDateSelect == null) {
                break missingId;
            }

            id = R.id.img_left_arrow;
            ImageView imgLeftArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgLeftArrow == null) {
                break missingId;
            }

            // img_lunar_day_1 and img_lunar_day_2 are looked up separately, so a layout with only
            // one of them still fails bind.
            id = R.id.img_lunar_day_1;
            ImageView imgLunarDay1 = ViewBindings.findChildViewById(rootView, id);
            if (imgLunarDay1 == null) {
                break missingId;
            }

            id = R.id.img_lunar_day_2;
            ImageView imgLunarDay2 = ViewBindings.findChildViewById(rootView, id);
            if (imgLunarDay2 == null) {
                break missingId;
            }

            id = R.id.img_lunar_month;
            ImageView imgLunarMonth = ViewBindings.findChildViewById(rootView, id);
            if (imgLunarMonth == null) {
                break missingId;
            }

            id = R.id.img_month_text;
            ImageView imgMonthText = ViewBindings.findChildViewById(rootView, id);
            if (imgMonthText == null) {
                break missingId;
            }

            id = R.id.img_register_yibi;
            ImageView imgRegisterYibi = ViewBindings.findChildViewById(rootView, id);
            if (imgRegisterYibi == null) {
                break missingId;
            }

            id = R.id.img_right_arrow;
            ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgRightArrow == null) {
                break missingId;
            }

            id = R.id.img_yiji_ad;
            ImageView imgYijiAd = ViewBindings.findChildViewById(rootView, id);
            if (imgYijiAd == null) {
                break missingId;
            }

            // If two views in the layout share an id, findChildViewById returns the one in the
            // earliest child subtree of rootView, so only that first view is bound and the other
            // is never reachable through this binding.
            id = R.id.ll_animal_chongsha;
            LinearLayout llAnimalChongsha = ViewBindings.findChildViewById(rootView, id);
            if (llAnimalChongsha == null) {
                break missingId;
            }

            id = R.id.ll_caishen;
            LinearLayout llCaishen = ViewBindings.findChildViewById(rootView, id);
            if (llCaishen == null) {
                break missingId;
            }

            id = R.id.ll_dizhi;
            LinearLayout llDizhi = ViewBindings.findChildViewById(rootView, id);
            if (llDizhi == null) {
                break missingId;
            }

            id = R.id.ll_fushen;
            LinearLayout llFushen = ViewBindings.findChildViewById(rootView, id);
            if (llFushen == null) {
                break missingId;
            }

            id = R.id.ll_ganzhi;
            LinearLayout llGanzhi = ViewBindings.findChildViewById(rootView, id);
            if (llGanzhi == null) {
                break missingId;
            }

            id = R.id.ll_guide;
            LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
            if (llGuide == null) {
                break missingId;
            }

            id = R.id.ll_guishen;
            LinearLayout llGuishen = ViewBindings.findChildViewById(rootView, id);
            if (llGuishen == null) {
                break missingId;
            }

            id = R.id.ll_hour_jixiong;
            LinearLayout llHourJixiong = ViewBindings.findChildViewById(rootView, id);
            if (llHourJixiong == null) {
                break missingId;
            }

            id = R.id.ll_jianchu;
            LinearLayout llJianchu = ViewBindings.findChildViewById(rootView, id);
            if (llJianchu == null) {
                break missingId;
            }

            id = R.id.ll_jiugong;
            LinearLayout llJiugong = ViewBindings.findChildViewById(rootView, id);
            if (llJiugong == null) {
                break missingId;
            }

            id = R.id.ll_nayin;
            LinearLayout llNayin = ViewBindings.findChildViewById(rootView, id);
            if (llNayin == null) {
                break missingId;
            }

            id = R.id.ll_pengzu;
            LinearLayout llPengzu = ViewBindings.findChildViewById(rootView, id);
            if (llPengzu == null) {
                break missingId;
            }

            id = R.id.ll_spread;
            LinearLayout llSpread = ViewBindings.findChildViewById(rootView, id);
            if (llSpread == null) {
                break missingId;
            }

            id = R.id.ll_tiangan;
            LinearLayout llTiangan = ViewBindings.findChildViewById(rootView, id);
            if (llTiangan == null) {
                break missingId;
            }

            id = R.id.ll_today_jishen;
            LinearLayout llTodayJishen = ViewBindings.findChildViewById(rootView, id);
            if (llTodayJishen == null) {
                break missingId;
            }

            id = R.id.ll_today_taishen;
            LinearLayout llTodayTaishen = ViewBindings.findChildViewById(rootView, id);
            if (llTodayTaishen == null) {
                break missingId;
            }

            id = R.id.ll_today_xiongshen;
            LinearLayout llTodayXiongshen = ViewBindings.findChildViewById(rootView, id);
            if (llTodayXiongshen == null) {
                break missingId;
            }

            id = R.id.ll_tongyong;
            LinearLayout llTongyong = ViewBindings.findChildViewById(rootView, id);
            if (llTongyong == null) {
                break missingId;
            }

            id = R.id.ll_tongyong_card;
            LinearLayout llTongyongCard = ViewBindings.findChildViewById(rootView, id);
            if (llTongyongCard == null) {
                break missingId;
            }

            // This lookup is typed as View, so any widget class in the layout satisfies it; only
            // the id being absent makes bind fail here.
            id = R.id.ll_tongyong_line;
            View llTongyongLine = ViewBindings.findChildViewById(rootView, id);
            if (llTongyongLine == null) {
                break missingId;
            }

            id = R.id.ll_tongyong_yi;
            LinearLayout llTongyongYi = ViewBindings.findChildViewById(rootView, id);
            if (llTongyongYi == null) {
                break missingId;
            }

            id = R.id.ll_tongyong_zhuanye;
            LinearLayout llTongyongZhuanye = ViewBindings.findChildViewById(rootView, id);
            if (llTongyongZhuanye == null) {
                break missingId;
            }

            id = R.id.ll_xingxiu;
            LinearLayout llXingxiu = ViewBindings.findChildViewById(rootView, id);
            if (llXingxiu == null) {
                break missingId;
            }

            id = R.id.ll_xishen;
            LinearLayout llXishen = ViewBindings.findChildViewById(rootView, id);
            if (llXishen == null) {
                break missingId;
            }

            id = R.id.new_date;
            TextView newDate = ViewBindings.findChildViewById(rootView, id);
            if (newDate == null) {
                break missingId;
            }

            // pray_container and pray_container_top are distinct ids, each checked on its own;
            // finding one says nothing about the other.
            id = R.id.pray_container;
            FrameLayout prayContainer = ViewBindings.findChildViewById(rootView, id);
            if (prayContainer == null) {
                break missingId;
            }

            id = R.id.pray_container_top;
            FrameLayout prayContainerTop = ViewBindings.findChildViewById(rootView, id);
            if (prayContainerTop == null) {
                break missingId;
            }

            // Only locates the RecyclerView; no configuration of it happens in bind.
            id = R.id.recycle_view_jiugong;
            RecyclerView recycleViewJiugong = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewJiugong == null) {
                break missingId;
            }

            id = R.id.right_text;
            LinearLayout rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.rv_jz;
            RecyclerView rvJz = ViewBindings.findChildViewById(rootView, id);
            if (rvJz == null) {
                break missingId;
            }

            // The layout must declare scroll_view as a NestedScrollView or a subclass, or the
            // assignment throws ClassCastException instead of returning null.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_hot;
            TextView titleHot = ViewBindings.findChildViewById(rootView, id);
            if (titleHot == null) {
                break missingId;
            }

            id = R.id.title_nav;
            RelativeLayout titleNav = ViewBindings.findChildViewById(rootView, id);
            if (titleNav == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_animal_chongsha;
            TextView tvAnimalChongsha = ViewBindings.findChildViewById(rootView, id);
            if (tvAnimalChongsha == null) {
                break missingId;
            }

            id = R.id.tv_caishenwei;
            TextView tvCaishenwei = ViewBindings.findChildViewById(rootView, id);
            if (tvCaishenwei == null) {
                break missingId;
            }

            id = R.id.tv_chuantong_more;
            TextView tvChuantongMore = ViewBindings.findChildViewById(rootView, id);
            if (tvChuantongMore == null) {
                break missingId;
            }

            id = R.id.tv_day_dizhi;
            TextView tvDayDizhi = ViewBindings.findChildViewById(rootView, id);
            if (tvDayDizhi == null) {
                break missingId;
            }

            id = R.id.tv_day_jianchu;
            TextView tvDayJianchu = ViewBindings.findChildViewById(rootView, id);
            if (tvDayJianchu == null) {
                break missingId;
            }

            id = R.id.tv_day_nayin;
            TextView tvDayNayin = ViewBindings.findChildViewById(rootView, id);
            if (tvDayNayin == null) {
                break missingId;
            }

            id = R.id.tv_day_pengzu;
            TextView tvDayPengzu = ViewBindings.findChildViewById(rootView, id);
            if (tvDayPengzu == null) {
                break missingId;
            }

            id = R.id.tv_day_tiangan;
            TextView tvDayTiangan = ViewBindings.findChildViewById(rootView, id);
            if (tvDayTiangan == null) {
                break missingId;
            }

            id = R.id.tv_day_xingxiu;
            TextView tvDayXingxiu = ViewBindings.findChildViewById(rootView, id);
            if (tvDayXingxiu == null) {
                break missingId;
            }

            id = R.id.tv_feixing_center;
            TextView tvFeixingCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvFeixingCenter == null) {
                break missingId;
            }

            id = R.id.tv_feixing_other;
            TextView tvFeixingOther = ViewBindings.findChildViewById(rootView, id);
            if (tvFeixingOther == null) {
                break missingId;
            }

            id = R.id.tv_festivals;
            TextView tvFestivals = ViewBindings.findChildViewById(rootView, id);
            if (tvFestivals == null) {
                break missingId;
            }

            id = R.id.tv_fushenwei;
            TextView tvFushenwei = ViewBindings.findChildViewById(rootView, id);
            if (tvFushenwei == null) {
                break missingId;
            }

            id = R.id.tv_ganzhi_date;
            TextView tvGanzhiDate = ViewBindings.findChildViewById(rootView, id);
            if (tvGanzhiDate == null) {
                break missingId;
            }

            id = R.id.tv_guide_tips;
            TextView tvGuideTips = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTips == null) {
                break missingId;
            }

            id = R.id.tv_guide_xiandai;
            TextView tvGuideXiandai = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideXiandai == null) {
                break missingId;
            }

            id = R.id.tv_guishenwei;
            TextView tvGuishenwei = ViewBindings.findChildViewById(rootView, id);
            if (tvGuishenwei == null) {
                break missingId;
            }

            id = R.id.tv_ji;
            TextView tvJi = ViewBindings.findChildViewById(rootView, id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.tv_jingfu;
            TextView tvJingfu = ViewBindings.findChildViewById(rootView, id);
            if (tvJingfu == null) {
                break missingId;
            }

            // tv_jingfu_2 must be a predictor.myview.TextViewVertical or a subclass; tv_liuyao_2,
            // tv_rilu_2 and tv_wuhou_2 below carry the same requirement. Each of these sits in a
            // group with a plain TextView of the same base name and an _explain TextView, and all
            // three lookups of a group must succeed.
            id = R.id.tv_jingfu_2;
            TextViewVertical tvJingfu2 = ViewBindings.findChildViewById(rootView, id);
            if (tvJingfu2 == null) {
                break missingId;
            }

            id = R.id.tv_jingfu_explain;
            TextView tvJingfuExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvJingfuExplain == null) {
                break missingId;
            }

            id = R.id.tv_jisheng;
            TextView tvJisheng = ViewBindings.findChildViewById(rootView, id);
            if (tvJisheng == null) {
                break missingId;
            }

            id = R.id.tv_know;
            TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tv_liuyao;
            TextView tvLiuyao = ViewBindings.findChildViewById(rootView, id);
            if (tvLiuyao == null) {
                break missingId;
            }

            // Same TextViewVertical requirement as tv_jingfu_2; the check order does not depend on
            // grouping, only on the sequence written here.
            id = R.id.tv_liuyao_2;
            TextViewVertical tvLiuyao2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLiuyao2 == null) {
                break missingId;
            }

            id = R.id.tv_liuyao_explain;
            TextView tvLiuyaoExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvLiuyaoExplain == null) {
                break missingId;
            }

            id = R.id.tv_now_hour;
            TextView tvNowHour = ViewBindings.findChildViewById(rootView, id);
            if (tvNowHour == null) {
                break missingId;
            }

            id = R.id.tv_off_on;
            TextView tvOffOn = ViewBindings.findChildViewById(rootView, id);
            if (tvOffOn == null) {
                break missingId;
            }

            id = R.id.tv_rilu;
            TextView tvRilu = ViewBindings.findChildViewById(rootView, id);
            if (tvRilu == null) {
                break missingId;
            }

            id = R.id.tv_rilu_2;
            TextViewVertical tvRilu2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRilu2 == null) {
                break missingId;
            }

            id = R.id.tv_rilu_explain;
            TextView tvRiluExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvRiluExplain == null) {
                break missingId;
            }

            id = R.id.tv_star;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            id = R.id.tv_title_lunar;
            TextView tvTitleLunar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLunar == null) {
                break missingId;
            }

            id = R.id.tv_today_taishen;
            TextView tvTodayTaishen = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayTaishen == null) {
                break missingId;
            }

            id = R.id.tv_tongyong;
            TextView tvTongyong = ViewBindings.findChildViewById(rootView, id);
            if (tvTongyong == null) {
                break missingId;
            }

            id = R.id.tv_tongyong_solar;
            TextView tvTongyongSolar = ViewBindings.findChildViewById(rootView, id);
            if (tvTongyongSolar == null) {
                break missingId;
            }

            id = R.id.tv_tradition;
            TextView tvTradition = ViewBindings.findChildViewById(rootView, id);
            if (tvTradition == null) {
                break missingId;
            }

            id = R.id.tv_week_star_holiday;
            TextView tvWeekStarHoliday = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekStarHoliday == null) {
                break missingId;
            }

            id = R.id.tv_wuhou;
            TextView tvWuhou = ViewBindings.findChildViewById(rootView, id);
            if (tvWuhou == null) {
                break missingId;
            }

            // Last of the TextViewVertical lookups; after tv_wuhou_explain the remaining ids are
            // plain TextView apart from the two pagers.
            id = R.id.tv_wuhou_2;
            TextViewVertical tvWuhou2 = ViewBindings.findChildViewById(rootView, id);
            if (tvWuhou2 == null) {
                break missingId;
            }

            id = R.id.tv_wuhou_explain;
            TextView tvWuhouExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvWuhouExplain == null) {
                break missingId;
            }

            id = R.id.tv_xiongshen;
            TextView tvXiongshen = ViewBindings.findChildViewById(rootView, id);
            if (tvXiongshen == null) {
                break missingId;
            }

            id = R.id.tv_xishenwei;
            TextView tvXishenwei = ViewBindings.findChildViewById(rootView, id);
            if (tvXishenwei == null) {
                break missingId;
            }

            id = R.id.tv_yi;
            TextView tvYi = ViewBindings.findChildViewById(rootView, id);
            if (tvYi == null) {
                break missingId;
            }

            id = R.id.tv_zhuanye;
            TextView tvZhuanye = ViewBindings.findChildViewById(rootView, id);
            if (tvZhuanye == null) {
                break missingId;
            }

            // vertical_pager must be the VerticalViewPager class from
            // me.kaelaela.verticalviewpager or a subclass of it.
            id = R.id.vertical_pager;
            VerticalViewPager verticalPager = ViewBindings.findChildViewById(rootView, id);
            if (verticalPager == null) {
                break missingId;
            }

            // Last lookup; control reaches the constructor call only when view_pager is found
            // after all earlier ids.
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes only after every lookup passes, so a root of
            // another ViewGroup class that still holds all ids throws ClassCastException here
            // rather than the missing-view exception. Arguments follow the constructor's parameter
            // order exactly.
            return new ActivityAlmanancNewBinding((RelativeLayout) rootView, bgLayout, btnToMain,
                    flTitleConsult, horizontalImgToday, horizontalImgWeather, horizontalTextArea,
                    horizontalTextTmp, imgDateSelect, imgLeftArrow, imgLunarDay1, imgLunarDay2,
                    imgLunarMonth, imgMonthText, imgRegisterYibi, imgRightArrow, imgYijiAd,
                    llAnimalChongsha, llCaishen, llDizhi, llFushen, llGanzhi, llGuide, llGuishen,
                    llHourJixiong, llJianchu, llJiugong, llNayin, llPengzu, llSpread, llTiangan,
                    llTodayJishen, llTodayTaishen, llTodayXiongshen, llTongyong, llTongyongCard,
                    llTongyongLine, llTongyongYi, llTongyongZhuanye, llXingxiu, llXishen, newDate,
                    prayContainer, prayContainerTop, recycleViewJiugong, rightText, rvJz,
                    scrollView, titleHot, titleNav, topLayout, tvAnimalChongsha, tvCaishenwei,
                    tvChuantongMore, tvDayDizhi, tvDayJianchu, tvDayNayin, tvDayPengzu,
                    tvDayTiangan, tvDayXingxiu, tvFeixingCenter, tvFeixingOther, tvFestivals,
                    tvFushenwei, tvGanzhiDate, tvGuideTips, tvGuideXiandai, tvGuishenwei, tvJi,
                    tvJingfu, tvJingfu2, tvJingfuExplain, tvJisheng, tvKnow, tvLiuyao, tvLiuyao2,
                    tvLiuyaoExplain, tvNowHour, tvOffOn, tvRilu, tvRilu2, tvRiluExplain, tvStar,
                    tvTitleLunar, tvTodayTaishen, tvTongyong, tvTongyongSolar, tvTradition,
                    tvWeekStarHoliday, tvWuhou, tvWuhou2, tvWuhouExplain, tvXiongshen, tvXishenwei,
                    tvYi, tvZhuanye, verticalPager, viewPager);
        }
        // Reached only through a break. getResources().getResourceName turns the numeric id into
        // its full name of the form package:type/entry, so the message names the view, for example
        // one ending in id/tv_yi, instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException with the text "Missing required view with ID: " followed by
        // that name. Only the first missing id is reported, since ids after it were never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
