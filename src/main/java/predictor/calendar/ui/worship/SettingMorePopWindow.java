/*
 * Builds a three-item menu popup once, from an activity and a single click listener, and shows or
 * hides it on request. The three items get ids 0, 1 and 2 so the shared listener can tell them
 * apart by getId. showPop and dismis only act when the popup is in the opposite state, so repeated
 * calls do nothing extra.
 */
package predictor.calendar.ui.worship;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import predictor.calendar.R;

/**
 * 设置 more popu
 */

public class SettingMorePopWindow {
    private Activity ac;
    private PopupWindow menuPop;
    private View.OnClickListener onClickListener;

    public SettingMorePopWindow(Activity ac,View.OnClickListener onClickListener)
    {
        this.ac = ac;
        this.onClickListener=onClickListener;
        InitMenuPop(ac);
    }

    private void InitMenuPop(Activity mActivity)
    {
        //设置pop
        if (menuPop == null) {

            // The menu layout is nested inside the outer dialog_pop layout, and that outer view
            // becomes the popup content.
            LinearLayout cView = (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.dialog_pop, null);

            LinearLayout menuView = (LinearLayout) mActivity.getLayoutInflater().inflate(R.layout.more_popup_dialog, null);

            TextView set_up = (TextView) menuView.findViewById(R.id.pop_btn_one);
            TextView btn_all = (TextView) menuView.findViewById(R.id.pop_btn_two);
            TextView btn_set = (TextView) menuView.findViewById(R.id.pop_btn_three);

            // Replaces the layout ids with 0, 1 and 2, which the caller's listener must switch on
            // instead of the resource ids.
            set_up.setId(0);
            btn_all.setId(1);
            btn_set.setId(2);

            set_up.setText(mActivity.getResources().getString(R.string.bubble_remind_set));
            btn_all.setText(mActivity.getResources().getString(R.string.bubble_all));
            btn_set.setText(mActivity.getResources().getString(R.string.bubble_set));

            set_up.setOnClickListener(onClickListener);
            btn_all.setOnClickListener(onClickListener);
            btn_set.setOnClickListener(onClickListener);

            cView.addView(menuView);
            // The final true makes the popup focusable; together with the background drawable and
            // outside touch, a tap outside closes it.
            this.menuPop = new PopupWindow(cView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            this.menuPop.setBackgroundDrawable(new BitmapDrawable());
            this.menuPop.setOutsideTouchable(true);
            this.menuPop.setAnimationStyle(R.style.AnimationPreview);
        }
    }

    public void showPop(View view)
    {
        // 获取控件的位置坐标
        int[] location = new int[2];
        view.getLocationInWindow(location);

        if (menuPop != null && !menuPop.isShowing()) {
            // Anchored to the window's top-right corner with no horizontal offset; only the y
            // offset follows the view, so the menu's top lines up with the view's top.
            menuPop.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 0, location[1]);
        }
    }

    public void dismis()
    {
        if (menuPop != null && menuPop.isShowing()) {
            menuPop.dismiss();
        }
    }
}
