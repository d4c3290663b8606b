/*
 * Shows a list of CalendarInfo day records as RecyclerView pages, inflating one recyclerview_item
 * per day, and opens detail dialogs or activities when parts of a page are tapped.
 * onBindViewHolder runs a fixed series of set...View helpers. Each helper fills one block of the
 * holder and tints it red or green from info.isRed, then onBindViewHolder attaches a new Onclick
 * listener to every tappable view. Onclick switches on the tapped view's id and either starts an
 * activity with the day's SuperDay in the intent, or shows a dialog whose content comes from a
 * get...Data builder returning an ordered title-to-explanation map. Digit and zodiac bitmaps are
 * decoded once per drawable id and cached.
 */
package predictor.calendar.horizontal_viewpager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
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
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;

public class Adapter extends RecyclerView.Adapter<Adapter.VHolder> {

    /**
     * Serves as the Context for inflating views, reading resources and strings, and translating
     * text, and it also starts the dialogs and activities. The adapter keeps a strong reference to
     * it for the adapter's lifetime.
     */
    private Activity activity;

    /**
     * Digit bitmaps keyed by drawable id. The field is static, so every Adapter instance shares it
     * and the decoded bitmaps live as long as the class does.
     */
    private static final SparseArray<Bitmap> numBitmap = new SparseArray<>();
    /**
     * Holds 13 names indexed by getAstro. The first and last entries are equal, so index 12 (late
     * December) shows the same sign as index 0 (early January) without any wrap-around arithmetic.
     */
    public static String[] astro = new String[]{"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    /**
     * Format used for the day number in the small circle and for the nine grid values.
     */
    private String intFormat = "%d";
    /**
     * Packed colour ints applied by setTextColor and setColorFilter. green is used when info.isRed
     * is false and red when it is true.
     */
    private int green = -15895238;
    private int red = -3139818;

    /**
     * Parallel to astro: the same index picks both the sign's name and its icon. As in astro, the
     * first and last entries match, which gives the December wrap.
     */
    private int[] astroImageR = new int[]{R.drawable.ic_cquarius_re, R.drawable.ic_aquarius_re, R.drawable.ic_pisoes_re, R.drawable.ic_aries_re, R.drawable.ic_taurus_re, R.drawable.ic_gemini_re, R.drawable.ic_cancer_re, R.drawable.ic_leo_re, R.drawable.ic_virgo_re, R.drawable.ic_liber_re, R.drawable.ic_scorpio_re, R.drawable.ic_saoittarius_re, R.drawable.ic_cquarius_re};

    /**
     * Digit images indexed by a decimal digit from 0 to 9. setHeadView looks them up by each digit
     * of the solar day.
     */
    private int[] numR = new int[]{R.drawable.no_0_re, R.drawable.no_1_re, R.drawable.no_2_re, R.drawable.no_3_re, R.drawable.no_4_re, R.drawable.no_5_re, R.drawable.no_6_re, R.drawable.no_7_re, R.drawable.no_8_re, R.drawable.no_9_re};

    /**
     * One threshold per month, at index month-1: the first day of that month that belongs to the
     * next sign. getAstro compares the day against it.
     */
    private int[] arr = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * The list is held by reference, not copied. getItemCount and onBindViewHolder read it live,
     * so the list must not change without the matching RecyclerView notify call.
     */
    private List<CalendarInfo> datas;
    /**
     * Per-instance cache of zodiac icons keyed by drawable id. It fills lazily in setAstroView, so
     * each sign's icon is decoded at most once per adapter.
     */
    private SparseArray<Bitmap> astroBitmap = new SparseArray<>();

    public Adapter(List<CalendarInfo> datas, Activity activity) {
        this.datas = datas;
        this.activity = activity;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so layout params resolve, but does not attach, because
        // RecyclerView adds the view itself. The VHolder constructor then binds all the fields.
        View view = LayoutInflater.from(activity).inflate(R.layout.recyclerview_item, parent, false);
        VHolder vHolder = new VHolder(view);
        return vHolder;
    }


    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        // Every per-day value comes from this one record, and both the helpers and the click
        // listeners read it.
        CalendarInfo info = datas.get(position);
        // A null entry only prints a message and returns. Nothing in the holder is written and no
        // listener is replaced.
        if (info == null) {
            System.out.println("CalendarInfoDateAdapter\t\t数据为NULL\n");
            return;
        }
        // Each helper sets visibility, colours and text explicitly, because a recycled holder may
        // still show another day's values.
        setHeadView(holder, info);
        setBackground(holder, info);
        setLunar(holder, info);
        setChongsha(holder, info);
        setJishenDirectionView(holder, info);
        setShengxiaoView(holder, info);
        setHuangheiView(holder, info);
        setBaziView(holder, info);
        setTaishenView(holder, info);
        setAstroView(holder, info);
        setTimeView(holder, info);
        setJiXiongshenView(holder, info);
        setYiJiView(holder, info);
        setJgfxView(holder, info);
        setTianganView(holder, info);
        // Every tappable view gets its own new Onclick holding this day's info and colour. A tap
        // always acts on the day bound most recently, and each listener keeps its own dialog
        // references.
        holder.lunarLayout.setOnClickListener(new Onclick(info, info.isRed));
        holder.timeLayout.setOnClickListener(new Onclick(info, info.isRed));
        holder.constellationLayout.setOnClickListener(new Onclick(info, info.isRed));
        holder.horizontalCalendarTvJishen.setOnClickListener(new Onclick(info, info.isRed));
        holder.horizontalCalendarTvTaishen.setOnClickListener(new Onclick(info, info.isRed));

        holder.yellowLayout.setOnClickListener(new Onclick(info, info.isRed));
        holder.horizontalCalendarTvYi.setOnClickListener(new Onclick(info, info.isRed));
        holder.horizontalCalendarTvJishenDirection.setOnClickListener(new Onclick(info, info.isRed));
        holder.horizontalCalendarLlJgfx.setOnClickListener(new Onclick(info, info.isRed));
        holder.tianganLayout.setOnClickListener(new Onclick(info, info.isRed));
        holder.horizontalCalendarTvJi.setOnClickListener(new Onclick(info, info.isRed));
        holder.horizontalCalendarTvXiongshen.setOnClickListener(new Onclick(info, info.isRed));
        holder.horizontalCalendarTvBazi.setOnClickListener(new Onclick(info, info.isRed));
        holder.animalLayout.setOnClickListener(new Onclick(info, info.isRed));
        holder.chongshaLayout.setOnClickListener(new Onclick(info, info.isRed));
        holder.horizontalCalendarTvJieri.setOnClickListener(new Onclick(info, info.isRed));
        holder.horizontalCalendarTvJieqi.setOnClickListener(new Onclick(info, info.isRed));
        holder.horizontalCalendarTvTradition.setOnClickListener(new Onclick(info, info.isRed));
    }

    /**
     * Handles taps on a page's views. It picks the action from the view id, not from which
     * instance was clicked, so a single class serves all 18 views.
     */
    private class Onclick implements View.OnClickListener {
        private CalendarInfo info;
        private boolean isRed;
        /**
         * Remembered per listener so the same view can dismiss its earlier dialog before showing a
         * new one, which keeps repeated taps from stacking dialogs. Dialogs opened by other views'
         * listeners are not affected.
         */
        private BasicDialog basicDialog;
        private AstroDialog astroDialog;


        Onclick(CalendarInfo info, boolean isRed) {
            this.info = info;
            this.isRed = isRed;
        }

        @Override
        public void onClick(View v) {
            try {
                // Ids with no case below do nothing.
                switch (v.getId()) {
                    case R.id.lunar_layout://农历
                        // Most cases log a MobclickAgent event with value 1 before acting. The
                        // three festival-text cases do not.
                        MobclickAgent.onEventValue(activity, "nongli", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        // Uses the BasicDialog overload that also takes the moon-phase string. Its
                        // body comes from getLunalData.
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_lunar), getLunalData(activity, info.superDay), isRed, info.superDay.getMoon());
                        basicDialog.show();

                        break;
                    case R.id.time_layout://时辰
                        MobclickAgent.onEventValue(activity, "shichen", null, 1);
                        // SuperDay and the colour flag travel as extras under keys in the target
                        // class's namespace.
                        Intent intent = new Intent();
                        intent.setClass(activity, AcTimeLuck.class);
                        intent.putExtra("predictor.calendar.SuperDay", info.superDay);
                        intent.putExtra("predictor.calendar.ui.AcTimeLuck.isRed", isRed);
                        activity.startActivity(intent);
                        break;
                    case R.id.constellation_layout://星座
                        MobclickAgent.onEventValue(activity, "xingzuo", null, 1);
                        if (astroDialog != null) {
                            astroDialog.dismiss();
                        }
                        // AstroDialog receives the whole CalendarInfo, not a built map.
                        astroDialog = new AstroDialog(activity, info);
                        astroDialog.show();
                        break;


                    case R.id.animal_layout://生肖
                        MobclickAgent.onEventValue(activity, "shengxiao", null, 1);
                        if (basicDialog != null) {
                            basicDialog.dismiss();
                        }
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_xinyunshengxiao), getShengxiaoData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.chongsha_layout://冲煞
                        MobclickAgent.onEventValue(activity, "chongsha", null, 1);
                        // Along with SuperDay and the colour flag, this is the only case that also
                        // passes info.xDate.
                        Intent intent6 = new Intent(activity, AcChongSha.class);
                        intent6.putExtra("predictor.calendar.ui.AcChongSha.isRed", isRed);
                        intent6.putExtra("predictor.calendar.XDate", info.xDate);
                        intent6.putExtra("predictor.calendar.SuperDay", info.superDay);
                        activity.startActivity(intent6);
                        break;
                    case R.id.horizontal_calendar_ll_jgfx://九宫飞星
                        MobclickAgent.onEventValue(activity, "jgfx", null, 1);
                        Intent intent5 = new Intent(activity, AcNineNumber.class);
                        // The keys here are the short "date" and "isred", unlike the other
                        // activities' keys.
                        intent5.putExtra("date", info.superDay);
                        intent5.putExtra("isred", isRed);
                        activity.startActivity(intent5);
                        break;
                    case R.id.tiangan_layout://干支五行
                        MobclickAgent.onEventValue(activity, "tiangandizhi", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, "干支五行", getCenterData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;


                    // The festival, solar-term and traditional texts each show their own getJieri
                    // bucket (1, 2 and 3 respectively), all under the same dialog title.
                    case R.id.horizontal_calendar_tv_jieri: //节日
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(info.festivals).get(1)), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_jieqi://节气
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(info.festivals).get(2)), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_tradition://传统
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(info.festivals).get(3)), isRed);
                        basicDialog.show();
                        break;
                    case R.id.yellow_layout: //黄黑道
                        MobclickAgent.onEventValue(activity, "huangheidao", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_huangheidao), getHuangheidaoData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_bazi: //八字
                        MobclickAgent.onEventValue(activity, "jinribazi", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        // The bazi dialog uses the overload with an extra int argument of 0.
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinribazi), getBaziData(activity, info.superDay), isRed, 0);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_jishen: //吉神
                        MobclickAgent.onEventValue(activity, "jinrijishen", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinrijishen), getJishenData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_xiongshen://凶神
                        MobclickAgent.onEventValue(activity, "jinrixiongshen", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinrixiongshen), getXiongshenData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_ji: //忌
                        MobclickAgent.onEventValue(activity, "ji", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        // Ji and yi use the overload with an extra boolean of true, and their
                        // titles are prefixed with "今日".
                        basicDialog = new BasicDialog(activity, "今日" + activity.getString(R.string.calendar_ji), getJiData(activity, info.superDay), isRed, true);
                        basicDialog.show();
                        break;
                    case R.id.horizontal_calendar_tv_yi: //宜
                        MobclickAgent.onEventValue(activity, "yi", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, "今日" + activity.getString(R.string.calendar_yi), getYiData(activity, info.superDay), isRed, true);
                        basicDialog.show();
                        break;

                    case R.id.horizontal_calendar_tv_jishen_direction://吉神方位
                        MobclickAgent.onEventValue(activity, "jinshenfangwei", null, 1);
                        Intent intent1 = new Intent(activity, AcJiShenDirection.class);
                        // Only SuperDay is passed, under the bare key "SuperDay"; the colour flag
                        // is not sent.
                        intent1.putExtra("SuperDay", info.superDay);
                        activity.startActivity(intent1);
                        break;

                    case R.id.horizontal_calendar_tv_taishen://胎神
                        MobclickAgent.onEventValue(activity, "jinritaishen", null, 1);
                        if (basicDialog != null)
                            basicDialog.dismiss();
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinritaishen), getTaishenData(activity, info.superDay), isRed);
                        basicDialog.show();
                        break;


                }
            } catch (Exception e) {
                // Any failure while building or showing the content is printed and the tap is
                // dropped. A dialog dismissed earlier in the same case stays dismissed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the header. It shows the day as one or two digit images, or, when the day has a
     * festival image, as that image plus a small numbered circle. It also sets the holiday badge
     * and the three festival text lines.
     */
    private void setHeadView(VHolder holder, CalendarInfo info) {
        holder.horizontalCalendarTvWeek.setText(translate(info.weekString));
        String day = String.valueOf(info.solarDay);
        // Both digits are made visible first, so the branches below only need to hide what they
        // don't use.
        holder.horizontalCalendarIvNum1.setVisibility(View.VISIBLE);
        holder.horizontalCalendarIvNum2.setVisibility(View.VISIBLE);
        int num1;
        int num2;
        // A one-digit day such as 7 hides the second image and shows numR[7]. A day such as 23
        // becomes numR[2] and numR[3]. Only the first two characters are read.
        if (day.length() < 2) {
            holder.horizontalCalendarIvNum2.setVisibility(View.GONE);
            num1 = Integer.parseInt(day);
            holder.horizontalCalendarIvNum1.setImageBitmap(getNumBitmap(numR[num1]));
        } else {
            num1 = Integer.parseInt(day.substring(0, 1));
            num2 = Integer.parseInt(day.substring(1, 2));
            holder.horizontalCalendarIvNum1.setImageBitmap(getNumBitmap(numR[num1]));
            holder.horizontalCalendarIvNum2.setImageBitmap(getNumBitmap(numR[num2]));
        }
        // Both images are tinted even when one is hidden, so its colour is already right if a
        // later bind shows it.
        setColorFilter(holder.horizontalCalendarIvNum1, info.isRed);
        setColorFilter(holder.horizontalCalendarIvNum2, info.isRed);

        // A null holiday hides the badge. Otherwise the badge is one of four drawables chosen by
        // isHoliday and by the day's colour.
        if (info.holiday == null)
            holder.horizontalCalendarIvHoliday.setVisibility(View.GONE);
        else {
            holder.horizontalCalendarIvHoliday.setVisibility(View.VISIBLE);
            holder.horizontalCalendarIvHoliday.setImageResource(info.holiday.isHoliday ?
                    (info.isRed ? R.drawable.xiu_re : R.drawable.xiu_gr) :
                    (info.isRed ? R.drawable.ban_re : R.drawable.ban_gr));
        }
        // The small circle and the festival image are reset to hidden before the festivalImage
        // check, so a recycled holder drops the previous day's festival view.
        holder.horizontalCalendarTvSmall.setVisibility(View.GONE);
        holder.horizontalCalendarIvFestival.setVisibility(View.GONE);
        // 0 means no festival image. The digits stay as set above.
        if (info.festivalImage == 0) {
            holder.horizontalCalendarIvFestival.setVisibility(View.GONE);
        } else {
            holder.horizontalCalendarIvNum1.setVisibility(View.GONE);
            holder.horizontalCalendarIvNum2.setVisibility(View.GONE);
            holder.horizontalCalendarTvSmall.setVisibility(View.VISIBLE);

            holder.horizontalCalendarIvFestival.setVisibility(View.VISIBLE);
            // Glide loads the drawable id into the view. The digits are hidden in favour of the
            // image and the small circle.
            Glide.with(activity).load(info.festivalImage).into(holder.horizontalCalendarIvFestival);
            holder.horizontalCalendarTvSmall.setText(String.format(intFormat, info.solarDay));
            holder.horizontalCalendarTvSmall.setBackgroundResource(info.isRed ? (R.drawable.red_circle_bg_shape) : (R.drawable.green_circle_bg_shape));
        }
        StringBuilder jieri = new StringBuilder();
        String jieqi = "";
        StringBuilder tradition = new StringBuilder();
        // The three buckets always exist (getJieri creates them), so the loops below never see a
        // null list.
        SparseArray<List<MyFestival>> result = getJieri(info.festivals);
        for (MyFestival f : result.get(1)) {
            jieri.append("\n");
            jieri.append(f.name);
        }
        // Unlike the other two buckets, only the last solar-term entry is kept, because each pass
        // overwrites jieqi.
        for (MyFestival f : result.get(2)) {
            jieqi = "\n" + f.name;
        }
        for (MyFestival f : result.get(3)) {
            tradition.append("\n");
            tradition.append(f.name);
        }
        // Each name was added with a leading "\n", so removing the first one leaves names
        // separated by line breaks. For example, "\nA\nB" becomes "A\nB", and an empty bucket
        // stays "".
        jieri = new StringBuilder(jieri.toString().replaceFirst("\n", ""));
        jieqi = jieqi.replaceFirst("\n", "");
        tradition = new StringBuilder(tradition.toString().replaceFirst("\n", ""));
        holder.horizontalCalendarTvJieri.setText(translate(jieri.toString()));
        holder.horizontalCalendarTvJieqi.setText(translate(jieqi));
        holder.horizontalCalendarTvTradition.setText(translate(tradition.toString()));
        setTextColor(holder.horizontalCalendarTvWeek, info.isRed);

    }

    /**
     * Looks up the static cache by drawable id and decodes from the activity's resources only on a
     * miss. Later binds of the same digit reuse the same Bitmap.
     */
    private Bitmap getNumBitmap(int id) {
        Bitmap bitmap = numBitmap.get(id);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), id);
            numBitmap.put(id, bitmap);
        }
        return bitmap;
    }

    /**
     * Fills the stem-and-branch block. Character 0 of getChineseDay() goes to the TianGan value
     * view and character 1 to the Dizhi view, so that string needs at least two characters. The
     * fixed label texts are set again on every bind and go through translation like everything
     * else.
     */
    private void setTianganView(VHolder holder, CalendarInfo info) {
        holder.horizontalCalendarTvTianGanVal.setText(MyUtil.TranslateChar(info.superDay.getChineseDay().charAt(0) + "", activity));
        holder.horizontalCalendarTvDizhiVal.setText(MyUtil.TranslateChar(info.superDay.getChineseDay().charAt(1) + "", activity));
        holder.horizontalCalendarTvNaYinEle.setText(MyUtil.TranslateChar(info.superDay.getNaYin(activity), activity));
        holder.horizontalCalendarTvSu28Val.setText(MyUtil.TranslateChar(info.superDay.getAnimal28(), activity));
        holder.horizontalCalendarTvGod12Val.setText(MyUtil.TranslateChar(info.superDay.getGod12(activity), activity));
        // Both element lines get the same "属" prefix, one built by concatenation and one by
        // format.
        holder.horizontalCalendarTvTianGanEle.setText(MyUtil.TranslateChar("属" + info.superDay.getTianGanElement(), activity));
        holder.horizontalCalendarTvDizhiEle.setText(MyUtil.TranslateChar(String.format("属%s", info.superDay.getDiziElement()), activity));
        holder.horizontalCalendarTvTiangan.setText(MyUtil.TranslateChar("天    干", activity));
        holder.horizontalCalendarTvDizhi.setText(MyUtil.TranslateChar("地    支", activity));
        holder.horizontalCalendarTvNaYin.setText(MyUtil.TranslateChar("纳    音", activity));
        holder.horizontalCalendarTvSu28.setText(MyUtil.TranslateChar("廿 八 宿", activity));
        holder.horizontalCalendarTvGod12.setText(MyUtil.TranslateChar("十 二 神", activity));
        setTextColor(holder.horizontalCalendarTvTianGanVal, info.isRed);
        setTextColor(holder.horizontalCalendarTvDizhiVal, info.isRed);
        setTextColor(holder.horizontalCalendarTvSu28Val, info.isRed);
        setTextColor(holder.horizontalCalendarTvGod12Val, info.isRed);
        setTextColor(holder.horizontalCalendarTvNaYinEle, info.isRed);
    }

    /**
     * Copies the 3x3 info.stars grid row by row into Star1..Star9. For example, stars[1][2] goes
     * to Star6 and stars[2][0] to Star7. It needs stars to be at least 3x3.
     */
    private void setJgfxView(VHolder holder, CalendarInfo info) {
        holder.horizontalCalendarLlJgfx.setBackgroundResource(info.isRed ? R.drawable.jgfxt_re : R.drawable.jgfxt_gr);
        holder.horizontalCalendarTvStar1.setText(String.format(intFormat, info.stars[0][0].value));
        holder.horizontalCalendarTvStar2.setText(String.format(intFormat, info.stars[0][1].value));
        holder.horizontalCalendarTvStar3.setText(String.format(intFormat, info.stars[0][2].value));
        holder.horizontalCalendarTvStar4.setText(String.format(intFormat, info.stars[1][0].value));
        holder.horizontalCalendarTvStar5.setText(String.format(intFormat, info.stars[1][1].value));
        holder.horizontalCalendarTvStar6.setText(String.format(intFormat, info.stars[1][2].value));
        holder.horizontalCalendarTvStar7.setText(String.format(intFormat, info.stars[2][0].value));
        holder.horizontalCalendarTvStar8.setText(String.format(intFormat, info.stars[2][1].value));
        holder.horizontalCalendarTvStar9.setText(String.format(intFormat, info.stars[2][2].value));
        setTextColor(holder.horizontalCalendarTvStar1, info.isRed);
        setTextColor(holder.horizontalCalendarTvStar2, info.isRed);
        setTextColor(holder.horizontalCalendarTvStar3, info.isRed);
        setTextColor(holder.horizontalCalendarTvStar4, info.isRed);
        setTextColor(holder.horizontalCalendarTvStar5, info.isRed);
        setTextColor(holder.horizontalCalendarTvStar6, info.isRed);
        setTextColor(holder.horizontalCalendarTvStar7, info.isRed);
        setTextColor(holder.horizontalCalendarTvStar8, info.isRed);
        setTextColor(holder.horizontalCalendarTvStar9, info.isRed);
    }

    /**
     * Sets the yi and ji tip backgrounds from the day's colour, and fills each list through
     * getYiJiString.
     */
    private void setYiJiView(VHolder holder, CalendarInfo info) {
        holder.horizontalCalendarTvYiTip.setBackgroundResource(info.isRed ? R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
        holder.horizontalCalendarTvYi.setText(translate(getYiJiString(info.yiList)));
        holder.horizontalCalendarTvJiTip.setBackgroundResource(!info.isRed ? R.drawable.ic_yiji_gr : R.drawable.ic_yiji_re);
        holder.horizontalCalendarTvJi.setText(translate(getYiJiString(info.jiList)));
    }

    /**
     * Packs the items two per line when "a b" is shorter than 6 characters, and shows at most 4
     * lines. Example: ["a","bc","defg","h"] → "a bc" (length 4) is kept; "defg h" (length 6) is
     * too long, so "defg" goes alone and i-- makes the next pair start at "h"; for "h" the
     * get(i+1) call throws and the catch adds "h" alone. The result is "a bc\ndefg\nh".
     */
    private String getYiJiString(List<String> list) {
        List<String> list2 = new ArrayList<>();
        String temp;
        for (int i = 0; i < list.size(); i = i + 2) {
            try {
                temp = list.get(i) + " " + list.get(i + 1);
                if (temp.length() >= 6) {
                    list2.add(list.get(i));
                    // Together with the loop's i+2, this moves forward by one item only, so the
                    // rejected pair's second item begins the next pair.
                    i--;
                } else {
                    list2.add(temp);
                }
            } catch (Exception e) {
                list2.add(list.get(i));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list2.size(); i++) {
            String s = list2.get(i);
            sb.append("\n");
            sb.append(s);
            if (i >= 3) {
                break;
            }
        }
        sb = new StringBuilder(sb.toString().replaceFirst("\n", ""));
        // A single line gets a trailing newline so the view still spans two lines. An empty list
        // returns "".
        if (list2.size() == 1) {
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Lists up to four good-god names and up to four bad-god names, one per line. An empty list
     * shows "无" in place of blank text.
     */
    private void setJiXiongshenView(VHolder holder, CalendarInfo info) {
        holder.horizontalCalendarTvJishenHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape :
                R.drawable.round_green_bg_shape);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < info.jishens.size(); i++) {
            sb.append("\n");
            sb.append(info.jishens.get(i));
            if (i >= 3) {
                break;
            }
        }
        sb = new StringBuilder(sb.toString().replaceFirst("\n", ""));
        holder.horizontalCalendarTvJishen.setText(translate("".equals(sb.toString()) ? "无" : sb.toString()));
        holder.horizontalCalendarTvXiongshenHint.setBackgroundResource(!info.isRed ? R.drawable.round_green_bg_shape :
                R.drawable.round_red_bg_shape);
        sb = new StringBuilder();
        for (int i = 0; i < info.xiongshens.size(); i++) {
            sb.append("\n");
            sb.append(info.xiongshens.get(i));
            if (i >= 3) {
                break;
            }
        }
        sb = new StringBuilder(sb.toString().replaceFirst("\n", ""));
        holder.horizontalCalendarTvXiongshen.setText(translate("".equals(sb.toString()) ? "无" : sb.toString()));
    }

    /**
     * Writes one entry per hour into the container's children. Child i must exist and be a
     * TextView for every index of hourInfos, and each chineseHour needs at least two characters.
     */
    private void setTimeView(VHolder holder, CalendarInfo info) {
        holder.horizontalCalendarTvTimeHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape :
                R.drawable.round_green_bg_shape);
        for (int i = 0; i < info.hourInfos.size(); i++) {
            HourUtils.HourInfo hourInfo = info.hourInfos.get(i);
            TextView tv = (TextView) holder.horizontalCalendarLlTimes.getChildAt(i);
            char[] sa = hourInfo.chineseHour.toCharArray();
            // The text has four lines: the first character, the second character, "|", and 吉 or 凶
            // depending on isGoodTime. Each view's base colour is set to gold.
            String s = translate(String.format("%s\n%s\n" + "" + "|\n%s", sa[0], sa[1], hourInfo.isGoodTime ? "吉" : "凶"));
            tv.setTextColor(activity.getResources().getColor(R.color.txt_gold));
            SpannableString ss = new SpannableString(s);
            // The current hour is found by testing whether this entry's name contains the second
            // character of info.currentHour. The matching entry is coloured red across its whole
            // text.
            if (info.currentHour != null) {
                if (hourInfo.chineseHour.contains(String.format("%s", info.currentHour.charAt(1)))) {
                    ss.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.txt_red)), 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv.setText(ss);
                } else {
                    // The span from 1 to 3 covers the first line break and the second character,
                    // so only the second character of the hour name takes the day's red or green.
                    // A null currentHour takes this same path for every entry.
                    ss.setSpan(new ForegroundColorSpan(activity.getResources().getColor(info.isRed ? R.color.txt_red : R.color.txt_green)), 1, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    tv.setText(ss);
                }
            } else {
                ss.setSpan(new ForegroundColorSpan(activity.getResources().getColor(info.isRed ? R.color.txt_red : R.color.txt_green)), 1, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tv.setText(ss);
            }
        }
    }

    /**
     * Picks the sign index from the solar month and day, shows its name and its cached icon, and
     * tints the icon with the day's colour.
     */
    private void setAstroView(VHolder holder, CalendarInfo info) {
        int astroIndex = getAstro(info.solarMonth, info.solarDay);
        int id = astroImageR[astroIndex];
        Bitmap bitmap = astroBitmap.get(id);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), id);
            astroBitmap.put(id, bitmap);
        }
        holder.horizontalCalendarIvAstro.setImageBitmap(bitmap);
        setColorFilter(holder.horizontalCalendarIvAstro, info.isRed);
        String astroString = astro[astroIndex];
        holder.horizontalCalendarTvAstro.setText(translate(astroString));
    }

    /**
     * month must be 1 to 12. Examples: 1 January → 10 < 20 → index 0; 21 March → 21 is not below
     * 21 → index 3; 25 December → 25 is not below 22 → index 12, the wrap entry.
     */
    private int getAstro(int month, int day) {
        return day < arr[month - 1] ? month - 1 : month;
    }

    /**
     * The four bazi values are shown one per line, in year, month, day, hour order.
     */
    private void setBaziView(VHolder holder, CalendarInfo info) {
        holder.horizontalCalendarTvBaziHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape :
                R.drawable.round_green_bg_shape);
        holder.horizontalCalendarTvBazi.setText(translate(String.format("%s\n%s\n%s\n%s", info.chineseYear, info.chineseMonth, info.chineseDay, info.chineseHour)));
    }

    private void setTaishenView(VHolder holder, CalendarInfo info) {
        holder.horizontalCalendarTvTaishenHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape :
                R.drawable.round_green_bg_shape);
        // Location and direction are joined with no separator.
        holder.horizontalCalendarTvTaishen.setText(translate(String.format("%s%s", info.bodyLocation, info.bodyDirection)));
    }

    private void setHuangheiView(VHolder holder, CalendarInfo info) {
        holder.horizontalCalendarTvHuangheiHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape :
                R.drawable.round_green_bg_shape);
        holder.horizontalCalendarTvHuanghei.setText(translate(info.huanghei));
    }

    private void setShengxiaoView(VHolder holder, CalendarInfo info) {
        holder.horizontalCalendarTvShengxiaoHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape :
                R.drawable.round_green_bg_shape);
        // Reads the first two lucky animals, so luckyAnimal needs at least two entries.
        holder.horizontalCalendarTvShengxiao.setText(translate(String.format("%s %s", info.luckyAnimal[0], info.luckyAnimal[1])));
    }

    private void setJishenDirectionView(VHolder holder, CalendarInfo info) {
        holder.horizontalCalendarTvJishenDirectionHint.setBackgroundResource(info.isRed ? R.drawable.round_red_bg_shape :
                R.drawable.round_green_bg_shape);
        holder.horizontalCalendarTvJishenDirection.setText(translate(getJiShenDirection(info.luckyGodInfo)));
    }

    /**
     * Lists "name direction" for every entry except the last two, then adds "贵神 " with the
     * second-last entry's direction. The last entry is not shown. Example: 5 entries → entries 0
     * to 2 as lines, then the direction of entry 3. The array needs at least 2 entries.
     */
    private String getJiShenDirection(LuckyGodDirection.GoodGodExplainInfo[] luckyGodInfo) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < luckyGodInfo.length - 2; i++) {
            sb.append(luckyGodInfo[i].name);
            sb.append(" ");
            sb.append(luckyGodInfo[i].direction);
            sb.append("\n");
        }
        sb.append("贵神 ").append(luckyGodInfo[luckyGodInfo.length - 2].direction);
        return sb.toString();
    }

    private void setChongsha(VHolder holder, CalendarInfo info) {
        // The two animal bitmaps differ only in their last flag, true for the first animal and
        // false for the second.
        Bitmap b1 = CalendarInfo.getAnimalBitmap(activity, info.congAnimal1, info.isRed, true);
        Bitmap b2 = CalendarInfo.getAnimalBitmap(activity, info.congAnimal2, info.isRed, false);
        String ageStr = "";
        int[] ageArr = info.ages;
        // Only the first age is shown, with "岁" after it. An empty ages array leaves the sha line
        // without an age.
        if (ageArr.length > 0) {
            ageStr = ageArr[0] + "岁";
        }
        holder.horizontalCalendarIvShengxiao1.setImageBitmap(b1);
        holder.horizontalCalendarIvShengxiao2.setImageBitmap(b2);
        holder.horizontalCalendarTvSxIntroduce.setText(translate(String.format("%s日冲%s", info.congAnimal1, info.congAnimal2)));
        holder.horizontalCalendarTvSxSha.setText(translate(String.format("煞%s%s", info.shaDirection, ageStr)));
    }

    private void setLunar(VHolder holder, CalendarInfo info) {
        // Builds a two-line header: the year line, then an optional leap mark, the month, and 月大
        // or 月小 from isLunarMonth30. The 歷→曆 replacement runs on the translated text, so it
        // changes the result only when translation produced 歷.
        holder.horizontalCalendarTvLunarYear.setText(translate(String.format("农历%s年\n%s%s%s", info.animalYear, info.isLeapMonth ? "闰" : "", info.lunarMonthString, info.isLunarMonth30 ? "月大" : "月小")).replace("歷", "曆"));
        holder.horizontalCalendarTvLunarDay.setText(translate(info.lunarDayString));
        setBackgroundColor(holder.horizontalCalendarTvLunarDay, info.isRed);
    }

    /**
     * Sorts festivals into three fixed buckets: kinds 0 and 1 go to key 1 (festivals), kind 5 to
     * key 2 (solar terms), and kinds 2 to 4 to key 3 (traditional). Any other kind is dropped. A
     * null list gives three empty buckets, so get(1), get(2) and get(3) are always non-null.
     */
    private SparseArray<List<MyFestival>> getJieri(List<MyFestival> festivals) {
        SparseArray<List<MyFestival>> rets = new SparseArray<>();
        rets.put(1, new ArrayList<MyFestival>());
        rets.put(2, new ArrayList<MyFestival>());
        rets.put(3, new ArrayList<MyFestival>());
        if (festivals != null) {
            for (MyFestival f : festivals) {
                if (f.kind == 0 || f.kind == 1) {
                    rets.get(1).add(f);
                } else if (f.kind == 2 || f.kind == 3 || f.kind == 4) {
                    rets.get(3).add(f);
                } else if (f.kind == 5) {
                    rets.get(2).add(f);
                }
            }
        }
        return rets;
    }

    /**
     * The background line follows the day's colour. The time block's selector drawable is fetched
     * on every bind and not held in a field.
     */
    private void setBackground(VHolder holder, CalendarInfo info) {
        holder.backgroundLine.setBackgroundResource(info.isRed ? R.drawable.huangli_bg_red_shape :
                R.drawable.huangli_bg_green_shape);
        Drawable lin_bg = activity.getResources().getDrawable(R.drawable.btn_white_selector);
        holder.timeLayout.setBackground(lin_bg);
        holder.root.setBackgroundResource(R.color.white);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Holds one page's views. The fields are filled by ButterKnife when the holder is created and
     * are read directly by the adapter's helpers.
     */
    static class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.background_line)
        LinearLayout backgroundLine;//背景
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
        @BindView(R.id.tiangan_layout)//天干
                LinearLayout tianganLayout;
        @BindView(R.id.chongsha_layout)//冲煞
                LinearLayout chongshaLayout;

        @BindView(R.id.horizontal_calendar_tv_lunar_day)
        TextView horizontalCalendarTvLunarDay;//农历日
        @BindView(R.id.horizontal_calendar_tv_lunar_year)
        TextView horizontalCalendarTvLunarYear;//农历年份

        @BindView(R.id.horizontal_calendar_iv_shengxiao1)
        ImageView horizontalCalendarIvShengxiao1;//冲生肖图片
        @BindView(R.id.horizontal_calendar_iv_shengxiao2)
        ImageView horizontalCalendarIvShengxiao2;//煞生肖图片
        @BindView(R.id.horizontal_calendar_tv_sxIntroduce)
        TextView horizontalCalendarTvSxIntroduce;//日冲生肖
        @BindView(R.id.horizontal_calendar_tv_sxSha)
        TextView horizontalCalendarTvSxSha;//生肖煞

        @BindView(R.id.horizontal_calendar_tv_jishen_hint)
        TextView horizontalCalendarTvJishenHint;//幻影文字
        @BindView(R.id.horizontal_calendar_tv_jishen)
        TextView horizontalCalendarTvJishen;//吉神

        @BindView(R.id.horizontal_calendar_tv_jishen_direction_hint)
        TextView horizontalCalendarTvJishenDirectionHint;//幻影文字
        @BindView(R.id.horizontal_calendar_tv_jishen_direction)
        TextView horizontalCalendarTvJishenDirection;//吉神方位

        @BindView(R.id.horizontal_calendar_tv_shengxiao_hint)
        TextView horizontalCalendarTvShengxiaoHint;//幻影文字
        @BindView(R.id.horizontal_calendar_tv_shengxiao)
        TextView horizontalCalendarTvShengxiao;//生肖

        @BindView(R.id.horizontal_calendar_tv_huanghei_hint)
        TextView horizontalCalendarTvHuangheiHint;//幻影文字
        @BindView(R.id.horizontal_calendar_tv_huanghei)
        TextView horizontalCalendarTvHuanghei;//黑黄

        @BindView(R.id.horizontal_calendar_tv_bazi_hint)
        TextView horizontalCalendarTvBaziHint;//幻影文字
        @BindView(R.id.horizontal_calendar_tv_bazi)
        TextView horizontalCalendarTvBazi;//八字

        @BindView(R.id.horizontal_calendar_tv_taishen_hint)
        TextView horizontalCalendarTvTaishenHint;//幻影文字
        @BindView(R.id.horizontal_calendar_tv_taishen)
        TextView horizontalCalendarTvTaishen;//胎神

        @BindView(R.id.horizontal_calendar_tv_time_hint)
        TextView horizontalCalendarTvTimeHint;//幻影文字
        @BindView(R.id.horizontal_calendar_ll_times)
        LinearLayout horizontalCalendarLlTimes;//时辰

        @BindView(R.id.horizontal_calendar_iv_astro)
        ImageView horizontalCalendarIvAstro;
        @BindView(R.id.horizontal_calendar_tv_astro)
        TextView horizontalCalendarTvAstro;//星座

        @BindView(R.id.horizontal_calendar_tv_yi_tip)
        TextView horizontalCalendarTvYiTip;//宜
        @BindView(R.id.horizontal_calendar_tv_yi)
        TextView horizontalCalendarTvYi;
        @BindView(R.id.horizontal_calendar_tv_ji_tip)
        TextView horizontalCalendarTvJiTip;//忌
        @BindView(R.id.horizontal_calendar_tv_ji)
        TextView horizontalCalendarTvJi;

        @BindView(R.id.horizontal_calendar_tv_xiongshen_hint)
        TextView horizontalCalendarTvXiongshenHint;//文字幻影
        @BindView(R.id.horizontal_calendar_tv_xiongshen)
        TextView horizontalCalendarTvXiongshen;
        @BindView(R.id.horizontal_calendar_ll_jgfx)
        LinearLayout horizontalCalendarLlJgfx;//九宫飞星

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


        @BindView(R.id.horizontal_calendar_tv_week)
        TextView horizontalCalendarTvWeek;//星期
        @BindView(R.id.horizontal_calendar_tv_jieri)
        TextView horizontalCalendarTvJieri;//节日
        @BindView(R.id.horizontal_calendar_iv_festival)
        ImageView horizontalCalendarIvFestival;//节日

        @BindView(R.id.horizontal_calendar_iv_num1)
        ImageView horizontalCalendarIvNum1;
        @BindView(R.id.horizontal_calendar_iv_num2)
        ImageView horizontalCalendarIvNum2;
        @BindView(R.id.horizontal_calendar_iv_holiday)
        ImageView horizontalCalendarIvHoliday;

        @BindView(R.id.horizontal_calendar_tv_jieqi)
        TextView horizontalCalendarTvJieqi;//节气
        @BindView(R.id.horizontal_calendar_tv_small)
        TextView horizontalCalendarTvSmall;
        @BindView(R.id.horizontal_calendar_tv_tradition)
        TextView horizontalCalendarTvTradition;//传统

        @BindView(R.id.root)
        LinearLayout root;


        VHolder(View view) {
            super(view);
            // ButterKnife.bind builds Adapter$VHolder_ViewBinding for this holder. A view missing
            // from the layout makes creation fail right here. The returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Every red/green text tint in the adapter goes through this helper and uses the two colour
     * fields.
     */
    private void setTextColor(TextView tv, boolean isRed) {
        tv.setTextColor(isRed ? red : green);
    }

    /**
     * Tints the whole image with the day's colour. It is used for the digit and zodiac images,
     * whose drawable colours are replaced by the tint.
     */
    private void setColorFilter(ImageView iv, boolean isRed) {
        iv.setColorFilter(isRed ? red : green);
    }

    /**
     * Every user-visible string in the bind helpers passes through MyUtil.TranslateChar with the
     * activity as context.
     */
    private String translate(String src) {
        return MyUtil.TranslateChar(src, activity);
    }


    /**
     * Only the lunar-day text uses these two drawables, one per colour.
     */
    private void setBackgroundColor(View view, boolean isRed) {
        view.setBackgroundResource(isRed ? R.drawable.huangli_for_nongli_shape : R.drawable.huangli_for_nongli_shape_green);
    }

    /**
     * Maps each festival's name to its elseStr, in list order. Festivals with the same name
     * collapse into one entry holding the last elseStr.
     */
    private LinkedHashMap<String, String> getJieriData(List<MyFestival> festivals) {
        LinkedHashMap<String, String> datas = new LinkedHashMap<>();
        for (MyFestival f : festivals) {
            datas.put(f.name, f.elseStr);
        }
        return datas;

    }

    /**
     * Builds the stem-and-branch dialog content. In order, it has the day's stem and branch with
     * their elements, the nayin, the 28-mansion entry (general explanation plus the one for this
     * day), the twelve-god entry (the same pattern), and the pengzu text. Titles and bodies come
     * from formatted string resources, and insertion order sets the dialog order.
     */
    private LinkedHashMap<String, String> getCenterData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> datas = new LinkedHashMap<>();
        datas.put(String.format(context.getString(R.string.tg_dz_ele),
                String.format("%s", superDay.getChineseDay().charAt(0)), superDay.getTianGanElement(),
                String.format("%s", superDay.getChineseDay().charAt(1)), superDay.getDiziElement()), String.format(context.getString(R.string.tg_dz_ele_explain),
                superDay.getChineseDay(), String.format("%s", superDay.getChineseDay().charAt(0)), superDay.getTianGanElement(),
                String.format("%s", superDay.getChineseDay().charAt(1)), superDay.getDiziElement()));
        datas.put(String.format(context.getString(R.string.nayinwuxin), superDay.getNaYin(context)), String.format(context.getString(R.string.nayinwuxin_explain), superDay.getNaYin(context)));
        datas.put(String.format(context.getString(R.string.su28), superDay.getAnimal28()), String.format("%s\n\n%s宿：%s", NameExplainUtils.getTermExplain("廿八宿", context).explain,
                superDay.getAnimal28(), NameExplainUtils.getTermExplain(String.format("%s宿", superDay.getAnimal28()), context).explain));
        datas.put(String.format(context.getString(R.string.god12), superDay.getGod12(context)), String.format("%s\n\n%s日：%s",
                NameExplainUtils.getTermExplain("建除十二神", context).explain, superDay.getGod12(context),
                NameExplainUtils.getTermExplain(superDay.getGod12(context) + "日", context).explain));
        // Here the pengzu lookup is keyed by the twelve-god name.
        String pengzu = PengZu.getPengZu(superDay.getGod12(context), R.raw.pengzu, context);
        datas.put(context.getString(R.string.pengzu).replace("：", ""), String.format("%s\n\n%s", context.getString(R.string.pengzu_explain), MyUtil.TranslateChar(pengzu, context)));
        return datas;
    }


    /**
     * A single entry: location plus direction as the title, and the baby-god description from the
     * raw resource as the body.
     */
    private LinkedHashMap<String, String> getTaishenData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> datas = new LinkedHashMap<>();
        datas.put(String.format("%s%s", superDay.getBabyGodLocation(context), superDay.getBabyGodDirection(context)), superDay.getBabyGodDes(R.raw.baby_god_location, context));
        return datas;
    }

    /**
     * A single entry whose body names the first two of getLuckyAnimal3().
     */
    private LinkedHashMap<String, String> getShengxiaoData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> datas = new LinkedHashMap<>();
        datas.put(context.getString(R.string.sanhe_shengxiao), String.format(context.getString(R.string.sanhe_sx_explain), superDay.getLuckyAnimal3()[0], superDay.getLuckyAnimal3()[1]));
        return datas;
    }

    /**
     * The four pillars become titles with empty bodies, placed after an intro entry and before the
     * pengzu entry, which is keyed by the first character of the day pillar. If any step throws,
     * the map holds only the entries added before it, and may be empty.
     */
    private LinkedHashMap<String, String> getBaziData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> datas = new LinkedHashMap<>();
        try {

            datas.put(context.getString(R.string.calendar_jinribazi), context.getString(R.string.today_bazi));
            datas.put(context.getString(R.string.calendar_nianzhu) + ":" + superDay.getChineseYear(), "");
            datas.put(String.format("%s:%s", context.getString(R.string.calendar_yuezhu), superDay.getChineseMonth()), "");
            datas.put(String.format("%s:%s", context.getString(R.string.calendar_rizhu), superDay.getChineseDay()), "");
            datas.put(String.format("%s:%s", context.getString(R.string.calendar_shizhu), superDay.getChineseHour()), "");
            String s = PengZu.getPengZu(String.valueOf(superDay.getChineseDay().charAt(0)), R.raw.pengzu, context);
            datas.put(context.getString(R.string.pengzu).replace("：", ""), MyUtil.TranslateChar(s, context));
        } catch (Exception e) {

        }
        return datas;
    }

    /**
     * An explanation entry comes first. The second entry's title uses the yellow or the black
     * template, depending on YellowBlack.IsGoodYellowBlack for the day's value, and its body is
     * that term's explanation.
     */
    private LinkedHashMap<String, String> getHuangheidaoData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> datas = new LinkedHashMap<>();
        datas.put(context.getString(R.string.calendar_huangheidao), context.getString(R.string.huangheidao_explain));
        if (YellowBlack.IsGoodYellowBlack(superDay.getDayYellowBlack(context)))
            datas.put(String.format(context.getString(R.string.huangheidao_yellow), superDay.getDayYellowBlack(context)),
                    NameExplainUtils.getTermExplain(superDay.getDayYellowBlack(context), context).explain);
        else
            datas.put(String.format(context.getString(R.string.huangheidao_black), superDay.getDayYellowBlack(context)),
                    NameExplainUtils.getTermExplain(superDay.getDayYellowBlack(context), context).explain);
        return datas;
    }

    /**
     * Each ji item maps to its explanation from new_yi_ji. Repeated items collapse into one entry.
     */
    private LinkedHashMap<String, String> getJiData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> datas = new LinkedHashMap<>();
        for (String s : superDay.getJiList())
            datas.put(s, NameExplainUtils.getYiJiExplain(s, R.raw.new_yi_ji, context).explain);
        return datas;
    }

    /**
     * Same as getJiData, but for the yi list.
     */
    private LinkedHashMap<String, String> getYiData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> datas = new LinkedHashMap<>();
        for (String s : superDay.getYiList())
            datas.put(s, NameExplainUtils.getYiJiExplain(s, R.raw.new_yi_ji, context).explain);
        return datas;
    }

    /**
     * Each good-god name maps to its term explanation. Duplicate names collapse into one entry.
     */
    private LinkedHashMap<String, String> getJishenData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> datas = new LinkedHashMap<>();
        for (String s : superDay.getGoodGodList())
            datas.put(s, NameExplainUtils.getTermExplain(s, context).explain);
        return datas;
    }

    /**
     * Same as getJishenData, but for the bad-god list.
     */
    private LinkedHashMap<String, String> getXiongshenData(Context context, SuperDay superDay) {
        LinkedHashMap<String, String> datas = new LinkedHashMap<>();
        for (String s : superDay.getBadGodList())
            datas.put(s, NameExplainUtils.getTermExplain(s, context).explain);
        return datas;
    }

    /**
     * Builds the lunar dialog. In order, it has a general lunar entry, the day entry, the year
     * entry, the month entry, and the moon-phase entry.
     */
    private LinkedHashMap<String, String> getLunalData(Context context, SuperDay superDay) {

        LinkedHashMap<String, String> datas = new LinkedHashMap<>();
        datas.put(activity.getString(R.string.calendar_lunar), activity.getString(R.string.calendar_lunar_explain));//农历
        int day = superDay.getXdate().getDay();
        // Days 20 to 29 of getXdate() add the extra explanation string to the day entry. For
        // example, day 25 adds it, and days 19 and 30 do not.
        boolean isTv = day >= 20 && day < 30;
        datas.put(superDay.getLunarDay(), String.format("%s%s", String.format(activity.getString(R.string.calendar_lunar_day_explain), superDay.getLunarDay()),
                isTv ? activity.getString(R.string.explain_twenti) : ""));//农历日
        datas.put(String.format("%s年", superDay.getAnimalYear()), String.format(activity.getString(R.string.calendar_lunar_year), superDay.getChineseYear(), superDay.getChineseYear().charAt(1) + "", superDay.getAnimalYear(), superDay.getAnimalYear()));//农历年
        // The month key ends in 月大 with the "三十天" explanation when isMonth30 is true, and in 月小
        // with "二十九天" otherwise.
        String month = superDay.getLunarMonth() + (superDay.isMonth30() ? "月大" : "月小");
        datas.put(month, String.format(activity.getString(R.string.calendar_lunar_month_explain), month,//农历月
                superDay.isMonth30() ? "三十天" : "二十九天"));
        String moon = superDay.getMoon();
        // The moon-phase title is "月相：" plus the phase. The body is the general moon text followed
        // by the explanation for that phase.
        datas.put(String.format("月相：%s", moon), String.format("%s\n\n%s", context.getResources().getString(R.string.txt_more_yuexiang),
                NameExplainUtils.getTermExplain(moon, context).explain));
        return datas;
    }
}
