/*
 * Drives a screen that creates a birthday-or-anniversary reminder, or shows one and lets the user
 * edit it. When the "from" extra is "list", a DocRecord passed in the intent fills the fields, and
 * they stay locked until the title bar switches to edit mode. Otherwise the form starts blank with
 * the date passed in. The kind popup, notify-offset dialog, ring dialog and date selector each
 * write into activity fields (kind, notify, ring, date, isLunar, mark), and getData copies those
 * fields into docRecord on save. A bound MyService plays ring previews, and myService stays null
 * until onServiceConnected runs.
 */
package predictor.calendar.docket;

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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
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
import predictor.calendar.XDate;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.docket.MyService.MyBinder;
import predictor.calendar.docket.TitleEditBarView.OnDocEditDo;
import predictor.calendar.ui.AcLogo;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;
import predictor.util.TimeUtil;

public class AcEditBirth extends BaseActivity  implements OnClickListener, DateSelectorView.CalenderListner {

	/**
	 * Each ItemOnClick is built with KIND_SELECT, DATE_SELECT or RING_SELECT, and that value tells
	 * its shared onClick which picker it serves.
	 */
	private static final int KIND_SELECT = 1;
	private static final int DATE_SELECT = 2;
	private static final int RING_SELECT = 3;
	/**
	 * Request code for the mark-input activity; onActivityResult only reads the "mark" extra when
	 * this code comes back with RESULT_OK.
	 */
	private static final int INPUT_MARK = 100;
	
	private TitleEditBarView title;
	private String from;
	private ImageView imgIcon;
	private EditText edTip;
	private RelativeLayout rlNotifyDate;
	private RelativeLayout rlDate;
	private Button btnMore;
	private TextView tvDate;
	private TextView tvNotifyDate;
	private LinearLayout llKind;
	private LinearLayout llElse;
	private PopupWindow kindPop;
	/**
	 * Indexed by kind (0 or 1), and used in the same order for the rows of the kind popup, so row
	 * index, kind and icon stay aligned.
	 */
	private int [] icons={R.drawable.ic_birth,R.drawable.ic_memory};
	/**
	 * Labels loaded from resources; position i pairs with days[i], and notify selects both.
	 */
	private String [] notifyDate;
	/**
	 * Index into notifyDate and days; it stays 0 for a new record until the user picks a row.
	 */
	private int notify;
	private RelativeLayout rlSelectRing;
	private Date date;
	private int kind;
	private DateSelectorView dateSelectorView;
	private MyDialog dateSelectDialog;
	private MyDialog dialog;
	private MyDialog ringDialog;
	private SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日");
	/**
	 * Day offsets added to the start date to get the notify date; for example notify 4 gives -7,
	 * so a start on the 10th notifies on the 3rd.
	 */
	private int [] days ={0,-1,-2,-3,-7};
	private boolean isLunar;
	private DocRecord docRecord;
	/**
	 * ring holds the committed choice that is saved, while newRing is the preview moved around
	 * inside the ring dialog and copied into ring only on OK.
	 */
	private Ring ring;
	private Ring newRing;
	private List<View> listRing;
	public MyService myService;
	private ServiceConnection connection;
	private RelativeLayout rlMark;
	private String mark="";
	private TextView tvTargetDate;
	private TextView tvRing;
	private MyService.MyBinder binder;
	
	/**
	 * The connection is created in the constructor so it already exists when onCreate binds the
	 * service and when onDestroy unbinds it.
	 */
	public AcEditBirth() {
		connection=new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName name) {
				Log.i("ACTIVITY", "---------〉失去绑定");
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				binder=(MyBinder) service;
				myService=binder.getService();
				Log.i("ACTIVITY", "---------〉绑定成功");
			}
		};
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_edit_birth);
		from=getIntent().getStringExtra("from");
		initTitle();
		findView();
		initView();
		// Binding happens after initView, so myService is only usable once the connected callback
		// has assigned it.
		Intent server=new Intent(this,MyService.class);
		server.putExtra("musicId", "short_wandoutiaowu");
		bindService(server, connection, BIND_AUTO_CREATE);
	}

	private void findView() {
		imgIcon=(ImageView) findViewById(R.id.imgIcon);
		edTip=(EditText) findViewById(R.id.edTip);
		llKind=(LinearLayout) findViewById(R.id.llKind);
		rlNotifyDate=(RelativeLayout) findViewById(R.id.rlNotifyDate);
		rlDate=(RelativeLayout) findViewById(R.id.rlDate);
		tvDate=(TextView) findViewById(R.id.tvDate);
		tvNotifyDate=(TextView) findViewById(R.id.tvNotifyDate);
		btnMore=(Button) findViewById(R.id.btnMore);
		llElse=(LinearLayout) findViewById(R.id.llElse);
		rlSelectRing=(RelativeLayout) findViewById(R.id.rlSelectRing);
		rlMark=(RelativeLayout) findViewById(R.id.rlMark);
		tvTargetDate=(TextView) findViewById(R.id.tvTarget);
		tvRing=(TextView) findViewById(R.id.tvRing);
	}

	/**
	 * notifyDate must be loaded before initSinglChoiceDialog runs, because that dialog builds one
	 * row per label.
	 */
	private void initView() {
		newRing=new Ring(0, this);
		notifyDate=getResources().getStringArray(R.array.notify_dates);
		llKind.setOnClickListener(this);
		rlNotifyDate.setOnClickListener(this);
		rlDate.setOnClickListener(this);
		btnMore.setOnClickListener(this);
		rlSelectRing.setOnClickListener(this);
		rlMark.setOnClickListener(this);
		initSinglChoiceDialog();
		initRingDialog();
		initDateSelect();
		if ("list".equals(from)) {
			docRecord=(DocRecord) getIntent().getSerializableExtra("docRecord");
			// Fields start disabled in view mode; onDocEdit and onDocEditCancel toggle the same
			// four views.
			edTip.setEnabled(false);
			llKind.setEnabled(false);
			rlDate.setEnabled(false);
			rlNotifyDate.setEnabled(false);
			edTip.setText(docRecord.tip);
			date=docRecord.startDate;
			// If daysBetween throws, i stays 0 and the first notify option is shown.
			int i=0;
			try {
				i=FlipViewData.daysBetween(docRecord.notifyDate, docRecord.startDate);
			} catch (Exception e) {
			}
			if (i>3) {
				tvNotifyDate.setText(notifyDate[4]);
			}else {
				tvNotifyDate.setText(notifyDate[i]);
			}
			// offsets above 3 days map to the last option
			notify=i>3?4:i;
			ring=docRecord.ring;
			mark=docRecord.mark;
			isLunar=docRecord.isLunar;
			// The kind index is recovered by comparing the stored kind name with the first kind
			// label; any other name maps to 1.
			kind=docRecord.eventKind.kindName.equals("生日")?0:1;
			setKind();
		}else {
			date=(Date) getIntent().getSerializableExtra("date");
			edTip.setEnabled(true);
			llKind.setEnabled(true);
			rlDate.setEnabled(true);
			rlNotifyDate.setEnabled(true);
			edTip.setText("");
			tvNotifyDate.setText(notifyDate[notify]);
			// A new record starts with ring 0, the same id newRing was created with.
			ring=new Ring(0, this);
		}
		tvRing.setText(ring.name);
		setTvDate(date);
	}
	
	/**
	 * Only kinds 0 and 1 change the label and hint; the icon is always taken from icons[kind].
	 */
	private void setKind(){
		imgIcon.setImageResource(icons[kind]);
		if (kind==0) {
			tvTargetDate.setText(getString(R.string.birth_date));
			edTip.setHint(getString(R.string.birth_hint));
		}else if (kind==1) {
			tvTargetDate.setText(getString(R.string.jinian_date));
			edTip.setHint(getString(R.string.memory_hint));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.llKind:
			showKindPop(findViewById(R.id.rlTip));
			break;

		case R.id.rlDate:
			// The dialog width is the screen width minus a 30dp margin on each side; the selector
			// gets mode 1 for a lunar date and 2 for a solar one.
			ViewGroup.LayoutParams par = new ViewGroup.LayoutParams(ShotScreen.getScreenWidth(this) - DisplayUtil.dip2px(this, 30) * 2, LayoutParams.WRAP_CONTENT);
			dateSelectDialog.setContentView(dateSelectorView.initDateWindow(date, v.getId(),isLunar?1:2), par);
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
			// The preview is reset to the committed ring each time, so the dialog starts from the
			// current choice rather than the last unconfirmed preview.
			newRing.setId(ring.id);
			ringDialog.show();
			break;
			
		case R.id.rlMark:
			Intent nextIntent=new Intent(this,AcMarkInput.class);
			nextIntent.putExtra("from", from);
			nextIntent.putExtra("docRecord", docRecord);
			startActivityForResult(nextIntent, INPUT_MARK);
			break;
		default:
			break;
		}
	}

	private void initDateSelect() {
		dateSelectDialog = new MyDialog(AcEditBirth.this);
		dateSelectorView = new DateSelectorView(AcEditBirth.this);
		dateSelectorView.setCalenderListner(AcEditBirth.this);
	}

	@Override
	public void isOK(int ViewId, Date d,boolean isLunar) {
		switch (ViewId) {
		case R.id.rlDate:
			this.isLunar=isLunar;
			date = d;
			setTvDate(d);
			break;

		default:
			break;
		}
		dateSelectDialog.dismiss();
	}
	
	/**
	 * In lunar mode the text is built from XDate's year, lunar month and lunar day and passed
	 * through MyUtil.TranslateChar; in solar mode sdf formats the date directly.
	 */
	private void setTvDate(Date d){
		if (isLunar) {
			XDate xd=new XDate(d);
			tvDate.setText(MyUtil.TranslateChar(xd.getYear()+"年"+xd.getLunarMonth()+"月"+xd.getLunarDay(),this));
		}else {
			tvDate.setText(sdf.format(d));
		}
	}

	@Override
	public void isCancel() {
		dateSelectDialog.dismiss();
	}

	private void initSinglChoiceDialog() {
		dialog=new MyDialog(this);
		OnClickListener click=new ItemOnClick(DATE_SELECT);
		LinearLayout parent=(LinearLayout) getLayoutInflater().inflate(R.layout.dialog_pop, null);
		LayoutParams params=new LayoutParams(ShotScreen.getScreenWidth(this) - DisplayUtil.dip2px(this, 30) * 2,
				DisplayUtil.dip2px(this, 56));
		for (int i = 0; i < notifyDate.length; i++) {
			TextView tvItem=(TextView) getLayoutInflater().inflate(R.layout.dialog_pop_item, null);
			// Each row's view id is its index, so the click handler can use v.getId() directly as
			// notify and as the label index.
			tvItem.setId(i);
			tvItem.setOnClickListener(click);
			tvItem.setText(notifyDate[i]);
			tvItem.setGravity(Gravity.CENTER);
			tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			parent.addView(tvItem, params);
		}
		// Rows are 56dp high inside a 300dp tall dialog.
		ViewGroup.LayoutParams par = new ViewGroup.LayoutParams(ShotScreen.getScreenWidth(this) - DisplayUtil.dip2px(this, 30) * 2, DisplayUtil
				.dip2px(this, 300));
		dialog.setContentView(parent, par);
	}
	
	@SuppressWarnings("deprecation")
	private void initRingDialog(){
		ringDialog=new MyDialog(this);
		OnClickListener click=new ItemOnClick(RING_SELECT);
		@SuppressWarnings("deprecation")
		RelativeLayout v=(RelativeLayout) getLayoutInflater().inflate(R.layout.ring_select_dialog, null);
		LinearLayout parent=(LinearLayout) v.findViewById(R.id.llItems);
		Button btnOk,btnCancel;
		btnOk=(Button) v.findViewById(R.id.btnOk);
		btnCancel=(Button) v.findViewById(R.id.btnCancel);
		// OK and Cancel share the row listener; the switch in ItemOnClick tells them apart by
		// resource id, and every other id is treated as a ring row index.
		btnOk.setOnClickListener(click);
		btnCancel.setOnClickListener(click);
		LayoutParams params=new LayoutParams(ShotScreen.getScreenWidth(this) - DisplayUtil.dip2px(this, 30) * 2,
				DisplayUtil.dip2px(this, 56));
		String [] rings=getResources().getStringArray(R.array.ring_names);//铃声名字
		listRing=new ArrayList<View>();
		for (int i = 0; i < rings.length; i++) {
			RelativeLayout llItem=(RelativeLayout) getLayoutInflater().inflate(R.layout.select_ring_style, null);
			TextView tvName=(TextView) llItem.findViewById(R.id.tvName);
			// The row id is the index into ring_names, and it becomes newRing's id when the row is
			// tapped.
			llItem.setId(i);
			llItem.setOnClickListener(click);
			// Only the text before the first "#" is shown as the ring name.
			tvName.setText(rings[i].split("#")[0]);
			parent.addView(llItem, params);
			listRing.add(llItem);
		}
		ViewGroup.LayoutParams par = new ViewGroup.LayoutParams(ShotScreen.getScreenWidth(this) - DisplayUtil.dip2px(this, 30) * 2, DisplayUtil
				.dip2px(this, 218));
		ringDialog.setContentView(v, par);
	}
	
	/**
	 * Built lazily the first time the popup is needed and then reused; the view ids 0 and 1 become
	 * the kind value.
	 */
	private void InitKindPop(){
		if (kindPop==null) {
			String [] kinds={"生日","纪念日"};
			OnClickListener click=new ItemOnClick(KIND_SELECT);
			LayoutParams params=new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 56));
			LinearLayout parent=(LinearLayout) getLayoutInflater().inflate(R.layout.dialog_pop, null);
			for (int i = 0; i < kinds.length; i++) {
				View item=getLayoutInflater().inflate(R.layout.dialog_pop_icon_item, null);
				TextView tvKind=(TextView) item.findViewById(R.id.kind);
				ImageView icon=(ImageView) item.findViewById(R.id.icon);
				item.setId(i);
				item.setOnClickListener(click);
				icon.setImageResource(icons[i]);
				tvKind.setText(kinds[i]);
				parent.addView(item,params);
			}
			int w=DisplayUtil.dip2px(this, 140);
			kindPop=new PopupWindow(parent, w, LayoutParams.WRAP_CONTENT, true);
			// A background drawable is set together with outside-touchable, so the popup can be
			// dismissed by touching outside it.
			kindPop.setBackgroundDrawable(new BitmapDrawable());
			kindPop.setOutsideTouchable(true);
			kindPop.setAnimationStyle(R.style.popwin_anim_style);
		}
	}
	
	/**
	 * The popup is anchored 8dp from the right edge and 64dp below the top of the anchor view in
	 * window coordinates.
	 */
	private void showKindPop(View where){
		int []location=new int[2];
		where.getLocationInWindow(location);
		if (kindPop!=null) {
			if (!kindPop.isShowing()) {
				kindPop.showAtLocation(where, Gravity.RIGHT|Gravity.TOP, DisplayUtil.dip2px(this, 8), location[1]+DisplayUtil.dip2px(this, 64));
			}
		}else {
			InitKindPop();
			kindPop.showAtLocation(where, Gravity.RIGHT|Gravity.TOP, DisplayUtil.dip2px(this, 8), location[1]+DisplayUtil.dip2px(this, 64));
		}
	}
	
	private void dismisKindPop(){
		if (kindPop!=null&&kindPop.isShowing()) {
			kindPop.dismiss();
		}
	}
	
	/**
	 * One class serves all three pickers; whitch picks the branch, and the clicked view's id
	 * carries the chosen value.
	 */
	class ItemOnClick implements OnClickListener{
		private int whitch;//界面来自于哪个选择器,selectKind,selectDate
		public ItemOnClick(int whitch) {
			this.whitch=whitch;
		}

		@Override
		public void onClick(View v) {
			if (whitch==KIND_SELECT) {
				dismisKindPop();
				kind=v.getId();
				setKind();
			}else if (whitch==DATE_SELECT) {
				dialog.dismiss();
				notify=v.getId();
				tvNotifyDate.setText(notifyDate[(v.getId())]);
			}else if (whitch==RING_SELECT) {
				// Every row is restyled on each click: the clicked row gets the grey background
				// and the sound icon, and the others revert to white with no icon.
				for (View vl : listRing) {
					ImageView imgShow=(ImageView) vl.findViewById(R.id.imgShow);
					if (vl.getId()==v.getId()) {
						vl.setBackgroundColor(getResources().getColor(R.color.grey_line));
						imgShow.setVisibility(View.VISIBLE);
						imgShow.setImageResource(R.drawable.icon_music_sound);
					}else {
						vl.setBackgroundColor(getResources().getColor(R.color.white));
						imgShow.setVisibility(View.GONE);
					}
				}
				switch (v.getId()) {
				case R.id.btnCancel:
					// Cancel stops the preview and shows the committed ring name again, leaving
					// ring unchanged.
					myService.stopMusic();
					tvRing.setText(ring.name);
					ringDialog.dismiss();
					break;
				case R.id.btnOk:
					myService.stopMusic();
					// OK copies the preview's id into the committed ring before its name is shown.
					ring.setId(newRing.id);
					tvRing.setText(ring.name);
					ringDialog.dismiss();
					break;

				default:
					// A ring row only changes the preview and plays its file; nothing is committed
					// until OK.
					newRing.setId(v.getId());
					myService.startMusic(newRing.file);
					tvRing.setText(newRing.name);
					break;
				}
			}
		}
	}
	
	private void initTitle() {
		title=(TitleEditBarView) findViewById(R.id.title);
		title.setAcName(getString(R.string.doc_ket_birth));
		// State 1 is view mode for an existing record and state 0 is create mode; onDocEdit moves
		// to state 2.
		if ("list".equals(from)) {
			title.setState(1);
		}else {
			title.setState(0);
		}
		title.setOnDocEditDoListner(new OnDocEditDo() {
			
			@Override
			public void onFinish() {
				AcEditBirth.this.finish();
			}
			
			@Override
			public void onDocEditSave() {
				saveDocRecord();
			}
			
			@Override
			public void onDocDelete() {
				// The record is removed from both the database and AppGetData's map, and the event
				// kind id is returned so the caller knows which list changed.
				DocketDataBaseUtil.delDocRecorde(AcEditBirth.this, docRecord.id);
				AppGetData.delDateFromMapPoint(AcEditBirth.this, docRecord);
				Intent intent=new Intent();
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

	/**
	 * Every exit path, including save and delete, refreshes the docket through AcLogo.initDocket
	 * before the activity closes.
	 */
	@Override
	public void finish() {
		AcLogo.initDocket(this);
		super.finish();
	}
	
	/**
	 * getData runs first and fills docRecord; a ParseException is only printed and saving goes on
	 * with whatever was set.
	 */
	private void saveDocRecord(){
		try {
			getData();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// An empty or null tip shows a toast and keeps the screen open without storing anything.
		if (!"".equals(docRecord.tip)&&docRecord.tip!=null) {
			if (isLunar) {
				// For lunar records the notify offset is measured from the start date and passed
				// to TimeUtil.getNextDate; pushDate is set only when daysBetween from now to that
				// date is negative.
				int offsetDay=FlipViewData.daysBetween(docRecord.startDate, docRecord.notifyDate);
				Date toDate=TimeUtil.getNextDate(docRecord.startDate, offsetDay);
				if (FlipViewData.daysBetween(new Date(), toDate)<0) {
					docRecord.pushDate=toDate;
				}
			}else {
				// For solar records the notify date is moved into the current year, so a notify
				// date of March 8 in any year becomes March 8 this year, and it becomes pushDate
				// under the same negative-daysBetween check.
				Calendar calendar=Calendar.getInstance();
				calendar.setTime(docRecord.notifyDate);
				calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
				if (FlipViewData.daysBetween(new Date(), calendar.getTime())<0) {
					docRecord.pushDate=calendar.getTime();
				}
			}
			docRecord.isLunar=isLunar;
			AppGetData.putDateToMapPoint(this, docRecord);
			DocketDataBaseUtil.SaveOrUpdateRecord(this, docRecord);
			Intent intent = new Intent();
			intent.putExtra("whitch", docRecord.eventKind.id);
			setResult(RESULT_OK, intent);
			finish();
		}else {
			Toast.makeText(AcEditBirth.this, "标题不能为空", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode==INPUT_MARK&&resultCode==RESULT_OK) {
			mark=data.getStringExtra("mark");
		}
	}
	
	/**
	 * Reuses the loaded record when editing; when creating, a new DocRecord is built from the
	 * current time in milliseconds.
	 */
	private DocRecord getData() throws ParseException {
		if (docRecord==null) {
			docRecord = new DocRecord(System.currentTimeMillis());
		}
		docRecord.tip = edTip.getEditableText().toString();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// The start date is set to 09:00:00 on the chosen day, so the notify time is also 09:00;
		// for example March 10 with notify 2 adds -2 days and gives March 8 at 09:00.
		cal.set(Calendar.HOUR_OF_DAY, 9);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		docRecord.startDate=cal.getTime();
		cal.add(Calendar.DAY_OF_YEAR, days[notify]);
		docRecord.notifyDate =cal.getTime();
		// The kind name stored is the same label initView compares against when it reads a record
		// back.
		docRecord.eventKind = new EventKind(kind == 0 ? "生日" : "纪念日");
		docRecord.mark=mark;
		docRecord.ring=ring;
		docRecord.mode=0;
		return docRecord;
	}

	/**
	 * Unbinds the connection bound in onCreate.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unbindService(connection);
	}
}
