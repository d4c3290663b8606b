/*
 * Shows a card with the four pillar texts for a day and owns one CardBaziShowDialogView that holds
 * the longer explanation. setData fills both the card and the dialog, so the dialog always shows
 * what the latest call loaded. Tapping the card hands that same dialog and the card's layout id to
 * OnCardClickListner. The dialog's close button is routed back to the same listener's closeDialog.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.util.MyUtil;

public class CardBaziView extends LinearLayout implements CardViewInterface {
    private TextView tvNianzhu, tvYuezhu, tvRizhu, tvShizhu;
    /**
     * Public, created once in init and reused on every tap rather than rebuilt.
     */
    public CardBaziShowDialogView cardShowDialogView;
    private OnCardClickListner onCardClickListner;

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }

    public CardBaziView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_bazi, this);
        tvNianzhu = (TextView) findViewById(R.id.tvNianzhu);
        tvYuezhu = (TextView) findViewById(R.id.tvYuezhu);
        tvRizhu = (TextView) findViewById(R.id.tvRizhu);
        tvShizhu = (TextView) findViewById(R.id.tvShizhu);

        // The dialog's close button cannot close anything by itself; this callback reads
        // onCardClickListner at click time, so a listener set after init still receives it.
        cardShowDialogView = new CardBaziShowDialogView(getContext());
        cardShowDialogView.setOnBtnClickListner(new OnBtnClickListner() {
            @Override
            public void btnClick() {
                if (onCardClickListner != null) {
                    onCardClickListner.closeDialog();
                }
            }
        });
        clickToPage();
    }

    private void clickToPage() {
        LinearLayout llClick = (LinearLayout) findViewById(R.id.llClick);
        llClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCardClickListner != null) {
                    // Does nothing when no listener is set; the dialog passed is the one setData
                    // last filled.
                    onCardClickListner.OnCardClick(cardShowDialogView, R.layout.card_bazi);
                }
            }
        });
    }

    @Override
    public void setData(SuperDay day, boolean isRed) {
        // Each value passes through MyUtil.TranslateChar with the context before display.
        tvNianzhu.setText(MyUtil.TranslateChar(day.getChineseYear(), getContext()));
        tvYuezhu.setText(MyUtil.TranslateChar(day.getChineseMonth(), getContext()));
        tvRizhu.setText(MyUtil.TranslateChar(day.getChineseDay(), getContext()));
        tvShizhu.setText(MyUtil.TranslateChar(day.getChineseHour(), getContext()));

        cardShowDialogView.loadDataView(day, isRed);
    }

}
