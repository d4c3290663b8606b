/*
 * Shows a day's nine-star grid twice on a card, as a 140dp CalJGFXView drawing and as the
 * CalTabJGFXView from the layout. It also keeps a filled CardJGFXShowDialogView whose close button
 * is routed to the OnCardClickListner. setData stores the day and colour so that a card click can
 * open AcNineNumber with them.
 */
package predictor.myview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.AcNineNumber;
import predictor.util.DisplayUtil;

public class CardJGFXView extends LinearLayout implements CardViewInterface {

    private CalJGFXView calJgfx;
    private CalTabJGFXView calTabJgfx;
    private OnCardClickListner onCardClickListner;
    public CardJGFXShowDialogView cardShowDialogView;

    public CardJGFXView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.card_jgfx, this);
        calJgfx = new CalJGFXView(getContext(), DisplayUtil.dip2px(getContext(), 140), DisplayUtil.dip2px(getContext(), 140));
        LinearLayout rlJgfx = (LinearLayout) findViewById(R.id.rlJgfx);
        rlJgfx.addView(calJgfx);
        calTabJgfx = (CalTabJGFXView) findViewById(R.id.calTabJgfx);
        cardShowDialogView = new CardJGFXShowDialogView(getContext());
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
        View vClick = findViewById(R.id.llClick);
        vClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is only checked, not called; without one set, the card click does
                // nothing.
                if (onCardClickListner != null) {
                    Intent it = new Intent(getContext(), AcNineNumber.class);
                    // spDay and isRed hold the values from the latest setData; before any call
                    // they are null and false.
                    it.putExtra("date", spDay);
                    it.putExtra("isred", isRed);
                    getContext().startActivity(it);
                }
            }
        });
    }

    public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
        this.onCardClickListner = onCardClickListner;
    }

    private boolean isRed = false;
    private SuperDay spDay = null;

    @Override
    public void setData(SuperDay spDay, boolean isRed) {
        calJgfx.setData(spDay.getStar9(getContext()));
        calTabJgfx.setData(spDay.getStar9(getContext()));
        // The dialog view is filled at the same time as the card, with the same day and colour.
        cardShowDialogView.loadDataView(spDay, isRed);
        this.isRed = isRed;
        this.spDay = spDay;
    }
}
