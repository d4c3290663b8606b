/*
 * Builds a dropdown PopupWindow with three text buttons once, in the constructor, and shows or
 * hides it beside an anchor view. All three buttons share the caller's click listener and carry
 * ids 0, 1 and 2, so that listener tells them apart by getId(). showPop acts only while the popup
 * is hidden, dismis only while it is showing.
 */
package predictor.calendar.ui.custom;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import predictor.calendar.R;

public class SettingMorePopWindow {

    private PopupWindow menuPop;
    private Activity activity;
    private View.OnClickListener onClickListener;


    public SettingMorePopWindow(Activity activity, View.OnClickListener onClickListener){
        this.activity=activity;
        this.onClickListener=onClickListener;
        InitMenuPop(activity);
    }
    /**
     * 初始化设置更多下拉列表
     */
    private void InitMenuPop(Activity activity) {
        // Only the constructor calls this, while menuPop is still null, so the popup is built
        // exactly once per instance.
        if (menuPop == null) {
            LinearLayout menuParent = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_pop, null);
            LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.more_popup_dialog, null);
            TextView btnOne = (TextView) layout.findViewById(R.id.pop_btn_one);
            TextView btnTwo = (TextView) layout.findViewById(R.id.pop_btn_two);
            TextView btnSeting = (TextView) layout.findViewById(R.id.pop_btn_three);
            // These ids are what the caller's listener switches on; changing them changes the
            // values it must expect.
            btnOne.setId(0);
            btnTwo.setId(1);
            btnSeting.setId(2);
            btnOne.setText(activity.getResources().getString(R.string.bubble_remind_set));
            btnTwo.setText(activity.getResources().getString(R.string.bubble_all));
            btnSeting.setText(activity.getResources().getString(R.string.bubble_set));
            btnOne.setOnClickListener(onClickListener);
            btnTwo.setOnClickListener(onClickListener);
            btnSeting.setOnClickListener(onClickListener);
            menuParent.addView(layout);
            // Being focusable, with a background and outside touches enabled, lets a tap outside
            // the popup dismiss it.
            menuPop = new PopupWindow(menuParent, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            menuPop.setBackgroundDrawable(new BitmapDrawable());
            menuPop.setOutsideTouchable(true);
            menuPop.setAnimationStyle(R.style.AnimationPreview);
        }
    }

    /**
     * 显示下拉更多
     *
     * @param view
     */
    public void showPop(View view) {
        int[] arr = new int[2];
        // arr receives the anchor's x and y in the window; only y is used, so an anchor at y=120
        // places the popup's top 120 px down at the right edge, level with the anchor.
        view.getLocationInWindow(arr);
        if (menuPop != null && !menuPop.isShowing()) {
            menuPop.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, arr[1]);
        }
    }

    public void dismis(){
        if(menuPop !=null && menuPop.isShowing()){
            menuPop.dismiss();
        }
    }
}
