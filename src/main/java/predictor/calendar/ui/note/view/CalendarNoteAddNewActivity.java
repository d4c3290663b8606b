/*
 * Lets the user write a new diary note or edit an existing one, with an optional reminder,
 * countdown and mark. An edit starts when a note arrives as the "edit" extra; initData then fills
 * the text field and the icons from it. Taps on the reminder, countdown and mark rows open picker
 * screens under request codes 4103, 4104 and 4101, and onActivityResult stores each pick in
 * remindStr, timeStr or markStr and recolours the icons. The finish button, or confirming the back
 * dialog, runs saveData, which writes the note through MyNoteDataHelper, restarts Service1 and
 * closes the page. The reminder and countdown share one setup-time field on the note, so choosing
 * one clears the other.
 */
package predictor.calendar.ui.note.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.calendar.ui.note.service.Service1;
import predictor.util.AlertDialogUtil;
import predictor.util.MyUtil;

/**
 * 日记本添加新日记页面
 */
public class CalendarNoteAddNewActivity extends BaseFragmentActivity {
    @Bind(R.id.calendar_note_add_back)
    ImageView calendar_note_add_back;
    @Bind(R.id.calendar_note_add_title)
    TextView calendar_note_add_title;
    @Bind(R.id.calendar_note_add_time_remark)
    RelativeLayout calendar_note_add_time_remark;
    @Bind(R.id.calendar_note_add_finish_btn)
    LinearLayout calendar_note_add_finish_btn;
    @Bind(R.id.calendar_note_add_ed)
    EditText calendar_note_add_ed;
    @Bind(R.id.calendar_note_add_remind)
    RelativeLayout calendar_note_add_remind;
    @Bind(R.id.note_remind_img)
    ImageView note_remind_img;
    @Bind(R.id.note_djs_img)
    ImageView note_djs_img;
    @Bind(R.id.calendar_note_add_mark)
    RelativeLayout calendar_note_add_mark;
    @Bind(R.id.note_mark_img)
    ImageView note_mark_img;
    /**
     * Null for a new note; in edit mode it is the note being changed, and the pickers also receive
     * it and update its setup time.
     */
    private CalendarNoteDataBean data = null;
    /**
     * The three picker results, each empty until the matching picker returns a non-empty value;
     * remindStr and timeStr are never both non-empty because each result clears the other.
     */
    private String markStr = "";
    private String remindStr = "";
    private String timeStr = "";
    /**
     * True only when an existing note was passed in, which makes saveData update rather than
     * insert.
     */
    private boolean isUpd = false;
    /**
     * Trimmed text length at load time (0 for a new note), used by the back button to detect
     * edits.
     */
    private int EditLength = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_note_add_new_view);
        ButterKnife.bind(this);
        // Only a parcelable under the "edit" key switches the page into edit mode.
        Parcelable parcelable = getIntent().getParcelableExtra("edit");
        if (parcelable != null) {
            data = (CalendarNoteDataBean) parcelable;
        }
        // Must run after ButterKnife.bind, because initData writes to the bound views.
        initData();
    }

    /**修改数据，初始化设置*/
    private void initData() {
        // Nothing to prefill for a new note, so the icons keep their layout defaults.
        if (data != null) {
            isUpd = true;
            // The same setup-time string drives both icons; setImg reads the length of its third
            // '*'-separated part to decide which one turns red.
            setImg(data.getSetUpTime() == null ? "" : data.getSetUpTime(), 0);
            setImg(data.getSetUpTime() == null ? "" : data.getSetUpTime(), 1);
            setImg(data.getMark() == null ? "" : data.getMark(), 2);
            calendar_note_add_ed.setText(data.getTip() == null ? "" : data.getTip());
            // Taken after setText so the baseline matches what the user sees.
            EditLength = calendar_note_add_ed.getText().toString().trim().length();
        }
    }

    /**监听点击事件*/
    @OnClick({R.id.calendar_note_add_back, R.id.calendar_note_add_time_remark, R.id.calendar_note_add_finish_btn, R.id.calendar_note_add_remind, R.id.calendar_note_add_mark})
    public void submit(View view) {
        // All five clickable views share this handler, so each case is picked by view id.
        switch (view.getId()) {
            case R.id.calendar_note_add_back:
                // A changed trimmed length means unsaved text, so the save-or-discard dialog (type
                // 1) appears; an edit that keeps the length, such as replacing one letter, is not
                // caught here.
                if (calendar_note_add_ed.getText().toString().trim().length() != EditLength)
                    showAlertDialog(1);
                else {
                    // Leaves at once when no option was picked or the field has text; otherwise
                    // options were chosen with no text, and dialog type 0 warns first. Example:
                    // new note, a mark picked, nothing typed, so lengths 0 and 0 match, markStr is
                    // non-empty and the text is empty, giving dialog 0.
                    if (markStr.equalsIgnoreCase("") && timeStr.equalsIgnoreCase("") && remindStr.equalsIgnoreCase("") || !calendar_note_add_ed.getText().toString().equalsIgnoreCase("")) {
                        finish();
                    } else {
                        showAlertDialog(0);
                    }

                }

                break;
            // If the note already has a setup time whose third part is six characters or fewer, it
            // is treated as a reminder and the user must confirm replacing it before the countdown
            // picker opens.
            case R.id.calendar_note_add_time_remark:
                //用于判断当前倒计时的位数
                if (data != null && data.getSetUpTime() != null && data.getSetUpTime().split("\\*")[2].length() <= 6) {
                    /*提示是否覆盖*/
                    WarringDialog("提醒", data);
                } else {
                    // Set before the picker starts so it opens in countdown mode; 0 selects
                    // reminder mode.
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 1;
                    Intent timIntent = new Intent(CalendarNoteAddNewActivity.this,
                            CalendarTimeSetFragmentActivity.class);
                    timIntent.putExtra("data", data);
                    timIntent.putExtra("timestr", timeStr);
                    // Request code 4104 is matched in onActivityResult to read the "timing"
                    // result.
                    startActivityForResult(timIntent, 4104);
                    CalendarTimeSetFragmentActivity.FromOnePage = false;
                }


                break;
            case R.id.calendar_note_add_finish_btn:
                saveData();
                break;
            // The mirror case: a third part of six or more characters counts as a countdown, so
            // replacing it with a reminder needs confirmation.
            case R.id.calendar_note_add_remind:
                //用于判断当前提醒的位数
                if (data != null && data.getSetUpTime() != null && data.getSetUpTime().split("\\*")[2].length() >= 6) {
                    /*提示是否覆盖*/
                    WarringDialog("倒计时", data);
                } else {
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 0;
                    Intent remindIntent = new Intent(CalendarNoteAddNewActivity.this,
                            CalendarTimeSetFragmentActivity.class);
                    remindIntent.putExtra("data", data);
                    remindIntent.putExtra("remindstr", remindStr);
                    // Request code 4103 is matched in onActivityResult to read the "remind"
                    // result.
                    startActivityForResult(remindIntent, 4103);
                    CalendarTimeSetFragmentActivity.FromOnePage = false;
                }

                break;
            // The mark picker needs no conflict check because a mark lives in its own field on the
            // note.
            case R.id.calendar_note_add_mark:
                Intent markIntent = new Intent(CalendarNoteAddNewActivity.this,
                        CalendarNoteAddMarkActivity.class);
                markIntent.putExtra("mark", data);
                markIntent.putExtra("markstr", markStr);
                startActivityForResult(markIntent, 4101);
                CalendarNoteAddMarkActivity.FromOnePage = false;

                break;

        }
    }

    /**保存数据*/
    private void saveData() {
        // Blank or whitespace-only text saves nothing and leaves the page open, even when called
        // from the dialog.
        if (!TextUtils.isEmpty(calendar_note_add_ed.getText().toString().trim())) {
            if (isUpd) {
                data.setTip(calendar_note_add_ed.getText().toString().trim());
                // Empty picker strings keep the note's stored values; because the two time strings
                // exclude each other, at most one of the two setup-time writes runs.
                if (!markStr.equalsIgnoreCase(""))
                    data.setMark(markStr);

                if (!remindStr.equalsIgnoreCase(""))
                    data.setSetUpTime(remindStr);

                if (!timeStr.equalsIgnoreCase(""))
                    data.setSetUpTime(timeStr);


                // In edit mode the picker results have already been applied to data in
                // onActivityResult, so this update also persists them.
                MyNoteDataHelper.newinstance(CalendarNoteAddNewActivity.this).updateNote(data);
            } else {
                CalendarNoteDataBean bean = new CalendarNoteDataBean();
                // Creation time is stored as epoch milliseconds in text form; the date field holds
                // Date's default toString form.
                bean.setCreateTime(new Date().getTime() + "");
                bean.setDate(new Date() + "");
                // The new note starts at position 0; after a successful insert the notes in the
                // list screen's data are renumbered from 1.
                bean.setOrderNum(0);
                bean.setMark(markStr);

                if (!remindStr.equalsIgnoreCase(""))
                    bean.setSetUpTime(remindStr);

                if (!timeStr.equalsIgnoreCase(""))
                    bean.setSetUpTime(timeStr);
                bean.setTip(calendar_note_add_ed.getText().toString().trim());
                boolean bool = MyNoteDataHelper.newinstance(CalendarNoteAddNewActivity.this).addNote(bean);

                if (bool) {
                    // Reads the list screen's static instance, so that screen must exist; each
                    // listed note gets i + 1 in list order, e.g. three notes become 1, 2 and 3,
                    // and each is written back.
                    List<CalendarNoteDataBean> noteList = CalendarNoteFragmentActivity.instance.dataList;
                    int j = noteList.size();
                    for (int i = 0; i < j; i++) {
                        CalendarNoteDataBean data = noteList.get(i);
                        data.setOrderNum(i + 1);

                        MyNoteDataHelper.newinstance(CalendarNoteAddNewActivity.this).updateNote(data);
                    }
                }

            }
            // The page closes after both insert and update; Service1 is then started, presumably
            // so it can act on the new or changed setup time.
            finish();
            calendar_note_add_ed.setText(null);
            startService(new Intent(this, Service1.class));
        }
    }

    /**选择提醒，标记的返回后的结果*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4103:
                    // Empty or missing results are ignored, so an earlier pick survives a blank
                    // return.
                    if (data.getStringExtra("remind") != null && !data.getStringExtra("remind").equalsIgnoreCase("")) {
                        note_remind_img.setImageResource(R.drawable.calendar_note_add_ic_cycle_remind_red);
                        note_djs_img.setImageResource(R.drawable.calendar__note_add_ic_cycle_countdown_grey);

                        remindStr = data.getStringExtra("remind");
                        // Clearing timeStr keeps the reminder and the countdown exclusive,
                        // matching the icons just set.
                        timeStr = "";
                        if (this.data != null)
                            this.data.setSetUpTime(remindStr);
                    }
                    break;
                case 4104:
                    // The mirror of 4103: a countdown result clears any reminder and turns the
                    // countdown icon red.
                    if (data.getStringExtra("timing") != null && !data.getStringExtra("timing").equalsIgnoreCase("")) {
                        note_djs_img.setImageResource(R.drawable.calendar_note_add_ic_cycle_countdown_red);
                        note_remind_img.setImageResource(R.drawable.calendar_note_add_ic_cycle_remind_grey);

                        timeStr = data.getStringExtra("timing");
                        remindStr = "";
                        if (this.data != null)
                            this.data.setSetUpTime(timeStr);
                    }
                    break;
                case 4101:
                    // Only a non-empty mark turns the icon red; there is no path back to grey
                    // here.
                    if (data.getStringExtra("mark") != null && !data.getStringExtra("mark").equalsIgnoreCase("")) {
                        note_mark_img.setImageResource(R.drawable.calendar_note_addic_cycle_note_red);
                        markStr = data.getStringExtra("mark");
                    }
                    break;
            }
        }
    }


    /**这是关闭当前页面的时候，选择的提醒框
     * @param type
     *            0表示直接返回，1表示保存后返回
     */
    private void showAlertDialog(final int type) {
        // Type 0 warns that chosen options would be lost; type 1 asks whether to save the edited
        // text.
        final AlertDialogUtil dialog = new AlertDialogUtil(this, R.style.CustomAlertDialogBackground);
        dialog.setMessage("提示");
        dialog.setBtnPositiveValue(getResources().getString(R.string.button_ok));
        dialog.setTipLeft(false);
        // The warning text and left-aligned tip are set only for type 0; type 1 shows just the
        // title.
        if (type == 0) {
            dialog.setTipLeft(true);
            dialog.setMessegeValue(getResources().getString(R.string.note_add_warning));
        }

        dialog.setCanceledOnTouchOutside(false);
        dialog.setPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 1, OK saves, and saveData closes the page only when the text is
                // non-blank; for type 0, OK closes without saving.
                if (type == 1)
                    saveData();
                else
                    finish();

                dialog.dismiss();

            }
        });
        dialog.setBtnNegativeValue("取消");
        dialog.setNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel on type 1 discards the edit and leaves; on type 0 it only closes the
                // dialog.
                if (type == 1)
                    finish();

                dialog.dismiss();
            }
        });
        dialog.show();
        // The width comes from the list screen's static instance, so that screen must still be
        // alive; attributes are set after show so they apply to the shown window. Example: a
        // 1080-pixel-wide display gives a dialog 864 pixels wide.
        WindowManager m = CalendarNoteFragmentActivity.instance.getWindowManager();
        Display d = m.getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialog.getWindow().setAttributes(p);
    }

    /**提示框
     * 用于切换的时候判断
     * */
    private void WarringDialog(final String text, CalendarNoteDataBean bean) {
        // text names the setting that would be removed and Other the one about to be set, e.g.
        // text "提醒" (reminder) makes Other "倒计时" (countdown).
        String Other;
        if (text.equalsIgnoreCase("倒计时"))
            Other = "提醒";
        else
            Other = "倒计时";

        AlertDialog.Builder createFolderDialog = new AlertDialog.Builder(
                CalendarNoteAddNewActivity.this);
        View view = LayoutInflater.from(CalendarNoteAddNewActivity.this).inflate(
                R.layout.calendar_note_change_settime_item_view, null);
        createFolderDialog.setView(view);
        // show() is called before the size and background are changed, because the window
        // attributes only take effect once the dialog exists.
        final AlertDialog dialog = createFolderDialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialog.getWindow().setAttributes(p);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button FolderDialogBtnCancel = (Button) view
                .findViewById(R.id.FolderDialogBtnCancel);
        Button FolderDialogBtnOk = (Button) view
                .findViewById(R.id.FolderDialogBtnOk);
        TextView warring = (TextView) view.findViewById(R.id.warring);
        // The message is passed through MyUtil.TranslateChar before display.
        warring.setText(MyUtil.TranslateChar("提醒和倒计时不能同时设置，设置" + Other + "后会删除" + text + "设置，是否继续？", CalendarNoteAddNewActivity.this));
        FolderDialogBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到我要设置的页面
                if (text.equalsIgnoreCase("提醒")) {
                    // Confirming opens the picker for the other setting: removing a reminder opens
                    // the countdown picker, and removing a countdown opens the reminder picker,
                    // with the same extras and request codes as submit.
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 1;
                    Intent timIntent = new Intent(CalendarNoteAddNewActivity.this,
                            CalendarTimeSetFragmentActivity.class);
                    timIntent.putExtra("data", data);
                    timIntent.putExtra("timestr", timeStr);
                    startActivityForResult(timIntent, 4104);
                    CalendarTimeSetFragmentActivity.FromOnePage = false;
                } else {
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 0;
                    Intent remindIntent = new Intent(CalendarNoteAddNewActivity.this,
                            CalendarTimeSetFragmentActivity.class);
                    remindIntent.putExtra("data", data);
                    remindIntent.putExtra("remindstr", remindStr);
                    startActivityForResult(remindIntent, 4103);
                    CalendarTimeSetFragmentActivity.FromOnePage = false;
                }
                // The dialog is closed after the picker starts; the old setting is only
                // overwritten once that picker returns a result.
                dialog.dismiss();

            }
        });
        FolderDialogBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**设置选择标签的颜色*/
    private void setImg(String str, int which) {
        // An empty string turns the chosen icon grey; any other string must have at least three
        // '*'-separated parts for the length checks below.
        switch (str) {
            case "":
                switch (which) {
                    case 0:
                        note_remind_img.setImageResource(R.drawable.calendar_note_add_ic_cycle_remind_grey);
                        break;
                    case 1:
                        note_djs_img.setImageResource(R.drawable.calendar__note_add_ic_cycle_countdown_grey);
                        break;
                    case 2:
                        note_mark_img.setImageResource(R.drawable.calendar_note_add_ic_cycle_note_grey);
                }
                break;
            default:
                switch (which) {
                    case 0:
                        // Reminder red when the third part is under six characters, e.g.
                        // "a*b*0830" gives length 4, so red.
                        if (str.split("\\*")[2].length() < 6)
                            note_remind_img.setImageResource(R.drawable.calendar_note_add_ic_cycle_remind_red);
                        else
                            note_remind_img.setImageResource(R.drawable.calendar_note_add_ic_cycle_remind_grey);
                        break;
                    case 1:
                        // Countdown red when the third part is over six characters, e.g. length 8
                        // gives red and length 4 gives grey.
                        if (str.split("\\*")[2].length() > 6)
                            note_djs_img.setImageResource(R.drawable.calendar_note_add_ic_cycle_countdown_red);
                        else
                            note_djs_img.setImageResource(R.drawable.calendar__note_add_ic_cycle_countdown_grey);
                        break;
                    case 2:
                        // Any non-empty mark turns the mark icon red.
                        note_mark_img.setImageResource(R.drawable.calendar_note_addic_cycle_note_red);
                        break;
                }
                break;
        }
    }

}
