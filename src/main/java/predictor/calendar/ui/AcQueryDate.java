/*
 * Collects the inputs for a date-selection query and passes them to AcLuckDays: a start and end
 * date (by default today and 30 days later), an optional birth date with hour, and an optional
 * list of participants' birth dates. onCreate takes defaults from intent extras, the logged-in
 * user's birthday or a passed ElectionalData, and InitView then shows them. The DateSelector and
 * DateSelectorTime popups report picks through the two isOK callbacks, keyed by a view id or, for
 * a participant, by row index. The query button packs the state into a new ElectionalData, starts
 * AcLuckDays with it and saves its string form under the "name" extra.
 */
package predictor.calendar.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import predictor.calendar.R;
import predictor.calendar.data.ElectionalData;
import predictor.calendar.data.ShareConfig;
import predictor.myview.TitleBarView2;
import predictor.ui.CommonData;
import predictor.user.UserLocal;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;
import predictor.util.TimeUtil;
import predictor.utilies.Translation;

public class AcQueryDate extends BaseActivity implements OnClickListener,DateSelector.CalenderListner,DateSelectorTime.CalenderListner{
	/**
	 * Indexed by hour of day, 0 to 23, with two entries per two-hour period: hours 0 and 23 give
	 * 子时, 1–2 give 丑时, and hour 14 gives index 14, 未时.
	 */
	public final static String[] timeListDes = { "子时", "丑时", "丑时", "寅时", "寅时",
		"卯时", "卯时", "辰时", "辰时", "巳时", "巳时", "午时", "午时", "未时", "未时", "申时",
		"申时", "酉时", "酉时", "戌时", "戌时", "亥时", "亥时","子时" };
	private TextView tvKind,tvKindExplain,tvProgram;
	private TextView tvStartDate,tvEndDate,tvBaziMan,tvManBirth;
	private ElectionalData electionalData;
	private Date BaziDate;
	private Button btnQuery;
	private LinearLayout llBaziQuery,llPlayPeople;
	private String name;
	private ToggleButton tbSwitch,tbPlayPeople;
	private RelativeLayout rlStartDate,rlEndDate,rlBaziMan,rlBaziWoman,rlAdd;
	private DateSelector dateSelector;
	private DateSelectorTime dateSelectorTime;
	private ScrollView scroll;
	private String program = "";
	private String kind = "";
	private Button btnAdd;
	/**
	 * The pickers change these in place with setTime, but setElectionalData may swap in the passed
	 * object's own Date instances.
	 */
	private Date StartDate = new Date(),EndDate = new Date();
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
	private ProgressDialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_query_date);
		name = getIntent().getStringExtra("name");
		program = getIntent().getStringExtra("program");
		kind = getIntent().getStringExtra("kind");
		StartDate.setTime(TimeUtil.toDateYMD(new Date()).getTime());
		// The L suffix makes this long arithmetic: 86400000 × 30 = 2,592,000,000 ms, which is more
		// than an int can hold.
		EndDate.setTime(StartDate.getTime() + 86400000L * 30);
		try {
			// Fixed fallback birth date, used when no logged-in user has a birthday and no passed
			// data gives one.
			BaziDate = sdf.parse("1987年10月01日");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Any exception while reading the local user is printed and ignored, so the screen still
		// opens with the fallback date.
		try {
			if(UserLocal.IsLogin(this)) {
				Date solarBirthday = UserLocal.ReadUser(this).solarBirthday;
				
				if(solarBirthday != null)
					BaziDate = solarBirthday;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Must run before InitView, because InitView formats StartDate, EndDate and BaziDate and
		// rebuilds participant rows from this object.
		electionalData = (ElectionalData)getIntent().getSerializableExtra("electionalData");
		if(electionalData != null)
			setElectionalData(electionalData);
		InitTitle();
		InitView();
		// Both posts wait for queued UI work. InitView's addPlayPeoleItem calls have already
		// queued scrolls to the bottom, and this nested post runs after them, so the page ends up
		// at the top.
		llPlayPeople.post(new Runnable() {
			
			@Override
			public void run() {
				scroll.post(new Runnable() {
					
					@Override
					public void run() {
						scroll.fullScroll(ScrollView.FOCUS_UP);
					}
				});
			}
		});
	}
	/**
	 * Null kind, program and baziDate keep their current values, but start and end dates are
	 * always taken, so the picker callbacks then change the passed object's dates.
	 */
	private void setElectionalData(ElectionalData electionalData) {
			if(electionalData.kind != null)
				kind = electionalData.kind;
			if(electionalData.program != null)
				program = electionalData.program;
			StartDate = electionalData.startDate;
			EndDate = electionalData.endDate;
			if(electionalData.baziDate != null)
				BaziDate = electionalData.baziDate;
	}
	private void InitTitle() {
		TitleBarView2 title = (TitleBarView2) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft(MyUtil.TranslateChar(program, this));
		title.setbtnLeftOnclick(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		title.addRightBtn(R.drawable.nav_ic_collection, MyUtil.TranslateChar("收藏夹", this), new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(AcQueryDate.this, AcElectionalCollectList.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * scroll and llPlayPeople are looked up before participant rows are added, because
	 * addPlayPeoleItem uses both.
	 */
	private void InitView() {
		tbSwitch = (ToggleButton) findViewById(R.id.tbSwitch);
		tbSwitch.setOnClickListener(this);
		tbPlayPeople = (ToggleButton) findViewById(R.id.tbPlayPeople);
		tbPlayPeople.setOnClickListener(this);
		tvKind = (TextView) findViewById(R.id.tvKind);
		tvKindExplain = (TextView) findViewById(R.id.tvKindExplain);
		tvProgram = (TextView) findViewById(R.id.tvProgram);
		btnQuery = (Button) findViewById(R.id.btnQuery);
		btnQuery.setOnClickListener(this);
		tvKind.setText(fanyi(program));
		tvKindExplain.setText(fanyi(NameExplainUtils.getYiJiExplain(program, R.raw.new_yi_ji,this).explain));
		tvProgram.setText(fanyi(String.format(getString(R.string.query_what_date), program)));
		scroll = (ScrollView) findViewById(R.id.scroll);
		llBaziQuery = (LinearLayout) findViewById(R.id.llBaziQuery);
		llPlayPeople = (LinearLayout) findViewById(R.id.llPlayPeople);
		if (electionalData != null && electionalData.peoples != null && electionalData.peoples.size() != 0) {
			// Cleared so that dateList and the rebuilt rows stay index-aligned.
			dateList.clear();
			for (Iterator<Date> iterator = electionalData.peoples.iterator(); iterator.hasNext();) {
				addPlayPeoleItem(iterator.next());
			}
		}
		rlStartDate = (RelativeLayout) findViewById(R.id.rlStartDate);
		rlStartDate.setOnClickListener(this);
		rlEndDate = (RelativeLayout) findViewById(R.id.rlEndDate);
		rlEndDate.setOnClickListener(this);
		rlBaziMan = (RelativeLayout) findViewById(R.id.rlBaziMan);
		rlBaziMan.setOnClickListener(this);
		rlBaziWoman = (RelativeLayout) findViewById(R.id.rlBaziWoman);
		rlBaziWoman.setOnClickListener(this);
		tvStartDate = (TextView) findViewById(R.id.tvStartDate);
		tvEndDate = (TextView) findViewById(R.id.tvEndDate);
		tvBaziMan = (TextView) findViewById(R.id.tvBaziMan);
		dateSelector = new DateSelector(this);
		dateSelector.setCalenderListner(this);
		dateSelectorTime = new DateSelectorTime(this);
		dateSelectorTime.setCalenderListner(this);
		tvStartDate.setText(sdf.format(StartDate));
		tvEndDate.setText(sdf.format(EndDate));
		// getHours returns the local hour, 0 to 23, which fits the index range of timeListDes.
		tvBaziMan.setText(sdf.format(BaziDate) + " " + MyUtil.TranslateChar(timeListDes[BaziDate.getHours()], this));
		tvManBirth = (TextView) findViewById(R.id.tvManBirth);
		tvManBirth.setText(R.string.query_birth_date);
		rlBaziWoman.setVisibility(View.GONE);
		btnAdd = (Button) findViewById(R.id.btnAdd);
		btnAdd.setOnClickListener(this);
		rlAdd = (RelativeLayout) findViewById(R.id.rlAdd);
		rlAdd.setOnClickListener(this);

		// performClick flips the toggle and also runs onClick, so a passed query with no birth
		// date leaves the birth section unchecked and hidden.
		if (electionalData != null && electionalData.baziDate == null) {
			if (tbSwitch.isChecked()) {
				tbSwitch.performClick();
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		scroll.fullScroll(ScrollView.FOCUS_UP);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tbSwitch:
			if(tbSwitch.isChecked()) {
				llBaziQuery.setVisibility(View.VISIBLE);
			} else {
				llBaziQuery.setVisibility(View.GONE);
			}
			break;
		case R.id.btnAdd:
		case R.id.rlAdd:
			addPlayPeoleItem(null);
			break;
		// The birth date and participants are sent only when their toggles are on. peoples is the
		// same dateList object, not a copy.
		case R.id.btnQuery:
			// 算吉凶
			Intent intent = new Intent(this, AcLuckDays.class);
			ElectionalData electionalData = new ElectionalData();
			electionalData.kind = kind;
			electionalData.startDate = StartDate;
			electionalData.endDate = EndDate;
			electionalData.program = program;
			if(tbSwitch.isChecked())
				electionalData.baziDate = BaziDate;
			if(tbPlayPeople.isChecked())
				electionalData.peoples = dateList;
			intent.putExtra("electionalData", electionalData);
			startActivity(intent);
			ShareConfig.setChooseCondition(this, name, electionalData.toString());
			break;
		case R.id.rlBaziMan:
			if(dateSelectorTime != null) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(BaziDate);
				// The current hour is passed so the time picker opens on the existing period.
				dateSelectorTime.ShowPop(R.id.rlBaziMan, BaziDate, calendar.get(Calendar.HOUR_OF_DAY));
			}
			break;
		case R.id.rlStartDate:
			if(dateSelector != null) {
				dateSelector.ShowPop(R.id.rlStartDate, StartDate);
			}
			break;
		case R.id.rlEndDate:
			if(dateSelector != null) {
				dateSelector.ShowPop(R.id.rlEndDate, EndDate);
			}
			break;
		case R.id.tbPlayPeople:
			if(tbPlayPeople.isChecked()) {
				llPlayPeople.setVisibility(View.VISIBLE);
			} else {
				llPlayPeople.setVisibility(View.GONE);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Counts rows ever added and is never decremented. After adding three rows and removing the
	 * second, the next row is labelled 4.
	 */
	private int playNum = 0;
	/**
	 * Removes a participant row and its date. It relies on a row's child index equaling its
	 * dateList position, which holds because rows are inserted just before the trailing add row in
	 * the same order dates are appended.
	 */
	private class RemovePeopleClick implements OnClickListener  {
		private View item;
		private Date date;
		public RemovePeopleClick (View item, Date date) {
			this.item = item;
			this.date = date;
		}
		@Override
		public void onClick(View v) {
			int index = llPlayPeople.indexOfChild(item);
			llPlayPeople.removeView(item);
			dateList.remove(index);
		}
		
	}
	/**
	 * Finds the clicked row's index by scanning the container's children, then opens the time
	 * picker with that index as its id, which isOK's default branch later uses.
	 */
	private class PlayPeopleClick implements OnClickListener {
		@Override
		public void onClick(View v) {
			if(dateSelectorTime != null) {
				int count = llPlayPeople.getChildCount();
				for (int i = 0; i < count; i ++) {
					if(v.equals(llPlayPeople.getChildAt(i))) {
						Calendar calendar = Calendar.getInstance();
						calendar.setTime(dateList.get(i));
						dateSelectorTime.ShowPop(i, calendar.getTime(), calendar.get(Calendar.HOUR_OF_DAY));
					}
				}
			}
		}
	}
	/**
	 * A null date, as from the add button, falls back to the fixed default birth date.
	 */
	private void addPlayPeoleItem(Date date) {
		playNum ++;
		View view = LayoutInflater.from(this).inflate(R.layout.play_people_item, null);
		TextView tvPeopleName = (TextView) view.findViewById(R.id.tvPeopleName);
		Button btnRemove = (Button) view.findViewById(R.id.btnRemove);
		TextView tvBazi = (TextView) view.findViewById(R.id.tvBazi);
		// The label uses playNum, not the row position, so labels do not close gaps after
		// removals.
		tvPeopleName.setText(String.format(getString(R.string.play_people), playNum + ""));
		if(date == null)
			try {
				date = sdf.parse("1987年10月01日");
			} catch (Exception e) {
			}
		tvBazi.setText(sdf.format(date) + " " + MyUtil.TranslateChar(timeListDes[date.getHours()], this));
		// The row is passed to the remove handler so that it can look up its own index at click
		// time.
		btnRemove.setOnClickListener(new RemovePeopleClick(view,date));
		view.setOnClickListener(new PlayPeopleClick());
		dateList.add(date);
		// insert before the last child (the add row)
		llPlayPeople.addView(view, llPlayPeople.getChildCount() - 1);
		// Posted so the scroll runs after the new row is laid out and the bottom includes it.
		scroll.post(new Runnable() {
			
			@Override
			public void run() {
				scroll.fullScroll(ScrollView.FOCUS_DOWN);
			}
		});
	}
	private ArrayList<Date> dateList = new ArrayList<Date>();
	@Override
	public void isOK(int id, Date date, int hour) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		switch (id) {
		case R.id.rlBaziMan:
			// Changed in place, so when BaziDate came from a passed ElectionalData, that object's
			// baziDate changes too.
			BaziDate.setTime(calendar.getTimeInMillis());
			tvBaziMan.setText(sdf.format(BaziDate) + " " + MyUtil.TranslateChar(timeListDes[hour],this));
			break;

		default:
			// Here id is the row index that PlayPeopleClick gave the popup.
			View view = llPlayPeople.getChildAt(id);
			TextView tvBazi = (TextView) view.findViewById(R.id.tvBazi);
			date = dateList.get(id);
			// Changed in place rather than replaced, so the RemovePeopleClick holding this same
			// Date still holds the current value.
			date.setTime(calendar.getTimeInMillis());
			tvBazi.setText(sdf.format(date) + " " + MyUtil.TranslateChar(timeListDes[hour],this));
			break;
		}
	}
	@Override
	public void isOK(int id, Date date) {
		switch (id) {
		case R.id.rlStartDate:
			if(EndDate.getTime() >= date.getTime()) {
				StartDate.setTime(date.getTime());
				tvStartDate.setText(sdf.format(StartDate));
			} else {
				Toast.makeText(this, getString(R.string.start_date) + fanyi("必须小于") + getString(R.string.end_date),Toast.LENGTH_SHORT).show();
			} 
			break;
		case R.id.rlEndDate:
			// The same rule from the other side: an end date before the start is refused.
			if(StartDate.getTime() <= date.getTime()) {
				EndDate.setTime(date.getTime());
				tvEndDate.setText(sdf.format(EndDate));
			} else {
				Toast.makeText(this, getString(R.string.end_date) + fanyi("必须大于") + getString(R.string.start_date),Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Converts text to traditional characters when the app-wide setting asks for it, otherwise
	 * returns it unchanged.
	 */
	private String fanyi(String s) {
		if(CommonData.isTrandition()) {
			return Translation.ToTradition(s);
		}
		return s;
	}
}
