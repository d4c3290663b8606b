/*
 * Drives an Android screen that creates a schedule entry, or shows an existing one and lets the
 * user edit it. An entry has a tip text, a start and end date, a reminder offset, a ring and a
 * mark. onCreate reads the "from" extra, sets up the title bar and views, then fills state either
 * from a passed DocRecord (read-only until edit) or from a passed "date". Dialogs for reminder
 * offset, date range and ring write back into the activity's fields, and ring previews play
 * through a bound MyService. On save, getData copies the fields into docRecord, which is stored
 * through AppGetData and DocketDataBaseUtil, and the eventKind id is returned as the activity
 * result.
 */
package predictor.calendar.docket;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.ui.AcLogo;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

public class AcEditSchedule extends BaseActivity implements View.OnClickListener,
		DateSelectorMinuteView.CalenderListner {

	private EditText edTip;
	private RelativeLayout rlNotifyDate;
	private RelativeLayout rlStartDate;
	private RelativeLayout rlEndDate;
	private TextView tvStartDate;
	private TextView tvEndDate;
	private TextView tvNotifyDate;
	private TextView tvRing;
	private RelativeLayout rlMark;
	private RelativeLayout rlSelectRing;

	/**
	 * Current range shown on screen; both are copied into docRecord only when getData runs.
	 */
	private Date startDate;
	private Date endDate;
	/**
	 * Chooses lunar or solar text in setTvDate and is overwritten by whatever mode the date picker
	 * reports in isOK.
	 */
	private boolean isLunar;
	/**
	 * Index shared by notifyDate and minutes, so the string array R.array.tiqian_time must match
	 * minutes in order and length.
	 */
	private int notify;
	private String mark;
	private Ring ring;
	private int hour = 10;
	private int minute;

	private String[] notifyDate;
	/**
	 * Solar display pattern with zero-padded fields, e.g. hour 9 and minute 5 print as "09:05".
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm");

	private MyDialog dialog;// 选择闹钟时间的dialog
	private MyDialog dateSelectDialog;// 初始化日期的dialog
	private MyDialog timeSelectDialog;// 初始化时间的dialog
	private MyDialog ringDialog;// 选择闹铃的dialog
	private DateSelectorMinuteView dateSelectorView;
	private TimeSelectorView timeSelectorView;

	private Button btnMore;// 更多的按钮
	private LinearLayout llElse;// 更多布局
	private TitleEditBarView title;// 标题栏
	private DocRecord docRecord;
	private String from; // 从哪进入
	

	private static final int DATE_SELECT = 2;// 提前提醒时间选择
	private static final int RING_SELECT = 3;// 铃声选择
	private static final int INPUT_MARK = 100;// 备注界面
	
	/**
	 * mark starts as an empty string so a new entry saved without visiting the mark screen stores
	 * "" in docRecord.mark.
	 */
	public AcEditSchedule() {
		mark = "";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_edit_schedule);
				
		// "list" means an existing entry was opened; any other value, including null, takes the
		// new-entry path in initView and initTitle.
		from = getIntent().getStringExtra("from");

		initTitle();

		findView();

		initView();
		
		//绑定服务开启闹钟
		Intent intent = new Intent(this,MyService.class);
		intent.putExtra("musicId", "short_wandoutiaowu");
		// BIND_AUTO_CREATE creates MyService if needed; myService is only set once
		// onServiceConnected runs, and the ring dialog calls it.
		bindService(intent,connection ,Service.BIND_AUTO_CREATE);
		
	}

	private void findView() {

		rlNotifyDate = (RelativeLayout) findViewById(R.id.rlNotifyDate);
		rlStartDate = (RelativeLayout) findViewById(R.id.rlStartDate);
		rlEndDate = (RelativeLayout) findViewById(R.id.rlEndDate);
		tvStartDate = (TextView) findViewById(R.id.tvStartDate);
		tvEndDate = (TextView) findViewById(R.id.tvEndDate);
		tvNotifyDate = (TextView) findViewById(R.id.tvNotifyDate);
		btnMore = (Button) findViewById(R.id.btnMore);
		llElse = (LinearLayout) findViewById(R.id.llElse);
		rlSelectRing = (RelativeLayout) findViewById(R.id.rlSelectRing);
		rlMark = (RelativeLayout) findViewById(R.id.rlMark);
		edTip=(EditText) findViewById(R.id.edTip);
		tvRing = (TextView) findViewById(R.id.tvRing);
	}

		
	/**
	 * Scratch ring for previewing in the ring dialog; it is copied into ring only when OK is
	 * pressed.
	 */
	private Ring newRing;
	private void initView() {
		// initSinglChoiceDislog loops over notifyDate, so this array must be loaded before the
		// dialogs are built below.
		newRing = new Ring(0, this);

		notifyDate = getResources().getStringArray(R.array.tiqian_time);

		rlNotifyDate.setOnClickListener(this);
		rlStartDate.setOnClickListener(this);
		rlEndDate.setOnClickListener(this);
		btnMore.setOnClickListener(this);
		rlSelectRing.setOnClickListener(this);
		rlMark.setOnClickListener(this);

		initSinglChoiceDislog();
		initDateSelect();
		initRingDialog();

		// Existing entry: fields come from the DocRecord extra and the inputs start disabled until
		// onDocEdit enables them.
		if ("list".equals(from)) {
			docRecord = (DocRecord) getIntent().getSerializableExtra("docRecord");

			// 设置不可编辑
			edTip.setEnabled(false);
			rlStartDate.setEnabled(false);
			rlEndDate.setEnabled(false);
			rlNotifyDate.setEnabled(false);

			edTip.setText(docRecord.tip);
			startDate = docRecord.startDate;
			endDate = docRecord.endDate;
			// Recovers the reminder index from the stored offset, e.g. a notifyDate 30 minutes
			// before startDate gives -30, which matches minutes[5]; with no match notify keeps its
			// default 0.
			int diffMinutes = (int) ((docRecord.notifyDate.getTime()
					- docRecord.startDate.getTime()) / 1000 / 60);
			for (int i = 0; i < minutes.length; i++) {
				if (minutes[i] == diffMinutes) {
					notify = i;
					break;
				}
			}
			ring = docRecord.ring;
			mark = docRecord.mark;
			isLunar = docRecord.isLunar;
		} else {
			// New entry: the start is the "date" extra and the end is one hour later, e.g. a 10:00
			// start ends at 11:00.
			startDate = (Date) getIntent().getSerializableExtra("date");
			//开始时间为选择的日期，一个小时后结束
			Calendar instance = Calendar.getInstance();
			instance.setTime(startDate);
			instance.add(Calendar.HOUR_OF_DAY, 1);
			endDate = instance.getTime();
			
			//设置可编辑
			edTip.setEnabled(true);
			rlStartDate.setEnabled(true);
			rlEndDate.setEnabled(true);
			rlNotifyDate.setEnabled(true);

			// A new entry starts with ring id 0.
			ring = new Ring(0, this);
		}
		setTvDate(startDate, endDate); // 日程范围时间
		tvNotifyDate.setText(notifyDate[notify]);
		tvRing.setText(ring.name);
	}

	private void setTvDate(Date startDate,Date endDate){
		// Lunar text joins XDate year, lunar month and lunar day with a manually zero-padded
		// HH:mm, and passes the whole string through MyUtil.TranslateChar.
		if (isLunar) { // 农历 
			XDate xStartDate = new XDate(startDate);
			XDate xEndDate = new XDate(endDate);
			Calendar cStartDate = Calendar.getInstance();
			cStartDate.setTime(startDate);
			Calendar cEndDate = Calendar.getInstance();
			cEndDate.setTime(endDate);
			tvStartDate.setText(MyUtil
					.TranslateChar(
							xStartDate.getYear()
									+ "年"
									+ xStartDate
											.getLunarMonth()
									+ "月"
									+ xStartDate
											.getLunarDay()
									+ " "
									+ (cStartDate
											.get(Calendar.HOUR_OF_DAY) < 10 ? "0"
											+ cStartDate
													.get(Calendar.HOUR_OF_DAY)
											: cStartDate
													.get(Calendar.HOUR_OF_DAY))
									+ ":"
									+ (cStartDate
											.get(Calendar.MINUTE) < 10 ? "0"
											+ cStartDate
													.get(Calendar.MINUTE)
											: cStartDate
													.get(Calendar.MINUTE)),
							this));

			tvEndDate.setText(MyUtil
					.TranslateChar(
							xEndDate.getYear()
									+ "年"
									+ xEndDate
											.getLunarMonth()
									+ "月"
									+ xEndDate
											.getLunarDay()
									+ " "
									+ (cEndDate
											.get(Calendar.HOUR_OF_DAY) < 10 ? "0"
											+ cEndDate
													.get(Calendar.HOUR_OF_DAY)
											: cEndDate
													.get(Calendar.HOUR_OF_DAY))
									+ ":"
									+ (cEndDate
											.get(Calendar.MINUTE) < 10 ? "0"
											+ cEndDate
													.get(Calendar.MINUTE)
											: cEndDate
													.get(Calendar.MINUTE)),
							this));
		} else { // 阳历 
			tvStartDate.setText(sdf.format(startDate));
			tvEndDate.setText(sdf.format(endDate));
		}
	}
	
	/**
	 * 提前时间选择
	 */
	private void initSinglChoiceDislog() {
		// Builds the reminder-offset picker once; the dialog is only shown later from onClick.
		dialog = new MyDialog(this);
		ItemOnClick click = new ItemOnClick(DATE_SELECT);
		ScrollView parent = (ScrollView) getLayoutInflater().inflate(
				R.layout.dialog_scroll_pop, null);
		LinearLayout llItem = (LinearLayout) parent.findViewById(R.id.llItem);

		// Items are the screen width minus 30dp on each side, and 56dp tall.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ShotScreen.getScreenWidth(this)
						- DisplayUtil.dip2px(this, 30) * 2,
				DisplayUtil.dip2px(this, 56));// 参数
		for (int i = 0; i < notifyDate.length; i++) {
			TextView tvItem = (TextView) this.getLayoutInflater().inflate(
					R.layout.dialog_pop_item, null);

			// The view id is the array index, and ItemOnClick uses it directly as the new notify
			// value.
			tvItem.setId(i);
			tvItem.setOnClickListener(click);
			tvItem.setText(notifyDate[i]);
			tvItem.setGravity(Gravity.LEFT);
			tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			llItem.addView(tvItem, params);
		}

		ViewGroup.LayoutParams par = new ViewGroup.LayoutParams(
				ShotScreen.getScreenWidth(this)
						- DisplayUtil.dip2px(this, 30) * 2,
				DisplayUtil.dip2px(this, 300));// 参数
		dialog.setContentView(parent, par);
	}

	/**
	 * 初始化闹铃选择dialog
	 */
	private List<View> listRing;
	/**
	 * Ring rows get ids equal to their index in ring_names and are kept in listRing so the click
	 * handler can redraw the highlight.
	 */
	private void initRingDialog() {
		ringDialog = new MyDialog(this);
		ItemOnClick click = new ItemOnClick(RING_SELECT);

		RelativeLayout v = (RelativeLayout) this.getLayoutInflater().inflate(
				R.layout.ring_select_dialog, null);
		LinearLayout parent = (LinearLayout) v.findViewById(R.id.llItems);
		Button btnOk = (Button) v.findViewById(R.id.btnOk);
		Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
		btnOk.setOnClickListener(click);
		btnCancel.setOnClickListener(click);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ShotScreen.getScreenWidth(this)
				- DisplayUtil.dip2px(this, 30) * 2, DisplayUtil.dip2px(this, 56));// 参数
		String[] rings = getResources().getStringArray(R.array.ring_names);
		listRing=new ArrayList<View>();
		for (int i = 0; i < rings.length; i++) {
			RelativeLayout llItem = (RelativeLayout) this.getLayoutInflater()
					.inflate(R.layout.select_ring_style, null);
			TextView tvName = (TextView) llItem.findViewById(R.id.tvName);

			llItem.setId(i);
			llItem.setOnClickListener(click);
			// Only the part of each ring_names entry before the first '#' is shown as the name.
			tvName.setText(rings[i].split("#")[0]);
			parent.addView(llItem, params);
			listRing.add(llItem);
		}

		ViewGroup.LayoutParams par = new ViewGroup.LayoutParams(ShotScreen.getScreenWidth(this)
				- DisplayUtil.dip2px(this, 30) * 2,
				DisplayUtil.dip2px(this, 218));// 参数
		ringDialog.setContentView(v, par);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 提醒时间
		case R.id.rlNotifyDate:
			dialog.show();
			break;
		case R.id.btnMore: // 更多按钮
			btnMore.setVisibility(View.GONE);
			llElse.setVisibility(View.VISIBLE);
			break;
		case R.id.rlSelectRing: // 选择铃声
			// Resets the preview ring to the committed one each time the dialog opens, so a
			// cancelled preview does not carry over.
			newRing.setId(ring.id);
			ringDialog.show();
			break;
		case R.id.rlMark: { // 备注
			// docRecord is null here for a new entry that has not been saved; the mark comes back
			// through onActivityResult.
			Intent i = new Intent(this, AcMarkInput.class);
			i.putExtra("from", from);
			i.putExtra("docRecord", docRecord);
			startActivityForResult(i, INPUT_MARK);
		}
			break;
		case R.id.rlStartDate: // 开始日期
			// The date window is rebuilt on each open with the current date and the row id; isOK
			// receives that id back to tell start from end. The third argument is 1 in lunar mode
			// and 2 otherwise.
			dateSelectDialog.setContentView(dateSelectorView.initDateWindow(
					startDate, R.id.rlStartDate, (isLunar ? 1 : 2)));
			dateSelectDialog.show();
			break;
		case R.id.rlEndDate: // 结束日期
			dateSelectDialog.setContentView(dateSelectorView.initDateWindow(
					endDate, R.id.rlEndDate, (isLunar ? 1 : 2)));
			dateSelectDialog.show();
			break;
		}
	}

	/**
	 * 初始化选择器dialog
	 */
	private void initDateSelect() {
		dateSelectDialog = new MyDialog(this);
		dateSelectorView = new DateSelectorMinuteView(this);
		dateSelectorView.setCalenderListner(this);
	}

	/**
	 * 选择器确定按钮
	 */
	@Override
	public void isOK(int ViewId, Date d, boolean isLunar) {
		// Either row updates isLunar, so both start and end texts are redrawn in the mode just
		// picked.
		switch (ViewId) {
		case R.id.rlStartDate:
			this.isLunar = isLunar;
			startDate = d;
			setTvDate(startDate, endDate);
			break;
		case R.id.rlEndDate:
			this.isLunar = isLunar;
			endDate = d;
			setTvDate(startDate, endDate);
			break;
		}
		dateSelectDialog.dismiss();
	}

	/**
	 * 选择器取消按钮
	 */
	@Override
	public void isCancel() {
		dateSelectDialog.dismiss();
	}


	/**
	 * Reminder offsets in minutes added to startDate: none, 1, 5, 10, 15 and 30 minutes, 1 and 2
	 * hours, 1 day (1440), 2 days (2880) and 1 week (10080).
	 */
	private int[] minutes ={ 0, -1, -5, -10, -15, -30, -60, -120, -1440, -2880,-10080 };
	/**
	 * dialog点击事件 2提前提醒时间，3闹铃
	 */
	class ItemOnClick implements View.OnClickListener {

		/**
		 * Holds DATE_SELECT or RING_SELECT to tell which dialog this listener serves.
		 */
		private int whitch;

		public ItemOnClick(int whitch) {
			this.whitch = whitch;
		}

		@Override
		public void onClick(View v) {
			// The highlight loop runs on every click in the ring dialog, including OK and Cancel,
			// and marks only the row whose id equals the clicked view's id.
			if (whitch == RING_SELECT) { //闹钟控制
				
				//点中的项高亮并显示图标，其余背景设为白色并隐藏图标
				for (View vl : listRing) {
					ImageView imgShow=(ImageView) (vl.findViewById(R.id.imgShow));
					if(vl.getId()==v.getId()){
						vl.setBackgroundColor(getResources().getColor(R.color.grey_line));
						imgShow.setVisibility(View.VISIBLE);
						imgShow.setImageResource(R.drawable.icon_music_sound);
					}else{
						vl.setBackgroundColor(getResources().getColor(R.color.white));
						imgShow.setVisibility(View.GONE);
					}
				}
			
				
				// OK commits the previewed ring id, Cancel restores the label to the committed
				// ring, and any row click previews that row.
				switch (v.getId()) {
				case R.id.btnOk: // 确定
					myService.stopMusic();
					
					ring.setId(newRing.id);
					tvRing.setText(ring.name);
					ringDialog.dismiss();
					
					break;
				case R.id.btnCancel: // 取消
					myService.stopMusic();
					
					tvRing.setText(ring.name);
					ringDialog.dismiss();
					break;
				default:  //选择并试听铃声
					// The row's id is its ring index, so this selects and plays that ring without
					// committing it.
					newRing.setId(v.getId());
					
					//播放闹铃
					myService.startMusic(newRing.file);
					tvRing.setText(newRing.name);
					break;
				}
			} else if (whitch == DATE_SELECT) { 
				dialog.dismiss();
				// The item's view id is its index into notifyDate and minutes.
				notify = v.getId();
				tvNotifyDate.setText(notifyDate[v.getId()]);
			}
		}
	}

	private void initTitle() {
		title = (TitleEditBarView) findViewById(R.id.title);
		title.setAcName(getString(R.string.doc_ket_schedule));
		// Title state is 1 for an existing entry and 0 for a new one; onDocEdit switches to 2 and
		// onDocEditCancel returns to 1.
		if ("list".equals(from)) {
			title.setState(1);
		} else {
			title.setState(0);
		}
		title.setOnDocEditDoListner(new TitleEditBarView.OnDocEditDo() {

			@Override
			public void onFinish() {
				// isChange is true only when the current mark equals the record's mark; a null
				// docRecord throws here and gives false.
				boolean isChange = false;
				try {
					isChange = mark.equals(docRecord.mark);
				} catch (Exception e) {
					isChange = false;
				}
				if (isChange) {
					try {
						Intent intent = new Intent();
						intent.putExtra("whitch", docRecord.eventKind.id);
						setResult(RESULT_OK, intent);
					} catch (Exception e) {

					}
				}
				finish();
			}

			@Override
			public void onDocEditSave() {
				saveDocRecord();
			}

			@Override
			public void onDocDelete() {
				// Removes the entry by id from the database and from the AppGetData map, then
				// returns its eventKind id.
				DocketDataBaseUtil.delDocRecorde(AcEditSchedule.this,
						docRecord.id);
				AppGetData.delDateFromMapPoint(AcEditSchedule.this, docRecord);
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
				// Makes the tip, date rows and reminder row editable; the ring and mark rows are
				// never disabled.
				title.setState(2);
				edTip.setEnabled(true);
				rlStartDate.setEnabled(true);
				rlEndDate.setEnabled(true);
				rlNotifyDate.setEnabled(true);
			}

			@Override
			public void onDocEditCancel() {
				title.setState(1);
				edTip.setEnabled(false);
				rlStartDate.setEnabled(false);
				rlEndDate.setEnabled(false);
				rlNotifyDate.setEnabled(false);
			}

		});

	}

	@Override
	public void finish() {
		//重定位日程日历位置
		AcLogo.initDocket(this);
		super.finish();
	}

	
	
	private void saveDocRecord() {
		// Rejects a range whose start is after its end; equal dates are allowed.
		if(startDate.getTime()>endDate.getTime()){
			Toast.makeText(this, "开始日期不能大于结束日期", Toast.LENGTH_SHORT).show();
		}else if(endDate.getTime()<startDate.getTime()){
			Toast.makeText(this, "结束日期不能小于开始日期", Toast.LENGTH_SHORT).show();
		}else{
			// getData runs before the tip check, so docRecord is created or updated even when the
			// save is rejected for an empty tip.
			getData();
			if(("").equals(docRecord.tip)||docRecord.tip==null){
				Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
			}else {
				// isLunar is copied here rather than in getData, so only a successful save records
				// the display mode.
				docRecord.isLunar = isLunar;
				AppGetData.putDateToMapPoint(this, docRecord);
				DocketDataBaseUtil.SaveOrUpdateRecord(this, docRecord);

				Intent intent = new Intent();
				intent.putExtra("whitch", docRecord.eventKind.id);
				setResult(RESULT_OK, intent);

				finish();
			}
		}
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == INPUT_MARK && resultCode == RESULT_OK) {
			// A plain OK from the mark screen only updates mark; it is written into docRecord on
			// the next save.
			mark = data.getStringExtra("mark");

		} else if (requestCode == INPUT_MARK && resultCode == 101) {
			Intent intent = new Intent();
			intent.putExtra("whitch", data.getStringExtra("whitch"));
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	/**
	 * 获取用户录入的数据
	 */
	private DocRecord getData() {
		if (docRecord == null) {
			// A new record is created with the current time in milliseconds.
			docRecord = new DocRecord(System.currentTimeMillis());
		}
		docRecord.tip = edTip.getEditableText().toString();
		docRecord.startDate = startDate;
		docRecord.endDate = endDate;
		Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);
		// The reminder time is startDate plus minutes[notify], e.g. notify 6 with a 10:00 start
		// gives 09:00.
		cal.add(Calendar.MINUTE, minutes[notify]);
		
		docRecord.notifyDate = cal.getTime();
		docRecord.ring = ring;
		docRecord.mark = mark;
		// Every record saved here gets a new EventKind labelled "日程记事" and mode -1, whatever it
		// had before.
		docRecord.eventKind = new EventKind("日程记事");
		docRecord.mode = -1;
		return docRecord;
	}
	
	
	//绑定成功后保存服务对象，用来调用服务中播放铃声的方法
	private ServiceConnection connection = new ServiceConnection() {

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.i("ACTIVITY", "---------〉" + "失去绑定");
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// Stores the service so the ring dialog can start and stop previews.
			binder = (MyService.MyBinder) service;
			myService = binder.getService();
			Log.i("ACTIVITY", "---------〉" + "绑定成功");
		}
	};
	
	private MyService.MyBinder binder;
	public MyService myService;
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//解除绑定闹钟
		unbindService(connection);
	}
}
