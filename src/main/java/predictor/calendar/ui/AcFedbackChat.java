/*
 * Shows a feedback conversation from the Umeng feedback library in a list and lets the user add
 * messages to it. The default conversation is the single data source for ReplyAdapter. Sending a
 * message or pulling to refresh calls sync(), and its callback stops the refresh indicator and
 * redraws the list when developer replies arrive.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.umeng.fb.FeedbackAgent;
import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.adapter.ReplyAdapter;
import predictor.myview.TitleBarView;

public class AcFedbackChat extends BaseActivity {

	private TitleBarView title;

	private Conversation mComversation;

	private ListView mListView;
	private Button sendBtn;
	private EditText inputEdit;
	private SwipeRefreshLayout mSwipeRefreshLayout;

	private ReplyAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_fedback_chat);
		initTitle();
		initView();
	}

	private void initTitle() {
		title = (TitleBarView) findViewById(R.id.title);
		title.setImgLeftIcon(R.drawable.ic_arrow);
		title.setTxtLeft("用户反馈");
		title.setbtnLeftOnclick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * 初始化界面
	 */
	private void initView() {
		mListView = (ListView) findViewById(R.id.fb_reply_list);
		sendBtn = (Button) findViewById(R.id.fb_send_btn);
		inputEdit = (EditText) findViewById(R.id.fb_send_content);
		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.fb_reply_refresh);
		mComversation = new FeedbackAgent(this).getDefaultConversation();// 新建默认的反馈会话（或获取已经存在的默认会话）
		adapter = new ReplyAdapter(mComversation, this);
		mListView.setAdapter(adapter);// 反馈列表通过adpater适配绑定

		// 发送按钮
		sendBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String content = inputEdit.getText().toString();
				// The box is cleared before the check, so blank input only empties it and sends
				// nothing.
				inputEdit.getEditableText().clear();
				if (!TextUtils.isEmpty(content)) {
					mComversation.addUserReply(content);// 增加反馈用户信息记录到默认反馈会话中
					// The adapter reads the conversation directly, so it only needs a redraw after
					// the reply is added.
					adapter.notifyDataSetChanged();// adpater同步
					mListView.setSelection(mListView.getBottom());
					sync();// 开启会话同步任务
				}
			}
		});

		// 列表
		mListView.setSelection(adapter.getCount() - 1);

		// 下拉刷新控件
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				sync();// 会话聊天记录同步
			}
		});
	}

	/**
	 * 意见同步
	 */
	private void sync() {
		// Uploads pending user replies and fetches new developer replies. The refresh indicator is
		// turned off only in onReceiveDevReply.
		mComversation.sync(new SyncListener() {
			@Override
			public void onSendUserReply(List<Reply> replyList) {
			}

			/**
			 * 回调函数,收到开发者回复后刷新列表
			 */
			@Override
			public void onReceiveDevReply(List<Reply> replyList) {
				mSwipeRefreshLayout.setRefreshing(false);
				adapter.notifyDataSetChanged();
			}
		});
	}
}
