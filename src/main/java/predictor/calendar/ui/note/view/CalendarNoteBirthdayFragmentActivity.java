/*
 * Shows the user's birthday notes with live filtering. loadData asks the presenter for records on
 * create and on every resume, and DataRefresh copies each result into both AllDataList (the full
 * set) and dataList (the list the adapter draws). Typing in the search box sends
 * MSG_WHAT_BIRTH_LIST_SEARCH_ID messages to mHandler, which rebuilds dataList from AllDataList
 * filtered by tip text. The search icon opens an animated search bar; the close icon and the back
 * key hide it again, and back with no search open finishes the activity. The float button opens
 * CalendarTimeSetFragmentActivity after setting its static page marker.
 */
package predictor.calendar.ui.note.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.adapter.recyclerview.CalendarBirthListRecyclerViewAdapter;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.ui.BaseFragmentActivity;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenter;
import predictor.calendar.ui.note.mvp.presenter.DataLoadPresenterImpl;
import predictor.calendar.ui.note.mvp.view.DataLoadView;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.note.utils.UIUtil;
import predictor.util.ConfigId;
import predictor.util.InputMethodUtils;

public class CalendarNoteBirthdayFragmentActivity extends BaseFragmentActivity implements DataLoadView {
	SwipeRefreshLayout birth_swipeRefreshLayout;
	RecyclerView calendar_note_birth_recyclerView;
	ImageView calendar_note_birth_ed_img_close, calendar_note_search_img;
	EditText calendar_note_birth_ed_search;
	LinearLayout calendar_note_birth_layout;
	RelativeLayout calendar_note_birth_search_layout;
	FrameLayout calendar_note_add_birth_float_btn;
	private CalendarBirthListRecyclerViewAdapter adapter;
	/**
	 * True while the search bar is open; dispatchKeyEvent checks it to decide whether back closes
	 * the search or finishes the screen.
	 */
	private boolean isSearch = false;
	private DataLoadPresenter presenter;

	/**
	 * Holds the last full load and is never filtered, so each search can start from all records.
	 */
	private List<CalendarNoteDataBean> AllDataList = new ArrayList<>();
	/**
	 * The same list object the adapter holds; it is cleared and refilled in place and never
	 * reassigned, so notifyDataSetChanged shows the new contents.
	 */
	private List<CalendarNoteDataBean> dataList = new ArrayList<>();
	/**
	 * A copy of the full list taken at the start of each search and scanned by getSearchData.
	 */
	private List<CalendarNoteDataBean> CopyDataList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_note_birthday_view);
		calendar_note_birth_search_layout = (RelativeLayout) findViewById(R.id.calendar_note_birth_search_layout);
		calendar_note_birth_ed_search = (EditText) findViewById(R.id.calendar_note_birth_ed_search);
		calendar_note_birth_layout = (LinearLayout) findViewById(R.id.calendar_note_birth_layout);
		calendar_note_search_img = (ImageView) findViewById(R.id.calendar_note_search_img);
		calendar_note_birth_recyclerView = (RecyclerView) findViewById(R.id.calendar_note_birth_recyclerView);
		birth_swipeRefreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.birth_swipeRefreshLayout);
		calendar_note_birth_layout = (LinearLayout) findViewById(R.id.calendar_note_birth_layout);
		calendar_note_birth_ed_img_close = (ImageView) findViewById(R.id.calendar_note_birth_ed_img_close);
		calendar_note_add_birth_float_btn = (FrameLayout) findViewById(R.id.calendar_note_add_birth_float_btn);
		calendar_note_search_img.setOnClickListener(new onclick());
		calendar_note_birth_layout.setOnClickListener(new onclick());
		calendar_note_birth_ed_img_close.setOnClickListener(new onclick());
		calendar_note_add_birth_float_btn.setOnClickListener(new onclick());
		initRefresh();
		// Creates the presenter, so it has to run before loadData.
		initView();
		// The adapter is attached before loadData, so a result that reaches DataRefresh or
		// setLoadError finds it ready.
		adapter = new CalendarBirthListRecyclerViewAdapter(this, dataList);
		calendar_note_birth_recyclerView.setAdapter(adapter);
		loadData();
		// MSG_WHAT_BIRTH_LIST_SEARCH_ID must match the case in mHandler that runs the search.
		UIUtil.AddEduTextChangeListener(calendar_note_birth_ed_search, mHandler, ConfigId.MSG_WHAT_BIRTH_LIST_SEARCH_ID);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, so a birthday added in the time-set screen appears on return.
		loadData();
	}

	private void loadData() {
		// Passes the stored user id along with the "pageTwo" and "birthday" arguments; results
		// come back through DataRefresh or setLoadError.
		presenter.validateDataLoad(this, PreferenceUtils.getInstance(this).getUserId(), "pageTwo", "birthday");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.onDestroy();
	}

	private void initView() {
		presenter = new DataLoadPresenterImpl(this);

		calendar_note_birth_recyclerView.setItemAnimator(new DefaultItemAnimator());
		calendar_note_birth_recyclerView.setHasFixedSize(true);
		calendar_note_birth_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		adapter = new CalendarBirthListRecyclerViewAdapter(this, dataList);
	}

	private void initRefresh() {
		// Pull-to-refresh is turned off, so the refresh spinner is never started by a gesture; the
		// callbacks only stop it.
		birth_swipeRefreshLayout.setEnabled(false);
	}

	private class onclick implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.calendar_note_search_img:
				isSearch = true;
				AnimationSet animationSet = new AnimationSet(true);
				// X scales from 0 to 1 while Y stays at 1, pivoting on the right edge (1.0
				// relative to self), so the bar grows leftward from its right side as it fades in
				// over 400 ms.
				ScaleAnimation scaleAnim = new ScaleAnimation(0f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
				scaleAnim.setDuration(400);
				AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
				alphaAnim.setDuration(400);
				animationSet.addAnimation(scaleAnim);
				animationSet.addAnimation(alphaAnim);
				calendar_note_birth_search_layout.startAnimation(animationSet);
				calendar_note_birth_layout.setVisibility(View.GONE);
				calendar_note_search_img.setVisibility(View.GONE);
				calendar_note_birth_search_layout.setVisibility(View.VISIBLE);
				// Focus and the keyboard wait for the scale's end, so the keyboard opens only once
				// the bar is fully shown.
				scaleAnim.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						calendar_note_birth_ed_search.requestFocus();
						InputMethodUtils.showKeyboard(CalendarNoteBirthdayFragmentActivity.this);
					}
				});
				break;
			case R.id.calendar_note_birth_layout:
				CalendarNoteBirthdayFragmentActivity.this.finish();
				break;
			case R.id.calendar_note_birth_ed_img_close:
				closeSearch();
				break;
			case R.id.calendar_note_add_birth_float_btn:
				Intent intent = new Intent(CalendarNoteBirthdayFragmentActivity.this, CalendarTimeSetFragmentActivity.class);
				// This is a static field, not an intent extra, so it has to be assigned before
				// startActivity.
				CalendarTimeSetFragmentActivity.DATA_FROM_WHICH_PAGE = 2; // 选择的是出生日
				startActivity(intent);
				break;
			}
		}
	}

	private void closeSearch() {
		isSearch = false;
		AnimationSet animationSet = new AnimationSet(true);
		// Reverses the opening: the bar shrinks toward its right edge and fades out over 500 ms.
		ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		scaleAnim.setDuration(500);
		AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
		alphaAnim.setDuration(500);
		animationSet.addAnimation(scaleAnim);
		animationSet.addAnimation(alphaAnim);
		calendar_note_birth_search_layout.startAnimation(animationSet);
		scaleAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// Hides the keyboard as soon as the bar starts to close.
				InputMethodUtils.hideKeyboard(CalendarNoteBirthdayFragmentActivity.this, CalendarNoteBirthdayFragmentActivity.this);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Visibility changes wait until the animation ends, so the bar stays on screen
				// while it shrinks.
				calendar_note_birth_ed_search.setText(null);
				calendar_note_birth_layout.setVisibility(View.VISIBLE);
				calendar_note_search_img.setVisibility(View.VISIBLE);
				calendar_note_birth_search_layout.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void setLoadSuccess() {
	}

	@Override
	public void setLoadError() {
		// Empties only the shown list; AllDataList keeps the previous results, so a later search
		// still filters them.
		birth_swipeRefreshLayout.setRefreshing(false);
		dataList.clear();
		adapter.notifyDataSetChanged();
	}

	@Override
	public void DataRefresh(List<CalendarNoteDataBean> list) {
		if (birth_swipeRefreshLayout.isRefreshing()) {
			birth_swipeRefreshLayout.setRefreshing(false);
		}
		// Both lists get the same records, so any search filter is dropped until the next text
		// change reaches mHandler.
		dataList.clear();
		dataList.addAll(list);
		AllDataList.clear();
		AllDataList.addAll(list);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showToast(String content) {
	}

	/**
	 * Appends to dataList2 without clearing it; the caller clears it first. An empty key adds all
	 * of AllDataList. Otherwise the match is a case-sensitive substring test on each tip, kept in
	 * list order: the key "Li" matches the tip "Lily" but not "lily". The key arrives trimmed, so
	 * spaces alone act as empty.
	 */
	private void getSearchData(List<CalendarNoteDataBean> dataList2, String key) {
		if (key.equalsIgnoreCase("")) {
			dataList2.addAll(AllDataList);
		} else {
			int size = CopyDataList.size();
			for (int i = 0; i < size; i++) {
				CalendarNoteDataBean data = CopyDataList.get(i);
				// Every tip must be non-null, or contains is called on null.
				if (data.getTip().contains(key)) {
					dataList2.add(data);
				}
			}
		}
	}

	/**
	 * A Handler built without a Looper binds to the thread that creates the activity, so the list
	 * and adapter are changed on the UI thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ConfigId.MSG_WHAT_BIRTH_LIST_SEARCH_ID:
				// Rebuilds from the full set each time instead of narrowing the current results.
				// Deleting characters from the key therefore widens the matches again.
				dataList.clear();
				dataList.addAll(AllDataList);
				CopyDataList.clear();
				CopyDataList.addAll(dataList);
				dataList.clear();
				String key = calendar_note_birth_ed_search.getText().toString().trim(); // 输入框文字改变执行搜索动作
				getSearchData(dataList, key);
				adapter.notifyDataSetChanged();
				break;
			}
		}
	};

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back key-down events are swallowed, and the action runs only on key-up, so one press
		// closes the search or finishes the screen once.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() != KeyEvent.ACTION_UP) {
				return true;
			}
			if (isSearch) {
				closeSearch();
				return true;
			} else {
				finish();
				return true;
			}
		} else {
			// Every other key falls through to the default handling.
			return super.dispatchKeyEvent(event);
		}
	}

	public void submit(View v) {

	}
}
