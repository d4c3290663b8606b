/*
 * Pushes a title bar, and optionally the main content view, down below the system status bar by
 * growing each view's height and top padding by the status bar height from DisplayUtil. Callers
 * share one lazily created instance, and because each call adds the offset again it should run
 * once per view.
 */
package predictor.calendar.ui.tarot.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import predictor.util.DisplayUtil;

public class TitleBarUtil {

	private static TitleBarUtil utils;
	/**
	 * The unsynchronized check skips the lock once the instance exists, and the second check
	 * inside the lock keeps two threads from each creating one.
	 */
	public static TitleBarUtil getInstance(){
 		if(utils == null){
 			synchronized (TitleBarUtil.class) {
 				if(utils ==null)
 					utils = new TitleBarUtil();
			}
 		}
 		return utils;
	}
	
	private TitleBarUtil(){
		
	}

	
	public void SetToolBar(Activity mContext,FrameLayout yijiMainToolBar){
		int statusbarheight = DisplayUtil.getStatusHeight(mContext);
		// The cast requires the bar's parent to be a RelativeLayout; any other params type throws
		// ClassCastException.
		RelativeLayout.LayoutParams ps1 =
				(RelativeLayout.LayoutParams) yijiMainToolBar.getLayoutParams();
		ps1.height+=statusbarheight;
		yijiMainToolBar.setLayoutParams(ps1);
		yijiMainToolBar.setPadding(yijiMainToolBar.getPaddingLeft(),yijiMainToolBar.getPaddingTop()+statusbarheight,yijiMainToolBar.getPaddingRight(),yijiMainToolBar.getPaddingBottom());
	}

	public void SetToolBarImmerse(Activity mContext,FrameLayout titlebar,View maincontent){
		int statusbarheight = DisplayUtil.getStatusHeight(mContext);
		RelativeLayout.LayoutParams ps1 =
				(RelativeLayout.LayoutParams) titlebar.getLayoutParams();
		ps1.height+=statusbarheight;
		titlebar.setLayoutParams(ps1);
		titlebar.setPadding(titlebar.getPaddingLeft(),titlebar.getPaddingTop()+statusbarheight,titlebar.getPaddingRight(),titlebar.getPaddingBottom());

		int hight1 = DisplayUtil.getStatusHeight(mContext);
		RelativeLayout.LayoutParams ps2 =
				(RelativeLayout.LayoutParams) maincontent.getLayoutParams();
		ps2.height+=hight1;
		maincontent.setLayoutParams(ps2);
		maincontent.setPadding(maincontent.getPaddingLeft(),maincontent.getPaddingTop()+hight1,maincontent.getPaddingRight(),maincontent.getPaddingBottom());
	}

}
