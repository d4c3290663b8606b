/*
 * Shows the locally saved draw history, sorted newest first, and lets the user open, delete or
 * sync records. A tap loads the full record and opens AcJieqianResult, while a long press opens a
 * confirm dialog that deletes the entry. The sync button runs MarkHistoryAsyncTask, which merges
 * server and local records off the UI thread, drops pending deletions and uploads the result. On
 * success it saves the merged list locally and reloads. Leaving the screen starts a silent sync
 * when the auto-sync flag is set and a user is logged in.
 */
package predictor.calendar.ui.prophecy;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.MyDialog;
import predictor.util.NetworkDetectorUtil;

public class AcMarkHistory extends BaseActivity {
	/**
	 * This list is the adapter's backing list, so it is only changed in place and never reassigned
	 * after initView.
	 */
	private List<MarkInfoKey> list;
	private MarkHistoryAdapter adapter;
	/**
	 * -1 means no pending deletion. A long press stores the row position here, and the dialog's
	 * button consumes it.
	 */
	private int delId = -1;
	private MyDialog dialog;
	private FrameLayout rlSync;
	private ImageView imgFresh;
	/**
	 * Filled by uploadMark on the background thread, then read by onPostExecute on the UI thread
	 * once the task has finished.
	 */
	private List<MarkInfoKey> listOld;
	private UserInfo userInfo;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_mark_history);

		initView();

	}

	private void initView() {

		initRefresh();

		dialog = new MyDialog(this);

		final View dlgView = LayoutInflater.from(this).inflate(
				R.layout.history_del_dialog, null);

		// The dialog layout's root view is itself the Button, which is why the inflated view can
		// be cast directly.
		Button view = (Button) dlgView;
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Setting the auto-sync flag makes finish upload the deletion later, even if the
				// user never taps sync.
				PreferenceMarkHistory.setIsAutoSync(AcMarkHistory.this, true);
				PreferenceMarkHistory.delHistory(AcMarkHistory.this, list.get(delId), UserLocal.IsLogin(AcMarkHistory.this));
				Toast.makeText(AcMarkHistory.this,
						R.string.prophecy_del_suc, Toast.LENGTH_SHORT).show();
				// Removing the same position from the in-memory list lets the view update without
				// reading preferences again.
				list.remove(delId);
				delId = -1;
				adapter.notifyDataSetInvalidated();
				dialog.dismiss();
			}
		});

		dialog.setContentView(view);

		ListView lv = (ListView) findViewById(R.id.lvMarkHistory);
		list = getData();
		adapter = new MarkHistoryAdapter(list, this);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				MarkInfoKey mk = list.get(position);
				// Only the key is listed, so the full record is fetched from the database, and
				// nothing opens when it is not found.
				MyMarkInfo mark = MarkDatabaseUtil.getMarkInfoById(
						AcMarkHistory.this, mk);
				if (mark != null) {
					Intent intent = new Intent(AcMarkHistory.this,
							AcJieqianResult.class);
					intent.putExtra("from", "history");
					intent.putExtra("markInfo", mark);
					startActivity(intent);
				}

			}

		});
		lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View v,
										   int position, long id) {
				delId = position;
				dialog.show();
				// Returning true consumes the long press, so the normal item click does not also
				// fire.
				return true;
			}

		});
	}

	private void initRefresh() {
		rlSync = (FrameLayout) findViewById(R.id.rlSync);
		imgFresh = (ImageView) findViewById(R.id.imgFresh);

		rlSync.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new MarkHistoryAsyncTask().execute();
			}
		});

	}

	// 创建排序列表
	private List<MarkInfoKey> getData() {

		List<MarkInfoKey> mkList = PreferenceMarkHistory.getHistory(this);
		// The order is newest date first, then type ascending, then num as a descending integer.
		// For example, nums "12" and "3" on the same date and type give 12 first, which plain
		// string order would not. If a date fails to parse, only num is compared.
		Collections.sort(mkList, new Comparator<MarkInfoKey>() {

			@Override
			public int compare(MarkInfoKey lhs, MarkInfoKey rhs) {

				try {
					// The operands are swapped on purpose: d1 comes from rhs, so a later lhs date
					// gives a negative result and sorts first.
					Date d1 = MarkInfoKey.sdf.parse(rhs.date);
					Date d2 = MarkInfoKey.sdf.parse(lhs.date);
					if (!d1.equals(d2)) {// 时间不相等
						return d1.compareTo(d2);
					} else {// 时间相等
						if (!lhs.type.equals(rhs.type)) {
							return lhs.type.compareTo(rhs.type);
						} else {
							int result = Integer.valueOf(rhs.num).compareTo(
									Integer.valueOf(lhs.num));
							return result;
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
					int result = Integer.valueOf(rhs.num).compareTo(
							Integer.valueOf(lhs.num));
					return result;
				}
			}
		});

		return mkList;
	}

	class MarkHistoryAsyncTask extends AsyncTask<Void, Void, Void> {
		private Animation rotate;
		private boolean isShowDialog;

		MarkHistoryAsyncTask() {
			isShowDialog = true;
			rotate = AnimationUtils
					.loadAnimation(AcMarkHistory.this, R.anim.fresh_rotate);
		}

		MarkHistoryAsyncTask(boolean isShowDialog) {
			this.isShowDialog = isShowDialog;
			rotate = AnimationUtils
					.loadAnimation(AcMarkHistory.this, R.anim.fresh_rotate);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			imgFresh.startAnimation(rotate);
			// The button stays disabled until onPostExecute, so two syncs cannot overlap and
			// overwrite listOld.
			rlSync.setEnabled(false);
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			rlSync.setEnabled(true);
			// state holds the value returned by saveMarkHistory. Any value other than 0, 1 or 2
			// only re-enables the button and stops the spin.
			if (state == 1) {
				// The merged list is saved first, because getData reads from preferences.
				PreferenceMarkHistory.saveHistorys(AcMarkHistory.this, listOld);
				list.clear();
				// The list is refilled in place because the adapter holds this same list object.
				list.addAll(getData());
				adapter.notifyDataSetInvalidated();

				if (isShowDialog) {
					Toast.makeText(AcMarkHistory.this, R.string.prophecy_asys_success, Toast.LENGTH_SHORT).show();
				}

				// The flag is cleared only after a successful upload, so a failed or skipped sync
				// is retried when the screen finishes.
				PreferenceMarkHistory.setIsAutoSync(AcMarkHistory.this, false);

			} else if (state == 0) {
				if (isShowDialog) {
					Toast.makeText(AcMarkHistory.this, R.string.prophecy_network_unavailable, Toast.LENGTH_SHORT).show();
				}
			} else if (state == 2) {
				if (isShowDialog)
					MoneyUI.ShowToLoginDialog(AcMarkHistory.this);
			}
			imgFresh.clearAnimation();
		}

		/**
		 * Written in doInBackground and read in onPostExecute, which AsyncTask runs after the
		 * background step completes.
		 */
		int state = -1;// 0：无网络，1：同步成功， 2：未登录

		@Override
		protected Void doInBackground(Void... params) {

			// Login is checked before the network, so a logged-out user gets state 2 even when
			// offline.
			if (UserLocal.IsLogin(AcMarkHistory.this)) {
				userInfo = UserLocal.ReadUser(AcMarkHistory.this);
				if (NetworkDetectorUtil.isNetworkConnected(AcMarkHistory.this)) {
					state = uploadMark();
				} else {
					state = 0;
				}

			} else {
				state = 2;
			}

			return null;
		}

	}

	/**
	 * This runs on the background thread. It returns the server's save status, and leaves the
	 * merged list in listOld for onPostExecute.
	 */
	private int uploadMark() {

		// 如果是上次有未删除成功的，这次先删除
		List<MarkInfoKey> mkDeleteList = PreferenceMarkHistory.getNeedDelete(this);

		listOld = MarkHistoryNetUtil.getMarkHistoryData(
				AcMarkHistory.this, userInfo.User);
		// 将本地的合并进来
		listOld.addAll(getData());

		// 去重复......
		Map<String, MarkInfoKey> map = new HashMap<String, MarkInfoKey>();
		// Entries are keyed by type joined to num, and later entries overwrite earlier ones. Since
		// local entries come after server entries, the local copy wins, and "a" + "12" gives the
		// key "a12".
		for (MarkInfoKey key : listOld) {
			String type_num = key.type + key.num;
			map.put(type_num, key);
		}

		// Rebuilding from the HashMap leaves the order unspecified, which is why onPostExecute
		// sorts again through getData.
		listOld.clear();
		Set<Entry<String, MarkInfoKey>> set = map.entrySet();
		for (Iterator<Entry<String, MarkInfoKey>> it = set.iterator(); it
				.hasNext(); ) {
			Entry<String, MarkInfoKey> entry = it
					.next();

			MarkInfoKey mKey = entry.getValue();
			listOld.add(mKey);
		}

		// 去除本地要删除的
		List<MarkInfoKey> delList = new ArrayList<MarkInfoKey>();
		// Matches are gathered first and removed afterwards, so the list being scanned is not
		// changed mid-loop.
		for (MarkInfoKey mkI : mkDeleteList) {
			for (int i = 0; i < listOld.size(); i++) {
				MarkInfoKey mkO = listOld.get(i);
				if (mkO.equals(mkI)) {
					delList.add(mkO);
				}
			}

		}
		for (MarkInfoKey mkKey : delList) {
			listOld.remove(mkKey);
		}

		return MarkHistoryNetUtil.saveMarkHistory(
				AcMarkHistory.this, userInfo.User, listOld);

	}

	@Override
	public void finish() {
		// The sync passes false, so it shows no toasts or login dialog, and it keeps running after
		// the activity has closed.
		super.finish();

		if (PreferenceMarkHistory.isAutoSync(this) && UserLocal.IsLogin(this)) {
			new MarkHistoryAsyncTask(false).execute();
		}

	}

}
