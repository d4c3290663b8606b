/*
 * Renders one day of a Chinese almanac as a page in a pager. The page position is handed to
 * DateUtils.addDays as a day count from 1 January 1905, a CalendarInfo is built for the resulting
 * date, and a chain of set...View methods fills the bound views, tinting each one red or green
 * according to calendarInfo.isRed. After filling the views, initData attaches a new Onclick
 * listener to each tappable section. A tap either opens a BasicDialog or AstroDialog, filled from
 * the LinkedHashMap helper methods, or starts a detail activity with the day's SuperDay in the
 * intent. Nothing is drawn until onViewCreated sets isCreaded, so an earlier initData call only
 * stores the position.
 */
package predictor.calendar.ui.main_tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.HourUtils;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcChongSha;
import predictor.calendar.ui.AcJiShenDirection;
import predictor.calendar.ui.AcNineNumber;
import predictor.calendar.ui.AcTimeLuck;
import predictor.calendar.ui.AstroDialog;
import predictor.calendar.ui.BasicDialog;
import predictor.calendar.ui.CalendarInfo;
import predictor.myview.BaseFragment;
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;

/**
 * One pager page. ButterKnife injects every bound field in onCreateView, so all of them are null
 * before that, and each set...View method assumes binding has already run.
 */
public class CalendarVpFragment extends BaseFragment {
    /**
     * Decoded day-digit bitmaps keyed by drawable id. The map is static, so one cache serves every
     * page in the process, and later pages reuse the same Bitmap object instead of decoding again.
     */
    private static final SparseArray<Bitmap> numBitmap = new SparseArray<>();

    @BindView(R.id.background_line)
    LinearLayout backgroundLine;

    @BindView(R.id.center_parents)
    FrameLayout centerParents;

    @BindView(R.id.left_parents)
    LinearLayout leftParents;

    @BindView(R.id.right_parents)
    LinearLayout rightParents;

    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.time_layout)
    LinearLayout timeLayout;

    @BindView(R.id.animal_layout)
    LinearLayout animalLayout;

    @BindView(R.id.chongsha_layout)
    LinearLayout chongshaLayout;

    @BindView(R.id.constellation_layout)
    LinearLayout constellationLayout;

    @BindView(R.id.jigod_layout)
    LinearLayout jigodLayout;

    @BindView(R.id.xionggod_layout)
    LinearLayout xionggodLayout;

    @BindView(R.id.nine_layout)
    LinearLayout nineLayout;

    @BindView(R.id.taigod_layout)
    LinearLayout taigodLayout;

    @BindView(R.id.bazi_layout)
    LinearLayout baziLayout;

    @BindView(R.id.tiangan_layout)
    LinearLayout tianganLayout;

    @BindView(R.id.yellow_layout)
    LinearLayout yellowLayout;

    @BindView(R.id.lunar_layout)
    LinearLayout lunarLayout;

    @BindView(R.id.yi_layout)
    LinearLayout yiLayout;

    @BindView(R.id.ji_layout)
    LinearLayout jiLayout;

    @BindView(R.id.jidirection_layout)
    LinearLayout jidirectionLayout;


    @BindView(R.id.horizontal_calendar_iv_festival)
    ImageView horizontalCalendarIvFestival;

    /**
     * Gets a red or green nine-cell background in setJgfxView, and a tap on it opens AcNineNumber.
     */
    @BindView(R.id.horizontal_calendar_ll_jgfx)
    LinearLayout horizontalCalendarLlJgfx;

    /**
     * Must hold one TextView child for each entry of calendarInfo.hourInfos, because setTimeView
     * fetches child i by index and casts it to TextView.
     */
    @BindView(R.id.horizontal_calendar_ll_times)
    LinearLayout horizontalCalendarLlTimes;

    @BindView(R.id.horizontal_calendar_tv_astro)
    TextView horizontalCalendarTvAstro;

    @BindView(R.id.horizontal_calendar_tv_bazi)
    TextView horizontalCalendarTvBazi;

    @BindView(R.id.horizontal_calendar_tv_bazi_hint)
    TextView horizontalCalendarTvBaziHint;

    @BindView(R.id.horizontal_calendar_tvDizhi)
    TextView horizontalCalendarTvDizhi;

    @BindView(R.id.horizontal_calendar_tvDizhiEle)
    TextView horizontalCalendarTvDizhiEle;

    @BindView(R.id.horizontal_calendar_tvDizhiVal)
    TextView horizontalCalendarTvDizhiVal;

    @BindView(R.id.horizontal_calendar_tvGod12)
    TextView horizontalCalendarTvGod12;

    @BindView(R.id.horizontal_calendar_tvGod12Val)
    TextView horizontalCalendarTvGod12Val;

    @BindView(R.id.horizontal_calendar_tv_huanghei)
    TextView horizontalCalendarTvHuanghei;

    @BindView(R.id.horizontal_calendar_tv_huanghei_hint)
    TextView horizontalCalendarTvHuangheiHint;

    @BindView(R.id.horizontal_calendar_tv_ji)
    TextView horizontalCalendarTvJi;

    @BindView(R.id.horizontal_calendar_tv_ji_tip)
    TextView horizontalCalendarTvJiTip;

    @BindView(R.id.horizontal_calendar_tv_jieqi)
    TextView horizontalCalendarTvJieqi;

    @BindView(R.id.horizontal_calendar_tv_jieri)
    TextView horizontalCalendarTvJieri;

    @BindView(R.id.horizontal_calendar_tv_jishen)
    TextView horizontalCalendarTvJishen;

    @BindView(R.id.horizontal_calendar_tv_jishen_direction)
    TextView horizontalCalendarTvJishenDirection;

    @BindView(R.id.horizontal_calendar_tv_jishen_direction_hint)
    TextView horizontalCalendarTvJishenDirectionHint;

    @BindView(R.id.horizontal_calendar_tv_jishen_hint)
    TextView horizontalCalendarTvJishenHint;

    @BindView(R.id.horizontal_calendar_tv_lunar_day)
    TextView horizontalCalendarTvLunarDay;

    @BindView(R.id.horizontal_calendar_tv_lunar_year)
    TextView horizontalCalendarTvLunarYear;

    @BindView(R.id.horizontal_calendar_tvNaYin)
    TextView horizontalCalendarTvNaYin;

    @BindView(R.id.horizontal_calendar_tvNaYinEle)
    TextView horizontalCalendarTvNaYinEle;

    @BindView(R.id.horizontal_calendar_tv_shengxiao)
    TextView horizontalCalendarTvShengxiao;

    @BindView(R.id.horizontal_calendar_tv_shengxiao_hint)
    TextView horizontalCalendarTvShengxiaoHint;

    @BindView(R.id.horizontal_calendar_tv_small)
    TextView horizontalCalendarTvSmall;

    @BindView(R.id.horizontal_calendar_tvStar1)
    TextView horizontalCalendarTvStar1;

    @BindView(R.id.horizontal_calendar_tvStar2)
    TextView horizontalCalendarTvStar2;

    @BindView(R.id.horizontal_calendar_tvStar3)
    TextView horizontalCalendarTvStar3;

    @BindView(R.id.horizontal_calendar_tvStar4)
    TextView horizontalCalendarTvStar4;

    @BindView(R.id.horizontal_calendar_tvStar5)
    TextView horizontalCalendarTvStar5;

    @BindView(R.id.horizontal_calendar_tvStar6)
    TextView horizontalCalendarTvStar6;

    @BindView(R.id.horizontal_calendar_tvStar7)
    TextView horizontalCalendarTvStar7;

    @BindView(R.id.horizontal_calendar_tvStar8)
    TextView horizontalCalendarTvStar8;

    @BindView(R.id.horizontal_calendar_tvStar9)
    TextView horizontalCalendarTvStar9;

    @BindView(R.id.horizontal_calendar_tvSu28)
    TextView horizontalCalendarTvSu28;

    @BindView(R.id.horizontal_calendar_tvSu28Val)
    TextView horizontalCalendarTvSu28Val;

    @BindView(R.id.horizontal_calendar_tv_sxIntroduce)
    TextView horizontalCalendarTvSxIntroduce;

    @BindView(R.id.horizontal_calendar_tv_sxSha)
    TextView horizontalCalendarTvSxSha;

    @BindView(R.id.horizontal_calendar_tv_taishen)
    TextView horizontalCalendarTvTaishen;

    @BindView(R.id.horizontal_calendar_tv_taishen_hint)
    TextView horizontalCalendarTvTaishenHint;

    @BindView(R.id.horizontal_calendar_tvTianGanEle)
    TextView horizontalCalendarTvTianGanEle;

    @BindView(R.id.horizontal_calendar_tvTianGanVal)
    TextView horizontalCalendarTvTianGanVal;

    @BindView(R.id.horizontal_calendar_tvTiangan)
    TextView horizontalCalendarTvTiangan;


    @BindView(R.id.horizontal_calendar_tv_time_hint)
    TextView horizontalCalendarTvTimeHint;

    @BindView(R.id.horizontal_calendar_tv_tradition)
    TextView horizontalCalendarTvTradition;

    @BindView(R.id.horizontal_calendar_tv_week)
    TextView horizontalCalendarTvWeek;

    @BindView(R.id.horizontal_calendar_tv_xiongshen)
    TextView horizontalCalendarTvXiongshen;

    @BindView(R.id.horizontal_calendar_tv_xiongshen_hint)
    TextView horizontalCalendarTvXiongshenHint;

    @BindView(R.id.horizontal_calendar_tv_yi)
    TextView horizontalCalendarTvYi;

    @BindView(R.id.horizontal_calendar_tv_yi_tip)
    TextView horizontalCalendarTvYiTip;

    @BindView(R.id.horizontal_calendar_iv_shengxiao1)
    ImageView horizontalCalendarIvShengxiao1;

    @BindView(R.id.horizontal_calendar_iv_shengxiao2)
    ImageView horizontalCalendarIvShengxiao2;

    @BindView(R.id.week_frame)
    LinearLayout weekFrame;

    @BindView(R.id.horizontal_calendar_iv_holiday)
    ImageView horizontalCalendarIvHoliday;

    /**
     * Together with horizontalCalendarIvNum2, shows the solar day as one or two digit images. Both
     * are hidden when a festival picture takes their place.
     */
    @BindView(R.id.horizontal_calendar_iv_num1)
    ImageView horizontalCalendarIvNum1;

    @BindView(R.id.horizontal_calendar_iv_num2)
    ImageView horizontalCalendarIvNum2;


    @BindView(R.id.horizontal_calendar_iv_astro)
    ImageView horizontalCalendarIvAstro;

    /**
     * Format used for every integer shown as text: the small day badge and the nine star values.
     */
    private String intFormat = "%d";


    /**
     * Packed ARGB color ints applied by setTextColor and setColorFilter. red is used when
     * calendarInfo.isRed is true and green otherwise.
     */
    private int green = -15895238;
    private int red = -3139818;

    /**
     * Indexed by getAstro's result, which runs from 0 to 12. There are 13 entries because a date
     * before the January cutoff gets index 0 and a date after the December cutoff gets 12, and
     * both indexes hold the same drawable. astro at the same index must name the same sign.
     */
    private int[] astroImageR = {
            R.drawable.ic_cquarius_re,
            R.drawable.ic_aquarius_re,
            R.drawable.ic_pisoes_re,
            R.drawable.ic_aries_re,
            R.drawable.ic_taurus_re,
            R.drawable.ic_gemini_re,
            R.drawable.ic_cancer_re,
            R.drawable.ic_leo_re,
            R.drawable.ic_virgo_re,
            R.drawable.ic_liber_re,
            R.drawable.ic_scorpio_re,
            R.drawable.ic_saoittarius_re,
            R.drawable.ic_cquarius_re,
    };
    /**
     * Day offset from 1 January 1905. A value of 0 also means "not set yet", which tells
     * onViewCreated to read the "position" argument instead.
     */
    private int position;

    private View view;
    /**
     * Host activity, copied from BaseFragment's mActivity in onCreateView. Every resource lookup,
     * dialog and intent in this class goes through it.
     */
    private Activity activity;

    /**
     * numR[d] is the image for decimal digit d, so any index must be 0 to 9. setHeadView indexes
     * it with digits parsed from the day number.
     */
    private int[] numR = {
            R.drawable.no_0_re,
            R.drawable.no_1_re,
            R.drawable.no_2_re,
            R.drawable.no_3_re,
            R.drawable.no_4_re,
            R.drawable.no_5_re,
            R.drawable.no_6_re,
            R.drawable.no_7_re,
            R.drawable.no_8_re,
            R.drawable.no_9_re
    };
    /**
     * Sign names indexed by getAstro. 摩羯座 sits at both 0 and 12 so that early-January and
     * late-December dates both resolve to it. Public and static, so other classes can read it
     * without an instance.
     */
    public static String[] astro = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座"};
    //星座时间
    private int[] arr = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Set in onViewCreated. Until it is true, initData only records the position, because the
     * bound views do not exist yet.
     */
    private boolean isCreaded = false;
    /**
     * Per-page cache of sign bitmaps keyed by drawable id, filled lazily in setAstroView. Unlike
     * numBitmap, it is discarded together with this fragment instance.
     */
    private SparseArray<Bitmap> astroBitmap = new SparseArray<>();

    /**
     * Stores the page index under "position", the same key onViewCreated reads back. Pages created
     * any other way have no arguments bundle.
     */
    public static CalendarVpFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        CalendarVpFragment fragment = new CalendarVpFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        // ButterKnife.bind must run before any set... method touches a bound field.
        view = inflater.inflate(R.layout.recyclerview_item, container, false);
        ButterKnife.bind(this, view);
        activity = mActivity;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is set before initData below, so that call passes its guard and draws the page.
        isCreaded = true;
        Bundle bundle = getArguments();
        // A nonzero position was stored by an earlier initData call, made before this view
        // existed, and it wins over the argument. When position is still 0, getArguments must be
        // non-null, which holds for pages made by newInstance.
        if (position == 0) {
            position = bundle.getInt("position");
        }
        initData(position);
        Log.e("CalendarVpFragment",""+position);

    }

    /**
     * Entry point for redrawing this page for another day. The order inside is: compute the date,
     * build one CalendarInfo, fill every section, then rebind the listeners so that taps refer to
     * the new day.
     */
    public void initData(int position) {
        this.position = position;
        if(!isCreaded)
            return;
        // Calendar.getInstance starts from the current moment, and set(year, month, day) replaces
        // only the date fields, so the current time of day carries into the base date.
        Calendar now = Calendar.getInstance();
        now.set(1905, Calendar.JANUARY, 1);
        // Position 31, for example, asks DateUtils.addDays for 31 days past 1 January 1905.
        // Neighbouring pages are neighbouring offsets.
        Date date = DateUtils.addDays(now.getTime(),position);

        // One CalendarInfo is built per call. Every setter below reads it and every listener
        // captures it, so all sections and dialogs describe the same day.
        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(activity, date);

        setHeadView(calendarInfo);

        setBackground(calendarInfo);

        setLunar(calendarInfo);

        setChongsha(calendarInfo);

        setJishenDirectionView(calendarInfo);

        setShengxiaoView(calendarInfo);

        setHuangheiView(calendarInfo);

        setBaziView(calendarInfo);

        setTaishenView(calendarInfo);

        setAstroView(calendarInfo);

        setTimeView(calendarInfo);

        setJiXiongshenView(calendarInfo);

        setYiJiView(calendarInfo);

        setJgfxView(calendarInfo);

        setTianganView(calendarInfo);


        // Each view gets its own Onclick instance, so the dialog fields inside Onclick are per
        // view: a tap on one section dismisses only the dialog that same section opened before.
        // Onclick dispatches on the view id, so any view added here also needs a matching case in
        // its switch.
        lunarLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));

        timeLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        constellationLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));

        horizontalCalendarTvJishen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvTaishen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        yellowLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvYi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));

        horizontalCalendarTvJishenDirection.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarLlJgfx.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        tianganLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvJi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvXiongshen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvBazi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));

        animalLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        chongshaLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));

        horizontalCalendarTvJieri.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvJieqi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
        horizontalCalendarTvTradition.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //星期、日期、节假日与节日
    private void setHeadView(CalendarInfo calendarInfo) {
        // Fills the header: the weekday, the solar day as digit images or a festival picture with
        // a small day badge, the work/rest marker, and the three festival lines.
        horizontalCalendarTvWeek.setText(translate(calendarInfo.weekString));

        String day = String.valueOf(calendarInfo.solarDay);
        // Both digit views are made visible again first, because a redraw for another day may find
        // them hidden by the previous day's single-digit or festival branch.
        horizontalCalendarIvNum1.setVisibility(View.VISIBLE);
        horizontalCalendarIvNum2.setVisibility(View.VISIBLE);
        // Day 7 gives "7", so only Num1 shows numR[7] and Num2 is gone. Day 25 splits into "2" for
        // Num1 and "5" for Num2.
        if (day.length() < 2) {
            horizontalCalendarIvNum2.setVisibility(View.GONE);
            int i = Integer.parseInt(day);
            horizontalCalendarIvNum1.setImageBitmap(getNumBitmap(numR[i]));
        } else {
            int i = Integer.parseInt(day.substring(0, 1));
            int i1 = Integer.parseInt(day.substring(1, 2));
            horizontalCalendarIvNum1.setImageBitmap(getNumBitmap(numR[i]));
            horizontalCalendarIvNum2.setImageBitmap(getNumBitmap(numR[i1]));
        }
        // The color filter tints the view rather than the bitmap, so red and green pages can share
        // the cached digit bitmaps.
        setColorFilter(horizontalCalendarIvNum1, calendarInfo.isRed);
        setColorFilter(horizontalCalendarIvNum2, calendarInfo.isRed);
        // A null holiday shows no marker. Otherwise isHoliday picks the xiu (rest) or ban (work)
        // drawable, and isRed picks its colored variant.
        if (calendarInfo.holiday == null) {
            horizontalCalendarIvHoliday.setVisibility(View.GONE);
        } else {
            horizontalCalendarIvHoliday.setVisibility(View.VISIBLE);
            horizontalCalendarIvHoliday.setImageResource(calendarInfo.holiday.isHoliday ?
                    (calendarInfo.isRed ? R.drawable.xiu_re : R.drawable.xiu_gr) :
                    (calendarInfo.isRed ? R.drawable.ban_re : R.drawable.ban_gr));
        }
        // Hidden by default so that a previous festival day's badge and picture do not linger.
        // festivalImage 0 means the date has no festival picture.
        horizontalCalendarTvSmall.setVisibility(View.GONE);
        horizontalCalendarIvFestival.setVisibility(View.GONE);
        if (calendarInfo.festivalImage == 0) {
            horizontalCalendarIvFestival.setVisibility(View.GONE);
        } else {
            // 有节日图片时隐藏数字图片，改用小号日期
            horizontalCalendarIvNum1.setVisibility(View.GONE);
            horizontalCalendarIvNum2.setVisibility(View.GONE);

            horizontalCalendarTvSmall.setVisibility(View.VISIBLE);
            horizontalCalendarIvFestival.setVisibility(View.VISIBLE);
            // Glide loads the drawable id into the view asynchronously. The small badge shows the
            // day number in a red or green circle instead of the digit images.
            Glide.with(activity).load(calendarInfo.festivalImage).into(horizontalCalendarIvFestival);
            horizontalCalendarTvSmall.setText(String.format(intFormat, calendarInfo.solarDay));
            horizontalCalendarTvSmall.setBackgroundResource(calendarInfo.isRed?R.drawable.red_circle_bg_shape:R.drawable.green_circle_bg_shape);
        }
        StringBuilder jieri = new StringBuilder();
        String jieqi = "";
        StringBuilder tradition = new StringBuilder();

        // getJieri always fills keys 1, 2 and 3, so the three get calls below never return null,
        // even when festivals is null.
        SparseArray<List<MyFestival>> jieris = getJieri(calendarInfo.festivals);
        // Each name is written with a leading newline, and the first newline is removed afterward.
        // This gives one name per line with no blank first line: names A and B become "A\nB".
        for (MyFestival m : jieris.get(1)) {
            jieri.append("\n");
            jieri.append(m.name);
        }

        // 节气只显示最后一个
        for (MyFestival m : jieris.get(2)) {
            // Overwritten on each pass, so only the last solar term in the list survives.
            jieqi = "\n" + m.name;
        }

        for (MyFestival m : jieris.get(3)) {
            tradition.append("\n");
            tradition.append(m.name);
        }
        // replaceFirst treats its first argument as a regex, and "\n" matches only the first
        // newline, which is always the leading one added in the loops. An empty builder stays
        // empty.
        jieri = new StringBuilder(jieri.toString().replaceFirst("\n", ""));
        jieqi = jieqi.replaceFirst("\n", "");
        tradition = new StringBuilder(tradition.toString().replaceFirst("\n", ""));
        horizontalCalendarTvJieri.setText(translate(jieri.toString()));
        horizontalCalendarTvJieqi.setText(translate(jieqi));
        horizontalCalendarTvTradition.setText(translate(tradition.toString()));
        setTextColor(horizontalCalendarTvWeek,calendarInfo.isRed);


    }

    /**
     * Returns the shared bitmap for a digit drawable and decodes it with BitmapFactory only on a
     * cache miss. Changing the returned bitmap would change every page that shows that digit.
     */
    private Bitmap getNumBitmap(int mResid) {
        Bitmap bitmap = numBitmap.get(mResid);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), mResid);
            numBitmap.put(mResid, bitmap);
        }

        return bitmap;
    }


    //干支五行
    private void setTianganView(CalendarInfo calendarInfo) {
        // The day stem and branch are characters 0 and 1 of getChineseDay(), so that string needs
        // at least two characters. Like translate(), every value here passes through
        // MyUtil.TranslateChar.
        horizontalCalendarTvTianGanVal.setText(MyUtil.TranslateChar(calendarInfo.superDay.getChineseDay().charAt(0) + "", activity));
        horizontalCalendarTvDizhiVal.setText(MyUtil.TranslateChar(calendarInfo.superDay.getChineseDay().charAt(1) + "", activity));
        horizontalCalendarTvNaYinEle.setText(MyUtil.TranslateChar(calendarInfo.superDay.getNaYin(activity),
                activity));
        horizontalCalendarTvSu28Val.setText(MyUtil.TranslateChar(calendarInfo.superDay.getAnimal28(), activity));
        horizontalCalendarTvGod12Val.setText(MyUtil.TranslateChar(calendarInfo.superDay.getGod12(activity), activity));
        horizontalCalendarTvTianGanEle.setText(MyUtil.TranslateChar("属" + calendarInfo.superDay.getTianGanElement(),
                activity));
        horizontalCalendarTvDizhiEle.setText(MyUtil.TranslateChar(String.format("属%s", calendarInfo.superDay.getDiziElement()),
                activity));
        // The fixed labels are translated as well, with their inner spaces kept as written.
        horizontalCalendarTvTiangan.setText(MyUtil.TranslateChar("天    干", activity));
        horizontalCalendarTvDizhi.setText(MyUtil.TranslateChar("地    支", activity));
        horizontalCalendarTvNaYin.setText(MyUtil.TranslateChar("纳    音", activity));
        horizontalCalendarTvSu28.setText(MyUtil.TranslateChar("廿 八 宿", activity));
        horizontalCalendarTvGod12.setText(MyUtil.TranslateChar("十 二 神", activity));
        setTextColor(horizontalCalendarTvTianGanVal, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvDizhiVal, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvSu28Val, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvGod12Val, calendarInfo.isRed);
        setTextColor(horizontalCalendarTvNaYinEle, calendarInfo.isRed);
    }

    //九宫飞星
    private void setJgfxView(CalendarInfo calendarInfo) {
        // stars is read row-major as a 3×3 grid: stars[r][c] goes to tvStar(3r+c+1), so
        // stars[1][2] fills tvStar6. Both dimensions must be at least 3.
        horizontalCalendarLlJgfx.setBackgroundResource(calendarInfo.isRed?R.drawable.jgfxt_re:R.drawable.jgfxt_gr);
        horizontalCalendarTvStar1.setText(String.format(intFormat,calendarInfo.stars[0][0].value));
        horizontalCalendarTvStar2.setText(String.format(intFormat,calendarInfo.stars[0][1].value));
        horizontalCalendarTvStar3.setText(String.format(intFormat,calendarInfo.stars[0][2].value));
        horizontalCalendarTvStar4.setText(String.format(intFormat,calendarInfo.stars[1][0].value));
        horizontalCalendarTvStar5.setText(String.format(intFormat,calendarInfo.stars[1][1].value));
        horizontalCalendarTvStar6.setText(String.format(intFormat,calendarInfo.stars[1][2].value));
        horizontalCalendarTvStar7.setText(String.format(intFormat,calendarInfo.stars[2][0].value));
        horizontalCalendarTvStar8.setText(String.format(intFormat,calendarInfo.stars[2][1].value));
        horizontalCalendarTvStar9.setText(String.format(intFormat,calendarInfo.stars[2][2].value));
        setTextColor(horizontalCalendarTvStar1,calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar2,calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar3,calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar4,calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar5,calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar6,calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar7,calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar8,calendarInfo.isRed);
        setTextColor(horizontalCalendarTvStar9,calendarInfo.isRed);

    }

    /**
     * The yi and ji texts both come from getYiJiString, so each shows at most four lines. The tip
     * backgrounds follow the day's color.
     */
    private void setYiJiView(CalendarInfo calendarInfo) {
        horizontalCalendarTvYiTip.setBackgroundResource(calendarInfo.isRed?R.drawable.ic_yiji_re:R.drawable.ic_yiji_gr);
        horizontalCalendarTvYi.setText(translate(getYiJiString(calendarInfo.yiList)));
        horizontalCalendarTvJiTip.setBackgroundResource(calendarInfo.isRed?R.drawable.ic_yiji_re:R.drawable.ic_yiji_gr);
        horizontalCalendarTvJi.setText(translate(getYiJiString(calendarInfo.jiList)));
    }

    /**
     * Packs activity words two to a line, joined as "a b". When the pair reaches 6 characters, the
     * first word goes on a line alone. Example ["嫁娶","祭祀","出行"]: "嫁娶 祭祀" is 5 characters and stays
     * one line. At b=2, get(3) throws and the catch adds "出行" alone, so the result is "嫁娶 祭祀\n出行".
     */
    private String getYiJiString(List<String> yijiList) {
        int num = 3;
        List<String> list = new ArrayList<>();
        // 两个动词一排
        for (int b = 0; b < yijiList.size(); b += 2) {
            try {
                String s = yijiList.get(b) + " " + yijiList.get(b + 1);
                if (s.length() >= 6) {
                    list.add(yijiList.get(b));
                    // b-- followed by the loop's b += 2 advances by only one, so the word that did
                    // not fit starts the next pair.
                    b--;
                } else {
                    list.add(s);
                }
            } catch (Exception e) {
                list.add(yijiList.get(b));
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int inum = 0; inum < list.size(); inum++) {
            String s = list.get(inum);
            stringBuilder.append("\n");
            stringBuilder.append(s);
            // The check comes after appending, so entries 0 through 3 are written. num limits the
            // index, which means the limit is four lines, not three.
            if (inum >= num)
                break;
        }


        stringBuilder = new StringBuilder(stringBuilder.toString().replaceFirst("\n", ""));
        // A single line gets a trailing newline, which adds a second, empty line. An empty input
        // list returns "", because no newline was ever added.
        if (list.size() == 1) {
            stringBuilder.append("\n");
        }


        return stringBuilder.toString();
    }

    /**
     * Lists up to four good-god names and up to four bad-god names, one per line, using the same
     * after-append limit as getYiJiString.
     */
    private void setJiXiongshenView(CalendarInfo calendarInfo) {
        horizontalCalendarTvJishenHint.setBackgroundResource(calendarInfo.isRed?R.drawable.round_red_bg_shape:R.drawable.round_green_bg_shape);
        int num = 3;
        StringBuilder sb;
        sb = new StringBuilder();
        for (int i = 0; i < calendarInfo.jishens.size(); i++) {
            sb.append("\n");
            sb.append(calendarInfo.jishens.get(i));
            if (i >= num)
                break;
        }
        sb = new StringBuilder(sb.toString().replaceFirst("\n", ""));
        // The empty check runs after stripping the leading newline, so an empty list shows "无"
        // instead of a blank view.
        horizontalCalendarTvJishen.setText(translate("".equals(sb.toString()) ? "无" : sb.toString()));

        horizontalCalendarTvXiongshenHint.setBackgroundResource(calendarInfo.isRed?R.drawable.round_red_bg_shape:R.drawable.round_green_bg_shape);
        sb = new StringBuilder();
        for (int i = 0; i < calendarInfo.xiongshens.size(); i++) {
            sb.append("\n");
            sb.append(calendarInfo.xiongshens.get(i));
            if (i >= num)
                break;
        }
        sb = new StringBuilder(sb.toString().replaceFirst("\n", ""));
        horizontalCalendarTvXiongshen.setText(translate("".equals(sb.toString()) ? "无" : sb.toString()));
    }

    //时辰运势
    private void setTimeView(CalendarInfo calendarInfo) {
        // Each hour cell becomes a vertical stack: the two characters of chineseHour, a "|"
        // separator, then 吉 or 凶 from isGoodTime. A name "XY" gives "X\nY\n|\n吉". chineseHour must
        // have at least two characters.
        horizontalCalendarTvTimeHint.setBackgroundResource(calendarInfo.isRed?R.drawable.round_red_bg_shape:R.drawable.round_green_bg_shape);
        for (int i = 0; i < calendarInfo.hourInfos.size(); i++) {
            HourUtils.HourInfo hourInfo = calendarInfo.hourInfos.get(i);
            TextView t = (TextView) horizontalCalendarLlTimes.getChildAt(i);
            char[] chineseHours = hourInfo.chineseHour.toCharArray();
            String format = String.format("%s\n%s\n|\n%s", chineseHours[0], chineseHours[1],
                    hourInfo.isGoodTime ? "吉" : "凶");

            format = translate(format);
            // Gold is the base color for the whole cell, and the spans below override parts of it.
            t.setTextColor(activity.getResources().getColor(R.color.txt_gold));
            SpannableString s = new SpannableString(format);
            // The current hour is recognised by its second character: a cell is current when its
            // chineseHour contains currentHour.charAt(1). A null currentHour means no cell is
            // highlighted.
            if (calendarInfo.currentHour == null ||
                    !hourInfo.chineseHour.contains(String.format("%s", calendarInfo.currentHour.charAt(1)))) {
                boolean isHourGreenOrRed = calendarInfo.isRed;
                int hourColorId = isHourGreenOrRed ? R.color.txt_red : R.color.txt_green;
                // In "X\nY\n|\n吉", offsets 1 to 3 cover the newline and Y. So only the second hour
                // character takes the day color, and the rest stays gold.
                s.setSpan(new ForegroundColorSpan(activity.getResources().getColor(hourColorId)), 1, 3, Spannable
                        .SPAN_INCLUSIVE_INCLUSIVE);
                t.setText(s);
            } else {
                // 当前时辰整段标红
                s.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.txt_red)), 0, s.length(), Spannable
                        .SPAN_INCLUSIVE_INCLUSIVE);
                t.setText(s);
            }
        }
    }


    /**
     * The image and the name come from the same index, so astroImageR and astro must stay aligned
     * entry by entry.
     */
    private void setAstroView(CalendarInfo calendarInfo) {
        int astros = getAstro(calendarInfo.solarMonth, calendarInfo.solarDay);
        // This local int named R hides the generated R class for the rest of the method. No
        // R.drawable or R.color reference can be written below this line unless the variable is
        // renamed.
        int R = astroImageR[astros];
        Bitmap bitmap = astroBitmap.get(R);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), R);
            astroBitmap.put(R, bitmap);
        }
        horizontalCalendarIvAstro.setImageBitmap(bitmap);
        // The tint is a color filter, so one cached sign bitmap serves both red and green days.
        setColorFilter(horizontalCalendarIvAstro,calendarInfo.isRed);
        String s = astro[astros];
        horizontalCalendarTvAstro.setText(translate(s));
    }

    /**
     * arr[m - 1] is the first day of month m that belongs to the next sign, and month must be 1 to
     * 12. 10 January: arr[0] is 20 and 10 < 20, so it returns 0 (摩羯座). 21 March: arr[2] is 21 and
     * 21 is not less, so it returns 3 (白羊座). 25 December: arr[11] is 22, so it returns 12, 摩羯座
     * again.
     */
    private int getAstro(int month, int day) {
        return day < arr[month - 1] ? month - 1 : month;
    }

    //八字
    private void setBaziView(CalendarInfo calendarInfo) {
        // The four pillars are shown in the order year, month, day, hour, one per line.
        horizontalCalendarTvBaziHint.setBackgroundResource(calendarInfo.isRed?R.drawable.round_red_bg_shape:R.drawable.round_green_bg_shape);
        horizontalCalendarTvBazi.setText(translate(String.format("%s\n%s\n%s\n%s",
                calendarInfo.chineseYear, calendarInfo.chineseMonth, calendarInfo.chineseDay, calendarInfo.chineseHour)));
    }

    //胎神
    private void setTaishenView(CalendarInfo calendarInfo) {
        horizontalCalendarTvTaishenHint.setBackgroundResource(calendarInfo.isRed?R.drawable.round_red_bg_shape:R.drawable.round_green_bg_shape);
        // Body location and direction are joined with no separator.
        horizontalCalendarTvTaishen.setText(translate(String.format("%s%s", calendarInfo.bodyLocation, calendarInfo.bodyDirection)));
    }

    //黄黑道
    private void setHuangheiView(CalendarInfo calendarInfo) {
        horizontalCalendarTvHuangheiHint.setBackgroundResource(calendarInfo.isRed?R.drawable.round_red_bg_shape:R.drawable.round_green_bg_shape);
        horizontalCalendarTvHuanghei.setText(translate(calendarInfo.huanghei));
    }


    //生肖+三合
    private void setShengxiaoView(CalendarInfo calendarInfo) {
        horizontalCalendarTvShengxiaoHint.setBackgroundResource(calendarInfo.isRed?R.drawable.round_red_bg_shape:R.drawable.round_green_bg_shape);
        // luckyAnimal must have at least two entries. Only the first two are shown, separated by a
        // space.
        horizontalCalendarTvShengxiao.setText(translate(String.format("%s %s", calendarInfo.luckyAnimal[0], calendarInfo.luckyAnimal[1])));
    }

    //吉神方位
    private void setJishenDirectionView(CalendarInfo calendarInfo) {
        horizontalCalendarTvJishenDirectionHint.setBackgroundResource(calendarInfo.isRed?R.drawable.round_red_bg_shape:R.drawable.round_green_bg_shape);
        // The text comes from getJiShenDirection, which drops the last entry of luckyGodInfo.
        String goodDirection = getJiShenDirection(calendarInfo.luckyGodInfo);
        horizontalCalendarTvJishenDirection.setText(translate(goodDirection));
    }

    /**
     * Writes every entry except the last two as a "name direction" line, then adds the
     * second-to-last entry's direction under the label 贵神. The last entry is never shown. With 5
     * entries: lines for 0, 1 and 2, then 贵神 with good[3].direction. An array shorter than 2 makes
     * good[length - 2] out of range.
     */
    private String getJiShenDirection(LuckyGodDirection.GoodGodExplainInfo[] good) {
        // 去掉最后一个，倒数第二个显示为贵神
        StringBuilder sb = new StringBuilder();
        for (int g = 0; g < good.length - 2; g++) {
            sb.append(good[g].name);
            sb.append(" ");
            sb.append(good[g].direction);
            sb.append("\n");
        }
        sb.append("贵神 ");
        sb.append(good[good.length - 2].direction);
        return sb.toString();
    }

    //冲煞
    private void setChongsha(CalendarInfo calendarInfo) {
        // Both clash-animal bitmaps come from CalendarInfo.getAnimalBitmap in the day's color. The
        // final boolean is the only argument that differs between the two calls.
        Bitmap shengxiaoBitmap = CalendarInfo.getAnimalBitmap(activity, calendarInfo.congAnimal1, calendarInfo.isRed, true);
        Bitmap shengxiaoBitmap2 = CalendarInfo.getAnimalBitmap(activity, calendarInfo.congAnimal2, calendarInfo.isRed, false);

        int[] ages = calendarInfo.ages;
        String age = "";
        // Only the first age is shown. An empty ages array leaves the age out, so the text is "煞"
        // plus the direction alone.
        if (ages.length > 0) {
            age += ages[0] + "岁";
        }
        horizontalCalendarIvShengxiao1.setImageBitmap(shengxiaoBitmap);
        horizontalCalendarIvShengxiao2.setImageBitmap(shengxiaoBitmap2);
        horizontalCalendarTvSxIntroduce.setText(translate(String.format("%s日冲%s",
                calendarInfo.congAnimal1, calendarInfo.congAnimal2)));
        horizontalCalendarTvSxSha.setText(translate(String.format("煞%s%s",
                calendarInfo.shaDirection, age)));
    }

    //农历
    private void setLunar(CalendarInfo calendarInfo) {
        // A leap 30-day month renders as "农历<animal>年\n闰<month>月大". A normal 29-day month drops 闰
        // and ends with 月小. The replace runs on the translated text and turns 歷 into 曆.
        horizontalCalendarTvLunarYear.setText
                (translate(String.format("农历%s年\n%s%s%s",
                        calendarInfo.animalYear,
                        calendarInfo.isLeapMonth ? "闰" : "",
                        calendarInfo.lunarMonthString,
                        calendarInfo.isLunarMonth30 ? "月大" : "月小")).replace("歷", "曆"));
        horizontalCalendarTvLunarDay.setText(translate(calendarInfo.lunarDayString));
        // The lunar day gets a red or green badge background rather than a text color.
        setBackgroundColor(horizontalCalendarTvLunarDay,calendarInfo.isRed);

    }

    //节日,节气,传统节日
    private SparseArray<List<MyFestival>> getJieri(List<MyFestival> festivals) {
        // Key 1 holds kinds 0 and 1, key 2 holds kind 5, and key 3 holds kinds 2, 3 and 4. Any
        // other kind is dropped. All three lists are created before the loop, so callers can use
        // get(k) without a null check, and a null festivals list yields three empty lists.
        SparseArray<List<MyFestival>> sparseArray = new SparseArray<>();
        sparseArray.put(1, new ArrayList<MyFestival>());//节日
        sparseArray.put(2, new ArrayList<MyFestival>());//节气
        sparseArray.put(3, new ArrayList<MyFestival>());//传统节日

        if (festivals != null)
            for (MyFestival m : festivals) {
                if (m.kind == 0 || m.kind == 1) {//节日
                    sparseArray.get(1).add(m);
                } else if (m.kind == 2 || m.kind == 3 || m.kind == 4) {//传统
                    sparseArray.get(3).add(m);
                } else if (m.kind == 5) {//节气
                    sparseArray.get(2).add(m);
                }
            }
        return sparseArray;
    }

    //背景
    private void setBackground(CalendarInfo calendarInfo) {
        // The frame follows the day's color, while the root is reset to white and timeLayout gets
        // the selector drawable again on every redraw.
        backgroundLine.setBackgroundResource(calendarInfo.isRed ? R.drawable.huangli_bg_red_shape : R.drawable.huangli_bg_green_shape);
        Drawable drawable = activity.getResources().getDrawable(R.drawable.btn_white_selector);
        timeLayout.setBackground(drawable);
        root.setBackgroundResource(R.color.white);
    }

    private void setTextColor(TextView tv,boolean isRed){
        tv.setTextColor(isRed?red:green);

    }

    private void setColorFilter(ImageView iv,boolean isRed){
        iv.setColorFilter(isRed?red:green);
    }

    /**
     * Every string shown by this class passes through MyUtil.TranslateChar with the activity as
     * context.
     */
    private String translate(String s) {
        return MyUtil.TranslateChar(s, activity);
    }

    /**
     * Used only for the lunar-day badge. It picks the red or green version of the same shape.
     */
    private void setBackgroundColor(View v, boolean isRed) {
        v.setBackgroundResource(isRed ? R.drawable.huangli_for_nongli_shape : R.drawable.huangli_for_nongli_shape_green);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Maps each festival name to its elseStr in list order. A repeated name keeps its first
     * position but takes the later elseStr. The list must be non-null, which getJieri's lists
     * always are.
     */
    private LinkedHashMap<String, String> getJieriData(List<MyFestival> festivals) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (MyFestival m : festivals) {
            map.put(m.name, m.elseStr);
        }
        return map;
    }

    /**
     * Builds the 干支五行 dialog content as title-to-text entries in display order: stem and branch
     * elements, nayin, the 28 mansions, the 12 gods, then 彭祖. Titles are filled-in format strings,
     * so two equal titles would merge into one entry.
     */
    private LinkedHashMap<String, String> getCenterData(Context c, SuperDay s) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Stem (char 0) and branch (char 1) of getChineseDay, each with its element, fill the
        // placeholders of tg_dz_ele. The explanation string also gets the full day pair first.
        String title = String.format(c.getString(R.string.tg_dz_ele),
                String.format("%s", s.getChineseDay().charAt(0)), s.getTianGanElement(),
                String.format("%s", s.getChineseDay().charAt(1)), s.getDiziElement());
        String content = String.format(c.getString(R.string.tg_dz_ele_explain),
                s.getChineseDay(),
                String.format("%s", s.getChineseDay().charAt(0)), s.getTianGanElement(),
                String.format("%s", s.getChineseDay().charAt(1)), s.getDiziElement());


        map.put(title, content);
        title = String.format(c.getString(R.string.nayinwuxin), s.getNaYin(c));
        content = String.format(c.getString(R.string.nayinwuxin_explain), s.getNaYin(c));
        map.put(title, content);
        title = String.format(c.getString(R.string.su28), s.getAnimal28());


        // The content is the general 廿八宿 explanation, a blank line, then the explanation of this
        // day's mansion, looked up as the name plus 宿.
        content = String.format("%s\n\n%s宿：%s",
                NameExplainUtils.getTermExplain("廿八宿", c).explain,
                s.getAnimal28(),
                NameExplainUtils.getTermExplain(String.format("%s宿", s.getAnimal28()), c).explain
        );
        map.put(title, content);

        title = String.format(c.getString(R.string.god12), s.getGod12(c));
        // Same pattern for 建除十二神: the general text, a blank line, then the day's god looked up as
        // the god plus 日.
        content = String.format("%s\n\n%s日：%s",
                NameExplainUtils.getTermExplain("建除十二神", c).explain
                , s.getGod12(c),
                NameExplainUtils.getTermExplain(s.getGod12(c) + "日", c).explain);

        map.put(title, content);
        String pengzu = PengZu.getPengZu(s.getGod12(c), R.raw.pengzu, c);

        // The title is the pengzu label with its full-width colon removed. The content is the
        // fixed pengzu_explain text, a blank line, then the looked-up text after TranslateChar.
        map.put(c.getString(R.string.pengzu).replace("：", ""),
                String.format("%s\n\n%s",
                        c.getString(R.string.pengzu_explain), MyUtil.TranslateChar(pengzu, c)));
        return map;
    }

    /**
     * A single entry: the title joins the baby-god location and direction, and the content comes
     * from the baby_god_location raw resource.
     */
    private LinkedHashMap<String, String> getTaishenData(Context c, SuperDay s) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        String title = String.format("%s%s", s.getBabyGodLocation(c), s.getBabyGodDirection(c));
        String content = s.getBabyGodDes(R.raw.baby_god_location, c);
        map.put(title, content);
        return map;
    }

    /**
     * A single entry for the 三合 animals, filled with the first two values of getLuckyAnimal3().
     */
    private LinkedHashMap<String, String> getShengxiaoData(Context c, SuperDay s) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(c.getString(R.string.sanhe_shengxiao),
                String.format(c.getString(R.string.sanhe_sx_explain),
                        s.getLuckyAnimal3()[0], s.getLuckyAnimal3()[1]));
        return map;
    }

    /**
     * Puts a title row, then four pillar rows whose value is part of the key and whose content is
     * empty, then 彭祖 looked up by the day stem. Any exception is swallowed, so the dialog gets
     * whatever entries were added before the failure, possibly none.
     */
    private LinkedHashMap<String, String> getBaziData(Context c, SuperDay s) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        try {
            map.put(c.getString(R.string.calendar_jinribazi), c.getString(R.string.today_bazi));
            map.put(c.getString(R.string.calendar_nianzhu) + ":" + s.getChineseYear(), "");
            map.put(String.format("%s:%s", c.getString(R.string.calendar_yuezhu), s.getChineseMonth()), "");
            map.put(String.format("%s:%s", c.getString(R.string.calendar_rizhu), s.getChineseDay()), "");
            map.put(String.format("%s:%s", c.getString(R.string.calendar_shizhu), s.getChineseHour()), "");
            String pengzu = PengZu.getPengZu("" + s.getChineseDay().charAt(0), R.raw.pengzu, c);
            map.put(c.getString(R.string.pengzu).replace("：", ""),
                    MyUtil.TranslateChar(pengzu, c));
        } catch (Exception ex) {
        }
        return map;
    }

    /**
     * Always two entries: the intro, then the day's yellow/black name. IsGoodYellowBlack chooses
     * the yellow or black title template, and both branches use the same explanation lookup.
     */
    private LinkedHashMap<String, String> getHuangheidaoData(Context c, SuperDay s) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        String title = c.getString(R.string.calendar_huangheidao);
        String contentt = c.getString(R.string.huangheidao_explain);
        map.put(title, contentt);
        if (YellowBlack.IsGoodYellowBlack(s.getDayYellowBlack(c))) {
            title = String.format(c.getString(R.string.huangheidao_yellow), s.getDayYellowBlack(c));
            contentt = NameExplainUtils.getTermExplain(s.getDayYellowBlack(c), c).explain;
            map.put(title, contentt);
        } else {
            title = String.format(c.getString(R.string.huangheidao_black), s.getDayYellowBlack(c));
            contentt = NameExplainUtils.getTermExplain(s.getDayYellowBlack(c), c).explain;
            map.put(title, contentt);
        }
        return map;
    }

    /**
     * One entry per 忌 item in getJiList order, each explained from the new_yi_ji raw resource.
     * Duplicate items collapse into one entry.
     */
    private LinkedHashMap<String, String> getJiData(Context c, SuperDay s) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        List<String> ji = s.getJiList();
        for (String t : ji) {
            String des = NameExplainUtils.getYiJiExplain(t, R.raw.new_yi_ji, c).explain;
            map.put(t, des);
        }

        return map;
    }

    /**
     * Same as getJiData, for the 宜 list.
     */
    private LinkedHashMap<String, String> getYiData(Context c, SuperDay s) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        List<String> yi = s.getYiList();
        for (String yiTitle : yi) {
            String des = NameExplainUtils.getYiJiExplain(yiTitle, R.raw.new_yi_ji, c).explain;
            map.put(yiTitle, des);
        }
        return map;
    }

    /**
     * One entry per good-god name with its term explanation, in list order. Duplicate names
     * collapse into one entry.
     */
    private LinkedHashMap<String, String> getJishenData(Context c, SuperDay s) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        List<String> jishens = s.getGoodGodList();
        for (String title : jishens) {
            String teacher = NameExplainUtils.getTermExplain(title, c).explain;
            map.put(title, teacher);
        }
        return map;
    }

    /**
     * Same as getJishenData, for the bad-god list.
     */
    private LinkedHashMap<String, String> getXiongshenData(Context c, SuperDay s) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        List<String> badGodList = s.getBadGodList();
        for (String title : badGodList) {
            String teacher = NameExplainUtils.getTermExplain(title, c).explain;
            map.put(title, teacher);
        }
        return map;
    }

    /**
     * Builds the lunar dialog in order: intro, lunar day, animal year, month size, then moon
     * phase.
     */
    private LinkedHashMap<String, String> getLunalData(Context c, SuperDay s) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        String title = activity.getString(R.string.calendar_lunar);
        String explain = activity.getString(R.string.calendar_lunar_explain);
        map.put(title, explain);
        boolean twenti = false;
        // A value of 20 to 29 from getXdate().getDay() appends the explain_twenti text to the
        // day's explanation. 19 and 30 do not.
        if (s.getXdate().getDay() >= 20 && s.getXdate().getDay() < 30)
            twenti = true;
        title = s.getLunarDay();
        explain = String.format("%s%s", String.format(activity.getString(R.string.calendar_lunar_day_explain)
                , s.getLunarDay()), twenti ? activity.getString(R.string.explain_twenti) : "");
        map.put(title, explain);
        title = String.format("%s年", s.getAnimalYear());
        // Placeholders: the full year pair, its second character, then the animal twice.
        // getChineseYear must have at least two characters.
        explain = String.format(activity.getString(R.string.calendar_lunar_year),
                s.getChineseYear(), "" + s.getChineseYear().charAt(1),
                s.getAnimalYear(), s.getAnimalYear());
        map.put(title, explain);
        // 月大 and "三十天" go with isMonth30(); otherwise the title uses 月小 and the text "二十九天".
        title = s.getLunarMonth() + (s.isMonth30() ? "月大" : "月小");
        explain = String.format(activity.getString(R.string.calendar_lunar_month_explain),
                title, s.isMonth30() ? "三十天" : "二十九天");
        map.put(title, explain);
        String moon = s.getMoon();
        title = String.format("月相：%s", moon);
        // The phase entry is the fixed intro text, a blank line, then the explanation for the
        // phase name.
        explain = String.format("%s\n\n%s",
                c.getResources().getString(R.string.txt_more_yuexiang),
                NameExplainUtils.getTermExplain(moon, c).explain);
        map.put(title, explain);
        return map;
    }


    /**
     * Click handler for one view, tied to the day it was created for. Every caller passes
     * calendarInfo.isRed as isRed. The dialog fields belong to this listener instance only.
     */
    private class Onclick implements View.OnClickListener {
        private CalendarInfo calendarInfo;
        private boolean isRed;
        private BasicDialog basicDialog;
        private AstroDialog astroDialog;

        Onclick(CalendarInfo calendarInfo, boolean isRed) {
            this.calendarInfo = calendarInfo;
            this.isRed = isRed;
        }

        @Override
        public void onClick(View v) {
            try {
                // Dispatches on the view id. Each case logs an analytics event through
                // MobclickAgent (the three festival cases do not), then either replaces this
                // listener's dialog or starts an activity.
                switch (v.getId()) {
                    case R.id.lunar_layout://农历
                        MobclickAgent.onEventValue(activity, "nongli", null, 1);
                        // The previous dialog is dismissed before a new one is created, so this
                        // listener never has two of its BasicDialogs on screen.
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        // Only this case passes the moon name as an extra constructor argument.
                        basicDialog = new BasicDialog(activity,
                                activity.getString(R.string.calendar_lunar),
                                getLunalData(activity, calendarInfo.superDay),
                                isRed,
                                calendarInfo.superDay.getMoon());
                        basicDialog.show();
                        break;
                    case R.id.time_layout://时辰运势
                        MobclickAgent.onEventValue(activity, "shichen", null, 1);
                        Intent intent = new Intent();
                        intent.setClass(activity, AcTimeLuck.class);
                        // AcTimeLuck must read these exact extra keys. Renaming a key on either
                        // side breaks the hand-off.
                        intent.putExtra("predictor.calendar.SuperDay", calendarInfo.superDay);
                        intent.putExtra("predictor.calendar.ui.AcTimeLuck.isRed", isRed);
                        activity.startActivity(intent);
                        break;
                    case R.id.horizontal_calendar_tv_jishen://吉神
                        MobclickAgent.onEventValue(activity, "jinrijishen", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                activity.getString(R.string.calendar_jinrijishen),
                                getJishenData(activity, calendarInfo.superDay),
                                isRed);
                        basicDialog.show();

                        break;
                    case R.id.constellation_layout:// 星座
                        MobclickAgent.onEventValue(activity, "xingzuo", null, 1);
                        if (astroDialog != null) {
                            astroDialog.dismiss();
                        }
                        // AstroDialog receives the whole CalendarInfo rather than the SuperDay
                        // alone.
                        astroDialog = new AstroDialog(activity, calendarInfo);
                        astroDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_taishen://胎神
                        MobclickAgent.onEventValue(activity, "jinritaishen", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                activity.getString(R.string.calendar_jinritaishen),
                                getTaishenData(activity, calendarInfo.superDay),
                                isRed);
                        basicDialog.show();
                        break;
                    case R.id.yellow_layout://黄黑道
                        MobclickAgent.onEventValue(activity, "huangheidao", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                activity.getString(R.string.calendar_huangheidao),
                                getHuangheidaoData(activity, calendarInfo.superDay),
                                isRed);
                        basicDialog.show();
                        break;

                    case R.id.horizontal_calendar_tv_yi:// 今日宜
                        MobclickAgent.onEventValue(activity, "yi", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        // The trailing true chooses a different BasicDialog constructor than the
                        // plain four-argument one; only the 宜 and 忌 cases pass it.
                        basicDialog = new BasicDialog(activity,
                                "今日" + activity.getString(R.string.calendar_yi),
                                getYiData(activity, calendarInfo.superDay),
                                isRed, true);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_jishen_direction://吉神方位
                        MobclickAgent.onEventValue(activity, "jinshenfangwei", null, 1);
                        // The key here is the bare "SuperDay", unlike the qualified key used in
                        // the time and chongsha cases, so AcJiShenDirection must read exactly this
                        // name.
                        Intent intentss = new Intent(activity, AcJiShenDirection.class);
                        intentss.putExtra("SuperDay", calendarInfo.superDay);
                        activity.startActivity(intentss);
                        break;
                    case R.id.horizontal_calendar_tv_xiongshen://凶神
                        MobclickAgent.onEventValue(activity, "jinrixiongshen", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                activity.getString(R.string.calendar_jinrixiongshen),
                                getXiongshenData(activity, calendarInfo.superDay),
                                isRed);
                        basicDialog.show();
                        break;
                    case R.id.tiangan_layout://干支
                        MobclickAgent.onEventValue(activity, "tiangandizhi", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                "干支五行",
                                getCenterData(activity, calendarInfo.superDay),
                                isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_ll_jgfx://九宫飞星
                        MobclickAgent.onEventValue(activity, "jgfx", null, 1);
                        Intent intent1 = new Intent(activity, AcNineNumber.class);
                        // AcNineNumber receives the SuperDay under "date" and the color flag under
                        // "isred".
                        intent1.putExtra("date", calendarInfo.superDay);
                        intent1.putExtra("isred", isRed);
                        activity.startActivity(intent1);
                        break;
                    case R.id.horizontal_calendar_tv_bazi:// 八字
                        MobclickAgent.onEventValue(activity, "jinribazi", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                activity.getString(R.string.calendar_jinribazi),
                                getBaziData(activity, calendarInfo.superDay), isRed, 0);
                        basicDialog.show();

                        break;


                    case R.id.animal_layout://生肖
                        MobclickAgent.onEventValue(activity, "shengxiao", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                activity.getString(R.string.calendar_xinyunshengxiao),
                                getShengxiaoData(activity, calendarInfo.superDay),
                                isRed);
                        basicDialog.show();
                        break;
                    case R.id.chongsha_layout://冲煞
                        MobclickAgent.onEventValue(activity, "chongsha", null, 1);
                        Intent chongshaIntent = new Intent(activity, AcChongSha.class);
                        chongshaIntent.putExtra("predictor.calendar.ui.AcChongSha.isRed", isRed);
                        // AcChongSha receives the color flag, the XDate and the SuperDay, each
                        // under its own qualified key.
                        chongshaIntent.putExtra("predictor.calendar.XDate", calendarInfo.xDate);
                        chongshaIntent.putExtra("predictor.calendar.SuperDay", calendarInfo.superDay);
                        activity.startActivity(chongshaIntent);

                        break;
                    case R.id.horizontal_calendar_tv_jieri://节日
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        // The three festival cases share the title 节日神诞 and differ only in the
                        // getJieri key they read: 1 for festivals, 2 for solar terms, 3 for
                        // traditional ones. Each tap regroups calendarInfo.festivals rather than
                        // reusing the header's grouping.
                        basicDialog = new BasicDialog(activity,
                                "节日神诞",
                                getJieriData(getJieri(calendarInfo.festivals).get(1)), isRed);
                        basicDialog.show();

                        break;
                    case R.id.horizontal_calendar_tv_jieqi://节气
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                "节日神诞",
                                getJieriData(getJieri(calendarInfo.festivals).get(2)), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_tradition:// 传统节日
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                "节日神诞",
                                getJieriData(getJieri(calendarInfo.festivals).get(3)), isRed);
                        basicDialog.show();

                        break;
                    case R.id.horizontal_calendar_tv_ji://忌
                        MobclickAgent.onEventValue(activity, "ji", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity,
                                "今日" + activity.getString(R.string.calendar_ji),
                                getJiData(activity, calendarInfo.superDay),
                                isRed, true);
                        basicDialog.show();
                        break;
                }


            } catch (Exception ex) {
                // Any exception from building data, opening a dialog or starting an activity is
                // printed and swallowed, so the failed tap shows nothing new.
                ex.printStackTrace();
            }
        }


    }

}
