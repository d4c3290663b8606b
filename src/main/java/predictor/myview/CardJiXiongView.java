/*
 * Shows a compact card of a day's favourable and unfavourable items and owns the dialog view that
 * lists them in full. setData fills the two short lists and passes the same day to the dialog, so
 * the dialog is ready before the card is tapped. Taps on the card and on the dialog's close button
 * are both forwarded to the OnCardClickListner set from outside.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.util.MyUtil;

public class CardJiXiongView extends LinearLayout implements CardViewInterface {
    private TextView tvJishen, tvXiongsha;
    public CardJiXiongShowDialogView cardShowDialogView;
    private OnCardClickListner onCardClickListner;

    public CardJiXiongView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_jishen_xiongsha, this);
        tvJishen = (TextView) findViewById(R.id.tvJishen);
        tvXiongsha = (TextView) findViewById(R.id.tvXiongsha);
        cardShowDialogView = new CardJiXiongShowDialogView(getContext());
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
        LinearLayout llClick = findViewById(R.id.llClick);
        llClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until a listener is set. Otherwise the dialog is reset to its
                // first tab, then handed over together with this card's layout id.
                if (onCardClickListner != null) {
                    cardShowDialogView.toFirstPage();
                    onCardClickListner.OnCardClick(cardShowDialogView, R.layout.card_jishen_xiongsha);
                }
            }
        });
    }

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }

    @Override
    public void setData(SuperDay sd, boolean isBuy) {
        tvJishen.setText(MyUtil.TranslateChar(convarData(sd.getGoodGodList()), getContext()));
        tvXiongsha.setText(MyUtil.TranslateChar(convarData(sd.getBadGodList()), getContext()));
        cardShowDialogView.loadDataView(sd, isBuy);
    }

    /**
     * Joins at most the first four items with line breaks and drops the final break. So [a, b, c,
     * d, e] gives "a\nb\nc\nd", and an empty list gives an empty string. A null list returns a
     * fixed four-line text instead.
     */
    private String convarData(List<String> list) {
        StringBuffer buffer = new StringBuffer();
        if (list != null) {
            for (int i = 0; i < (list.size() > 4 ? 4 : list.size()); i++) {
                buffer.append(list.get(i) + "\n");
            }
            if (buffer.toString().endsWith("\n")) {
                return buffer.toString().substring(0, buffer.toString().length() - 1);
            } else {
                return buffer.toString();
            }
        } else {
            return "月德合\n天恩\n明日\n月刑";
        }
    }
}
