/*
 * Activity that shows a minute-level date picker for the note passed in the intent extra "data",
 * used to postpone that note's reminder. onCreate loads the note into static fields that the
 * picker callbacks read later, so onCreate must run before isOK or isCancel. On confirm, the
 * note's '*'-separated setup-time string is rebuilt with the new date, a lunar flag and lunar
 * text, and the old third field. The note is then saved, its notification is cancelled and every
 * reminder alarm is rescheduled. On cancel, the two top popup windows for the same note are shown
 * again.
 */
package predictor.calendar.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.dockets.DateSelectorMinuteView;
import predictor.calendar.service.ServiceUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.calendar.ui.note.utils.WindowAlertTopUtils;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

/**
 * 时间选择：推迟便签提醒的时间
 */
public class SelectedDateDialog extends BaseActivity implements DateSelectorMinuteView.CalenderListner{
	private MyDialog dateSelectDialog;
	private DateSelectorMinuteView dateSelectorView;
	private Date startDate;
	private static Date saveDate;
	private static CalendarNoteDataBean currentBean;
	private boolean isLunar_=false;
	private static NotificationManager notificationManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selected_date_dialog_view);
		// If the extra is missing this is null, and the next line throws.
		currentBean=getIntent().getParcelableExtra("data");
		// Any occurrence of "true" in the stored setup string puts the picker in lunar mode.
		if(currentBean.getSetUpTime().trim().contains("true")){
			isLunar_=true;
		}else{
			isLunar_=false;
		}
		notificationManager=(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		startDate = new Date();
		dateSelectDialog=new MyDialog(this);
		dateSelectDialog.setTouchOutsideFalse();
		dateSelectorView = new DateSelectorMinuteView(this);
		dateSelectorView.setCalenderListner(this);
		
		// The third argument is 1 for a note saved as lunar and 2 otherwise.
		dateSelectDialog.setContentView(dateSelectorView.initDateWindow(startDate, R.id.rlStartDate, isLunar_?1:2));
		dateSelectDialog.show();
	}
	@Override
	public void isOK(int reqNum, Date date, boolean isLunar) {
		this.isLunar_=isLunar;
		saveDate=date;
		XDate xdate=new XDate(saveDate);
		ToasUtils.show(this, getResources().getString(R.string.toast_has_delay)+"到"+ SimpleDateFormatUtils.dateSdf.format(saveDate));
		StringBuilder builder=new StringBuilder();
		// Writes the first field, the formatted date, then "*true&" or "*false&" to start the
		// second field.
		builder.append(SimpleDateFormatUtils.dateSdf.format(saveDate)).append(isLunar?"*true&":"*false&");
		// 日 is appended only when the lunar day has no 初: 初五 stays as it is, while 十五 becomes 十五日.
		builder.append(MyUtil.TranslateChar(
				xdate.getYear()+"年"+xdate.getLunarMonth()+"月"+xdate.getLunarDay()+(xdate.getLunarDay().contains("初")?"":"日")+SimpleDateFormatUtils.MinuteSdf.format(saveDate),this
				));
		
		String noteId=currentBean.getCreateTime();
		// Keeps the old third field. A stored string with fewer than three '*' fields throws
		// ArrayIndexOutOfBoundsException.
		String isRemind=currentBean.getSetUpTime().split("\\*")[2];
		String giveEvent=builder.toString()+"*"+isRemind;
		currentBean.setSetUpTime(giveEvent);
		MyNoteDataHelper.newinstance(SelectedDateDialog.this).updateNote(currentBean);
		dateSelectDialog.dismiss();
		// The notification id is the nine characters at indexes 4 to 12 of the creation time,
		// parsed as an int, so they must be digits.
		notificationManager.cancel(Integer.parseInt(noteId.substring(4,13)));
		// Rescheduling reads the notes back from the database, so it has to come after updateNote.
		ServiceUtils.start(SelectedDateDialog.this);
		finish();
	}
	@Override
	public void isCancel() {
		dateSelectDialog.dismiss();
		finish();
		WindowAlertTopUtils.showFirstPopupWindow(SelectedDateDialog.this, currentBean);
		WindowAlertTopUtils.showSecondPopupWindow(SelectedDateDialog.this, currentBean);
	}
}
