/*
 * Shows a dream-lookup screen with ten category tiles, a search box that filters a keyword list,
 * and a native express ad slot. The keyword list comes from a cached JSON file in the app files
 * directory when one exists, and otherwise from a GET request. In both cases GetCategory fetches
 * again and rewrites the cache. Parsed DreamDetail entries go into the static allList, which lasts
 * beyond any one instance of the activity. InitList builds currentList from allList and rebinds
 * the result grid, while the Watcher switches between the category grid and the result grid. Ads
 * are requested on each onResume for non-VIP users and destroyed when replaced or in onDestroy.
 */
package predictor.calendar.ui.dream;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.ui.CommonData;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToastUtil;
import predictor.utilies.Translation;

public class AcSolveDream extends BaseActivity implements NativeExpressAD.NativeExpressADListener {

	private TextView tvGo;
	private EditText txtSearch;
	private GridView gv;
	private GridView gvDir;
	/**
	 * Rows for the category grid. Each map holds a drawable id under "img" and a label under "tv",
	 * matching the from-keys given to SimpleAdapter in InitDir.
	 */
	private List<HashMap<String, Object>> list;// 条目集合
	private DreamAdapter adapter;
	/**
	 * Rows currently bound to gv. OnItemClick indexes it by grid position, so it must stay the
	 * list handed to the current adapter. With no search key it is the same object as allList.
	 */
	private List<DreamDetail> currentList;
	/**
	 * Full keyword list. Being static, it outlives the activity instance and starts empty until a
	 * load fills it. OnClick checks whether it is empty to decide whether to fetch before opening
	 * a category.
	 */
	public static List<DreamDetail> allList = new ArrayList<DreamDetail>();
	private RelativeLayout reChat;
	private RelativeLayout reXiaolingSpeak;
	private ImageView sove_dream_link;

	private NativeExpressAD nativeExpressAD;
	/**
	 * Ads from the last load. They are kept so they can be destroyed when replaced or in
	 * onDestroy, and onADClosed looks up a closed ad's index here.
	 */
	private List<NativeExpressADView> nativeExpressADViewList;
	/**
	 * Ad containers in slot order. Its size is the number of ads requested, and loaded ads are
	 * matched to containers by index.
	 */
	private List<FrameLayout> adViews = new ArrayList<FrameLayout>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_solve_dream);
		getTitleBar().setTitle(R.drawable.nav_title_dream);
		initView();
		loadAd();
	}

	private void initView() {
		sove_dream_link = (ImageView) findViewById(R.id.sove_dream_link);
		txtSearch = (EditText) findViewById(R.id.txtSearch);
		gv = (GridView) findViewById(R.id.gv);
		reChat = (RelativeLayout) findViewById(R.id.reChat);
		tvGo = (TextView) findViewById(R.id.tvGo);
		reXiaolingSpeak = (RelativeLayout) findViewById(R.id.reXiaolingSpeak);
		// The category grid is filled from local resources before the keyword list loads, so its
		// tiles appear whether or not that load succeeds.
		InitDir();
		txtSearch.addTextChangedListener(new Watcher());
		gv.setOnItemClickListener(new OnItemClick());
		// A cache from an earlier fetch is shown at once and refreshed in the background. With no
		// cache, the first fetch needs network and shows a progress dialog.
		if (fileIsExists(AcApp.getInstance().getFilesDir().getPath() + "/DreamKeyList.txt")) {
			loadDataFromLocal(AcApp.getInstance().getFilesDir().getPath() + "/DreamKeyList.txt");
		} else {
			GetCategory(-1, true);
		}

		reXiaolingSpeak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(AcSolveDream.this, AcMainDream.class);
				startActivity(i);
			}
		});

		// 广告
		final String showDreamImg = OnLineUtils.getInstance(this).getValueByKey("showDreamImg");
		// The image URL comes from online parameters and is loaded even when the link is then
		// hidden.
		Glide.with(this).load(showDreamImg).into(sove_dream_link);
		// Only the value "true", in any letter case, turns the link on; any other value hides the
		// image view.
		if (OnLineUtils.getInstance(this).getValueByKey("showDream").equalsIgnoreCase("true")) {
			sove_dream_link.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					String mChannel = MyUtil.getUmengChannel(AcSolveDream.this);
					// A user who is not logged in on one particular distribution channel is asked
					// to log in first. Everyone else opens the online-configured URL in the in-app
					// web view.
					if (!(UserLocal.IsLogin(AcSolveDream.this)) && "VIVO".equals(mChannel)) {
						MoneyUI.ShowToLoginDialog(AcSolveDream.this);
					} else {
						String showDreamUrl = OnLineUtils.getInstance(AcSolveDream.this).getValueByKey("showDreamUrl");
						AcWebView.open(context, showDreamUrl);
					}
				}
			});
		} else {
			sove_dream_link.setVisibility(View.GONE);
		}
	}

	/* 判断文件是否存在 */
	private boolean fileIsExists(String strFile) {
		// Returns false both when the path is missing and when the check throws, so any error
		// counts as "no cache".
		try {
			File f = new File(strFile);
			if (!f.exists()) {
				return false;
			}

		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * Joins the file's lines without separators, which keeps JSON valid because line breaks
	 * between tokens carry no meaning. It then parses the text into allList and binds the full
	 * list. Next it starts a background refresh with firstLoad false, which only rewrites the
	 * cache. Any read or parse error falls back to a foreground fetch with a dialog.
	 */
	private void loadDataFromLocal(String listDbPath) {
		String string = "";
		File file = new File(listDbPath);
		try {

			InputStreamReader isr = new InputStreamReader(new FileInputStream(file), "UTF-8");
			BufferedReader br = new BufferedReader(isr);
			while (true) {
				String s = br.readLine();
				if (s == null) {
					break;
				}
				string += s;
			}

			isr.close();
			allList = JSON.parseArray(string, DreamDetail.class);
			// Keywords are converted once at load time. The search converts the query to the same
			// script, so a plain contains() can match.
			if (CommonData.isTrandition()) {
				for (int i = 0; i < allList.size(); i++) {
					allList.get(i).keyword = Translation.ToTradition(allList.get(i).keyword);// 繁体
				}
			}
			InitList(null);
			GetCategory(-1, false);
		} catch (Exception e) {
			e.printStackTrace();
			GetCategory(-1, true);
		}
	}

	public void InitDir() {
		gvDir = (GridView) this.findViewById(R.id.gvDir);
		InitDirList();
		SimpleAdapter simpAdapt = new SimpleAdapter(this, list, R.layout.my_dream_more_item, new String[]{"img", "tv"}, new int[]{R.id.imgKind, R.id.tvKind});
		gvDir.setAdapter(simpAdapt);
		gvDir.setOnItemClickListener(new OnClick());
	}

	public void InitDirList() {
		list = new ArrayList<HashMap<String, Object>>();

		// Order matters: the tile at position p opens category p + 1 in AcDreamDirContent, so the
		// first tile (p = 0) is category 1.
		Add(R.drawable.dream_ic_humanng, getResources().getString(R.string.renwulei), list);
		Add(R.drawable.dream_ic_animal, getResources().getString(R.string.dongwulei), list);
		Add(R.drawable.dream_ic_plant, getResources().getString(R.string.zhiwulei), list);
		Add(R.drawable.dream_ic_goods, getResources().getString(R.string.wupinglei), list);
		Add(R.drawable.dream_ic_activity, getResources().getString(R.string.huodonglei), list);
		Add(R.drawable.dream_ic_life, getResources().getString(R.string.shenghuolei), list);
		Add(R.drawable.dream_ic_natural, getResources().getString(R.string.ziranlei), list);
		Add(R.drawable.dream_ic_spirits, getResources().getString(R.string.guishenlei), list);
		Add(R.drawable.dream_ic_building, getResources().getString(R.string.jianzhulei), list);
		Add(R.drawable.dream_ic_others, getResources().getString(R.string.qitalei), list);

	}

	public static void Add(int img, String tv, List<HashMap<String, Object>> list) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("img", img);
		map.put("tv", tv);
		list.add(map);
	}

	// position 从0 开始，与服务器的 -1
	public void GetCategory(final int position, final boolean firstLoad) {

		// position is the index of a tile to open once data arrives, or -1 for none. The dialog is
		// created on every call but only shown and dismissed when firstLoad is true.
		final ProgressDialog dialog = new ProgressDialog(this, 0);
		// firstLoad true means the user is waiting: the method checks network, shows the dialog,
		// then parses and binds the result. false only refreshes the cache file.
		if (firstLoad) {
			boolean isNetConnected = NetworkDetectorUtil.isNetworkConnected(this);
			// Without network the foreground load stops here with a toast, and allList stays as it
			// was.
			if (!isNetConnected) {
				ToastUtil.makeText(getString(R.string.no_net), Toast.LENGTH_SHORT);
				return;
			}
			dialog.setMessage(getString(R.string.dream_diaolog_loading));
			dialog.setCancelable(true);
			dialog.show();
		}

		final String url = "http://api.example/Applet.ashx";

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("type", "getZGJM");

		// Callbacks run off the UI thread, so parsing and script conversion happen here and only
		// the rebinding is posted with runOnUiThread.
		OkHttpUtils.get(url, map, new Callback() {

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				if (firstLoad && dialog != null) {
					dialog.dismiss();
				}
				// A non-successful response is not cached, but its body still reaches the parser
				// below when firstLoad is true.
				String s = response.body().string();
				// A successful response is saved before the firstLoad check, so background
				// refreshes update the file too.
				if (response.isSuccessful()) {
					saveDataToLocal(AcApp.getInstance().getFilesDir().getPath() + "/DreamKeyList.txt", s);
				}
				// A background refresh stops after caching. The list on screen stays unchanged
				// until a later launch reads the new file.
				if (!firstLoad) {
					return;
				}

				final List<DreamDetail> parsed;
				try {
					// Malformed JSON is turned into an IOException and routed through onFailure,
					// so the user sees the same no-network toast as for a failed request.
					parsed = JSON.parseArray(s, DreamDetail.class);
				} catch (RuntimeException e) {
					onFailure(call, new IOException(e));
					return;
				}
				if (CommonData.isTrandition()) {
					for (int i = 0; i < parsed.size(); i++) {
						parsed.get(i).keyword = Translation.ToTradition(parsed.get(i).keyword);// 繁体
					}
				}

				// allList and the result grid are replaced on the UI thread, where the adapter and
				// click handlers also read them.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						allList = parsed;
						InitList(null);
						// This applies when the fetch came from a tile tap while the list was
						// empty. Example: tapping the third tile gives position 2, so category 3
						// opens once data arrives.
						if (position != -1) {
							Intent intent = new Intent(AcSolveDream.this, AcDreamDirContent.class);
							intent.putExtra("category", position + 1);
							startActivity(intent);
						}
					}
				});
			}

			@Override
			public void onFailure(Call call, IOException e) {
				// Only a foreground load reports failure. A background refresh fails silently and
				// keeps the cached data.
				if (firstLoad && dialog != null) {
					dialog.dismiss();
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ToastUtil.makeText(getString(R.string.no_net), Toast.LENGTH_SHORT);
						}
					});
				}
			}
		});
	}

	/**
	 * Overwrites the cache with the raw response text in UTF-8, the same encoding
	 * loadDataFromLocal reads back. Write errors are only logged.
	 */
	private void saveDataToLocal(String listDbPath, String s) {
		try {
			File file = new File(listDbPath);
			// 将文件写为 utf-8 格式
			OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			BufferedWriter bw = new BufferedWriter(osw);
			bw.write(s);
			bw.flush();
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	class OnClick implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			// An empty allList means neither the cache nor a fetch has filled it yet. The tap then
			// starts a foreground fetch that opens the category when it completes.
			if (allList.size() == 0) {
				boolean isNetConnected = NetworkDetectorUtil.isNetworkConnected(AcSolveDream.this);
				if (!isNetConnected) {
					ToastUtil.makeText(getString(R.string.no_net), Toast.LENGTH_SHORT);
					return;
				}
				GetCategory(position, true);
			} else {
				Intent intent = new Intent(AcSolveDream.this, AcDreamDirContent.class);
				intent.putExtra("category", position + 1);
				startActivity(intent);
			}

		}
	}

	class Watcher implements TextWatcher {
		@Override
		public void afterTextChanged(Editable editable) {
			// The query is trimmed and converted to the script the keywords were loaded in. For
			// example, a query typed in simplified script still matches traditional keywords when
			// traditional mode is on.
			String searchKey = txtSearch.getEditableText().toString().trim();
			if (CommonData.isTrandition()) {
				searchKey = Translation.ToTradition(searchKey);
			} else {
				searchKey = Translation.ToSimple(searchKey);
			}
			InitList(searchKey);
			// An empty query shows the category grid and the chat entry. InitList has already
			// rebound the full list to the result grid, which is now hidden.
			if (searchKey.equals("")) {
				gv.setVisibility(View.GONE);
				gvDir.setVisibility(View.VISIBLE);
				reChat.setVisibility(View.VISIBLE);
			} else {
				gv.setVisibility(View.VISIBLE);
				gvDir.setVisibility(View.GONE);
				reChat.setVisibility(View.GONE);
			}

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}
	}

	/**
	 * Filters allList by substring match on keyword. A null or blank key binds allList itself, not
	 * a copy. A new DreamAdapter is created and set on each call.
	 */
	private void InitList(String key) {
		currentList = new ArrayList<DreamDetail>();
		if (key != null && !key.trim().equals("")) {
			for (int i = 0; i < allList.size(); i++) {
				if (allList.get(i).keyword.contains(key)) {
					currentList.add(allList.get(i));
				}
			}
		} else {
			currentList = allList;
		}

		adapter = new DreamAdapter(currentList, this);
		gv.setAdapter(adapter);
	}

	public class OnItemClick implements AdapterView.OnItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			// Opening a detail needs network, even though the list itself is held locally.
			boolean isNetConnected = NetworkDetectorUtil.isNetworkConnected(AcSolveDream.this);
			if (!isNetConnected) {
				ToastUtil.makeText(getString(R.string.no_net), Toast.LENGTH_SHORT);
				return;
			}

			// position indexes currentList, the list that the last InitList bound to gv.
			DreamDetail d = currentList.get(position);
			Intent intent = new Intent(AcSolveDream.this, AcDreamDetail.class);
			intent.putExtra("info", d);
			startActivity(intent);
		}
	}

	/**
	 * Only registers the single ad container. The request itself is made in refreshAd on resume,
	 * asking for as many ads as there are registered containers.
	 */
	private void loadAd() {
		adViews.add((FrameLayout) findViewById(R.id.ad_container_1));
	}

	private void refreshAd() {
		try {
			String pkg = getPackageName();
			// The ad position id is chosen by package name, so builds under a different package
			// request the second id.
			nativeExpressAD = new NativeExpressAD(this, getMyADSize(), pkg.equalsIgnoreCase("predictor.calendar") ? "YOUR_AD_POS_ID_MAIN" : "YOUR_AD_POS_ID_OTHER", this);
			nativeExpressAD.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
					.setAutoPlayMuted(true)
					.build());
			nativeExpressAD.loadAD(adViews.size());
		} catch (NumberFormatException e) {
			Toast.makeText(this, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
		}
	}

	private ADSize getMyADSize() {
		return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
	}

	@Override
	public void onADLoaded(List<NativeExpressADView> adList) {
		// onResume requests new ads on every resume, so ads from an earlier load are destroyed
		// before being replaced. The identity check avoids destroying the list just received.
		if (nativeExpressADViewList != null && nativeExpressADViewList != adList) {
			for (NativeExpressADView old : nativeExpressADViewList) {
				old.destroy();
			}
		}
		nativeExpressADViewList = adList;
		Log.e("onADLoaded", "" + adList.size());
		if (nativeExpressADViewList != null) {
			for (int i = 0; i < nativeExpressADViewList.size(); i++) {
				NativeExpressADView ad = nativeExpressADViewList.get(i);
				// Ad i goes into container i. The request count equals adViews.size(), which ties
				// the two lists together.
				FrameLayout adContainer = adViews.get(i);
				if (adContainer.getVisibility() != View.VISIBLE) {
					adContainer.setVisibility(View.VISIBLE);
				}
				// Clearing the container first keeps one ad per container when a reload fills a
				// container that is already in use.
				if (adContainer.getChildCount() > 0) {
					adContainer.removeAllViews();
				}
				// Video ads are given the media listener, whose callbacks are all empty.
				if (ad.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
					ad.setMediaListener(mediaListener);
				}
				adContainer.addView(ad);
				ad.render();
			}
		}
	}

	@Override
	public void onNoAD(AdError adError) {

	}

	@Override
	public void onRenderFail(NativeExpressADView adView) {

	}

	@Override
	public void onRenderSuccess(NativeExpressADView adView) {

	}

	@Override
	public void onADExposure(NativeExpressADView adView) {

	}

	@Override
	public void onADClicked(NativeExpressADView adView) {

	}

	@Override
	public void onADClosed(NativeExpressADView adView) {
		// An ad not in the current list (index -1) is ignored. Otherwise its container is emptied
		// and hidden, which frees the space.
		int index = nativeExpressADViewList.indexOf(adView);
		if (index < 0) {
			return;
		}
		FrameLayout adContainer = adViews.get(index);
		if (adContainer != null && adContainer.getChildCount() > 0) {
			adContainer.removeAllViews();
			adContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public void onADLeftApplication(NativeExpressADView adView) {

	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Non-VIP users with ads switched on get a fresh ad request on every resume, not only the
		// first.
		if (!VIPUtils.getInstance(this).getIfVip() && AcApp.isOpenAd) {
			//载广告
			refreshAd();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each loaded ad is destroyed together with the activity so the ad views release their
		// resources.
		if (nativeExpressADViewList != null) {
			for (NativeExpressADView ad : nativeExpressADViewList) {
				ad.destroy();
			}
		}
	}

	private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
		@Override
		public void onVideoInit(NativeExpressADView adView) {

		}

		@Override
		public void onVideoLoading(NativeExpressADView adView) {

		}

		@Override
		public void onVideoReady(NativeExpressADView adView, long l) {

		}

		@Override
		public void onVideoStart(NativeExpressADView adView) {

		}

		@Override
		public void onVideoPause(NativeExpressADView adView) {

		}

		@Override
		public void onVideoComplete(NativeExpressADView adView) {

		}

		@Override
		public void onVideoError(NativeExpressADView adView, AdError adError) {

		}

		@Override
		public void onVideoPageOpen(NativeExpressADView adView) {

		}

		@Override
		public void onVideoPageClose(NativeExpressADView adView) {

		}

		@Override
		public void onVideoCached(NativeExpressADView adView) {

		}
	};
}
