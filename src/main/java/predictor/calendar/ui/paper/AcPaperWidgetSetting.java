/*
 * Configures one home-screen widget, identified by the EXTRA_APPWIDGET_ID in the launching Intent.
 * The user picks a paper, picked in AcLingfuListClass when none is stored yet. Two checkboxes work
 * as an exclusive pair to show or hide the paper. A style is chosen by paging through seven
 * PaperWidgetSettingView previews, which stay in step with a row of tab radio buttons in both
 * directions. OK saves all three through PaperWidget, returns RESULT_OK and refreshes the widgets.
 * Any other exit keeps the RESULT_CANCELED set at the start.
 */
package predictor.calendar.ui.paper;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.calendar.ui.paper.jarclass.PaperInfo;
import predictor.calendar.ui.lingfu.AcLingfuListClass;
import predictor.util.DisplayUtil;
import predictor.calendar.R;

import java.util.ArrayList;
import java.util.List;

public class AcPaperWidgetSetting extends BaseActivity {

	private static final int requestCode_select = 1000;
	/**
	 * X offset the tab indicator was last animated to; the next animation starts from it.
	 */
	private int currentIndicatorLeft = 0;
	private static String[] tabTitle;
	private ImageView tabIndicator;
	private RadioGroup tabRadioGroup;
	/** 整个顶部 **/
	private HorizontalScrollView tabScrollView;
	/** 底部滚动页面 **/
	private ViewPager vp_view;
	/**
	 * The index of each preview in views equals the style number set on it, 0 to 6, which is also
	 * its page and tab index.
	 */
	private PaperWidgetSettingView pixiuView, jinhuView, wuguiView, shiView, longView, zhuqueView, jinshiView;
	private List<PaperWidgetSettingView> views;

	/** 基数指的是 每一屏中所包含的Tab的个数 **/
	private int cardinality;
	/** 当前Tab的宽度 **/
	private int currentNavItemWidth;

	private CheckBox cb_showPaper;
	private CheckBox cb_hidePaper;
	private Button btn_ok;
	private Button btn_cancel;

	private int widgetID;
	private int paperID;
	private boolean isShow = true;
	private int style = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so that Back, Cancel or an aborted paper pick reports a cancel; under the app
		// widget configuration contract, the launcher then drops the new widget.
		setResult(RESULT_CANCELED, getIntent());
		setContentView(R.layout.ac_paper_widget);

		widgetID = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
		vp_view = (ViewPager) findViewById(R.id.vp_view);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		btn_ok = (Button) findViewById(R.id.btn_ok);

		initTabIndicator();

		views = new ArrayList<PaperWidgetSettingView>();

		shiView = new PaperWidgetSettingView(this, widgetID);
		longView = new PaperWidgetSettingView(this, widgetID);
		jinshiView = new PaperWidgetSettingView(this, widgetID);
		jinhuView = new PaperWidgetSettingView(this, widgetID);
		pixiuView = new PaperWidgetSettingView(this, widgetID);
		zhuqueView = new PaperWidgetSettingView(this, widgetID);
		wuguiView = new PaperWidgetSettingView(this, widgetID);

		views.add(shiView);
		views.add(longView);
		views.add(jinshiView);
		views.add(jinhuView);
		views.add(pixiuView);
		views.add(zhuqueView);
		views.add(wuguiView);

		shiView.setStyle(0);
		longView.setStyle(1);
		jinshiView.setStyle(2);
		jinhuView.setStyle(3);
		pixiuView.setStyle(4);
		zhuqueView.setStyle(5);
		wuguiView.setStyle(6);

		// Keeps every preview page alive, so paper and visibility changes reach all seven pages.
		vp_view.setOffscreenPageLimit(views.size());
		vp_view.setAdapter(new ViewPagerViewAdapter(views));
		vp_view.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			public void onPageScrollStateChanged(int arg0) {

			}

			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			public void onPageSelected(int arg0) {
				if (tabRadioGroup != null) {
					// A swipe clicks the matching tab, and the tab listener moves the indicator
					// and scrolls the tab strip.
					tabRadioGroup.getChildAt(arg0).performClick();
				}
			}
		});

		btn_ok.setOnClickListener(onClickListener);
		btn_cancel.setOnClickListener(onClickListener);
		cb_showPaper = (CheckBox) findViewById(R.id.cb_showPaper);
		cb_hidePaper = (CheckBox) findViewById(R.id.cb_hidePaper);
		cb_showPaper.setOnClickListener(onVisibilityClickListener);
		cb_hidePaper.setOnClickListener(onVisibilityClickListener);

		paperID = PaperWidget.getPaperID(this, widgetID);
		// A paper ID of 0 or less means none is stored, so the picker opens at once.
		if (paperID <= 0) {
			selectPaper();
		} else {
			for (PaperWidgetSettingView view : views)
				view.setPaper(paperID);
		}

		isShow = PaperWidget.getIsShow(this, widgetID);
		// The stored state is applied without animation.
		onVisibilityClick(isShow ? cb_showPaper : cb_hidePaper, false);

		style = PaperWidget.getStyle(this, widgetID);
		vp_view.setCurrentItem(style);
		// This click moves the pager back to page 0. The runnable posted in onStart later selects
		// the stored style again, after layout, when the tab buttons report real left positions.
		tabRadioGroup.getChildAt(0).performClick(); // 选中首页

	}

	@Override
	protected void onStart() {
		super.onStart();
		tabRadioGroup.post(new Runnable() {
			@Override
			public void run() {
				if (tabRadioGroup != null) {
					tabRadioGroup.getChildAt(style).performClick();
					vp_view.setCurrentItem(style, true);
				}
			}
		});
	}

	private View.OnClickListener onVisibilityClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// The checkbox has already toggled when this runs, so tapping the checked box passes
			// false and rechecks it without animation.
			onVisibilityClick(v, ((CheckBox) v).isChecked());
		}
	};

	private void onVisibilityClick(View v, boolean animate) {
		// Clears both boxes and checks only the tapped one, so exactly one stays checked.
		cb_showPaper.setChecked(false);
		cb_hidePaper.setChecked(false);
		((CheckBox) v).setChecked(true);

		if (v.equals(cb_showPaper)) {
			isShow = true;
		} else if (v.equals(cb_hidePaper)) {
			isShow = false;
		}

		for (PaperWidgetSettingView view : views) {
			view.setPaperVisibility(isShow, animate);
		}
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {

		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.btn_ok) {
				save();
				setResult(RESULT_OK, getIntent());
				// finish only schedules closing, so the widget update below still runs.
				finish();

				PaperWidget.update(AcPaperWidgetSetting.this);

			} else if (id == R.id.btn_cancel) {
				finish();
			}
		};
	};

	public void selectPaper() {
		Intent intent = new Intent("action_select");
		intent.setClass(this, AcLingfuListClass.class);
		startActivityForResult(intent, requestCode_select);
	}

	public void save() {
		PaperWidget.setIsShow(this, widgetID, isShow);
		PaperWidget.setPaperID(this, widgetID, paperID);

		// The saved style comes from the page on screen, not from the style field read at start.
		PaperWidgetSettingView view = views.get(vp_view.getCurrentItem());
		PaperWidget.setStyle(this, widgetID, view.getStyle());

	};

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == requestCode_select) { // 选择灵符后返回
			if (resultCode == RESULT_OK) {
				if (data != null) {
					PaperInfo info = (PaperInfo) data.getSerializableExtra("paperInfo");
					// The pick is stored right away, before OK is pressed.
					PaperWidget.setPaperID(this, widgetID, info.id);
					paperID = info.id;
					for (PaperWidgetSettingView view : views) {
						view.setPaper(info.id);
					}
				}
			} else if (resultCode == RESULT_CANCELED) {
				// Closes the screen only when no paper was ever chosen; with a stored paper,
				// cancelling the pick keeps the old one.
				if (paperID <= 0) {
					setResult(RESULT_CANCELED, getIntent());
					finish();
				}
			}

		}
	}

	/**
	 * 初始化Tab顶部Indicator
	 */
	private void initTabIndicator() {
		tabTitle = getResources().getStringArray(R.array.lingfu_tab);
		tabScrollView = (HorizontalScrollView) findViewById(R.id.tabScrollView);
		tabRadioGroup = (RadioGroup) findViewById(R.id.tabRadioGroup);
		tabIndicator = (ImageView) findViewById(R.id.tabIndicator);

		// Up to four tabs share the screen width. A 1080 px screen with seven titles gives 270 px
		// per tab; with three titles each tab gets 360 px.
		cardinality = 4;
		if (tabTitle.length < 4) {
			cardinality = tabTitle.length;
		}

		currentNavItemWidth = (DisplayUtil.getDisplaySize(this).width / cardinality);
		ViewGroup.LayoutParams tabIndicatorLP = tabIndicator.getLayoutParams();
		tabIndicatorLP.width = currentNavItemWidth;
		tabIndicator.setLayoutParams(tabIndicatorLP);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		tabRadioGroup.removeAllViews();
		for (int i = 0; i < tabTitle.length; i++) {
			RadioButton radioButton = (RadioButton) inflater.inflate(R.layout.library_nav_rg_item, null);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(currentNavItemWidth, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
			radioButton.setLayoutParams(lp);
			// Each button's ID equals its index, so checkId in the listener serves as both the
			// child index and the page index.
			radioButton.setId(i);
			radioButton.setText(tabTitle[i]);
			tabRadioGroup.addView(radioButton);
		}

		tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkId) {
				/** Tab标题 gravity=left模式 **/
				tabRadioGroup.check(checkId);

				TranslateAnimation animation = new TranslateAnimation(currentIndicatorLeft, ((RadioButton) tabRadioGroup.getChildAt(checkId)).getLeft(), 0f, 0f);
				animation.setInterpolator(new LinearInterpolator());
				animation.setDuration(300);
				animation.setFillAfter(true);
				tabIndicator.startAnimation(animation);
				currentIndicatorLeft = ((RadioButton) tabRadioGroup.getChildAt(checkId)).getLeft();

				vp_view.setCurrentItem(checkId, true);

				int w;
				if (checkId > 0) {
					w = ((RadioButton) tabRadioGroup.getChildAt(checkId)).getLeft();
				} else {
					w = 0;
				}
				// Subtracts the left of tab 1 (one tab width) so the selected tab sits in the
				// second slot. With 270 px tabs, tab 3 scrolls to 810-270 = 540; tab 0 gives -270,
				// which smoothScrollTo clamps to 0. At least two tabs are needed.
				w = w - ((RadioButton) tabRadioGroup.getChildAt(1)).getLeft();
				tabScrollView.smoothScrollTo(w, 0);
			}
		});
	}

}
