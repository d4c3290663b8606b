/*
 * Shows a compact card of one day's festival names and owns a detail dialog view for the same day.
 * setData drives both: loadView rebuilds one row per festival and records whether any festival
 * exists, then the dialog view is refilled with the same day and colour. A card click hands the
 * dialog view to the OnCardClickListner only when a festival exists, and the dialog's close button
 * asks that listener to close it.
 */
package predictor.myview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.dockets.MyFestival;
import predictor.util.MyUtil;

public class CardFestivalView extends LinearLayout implements CardViewInterface {

    private OnCardClickListner onCardClickListner;
    private LinearLayout llRowParent;
    /**
     * True only when the last loadView found at least one festival; it gates whether a click opens
     * the dialog.
     */
    private boolean isShow;
    public CardFestivalShowDialogView cardShowDialogView;

    public CardFestivalView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_festival, this);
        llRowParent = (LinearLayout) findViewById(R.id.llRowParent);
        try {
            cardShowDialogView = new CardFestivalShowDialogView(getContext());
            cardShowDialogView.setOnBtnClickListner(new OnBtnClickListner() {
                @Override
                public void btnClick() {
                    if (onCardClickListner != null) {
                        onCardClickListner.closeDialog();
                    }
                }
            });
            clickToPage();
        } catch (Exception e) {

        }
    }

    private void clickToPage() {
        LinearLayout llClick = (LinearLayout) findViewById(R.id.llClick);
        llClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCardClickListner != null && isShow) {
                    // Hands the already filled dialog view to the listener together with this
                    // card's layout id.
                    onCardClickListner.OnCardClick(cardShowDialogView, R.layout.card_festival);
                }
            }
        });
    }

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }

    @Override
    public void setData(SuperDay spDay, boolean isRed) {
        // loadView runs first so isShow reflects the new day before any later click.
        loadView(spDay);
        cardShowDialogView.loadDataView(spDay, isRed);
    }

    private void loadView(SuperDay spDay) {
        List<MyFestival> fesList = AppGetData.getFestivalByDate(spDay.getDate(), spDay.getXdate(), getContext(), false);
        llRowParent.removeAllViews();
        if (fesList != null && fesList.size() != 0) {
            isShow = true;
            for (MyFestival fes : fesList) {
                // Each festival gets its own row, inflated without a parent; the name goes through
                // MyUtil.TranslateChar before display.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.fes_card_row_item, null);
                TextView tvFesName = (TextView) view.findViewById(R.id.tvFesName);
                tvFesName.setText(MyUtil.TranslateChar(fes.name, getContext()));
                llRowParent.addView(view);
            }
        } else {
            // With no festivals a single placeholder row is still added, so the last-child lookup
            // below finds a row in both branches.
            isShow = false;
            View view = LayoutInflater.from(getContext()).inflate(R.layout.fes_card_row_item, null);
            TextView tvFesName = (TextView) view.findViewById(R.id.tvFesName);
            tvFesName.setText(R.string.today_has_not_festival);
            llRowParent.addView(view);
        }
        // Hides the divider of the final row so the list does not end in a separator line; with
        // three festivals only the third row's line is hidden.
        llRowParent.getChildAt(llRowParent.getChildCount() - 1).findViewById(com.hjq.shape.R.id.line).setVisibility(View.GONE);
    }

}
