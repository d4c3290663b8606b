/*
 * Builds a title bar from an inflated layout with a left back area (icon plus text) and a
 * right-hand strip to which callers append buttons at run time. The constructors inflate the
 * layout and look up the child views, so every setter works only after that lookup and passes
 * straight through to one child. Right buttons come in text, image and image-plus-text forms. The
 * image forms go through chained overloads that fill in default padding and icon size before one
 * method builds the view.
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class TitleBarView2 extends LinearLayout {
    private ImageView imgLeft;
    private TextView tvLeft;
    private LinearLayout btnLeft;
    private LinearLayout llRight;

    public TitleBarView2(Context context) {
        super(context);
        init();
    }

    public TitleBarView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void performBackClick() {
        // Fires whatever listener was set through setbtnLeftOnclick, just as a tap on the left
        // area would.
        btnLeft.performClick();
    }

    /**
     * 初始化所有的控件
     */
    private void init() {
        // Inflating with this as the root attaches the layout's children directly to the bar,
        // which is where findViewById then searches. Each id must exist in title_bar_layout, or
        // the field stays null and the matching setter throws.
        View.inflate(getContext(), R.layout.title_bar_layout, this);
        btnLeft = (LinearLayout) findViewById(R.id.btnLeft);
        imgLeft = (ImageView) findViewById(R.id.imgLeft);
        tvLeft = (TextView) findViewById(R.id.tvLeft);
        llRight = (LinearLayout) findViewById(R.id.llRight);
    }

    public void setbtnLeftOnclick(OnClickListener l) {
        btnLeft.setOnClickListener(l);
    }

    public void setImgLeftIcon(int resid) {
        imgLeft.setImageResource(resid);
    }

    public void setTxtLeft(String text) {
        tvLeft.setText(text);
    }

    public void setTxtLeft(int text) {
        // The int is read as a string resource id, not as a number to display.
        tvLeft.setText(text);
    }

    public void setTxtLeftSize(int size) {
        // The one-argument TextView.setTextSize reads the value in scaled pixels (sp).
        tvLeft.setTextSize(size);
    }

    /**
     * 在标题栏上添加右按钮
     *
     * @param text     按钮文本
     * @param listener 点击监听
     */
    public void addRightBtn(String text, OnClickListener listener) {
        // The height is fixed at 56 dp converted to pixels, and the width wraps the text.
        LayoutParams rParams = new LayoutParams(LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(getContext(), 56));
        // The button is inflated without a parent, so the XML root's own layout attributes are not
        // applied and rParams sets the size instead.
        Button btn = (Button) LayoutInflater.from(getContext()).inflate(R.layout.txt_btn_layout, null);
        btn.setText(text);
        btn.setOnClickListener(listener);
        // Each call appends another button after the existing ones and nothing here removes them,
        // so calling twice adds two buttons.
        llRight.addView(btn, rParams);
    }

    /**
     * 在标题右边添加一个图片按钮
     *
     * @param resId    按钮图标
     * @param listener 点击监听
     */
    public void addRightBtn(int resId, OnClickListener listener) {
        int padding = DisplayUtil.dip2px(getContext(), 10);
        // Uses the same 10 dp padding on both sides of the icon.
        addRightBtn(resId, listener, padding, padding);
    }

    /**
     * 在标题右边添加一个图片按钮
     *
     * @param resId    按钮图标
     * @param listener 点击监听
     */
    public void addRightBtn(int resId, OnClickListener listener, int paddingL, int paddingR) {
        // Fixes the icon at 24 dp square before delegating.
        addRightBtn(resId, listener, paddingL, paddingR, DisplayUtil.dip2px(getContext(), 24), DisplayUtil.dip2px(getContext(), 24));
    }

    public void addRightBtn(int resId, OnClickListener listener, int paddingL, int paddingR, int width, int height) {
        // The wrapper, not the icon, takes the click and the pressed-state background, so the
        // padding around the icon is clickable too.
        LinearLayout ll = new LinearLayout(getContext());
        ll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        ll.setGravity(Gravity.CENTER);
        ll.setBackgroundResource(R.drawable.btn_red_selector);
        // Padding is horizontal only, and the height follows the right strip through MATCH_PARENT.
        ll.setPadding(paddingL, 0, paddingR, 0);

        ImageView v = new ImageView(getContext());
        v.setImageResource(resId);
        v.setLayoutParams(new LayoutParams(width, height));
        ll.addView(v);
        ll.setOnClickListener(listener);
        llRight.addView(ll);
    }

    /**
     * 在标题右边添加一个图片文字混合按钮
     *
     * @param resId    按钮图标
     * @param listener 点击监听
     */
    public void addRightBtn(int resId, String right, OnClickListener listener) {
        LinearLayout ll = new LinearLayout(getContext());
        ll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        ll.setGravity(Gravity.CENTER);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ImageView v = new ImageView(getContext());
        v.setImageResource(resId);
        // p (8 dp) is used only as the label's right padding. The wrapper itself gets no padding
        // in this variant.
        int p = DisplayUtil.dip2px(getContext(), 8);
        v.setLayoutParams(new LayoutParams(DisplayUtil.dip2px(getContext(), 24), DisplayUtil.dip2px(getContext(), 24)));
        ll.addView(v);
        TextView t = new TextView(getContext());
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        t.setTextColor(getResources().getColor(android.R.color.white));
        t.setText(right);
        t.setGravity(Gravity.CENTER);
        t.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        t.setPadding(0, 0, p, 0);
        ll.addView(t);
        ll.setBackgroundResource(R.drawable.btn_red_selector);
        ll.setOnClickListener(listener);
        llRight.addView(ll);
    }

}
