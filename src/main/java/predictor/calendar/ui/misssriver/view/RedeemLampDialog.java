/*
 * Shows a modal message with an image and one OK button, and finishes the host Activity when it
 * closes. The OK button and the back key both close the dialog and finish the activity, and
 * touching outside does nothing. Callers fill in the content with setImg and setContext before
 * calling show.
 */
package predictor.calendar.ui.misssriver.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;

public class RedeemLampDialog {

    private Dialog dialog;

    private TextView tv_context;

    private TextView tv_ok;

    private ImageView img_lamp_top;


    public RedeemLampDialog(final Activity context) {
        dialog = new Dialog(context,R.style.dialogstyle);
        // Outside touches cannot close the dialog, because closing that way would skip the finish
        // call.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_lamp_redeem);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision: 1000 px gives 833, while dividing
        // first would give 830.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        tv_context = (TextView) window.findViewById(R.id.tv_context);
        tv_ok = (TextView) window.findViewById(R.id.tv_ok);
        img_lamp_top = (ImageView) window.findViewById(R.id.img_lamp_top);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                context.finish();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // The key action is not checked, so this runs for every back-key event, both press
                // and release. Returning false lets the dialog's own back handling run as well.
                if (i == KeyEvent.KEYCODE_BACK) {
                    context.finish();
                    if(dialog != null){
                        dialog.cancel();
                        dialog.dismiss();
                    }
                }
                return false;
            }
        });

    }

    public void dismiss() {
        if(dialog != null){
            dialog.cancel();
            dialog.dismiss();
        }
    }

    public void show() {
        dialog.show();
    }

    public void setImg(int resId) {
        img_lamp_top.setImageResource(resId);
    }

    /**
     * Sets the message text shown in tv_context; it has nothing to do with an Android Context.
     */
    public void setContext(String title) {
        tv_context.setText(title);
    }

}
