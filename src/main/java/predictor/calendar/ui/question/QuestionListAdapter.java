/*
 * Backs the question list, where at most one row is expanded at a time, tracked by openPosition. A
 * bought or free row shows its answer when expanded; a row not yet bought shows a pay panel
 * instead. The pay button reads the expanded row and either calls MyOnPayEvent.onPaySuccess
 * directly (free item or VIP, with network) or passes it to MoneyUI.FaceForMoneyUI. On success an
 * answer number is drawn from XQuestion, stored per user and SKU in SharedPreferences, reported to
 * the server, and added to DataManager's bought list as a BuyQuestionInfo. Bought rows later read
 * the same stored number to pick one of the eight answer fields.
 */
package predictor.calendar.ui.question;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.questions.XQuestion;
import predictor.user.UserInfo;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.NetworkDetectorUtil;
import predictor.util.OkHttpManager;
import predictor.util.ToastUtil;

/**
 * 问答列表适配器。
 */
public class QuestionListAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * -1 means no row is expanded. getView, onClick and getAnswerForIndex all index questionList
     * with it, so it must be a valid position whenever those paths run with it.
     */
    private int openPosition = -1;
    private Context context;
    private ArrayList<QuestionInfo> questionList;
    /**
     * Refreshed from DataManager in onClick and getAnswerIndex; saveOrder and MyOnPayEvent read
     * whatever was loaded last, which names the per-user preference files.
     */
    private UserInfo userInfo;
    private QuestionAllFragment questionAllFragment;

    public QuestionListAdapter(QuestionAllFragment allFragment, Context context, ArrayList<QuestionInfo> questionInfos) {
        this.context = context;
        this.questionList = questionInfos;

        this.questionAllFragment = allFragment;
    }

    @Override
    public int getCount() {
        return questionList == null ? 0 : questionList.size();
    }

    @Override
    public Object getItem(int position) {
        return questionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setQuestionList(ArrayList<QuestionInfo> questionInfo) {
        // Reset first so an index from the old list is not applied to the new one.
        this.openPosition = -1;
        this.questionList = questionInfo;
        this.notifyDataSetChanged();
    }

    public ArrayList<QuestionInfo> getQuestionList() {
        return questionList;
    }

    /**
     * Toggles: with row 3 open, tapping 3 sets -1 (collapse), while tapping 5 sets 5 and collapses
     * 3.
     */
    public void setOpenPosition(int openPosition) {
        if (this.openPosition == openPosition) {
            this.openPosition = -1;
        } else {
            this.openPosition = openPosition;
        }

        this.notifyDataSetChanged();

        int childCount = questionList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // Views are recycled, so every branch below sets each visibility and text it uses; a state
        // left unset would carry over from the row this view showed before.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_content, parent, false);

            holder.imgIcon = (ImageView) view.findViewById(R.id.img_icon);
            holder.tvStates = (TextView) view.findViewById(R.id.tv_states);
            holder.llStates = (LinearLayout) view.findViewById(R.id.ll_states);
            holder.tvPrice = (TextView) view.findViewById(R.id.tv_price);
            holder.tvPayPeople = (TextView) view.findViewById(R.id.tv_pay_people);
            holder.imgType = (ImageView) view.findViewById(R.id.img_type);
            holder.tvQuestionContent = (TextView) view.findViewById(R.id.tv_question_content);
            holder.imgNew = (ImageView) view.findViewById(R.id.img_new);
            holder.tvPayTips = (TextView) view.findViewById(R.id.tv_pay_tips);
            holder.tvPay = (TextView) view.findViewById(R.id.tv_pay);
            // One listener serves every row's pay button and does not know the row; onClick relies
            // on openPosition instead, which works because llPay is visible only in the expanded
            // row.
            holder.tvPay.setOnClickListener(this);
            holder.tvAnswer = (TextView) view.findViewById(R.id.tv_answer);
            holder.llPay = (LinearLayout) view.findViewById(R.id.ll_pay);
            holder.tvYibi = (TextView) view.findViewById(R.id.tv_yibi);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final QuestionInfo questionInfo = questionList.get(position);
        Glide.with(context).load("http://api.example/Admin/img_Upload/" + questionInfo.TionsListImg).into(holder.imgType);

        // Bought rows: the free case below overrides the icon and texts set just before it.
        if (questionInfo.isBuy) {
            holder.tvStates.setText("已购买");
            holder.tvPayPeople.setText(questionInfo.TionsListNub + "人已购买");
            holder.imgIcon.setImageResource(R.drawable.question_ic_complete);
            holder.tvStates.setVisibility(View.VISIBLE);
            holder.llStates.setVisibility(View.GONE);

            if (questionInfo.price == 0) {
                holder.imgIcon.setImageResource(R.drawable.question_ic_yibi);
                holder.tvStates.setText("免费");
                holder.tvPayPeople.setText(questionInfo.TionsListNub + "人已浏览");
            }


            // Here position equals openPosition, which getAnswerForIndex reads, so the answer
            // comes from this row.
            if (openPosition == position) {
                holder.tvAnswer.setVisibility(View.VISIBLE);
                holder.llPay.setVisibility(View.GONE);
                SpannableString tvText = new SpannableString("答：" + getAnswer(questionInfo.TionsSKU));
                // Bolds characters 0 to 2, which is exactly the two-character prefix "答：".
                tvText.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvAnswer.setText(tvText);
            } else {
                holder.tvAnswer.setVisibility(View.GONE);
                holder.llPay.setVisibility(View.GONE);
            }


        } else {
            // Rows not yet bought show the price panel. The pay button text depends on free, VIP,
            // or paid.
            holder.tvStates.setVisibility(View.GONE);
            holder.llStates.setVisibility(View.VISIBLE);
            holder.tvPrice.setText(questionInfo.price + "");
            holder.imgIcon.setImageResource(R.drawable.question_ic_yibi);
            holder.tvPayPeople.setText(questionInfo.TionsListNub + "人已购买");
            if (questionInfo.price == 0) {
                holder.tvStates.setText("免费");
                holder.tvPayPeople.setText(questionInfo.TionsListNub + "人已浏览");
                holder.tvStates.setVisibility(View.VISIBLE);
                holder.llStates.setVisibility(View.GONE);
                holder.tvPay.setText("免费查看");
                holder.tvPayTips.setVisibility(View.GONE);
            } else {
                if (DataManager.isVIP) {
                    holder.tvPay.setText("免费查看");
                    holder.tvYibi.setText("免费");
                    holder.tvPrice.setText("VIP");
                    holder.tvPayTips.setVisibility(View.GONE);
                } else {
                    holder.tvYibi.setText("星币");
                    holder.tvPay.setText("确认支付");
                    holder.tvPayTips.setVisibility(View.VISIBLE);
                }
            }


            if (openPosition == position) {
                holder.llPay.setVisibility(View.VISIBLE);
                holder.tvAnswer.setVisibility(View.GONE);
                // For example, price 30 gives "查看结果将消耗30星币"; tvPayTips is hidden for free and VIP
                // rows, so there the text is set but not seen.
                holder.tvPayTips.setText(String.format("查看结果将消耗%s星币", questionInfo.price));
            } else {
                holder.tvAnswer.setVisibility(View.GONE);
                holder.llPay.setVisibility(View.GONE);
            }
        }
        holder.tvQuestionContent.setText(questionInfo.TionsName);
        // Edits the existing params object in place; because rows are recycled, both branches must
        // set rightMargin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tvPayPeople.getLayoutParams();
        if (questionInfo.TionsIsNew == 1) {
            holder.imgNew.setVisibility(View.VISIBLE);
            layoutParams.rightMargin = DisplayUtil.dip2px(context, 36);
        } else {
            holder.imgNew.setVisibility(View.GONE);
            layoutParams.rightMargin = DisplayUtil.dip2px(context, 12);
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                // A null user means not logged in; the login dialog is shown and nothing is
                // bought.
                userInfo = DataManager.getUserInfo();
                if (userInfo == null) {
                    MoneyUI.ShowToLoginDialog(context);
                } else {
                    MyOnPayEvent onPayEvent = new MyOnPayEvent();
                    // Free items and VIP users skip payment but still need the network, since
                    // onPaySuccess sends several server requests.
                    if (questionList.get(openPosition).price == 0 || DataManager.isVIP) {
                        if (NetworkDetectorUtil.isNetworkConnected(context)) {
                            onPayEvent.onPaySuccess();
                        } else {
                            ToastUtil.makeText(context, "网络连接失败", Toast.LENGTH_SHORT);
                        }
                    } else {
                        // The paid path hands the user, SKU and callback to MoneyUI, which reports
                        // back through one of the MyOnPayEvent methods.
                        MoneyUI.FaceForMoneyUI(userInfo.User, questionList.get(openPosition).TionsSKU, onPayEvent, context);
                    }
                }
                break;
        }
    }

    /**
     * Combines the stored or newly drawn answer number for the SKU with the field lookup for the
     * expanded row.
     */
    private String getAnswer(String TionsSKU) {
        int answerIndex = getAnswerIndex(TionsSKU);
        return getAnswerForIndex(answerIndex);
    }

    /**
     * Numbers 1 to 8 select Answer1 to Answer8; any other value, such as 0 or 9, falls back to
     * Answer1. The row is always questionList.get(openPosition), so openPosition must not be -1.
     */
    private String getAnswerForIndex(int answerIndex) {
        String result;
        switch (answerIndex) {
            case 1:
                result = questionList.get(openPosition).Answer1;
                break;
            case 2:
                result = questionList.get(openPosition).Answer2;
                break;
            case 3:
                result = questionList.get(openPosition).Answer3;
                break;
            case 4:
                result = questionList.get(openPosition).Answer4;
                break;
            case 5:
                result = questionList.get(openPosition).Answer5;
                break;
            case 6:
                result = questionList.get(openPosition).Answer6;
                break;
            case 7:
                result = questionList.get(openPosition).Answer7;
                break;
            case 8:
                result = questionList.get(openPosition).Answer8;
                break;
            default:
                result = questionList.get(openPosition).Answer1;
                break;


        }
        return result;
    }

    public void saveOrder(String TionsSKU, int index) {
        // Without a user there is no file name to write, so nothing is stored.
        if (userInfo == null) {
            return;
        }
        // One preference file per user, "file_question" plus the user name, maps each SKU to its
        // answer number; commit writes synchronously.
        SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences("file_question" + userInfo.User, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(TionsSKU, index);
        edit.commit();
    }

    public int getAnswerIndex(String TionsSKU) {
        int result;
        userInfo = DataManager.getUserInfo();
        // Logged out: a new number is drawn on every call, and saveOrder returns early because
        // userInfo is null, so nothing is kept.
        if (userInfo == null) {
            result = XQuestion.getQuestionNumber();
            saveOrder(TionsSKU, result);
        } else {
            SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences("file_question" + userInfo.User, Context.MODE_PRIVATE);
            int currentAsk = sharedPreferences.getInt(TionsSKU, 0);
            // 0 is the default for a missing key, so a stored 0 is treated as none and replaced.
            // For example, the first view of SKU "A" draws and stores a number, and later calls
            // return that same number.
            if (currentAsk == 0) {
                currentAsk = XQuestion.getQuestionNumber();
                saveOrder(TionsSKU, currentAsk);
            }
            result = currentAsk;
        }
        return result;
    }

    /**
     * Receives MoneyUI's payment outcomes for the row at openPosition; onHasPay and onCancel do
     * nothing.
     */
    public class MyOnPayEvent implements MoneyUI.OnPayEvent {

        @Override
        public void onHasPay() {
        }

        @Override
        public void onPaySuccess() {
            // A fresh number is drawn and saved over any stored one, so the answer sent to the
            // server below matches what getAnswerIndex returns later.
            int answerIndex = XQuestion.getQuestionNumber();
            QuestionInfo questionInfo = questionList.get(openPosition);
            saveOrder(questionInfo.TionsSKU, answerIndex);
            saveOrderDate(questionInfo.TionsSKU);
            // These GETs go out without their results being checked here.
            OkHttpManager.getInstance().get("http://api.example/QuestionHandler.ashx?type=QuestionConsumeAdd&username=" + userInfo.User + "&sku=" + questionInfo.TionsSKU);
            OkHttpManager.getInstance().get("http://api.example/QuestionHandler.ashx?type=UpdateTionsList&ID=" + questionInfo.ID);
            //销量加1
            DataManager.updatesales(questionInfo.ID);
            // Set before notifyDataSetChanged so the still-expanded row redraws in the bought
            // state with its answer.
            questionInfo.isBuy = true;
            // This uuid ties the server record to the local BuyQuestionInfo; QuestionBuyFragment
            // deletes by it.
            String uuid = UUID.randomUUID().toString();
            String answer = getAnswerForIndex(answerIndex);
            //将购买信息保存到收藏中
            String url = "http://api.example/QuestionHandler.ashx?type=AddUption&username=" + userInfo.User + "&image=" + questionInfo.TionsListImg + "&question=" + questionInfo.TionsName + "&answer=" + answer + "&uuid=" + uuid;
            OkHttpManager.getInstance().get(url);

            BuyQuestionInfo buyQuestionInfo = new BuyQuestionInfo();
            buyQuestionInfo.uuid = uuid;
            buyQuestionInfo.username = userInfo.User;
            buyQuestionInfo.question = questionInfo.TionsName;
            buyQuestionInfo.answer = answer;
            buyQuestionInfo.image = questionInfo.TionsListImg;
            // Purchase time in local time, formatted as year-month-day hour:minute:second.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format = simpleDateFormat.format(new Date());
            buyQuestionInfo.ShoeDate = format;
            DataManager.updateBuyQuestionList(true, buyQuestionInfo);
            // Only an AcCategoryQuestionNew host is told to refresh its bought list.
            if (context instanceof AcCategoryQuestionNew) {
                ((AcCategoryQuestionNew) context).updateBuyList();
            }

            QuestionListAdapter.this.notifyDataSetChanged();
        }

        /**
         * Uses a separate file, "question_all_order" plus the user name, that maps the SKU to the
         * purchase time in epoch milliseconds.
         */
        public void saveOrderDate(String TionsSKU) {
            SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences("question_all_order" + userInfo.User, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong(TionsSKU, new Date().getTime());
            edit.commit();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onRecharge() {
            // Redraws rows so price and pay states reflect the result.
            QuestionListAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onPayError(String msg) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            QuestionListAdapter.this.notifyDataSetChanged();
        }
    }


    /**
     * Caches the row's child views so recycled rows skip findViewById.
     */
    class ViewHolder {
        public ImageView imgIcon;
        public TextView tvStates;
        public LinearLayout llStates;
        public TextView tvPrice;
        public TextView tvPayPeople;
        public ImageView imgType;
        public TextView tvQuestionContent;
        public ImageView imgNew;
        public TextView tvAnswer;
        public LinearLayout llPay;
        public TextView tvPayTips;
        public TextView tvPay;
        public TextView tvYibi;
    }
}
