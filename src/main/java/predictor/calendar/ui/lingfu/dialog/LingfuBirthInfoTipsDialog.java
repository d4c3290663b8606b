/*
 * Shows a fixed-width confirmation dialog with no title, with cancel and OK images and a checkbox
 * whose state goes to a DialogListener. Cancel dismisses the dialog first, then reports the
 * checkbox state through cancel. OK reports it through ok without calling dismiss.
 */
package predictor.calendar.ui.lingfu.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.util.DisplayUtil;

public class LingfuBirthInfoTipsDialog extends BaseDialogFragment implements View.OnClickListener {
    private ImageView imgCancel,imgOk;
    private CheckBox cbNoTips;
    private DialogListener dialogListener;

    @Override
    public void onStart(){
        super.onStart();
        // The width is fixed in onStart, once the dialog window exists, to
        // DisplayUtil.dip2px(mActivity, 284).
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        mActivity.getResources().getDisplayMetrics();
        params.width = DisplayUtil.dip2px(mActivity,284);

        window.setAttributes(params);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Transparent background, and no title feature, requested before the content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_lingfu_birth_info_tips, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgCancel = (ImageView) view.findViewById(R.id.img_cancel);
        imgOk = (ImageView) view.findViewById(R.id.img_ok);
        cbNoTips =  view.findViewById(R.id.cb_no_tips);
        imgCancel.setOnClickListener(this);
        imgOk.setOnClickListener(this);




    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                // dismiss() runs first; the checkbox still holds its state, so the value passed is
                // what the user left it at.
                dismiss();
                dialogListener.cancel(cbNoTips.isChecked());
                break;
            case R.id.img_ok:
                // This branch passes the checkbox value but does not close the dialog itself.
                dialogListener.ok(cbNoTips.isChecked());
                break;
        }
    }

    /**
     * Must be set before either image is tapped, as both branches call the listener.
     */
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * noTips is the checkbox's checked state at the time of the tap.
     */
    public interface DialogListener{
        void cancel(boolean noTips);
        void ok(boolean noTips);
    }


}
