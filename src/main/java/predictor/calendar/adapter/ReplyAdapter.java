/*
 * Shows a feedback Conversation in a list view, one text row per reply. Every call reads
 * conversation.getReplyList() again, so the rows follow the list's current contents.
 */
package predictor.calendar.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;

import predictor.calendar.R;

/**
 * 意见反馈会话列表：用户的回复靠右，客服的回复靠左
 */
public class ReplyAdapter extends BaseAdapter {
	private Conversation conversation;
	private Context context;

	public ReplyAdapter(Conversation conversation, Context context) {
		this.conversation = conversation;
		this.context = context;
	}

	@Override
	public int getCount() {
		return conversation.getReplyList().size();
	}

	@Override
	public Object getItem(int position) {
		return conversation.getReplyList().get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is also used as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused; the layout is inflated only when no row is given.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.umeng_fb_reply_item_text, parent, false);
		}
		Reply reply = conversation.getReplyList().get(position);
		// The inflated item layout's root must itself be a TextView, or this cast throws.
		TextView tv = (TextView) convertView;
		tv.setText(reply.content);
		// Only the user-reply type aligns right; every other type aligns left.
		tv.setGravity(Reply.TYPE_USER_REPLY.equals(reply.type) ? Gravity.RIGHT : Gravity.LEFT);
		return convertView;
	}
}
