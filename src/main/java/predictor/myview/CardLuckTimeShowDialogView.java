/*
 * Dialog body for a day's hours: a TimeLuckView inside a scroll view, plus a grid of hour cells
 * that chooses which hour it shows. init inflates the layout, sets the tip text and wires the
 * close button to the outside OnBtnClickListner. Each loadDataView call builds fresh views and
 * colours the tip by isBuy.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.adapter.TimeSelectAdapter;

public class CardLuckTimeShowDialogView extends LinearLayout {
    private GrapeGridview gvTime;
    private ImageButton btnClose;
    private TextView tvTip;
    private ScrollView slMain;
    private OnBtnClickListner onBtnClickListner;

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    public CardLuckTimeShowDialogView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View.inflate(getContext(), R.layout.dialog_luck_time, this);
        tvTip = findViewById(R.id.tvTip);
        tvTip.setText(R.string.shicengjixiong);
        gvTime = (GrapeGridview) findViewById(R.id.gvTime);
        btnClose = (ImageButton) findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListner != null) {
                    onBtnClickListner.btnClick();
                }
            }
        });
        slMain = (ScrollView) findViewById(R.id.slMain);
    }

    public void loadDataView(final SuperDay sd, boolean isBuy) {
        // A ScrollView may host only one direct child, so the previous TimeLuckView is removed
        // before the new one is added.
        slMain.removeAllViews();
        if (isBuy) {
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        final TimeLuckView timeLuckView = new TimeLuckView(getContext(), isBuy, sd);
        slMain.addView(timeLuckView);
        // The grid starts on the hour that timeLuckView reports as current. A tap in the grid
        // passes its position back to timeLuckView.setCurrent, which keeps the two in step.
        TimeSelectAdapter adapter = new TimeSelectAdapter(isBuy, sd.getHours(getContext()), timeLuckView.getCurrent(), getContext());
        adapter.setOnMyItemClickListner(new TimeSelectAdapter.OnMyItemClickListner() {
            @Override
            public void OnItemClick(int position) {
                timeLuckView.setCurrent(position, sd);
            }
        });
        gvTime.setAdapter(adapter);
    }
}
