/*
 * Small popup with a left and a right button that reports which one was tapped as the string "1"
 * or "2". The constructor inflates the layout, sizes the window to its content and plays a short
 * horizontal grow-in. show must then be called to place the popup and wire both buttons to the
 * caller's listener.
 */
package predictor.calendar.ui.worship;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class SelectSite extends PopupWindow {

    private Button btn_left;
    private Button btn_right;
    private Context context;


    public SelectSite(Context context) {
        super(context);
        this.context=context;
        View conentView = LayoutInflater.from(context).inflate(R.layout.select_site_view, null);
        btn_left= conentView.findViewById(R.id.btn_left);
        btn_right=conentView.findViewById(R.id.btn_right);
        setContentView(conentView);

        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable, so the popup takes input while it is open.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable();
        this.setBackgroundDrawable(dw);
        // Scales the width from 0 to full while the height stays at 1, around the pixel point (1,
        // 0), over 100 ms; fill-after keeps the final full size.
        ScaleAnimation animation = new ScaleAnimation(0, 1, 1, 1, 1, 0);
        animation.setDuration(100);
        animation.setFillAfter(true);
        conentView.startAnimation(animation);


    }

    /**
     * 显示popupWindow
     */
    public void show(View parent, final OnSelectSiteListener listener) {
        // Places the popup's top-left corner level with the anchor's top edge, moved left of the
        // anchor's x by the pixel value DisplayUtil.dip2px returns for 110.
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        showAtLocation(parent, Gravity.LEFT | Gravity.TOP, location[0]- DisplayUtil.dip2px(context,110), location[1]);

        // Each call builds a new listener that replaces the buttons' previous one; with a null
        // listener, taps do nothing.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId())
                {
                    case R.id.btn_left:
                        if(listener!=null)
                        {
                            listener.onSelectSite("1");
                        }
                        break;
                    case R.id.btn_right:
                        if(listener!=null)
                        {
                            listener.onSelectSite("2");
                        }
                        break;
                }
            }
        };

        btn_left.setOnClickListener(onClickListener);
        btn_right.setOnClickListener(onClickListener);
    }

    /**
     * 回调接口
     */
    public interface OnSelectSiteListener
    {
        public void onSelectSite(String value);
    }
}
