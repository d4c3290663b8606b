package predictor.calendar.ui.dream;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.dream.ChatInfo;
import predictor.dream.History;
import predictor.util.ToastUtil;

/**
 * 小灵解梦: the user writes what the dream was about and the answer is looked up in the Dream
 * table of the app's database. The conversation is kept between visits.
 */
public class AcMainDream extends BaseActivity {
	private EditText txtChat;
	private ListView lvChat;
	private ChatAdapter adapter;
	private List<ChatInfo> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_main_dream);
		txtChat = (EditText) findViewById(R.id.txtChat);
		lvChat = (ListView) findViewById(R.id.lvChat);
		Button btnSend = (Button) findViewById(R.id.btnSend);
		btnSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Send();
			}
		});
		list = History.ReadHistory(this);
		if (History.IsFirst(this)) {
			AddBallon(1, "您好，小灵为您解析梦境的秘密^_^", 5);
		}
		adapter = new ChatAdapter(this, list);
		lvChat.setAdapter(adapter);
	}

	private void AddBallon(int who, String text, int state) {
		ChatInfo info = new ChatInfo();
		info.Who = who;
		info.Text = text;
		info.State = state;
		list.add(info);
	}

	/**
	 * An empty field only shows a toast. Otherwise the question and its answer are added; when
	 * no keyword matches, the robot asks for a shorter keyword.
	 */
	public void Send() {
		String txt = txtChat.getText().toString().trim();
		if (txt.equals("")) {
			ToastUtil.makeText(this, "请输入内容", Toast.LENGTH_SHORT);
			return;
		}
		AddBallon(2, "梦到" + txt, 5);
		String explain = null;
		try {
			explain = new DBRead(this).getExplain(txt);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (explain != null) {
			AddBallon(1, explain, 5);
		} else {
			AddBallon(1, "抱歉，无法为您解梦，您可以减少输入内容，尝试输入梦的关键字试试：）", 6);
		}
		txtChat.setText("");
		adapter.notifyDataSetChanged();
		lvChat.setSelection(list.size() - 1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		History.ClearHistory(this);
		History.SaveHistory(list, this);
		History.SaveFirst(this);
	}
}
