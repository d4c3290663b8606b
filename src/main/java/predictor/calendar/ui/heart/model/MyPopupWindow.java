/*
 * Shows a popup with a seek bar for the lie-test result screen. The constructor inflates the
 * layout, sizes the window to its content and binds the seek bar, and after that setSeekBar moves
 * it.
 */
package predictor.calendar.ui.heart.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import predictor.calendar.R;

/**
 * 功能描述: 测谎结果中界面seek popupwindow
 */
@SuppressLint("InflateParams")
public class MyPopupWindow extends PopupWindow {
    Context context;
    Activity activity;
    SeekBar seekBar;

    @SuppressWarnings("deprecation")
    public MyPopupWindow(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context).inflate(R.layout.check_lie_pop_tips, null);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Being both focusable and outside-touchable lets a tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);

        setTouchable(true);
        setContentView(contentView);

        update();
        initView(contentView);

    }

    private void initView(View view) {
        seekBar = (SeekBar) view.findViewById(R.id.volume_seekbar);
        // The range is 0 to 100, so callers pass a percentage; SeekBar clamps any value outside
        // that range.
        seekBar.setMax(100);
    }

    public void setSeekBar(int progress) {
        seekBar.setProgress(progress);
    }
}
