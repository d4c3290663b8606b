package predictor.calendar.ui.newPay;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

/**
 * Wraps a payment-method choice dialog with WeChat and Alipay rows. The constructor builds, sizes
 * and shows the dialog at once, then wires each row to call its ItemClickListener.
 * setWxPayListener and setAliPayListener must therefore be called right after construction and
 * before the user taps, or the tap throws a NullPointerException.
 */
public class NewPayDialog {
    private Dialog dialog;
    private LinearLayout llWx;
    private LinearLayout llZfb;
    private ItemClickListener wxPayListener;
    private ItemClickListener aliPayListener;


    public NewPayDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.dialogstyle2);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.choose_pay_style);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        activity.getResources().getDisplayMetrics();
        // Fixed 250dp width; the height follows the content.
        lp.width = DisplayUtil.dip2px(activity,250);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        // This later call overrides the false set above, so touching outside does close the
        // dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();


        llWx = (LinearLayout) window.findViewById(R.id.llWx);
        llZfb = (LinearLayout) window.findViewById(R.id.llZfb);
        llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxPayListener.set();
            }
        });

        llZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aliPayListener.set();
            }
        });
    }
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Closing is left to the caller, for example from inside a listener; neither row tap dismisses
     * the dialog itself.
     */
    public void dismiss() {
        if(dialog!=null){
            dialog.cancel();
            dialog.dismiss();
        }
    }

    public void setWxPayListener(ItemClickListener wxPayListener) {
        this.wxPayListener = wxPayListener;
    }

    public void setAliPayListener(ItemClickListener aliPayListener) {
        this.aliPayListener = aliPayListener;
    }

    public interface ItemClickListener {
        void set();
    }



}
