/*
 * Lists questions the user has already bought, one row per BuyQuestionInfo entry. Each row loads
 * the entry's image with Glide from a fixed server path and shows the question, a fixed purchased
 * label and the purchase date cut to its day part. At most one row is open at a time:
 * setOpenPosition toggles it, and only the open row shows its answer with a bold prefix. Row views
 * are recycled through a ViewHolder kept in each view's tag.
 */
package predictor.calendar.ui.question;

import android.content.Context;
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
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import predictor.calendar.R;
import predictor.user.UserInfo;

public class BuyQuestionListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Index of the row whose answer is shown, or -1 when none is open.
     */
    private int openPosition = -1;

    private UserInfo userInfo;

    public BuyQuestionListAdapter(Context context, ArrayList<BuyQuestionInfo> questionList) {
        this.context = context;
        this.questionList = questionList;
    }

    private ArrayList<BuyQuestionInfo> questionList;

    @Override
    public int getCount() {

        // A null list counts as empty, so the list view shows no rows.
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

    public void setQuestionList(ArrayList<BuyQuestionInfo> questionList) {
        // Positions from the old list mean nothing in the new one, so the open row is reset.
        openPosition = -1;
        this.questionList = questionList;
        notifyDataSetChanged();
    }

    public ArrayList<BuyQuestionInfo> getQuestionList() {
        return questionList;
    }

    public void setOpenPosition(int openPosition) {
        // Tapping the open row again closes it, and tapping another row opens that one and closes
        // the previous one. For example, with row 2 open, setOpenPosition(2) gives -1 and
        // setOpenPosition(4) gives 4.
        if (this.openPosition == openPosition) {
            this.openPosition = -1;
        } else {
            this.openPosition = openPosition;
        }
        notifyDataSetChanged();
        questionList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // On first use of a row view its children are looked up once and stored in the tag;
        // recycled views reuse the stored holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_content, parent, false);
            holder.imgIcon = (ImageView) convertView.findViewById(R.id.img_icon);
            holder.tvStates = (TextView) convertView.findViewById(R.id.tv_states);
            holder.llStates = (LinearLayout) convertView.findViewById(R.id.ll_states);
            holder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tvPayPeople = (TextView) convertView.findViewById(R.id.tv_pay_people);
            holder.imgType = (ImageView) convertView.findViewById(R.id.img_type);
            holder.tvQuestionContent = (TextView) convertView.findViewById(R.id.tv_question_content);
            holder.imgNew = (ImageView) convertView.findViewById(R.id.img_new);
            holder.imgNew.setVisibility(View.GONE);
            holder.tvPayTips = (TextView) convertView.findViewById(R.id.tv_pay_tips);
            holder.tvPay = (TextView) convertView.findViewById(R.id.tv_pay);
            holder.tvAnswer = (TextView) convertView.findViewById(R.id.tv_answer);
            holder.llPay = (LinearLayout) convertView.findViewById(R.id.ll_pay);
            holder.tvYibi = (TextView) convertView.findViewById(R.id.tv_yibi);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BuyQuestionInfo buyQuestionInfo = questionList.get(position);
        // The image field is appended to a fixed server path to form the address Glide loads.
        String url = "http://img.example/Admin/img_Upload/" + buyQuestionInfo.image;
        Glide.with(context).load(url).into(holder.imgType);
        holder.tvStates.setText("已购买");
        holder.tvQuestionContent.setText(buyQuestionInfo.question);
        // ShoeDate is parsed as a date with time and re-formatted as date only. If parsing fails,
        // the stack trace is printed and the date text keeps whatever the view held before.
        SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyy-MM-dd");
        try {
            Date parse = sdf.parse(buyQuestionInfo.ShoeDate);
            holder.tvPayPeople.setText(sdf1.format(parse));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.imgIcon.setImageResource(R.drawable.question_ic_complete);
        holder.tvStates.setVisibility(View.VISIBLE);
        holder.llStates.setVisibility(View.GONE);
        // Status and pay parts are hidden in every row; only the answer's visibility depends on
        // whether this is the open row.
        if (openPosition == position) {
            holder.tvAnswer.setVisibility(View.VISIBLE);
            holder.llPay.setVisibility(View.GONE);
            SpannableString ss = new SpannableString("答：" + buyQuestionInfo.answer);
            // Bolds the first two characters, the prefix "答：", and leaves the answer text in
            // normal weight.
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvAnswer.setText(ss);
        } else {
            holder.tvAnswer.setVisibility(View.GONE);
            holder.llPay.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        public ImageView imgIcon;
        public TextView tvStates;
        public LinearLayout llStates;
        public TextView tvPrice;
        public TextView tvPayPeople;
        public ImageView imgType;
        public TextView tvQuestionContent;
        public ImageView imgNew;
        public TextView tvPayTips;
        public TextView tvPay;
        public TextView tvAnswer;
        public LinearLayout llPay;
        public TextView tvYibi;
    }
}
