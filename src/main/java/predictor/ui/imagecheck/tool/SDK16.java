/*
 * Static wrappers that post a Runnable for the next animation frame and report the running SDK
 * level.
 */
package predictor.ui.imagecheck.tool;

import android.os.Build;
import android.view.View;

public class SDK16 {
	public static  void postOnAnimation(View view,Runnable runnable){
		view.postOnAnimation(runnable);
	}
	public static int getAndroidSDKVersion() {  
        return Build.VERSION.SDK_INT;
    }  
	
}
