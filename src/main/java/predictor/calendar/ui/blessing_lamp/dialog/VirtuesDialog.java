/*
 * Shows a one-button congratulation dialog whose message depends on a count passed in. On closing
 * it reports success to mActivity and finishes it. The count goes from getInstance into the
 * fragment arguments, is read back in onCreate, and selects the message in initView.
 */
package predictor.calendar.ui.blessing_lamp.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;

public class VirtuesDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView tv_confirm;
    private int virtues;
    private TextView tv_tips;

    /**
     * Passing the count through the arguments Bundle lets onCreate restore it if the system
     * recreates the fragment.
     */
    public static VirtuesDialog getInstance(int virtues) {
        VirtuesDialog virtuesDialog = new VirtuesDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("virtues", virtues);
        virtuesDialog.setArguments(bundle);
        return virtuesDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments virtues stays 0, which selects the plain completion message.
            virtues = arguments.getInt("virtues");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // 设置背景透明
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.blessing_lamp_virtues_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, whether by confirm or by back press, so mActivity receives
        // RESULT_OK before finishing either way.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    private void initView(View view) {
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        // A count of 0 shows only the completion message. Any other value, negative included, is
        // formatted into the reward sentence; for example, 5 gives "恭喜您获得5功绩，祝您心想事成，心愿达成!".
        if (virtues == 0) {
            tv_tips.setText("恭喜您完愿成功！");
        } else {
            tv_tips.setText(String.format("恭喜您获得%d功绩，祝您心想事成，心愿达成!", virtues));
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Confirm only dismisses; setting the result and finishing happen in onDismiss.
                dismiss();
                break;
            default:
                break;
        }
    }

}
