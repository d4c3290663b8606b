/*
 * Shows the parsed items, filtered by category through a radio group. Tapping an item opens it,
 * or, when the activity is launched with action_select, returns the tapped item to the caller.
 * onCreate must call initView, setFromPush, initData and initRecyclerView in that order:
 * setFromPush hides the share button found by initView, and ShowCategory needs allList, groupData,
 * data and the adapter to exist. The adapter is built on the data list, which ShowCategory refills
 * in place.
 */
package com.example.mylibrary.paper.lingfu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.paper.AcPaperIntroduce;
import com.example.mylibrary.paper.AcPaperWidget;
import com.example.mylibrary.paper.jarclass.PaperInfo;
import com.example.mylibrary.paper.jarclass.ParsePaper;
import com.example.mylibrary.share.AcShareImage;
import com.example.mylibrary.util.DisplayUtil;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.util.ScreenCaptureUtil;
import com.example.mylibrary.view.AcWebView;
import com.predictor.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

import predictor.utilies.X;

public class AcLingfuListClass extends BaseActivity {

	/**
	 * Items keyed by category, built once in initData; each list keeps its items in parse order.
	 */
	private SparseArray<List<PaperInfo>> groupData;
	public static final String action_select = "action_select";
	private String action;
	private LingfuListAdapter adapter;
	private List<PaperInfo> data, allList;
	RecyclerView newLingfuListview;
	ScrollView scrollview;
	RadioGroup lingfuRg;
	ImageView lingfuShare, lingfu_back, new_lingfu_introduce, new_lingfu_get,new_lingfu_widget;
	private LingfuListAdapter.OnPaperClickListener onPaperClickListener = new LingfuListAdapter.OnPaperClickListener() {

		@Override
		public void onClick(PaperInfo paperInfo) {
			// Only the exact action string action_select counts as select mode; a null or any
			// other action opens the detail screen instead.
			if (action != null && !"".equals(action) && action.equals(action_select)) {
				// Reuses the launching intent so the caller gets its own extras back, plus
				// paperInfo.
				Intent intent = getIntent();
				intent.putExtra("paperInfo", paperInfo);
				setResult(RESULT_OK, intent);
				finish();

			} else {
				Intent i = new Intent(AcLingfuListClass.this, AcLingfuSingleClass.class);
				i.putExtra("paperInfo", paperInfo);
				startActivity(i);
			}
		}
	};
	String fuUrl = "https://shop.example/shop/shop_index.htm?spm=0.0.0.0&shop_id=000000000";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_lingfu_list_view);
		initView();
		setFromPush();
		initData();
		initRecyclerView();
	}

	private void initView() {
		newLingfuListview = (RecyclerView) findViewById(R.id.new_lingfu_listview);
		scrollview = (ScrollView) findViewById(R.id.scrollview);
		lingfuRg = (RadioGroup) findViewById(R.id.lingfu_rg);
		lingfuShare = (ImageView) findViewById(R.id.lingfu_share);
		lingfu_back = (ImageView) findViewById(R.id.lingfu_back);
		new_lingfu_introduce = (ImageView) findViewById(R.id.new_lingfu_introduce);
		new_lingfu_get = (ImageView) findViewById(R.id.new_lingfu_get);
		new_lingfu_widget=(ImageView) findViewById(R.id.new_lingfu_widget);
		lingfuShare.setOnClickListener(new onClick_());
		lingfu_back.setOnClickListener(new onClick_());
		new_lingfu_introduce.setOnClickListener(new onClick_());
		new_lingfu_get.setOnClickListener(new onClick_());
		new_lingfu_widget.setOnClickListener(new onClick_());

	}

	private void setFromPush() {
		action = getIntent().getAction();
		if (action != null && !"".equals(action) && action.equals(action_select)) {
			// Sets a cancelled result up front so that leaving without a tap reports
			// RESULT_CANCELED; the share button is hidden in this mode.
			setResult(RESULT_CANCELED);
			lingfuShare.setVisibility(View.GONE);
			Toast.makeText(this, MyUtil.TranslateChar("请选择一个灵符添加到桌面", this), Toast.LENGTH_LONG).show();
		}

	}

	private void initData() {

		allList = new ParsePaper(X.Decode(getResources().openRawResource(R.raw.paper), this)).GetList(false);
		groupData = new SparseArray<>();
		int key;
		List<PaperInfo> list;
		// allList stays whole while groupData splits the same objects by category. For categories
		// 1, 2, 1 the loop builds {1: [first, third], 2: [second]}, creating each list the first
		// time its key appears.
		for (PaperInfo info : allList) {
			key = info.category;
			list = groupData.get(key);
			if (list == null) {
				list = new ArrayList<>();
				groupData.put(key, list);
			}
			list.add(info);
		}
		// data starts empty and is filled by ShowCategory once the adapter exists.
		data = new ArrayList<>();
		// The listener calls ShowCategory, so it relies on initRecyclerView having set the adapter
		// before any check change.
		initRadioButton();
	}

	private void initRecyclerView() {
		scrollview.smoothScrollTo(0, 0);

		// Nested scrolling is off so the list scrolls with the surrounding ScrollView rather than
		// on its own.
		newLingfuListview.setNestedScrollingEnabled(false);
		newLingfuListview.setLayoutManager(new LinearLayoutManager(this));
		adapter = new LingfuListAdapter(this, data, onPaperClickListener);
		newLingfuListview.setAdapter(adapter);
		adapter.notofication();
		ShowCategory(PaperInfo.ALL);
	}

	public void ShowCategory(int category) {
		// data is cleared and refilled in place because the adapter holds this same list; swapping
		// in a new list would leave the adapter showing the old one.
		data.clear();
		// Category 0 shows allList; any other value shows the list stored for it in groupData.
		if (category == 0)
			data.addAll(allList);
		else
			data.addAll(groupData.get(category));
		adapter.notifyDataSetChanged();
		adapter.notofication();
	}

	private void initRadioButton() {
		lingfuRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// An id not matched below keeps the all category.
				int category = PaperInfo.ALL;
				if (checkedId == R.id.lingfu_all) {
					category = PaperInfo.ALL;
				} else if (checkedId == R.id.lingfu_life) {
					category = PaperInfo.LIVE;
				} else if (checkedId == R.id.lingfu_money) {
					category = PaperInfo.MONEY;
				} else if (checkedId == R.id.lingfu_love) {
					category = PaperInfo.LOVE;
				} else if (checkedId == R.id.lingfu_career) {
					category = PaperInfo.CAREER;
				} else if (checkedId == R.id.lingfu_fengshui) {
					category = PaperInfo.FENG_SHUI;
				}
				ShowCategory(category);
			}
		});
	}

	public class onClick_ implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.lingfu_back) {
				finish();
			} else if (id == R.id.new_lingfu_widget) {
				startActivity(new Intent(AcLingfuListClass.this, AcPaperWidget.class));
			} else if (id == R.id.lingfu_share) {
				// The status bar height is passed to the capture only when isImmersive is set;
				// otherwise 0 is passed.
				int statusHeight;
				if (isImmersive)
					statusHeight = DisplayUtil.getStatusHeight(AcLingfuListClass.this);
				else
					statusHeight = 0;
				Bitmap bitmap = ScreenCaptureUtil.activityToBitmap(AcLingfuListClass.this, statusHeight, 0);
				Intent intent = new Intent(AcLingfuListClass.this, AcShareImage.class);
				// The bitmap is handed over through a static field, set before the share screen
				// starts, rather than through the intent.
				AcShareImage.srcBitmap = bitmap;
				startActivityForResult(intent, 100);
			} else if (id == R.id.new_lingfu_introduce) {
				startActivity(new Intent(AcLingfuListClass.this, AcPaperIntroduce.class));
			} else if (id == R.id.new_lingfu_get) {
				// Opens fuUrl inside the app's AcWebView screen.
				AcWebView.open(AcLingfuListClass.this, fuUrl);
			}
		}

	}
}
