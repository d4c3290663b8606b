/*
 * Builds a pop-up menu once, in the constructor, by placing more_popup_dialog inside dialog_pop,
 * and shows it at the top right of the window, level with an anchor view. All three entries share
 * one listener, so the caller tells them apart by view id. isOldUser hides the second entry, and
 * isLove relabels the first and third.
 */
package predictor.calendar.ui.life;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import predictor.calendar.R;

public class LifeMorePopWindow {
    private PopupWindow menuPop;
    private Activity ac;
    private boolean isOldUser;
    private boolean isLove;
    private View.OnClickListener onClickListener;

    /**
     * The flags are assigned before InitMenuPop because it reads them while building; since the
     * menu is built only once, later changes would have no effect.
     */
    public LifeMorePopWindow(Activity activity,View.OnClickListener onClickListener,boolean isOldUser,boolean isLove) {

        this.ac = activity;
        this.isOldUser=isOldUser;
        this.isLove=isLove;
        this.onClickListener=onClickListener;

        // 初始化菜单
        InitMenuPop(activity);
    }

    private void InitMenuPop(Activity mAct) {
        // The null check means each instance builds its menu at most once.
        if (menuPop == null) {
            LinearLayout leftMenu2 = (LinearLayout) mAct.getLayoutInflater().inflate(R.layout.dialog_pop, null);

            LinearLayout PopupDialog = (LinearLayout) mAct
                    .getLayoutInflater().inflate(R.layout.more_popup_dialog,
                            null);
            TextView txt_zhengyi = (TextView) PopupDialog
                    .findViewById(R.id.pop_btn_one);
            TextView txt_zheqi = (TextView) PopupDialog
                    .findViewById(R.id.pop_btn_two);
            TextView txt_more = (TextView) PopupDialog
                    .findViewById(R.id.pop_btn_three);

            if (!isOldUser) {
                txt_zheqi.setVisibility(View.GONE);
            }
            if (isLove){
                txt_zhengyi.setText("攻略");
                txt_more.setText("动态");
            }

            txt_zhengyi.setOnClickListener(onClickListener);
            txt_zheqi.setOnClickListener(onClickListener);
            txt_more.setOnClickListener(onClickListener);

            leftMenu2.addView(PopupDialog);

            // The last argument makes the pop-up focusable.
            menuPop = new PopupWindow(leftMenu2, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置背景图片
            menuPop.setBackgroundDrawable(new BitmapDrawable());
            menuPop.setOutsideTouchable(true); // 设置点击屏幕其它地方弹出框消失
            menuPop.setAnimationStyle(R.style.AnimationPreview);
        }
    }

    /**
     * 显示popupWindow
     * @param view
     *
     */
    public void showPop(View view){

        // The vertical offset is the anchor's y inside its window, so an anchor at y = 200 puts
        // the pop-up's top at 200, flush with the right edge at x offset 0.
        int location[] = new int[2];
        view.getLocationInWindow(location);
        // Skips the call while the menu is already showing, so a repeated tap does not show it
        // twice.
        if (menuPop != null && !menuPop.isShowing()) {
            menuPop.showAtLocation(view,
                    Gravity.TOP | Gravity.RIGHT, 0, location[1]);
        }
    }

    /**
     * 关闭popwindow
     */
    public void dismis(){

        if (menuPop!=null&&menuPop.isShowing()){
            menuPop.dismiss();
        }
    }

}
