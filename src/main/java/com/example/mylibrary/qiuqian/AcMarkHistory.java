/*
 * Lists the locally saved lot history, sorted newest first, from PreferenceMarkHistory. A tap
 * reopens the full lot in AcJieqianResult if MarkDatabaseUtil finds it; a long press shows a
 * delete dialog that removes the record locally and sets the auto-sync flag. On finish, if that
 * flag is set and the user is logged in, a background task merges the server's history with the
 * local one and drops the pending deletions. It then uploads the result, and on success stores it
 * locally and clears the flag.
 */
package com.example.mylibrary.qiuqian;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.NetworkDetectorUtil;
import com.example.mylibrary.view.MyDialog;
import com.predictor.mylibrary.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.user.UserInfo;
import predictor.user.UserLocal;

public class AcMarkHistory extends BaseActivity {
	private ListView lvMarkHistory;
	/**
	 * The adapter's backing list, changed in place so the adapter sees each removal and refresh.
	 */
	private List<MarkInfoKey> list;
	/**
	 * Merged history built by uploadMark on the background thread and written to local storage in
	 * onPostExecute.
	 */
	private List<MarkInfoKey> listOld;
	private MarkHistoryAdapter adapter;
	private MyDialog dialog;

	/**
	 * Position chosen by the last long press; reset to -1 after a delete.
	 */
	private int delId = -1;
	//同步按钮与同步时的刷新动画
	private RelativeLayout rlSync;
	private ImageView imgFresh;
	/**
	 * Set in doInBackground just before uploadMark reads userInfo.User.
	 */
	private UserInfo userInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_mark_history);
		getTitleBar().setTitle(R.drawable.nav_title_divination);
		initView();
	}

	private void initView() {
		initRefresh();
		dialog = new MyDialog(this);
		Button btn = (Button) LayoutInflater.from(this).inflate(R.layout.history_del_dialog, null);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//标记辅助状态，是否需要自动同步
				PreferenceMarkHistory.setIsAutoSync(AcMarkHistory.this, true);
				//从本地删除
				PreferenceMarkHistory.delHistory(AcMarkHistory.this,list.get(delId),UserLocal.IsLogin(AcMarkHistory.this));

				Toast.makeText(AcMarkHistory.this, R.string.prophecy_del_suc, Toast.LENGTH_SHORT).show();
				// The row is removed only after storage is updated, then delId is reset and the
				// list is redrawn.
				list.remove(delId);
				delId = -1;
				adapter.notifyDataSetInvalidated();

				dialog.dismiss();
			}
		});
		dialog.setContentView(btn);

		lvMarkHistory = (ListView) findViewById(R.id.lvMarkHistory);
		list = getData();
		adapter = new MarkHistoryAdapter(list, this);
		lvMarkHistory.setAdapter(adapter);
		lvMarkHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				MyMarkInfo infoById = MarkDatabaseUtil.getMarkInfoById(AcMarkHistory.this,list.get(position));
				if(infoById!=null){
					Intent intent = new Intent(AcMarkHistory.this,AcJieqianResult.class);
					intent.putExtra("from", "history");
					intent.putExtra("markInfo", infoById);
					startActivity(intent);
				}
			}
		});
		lvMarkHistory.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,int position, long id) {
				delId = position;
				dialog.show();
				// Returning true consumes the long press, so the tap handler does not also open
				// the record.
				return true;
			}
		});
	}

	private void initRefresh() {
		rlSync = (RelativeLayout) findViewById(R.id.rlSync);
		imgFresh = (ImageView) findViewById(R.id.imgFresh);

		rlSync.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	private List<MarkInfoKey> getData() {
		List<MarkInfoKey> list = PreferenceMarkHistory.getHistory(this);
		// Orders by date descending, then type ascending, then number descending. For example, two
		// keys with the same date and type and numbers 3 and 12 put 12 first. If a date fails to
		// parse, only the numbers are compared, descending.
		Collections.sort(list, new Comparator<MarkInfoKey>() {
			@Override
			public int compare(MarkInfoKey lhs, MarkInfoKey rhs) {
				try {
					Date r = MarkInfoKey.sdf.parse(rhs.date);
					Date l = MarkInfoKey.sdf.parse(lhs.date);
					if(!r.equals(l))
						return r.compareTo(l);
					else{
						if(!lhs.type.equals(rhs.type))
							return lhs.type.compareTo(rhs.type);
						else
							return (Integer.valueOf(rhs.num)).compareTo(Integer.valueOf(lhs.num));
					}
				} catch (Exception e) {
					e.printStackTrace();
					return (Integer.valueOf(rhs.num)).compareTo(Integer.valueOf(lhs.num));
				}
			}
		});
		return list;
	}

	/**
	 * 同步记录
	 * 1、从网络获取旧信息
	 * 2、加上本地的信息
	 * 3、去重并剔除需要删除的记录
	 * 4、将整理后的信息上传到网络
	 * @return 上传结果状态
	 */
	private int uploadMark() {
		List<MarkInfoKey> needDelete = PreferenceMarkHistory.getNeedDelete(this);
		listOld = MarkHistoryNetUtil.getMarkHistoryData(this,userInfo.User);
		// Server entries come first and local ones are appended after them.
		listOld.addAll(getData());
		//将重复项去掉、保存到listOld中
		Map<String, MarkInfoKey> map = new HashMap<String, MarkInfoKey>();
		for (MarkInfoKey mark : listOld) {
			// The key is type plus number, such as "GY5"; a later entry replaces an earlier one,
			// so a local record wins over the server copy with the same key.
			map.put(mark.type+mark.num, mark);
		}
		listOld.clear();
		// Rebuilt from the map, so the order is the HashMap's; the local list is re-sorted by
		// getData after saving.
		for (Map.Entry<String, MarkInfoKey> m : map.entrySet()) {
			listOld.add(m.getValue());
		}

		//将需要删除的元素剔除
		List<MarkInfoKey> listTemp = new ArrayList<MarkInfoKey>();
		for (MarkInfoKey mark: needDelete) {
			for (int i = 0; i < listOld.size(); i++) {
				MarkInfoKey markInfoKey = listOld.get(i);
				if(markInfoKey.equals(mark))
					listTemp.add(markInfoKey);
			}
		}
		// Matches are collected first and removed afterwards, so the indexed scan above never sees
		// the list shrink.
		for (MarkInfoKey mark: listTemp)
			listOld.remove(mark);

		return MarkHistoryNetUtil.saveMarkHistory(this,userInfo.User,listOld);
	}

	@Override
	public void finish() {
		super.finish();
		// Runs with false, so no toasts appear after the screen closes.
		if(PreferenceMarkHistory.isAutoSync(this)&&UserLocal.IsLogin(this))
			new MarkHistoryAsyncTask(false).execute();
	}

	class MarkHistoryAsyncTask extends AsyncTask<Void, Void, Void>{
		/**
		 * 0 means no network and 2 means not logged in; a value of 1 from saveMarkHistory is
		 * treated as success, and -1 means the task has not set it yet.
		 */
		private int state = -1;
		private boolean isShowDialog = true;
		private  Animation rotate;

		public MarkHistoryAsyncTask() {
			rotate = AnimationUtils.loadAnimation(AcMarkHistory.this, R.anim.fresh_rotate);
		}

		public MarkHistoryAsyncTask(boolean flag) {
			this.isShowDialog = flag;
			rotate = AnimationUtils.loadAnimation(AcMarkHistory.this, R.anim.fresh_rotate);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The sync button stays disabled while the icon spins, until onPostExecute re-enables
			// it.
			imgFresh.startAnimation(rotate);
			rlSync.setEnabled(false);
		}
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			rlSync.setEnabled(true);
			if(state==1){
				//更新本地记录，并显示提示
				PreferenceMarkHistory.saveHistorys(AcMarkHistory.this, listOld);
				list.clear();
				list.addAll(getData());
				adapter.notifyDataSetInvalidated();
				if(isShowDialog)
					Toast.makeText(AcMarkHistory.this, R.string.prophecy_asys_success, Toast.LENGTH_SHORT).show();
				// Clearing the flag stops the next finish from syncing again until another save or
				// delete sets it.
				PreferenceMarkHistory.setIsAutoSync(AcMarkHistory.this, false);
			}else if(state==0) {
				if(isShowDialog)
					Toast.makeText(AcMarkHistory.this, R.string.prophecy_network_unavailable, Toast.LENGTH_SHORT).show();
			}
			imgFresh.clearAnimation();
		}

		@Override
		protected Void doInBackground(Void... params) {
			if(UserLocal.IsLogin(AcMarkHistory.this)){
				userInfo = UserLocal.ReadUser(AcMarkHistory.this);
				if(NetworkDetectorUtil.isNetworkConnected(AcMarkHistory.this)){
					state = uploadMark();
				}else
					state = 0;
			}else
				state = 2;
			return null;
		}
	}
}
