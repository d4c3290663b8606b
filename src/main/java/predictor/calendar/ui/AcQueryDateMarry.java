/*
 * Lets the user pick a date range and the birth date and hour of a couple, and optionally of each
 * partner's parents, then opens AcLuckDays with those choices packed into an ElectionalData.
 * onCreate fills the fields from fixed defaults, then from the logged-in user's birthday, then
 * from any ElectionalData passed in, and InitView writes them to the screen. Row taps open
 * DateSelector or DateSelectorTime, which call back into one of the two isOK methods; those check
 * the choice, write it into the Date fields and refresh the matching label. The query button reads
 * those fields, the parent toggle and the checkboxes when it builds the request.
 */
package predictor.calendar.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.data.ElectionalData;
import predictor.calendar.data.ShareConfig;
import predictor.myview.TitleBarView2;
import predictor.ui.CommonData;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MyUtil;
import predictor.util.NameExplainUtils;
import predictor.util.TimeUtil;
import predictor.utilies.Translation;

public class AcQueryDateMarry extends BaseActivity implements View.OnClickListener, DateSelector.CalenderListner, DateSelectorTime.CalenderListner {
    private Handler handler;
    private RelativeLayout rlStartDate;
    private RelativeLayout rlEndDate;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private DateSelector dateSelector;
    /**
     * Taken from the intent extras in onCreate and replaced by the restored ElectionalData when
     * that carries a non-null value; sent with the query unchanged.
     */
    private String kind = "";
    private String program = "";
    /**
     * The search range. Pickers write into these objects with setTime rather than replacing them,
     * so any holder of the same reference sees each edit.
     */
    private Date StartDate = new Date();
    private Date EndDate = new Date();
    private ProgressDialog dialog;
    private TextView tvKind;
    private TextView tvKindExplain;
    private TextView tvProgram;
    /**
     * Key under which ShareConfig stores the last query built on this screen.
     */
    private String name;
    private LinearLayout llBaziQuery;
    private ToggleButton tbSwitch;
    private DateSelectorTime dateSelectorTime;
    private TextView tvBaziMan;
    private TextView tvBaziWoman;
    private RelativeLayout rlBaziMan;
    private RelativeLayout rlBaziWoman;
    private Button btnQuery;
    /**
     * Formats and parses every date shown here as year, month and day with Chinese unit
     * characters; the hour is shown separately through AcQueryDate.timeListDes.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Birth dates of the couple; the hour of day inside each Date selects the timeListDes label.
     */
    private Date BaziMan;
    private Date BaziWoman;
    /**
     * Data from a previous query, when the screen is reopened with one; InitView also reads it to
     * restore the parent checkboxes.
     */
    private ElectionalData electionalData;
    private TextView tvManBirth;
    private TextView tvWomanBirth;
    private RelativeLayout rlManFather;
    private RelativeLayout rlManMother;
    private RelativeLayout rlWomanFather;
    private RelativeLayout rlWomanMother;
    private CheckBox cbManFather;
    private CheckBox cbManMother;
    private CheckBox cbWomanFather;
    private CheckBox cbWomanMother;
    private TextView tvManFather;
    private TextView tvManMother;
    private TextView tvWomanFather;
    private TextView tvWomanMother;
    /**
     * Parent birth dates are always kept and shown, but they go into a query only when tbParent
     * and the parent's own checkbox are both checked.
     */
    private Date BaziManFather;
    private Date BaziManMother;
    private Date BaziWomanFather;
    private Date BaziWomanMother;
    private ToggleButton tbParent;
    private LinearLayout llParentBazi;
    private ScrollView scroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_query_date_marry);
        // Any of these extras may be absent and return null; a restored ElectionalData can still
        // replace kind and program.
        name = getIntent().getStringExtra("name");
        kind = getIntent().getStringExtra("kind");
        program = getIntent().getStringExtra("program");
        try {
            // The range starts at today's date with the time of day stripped by
            // TimeUtil.toDateYMD.
            StartDate.setTime(TimeUtil.toDateYMD(new Date()).getTime());
            // The long literal at the end matters: 30 * 24 * 3600 is the int 2,592,000, and
            // multiplying it by 1000L gives 2,592,000,000 ms as a long, which is above the int
            // maximum of 2,147,483,647 and would wrap if the multiply stayed in int.
            EndDate.setTime(StartDate.getTime() + 30 * 24 * 3600 * 1000l);
            // Fixed defaults so every Bazi field is non-null before InitView formats it; a parse
            // failure is only printed and leaves that field as it was.
            BaziMan = sdf.parse("1987年10月01日");
            BaziWoman = sdf.parse("1987年10月01日");
            BaziManFather = sdf.parse("1967年10月01日");
            BaziManMother = sdf.parse("1967年10月01日");
            BaziWomanFather = sdf.parse("1967年10月01日");
            BaziWomanMother = sdf.parse("1967年10月01日");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            // A logged-in user's solar birthday replaces one of the two defaults: Gender 1 sets
            // the man's, Gender 0 the woman's, and any other value leaves both untouched.
            if (UserLocal.IsLogin(this)) {
                UserInfo userInfo = UserLocal.ReadUser(this);
                Date date = userInfo.solarBirthday;//gongli
                if (date != null) {
                    if (userInfo.Gender == 1) {
                        BaziMan = date;
                    } else if (userInfo.Gender == 0) {
                        BaziWoman = date;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Applied after the user's birthday, so a restored query wins over the profile.
        electionalData = (ElectionalData) getIntent().getSerializableExtra("electionalData");
        if (electionalData != null)
            setElectionalData(electionalData);
        // Order matters: InitTitle and InitView read program and the date fields, so they must run
        // after everything above has filled them.
        InitTitle();
        handler = new MyHandler();
        InitView();
    }

    /**
     * Copies a previous query into the fields. Range and couple dates are taken as they are, even
     * when null, while kind, program and the four parent dates only replace the defaults when
     * non-null, so absent parents keep their default dates for display.
     */
    private void setElectionalData(ElectionalData electionalData) {
        if (electionalData.kind != null)
            kind = electionalData.kind;
        if (electionalData.program != null)
            program = electionalData.program;
        StartDate = electionalData.startDate;
        EndDate = electionalData.endDate;
        BaziMan = electionalData.baziMan;
        BaziWoman = electionalData.baziWoman;
        if (electionalData.baziManFather != null)
            BaziManFather = electionalData.baziManFather;
        if (electionalData.baziManMother != null)
            BaziManMother = electionalData.baziManMother;
        if (electionalData.baziWomanFather != null)
            BaziWomanFather = electionalData.baziWomanFather;
        if (electionalData.baziWomanMother != null)
            BaziWomanMother = electionalData.baziWomanMother;
    }


    /**
     * Sets up the title bar: the left button closes the screen, the right one opens
     * AcElectionalCollectList; program labels the left side.
     */
    private void InitTitle() {
        TitleBarView2 titleBar = (TitleBarView2) findViewById(R.id.title);
        titleBar.setImgLeftIcon(R.drawable.ic_arrow);
        titleBar.setTxtLeft(MyUtil.TranslateChar(program, this));
        titleBar.setbtnLeftOnclick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });
        titleBar.addRightBtn(R.drawable.nav_ic_collection, MyUtil.TranslateChar("收藏夹", this), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AcQueryDateMarry.this, AcElectionalCollectList.class);
                AcQueryDateMarry.this.startActivity(intent);
            }
        });
    }

    /**
     * Binds the views, registers this activity as the click and picker listener, and shows the
     * current field values; it reads StartDate, EndDate and the six Bazi dates, so they must be
     * set before it runs.
     */
    private void InitView() {
        tbSwitch = (ToggleButton) findViewById(R.id.tbSwitch);
        tbSwitch.setOnClickListener(this);
        tvKind = (TextView) findViewById(R.id.tvKind);
        tvKindExplain = (TextView) findViewById(R.id.tvKindExplain);
        tvProgram = (TextView) findViewById(R.id.tvProgram);
        btnQuery = (Button) findViewById(R.id.btnQuery);
        btnQuery.setOnClickListener(this);
        tvKind.setText(fanyi(program));
        // The explanation text is looked up by program in the R.raw.new_yi_ji resource through
        // NameExplainUtils.
        tvKindExplain.setText(fanyi(NameExplainUtils.getYiJiExplain(program, R.raw.new_yi_ji, this).explain));
        tvProgram.setText(fanyi(String.format(getString(R.string.query_what_date), program)));
        llBaziQuery = (LinearLayout) findViewById(R.id.llBaziQuery);
        rlStartDate = (RelativeLayout) findViewById(R.id.rlStartDate);
        rlStartDate.setOnClickListener(this);
        rlEndDate = (RelativeLayout) findViewById(R.id.rlEndDate);
        rlEndDate.setOnClickListener(this);
        rlBaziMan = (RelativeLayout) findViewById(R.id.rlBaziMan);
        rlBaziWoman = (RelativeLayout) findViewById(R.id.rlBaziWoman);
        rlBaziMan.setOnClickListener(this);
        rlBaziWoman.setOnClickListener(this);
        tvStartDate = (TextView) findViewById(R.id.tvStartDate);
        tvEndDate = (TextView) findViewById(R.id.tvEndDate);
        tvBaziMan = (TextView) findViewById(R.id.tvBaziMan);
        tvBaziWoman = (TextView) findViewById(R.id.tvBaziWoman);
        dateSelector = new DateSelector(this);
        dateSelector.setCalenderListner(this);
        dateSelectorTime = new DateSelectorTime(this);
        dateSelectorTime.setCalenderListner(this);
        tvStartDate.setText(sdf.format(StartDate));
        tvEndDate.setText(sdf.format(EndDate));
        // getHours returns the hour of day, 0 to 23, used as the index into
        // AcQueryDate.timeListDes for the hour label.
        tvBaziMan.setText(sdf.format(BaziMan) + " " + MyUtil.TranslateChar(AcQueryDate.timeListDes[BaziMan.getHours()], this));
        tvBaziWoman.setText(sdf.format(BaziWoman) + " " + MyUtil.TranslateChar(AcQueryDate.timeListDes[BaziWoman.getHours()], this));

        tvManBirth = (TextView) findViewById(R.id.tvManBirth);
        tvWomanBirth = (TextView) findViewById(R.id.tvWomanBirth);

        tvManBirth.setText(R.string.query_birth_date_man);
        // The woman's row is always shown and the tbSwitch toggle hidden, so its branch in onClick
        // is not reached through the screen here.
        rlBaziWoman.setVisibility(View.VISIBLE);
        tbSwitch.setVisibility(View.GONE);

        rlManFather = (RelativeLayout) findViewById(R.id.rlManFather);
        rlManMother = (RelativeLayout) findViewById(R.id.rlManMother);
        rlWomanFather = (RelativeLayout) findViewById(R.id.rlWomanFather);
        rlWomanMother = (RelativeLayout) findViewById(R.id.rlWomanMother);

        rlManFather.setOnClickListener(this);
        rlManMother.setOnClickListener(this);
        rlWomanFather.setOnClickListener(this);
        rlWomanMother.setOnClickListener(this);

        cbManFather = (CheckBox) findViewById(R.id.cbManFather);
        cbManMother = (CheckBox) findViewById(R.id.cbManMother);
        cbWomanFather = (CheckBox) findViewById(R.id.cbWomanFather);
        cbWomanMother = (CheckBox) findViewById(R.id.cbWomanMother);


        tvManFather = (TextView) findViewById(R.id.tvManFather);
        tvManMother = (TextView) findViewById(R.id.tvManMother);
        tvWomanFather = (TextView) findViewById(R.id.tvWomanFather);
        tvWomanMother = (TextView) findViewById(R.id.tvWomanMother);

        tvManFather.setText(sdf.format(BaziManFather) + " " + MyUtil.TranslateChar(AcQueryDate.timeListDes[BaziManFather.getHours()], this));
        tvManMother.setText(sdf.format(BaziManMother) + " " + MyUtil.TranslateChar(AcQueryDate.timeListDes[BaziManMother.getHours()], this));
        tvWomanFather.setText(sdf.format(BaziWomanFather) + " " + MyUtil.TranslateChar(AcQueryDate.timeListDes[BaziWomanFather.getHours()], this));
        tvWomanMother.setText(sdf.format(BaziWomanMother) + " " + MyUtil.TranslateChar(AcQueryDate.timeListDes[BaziWomanMother.getHours()], this));

        tbParent = (ToggleButton) findViewById(R.id.tbParent);
        tbParent.setOnClickListener(this);
        llParentBazi = (LinearLayout) findViewById(R.id.llParentBazi);
        scroll = (ScrollView) findViewById(R.id.scroll);
        // Restores the parent section to match a previous query: if that query held any parent
        // date, each missing parent's checkbox is cleared.
        if (electionalData != null) {
            if (electionalData.baziManFather != null || electionalData.baziManMother != null || electionalData.baziWomanFather != null || electionalData.baziWomanMother != null) {
                if (electionalData.baziManFather == null)
                    cbManFather.setChecked(false);
                if (electionalData.baziManMother == null)
                    cbManMother.setChecked(false);
                if (electionalData.baziWomanFather == null)
                    cbWomanFather.setChecked(false);
                if (electionalData.baziWomanMother == null)
                    cbWomanMother.setChecked(false);
            } else {
                // A query with no parent dates at all turns the parent toggle off. performClick
                // flips the toggle and runs the tbParent case of onClick, which queues a scroll to
                // the bottom; the nested posts queue the scroll to the top behind it so the screen
                // ends up at the top.
                if (tbParent.isChecked()) {
                    tbParent.performClick();
                    tbParent.post(new Runnable() {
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
            }
        }
    }

    /**
     * A new intent reaching this running instance only scrolls back to the top; the fields and
     * labels keep their current values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * Single click handler for rows, toggles, checkboxes and the query button, switched on the
     * view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlStartDate:
                if (dateSelector != null)
                    dateSelector.ShowPop(R.id.rlStartDate, StartDate);
                break;
            case R.id.rlEndDate:
                if (dateSelector != null)
                    dateSelector.ShowPop(R.id.rlEndDate, EndDate);
                break;
            // Builds the query from the current fields; the Date objects are shared by reference,
            // not copied.
            case R.id.btnQuery: {
                Intent intent = new Intent(this, AcLuckDays.class);
                ElectionalData electionalData = new ElectionalData();
                electionalData.kind = kind;
                electionalData.startDate = StartDate;
                electionalData.endDate = EndDate;
                electionalData.program = program;
                electionalData.baziMan = BaziMan;
                electionalData.baziWoman = BaziWoman;
                // Parent dates are added one by one only while the parent toggle is on and that
                // parent's checkbox is checked; otherwise they stay unset in the query.
                if (tbParent.isChecked()) {
                    if (cbManFather.isChecked())
                        electionalData.baziManFather = BaziManFather;
                    if (cbManMother.isChecked())
                        electionalData.baziManMother = BaziManMother;
                    if (cbWomanFather.isChecked())
                        electionalData.baziWomanFather = BaziWomanFather;
                    if (cbWomanMother.isChecked())
                        electionalData.baziWomanMother = BaziWomanMother;
                }
                intent.putExtra("electionalData", electionalData);
                startActivity(intent);
                // Saved after the screen is started, keyed by the name extra, as the string form
                // of the query.
                ShareConfig.setChooseCondition(this, name, electionalData.toString());
            }
            break;
            case R.id.tbSwitch:
                if (tbSwitch.isChecked()) {
                    llBaziQuery.setVisibility(View.VISIBLE);
                }
                else{
                    llBaziQuery.setVisibility(View.GONE);
                }
                break;
            case R.id.rlBaziMan:
                // The current hour is read through Calendar and passed so the time picker opens on
                // the stored date and hour; the answer returns through isOK(int, Date, int).
                if (dateSelectorTime != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(BaziMan);
                    dateSelectorTime.ShowPop(R.id.rlBaziMan, BaziMan, calendar.get(Calendar.HOUR_OF_DAY));
                }
                break;
            case R.id.rlBaziWoman:
                if (dateSelectorTime != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(BaziWoman);
                    dateSelectorTime.ShowPop(R.id.rlBaziWoman, BaziWoman, calendar.get(Calendar.HOUR_OF_DAY));
                }
                break;
            case R.id.rlManFather:
                // A parent's picker opens only while that parent's checkbox is checked.
                if (cbManFather.isChecked())
                    if (dateSelectorTime != null) {
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(BaziManFather);
                        dateSelectorTime.ShowPop(R.id.rlManFather, BaziManFather, calendar1.get(Calendar.HOUR_OF_DAY));
                    }
                break;
            case R.id.rlManMother:
                if (cbManMother.isChecked())
                    if (dateSelectorTime != null) {
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(BaziManMother);
                        dateSelectorTime.ShowPop(R.id.rlManMother, BaziManMother, calendar1.get(Calendar.HOUR_OF_DAY));
                    }
                break;
            case R.id.rlWomanFather:
                if (cbWomanFather.isChecked())
                    if (dateSelectorTime != null) {
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(BaziWomanFather);
                        dateSelectorTime.ShowPop(R.id.rlWomanFather, BaziWomanFather, calendar1.get(Calendar.HOUR_OF_DAY));
                    }
                break;
            case R.id.rlWomanMother:
                if (cbWomanMother.isChecked())
                    if (dateSelectorTime != null) {
                        Calendar calendar1 = Calendar.getInstance();
                        calendar1.setTime(BaziWomanMother);
                        dateSelectorTime.ShowPop(R.id.rlWomanMother, BaziWomanMother, calendar1.get(Calendar.HOUR_OF_DAY));
                    }
                break;
            case R.id.cbManFather:
                // Keeps the parent row enabled exactly when its checkbox is checked.
                if (cbManFather.isChecked())
                    rlManFather.setEnabled(true);
                else
                    rlManFather.setEnabled(false);
                break;
            case R.id.cbManMother:
                if (cbManMother.isChecked())
                    rlManMother.setEnabled(true);
                else
                    rlManMother.setEnabled(false);
                break;
            case R.id.cbWomanFather:
                if (cbWomanFather.isChecked())
                    rlWomanFather.setEnabled(true);
                else
                    rlWomanFather.setEnabled(false);
                break;
            case R.id.cbWomanMother:
                if (cbWomanMother.isChecked())
                    rlWomanMother.setEnabled(true);
                else
                    rlWomanMother.setEnabled(false);
                break;
            case R.id.tbParent:
                // Showing or hiding the parent panel is followed by a posted scroll to the bottom,
                // run after layout so the new height is counted.
                if (tbParent.isChecked()) {
                    llParentBazi.setVisibility(View.VISIBLE);
                } else
                    llParentBazi.setVisibility(View.INVISIBLE);
                scroll.post(new Runnable() {
                    @Override
                    public void run() {
                        scroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                break;
        }
    }

    /**
     * Callback from DateSelectorTime. The chosen day gets the picked hour with Calendar, keeping
     * the minutes and seconds that day already holds, and the result is written into the existing
     * Date with setTime. Example: hour -1 becomes 0 for both the stored date and the label index.
     */
    @Override
    public void isOK(int id, Date day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.set(Calendar.HOUR_OF_DAY, Math.max(hour, 0));
        switch (id) {
            case R.id.rlBaziMan:
                // The clamp keeps the timeListDes index at 0 or above; the calendar hour was
                // clamped the same way when it was set.
                if (hour < 0)
                    hour = 0;
                BaziMan.setTime(calendar.getTimeInMillis());
                tvBaziMan.setText(sdf.format(BaziMan) + " " + MyUtil.TranslateChar(AcQueryDate.timeListDes[hour], this));
                break;
            case R.id.rlBaziWoman:
                if (hour < 0)
                    hour = 0;
                BaziWoman.setTime(calendar.getTimeInMillis());
                tvBaziWoman.setText(sdf.format(BaziWoman) + " " + MyUtil.TranslateChar(AcQueryDate.timeListDes[hour], this));
                break;
            case R.id.rlManFather:
                if (hour < 0)
                    hour = 0;
                BaziManFather.setTime(calendar.getTimeInMillis());
                tvManFather.setText(sdf.format(BaziManFather) + " " + MyUtil.TranslateChar(AcQueryDate.timeListDes[hour], this));
                break;
            case R.id.rlManMother:
                if (hour < 0)
                    hour = 0;
                BaziManMother.setTime(calendar.getTimeInMillis());
                tvManMother.setText(sdf.format(BaziManMother) + " " + MyUtil.TranslateChar(AcQueryDate.timeListDes[hour], this));
                break;
            case R.id.rlWomanFather:
                if (hour < 0)
                    hour = 0;
                BaziWomanFather.setTime(calendar.getTimeInMillis());
                tvWomanFather.setText(sdf.format(BaziWomanFather) + " " + MyUtil.TranslateChar(AcQueryDate.timeListDes[hour], this));
                break;
            case R.id.rlWomanMother:
                if (hour < 0)
                    hour = 0;
                BaziWomanMother.setTime(calendar.getTimeInMillis());
                tvWomanMother.setText(sdf.format(BaziWomanMother) + " " + MyUtil.TranslateChar(AcQueryDate.timeListDes[hour], this));
                break;

        }
    }

    @Override
    public void isOK(int id, Date day) {
        // Callback from DateSelector. A start after the current end, or an end before the current
        // start, is refused with a toast and nothing changes; equal dates are accepted. Example:
        // with the end on the 10th, a start on the 11th is refused and a start on the 10th is
        // kept.
        switch (id) {
            case R.id.rlStartDate:
                if (EndDate.getTime() < day.getTime()) {
                    Toast.makeText(this, getString(R.string.start_date) + fanyi("必须小于") + getString(R.string.end_date), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Written in place so the same Date object stays in use.
                StartDate.setTime(day.getTime());
                tvStartDate.setText(sdf.format(StartDate));
                break;
            case R.id.rlEndDate:
                if (StartDate.getTime() > day.getTime()) {
                    Toast.makeText(this, getString(R.string.end_date) + fanyi("必须大于") + getString(R.string.start_date), Toast.LENGTH_SHORT).show();
                    return;
                }
                EndDate.setTime(day.getTime());
                tvEndDate.setText(sdf.format(EndDate));
                break;
        }
    }

    /**
     * Handles result messages: the progress dialog is dismissed first, then what 1 opens
     * AcLuckDays with the Map in msg.obj under the key data, and what 0 shows a toast naming
     * program. Other values only dismiss the dialog.
     */
    private class MyHandler extends Handler {

        @SuppressWarnings("unchecked")
        @Override
        public void dispatchMessage(Message msg) {
            dialog.dismiss();
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    Intent intent2 = new Intent(AcQueryDateMarry.this, AcLuckDays.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("data", (Serializable) map);
                    intent2.putExtras(bundle2);
                    startActivity(intent2);
                    break;
                case 0:
                    Toast.makeText(AcQueryDateMarry.this, String.format(getString(R.string.can_not_queryed_date), program), Toast.LENGTH_SHORT).show();
                    break;
            }

        }

    }

    /**
     * Returns the text unchanged unless CommonData.isTrandition() is true, in which case
     * Translation.ToTradition converts it to traditional characters.
     */
    private String fanyi(String str) {
        if (CommonData.isTrandition() == false)
            return str;
        String re = Translation.ToTradition(str);
        return re;
    }
}
