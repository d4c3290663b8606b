/*
 * Shows a borderless dialog with two buttons. The go button dismisses it and then calls
 * jumpMaster(null) on the hosting activity. The close button only dismisses it. onCreateView
 * prepares the window and inflates the layout, then onViewCreated binds both buttons to this
 * fragment's onClick.
 */
package predictor.calendar.ui.new_dream.bbs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.ui.new_dream.AcNewDreamMain;

public class SendDreamDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView tv_go;
    private ImageView img_close;

    /**
     * Returns a new instance with no arguments bundle attached.
     */
    public static SendDreamDialog getInstance(boolean isImp) {
        SendDreamDialog dialog = new SendDreamDialog();
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent background lets the layout's own shape show through. The no-title feature
        // has to be requested before the dialog gets its content, which is why it is done here
        // rather than after inflation.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.send_dream_dialog, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initView(v);
    }

    private void initView(View v) {
        tv_go = v.findViewById(R.id.tv_go);
        tv_go.setOnClickListener(this);

        img_close = v.findViewById(R.id.img_close);
        img_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go:
                dismiss();
                // mActivity comes from BaseDialogFragment. The cast throws ClassCastException if
                // this dialog is shown from any activity other than AcNewDreamMain.
                AcNewDreamMain acNewDreamMain = (AcNewDreamMain) mActivity;
                acNewDreamMain.jumpMaster(null);
                break;
            case R.id.img_close:
                dismiss();
                break;
        }
    }
}
