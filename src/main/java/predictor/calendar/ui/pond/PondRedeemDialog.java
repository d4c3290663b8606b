/*
 * Wraps a Dialog in dialogstyle that stays open when the user touches outside it, sized to five
 * sixths of the screen width with its height set to fit the content. setContext sets the message
 * text, and tapping OK closes the dialog and then finishes the activity that was passed to the
 * constructor.
 */
package predictor.calendar.ui.pond;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import predictor.calendar.R;
import predictor.calendar.databinding.PondDialogRedeemBinding;

/**
 * 还愿成功的提示，确定后关闭还愿页
 */
public class PondRedeemDialog {

    private Dialog dialog;

    private PondDialogRedeemBinding binding;

    public PondRedeemDialog(final Activity context) {
        dialog = new Dialog(context, R.style.dialogstyle);
        dialog.setCanceledOnTouchOutside(false);
        binding = PondDialogRedeemBinding.inflate(context.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Integer arithmetic: for example, a 1080-pixel-wide screen gives 1080 * 5 / 6 = 900
        // pixels.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to a finishing window.
                dialog.dismiss();
                context.finish();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void setContext(String msg) {
        binding.tvContext.setText(msg);
    }
}
