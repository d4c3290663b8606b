package predictor.calendar.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.util.Arrays;

import predictor.calendar.AcApp;
import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.data.NotifycationUtil;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.databinding.AcSettingBinding;
import predictor.calendar.notification.CalendarNotification;
import predictor.calendar.ui.dailyluck.AcDailyLuckNotificationSetting;
import predictor.calendar.ui.push.PushArticleUtils;
import predictor.ui.CommonData;
import predictor.util.CommentUtil;
import predictor.util.DisplayUtil;

/**
 * Settings screen. Every change is written to ShareConfig as soon as it is clicked, so there is no
 * separate save step and nothing to undo. Leaving sets result 1 and clears what the calendar cached
 * under the old settings.
 */
public class AcSetting extends BaseActivity implements View.OnClickListener, UmengUpdateListener {
	private AcSettingBinding binding;
	private String[] firstDays, areaList, languageList;
	private FeedbackAgent agent;
	private PopupWindow firstDaysPop, areaPop, languagePop;
	private CommentUtil comment;
	private final static int FIRST_DAY = 1;
	private final static int AREA = 2;
	private final static int LANGUAGE = 3;
	/** The area codes of area_list's items, in the order the location code numbers them. */
	private static final String[] AREA_CODES = {"CN", "TW", "HK", "MY", "SG"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = AcSettingBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		InitView();
	}

	/**
	 * initData() runs last because it reads firstDays, areaList and languageList, which are loaded
	 * here.
	 */
	private void InitView() {
		agent = new FeedbackAgent(this);
		// The update row starts hidden, so the rlUpdate branch in onClick only runs if something
		// makes the row visible again.
		binding.rlUpdate.setVisibility(View.GONE);
		binding.title.setImgLeftIcon(R.drawable.ic_arrow);
		binding.title.setTxtLeft(R.string.setting);
		// Result code 1 is set before finishing, the same as the back key, so the caller sees 1 on
		// either exit.
		binding.title.setbtnLeftOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				leave();
			}
		});
		firstDays = getResources().getStringArray(R.array.firstday_of_week);
		areaList = getResources().getStringArray(R.array.area_list);
		languageList = getResources().getStringArray(R.array.language_list);
		View[] clickable = {binding.rlFirstDayOfWeek, binding.rlAreaList, binding.rlLanguageList, binding.rlFontScale,
				binding.rlRunStart, binding.tbRunStart, binding.rlFestivalWord, binding.cbWord,
				binding.rlFestivalChina, binding.cbChina, binding.rlFestivalTradition, binding.cbTradition,
				binding.rlFestivalBuddha, binding.cbBuddha, binding.rlFestivalTaoism, binding.cbTaoism,
				binding.rlFestival24, binding.cbFestival24, binding.rlRemind115, binding.rlDailyLuck,
				binding.rlCalendar, binding.cbCalendar, binding.rlWeather, binding.cbWeather,
				binding.rlWeather1, binding.cbWeatherNotifi, binding.rlArticle, binding.cbArticle,
				binding.rlWelcom, binding.rlAddFunction, binding.rlProtocol, binding.rlComment,
				binding.rlFeedback, binding.rlUpdate, binding.rlAbout};
		for (View v : clickable) {
			v.setOnClickListener(this);
		}
		comment = new CommentUtil(this);
		initData();
	}

	/**
	 * Stored indexes are used directly on the string arrays. A first day outside
	 * 0..firstDays.length-1 other than 7 throws ArrayIndexOutOfBoundsException.
	 */
	private void initData() {
		int day = ShareConfig.getWeekFirstDay(this);
		// ItemClick stores list item 0 as 7, so 7 is mapped back to index 0 here. Picking item 0
		// stores 7 and shows firstDays[0] again; item 2 is stored and read as 2.
		if (day == 7) {
			day = 0;
		}
		binding.tvFirstDayOfWeek.setText(firstDays[day]);
		// An area code outside the list (the device's own country while the area is automatic)
		// is shown as the code itself.
		String code = ShareConfig.getAreaCode(this);
		int area = Arrays.asList(AREA_CODES).indexOf(code);
		binding.tvCurArea.setText(area < 0 ? code : areaList[area]);
		int language = ShareConfig.getLauguage(this);
		// 0 means not chosen: the text follows the device, as MyUtil.TranslateChar does.
		boolean traditional = language == ShareConfig.TRADITIONAL_LANGUAGE || (language == 0 && CommonData.isTrandition());
		binding.tvCurLanguage.setText(languageList[traditional ? 1 : 0]);
		binding.tbRunStart.setChecked(ShareConfig.getStartCal(this));
		binding.cbWord.setChecked(ShareConfig.getWordCheck(this));
		binding.cbChina.setChecked(ShareConfig.getChinaCheck(this));
		binding.cbTradition.setChecked(ShareConfig.getTraditionCheck(this));
		binding.cbBuddha.setChecked(ShareConfig.getBuddhaCheck(this));
		binding.cbTaoism.setChecked(ShareConfig.getTaoismCheck(this));
		binding.cbFestival24.setChecked(ShareConfig.getFes24Check(this));
		binding.cbCalendar.setChecked(ShareConfig.getCalendarCheck(this));
		binding.cbWeather.setChecked(ShareConfig.getWeatherCheck(this));
		binding.cbWeatherNotifi.setChecked(PushArticleUtils.isNotificationWeather());
		binding.cbArticle.setChecked(PushArticleUtils.isNotificationArticle());
		// The version label is shown only while ShareConfig reports a newer version. Otherwise it
		// is removed from layout.
		if (ShareConfig.getHasNewVersion(this)) {
			binding.tvVersionInfo.setText("V " + AppGetData.getVersionName(this));
		} else {
			binding.tvVersionInfo.setVisibility(View.GONE);
		}
		binding.tvNewVersionInfo.setText("有新版本V " + ShareConfig.getNewVersionName(this));
		changeCommentText();
	}

	private void changeCommentText() {
		if (comment.HasComment()) {
			binding.tvComment.setText(R.string.good_commant);
		} else {
			binding.tvComment.setText(R.string.good_commant_unlock);
		}
	}

	/**
	 * Passes the request code to SaveCommentMark, then refreshes the label so it matches the mark
	 * just saved.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != RESULT_CANCELED) {
			if (comment != null)
				comment.SaveCommentMark(requestCode);
			changeCommentText();
		}
	}

	/**
	 * Built once and reused. Each item's view id is its index in the list, and ItemClick reads
	 * that id back as the array index.
	 */
	private PopupWindow InitPop(String[] list, int what) {
		LinearLayout ly = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_pop, null);
		ItemClick click = new ItemClick(what);
		for (int i = 0; i < list.length; i++) {
			TextView tv = (TextView) getLayoutInflater().inflate(R.layout.dialog_pop_item, null);
			tv.setId(i);
			tv.setText(list[i]);
			tv.setOnClickListener(click);
			ly.addView(tv);
		}
		// Passing true makes the popup focusable. Together with a non-null background and
		// outside-touchable, this lets a touch outside the popup or the back key dismiss it.
		PopupWindow pop = new PopupWindow(ly, DisplayUtil.dip2px(this, 140), LayoutParams.WRAP_CONTENT, true);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);
		pop.setAnimationStyle(R.style.popwin_anim_style);
		return pop;
	}

	/**
	 * The popup is anchored to the top-right, 8 dp from the right edge and 44 dp below the row's
	 * top. Skipping showAtLocation while the popup is already visible avoids showing it twice.
	 */
	private void showPop(PopupWindow pop, View v) {
		int[] location = new int[2];
		v.getLocationInWindow(location);
		if (!pop.isShowing()) {
			pop.showAtLocation(v, Gravity.TOP | Gravity.RIGHT, DisplayUtil.dip2px(this, 8), location[1] + DisplayUtil.dip2px(this, 44));
		}
	}

	private static void dismisPop(PopupWindow pop) {
		if (pop != null && pop.isShowing())
			pop.dismiss();
	}

	/** A row click clicks its own toggle or checkbox, which comes back here under the widget's id. */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.rlFirstDayOfWeek) {
			if (firstDaysPop == null) firstDaysPop = InitPop(firstDays, FIRST_DAY);
			showPop(firstDaysPop, binding.rlFirstDayOfWeek);
		} else if (id == R.id.rlAreaList) {
			if (areaPop == null) areaPop = InitPop(areaList, AREA);
			showPop(areaPop, binding.rlAreaList);
		} else if (id == R.id.rlLanguageList) {
			if (languagePop == null) languagePop = InitPop(languageList, LANGUAGE);
			showPop(languagePop, binding.rlLanguageList);
		} else if (id == R.id.rlFontScale) {
			startActivity(new Intent(this, AcFontScale.class));
		} else if (id == R.id.rlRunStart) {
			binding.tbRunStart.performClick();
		} else if (id == R.id.tbRunStart) {
			ShareConfig.setStartCal(this, binding.tbRunStart.isChecked());
		} else if (id == R.id.rlFestivalWord) {
			binding.cbWord.performClick();
		} else if (id == R.id.cbWord) {
			ShareConfig.setWordCheck(this, checked(v));
		} else if (id == R.id.rlFestivalChina) {
			binding.cbChina.performClick();
		} else if (id == R.id.cbChina) {
			ShareConfig.setChinaCheck(this, checked(v));
		} else if (id == R.id.rlFestivalTradition) {
			binding.cbTradition.performClick();
		} else if (id == R.id.cbTradition) {
			ShareConfig.setTraditionCheck(this, checked(v));
		} else if (id == R.id.rlFestivalBuddha) {
			binding.cbBuddha.performClick();
		} else if (id == R.id.cbBuddha) {
			ShareConfig.setBuddhaCheck(this, checked(v));
		} else if (id == R.id.rlFestivalTaoism) {
			binding.cbTaoism.performClick();
		} else if (id == R.id.cbTaoism) {
			ShareConfig.setTaoismCheck(this, checked(v));
		} else if (id == R.id.rlFestival24) {
			binding.cbFestival24.performClick();
		} else if (id == R.id.cbFestival24) {
			ShareConfig.setFes24Check(this, checked(v));
		} else if (id == R.id.rlRemind_1_15) {
			startActivity(new Intent(this, AcRemindMonth1Or15.class));
		} else if (id == R.id.rlDailyLuck) {
			startActivity(new Intent(this, AcDailyLuckNotificationSetting.class));
		} else if (id == R.id.rlCalendar) {
			binding.cbCalendar.performClick();
		} else if (id == R.id.cbCalendar) {
			// CalendarNotification posts or cancels the ongoing calendar notification from the setting.
			ShareConfig.setCalendarCheck(this, checked(v));
			CalendarNotification.show(this);
		} else if (id == R.id.rlWeather) {
			binding.cbWeather.performClick();
		} else if (id == R.id.cbWeather) {
			ShareConfig.setWeatherCheck(this, checked(v));
			if (checked(v))
				NotifycationUtil.showWeatherNotifycation(this);
			else
				NotifycationUtil.cancelWeatherNotification(this);
		} else if (id == R.id.rl_weather) {
			binding.cbWeatherNotifi.performClick();
		} else if (id == R.id.cbWeatherNotifi) {
			PushArticleUtils.setIsNotificationWeather(checked(v));
		} else if (id == R.id.rlArticle) {
			binding.cbArticle.performClick();
		} else if (id == R.id.cbArticle) {
			PushArticleUtils.setIsNotificationArticle(checked(v));
		} else if (id == R.id.rlWelcom) {
			startActivity(new Intent(this, AcLeadPage.class));
		} else if (id == R.id.rlAddFunction) {
			new NewAddFuction(this).showNewDescribe(false);
		} else if (id == R.id.rlProtocol) {
			AcUserProtocol.actionStart(this, "用户协议");
		} else if (id == R.id.rlComment) {
			if (comment != null)
				comment.GiveComment(this);
		} else if (id == R.id.rlFeedback) {
			agent.startFeedbackActivity();
		} else if (id == R.id.rlUpdate) {
			AppGetData.update(false, this, this);
		} else if (id == R.id.rlAbout) {
			startActivity(new Intent(this, AcAbout.class));
		}
	}

	private static boolean checked(View v) {
		return ((CheckBox) v).isChecked();
	}

	/**
	 * what chooses the list, FIRST_DAY, AREA or LANGUAGE. The clicked view's id is the index into
	 * that list.
	 */
	class ItemClick implements View.OnClickListener {
		private int what;

		public ItemClick(int what) {
			this.what = what;
		}

		@Override
		public void onClick(View v) {
			switch (what) {
			case FIRST_DAY:
				dismisPop(firstDaysPop);
				binding.tvFirstDayOfWeek.setText(firstDays[v.getId()]);
				// Index 0 is stored as 7, and initData maps it back. Every other index is stored
				// unchanged.
				ShareConfig.setWeekFirstDay(AcSetting.this, v.getId() == 0 ? 7 : v.getId());
				break;
			case AREA:
				dismisPop(areaPop);
				binding.tvCurArea.setText(areaList[v.getId()]);
				// A chosen area is kept: while the area is automatic, every read replaces it.
				ShareConfig.setAutoArea(AcSetting.this, false);
				ShareConfig.setAreaCode(AcSetting.this, AREA_CODES[v.getId()]);
				break;
			case LANGUAGE:
				dismisPop(languagePop);
				binding.tvCurLanguage.setText(languageList[v.getId()]);
				ShareConfig.setLanguage(AcSetting.this, v.getId() == 0 ? ShareConfig.SIMPLE_LANGEUAGE : ShareConfig.TRADITIONAL_LANGUAGE);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		leave();
	}

	/**
	 * Finishes with result 1 after dropping what a settings change makes stale: the area's
	 * holidays, the cached days of the almanac and the month cells, and the month cards with their
	 * week bar. The almanac page redraws its day when the tabs come back.
	 */
	private void leave() {
		AcApp.hList = ShareHoliday.getHolidays(this, ShareConfig.getAreaCode(this));
		CalendarInfo.clear();
		AppGetData.festivalMap = null;
		try {
			// Any exception from this call is ignored, so the reloads above still stand.
			CalendarFragment.instence.updWeekbar();
		} catch (Exception e) {
		}
		setResult(1);
		finish();
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: // has update
			UmengUpdateAgent.showUpdateDialog(this, updateInfo);
			break;
		case 1: // has no update
			Toast.makeText(this, R.string.alredy_new, Toast.LENGTH_SHORT).show();
			break;
		case 2: // none wifi
			Toast.makeText(this, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
			break;
		case 3: // time out
			Toast.makeText(this, "超时", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
