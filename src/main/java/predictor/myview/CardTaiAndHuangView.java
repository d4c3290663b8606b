/*
 * Builds a calendar card that shows a day's yellow/black-day value and its location plus direction
 * from SuperDay, both passed through MyUtil.TranslateChar. One CardTaiShenShowDialogView is
 * created with the card and reused. setData refills it each time, and a tap on the card resets it
 * to its first page and hands it to the registered OnCardClickListner to display. The dialog's
 * close button asks that same listener to close it. With no listener set, taps and close do
 * nothing.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.util.MyUtil;

public class CardTaiAndHuangView extends LinearLayout implements CardViewInterface {

    private TextView tvHuangheidao, tvTai;
    public CardTaiShenShowDialogView cardShowDialogView;

    public CardTaiAndHuangView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_huangheidao, this);
        tvHuangheidao = findViewById(R.id.tvHuangheidao);
        tvTai = findViewById(R.id.tvTai);
        cardShowDialogView = new CardTaiShenShowDialogView(getContext());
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
        LinearLayout linearLayout = findViewById(R.id.llClick);
        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCardClickListner != null) {
                    // Resetting first makes the dialog open on page 0, whatever tab was left
                    // selected last time.
                    cardShowDialogView.toFirstPage();
                    onCardClickListner.OnCardClick(cardShowDialogView, R.layout.card_huangheidao);
                }
            }
        });
    }


    private OnCardClickListner onCardClickListner;

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }

    @Override
    public void setData(SuperDay day, boolean isToday) {
        tvHuangheidao.setText(MyUtil.TranslateChar(day.getDayYellowBlack(getContext()), getContext()));
        tvTai.setText(MyUtil.TranslateChar(day.getBabyGodLocation(getContext()) + day.getBabyGodDirection(getContext()), getContext()));
        // Preloads the dialog so it already matches this day when the card is tapped.
        cardShowDialogView.loadDataView(day, isToday);
    }
}
