/*
 * Previews one widget in the settings screen by inflating the same paper_widget layout the
 * home-screen widget uses and filling its image views in place of RemoteViews. setStyle loads the
 * style's frame, cover and hint, setPaper draws the chosen paper through the shared caches in
 * PaperWidget, and setPaperVisibility switches between paper and cover, fading them when asked.
 * setStyle has to run before setPaper, because setPaper sizes the paper to the background bitmap
 * that setStyle loads. Tapping the body calls back into the hosting AcPaperWidgetSetting to choose
 * a paper.
 */
package predictor.calendar.ui.paper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.paper.jarclass.PaperInfo;
import predictor.util.MyUtil;

public class PaperWidgetSettingView extends FrameLayout {
    private ImageView iv_background;
    private ImageView iv_hidePaper;
    private ImageView iv_paper;
    private TextView tv_hint;
    /**
     * Set only by the first constructor; the layout-inflation constructor leaves it at 0.
     */
    private int widgetID;

    public PaperWidgetSettingView(Context context, int widgetID) {
        super(context);
        this.widgetID = widgetID;
        init();
    }

    public PaperWidgetSettingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.paper_widget_setting_item, this);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_widget);
        // Clears the placeholder content and inserts the widget layout, so the preview has the
        // same views and ids as the real widget.
        frameLayout.removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.paper_widget, frameLayout, false);
        frameLayout.addView(view);
        // These ids come from the inserted widget layout, while tv_hint comes from the setting
        // item itself.
        iv_background = (ImageView) findViewById(R.id.iv_background);
        iv_hidePaper = (ImageView) findViewById(R.id.iv_hidePaper);
        iv_paper = (ImageView) findViewById(R.id.iv_paper);
        tv_hint = (TextView) findViewById(R.id.tv_hint);

        findViewById(R.id.body).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires this view to be hosted directly by AcPaperWidgetSetting; any
                // other context throws ClassCastException.
                AcPaperWidgetSetting activity = (AcPaperWidgetSetting) getContext();
                activity.selectPaper();
            }
        });
    }

    /**
     * Fades a view in or out over 500 ms; it only animates alpha and leaves visibility to the
     * caller.
     */
    private void startAlphaAnim(View view, boolean isShow) {
        AlphaAnimation alphaAnimation = null;
        if (isShow)
            alphaAnimation = new AlphaAnimation(0, 1);
        else
            alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        view.startAnimation(alphaAnimation);
    }

    /**
     * Starts at style_shi, but the bitmaps stay null until setStyle runs.
     */
    private int style = PaperWidget.style_shi;
    private Bitmap backgroundBitmap, hidePaperBitmap;

    /**
     * Mirrors the style-to-drawable table in PaperWidget.getRemoteView so the preview shows the
     * same frame and cover as the widget.
     */
    public void setStyle(int style) {
        this.style = style;
        if (style == PaperWidget.style_shi) {
            backgroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_1_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_1_2);
        } else if (style == PaperWidget.style_long) {
            backgroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_2_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_2_2);
        } else if (style == PaperWidget.style_jinshi) {
            backgroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_3_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_3_2);
        } else if (style == PaperWidget.style_jinhu) {
            backgroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_4_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_4_2);
        } else if (style == PaperWidget.style_pixiu) {
            backgroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_5_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_5_2);
        } else if (style == PaperWidget.style_zhuque) {
            backgroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_6_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_6_2);
        } else if (style == PaperWidget.style_wugui) {
            backgroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_7_1);
            hidePaperBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.widget_lingfu_7_2);
        }
        iv_background.setImageBitmap(backgroundBitmap);
        iv_hidePaper.setImageBitmap(hidePaperBitmap);

        // Each style gets its own hint; a style outside the list leaves it empty.
        String hint = "";
        if (style == PaperWidget.style_shi)
            hint = "在桌面点击麒麟头可以显示或隐藏灵符";
        else if (style == PaperWidget.style_long)
            hint = "在桌面点击金龙头可以显示或隐藏灵符";
        else if (style == PaperWidget.style_jinshi)
            hint = "在桌面点击金狮头可以显示或隐藏灵符";
        else if (style == PaperWidget.style_jinhu)
            hint = "在桌面点击金虎头可以显示或隐藏灵符";
        else if (style == PaperWidget.style_pixiu)
            hint = "在桌面点击貔貅头可以显示或隐藏灵符";
        else if (style == PaperWidget.style_zhuque)
            hint = "在桌面点击朱雀头可以显示或隐藏灵符";
        else if (style == PaperWidget.style_wugui)
            hint = "在桌面点击神龟头可以显示或隐藏灵符";
        // The hint passes through MyUtil.TranslateChar before it is shown.
        tv_hint.setText(MyUtil.TranslateChar(hint, getContext()));
    }

    /**
     * Uses the same meaning as the widget: true shows the paper and hides the cover, false the
     * reverse; visibility changes at once, and isAnim only adds the fade.
     */
    public void setPaperVisibility(boolean isHide, boolean isAnim) {
        if (isHide) {
            iv_paper.setVisibility(View.VISIBLE);
            iv_hidePaper.setVisibility(View.GONE);
            if (isAnim) {
                startAlphaAnim(iv_paper, true);
                startAlphaAnim(iv_hidePaper, false);
            }
        } else {
            iv_paper.setVisibility(View.GONE);
            iv_hidePaper.setVisibility(View.VISIBLE);
            if (isAnim) {
                startAlphaAnim(iv_paper, false);
                startAlphaAnim(iv_hidePaper, true);
            }
        }
    }

    /**
     * An unknown id leaves the current paper image unchanged; for a known one the cached bitmap is
     * sized to the current style's background, so a new style needs another setPaper call.
     */
    public void setPaper(int id) {
        PaperInfo paperInfo = PaperWidget.getPaperInfo(getContext(), id);
        if (paperInfo == null) return;
        Bitmap bitmap = PaperWidget.getPaperImage(getContext(), paperInfo.content, backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), style);
        iv_paper.setImageBitmap(bitmap);
    }

    /**
     * Returns the style last passed to setStyle, for the setting screen to save.
     */
    public int getStyle() {
        return style;
    }

}
