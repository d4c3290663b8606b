/*
 * Shows the signed-in user's root-folder notes in a drag-sortable list, with pull-to-refresh
 * server sync, search filtering, swipe gestures on items, an add menu and folder creation. Loading
 * goes through the presenter: loadData asks it for the root folder, and it answers through
 * DataRefresh, setLoadError or setEmptyLayout. DataRefresh fills dataList, which the adapter
 * shows, and AllDataList, which search filters. Pull-to-refresh calls load, whose OkHttp callbacks
 * run off the main thread, so they post messages to mHandler; mHandler merges server and local
 * rows, reloads the list and uploads local changes. Every touch passes through a GestureDetector
 * first, so onFling and onLongPress set flingState and isDrag before the list's own click and
 * scroll listeners read them.
 */
package predictor.calendar.ui.note.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mobeta.android.dslv.DragSortListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.db.utils.CalendarMoveOldDatabaseUtils;
import predictor.calendar.https.JsonUtils;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.service.ServiceUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.calendar.ui.note.adapter.NoteListAdapter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenterImpl;
import predictor.calendar.ui.note.mvp.view.DataLoadView;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.DialogUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.calendar.ui.note.utils.UIUtil;
import predictor.myview.CalendarNotePopWindow;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.ConfigId;
import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToasUtils;

/**
 * Acts as the view the presenter reports to and as the listener of the GestureDetector gd, so both
 * loading callbacks and gesture callbacks land on this object.
 */
public class CalendarNoteActivity extends BaseFragmentActivity implements DataLoadView, GestureDetector.OnGestureListener {
    /**
     * Set in onCreate and cleared in onDestroy only if it still refers to this activity, so
     * destroying an older instance does not clear a newer one.
     */
    public static CalendarNoteActivity instance;
    TextView folder_name, empty_txt;
    ImageView calendar_note_edit_finish_btn, calendar_note_more_img, calendar_note_search_img, calendar_note_ed_img_close, calendar_note_ed_img_search;
    RelativeLayout calendar_empty_layout, add_show_layout, calendar_note_search_layout, calendar_img_right_layout, ed_bg;
    FrameLayout calendar_note_add_float_btn;
    TextView calendar_note_text_date, calendar_note_text_date_lunar;
    EditText note_input_tips_ed, calendar_note_ed_search;
    ImageView include_back_back;
    public DragSortListView dslvList;
    private NoteListAdapter adapter;
    TextView note_text, remind_text, time_text;
    private Animation mRotateInAnimation, mRotateOutAniamtion;
    ImageView control_hint;
    View white_cover;
    RelativeLayout note_layout, remind_layout, time_layout;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout title_layout, calendar_date_text_layout;
    LinearLayout include_back_layout;
    private DataLoadPresenter presenter;

    private GestureDetector gd;

    private List<CalendarNoteDataBean> AllDataList = new ArrayList<>();// 用于数据库中取出全部数据存放处（筛选）
    /**
     * The adapter is built over this same list object in initView, so it is changed in place with
     * clear and addAll and never reassigned; reassigning it would leave the adapter showing the
     * old list.
     */
    public List<CalendarNoteDataBean> dataList = new ArrayList<>();// 数据库中取出的数据存放处
    private List<CalendarNoteDataBean> CopyDataList = new ArrayList<>();// 备份
    private CalendarNotePopWindow menu;// 菜单
    /**
     * Three char constants used as a small state set for flingState.
     */
    private final char FLING_CLICK = 0,// 点击
            FLING_LEFT = 1,// 左滑
            FLING_RIGHT = 2;// 右滑
    /**
     * Written by onFling during a gesture and read by the item click listener, which then resets
     * it to FLING_CLICK so the next plain tap is not treated as a swipe.
     */
    private char flingState = FLING_CLICK;// 存放滑动状态
    /**
     * Set just before a note or folder is added and passed to adapter.setNotifyDataSetChanged in
     * DataRefresh, which then resets it, so only the first refresh after an add uses that flag.
     */
    public boolean isAdd = false;// 流畅更新item变量
    /**
     * Passed to the popup menu constructor, and only read when the menu is built.
     */
    private boolean isFirst = true;
    /**
     * Tracks whether the floating add menu is open; the add button checks it to decide between
     * opening the menu and AddViewReset.
     */
    private boolean isAddBtn = false;// 标记添加按钮显示状态


    /**
     * Set by onLongPress and cleared by a drop or a single tap; while it is true, the list scroll
     * listener keeps pull-to-refresh disabled so a drag does not start a refresh.
     */
    private boolean isDrag = false;// dslv是否进入长按拖动状态
    public boolean isSearch = false;//dslv是否正在搜索状态


    /**
     * The no-argument Handler binds to the looper of the thread that creates it, and the activity
     * is built on the main thread, so this code runs there and may touch views even when network
     * callbacks send the messages.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // message.obj carries the response body from load. The server rows are merged into
                // the local database first, so the following loadData shows merged data; local
                // data is then sent to the server and a success toast is shown.
                case ConfigId.MSG_WHAT_DATA_COMPARE_FINISH_ID:
                    MyNoteDataHelper helper = MyNoteDataHelper.newinstance(CalendarNoteActivity.this);
                    List<CalendarNoteDataBean> localList =
                            helper.QueryAllNoteData(PreferenceUtils.getInstance(CalendarNoteActivity.this).getUserId());
                    // Concatenating with an empty string turns the object into its string form
                    // before it is parsed.
                    List<CalendarNoteDataBean> serverList = JsonUtils.PutJsonToList(CalendarNoteActivity.this, message.obj + "");
                    DataWithServerUtils.ServerDataCompareToLocalData(CalendarNoteActivity.this, serverList, localList);
                    swipeRefreshLayout.setRefreshing(false);
                    loadData();
                    DataWithServerUtils.SendDataToServer(CalendarNoteActivity.this, false, false);
                    ToasUtils.show(CalendarNoteActivity.this, getResources().getString(R.string.send_server_success));
                    break;
                // MSG_WHAT_NOTE_LIST_SEARCH_ID is the code given to the search box listener in initView. CopyDataList is
                // rebuilt from AllDataList each time, so every keystroke filters the full data set
                // rather than the previous result.
                case ConfigId.MSG_WHAT_NOTE_LIST_SEARCH_ID:
                    dataList.clear();
                    dataList.addAll(AllDataList);
                    CopyDataList.clear();
                    CopyDataList.addAll(dataList);
                    // dataList is emptied so getSearchData can fill it with matches; for an empty
                    // query it calls loadData instead, and the list stays empty until the
                    // presenter answers through DataRefresh.
                    dataList.clear();
                    getSearchData(dataList, calendar_note_ed_search.getText().toString().trim());
                    adapter.notifyDataSetChanged();
                    break;
                // Sent by load when the request fails or returns a non-success status; it only
                // shows the failure toast and stops the spinner, so the list keeps its current
                // rows.
                case ConfigId.MSG_WHAT_DATA_INSERT_ERROR_ID:
                    ToasUtils.show(CalendarNoteActivity.this, getResources().getString(R.string.send_server_failed));

                    swipeRefreshLayout.setRefreshing(false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Adds to dataList2 each CopyDataList entry whose tip or folder name contains the query as a
     * case-sensitive substring; for example, "ab" matches the tip "tab" but not "AB". An empty
     * query (the handler has already trimmed it) adds nothing and reloads the full list through
     * the presenter.
     */
    private void getSearchData(List<CalendarNoteDataBean> dataList2, String message) {
        if (message.equalsIgnoreCase("")) {
            loadData();
        } else {
            int length = CopyDataList.size();
            for (int i = 0; i < length; i++) {
                if (CopyDataList.get(i).getTip().contains(message) ||
                        CopyDataList.get(i).getFolderName().contains(message)) {
                    dataList2.add(CopyDataList.get(i));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_note_fragment_view);
        // Finds the views, gives most buttons an onclick listener, and pads the title bar; the
        // presenter, refresh control, adapter and list listeners are then set up in that order.
        include_back_layout = (LinearLayout) findViewById(R.id.include_back_layout);

        include_back_back = (ImageView) findViewById(R.id.include_back_back);
        folder_name = (TextView) findViewById(R.id.folder_name);
        empty_txt = (TextView) findViewById(R.id.empty_txt);
        note_input_tips_ed = (EditText) findViewById(R.id.note_input_tips_ed);
        ed_bg = (RelativeLayout) findViewById(R.id.ed_bg);
        dslvList = (DragSortListView) findViewById(R.id.dslvList);// 日历记事列表

        calendar_note_edit_finish_btn = (ImageView) findViewById(R.id.calendar_note_edit_finish_btn);// 添加完成按钮
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);// 下拉刷新控件
        calendar_empty_layout = (RelativeLayout) findViewById(R.id.calendar_empty_layout);// 列表为空时候的提示文字布局
        calendar_note_more_img = (ImageView) findViewById(R.id.calendar_note_more_img);// 菜单按钮
        calendar_note_search_img = (ImageView) findViewById(R.id.calendar_note_search_img);// 搜索按钮
        calendar_note_ed_img_close = (ImageView) findViewById(R.id.calendar_note_ed_img_close);//关闭按钮
        calendar_note_ed_img_search = (ImageView) findViewById(R.id.calendar_note_ed_img_search);//搜索按钮（未启用）
        calendar_note_ed_search = (EditText) findViewById(R.id.calendar_note_ed_search);//搜索框
        calendar_note_search_layout = (RelativeLayout) findViewById(R.id.calendar_note_search_layout);//搜索框整体布局
        calendar_date_text_layout = (LinearLayout) findViewById(R.id.calendar_date_text_layout);//时间文字布局
        calendar_img_right_layout = (RelativeLayout) findViewById(R.id.calendar_img_right_layout);//右侧按钮整体布局
        calendar_note_text_date = (TextView) findViewById(R.id.calendar_note_text_date);// 日期
        calendar_note_text_date_lunar = (TextView) findViewById(R.id.calendar_note_text_date_lunar);// 农历日期
        title_layout = (LinearLayout) findViewById(R.id.title_layout);// 标题栏

        calendar_note_edit_finish_btn.setOnClickListener(new onclick());
        calendar_note_more_img.setOnClickListener(new onclick());
        calendar_note_search_img.setOnClickListener(new onclick());
        calendar_note_ed_img_close.setOnClickListener(new onclick());
        include_back_layout.setOnClickListener(new onclick());

        note_layout = (RelativeLayout) findViewById(R.id.note_layout);
        remind_layout = (RelativeLayout) findViewById(R.id.remind_layout);
        time_layout = (RelativeLayout) findViewById(R.id.time_layout);
        calendar_note_add_float_btn = (FrameLayout) findViewById(R.id.calendar_note_add_float_btn);// 添加按钮
        add_show_layout = (RelativeLayout) findViewById(R.id.add_show_layout);// 添加记事层
        note_text = (TextView) findViewById(R.id.note_text);
        remind_text = (TextView) findViewById(R.id.remind_text);
        time_text = (TextView) findViewById(R.id.time_text);
        control_hint = (ImageView) findViewById(R.id.control_hint);
        white_cover = findViewById(R.id.white_cover);
        calendar_note_add_float_btn.setOnClickListener(new onclick());
        note_layout.setOnClickListener(new onclick());
        remind_layout.setOnClickListener(new onclick());
        time_layout.setOnClickListener(new onclick());
        calendar_note_add_float_btn.setVisibility(View.VISIBLE);
        // Published before the presenter and adapter are created; instance is static, so other
        // code that reads it can reach a partly set-up activity.
        instance = this;

        // The title bar grows by the status-bar height and gets the same extra top padding, so its
        // content starts below the status bar; for example, a 48 px bar with a 24 px status bar
        // becomes 72 px tall with 24 px more top padding.
        int status_height = DisplayUtil.getStatusHeight(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
        params.height = params.height + status_height;
        title_layout.setLayoutParams(params);
        title_layout.setPadding(title_layout.getPaddingLeft(), title_layout.getPaddingTop() + status_height,
                title_layout.getPaddingRight(), title_layout.getPaddingBottom());


        // The activity itself is the listener; the detector only sees events because
        // dispatchTouchEvent forwards each one.
        gd = new GestureDetector(this);
        dslvList.setDropListener(onDrop);
        // Must exist before onResume, which calls loadData through it.
        presenter = new DataLoadPresenterImpl(this);
        initRefresh();// 初始化刷新
        initView();// 初始化列表view
        // These database helpers run on every onCreate, before the first loadData in onResume, so
        // any rows they add or copy appear in the first list load.
        CalendarMoveOldDatabaseUtils.AddDefaultData(this);
        CalendarMoveOldDatabaseUtils.DataCopy(this);
        initListener();// 初始化列表listenter
    }


    /**
     * When a user is logged in but no user id is stored, copies the logged-in user's name into
     * preferences, calls AddServerDataToLocalDatabase with an empty list, then starts a server
     * load. Storing the id here is what lets later onResume calls skip this block.
     */
    private void ifUpdData() {
        ArrayList<CalendarNoteDataBean> mbeans = new ArrayList<>();
        if (UserLocal.IsLogin(this)) {
            if (PreferenceUtils.getInstance(this).getUserId().equalsIgnoreCase("")) {
                UserInfo user = UserLocal.ReadUser(this);
                PreferenceUtils.getInstance(this).setUserId(user.User);
                DataWithServerUtils.AddServerDataToLocalDatabase(this, mbeans);
                load();
            }
        }
    }

    /**
     * Reloads the list each time the screen becomes visible, so changes made in the folder,
     * recycle or edit screens show when the user returns; the first-sync check follows the reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();//首页数据刷新
        ifUpdData();
        ServiceUtils.start(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds before the static reference is cleared.
        presenter.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Asks for the root folder "basic_Name" of the stored user id; the presenter answers
     * asynchronously through DataRefresh, setLoadError or setEmptyLayout.
     */
    public void loadData() {
        presenter.validateDataLoad(this, PreferenceUtils.getInstance(this).getUserId(), "basic_Name", null);
    }

    /**
     * Moves an item only when source and target differ and neither item has finish flag "1", so
     * finished notes can neither be moved nor be a drop target; for example, drop(2, 0) with a
     * finished item at 0 changes nothing. isDrag is cleared in every case so refresh can be
     * enabled again.
     */
    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            if (from != to && !dataList.get(to).getIsFinish().equalsIgnoreCase("1")
                    && !dataList.get(from).getIsFinish().equalsIgnoreCase("1")) {
                CalendarNoteDataBean item = (CalendarNoteDataBean) adapter.getItem(from);
                adapter.remove(from);
                adapter.insert(item, to);
            }
            isDrag = false;
        }
    };

    /**
     * 列表listener初始化
     */
    private void initListener() {
        // Item clicks are sent after the touch has passed through gd in dispatchTouchEvent, so
        // flingState already reflects whether this touch was a horizontal fling.
        dslvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final CalendarNoteDataBean bean = (CalendarNoteDataBean) parent.getItemAtPosition(position);
                // Walks down the row's view tree (first child three times, then child index 7) to
                // reach the view that dataAnim animates; this depends on the adapter's item
                // layout, and changing that layout breaks these casts.
                View viewLayout = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0))
                        .getChildAt(0)).getChildAt(7);
                switch (flingState) {
                    case FLING_CLICK:
                        // A note ("0") is refreshed in place by the adapter, while a folder ("1")
                        // opens its own screen and leaves search mode.
                        if (bean.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.setViewFresh(position);
                        }
                        if (bean.getIsFolder().equalsIgnoreCase("1")) {
                            isSearch = false;
                            Intent intent = new Intent(CalendarNoteActivity.this, FolderCalendarNoteFragmentActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("folder", bean);
                            startActivity(intent);
                        }
                        break;
                    // A left swipe acts only on a non-folder note whose finish flag is "1", and a
                    // right swipe only on one whose flag is "0", so each direction applies to one
                    // state; in every case the state goes back to a plain click.
                    case FLING_LEFT:
                        if (bean.getIsFinish().equalsIgnoreCase("1") && bean.getIsFolder().equalsIgnoreCase("0")) {
                            NoteListAdapter.isCanClick = true;
                            NoteListAdapter.isCanClick = false;
                            adapter.dataAnim(view, viewLayout, position, bean);
                        }
                        flingState = FLING_CLICK;
                        break;
                    case FLING_RIGHT:
                        if (bean.getIsFinish().equalsIgnoreCase("0") && bean.getIsFolder().equalsIgnoreCase("0")) {
                            NoteListAdapter.isCanClick = true;
                            NoteListAdapter.isCanClick = false;
                            adapter.dataAnim(view, viewLayout, position, bean);
                        }
                        flingState = FLING_CLICK;
                        break;
                    default:
                        break;
                }
            }
        });

        dslvList.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is allowed only while the first row is the first visible item
                // and no drag is in progress, so pulling down in the middle of the list scrolls
                // rather than refreshes.
                if (firstVisibleItem == 0 && !isDrag) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    /**
     * 列表view初始化
     */
    private void initView() {
        // The two rotations play on the add button's hint icon when the add menu opens and when it
        // closes.
        mRotateInAnimation = AnimationUtils.loadAnimation(CalendarNoteActivity.this,
                R.anim.rotate_story_add_button_in);
        mRotateOutAniamtion = AnimationUtils.loadAnimation(CalendarNoteActivity.this,
                R.anim.rotate_story_add_button_out);
        // The adapter keeps a reference to dataList, so every clear and addAll on dataList
        // followed by a notify changes what is shown.
        adapter = new NoteListAdapter(dataList, this);
        dslvList.setAdapter(adapter);
        // Fills the header with today's Gregorian and lunar dates.
        initDateText(new Date());
        // Search text changes are delivered to mHandler with what MSG_WHAT_NOTE_LIST_SEARCH_ID.
        UIUtil.AddEduTextChangeListener(calendar_note_ed_search, mHandler, ConfigId.MSG_WHAT_NOTE_LIST_SEARCH_ID);
        // Pressing the keyboard's done action in the quick-input field adds a note to the root
        // folder and returns true so the action is consumed; isAdd is set first so the next
        // refresh uses the adapter's add path.
        note_input_tips_ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isAdd = true;
                    UIUtil.AddNoteMothed(CalendarNoteActivity.this, false, "basic_Name",
                            note_input_tips_ed, dataList, adapter);
                    return true;
                }
                return false;
            }
        });
    }

    private void initDateText(Date date) {
        // The Gregorian line is formatted with widgetSdf. The lunar line joins the Chinese year,
        // the lunar month and the lunar day with the year and month characters, and passes the
        // result through MyUtil.TranslateChar.
        XDate xdate = new XDate(date);
        String chineseYear = XEightUtils.getChineseYear(xdate, this);
        calendar_note_text_date.setText(SimpleDateFormatUtils.widgetSdf.format(date));
        calendar_note_text_date_lunar.setText(MyUtil.TranslateChar(chineseYear
                + "年" + xdate.getLunarMonth() + "月" + xdate.getLunarDay(), this));
    }

    public void load() {
        // With no network, shows the failure toast, stops the spinner and sends no request.
        if (!NetworkDetectorUtil.isNetworkConnected(this)) {
            ToasUtils.show(this, getResources().getString(R.string.send_server_failed));
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The send flag is cleared before the request and restored if the request fails.
        final boolean unsent = ConfigId.NEEDSENDTOSERVER;
        ConfigId.NEEDSENDTOSERVER = false;
        Map<String, String> parmes = new HashMap<>();
        parmes.put("UserName", PreferenceUtils.getInstance(this).getUserId());
        // Posts the stored user id as UserName; both callbacks run on an OkHttp thread, so they
        // only send messages to mHandler.
        OkHttpUtils.post(ConfigId.NoteRecordUrl, parmes, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Restored only when it was true before the request, so a flag that was already
                // false stays false.
                if (unsent) ConfigId.NEEDSENDTOSERVER = true;
                mHandler.obtainMessage(ConfigId.MSG_WHAT_DATA_INSERT_ERROR_ID).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read to a string here, on the network thread, and sent as
                    // message.obj for the merge in mHandler.
                    mHandler.obtainMessage(ConfigId.MSG_WHAT_DATA_COMPARE_FINISH_ID, response.body().string()).sendToTarget();
                } else {
                    if (unsent) ConfigId.NEEDSENDTOSERVER = true;
                    mHandler.obtainMessage(ConfigId.MSG_WHAT_DATA_INSERT_ERROR_ID).sendToTarget();
                }
                // Closes the body on both the success and the error path.
                response.body().close();
            }
        });



    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        // Refresh starts disabled; the list scroll listener turns it on once the list is at its
        // top.
        swipeRefreshLayout.setEnabled(false);// 默认刷新不可用
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);// 样式大小
        // The pull distance, in pixels, a finger must travel before releasing starts a refresh.
        swipeRefreshLayout.setDistanceToTriggerSync(200);// 手指触摸屏幕多远后松开即出现刷新效果
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red_normal));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no stored user id, stops the spinner and shows a dialog instead of sending
                // a request.
                if (PreferenceUtils.getInstance(CalendarNoteActivity.this).getUserId().equalsIgnoreCase("")) {
                    swipeRefreshLayout.setRefreshing(false);
                    DialogUtils.EnterDialogForRefresh(CalendarNoteActivity.this);
                    return;
                }
                load();
            }
        });
    }


    /**
     * One listener class for every button; each instance has no state, and onClick picks the
     * action from the clicked view's id.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.calendar_note_ed_img_close:
                    closeSearch();
                    break;
                case R.id.calendar_note_more_img:// 菜单btn
                    // The popup is built once, on the first menu tap, and reused after that. Its
                    // listener opens the birthday screen for id 0, the new-folder dialog for 1 and
                    // the recycle screen for 2, then dismisses the popup.
                    if (menu == null) {
                        View.OnClickListener lis = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case 0:
                                        startActivity(new Intent(CalendarNoteActivity.this, CalendarNoteBirthdayFragmentActivity.class));
                                        break;
                                    case 1:
                                        createFolderAlertDialog(null);
                                        break;
                                    case 2:
                                        Intent intent = new Intent(CalendarNoteActivity.this, CalendarNoteRecycleActivity.class);
                                        startActivity(intent);
                                        break;
                                }
                                menu.dismisFirstDaysPop();
                            }
                        };
                        menu = new CalendarNotePopWindow(CalendarNoteActivity.this, isFirst, lis);
                    }
                    menu.showPop(view);
                    break;
                case R.id.calendar_note_search_img:
                    isSearch = true;
                    // Opens search: the box scales in horizontally from the right edge (pivot at 1
                    // of the parent's width) while fading in over 300 ms, and the date text and
                    // right-hand buttons are hidden.
                    ed_bg.setVisibility(View.GONE);
                    AnimationSet set = new AnimationSet(true);
                    ScaleAnimation scale = new ScaleAnimation(0.0f, 1f, 1.0f, 1.0f, Animation.RELATIVE_TO_PARENT, 1,
                            Animation.RELATIVE_TO_PARENT, 1);
                    scale.setDuration(300);
                    AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
                    alpha.setDuration(300);
                    set.addAnimation(scale);
                    set.addAnimation(alpha);
                    calendar_note_search_layout.startAnimation(set);

                    calendar_date_text_layout.setVisibility(View.GONE);
                    calendar_img_right_layout.setVisibility(View.GONE);
                    calendar_note_search_layout.setVisibility(View.VISIBLE);
                    scale.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            calendar_note_ed_search.requestFocus();
                            InputMethodUtils.showKeyboard(CalendarNoteActivity.this);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    break;
                case R.id.calendar_note_add_float_btn:// 添加记事（右下角）
                    // A first tap opens the menu (icon rotates in, white cover fades in, items
                    // animate in); a second tap closes it through AddViewReset.
                    if (!isAddBtn) {// 开和关的标记
                        isAddBtn = true;
                        control_hint.startAnimation(mRotateInAnimation);
                        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                        animation.setDuration(300);
                        white_cover.startAnimation(animation);
                        white_cover.setVisibility(View.VISIBLE);

                        predictor.calendar.ui.note.utils.AnimationUtils.StartMenuAnimation(add_show_layout, note_text,
                                remind_text, time_text);
                    } else {
                        AddViewReset();
                    }
                    break;
                case R.id.note_layout:
                    // The three entries open the same screen and differ only in this static value
                    // (4 for a note, 0 for a reminder, 1 for a time entry), so it is set before
                    // each startActivity, and the add menu is closed afterwards.
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 4;
                    startActivity(new Intent(CalendarNoteActivity.this, CalendarTimeSetFragmentActivity.class));
                    AddViewReset();
                    break;
                case R.id.remind_layout:
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 0;
                    startActivity(new Intent(CalendarNoteActivity.this, CalendarTimeSetFragmentActivity.class));
                    AddViewReset();
                    break;
                case R.id.time_layout:
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 1;
                    startActivity(new Intent(CalendarNoteActivity.this, CalendarTimeSetFragmentActivity.class));
                    AddViewReset();
                    break;
                case R.id.include_back_layout:
                    finish();
                    break;
                case R.id.calendar_note_edit_finish_btn:
                    // Adds the typed note to the root folder and then asks the presenter for a
                    // fresh list.
                    isAdd = true;
                    UIUtil.AddNoteMothed(CalendarNoteActivity.this, false,
                            "basic_Name", note_input_tips_ed, dataList, adapter);
                    loadData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reverses the opening animation and clears isAddBtn so the next tap on the add button opens
     * the menu again.
     */
    private void AddViewReset() {
        isAddBtn = false;
        control_hint.startAnimation(mRotateOutAniamtion);
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0f);
        animation.setDuration(300);
        white_cover.startAnimation(animation);
        white_cover.setVisibility(View.GONE);

        predictor.calendar.ui.note.utils.AnimationUtils.CloseMenuAnimation(add_show_layout, note_text, remind_text,
                time_text);
    }

    /**
     * Hides the keyboard, then scales the search box to zero width from the right edge while
     * fading it out over 500 ms. Only when the scale ends is the text cleared, which sends an
     * empty query to mHandler and reloads the full list; then the date text and buttons return.
     */
    public void closeSearch() {
        isSearch = false;
        InputMethodUtils.hideKeyboard(CalendarNoteActivity.this, CalendarNoteActivity.this);
        ed_bg.setVisibility(View.VISIBLE);
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation scale = new ScaleAnimation(1.0f, 0f, 1.0f, 1.0f, Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 1);
        scale.setDuration(500);
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0f);
        alpha.setDuration(500);
        set.addAnimation(scale);
        set.addAnimation(alpha);
        calendar_note_search_layout.startAnimation(set);
        scale.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                calendar_note_ed_search.setText(null);
                calendar_date_text_layout.setVisibility(View.VISIBLE);
                calendar_img_right_layout.setVisibility(View.VISIBLE);
                calendar_note_search_layout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 创建文件夹dialog
     *
     * @param bean
     */
    @SuppressWarnings("deprecation")
    private void createFolderAlertDialog(CalendarNoteDataBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.calendar_note_create_folder_dialog_item_view, null);
        builder.setView(view);
        // Window attributes are changed after show(), and the width is set to 80% of the display
        // width, for example 864 px on a 1080 px display.
        final AlertDialog dialog = builder.show();
        Display d = this.getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);    //宽度为屏幕的0.8
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button negativeDirectBtn = (Button) view.findViewById(R.id.FolderDialogBtnCancel);
        Button positiveSplitBtn = (Button) view.findViewById(R.id.FolderDialogBtnOk);
        final TextView tips_folder = (TextView) view.findViewById(R.id.tips_folder);
        final EditText messege_folder = (EditText) view.findViewById(R.id.messege_folder);
        positiveSplitBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // An empty or whitespace-only name keeps the dialog open and shows a toast.
                if (TextUtils.isEmpty(messege_folder.getText().toString().trim())) {
                    ToasUtils.show(CalendarNoteActivity.this, getResources().getString(R.string.folder_name_null));
                    return;
                }
                InputMethodUtils.hideKeyboard(CalendarNoteActivity.this, CalendarNoteActivity.this);
                // A new folder row gets order 0 and a creation time in epoch milliseconds; the
                // owner id is set only when a user id is stored.
                CalendarNoteDataBean bean = new CalendarNoteDataBean();
                bean.setIsFolder("1");
                bean.setCreateTime(new Date().getTime() + "");
                bean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                bean.setFolderName(messege_folder.getText().toString().trim());
                bean.setOrderNum(0);
                if (!PreferenceUtils.getInstance(CalendarNoteActivity.this).getUserId().equalsIgnoreCase("")) {
                    bean.setRecordUserID(PreferenceUtils.getInstance(CalendarNoteActivity.this).getUserId());
                }
                // Only after a successful insert is every shown item renumbered 1 to n and saved,
                // leaving 0 to the new folder; for example, three items get 1, 2 and 3.
                if (MyNoteDataHelper.newinstance(CalendarNoteActivity.this).addNote(bean)) {
                    int length = dataList.size();
                    CalendarNoteDataBean noteBean;
                    for (int i = 0; i < length; i++) {
                        noteBean = dataList.get(i);
                        noteBean.setOrderNum(i + 1);
                        MyNoteDataHelper.newinstance(CalendarNoteActivity.this).updateNote(noteBean);
                    }
                    isAdd = true;
                    // Resets the adapter's open item so no row stays expanded after the reload.
                    adapter.OpenPosition = -1;
                }
                // These steps run whether or not the insert succeeded: reload the list, mark that
                // data must be sent to the server, and send the widget's update broadcast, which
                // setPackage limits to this app.
                loadData();
                ConfigId.NEEDSENDTOSERVER = true;
                Intent widgetLisenter = new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update").setPackage(getPackageName());
                sendBroadcast(widgetLisenter);
                dialog.dismiss();
            }
        });
        negativeDirectBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodUtils.hideKeyboard(CalendarNoteActivity.this, CalendarNoteActivity.this);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setLoadSuccess() {

    }

    /**
     * Empties the shown list and fades in the empty-list message; AllDataList is left as it was.
     */
    public void setEmptyLayout() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        predictor.calendar.ui.note.utils.AnimationUtils.AnimationVisiable(calendar_empty_layout);
    }

    @Override
    public void setLoadError() {
        // Same as the empty case, but it also stops a running refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
        dataList.clear();
        adapter.notifyDataSetChanged();
        predictor.calendar.ui.note.utils.AnimationUtils.AnimationVisiable(calendar_empty_layout);
    }

    @Override
    public void DataRefresh(List<CalendarNoteDataBean> mlist) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        predictor.calendar.ui.note.utils.AnimationUtils.NoAnimationGone(calendar_empty_layout);
        dataList.clear();
        dataList.addAll(mlist);
        AllDataList.clear();//备份数据
        AllDataList.addAll(mlist);
        adapter.setNotifyDataSetChanged(isAdd);
        isAdd = false;
        // When a notification opened the app, a note from another folder opens that folder's
        // screen. A root note is found by creation time: the last match wins, and position 0 is
        // used if nothing matches; for example, a match at index 3 refreshes row 3.
        if (CalendarTab.instence.notificationBean != null) {// 通知栏记事进入
            final CalendarNoteDataBean bean = CalendarTab.instence.notificationBean;
            if (!bean.getFolderName().equalsIgnoreCase("basic_Name")) {
                Intent intent = new Intent(CalendarNoteActivity.this, FolderCalendarNoteFragmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("folder", bean);
                startActivity(intent);
            } else {
                int position = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getCreateTime().equalsIgnoreCase(bean.getCreateTime())) {
                        position = i;
                    }
                }
                // Cleared before the row is refreshed, so later refreshes of this list do not act
                // on the notification again.
                CalendarTab.instence.notificationBean = null;
                adapter.setViewFresh(position);
            }
        }
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Every touch reaches the gesture detector before normal dispatch, and its result is
        // ignored, so recording a fling or a long press never stops the list from getting the
        // event.
        gd.onTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only touches that no child view consumed reach this method.
        Log.v("MY_TAG", "onTouchEvent");
        return gd.onTouchEvent(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        int StartX = (int) e1.getX();
        int EndX = (int) e2.getX();
        int StartY = (int) e1.getY();
        int EndY = (int) e2.getY();
        // For example, a start at (300, 500) and an end at (100, 510) with a velocity of -800 px/s
        // gives dx 200 > 20, dy 10 < 20 and |vx| > 150; the start is right of the end, so the
        // state becomes FLING_LEFT. Returning false leaves the event unconsumed.
        if (Math.abs(StartX - EndX) > 20 && Math.abs(StartY - EndY) < 20 && Math.abs(velocityX) > 150) {    //如果x轴上有大于20个像素的距离，同时y轴上移动的距离小于20的像素[防止左右滑动时上下抖动]，并且手指的水平移动速度大于150像素/秒，才认为这是一个Fling事件
            if (StartX > EndX) {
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
    public void onLongPress(MotionEvent e) {

        // Marks a possible drag so the list scroll listener keeps refresh disabled until a drop or
        // a single tap clears the flag.
        isDrag = true;

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A plain tap ends any drag state that a long press set.
        isDrag = false;
        return false;
    }

    /**
     * 提交点击事件
     *
     * @param v
     */
    public void submit(View v) {

    }
}
