/*
 * Builds the body of a dialog that explains a day's four pillars: it inflates a layout with a tip
 * label, a close button and a scroll area, then fills the scroll area from a SuperDay. The close
 * button only forwards to the OnBtnClickListner set by the owner, so closing is up to that
 * listener. loadDataView can be called again for each new day, and each call replaces the previous
 * content.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.LinkedHashMap;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.util.NameExplainUtils;

public class CardBaziShowDialogView extends LinearLayout {

    private TextView tvTip;
    private ImageButton btnClose;
    private ScrollView slMain;
    /**
     * Null until setOnBtnClickListner is called; until then a close click does nothing.
     */
    private OnBtnClickListner onBtnClickListner;

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    public CardBaziShowDialogView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View.inflate(getContext(), R.layout.dialog_luck_time, this);
        tvTip = (TextView) findViewById(R.id.tvTip);
        tvTip.setText(R.string.jinribazi);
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

    public void loadDataView(SuperDay day, boolean isRed) {
        // A ScrollView holds at most one direct child, so the old ExplainView must be removed
        // before the new one is added.
        slMain.removeAllViews();
        if (isRed) {
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        } else {
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        }
        LinkedHashMap<String, String> baziData = getBaziData(day);
        ExplainView showExplainView = new ExplainView(isRed, getContext(), baziData);
        slMain.addView(showExplainView);
    }

    private LinkedHashMap<String, String> getBaziData(SuperDay day) {
        // A LinkedHashMap keeps insertion order, so rows show as put: the explanation entry first,
        // then year, month, day and hour, whose text sits in the key with an empty value.
        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        // If any lookup throws, the exception is dropped and the map comes back with only the
        // entries put before the failure, possibly none.
        try {
            map.put(getContext().getString(R.string.jinribazi), NameExplainUtils.getTermExplain("今日八字", getContext()).explain);
            map.put(getContext().getString(R.string.nianzhu) + ":" + day.getChineseYear(), "");
            map.put(getContext().getString(R.string.yuezhu) + ":" + day.getChineseMonth(), "");
            map.put(getContext().getString(R.string.rizhu) + ":" + day.getChineseDay(), "");
            map.put(getContext().getString(R.string.shizhu) + ":" + day.getChineseHour() + "(" + String.format(getContext().getString(R.string.pop_cur_time), day.getCurrentHour()) + ")", "");
        } catch (Exception e) {
        }
        return map;
    }

}
