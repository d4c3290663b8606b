/*
 * Popup that shows one tip text and closes when the text is tapped. The text must be set with
 * settipValue before the first show, because onCreate copies it into the view only once. Built
 * with isTvCenter false, it switches to left-aligned smaller text, a visible title and a different
 * background. Otherwise the layout's own styling is kept.
 */
package predictor.calendar.ui.divination.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.MyUtil;

public class TipsDialog extends AlertDialog {

    private RelativeLayout root;
    private TextView tip_text;
    private TextView tip_title;
    private String tipValue;
    private Context context;
    /**
     * True by default; only the three-argument constructor can change it.
     */
    private boolean isTvCenter = true;  //文字是否居中展示

    public TipsDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public TipsDialog(Context context, int theme,boolean isTvCenter) {
        super(context, theme);
        this.context = context;
        this.isTvCenter = isTvCenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bugua_tip_item_view);
        initView();
    }

    public void settipValue(String tipValue) {
        this.tipValue = tipValue;
    }


    private void initView() {
        tip_text = (TextView) findViewById(R.id.tip_text);
        tip_title = (TextView) findViewById(R.id.tip_title);
        root = (RelativeLayout) findViewById(R.id.root);

        if(!isTvCenter){
            tip_text.setGravity(Gravity.LEFT);
            // The single-argument setTextSize uses scaled pixels, so this is 14sp.
            tip_text.setTextSize(14);
            tip_title.setVisibility(View.VISIBLE);
            root.setBackgroundResource(R.drawable.tarot_tip_dialog_bg_shape);
        }

        if (!isNullEmptyBlank(tipValue)) {
            tip_text.setText(MyUtil.TranslateChar(tipValue, context));
        }
        // Tapping the text closes the dialog, alongside the outside-touch cancel that
        // showTipDialog enables.
        tip_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsDialog.this.dismiss();
            }
        });
    }


    /**
     * Same blank test as in DivinationDialog: null, empty, or whitespace only.
     */
    private static boolean isNullEmptyBlank(String str) {
        if (null == str || "".equals(str) || "".equals(str.trim()))
            return true;
        return false;
    }
}
