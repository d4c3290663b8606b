/*
 * Builds the dialog body for a day's nine-star grid: a 150dp CalJGFXView drawing plus a scrolled
 * list explaining each star. loadDataView recolours the heading, rebuilds the explanation list and
 * pushes the colour theme and the star grid into the drawing. Explanations come from a ParseJGFX
 * map read from the raw jgfx resource each time data loads.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.Star9;
import predictor.calendar.SuperDay;
import predictor.calendar.data.ParseJGFX;
import predictor.util.DisplayUtil;

public class CardJGFXShowDialogView extends LinearLayout {

    private TextView tvTip;
    private CalJGFXView calJgfx;
    private ScrollView slMain;
    private ImageButton btnClose;
    private OnBtnClickListner onBtnClickListner;

    public void setOnBtnClickListner(OnBtnClickListner onBtnClickListner) {
        this.onBtnClickListner = onBtnClickListner;
    }

    public CardJGFXShowDialogView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View.inflate(getContext(), R.layout.dialog_jgfx, this);
        tvTip = (TextView) findViewById(R.id.tvTip);
        tvTip.setText(R.string.card_jgfx);
        LinearLayout llJgfx = (LinearLayout) findViewById(R.id.llJgfx);
        calJgfx = new CalJGFXView(getContext(), DisplayUtil.dip2px(getContext(), 150), DisplayUtil.dip2px(getContext(), 150));
        llJgfx.addView(calJgfx);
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

    public void loadDataView(SuperDay spDay, boolean isRed) {
        // A ScrollView allows only one child, so the previous explanation is removed first.
        slMain.removeAllViews();
        if (isRed)
            tvTip.setBackgroundResource(R.drawable.pop_tip_red_shape);
        else
            tvTip.setBackgroundResource(R.drawable.pop_tip_green_shape);
        slMain.addView(new ExplainView(isRed, getContext(), getJgfxData(spDay)));
        calJgfx.setColorTheme(isRed);
        calJgfx.setData(spDay.getStar9(getContext()));
    }

    private Map<String, String> getJgfxData(SuperDay spDay) {
        // The raw resource is parsed again on every call; the resulting map is looked up by star
        // name.
        ParseJGFX pjg = new ParseJGFX(getContext().getResources().openRawResource(R.raw.jgfx));
        Map<String, String> map = pjg.GetMap();
        Star9.StarInfo[][] data = spDay.getStar9(getContext());
        String[] info = new String[9];
        LinkedHashMap<String, String> linkMap = new LinkedHashMap<String, String>();
        // index each star by its number as "name#吉/凶"
        for (int i = 0; i < data.length; i++) {
            for (int j = 0; j < data[i].length; j++) {
                // Each star's value is used as a 1-based slot, so the list follows star number
                // rather than grid position: a star named X with value 5 and isGood true lands in
                // info[4] as X#吉, and 凶 marks the others.
                info[data[i][j].value - 1] = data[i][j].name + "#" + (data[i][j].isGood ? "吉" : "凶");
            }
        }
        for (int i = 0; i < 9; i++) {
            String s = info[i];
            // Splitting on # recovers the name for the lookup and the good or bad mark, giving
            // keys such as X【吉】 in number order 1 to 9.
            String value = map.get(s.split("#")[0]);
            linkMap.put(s.split("#")[0] + "【" + s.split("#")[1] + "】", value);
        }
        return linkMap;
    }

}
