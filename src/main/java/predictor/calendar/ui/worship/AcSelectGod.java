/*
 * Lets the user choose a god for one of three slots on a worship page. Three pager tabs (left,
 * main, right) map to the slot names god1, god2 and god3, kept in `god`; the incoming "god" extra
 * picks the starting tab. onItemClick opens AcGodIntroduce with the god image, the current slot
 * and the page. When that screen returns RESULT_OK, this activity returns RESULT_OK with its own
 * launching intent and closes. On first use with at most one stored page, a guide overlay is shown
 * whose tap jumps straight to the god with image "god_csy".
 */
package predictor.calendar.ui.worship;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView;

/**
 * 选择神仙界面
 * 
 */
public class AcSelectGod extends BaseActivity {
	private List<GodInfo> godInfos;
	/**
	 * Holds the slot name; replaced by the intent extra in onCreate and updated whenever the page
	 * changes.
	 */
	private String god = "";
	private WorshipPageInfo pageInfo;
	private Button btn_1, btn_2;
	private FrameLayout indicator;
	private ViewPager vp_view;
	private SlidingTabLayout tabLayout;
	/**
	 * Matches the AcGodIntroduce result in onActivityResult.
	 */
	private static final int requestCodeGod = 100;
	private ViewGroup worship_guide2;

	/**
	 * Maps btn_1 to page 0 and btn_2 to page 1, with smooth scrolling.
	 */
	private View.OnClickListener onTabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_1:
				vp_view.setCurrentItem(0, true);
				break;
			case R.id.btn_2:
				vp_view.setCurrentItem(1, true);
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_select_god_new);
		
		tabLayout = (SlidingTabLayout) this.findViewById(R.id.tablayout);
		
		worship_guide2 = (ViewGroup) findViewById(R.id.worship_guide2);
		worship_guide2.setVisibility(View.GONE);

		// 获取传入的参数
		Intent outIntent = getIntent();
		god = outIntent.getStringExtra("god");
		pageInfo = (WorshipPageInfo) outIntent.getSerializableExtra("WorshipPageInfo");

		// 初始化控件
		TitleBarView titleBarView = getTitleBar();
		titleBarView.setTitle(R.drawable.title_invite_god);
		godInfos = GodInfo.getGod(this);

		// 初始化控件
		btn_1 = (Button) findViewById(R.id.btn_1);
		btn_2 = (Button) findViewById(R.id.btn_2);
		indicator = (FrameLayout) findViewById(R.id.indicator);
		vp_view = (ViewPager) findViewById(R.id.vp_view);

		final String[] titles = new String[] { "左神位", "主神位(免费)", "右神位" };
		// The fragments are created up front, and the adapter always returns the same instance for
		// a position.
		final FrgSelectGod[] frgs = new FrgSelectGod[] { new FrgSelectGod(), new FrgSelectGod(), new FrgSelectGod() };

		FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(this.getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return frgs[position];
			}

			@Override
			public int getCount() {
				return frgs.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		};
		// A limit of 3 keeps every page's fragment alive instead of recreating it while swiping.
		vp_view.setOffscreenPageLimit(3);
		vp_view.setAdapter(adapter);
		vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Page 0 is the left slot god1, page 2 the right slot god3, and any other page the
				// main slot god2.
				if (position == 0) {
					god = WorshipPageInfo.God.god1.name();
				} else if (position == 2) {
					god = WorshipPageInfo.God.god3.name();
				} else {
					god = WorshipPageInfo.God.god2.name();
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		// The tab titles come from the adapter's getPageTitle.
		tabLayout.setViewPager(vp_view);

		// An incoming slot that is neither god1 nor god3 opens the main tab.
		if (god.equals(WorshipPageInfo.God.god1.name())) {
			vp_view.setCurrentItem(0);
		} else if (god.equals(WorshipPageInfo.God.god3.name())) {
			vp_view.setCurrentItem(2);
		} else {
			vp_view.setCurrentItem(1);
		}

		try {
			// Shown only while the "guide2" flag is set and at most one page is stored.
			if (WorshipGuide.isShowGuide(this, "guide2") && WorshipData.getWorshipPageData(this).size() <= 1) {
				worship_guide2.setVisibility(View.VISIBLE);
				((ViewGroup) worship_guide2.getChildAt(0)).getChildAt(0).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						WorshipGuide.setIsShowGuide(AcSelectGod.this, "guide2", false);
						for (GodInfo godInfo : godInfos) {
							if ("god_csy".equals(godInfo.image)) {
								onItemClick(godInfo);
								break;
							}
						}
						worship_guide2.setVisibility(View.GONE);
					}
				});
			}
		} catch (Exception e) {
			// Guide setup errors are logged so the selection screen still works.
			e.printStackTrace();
		}
	}

	public void onItemClick(GodInfo godInfo) {
		Intent intent = new Intent(this, AcGodIntroduce.class);
		intent.putExtra("godImage", godInfo.image);
		intent.putExtra("god", god);
		intent.putExtra("WorshipPageInfo", pageInfo);
		startActivityForResult(intent, requestCodeGod);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == requestCodeGod && resultCode == RESULT_OK) {
			// The original intent is returned unchanged as the result data.
			setResult(RESULT_OK, getIntent());
			finish();
		}
	}
}
