/*
 * A LinearLayout panel, not a Dialog window, that lists festivals as name/explanation pairs inside
 * a scroll view. The tip is tinted red when isBad is true and green otherwise. The host fills the
 * panel with loadDataView and learns of close-button presses through setOnBtnClickListner, so the
 * actual closing is up to that listener.
 */
package predictor.calendar;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;

import predictor.calendar.dockets.MyFestival;
import predictor.myview.ExplainView;
import predictor.myview.OnBtnClickListner;
import predictor.util.MyUtil;

public class FestivalExplainDialog extends LinearLayout {
    private TextView tvTip;
    private ImageButton btnClose;
    private ScrollView slMain;
    private OnBtnClickListner onBtnClickListner;

    public FestivalExplainDialog(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Reuses the dialog_luck_time layout and replaces its tip text with the festival card
        // string.
        inflate(getContext(), R.layout.dialog_luck_time, this);
        tvTip = (TextView) findViewById(R.id.tvTip);
        tvTip.setText(R.string.card_festival);
        btnClose = (ImageButton) findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnClickListner != null) {
                    onBtnClickListner.btnClick();
                }
            }
        });
        slMain = (ScrollView) findViewById(R.id.slMain);
    }

    public void loadDataView(List<MyFestival> festivals, boolean isBad) {
        // A ScrollView takes only one child, so the old ExplainView is removed first, and each
        // call replaces the whole list.
        slMain.removeAllViews();
        if (isBad) {
            // 凶
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            // 吉
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        slMain.addView(new ExplainView(isBad, getContext(), getFesData(festivals)));
    }

    // 节假日解释参数
    private LinkedHashMap<String, String> getFesData(List<MyFestival> festivals) {
        LinkedHashMap<String, String> data = new LinkedHashMap<>();
        // Null or empty input gives an empty map, so an ExplainView is still added, just with no
        // entries.
        if (festivals == null || festivals.size() <= 0) {
            return data;
        }
        for (MyFestival festival : festivals) {
            // Entries are keyed by translated name. If two festivals translate to the same name,
            // the key keeps the first position but takes the last explanation, because re-putting
            // a key leaves LinkedHashMap order unchanged.
            data.put(MyUtil.TranslateChar(festival.name, getContext()), MyUtil.TranslateChar(festival.elseStr, getContext()));
        }
        return data;
    }

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }
}
