/*
 * Shows the questions of one type from a bundled raw resource as an expandable list, where each
 * group is a question and its single child is a pay panel, a loading panel or the answer. Tapping
 * the child's button sends a logged-in user through the pay flow. If the user is VIP or the
 * question is already consumed, it goes straight to answer generation instead. Answers are
 * computed on a background thread and written into the shared question entry; a Handler message on
 * the UI thread then clears the loading state and redraws. onResume refreshes the login and VIP
 * state that every row reads while rendering.
 */
package predictor.calendar.ui.question;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.TitleBarView;
import predictor.questions.AnswerUtils;
import predictor.questions.ParseQuestion;
import predictor.questions.QuestionInfo;
import predictor.ui.CommonData;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.utilies.Translation;

public class AcQuestionResult extends BaseActivity {
	/**
	 * Static holder of the filtered questions; the adapter's myList is this same object, so
	 * list.get(i) and myList.get(i) reach the same entry.
	 */
	public static List<QuestionInfo> list;
	private ExpandableListView lvQuestion;
	private QuestionAdapter adapter;
	/**
	 * Question type to show, taken from the "type" intent extra and 1 when absent; only entries
	 * whose type matches are listed.
	 */
	private int type;

	/**
	 * Null when no one is logged in; rows then show the unpaid state and the button asks for
	 * login.
	 */
	private UserInfo userInfo = null;

	private boolean isVip;
	/**
	 * Whether the question of the most recently built child view was already consumed by the user;
	 * OnClick reads it to decide whether to skip the payment UI.
	 */
	private boolean pay = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_question_result);
		TitleBarView titleBarView = getTitleBar();
		titleBarView.setTitle(R.drawable.nav_title_question);
		OnLineUtils.getInstance(this);
		String value = OnLineUtils.getValueByKey("OpenShare");
		// The share button is shown only when the online value for OpenShare equals "true",
		// ignoring case.
		boolean isOpen = value.equalsIgnoreCase("true");
		titleBarView.addRightButton(titleBarView.getShareButton(), isOpen);
		type = getIntent().getIntExtra("type", 1);
		InitView();
	}

	public void InitView() {
		lvQuestion = (ExpandableListView) this.findViewById(R.id.lvQuestion);
		lvQuestion.setOnGroupExpandListener(new OnExpand());// 设置监听器
		// Parses the whole raw question set, then keeps only entries of this screen's type, in
		// their original order.
		ParseQuestion parseQuestion = new ParseQuestion(getResources().openRawResource(R.raw.questions), this);
		List<QuestionInfo> questions = parseQuestion.GetList();
		list = new ArrayList<QuestionInfo>();
		for (int i = 0; i < questions.size(); i++) {
			if (questions.get(i).type == type) {
				list.add(questions.get(i));
			}
		}
		this.adapter = new QuestionAdapter(list);
		lvQuestion.setAdapter(adapter);
		if (UserLocal.IsLogin(this)) {
			this.userInfo = UserLocal.ReadUser(this);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Login can change while another screen is on top, so the user is re-read here and the
		// rows are redrawn to show the new pay state.
		if (UserLocal.IsLogin(this)) {
			this.userInfo = UserLocal.ReadUser(this);
		} else {
			this.userInfo = null;
		}
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		//判断是否VIP
		isVip = VIPUtils.getInstance(AcQuestionResult.this).getIfVip();
	}

	public class QuestionAdapter extends BaseExpandableListAdapter {
		public List<QuestionInfo> myList;
		public MyHandler handler;
		public boolean isShowLoading = false;
		public final static int ANSWER_OK = 1234;
		private MyOnPayEvent onPayEvent;

		public QuestionAdapter(List<QuestionInfo> myList) {
			this.myList = myList;
			handler = new MyHandler();
			onPayEvent = new MyOnPayEvent();
		}

		@Override
		public int getGroupCount() {
			return myList.size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return myList.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return myList.get(groupPosition).answer;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return 0;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return 0;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			// A fresh view is inflated on each call instead of reusing convertView, so no row
			// keeps another row's icon or text.
			View view = LayoutInflater.from(AcQuestionResult.this).inflate(R.layout.question_item2, null);
			TextView tvQuestion = (TextView) view.findViewById(R.id.tvQuestion);
			TextView tvPrice = (TextView) view.findViewById(R.id.tvPrice);
			ImageView imgMoney = (ImageView) view.findViewById(R.id.imgMoney);
			String question = String.valueOf(groupPosition + 1) + "." + myList.get(groupPosition).question;
			tvQuestion.setText(CommonData.isTrandition() ? Translation.ToTradition(question) : question);
			// Shows the negated price, so a stored price of -5 displays as 5.
			tvPrice.setText(String.valueOf(-list.get(groupPosition).price));
			//判断VIP
			if (isVip) {
				tvPrice.setVisibility(View.GONE);
				imgMoney.setImageResource(R.drawable.question_ic_complete);
			} else {
				if (userInfo != null) {
					// 判断是否在消费过了
					if (SkuUtils2.IsConsume(userInfo.User, myList.get(groupPosition).sku,
							AcQuestionResult.this)) {
						imgMoney.setImageResource(R.drawable.question_ic_complete);
					} else {
						imgMoney.setImageResource(R.drawable.question_ic_yibi);
					}
				} else {
					imgMoney.setImageResource(R.drawable.question_ic_yibi);
				}
			}
			return view;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Each question has exactly one child, the panel holding pay, loading or answer.
			return 1;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
								 ViewGroup parent) {
			convertView = LayoutInflater.from(AcQuestionResult.this).inflate(R.layout.question_item3, null);

			LinearLayout rlPay = (LinearLayout) convertView.findViewById(R.id.rlPay);
			RelativeLayout rlAnswer = (RelativeLayout) convertView.findViewById(R.id.rlAnswer);
			LinearLayout rlLoading = (LinearLayout) convertView.findViewById(R.id.rlLoading);

			Button btnPay = (Button) convertView.findViewById(R.id.btnPay);
			btnPay.setOnClickListener(new OnClick(groupPosition));

			TextView tvAnswer = (TextView) convertView.findViewById(R.id.tvAnswer);// 答案
			TextView tvTip = (TextView) convertView.findViewById(R.id.tvTip);// 说明
			// Tip text built from the question_consume format with the same negated price the
			// group row shows.
			String tips = String.format(getString(R.string.question_consume),
					String.valueOf(-list.get(groupPosition).price));

			//判断VIP
			if (isVip) {
				btnPay.setText(R.string.question_see_answer);
				tvTip.setVisibility(View.GONE);
				tvTip.setText("");
				if (isVip) {
					btnPay.setText("VIP免费");
				}
			} else {
				if (userInfo != null) {
					// 判断是否在消费过了
					if (SkuUtils2.IsConsume(userInfo.User, list.get(groupPosition).sku,
							AcQuestionResult.this)) {
						btnPay.setText(R.string.question_see_answer);
						tvTip.setText(R.string.question_had_pay);
						// Remembered for OnClick, so a consumed question goes straight to answer
						// generation without opening the payment UI.
						pay = true;
					} else {
						btnPay.setText(R.string.question_confirm);
						tvTip.setText(tips);
						pay = false;
					}
				} else {
					btnPay.setText(R.string.question_confirm);
					tvTip.setText(tips);
					pay = false;
				}
			}
			// isShowLoading is adapter-wide, so while an answer is pending every built child shows
			// only the loading panel. Otherwise a null answer shows the pay panel and a set answer
			// shows the answer panel.
			if (isShowLoading) {
				rlPay.setVisibility(View.GONE);
				rlAnswer.setVisibility(View.GONE);
				rlLoading.setVisibility(View.VISIBLE);
			} else {
				if (myList.get(groupPosition).answer == null) {
					rlPay.setVisibility(View.VISIBLE);
					rlAnswer.setVisibility(View.GONE);
					rlLoading.setVisibility(View.GONE);
				} else {
					rlPay.setVisibility(View.GONE);
					rlAnswer.setVisibility(View.VISIBLE);
					rlLoading.setVisibility(View.GONE);
					String answer = myList.get(groupPosition).answer;
					tvAnswer.setText(CommonData.isTrandition() ? Translation.ToTradition(answer) : answer);
				}
			}
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return false;
		}

		public class MyHandler extends Handler {
			public int position;

			public void setPosition(int position) {
				this.position = position;
			}

			@Override
			public void dispatchMessage(Message msg) {
				super.dispatchMessage(msg);
				if (msg.what == ANSWER_OK) {
					// Runs on the looper of the thread that created the handler; the adapter is
					// built from onCreate, so this is the UI thread, where redrawing is allowed.
					isShowLoading = false;
					QuestionAdapter.this.notifyDataSetChanged();
				}
			}
		}

		class OnClick implements View.OnClickListener {
			int groupPosition;

			public OnClick(int p) {
				this.groupPosition = p;
			}

			@Override
			public void onClick(View v) {
				// getAnswer needs the user's birthday and gender, so without a logged-in user
				// login is requested instead.
				if (userInfo == null) {
					MoneyUI.ShowToLoginDialog(AcQuestionResult.this);
				} else {
					// The handler and the pay callbacks are told which row was tapped before the
					// pay flow starts, because the callbacks read that position later.
					isShowLoading = true;
					QuestionAdapter.this.notifyDataSetChanged();
					handler.setPosition(groupPosition);
					onPayEvent.setPosition(groupPosition);
					// Only non-VIP users with an unconsumed question see the payment UI; in every
					// other case the answer is generated directly.
					if (!isVip && !pay) {
						MoneyUI.FaceForMoneyUI(userInfo.User, list.get(groupPosition).sku, onPayEvent,
								AcQuestionResult.this);
					} else {
						onPayEvent.onHasPay();
					}
				}
			}
		}

		public class MyOnPayEvent implements MoneyUI.OnPayEvent {
			private int position;

			public void setPosition(int position) {
				this.position = position;
			}

			@Override
			public void onRecharge() {
				// Recharge, error and cancel all end the wait without an answer, so the loading
				// panel is dropped and the pay panel returns.
				isShowLoading = false;
				QuestionAdapter.this.notifyDataSetChanged();
			}

			@Override
			public void onHasPay() {
				// getAnswer reads several raw resources, so it runs off the UI thread, and the
				// result reaches the views through ANSWER_OK.
				new Thread() {
					@Override
					public void run() {
						// The answer is indented with two ideographic spaces before it is stored.
						String answer = "\u3000\u3000"+AnswerUtils.getAnswer(userInfo.Birthday, userInfo.Gender == 0,
								myList.get(position).sku, myList.get(position).type, R.raw.gong12,
								R.raw.gong12_baby_count, R.raw.fate_star_explain, R.raw.time_character,
								R.raw.time_money, R.raw.time_career, R.raw.time_position, R.raw.time_female_love,
								R.raw.time_male_love, R.raw.success_character, AcQuestionResult.this);

						// Ends the text with a full stop unless it already ends with one or with
						// an exclamation mark, so "abc" becomes "abc。".
						if (!answer.endsWith("。") && !answer.endsWith("！")) {
							answer += "。";
						}
						list.get(position).answer = answer;
						handler.sendEmptyMessage(ANSWER_OK);
					}
				}.start();
			}

			@Override
			public void onPaySuccess() {
				// 支付成功
				new Thread() {
					@Override
					public void run() {
						// Same generation as onHasPay, but indented with four ASCII spaces.
						String answer = "    "+AnswerUtils.getAnswer(userInfo.Birthday, userInfo.Gender == 0,
								myList.get(position).sku, myList.get(position).type, R.raw.gong12,
								R.raw.gong12_baby_count, R.raw.fate_star_explain, R.raw.time_character,
								R.raw.time_money, R.raw.time_career, R.raw.time_position, R.raw.time_female_love,
								R.raw.time_male_love, R.raw.success_character, AcQuestionResult.this);
						if (!answer.endsWith("。") && !answer.endsWith("！")) {
							answer += "。";
						}
						list.get(position).answer = answer;
						handler.sendEmptyMessage(ANSWER_OK);
					}
				}.start();
			}

			@Override
			public void onPayError(String message) {
				Toast.makeText(AcQuestionResult.this, message, Toast.LENGTH_LONG).show();
				isShowLoading = false;
				QuestionAdapter.this.notifyDataSetChanged();
			}

			@Override
			public void onCancel() {
				isShowLoading = false;
				QuestionAdapter.this.notifyDataSetChanged();
			}
		}
	}

	class OnExpand implements ExpandableListView.OnGroupExpandListener {

		@Override
		public void onGroupExpand(int groupPosition) {// 监听器监听展开了哪组，就折叠其他组
			// Collapses every other group, so at most one question is open at a time.
			for (int i = 0; i < list.size(); i++) {
				if (i == groupPosition) {// 展开的组除外
					continue;
				}
				lvQuestion.collapseGroup(i);
			}
		}
	}
}
