/*
 * Shows one calendar day per RecyclerView row across a fixed range of dates. With the
 * Activity-only constructor, the range runs from the first day of 1905 to the last day of 2045.
 * onBindViewHolder turns the row position into a date, asks CalendarInfo for that day's data, and
 * runs a chain of set...View helpers. Each helper fills one section, colours it red or green from
 * CalendarInfo.isRed, and passes every displayed string through MyUtil.TranslateChar. Each
 * tappable view then gets a new Onclick, which dispatches on the view id: it either opens a
 * BasicDialog or AstroDialog filled by one of the get...Data builders, or starts a detail Activity
 * with the day's SuperDay as an extra. Digit bitmaps are cached in a static SparseArray shared by
 * every adapter; zodiac bitmaps are cached per adapter.
 */
package predictor.calendar.horizontal_viewpager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;

/**
 * The item count comes from count, not from datas. Position p always means p days after the first
 * day of 1905.
 */
public class NewAdapter extends RecyclerView.Adapter<NewAdapter.VHolder> {
    private List<CalendarInfo> datas;
    private Activity activity;
    /**
     * Sign names indexed by getAstro's result, 0 to 12. Index 0 and index 12 hold the same name,
     * so early January and late December reach it without any wrap-around arithmetic.
     */
    public static String[] astro = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * Digit bitmaps keyed by drawable id. Being static, the cache outlives any single adapter, and
     * each bitmap is decoded through the resources of whichever activity first asked for that
     * digit.
     */
    private static final SparseArray<Bitmap> numBitmap = new SparseArray<>();
    /**
     * Format used for the star values and the small circled day number. The values passed to it
     * must be integers, or String.format throws.
     */
    private String intFormat = "%d";
    /**
     * Row count. Only the Activity-only constructor sets it; with the other constructor it stays
     * zero.
     */
    private int count;
    /**
     * ARGB colours used by setTextColor and setColorFilter. isRed selects red, and anything else
     * gets green.
     */
    private int green = 0xff0d753a;
    private int red = 0xffd01716;
    //获得图标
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
            R.drawable.ic_cquarius_re
    };

    /**
     * Digit drawables indexed by digit value, so numR[d] is the image for digit d from 0 to 9.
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
     * One entry per month, index 0 for January. getAstro compares the day of month against it:
     * days before the entry get the earlier sign index, and days on or after it get the later one.
     */
    private int[] signStartDays = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Zodiac icon bitmaps keyed by drawable id. Unlike numBitmap, this cache belongs to one
     * adapter instance.
     */
    private SparseArray<Bitmap> astroBitmap = new SparseArray<>();

    /**
     * Computes the row count as the inclusive number of days between the two bounds. Both
     * Calendars come from getInstance and only their date fields are overwritten.
     */
    public NewAdapter(Activity activity) {
        this.activity = activity;
        Calendar calendar = Calendar.getInstance();
        calendar.set(1905, 0, 1);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(2045, 11, 31);
        // DateUtils.daysBetween gives the difference between the two days, and the +1 counts the
        // last day as a row too.
        count = DateUtils.daysBetween(calendar.getTime(), calendar1.getTime()) + 1;
    }

    /**
     * Stores datas and activity only. count keeps its default of zero, so an adapter built this
     * way reports no rows.
     */
    public NewAdapter(List<CalendarInfo> datas, Activity activity) {
        this.datas = datas;
        this.activity = activity;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the row takes its layout params from the parent,
        // but RecyclerView itself attaches the view.
        View view = LayoutInflater.from(activity).inflate(R.layout.recyclerview_item, parent, false);
        VHolder vHolder = new VHolder(view);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        // Rebuilds the same base day as the constructor. Position 0 is that day, and position 365
        // lands on the first day of 1906 because 1905 has 365 days.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1905, 0, 1);
        Date date = DateUtils.addDays(calendar.getTime(), position);
        // When CalendarInfo returns null, nothing below runs and the holder keeps whatever a
        // previous bind left in its views.
        CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(activity, date);
        if (calendarInfo != null) {
            // Each helper writes its own separate set of views, so their order does not change the
            // result.
            setHeadView(holder, calendarInfo);
            setBackground(holder, calendarInfo);
            setLunar(holder, calendarInfo);
            setChongsha(holder, calendarInfo);
            setJishenDirectionView(holder, calendarInfo);
            setShengxiaoView(holder, calendarInfo);
            setHuangheiView(holder, calendarInfo);
            setBaziView(holder, calendarInfo);
            setTaishenView(holder, calendarInfo);
            setAstroView(holder, calendarInfo);
            setTimeView(holder, calendarInfo);
            setJiXiongshenView(holder, calendarInfo);
            setYiJiView(holder, calendarInfo);
            setJgfxView(holder, calendarInfo);
            setTianganView(holder, calendarInfo);

            // New listeners are built on every bind so each one carries the CalendarInfo of the
            // row's current day. A view keeps only its latest listener, so a recycled holder never
            // keeps a listener for an older day.
            holder.lunarLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.timeLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.constellationLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.horizontalCalendarTvJishen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.horizontalCalendarTvTaishen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.yellowLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.horizontalCalendarTvYi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.horizontalCalendarTvJishenDirection.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.horizontalCalendarLlJgfx.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.tianganLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.horizontalCalendarTvJi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.horizontalCalendarTvXiongshen.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.horizontalCalendarTvBazi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.animalLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.chongshaLayout.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.horizontalCalendarTvJieri.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.horizontalCalendarTvJieqi.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
            holder.horizontalCalendarTvTradition.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));

        } else {
            System.out.println("CalendarInfoDateAdapter\t\t数据为NULL\n");

        }

    }


    /**
     * Fills the header: the weekday, the day number as one or two digit images, the holiday badge,
     * an optional festival image that replaces the digits, and three festival text lines grouped
     * by getJieri.
     */
    private void setHeadView(VHolder holder, CalendarInfo calendarInfo) {
        holder.horizontalCalendarTvWeek.setText(translate(calendarInfo.weekString));
        String day = String.valueOf(calendarInfo.solarDay);
        holder.horizontalCalendarIvNum1.setVisibility(View.VISIBLE);
        holder.horizontalCalendarIvNum2.setVisibility(View.VISIBLE);
        // Days 1 to 9 have one digit: day 7 shows numR[7] and hides the second image. Day 25 is
        // split into 2 and 5 for the two images.
        if (day.length() < 2) {
            holder.horizontalCalendarIvNum2.setVisibility(View.GONE);
            int d = Integer.parseInt(day);
            holder.horizontalCalendarIvNum1.setImageBitmap(getNumBitmap(numR[d]));
        } else {
            // substring takes the tens and units characters. solarDay is assumed never to exceed
            // two digits, since only two images exist.
            int sd1 = Integer.parseInt(day.substring(0, 1));
            int sd2 = Integer.parseInt(day.substring(1, 2));
            holder.horizontalCalendarIvNum1.setImageBitmap(getNumBitmap(numR[sd1]));
            holder.horizontalCalendarIvNum2.setImageBitmap(getNumBitmap(numR[sd2]));
        }

        // Both digit images are tinted even when the second one is hidden, so showing it again on
        // a later bind needs no separate tint step.
        setColorFilter(holder.horizontalCalendarIvNum1, calendarInfo.isRed);
        setColorFilter(holder.horizontalCalendarIvNum2, calendarInfo.isRed);
        // A null holiday hides the badge. Otherwise isHoliday chooses between two drawable pairs,
        // and isRed picks the red or green member of that pair.
        if (calendarInfo.holiday == null) {
            holder.horizontalCalendarIvHoliday.setVisibility(View.GONE);
        } else {
            holder.horizontalCalendarIvHoliday.setVisibility(View.VISIBLE);
            holder.horizontalCalendarIvHoliday.setImageResource(calendarInfo.holiday.isHoliday ? (calendarInfo.isRed ? R.drawable.xiu_re : R.drawable.xiu_gr) : (calendarInfo.isRed ? R.drawable.ban_re : R.drawable.ban_gr));
        }
        // Both start hidden, so a recycled holder that showed a festival before does not keep it
        // when festivalImage is 0.
        holder.horizontalCalendarTvSmall.setVisibility(View.GONE);
        holder.horizontalCalendarIvFestival.setVisibility(View.GONE);
        if (calendarInfo.festivalImage == 0) {
            holder.horizontalCalendarIvFestival.setVisibility(View.GONE);
        } else {
            // With a festival image, the digit images give way to it, and the day number moves
            // into the small circled text.
            holder.horizontalCalendarIvNum1.setVisibility(View.GONE);
            holder.horizontalCalendarIvNum2.setVisibility(View.GONE);
            holder.horizontalCalendarTvSmall.setVisibility(View.VISIBLE);
            holder.horizontalCalendarIvFestival.setVisibility(View.VISIBLE);
            // Glide loads festivalImage as a drawable resource id into the image view.
            Glide.with(activity).load(calendarInfo.festivalImage).into(holder.horizontalCalendarIvFestival);
            // The circle background follows isRed, matching the tint the digits would have had.
            holder.horizontalCalendarTvSmall.setText(String.format(intFormat, calendarInfo.solarDay));
            holder.horizontalCalendarTvSmall.setBackgroundResource(calendarInfo.isRed ? R.drawable.red_circle_bg_shape : R.drawable.green_circle_bg_shape);
        }

        StringBuilder stringBuilderJieri = new StringBuilder();
        StringBuilder stringBuilderTradition = new StringBuilder();
        // getJieri always holds keys 1, 2 and 3, so none of the three get calls returns null.
        SparseArray<List<MyFestival>> array = getJieri(calendarInfo.festivals);
        List<MyFestival> list = array.get(1);
        // Each name is prefixed with a line break, and replaceFirst later removes only the first
        // one. For example, names A and B build "\nA\nB", which becomes "A\nB".
        for (MyFestival festival : list) {
            stringBuilderJieri.append("\n");
            stringBuilderJieri.append(festival.name);
        }
        // only the last solar term is shown
        String jieqiName = "";
        list = array.get(2);
        for (MyFestival festival : list) {
            // Each pass overwrites jieqiName, so two solar-term entries keep only the second. With
            // none, the text stays empty and the view shows nothing.
            jieqiName = "\n" + festival.name;
        }
        list = array.get(3);
        for (MyFestival festival : list) {
            stringBuilderTradition.append("\n");
            stringBuilderTradition.append(festival.name);
        }


        // replaceFirst treats "\n" as a regular expression, and it matches the literal line break.
        StringBuilder jieri = new StringBuilder(stringBuilderJieri.toString().replaceFirst("\n", ""));
        String jieqi = jieqiName.replaceFirst("\n", "");
        StringBuilder tradition = new StringBuilder(stringBuilderTradition.toString().replaceFirst("\n", ""));

        holder.horizontalCalendarTvJieri.setText(translate(jieri.toString()));
        holder.horizontalCalendarTvJieqi.setText(translate(jieqi));
        holder.horizontalCalendarTvTradition.setText(translate(tradition.toString()));

        // Only the weekday text is coloured here; the digits were tinted through setColorFilter
        // above.
        setTextColor(holder.horizontalCalendarTvWeek, calendarInfo.isRed);
    }

    /**
     * Decodes a digit drawable once, then serves it from the static cache. The same Bitmap object
     * goes into every holder that shows that digit.
     */
    private Bitmap getNumBitmap(int resId) {
        Bitmap bitmap = numBitmap.get(resId);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
            numBitmap.put(resId, bitmap);
        }
        return bitmap;
    }

    private void setTianganView(VHolder holder, CalendarInfo calendarInfo) {
        // getChineseDay is read as at least two characters: character 0 fills the stem value and
        // character 1 the branch value. A shorter string would throw
        // StringIndexOutOfBoundsException.
        holder.horizontalCalendarTvTianGanVal.setText(MyUtil.TranslateChar(calendarInfo.superDay.getChineseDay().charAt(0) + "", activity));
        holder.horizontalCalendarTvDizhiVal.setText(MyUtil.TranslateChar(calendarInfo.superDay.getChineseDay().charAt(1) + "", activity));
        holder.horizontalCalendarTvNaYinEle.setText(MyUtil.TranslateChar(calendarInfo.superDay.getNaYin(activity), activity));
        holder.horizontalCalendarTvSu28Val.setText(MyUtil.TranslateChar(calendarInfo.superDay.getAnimal28(), activity));
        holder.horizontalCalendarTvGod12Val.setText(MyUtil.TranslateChar(calendarInfo.superDay.getGod12(activity), activity));
        // Both element lines get the same prefix, one by concatenation and one through a format;
        // the output is identical.
        holder.horizontalCalendarTvTianGanEle.setText(MyUtil.TranslateChar("属" + calendarInfo.superDay.getTianGanElement(), activity));
        holder.horizontalCalendarTvDizhiEle.setText(MyUtil.TranslateChar(String.format("属%s", calendarInfo.superDay.getDiziElement()), activity));
        // The fixed labels are translated on every bind as well, so a change in translation
        // setting shows up on the next bind.
        holder.horizontalCalendarTvTiangan.setText(MyUtil.TranslateChar("天    干", activity));
        holder.horizontalCalendarTvDizhi.setText(MyUtil.TranslateChar("地    支", activity));
        holder.horizontalCalendarTvNaYin.setText(MyUtil.TranslateChar("纳    音", activity));
        holder.horizontalCalendarTvSu28.setText(MyUtil.TranslateChar("廿 八 宿", activity));
        holder.horizontalCalendarTvGod12.setText(MyUtil.TranslateChar("十 二 神", activity));
        // Only the value views are coloured. The labels and the stem and branch element texts keep
        // their layout colour, while the NaYin element text is coloured.
        setTextColor(holder.horizontalCalendarTvTianGanVal, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvDizhiVal, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvSu28Val, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvGod12Val, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvNaYinEle, calendarInfo.isRed);

    }

    /**
     * Reads stars as a 3 by 3 array in row-major order: stars[r][c] goes to Star number 3r+c+1, so
     * stars[1][2] fills Star6. Every row must have three entries.
     */
    private void setJgfxView(VHolder holder, CalendarInfo calendarInfo) {
        holder.horizontalCalendarLlJgfx.setBackgroundResource(calendarInfo.isRed ? R.drawable.jgfxt_re : R.drawable.jgfxt_gr);
        holder.horizontalCalendarTvStar1.setText(String.format(intFormat, calendarInfo.stars[0][0].value));
        holder.horizontalCalendarTvStar2.setText(String.format(intFormat, calendarInfo.stars[0][1].value));
        holder.horizontalCalendarTvStar3.setText(String.format(intFormat, calendarInfo.stars[0][2].value));
        holder.horizontalCalendarTvStar4.setText(String.format(intFormat, calendarInfo.stars[1][0].value));
        holder.horizontalCalendarTvStar5.setText(String.format(intFormat, calendarInfo.stars[1][1].value));
        holder.horizontalCalendarTvStar6.setText(String.format(intFormat, calendarInfo.stars[1][2].value));
        holder.horizontalCalendarTvStar7.setText(String.format(intFormat, calendarInfo.stars[2][0].value));
        holder.horizontalCalendarTvStar8.setText(String.format(intFormat, calendarInfo.stars[2][1].value));
        holder.horizontalCalendarTvStar9.setText(String.format(intFormat, calendarInfo.stars[2][2].value));
        setTextColor(holder.horizontalCalendarTvStar1, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar2, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar3, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar4, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar5, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar6, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar7, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar8, calendarInfo.isRed);
        setTextColor(holder.horizontalCalendarTvStar9, calendarInfo.isRed);
    }

    private void setYiJiView(VHolder holder, CalendarInfo calendarInfo) {
        // The yi and ji tips share one drawable, chosen by isRed.
        holder.horizontalCalendarTvYiTip.setBackgroundResource(calendarInfo.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        holder.horizontalCalendarTvYi.setText(translate(getYiJiString(calendarInfo.yiList)));
        holder.horizontalCalendarTvJiTip.setBackgroundResource(calendarInfo.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        holder.horizontalCalendarTvJi.setText(translate(getYiJiString(calendarInfo.jiList)));
    }

    /**
     * Turns a list of items into at most four display lines. Two items share a line when the
     * joined text, space included, is shorter than six characters; otherwise the first item stands
     * alone. An empty list returns an empty string.
     */
    private String getYiJiString(List<String> list) {
        List<String> result = new ArrayList<>();

        // pair two short items per line; a pair that is too long keeps only the first item
        for (int i = 0; i < list.size(); i += 2) {
            // An odd item left at the end makes list.get(i + 1) throw, and the catch then adds
            // that item alone. For example, [A, B, C] gives "A B" and then "C".
            try {
                String name1 = list.get(i);
                String name2 = list.get(i + 1);
                String name = name1 + " " + name2;
                // A pair of six or more characters is split. Only name1 is added, and i-- combined
                // with i += 2 makes the next step start at name2. For example, "ab" and "cdef"
                // join to seven characters, so "ab" is added and "cdef" is taken up again on the
                // next pass.
                if (name.length() >= 6) {
                    result.add(list.get(i));
                    i--;
                } else {
                    result.add(name);
                }
            } catch (Exception e) {
                result.add(list.get(i));
            }
        }
        StringBuilder builder = new StringBuilder();
        // Every line gets a leading break that replaceFirst removes later, as in the header
        // festival text.
        for (int i = 0; i < result.size(); i++) {
            String name = result.get(i);
            builder.append("\n");
            builder.append(name);
            if (i >= 3) {
                break;
            }
        }
        StringBuilder sb = new StringBuilder(builder.toString().replaceFirst("\n", ""));
        // A single line gets a trailing line break, so one result still produces two lines of
        // text.
        if (result.size() == 1) {
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Lists the good gods and then the bad gods, each as up to four names, one per line. An empty
     * list shows the fixed text 无 instead.
     */
    private void setJiXiongshenView(VHolder holder, CalendarInfo calendarInfo) {

        holder.horizontalCalendarTvJishenHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        StringBuilder builder = new StringBuilder();

        // The break after index 3 caps the output at four names, as in getYiJiString.
        for (int i = 0; i < calendarInfo.jishens.size(); i++) {
            builder.append("\n");
            builder.append(calendarInfo.jishens.get(i));
            if (i >= 3) {
                break;
            }
        }
        StringBuilder jishen = new StringBuilder(builder.toString().replaceFirst("\n", ""));


        // The emptiness check runs on the joined text before translation.
        holder.horizontalCalendarTvJishen.setText(translate("".equals(jishen.toString()) ? "无" : jishen.toString()));


        // The bad gods repeat the same steps with their own hint view and list.
        holder.horizontalCalendarTvXiongshenHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        builder = new StringBuilder();
        for (int i = 0; i < calendarInfo.xiongshens.size(); i++) {
            builder.append("\n");
            builder.append(calendarInfo.xiongshens.get(i));
            if (i >= 3) {
                break;
            }
        }
        StringBuilder xiong = new StringBuilder(builder.toString().replaceFirst("\n", ""));

        holder.horizontalCalendarTvXiongshen.setText(translate("".equals(xiong.toString()) ? "无" : xiong.toString()));
    }

    /**
     * Writes each entry of hourInfos into the child at the same index of
     * horizontalCalendarLlTimes. The container therefore needs at least as many TextView children
     * as there are entries.
     */
    private void setTimeView(VHolder holder, CalendarInfo calendarInfo) {
        holder.horizontalCalendarTvTimeHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        for (int i = 0; i < calendarInfo.hourInfos.size(); i++) {
            HourUtils.HourInfo hourInfo = calendarInfo.hourInfos.get(i);
            // A child that is not a TextView would fail this cast.
            TextView tv = (TextView) holder.horizontalCalendarLlTimes.getChildAt(i);
            // The first two characters of chineseHour go on separate lines, followed by a bar and
            // then 吉 or 凶 depending on isGoodTime. chineseHour must have at least two characters.
            char[] c = hourInfo.chineseHour.toCharArray();
            String str = translate(String.format("%s\n%s\n|\n%s", c[0], c[1], hourInfo.isGoodTime ? "吉" : "凶"));
            // Gold is the base colour. The spans below override all of the text or part of it.
            tv.setTextColor(activity.getResources().getColor(R.color.txt_gold));
            SpannableString sp = new SpannableString(str);
            // the current hour is highlighted entirely in red
            if (calendarInfo.currentHour != null && hourInfo.chineseHour.contains(String.format("%s", calendarInfo.currentHour.charAt(1)))) {
                sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.txt_red)), 0, sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv.setText(sp);
            } else {
                // Otherwise only indices 1 and 2 take the day's red or green; in the untranslated
                // text these are the first line break and the second character. The rest stays
                // gold.
                int c1 = !calendarInfo.isRed ? R.color.txt_green : R.color.txt_red;
                sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(c1)), 1, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv.setText(sp);
            }
        }
    }

    /**
     * Maps the solar month and day to one index and uses it for both the icon in astroImageR and
     * the name in astro, so those two arrays must stay aligned.
     */
    private void setAstroView(VHolder holder, CalendarInfo calendarInfo) {
        int resId = getAstro(calendarInfo.solarMonth, calendarInfo.solarDay);
        int astroImage = astroImageR[resId];
        // Decodes each zodiac icon once per adapter and reuses it afterwards.
        Bitmap bitmap = astroBitmap.get(astroImage);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), astroImage);
            astroBitmap.put(astroImage, bitmap);
        }
        holder.horizontalCalendarIvAstro.setImageBitmap(bitmap);
        setColorFilter(holder.horizontalCalendarIvAstro, calendarInfo.isRed);
        holder.horizontalCalendarTvAstro.setText(translate(astro[resId]));

    }

    /**
     * Returns 0 to 12 from a month numbered 1 to 12. The result is the month number when the day
     * is on or after that month's signStartDays entry, and one less otherwise. For example, 10
     * January gives 0 because 10 < 20, 25 January gives 1, 15 March gives 2 because 15 < 21, and
     * 25 December gives 12.
     */
    private int getAstro(int month, int dayOfMonth) {
        int sign = month;
        month--;
        // month has already been turned into a 0-based array index here, so assigning it makes
        // sign one less than the original month.
        if (dayOfMonth < signStartDays[month]) {
            sign = month;
        }
        return sign;
    }

    /**
     * Shows the four pillars (year, month, day and hour) in that order on four lines.
     */
    private void setBaziView(VHolder holder, CalendarInfo calendarInfo) {
        holder.horizontalCalendarTvBaziHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        holder.horizontalCalendarTvBazi.setText(translate(String.format("%s\n%s\n%s\n%s", calendarInfo.chineseYear, calendarInfo.chineseMonth, calendarInfo.chineseDay, calendarInfo.chineseHour)));
    }

    /**
     * Location and direction are joined with no separator.
     */
    private void setTaishenView(VHolder holder, CalendarInfo calendarInfo) {
        holder.horizontalCalendarTvTaishenHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        holder.horizontalCalendarTvTaishen.setText(translate(String.format("%s%s", calendarInfo.bodyLocation, calendarInfo.bodyDirection)));

    }

    private void setHuangheiView(VHolder holder, CalendarInfo calendarInfo) {
        holder.horizontalCalendarTvHuangheiHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        holder.horizontalCalendarTvHuanghei.setText(translate(calendarInfo.huanghei));

    }


    private void setShengxiaoView(VHolder holder, CalendarInfo calendarInfo) {
        holder.horizontalCalendarTvShengxiaoHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        // luckyAnimal must hold at least two entries; the first two are shown, separated by a
        // space.
        holder.horizontalCalendarTvShengxiao.setText(translate(String.format("%s %s", calendarInfo.luckyAnimal[0], calendarInfo.luckyAnimal[1])));
    }


    private void setJishenDirectionView(VHolder holder, CalendarInfo calendarInfo) {
        holder.horizontalCalendarTvJishenDirectionHint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
        holder.horizontalCalendarTvJishenDirection.setText(translate(getJiShenDirection(calendarInfo.luckyGodInfo)));
    }

    /**
     * Writes one "name direction" line for every entry except the last two. The second-to-last
     * entry is then shown under a fixed label with its direction only, and the last entry is never
     * shown.
     */
    private String getJiShenDirection(LuckyGodDirection.GoodGodExplainInfo[] infos) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < infos.length - 2; i++) {
            builder.append(infos[i].name).append(" ").append(infos[i].direction).append("\n");
        }
        // This index requires infos to have at least two entries, or the lookup goes out of
        // bounds.
        builder.append("贵神 ").append(infos[infos.length - 2].direction);
        return builder.toString();

    }

    /**
     * getAnimalBitmap receives true for the first animal and false for the second; both use the
     * day's isRed.
     */
    private void setChongsha(VHolder holder, CalendarInfo calendarInfo) {
        Bitmap bitmap1 = CalendarInfo.getAnimalBitmap(activity, calendarInfo.congAnimal1, calendarInfo.isRed, true);
        Bitmap bitmap2 = CalendarInfo.getAnimalBitmap(activity, calendarInfo.congAnimal2, calendarInfo.isRed, false);
        int[] ages = calendarInfo.ages;
        // Only the first age is shown, with 岁 appended. An empty ages array leaves the age part
        // out entirely.
        String age = ages.length > 0 ? ages[0] + "岁" : "";
        holder.horizontalCalendarIvShengxiao1.setImageBitmap(bitmap1);
        holder.horizontalCalendarIvShengxiao2.setImageBitmap(bitmap2);
        holder.horizontalCalendarTvSxIntroduce.setText(translate(String.format("%s日冲%s", calendarInfo.congAnimal1, calendarInfo.congAnimal2)));
        holder.horizontalCalendarTvSxSha.setText(translate(String.format("煞%s%s", calendarInfo.shaDirection, age)));


    }

    private void setLunar(VHolder holder, CalendarInfo calendarInfo) {
        // The month line is made of the optional leap prefix 闰, the month name, and then 月大 for a
        // 30-day month or 月小 otherwise.
        String lr = String.format("农历%s年\n%s%s%s", calendarInfo.animalYear, calendarInfo.isLeapMonth ? "闰" : "", calendarInfo.lunarMonthString, calendarInfo.isLunarMonth30 ? "月大" : "月小");
        // After translation, 歷 is replaced by 曆 on this line only.
        holder.horizontalCalendarTvLunarYear.setText(translate(lr).replace("歷", "曆"));
        holder.horizontalCalendarTvLunarDay.setText(translate(calendarInfo.lunarDayString));
        setBackgroundColor(holder.horizontalCalendarTvLunarDay, calendarInfo.isRed);
    }

    /**
     * Groups festivals by kind: 0 and 1 under key 1, 2 to 4 under key 3, and 5 under key 2. Any
     * other kind is dropped. A null list gives three empty lists, so callers can always read all
     * three keys.
     */
    private SparseArray<List<MyFestival>> getJieri(List<MyFestival> festivals) {
        SparseArray<List<MyFestival>> result = new SparseArray<>();
        result.put(1, new ArrayList<MyFestival>());
        result.put(2, new ArrayList<MyFestival>());
        result.put(3, new ArrayList<MyFestival>());
        if (festivals != null) {
            for (MyFestival festival : festivals) {
                if (festival.kind == 0 || festival.kind == 1) {
                    result.get(1).add(festival);

                } else if (festival.kind == 2 || festival.kind == 3 || festival.kind == 4) {
                    result.get(3).add(festival);

                } else if (festival.kind == 5) {
                    result.get(2).add(festival);

                }
            }
        }
        return result;
    }


    /**
     * Sets the day-coloured frame, a selector drawable on timeLayout, and a white root on every
     * bind. A recycled holder therefore never shows the previous day's colours.
     */
    private void setBackground(VHolder holder, CalendarInfo calendarInfo) {
        holder.backgroundLine.setBackgroundResource(calendarInfo.isRed ? R.drawable.huangli_bg_red_shape : R.drawable.huangli_bg_green_shape);
        // Loaded again on each bind, so no two holders' timeLayouts are handed the same Drawable
        // object by this code.
        Drawable drawable = activity.getResources().getDrawable(R.drawable.btn_white_selector);
        holder.timeLayout.setBackground(drawable);
        holder.root.setBackgroundResource(R.color.white);
    }


    /**
     * Colours text with the day's red or green ARGB value.
     */
    private void setTextColor(TextView textView, boolean isRed) {
        textView.setTextColor(isRed ? red : green);
    }

    private void setColorFilter(ImageView imageView, boolean isRed) {
        imageView.setColorFilter(isRed ? red : green);
    }

    /**
     * All visible text goes through MyUtil.TranslateChar with the activity as context.
     */
    private String translate(String str) {
        return MyUtil.TranslateChar(str, activity);
    }

    /**
     * Unlike the text colour helpers, this picks a red or green shape drawable for the background.
     */
    private void setBackgroundColor(View view, boolean isRed) {
        view.setBackgroundResource(isRed ? R.drawable.huangli_for_nongli_shape : R.drawable.huangli_for_nongli_shape_green);
    }

    /**
     * Maps each festival's name to its elseStr. A repeated name keeps the position of its first
     * insertion but ends up with the last value.
     */
    private LinkedHashMap<String, String> getJieriData(List<MyFestival> festivals) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        for (MyFestival myFestival : festivals) {
            linkedHashMap.put(myFestival.name, myFestival.elseStr);
        }
        return linkedHashMap;
    }

    /**
     * Builds five heading/explanation pairs in insertion order: stem and branch elements, nayin,
     * 28 mansions, twelve gods, and Peng Zu. Each heading and explanation is formatted from string
     * resources.
     */
    private LinkedHashMap<String, String> getCenterData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // The heading format receives the stem character and element, then the branch character
        // and element. The explanation format receives the whole day string before those same four
        // values.
        linkedHashMap.put(String.format(
                context.getString(R.string.tg_dz_ele), //天干对应五行
                String.format("%s", superDay.getChineseDay().charAt(0)),
                superDay.getTianGanElement(),
                String.format("%s", superDay.getChineseDay().charAt(1)),
                superDay.getDiziElement()
        ), String.format(context.getString(R.string.tg_dz_ele_explain),
                superDay.getChineseDay(),
                String.format("%s", superDay.getChineseDay().charAt(0)),
                superDay.getTianGanElement(),
                String.format("%s", superDay.getChineseDay().charAt(1)),
                superDay.getDiziElement()
        ));
        linkedHashMap.put(String.format(context.getString(R.string.nayinwuxin), superDay.getNaYin(context)),
                String.format(context.getString(R.string.nayinwuxin_explain),
                        superDay.getNaYin(context)
                )
        );
        // The explanation is the general mansion text, a blank line, then the text for this
        // mansion, looked up under its name plus 宿.
        linkedHashMap.put(String.format(context.getString(R.string.su28), superDay.getAnimal28()),
                String.format("%s\n\n%s宿：%s"
                        , NameExplainUtils.getTermExplain("廿八宿", context).explain
                        , superDay.getAnimal28()
                        , NameExplainUtils.getTermExplain(String.format("%s宿", superDay.getAnimal28()), context).explain
                )
        );
        // Built the same way as the mansion entry: the general text, then the day's god looked up
        // under its name plus 日.
        linkedHashMap.put(String.format(context.getString(R.string.god12), superDay.getGod12(context)),
                String.format("%s\n\n%s日：%s"
                        , NameExplainUtils.getTermExplain("建除十二神", context).explain
                        , superDay.getGod12(context)
                        , NameExplainUtils.getTermExplain(superDay.getGod12(context) + "日", context).explain

                )
        );
        // Here the Peng Zu text is looked up by getGod12. getBaziData looks it up by the first
        // character of getChineseDay instead.
        String content = PengZu.getPengZu(superDay.getGod12(context), R.raw.pengzu, context);
        // The heading is the Peng Zu string resource with its full-width colon removed.
        linkedHashMap.put(context.getString(R.string.pengzu).replace("：", ""),
                String.format("%s\n\n%s", context.getString(R.string.pengzu_explain),
                        MyUtil.TranslateChar(content, context)));
        return linkedHashMap;
    }

    /**
     * A single entry whose heading is location plus direction and whose text comes from the
     * baby_god_location raw resource.
     */
    private LinkedHashMap<String, String> getTaishenData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(String.format("%s%s", superDay.getBabyGodLocation(context), superDay.getBabyGodDirection(context)),
                superDay.getBabyGodDes(R.raw.baby_god_location, context));
        return linkedHashMap;
    }

    /**
     * getLuckyAnimal3 must return at least two entries; the first two fill the explanation format.
     */
    private LinkedHashMap<String, String> getShengxiaoData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(context.getString(R.string.sanhe_shengxiao),
                String.format(context.getString(R.string.sanhe_sx_explain), superDay.getLuckyAnimal3()[0], superDay.getLuckyAnimal3()[1]));
        return linkedHashMap;
    }

    /**
     * Any exception stops filling and is swallowed, so the dialog gets whatever entries were added
     * before the failure, possibly none.
     */
    private LinkedHashMap<String, String> getBaziData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        try {
            linkedHashMap.put(context.getString(R.string.calendar_jinribazi), context.getString(R.string.today_bazi));
            // The four pillar entries carry empty explanations; only their headings hold the
            // values.
            linkedHashMap.put(context.getString(R.string.calendar_nianzhu) + ":" + superDay.getChineseYear(), "");
            linkedHashMap.put(String.format("%s:%s", context.getString(R.string.calendar_yuezhu), superDay.getChineseMonth()), "");
            linkedHashMap.put(String.format("%s:%s", context.getString(R.string.calendar_rizhu), superDay.getChineseDay()), "");
            linkedHashMap.put(String.format("%s:%s", context.getString(R.string.calendar_shizhu), superDay.getChineseHour()), "");
            // The Peng Zu text here is keyed by the stem, which is the first character of
            // getChineseDay.
            String content = PengZu.getPengZu(String.valueOf(superDay.getChineseDay().charAt(0)), R.raw.pengzu, context);
            linkedHashMap.put(context.getString(R.string.pengzu).replace("：", ""),
                    MyUtil.TranslateChar(content, context));
        } catch (Exception e) {
        }
        return linkedHashMap;
    }

    /**
     * Adds a fixed introduction entry, then one entry for the day. IsGoodYellowBlack picks the
     * yellow or the black heading format, while the explanation is looked up the same way in both
     * cases.
     */
    private LinkedHashMap<String, String> getHuangheidaoData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(context.getString(R.string.calendar_huangheidao), context.getString(R.string.huangheidao_explain));
        if (YellowBlack.IsGoodYellowBlack(superDay.getDayYellowBlack(context)))
            linkedHashMap.put(String.format(context.getString(R.string.huangheidao_yellow), superDay.getDayYellowBlack(context)),
                    NameExplainUtils.getTermExplain(superDay.getDayYellowBlack(context), context).explain);
        else
            linkedHashMap.put(String.format(context.getString(R.string.huangheidao_black), superDay.getDayYellowBlack(context)),
                    NameExplainUtils.getTermExplain(superDay.getDayYellowBlack(context), context).explain);

        return linkedHashMap;
    }

    /**
     * Each ji item is keyed to its explanation from the new_yi_ji raw resource. Duplicate items
     * collapse into one entry.
     */
    private LinkedHashMap<String, String> getJiData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        List<String> god12s = superDay.getJiList();
        for (String s : god12s) {
            // getYiData below follows the same pattern for the yi list.
            linkedHashMap.put(s, NameExplainUtils.getYiJiExplain(s, R.raw.new_yi_ji, context).explain);
        }
        return linkedHashMap;
    }

    private LinkedHashMap<String, String> getYiData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        List<String> god12s = superDay.getYiList();
        for (String s : god12s) {
            linkedHashMap.put(s, NameExplainUtils.getYiJiExplain(s, R.raw.new_yi_ji, context).explain);
        }
        return linkedHashMap;
    }

    /**
     * Each good god's name is keyed to its term explanation. getXiongshenData does the same for
     * the bad gods.
     */
    private LinkedHashMap<String, String> getJishenData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        List<String> god12s = superDay.getGoodGodList();
        for (String s : god12s) {
            linkedHashMap.put(s, NameExplainUtils.getTermExplain(s, context).explain);
        }
        return linkedHashMap;
    }

    private LinkedHashMap<String, String> getXiongshenData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        List<String> god12s = superDay.getBadGodList();
        for (String s : god12s) {
            linkedHashMap.put(s, NameExplainUtils.getTermExplain(s, context).explain);
        }
        return linkedHashMap;
    }

    /**
     * Builds the lunar dialog: a fixed introduction, the lunar day, the animal year, the month
     * with its length, and the moon phase. All text except the moon heading is read through
     * activity.
     */
    private LinkedHashMap<String, String> getLunalData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(activity.getString(R.string.calendar_lunar), activity.getString(R.string.calendar_lunar_explain));
        // Days 20 to 29 of getXdate get the explain_twenti sentence added to the day explanation.
        boolean isTwenti = superDay.getXdate().getDay() >= 20 && superDay.getXdate().getDay() < 30;
        linkedHashMap.put(superDay.getLunarDay(), String.format("%s%s", String.format(activity.getString(R.string.calendar_lunar_day_explain), superDay.getLunarDay()), isTwenti ? activity.getString(R.string.explain_twenti) : ""));
        // The year format receives the full chineseYear, its second character, and the animal year
        // twice.
        linkedHashMap.put(String.format("%s年", superDay.getAnimalYear()), String.format(activity.getString(R.string.calendar_lunar_year),
                superDay.getChineseYear(), superDay.getChineseYear().charAt(1) + "", superDay.getAnimalYear(), superDay.getAnimalYear()));
        // A 30-day month reads 月大 with 三十天 in the explanation; any other month reads 月小 with 二十九天.
        String month = superDay.getLunarMonth() + (superDay.isMonth30() ? "月大" : "月小");
        linkedHashMap.put(month, String.format(activity.getString(R.string.calendar_lunar_month_explain), month, superDay.isMonth30() ? "三十天" : "二十九天"));
        String shape = superDay.getMoon();
        // The moon phase heading is prefixed with 月相. Its text is a general paragraph followed by
        // the explanation for this shape.
        linkedHashMap.put(String.format("月相：%s", shape), String.format("%s\n\n%s", context.getResources().getString(R.string.txt_more_yuexiang), NameExplainUtils.getTermExplain(shape, context).explain));
        return linkedHashMap;
    }

    @Override
    public int getItemCount() {
        // count, fixed at construction time, not the size of datas.
        return count;
    }

    /**
     * Holds the row's views. Its fields are package-visible so that NewAdapter$VHolder_ViewBinding
     * can write them.
     */
    static class VHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.background_line)
        LinearLayout backgroundLine;
        @BindView(R.id.horizontal_calendar_iv_num1)
        ImageView horizontalCalendarIvNum1;
        @BindView(R.id.horizontal_calendar_iv_num2)
        ImageView horizontalCalendarIvNum2;
        @BindView(R.id.horizontal_calendar_iv_festival)
        ImageView horizontalCalendarIvFestival;
        @BindView(R.id.horizontal_calendar_tv_small)
        TextView horizontalCalendarTvSmall;
        @BindView(R.id.horizontal_calendar_tv_week)
        TextView horizontalCalendarTvWeek;
        @BindView(R.id.horizontal_calendar_iv_holiday)
        ImageView horizontalCalendarIvHoliday;
        @BindView(R.id.horizontal_calendar_tv_jieri)
        TextView horizontalCalendarTvJieri;
        @BindView(R.id.horizontal_calendar_tv_jieqi)
        TextView horizontalCalendarTvJieqi;
        @BindView(R.id.horizontal_calendar_tv_tradition)
        TextView horizontalCalendarTvTradition;
        @BindView(R.id.lunar_layout)
        LinearLayout lunarLayout;
        @BindView(R.id.time_layout)
        LinearLayout timeLayout;
        @BindView(R.id.constellation_layout)
        LinearLayout constellationLayout;
        @BindView(R.id.yellow_layout)
        LinearLayout yellowLayout;
        @BindView(R.id.animal_layout)
        LinearLayout animalLayout;
        @BindView(R.id.tiangan_layout)
        LinearLayout tianganLayout;
        @BindView(R.id.chongsha_layout)
        LinearLayout chongshaLayout;
        @BindView(R.id.horizontal_calendar_tv_lunar_day)
        TextView horizontalCalendarTvLunarDay;
        @BindView(R.id.horizontal_calendar_tv_lunar_year)
        TextView horizontalCalendarTvLunarYear;
        @BindView(R.id.horizontal_calendar_iv_shengxiao1)
        ImageView horizontalCalendarIvShengxiao1;
        @BindView(R.id.horizontal_calendar_iv_shengxiao2)
        ImageView horizontalCalendarIvShengxiao2;
        @BindView(R.id.horizontal_calendar_tv_sxIntroduce)
        TextView horizontalCalendarTvSxIntroduce;
        @BindView(R.id.horizontal_calendar_tv_sxSha)
        TextView horizontalCalendarTvSxSha;
        @BindView(R.id.horizontal_calendar_tv_jishen_hint)
        TextView horizontalCalendarTvJishenHint;

        @BindView(R.id.horizontal_calendar_tv_xiongshen_hint)
        TextView horizontalCalendarTvXiongshenHint;
        @BindView(R.id.horizontal_calendar_tv_xiongshen)
        TextView horizontalCalendarTvXiongshen;
        @BindView(R.id.horizontal_calendar_tv_jishen)
        TextView horizontalCalendarTvJishen;
        @BindView(R.id.horizontal_calendar_tv_jishen_direction_hint)
        TextView horizontalCalendarTvJishenDirectionHint;
        @BindView(R.id.horizontal_calendar_tv_jishen_direction)
        TextView horizontalCalendarTvJishenDirection;
        @BindView(R.id.horizontal_calendar_tv_shengxiao_hint)
        TextView horizontalCalendarTvShengxiaoHint;
        @BindView(R.id.horizontal_calendar_tv_shengxiao)
        TextView horizontalCalendarTvShengxiao;
        @BindView(R.id.horizontal_calendar_tv_huanghei_hint)
        TextView horizontalCalendarTvHuangheiHint;
        @BindView(R.id.horizontal_calendar_tv_huanghei)
        TextView horizontalCalendarTvHuanghei;
        @BindView(R.id.horizontal_calendar_tv_bazi_hint)
        TextView horizontalCalendarTvBaziHint;
        @BindView(R.id.horizontal_calendar_tv_bazi)
        TextView horizontalCalendarTvBazi;
        @BindView(R.id.horizontal_calendar_tv_taishen_hint)
        TextView horizontalCalendarTvTaishenHint;
        @BindView(R.id.horizontal_calendar_tv_taishen)
        TextView horizontalCalendarTvTaishen;
        @BindView(R.id.horizontal_calendar_tv_time_hint)
        TextView horizontalCalendarTvTimeHint;
        @BindView(R.id.horizontal_calendar_ll_times)
        LinearLayout horizontalCalendarLlTimes;
        @BindView(R.id.horizontal_calendar_iv_astro)
        ImageView horizontalCalendarIvAstro;
        @BindView(R.id.horizontal_calendar_tv_astro)
        TextView horizontalCalendarTvAstro;
        @BindView(R.id.horizontal_calendar_tv_yi_tip)
        TextView horizontalCalendarTvYiTip;
        @BindView(R.id.horizontal_calendar_tv_yi)
        TextView horizontalCalendarTvYi;
        @BindView(R.id.horizontal_calendar_tv_ji_tip)
        TextView horizontalCalendarTvJiTip;
        @BindView(R.id.horizontal_calendar_tv_ji)
        TextView horizontalCalendarTvJi;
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
        @BindView(R.id.horizontal_calendar_ll_jgfx)
        LinearLayout horizontalCalendarLlJgfx;
        @BindView(R.id.horizontal_calendar_tvTiangan)
        TextView horizontalCalendarTvTiangan;
        @BindView(R.id.horizontal_calendar_tvTianGanVal)
        TextView horizontalCalendarTvTianGanVal;
        @BindView(R.id.horizontal_calendar_tvTianGanEle)
        TextView horizontalCalendarTvTianGanEle;
        @BindView(R.id.horizontal_calendar_tvDizhi)
        TextView horizontalCalendarTvDizhi;
        @BindView(R.id.horizontal_calendar_tvDizhiVal)
        TextView horizontalCalendarTvDizhiVal;
        @BindView(R.id.horizontal_calendar_tvDizhiEle)
        TextView horizontalCalendarTvDizhiEle;
        @BindView(R.id.horizontal_calendar_tvNaYin)
        TextView horizontalCalendarTvNaYin;
        @BindView(R.id.horizontal_calendar_tvNaYinEle)
        TextView horizontalCalendarTvNaYinEle;
        @BindView(R.id.horizontal_calendar_tvSu28)
        TextView horizontalCalendarTvSu28;
        @BindView(R.id.horizontal_calendar_tvSu28Val)
        TextView horizontalCalendarTvSu28Val;
        @BindView(R.id.horizontal_calendar_tvGod12)
        TextView horizontalCalendarTvGod12;
        @BindView(R.id.horizontal_calendar_tvGod12Val)
        TextView horizontalCalendarTvGod12Val;
        @BindView(R.id.root)
        LinearLayout root;

        VHolder(View itemView) {
            super(itemView);
            // Fills every field through NewAdapter$VHolder_ViewBinding. The returned Unbinder is
            // not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One instance exists per view per bind. Its dialog fields belong to that instance, so the
     * dismiss before each show closes only a dialog this same listener opened on an earlier tap.
     */
    private class Onclick implements View.OnClickListener {
        private boolean isRed;
        private CalendarInfo calendarInfo;
        /**
         * astroDialog is used only by the constellation branch; basicDialog is shared by all
         * dialog branches of this listener.
         */
        private AstroDialog astroDialog;
        private BasicDialog basicDialog;

        /**
         * isRed is copied from calendarInfo.isRed by every caller and passed on to each dialog or
         * Activity.
         */
        Onclick(CalendarInfo calendarInfo, boolean isRed) {
            this.calendarInfo = calendarInfo;
            this.isRed = isRed;
        }

        @Override
        public void onClick(View v) {
            try {
                // Dispatches on the tapped view's id. Ids without a case do nothing. Every branch
                // except the three festival ones first sends an analytics event with value 1.
                switch (v.getId()) {
                    case R.id.lunar_layout:
                        MobclickAgent.onEventValue(activity, "nongli", null, 1);
                        // Dismisses the earlier dialog from this listener before replacing it, so
                        // repeated taps do not stack dialogs.
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity
                                , activity.getString(R.string.calendar_lunar)
                                , getLunalData(activity, calendarInfo.superDay)
                                , isRed
                                , calendarInfo.superDay.getMoon());
                        basicDialog.show();
                        break;
                    case R.id.time_layout:

                        MobclickAgent.onEventValue(activity, "shichen", null, 1);
                        Intent intent = new Intent();
                        intent.setClass(activity, AcTimeLuck.class);
                        // AcTimeLuck and AcChongSha get SuperDay under this qualified key, while
                        // AcNineNumber reads it under "date" and AcJiShenDirection under
                        // "SuperDay". Each target has its own key names.
                        intent.putExtra("predictor.calendar.SuperDay", calendarInfo.superDay);
                        intent.putExtra("predictor.calendar.ui.AcTimeLuck.isRed", isRed);
                        activity.startActivity(intent);
                        break;
                    case R.id.constellation_layout:
                        MobclickAgent.onEventValue(activity, "xingzuo", null, 1);
                        if (astroDialog != null)
                            astroDialog.dismiss();
                        // AstroDialog receives the whole CalendarInfo rather than a prepared map.
                        astroDialog = new AstroDialog(activity, calendarInfo);
                        astroDialog.show();
                        break;
                    case R.id.yellow_layout:
                        MobclickAgent.onEventValue(activity, "huangheidao", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity
                                , activity.getString(R.string.calendar_huangheidao)
                                , getHuangheidaoData(activity, calendarInfo.superDay)
                                , isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_ll_jgfx:
                        MobclickAgent.onEventValue(activity, "jgfx", null, 1);
                        Intent intentJgfx = new Intent(activity, AcNineNumber.class);
                        intentJgfx.putExtra("date", calendarInfo.superDay);
                        intentJgfx.putExtra("isred", isRed);
                        activity.startActivity(intentJgfx);
                        break;
                    case R.id.tiangan_layout:
                        MobclickAgent.onEventValue(activity, "tiangandizhi", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        // The only dialog here with a literal title instead of a string resource.
                        basicDialog = new BasicDialog(activity, "干支五行", getCenterData(activity, calendarInfo.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.animal_layout:

                        MobclickAgent.onEventValue(activity, "shengxiao", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity
                                , activity.getString(R.string.calendar_xinyunshengxiao)
                                , getShengxiaoData(activity, calendarInfo.superDay)
                                , isRed);
                        basicDialog.show();
                        break;
                    case R.id.chongsha_layout:

                        MobclickAgent.onEventValue(activity, "chongsha", null, 1);
                        Intent intentAcChongsha = new Intent(activity, AcChongSha.class);
                        intentAcChongsha.putExtra("predictor.calendar.ui.AcChongSha.isRed", isRed);
                        // AcChongSha is the only target that also receives xDate.
                        intentAcChongsha.putExtra("predictor.calendar.XDate", calendarInfo.xDate);
                        intentAcChongsha.putExtra("predictor.calendar.SuperDay", calendarInfo.superDay);
                        activity.startActivity(intentAcChongsha);
                        break;
                    case R.id.horizontal_calendar_tv_taishen:

                        MobclickAgent.onEventValue(activity, "jinritaishen", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity
                                , activity.getString(R.string.calendar_jinritaishen)
                                , getTaishenData(activity, calendarInfo.superDay)
                                , isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_bazi:
                        MobclickAgent.onEventValue(activity, "jinribazi", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        // Calls the BasicDialog overload with a trailing 0. The lunar case passes
                        // the moon shape in that position instead.
                        basicDialog = new BasicDialog(activity
                                , activity.getString(R.string.calendar_jinribazi)
                                , getBaziData(activity, calendarInfo.superDay)
                                , isRed
                                , 0);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_jishen:

                        MobclickAgent.onEventValue(activity, "jinrijishen", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity
                                , activity.getString(R.string.calendar_jinrijishen)
                                , getJishenData(activity, calendarInfo.superDay)
                                , isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_jishen_direction:

                        MobclickAgent.onEventValue(activity, "jinshenfangwei", null, 1);
                        Intent intentJiShen = new Intent(activity, AcJiShenDirection.class);
                        intentJiShen.putExtra("SuperDay", calendarInfo.superDay);
                        activity.startActivity(intentJiShen);
                        break;
                    case R.id.horizontal_calendar_tv_xiongshen:
                        MobclickAgent.onEventValue(activity, "jinrixiongshen", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity
                                , activity.getString(R.string.calendar_jinrixiongshen)
                                , getXiongshenData(activity, calendarInfo.superDay)
                                , isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_ji:
                        MobclickAgent.onEventValue(activity, "ji", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        // The title is 今日 followed by the ji string. The trailing true selects the
                        // same overload as the yi case below.
                        basicDialog = new BasicDialog(activity
                                , "今日" + activity.getString(R.string.calendar_ji)
                                , getJiData(activity, calendarInfo.superDay)
                                , isRed, true);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_yi:
                        MobclickAgent.onEventValue(activity, "yi", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity
                                , "今日" + activity.getString(R.string.calendar_yi)
                                , getYiData(activity, calendarInfo.superDay)
                                , isRed, true);
                        basicDialog.show();
                        break;
                    // All three festival dialogs share one title. Each rebuilds the grouping with
                    // getJieri and picks key 1, 2 or 3, matching the header lines it was tapped
                    // on.
                    case R.id.horizontal_calendar_tv_jieri:
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity
                                , "节日神诞"
                                , getJieriData(getJieri(calendarInfo.festivals).get(1))
                                , isRed);

                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_jieqi:
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity
                                , "节日神诞"
                                , getJieriData(getJieri(calendarInfo.festivals).get(2))
                                , isRed);

                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_tradition:
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity
                                , "节日神诞"
                                , getJieriData(getJieri(calendarInfo.festivals).get(3))
                                , isRed);

                        basicDialog.show();
                        break;


                }
            } catch (Exception e) {
                // Any exception from a branch is printed and otherwise ignored, so a failed tap
                // simply opens nothing further.
                e.printStackTrace();
            }
        }
    }
}
