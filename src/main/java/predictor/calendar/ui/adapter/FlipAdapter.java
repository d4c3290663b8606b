/*
 * Shows one full-page almanac view per calendar day from 1905-01-01 to 2045-12-31, with the
 * adapter position counting days from the first date. getView inflates a page once, building its
 * custom views and caching them in a ViewHolder. On each bind it colours the page, then fills it
 * from a SuperDay that is cached in the shared map by position. Positions 0 and 1 instead post a
 * message to InitDataHandler, which builds the SuperDay and fills the page when the message is
 * dispatched. A CalClick created per bind sends taps on each section either to a popup or to a
 * detail activity for that day.
 */
package predictor.calendar.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import predictor.calendar.AppGetData;
import predictor.calendar.LuckyGodDirection;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.AcChongSha;
import predictor.calendar.ui.AcJiShenDirection;
import predictor.calendar.ui.AcTimeLuck;
import predictor.myview.CalAstroView;
import predictor.myview.CalBasicView;
import predictor.myview.CalCenterView;
import predictor.myview.CalChongShaView;
import predictor.myview.CalJGFXView;
import predictor.myview.CalJiShenDirectionView;
import predictor.myview.CalLunalView;
import predictor.myview.CalMainDateView;
import predictor.myview.CalTimeLuckView;
import predictor.myview.CalYiJiView;
import predictor.myview.PopAstro;
import predictor.myview.PopBasic;
import predictor.myview.PopJGFX;
import predictor.myview.PopTimeLuck;
import predictor.util.DisplayUtil;

public class FlipAdapter extends BaseAdapter {

	/**
	 * Screen size in pixels, read once in the constructor and used to size the custom views of
	 * every page inflated later.
	 */
	private int		width;
	private int		heigth;
	private Activity activity;
	private InitDataHandler							initDataHandler;
	/**
	 * Static, so it is shared by every instance; it picks the page layout and the star-chart view
	 * size.
	 */
	public static boolean isShowBig = true;
	/**
	 * Fixed at construction from isShowBig, so changing the flag affects only adapters created
	 * afterwards.
	 */
	private  int layoutView;

	/**
	 * Cache of built day data keyed by the position as a decimal string, e.g. "42". The caller
	 * owns it and may pre-fill it. Positions 0 and 1 are never stored here.
	 */
	private Map<String, SuperDay> map;

	public FlipAdapter(Activity activity, Map<String, SuperDay> map) {
		this.activity = activity;
		this.map = map;
		DisplayUtil.Size size = DisplayUtil.getDisplaySize(activity);
		width = size.width;
		heigth = size.height;
		// Created with no Looper argument, so it delivers messages on the Looper of the thread
		// that builds the adapter.
		initDataHandler = new InitDataHandler();
		layoutView = isShowBig ? R.layout.app_index_content_big : R.layout.app_index_content;
	}

	@Override
	public int getCount() {
		// Adds one because both end dates are included, so the last position maps to 2045-12-31.
		return FlipViewData.daysBetween("1905-01-01", "2045-12-31") + 1;
	}

	@Override
	public Object getItem(int position) {
		// Position 0 is 1905-01-01 and position 1 is 1905-01-02; getView uses the same mapping.
		return FlipViewData.addDays("1905-01-01", position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// Inflation happens only when the list has no view to recycle. The views added here
		// persist in the recycled page and are reused through the holder.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(activity).inflate(layoutView, null);
			RelativeLayout rlJGFX = (RelativeLayout) convertView.findViewById(R.id.rlJGFX);
			if(isShowBig) {
				// Big layout: half of what remains after 126dp. At 3 px per dp on a 1080 px wide
				// screen this gives (1080 - 378) / 2 = 351 px wide and 330 px high.
				int w = (width - DisplayUtil.dip2px(activity, 126)) / 2;
				int h = DisplayUtil.dip2px(activity, 110);
				holder.calJGFX = new CalJGFXView(activity, w, h);
			}else {
				// Small layout at the same density: 1080 - 732 - 12 = 336 px wide and 342 - 8 =
				// 334 px high.
				int w = width - DisplayUtil.dip2px(activity, 244) - 12;
				int h = DisplayUtil.dip2px(activity, 114) - 8;
				holder.calJGFX = new CalJGFXView(activity, w, h);
			}
			// CalClick matches this id to route taps on the star chart to PopJGFX.
			holder.calJGFX.setId(calJgfx);
			holder.calJGFX.setClickable(true);
			holder.calJGFX.setBackgroundResource(R.drawable.btn_white_selector);
			rlJGFX.addView(holder.calJGFX);
			
			RelativeLayout rlCalMain = (RelativeLayout) convertView.findViewById(R.id.rlCalMain);
			// The main date area takes the screen height minus 280dp and the status bar height.
			holder.calMainDate = new CalMainDateView(activity, width, heigth - DisplayUtil.dip2px(activity, 280) - DisplayUtil.getStatusHeight(activity));
			rlCalMain.addView(holder.calMainDate);

			LinearLayout llCenter = (LinearLayout) convertView.findViewById(R.id.llCenter);
			holder.calCenterView = new CalCenterView(activity);
			holder.calCenterView.setId(111111);
			llCenter.addView(holder.calCenterView);
			
			// Must run before setTag and before any bind, because initColorTheme and initView read
			// every holder field it fills.
			findView(holder, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Date d = FlipViewData.addDays("1905-01-01", position);
		// Colors, the main date and the lunar day are applied on every bind, including positions 0
		// and 1, whose day data is loaded later through InitData.
		boolean isRed = initColorTheme(holder, d);
		// A cache hit skips rebuilding the SuperDay, which is handed many raw resources and is the
		// costly step.
		SuperDay old = map.get(position + "");
		if (old == null) {
			// the first two positions are filled with day data later
			if (position != 1 && position != 0) {
				SuperDay superDay = getSuperDay(d);
				map.put(position + "", superDay);
				initView(holder, superDay, isRed);
			} else {
				// run() executes on this thread and only posts a message. The page shows its
				// colours and date now and gets the remaining day data when the handler processes
				// the message.
				new InitData(position, holder, isRed).run();
			}

		}else {
			initView(holder, old, isRed);
		}


		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		String format = fmt.format(d);
		System.out.println(format);

		return convertView;
	}

	/**
	 * Builds the full day record from the raw data resources. InitDataHandler passes the same
	 * list.
	 */
	private SuperDay getSuperDay(Date d){
		return  new SuperDay(d,
				R.raw.yi_ji_content, R.raw.new_yi_ji,
				R.raw.baby_god_direction,
				R.raw.baby_god_location,
				R.raw.ji_shen_direction,
				R.raw.na_yin,
				R.raw.yellow_black_day,
				R.raw.god12,
				R.raw.star9,
				R.raw.hour_yi_ji,
				R.raw.wu_hou_72,R.raw.moon,
				R.raw.gong12,R.raw.jin_fu_jing,activity);
	}

	/**
	 * 初始化主题颜色
	 */
	private boolean initColorTheme(ViewHolder holder, Date d) {
		boolean isRed;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(d);
		// In java.util.Calendar, DAY_OF_WEEK 1 is Sunday and 7 is Saturday, so weekends start out
		// red.
		if (calendar.get(Calendar.DAY_OF_WEEK) == 1 || calendar.get(Calendar.DAY_OF_WEEK) == 7) {
			isRed = true;
		} else {
			isRed = false;
		}
		List<MyFestival> festivalByDate = AppGetData.getFestivalByDate(d, new XDate(d), activity, false);
		if (festivalByDate != null) {
			for (MyFestival myFestival : festivalByDate) {
				// A festival with a non-empty image turns the page red even on a weekday. A null
				// festival list leaves the weekend result unchanged.
				if (myFestival.image != null && !"".equals(myFestival.image)) {
					isRed = true;
				}
			}
		}

		if (isRed) {
			// 左边条的颜色
			holder.llContent.setBackgroundColor(activity.getResources().getColor(R.color.layout_stroke_red));
		} else {
			holder.llContent.setBackgroundColor(activity.getResources().getColor(R.color.layout_stroke_green));
		}

		holder.calMainDate.setData(d, festivalByDate, isRed);

		// 整体主题颜色设置
		holder.calTime.setTipColor(isRed);
		holder.calLunal.setTipColor(isRed);
		holder.calJiShen.setTipColor(isRed);
		holder.calChongSha.setColorTheme(isRed);
		holder.calXiongShen.setTipColor(isRed);
		holder.calYi.setTipColor(isRed);
		holder.calJi.setTipColor(isRed);
		holder.calJGFX.setColorTheme(isRed);
		holder.calTaishen.setTipColor(isRed);
		holder.calBazi.setTipColor(isRed);
		holder.calHuangheidao.setTipColor(isRed);
		holder.calShengxiao.setTipColor(isRed);
		holder.calAstro.setAstroView(d, isRed);
		holder.calJishenDirection.setTipColor(isRed);
		holder.calCenterView.setColorTheme(isRed);
		XDate xdate2 = new XDate(d);
		holder.calLunal.setLunarDay(xdate2.getLunarDay());
		return isRed;
	}

	/**
	 * Fills each section from the day record and attaches one shared CalClick. Because that click
	 * object carries this day's data and colour, it is replaced on every bind.
	 */
	private void initView(ViewHolder holder, SuperDay superDay, boolean isRed) {
		CalClick calClick = new CalClick(superDay, isRed);
		holder.calAstro.setOnClickListener(calClick);
		holder.calTime.setDataStr(superDay.getHours(activity), superDay.getCurrentHour());
		holder.calTime.setOnClickListener(calClick);
		XDate xdate = superDay.getXdate();
		holder.calLunal.setLunarDate(
				"农历" + superDay.getAnimalYear() + "年\n" + xdate.getLunarMonth() + "月" + (superDay.isMonth30() ? "大" : "小"));
		holder.calLunal.setOnClickListener(calClick);
		holder.calJiShen.setItemStr(superDay.getGoodGodList());
		holder.calJiShen.setOnClickListener(calClick);
		holder.calXiongShen.setItemStr(superDay.getBadGodList());
		holder.calXiongShen.setOnClickListener(calClick);
		holder.calYi.setYiJiStr(superDay.getYiList());
		holder.calYi.setOnClickListener(calClick);
		holder.calJi.setYiJiStr(superDay.getJiList());
		holder.calJi.setOnClickListener(calClick);
		holder.calJGFX.setData(superDay.getStar9(activity));
		holder.calJGFX.setOnClickListener(calClick);
		holder.calTaishen.setItemStr(superDay.getBabyGodLocation(activity) + superDay.getBabyGodDirection(activity));
		holder.calTaishen.setOnClickListener(calClick);
		holder.calBazi.setItemStr(
				superDay.getChineseYear() + "\n" + superDay.getChineseMonth() + "\n" + superDay.getChineseDay()
						+ "\n" + superDay.getChineseHour());
		holder.calBazi.setOnClickListener(calClick);
		holder.calHuangheidao.setItemStr(superDay.getDayYellowBlack(activity));
		holder.calHuangheidao.setOnClickListener(calClick);
		// Reads the first two entries of the returned array, so that array must hold at least two.
		holder.calShengxiao.setItemStr(superDay.getLuckyAnimal3()[0] + " " + superDay.getLuckyAnimal3()[1]);
		holder.calShengxiao.setOnClickListener(calClick);
		holder.calChongSha.setAnimal(superDay.getCongAnimal1(), superDay.getCongAnimal2());
		// The age argument is always 45 here.
		holder.calChongSha.setDirectionAndAge(superDay.getShaDirection(), 45);
		holder.calChongSha.setOnClickListener(calClick);
		LuckyGodDirection.GoodGodExplainInfo[] luckyGodInfo = superDay.getLuckyGodInfo(activity);
		holder.calJishenDirection.setItemStr(luckyGodInfo);
		holder.calJishenDirection.setOnClickListener(calClick);
		holder.calCenterView.setData(superDay);
		holder.calCenterView.setOnClickListener(calClick);
	}

	/**
	 * Looks up the sections that the layout file declares. The star chart, main date and centre
	 * views are built in code in getView.
	 */
	private void findView(ViewHolder holder, View view) {
		holder.llContent = (LinearLayout) view.findViewById(R.id.llContent);
		holder.calTime = (CalTimeLuckView) view.findViewById(R.id.calTime);
		holder.calLunal = (CalLunalView) view.findViewById(R.id.calLunal);
		holder.calXiongShen = (CalBasicView) view.findViewById(R.id.calXiongShen);
		holder.calJiShen = (CalBasicView) view.findViewById(R.id.calJiShen);
		holder.calBazi = (CalBasicView) view.findViewById(R.id.calBazi);
		holder.calChongSha = (CalChongShaView) view.findViewById(R.id.calChongSha);
		holder.calTaishen = (CalBasicView) view.findViewById(R.id.calTaiShen);
		holder.calHuangheidao = (CalBasicView) view.findViewById(R.id.calHuangheidao);
		holder.calShengxiao = (CalBasicView) view.findViewById(R.id.calShengxiao);
		holder.calYi = (CalYiJiView) view.findViewById(R.id.calYi);
		holder.calJi = (CalYiJiView) view.findViewById(R.id.calJi);
		holder.calAstro = (CalAstroView) view.findViewById(R.id.calAstro);
		holder.calJishenDirection = (CalJiShenDirectionView) view.findViewById(R.id.calJishenDirection);
	}

	static class ViewHolder {
		LinearLayout llContent;
		CalAstroView calAstro;
		CalTimeLuckView calTime;
		CalLunalView calLunal;
		CalJiShenDirectionView calJishenDirection;
		CalBasicView calJiShen;
		CalBasicView calXiongShen;
		CalBasicView calShengxiao;
		CalBasicView calHuangheidao;
		CalBasicView calBazi;
		CalBasicView calTaishen;
		CalChongShaView calChongSha;
		CalYiJiView calYi;
		CalYiJiView calJi;
		CalMainDateView calMainDate;
		CalJGFXView calJGFX;
		CalCenterView calCenterView;

	}

	/**
	 * One instance serves every section of one bound page. It keeps the last popup of each kind so
	 * a repeat tap closes the old popup before opening a new one.
	 */
	class CalClick implements View.OnClickListener {
		private SuperDay sd;
		private PopJGFX popJGFX;
		private PopAstro popAstro;
		private PopBasic popBasic;
		private PopTimeLuck popTimeLuck;
		private boolean isRed;

		public CalClick(SuperDay sd, boolean isRed) {
			this.sd = sd;
			this.isRed = isRed;
		}

		@Override
		public void onClick(View v) {
			// Checks run in order and each match returns. Any id not matched below, such as the
			// almanac text sections, falls through to PopBasic with that id.
			if(v.getId() == calJgfx) {
				if (popJGFX != null) {
					popJGFX.DismisPop();
				}
				popJGFX = new PopJGFX(activity, sd, isRed);
				popJGFX.ShowPop();
				return;
			}
			if(v.getId() == R.id.calTime) {
				Intent intent = new Intent();
				intent.setClass(activity, AcTimeLuck.class);
				// The day record travels under the SuperDay class name, while AcJiShenDirection
				// below receives it under the plain key "SuperDay".
				intent.putExtra(SuperDay.class.getName(), sd);
				intent.putExtra(AcTimeLuck.class.getName() + ".isRed", isRed);
				activity.startActivity(intent);
				return;
			}
			if(v.getId() == R.id.calAstro) {
				if (popAstro != null) {
					popAstro.DismisPop();
				}
				popAstro = new PopAstro(sd.getDate(), activity, isRed);
				popAstro.ShowPop();
				return;
			}
			if(v.getId() == R.id.calJishenDirection) {
				Intent intent = new Intent(activity, AcJiShenDirection.class);
				intent.putExtra("SuperDay", sd);
				activity.startActivity(intent);
				return;
			}
			if(v.getId() == R.id.calChongSha) {
				Intent intent = new Intent(activity, AcChongSha.class);
				intent.putExtra(AcChongSha.class.getName() + ".isRed", isRed);
				intent.putExtra(XDate.class.getName(), sd.getXdate());
				activity.startActivity(intent);
				return;
			}

			if (popBasic != null) {
				popBasic.DismisPop();
			}
			popBasic = new PopBasic(v.getId(), activity, sd, isRed);
			popBasic.ShowPop();
		}

	}
	/**
	 * Rebuilds the SuperDay for the page in msg.obj and fills it. The result isn't put in the map,
	 * so each bind of positions 0 and 1 builds it again.
	 */
	class InitDataHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// arg1 holds the position and arg2 holds 1 for red, as packed by InitData.run.
			int position = msg.arg1;
			boolean isRed = msg.arg2 == 1;
			ViewHolder obj = (ViewHolder) msg.obj;
			Date d = FlipViewData.addDays("1905-01-01", position);
			SuperDay oldData = new SuperDay(d,
					R.raw.yi_ji_content, R.raw.new_yi_ji,
					R.raw.baby_god_direction,
					R.raw.baby_god_location,
					R.raw.ji_shen_direction,
					R.raw.na_yin,
					R.raw.yellow_black_day,
					R.raw.god12,
					R.raw.star9,
					R.raw.hour_yi_ji,
					R.raw.wu_hou_72,R.raw.moon,
					R.raw.gong12,R.raw.jin_fu_jing,activity);
			initView(obj, oldData, isRed);
		}
	}

	/**
	 * Packs a page's position, holder and colour into a message for InitDataHandler. It doesn't
	 * start a thread; getView calls run() directly.
	 */
	class InitData implements Runnable {
		private int position;
		private ViewHolder viewHoldr;
		private boolean isRed;

		public InitData(int position, ViewHolder viewHoldr, boolean isRed) {
			this.position = position;
			this.viewHoldr = viewHoldr;
			this.isRed=isRed;
		}

		@Override
		public void run() {
			Message obtainMessage = new Message();
			obtainMessage.arg1 = position;
			obtainMessage.arg2 = isRed ? 1 : 0;
			obtainMessage.obj = viewHoldr;
			initDataHandler.sendMessage(obtainMessage);
		}

	}

	/**
	 * View id given to the star-chart view in getView and checked in CalClick.onClick.
	 */
	private int calJgfx = 10000;

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	
	
}
