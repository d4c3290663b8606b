/*
 * Shows a card with the day's yi and ji lists as single lines and opens a detailed two-tab panel
 * when tapped. The card owns one CardYiJiShowDialogView, created in init and refilled on every
 * setData call, so the panel holds the data last passed in. Taps on either clickable area reset
 * the panel to its first page and hand it, with this card's layout id, to the OnCardClickListner,
 * which also gets closeDialog when the panel's close button is pressed.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.util.MyUtil;

public class CardYiJiView extends LinearLayout implements CardViewInterface {
    private OnCardClickListner onCardClickListner;
    private TextView tvYi, tvJi;

    /**
     * Single panel instance per card, created in init and refilled by setData.
     */
    public CardYiJiShowDialogView cardShowDialogView;



    public CardYiJiView(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.card_yiji, this);
        tvYi = findViewById(R.id.tvYi);
        tvJi = findViewById(R.id.tvJi);
        cardShowDialogView = new CardYiJiShowDialogView(getContext());
        cardShowDialogView.setOnBtnClickListner(new OnBtnClickListner() {
            @Override
            public void btnClick() {
                // Needs a card listener to be set by the time the close button is pressed, since
                // it is called directly.
                onCardClickListner.closeDialog();
            }
        });
        clickToPage();
    }

    private void clickToPage() {
        LinearLayout linearLayout = findViewById(R.id.llClick);
        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap is ignored; the panel is reset first so it opens on
                // page 0.
                if (onCardClickListner != null) {
                    cardShowDialogView.toFirstPage();
                    onCardClickListner.OnCardClick(cardShowDialogView, R.layout.card_yiji);
                }
            }
        });
        RelativeLayout rlZeri = findViewById(R.id.rlZeri);
        rlZeri.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCardClickListner != null) {
                    cardShowDialogView.toFirstPage();
                    onCardClickListner.OnCardClick(cardShowDialogView, R.layout.card_yiji);
                }
            }
        });
    }

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }

    @Override
    public void setData(SuperDay superDay, boolean isRed) {
        tvYi.setText(MyUtil.TranslateChar(getYiJiStr(superDay.getYiList()), getContext()));
        tvJi.setText(MyUtil.TranslateChar(getYiJiStr(superDay.getJiList()), getContext()));
        // Keeps the panel's pages and colours in step with the text shown on the card.
        cardShowDialogView.loadDataView(superDay, isRed);
    }

    /**
     * Joins items with two spaces and drops the trailing pair: ["a", "b"] gives "a  b", and an
     * empty list gives an empty string.
     */
    private String getYiJiStr(List<String> yiList) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String s : yiList) {
            stringBuffer.append(s + "  ");
        }
        String str = stringBuffer.toString();
        if (str.endsWith("  ")) {
            str = str.substring(0, str.length() - 2);
        }
        return str;
    }


}
