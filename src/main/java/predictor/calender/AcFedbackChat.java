/*
 * Shows a feedback chat backed by the Umeng feedback library: the agent's default Conversation
 * feeds a ReplyAdapter that fills the list. Sending a message appends a user reply to that
 * conversation, redraws the list and calls sync(), and a pull on the SwipeRefreshLayout calls
 * sync() as well. The sync callback stops the refresh spinner and redraws the list once developer
 * replies arrive.
 */
package predictor.calender;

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
import predictor.calendar.ui.BaseActivity;
import predictor.calender.adapter.ReplyAdapter;
import predictor.myview.TitleBarView;

public class AcFedbackChat extends BaseActivity {
	private TitleBarView title;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private ListView mListView;
	private ReplyAdapter adapter;
	private Conversation mComversation;
	private Button sendBtn;
	private EditText inputEdit;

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
				AcFedbackChat.this.finish();
			}
		});
	}

	private void initView() {
		mListView = (ListView) findViewById(R.id.fb_reply_list);
		sendBtn = (Button) findViewById(R.id.fb_send_btn);
		inputEdit = (EditText) findViewById(R.id.fb_send_content);
		mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.fb_reply_refresh);
		// The adapter and the send handler share this one Conversation, so a reply added to it
		// shows up through the adapter after notifyDataSetChanged.
		FeedbackAgent agent = new FeedbackAgent(this);
		mComversation = agent.getDefaultConversation();
		adapter = new ReplyAdapter(mComversation, this);
		mListView.setAdapter(adapter);

		sendBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String content = inputEdit.getText().toString();
				// The box is cleared before the check, so pressing send with nothing typed leaves
				// it empty and does nothing; TextUtils.isEmpty lets through any text of non-zero
				// length, spaces included.
				inputEdit.getEditableText().clear();
				if (!TextUtils.isEmpty(content)) {
					mComversation.addUserReply(content);
					adapter.notifyDataSetChanged();
					mListView.setSelection(mListView.getBottom());
					sync();
				}
			}
		});

		// Starts the list at its last entry as it stands when the screen is created.
		mListView.setSelection(adapter.getCount() - 1);
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				sync();
			}
		});
	}

	private void sync() {
		mComversation.sync(new SyncListener() {
			@Override
			public void onSendUserReply(List<Reply> replyList) {
			}

			@Override
			public void onReceiveDevReply(List<Reply> replyList) {
				// The refresh spinner is switched off only here, after developer replies arrive;
				// onSendUserReply leaves both the list and the spinner as they are.
				mSwipeRefreshLayout.setRefreshing(false);
				adapter.notifyDataSetChanged();
			}
		});
	}
}
