/*
 * Shows the notes of one folder, opened with a "folder" extra, and lets the user search, reorder,
 * add, rename and delete. Loading goes through a DataLoadPresenterImpl built with this activity as
 * its view: loadData sends the user id and EnterFolderName, and the DataLoadView callbacks
 * DataRefresh and setLoadError fill or empty dataList, the list the NoteListAdapter shows. Search
 * text reaches mHandler, which filters a copy of AllDataList back into dataList. Every touch
 * passes through a GestureDetector whose onFling stores a direction in flingState, which the next
 * list item click reads and resets. Folder renames and deletions write through MyNoteDataHelper,
 * set ConfigId.NEEDSENDTOSERVER and broadcast a widget update.
 */
package predictor.calendar.ui.note.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.calendar.ui.note.adapter.NoteListAdapter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenterImpl;
import predictor.calendar.ui.note.mvp.view.DataLoadView;
import predictor.calendar.ui.note.utils.CalendarTimeSetAlertDialogUtil;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.SimpleDateFormatUtils;
import predictor.calendar.ui.note.utils.UIUtil;
import predictor.myview.CalendarNotePopWindow;
import predictor.util.ConfigId;
import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToasUtils;

/**
 * Serves as both the presenter's view and the gesture listener. Of the gesture callbacks, only
 * onFling does any work, and it only records a direction.
 */
public class FolderCalendarNoteFragmentActivity extends BaseFragmentActivity implements DataLoadView, GestureDetector.OnGestureListener {

    /**
     * Static handle to the most recently created instance, assigned in onCreate. A nested folder
     * opens another instance, so this then points at the newest one.
     */
    public static FolderCalendarNoteFragmentActivity instance = null;
    RelativeLayout add_show_layout;
    SwipeRefreshLayout swipeRefreshLayout;
    RelativeLayout time_layout;
    RelativeLayout remind_layout;
    RelativeLayout note_layout;
    RelativeLayout calendar_empty_layout;
    RelativeLayout ed_bg;
    FrameLayout calendar_note_add_float_btn;
    LinearLayout include_back_layout;
    RelativeLayout calendar_img_right_layout;
    RelativeLayout calendar_note_search_layout;

    View white_cover;

    ImageView control_hint;
    DragSortListView dslvList;
    ImageView calendar_note_edit_finish_btn;
    ImageView include_back_back;
    EditText note_input_tips_ed;
    EditText calendar_note_ed_search;
    ImageView calendar_note_ed_img_search;
    ImageView calendar_note_ed_img_close;
    ImageView calendar_note_more_img;
    ImageView calendar_note_search_img;
    TextView empty_txt;

    TextView note_text;
    TextView remind_text;
    TextView time_text;

    LinearLayout title_layout;

    TextView folder_name;
    LinearLayout calendar_date_text_layout;

    private Animation mRotateInAnimation;
    private Animation mRotateOutAniamtion;

    private CalendarNotePopWindow menu;

    private DataLoadPresenter presenter;
    /**
     * The last full result from DataRefresh, kept so each search can start again from every row
     * and not from an already filtered list.
     */
    private List<CalendarNoteDataBean> AllDataList = new ArrayList<>();
    /**
     * The list handed to NoteListAdapter in initView. It is cleared and refilled in place and
     * never reassigned, because the adapter keeps this same reference.
     */
    public List<CalendarNoteDataBean> dataList = new ArrayList<>();
    /**
     * Snapshot that mHandler takes before a search. getSearchData reads matches from it while it
     * refills dataList.
     */
    private List<CalendarNoteDataBean> CopyDataList = new ArrayList<>();

    private NoteListAdapter adapter;

    private GestureDetector gd;
    /**
     * Fling direction codes. onFling writes flingState, and the item click handler reads it and
     * sets it back to FLING_CLICK after a left or right case.
     */
    private final char FLING_CLICK = 0x00;
    private final char FLING_LEFT = 0x01;
    private final char FLING_RIGHT = 0x02;
    private char flingState = FLING_CLICK;

    /**
     * Set just before a note is added. The next DataRefresh passes it to
     * adapter.setNotifyDataSetChanged and then clears it, so only the refresh that follows an add
     * sees true.
     */
    public boolean isAdd = false;
    /**
     * True while the add menu behind the float button is open. The float button and the back key
     * both read it to decide whether to open the menu or close it.
     */
    private boolean isFirst = false;
    public boolean isSearch = false;
    /**
     * Folder filter sent with every load. getFromFolder sets it from the extra, a rename replaces
     * it, and leaving or deleting the folder clears it to "".
     */
    public String EnterFolderName = "";

    private CalendarNoteDataBean folderBean = null;

    private int deleteFolderPosition = 1;// 0: delete folder only, 1: also delete its notes

    @Override
    public void setLoadSuccess() {

    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Built with no Looper, so it binds to the thread that constructs the activity, which is the
     * main thread. handleMessage can therefore touch views and the adapter directly.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // MSG_WHAT_NOTE_LIST_SEARCH_ID must match the code given to AddEduTextChangeListener in initView. The order
            // matters. First dataList is refilled from the full AllDataList and copied into
            // CopyDataList. Then it is cleared, so getSearchData fills the adapter's list only
            // with matches read from the copy.
            if (msg.what == ConfigId.MSG_WHAT_NOTE_LIST_SEARCH_ID) {
                dataList.clear();
                dataList.addAll(AllDataList);
                CopyDataList.clear();
                CopyDataList.addAll(dataList);
                dataList.clear();

                getSearchData(dataList, calendar_note_ed_search.getText().toString().trim());
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * With an empty query, nothing is filtered here: loadData is called instead. The handler has
     * already emptied dataList, so the list stays empty until that reload fills it. A non-empty
     * query keeps, in their original order, the rows of CopyDataList whose tip or folder name
     * contains it.
     */
    private void getSearchData(List<CalendarNoteDataBean> searchList, String s) {

        if (s.equalsIgnoreCase("")) {
            loadData();
        } else {

            // Matching uses case-sensitive contains. For example, query "ab" keeps a row with tip
            // "cabin" but drops one with tip "Abc".
            int count = CopyDataList.size();
            for (int i = 0; i < count; i++) {
                if (CopyDataList.get(i).getTip().contains(s)
                        || CopyDataList.get(i).getFolderName().contains(s)) {
                    searchList.add(CopyDataList.get(i));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any of the findViewById calls below, or they return null.
        setContentView(R.layout.calendar_note_fragment_view);

        include_back_layout = (LinearLayout) findViewById(R.id.include_back_layout);

        include_back_back = (ImageView) findViewById(R.id.include_back_back);
        folder_name = (TextView) findViewById(R.id.folder_name);
        empty_txt = (TextView) findViewById(R.id.empty_txt);
        note_input_tips_ed = (EditText) findViewById(R.id.note_input_tips_ed);
        ed_bg = (RelativeLayout) findViewById(R.id.ed_bg);
        dslvList = (DragSortListView) findViewById(R.id.dslvList);
        calendar_note_edit_finish_btn = (ImageView) findViewById(R.id.calendar_note_edit_finish_btn);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        calendar_empty_layout = (RelativeLayout) findViewById(R.id.calendar_empty_layout);
        calendar_note_more_img = (ImageView) findViewById(R.id.calendar_note_more_img);
        calendar_note_search_img = (ImageView) findViewById(R.id.calendar_note_search_img);
        calendar_note_ed_img_close = (ImageView) findViewById(R.id.calendar_note_ed_img_close);
        calendar_note_ed_img_search = (ImageView) findViewById(R.id.calendar_note_ed_img_search);
        calendar_note_ed_search = (EditText) findViewById(R.id.calendar_note_ed_search);
        calendar_note_search_layout = (RelativeLayout) findViewById(R.id.calendar_note_search_layout);
        calendar_date_text_layout = (LinearLayout) findViewById(R.id.calendar_date_text_layout);
        calendar_img_right_layout = (RelativeLayout) findViewById(R.id.calendar_img_right_layout);

        note_layout = (RelativeLayout) findViewById(R.id.note_layout);
        remind_layout = (RelativeLayout) findViewById(R.id.remind_layout);
        time_layout = (RelativeLayout) findViewById(R.id.time_layout);
        calendar_note_add_float_btn = (FrameLayout) findViewById(R.id.calendar_note_add_float_btn);
        control_hint = (ImageView) findViewById(R.id.control_hint);
        white_cover = findViewById(R.id.white_cover);
        add_show_layout = (RelativeLayout) findViewById(R.id.add_show_layout);

        note_text = (TextView) findViewById(R.id.note_text);
        remind_text = (TextView) findViewById(R.id.remind_text);
        time_text = (TextView) findViewById(R.id.time_text);

        // Each view gets its own onclick instance. The shared onClick tells them apart by view id.
        calendar_note_search_img.setOnClickListener(new onclick());
        calendar_note_ed_img_close.setOnClickListener(new onclick());
        calendar_note_add_float_btn.setOnClickListener(new onclick());

        note_layout.setOnClickListener(new onclick());
        remind_layout.setOnClickListener(new onclick());
        time_layout.setOnClickListener(new onclick());
        white_cover.setOnClickListener(new onclick());
        calendar_note_more_img.setOnClickListener(new onclick());
        calendar_note_edit_finish_btn.setOnClickListener(new onclick());

        include_back_layout.setOnClickListener(new onclick());
        title_layout = (LinearLayout) findViewById(R.id.title_layout);
        instance = this;
        // The title bar is made taller by the status bar height and gets the same extra top
        // padding. Its inner area therefore keeps its size while the bar reaches under the status
        // bar. For example, a height of 150 with a status height of 60 becomes 210, with 60 more
        // top padding.
        int statusHeight = DisplayUtil.getStatusHeight(this);

        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) title_layout
                .getLayoutParams();
        param.height = param.height + statusHeight;
        title_layout.setLayoutParams(param);
        title_layout.setPadding(title_layout.getPaddingLeft(),
                title_layout.getPaddingTop() + statusHeight,
                title_layout.getPaddingRight(),
                title_layout.getPaddingBottom());

        // The activity itself is the listener. dispatchTouchEvent feeds this detector every event,
        // and onFling records the direction.
        gd = new GestureDetector(this);
        dslvList.setDropListener(onDrop);

        // Runs after the views are found, because it writes to folder_name and empty_txt. It must
        // also run before onStart's loadData, so that EnterFolderName already holds the folder
        // name.
        getFromFolder();
        presenter = new DataLoadPresenterImpl(this);

        initView();

        // The click handler finds the row's openLayout_root through fixed child indexes (0, 0, 0,
        // then 7). Any change to the item layout's nesting breaks these casts.
        dslvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CalendarNoteDataBean data = (CalendarNoteDataBean) parent.getItemAtPosition(position);
                ViewGroup viewGroup = (ViewGroup) view;
                ViewGroup viewGroup2 = (ViewGroup) viewGroup.getChildAt(0);
                viewGroup2 = (ViewGroup) viewGroup2.getChildAt(0);
                viewGroup2 = (ViewGroup) viewGroup2.getChildAt(0);
                View openLayout_root = viewGroup2.getChildAt(7);
                // gd sees each event before the list does. The direction of a fling is therefore
                // already stored when the list reports a click for the same gesture.
                switch (flingState) {
                    case FLING_CLICK:
                        // A note ("0") is passed to adapter.setViewFresh by position. A folder
                        // ("1") opens a nested instance of this activity.
                        if (data.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.setViewFresh(position);
                        }
                        if (data.getIsFolder().equalsIgnoreCase("1")) {
                            isSearch = false;
                            // Starts another instance of this activity with the clicked folder as
                            // the "folder" extra, which that instance's getFromFolder reads.
                            Intent in = new Intent(FolderCalendarNoteFragmentActivity.this, FolderCalendarNoteFragmentActivity.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            in.putExtra("folder", data);
                            startActivity(in);
                        }
                        break;
                    // A left fling acts only on finished notes ("1") and a right fling only on
                    // unfinished ones ("0"), never on folders. Both cases reset the state so the
                    // next tap counts as a plain click.
                    case FLING_LEFT:
                        if (data.getIsFinish().equalsIgnoreCase("1")
                                && data.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.dataAnim(view, openLayout_root, position, data);
                        }
                        flingState = FLING_CLICK;
                        break;
                    case FLING_RIGHT:
                        if (data.getIsFinish().equalsIgnoreCase("0")
                                && data.getIsFolder().equalsIgnoreCase("0")) {
                            adapter.dataAnim(view, openLayout_root, position, data);
                        }
                        flingState = FLING_CLICK;
                        break;
                }
            }
        });
    }

    /**
     * Reloads each time the activity becomes visible. The list is refreshed after returning from
     * CalendarTimeSetFragmentActivity or from a nested folder.
     */
    @Override
    protected void onStart() {
        super.onStart();

        loadData();
    }

    /**
     * Without the extra, folderBean stays null, EnterFolderName stays "", and the views keep their
     * layout defaults.
     */
    private void getFromFolder() {
        folderBean = getIntent().getParcelableExtra("folder");
        if (folderBean != null) {
            isFirst = false;
            empty_txt.setText(getResources().getString(R.string.folder_empty));
            EnterFolderName = folderBean.getFolderName();
            folder_name.setText(MyUtil.TranslateChar(folderBean.getFolderName(), this));
            calendar_date_text_layout.setVisibility(View.GONE);
            include_back_layout.setVisibility(View.VISIBLE);
            calendar_note_add_float_btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the "homePage" data for the stored user, narrowed to EnterFolderName. Results come
     * back through DataRefresh, setLoadError or setEmptyLayout.
     */
    public void loadData() {
        presenter.validateDataLoad(this, PreferenceUtils.getInstance(this).getUserId(), "homePage", EnterFolderName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is released after the activity's own teardown.
        presenter.onDestroy();
    }

    private void initView() {

        mRotateInAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_story_add_button_in);
        mRotateOutAniamtion = AnimationUtils.loadAnimation(this, R.anim.rotate_story_add_button_out);

        // Pull-to-refresh is turned off; loads happen only through loadData.
        swipeRefreshLayout.setEnabled(false);

        adapter = new NoteListAdapter(dataList, this);
        dslvList.setAdapter(adapter);
        // Each text change in the search field is routed to mHandler under
        // MSG_WHAT_NOTE_LIST_SEARCH_ID, the code handleMessage checks.
        UIUtil.AddEduTextChangeListener(calendar_note_ed_search, mHandler, ConfigId.MSG_WHAT_NOTE_LIST_SEARCH_ID);

        note_input_tips_ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action adds a note the same way the finish button does.
                // isAdd is set first, so the refresh that follows knows a note was added.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isAdd = true;
                    UIUtil.AddNoteMothed(FolderCalendarNoteFragmentActivity.this, true, EnterFolderName, note_input_tips_ed, dataList, adapter);
                    return true;
                }
                return false;
            }
        });
    }

    public void submit(View v) {
    }


    /**
     * Undoes the add menu: it rotates the hint back, fades the white cover out over 300 ms, hides
     * the cover and closes the menu. Clearing isFirst lets the next float button press open the
     * menu again.
     */
    private void AddViewReset() {
        isFirst = false;
        control_hint.startAnimation(mRotateOutAniamtion);

        AlphaAnimation white_layout_animation = new AlphaAnimation(1.0f, 0.0f);
        white_layout_animation.setDuration(300);
        white_cover.startAnimation(white_layout_animation);
        white_cover.setVisibility(View.GONE);

        predictor.calendar.ui.note.utils.AnimationUtils.CloseMenuAnimation(add_show_layout, note_text, remind_text, time_text);
    }

    /**
     * Reverses the search bar opening. It clears isSearch, hides the keyboard, shows ed_bg again,
     * and shrinks and fades the bar over 500 ms.
     */
    private void closeSearch() {
        isSearch = false;
        InputMethodUtils.hideKeyboard(this, this);
        ed_bg.setVisibility(View.VISIBLE);
        AnimationSet close_animationSet = new AnimationSet(true);
        // Scales only the x axis from 1 to 0, pivoted at the parent's right edge, so the bar
        // collapses toward the right.
        ScaleAnimation s = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, ScaleAnimation.RELATIVE_TO_PARENT, 1.0f,
                ScaleAnimation.RELATIVE_TO_PARENT, 1.0f);
        s.setDuration(500);

        AlphaAnimation al = new AlphaAnimation(1.0f, 0.0f);
        al.setDuration(500);
        close_animationSet.addAnimation(s);
        close_animationSet.addAnimation(al);

        calendar_note_search_layout.startAnimation(close_animationSet);
        s.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The text is cleared and the layouts are swapped only when the scale ends, so the
                // bar stays visible while it animates.
                calendar_note_ed_search.setText(null);
                calendar_img_right_layout.setVisibility(View.VISIBLE);

                calendar_note_search_layout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * A single listener shared by all the clickable views, which switches on the clicked view's
     * id.
     */
    private class onclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.white_cover:
                    AddViewReset();
                    break;
                case R.id.calendar_note_add_float_btn:
                    // isFirst toggles the float button: the first press opens the add menu and the
                    // next press closes it through AddViewReset.
                    if (!isFirst) {
                        isFirst = true;
                        control_hint.startAnimation(mRotateInAnimation);

                        AlphaAnimation white_layout_animation = new AlphaAnimation(0.0f, 1.0f);
                        white_layout_animation.setDuration(300);
                        white_cover.startAnimation(white_layout_animation);
                        white_cover.setVisibility(View.VISIBLE);

                        predictor.calendar.ui.note.utils.AnimationUtils.StartMenuAnimation(add_show_layout, note_text, remind_text, time_text);
                    } else {
                        AddViewReset();
                    }

                    break;

                case R.id.note_layout:
                    // The three add entries write a page code (4, 0 or 1) and the folder name into
                    // CalendarTimeSetFragmentActivity's static fields before starting it, then
                    // close the add menu. These values travel through the statics, not the Intent.
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 4;
                    CalendarTimeSetFragmentActivity.folderName = folderBean.getFolderName();
                    startActivity(new Intent(FolderCalendarNoteFragmentActivity.this, CalendarTimeSetFragmentActivity.class));
                    AddViewReset();
                    break;
                case R.id.remind_layout:
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 0;
                    CalendarTimeSetFragmentActivity.folderName = folderBean.getFolderName();
                    startActivity(new Intent(FolderCalendarNoteFragmentActivity.this, CalendarTimeSetFragmentActivity.class));
                    AddViewReset();
                    break;
                case R.id.time_layout:
                    CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 1;
                    CalendarTimeSetFragmentActivity.folderName = folderBean.getFolderName();
                    startActivity(new Intent(FolderCalendarNoteFragmentActivity.this, CalendarTimeSetFragmentActivity.class));
                    AddViewReset();
                    break;
                // Opens the search bar, mirroring closeSearch: it sets isSearch, hides ed_bg, and
                // swaps the right-hand icons for the search layout.
                case R.id.calendar_note_search_img:
                    isSearch = true;
                    ed_bg.setVisibility(View.GONE);

                    AnimationSet animationSet = new AnimationSet(true);
                    // Grows the bar's width from 0 to 1, pivoted at the parent's right edge, while
                    // fading it in over 300 ms.
                    ScaleAnimation s = new ScaleAnimation(0.0f, 1.0f, 1.0f, 1.0f, ScaleAnimation.RELATIVE_TO_PARENT, 1.0f,
                            ScaleAnimation.RELATIVE_TO_PARENT, 1.0f);
                    s.setDuration(300);

                    AlphaAnimation al = new AlphaAnimation(0.0f, 1.0f);
                    al.setDuration(300);
                    animationSet.addAnimation(s);
                    animationSet.addAnimation(al);

                    calendar_note_search_layout.startAnimation(animationSet);

                    calendar_img_right_layout.setVisibility(View.GONE);
                    calendar_note_search_layout.setVisibility(View.VISIBLE);

                    // Focus and the keyboard wait for the opening animation to end.
                    s.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            calendar_note_ed_search.requestFocus();
                            InputMethodUtils.showKeyboard(FolderCalendarNoteFragmentActivity.this);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    break;
                case R.id.calendar_note_ed_img_close:
                    closeSearch();
                    break;
                case R.id.calendar_note_edit_finish_btn:
                    // Same add path as the keyboard's Done action.
                    isAdd = true;
                    UIUtil.AddNoteMothed(FolderCalendarNoteFragmentActivity.this, true, EnterFolderName, note_input_tips_ed, dataList, adapter);
                    break;

                case R.id.calendar_note_more_img:
                    // The popup is built once and reused. The isFirst value passed to its
                    // constructor is the one in effect at that first press.
                    if (menu == null) {
                        View.OnClickListener l = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 3: delete folder, 4: rename folder
                                switch (v.getId()) {
                                    case 3:
                                        DeleteFolderDialog(new String[]{getResources().getString(R.string.delete_folder_only), getResources().getString(R.string.delete_folder_note)}, null);
                                        break;
                                    case 4:
                                        createFolderAlertDialog(folderBean);
                                        break;
                                }
                                menu.dismisFirstDaysPop();
                            }
                        };
                        // Ids 3 and 4 are the ones this listener's switch handles. The popup is
                        // dismissed after any item press, whether or not the id matched.
                        menu = new CalendarNotePopWindow(FolderCalendarNoteFragmentActivity.this, isFirst, l);
                    }
                    menu.showPop(v);
                    break;
                case R.id.include_back_layout:
                    // Clears the folder filter before leaving, as the back key does.
                    EnterFolderName = "";
                    finish();
                    break;
            }
        }
    }

    /**
     * Reordering is allowed only when neither the dragged row nor the target row is finished
     * ("1"). Otherwise the drop leaves the data unchanged. For example, dragging row 2 onto row 0
     * does nothing if row 0 is finished.
     */
    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {
        @Override
        public void drop(int from, int to) {

            // Dropping a row back on its own position needs no move.
            if (from != to) {
                if (!dataList.get(to).getIsFinish().equalsIgnoreCase("1") && !dataList.get(from).getIsFinish().equalsIgnoreCase("1")) {
                    // The item is read before remove(from), since after removal index from holds a
                    // different row.
                    CalendarNoteDataBean item = (CalendarNoteDataBean) adapter.getItem(from);
                    adapter.remove(from);
                    adapter.insert(item, to);
                }
            }
        }
    };

    /**
     * Rename dialog for the current folder. It starts filled with the folder's name, and the new
     * name is trimmed before it is checked or saved.
     */
    private void createFolderAlertDialog(final CalendarNoteDataBean in) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final LayoutInflater mInflater = LayoutInflater.from(this);
        View view = mInflater.inflate(R.layout.calendar_note_create_folder_dialog_item_view, null);

        builder.setView(view);

        // The dialog is shown first, and its window is then resized to 80% of the display width
        // with a transparent background.
        final AlertDialog dialog = builder.show();

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); //获取对话框当前的参值
        lp.width = (int) (display.getWidth() * 0.8); //设置宽度
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        final Button cancel = (Button) view.findViewById(R.id.FolderDialogBtnCancel);
        final Button ok = (Button) view.findViewById(R.id.FolderDialogBtnOk);
        final TextView tips_folder = (TextView) view.findViewById(R.id.tips_folder);
        final EditText messege_folder = (EditText) view.findViewById(R.id.messege_folder);

        tips_folder.setText(getResources().getString(R.string.folder_name_change));
        messege_folder.setText(in.getFolderName());

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A blank or all-space name keeps the dialog open with a toast. For example, "   "
                // trims to "" and is rejected, while " Home " is saved as "Home".
                if (TextUtils.isEmpty(messege_folder.getText().toString().trim())) {
                    ToasUtils.show(FolderCalendarNoteFragmentActivity.this, getResources().getString(R.string.folder_name_null));
                } else {
                    InputMethodUtils.hideKeyboard(FolderCalendarNoteFragmentActivity.this, FolderCalendarNoteFragmentActivity.this);
                    in.setFolderName(messege_folder.getText().toString().trim());
                    in.setUpdateTime(SimpleDateFormatUtils.getDateTime());

                    // Only when the folder row update reports a nonzero result does the rename
                    // spread to every row in dataList, the title and EnterFolderName.
                    if (MyNoteDataHelper.newinstance(FolderCalendarNoteFragmentActivity.this).updateNote(in) != 0) {

                        // Each listed row is given the new folder name and a new update time, and
                        // saved one at a time.
                        for (int i = 0; i < dataList.size(); i++) {
                            CalendarNoteDataBean update = dataList.get(i);
                            update.setFolderName(in.getFolderName());
                            update.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                            MyNoteDataHelper.newinstance(FolderCalendarNoteFragmentActivity.this).updateNote(update);
                        }

                        folder_name.setText(MyUtil.TranslateChar(in.getFolderName(), FolderCalendarNoteFragmentActivity.this));
                        EnterFolderName = in.getFolderName();

                        // Setting OpenPosition to -1 clears the adapter's open row, so no stale
                        // position survives the reload.
                        adapter.OpenPosition = -1;
                    }
                    // The reload, the sync flag, the widget broadcast and the dismiss run whether
                    // or not the folder update succeeded.
                    loadData();
                    ConfigId.NEEDSENDTOSERVER = true;
                    sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update").setPackage(getPackageName()));

                    dialog.dismiss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideKeyboard(FolderCalendarNoteFragmentActivity.this, FolderCalendarNoteFragmentActivity.this);
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks whether to delete only the folder or its notes as well. The chosen index is kept in
     * deleteFolderPosition and acted on when OK is pressed.
     */
    private void DeleteFolderDialog(String[] message, String[] edittext2) {

        // The user's existing default-folder ("basic_Name") records are queried once, when the
        // dialog opens. They are passed along if the notes are moved there.
        final List<CalendarNoteDataBean> dataListWithFolder = MyNoteDataHelper.newinstance(this).queryAllRecordData(PreferenceUtils.getInstance(this).getUserId(), "basic_Name", null);
        final List<CalendarNoteDataBean> upList = new ArrayList<>();
        final List<CalendarNoteDataBean> downList = new ArrayList<>();

        CalendarTimeSetAlertDialogUtil.Builder builder = new CalendarTimeSetAlertDialogUtil.Builder(this);
        // Two choices, preselecting index 1; the stored choice is set to match it, whatever a
        // cancelled dialog left there.
        deleteFolderPosition = 1;
        // The first listener records the selected row, and the second handles the OK and Cancel
        // buttons by view id.
        builder.setSingleChoiceItems(2, message, edittext2, 1,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteFolderPosition = which;
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        switch (which) {
                            case R.id.singleOk:
                                // Choice 0 moves each note in dataList into "basic_Name". Finished
                                // notes go to upList and unfinished ones to downList, and both
                                // lists go with the default folder's records to
                                // DataOrderFolderDelete.
                                if (deleteFolderPosition == 0) {
                                    for (int i = 0; i < dataList.size(); i++) {
                                        CalendarNoteDataBean data = dataList.get(i);
                                        data.setFolderName("basic_Name");
                                        data.setFileType("basic_Name");
                                        data.setUpdateTime(SimpleDateFormatUtils.getDateTime());
                                        MyNoteDataHelper.newinstance(FolderCalendarNoteFragmentActivity.this).updateNote(data);

                                        if (data.getIsFinish().equalsIgnoreCase("1")) {
                                            upList.add(data);
                                        } else {
                                            downList.add(data);
                                        }
                                    }

                                    DataWithServerUtils.DataOrderFolderDelete(FolderCalendarNoteFragmentActivity.this, dataListWithFolder, downList, upList);

                                } else {
                                    // Choice 1 keeps the notes' folder but marks each one with
                                    // isRecycle "1".
                                    for (int i = 0; i < dataList.size(); i++) {
                                        CalendarNoteDataBean data = dataList.get(i);
                                        data.setIsRecycle("1");
                                        MyNoteDataHelper.newinstance(FolderCalendarNoteFragmentActivity.this).updateNote(data);
                                    }
                                }
                                // In either case the folder record is removed locally, a server
                                // request is sent, and the activity finishes. The toast is built
                                // before EnterFolderName is cleared, so it still shows the old
                                // name.
                                MyNoteDataHelper.newinstance(FolderCalendarNoteFragmentActivity.this).delNote(folderBean);
                                DeleteDataWithServer(FolderCalendarNoteFragmentActivity.this, folderBean);

                                ToasUtils.show(FolderCalendarNoteFragmentActivity.this, "[ " + EnterFolderName + " ]" + getResources().getString(R.string.folder_has_delete));
                                ConfigId.NEEDSENDTOSERVER = true;
                                EnterFolderName = "";
                                // Both OK and Cancel leave the stored choice at 0. The next dialog
                                // sets it back to 1 before showing.
                                deleteFolderPosition = 0;
                                sendBroadcast(new Intent("predictor.calendar.widget.CalendarNoteWidgetProvider.update").setPackage(getPackageName()));
                                finish();

                                dialog.dismiss();
                                break;
                            case R.id.singleCancel:
                                deleteFolderPosition = 0;
                                dialog.dismiss();
                                break;
                        }
                    }
                });
        builder.show();
    }

    /**
     * Sends the folder's creation time, under the user name, to ConfigId.NoteRecordUrl so the
     * server can act on that record.
     */
    public boolean DeleteDataWithServer(final Context context, final CalendarNoteDataBean in) {
        // A one-element array lets the anonymous callback write the flag, since a captured local
        // must be effectively final.
        final String[] FLAG = {"0"};
        FLAG[0] = "0";
        // The no-network toast does not stop the method; the request is still attempted below.
        if (!NetworkDetectorUtil.isNetworkConnected(context)) {
            ToasUtils.show(context, context.getResources().getString(R.string.can_not_connect_net));
        }

        // Nothing is sent when no user id is stored.
        if (!PreferenceUtils.getInstance(context).getUserId().equals("")) {
            Map<String, String> maps = new HashMap<>();
            maps.put("UserName", PreferenceUtils.getInstance(context).getUserId());
            maps.put("time", in.getCreateTime());
            OkHttpUtils.post(ConfigId.NoteRecordUrl, maps, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        FLAG[0] = "1";
                    } else {
                        // Toasts are posted to the main looper, so they run on the UI thread
                        // whatever thread delivers the callback.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                ToasUtils.show(context, context.getResources().getString(R.string.err_net_busy));
                            }
                        });
                    }
                    // The body is closed on both the success and failure branches, which releases
                    // the response.
                    response.body().close();
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToasUtils.show(context, context.getResources().getString(R.string.err_net_busy));
                        }
                    });
                }
            });
        }
        return !FLAG[0].equalsIgnoreCase("0");
    }

    /**
     * Shows the empty state: the list is cleared and redrawn, and the empty layout is animated
     * into view.
     */
    public void setEmptyLayout() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        predictor.calendar.ui.note.utils.AnimationUtils.AnimationVisiable(calendar_empty_layout);
    }

    @Override
    public void setLoadError() {
        dataList.clear();
        adapter.notifyDataSetChanged();
        predictor.calendar.ui.note.utils.AnimationUtils.AnimationVisiable(calendar_empty_layout);
    }

    @Override
    public void DataRefresh(List<CalendarNoteDataBean> responseData) {
        // The empty layout is hidden at once, without animation, before the rows are refilled.
        predictor.calendar.ui.note.utils.AnimationUtils.NoAnimationGone(calendar_empty_layout);

        // Both the shown list and the full copy for search receive the same rows. A later search
        // therefore starts from this whole result.
        dataList.clear();
        dataList.addAll(responseData);
        AllDataList.clear();
        AllDataList.addAll(responseData);
        // isAdd is consumed by exactly one refresh.
        adapter.setNotifyDataSetChanged(isAdd);
        isAdd = false;

        // A pending notification note outside "basic_Name" is located by createTime and handed to
        // adapter.setViewFresh, then cleared so it is handled only once.
        if (CalendarTab.instence.notificationBean != null) {
            CalendarNoteDataBean m = CalendarTab.instence.notificationBean;
            if (!m.getFolderName().equalsIgnoreCase("basic_Name")) {
                int position = 0;
                // The loop keeps the last match and falls back to 0 when none matches. For
                // example, rows with createTimes A, B, A and a note with A give position 2.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getCreateTime().equalsIgnoreCase(m.getCreateTime())) {
                        position = i;
                    }
                }
                CalendarTab.instence.notificationBean = null;
                adapter.setViewFresh(position);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event first. Its return value is ignored, so it never stops
        // normal dispatch to the list and other views.
        gd.onTouchEvent(ev);

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.v("MY_TAG", "onTouchEvent");
        // Reached only for events no child view consumed.
        return gd.onTouchEvent(event);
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
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float
            velocityX, float velocityY) {

        // The start and end points of the fling are truncated to whole pixels.
        int x1 = (int) e1.getX();
        int x2 = (int) e2.getX();
        int y1 = (int) e1.getY();
        int y2 = (int) e2.getY();
        // A fling counts only if it moves more than 20 px sideways, less than 20 px vertically,
        // and faster than 150 px/s horizontally. For example, (300,500) to (200,510) at -800 px/s
        // gives dx 100 and dy 10, and since x1 > x2 it is a left fling. Other gestures leave
        // flingState unchanged.
        if (Math.abs(x1 - x2) > 20 && Math.abs(y1 - y2) < 20 && Math.abs(velocityX) > 150) {
            if (x1 > x2) {
                Log.v("MY_TAG", "Fling Left");
                flingState = FLING_LEFT;

            } else {
                Log.v("MY_TAG", "Fling Right");
                flingState = FLING_RIGHT;
            }
        }

        // Returning false leaves the event to normal handling, so a fling only marks state and the
        // list still receives the gesture.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        // Back first closes an open search, then an open add menu. Only after that does it leave
        // the folder, clearing EnterFolderName, and it is always consumed.
        if (event.getKeyCode() == (KeyEvent.KEYCODE_BACK)) {
            if (isSearch) {
                closeSearch();
                return true;
            }
            if (isFirst) {
                AddViewReset();
                return true;
            } else {
                EnterFolderName = "";
                finish();
                return true;
            }
        } else {
            // 如果不处理,一定要返回
            return super.onKeyDown(keyCoder, event);
        }
    }
}
