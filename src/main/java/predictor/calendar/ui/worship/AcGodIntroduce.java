/*
 * Shows a pager of god entries and lets the user place the current entry into the page slot named
 * by the "god" extra. onCreate loads the GodInfo list and groups, builds one fragment per god, and
 * wires search, arrows and the consecrate button through the shared onClickListener. Page changes
 * refresh the name, explanation, worship count, arrows and related-group chips. Consecrating the
 * centre slot, or any slot on an empty page, goes through AcAddWish for a result. Side slots need
 * login and either a consumed SKU, VIP status or a payment before putLeftRightGod writes the slot
 * and finishes with RESULT_OK.
 */
package predictor.calendar.ui.worship;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.adapter.ViewPagerFragmentAdapter;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.KeyboardUtils;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;

public class AcGodIntroduce extends BaseActivity {
	/**
	 * Request code for AcAddWish; onActivityResult matches it to pass RESULT_OK back to this
	 * activity's caller.
	 */
	public final static int requestCodeAddWish = 100;

	/**
	 * Image of the god to show first; when it is null or empty the pager stays on page 0.
	 */
	private String godImage;
	/**
	 * Slot name compared with WorshipPageInfo.God names; god1 counts as left, god3 as right, and
	 * anything else, null included, as centre.
	 */
	private String god;
	private List<GodGroupInfo> godGroupInfos;

	private TextView tv_recommend;
	private TextView tv_number;
	private LinearLayout ll_correlative;
	private TextView tv_consecrate;
	private ViewGroup worship_guide3;
	private DropDownListView dropDownListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_godintroduce_new);
		tv_recommend = (TextView) findView(R.id.tv_recommend);
		tv_number = findViewById(R.id.tv_number);
		ll_correlative = findViewById(R.id.ll_correlative);
		tv_consecrate = findViewById(R.id.tv_consecrate);
		tv_consecrate.setOnClickListener(onClickListener);
		worship_guide3 = findViewById(R.id.worship_guide3);
		worship_guide3.setVisibility(View.GONE);

		getTitleBar().setTitle(R.drawable.title_invite_god);

		Intent intent = getIntent();
		godImage = intent.getStringExtra("godImage");
		god = intent.getStringExtra("god");
		// Read before the fragments are built, because each fragment and each group dialog
		// receives this same page info.
		pageInfo = (WorshipPageInfo) intent.getSerializableExtra("WorshipPageInfo");
		godInfos = GodInfo.getGod(this);
		godGroupInfos = GodGroupInfo.getGodGroup(this);
		tv_explain = findViewById(R.id.tv_explain);
		et_search = findViewById(R.id.et_search);
		iv_search = findViewById(R.id.iv_search);
		img_cancel = findViewById(R.id.img_cancel);
		iv_search.setOnClickListener(onClickListener);
		img_cancel.setOnClickListener(onClickListener);

		iv_left = findViewById(R.id.iv_left);
		iv_right = findViewById(R.id.iv_right);
		iv_left.setOnClickListener(onClickListener);
		iv_right.setOnClickListener(onClickListener);
		vp_view = findViewById(R.id.vp_view);
		// One fragment per god in list order, so pager position i is index i into godInfos, which
		// search selection, consecrate and putLeftRightGod rely on.
		List<GodIntroduceFragment> fragments = new ArrayList<>();
		for (GodInfo ob : godInfos) {
			fragments.add(GodIntroduceFragment.newInstance(ob, godGroupInfos, pageInfo));
		}
		vp_view.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments));
		vp_view.addOnPageChangeListener(onPageChangeListener);
		// Called by hand to fill the texts, arrows and chips for page 0; it needs tv_explain,
		// tv_number, et_search and both arrows, which are all found above.
		onPageChangeListener.onPageSelected(0);

		godNames = new ArrayList<String>(); // 声明 下拉框存储的数据 实例化

		// godNames is filled in place by the text watcher below and read back by position in the
		// item click handler.
		dropDownListView = new DropDownListView(this, et_search, godNames);
		dropDownListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// No break, so when several gods share the trimmed name the last match becomes the
				// current page.
				String godName = godNames.get(position);
				for (int i = 0; i < godInfos.size(); i++) {
					if (godInfos.get(i).name.trim().equals(godName.trim())) {
						vp_view.setCurrentItem(i, false);
					}
				}
				// Reuses the cancel branch to leave search mode and put the current god's name
				// back in the field.
				onClickListener.onClick(img_cancel);
			}
		});
		et_search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// afterTextChanged also fires on every setText from page changes and cancel; the
				// isSearch gate keeps those from rebuilding or opening the dropdown.
				String urlName = et_search.getEditableText().toString();
				if (isSearch && (urlName != null || !"".equals(urlName))) {
					godNames.clear();
					for (GodInfo ob : godInfos) {
						// A god is added once, either for a name substring or for its first
						// matching keyword, so the list has no duplicates. An empty query matches
						// every name, but the check below then hides the list.
						if (ob.name.contains(urlName)) {
							godNames.add(ob.name);
						} else {
							List<String> strs = ob.keywords;
							for (String keyword : strs) {
								if (keyword.contains(urlName)) {
									godNames.add(ob.name);
									break;
								}
							}
						}
					}

					// The list is hidden for an empty query or when nothing matched, and shown
					// otherwise.
					if ("".equals(urlName) || 0 >= godNames.size()) {
						dropDownListView.hideListView();
					} else {
						dropDownListView.showListView();
					}
					et_search.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
							View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
					dropDownListView.show();
				}
			}
		});
		// Jumps without animation to the first god whose image equals godImage, which fires
		// onPageSelected for that page.
		if (godImage == null || "".equals(godImage)) {
		} else {
			for (int i = 0; i < godInfos.size(); i++) {
				GodInfo ob = godInfos.get(i);
				if (godImage.equals(ob.image)) {
					vp_view.setCurrentItem(i, false);
					break;
				}
			}
		}
		et_search.post(new Runnable() {

			@Override
			public void run() {
			}
		});
		try {
			// The guide overlay appears only while "guide3" is still flagged and the page data has
			// at most one entry. Exceptions are only printed, and the overlay then stays hidden.
			if (WorshipGuide.isShowGuide(this, "guide3") && WorshipData.getWorshipPageData(this).size() <= 1) {
				worship_guide3.setVisibility(View.VISIBLE);
				worship_guide3.getChildAt(0).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The flag is cleared first so the guide is not shown again. The tap then
						// acts like a tap on tv_consecrate.
						WorshipGuide.setIsShowGuide(AcGodIntroduce.this, "guide3",false);
						onClickListener.onClick(tv_consecrate);
						worship_guide3.setVisibility(View.GONE);
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private WorshipPageInfo pageInfo;
	private ViewPager vp_view;
	private TextView tv_explain;
	private List<String> godNames;
	private EditText et_search;
	private ImageView iv_right;
	private ImageView iv_left;
	private ImageView iv_search;
	private ImageView img_cancel;
	/**
	 * True between the search tap and the cancel tap. It lets the text watcher run and stops
	 * onPageSelected from overwriting typed text.
	 */
	private boolean isSearch;

	private boolean isCentreGod() {
		return !isLeftGod() && !isRightGod();
	}

	private boolean isLeftGod() {
		return WorshipPageInfo.God.god1.name().equals(god);
	}

	private boolean isRightGod() {
		return WorshipPageInfo.God.god3.name().equals(god);
	}

	private final View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Each case is chosen by the clicked view's id.
			int id = v.getId();
			switch (id) {
			case R.id.iv_left:
				// setSelectPager clamps the target, so arrow taps at either end stay in range.
				setSelectPager(vp_view.getCurrentItem() - 1);
				break;
			case R.id.iv_right:
				setSelectPager(vp_view.getCurrentItem() + 1);
				break;
			case R.id.iv_consecrate:
			case R.id.tv_consecrate:
				consecrate();
				break;
			case R.id.iv_search:
				// The flag is set before setText(""), so the watcher runs on the empty query,
				// clears godNames and hides the list.
				isSearch = true;
				setEditTextHint();
				iv_search.setVisibility(View.INVISIBLE);
				img_cancel.setVisibility(View.VISIBLE);
				et_search.setText("");
				et_search.setEnabled(true);
				et_search.requestFocus();
				KeyboardUtils.showKeyboard(AcGodIntroduce.this);
				break;
			case R.id.img_cancel:
				// The flag is cleared before the setText below, so restoring the name does not
				// start a search.
				isSearch = false;
				dropDownListView.dismiss();
				img_cancel.setVisibility(View.INVISIBLE);
				iv_search.setVisibility(View.VISIBLE);
				et_search.setHint("");
				et_search.clearFocus();
				et_search.setEnabled(false);
				KeyboardUtils.hideKeyboard(AcGodIntroduce.this);
				et_search.setText(MyUtil.TranslateChar((godInfos.get(vp_view.getCurrentItem()).name), AcGodIntroduce.this));
			default:
				break;
			}
		}
	};
	private List<GodInfo> godInfos;

	private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
		private ScrollView scrollView;

		@Override
		public void onPageSelected(int position) {
			// Arrows hide at the ends; with 5 gods, position 0 hides the left arrow and position 4
			// hides the right.
			iv_left.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
			iv_right.setVisibility(position < godInfos.size() - 1 ? View.VISIBLE : View.INVISIBLE);
			if (!isSearch) {
				et_search.setText(MyUtil.TranslateChar((godInfos.get(position).name), AcGodIntroduce.this));
			}
			tv_explain.setText("　　" + MyUtil.TranslateChar((godInfos.get(position).introduce), AcGodIntroduce.this));
			// A negative worship count is shown as 0.
			tv_number.setText("供奉人数" + (godInfos.get(position).worshipNumber >= 0 ? godInfos.get(position).worshipNumber : 0) + "人");
			// Chips are rebuilt for every group whose gods list contains this god's key. Each chip
			// after the first gets an 18dp left margin. A key listed twice in one group adds that
			// group twice.
			ll_correlative.removeAllViews();
			if (godGroupInfos != null && godGroupInfos.size() > 0) {
				for (GodGroupInfo group : godGroupInfos) {
					for (String value : group.gods) {
						if (godInfos.get(position).key.equals(value)) {
							TextView textView = getGroupItem(group, ll_correlative);
							if (ll_correlative.getChildCount() != 0) {
								LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
								params.leftMargin = DisplayUtil.dip2px(AcGodIntroduce.this, 18);
								textView.setLayoutParams(params);
							}
							ll_correlative.addView(textView);
						}
					}
				}
				// With five or more chips, every chip, the first included, gets a 7dp margin and a
				// different background.
				if (ll_correlative.getChildCount() >= 5) {
					for (int i = 0; i < ll_correlative.getChildCount(); i++) {
						View view = ll_correlative.getChildAt(i);
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
						params.leftMargin = DisplayUtil.dip2px(AcGodIntroduce.this, 7);
						view.setBackgroundResource(R.drawable.worship_recommend_compose_bg1);
					}
				}
			}
			// The related section and its label are hidden together when no group matched.
			if (ll_correlative.getChildCount() == 0) {
				ll_correlative.setVisibility(View.GONE);
				tv_recommend.setVisibility(View.GONE);
			} else {
				ll_correlative.setVisibility(View.VISIBLE);
				tv_recommend.setVisibility(View.VISIBLE);
			}
		}

		// Inflated against the parent only for layout params and not attached, so the caller adds
		// it; a tap opens GodGroupDialog for that group.
		private TextView getGroupItem(GodGroupInfo group, ViewGroup parent) {
			TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.god_introduce_group_item_new, parent, false);
			textView.setText(MyUtil.TranslateChar((group.name), context));
			textView.setOnClickListener(new OnClickGodGroupListener(group, pageInfo));
			return textView;
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			// Once scrolling settles, the explanation's parent ScrollView is posted back to the
			// top after layout. A failed cast is ignored.
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				try {
					scrollView = (ScrollView) tv_explain.getParent();
					scrollView.post(new Runnable() {
						@Override
						public void run() {
							scrollView.smoothScrollTo(0, 0);
						}
					});
				} catch (Exception e) {
				}
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		class OnClickGodGroupListener implements View.OnClickListener {
			private GodGroupInfo godGroupInfo;
			private WorshipPageInfo pageInfo;

			public OnClickGodGroupListener(GodGroupInfo godGroupInfo, WorshipPageInfo pageInfo) {
				this.godGroupInfo = godGroupInfo;
				this.pageInfo = pageInfo;
			}

			@Override
			public void onClick(View v) {
				new GodGroupDialog(AcGodIntroduce.this, godGroupInfo, pageInfo).show();
			}
		}
	};

	private void setEditTextHint() {
		SpannableString ss = new SpannableString(getString(R.string.pray_search_god_hint));
		// The true flag makes 16 a dip size, not pixels.
		AbsoluteSizeSpan ass = new AbsoluteSizeSpan(16, true);
		ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		et_search.setHint(new SpannedString(ss));
	}

	/**
	 * True as soon as any enum slot on the page holds a non-empty value; false when every slot is
	 * empty.
	 */
	private boolean hasGod() {
		boolean hasGod = false;
		for (WorshipPageInfo.God god : WorshipPageInfo.God.values()) {
			String tmpGod = pageInfo.getGod(this, god.name());
			if (tmpGod != null && !"".equals(tmpGod)) {
				hasGod = true;
				break;
			}
		}
		return hasGod;
	}

	private void consecrate() {
		// Refuses, with a toast, a god whose image already fills any slot on this page.
		final String godImage2 = godInfos.get(vp_view.getCurrentItem()).image;
		for (WorshipPageInfo.God item : WorshipPageInfo.God.values()) {
			if (godImage2.equals(pageInfo.getGod(this, item.name()))) {
				Toast.makeText(this, MyUtil.TranslateChar("该神明您已经恭请过", this), Toast.LENGTH_SHORT).show();
				return;
			}
		}
		// The centre slot, or any slot on a page with no god yet, goes through AcAddWish.
		// Otherwise the slot is a side slot on an occupied page and needs payment.
		if (isCentreGod() || !hasGod()) {
			String god2 = pageInfo.getGod(this, WorshipPageInfo.God.god2.name());
			// An empty main slot launches AcAddWish directly. An occupied one first asks for
			// confirmation, since changing it means wishing again.
			if (god2 == null || "".equals(god2)) {
				Intent intent = new Intent(AcGodIntroduce.this, AcAddWish.class);
				intent.putExtra("WorshipPageInfo", pageInfo);
				intent.putExtra("godImage2", godInfos.get(vp_view.getCurrentItem()).image);
				startActivityForResult(intent, requestCodeAddWish);
			} else {
				final WorshipDialog worshipDialog = new WorshipDialog(this);
				worshipDialog.setMessage(MyUtil.TranslateChar("更换主神位的神明需要重新祈愿，是否继续？", this)).setPositiveButton(MyUtil.TranslateChar("确定", this), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						worshipDialog.dismiss();
						String str = pageInfo.getPrayGoldenGod(AcGodIntroduce.this);
						// Every "1" is removed from the stored string; for example "012" becomes
						// "02".
						if (str.contains("1")) {
							str = str.replace("1", "");
							pageInfo.setPrayGoldenGod(AcGodIntroduce.this, str);
						}

						Intent intent = new Intent(AcGodIntroduce.this, AcAddWish.class);
						intent.putExtra("WorshipPageInfo", pageInfo);
						intent.putExtra("godImage2", godInfos.get(vp_view.getCurrentItem()).image);
						startActivityForResult(intent, requestCodeAddWish);
					}
				}).setNegativeButton(MyUtil.TranslateChar("取消", this), null).show();
			}
		} else {
			// Side slots require login; the user gets a toast and the login dialog instead.
			if (!UserLocal.IsLogin(this)) {
				Toast.makeText(AcGodIntroduce.this, MyUtil.TranslateChar("请先登录后购买神位", this), Toast.LENGTH_SHORT).show();
				MoneyUI.ShowToLoginDialog(AcGodIntroduce.this);
				return;
			}
			UserInfo user = UserLocal.ReadUser(this);
			// Stays true unless the SKU for this side was already consumed, in which case the god
			// is placed without payment.
			boolean needNOpay = true;
			int price = 0;
			String needPay = "";
			String pricetip = "";

			// In this branch the slot is left or right, so needPay and price are always set;
			// Math.abs makes the shown price positive.
			if (isLeftGod()) {
				needPay = "three_god_left";
				price = SkuUtils2.GetPriceBySKU("three_god_left", this);
				pricetip = String.format(getResources().getString(R.string.pray_pay_open_seat), Math.abs(price), "左边");
			} else if (isRightGod()) {
				price = SkuUtils2.GetPriceBySKU("three_god_right", this);
				needPay = "three_god_right";
				pricetip = String.format(getResources().getString(R.string.pray_pay_open_seat), Math.abs(price), "右边");
			}
			if (SkuUtils2.IsConsume(user.User, needPay, this)) {
				needNOpay = false;
			}

			if (!needNOpay) {
				putLeftRightGod();
			} else {
				// Non-VIP users see the price and a password dialog. Success and an existing
				// payment both report the virtue and place the god, an error shows its message,
				// and cancel or recharge does nothing.
				if (!VIPUtils.getInstance(context).getIfVip()) {
					Toast.makeText(this, pricetip, Toast.LENGTH_SHORT).show();
					final String finalNeedPay = needPay;
					final int finalPrice = price;
					MoneyUI.ShowInputPasswordDialog(user.User, finalNeedPay, new MoneyUI.OnPayEvent() {
						@Override
						public void onPaySuccess() {
							try {
								JSONObject jsonObject = new JSONObject();
								jsonObject.put("UserCode", UserLocal.ReadUser(context).User);
								jsonObject.put("Virtue", Math.abs(finalPrice));
								if (isLeftGod()) {
									jsonObject.put("Explain", "祈福参拜开启左神位");
								} else {
									jsonObject.put("Explain", "祈福参拜开启右神位");
								}
								OkHttpUtils.postForJson("http://api.service.example/api/Virtue/AddVirtue", jsonObject.toString(), null);
							} catch (Exception e) {
							}
							putLeftRightGod();
						}

						@Override
						public void onCancel() {

						}

						@Override
						public void onPayError(String msg) {
							Toast.makeText(AcGodIntroduce.this, msg, Toast.LENGTH_SHORT).show();
						}

						@Override
						public void onHasPay() {
							onPaySuccess();
						}

						@Override
						public void onRecharge() {

						}
					}, this);
				} else {
					// VIP users get the god placed first, then a virtue report flagged IsVip with
					// the SKU. The report still runs after finish().
					putLeftRightGod();
					try {
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("UserCode", UserLocal.ReadUser(context).User);
						jsonObject.put("Virtue", Math.abs(SkuUtils2.GetPriceBySKU(needPay, context)));
						jsonObject.put("IsVip", true);
						jsonObject.put("Sku", needPay);
						if (isLeftGod()) {
							jsonObject.put("Explain", "祈福参拜开启左神位");
						} else {
							jsonObject.put("Explain", "祈福参拜开启右神位");
						}
						OkHttpUtils.postForJson("http://api.service.example/api/Virtue/AddVirtue", jsonObject.toString(), null);
					} catch (Exception e) {
					}
				}
			}
		}

	}

	/**
	 * Reached only for the left or right slot. It posts count changes for the old and new gods,
	 * logs analytics, updates the pray-golden string, writes the slot and finishes.
	 */
	private void putLeftRightGod() {
		final String godImage2 = godInfos.get(vp_view.getCurrentItem()).image;
		final String left = pageInfo.getGod(this, WorshipPageInfo.God.god1.name());
		final String right = pageInfo.getGod(this, WorshipPageInfo.God.god3.name());


		// godkey ends as the previous occupant of the target slot; it stays "" when the slot was
		// empty.
		String godkey = "";
		if (isLeftGod()) {
			godkey = left;
			if (!pageInfo.id.contains("pearl")) {
				// The slot animation is flagged only when the page id lacks "pearl".
				WorshipFragment.isShowGod1Anim = true;
			}
		} else {
			godkey = "";
		}
		if (isRightGod()) {
			godkey = right;
			if (!pageInfo.id.contains("pearl")) {
				WorshipFragment.isShowGod3Anim = true;
			}
		}

		// The displaced god's count is decremented only when the slot was occupied and the user is
		// logged in.
		if (godkey != null && !godkey.equals("") && UserLocal.IsLogin(this)) {
			try {
				JSONObject	paramData = new JSONObject();
				paramData.put("godid", GodInfo.getGodKeyForImage(godkey, AcGodIntroduce.this));
				OkHttpUtils.postForJson("http://api.service.example/api/God/LessenGodNumber", paramData.toString(), null);
			} catch (Exception ex) {
			}
		}

		// godkey is reused for the new god's image, which is mapped back to a GodInfo to get its
		// key.
		godkey = godImage2;
		GodInfo info = (GodInfo.getGodByImage(AcGodIntroduce.this, godkey));
		if (UserLocal.IsLogin(this)) {
			try {
				JSONObject	paramData = new JSONObject();
				paramData.put("godid", info.key);
				OkHttpUtils.postForJson("http://api.service.example/api/God/AddGodNumber", paramData.toString(), null);

			} catch (Exception ex) {
			}
		}
		HashMap<String, String> map = new HashMap<String, String>();
		// The analytics map has one entry, keyed "left" or "right", holding the new god's name.
		if (isLeftGod()) {
			map.put("left", info.name);
		} else {
			map.put("right", info.name);
		}
		MobclickAgent.onEvent(context, "worship_god_pray", map);
		String Golden = pageInfo.getPrayGoldenGod(AcGodIntroduce.this);
		// Replacing an existing occupant removes that side's marker: left strips "0" and right
		// strips "2". For example, "02" becomes "2" after a left replacement.
		if (isLeftGod() && !left.equalsIgnoreCase("") && Golden.contains("0")) {
			Golden = Golden.replace("0", "");
			pageInfo.setPrayGoldenGod(this, Golden);
		}
		if (isRightGod() && !right.equalsIgnoreCase("") && Golden.contains("2")) {
			Golden = Golden.replace("2", "");
			pageInfo.setPrayGoldenGod(this, Golden);
		}

		// The image is written to the slot named by god before RESULT_OK tells the caller to
		// refresh.
		pageInfo.setGod(AcGodIntroduce.this, god, godInfos.get(vp_view.getCurrentItem()).image);
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * Clamps into range; with 5 gods, -1 becomes 0 and 5 becomes 4, then the pager scrolls with
	 * animation.
	 */
	private void setSelectPager(int position) {
		if (position < 0) {
			position = 0;
		} else if (position > godInfos.size() - 1) {
			position = godInfos.size() - 1;
		}
		vp_view.setCurrentItem(position, true);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful AcAddWish passes RESULT_OK back with this activity's own intent and closes
		// it.
		if (requestCode == requestCodeAddWish && resultCode == RESULT_OK) {
			setResult(RESULT_OK, getIntent());
			finish();
		}
	}

}
