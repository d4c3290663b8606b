/*
 * Shows up to three history-today titles for a day, loaded off the UI thread. setData cancels any
 * pending load and starts an AsyncTask whose background step fills historyList from the database;
 * onPostExecute then rebuilds the rows on the UI thread. The same list goes to AcHistoryToday from
 * the more link and from each row, with the row's index as position.
 */
package predictor.myview;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.data.HistoryInfo;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.ui.AcHistoryToday;
import predictor.util.MyUtil;

public class CardHistoryTodayView extends LinearLayout implements CardViewInterface {

    private LinearLayout llRowParent;
    /**
     * Written by the background task and read by loadView and both click handlers; it holds the
     * whole day's list, not just the rows shown.
     */
    private ArrayList<HistoryInfo> historyList;
    private AsyncTask<Void, Void, Void> asyncTask;

    public CardHistoryTodayView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_history_today, this);
        llRowParent = (LinearLayout) findViewById(R.id.llRowParent);
        clickToPage();
    }

    private void clickToPage() {
        TextView tvMore = (TextView) findViewById(R.id.tvMore);
        tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(getContext(), AcHistoryToday.class);
                it.putExtra("historyList", historyList);
                it.putExtra("from", "more");
                getContext().startActivity(it);
            }
        });
    }

    @Override
    public void setData(final SuperDay sd, boolean isRed) {
        // A cancelled task skips onPostExecute, so a slower earlier load does not redraw rows for
        // a date that has since changed.
        if (asyncTask != null)
            asyncTask.cancel(true);
        asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                historyList = DocketDataBaseUtil.getHistoryTodayByDate(getContext(), sd.getDate());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                loadView();
            }
        };
        asyncTask.execute();
    }

    private void loadView() {
        llRowParent.removeAllViews();
        // An empty or missing list leaves the card with no rows.
        if (historyList == null || historyList.size() == 0)
            return;
        // show at most the first three entries
        for (int i = 0; i < historyList.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.history_card_row_item, null);
            TextView tvHisName = (TextView) view.findViewById(R.id.tvHisName);
            tvHisName.setText((i + 1) + "." + MyUtil.TranslateChar(historyList.get(i).title, getContext()));
            llRowParent.addView(view);
            view.setOnClickListener(new ItemClick(i));
            // Breaking after index 2 stops at three rows: with five entries only rows 1., 2. and
            // 3. are added, while the clicks still pass the full list.
            if (i >= 2)
                break;
        }
        try {
            // Hides the divider under the last row shown.
            llRowParent.getChildAt(llRowParent.getChildCount() - 1).findViewById(R.id.v_line).setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Captures each row's index so the detail page receives which entry was tapped.
     */
    class ItemClick implements OnClickListener {
        private int position;

        public ItemClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            Intent it = new Intent(getContext(), AcHistoryToday.class);
            it.putExtra("historyList", historyList);
            it.putExtra("from", "item");
            it.putExtra("position", position);
            getContext().startActivity(it);
        }
    }
}
