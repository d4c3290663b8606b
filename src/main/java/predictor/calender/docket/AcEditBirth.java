/*
 * Lets the user create a birthday or anniversary reminder, or view and then edit one passed in
 * from a list, and saves it as a DocRecord. onCreate reads the "from" extra, and initTitle and
 * initView use it to decide whether fields start locked with a record's values or open with a date
 * from the intent. Kind, notify offset, date and ring are chosen through a popup and dialogs whose
 * clicks ItemOnClick routes into the fields kind, notify, date and ring. getData later folds these
 * fields into the record, and saveDocRecord stores it. Ring previews play through a bound
 * MyService that is usable only after the connection callback fires.
 */
package predictor.calender.docket;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calender.data.FlipViewData;
import predictor.calender.docket.DateSelectorView.CalenderListner;
import predictor.calender.docket.TitleEditBarView.OnDocEditDo;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.ShotScreen;

public class AcEditBirth extends BaseActivity implements OnClickListener,
		CalenderListner {
	private TitleEditBarView title;
	private RelativeLayout rlSelectRing; // 选择铃声
	private RelativeLayout rlNotifyDate;// 提醒第一次时间
	private RelativeLayout rlMark;// 录入备注
	private LinearLayout llKind;// 事件种类
	private RelativeLayout rlDate;// 目标日期
	private EditText edTip;// 提示语
	private PopupWindow kindPop;
	private TextView tvTargetDate;// 纪念日/生日日期
	private TextView tvDate;// 纪念日/生日日期
	private TextView tvNotifyDate;// 开始提醒日期
	private TextView tvRing;
	private ImageView imgIcon;
	private Button btnMore;// 显示更多设置
	private LinearLayout llElse;// 显示更多项设置
	/**
	 * Index 0 is the birthday icon and 1 the anniversary icon; kind and the popup item ids index
	 * this array, so its order must match the kinds array in InitKindPop.
	 */
	private int[] icons = new int[] { R.drawable.ic_birth, R.drawable.ic_memory };
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
	private Date date;
	/**
	 * 0 for birthday, 1 for anniversary; set from the kind popup item id or from the loaded
	 * record, and turned into an EventKind name in getData.
	 */
	private int kind;
	private MyDialog dialog;
	private MyDialog dateSelectDialog;
	private MyDialog ringDialog;
	private DateSelectorView dateSelectorView;
	private Ring newRing;// 新选择的铃声
	private Ring ring;// 设定好的铃声
	private List<View> listRing;//铃声List
	/**
	 * Tags that tell the shared ItemOnClick class which dialog a click came from.
	 */
	private static final int KIND_SELECT = 1;
	private static final int DATE_SELECT = 2;
	private static final int RING_SELECT = 3;
	/**
	 * Request code for AcMarkInput, matched in onActivityResult.
	 */
	private static final int INPUT_MARK = 100;

	/**
	 * Index into both notifyDate for the label and days for the offset; it starts at 0, the first
	 * entry of each.
	 */
	private int notify;// 提醒时间
	private String[] notifyDate;
	/**
	 * Day offsets added to the target date in getData; entry i must line up with entry i of the
	 * notify_dates resource array, since both are read with the same index.
	 */
	private int[] days = new int[] { 0, -1, -2, -3, -7 };// 提前提醒的天数
	private String mark = "";// 备注
	private DocRecord docRecord;// 纪念日/生日
	private String from;// 从生日秘贴那一页传来的信息

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_edit_birth);
		// Read before initTitle and initView, which both branch on whether it equals "list".
		from = getIntent().getStringExtra("from");
		initTitle();
		findView();
		initView();
		// Binding is asynchronous, so myService stays null until onServiceConnected runs; the
		// extra gives the service a music name.
		Intent intent = new Intent(this, MyService.class);
		intent.putExtra("musicId", "short_wandoutiaowu");
		bindService(intent, connection, Service.BIND_AUTO_CREATE);
	}

	private void findView() {
		imgIcon = (ImageView) findViewById(R.id.imgIcon);
		edTip = (EditText) findViewById(R.id.edTip);
		llKind = (LinearLayout) findViewById(R.id.llKind);
		rlNotifyDate = (RelativeLayout) findViewById(R.id.rlNotifyDate);
		rlDate = (RelativeLayout) findViewById(R.id.rlDate);
		tvDate = (TextView) findViewById(R.id.tvDate);
		tvNotifyDate = (TextView) findViewById(R.id.tvNotifyDate);
		btnMore = (Button) findViewById(R.id.btnMore);
		llElse = (LinearLayout) findViewById(R.id.llElse);
		rlSelectRing = (RelativeLayout) findViewById(R.id.rlSelectRing);
		rlMark = (RelativeLayout) findViewById(R.id.rlMark);
		tvTargetDate = (TextView) findViewById(R.id.tvTarget);
		tvRing = (TextView) findViewById(R.id.tvRing);
	}

	private void initView() {
		// Holds the ring picked in the dialog but not yet confirmed; id 0 is the first ring.
		newRing = new Ring(0, this);
		notifyDate = getResources().getStringArray(R.array.notify_dates);
		llKind.setOnClickListener(this);
		rlNotifyDate.setOnClickListener(this);
		rlDate.setOnClickListener(this);
		btnMore.setOnClickListener(this);
		rlSelectRing.setOnClickListener(this);
		rlMark.setOnClickListener(this);
		// The dialogs are built before the branch below, and initSinglChoiceDialog needs
		// notifyDate, which is loaded just above.
		initSinglChoiceDialog();
		initRingDialog();
		initDateSelect();
		if ("list".equals(from)) {
			docRecord = (DocRecord) getIntent().getSerializableExtra(
					"docRecord");
			// 数据赋值开始
			edTip.setEnabled(false);
			llKind.setEnabled(false);
			rlDate.setEnabled(false);
			rlNotifyDate.setEnabled(false);
			edTip.setText(docRecord.tip);
			date = docRecord.startDate;
			int i = 0;
			// Recovers the notify choice from the stored dates; if daysBetween throws, i stays 0,
			// the first choice.
			try {
				i = FlipViewData.daysBetween(docRecord.notifyDate,
						docRecord.startDate);
			} catch (Exception e) {
			}
			// Any gap above 3 maps to index 4, the seven-day entry of days; for example a gap of 7
			// gives notify 4, and a gap of 2 gives notify 2.
			notify = i > 3 ? 4 : i;
			tvNotifyDate.setText(notifyDate[notify]);
			ring = docRecord.ring;
			mark = docRecord.mark;
			// Kind 0 is "生日" and 1 is anything else, following the kinds array order.
			kind = docRecord.eventKind.kindName.equals("生日") ? 0 : 1;
			// 数据赋值结束
		} else {
			// Create mode: the target date comes from the caller, notify keeps its default 0, and
			// ring defaults to id 0.
			date = (Date) getIntent().getSerializableExtra("date");
			edTip.setEnabled(true);
			llKind.setEnabled(true);
			rlDate.setEnabled(true);
			rlNotifyDate.setEnabled(true);
			edTip.setText("");
			tvNotifyDate.setText(notifyDate[notify]);
			ring = new Ring(0, this);
		}
		tvRing.setText(ring.name);
		// Both branches must leave date and ring non-null, or these two lines throw.
		tvDate.setText(sdf.format(date));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.llKind:
			showKindPop(findViewById(R.id.rlTip));
			break;
		case R.id.rlDate:
			// Dialog width is the screen width less a 30dp margin on each side, the same width
			// every dialog here uses.
			LayoutParams par = new LayoutParams(ShotScreen.getScreenWidth(this)
					- DisplayUtil.dip2px(this, 30) * 2, LayoutParams.WRAP_CONTENT);
			dateSelectDialog.setContentView(
					dateSelectorView.initDateWindow(date, R.id.rlDate), par);
			dateSelectDialog.show();
			break;
		case R.id.rlNotifyDate:
			dialog.show();
			break;
		case R.id.btnMore:
			btnMore.setVisibility(View.GONE);
			llElse.setVisibility(View.VISIBLE);
			break;
		case R.id.rlSelectRing:
			// Resets the pending choice to the saved ring each time, so a ring previewed and then
			// cancelled does not carry over.
			newRing.setId(ring.id);
			ringDialog.show();
			break;
		case R.id.rlMark:
			Intent intent = new Intent(this, AcMarkInput.class);
			intent.putExtra("from", from);
			intent.putExtra("docRecord", docRecord);
			// docRecord is null in create mode; the returned text lands in mark via
			// onActivityResult.
			startActivityForResult(intent, INPUT_MARK);
			break;
		default:
			break;
		}
	}

	/** 初始化日期选择Dialog */
	private void initDateSelect() {
		dateSelectDialog = new MyDialog(this);
		dateSelectorView = new DateSelectorView(this);
		dateSelectorView.setCalenderListner(this);
	}

	@Override
	public void isOK(int ViewId, Date selectedDate) {
		// Only the rlDate field is handled; the dialog is dismissed whatever id comes back.
		switch (ViewId) {
		case R.id.rlDate:
			date = selectedDate;
			tvDate.setText(sdf.format(selectedDate));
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

	/** 创建初始化单选Dialog */
	private void initSinglChoiceDialog() {
		dialog = new MyDialog(this);
		// Items get ids 0 to n-1 so the click handler can use the id directly as the notify index.
		ItemOnClick click = new ItemOnClick(DATE_SELECT);
		LinearLayout parent = (LinearLayout) getLayoutInflater().inflate(
				R.layout.dialog_pop, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ShotScreen.getScreenWidth(this)
						- DisplayUtil.dip2px(this, 30) * 2,
				DisplayUtil.dip2px(this, 56));
		for (int i = 0; i < notifyDate.length; i++) {
			TextView tvItem = (TextView) getLayoutInflater().inflate(
					R.layout.dialog_pop_item, null);
			tvItem.setId(i);
			tvItem.setOnClickListener(click);
			tvItem.setText(notifyDate[i]);
			tvItem.setGravity(Gravity.CENTER);
			tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			parent.addView(tvItem, params);
		}
		LayoutParams par = new LayoutParams(ShotScreen.getScreenWidth(this)
				- DisplayUtil.dip2px(this, 30) * 2,
				DisplayUtil.dip2px(this, 300));
		dialog.setContentView(parent, par);
	}

	private void initRingDialog() {
		ringDialog = new MyDialog(this);
		ItemOnClick click = new ItemOnClick(RING_SELECT);
		RelativeLayout v = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.ring_select_dialog, null);
		LinearLayout parent = (LinearLayout) v.findViewById(R.id.llItems);
		Button btnOk = (Button) v.findViewById(R.id.btnOk);
		Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
		// Ok and Cancel share the item listener; ItemOnClick tells them apart by their resource
		// ids, while ring rows carry their list index as id.
		btnOk.setOnClickListener(click);
		btnCancel.setOnClickListener(click);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ShotScreen.getScreenWidth(this)
						- DisplayUtil.dip2px(this, 30) * 2,
				DisplayUtil.dip2px(this, 56));
		String[] rings = getResources().getStringArray(R.array.ring_names);
		listRing = new ArrayList<View>();
		for (int i = 0; i < rings.length; i++) {
			RelativeLayout llItem = (RelativeLayout) getLayoutInflater()
					.inflate(R.layout.select_ring_style, null);
			TextView tvName = (TextView) llItem.findViewById(R.id.tvName);
			llItem.setId(i);
			llItem.setOnClickListener(click);
			// Each ring_names entry is split on "#" and only the part before the first "#" is
			// shown.
			tvName.setText(rings[i].split("#")[0]);
			parent.addView(llItem, params);
			listRing.add(llItem);
		}
		LayoutParams par = new LayoutParams(ShotScreen.getScreenWidth(this)
				- DisplayUtil.dip2px(this, 30) * 2,
				DisplayUtil.dip2px(this, 218));
		ringDialog.setContentView(v, par);
	}

	private void InitKindPop() {
		// Built once on first use and reused for later shows.
		if (kindPop == null) {
			String[] kinds = new String[] { "生日", "纪念日" };
			ItemOnClick click = new ItemOnClick(KIND_SELECT);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 56));
			LinearLayout parent = (LinearLayout) getLayoutInflater().inflate(
					R.layout.dialog_pop, null);
			for (int i = 0; i < kinds.length; i++) {
				View item = getLayoutInflater().inflate(
						R.layout.dialog_pop_icon_item, null);
				TextView tvKind = (TextView) item.findViewById(R.id.kind);
				ImageView icon = (ImageView) item.findViewById(R.id.icon);
				// The id is the index into kinds and icons, read back by ItemOnClick as the new
				// kind.
				item.setId(i);
				item.setOnClickListener(click);
				icon.setImageResource(icons[i]);
				tvKind.setText(kinds[i]);
				parent.addView(item, params);
			}
			kindPop = new PopupWindow(parent, DisplayUtil.dip2px(this, 140),
					LayoutParams.WRAP_CONTENT, true);
			// Together with setOutsideTouchable, a background lets outside touches and the back
			// key dismiss the popup on older Android versions.
			kindPop.setBackgroundDrawable(new BitmapDrawable());
			kindPop.setOutsideTouchable(true);
			kindPop.setAnimationStyle(R.style.popwin_anim_style);
		}
	}

	/** 显示选择事件种类的Pop */
	private void showKindPop(View where) {
		int[] location = new int[2];
		where.getLocationInWindow(location);
		System.out.println("position==>x:" + location[0] + ";y:" + location[1]);
		// The popup is pinned to the window's top right, 8dp from the edge and 64dp below the
		// anchor's top; a tap while it is already open does nothing.
		if (kindPop != null) {
			if (!kindPop.isShowing())
				kindPop.showAtLocation(where, Gravity.RIGHT
						| Gravity.TOP, DisplayUtil.dip2px(this, 8),
						location[1] + DisplayUtil.dip2px(this, 64));
		} else {
			InitKindPop();
			kindPop.showAtLocation(where, Gravity.RIGHT
					| Gravity.TOP, DisplayUtil.dip2px(this, 8),
					location[1] + DisplayUtil.dip2px(this, 64));
		}
	}

	/** 隐藏选择事件种类的Pop */
	private void dismisKindPop() {
		if (kindPop != null)
			if (kindPop.isShowing())
				kindPop.dismiss();
	}

	class ItemOnClick implements OnClickListener {
		/**
		 * One of KIND_SELECT, DATE_SELECT or RING_SELECT, fixed per dialog.
		 */
		private int whitch;

		public ItemOnClick(int whitch) {
			this.whitch = whitch;
		}

		@Override
		public void onClick(View v) {
			if (whitch == KIND_SELECT) {
				dismisKindPop();
				// The item id is 0 or 1, so it serves directly as kind and icon index; the switch
				// then swaps the date label and the tip hint.
				kind = v.getId();
				imgIcon.setImageResource(icons[v.getId()]);
				switch (icons[v.getId()]) {
				case R.drawable.ic_birth:
					tvTargetDate.setText(getString(R.string.birth_date));
					edTip.setHint(getString(R.string.birth_hint));
					break;
				case R.drawable.ic_memory:
					tvTargetDate.setText(getString(R.string.jinian_date));
					edTip.setHint(getString(R.string.memory_hint));
					break;
				default:
					break;
				}
			} else if (whitch == DATE_SELECT) {
				dialog.dismiss();
				// Stores the picked index; getData applies days[notify] only when saving.
				notify = v.getId();
				tvNotifyDate.setText(notifyDate[v.getId()]);
			} else if (whitch == RING_SELECT) {
				// Highlights the tapped ring row and clears the rest; when Ok or Cancel is tapped
				// no row id matches, so every row is cleared.
				for (View vl : listRing) {
					ImageView imgShow = (ImageView) vl.findViewById(R.id.imgShow);
					if (vl.getId() == v.getId()) {
						vl.setBackgroundColor(getResources().getColor(
								R.color.grey_line));
						imgShow.setVisibility(View.VISIBLE);
						imgShow.setImageResource(R.drawable.icon_music_sound);
					} else {
						vl.setBackgroundColor(getResources().getColor(
								R.color.white));
						imgShow.setVisibility(View.GONE);
					}
				}
				switch (v.getId()) {
				case R.id.btnCancel:
					// These calls rely on onServiceConnected having already set myService.
					myService.stopMusic();
					tvRing.setText(ring.name);
					ringDialog.dismiss();
					break;
				case R.id.btnOk:
					myService.stopMusic();
					// Only Ok copies the pending id into ring; Cancel leaves ring untouched and
					// just restores its name.
					ring.setId(newRing.id);
					tvRing.setText(ring.name);
					ringDialog.dismiss();
					break;
				default:
					// Any other id is a ring row index: the ring is previewed and shown as pending
					// without changing ring.
					newRing.setId(v.getId());
					myService.startMusic(newRing.file);
					tvRing.setText(newRing.name);
					break;
				}
			}
		}
	}

	private void initTitle() {
		title = (TitleEditBarView) findViewById(R.id.title);
		title.setAcName(getString(R.string.doc_ket_birth));
		if ("list".equals(from)) {
			// State 1 is viewing an existing record and 0 is creating a new one; onDocEdit
			// switches to 2 for editing.
			title.setState(1);
		} else {
			title.setState(0);
		}
		title.setOnDocEditDoListner(new OnDocEditDo() {
			@Override
			public void onFinish() {
				finish();
			}

			@Override
			public void onDocEditSave() {
				saveDocRecord();
			}

			@Override
			public void onDocDelete() {
				// Removes the record from the database and from the date map, then returns its
				// event kind id under "whitch" with RESULT_OK.
				DocketDataBaseUtil.delDocRecorde(AcEditBirth.this,
						docRecord.id);
				AppGetData.delDateFromMapPoint(AcEditBirth.this, docRecord);
				Intent intent = new Intent();
				intent.putExtra("whitch", docRecord.eventKind.id);
				setResult(RESULT_OK, intent);
				finish();
			}

			@Override
			public void onCreateSave() {
				saveDocRecord();
			}

			@Override
			public void onDocEdit() {
				// Unlocks the same four controls that initView locked; onDocEditCancel locks them
				// again without restoring earlier values.
				title.setState(2);
				edTip.setEnabled(true);
				llKind.setEnabled(true);
				rlDate.setEnabled(true);
				rlNotifyDate.setEnabled(true);
			}

			@Override
			public void onDocEditCancel() {
				title.setState(1);
				edTip.setEnabled(false);
				llKind.setEnabled(false);
				rlDate.setEnabled(false);
				rlNotifyDate.setEnabled(false);
			}
		});
	}

	/** 保存或者更新 */
	private void saveDocRecord() {
		try {
			// A ParseException is only printed, and saving goes on with whatever getData had
			// already set.
			getData();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// An empty title blocks saving and keeps the activity open with a toast.
		if ("".equals(docRecord.tip) || docRecord.tip == null) {
			Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
		} else {
			// The record is added to the date map before it is written to the database, and the
			// caller receives its event kind id under "whitch".
			AppGetData.putDateToMapPoint(this, docRecord);
			DocketDataBaseUtil.SaveOrUpdateRecord(AcEditBirth.this, docRecord);
			Intent intent = new Intent();
			intent.putExtra("whitch", docRecord.eventKind.id);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == INPUT_MARK) {
			if (resultCode == RESULT_OK) {
				// Only a successful return updates mark; it reaches the record on the next
				// getData.
				mark = data.getStringExtra("mark");
			}
		}
	}

	/** 根据当前界面信息获取到当前对象 */
	private DocRecord getData() throws ParseException {
		// In create mode the record is made here from the current time in milliseconds, and later
		// saves reuse it.
		if (docRecord == null) {
			docRecord = new DocRecord(System.currentTimeMillis());
		}
		docRecord.tip = edTip.getEditableText().toString();
		docRecord.startDate = date;
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Shifts the target date by the chosen offset and fixes the time at 09:00:00. For example,
		// date 10 March with notify 4 gives days[4] = -7 and a reminder on 3 March at 09:00:00;
		// milliseconds stay as in date.
		cal.add(Calendar.DAY_OF_YEAR, days[notify]);
		cal.set(Calendar.HOUR_OF_DAY, 9);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		docRecord.notifyDate = cal.getTime();
		// kind 0 becomes "生日" and anything else "纪念日", the same name initView compares against.
		docRecord.eventKind = new EventKind(kind == 0 ? "生日" : "纪念日");
		docRecord.mark = mark;
		docRecord.ring = ring;
		docRecord.mode = 0;
		return docRecord;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the bindService call in onCreate.
		unbindService(connection);
	}

	/**
	 * Set only in onServiceConnected; the ring dialog calls it to play and stop previews.
	 */
	public MyService myService;
	private MyService.MyBinder binder;

	private ServiceConnection connection = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.i("ACTIVITY", "---------〉失去绑定");
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// The cast holds only if MyService returns a MyBinder from onBind, as a local
			// in-process service does.
			binder = (MyService.MyBinder) service;
			myService = binder.getService();
			Log.i("ACTIVITY", "---------〉绑定成功");
		}
	};
}
