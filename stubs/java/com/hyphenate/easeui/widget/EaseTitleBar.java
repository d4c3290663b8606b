// Stand-in for the Easemob helpdesk chat SDK (not rebuilt): there is no chat service.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The chat screen's title row: a back icon and the title. */
public class EaseTitleBar extends LinearLayout {
    private final ImageView left;
    private final TextView title;

    public EaseTitleBar(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        left = new ImageView(context);
        title = new TextView(context);
        title.setTextSize(18);
        title.setPadding(pad, 0, 0, 0);
        addView(left);
        addView(title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setLeftImageResource(int resId) {
        left.setImageResource(resId);
    }
}
