/*
 * Turns a range of days into pages for a flipping calendar view, one page per day from 1 January
 * 1905 through 31 December 2045. Position n is the date n days after the start. getView builds a
 * CalendarInfo for that date and runs a fixed chain of set*View binders that fill a recycled
 * ViewHolder: day digits, lunar date, zodiac sign, hour luck, gods, yi/ji lists, a 3x3 star grid
 * and countdowns. CalendarInfo.isRed picks between paired red and green drawables and colors
 * throughout. Each tappable section gets an Onclick tied to that day, which logs an analytics
 * event and then either opens a dialog filled from an ordered LinkedHashMap of term to explanation
 * or starts a detail activity carrying the day's SuperDay.
 */
package predictor.calendar.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import predictor.calendar.HourUtils;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.PengZu;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.dockets.DocRecord;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.EventKind;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcChongSha;
import predictor.calendar.ui.AcJiShenDirection;
import predictor.calendar.ui.AcNineNumber;
import predictor.calendar.ui.AcTimeLuck;
import predictor.calendar.ui.AstroDialog;
import predictor.calendar.ui.BasicDialog;
import predictor.calendar.ui.CalendarInfo;
import predictor.myview.PopBasic;
import predictor.myview.PopJGFX;
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;

/**
 * Adapter whose rows are whole day pages; nothing is cached per position, so every bind recomputes
 * the day's data from its date.
 */
public class FlipViewAdapter extends BaseAdapter {
	/**
	 * context and activity hold the same Activity passed to the constructor; the Activity type is
	 * needed for dialogs and analytics calls, and the Context for inflation, resources and
	 * starting activities.
	 */
	private Context context;
	/**
	 * Fixed item count set once in the constructor; getView and getItem rely on positions below it
	 * mapping to dates inside the supported range.
	 */
	private int count;
	private LayoutInflater inflater;
	/**
	 * Sign labels with their date ranges, index-aligned with astro: Capricorn appears at both
	 * index 0 and index 12 because it spans the year boundary.
	 */
	public static String[] starDesDate = { "摩羯座(12月22日-1月19日)",
			"水瓶座(1月20日-2月18日)", "双鱼座(2月19日-3月20日)", "白羊座(3月21日-4月19日)",
			"金牛座(4月20日-5月20日)", "双子座(5月21日-6月21日)", "巨蟹座(6月22日-7月22日)",
			"狮子座(7月23日-8月22日)", "处女座(8月23日-9月22日)", "天秤座(9月23日-10月23日)",
			"天蝎座(10月24日-11月22日)", "射手座(11月23日-12月21日)", "摩羯座(12月22日-1月19日)" };
	/**
	 * Green sign icons indexed like astro, so the getAstro result 0 to 12 selects directly, with
	 * the Capricorn icon repeated at both ends.
	 */
	public static int[] astroImageG = { R.drawable.ic_cquarius_gr,
			R.drawable.ic_aquarius_gr, R.drawable.ic_pisoes_gr,
			R.drawable.ic_aries_gr, R.drawable.ic_taurus_gr,
			R.drawable.ic_gemini_gr, R.drawable.ic_cancer_gr,
			R.drawable.ic_leo_gr, R.drawable.ic_virgo_gr,
			R.drawable.ic_liber_gr, R.drawable.ic_scorpio_gr,
			R.drawable.ic_saoittarius_gr, R.drawable.ic_cquarius_gr };
	/**
	 * Red counterpart of astroImageG with the same 13-entry layout; setAstroView chooses between
	 * the two arrays by isRed.
	 */
	public static int[] astroImageR = { R.drawable.ic_cquarius_re,
			R.drawable.ic_aquarius_re, R.drawable.ic_pisoes_re,
			R.drawable.ic_aries_re, R.drawable.ic_taurus_re,
			R.drawable.ic_gemini_re, R.drawable.ic_cancer_re,
			R.drawable.ic_leo_re, R.drawable.ic_virgo_re,
			R.drawable.ic_liber_re, R.drawable.ic_scorpio_re,
			R.drawable.ic_saoittarius_re, R.drawable.ic_cquarius_re };

	/**
	 * For month m (1 to 12), arr[m-1] is the first day of that month that belongs to the next
	 * sign. For example, arr[2] is 21, which matches the March 21 start of the
	 * third-from-last-wrapped range in starDesDate.
	 */
	public static int[] arr = { 20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22 };
	/**
	 * Sign names shown under the icon, indexed by getAstro; 13 entries so index 12 (late December)
	 * stays in bounds.
	 */
	public static String[] astro = { "摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座",
			"双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座" };

	/**
	 * Static cache of decoded sign bitmaps keyed by drawable resource id, shared by every adapter
	 * instance so each icon is decoded once per process.
	 */
	private static final SparseArray<Bitmap> astroBitmap = new SparseArray<>();
	/**
	 * Green digit drawables where index equals the digit 0 to 9; setHeadView indexes this with
	 * single decimal digits of the day.
	 */
	private int[] numG = { R.drawable.no_0_gr, R.drawable.no_1_gr,
			R.drawable.no_2_gr, R.drawable.no_3_gr, R.drawable.no_4_gr,
			R.drawable.no_5_gr, R.drawable.no_6_gr, R.drawable.no_7_gr,
			R.drawable.no_8_gr, R.drawable.no_9_gr };
	/**
	 * Red digit drawables with the same digit-to-index layout as numG.
	 */
	private int[] numR = { R.drawable.no_0_re, R.drawable.no_1_re,
			R.drawable.no_2_re, R.drawable.no_3_re, R.drawable.no_4_re,
			R.drawable.no_5_re, R.drawable.no_6_re, R.drawable.no_7_re,
			R.drawable.no_8_re, R.drawable.no_9_re };
	/**
	 * Packed ARGB color ints applied by setTextColor and setColorFilter; red is used when the day
	 * is flagged isRed, green otherwise.
	 */
	private int green = -15895238;
	private int red = -3139818;
	/**
	 * Static cache of decoded digit bitmaps keyed by drawable resource id, filled lazily by
	 * getNumBitmap.
	 */
	private static final SparseArray<Bitmap> numBitmap = new SparseArray<>();
	/**
	 * Same object as context, kept as Activity for the dialog constructors, getString calls and
	 * MobclickAgent events in Onclick.
	 */
	private Activity activity;

	/**
	 * Takes an Activity rather than a plain Context because the click handlers build dialogs
	 * against it.
	 */
	public FlipViewAdapter(Activity context) {
		this.context = context;
		this.activity = context;
		// Calendar.set changes only year, month and day, so both endpoints keep the current time
		// of day; month arguments are zero-based, so 0 is January and 11 is December.
		Calendar calendarStart = Calendar.getInstance();
		calendarStart.set(1905, 0, 1);
		Calendar calendarEnd = Calendar.getInstance();
		calendarEnd.set(2045, 11, 31);
		// Adding 1 makes the end date inclusive. If daysBetween counts whole calendar days, that
		// gives 141 years × 365 + 35 leap days = 51500 items, positions 0 to 51499.
		this.count = DateUtils.daysBetween(calendarStart.getTime(), calendarEnd.getTime()) + 1;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public Object getItem(int position) {
		// Rebuilds the date from the same 1905-01-01 base as getView, so getItem(p) describes
		// exactly the page shown at position p. For example, position 31 gives 1 February 1905.
		Calendar calendar = Calendar.getInstance();
		calendar.set(1905, 0, 1);
		Date date = DateUtils.addDays(calendar.getTime(), position);
		return CalendarInfo.getCalendarInfo(context, date);
	}

	@Override
	public long getItemId(int position) {
		// Positions are stable day offsets, so the position itself serves as the id.
		return position;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Standard view-holder recycling: a new row is inflated and its children looked up once,
		// and later binds reuse the holder stored in the view's tag.
		ViewHolder viewHolder  = null;
		View view;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			// Inflated with a null parent, so the root's own layout params from the XML are not
			// resolved against the list container.
			view = inflater.inflate(R.layout.calendar_flip_item, null);
			viewHolder.tv_week = (TextView) view.findViewById(R.id.tv_week);
			viewHolder.iv_num1 = (ImageView) view.findViewById(R.id.iv_num1);
			viewHolder.iv_num2 = (ImageView) view.findViewById(R.id.iv_num2);
			viewHolder.iv_holiday = (ImageView) view
					.findViewById(R.id.iv_holiday);
			viewHolder.iv_festival = (ImageView) view
					.findViewById(R.id.iv_festival);
			viewHolder.tv_small = (TextView) view.findViewById(R.id.tv_small);
			viewHolder.tv_jieri = (TextView) view.findViewById(R.id.tv_jieri);
			viewHolder.tv_jieqi = (TextView) view.findViewById(R.id.tv_jieqi);
			viewHolder.tv_tradition = (TextView) view
					.findViewById(R.id.tv_tradition);
			viewHolder.tv_lunar_day = (TextView) view
					.findViewById(R.id.tv_lunar_day);
			viewHolder.tv_lunar_year = (TextView) view
					.findViewById(R.id.tv_lunar_year);
			viewHolder.ll_line = (LinearLayout) view.findViewById(R.id.ll_line);
			viewHolder.iv_astro = (ImageView) view.findViewById(R.id.iv_astro);
			viewHolder.tv_astro = (TextView) view.findViewById(R.id.tv_astro);
			viewHolder.ll_times = (LinearLayout) view
					.findViewById(R.id.ll_times);
			viewHolder.tv_time_hint = (TextView) view.findViewById(R.id.tv_time_hint);
			viewHolder.tv_jishen = (TextView) view.findViewById(R.id.tv_jishen);
			viewHolder.tv_jishen_hint = (TextView) view.findViewById(R.id.tv_jishen_hint);
			viewHolder.tv_xiongshen = (TextView) view.findViewById(R.id.tv_xiongshen);
			viewHolder.tv_xiongshen_hint = (TextView) view.findViewById(R.id.tv_xiongshen_hint);
			viewHolder.tv_taishen = (TextView) view.findViewById(R.id.tv_taishen);
			viewHolder.tv_taishen_hint = (TextView) view.findViewById(R.id.tv_taishen_hint);
			viewHolder.tv_bazi = (TextView) view.findViewById(R.id.tv_bazi);
			viewHolder.tv_bazi_hint = (TextView) view.findViewById(R.id.tv_bazi_hint);
			viewHolder.tv_huanghei = (TextView) view.findViewById(R.id.tv_huanghei);
			viewHolder.tv_huanghei_hint = (TextView) view.findViewById(R.id.tv_huanghei_hint);
			viewHolder.tv_shengxiao = (TextView) view.findViewById(R.id.tv_shengxiao);
			viewHolder.tv_shengxiao_hint = (TextView) view.findViewById(R.id.tv_shengxiao_hint);
			viewHolder.tv_yi_tip = (TextView) view.findViewById(R.id.tv_yi_tip);
			viewHolder.tv_yi = (TextView) view.findViewById(R.id.tv_yi);
			viewHolder.tv_ji_tip = (TextView) view.findViewById(R.id.tv_ji_tip);
			viewHolder.tv_ji = (TextView) view.findViewById(R.id.tv_ji);
			viewHolder.tv_jishen_direction_hint = (TextView) view.findViewById(R.id.tv_jishen_direction_hint);
			viewHolder.tv_jishen_direction= (TextView) view.findViewById(R.id.tv_jishen_direction);
			viewHolder.iv_shengxiao1=(ImageView) view.findViewById(R.id.iv_shengxiao1);
			viewHolder.iv_shengxiao2 = (ImageView)view.findViewById(R.id.iv_shengxiao2);
			viewHolder.tv_sxIntroduce = (TextView )view.findViewById(R.id.tv_sxIntroduce);
			viewHolder.tv_sxSha = (TextView) view.findViewById(R.id.tv_sxSha);
			viewHolder.tvStar1 = (TextView) view.findViewById(R.id.tvStar1);
			viewHolder.tvStar2 = (TextView) view.findViewById(R.id.tvStar2);
			viewHolder.tvStar3 = (TextView) view.findViewById(R.id.tvStar3);
			viewHolder.tvStar4 = (TextView) view.findViewById(R.id.tvStar4);
			viewHolder.tvStar5 = (TextView) view.findViewById(R.id.tvStar5);
			viewHolder.tvStar6 = (TextView) view.findViewById(R.id.tvStar6);
			viewHolder.tvStar7 = (TextView) view.findViewById(R.id.tvStar7);
			viewHolder.tvStar8 = (TextView) view.findViewById(R.id.tvStar8);
			viewHolder.tvStar9 = (TextView) view.findViewById(R.id.tvStar9);
			viewHolder.ll_jgfx = (LinearLayout) view.findViewById(R.id.ll_jgfx);
			viewHolder.tvTianGan = (TextView)view.findViewById(R.id.tvTiangan);
			viewHolder.tvDizhi = (TextView)view.findViewById(R.id.tvDizhi);
			viewHolder.tvNaYin  =(TextView)view.findViewById(R.id.tvNaYin);
			viewHolder.tvSu28 = (TextView)view.findViewById(R.id.tvSu28);
			viewHolder.tvGod12 = (TextView)view.findViewById(R.id.tvGod12);
			viewHolder.tvTianGanVal = (TextView)view.findViewById(R.id.tvTianGanVal);
			viewHolder.tvDizhiVal = (TextView) view.findViewById(R.id.tvDizhiVal);
			viewHolder.tvSu28Val = (TextView)view.findViewById(R.id.tvSu28Val);
			viewHolder.tvGod12Val = (TextView) view.findViewById(R.id.tvGod12Val);
			viewHolder.tvTianGanEle = (TextView) view.findViewById(R.id.tvTianGanEle);
			viewHolder.tvDizhiEle  = (TextView) view.findViewById(R.id.tvDizhiEle);
			viewHolder.tvNaYinEle = (TextView) view.findViewById(R.id.tvNaYinEle);

			viewHolder.rlLunal = (LinearLayout)view.findViewById(R.id.rlLunal);
			viewHolder.llTimeParent= (LinearLayout)view.findViewById(R.id.llTimeParent);
			viewHolder.rlAstro= (LinearLayout)view.findViewById(R.id.rlAstro);
			viewHolder.llJishen= (LinearLayout)view.findViewById(R.id.llJishen);
			viewHolder.llTaishen= (LinearLayout)view.findViewById(R.id.llTaishen);
			viewHolder.llXingshen = (LinearLayout)view.findViewById(R.id.llXingshen);
			viewHolder.rlYi = (LinearLayout)view.findViewById(R.id.rlYi);
			viewHolder.llJishenDirection = (LinearLayout)view.findViewById(R.id.llJishenDirection);
			viewHolder.rlNumber = (LinearLayout)view.findViewById(R.id.rlNumber);
			viewHolder.llCenter = (LinearLayout)view.findViewById(R.id.llCenter);
			viewHolder.rlJi = (LinearLayout)view.findViewById(R.id.rlJi);
			viewHolder.rlChongSha = (LinearLayout)view.findViewById(R.id.rlChongSha);
			viewHolder.llXiongshen = (LinearLayout)view.findViewById(R.id.llXiongshen);
			viewHolder.llBazi = (LinearLayout)view.findViewById(R.id.llBazi);
			viewHolder.llShengxiao = (LinearLayout)view.findViewById(R.id.llShengxiao);
			viewHolder.ll_countDowns = (LinearLayout)view.findViewById(R.id.ll_countDowns);
			viewHolder.ll_top = (LinearLayout)view.findViewById(R.id.ll_top);
			viewHolder.ll_bottom = (LinearLayout)view.findViewById(R.id.ll_bottom);

			// The tag is what lets the else branch recover the holder; any new child view must be
			// looked up above and added to ViewHolder, or recycled rows will not have it.
			view.setTag(viewHolder);
		} else {
			view = convertView;
			viewHolder = (ViewHolder) view.getTag();
		}
		// Same date derivation as getItem: position 0 is 1905-01-01, and each step adds one day
		// through DateUtils.addDays.
		Calendar calendarTemp=Calendar.getInstance();
		calendarTemp.set(1905, 0, 1);
		Date date = DateUtils.addDays(calendarTemp.getTime(), position);
		final CalendarInfo calendarInfo = CalendarInfo.getCalendarInfo(context, date);
		String date0 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        System.out.println("日期id\n\n" + date0 + "End\n\n");
		// Every binder must run on every bind, because a recycled row still shows the previous
		// day's texts, visibilities and colors until each binder overwrites them. For example,
		// setHeadView resets digit and festival visibility first.
		setHeadView(viewHolder, calendarInfo);
		setLunarView(viewHolder, calendarInfo);
		setAstroView(viewHolder, calendarInfo);
		setTimeView(viewHolder, calendarInfo);
		setTaishenView(viewHolder, calendarInfo);
		setJiXiongshenView(viewHolder, calendarInfo);
		setBaziView(viewHolder, calendarInfo);
		setHuangheiView(viewHolder, calendarInfo);
		setShengxiaoView(viewHolder, calendarInfo);
		setYiJiView(viewHolder, calendarInfo);
		setJishenDirectionView(viewHolder, calendarInfo);
		setChongshaView(viewHolder, calendarInfo);
		setJgfxView(viewHolder, calendarInfo);
		setTianganView(viewHolder, calendarInfo);
		setCountDowns(viewHolder, calendarInfo);

		// The frame background follows the same red/green choice as the rest of the page.
		viewHolder.ll_line.setBackgroundResource(calendarInfo.isRed?R.drawable.huangli_bg_red_shape : R.drawable.huangli_bg_green_shape);
		// Each section gets its own new Onclick carrying this day's CalendarInfo, so a recycled
		// row never reacts with the day it showed before. Onclick.onClick then dispatches on the
		// clicked view's id.
		viewHolder.rlLunal.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.llTimeParent.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.rlAstro.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.llJishen.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.llTaishen.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.llXingshen.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.rlYi.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.llJishenDirection.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.rlNumber.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.llCenter.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.rlJi.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.llXiongshen.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.llBazi.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.llShengxiao.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.rlChongSha.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));

		// The three festival text views open dialogs for groups 1, 2 and 3 of getJieri, matching
		// the group each one displays in setHeadView.
		viewHolder.tv_jieri.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.tv_jieqi.setOnClickListener(new Onclick(calendarInfo,calendarInfo.isRed));
		viewHolder.tv_tradition.setOnClickListener(new Onclick(calendarInfo, calendarInfo.isRed));
		return view;
	}
	/**
	 * Click handler bound to one day. Because a separate instance is attached to each section on
	 * each bind, its dialog fields only track dialogs opened through this same listener.
	 */
	private class Onclick implements View.OnClickListener{
		private CalendarInfo info;

		/**
		 * Copied from CalendarInfo.isRed at bind time and forwarded to dialogs and activities so
		 * they use the page's color theme.
		 */
		private boolean isRed;
		/**
		 * The previously shown dialog, if any, is dismissed before a new one is created, so
		 * repeated taps on the same section never stack dialogs.
		 */
		private BasicDialog basicDialog;
		private AstroDialog astroDialog;
		private PopBasic popBasic;
		private PopJGFX popJGFX;

		public Onclick(CalendarInfo info, boolean isRed){
			this.info = info;
			this.isRed = isRed;
		}

		/**
		 * Each branch logs an analytics event keyed by the section and then shows detail: either a
		 * BasicDialog built from one of the LinkedHashMap builders below, or an activity started
		 * with the day's SuperDay as an extra.
		 */
		@Override
		public void onClick(View v) {
			// Any exception from data lookup or dialog creation is printed and swallowed, so a bad
			// day leaves the tap without effect instead of crashing the page.
			try {
				switch (v.getId()){
					// The lunar dialog also receives the moon phase string from SuperDay, passed
					// as its last argument.
					case  R.id.rlLunal:
						MobclickAgent.onEventValue(activity, "nongli", null, 1);
						if(basicDialog!=null) {
							basicDialog.dismiss();
						}
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_lunar), getLunalData(activity, info.superDay), isRed, info.superDay.getMoon());
                        basicDialog.show();
						break;
					// The extra keys here are the strings the receiving activity must read back;
					// renaming one on either side breaks the hand-off.
					case  R.id.llTimeParent:
						MobclickAgent.onEventValue(activity, "shichen", null, 1);
						Intent intent=new Intent();
						intent.setClass(context, AcTimeLuck.class);
						intent.putExtra("predictor.calendar.SuperDay", info.superDay);
						intent.putExtra("predictor.calendar.ui.AcTimeLuck.isRed",isRed) ;
						context.startActivity(intent);
						break;
					// AstroDialog takes the whole CalendarInfo rather than a prepared map.
					case  R.id.rlAstro:
						MobclickAgent.onEventValue(activity, "xingzuo", null, 1);
						if(astroDialog!=null){
							astroDialog.dismiss();
						}
						astroDialog = new AstroDialog(activity, info);
						astroDialog.show();
						break;
					case  R.id.llJishen:
						MobclickAgent.onEventValue(activity, "jinrijishen", null, 1);
						if(basicDialog!=null) {
							basicDialog.dismiss();
						}
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinrijishen), getJishenData(activity, info.superDay), isRed);
                        basicDialog.show();
						break;
					case  R.id.llTaishen:
						MobclickAgent.onEventValue(activity, "jinritaishen", null, 1);
						if(basicDialog!=null) {
							basicDialog.dismiss();
						}
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinritaishen), getTaishenData(activity, info.superDay), isRed);
                        basicDialog.show();
						break;
					case  R.id.llXingshen:
						MobclickAgent.onEventValue(activity, "huangheidao", null, 1);
						if(basicDialog!=null) {
							basicDialog.dismiss();
						}
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_huangheidao), getHuangheidaoData(activity, info.superDay), isRed);
                        basicDialog.show();
						break;
					case  R.id.rlYi:
						MobclickAgent.onEventValue(activity, "yi", null, 1);

						if(basicDialog!=null) {
							basicDialog.dismiss();
						}
                        // The title is "今日" prefixed to the yi label, and the trailing true is
                        // passed through to BasicDialog; the ji branch below uses the same form.
                        basicDialog = new BasicDialog(activity, "今日" + activity.getString(R.string.calendar_yi), getYiData(activity, info.superDay), isRed, true);
                        basicDialog.show();
						break;
					case R.id.rlJi:
						MobclickAgent.onEventValue(activity, "ji", null, 1);
						if(basicDialog!=null) {
							basicDialog.dismiss();
						}
                        basicDialog = new BasicDialog(activity, "今日" + activity.getString(R.string.calendar_ji), getJiData(activity, info.superDay), isRed, true);
                        basicDialog.show();
						break;
					// Unlike the other intents, this one uses the plain key "SuperDay", which
					// AcJiShenDirection must match.
					case R.id.llJishenDirection:
						MobclickAgent.onEventValue(activity, "jinshenfangwei", null, 1);
						Intent intent1 = new Intent(context, AcJiShenDirection.class);
						intent1.putExtra("SuperDay", info.superDay);
						context.startActivity(intent1);
						break;
					case R.id.llXiongshen:
						MobclickAgent.onEventValue(activity, "jinrixiongshen", null, 1);
						if(basicDialog!=null) {
							basicDialog.dismiss();
						}
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinrixiongshen), getXiongshenData(activity, info.superDay), isRed);
                        basicDialog.show();
						break;
					case R.id.llBazi:
						MobclickAgent.onEventValue(activity, "jinribazi", null, 1);
						if(basicDialog!=null) {
							basicDialog.dismiss();
						}
                        // The extra 0 argument selects a different BasicDialog constructor from
                        // the other branches.
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_jinribazi), getBaziData(activity, info.superDay), isRed, 0);
                        basicDialog.show();
						break;
					case R.id.llShengxiao:
						MobclickAgent.onEventValue(activity, "shengxiao", null, 1);
						if(basicDialog!=null) {
							basicDialog.dismiss();
						}
                        basicDialog = new BasicDialog(activity, activity.getString(R.string.calendar_xinyunshengxiao), getShengxiaoData(activity, info.superDay), isRed);
                        basicDialog.show();
						break;
					case R.id.llCenter:
						MobclickAgent.onEventValue(activity, "tiangandizhi", null, 1);
						if(basicDialog!=null) {
							basicDialog.dismiss();
						}
                        basicDialog = new BasicDialog(activity, "干支五行", getCenterData(activity, info.superDay), isRed);
                        basicDialog.show();
						break;
					// Passes both the XDate and the SuperDay under fully qualified keys, plus the
					// color flag.
					case R.id.rlChongSha:
						MobclickAgent.onEventValue(activity, "chongsha", null, 1);
						Intent intent2 = new Intent(context, AcChongSha.class);
						intent2.putExtra("predictor.calendar.ui.AcChongSha.isRed", isRed);
						intent2.putExtra("predictor.calendar.XDate", info.xDate);
						intent2.putExtra("predictor.calendar.SuperDay", info.superDay);
						context.startActivity(intent2);

						break;
					// AcNineNumber receives the SuperDay under "date" and the color under "isred".
					case R.id.rlNumber:
						MobclickAgent.onEventValue(activity, "jgfx", null, 1);
						Intent intent3 = new Intent(context, AcNineNumber.class);
						intent3.putExtra("date", info.superDay);
						intent3.putExtra("isred", isRed);
						context.startActivity(intent3);
						break;
					// Shows names and details of group 1 festivals (kinds 0 and 1); the dialog
					// title is fixed for all three festival groups.
					case R.id.tv_jieri:
                        if(basicDialog!=null) {
							basicDialog.dismiss();
						}
                        basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(info.festivals).get(1)), isRed);
                        basicDialog.show();
						break;
					// Opened from tv_jieqi, which displays group 2 (kind 5).
					case R.id.tv_jieqi:
                        if(basicDialog!=null) {
							basicDialog.dismiss();
						}
                        basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(info.festivals).get(2)), isRed);
                        basicDialog.show();
						break;
					// Opened from tv_tradition, which displays group 3 (kinds 2, 3 and 4).
					case R.id.tv_tradition:
                        if(basicDialog!=null) {
							basicDialog.dismiss();
						}
                        basicDialog = new BasicDialog(activity, "节日神诞", getJieriData(getJieri(info.festivals).get(3)), isRed);
                        basicDialog.show();
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Centers the dialog window and applies the CalendarDialogWindowAnim style; getWindow is
		 * dereferenced directly, so it expects a dialog that already has a window.
		 */
		private void setDialogAnim(Dialog dialog) {
			Window dialogWindow = dialog.getWindow();
			dialogWindow.setGravity(Gravity.CENTER);
			dialogWindow.setWindowAnimations(R.style.CalendarDialogWindowAnim);
		}
		/**
		 * Maps each festival name to its elseStr detail. Two festivals with the same name collapse
		 * to one row, with the later detail kept.
		 */
		private LinkedHashMap<String, String> getJieriData(List<MyFestival> list){
			LinkedHashMap<String,String> data=new LinkedHashMap<String,String>();
			for (MyFestival session : list) {
				data.put(session.name, session.elseStr);
			}
			return data;
		}
		/**
		 * Builds the five rows of the 干支五行 dialog in display order: stem/branch elements, nayin,
		 * 28 mansions, 12 gods and 彭祖. Insertion order is what the dialog shows, since
		 * LinkedHashMap preserves it.
		 */
		private LinkedHashMap<String, String> getCenterData(Context context, SuperDay superDay){
			LinkedHashMap<String,String> data=new LinkedHashMap<String,String>();
			// Character 0 of getChineseDay is used as the heavenly stem and character 1 as the
			// earthly branch, so the day string must hold at least two characters.
			data.put(String.format(context.getString(R.string.tg_dz_ele), ("" + superDay.getChineseDay().charAt(0)), superDay.getTianGanElement(), ("" + superDay.getChineseDay().charAt(1)), superDay.getDiziElement()), String.format(context.getString(R.string.tg_dz_ele_explain),superDay.getChineseDay(), (""+superDay.getChineseDay().charAt(0)), superDay.getTianGanElement(),(""+superDay.getChineseDay().charAt(1)),superDay.getDiziElement()));
			data.put(String.format(context.getString(R.string.nayinwuxin),superDay.getNaYin(context)), String.format(context.getString(R.string.nayinwuxin_explain), superDay.getNaYin(context)));
			// Each explanation combines the general term's text with the specific entry's text,
			// looked up by name plus the "宿" suffix (and "日" for the 12 gods below).
			data.put(String.format(context.getString(R.string.su28),superDay.getAnimal28()),NameExplainUtils.getTermExplain("廿八宿",context).explain+"\n\n"+superDay.getAnimal28()+"宿："+NameExplainUtils.getTermExplain(superDay.getAnimal28()+"宿",context).explain);
			data.put(String.format(context.getString(R.string.god12),superDay.getGod12(context)),NameExplainUtils.getTermExplain("建除十二神",context).explain+"\n\n"+superDay.getGod12(context)+"日："+NameExplainUtils.getTermExplain(superDay.getGod12(context)+"日",context).explain);
			// Here the 彭祖 text is looked up with the 12-god name as key; getBaziData instead keys
			// it by the day stem.
			String s = PengZu.getPengZu(superDay.getGod12(context), R.raw.pengzu, context);
			// The full-width colon is stripped from the label so it can serve as a row title.
			data.put(context.getString(R.string.pengzu).replace("：",""), context.getString(R.string.pengzu_explain)+"\n\n"+MyUtil.TranslateChar(s, context));
			return data;
		}
		/**
		 * Single-row map: location plus direction as the title, with the description read through
		 * the baby_god_location raw resource.
		 */
		private LinkedHashMap<String, String> getTaishenData(Context context ,SuperDay superDay){
			LinkedHashMap<String,String> data=new LinkedHashMap<String,String>();
			data.put(superDay.getBabyGodLocation(context)+superDay.getBabyGodDirection(context), superDay.getBabyGodDes(R.raw.baby_god_location, context));
			return data;
		}

		/**
		 * Uses only the first two entries of getLuckyAnimal3 to fill the sanhe explanation format.
		 */
		private LinkedHashMap<String,String> getShengxiaoData(Context context,SuperDay superDay){
			LinkedHashMap<String,String> data=new LinkedHashMap<String,String>();
			data.put(context.getString(R.string.sanhe_shengxiao), String.format(context.getString(R.string.sanhe_sx_explain),superDay.getLuckyAnimal3()[0],superDay.getLuckyAnimal3()[1]));
			return data;
		}
		/**
		 * Rows are the intro text followed by year, month, day and hour pillars with empty bodies,
		 * then the 彭祖 text.
		 */
		private LinkedHashMap<String ,String> getBaziData(Context context,SuperDay superDay){
			LinkedHashMap<String,String> linkedMap=new LinkedHashMap<String,String>();
			try {
				linkedMap.put(context.getString(R.string.calendar_jinribazi), context.getString(R.string.today_bazi));
				linkedMap.put(context.getString(R.string.calendar_nianzhu)+":"+superDay.getChineseYear(), "");
				linkedMap.put(context.getString(R.string.calendar_yuezhu)+":"+superDay.getChineseMonth(),"");
				linkedMap.put(context.getString(R.string.calendar_rizhu)+":"+superDay.getChineseDay(), "");
				linkedMap.put(context.getString(R.string.calendar_shizhu)+":"+superDay.getChineseHour(), "");
				// The 彭祖 lookup key is the first character of the day pillar.
				String s = PengZu.getPengZu(superDay.getChineseDay().charAt(0)+"", R.raw.pengzu, context);
				linkedMap.put(context.getString(R.string.pengzu).replace("：", ""), MyUtil.TranslateChar(s, context));
			} catch (Exception e) {
			}
			// Any exception leaves the map with whatever rows were added before it, so the dialog
			// may show a partial list.
			return linkedMap;
		}

		/**
		 * Intro row first, then one row titled with the yellow or black format depending on
		 * whether the day's yellow/black name is rated good.
		 */
		private LinkedHashMap<String ,String> getHuangheidaoData(Context context,SuperDay superDay){
			LinkedHashMap<String, String> data=new LinkedHashMap<String,String>();
			data.put(context.getString(R.string.calendar_huangheidao), context.getString(R.string.huangheidao_explain));
			// getDayYellowBlack is called again for the title and the explanation lookup, so all
			// three uses see the same name only if it is deterministic for the day.
			if(YellowBlack.IsGoodYellowBlack(superDay.getDayYellowBlack(context)))
				data.put(String.format(context.getString(R.string.huangheidao_yellow), superDay.getDayYellowBlack(context)), NameExplainUtils.getTermExplain(superDay.getDayYellowBlack(context), context).explain);
			else
				data.put(String.format(context.getString(R.string.huangheidao_black), superDay.getDayYellowBlack(context)), NameExplainUtils.getTermExplain(superDay.getDayYellowBlack(context), context).explain);
			return data;
		}

		/**
		 * One row per ji item with its explanation from the new_yi_ji raw resource; duplicate
		 * items collapse into one row.
		 */
		private LinkedHashMap<String, String> getJiData(Context context, SuperDay superDay){
			LinkedHashMap<String,String> data=new LinkedHashMap<String,String>();
			for(String s:superDay.getJiList()){
				data.put(s,NameExplainUtils.getYiJiExplain(s,R.raw.new_yi_ji,context).explain);
			}
			return data;
		}

		/**
		 * Same as getJiData but over the yi list, both feeding the BasicDialog opened by rlYi.
		 */
		private LinkedHashMap<String, String> getYiData(Context context,SuperDay superDay){
			LinkedHashMap<String,String> data=new LinkedHashMap<String,String>();
			for(String s:superDay.getYiList()){
				data.put(s, NameExplainUtils.getYiJiExplain(s, R.raw.new_yi_ji, context).explain);
			}
			return data;
		}

		/**
		 * One row per good god name with its term explanation.
		 */
		private LinkedHashMap<String, String> getJishenData(Context context, SuperDay superDay){
			LinkedHashMap<String,String> data=new LinkedHashMap<String,String>();
			for(String s:superDay.getGoodGodList())	{
				data.put(s, NameExplainUtils.getTermExplain(s, context).explain);
			}
			return data;
		}


		/**
		 * One row per bad god name with its term explanation.
		 */
		private LinkedHashMap<String, String> getXiongshenData(Context context, SuperDay superDay){
			LinkedHashMap<String,String> data=new LinkedHashMap<String,String>();
			for(String s:superDay.getBadGodList()){
				data.put(s,NameExplainUtils.getTermExplain(s, context).explain);
			}
			return data;
		}

		/**
		 * Five rows: lunar intro, day, animal year, month size and moon phase.
		 */
		private LinkedHashMap<String, String> getLunalData(Context context, SuperDay superDay){
			LinkedHashMap<String,String> linkedHashMap=new  LinkedHashMap<String, String>();
			linkedHashMap.put(activity.getString(R.string.calendar_lunar), activity.getString(R.string.calendar_lunar_explain));
			boolean isTwenti20=false;
			// When the day reported by getXdate is 20 to 29 inclusive, the explain_twenti text is
			// appended to the day explanation. For example, day 20 qualifies, and 19 and 30 do
			// not.
			if(superDay.getXdate().getDay()>=20&&superDay.getXdate().getDay()<30)
				isTwenti20=true;
			linkedHashMap.put(superDay.getLunarDay(), String.format(activity.getString(R.string.calendar_lunar_day_explain), superDay.getLunarDay())+(isTwenti20?activity.getString(R.string.explain_twenti):""));
			// Character 1 of the year pillar is passed separately alongside the pillar and the
			// animal name twice, filling the calendar_lunar_year format.
			linkedHashMap.put(superDay.getAnimalYear()+"年", String.format(activity.getString(R.string.calendar_lunar_year), superDay.getChineseYear(), ""+superDay.getChineseYear().charAt(1), superDay.getAnimalYear(),  superDay.getAnimalYear()));
			// A 30-day month is labelled "月大" and explained as "三十天"; any other month is labelled
			// "月小" with "二十九天".
			String monthStr=superDay.getLunarMonth()+(superDay.isMonth30()?"月大":"月小");
			linkedHashMap.put(monthStr, String.format(activity.getString(R.string.calendar_lunar_month_explain), monthStr, superDay.isMonth30()?"三十天":"二十九天"));
			String yuexiang = superDay.getMoon();
			// The moon phase row title is "月相：" plus the phase name, and its body is the generic
			// moon text followed by the phase's own explanation.
			linkedHashMap.put("月相："+yuexiang,context.getResources().getString(R.string.txt_more_yuexiang)+"\n\n"+ NameExplainUtils.getTermExplain(yuexiang, context).explain);
			return linkedHashMap;
		}


	}

	/**
	 * Finds the tallest current height among the views and applies it to all of them. Before
	 * layout every getHeight is 0, so calling it too early sets all heights to 0.
	 */
	private void setHeightMax(View... vs){
		int maxHeigh=0;
		for(View v:vs){
			int hei=v.getHeight();
			if(hei>maxHeigh)
				maxHeigh = hei;
		}
		for(View v:vs){
			setHeight(v,maxHeigh);
		}
	}

	/**
	 * Casts to LinearLayout.LayoutParams, so v must sit directly inside a LinearLayout; both
	 * height and weight are replaced.
	 */
	private void setWeight(View v,int height,int weight){
		LinearLayout.LayoutParams linkedParams=(LinearLayout.LayoutParams) v.getLayoutParams();
		linkedParams.height=height;
		linkedParams.weight=weight;
		v.setLayoutParams(linkedParams);
	}

	/**
	 * Overwrites only the height of the existing params and reapplies them so the view is laid out
	 * again.
	 */
	private void setHeight(View v,int height){
		ViewGroup.LayoutParams layoutParams=v.getLayoutParams();
		layoutParams.height=height;
		v.setLayoutParams(layoutParams);
	}
	/**
	 * Fills the countdown strip from docket records of event kind 4. Items already past are
	 * skipped, an item due today gets "今天是…!", and a future item gets "距离…还有N" plus its unit name.
	 */
	private void setCountDowns(ViewHolder viewHolder, CalendarInfo calendarInfo){
		// Records are read on every bind, so the strip always reflects the current database, and
		// the distances are measured from the real current date rather than the page's date.
		List<DocRecord> mRecords = DocketDataBaseUtil.getRecords(context, new EventKind(4));
		if(mRecords!=null&&mRecords.size()>0){
			viewHolder.ll_countDowns.setVisibility(View.VISIBLE);
			// Old rows are cleared first because recycled pages would otherwise keep the previous
			// bind's countdowns.
			viewHolder.ll_countDowns.removeAllViews();
			for(DocRecord mRecord:mRecords){
				// cha is the count of units from now to the record's start date. For example, a
				// start three days ahead with a day unit gives 3 and the text "…还有3" plus the unit
				// name; a negative count is skipped.
				int cha = FlipViewData.numsBetween(new Date(), mRecord.startDate, mRecord.unit);
				if(cha<0)
					continue;
				// Each countdown line is inflated fresh from count_down_textview and added in
				// record order.
				TextView tvCountDown =  (TextView)LayoutInflater.from(context).inflate(R.layout.count_down_textview, null);
				if(cha==0){
					//今天
					tvCountDown.setText(MyUtil.TranslateChar("今天是" + mRecord.tip + "!", context));
					viewHolder.ll_countDowns.addView(tvCountDown);
				}else{
					tvCountDown.setText(MyUtil.TranslateChar("距离" + mRecord.tip + "还有" + cha+mRecord.unit.unitName, context));
					viewHolder.ll_countDowns.addView(tvCountDown);
				}
			}
		}else{
			// No records at all hides the strip; if records exist but all are past, the strip
			// stays visible with no rows.
			viewHolder.ll_countDowns.setVisibility(View.GONE);
		}
	}
	/**
	 * Fills the stem/branch center panel. Value fields come from characters 0 and 1 of the day
	 * pillar, and the element fields are prefixed with "属".
	 */
	private void setTianganView(ViewHolder viewHolder, CalendarInfo calendarInfo){
		viewHolder.tvTianGanVal.setText(MyUtil.TranslateChar(""+calendarInfo.superDay.getChineseDay().charAt(0)+"",context));
		viewHolder.tvDizhiVal.setText(MyUtil.TranslateChar(""+calendarInfo.superDay.getChineseDay().charAt(1),context));
		viewHolder.tvNaYinEle.setText(MyUtil.TranslateChar(calendarInfo.superDay.getNaYin(context),context));
		viewHolder.tvSu28Val.setText(MyUtil.TranslateChar(calendarInfo.superDay.getAnimal28(),context));
		viewHolder.tvGod12Val.setText(MyUtil.TranslateChar(calendarInfo.superDay.getGod12(context),context));
		viewHolder.tvTianGanEle.setText(MyUtil.TranslateChar("属"+calendarInfo.superDay.getTianGanElement(),context));
		viewHolder.tvDizhiEle.setText(MyUtil.TranslateChar("属"+calendarInfo.superDay.getDiziElement(), context));

		// Fixed labels are passed through TranslateChar too, so they match the script used for the
		// values.
		viewHolder.tvTianGan.setText(MyUtil.TranslateChar("天    干",context));
		viewHolder.tvDizhi.setText(MyUtil.TranslateChar("地    支",context));
		viewHolder.tvNaYin.setText(MyUtil.TranslateChar("纳    音",context));
		viewHolder.tvSu28.setText(MyUtil.TranslateChar("廿 八 宿",context));
		viewHolder.tvGod12.setText(MyUtil.TranslateChar("十 二 神",context));

		// Only the value fields follow the red/green theme; the element and label fields keep
		// their layout colors.
		setTextColor(viewHolder.tvTianGanVal, calendarInfo.isRed);
		setTextColor(viewHolder.tvDizhiVal,calendarInfo.isRed);
		setTextColor(viewHolder.tvSu28Val,calendarInfo.isRed);
		setTextColor(viewHolder.tvGod12Val, calendarInfo.isRed);
		setTextColor(viewHolder.tvNaYinEle, calendarInfo.isRed);
	}

	/**
	 * Shows the nine star values in the 3x3 grid, with the background and text color chosen by
	 * isRed.
	 */
	private void setJgfxView(ViewHolder viewHolder, CalendarInfo calendarInfo){
		viewHolder.ll_jgfx.setBackgroundResource(calendarInfo.isRed ? R.drawable.jgfxt_re : R.drawable.jgfxt_gr);
		// tvStar1 to tvStar9 map row by row: tvStar1 to tvStar3 are stars[0][0..2], tvStar4 to
		// tvStar6 are stars[1][…], and tvStar7 to tvStar9 are stars[2][…].
		viewHolder.tvStar1.setText(""+calendarInfo.stars[0][0].value);
		viewHolder.tvStar2.setText(""+calendarInfo.stars[0][1].value);
		viewHolder.tvStar3.setText(""+calendarInfo.stars[0][2].value);
		viewHolder.tvStar4.setText(""+calendarInfo.stars[1][0].value);
		viewHolder.tvStar5.setText(""+calendarInfo.stars[1][1].value);
		viewHolder.tvStar6.setText(""+calendarInfo.stars[1][2].value);
		viewHolder.tvStar7.setText(""+calendarInfo.stars[2][0].value);
		viewHolder.tvStar8.setText(""+calendarInfo.stars[2][1].value);
		viewHolder.tvStar9.setText(""+calendarInfo.stars[2][2].value);
		if(calendarInfo.isRed) {
			viewHolder.tvStar1.setTextColor(context.getResources().getColor(R.color.txt_red));
			viewHolder.tvStar2.setTextColor(context.getResources().getColor(R.color.txt_red));
			viewHolder.tvStar3.setTextColor(context.getResources().getColor(R.color.txt_red));
			viewHolder.tvStar4.setTextColor(context.getResources().getColor(R.color.txt_red));
			viewHolder.tvStar5.setTextColor(context.getResources().getColor(R.color.txt_red));
			viewHolder.tvStar6.setTextColor(context.getResources().getColor(R.color.txt_red));
			viewHolder.tvStar7.setTextColor(context.getResources().getColor(R.color.txt_red));
			viewHolder.tvStar8.setTextColor(context.getResources().getColor(R.color.txt_red));
			viewHolder.tvStar9.setTextColor(context.getResources().getColor(R.color.txt_red));
		}else{
			viewHolder.tvStar1.setTextColor(context.getResources().getColor(R.color.txt_green));
			viewHolder.tvStar2.setTextColor(context.getResources().getColor(R.color.txt_green));
			viewHolder.tvStar3.setTextColor(context.getResources().getColor(R.color.txt_green));
			viewHolder.tvStar4.setTextColor(context.getResources().getColor(R.color.txt_green));
			viewHolder.tvStar5.setTextColor(context.getResources().getColor(R.color.txt_green));
			viewHolder.tvStar6.setTextColor(context.getResources().getColor(R.color.txt_green));
			viewHolder.tvStar7.setTextColor(context.getResources().getColor(R.color.txt_green));
			viewHolder.tvStar8.setTextColor(context.getResources().getColor(R.color.txt_green));
			viewHolder.tvStar9.setTextColor(context.getResources().getColor(R.color.txt_green));
		}
	}
	/**
	 * Shows the two clash animals as bitmaps (the last flag differs between them) and the text
	 * "X日冲Y" plus the sha direction.
	 */
	private void setChongshaView(ViewHolder viewHolder, CalendarInfo calendarInfo){
		Bitmap chong=CalendarInfo.getAnimalBitmap(context, calendarInfo.congAnimal1, calendarInfo.isRed, true);
		Bitmap chong2=CalendarInfo.getAnimalBitmap(context, calendarInfo.congAnimal2, calendarInfo.isRed, false);
		int[] ds=calendarInfo.ages;
		String s="";
		// Only the first age is shown, as "N岁"; an empty ages array drops the age suffix.
		if(ds.length>0){
			s=ds[0] + "岁";
		}
		viewHolder.iv_shengxiao1.setImageBitmap(chong);
		viewHolder.iv_shengxiao2.setImageBitmap(chong2);
		viewHolder.tv_sxIntroduce.setText(translateChar(""+calendarInfo.congAnimal1 + "日冲" + calendarInfo.congAnimal2));
		viewHolder.tv_sxSha.setText(translateChar("煞"+calendarInfo.shaDirection+s));
	}

	/**
	 * Lists the lucky god directions built by getJiShenDirection under a themed round hint
	 * background.
	 */
	private void setJishenDirectionView(ViewHolder viewHolder, CalendarInfo calendarInfo){
		viewHolder.tv_jishen_direction_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
		viewHolder.tv_jishen_direction.setText(translateChar(getJiShenDirection(calendarInfo.luckyGodInfo)));
	}

	/**
	 * The yi and ji cells each show at most four lines prepared by getYiJiString.
	 */
	private void setYiJiView(ViewHolder viewHolder, CalendarInfo calendarInfo){
		viewHolder.tv_yi_tip.setBackgroundResource(calendarInfo.isRed ? R.drawable.ic_yiji_re: R.drawable.ic_yiji_gr);
		viewHolder.tv_yi.setText(translateChar(getYiJiString(calendarInfo.yiList)));
		viewHolder.tv_ji_tip.setBackgroundResource(calendarInfo.isRed ?  R.drawable.ic_yiji_re : R.drawable.ic_yiji_gr);
		viewHolder.tv_ji.setText(translateChar(getYiJiString(calendarInfo.jiList)));
	}

	/**
	 * Shows the first two lucky animals separated by a space.
	 */
	private void setShengxiaoView(ViewHolder viewHolder, CalendarInfo calendarInfo){
		viewHolder.tv_shengxiao_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
		viewHolder.tv_shengxiao.setText(translateChar(calendarInfo.luckyAnimal[0] + " " + calendarInfo.luckyAnimal[1]));
	}

	private void setHuangheiView(ViewHolder viewHolder, CalendarInfo calendarInfo){
		viewHolder.tv_huanghei_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
		viewHolder.tv_huanghei.setText(translateChar(calendarInfo.huanghei));
	}
	/**
	 * The four pillars (year, month, day, hour) are stacked one per line.
	 */
	private void setBaziView(ViewHolder viewHolder, CalendarInfo calendarInfo){
		viewHolder.tv_bazi_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
		viewHolder.tv_bazi.setText(translateChar(calendarInfo.chineseYear+"\n"+calendarInfo.chineseMonth+"\n"+calendarInfo.chineseDay+"\n"+calendarInfo.chineseHour));
	}

	/**
	 * Shows the body location followed by the direction, with no separator.
	 */
	private void setTaishenView(ViewHolder viewHolder, CalendarInfo calendarInfo){
		viewHolder.tv_taishen_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape: R.drawable.round_green_bg_shape);
		viewHolder.tv_taishen.setText(translateChar(calendarInfo.bodyLocation + calendarInfo.bodyDirection));
	}

	/**
	 * Shows up to four good and four bad god names, one per line, or "无" when a list is empty.
	 */
	private void setJiXiongshenView(ViewHolder viewHolder, CalendarInfo calendarInfo){
		viewHolder.tv_jishen_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
		String jishenStr = "";
		// The break comes after appending, so indices 0 to 3 are kept: four entries at most.
		for(int i=0;i<calendarInfo.jishens.size();i++){
			jishenStr+="\n"+calendarInfo.jishens.get(i);
			if(i>=3)
				break;
		}
		// Each entry was prefixed with a newline, so only the first one is removed to leave a
		// clean join.
		jishenStr = jishenStr.replaceFirst("\n","");
		viewHolder.tv_jishen.setText(translateChar(("".equals(jishenStr)?"无":jishenStr)));

		viewHolder.tv_xiongshen_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
		String xiongshenStr = "";
		for(int i=0;i<calendarInfo.xiongshens.size();i++){
			xiongshenStr+="\n"+calendarInfo.xiongshens.get(i);
			if(i>=3)
				break;
		}
		xiongshenStr = xiongshenStr.replaceFirst("\n","");
		viewHolder.tv_xiongshen.setText(translateChar(("".equals(xiongshenStr)?"无":xiongshenStr)));
	}

	/**
	 * Writes one cell per hour into the existing children of ll_times, so the layout must have at
	 * least as many TextViews as hourInfos has entries.
	 */
	private void setTimeView(ViewHolder viewHolder, CalendarInfo calendarInfo){
		viewHolder.tv_time_hint.setBackgroundResource(calendarInfo.isRed ? R.drawable.round_red_bg_shape : R.drawable.round_green_bg_shape);
		for(int i=0;i<calendarInfo.hourInfos.size();i++){
			HourUtils.HourInfo hourInfo = calendarInfo.hourInfos.get(i);
			TextView tvTime=(TextView) viewHolder.ll_times.getChildAt(i);
			char[] chars = hourInfo.chineseHour.toCharArray();
			// Cell text stacks the first two characters of the hour name, a bar and "吉" or "凶".
			// For example, an hour named "甲子" that is good becomes "甲\n子\n|\n吉" before
			// translation.
			String showTxt=translateChar(chars[0]+"\n"+chars[1]+"\n|\n"+(hourInfo.isGoodTime?"吉":"凶"));

			tvTime.setTextColor(context.getResources().getColor(R.color.txt_gold));
			SpannableString spannableString=new SpannableString(showTxt);
			// The current hour is matched by checking whether this hour's name contains the second
			// character of currentHour. On a match the whole cell is colored red.
			if(calendarInfo.currentHour!=null&&hourInfo.chineseHour.contains(calendarInfo.currentHour.charAt(1)+"")){
				spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.txt_red)), 0, spannableString.length(), 18);
				tvTime.setText(spannableString);
			}else{
				int tempColor = calendarInfo.isRed? R.color.txt_red : R.color.txt_green;
				// Other cells color only characters 1 to 2 (end index 3) in the theme color; with
				// the untranslated layout that is the first newline and the second character, and
				// the rest keeps the gold set above. The value 18 is the span flag passed to
				// setSpan.
				spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(tempColor)), 1, 3 , 18);
				tvTime.setText(spannableString);
			}
		}
	}

	/**
	 * Picks the sign index from the solar month and day, shows the cached red or green icon and
	 * the sign name.
	 */
	private void setAstroView(ViewHolder viewHolder, CalendarInfo calendarInfo){
		int DId = calendarInfo.solarDay, MId = calendarInfo.solarMonth;
		int imageId = getAstro(MId, DId);
		int imageRes;
		if (calendarInfo.isRed) {
			imageRes = astroImageR[imageId];
		} else {
			imageRes = astroImageG[imageId];
		}
		// The decoded bitmap is stored once per resource id in the shared static cache, so later
		// pages with the same sign skip decoding.
		Bitmap bitmap = astroBitmap.get(imageRes);
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeResource(context.getResources(), imageRes);
			astroBitmap.put(imageRes, bitmap);
		}
		viewHolder.iv_astro.setImageBitmap(bitmap);
		String string = astro[imageId];
		viewHolder.tv_astro.setText(translateChar(string));
	}

	/**
	 * Expects m from 1 to 12. A day before the month's cutoff still belongs to the sign indexed
	 * m-1; otherwise it belongs to sign m. For example, m=1, d=10 gives 10<20, so 0 (Capricorn),
	 * and m=12, d=25 gives 25≥22, so 12 (Capricorn again).
	 */
	private static int getAstro(int m, int d) {
		return d < arr[m - 1] ? m - 1 : m;
	}

	/**
	 * Shows the lunar day, then the animal year and the month with "闰" for leap months and
	 * "月大"/"月小" for its size.
	 */
	private void setLunarView(ViewHolder viewHolder, CalendarInfo calendarInfo){
		viewHolder.tv_lunar_day.setText(translateChar(calendarInfo.lunarDayString));
		// After translation, any "歷" is replaced with "曆" in the shown text.
		viewHolder.tv_lunar_year.setText(translateChar("农历" + calendarInfo.animalYear+"年\n" + (calendarInfo.isLeapMonth ? "闰" : "") +calendarInfo.lunarMonthString+(calendarInfo.isLunarMonth30 ? "月大" : "月小")).replace("歷","曆"));
		this.setBackgroundColor(viewHolder.tv_lunar_day, calendarInfo.isRed);
	}


	/**
	 * Decodes a digit drawable on first use and returns the static cached bitmap afterwards.
	 */
	private Bitmap getNumBitmap(int numId){
		Bitmap bitmap=numBitmap.get(numId);
		if(bitmap==null){
			bitmap = BitmapFactory.decodeResource(context.getResources(), numId);
			numBitmap.put(numId, bitmap);
		}
		return bitmap;
	}
	/**
	 * Binds the top of the page: weekday, day digits or festival badge, work/rest marker and the
	 * three festival lines.
	 */
	private void setHeadView(ViewHolder viewHolder, CalendarInfo calendarInfo){

		viewHolder.tv_week.setText(translateChar(calendarInfo.weekString));
		String dates = String.valueOf(calendarInfo.solarDay);
		// Both digit images are made visible first, because a recycled row may have hidden them
		// for a festival day or a one-digit day.
		viewHolder.iv_num1.setVisibility(View.VISIBLE);
		viewHolder.iv_num2.setVisibility(View.VISIBLE);
		// solarDay gives one or two decimal digits. For example, 7 shows numR[7] or numG[7] with
		// the second image hidden, and 23 shows digit 2 then digit 3.
		if (dates.length() < 2) {
			viewHolder.iv_num2.setVisibility(View.GONE);

			int result = Integer.parseInt(dates);
			int id;
			if (calendarInfo.isRed) {
				id = numR[result];
			} else {
				id = numG[result];
			}
			viewHolder.iv_num1.setImageBitmap(getNumBitmap(id));
		} else {
			int result1 = Integer.parseInt(dates.substring(0, 1));
			int result2 = Integer.parseInt(dates.substring(1, 2));
			int id1, id2;
			if (calendarInfo.isRed) {
				id1 = numR[result1];
				id2 = numR[result2];
			} else {
				id1 = numG[result1];
				id2 = numG[result2];
			}
			viewHolder.iv_num1.setImageBitmap(getNumBitmap(id1));
			viewHolder.iv_num2.setImageBitmap(getNumBitmap(id2));
		}
		// A null holiday hides the marker; otherwise isHoliday chooses between the xiu and ban
		// drawables in the page's color.
		if (calendarInfo.holiday == null) {
			viewHolder.iv_holiday.setVisibility(View.GONE);
		} else {
			viewHolder.iv_holiday.setVisibility(View.VISIBLE);
			viewHolder.iv_holiday
					.setImageResource(calendarInfo.holiday.isHoliday ? (calendarInfo.isRed ? R.drawable.xiu_re
							: R.drawable.xiu_gr)
							: (calendarInfo.isRed ? R.drawable.ban_re
							: R.drawable.ban_gr));
		}

		// Badge views are hidden by default so a recycled row does not keep a previous festival
		// badge.
		viewHolder.tv_small.setVisibility(View.GONE);
		viewHolder.iv_festival.setVisibility(View.GONE);
		// A nonzero festivalImage replaces the large digits with the festival image plus the day
		// number in a small themed circle.
		if (calendarInfo.festivalImage == 0) {
			viewHolder.iv_festival.setVisibility(View.GONE);
		} else {
			viewHolder.iv_num1.setVisibility(View.GONE);
			viewHolder.iv_num2.setVisibility(View.GONE);
			viewHolder.tv_small.setVisibility(View.VISIBLE);
			viewHolder.iv_festival.setVisibility(View.VISIBLE);
			viewHolder.iv_festival.setImageResource(calendarInfo.festivalImage);
			viewHolder.tv_small.setText("" + calendarInfo.solarDay);
			viewHolder.tv_small
					.setBackgroundResource(calendarInfo.isRed ? R.drawable.red_circle_bg_shape
							: R.drawable.green_circle_bg_shape);
		}
		// Each group's names are joined one per line with the leading newline removed, and an
		// empty group gives an empty text.
		SparseArray<List<MyFestival>> listsJR=getJieri(calendarInfo.festivals);
		String fesStr1 = "";
		for (MyFestival session : listsJR.get(1)) {
			fesStr1 += "\n" + session.name;
		}
		String fesStr2 = "";
		for (MyFestival session : listsJR.get(2)) {
			fesStr2 += "\n" + session.name;
		}
		String fesStr3 = "";
		for (MyFestival session : listsJR.get(3)) {
			fesStr3 += "\n" + session.name;
		}
		fesStr1 = fesStr1.replaceFirst("\n", "");
		fesStr2 = fesStr2.replaceFirst("\n", "");
		fesStr3 = fesStr3.replaceFirst("\n", "");
		viewHolder.tv_jieri.setText(translateChar(fesStr1));
		viewHolder.tv_jieqi.setText(translateChar(fesStr2));
		viewHolder.tv_tradition.setText(translateChar(fesStr3));
		setTextColor(viewHolder.tv_week, calendarInfo.isRed);
	}
	// Groups festivals by kind: 1 = kinds 0/1, 2 = kind 5, 3 = kinds 2/3/4
	private SparseArray<List<MyFestival>> getJieri(final List<MyFestival> lists){
		SparseArray<List<MyFestival>> mapResult=new SparseArray<>();
		mapResult.put(1, new ArrayList<MyFestival>());
		mapResult.put(2, new ArrayList<MyFestival>());
		mapResult.put(3, new ArrayList<MyFestival>());
		// A null list yields three empty groups; festivals of kinds other than 0 to 5 are dropped.
		// Keys 1 to 3 are always present, so callers' get calls never return null.
		if(lists!=null)
			for(MyFestival festival:lists){
				if(festival.kind==0||festival.kind==1){
					mapResult.get(1).add(festival);
				}else if(festival.kind==2||festival.kind==3||festival.kind==4){
					mapResult.get(3).add(festival);
				}else if(festival.kind==5){
					mapResult.get(2).add(festival);
				}
			}
		return mapResult;
	}
	/**
	 * All entries except the last two become "name direction" lines, then the second-to-last
	 * entry's direction is appended under the fixed label "贵神". The last entry is not shown, and
	 * an array shorter than two entries throws.
	 */
	private String getJiShenDirection(LuckyGodDirection.GoodGodExplainInfo[] datas){
		StringBuffer buffer=new StringBuffer();
		for (int i=0;i<datas.length-2;i++){
			buffer.append(datas[i].name+" "+datas[i].direction+"\n");
		}
		buffer.append("贵神"+" "+datas[datas.length-2].direction);
		return buffer.toString();
	}

	/**
	 * Packs yi or ji items two per line, separated by a space, and keeps at most four lines.
	 */
	private String getYiJiString(List<String> yiList){
		List<String> result=new ArrayList<String>();
		// If the pair would be 6 characters or more, the first item goes alone and i-- makes the
		// next step advance by one, so the second item starts the next pair. For example, "开市交易"
		// with "出行" (7 characters) splits, while "祭祀" with "出行" (5 characters) pairs.
		for (int i=0;i<yiList.size();i+=2){
			try {
				String item=yiList.get(i)+" "+yiList.get(i+1);
				if(item.length()>=6){
					result.add(yiList.get(i));
					i--;
				}else{
					result.add(item);
				}
			} catch (Exception e) {
				// On the last odd item, i+1 is out of range; the exception is caught and the item
				// is added alone.
				result.add(yiList.get(i));
			}
		}
		String resultStr="";
		// Stops after index 3, limiting the cell to four lines, the same as the god lists.
		for(int i=0;i<result.size();i++){
			resultStr+="\n"+result.get(i);
			if(i>=3)
				break;
		}
		resultStr=resultStr.replaceFirst("\n","");
		// A single line gets a trailing newline, so the cell still spans two lines. An empty input
		// list returns an empty string.
		if(result.size()==1)
			resultStr=resultStr+"\n";
		return resultStr;
	}

	/**
	 * Applies the red or green ARGB int directly as the text color.
	 */
	private void setTextColor(TextView textView, boolean b) {
		textView.setTextColor(b ? red : green);
	}

	/**
	 * Chooses the red or green lunar background drawable; despite the parameter name, any View is
	 * accepted.
	 */
	private void setBackgroundColor(View textView, boolean b){
		textView.setBackgroundResource(b ? R.drawable.huangli_for_nongli_shape : R.drawable.huangli_for_nongli_shape_green);
	}
	
	/**
	 * Tints an image with the same red or green color ints as setTextColor.
	 */
	private void setColorFilter(ImageView imageView, boolean b) {
		imageView.setColorFilter(b ? red : green);
	}
	/**
	 * Shorthand for MyUtil.TranslateChar with this adapter's context; every displayed string
	 * passes through it.
	 */
	private String translateChar(String string){
		return MyUtil.TranslateChar(string,context);
	}
	/**
	 * Holds the looked-up child views of one page so that rebinding a recycled row needs no
	 * further findViewById calls; getView fills every field once when the row is inflated.
	 */
	public class ViewHolder {
		public TextView tv_week;
		public ImageView iv_num1;
		public ImageView iv_num2;
		public ImageView iv_holiday;
		public ImageView iv_festival;
		public TextView tv_small;
		public TextView tv_jieri;
		public TextView tv_jieqi;
		public TextView tv_tradition;
		public TextView tv_lunar_day;
		public TextView tv_lunar_year;
		public LinearLayout ll_line;
		public ImageView iv_astro;
		public TextView tv_astro;
		public LinearLayout ll_times;
		public TextView tv_time_hint;
		public TextView tv_jishen;
		public TextView tv_jishen_hint;
		public TextView tv_xiongshen;
		public TextView tv_xiongshen_hint;
		public TextView tv_taishen;
		public TextView tv_taishen_hint;
		public TextView tv_bazi;
		public TextView tv_bazi_hint;
		public TextView tv_huanghei;
		public TextView tv_huanghei_hint;
		public TextView tv_shengxiao;
		public TextView tv_shengxiao_hint;
		public TextView tv_yi;
		public TextView tv_yi_tip;
		public TextView tv_ji;
		public TextView tv_ji_tip;
		public TextView tv_jishen_direction_hint;
		public TextView tv_jishen_direction;
		public ImageView iv_shengxiao1;
		public ImageView iv_shengxiao2;
		public TextView tv_sxIntroduce;
		public TextView tv_sxSha;
		/**
		 * The nine star cells, filled row by row from the 3x3 stars array in setJgfxView.
		 */
		public TextView tvStar1;
		public TextView tvStar2;
		public TextView tvStar3;
		public TextView tvStar4;
		public TextView tvStar5;
		public TextView tvStar6;
		public TextView tvStar7;
		public TextView tvStar8;
		public TextView tvStar9;
		public LinearLayout ll_jgfx;

		/**
		 * Fixed labels of the center panel; the Val fields below hold the day's values and the Ele
		 * fields hold the "属" element texts.
		 */
		public TextView tvTianGan;
		public TextView tvDizhi;
		public TextView tvNaYin;
		public TextView tvSu28;
		public TextView tvGod12;
		public TextView tvTianGanVal;
		public TextView tvDizhiVal;
		public TextView tvSu28Val;
		public TextView tvGod12Val;
		public TextView tvTianGanEle;
		public TextView tvDizhiEle;
		public TextView tvNaYinEle;
		
		/**
		 * Click targets whose ids are switched on in Onclick.onClick; a new section must have its
		 * id handled there to react to taps.
		 */
		public LinearLayout rlLunal;
		public LinearLayout llTimeParent;
		public LinearLayout rlAstro;
		public LinearLayout llJishen;
		public LinearLayout llTaishen;
		public LinearLayout llXingshen;
		public LinearLayout rlYi;
		public LinearLayout llJishenDirection;
		public LinearLayout rlNumber;
		public LinearLayout llCenter;
		public LinearLayout rlJi;
		public LinearLayout rlChongSha;
		public LinearLayout llXiongshen;
		public LinearLayout llBazi;
		public LinearLayout llShengxiao;
		/**
		 * Container that setCountDowns clears and refills on each bind.
		 */
		public LinearLayout ll_countDowns;
		public LinearLayout ll_top;
		public LinearLayout ll_bottom;
	}

}
