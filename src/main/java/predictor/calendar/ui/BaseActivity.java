package predictor.calendar.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import predictor.calendar.R;
import predictor.myview.TitleBarView;

/**
 * Base of the app's screens: keeps the screen as context/activity for subclasses and sets the
 * status bar colour and icon mode.
 */
public class BaseActivity extends AppCompatActivity {
    /** True while screens draw under a translucent status bar; they then pad their own title. */
    public static boolean isImmersive = false;

    protected Activity context;
    protected Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The font size chosen in AcFontScale, before the screen inflates its views.
        AcFontScale.uploadFontScale(this);
        context = this;
        activity = this;
    }

    public TitleBarView getTitleBar() {
        return (TitleBarView) findViewById(R.id.tb_titleBarView);
    }

    /** Closes the screen; with anim it fades out, without it goes at once. */
    public void finish(boolean anim) {
        finish();
        overridePendingTransition(0, anim ? R.anim.ac_alpha_out : 0);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /**
     * Colours the status bar. A colour that is not opaque lets the page show through, so the
     * page is laid out under the status bar.
     */
    public void setWindowStatusBarColor(int color) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Color.alpha(color) < 255) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Dark status bar icons, for light status bar colours. */
    public void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Light status bar icons, for dark status bar colours. */
    public void setDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
