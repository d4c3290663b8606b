/*
 * Shows a coin history as a RecyclerView list with one extra footer row after the last entry.
 * getItemViewType returns layout resource IDs as view types, so onCreateViewHolder inflates the
 * type directly and picks ViewHolderFoot for the footer layout. onBindViewHolder fills in the
 * date, description and signed amount for each entry and leaves the footer untouched.
 */
package predictor.calendar.ui.my_tab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.money.UserHistoryInfo2;

public class MoneyHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private UserHistoryInfo2 historyInfo2;

    /**
     * Parses AddTime in the form it arrives in the history data; displayFormat drops the seconds
     * and uses dots in the date that is shown.
     */
    private SimpleDateFormat fullTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());

    public MoneyHistoryAdapter(Context context, UserHistoryInfo2 historyInfo2) {
        this.context = context;
        this.historyInfo2 = historyInfo2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==R.layout.item_money_history_foot){
            return new ViewHolderFoot(LayoutInflater.from(context).inflate(viewType,parent,false));
        }

        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context)
                .inflate(viewType, parent, false));
        return viewHolder;
    }

    @Override public int getItemViewType(int position) {
        if(position == getItemCount()-1){
            return R.layout.item_money_history_foot;
        }
        return R.layout.item_money_history;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer row has no model; entries map one-to-one to positions because the footer sits
        // after them, at index Historys.size().
        if(position == getItemCount()-1) return;

        UserHistoryInfo2.HistoryModel model = historyInfo2.Historys.get(position);

            // An AddTime that fails to parse is caught silently and leaves tv_date's text
            // unchanged.
            try {
                Date date = fullTimeFormat.parse(model.AddTime);
                ((ViewHolder)holder).tv_date.setText(displayFormat.format(date));
            } catch (Exception e) {
            }

            // A cost shows the coin amount with a minus sign in black; an earning shows it with a
            // plus sign in red.
            if (model.IsCost) {
                ((ViewHolder)holder).tv_explain.setText("消费" + model.Content);
                ((ViewHolder)holder).tv_money.setText("-" + model.Coin);
                ((ViewHolder)holder).tv_money.setTextColor(Color.BLACK);
            } else {
                ((ViewHolder)holder).tv_explain.setText("完成" + model.Content);
                ((ViewHolder)holder).tv_money.setText("+" + model.Coin);
                ((ViewHolder)holder).tv_money.setTextColor(Color.parseColor("#FFD70000"));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty Historys gives 0 rows, so the footer never appears on its own; otherwise
        // the count is one more than the entries, e.g. 3 entries give 4 rows with the footer at
        // position 3.
        if(historyInfo2.Historys==null || historyInfo2.Historys.size()==0) return 0;
        return historyInfo2.Historys.size()+1;
    }

    class ViewHolderFoot extends RecyclerView.ViewHolder {
        public ViewHolderFoot(View view) {
            super(view);

        }
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_explain;
        private TextView tv_date;
        private TextView tv_money;

        public ViewHolder(View view) {
            super(view);
            tv_explain = (TextView) view.findViewById(R.id.tv_explain);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            tv_money = (TextView) view.findViewById(R.id.tv_money);

        }
    }
}
