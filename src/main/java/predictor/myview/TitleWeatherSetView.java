/*
 * Holds two title panels in one bar, a normal one and an edit one, and shows exactly one at a time
 * through setState. Taps on the four action areas go through a single onClick to an
 * OnEditDoListner. After the listener runs, the cancel and save taps also switch the bar back to
 * normal. Nothing here enters edit mode, so callers switch to it with setState(EDIT).
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;

/**
 * 天气设置界面的标题栏，分普通和编辑两种状态
 */
public class TitleWeatherSetView extends LinearLayout implements View.OnClickListener {

    /**
     * State codes accepted by setState and returned by getState.
     */
    public static final int EDIT = 1;
    public static final int NORMAL = 0;

    private RelativeLayout rlNormal, rlEdit;
    private TextView tvNormalName;
    private LinearLayout llNormalFinish, llNormalRefresh, llEditCancel, llEditSave;

    private OnEditDoListner onEditDoListner;

    public TitleWeatherSetView(Context context) {
        super(context);
        init(context);
    }

    public TitleWeatherSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setState(int state) {
        // Values other than NORMAL or EDIT match no case and leave both panels as they are.
        switch (state) {
            case NORMAL:
                rlNormal.setVisibility(View.VISIBLE);
                rlEdit.setVisibility(View.GONE);
                break;
            case EDIT:
                rlNormal.setVisibility(View.GONE);
                rlEdit.setVisibility(View.VISIBLE);
                break;
        }
    }

    public int getState() {
        // Checks only the normal panel's own visibility, so a hidden or detached bar still reports its state.
        if (rlNormal.getVisibility() == View.VISIBLE) {
            return NORMAL;
        } else {
            return EDIT;
        }
    }

    public View getEditCancel() {
        // Returns the cancel area itself, so callers can work with that view outside onClick.
        return llEditCancel;
    }

    private void init(Context context) {
        View.inflate(getContext(), R.layout.title_weather_set_view, this);
        rlNormal = (RelativeLayout) findViewById(R.id.rlNormal);
        rlEdit = (RelativeLayout) findViewById(R.id.rlEdit);

        tvNormalName = (TextView) findViewById(R.id.tvNormalName);
        llNormalFinish = (LinearLayout) findViewById(R.id.llNormalFinish);
        llNormalFinish.setOnClickListener(this);
        llNormalRefresh = (LinearLayout) findViewById(R.id.llNormalRefresh);
        llNormalRefresh.setOnClickListener(this);

        llEditCancel = (LinearLayout) findViewById(R.id.llEditCancel);
        llEditCancel.setOnClickListener(this);
        llEditSave = (LinearLayout) findViewById(R.id.llEditSave);
        llEditSave.setOnClickListener(this);

        // Forces the normal panel, whatever visibility the layout file sets.
        setState(NORMAL);
    }

    public void setAcName(String name) {
        tvNormalName.setText(name);
    }


    @Override
    public void onClick(View v) {
        // With no listener every tap is ignored, including cancel and save, so the bar then stays
        // in edit mode.
        if (onEditDoListner == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.llNormalFinish:
                onEditDoListner.onNormalFinish();
                break;
            case R.id.llNormalRefresh:
                onEditDoListner.onNormalRefresh();
                break;
            case R.id.llEditCancel:
                onEditDoListner.onEditCancel();
                // The listener runs before the switch, so getState() still reports EDIT inside
                // onEditCancel and onEditDo.
                setState(NORMAL);
                break;
            case R.id.llEditSave:
                onEditDoListner.onEditDo();
                setState(NORMAL);
                break;
        }
    }

    public void setOnEditDoListner(OnEditDoListner onEditDoListner) {
        this.onEditDoListner = onEditDoListner;
    }

    /**
     * Callbacks for the four action areas. onEditDo answers the save area.
     */
    public interface OnEditDoListner {
        public void onEditDo();

        public void onEditCancel();

        public void onNormalFinish();

        public void onNormalRefresh();
    }


}
