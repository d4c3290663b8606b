/*
 * Screen for creating a new timed docket event, or for viewing and then editing one passed in with
 * "from" set to "list", where the event is either a 顺计时 or a 倒计时 kind. The form lives in fields
 * (startDate, notifyDate, hour, minute, unit, kind, ring, mark, isLunar) that the date and time
 * dialogs, the kind and unit popups, the ring dialog and the mark input activity update. On save,
 * getData copies them into a DocRecord, which is then stored through DocketDataBaseUtil and
 * registered as a reminder through AppGetData. The activity binds MyService in onCreate to play
 * ring previews and unbinds it in onDestroy.
 */
package predictor.calendar.docket;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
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

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.ui.AcLogo;
import predictor.calendar.ui.BaseActivity;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;
import predictor.util.MyUtil;
import predictor.util.ShotScreen;

/**
 * 编辑倒数日或计时件
 */
public class AcEditCountDown extends BaseActivity implements View.OnClickListener, DateSelectorMinuteView.CalenderListner {
    /**
     * Request code for AcMarkInput. onActivityResult reads the returned mark only when this code
     * comes back together with RESULT_OK.
     */
    private static final int INPUT_MARK = 100;
    /**
     * KIND_SELECT, RING_SELECT and UNIT_SELECT tell each ItemOnClick instance which branch to run.
     * They are compared with its whitch field and never with view ids.
     */
    private static final int KIND_SELECT = 1; // 种类选择
    private static final int RING_SELECT = 2;
    private static final int UNIT_SELECT = 3;// 单位选择

    private TitleEditBarView title;
    private Button btnMore;
    private RelativeLayout rlTakeUnit, rlNotifyDate, rlStartDate, rlSelectRing, rlMark;
    private LinearLayout llKind, llElse;
    private EditText edTip;
    private TextView tvStartDate, tvUnit, tvNotifyDate, tvRing, dateName;
    private String from;
    /**
     * Gregorian display format for the start date, including hour and minute. The lunar form is
     * built by hand in setTvStartDate.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH:mm");
    private MyDialog dateSelectDialog, ringDialog, timeSelectDialog;
    private DateSelectorMinuteView dateSelectorView;// 日期选择的view
    private TimeSelectorView timeSelectorView;// 时间选择的view
    private PopupWindow kindPop, unitPop; // 事件类型选择
    /**
     * The position in kinds is the kind value: index 0 is 顺计时 and index 1 is 倒计时, as setKind and
     * getData assume. units is loaded from R.array.take_unit in initView.
     */
    private String[] kinds = {"顺计时", "倒计时"}, units;
    /**
     * Ring item views in list order, kept so that a click can highlight the chosen row and clear
     * the others.
     */
    private List<View> listRing;

    private ImageView imgIcon;
    /**
     * notifyDate is startDate's day with hour and minute put in. It is rebuilt whenever the start
     * date or the reminder time changes.
     */
    private Date startDate, notifyDate;//开始日期，提醒日期
    /**
     * Defaults for a new record are a 10:00 reminder, unit index 3 and kind 1. unit indexes units,
     * and any index above 3 hides the reminder row and turns notification off in getData.
     */
    private int hour = 10, minute = 0, unit = 3, kind = 1;// hour、minute时分用于提醒日期Date的生成,unit生命周期的单位，kine种类
    /**
     * ring is the committed choice that is saved with the record. newRing is the one being
     * previewed in the ring dialog, and its id is copied into ring only when OK is pressed.
     */
    private Ring ring, newRing;
    private DocRecord docRecord;
    private String mark = "";
    /**
     * Selects the lunar text in setTvStartDate, and is passed to the date selector as mode 1 when
     * true and 2 otherwise.
     */
    private boolean isLunar;
    private int[] icons = {R.drawable.ic_libevent, R.drawable.ic_sandyclock};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initTitle must run before initView, because the list branch and setKind call
        // title.setAcName. findView must also run first, because initView uses the views it looks
        // up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_edit_count_down);
        from = getIntent().getStringExtra("from");
        initTitle();
        findView();
        initView();

        // myService stays null until onServiceConnected runs, and the ring dialog calls it on
        // every item, OK or Cancel click.
        Intent intent = new Intent(AcEditCountDown.this, MyService.class);
        intent.putExtra("musicId", "short_wandoutiaowu");
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private void findView() {
        edTip = (EditText) findViewById(R.id.edTip);
        llKind = (LinearLayout) findViewById(R.id.llKind);
        rlNotifyDate = (RelativeLayout) findViewById(R.id.rlNotifyDate);
        rlStartDate = (RelativeLayout) findViewById(R.id.rlStartDate);
        rlTakeUnit = (RelativeLayout) findViewById(R.id.rlTakeUnit);
        tvStartDate = (TextView) findViewById(R.id.tvStartDate);
        tvUnit = (TextView) findViewById(R.id.tvUnit);
        tvNotifyDate = (TextView) findViewById(R.id.tvNotifyDate);
        btnMore = (Button) findViewById(R.id.btnMore);
        llElse = (LinearLayout) findViewById(R.id.llElse);
        rlSelectRing = (RelativeLayout) findViewById(R.id.rlSelectRing);
        rlMark = (RelativeLayout) findViewById(R.id.rlMark);
        dateName = (TextView) findViewById(R.id.dateName);
        tvRing = (TextView) findViewById(R.id.tvRing);
        imgIcon = (ImageView) findViewById(R.id.imgIcon);
    }

    private void initView() {
        newRing = new Ring(0, this);
        units = getResources().getStringArray(R.array.take_unit);
        llKind.setOnClickListener(this);
        rlNotifyDate.setOnClickListener(this);
        rlStartDate.setOnClickListener(this);
        rlTakeUnit.setOnClickListener(this);
        btnMore.setOnClickListener(this);
        rlSelectRing.setOnClickListener(this);
        rlMark.setOnClickListener(this);
        initDateSelect();
        initRingDialog();
        // Viewing mode loads every field from the passed record and disables the editable rows
        // until the title bar's edit action enables them.
        if ("list".equals(from)) {// 查看已有记录的UI和逻辑
            docRecord = (DocRecord) getIntent().getSerializableExtra("docRecord");
            edTip.setEnabled(false);
            rlStartDate.setEnabled(false);
            rlTakeUnit.setEnabled(false);
            rlNotifyDate.setEnabled(false);
            llKind.setEnabled(false);
            title.setAcName(docRecord.eventKind.kindName);
            edTip.setText(docRecord.tip);
            startDate = docRecord.startDate;
            notifyDate = docRecord.notifyDate;
            Calendar cal = Calendar.getInstance();
            cal.setTime(notifyDate);
            hour = cal.get(Calendar.HOUR_OF_DAY);
            minute = cal.get(Calendar.MINUTE);
            // The stored unit id is one above the index into units, so an id of 4 maps to index 3.
            unit = docRecord.unit.id - 1;
            // The same threshold as the unit popup: indices above 3 have no reminder time, so the
            // row is hidden.
            if (unit > 3) {
                rlNotifyDate.setVisibility(View.GONE);
            }
            ring = docRecord.ring;
            mark = docRecord.mark;
            isLunar = docRecord.isLunar;
            // Any stored kind name other than kinds[0] is treated as kind 1.
            kind = docRecord.eventKind.kindName.equals(kinds[0]) ? 0 : 1;
            setKind();
        } else {// 增加页面的数据逻辑
            // A new record takes its start from the "date" extra, and its reminder falls on that
            // same day at the default 10:00.
            startDate = (Date) getIntent().getSerializableExtra("date");
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, minute);
            notifyDate = cal.getTime();
            edTip.setEnabled(true);// 这些按钮在增加页面初始允许点击
            rlStartDate.setEnabled(true);
            rlTakeUnit.setEnabled(true);
            rlNotifyDate.setEnabled(true);
            llKind.setEnabled(true);
            tvStartDate.setText(sdf.format(startDate));
            ring = new Ring(0, this);
        }
        // Zero-pads both parts; for example, hour 9 and minute 5 display as "09:05".
        tvNotifyDate.setText(new StringBuilder(hour < 10 ? "0" + hour : "" + hour).append(":").append(minute < 10 ? "0" + minute : "" + minute).toString());
        tvUnit.setText(units[unit]);
        setTvStartDate(startDate);
        tvRing.setText(ring.name);
    }

    /**
     * Any kind other than 0 or 1 leaves the title, icon, label and hint unchanged.
     */
    private void setKind() {//kind日期开始的种类，0顺计时，或1倒计时
        if (kind == 0) {
            title.setAcName(getString(R.string.doc_ket_count_down_s));
            imgIcon.setImageResource(icons[0]);
            dateName.setText(getString(R.string.date_name_start));
            edTip.setHint(getString(R.string.event_hint_s));
        } else if (kind == 1) {
            title.setAcName(getString(R.string.doc_ket_count_down_d));
            imgIcon.setImageResource(icons[1]);
            dateName.setText(getString(R.string.date_name_targer));
            edTip.setHint(getString(R.string.event_hint_d));
        }
    }

    /**
     * In lunar mode the text is assembled from XDate's year, lunar month and lunar day, followed
     * by the zero-padded 24-hour time, and then passed through MyUtil.TranslateChar with this
     * context.
     */
    private void setTvStartDate(Date d) {
        if (isLunar) {// 显示农历
            XDate xd = new XDate(d);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            tvStartDate.setText(MyUtil.TranslateChar(new StringBuilder().append(xd.getYear()).append("年").append(xd.getLunarMonth()).append("月").append(xd.getLunarDay()).append(" ").append(calendar.get(Calendar.HOUR_OF_DAY) < 10 ? "0" + calendar.get(Calendar.HOUR_OF_DAY) : calendar.get(Calendar.HOUR_OF_DAY)).append(":")
                    .append(calendar.get(Calendar.MINUTE) < 10 ? "0" + calendar.get(Calendar.MINUTE) : calendar.get(Calendar.MINUTE)).toString(), this));
        } else {
            tvStartDate.setText(sdf.format(d));
        }
    }

    /**
     * Fills binder and myService once the bind from onCreate succeeds; the ring dialog uses them
     * to start and stop previews.
     */
    private ServiceConnection connection = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ACTIVITY", "---------〉失去绑定");
        }

        // 绑定成功后
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (MyService.MyBinder) service;
            myService = binder.getService();
            Log.i("ACTIVITY", "---------〉绑定成功");
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.llKind:
            showKindPop(findViewById(R.id.rlTip));
            break;
        case R.id.rlNotifyDate:
            // The time picker content is rebuilt on each open so that it starts from the current
            // hour and minute.
            timeSelectDialog.setContentView(timeSelectorView.notifyView(hour, minute));// 设置时间选择界面
            timeSelectDialog.show();
            break;
        case R.id.btnMore:
            btnMore.setVisibility(View.GONE);
            llElse.setVisibility(View.VISIBLE);
            break;
        case R.id.rlSelectRing:
            // Syncs the preview ring with the committed one before showing the dialog, so that OK
            // without picking a row keeps the same ring.
            newRing.setId(ring.id);
            ringDialog.show();
            break;
        case R.id.rlMark:
            // Passes the current mark and record to the mark editor; the edited mark comes back
            // through onActivityResult under INPUT_MARK.
            Intent intent = new Intent(this, AcMarkInput.class);
            intent.putExtra("from", from);
            intent.putExtra("docRecord", docRecord);
            intent.putExtra("mark", mark);
            startActivityForResult(intent, INPUT_MARK);
            break;
        case R.id.rlStartDate:
            // The row id passed here is echoed back to isOK, which only updates the lunar flag and
            // label for rlStartDate.
            dateSelectDialog.setContentView(dateSelectorView.initDateWindow(startDate, R.id.rlStartDate, isLunar ? 1 : 2));
            dateSelectDialog.show();
            break;
        case R.id.rlTakeUnit:
            showUnitPop(findViewById(R.id.rlTakeUnit));
            break;
        default:
            break;
        }
    }

    /**
     * The activity itself is the date listener (isOK and isCancel below), while the time listener
     * is supplied inline.
     */
    private void initDateSelect() {// 初始化日期选择的dialog
        dateSelectDialog = new MyDialog(this);
        dateSelectorView = new DateSelectorMinuteView(this);
        dateSelectorView.setCalenderListner(this);
        timeSelectDialog = new MyDialog(this);
        timeSelectorView = new TimeSelectorView(this);
        timeSelectorView.setTimeListner(new TimeSelectorView.TimeListner() {

            @Override
            public void isOK(int hour, int minute) {// 这里做数据的改变
                AcEditCountDown.this.hour = hour;
                AcEditCountDown.this.minute = minute;
                tvNotifyDate.setText(new StringBuilder(hour < 10 ? "0" + hour : hour + "").append(":").append(minute < 10 ? "0" + minute : minute + "").toString());
                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);
                cal.set(Calendar.HOUR_OF_DAY, hour);
                cal.set(Calendar.MINUTE, minute);
                cal.set(Calendar.SECOND, 0);
                notifyDate = cal.getTime();// 单位提醒的时间
                timeSelectDialog.dismiss();
            }

            @Override
            public void isCancel() {
                timeSelectDialog.dismiss();
            }
        });
    }

    @Override
    public void isOK(int ViewId, Date d, boolean isLunar) {
        startDate = d;
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        notifyDate = cal.getTime();
        switch (ViewId) {// 按照不同的case传值
        case R.id.rlStartDate:
            this.isLunar = isLunar;
            setTvStartDate(d);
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
     * Built once, on first show. Each item's view id is its index in kinds, which ItemOnClick
     * reads back as the new kind, and icons[i] pairs with kinds[i].
     */
    private void InitKindPop() {
        if (kindPop == null) {
            ItemOnClick click = new ItemOnClick(KIND_SELECT);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 56));
            LinearLayout parent = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_pop, null);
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
            kindPop = new PopupWindow(parent, DisplayUtil.dip2px(this, 140), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            kindPop.setBackgroundDrawable(new ColorDrawable());
            kindPop.setOutsideTouchable(true);
            kindPop.setAnimationStyle(R.style.popwin_anim_style);
        }
    }

    /**
     * Built once, on first show. Each item's id is its index in units, which ItemOnClick stores as
     * unit. The list sits in a scroll view at a fixed 300dp height.
     */
    private void InitUnitPop() {
        if (unitPop == null) {
            ItemOnClick click = new ItemOnClick(UNIT_SELECT);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(this, 56));
            ScrollView parent = (ScrollView) getLayoutInflater().inflate(R.layout.dialog_scroll_pop, null);
            LinearLayout llItems = (LinearLayout) parent.findViewById(R.id.llItem);
            for (int i = 0; i < units.length; i++) {
                TextView tvItem = (TextView) getLayoutInflater().inflate(R.layout.dialog_pop_item, null);
                tvItem.setId(i);
                tvItem.setText(units[i]);
                tvItem.setOnClickListener(click);
                llItems.addView(tvItem, params);
            }
            unitPop = new PopupWindow(parent, DisplayUtil.dip2px(this, 140), DisplayUtil.dip2px(this, 300), true);
            unitPop.setBackgroundDrawable(new ColorDrawable());
            unitPop.setOutsideTouchable(true);
            unitPop.setAnimationStyle(R.style.popwin_anim_style);
        }
    }

    /**
     * Built eagerly in initView. Row ids are 0 to rings.length-1, and only the text before the
     * first '#' of each ring entry is shown. OK and Cancel share the same listener and are told
     * apart by their resource ids.
     */
    private void initRingDialog() {
        ringDialog = new MyDialog(this);
        ItemOnClick click = new ItemOnClick(RING_SELECT);
        RelativeLayout v = (RelativeLayout) getLayoutInflater().inflate(R.layout.ring_select_dialog, null);
        LinearLayout parent = (LinearLayout) v.findViewById(R.id.llItems);
        Button btnOk = (Button) v.findViewById(R.id.btnOk);
        Button btnCancel = (Button) v.findViewById(R.id.btnCancel);
        btnOk.setOnClickListener(click);
        btnCancel.setOnClickListener(click);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ShotScreen.getScreenWidth(this) - DisplayUtil.dip2px(this, 30) * 2, DisplayUtil.dip2px(this, 56));
        String[] rings = getResources().getStringArray(R.array.ring_names);
        listRing = new ArrayList<View>();
        for (int i = 0; i < rings.length; i++) {
            RelativeLayout llItem = (RelativeLayout) getLayoutInflater().inflate(R.layout.select_ring_style, null);
            TextView tvName = (TextView) llItem.findViewById(R.id.tvName);
            llItem.setId(i);
            llItem.setOnClickListener(click);
            tvName.setText(rings[i].split("#")[0]);
            parent.addView(llItem, params);
            listRing.add(llItem);
        }
        ViewGroup.LayoutParams par = new ViewGroup.LayoutParams(ShotScreen.getScreenWidth(this) - DisplayUtil.dip2px(this, 30) * 2, DisplayUtil.dip2px(this, 218));
        ringDialog.setContentView(v, par);
    }

    /**
     * One listener class serves all three choosers; whitch, fixed at construction, decides which
     * branch handles the clicked view.
     */
    class ItemOnClick implements View.OnClickListener {
        private int whitch;

        public ItemOnClick(int whitch) {
            this.whitch = whitch;
        }

        @Override
        public void onClick(View v) {
            if (whitch == KIND_SELECT) {
                dismisKindPop();
                // The clicked view's id is its index in kinds, so it becomes the kind value
                // directly.
                kind = v.getId();
                setKind();
            } else if (whitch == UNIT_SELECT) {
                dismisUnitPop();
                tvUnit.setText(units[v.getId()]);
                unit = v.getId();
                // Mirrors getData, where isShoudNoti is true only for indices up to 3.
                if (v.getId() > 3) {
                    // 大于3的时候不需要提醒时间
                    rlNotifyDate.setVisibility(View.GONE);
                } else {
                    rlNotifyDate.setVisibility(View.VISIBLE);
                }
            } else if (whitch == RING_SELECT) {
                // Runs for every click in the ring dialog, including OK and Cancel, whose resource
                // ids are compared with the row ids.
                for (View vl : listRing) {
                    ImageView imgShow = (ImageView) vl.findViewById(R.id.imgShow);
                    if (vl.getId() == v.getId()) {
                        vl.setBackgroundColor(getResources().getColor(R.color.grey_line));
                        imgShow.setVisibility(View.VISIBLE);
                        imgShow.setImageResource(R.drawable.icon_music_sound);
                    } else {
                        vl.setBackgroundColor(getResources().getColor(R.color.white));
                        imgShow.setVisibility(View.GONE);
                    }
                }
                // Both buttons stop the preview. Cancel restores the label to the committed ring,
                // and OK commits the previewed id into ring first.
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
                    // A row click updates only the preview ring, plays its file through myService
                    // and shows its name; ring is unchanged until OK.
                    newRing.setId(v.getId());
                    myService.startMusic(newRing.file);
                    tvRing.setText(newRing.name);
                    break;
                }
            }

        }

    }

    /**
     * Creates the popup on first use. It is placed at the top-right, 8dp from the right edge and
     * 64dp below the anchor's y in the window, and a second tap while it is showing does nothing.
     */
    private void showKindPop(View where) {
        int[] location = new int[2];
        where.getLocationInWindow(location);

        if (kindPop != null) {
            if (!kindPop.isShowing()) {
                kindPop.showAtLocation(where, Gravity.RIGHT | Gravity.TOP, DisplayUtil.dip2px(this, 8), location[1] + DisplayUtil.dip2px(this, 64));
            }
        } else {
            InitKindPop();
            kindPop.showAtLocation(where, Gravity.RIGHT | Gravity.TOP, DisplayUtil.dip2px(this, 8), location[1] + DisplayUtil.dip2px(this, 64));
        }

    }

    private void dismisKindPop() {
        if (kindPop != null && (kindPop.isShowing())) {
            kindPop.dismiss();
        }
    }

    /**
     * Same placement logic as showKindPop, but only 8dp below the anchor's y.
     */
    private void showUnitPop(View where) {
        int[] location = new int[2];
        where.getLocationInWindow(location);

        if (unitPop != null) {
            if (!unitPop.isShowing()) {
                unitPop.showAtLocation(where, Gravity.RIGHT | Gravity.TOP, DisplayUtil.dip2px(this, 8), location[1] + DisplayUtil.dip2px(this, 8));
            }
        } else {
            InitUnitPop();
            unitPop.showAtLocation(where, Gravity.RIGHT | Gravity.TOP, DisplayUtil.dip2px(this, 8), location[1] + DisplayUtil.dip2px(this, 8));
        }

    }

    private void dismisUnitPop() {
        if (unitPop != null && (unitPop.isShowing())) {
            unitPop.dismiss();
        }
    }

    /**
     * State 1 is used for viewing an existing record, 0 for a new one, and onDocEdit switches to
     * 2. The countdown title set here is overridden by initView in viewing mode.
     */
    private void initTitle() {// 标题的初始化，按钮的点击事件
        title = (TitleEditBarView) findViewById(R.id.title);
        title.setAcName(getString(R.string.doc_ket_count_down_d));
        if ("list".equals(from)) {
            title.setState(1);
        } else {
            title.setState(0);
        }
        title.setOnDocEditDoListner(new TitleEditBarView.OnDocEditDo() {

            @Override
            public void onFinish() {
                AcEditCountDown.this.finish();
            }

            @Override
            public void onDocEditSave() {
                // Editing an existing record and creating a new one share the same save path.
                saveDocRecord();
            }

            @Override
            public void onDocDelete() {
                // Deletes the record and its reminder, then returns the kind id under "whitch"
                // with RESULT_OK before closing.
                DocketDataBaseUtil.delDocRecorde(AcEditCountDown.this, docRecord.id);
                AppGetData.delDateFromMapPoint(AcEditCountDown.this, docRecord);// 删除提醒
                Intent intent = new Intent();
                intent.putExtra("whitch", docRecord.eventKind.id);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCreateSave() {

                saveDocRecord();
            }

            @Override
            public void onDocEdit() {
                // Entering edit mode re-enables the rows that viewing mode disabled;
                // onDocEditCancel disables them again and returns to state 1.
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

    @Override
    public void finish() {
        // Every close of this screen, including those from save and delete, first calls
        // AcLogo.initDocket.
        AcLogo.initDocket(this);
        super.finish();
    }

    private void saveDocRecord() {// 数据的存储和提醒的事件在这里实现
        // getData fills docRecord before validation, creating it if needed. When the tip is empty,
        // the toast is shown and the screen stays open with the filled record kept.
        getData();
        if (!"".equals(docRecord.tip) && !(docRecord.tip == null)) {
            docRecord.isLunar = isLunar;
            // The reminder is registered before the database write, and the kind id is returned
            // under "whitch" so the caller can refresh.
            AppGetData.putDateToMapPoint(this, docRecord);// 添加提醒
            DocketDataBaseUtil.SaveOrUpdateRecord(this, docRecord);

            Intent intent = new Intent();
            intent.putExtra("whitch", docRecord.eventKind.id);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {// 标题为空的时候
            Toast.makeText(this, "标题不能为空", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or otherwise non-OK return keeps the previous mark.
        if (requestCode == INPUT_MARK && resultCode == Activity.RESULT_OK) {
            mark = data.getStringExtra("mark");
        }
    }

    /**
     * 数据生成
     */
    private DocRecord getData() {

        // A new record gets an id from the current time in milliseconds. In viewing mode the
        // record passed in is reused, so saving keeps its id.
        if (docRecord == null) {
            docRecord = new DocRecord(System.currentTimeMillis());
        }
        docRecord.tip = edTip.getEditableText().toString();
        docRecord.startDate = startDate;
        // Unit and kind are stored as new DateUnit and EventKind objects built from their display
        // names.
        docRecord.unit = new DateUnit(units[unit]);
        docRecord.notifyDate = notifyDate;
        docRecord.eventKind = new EventKind(kinds[kind]);
        docRecord.ring = ring;
        docRecord.mark = mark;
        // Notification is on for unit indices 0 to 3, and mode keeps the raw unit index.
        docRecord.isShoudNoti = unit <= 3;// 单位大于3时不提醒
        docRecord.mode = unit;
        return docRecord;
    }

    /**
     * Set in onServiceConnected; null before the bind completes.
     */
    private MyService.MyBinder binder;

    public MyService myService;

    @Override
    protected void onDestroy() {
        // Releases the service bound in onCreate.
        super.onDestroy();
        this.unbindService(connection);
    }
}
