/*
 * Shows the logged-in user's currency history as a list. onCreate binds the views, then asks
 * MoneyServer2 for the history while a loading dialog is shown. The callback hides the dialog and
 * shows either the empty-state layout or a RecyclerView that adapts the whole result.
 */
package predictor.calendar.ui.my_tab;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.my_tab.adapter.MoneyHistoryAdapter;
import predictor.user.UserLocal;

public class AcMoneyHistory extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private RecyclerView recycle_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_money_history);
        InitView();
        getMoneyHistory();
    }
    public void InitView() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        recycle_view = (RecyclerView) findViewById(R.id.recycle_view);
    }

    /**
     * Bound in InitView before getMoneyHistory runs, so the callback always has a view to toggle.
     */
    private LinearLayout ll_empty;

    private void getMoneyHistory() {
        // Guests make no request and see no loading dialog, and neither the list nor the empty
        // view is toggled.
        if (UserLocal.IsLogin(this)) {
            NetWorkLoadDialog.show(this);
            MoneyServer2.GetUserHistoryInfo(1, true, 1, 100, this, new MoneyServer2.OnYiBiNumberListener() {
                @Override
                public void historyInfo(UserHistoryInfo2 info) {
                    NetWorkLoadDialog.dis();
                    // A null result, a null list and an empty list all count as empty.
                    if (info == null || info.Historys == null || info.Historys.size() == 0) {
                        ll_empty.setVisibility(View.VISIBLE);
                        recycle_view.setVisibility(View.GONE);
                    } else {
                        ll_empty.setVisibility(View.GONE);
                        recycle_view.setVisibility(View.VISIBLE);
                        // The adapter receives the whole info object, not only Historys, and is
                        // built once per load.
                        MoneyHistoryAdapter moneyHistoryAdapter = new MoneyHistoryAdapter(AcMoneyHistory.this, info);
                        recycle_view.setLayoutManager(new LinearLayoutManager(AcMoneyHistory.this));
                        recycle_view.setAdapter(moneyHistoryAdapter);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }
}
