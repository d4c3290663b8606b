/*
 * Shows worship offerings as six swipeable list pages, one for each goods type, with a row of
 * checkbox tabs and a sliding underline. onCreate parses a raw XML resource into GoodsInfo records
 * and groups them by their Type attribute. It then builds one ListView per entry of types, in that
 * order, and opens on the first page holding the goods named by the intent's image or kind extras.
 * Tab clicks move the pager, and pager scrolling moves the underline and rechecks the matching tab
 * through selectTab. getMealList parses a second resource into meal bundles whose goods get an
 * isBuy flag from price, login and consumption state.
 */
package predictor.calendar.ui.worship;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerViewAdapter;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;

public class AcGood extends BaseActivity {
	private FrameLayout indicator;
	private ViewPager vp_view;
	private CheckBox cb_meal, cb_fruit, cb_flower, cb_cake, cb_utensil, cb_beasts, cb_xiang;
	/**
	 * Order here fixes page order: index i is page i in both the tab click handler and
	 * onPageScrolled, and the length divides the screen width for the underline.
	 */
	private final String[] types = { "fruit", "flower", "cookie", "cup", "meat","xiang" };
	private FrameLayout fl_vip;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_good);
		getTitleBar().setTitle(R.drawable.nav_title_worship);

		Intent intent = getIntent();
		// The same WorshipPageInfo is handed to every page adapter; image and kind pick the item
		// to open on.
		WorshipPageInfo worshipPageInfo = (WorshipPageInfo) intent.getSerializableExtra("WorshipPageInfo");
		String img = intent.getStringExtra("image");
		String kind = intent.getStringExtra("kind");
		cb_meal = (CheckBox) findViewById(R.id.cb_meal);
		cb_fruit = (CheckBox) findViewById(R.id.cb_fruit);
		cb_flower = (CheckBox) findViewById(R.id.cb_flower);
		cb_cake = (CheckBox) findViewById(R.id.cb_cake);
		cb_utensil = (CheckBox) findViewById(R.id.cb_utensil);
		cb_beasts = (CheckBox) findViewById(R.id.cb_beasts);
		cb_xiang = (CheckBox) findViewById(R.id.cb_xiang);
		fl_vip=(FrameLayout) findViewById(R.id.fl_vip);
		fl_vip.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(AcGood.this,AcVIPCenterActivity.class));
			}
		});
		cb_meal.setOnClickListener(onClickListener);
		cb_fruit.setOnClickListener(onClickListener);
		cb_flower.setOnClickListener(onClickListener);
		cb_cake.setOnClickListener(onClickListener);
		cb_utensil.setOnClickListener(onClickListener);
		cb_beasts.setOnClickListener(onClickListener);
		cb_xiang.setOnClickListener(onClickListener);
		indicator = (FrameLayout) findViewById(R.id.indicator);
		vp_view = (ViewPager) findViewById(R.id.vp_view);

		List<View> views = new ArrayList<View>();
		Map<String, List<GoodsInfo>> data = getData();
		// startPos keeps the first page index whose list contains the target. For example, a match
		// at item 3 of the "cookie" list gives position 3 and startPos 2, so the pager opens on
		// page 2 scrolled to item 3.
		int startPos = -1;
		for (int i = 0; i < types.length; i++) {
			List<GoodsInfo> goodsList = data.get(types[i]);
			int position = getInitPosition(goodsList, kind, img);
			views.add(getView(goodsList, worshipPageInfo, position));
			if (position >= 0 && startPos < 0) {
				startPos = i;
			}
		}
		vp_view.setAdapter(new ViewPagerViewAdapter(views));
		vp_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				scrollTabUnderline(position, positionOffset);
				CheckBox cb = null;
				// pages follow the order of types, matching the tab click handler
				switch (position) {
				case 0:
					cb = cb_fruit;
					break;
				case 1:
					cb = cb_flower;
					break;
				case 2:
					cb = cb_cake;
					break;
				case 3:
					cb = cb_utensil;
					break;
				case 4:
					cb = cb_beasts;
					break;
				case 5:
					cb = cb_xiang;
					break;
				default:
					break;
				}
				if (cb != null)
					selectTab(cb);
			}

			@Override
			public void onPageSelected(int arg0) {
			}

		});
		if (startPos >= 0) {
			vp_view.setCurrentItem(startPos);
		}
		// Posted so it runs after layout. On a 1080px-wide display each tab slot is 1080 / 6 =
		// 180px, and a start page of 2 puts the underline at a left margin of 360px.
		indicator.post(new Runnable() {

			@Override
			public void run() {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getLayoutParams();
				params.width = DisplayUtil.getDisplaySize(AcGood.this).width / types.length;
				params.leftMargin = vp_view.getCurrentItem() * params.width;
				indicator.setLayoutParams(params);
			}
		});
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The VIP entry is hidden only when the user is logged in and also VIP; otherwise it keeps
		// its layout visibility.
		if (UserLocal.IsLogin(this) && VIPUtils.getInstance(this).getIfVip()) {
			fl_vip.setVisibility(View.GONE);
		}
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			selectTab(v);
			switch (v.getId()) {
			// The meal tab and the fruit tab both go to page 0, since the six pages follow types,
			// which has no meal entry.
			case R.id.cb_meal:
				vp_view.setCurrentItem(0, true);
				break;
			case R.id.cb_fruit:
				vp_view.setCurrentItem(0, true);
				break;
			case R.id.cb_flower:
				vp_view.setCurrentItem(1, true);
				break;
			case R.id.cb_cake:
				vp_view.setCurrentItem(2, true);
				break;
			case R.id.cb_utensil:
				vp_view.setCurrentItem(3, true);
				break;
			case R.id.cb_beasts:
				vp_view.setCurrentItem(4, true);
				break;
			case R.id.cb_xiang:
				vp_view.setCurrentItem(5, true);
				break;
			default:
				break;
			}
		}
	};

	private void scrollTabUnderline(int position, float positionOffset) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) indicator.getLayoutParams();
		// The margin follows the finger. For position 1, offset 0.5 and a 180px indicator, it is
		// (1 + 0.5) * 180 = 270px.
		params.leftMargin = (int) ((position + positionOffset) * indicator.getWidth());
		indicator.setLayoutParams(params);
	}

	@SuppressWarnings("deprecation")
	private View getMealView(WorshipPageInfo worshipPageInfo) {
		ListView listView = new ListView(this);
		listView.setDivider(new ColorDrawable(Color.TRANSPARENT));// 设置分割线空白
		listView.setDividerHeight(0);// 设置分割线高度
		listView.setBackgroundColor(Color.parseColor("#e5e9ec"));
		listView.setPadding(0, DisplayUtil.dip2px(this, 6), 0, 0);
		// Unlike getView, the adapter is fed meal bundles from getMealList rather than a type
		// group of GoodsInfo.
		listView.setAdapter(new GoodMealAdapter(this, worshipPageInfo, getMealList(this)));
		return listView;
	}

	@SuppressWarnings("deprecation")
	private View getView(List<GoodsInfo> list, WorshipPageInfo worshipPageInfo, int position) {
		ListView listView = new ListView(this);
		listView.setDivider(new ColorDrawable(Color.TRANSPARENT));// 设置分割线空白
		listView.setBackgroundColor(Color.parseColor("#e5e9ec"));
		listView.setDividerHeight(0);// 设置分割线高度
		listView.setPadding(0, DisplayUtil.dip2px(this, 6), 0, 0);
		listView.setAdapter(new GoodListAdapter(this, list, worshipPageInfo));
		// setSelection scrolls the list so the matched goods item is visible when the page first
		// shows.
		if (position >= 0)
			listView.setSelection(position);
		return listView;
	}

	/**
	 * A non-empty img takes priority and is matched against image; only when img is null or empty
	 * is kind compared. Null entries are skipped, and -1 means no match, which leaves both the
	 * list and the start page unset.
	 */
	private int getInitPosition(List<GoodsInfo> list, String kind, String img) {
		for (int i = 0; i < list.size(); i++) {
			GoodsInfo goodsInfo = list.get(i);
			if (goodsInfo == null)
				continue;

			if (img != null && !img.equals("")) {
				if (goodsInfo.image.equals(img))
					return i;
			} else {
				if (goodsInfo.kind.equals(kind))
					return i;
			}
		}
		return -1;
	}

	private Map<String, List<GoodsInfo>> getData() {
		Map<String, List<GoodsInfo>> map = new HashMap<String, List<GoodsInfo>>();
		List<GoodsInfo> list = getGoodss(this);
		for (GoodsInfo goodsInfo : list) {
			String key = goodsInfo.type;
			List<GoodsInfo> vlist = map.get(key);
			// The first goods seen for a type creates its bucket, and later goods of that type
			// append to it, keeping XML order within each page.
			if (vlist == null || vlist.size() <= 0) {
				vlist = new ArrayList<GoodsInfo>();
				map.put(key, vlist);
			}
			vlist.add(goodsInfo);
		}
		return map;
	}

	/**
	 * Static synchronized, so concurrent calls wait on the class lock. In the handler's finally
	 * block, every start element, not only Item, appends a GoodsInfo. Non-Item elements add an
	 * entry whose fields are left unset.
	 */
	private static final synchronized List<GoodsInfo> getGoodss(final Context context) {

		final List<GoodsInfo> lst = new ArrayList<GoodsInfo>();

		try (InputStream parser = context.getResources().openRawResource(R.raw.offerings_list_xml)) {
			SAXParserFactory sp = SAXParserFactory.newInstance();
			SAXParser s = sp.newSAXParser();
			s.parse(parser, new DefaultHandler() {

				@Override
				public void startElement(String uri, String localName, String qName, Attributes attributes)
						throws SAXException {
					super.startElement(uri, localName, qName, attributes);
					GoodsInfo good = new GoodsInfo();
					try {
						if (localName.equalsIgnoreCase("Item")) {
							good.name = attributes.getValue("Name");
							good.SKU = attributes.getValue("SKU");
							good.key = attributes.getValue("Key");
							good.kind = attributes.getValue("Kind");
							String strIcon = attributes.getValue("Icon");
							// getIdentifier returns 0 when no drawable has that name.
							good.icon = context.getResources().getIdentifier(strIcon, "drawable",
									context.getPackageName());
							good.introduce = attributes.getValue("Introduce");
							good.image = attributes.getValue("Image");
							good.type = attributes.getValue("Type");
							good.mealLevel=attributes.getValue("MealLevel");
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					} finally {
						lst.add(good);
					}
					super.startElement(uri, localName, qName, attributes);
				}
			});
		} catch (Exception e) {
			// On a parse error the trace is printed and the goods collected so far are still
			// returned. The try-with-resources closes the stream either way.
			e.printStackTrace();
		}
		return lst;
	}

	/**
	 * Parses meal bundles in document order. An Item element opens a bundle, its nested Good and
	 * God elements attach to it, and the closing Item resolves purchase state before a fresh
	 * bundle is started.
	 */
	private static final synchronized List<MealInfo> getMealList(final Context context) {

		final List<MealInfo> lst = new ArrayList<MealInfo>();

		try (InputStream parser = context.getResources().openRawResource(R.raw.good_meal_list)) {
			SAXParserFactory sp = SAXParserFactory.newInstance();
			SAXParser s = sp.newSAXParser();
			s.parse(parser, new DefaultHandler() {
				// The handler keeps one current bundle. Good and God elements always join
				// whichever bundle was created last.
				MealInfo mealInfo = new MealInfo();

				@Override
				public void startElement(String uri, String localName, String qName, Attributes attributes)
						throws SAXException {
					super.startElement(uri, localName, qName, attributes);
					if (localName.equalsIgnoreCase("Item")) {
						mealInfo.setImage(attributes.getValue("Image"));
						mealInfo.setMealName(attributes.getValue("MealName"));
						mealInfo.setOldPrice(attributes.getValue("OldPrice"));
						mealInfo.setPrice(attributes.getValue("Price"));
						mealInfo.setLevel(attributes.getValue("Level"));
						mealInfo.setPreviewStr(attributes.getValue("Preview"));
						String strIcon = attributes.getValue("Preview");
						mealInfo.setPreview(context.getResources().getIdentifier(strIcon, "drawable",
								context.getPackageName()));
						// The bundle is added at its start tag. Children parsed later still reach
						// it because the list holds the same object.
						lst.add(mealInfo);
					} else if (localName.equals("Good")) {
						GoodsInfo good = new GoodsInfo();
						good.name = attributes.getValue("Name");
						good.SKU = attributes.getValue("SKU");
						good.key = attributes.getValue("Key");
						good.kind = attributes.getValue("Kind");
						String strIcon = attributes.getValue("Icon");
						good.icon = context.getResources().getIdentifier(strIcon, "drawable",
								context.getPackageName());
						good.introduce = attributes.getValue("Introduce");
						good.image = attributes.getValue("Image");
						good.type = attributes.getValue("Type");
						good.putPosition=attributes.getValue("PutPosition");
						good.mealLevel=attributes.getValue("MealLevel");
						mealInfo.addGood(good);
					} else if (localName.equals("God")) {
						GodInfo otherImgs = new GodInfo();
						try {
							otherImgs.key = attributes.getValue("Key");
							otherImgs.name = attributes.getValue("Name");
							otherImgs.image = attributes.getValue("Image");
							otherImgs.introduce = attributes.getValue("Introduce");
							// Keywords are split on '#'. If Keyword or Category is missing or
							// Category is not an integer, the exception skips this God entirely.
							otherImgs.keywords = Arrays.asList(attributes.getValue("Keyword").split("#"));
							otherImgs.category = Integer.parseInt(attributes.getValue("Category").trim());
							try {
                                // A missing or non-numeric GodHeadY falls back to 70 instead of
                                // dropping the God.
                                otherImgs.godHeadY = Integer.parseInt(attributes.getValue("GodHeadY").trim());
                            }catch (Exception ex){
							    otherImgs.godHeadY=70;
                            }
							mealInfo.addGodInfo(otherImgs);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}

				@Override
				public void endElement(String uri, String localName, String qName) throws SAXException {
					super.endElement(uri, localName, qName);
					if (localName.equals("Item")) {
						// Login state is read once per closing Item and shared by all of that
						// bundle's goods.
						boolean isLogin = UserLocal.IsLogin(context);
						String userName = null;
						if (isLogin) {
							userName = UserLocal.ReadUser(context).User;
						}
						for (GoodsInfo good : mealInfo.getGoodsInfoList()) {
							int price = SkuUtils2.GetPriceBySKU(good.SKU, context);
							// A price of 0 marks the good as owned whatever the login state.
							if (price == 0) {
								good.isBuy = true;
								continue;
							}
							if (isLogin) {
								good.isBuy = SkuUtils2.IsConsume(userName, good.SKU, context);// 判断是否消费
								if (!good.isBuy) {// 如果没消费
									// If the SKU was not consumed, the good may still count as
									// bought through MealHelper.isBuy, which receives the
									// comma-split meal levels.
									good.isBuy = MealHelper.isBuy(context, good.mealLevel.split(","));// 判断是否可以免费
								}
							} else {
								// Logged-out users own no priced goods.
								good.isBuy = false;
							}
						}
						// Replacing the bundle here stops the next Item's goods from mixing into
						// this one.
						mealInfo = new MealInfo();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return lst;
	}

	/**
	 * All seven tabs are cleared before v is checked, so exactly one stays checked. v must be a
	 * CheckBox or the cast fails.
	 */
	private void selectTab(View v) {
		cb_meal.setChecked(false);
		cb_fruit.setChecked(false);
		cb_flower.setChecked(false);
		cb_cake.setChecked(false);
		cb_utensil.setChecked(false);
		cb_beasts.setChecked(false);
		cb_xiang.setChecked(false);
		((CheckBox) v).setChecked(true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When a result for request code 1 comes back with RESULT_OK, this screen closes as well.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			finish();
		}
	}
}
