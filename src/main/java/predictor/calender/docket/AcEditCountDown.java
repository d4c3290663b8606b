/*
 * Shows a form for creating or viewing and editing one countdown or count-up record (DocRecord),
 * chosen by the "from" intent extra: "list" loads an existing record with its fields locked,
 * anything else starts a new one on the "date" extra. Popups and dialogs write the chosen values
 * into the activity's fields (startDate, notifyDate, hour, minute, unit, kind, ring, mark), and
 * getData copies them all into docRecord only when the title bar asks to save. onCreate must run
 * initTitle before initView, which uses the title view. It binds MyService so ring rows can be
 * previewed, and unbinds it in onDestroy.
 */
package predictor.calender.docket;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.ShotScreen;

/**
 * Implementing CalenderListner lets the date selector report a pick or a cancel straight back
 * through isOK(int, Date) and isCancel below.
 */
public class AcEditCountDown extends BaseActivity implements View.OnClickListener,
		DateSelectorMinuteView.CalenderListner{

	private EditText edTip;
	private RelativeLayout rlNotifyDate,rlStartDate,rlTakeUnit,rlSelectRing,rlMark;
	private LinearLayout llKind;
	private TextView tvNotifyDate,tvStartDate,tvUnit,tvRing,dateName;
	
	/**
	 * Each time the selectors set notifyDate, it is startDate's day at hour:minute; in "list" mode
	 * it starts as the stored record's value.
	 */
	private Date notifyDate,startDate;
	private Button btnMore;
	private LinearLayout llElse;
	private String from;
	/**
	 * ring is the choice that gets saved; newRing only tracks the row being previewed in the ring
	 * dialog until OK copies its id into ring.
	 */
	private Ring newRing,ring;
	private DocRecord docRecord;
	private DateSelectorMinuteView dateSelectorView;//日期选择器
	private TimeSelectorView timeSelectorView;//小时分钟选择器
	private MyDialog dateSelectDialog,timeSelectDialog,ringDialog;
	private TitleEditBarView title;
	private ImageView imgIcon;
	
	
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm");
	/**
	 * units is filled from R.array.take_unit in initView; the kinds positions are also the view
	 * ids of the kind popup items, so a clicked id indexes kinds and icons directly.
	 */
	private String[] units,kinds = {"顺计时","倒计时"};
	/**
	 * Defaults for a new record: reminder at 10:00, unit index 3 (the highest index that keeps the
	 * reminder row visible) and kind index 1.
	 */
	private int hour = 10,minute = 0,unit = 3,kind = 1;
	private String mark = "";
	
	private PopupWindow kindPop,unitPop;

	private List<View> listRing;
	/**
	 * These values pick which branch ItemOnClick runs; INPUT_MARK is the request code checked in
	 * onActivityResult.
	 */
	private static final int KIND_SELECT = 1;
	private static final int UNIT_SELECT = 3;
	private static final int RING_SELECT = 2;
	private static final int INPUT_MARK = 100;


	/**
	 * Stays null until onServiceConnected runs, because binding is asynchronous; only the ring
	 * dialog handlers call it.
	 */
	public MyService myService;
	private MyService.MyBinder binder;
	
	/**
	 * Indexed by kind, in the same order as kinds.
	 */
	private int[] icons = {R.drawable.ic_libevent,R.drawable.ic_sandyclock};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_edit_count_down);
		from = getIntent().getStringExtra("from");
		initTitle();
		findView();
		initView();
		
		Intent intent = new Intent(this, MyService.class);
		intent.putExtra("musicId", "short_wandoutiaowu");
		// The service is started by the binding itself (BIND_AUTO_CREATE) and receives the
		// "musicId" extra.
		bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	private void findView(){
		edTip	 = (EditText) findViewById(R.id.edTip);
		llKind	 = (LinearLayout) findViewById(R.id.llKind);
		rlNotifyDate= (RelativeLayout) findViewById(R.id.rlNotifyDate);
		rlStartDate= (RelativeLayout) findViewById(R.id.rlStartDate);
		rlTakeUnit= (RelativeLayout) findViewById(R.id.rlTakeUnit);
		tvStartDate= (TextView) findViewById(R.id.tvStartDate);
		tvUnit= (TextView) findViewById(R.id.tvUnit);
		tvNotifyDate= (TextView) findViewById(R.id.tvNotifyDate);
		btnMore= (Button) findViewById(R.id.btnMore);
		llElse= (LinearLayout) findViewById(R.id.llElse);
		rlSelectRing= (RelativeLayout) findViewById(R.id.rlSelectRing);
		rlMark= (RelativeLayout) findViewById(R.id.rlMark);
		dateName= (TextView) findViewById(R.id.dateName);
		tvRing= (TextView) findViewById(R.id.tvRing);
		imgIcon= (ImageView) findViewById(R.id.imgIcon);
	}
	
	private void initView(){
		newRing = new Ring(0, this);
		units = getResources().getStringArray(R.array.take_unit);
		llKind.setOnClickListener(this);
		rlNotifyDate.setOnClickListener(this);
		rlStartDate.setOnClickListener(this);
		rlTakeUnit.setOnClickListener(this);
		btnMore.setOnClickListener(this);
		rlSelectRing.setOnClickListener(this);
		rlMark.setOnClickListener(this);
		// The dialogs are built before the mode branch so that every click handler finds them in
		// either mode.
		initDateSelect();
		initRingDialog();
		if("list".equals(from)){
			docRecord = (DocRecord) getIntent().getSerializableExtra("docRecord");
			edTip.setEnabled(false);
			rlStartDate.setEnabled(false);
			rlTakeUnit.setEnabled(false);
			rlNotifyDate.setEnabled(false);
			llKind.setEnabled(false);
			// kind is recovered by matching the stored kind name against kinds; if nothing matches
			// it keeps its default of 1.
			title.setAcName(docRecord.eventKind.kindName);
			for (int i = 0; i < kinds.length; i++) {
				if (kinds[i].equals(docRecord.eventKind.kindName))
					kind = i;
			}
			// Only index 0 swaps icon, label and hint here; for index 1 the views keep the values
			// set by the layout and initTitle.
			if (kind == 0) {
				imgIcon.setImageResource(icons[0]);
				dateName.setText(getString(R.string.date_name_start));
				edTip.setHint(getString(R.string.event_hint_s));
			}
			edTip.setText(docRecord.tip);
			startDate = docRecord.startDate;
			notifyDate = docRecord.notifyDate;
			
			// hour and minute are read back from the stored reminder so the time picker opens at
			// that time.
			Calendar cal = Calendar.getInstance();
			cal.setTime(notifyDate);
			hour = cal.get(Calendar.HOUR_OF_DAY);
			minute= cal.get(Calendar.MINUTE);
			// The stored unit id is one-based while the index is zero-based: id 5 gives index 4,
			// which is above 3 and hides the reminder row.
			unit = docRecord.unit.id -1;
			if(unit > 3){
				rlNotifyDate.setVisibility(View.GONE);
			}
			ring = docRecord.ring;
			mark = docRecord.mark;
		}else{
			// A new record's reminder falls on the passed day at the default 10:00; seconds are
			// left as they were on the passed date.
			startDate = (Date) getIntent().getSerializableExtra("date");
			Calendar cal = Calendar.getInstance();
			cal.setTime(startDate);
			cal.set(Calendar.HOUR_OF_DAY, hour);
			cal.set(Calendar.MINUTE, minute);
			notifyDate = cal.getTime();
			
			
			
			edTip.setEnabled(true);
			rlStartDate.setEnabled(true);
			rlTakeUnit.setEnabled(true);
			rlNotifyDate.setEnabled(true);
			llKind.setEnabled(true);
			tvStartDate.setText(sdf.format(startDate));
			ring = new Ring(0,this);
		}
		// Zero-padded to two digits each, so hour 9 and minute 5 show as "09:05".
		tvNotifyDate.setText((hour < 10 ?("0"+hour):(""+hour))+":"+
				(minute < 10 ?("0"+minute):(""+minute)));
		tvUnit.setText(units[unit]);
		tvStartDate.setText(sdf.format(startDate));
		tvRing.setText(ring.name);
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.llKind:
			showKindPop(findViewById(R.id.rlTip));//顺计时和倒计时
			break;
		case R.id.rlNotifyDate:
			// The picker view is rebuilt on every open so it starts at the current hour and
			// minute.
			timeSelectDialog.setContentView(timeSelectorView.notifyView(hour,minute));
			timeSelectDialog.show();
			break;
		case R.id.btnMore:
			btnMore.setVisibility(View.GONE);
			llElse.setVisibility(View.VISIBLE);
			break;
		case R.id.rlSelectRing:
			// Resets the preview to the saved ring so a cancelled earlier preview does not carry
			// over.
			newRing.setId(ring.id);
			ringDialog.show();
			break;
		case R.id.rlMark:
			// The mark screen gets the mode, the record and the current mark; its answer arrives
			// in onActivityResult under INPUT_MARK.
			Intent intent = new Intent(this,AcMarkInput.class);
			intent.putExtra("from", from);
			intent.putExtra("docRecord", docRecord);
			intent.putExtra("mark", mark);
			startActivityForResult(intent, INPUT_MARK);
			break;
		case R.id.rlStartDate:
			// The view id passed here is handed back as viewId in isOK, which tells it which label
			// to refresh.
			dateSelectDialog.setContentView(dateSelectorView.initDateWindow(startDate, R.id.rlStartDate));
			dateSelectDialog.show();
			break;
		case R.id.rlTakeUnit:
			showUnitPop(findViewById(R.id.rlTakeUnit));
			break;
		default:
			break;
		}
	}
	
	private void initDateSelect(){
		dateSelectDialog = new MyDialog(this);
		dateSelectorView = new DateSelectorMinuteView(this);
		dateSelectorView.setCalenderListner(this);
		
		timeSelectDialog = new MyDialog(this);
		timeSelectorView = new TimeSelectorView(this);
		// Applies the picked time to startDate's day, so the reminder date follows the start date
		// and only its time changes.
		timeSelectorView.setTimeListner(new TimeSelectorView.TimeListner(){

			@Override
			public void isOK(int hour, int minute) {
				AcEditCountDown.this.hour = hour;
				AcEditCountDown.this.minute = minute;
				tvNotifyDate.setText((hour < 10 ?("0"+hour):(""+hour))+":"+
						(minute < 10 ?("0"+minute):(""+minute)));
				Calendar cal = Calendar.getInstance();
				cal.setTime(startDate);
				cal.set(Calendar.HOUR_OF_DAY, hour);
				cal.set(Calendar.MINUTE, minute);
				// Seconds are zeroed so a reminder fires on the exact minute.
				cal.set(Calendar.SECOND, 0);
				notifyDate = cal.getTime();
				timeSelectDialog.dismiss();
			}

			@Override
			public void isCancel() {
				timeSelectDialog.dismiss();				
			}
		});
	}
	
	@Override
	public void isOK(int viewId, Date d) {
		// startDate is replaced whatever viewId is; only the label update depends on it.
		// notifyDate is moved to the new day at the current reminder time.
		startDate = d;
		Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		notifyDate = cal.getTime();
		switch (viewId) {
		case R.id.rlStartDate:
			tvStartDate.setText(sdf.format(startDate));
			break;
		default:
			break;
		}
		dateSelectDialog.dismiss();
	}

	@Override
	public void isCancel() {
		dateSelectDialog.dismiss();
	}
	
	/**
	 * Built lazily once and then reused; each item's id is its index in kinds, which ItemOnClick
	 * stores as kind.
	 */
	private void InitKindPop() {
		if (kindPop != null)
			return;
		ItemOnClick click = new ItemOnClick(KIND_SELECT);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				DisplayUtil.dip2px(this, 56));
		LinearLayout parent = (LinearLayout) getLayoutInflater().inflate(
				R.layout.dialog_pop, null);

		for (int i = 0; i < kinds.length; i++) {
			View item = getLayoutInflater().inflate(R.layout.dialog_pop_icon_item, null);
			TextView tvKind = (TextView) item.findViewById(R.id.kind);
			ImageView icon = (ImageView) item.findViewById(R.id.icon);
			item.setId(i);
			item.setOnClickListener(click);
			icon.setImageResource(icons[i]);
			tvKind.setText(kinds[i]);
			parent.addView(item, params);
		}

		kindPop = new PopupWindow(parent, DisplayUtil.dip2px(this, 140),
				ViewGroup.LayoutParams.WRAP_CONTENT, true);

		// A background drawable together with outside touch makes a tap outside the popup close
		// it.
		kindPop.setBackgroundDrawable(new BitmapDrawable());
		kindPop.setOutsideTouchable(true);
		kindPop.setAnimationStyle(R.style.popwin_anim_style);
	}
	
	/**
	 * Built the same way as the kind popup, but inside a fixed 300dp scroll view because the unit
	 * list can be long.
	 */
	private void InitUnitPop() {
		if (unitPop != null)
			return;
		ItemOnClick click = new ItemOnClick(UNIT_SELECT);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				DisplayUtil.dip2px(this, 56));
		ScrollView parent = (ScrollView) getLayoutInflater().inflate(R.layout.dialog_scroll_pop, null);
		LinearLayout llItems = (LinearLayout) parent.findViewById(R.id.llItem);
		for (int i = 0; i < units.length; i++) {
			TextView tvItem = (TextView) getLayoutInflater().inflate(
					R.layout.dialog_pop_item, null);
			tvItem.setId(i);
			tvItem.setText(units[i]);
			tvItem.setOnClickListener(click);
			llItems.addView(tvItem, params);
		}

		unitPop = new PopupWindow(parent, DisplayUtil.dip2px(this, 140),
				DisplayUtil.dip2px(this, 300), true);

		unitPop.setBackgroundDrawable(new BitmapDrawable());
		unitPop.setOutsideTouchable(true);
		unitPop.setAnimationStyle(R.style.popwin_anim_style);
	}
	
	/**
	 * One listener type serves the kind popup, the unit popup and the ring dialog; whitch, fixed
	 * at construction, selects the branch.
	 */
	class ItemOnClick implements View.OnClickListener {
		private int whitch;

		public ItemOnClick(int whitch) {
			this.whitch = whitch;
		}

		@Override
		public void onClick(View v) {
			if (whitch ==KIND_SELECT ) {
				dismisKindPop();
				// The clicked item's id is its index in kinds, so it can be stored as kind
				// directly.
				kind = v.getId();
				switch (v.getId()) {
				case 0:
					title.setAcName(getString(R.string.doc_ket_count_down_s));
					imgIcon.setImageResource(icons[0]);
					dateName.setText(getString(R.string.date_name_start));
					edTip.setHint(getString(R.string.event_hint_s));
					break;
				case 1:
					title.setAcName(getString(R.string.doc_ket_count_down_d));
					imgIcon.setImageResource(icons[1]);
					dateName.setText(getString(R.string.date_name_targer));
					edTip.setHint(getString(R.string.event_hint_d));
					break;
				default:
					break;
				}
			} else if(whitch == UNIT_SELECT){
				dismisUnitPop();
				tvUnit.setText(units[v.getId()]);
				unit = v.getId();
				// Indices above 3 hide the reminder-time row; getData likewise turns notification
				// off for them.
				if(v.getId() > 3){
					rlNotifyDate.setVisibility(View.GONE);
				}else{
					rlNotifyDate.setVisibility(View.VISIBLE);
				}
			} else if(whitch == RING_SELECT){
				// Highlights the clicked row and clears the rest; a click on OK or Cancel carries
				// a resource id rather than a row index, so every row is cleared.
				for(View vl:listRing){
					ImageView imgShow = (ImageView) vl.findViewById(R.id.imgShow);
					if(vl.getId() == v.getId()){
						vl.setBackgroundColor(getResources().getColor(R.color.grey_line));
						imgShow.setVisibility(View.VISIBLE);
						imgShow.setImageResource(R.drawable.icon_music_sound);
					}else{
						vl.setBackgroundColor(getResources().getColor(R.color.white));
						imgShow.setVisibility(View.GONE);
					}
				}
				// Cancel restores the saved ring's name, OK commits the previewed id into ring,
				// and a row click plays that ring and shows its name while the dialog stays open.
				switch (v.getId()) {
				case R.id.btnCancel:
					myService.stopMusic();
					tvRing.setText(ring.name);
					ringDialog.dismiss(); 
					break;
				case R.id.btnOk:
					myService.stopMusic();
					ring.setId(newRing.id);
					tvRing.setText(ring.name);
					ringDialog.dismiss();
					break;
				default:
					newRing.setId(v.getId());
					myService.startMusic(newRing.file);
					tvRing.setText(newRing.name);
					break;
				}
			}
		}

	}
	
	/**
	 * Rows come from R.array.ring_names, one per entry; each row's id is its index, which
	 * ItemOnClick passes to Ring.setId.
	 */
	private void initRingDialog(){
		ringDialog = new MyDialog(this);
		ItemOnClick click = new ItemOnClick(RING_SELECT);
		RelativeLayout v = (RelativeLayout) getLayoutInflater().inflate(R.layout.ring_select_dialog, null);
		LinearLayout parent = (LinearLayout) v.findViewById(R.id.llItems);
		Button btnOk = (Button) v.findViewById(R.id.btnOk);
		Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
		btnOk.setOnClickListener(click);
		btnCancel.setOnClickListener(click);
		// Row width is the screen width less 30dp on each side.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ShotScreen.getScreenWidth(this) - DisplayUtil.dip2px(this, 30)*2,
				DisplayUtil.dip2px(this, 56));
		String[] rings = getResources().getStringArray(R.array.ring_names);
		listRing = new ArrayList<View>();
		for(int i=0;i<rings.length;i++){
			RelativeLayout llItem = (RelativeLayout) getLayoutInflater().inflate(R.layout.select_ring_style, null);
			TextView tvName = (TextView) llItem.findViewById(R.id.tvName);
			llItem.setId(i);
			llItem.setOnClickListener(click);
			// Only the text before the first '#' is shown, so an entry "name#rest" displays as
			// "name".
			tvName.setText(rings[i].split("#")[0]);
			parent.addView(llItem, params);
			listRing.add(llItem);
		}
		
		ViewGroup.LayoutParams par = new ViewGroup.LayoutParams(
				ShotScreen.getScreenWidth(this) - DisplayUtil.dip2px(this, 30)*2,
				DisplayUtil.dip2px(this, 218));
		ringDialog.setContentView(v, par);
	}
	
	/**
	 * Shows the kind popup pinned 8dp from the right edge and 64dp below the anchor's top; a
	 * second tap while it is open does nothing.
	 */
	private void showKindPop(View where) {
		int[] location = new int[2];
		where.getLocationInWindow(location); // 获取在当前窗口内的绝对坐标，include
												// title
		System.out.println("position==>x:" + location[0] + ";y:" + location[1]);
		if (kindPop != null) {
			if(!kindPop.isShowing()){
				kindPop.showAtLocation(where, Gravity.TOP | Gravity.RIGHT,
					DisplayUtil.dip2px(this, 8),
				location[1] + DisplayUtil.dip2px(this, 64));
			}
		} else {
			InitKindPop();
			kindPop.showAtLocation(where, Gravity.TOP | Gravity.RIGHT,
					DisplayUtil.dip2px(this, 8),
					location[1] + DisplayUtil.dip2px(this, 64));
		}
	}

	private void dismisKindPop() {
		if (kindPop != null && kindPop.isShowing()) {
			kindPop.dismiss();
		}
	}
	
	/**
	 * Same placement logic as showKindPop, but only 8dp below the anchor's top.
	 */
	private void showUnitPop(View where) {
		int[] location = new int[2];
		where.getLocationInWindow(location); // 获取在当前窗口内的绝对坐标，include
												// title
		System.out.println("position==>x:" + location[0] + ";y:" + location[1]);
		if (unitPop != null) {
			if(!unitPop.isShowing()){
				unitPop.showAtLocation(where, Gravity.TOP | Gravity.RIGHT,
					DisplayUtil.dip2px(this, 8),
				location[1] + DisplayUtil.dip2px(this, 8));
			}
		} else {
			InitUnitPop();
			unitPop.showAtLocation(where, Gravity.TOP | Gravity.RIGHT,
					DisplayUtil.dip2px(this, 8),
					location[1] + DisplayUtil.dip2px(this, 8));
		}
	}
	
	private void dismisUnitPop() {
		if (unitPop != null && unitPop.isShowing()) {
			unitPop.dismiss();
		}
	}
	
	/**
	 * Title state 0 is used for a new record and 1 for viewing a stored one; onDocEdit switches to
	 * 2 and onDocEditCancel goes back to 1.
	 */
	private void initTitle() {
		title = (TitleEditBarView) findViewById(R.id.title);
		title.setAcName(getString(R.string.doc_ket_count_down_d));
		if ("list".equals(from))
			title.setState(1);
		else
			title.setState(0);
		title.setOnDocEditDoListner(new TitleEditBarView.OnDocEditDo() {

			@Override
			public void onFinish() {
				finish();
			}

			@Override
			public void onDocEditSave() {
				AcApp.isRefresh = true;
				saveDocRecord();
			}

			// Deleting removes the record from the database and from AppGetData, then returns the
			// record's kind id as "whitch" so the caller can refresh that list.
			@Override
			public void onDocDelete() {
				AcApp.isRefresh = true;
				DocketDataBaseUtil.delDocRecorde(AcEditCountDown.this,
						docRecord.id);
				AppGetData.delDateFromMapPoint(AcEditCountDown.this, docRecord);
				Intent intent = new Intent();
				intent.putExtra("whitch", docRecord.eventKind.id);
				setResult(RESULT_OK, intent);
				finish();
			}

			@Override
			public void onCreateSave() {
				AcApp.isRefresh = true;
				saveDocRecord();
			}

			// Unlocks the same controls that the "list" branch of initView locked.
			@Override
			public void onDocEdit() {
				title.setState(2);
				edTip.setEnabled(true);
				rlStartDate.setEnabled(true);
				rlTakeUnit.setEnabled(true);
				rlNotifyDate.setEnabled(true);
				llKind.setEnabled(true);
			}

			@Override
			public void onDocEditCancel() {
				title.setState(1);
				edTip.setEnabled(false);
				rlStartDate.setEnabled(false);
				rlTakeUnit.setEnabled(false);
				rlNotifyDate.setEnabled(false);
				llKind.setEnabled(false);
			}

		});
	}
	
	/**
	 * On an empty tip a toast is shown and the screen stays open; otherwise the record is stored
	 * in both places and the kind id is returned under "whitch".
	 */
	private void saveDocRecord() {
		getData();
		if ("".equals(docRecord.tip) || docRecord.tip == null) {
			Toast.makeText(AcEditCountDown.this, "标题不能为空", Toast.LENGTH_SHORT)
					.show();
		} else {
			AppGetData.putDateToMapPoint(AcEditCountDown.this, docRecord);
			DocketDataBaseUtil.SaveOrUpdateRecord(AcEditCountDown.this, docRecord);
			Intent intent = new Intent();
			intent.putExtra("whitch", docRecord.eventKind.id);
			setResult(RESULT_OK, intent);
			finish();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The mark is replaced only when the mark screen returns RESULT_OK; any other result keeps
		// the old mark.
		if(requestCode == INPUT_MARK && resultCode==RESULT_OK){
			mark = data.getStringExtra("mark");
		}
	}

	/**
	 * A new record gets the current time in milliseconds as its constructor argument; unit and
	 * kind are rebuilt from their labels, and mode keeps the raw unit index.
	 */
	private DocRecord getData(){
		if (docRecord == null)
			docRecord = new DocRecord(System.currentTimeMillis());

		docRecord.tip = edTip.getEditableText().toString();
		docRecord.startDate = startDate;
		docRecord.unit = new DateUnit(units[unit]);
		docRecord.notifyDate = notifyDate;
		docRecord.eventKind = new EventKind(kinds[kind]);
		docRecord.ring = ring;
		docRecord.mark = mark;
		// Notification is on for unit indices 0 to 3 and off above, matching the rows hidden in
		// ItemOnClick.
		docRecord.isShoudNoti = unit <= 3;
		docRecord.mode = unit;
		return docRecord;
	}
	
	/**
	 * Keeps the service handle once binding completes; disconnection is only logged, so myService
	 * keeps its last value.
	 */
	private ServiceConnection connection = new ServiceConnection() {
		
		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.i("ACTIVITY", "---------〉失去绑定");
		}
		
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			binder = (MyService.MyBinder) service;
			myService = binder.getService();
			Log.i("ACTIVITY", "---------〉绑定成功");
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the bindService call made in onCreate.
		unbindService(connection);
	}
}
