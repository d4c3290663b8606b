/*
 * Lists gods as tappable rows: setGods clears the container and inflates one item per GodInfo
 * showing its name. Tapping a row passes that GodInfo to ChooseGodListner. Both constructors
 * inflate the same layout, so the view works whether built from XML or in code.
 */
package predictor.calendar.ui.prophecy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.pray.GodInfo;

public class ShengbeiChooseGodView extends LinearLayout {
    private LinearLayout llGods;
    private ChooseGodListner chooseGodListner;

    public ShengbeiChooseGodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShengbeiChooseGodView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.shengbei_choose_god_view, this);
        llGods = (LinearLayout) findViewById(R.id.llGods);
    }

    public void setGods(List<GodInfo> gods) {
        // Old rows are removed first, so repeated calls replace the list rather than grow it; an
        // empty list leaves the container blank.
        llGods.removeAllViews();
        for (final GodInfo info : gods) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.shengbei_choose_god_item, null);
            LinearLayout llGod = (LinearLayout) v.findViewById(R.id.llGod);
            TextView tvName = (TextView) v.findViewById(R.id.tvGodName);
            tvName.setText(info.name);
            llGod.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it can be set after setGods.
                    if (chooseGodListner != null) {
                        chooseGodListner.onChoose(info);
                    }
                }
            });
            llGods.addView(v);
        }
    }

    public void setOnChooseGodListner(ChooseGodListner chooseGodListner) {
        this.chooseGodListner = chooseGodListner;
    }

    public interface ChooseGodListner {
        void onChoose(GodInfo info);
    }
}
