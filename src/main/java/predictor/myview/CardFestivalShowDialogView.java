/*
 * Builds the dialog body that lists the festivals falling on one day. The constructor inflates the
 * dialog layout, sets the heading text and routes the close button to the listener set through
 * setOnBtnClickListner. loadDataView must then be called for each day: it recolours the heading
 * and replaces the scroll content with an ExplainView built from festival name and description
 * pairs.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.dockets.MyFestival;

public class CardFestivalShowDialogView extends LinearLayout {

    private TextView tvTip;
    private ScrollView slMain;
    private ImageButton btnClose;
    private OnBtnClickListner onBtnClickListner;

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    public CardFestivalShowDialogView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.dialog_luck_time, this);
        tvTip = (TextView) findViewById(R.id.tvTip);
        tvTip.setText(R.string.card_festival);
        btnClose = (ImageButton) findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be unset, so the close button does nothing until the owner
                // registers one.
                if (onBtnClickListner != null) {
                    onBtnClickListner.btnClick();
                }
            }
        });
        slMain = (ScrollView) findViewById(R.id.slMain);
    }

    public void loadDataView(SuperDay spDay, boolean isRed) {
        // A ScrollView holds a single child, so the previous day's content is removed before the
        // new ExplainView is added.
        slMain.removeAllViews();
        if (isRed)
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        else
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        slMain.addView(new ExplainView(isRed, getContext(), getFesData(spDay)));
    }

    private LinkedHashMap<String, String> getFesData(SuperDay spDay) {
        // LinkedHashMap keeps festivals in the order the lookup returns them; two festivals with
        // the same name collapse into one entry, and the later description wins.
        LinkedHashMap<String, String> linkMap = new LinkedHashMap<>();
        List<MyFestival> fesList = AppGetData.getFestivalByDate(spDay.getDate(), spDay.getXdate(), getContext(), false);
        if (fesList != null && fesList.size() != 0) {
            for (MyFestival fes : fesList) {
                linkMap.put(fes.name, fes.elseStr);
            }
        }
        return linkMap;
    }
}
