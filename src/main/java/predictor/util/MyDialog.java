package predictor.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A plain dialog without title or frame that shows the view it is given; a touch outside
 * closes it.
 */
public class MyDialog {
	private Dialog dialog;

	public MyDialog(Context context) {
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(true);
	}

	public void setContentView(View view) {
		dialog.setContentView(view);
		// As wide as the screen: the date pickers put five wheels and their buttons in one row.
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public void setContentView(View view, ViewGroup.LayoutParams params) {
		dialog.setContentView(view, params);
	}

	public void setTouchOutsideFalse() {
		dialog.setCanceledOnTouchOutside(false);
	}

	public void setOndismisListner(DialogInterface.OnDismissListener listener) {
		dialog.setOnDismissListener(listener);
	}

	public Dialog getDialog() {
		return dialog;
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		if (dialog.isShowing())
			dialog.dismiss();
	}
}
