/*
 * Builds a popup menu from a string array, with one TextView per entry whose view id is its array
 * index; every item shares the caller's click listener, so the listener can tell items apart by
 * getId(). The constructor builds the popup once. showPop rewrites the labels of items 0 and 4
 * from ShareConfig settings, then shows the popup at the right edge, level with the parent view's
 * top. dismisFirstDaysPop hides it. Because showPop looks up ids 0 and 4, the array needs at least
 * five entries.
 */
package predictor.myview;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class PopMenuList {
    private PopupWindow menuPop;
    private String[] data;
    private Activity ac;
    private android.view.View.OnClickListener onClickListener;

    public PopMenuList(Activity ac,String[] data,android.view.View.OnClickListener onClickListener){
        this.data=data;
        this.ac=ac;
        this.onClickListener=onClickListener;
        // This runs after onClickListener is assigned because every item receives that listener
        // while it is being built.
        InitMenuPop(ac,data);
    }

    private void InitMenuPop(Activity ac,String[] data) {
        if(menuPop==null) {
            LinearLayout v = (LinearLayout) ac.getLayoutInflater().inflate(R.layout.dialog_pop, null);
            for (int i=0;i<data.length;i++){
                TextView tv=(TextView)ac.getLayoutInflater().inflate(R.layout.dialog_pop_item, null);
                // The id is the array index, so the third string gets id 2 and the listener reads
                // the tapped position from v.getId(); showPop also finds items by these ids.
                tv.setId(i);
                tv.setText(data[i]);
                tv.setOnClickListener(onClickListener);
                v.addView(tv);
            }
            // The width is fixed at 144dp converted to pixels, the height wraps the items, and the
            // final true makes the popup focusable.
            menuPop = new PopupWindow(v,
                    DisplayUtil.dip2px(ac,144), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A background drawable is set together with outside-touchable so that a tap outside
            // the popup can dismiss it.
            menuPop.setBackgroundDrawable(new BitmapDrawable());
            menuPop.setOutsideTouchable(true);
            menuPop.setAnimationStyle(R.style.popwin_anim_style);
        }
    }

    /**
     * 显示popWindow
     *
     * @param parent
     */
    public void showPop(View parent) {
        int[] location=new int[2];
        parent.getLocationInWindow(location);
        // The labels are refreshed only when the popup is not already showing, so an open menu is
        // never shown a second time.
        if (menuPop != null && !menuPop.isShowing()) {
            TextView tvGanzi = (TextView) menuPop.getContentView().findViewById(0);
            if(ShareConfig.getShowGanzi(ac)){
                tvGanzi.setText("隐藏干支");
            }else {
                // When the setting is off, item 0 goes back to its original text from the array.
                tvGanzi.setText(data[0]);
            }

            TextView tvShowFestival = (TextView) menuPop.getContentView().findViewById(4);
            if(ShareConfig.getShowCommonFestival(ac)){
                tvShowFestival.setText(MyUtil.TranslateChar("显示全部节日",ac));
            }else {
                tvShowFestival.setText(MyUtil.TranslateChar("显示常用节日",ac));
            }

            // With RIGHT|TOP gravity, x offset 0 pins the popup to the right edge, and
            // location[1], the parent's y in its window, lines its top up with the parent.
            menuPop.showAtLocation(parent, Gravity.RIGHT | Gravity.TOP,
                    0, location[1]);
        }
    }


    /**
     * 隐藏popwindow
     */
    public void dismisFirstDaysPop() {
        if (menuPop != null && menuPop.isShowing()) {
            menuPop.dismiss();
        }
    }

}
