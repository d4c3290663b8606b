/*
 * Shows the root note list (folder "basic_Name") and handles everything done on it: searching,
 * quick-add, folder creation, drag reordering, swipe gestures and pull-to-refresh sync with a
 * server. Rows come back through the DataLoadView callback DataRefresh, which fills dataList, the
 * list the adapter displays, and AllDataList, the unfiltered copy that search filters from. A
 * refresh posts to the server with OkHttp; its callbacks run off the UI thread, so they only post
 * messages to mHandler, which merges server rows into the local database and then reloads through
 * the presenter. Touches forwarded by CalendarTab reach a GestureDetector: onFling records a
 * direction in flingState, and the item click listener reads that value and then resets it.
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mobeta.android.dslv.DragSortListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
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
import predictor.calendar.ui.note.adapter.NoteListAdapter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenterImpl;
import predictor.calendar.ui.note.mvp.view.DataLoadView;
import predictor.calendar.ui.note.utils.AnimationUtils;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.DialogUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.calendar.ui.note.utils.UIUtil;
import predictor.myview.BaseFragment;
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
 * 任务Fragment页面
 */
public class CalendarNoteFragment extends BaseFragment implements DataLoadView,
        GestureDetector.OnGestureListener {
    /**
     * Backing list of the adapter, which is built with this same instance; it is cleared and
     * refilled in place and the adapter is then notified, so it must not be reassigned.
     */
    public List<CalendarNoteDataBean> dataList = new ArrayList<>();
    /**
     * Set in onViewCreated, so it refers to the most recently created view of this fragment.
     */
    public static CalendarNoteFragment instance;
    public DragSortListView dslvList;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout calendar_empty_layout;
    ImageView calendar_note_more_img;
    ImageView calendar_note_search_img;
    ImageView calendar_note_edit_finish_btn, calendar_note_ed_img_close,
            calendar_note_ed_img_search, include_back_back;
    EditText calendar_note_ed_search, note_input_tips_ed;
    RelativeLayout calendar_note_search_layout, calendar_img_right_layout;
    LinearLayout include_back_layout;
    TextView calendar_note_text_date, calendar_note_text_date_lunar,
            folder_name, empty_txt;
    LinearLayout calendar_date_text_layout;
    LinearLayout title_layout;
    RelativeLayout ed_bg;
    private View mainV;
    private DataLoadPresenter presenter;
    private NoteListAdapter adapter;
    /**
     * Unfiltered rows from the last DataRefresh; each search keystroke rebuilds its result from
     * this list.
     */
    private List<CalendarNoteDataBean> AllDataList = new ArrayList<>();
    private CalendarNotePopWindow menu;
    /**
     * Snapshot that getSearchData scans, because dataList is emptied before matches are added back
     * into it.
     */
    private List<CalendarNoteDataBean> CopyDataList = new ArrayList<>();

    /**
     * onFling sets FLING_LEFT or FLING_RIGHT, and the item click listener acts on that value and
     * then resets flingState to FLING_CLICK.
     */
    private final char FLING_CLICK = 0;
    private final char FLING_LEFT = 1;
    private final char FLING_RIGHT = 2;
    private char flingState = FLING_CLICK;
    /**
     * Set before a note or folder is added, handed to adapter.setNotifyDataSetChanged in the next
     * DataRefresh, then cleared.
     */
    public boolean isAdd = false;
    /**
     * Only read, when the popup menu is first built.
     */
    private boolean isFirst = true;
    /**
     * True from a long press until a single tap or a drop; while true, onScroll keeps
     * pull-to-refresh disabled.
     */
    private boolean isDrag = false;

    public boolean isSearch = false;

    /**
     * UI刷新主线程
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // search text changed
                case ConfigId.MSG_WHAT_NOTE_LIST_SEARCH_ID: {
                    // Builds the search result as AllDataList, then CopyDataList, then an emptied
                    // dataList that receives only the matches. Example: with tips "buy milk",
                    // "call", "milk tea" and query "milk", two rows remain.
                    dataList.clear();
                    dataList.addAll(AllDataList);
                    CopyDataList.clear();
                    CopyDataList.addAll(dataList);
                    dataList.clear();
                    getSearchData(dataList, calendar_note_ed_search.getText().toString().trim());
                    adapter.notifyDataSetChanged();
                    break;
                }
                // server data received
                case ConfigId.MSG_WHAT_DATA_COMPARE_FINISH_ID: {
                    // Local rows for the stored user id, compared with rows parsed from the
                    // response body.
                    List<CalendarNoteDataBean> myDataList = MyNoteDataHelper.newinstance(mActivity).QueryAllNoteData(PreferenceUtils.getInstance(mActivity).getUserId());
                    // Appending "" turns a null obj into the text "null" instead of passing null
                    // to the parser.
                    String json = msg.obj + "";
                    List<CalendarNoteDataBean> myServerList = JsonUtils.PutJsonToList(mActivity, json);

                    // The merge happens first, so the loadData call below reads the merged
                    // database.
                    DataWithServerUtils.ServerDataCompareToLocalData(mActivity, myServerList, myDataList);

                    swipeRefreshLayout.setRefreshing(false);

                    loadData();

                    // After the merge, local data is sent back to the server.
                    DataWithServerUtils.SendDataToServer(mActivity, false, false);
                    ToasUtils.show(mActivity,
                            mActivity.getResources().getString(R.string.send_server_success));
                    break;
                }
                // server request failed
                case ConfigId.MSG_WHAT_DATA_INSERT_ERROR_ID: {
                    // Used both for network failures and for non-2xx responses from load.
                    ToasUtils.show(mActivity,
                            mActivity.getResources().getString(R.string.send_server_failed));
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                }

            }
        }
    };

    /**
     * Fragment初始化
     */
    public CalendarNoteFragment() {
        // Required empty public constructor
    }

    /**
     * Inflated with a null parent, so layout_ attributes on the root of the layout file are not
     * applied.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.calendar_note_fragment_view,
                null);
        return mView;
    }


    /**
     * Binds views and listeners, then builds the presenter and refresh control before initView
     * creates the adapter; the old-database migration runs before initListener. The list itself is
     * filled only when DataRefresh is called.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainV = view;
        include_back_layout = (LinearLayout) mainV
                .findViewById(R.id.include_back_layout);
        include_back_back = (ImageView) mainV
                .findViewById(R.id.include_back_back);
        folder_name = (TextView) mainV.findViewById(R.id.folder_name);
        empty_txt = (TextView) mainV.findViewById(R.id.empty_txt);
        note_input_tips_ed = (EditText) mainV
                .findViewById(R.id.note_input_tips_ed);
        ed_bg = (RelativeLayout) mainV.findViewById(R.id.ed_bg);
        dslvList = (DragSortListView) mainV.findViewById(R.id.dslvList);
        calendar_note_edit_finish_btn = (ImageView) mainV
                .findViewById(R.id.calendar_note_edit_finish_btn);
        swipeRefreshLayout = (SwipeRefreshLayout) mainV
                .findViewById(R.id.swipeRefreshLayout);
        calendar_empty_layout = (RelativeLayout) mainV
                .findViewById(R.id.calendar_empty_layout);
        calendar_note_more_img = (ImageView) mainV
                .findViewById(R.id.calendar_note_more_img);
        calendar_note_search_img = (ImageView) mainV
                .findViewById(R.id.calendar_note_search_img);
        calendar_note_ed_img_close = (ImageView) mainV
                .findViewById(R.id.calendar_note_ed_img_close);
        calendar_note_ed_img_search = (ImageView) mainV
                .findViewById(R.id.calendar_note_ed_img_search);
        calendar_note_ed_search = (EditText) mainV
                .findViewById(R.id.calendar_note_ed_search);
        calendar_note_search_layout = (RelativeLayout) mainV
                .findViewById(R.id.calendar_note_search_layout);
        calendar_date_text_layout = (LinearLayout) mainV
                .findViewById(R.id.calendar_date_text_layout);
        calendar_img_right_layout = (RelativeLayout) mainV
                .findViewById(R.id.calendar_img_right_layout);
        calendar_note_text_date = (TextView) mainV
                .findViewById(R.id.calendar_note_text_date);
        calendar_note_text_date_lunar = (TextView) mainV
                .findViewById(R.id.calendar_note_text_date_lunar);
        title_layout = (LinearLayout) mainV.findViewById(R.id.title_layout);
        // Each view gets its own onclick instance; onclick dispatches on the clicked view id.
        calendar_note_edit_finish_btn.setOnClickListener(new onclick());
        calendar_note_more_img.setOnClickListener(new onclick());
        calendar_note_search_img.setOnClickListener(new onclick());
        calendar_note_ed_img_close.setOnClickListener(new onclick());

        instance = this;
        // The title bar grows by the status bar height in both height and top padding, so its
        // contents sit below the status bar. Example: height 48 and status bar 24 give height 72
        // with 24 extra top padding.
        int statusHeight = DisplayUtil.getStatusHeight(mActivity);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
        params.height = params.height + statusHeight;
        title_layout.setLayoutParams(params);
        title_layout.setPadding(title_layout.getPaddingLeft(),
                title_layout.getPaddingTop() + statusHeight, title_layout.getPaddingRight(),
                title_layout.getPaddingBottom());

        // Only receives events that myTouchListener forwards after onResume registers it with
        // CalendarTab.
        gd = new GestureDetector(this);

        dslvList.setDropListener(onDrop);

        presenter = new DataLoadPresenterImpl(this);
        initRefresh();

        initView();

        // Seeds default rows and copies data from the old database.
        CalendarMoveOldDatabaseUtils.AddDefaultData(mActivity);
        CalendarMoveOldDatabaseUtils.DataCopy(mActivity);

        initListener();
    }

    /**
     * 数据同步与服务器的逻辑
     */
    private void ifUpdData() {
        List<CalendarNoteDataBean> myDataList = new ArrayList<>();
        if (UserLocal.IsLogin(mActivity)) {
            if (PreferenceUtils.getInstance(mActivity).getUserId().equalsIgnoreCase("")) {
                UserInfo userInfo = UserLocal.ReadUser(mActivity);
                PreferenceUtils.getInstance(mActivity).setUserId(userInfo.User);
                DataWithServerUtils.AddServerDataToLocalDatabase(mActivity, myDataList);
                load();
            }
        }
    }

    /**
     * The cast requires the host activity to be CalendarTab; otherwise a ClassCastException is
     * thrown here.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((CalendarTab) mActivity).registerMyTouchListener(myTouchListener);
        ifUpdData();
        ServiceUtils.start(mActivity);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        presenter.onDestroy();
    }

    /**
     * Asks the presenter for the root folder "basic_Name" of the stored user; results arrive
     * through DataRefresh or setLoadError.
     */
    public void loadData() {
        presenter.validateDataLoad(mActivity, PreferenceUtils.getInstance(mActivity).getUserId(), "basic_Name", null);
    }

    @Override
    public void showToast(String msg) {

    }

    private void initListener() {
        dslvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                CalendarNoteDataBean bean = (CalendarNoteDataBean) parent
                        .getItemAtPosition(position);
                // Walks the row view through child 0 three times, then takes child 7 as the line
                // view for dataAnim; this depends on the row layout, and changing that layout
                // breaks the casts.
                ViewGroup linLayout1 = (ViewGroup) view;
                ViewGroup linLayout2 = (ViewGroup) linLayout1
                        .getChildAt(0);
                ViewGroup linLayout3 = (ViewGroup) linLayout2
                        .getChildAt(0);
                ViewGroup linLayout4 = (ViewGroup) linLayout3
                        .getChildAt(0);
                View viewLine = linLayout4.getChildAt(7);
                // Holds whatever direction onFling recorded for this gesture before the click was
                // delivered.
                switch (flingState) {
                    case FLING_CLICK:
                        // A note (IsFolder "0") passes its position to adapter.setViewFresh; a
                        // folder (IsFolder "1") opens FolderCalendarNoteFragmentActivity with the
                        // bean as the "folder" extra.
                        if (bean.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.setViewFresh(position);
                        }
                        if (bean.getIsFolder().equalsIgnoreCase("1")) {
                            isSearch = false;
                            Intent intent = new Intent(mActivity,
                                    FolderCalendarNoteFragmentActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("folder", bean);
                            startActivity(intent);
                        }
                        break;
                    // A left fling acts only on finished notes and a right fling only on
                    // unfinished notes; folders are ignored.
                    case FLING_LEFT:
                        if (bean.getIsFinish().equalsIgnoreCase("1")
                                && bean.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.isCanClick = true;
                            adapter.isCanClick = false;
                            adapter.dataAnim(view, viewLine, position, bean);
                        }
                        // 0 is FLING_CLICK, so the next tap counts as a plain click.
                        flingState = 0;
                        break;
                    case FLING_RIGHT:
                        if (bean.getIsFinish().equalsIgnoreCase("0")
                                && bean.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.isCanClick = true;
                            adapter.isCanClick = false;
                            adapter.dataAnim(view, viewLine, position, bean);
                        }
                        flingState = 0;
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
                // Pull-to-refresh is allowed only while the first row is visible and no drag is in
                // progress; for example, firstVisibleItem 3 disables it.
                if ((firstVisibleItem == 0) && (!isDrag)) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });

    }

    /**
     * 初始化View
     */
    private void initView() {
        // The adapter shares dataList, so later in-place edits followed by a notify call are what
        // the list shows.
        adapter = new NoteListAdapter(dataList, mActivity);
        dslvList.setAdapter(adapter);

        Date today = new Date();
        initDateText(today);

        // The search field is given mHandler and the search message id, which the handler's search
        // case answers.
        UIUtil.AddEduTextChangeListener(calendar_note_ed_search, mHandler, ConfigId.MSG_WHAT_NOTE_LIST_SEARCH_ID);

        note_input_tips_ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Done key adds the typed note to the root folder and consumes the event;
                // other editor actions return false to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isAdd = true;
                    UIUtil.AddNoteMothed(mActivity,false,"basic_Name", note_input_tips_ed, dataList, adapter);
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Sets the Gregorian date with widgetSdf and a lunar line built from the Chinese year, lunar
     * month and lunar day joined with 年 and 月, passed through MyUtil.TranslateChar.
     */
    private void initDateText(Date date) {
        XDate xdate = new XDate(date);
        String chineseYear = XEightUtils.getChineseYear(xdate, mActivity);
        calendar_note_text_date.setText(SimpleDateFormatUtils.widgetSdf.format(date));
        calendar_note_text_date_lunar.setText(MyUtil
                .TranslateChar(chineseYear + "年" + xdate.getLunarMonth() + "月"
                        + xdate.getLunarDay(), mActivity));
    }

    /**
     * 获取服务器数据方法
     */
    public void load() {
        // With no network, a toast is shown, the spinner is stopped and no request is made, so
        // NEEDSENDTOSERVER stays unchanged.
        if (!NetworkDetectorUtil.isNetworkConnected(mActivity)) {
            ToasUtils.show(mActivity,
                    getResources().getString(R.string.send_server_failed));
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Cleared before the request starts and restored if the request fails. Creating a folder
        // sets it back to true, so it marks local changes made after the last fetch.
        final boolean unsent = ConfigId.NEEDSENDTOSERVER;
        ConfigId.NEEDSENDTOSERVER = false;
        // The only request field is UserName, holding the stored user id.
        Map<String, String> params = new HashMap<String, String>();
        params.put("UserName", PreferenceUtils.getInstance(mActivity).getUserId());
        okhttp3.Callback callback = new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (unsent) ConfigId.NEEDSENDTOSERVER = true;
                mHandler.obtainMessage(ConfigId.MSG_WHAT_DATA_INSERT_ERROR_ID).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {
                // The body can be read only once, so the string is taken before close(). A non-2xx
                // status is reported with the same MSG_WHAT_DATA_INSERT_ERROR_ID code as a network failure.
                if (response.isSuccessful()) {
                    mHandler.obtainMessage(ConfigId.MSG_WHAT_DATA_COMPARE_FINISH_ID, response.body().string())
                            .sendToTarget();
                } else {
                    if (unsent) ConfigId.NEEDSENDTOSERVER = true;
                    mHandler.obtainMessage(ConfigId.MSG_WHAT_DATA_INSERT_ERROR_ID).sendToTarget();
                }
                // Closed in both branches, after any read of the body.
                response.body().close();
            }
        };
        // Asynchronous; both callbacks reach the UI only through mHandler messages.
        OkHttpUtils.post(ConfigId.NoteRecordUrl, params, callback);
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        // Starts disabled; the list's onScroll listener enables it.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        // The refresh starts only after a pull of 200.
        swipeRefreshLayout.setDistanceToTriggerSync(200);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(
                R.color.red_normal));
        swipeRefreshLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // With no stored user id, the refresh is cancelled and a dialog is shown
                        // instead of calling load.
                        if (PreferenceUtils.getInstance(mActivity).getUserId().equalsIgnoreCase("")) {
                            swipeRefreshLayout.setRefreshing(false);
                            DialogUtils.EnterDialogForRefresh(mActivity);
                        } else {
                            load();
                        }
                    }
                });
    }

    /**
     * One listener class shared by the finish, more, search and close views, chosen by view id.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.calendar_note_edit_finish_btn:
                    isAdd = true;
                    UIUtil.AddNoteMothed(mActivity,false,"basic_Name", note_input_tips_ed, dataList, adapter);
                    break;
                case R.id.calendar_note_more_img:
                    // The popup is built once and reused; its buttons use ids 0, 1 and 2 to open
                    // the birthday screen, the folder dialog and the recycle screen, and any press
                    // dismisses the popup.
                    if (menu == null) {
                        View.OnClickListener listener = new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case 0:
                                        Intent intent = new Intent(mActivity,
                                                CalendarNoteBirthdayFragmentActivity.class);
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        createFolderAlertDialog(null);
                                        break;
                                    case 2:
                                        Intent intent3 = new Intent(mActivity,
                                                CalendarNoteRecycleActivity.class);
                                        startActivity(intent3);
                                        break;
                                }
                                menu.dismisFirstDaysPop();
                            }
                        };
                        menu = new CalendarNotePopWindow(mActivity, isFirst,
                                listener);
                    }

                    menu.showPop(view);
                    break;
                case R.id.calendar_note_search_img: {
                    // Opening search hides ed_bg and the date and icon areas, then grows the
                    // search bar horizontally from its right edge (pivot 1.0) while fading it in
                    // over 300 ms.
                    isSearch = true;
                    ed_bg.setVisibility(View.GONE);
                    AnimationSet animationSet = new AnimationSet(true);
                    ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f,
                            1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                            Animation.RELATIVE_TO_SELF, 1.0f);
                    scaleAnimation.setDuration(300);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1f);
                    alphaAnimation.setDuration(300);
                    animationSet.addAnimation(scaleAnimation);
                    animationSet.addAnimation(alphaAnimation);
                    calendar_note_search_layout.startAnimation(animationSet);
                    calendar_date_text_layout.setVisibility(View.GONE);
                    calendar_img_right_layout.setVisibility(View.GONE);
                    calendar_note_search_layout.setVisibility(View.VISIBLE);

                    // The listener is attached just after startAnimation, so focus and the
                    // keyboard follow the end of the scale animation.
                    scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            calendar_note_ed_search.requestFocus();
                            InputMethodUtils.showKeyboard(mActivity);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });


                    break;
                }
                case R.id.calendar_note_ed_img_close: {
                    closeSearch();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Reverses the opening animation over 500 ms. ed_bg returns at once, but the date and icon
     * areas return, the search bar hides and its text is cleared only when the animation ends.
     */
    public void closeSearch() {
        isSearch = false;
        InputMethodUtils.hideKeyboard(mActivity, mActivity);
        ed_bg.setVisibility(View.VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f,
                1.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        scaleAnimation.setDuration(500);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0f);
        alphaAnimation.setDuration(500);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        calendar_note_search_layout.startAnimation(animationSet);

        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                calendar_note_ed_search.setText(null);
                calendar_date_text_layout.setVisibility(View.VISIBLE);
                calendar_img_right_layout.setVisibility(View.VISIBLE);
                calendar_note_search_layout.setVisibility(View.GONE);
            }
        });

    }


    /**
     * The bean argument is not read; the OK handler builds its own bean.
     */
    private void createFolderAlertDialog(final CalendarNoteDataBean bean) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.calendar_note_create_folder_dialog_item_view, null);
        builder.setView(view);
        final AlertDialog dialog = builder.show();
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog is 80% of the display width; a 1080-wide display gives 864.
        params.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(params);
        // Only the two buttons close the dialog; touches outside it do not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        Button btnCancle = (Button) view.findViewById(R.id.FolderDialogBtnCancel);
        Button btnOk = (Button) view.findViewById(R.id.FolderDialogBtnOk);
        TextView tips_folder = (TextView) view.findViewById(R.id.tips_folder);
        final EditText messege_folder = (EditText) view.findViewById(R.id.messege_folder);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only name shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(messege_folder.getText().toString()
                        .trim())) {
                    ToasUtils.show(mActivity,
                            getResources().getString(R.string.folder_name_null));
                    return;
                }
                InputMethodUtils.hideKeyboard(mActivity, mActivity);
                // The new folder gets orderNum 0, a creation time in epoch milliseconds as text
                // and, only when a user id is stored, that id as its owner.
                CalendarNoteDataBean bean = new CalendarNoteDataBean();
                bean.setIsFolder("1");
                bean.setCreateTime(new Date().getTime() + "");
                bean.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                bean.setFolderName(messege_folder.getText().toString()
                        .trim());
                bean.setOrderNum(0);

                if (!PreferenceUtils.getInstance(mActivity).getUserId().equalsIgnoreCase("")) {
                    bean.setRecordUserID(PreferenceUtils.getInstance(mActivity).getUserId());
                }

                // After a successful insert, the current rows are renumbered 1..n so the new
                // folder at 0 sorts first. Example: three rows become 1, 2 and 3.
                if (MyNoteDataHelper.newinstance(mActivity).addNote(bean)) {
                    for (int i = 0, size = dataList.size(); i < size; i++) {
                        CalendarNoteDataBean bean2 = dataList.get(i);
                        bean2.setOrderNum(i + 1);
                        MyNoteDataHelper.newinstance(mActivity).updateNote(bean2);
                    }
                    isAdd = true;
                    adapter.OpenPosition = -1;
                }

                // The list reloads and the flag and broadcast below run whether or not the insert
                // succeeded.
                loadData();

                ConfigId.NEEDSENDTOSERVER = true;
                // The widget update broadcast is limited to this app's package by setPackage.
                mActivity.sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update").setPackage(mActivity.getPackageName()));
                dialog.dismiss();
            }
        });

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideKeyboard(mActivity, mActivity);
                dialog.dismiss();
            }
        });
    }

    /**
     * 使界面在没有数据的状态下显示
     */
    public void setEmptyLayout() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        AnimationUtils.AnimationVisiable(calendar_empty_layout);
    }

    @Override
    public void setLoadSuccess() {
    }

    @Override
    public void setLoadError() {
        swipeRefreshLayout.setRefreshing(false);
        dataList.clear();
        adapter.notifyDataSetChanged();
        AnimationUtils.AnimationVisiable(calendar_empty_layout);
    }

    @Override
    public void DataRefresh(List<CalendarNoteDataBean> data) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        AnimationUtils.NoAnimationGone(calendar_empty_layout);
        dataList.clear();
        dataList.addAll(data);

        AllDataList.clear();
        AllDataList.addAll(data);

        adapter.setNotifyDataSetChanged(isAdd);
        isAdd = false;

        // Handles a note that CalendarTab marked from a notification: a note outside the root
        // folder opens its folder screen; a root note is located in this list.
        if (CalendarTab.instence.notificationBean != null) {

            CalendarNoteDataBean bean = CalendarTab.instence.notificationBean;

            if (!bean.getFolderName().equalsIgnoreCase("basic_Name")) {
                Intent intent = new Intent(mActivity,
                        FolderCalendarNoteFragmentActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("folder", bean);
                startActivity(intent);
            } else {
                int postion = 0;
                // Compares creation times and keeps the last matching index; with no match,
                // position 0 is passed on.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getCreateTime()
                            .equalsIgnoreCase(bean.getCreateTime())) {
                        postion = i;
                    }

                }
                // The pending notification bean is cleared before the row is passed to
                // setViewFresh.
                CalendarTab.instence.notificationBean = null;
                adapter.setViewFresh(postion);
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Rows move only when both the source and the target are unfinished, so finished rows can
     * neither be dragged nor used as a drop target. isDrag is cleared in every case so
     * pull-to-refresh can be re-enabled.
     */
    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {
            if (from != to) {
                if (!dataList.get(to).getIsFinish().equalsIgnoreCase("1")
                        && !dataList.get(from).getIsFinish().equalsIgnoreCase("1")) {
                    CalendarNoteDataBean item = (CalendarNoteDataBean) adapter.getItem(from);
                    adapter.remove(from);
                    adapter.insert(item, to);
                }
            }
            isDrag = false;
        }
    };

    public void submit(View v) {
    }


    private GestureDetector gd;

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    /**
     * Counts as a fling only with more than 20 px horizontal travel, under 20 px vertical travel
     * and horizontal speed above 150. Example: x 300 to 200, y change 5, velocityX -800 gives
     * FLING_LEFT. Returning false leaves the event unconsumed.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        int x1 = (int) e1.getX();
        int x2 = (int) e2.getX();
        int y1 = (int) e1.getY();
        int y2 = (int) e2.getY();
        if ((Math.abs(x1 - x2) > 20)
                && (Math.abs(y1 - y2) < 20)
                && (Math.abs(velocityX) > 150.0f)) {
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

    /**
     * A long press marks the start of a drag, which DragSortListView performs.
     */
    @Override
    public void onLongPress(MotionEvent e) {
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

    /**
     * A tap ends any drag state left by a long press that produced no drop.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        isDrag = false;
        return false;
    }


    /**
     * Every touch that CalendarTab forwards goes to the GestureDetector, and its result is
     * returned.
     */
    private CalendarTab.MyTouchListener myTouchListener = new CalendarTab.MyTouchListener() {

        @Override
        public boolean onTouch(MotionEvent ev) {
            return gd.onTouchEvent(ev);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }


    /**
     * An empty query reloads the full list through the presenter, so rows return through
     * DataRefresh. Otherwise the matches come from a case-sensitive substring test on the tip or
     * the folder name. The parameter hides the field of the same name.
     */
    private void getSearchData(List<CalendarNoteDataBean> dataList, String searchString) {

        if (searchString.equalsIgnoreCase("")) {
            loadData();
        } else {
            for (int i = 0, size = CopyDataList.size(); i < size; i++) {
                if (CopyDataList.get(i).getTip().contains(searchString) || CopyDataList.get(i).getFolderName().contains(searchString)) {
                    dataList.add(CopyDataList.get(i));
                }
            }
        }
    }


}
