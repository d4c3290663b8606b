/*
 * Sets a CheckBox checked or unchecked later rather than at once. Each method posts a Runnable to
 * a new Handler on the calling thread's Looper, which must exist, so the change runs after the
 * current message.
 */
package predictor.calendar.ui.note.utils;

import android.os.Handler;
import android.widget.CheckBox;

/**
 * 通过 Handler 的 post 把 CheckBox 的选中状态变更放入消息队列执行。
 */

public class PostCheckBoxUtils {
	public static void specialSetChecked(final CheckBox checkBox){
		Handler handler=new Handler();
		Runnable r=new Runnable() {
			
			@Override
			public void run() {
				checkBox.setChecked(true);
				
			}
		};
		handler.post(r);
	}
	
	public static void specialUnSetChecked(final CheckBox checkBox){
		Handler handler=new Handler();
		Runnable r=new Runnable() {
			
			@Override
			public void run() {
				checkBox.setChecked(false);
				
			}
		};
		handler.post(r);
	}
}
