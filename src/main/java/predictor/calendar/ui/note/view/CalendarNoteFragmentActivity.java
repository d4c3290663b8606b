/*
 * Runs the home note list: it loads notes through a presenter, adds notes and folders, filters by
 * search text, reorders by dragging, and toggles completion with sideways swipes. loadData asks
 * the presenter, and the results come back through the DataLoadView callbacks, where DataRefresh
 * fills both dataList (the adapter's live list) and the AllDataList snapshot. Search keystrokes
 * reach mHandler, which rebuilds dataList from the snapshot. Every touch passes through a
 * GestureDetector first, so onFling records a swipe direction in flingState before the list's item
 * click reads and resets it. The isSearch, isDrag and isAdd flags tie these paths together.
 */
package predictor.calendar.ui.note.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobeta.android.dslv.DragSortListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.db.utils.CalendarMoveOldDatabaseUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.calendar.ui.note.adapter.NoteListAdapter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenterImpl;
import predictor.calendar.ui.note.mvp.view.DataLoadView;
import predictor.calendar.ui.note.utils.AnimationUtils;
import predictor.calendar.ui.note.utils.DateNoteCalculateUtils;
import predictor.calendar.ui.note.utils.UIUtil;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.myview.CalendarNotePopWindow;
import predictor.util.ConfigId;
import predictor.util.InputMethodUtils;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;

public class CalendarNoteFragmentActivity extends BaseFragmentActivity implements DataLoadView,
        GestureDetector.OnGestureListener {
    /**
     * Built in initView over dataList itself, so changing dataList and then notifying the adapter
     * is how the screen updates.
     */
    private NoteListAdapter adapter;
    /**
     * Holds the full result of the last load; search restores dataList from here before filtering,
     * so results never shrink cumulatively.
     */
    private List<CalendarNoteDataBean> AllDataList = new ArrayList<>();
    /**
     * The list actually displayed; it is the adapter's backing list and must be changed in place,
     * not reassigned.
     */
    public List<CalendarNoteDataBean> dataList = new ArrayList<>();
    /**
     * A scratch copy that getSearchData filters from, taken just before dataList is cleared.
     */
    private List<CalendarNoteDataBean> CopyDataList = new ArrayList<>();
    @BindView(R.id.calendar_img_right_layout)
    RelativeLayout calendar_img_right_layout;
    @BindView(R.id.calendar_note_text_date)
    TextView calendar_note_text_date;
    @BindView(R.id.folder_name)
    TextView folder_name;
    @BindView(R.id.calendar_note_ed_img_close)
    ImageView calendar_note_ed_img_close;
    @BindView(R.id.calendar_note_more_img)
    ImageView calendar_note_more_img;
    @BindView(R.id.calendar_note_text_date_lunar)
    TextView calendar_note_text_date_lunar;
    @BindView(R.id.ed_bg)
    RelativeLayout ed_bg;
    @BindView(R.id.calendar_date_text_layout)
    LinearLayout calendar_date_text_layout;
    @BindView(R.id.calendar_note_ed_img_search)
    ImageView calendar_note_ed_img_search;
    @BindView(R.id.empty_txt)
    TextView empty_txt;
    @BindView(R.id.calendar_note_search_img)
    ImageView calendar_note_search_img;
    @BindView(R.id.note_input_tips_ed)
    EditText note_input_tips_ed;
    @BindView(R.id.include_back_layout)
    LinearLayout include_back_layout;


    /**
     * Created lazily on the first tap on the more icon, then reused for later taps.
     */
    private CalendarNotePopWindow menu;
    /**
     * Set to this activity in onCreate.
     */
    public static CalendarNoteFragmentActivity instance = null;
    @BindView(R.id.dslvList)
    public DragSortListView dslvList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.calendar_empty_layout)
    RelativeLayout calendar_empty_layout;
    @BindView(R.id.include_back_back)
    ImageView include_back_back;
    @BindView(R.id.calendar_note_edit_finish_btn)
    ImageView calendar_note_edit_finish_btn;
    /**
     * Swipe states: onFling sets LEFT or RIGHT, and the item click handler consumes a LEFT or
     * RIGHT state and sets it back to FLING_CLICK.
     */
    private final char FLING_CLICK = 0;
    private final char FLING_LEFT = 1;
    private final char FLING_RIGHT = 2;
    private char flingState = FLING_CLICK;
    /**
     * Fed every touch from dispatchTouchEvent; this activity is its listener, so onFling and
     * onLongPress below receive its results.
     */
    private GestureDetector gd;
    @BindView(R.id.calendar_note_ed_search)
    EditText calendar_note_ed_search;
    @BindView(R.id.calendar_note_search_layout)
    RelativeLayout calendar_note_search_layout;
    /**
     * Set after a successful insert, passed to the adapter on the next DataRefresh, then cleared
     * there.
     */
    public boolean isAdd = false;
    private DataLoadPresenter presenter;
    /**
     * Passed to the popup menu's constructor when the menu is first built.
     */
    private boolean isFirst = true;
    /**
     * Set by onLongPress; while true, onScroll keeps pull-to-refresh disabled. The drop listener
     * clears it only when it actually moves an item.
     */
    private boolean isDrag = false;
    /**
     * True while the search bar is open, so onWindowFocusChanged does not reload and overwrite the
     * filtered results.
     */
    public boolean isSearch = false;
    /**
     * Folder name stamped on new notes; "basicFolder" is also the value DataRefresh compares
     * notification beans against.
     */
    public String EnterFolderName = "basicFolder";

    /**
     * While null, closeSearch shows the date header again when the search bar closes.
     */
    private Parcelable getFrom = null;
    /**
     * Message MSG_WHAT_NOTE_LIST_SEARCH_ID is the code registered for the search box in initView.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // On each search edit, dataList is refilled from AllDataList and copied to
            // CopyDataList, then emptied and refilled with matches only. Filtering always starts
            // from the full set, so deleting characters widens the results again.
            switch (msg.what) {
                case ConfigId.MSG_WHAT_NOTE_LIST_SEARCH_ID: {
                    dataList.clear();
                    dataList.addAll(AllDataList);
                    CopyDataList.clear();
                    CopyDataList.addAll(dataList);
                    dataList.clear();
                    getSearchData(dataList, calendar_note_ed_search.getText().toString().trim());
                    adapter.notifyDataSetChanged();
                }
                break;
                default:
                    break;
            }
        }


    };

    /**
     * Appends to data every CopyDataList entry whose tip or folder name contains the query,
     * keeping list order. String.contains is case-sensitive, so with entries "Call mom" and "call
     * bank", the query "call" keeps only the second. An empty query matches nothing here; it
     * triggers a full reload whose results arrive through DataRefresh.
     */
    private void getSearchData(List<CalendarNoteDataBean> data, String EditextStr) {
        if (EditextStr.equalsIgnoreCase("")) {
            loadData();
        } else {
            for (int i = 0, length = CopyDataList.size(); i < length; i++) {
                if ((CopyDataList.get(i)).getTip().contains(EditextStr)
                        || (CopyDataList.get(i)).getFolderName().contains(EditextStr)) {
                    CalendarNoteDataBean bean = CopyDataList.get(i);
                    data.add(bean);
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound field is used, and the presenter must exist
        // before initRefresh and initView install listeners that call loadData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_note_fragment_view);
        ButterKnife.bind(this);
        instance = this;
        gd = new GestureDetector(this);
        dslvList.setDropListener(onDrop);
        presenter = new DataLoadPresenterImpl(this);
        initRefresh();
        initView();
        // On the first launch only, the flag is stored, four guide notes and one timed sample are
        // seeded with order numbers 0 to 4, and older database data is migrated.
        if (PreferenceUtils.getInstance(this).getIsfirst()) {
            PreferenceUtils.getInstance(this).setIsfirst();
            MyNoteDataHelper.newinstance(this).addNote(AddDefault("顶部输入框可添加事项", "0", 0));
            MyNoteDataHelper.newinstance(this).addNote(AddDefault("点击□或者右划可以完成事项", "0", 1));
            MyNoteDataHelper.newinstance(this).addNote(AddDefault("长按可移动事项", "0", 2));
            MyNoteDataHelper.newinstance(this).addNote(AddDefault("点击事项，可将事项设置为提醒或者倒计时", "0", 3));
            MyNoteDataHelper.newinstance(this).addNote(AddDefaultTiming("2018元旦示例", 4));
            CalendarMoveOldDatabaseUtils.MoveOldData(CalendarNoteFragmentActivity.this);
        }
        // The item's separator view is reached by taking child 0 three levels deep and then child
        // 7; this depends on the list item layout's nesting, and changing that layout breaks these
        // casts or indexes.
        dslvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CalendarNoteDataBean item = (CalendarNoteDataBean) adapterView.getItemAtPosition(i);
                View itemView = view;
                View itemView2 = ((ViewGroup) itemView).getChildAt(0);
                View itemView3 = ((ViewGroup) itemView2).getChildAt(0);
                View itemView4 = ((ViewGroup) itemView3).getChildAt(0);
                View lineView = ((ViewGroup) itemView4).getChildAt(7);
                // The GestureDetector sees the touch-up in dispatchTouchEvent before the list
                // does, so by the time this click arrives, flingState already says whether it was
                // a tap or a swipe.
                switch (flingState) {
                    case FLING_CLICK:
                        switch (i) {
                            default:
                                // A note ("0") is expanded through setViewFresh. A folder ("1")
                                // opens the folder screen, and isSearch is cleared so returning to
                                // this screen reloads the full list.
                                if (item.getIsFolder().equalsIgnoreCase("0")) {
                                    adapter.setViewFresh(i);
                                }
                                if (item.getIsFolder().equalsIgnoreCase("1")) {
                                    isSearch = false;
                                    Intent intent = new Intent(CalendarNoteFragmentActivity.this,
                                            FolderCalendarNoteFragmentActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("folder", item);
                                    startActivity(intent);
                                }
                                break;
                        }
                        break;
                    // A left swipe animates only a finished non-folder note, and a right swipe
                    // only an unfinished one, so each direction toggles the note one way.
                    // flingState is reset in both cases so the next tap is treated as a click.
                    case FLING_LEFT:
                        if (item.getIsFinish().equalsIgnoreCase("1")) {
                            if (item.getIsFolder().equalsIgnoreCase("0")) {
                                adapter.dataAnim(itemView, lineView, i, item);
                            }
                        }
                        flingState = FLING_CLICK;
                        break;
                    case FLING_RIGHT:
                        if (item.getIsFinish().equalsIgnoreCase("0")) {
                            if (item.getIsFolder().equalsIgnoreCase("0")) {
                                adapter.dataAnim(itemView, lineView, i, item);
                            }
                        }
                        flingState = FLING_CLICK;
                        break;
                    default:
                        break;
                }
            }
        });
        // Pull-to-refresh is enabled only when the first row is at the top and no drag is in
        // progress, so it does not take over list scrolling or a drag.
        dslvList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0 && !isDrag) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }

            }
        });
        // Consumes long clicks on the list view itself by returning true, after showing a short
        // toast.
        dslvList.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ToasUtils.show(CalendarNoteFragmentActivity.this, "long");
                return true;
            }
        });
    }

    /**
     * Builds a seed note with the creation time in milliseconds as text and Date.toString as its
     * date; no folder name is set.
     */
    private CalendarNoteDataBean AddDefault(String tip, String isFinish, int orderNum) {
        CalendarNoteDataBean bean = new CalendarNoteDataBean();
        bean.setCreateTime(new Date().getTime() + "");
        bean.setDate(new Date() + "");
        bean.setIsFinish(isFinish);
        bean.setTip(tip);
        bean.setOrderNum(orderNum);
        return bean;
    }

    /**
     * Builds a sample timed note fixed at 2018-01-01 00:00. Its set-up string is the solar text,
     * then "*false&", then the translated lunar text, then the "*1#0#3#0" suffix.
     */
    private CalendarNoteDataBean AddDefaultTiming(String tip, int orderNum) {
        Date saveDate;
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
        SimpleDateFormat sdf3 = new SimpleDateFormat("HH时mm分");
        saveDate = DateNoteCalculateUtils.getDateFromSimpledate("2018年01月01日00时00分");
        String time, time1;
        XDate xd1 = new XDate(saveDate);
        // A lunar day containing "初" (for example "初五") is written without "日", and any other day,
        // such as "十五", gets "日" appended before the time.
        if (xd1.getLunarDay().contains("初")) {
            time1 = xd1.getYear() + "年" + xd1.getLunarMonth() + "月" + xd1.getLunarDay() +
                    sdf3.format(saveDate);
            time = sdf2.format(saveDate) + "*false&" +
                    MyUtil.TranslateChar(time1, this);
        } else {
            time1 = xd1.getYear() + "年" + xd1.getLunarMonth() + "月" + xd1.getLunarDay() + "日" +
                    sdf3.format(saveDate);
            time = sdf2.format(saveDate) + "*false&" +
                    MyUtil.TranslateChar(time1, this);
        }
        CalendarNoteDataBean bean = new CalendarNoteDataBean();
        bean.setCreateTime(new Date().getTime() + "");
        bean.setDate(new Date() + "");
        bean.setIsFinish("0");
        bean.setSetUpTime(time + "*1#0#3#0");
        bean.setTip(tip);
        bean.setOrderNum(orderNum);
        return bean;
    }


    /**
     * Reloads every time the window regains focus, for example after another screen or a dialog
     * closes, unless a search is showing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && !isSearch) {
            loadData();
        }
    }

    /**
     * Requests the home page data for the stored user id; the outcome arrives through DataRefresh,
     * setEmptyLayout or setLoadError.
     */
    public void loadData() {
        presenter.validateDataLoad(this,
                PreferenceUtils.getInstance(this).getUserId(), "homePage", null);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Connects the adapter to dataList, fills the date header, makes search edits post
     * MSG_WHAT_NOTE_LIST_SEARCH_ID to mHandler, and makes the keyboard's Done action add a note.
     */
    private void initView() {
        adapter = new NoteListAdapter(dataList, this);
        dslvList.setAdapter(adapter);
        initDateText(new Date());
        UIUtil.AddEduTextChangeListener(calendar_note_ed_search, mHandler, ConfigId.MSG_WHAT_NOTE_LIST_SEARCH_ID);
        note_input_tips_ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AddNoteMothed();
                    return true;
                } else {
                    return false;
                }

            }
        });
    }

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Shows the solar date as "yyyy年MM月dd日", and below it the Chinese year plus the lunar month
     * and day, passed through MyUtil.TranslateChar.
     */
    private void initDateText(Date d) {
        XDate xd = new XDate(d);
        String chineseYear = XEightUtils.getChineseYear(xd, this);
        calendar_note_text_date.setText(sdf.format(d));
        String time2 = chineseYear + "年" + xd.getLunarMonth() + "月"
                + xd.getLunarDay();
        calendar_note_text_date_lunar.setText(MyUtil.TranslateChar(time2, this));
    }


    /**
     * A move is applied only when the positions differ and neither the dragged row nor the target
     * row is finished; otherwise the adapter is left unchanged. For example, drop(2, 0) with both
     * rows unfinished removes row 2 and inserts it at 0, so the old rows 0 and 1 shift down one
     * place.
     */
    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            if (from != to && !dataList.get(to).getIsFinish().equalsIgnoreCase("1")
                    && !dataList.get(from).getIsFinish().equalsIgnoreCase("1")) {
                CalendarNoteDataBean item = (CalendarNoteDataBean) adapter.getItem(from);
                adapter.remove(from);
                adapter.insert(item, to);
                isDrag = false;
            }
        }
    };

    /**
     * Refresh starts disabled until onScroll enables it at the top of the list. A refresh calls
     * loadData, and the spinner is stopped in DataRefresh or setLoadError.
     */
    private void initRefresh() {
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        swipeRefreshLayout.setDistanceToTriggerSync(200);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(
                R.color.red_normal));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }


    /**
     * Blank input (after trimming) does nothing, not even clearing the box. Otherwise the new note
     * is stored with order 0, and every displayed item is renumbered from 1 and saved, so the new
     * note sorts first. For example, [A=0, B=1] becomes N=0, A=1, B=2. The input box is cleared
     * even if the insert fails.
     */
    private void AddNoteMothed() {
        if (!TextUtils.isEmpty(note_input_tips_ed.getText().toString().trim())) {
            CalendarNoteDataBean bean = new CalendarNoteDataBean();
            bean.setCreateTime(new Date().getTime() + "");
            bean.setFolderName(EnterFolderName);
            bean.setDate(new Date() + "");
            bean.setTip(note_input_tips_ed.getText().toString().trim());
            bean.setOrderNum(0);
            boolean result = MyNoteDataHelper.newinstance(CalendarNoteFragmentActivity.this).addNote(bean);
            if (result) {
                for (int i = 0, length = dataList.size(); i < length; i++) {
                    CalendarNoteDataBean item = dataList.get(i);
                    item.setOrderNum(i + 1);
                    MyNoteDataHelper.newinstance(CalendarNoteFragmentActivity.this).updateNote(item);
                }
                isAdd = true;
                adapter.OpenPosition = -1;
                loadData();
            }
            note_input_tips_ed.setText(null);
        }
    }

    /**
     * Single click entry point for the five views bound to it; the action is chosen by the clicked
     * view's id.
     */
    @OnClick({R.id.calendar_note_search_img, R.id.calendar_note_more_img, R.id.include_back_back,
            R.id.calendar_note_ed_img_close, R.id.calendar_note_edit_finish_btn})
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.calendar_note_search_img:
                isSearch = true;
                ed_bg.setVisibility(View.GONE);
                // The search bar grows horizontally from zero width, pivoting on the parent's
                // right edge, and fades in over 300 ms; focus and the keyboard are requested only
                // after the scale animation ends.
                AnimationSet animation = new AnimationSet(true);
                final int durationMillis = 300;
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f,
                        ScaleAnimation.RELATIVE_TO_PARENT, 1.0f, ScaleAnimation.RELATIVE_TO_PARENT, 1.0f);
                scaleAnimation.setDuration(durationMillis);//设置动画持续时间
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(durationMillis);
                animation.addAnimation(scaleAnimation);
                animation.addAnimation(alphaAnimation);
                calendar_note_search_layout.startAnimation(animation);
                calendar_date_text_layout.setVisibility(View.GONE);
                calendar_img_right_layout.setVisibility(View.GONE);
                calendar_note_search_layout.setVisibility(View.VISIBLE);
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        calendar_note_ed_search.requestFocus();
                        InputMethodUtils.showKeyboard(CalendarNoteFragmentActivity.this);
                    }
                });
                break;
            // The folder name is reset to the home value before the activity finishes.
            case R.id.include_back_back:
                EnterFolderName = "basicFolder";
                finish();
                break;
            case R.id.calendar_note_more_img:
                if (menu == null) {
                    // Clicked view id 0 opens the birthday screen, 1 opens the new-folder dialog,
                    // and 2 opens the recycle screen; the popup is dismissed after any id.
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case 0:
                                    startActivity(new Intent(CalendarNoteFragmentActivity.this,
                                            CalendarNoteBirthdayFragmentActivity.class));
                                    break;
                                case 1:
                                    createFolderAlertDialog(null);
                                    break;
                                case 2:
                                    startActivity(new Intent(CalendarNoteFragmentActivity.this,
                                            CalendarNoteRecycleActivity.class));
                                    break;
                            }
                            menu.dismisFirstDaysPop();
                        }
                    };
                    menu = new CalendarNotePopWindow(this, isFirst, onClickListener);
                }
                menu.showPop(view);
                break;
            case R.id.calendar_note_ed_img_close:
                closeSearch();
                break;
            case R.id.calendar_note_edit_finish_btn:
                AddNoteMothed();
                break;
        }
    }

    /**
     * Reverses the opening animation over 500 ms. isSearch is cleared first, so the next focus
     * change reloads the list. At the end, the query is emptied, the header is restored and the
     * search bar is hidden.
     */
    public void closeSearch() {
        isSearch = false;
        InputMethodUtils.hideKeyboard(this, this);
        ed_bg.setVisibility(View.VISIBLE);
        AnimationSet closeAnimation = new AnimationSet(true);
        final int closeDurationMillis = 500;
        ScaleAnimation closeScaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f,
                ScaleAnimation.RELATIVE_TO_PARENT, 1.0f, ScaleAnimation.RELATIVE_TO_PARENT, 1.0f);
        closeScaleAnimation.setDuration(closeDurationMillis);//设置动画持续时间
        AlphaAnimation closeAlphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        closeAlphaAnimation.setDuration(closeDurationMillis);
        closeAnimation.addAnimation(closeScaleAnimation);
        closeAnimation.addAnimation(closeAlphaAnimation);
        calendar_note_search_layout.startAnimation(closeAnimation);
        closeScaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                calendar_note_ed_search.setText(null);
                if (getFrom == null) {
                    calendar_date_text_layout.setVisibility(View.VISIBLE);
                }
                calendar_img_right_layout.setVisibility(View.VISIBLE);
                calendar_note_search_layout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * A non-null folderBean only changes the title and pre-fills its name; the OK handler builds
     * and inserts a new folder record in both cases.
     */
    private void createFolderAlertDialog(final CalendarNoteDataBean folderBean) {
        AlertDialog.Builder createFolderDialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.calendar_note_create_folder_dialog_item_view, null);
        createFolderDialog.setView(view);
        final AlertDialog dialog = createFolderDialog.show();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialog.getWindow().setAttributes(p); // 设置生效

        // Touching outside the dialog does not dismiss it, so it closes only through its two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button FolderDialogBtnCancel = (Button) view.findViewById(R.id.FolderDialogBtnCancel);
        Button FolderDialogBtnOk = (Button) view.findViewById(R.id.FolderDialogBtnOk);
        TextView tips_folder = (TextView) view.findViewById(R.id.tips_folder);
        final EditText messege_folder = (EditText) view.findViewById(R.id.messege_folder);
        if (folderBean != null) {
            tips_folder.setText(getResources().getString(R.string.folder_name_change));
            messege_folder.setText(folderBean.getFolderName());
        }
        FolderDialogBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name shows a toast and keeps the dialog open for another attempt.
                if (TextUtils.isEmpty(messege_folder.getText().toString().trim())) {
                    ToasUtils.show(CalendarNoteFragmentActivity.this,
                            getResources().getString(R.string.folder_name_null));
                } else {
                    InputMethodUtils.hideKeyboard(CalendarNoteFragmentActivity.this, CalendarNoteFragmentActivity.this);
                    CalendarNoteDataBean folder = new CalendarNoteDataBean();
                    folder.setIsFolder("1");
                    folder.setCreateTime(new Date().getTime() + "");
                    folder.setFolderName(messege_folder.getText().toString().trim());
                    folder.setOrderNum(0);
                    boolean result = MyNoteDataHelper.newinstance(CalendarNoteFragmentActivity.this).addNote(folder);
                    // Uses the same renumbering as AddNoteMothed so the new folder sorts first.
                    // The reload and dismissal run even when the insert fails.
                    if (result) {
                        for (int i = 0, length = dataList.size(); i < length; i++) {
                            CalendarNoteDataBean item = dataList.get(i);
                            item.setOrderNum(i + 1);
                            MyNoteDataHelper.newinstance(CalendarNoteFragmentActivity.this).updateNote(item);
                        }
                        isAdd = true;
                        adapter.OpenPosition = -1;
                    }
                    loadData();
                    dialog.dismiss();
                }
            }
        });
        FolderDialogBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideKeyboard(CalendarNoteFragmentActivity.this, CalendarNoteFragmentActivity.this);
                dialog.dismiss();
            }
        });
    }



    @Override
    public void setLoadSuccess() {

    }

    /**
     * Empties the displayed list and shows the empty-state layout.
     */
    public void setEmptyLayout() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        AnimationUtils.AnimationVisiable(calendar_empty_layout);
    }

    /**
     * Same as setEmptyLayout, plus it stops a running refresh spinner.
     */
    @Override
    public void setLoadError() {
        swipeRefreshLayout.setRefreshing(false);
        dataList.clear();
        adapter.notifyDataSetChanged();
        AnimationUtils.AnimationVisiable(calendar_empty_layout);
    }


    /**
     * Stops the spinner, hides the empty view, and replaces both the displayed list and the
     * snapshot with the new results. The isAdd flag is handed to the adapter and then cleared.
     */
    @Override
    public void DataRefresh(List<CalendarNoteDataBean> list) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        AnimationUtils.NoAnimationGone(calendar_empty_layout);
        dataList.clear();
        dataList.addAll(list);
        AllDataList.clear();
        AllDataList.addAll(list);
        adapter.setNotifyDataSetChanged(isAdd);
        isAdd = false;
        int notiPosi = 0;
        // A pending notification note in the home folder is matched by creation time to the last
        // row with that time, defaulting to 0 if none matches, and that row is expanded; for
        // example, a match at index 3 calls setViewFresh(3). The bean is cleared only in this
        // branch, and a bean from another folder opens that folder's screen instead.
        if (CalendarTab.instence.notificationBean != null) {
            CalendarNoteDataBean notificationBean = CalendarTab.instence.notificationBean;
            if (notificationBean.getFolderName().equalsIgnoreCase("basicFolder")) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getCreateTime().equalsIgnoreCase(notificationBean.getCreateTime())) {
                        notiPosi = i;
                    }
                }
                CalendarTab.instence.notificationBean = null;
                adapter.setViewFresh(notiPosi);
            } else {
                Intent intent = new Intent(CalendarNoteFragmentActivity.this,
                        FolderCalendarNoteFragmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("folder", notificationBean);
                startActivity(intent);
            }
        }

    }

    @Override
    public void showToast(String toast) {

    }

    /**
     * Each event goes to the GestureDetector first, and its result is ignored so normal dispatch
     * to the list always follows.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        gd.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Receives only touches that no child view consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.v("MY_TAG", "onTouchEvent");
        return gd.onTouchEvent(event);
    }

    /**
     * Counts as a swipe when x moves more than 20 px, y less than 20 px, and the horizontal speed
     * exceeds 150 px/s. For example, a move from (300,100) to (200,105) at vX = -800 gives dx =
     * 100 and dy = 5, so the state becomes FLING_LEFT. Returning false leaves the event
     * unconsumed.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
        int x1, x2, y1, y2;
        x1 = (int) e1.getX();
        x2 = (int) e2.getX();
        y1 = (int) e1.getY();
        y2 = (int) e2.getY();
        if (Math.abs(x1 - x2) > 20 && Math.abs(y1 - y2) < 20 && Math.abs(vX) > 150) {
            if (x1 > x2) {
                Log.v("MY_TAG", "Fling Left");
                flingState = FLING_LEFT;
            } else {
                Log.v("MY_TAG", "Fling Right");
                flingState = FLING_RIGHT;
            }
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dX, float dY) {
        return false;
    }

    /**
     * Marks a drag so onScroll keeps pull-to-refresh off while a row is being moved.
     */
    @Override
    public void onLongPress(MotionEvent e) {
        isDrag = true;
    }

}
