/*
 * Screen for creating, viewing, editing and deleting a memo docket record. With from set to "list"
 * it loads a DocRecord from the intent and shows it read-only until the title bar enters edit
 * mode; otherwise it starts empty at a date passed in the intent. Tapping the date row opens a
 * dialog holding a DateSelectorMinuteView, whose isOK callback updates startDate, isLunar and the
 * label. Saving copies the fields into docRecord through getData, stores it via AppGetData and
 * DocketDataBaseUtil, returns the event kind id and finishes.
 */
package predictor.calendar.docket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.ui.AcLogo;
import predictor.calendar.ui.BaseActivity;
import predictor.util.MyDialog;
import predictor.util.MyUtil;

public class AcEditMemo extends BaseActivity implements View.OnClickListener,DateSelectorMinuteView.CalenderListner{
	
	private EditText edTip,edContent;
	private TextView tvStartDate;
	/**
	 * Only used when isLunar is false; lunar dates are formatted by hand in setTvStartDate.
	 */
	private SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日HH:mm");
	private RelativeLayout rlStartDate;
	private Date startDate;
	/**
	 * Chooses the label format and the selector mode, and is copied into docRecord on save.
	 */
	private boolean isLunar;
	private DateSelectorMinuteView dateSelectorView;
	private MyDialog dateSelectDialog;
	private TitleEditBarView title;
	
	
	/**
	 * Null for a new memo until getData creates it; in list mode it comes from the intent.
	 */
	private DocRecord docRecord;
	private String from;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_edit_memo);
		from=getIntent().getStringExtra("from");
		initTitle();
		// findView must run before initView, which reads these views; initTitle looks up its own
		// view.
		findView();
		initView();
	}
	
	private void findView(){
		tvStartDate=(TextView) findViewById(R.id.tvStartDate);
		rlStartDate=(RelativeLayout) findViewById(R.id.rlStartDate);
		edContent=(EditText) findViewById(R.id.edContent);
		edTip=(EditText) findViewById(R.id.edTip);
	}
	private void initDateSelect() {
		dateSelectDialog = new MyDialog(this);
		dateSelectorView = new DateSelectorMinuteView(this);
		dateSelectorView.setCalenderListner(this);	
	}
	private void initView(){
		rlStartDate.setOnClickListener(this);
		// The dialog and selector must exist before the first tap on rlStartDate reaches onClick.
		initDateSelect();
		if("list".equals(from)){
			docRecord=(DocRecord) getIntent().getSerializableExtra("docRecord");
			edTip.setEnabled(false);
			edContent.setEnabled(false);
			rlStartDate.setEnabled(false);
			edTip.setText(docRecord.tip);
			// The two leading full-width spaces only indent the shown text; getData removes them
			// again when it reads this field back, so they do not become part of mark.
			edContent.setText("　　"+docRecord.mark);
			startDate=docRecord.startDate;
			isLunar=docRecord.isLunar;
			setTvStartDate(docRecord.startDate);
		}else{
			// isLunar keeps its default false here, so a new memo's date is shown in the solar
			// format.
			startDate=(Date) getIntent().getSerializableExtra("date");
			edTip.setEnabled(true);
			edContent.setEnabled(true);
			rlStartDate.setEnabled(true);
			edTip.setText("");
			edContent.setText("");
			setTvStartDate(startDate);
		}
	}
	private void setTvStartDate(Date d) {
		if(isLunar){
			XDate xd=new XDate(d);
			Calendar calendar=Calendar.getInstance();
			calendar.setTime(d);
			// Builds lunar year, month and day, then hour and minute from the same Date
			// zero-padded, so 9:05 becomes "09:05", and passes the text through
			// MyUtil.TranslateChar.
			tvStartDate.setText(MyUtil.TranslateChar(xd.getYear()+"年"+xd.getLunarMonth()
					+"月"+xd.getLunarDay()+" "+(calendar.get(Calendar.HOUR_OF_DAY)
					<10?("0"+calendar.get(Calendar.HOUR_OF_DAY)):calendar.get(Calendar.HOUR_OF_DAY))+":"+
					(calendar.get(Calendar.MINUTE)<10?("0"+calendar.get(Calendar.MINUTE)):calendar.get(Calendar.MINUTE)),this));
		}else{
			tvStartDate.setText(sdf.format(d));
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlStartDate:
			// Mode 1 opens the selector in lunar form, 2 otherwise.
			dateSelectDialog.setContentView(dateSelectorView.initDateWindow(
					startDate, R.id.rlStartDate, isLunar?1:2));
			dateSelectDialog.show();
			break;
		}
		
	}

	@Override
	public void isOK(int ViewId, Date d, boolean isLunar) {
		// Set before setTvStartDate so the label uses the calendar just chosen.
		this.isLunar=isLunar;
		startDate=d;
		setTvStartDate(d);
		dateSelectDialog.dismiss();
	}

	@Override
	public void isCancel() {
		dateSelectDialog.dismiss();
	}
	private void initTitle() {
		title = (TitleEditBarView) findViewById(R.id.title);
		title.setAcName(getString(R.string.doc_ket_memo));
		// State 1 views an existing record and state 0 creates one; onDocEdit moves to 2.
		if("list".equals(from)){
			title.setState(1);
		}else{
			title.setState(0);
		}
		title.setOnDocEditDoListner(new TitleEditBarView.OnDocEditDo() {

			@Override
			public void onFinish() {
				AcEditMemo.this.finish();
			}

			@Override
			public void onDocEditSave() {
				saveDocRecord();
			}

			@Override
			public void onDocDelete() {
				// Removes the database row and the map point, then reports the kind id under
				// "whitch".
				DocketDataBaseUtil.delDocRecorde(AcEditMemo.this,
						docRecord.id);
				AppGetData.delDateFromMapPoint(AcEditMemo.this, docRecord);
				Intent intent = new Intent();
				intent.putExtra("whitch", docRecord.eventKind.id);
				setResult(Activity.RESULT_OK, intent);
				AcEditMemo.this.finish();
				
			}

			@Override
			public void onCreateSave() {
				saveDocRecord();
				
			}

			@Override
			public void onDocEdit() {
				title.setState(2);
				edTip.setEnabled(true);
				edContent.setEnabled(true);
				rlStartDate.setEnabled(true);			
			}

			@Override
			public void onDocEditCancel() {
				// Only relocks the fields; edited text and date stay as typed.
				title.setState(1);
				edTip.setEnabled(false);
				edContent.setEnabled(false);
				rlStartDate.setEnabled(false);
			}
			
		});
			
	}
	
	@Override
	public void finish() {
		// Runs on every finish call here, from save, delete and onFinish alike.
		AcLogo.initDocket(this);
		super.finish();
	}
	private void saveDocRecord(){
		getData();
		// getData runs first, so a new record object already exists even when the title is
		// rejected.
		if(!"".equals(docRecord.tip)&&docRecord.tip!=null){
			docRecord.isLunar=isLunar;
			AppGetData.putDateToMapPoint(this, docRecord);
			DocketDataBaseUtil.SaveOrUpdateRecord(this,
					docRecord);
			Intent intent = new Intent();
			intent.putExtra("whitch", docRecord.eventKind.id);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}else{
			// Duration 0 is Toast.LENGTH_SHORT; the message says the title cannot be empty.
			Toast.makeText(this, "标题不能为空", 0)
			.show();
		}
	}
	
	private DocRecord getData() {
		if (docRecord == null) {
			// A new record takes the current time in milliseconds as its constructor argument.
			docRecord = new DocRecord(System.currentTimeMillis());
		}
		docRecord.tip=edTip.getEditableText().toString();
		docRecord.startDate= startDate;
		docRecord.mark=edContent.getEditableText().toString();
		// Only list mode added the indent, so only then is it stripped.
		if("list".equals(from)&&docRecord.mark.startsWith("　　")){
			docRecord.mark=docRecord.mark.substring(2);
		}
		// Every save marks the record as a memo with notification turned off.
		docRecord.eventKind=new EventKind("备忘录");
		docRecord.isShoudNoti=false;
		return docRecord;
	}
}
