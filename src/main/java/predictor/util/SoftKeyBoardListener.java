package predictor.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the change of the window's visible height.
 */
public class SoftKeyBoardListener {
	private final View rootView;
	private int visibleHeight;
	private OnSoftKeyBoardChangeListener listener;

	public interface OnSoftKeyBoardChangeListener {
		void keyBoardShow(int height);

		void keyBoardHide(int height);
	}

	private SoftKeyBoardListener(Activity activity) {
		rootView = activity.getWindow().getDecorView();
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect r = new Rect();
				rootView.getWindowVisibleDisplayFrame(r);
				int height = r.height();
				if (visibleHeight == 0) {
					visibleHeight = height;
					return;
				}
				int change = visibleHeight - height;
				// a change of less than 200 px is a bar, not the keyboard
				if (listener != null && change > 200)
					listener.keyBoardShow(change);
				else if (listener != null && change < -200)
					listener.keyBoardHide(-change);
				else
					return;
				visibleHeight = height;
			}
		});
	}

	public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
		new SoftKeyBoardListener(activity).listener = listener;
	}
}
