/*
 * Asks the user to confirm joining an incense round, showing a message built from the god name
 * passed to getInstance and a check box for turning the tips off. The name travels through the
 * fragment arguments, is read back in onCreate and is formatted into the text in onViewCreated.
 * Confirm saves the opt-out when the box is checked, dismisses and reports true to the listener.
 */
package predictor.calendar.ui.worship.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.util.DisplayUtil;

public class TipsDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Set only from the godName argument, so it stays null when no arguments were given, and
     * String.format then prints the word null in the message.
     */
    private String godName;


    private OnClick onClick;
    private TextView tv_content;
    private CheckBox cb_tips;
    private TextView tv_confirm;
    private TextView tv_cancel;
    private LinearLayout ll_tips;

    public static TipsDialog getInstance(String godName) {
        TipsDialog tipsDialog = new TipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("godName", godName);
        tipsDialog.setArguments(bundle);
        return tipsDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            godName = bundle.getString("godName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Must run before the content is attached to the dialog window, which is why it is here
        // and not in onViewCreated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.strive_incense_tips_dialog, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, once the dialog window exists, fixing the width at 336 dp converted to
        // pixels while the height wraps the content.
        getDialog().getWindow().setLayout(DisplayUtil.dip2px(mActivity, 336), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(String.format("烧头柱香，功德无量，参与%s的头柱香（抢不到头香则抢第二柱或者第三柱香），默念所求之事，您的心愿会传达至神明。", godName));
        cb_tips = view.findViewById(R.id.cb_tips);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        ll_tips = view.findViewById(R.id.ll_tips);
        ll_tips.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Saved before dismissing, and only when the box is checked; an unchecked box
                // writes nothing, so this dialog never turns the tips back on.
                if (cb_tips.isChecked()) {
                    noTips();
                }
                dismiss();
                // setOnClick should be called before the dialog is shown; confirm calls the
                // listener only when one is set.
                if (onClick != null) {
                    onClick.onClick(true);
                }
                break;

            case R.id.tv_cancel:
                // Cancel closes without calling the listener, so the listener never receives false
                // from this class.
                dismiss();
                break;
            case R.id.ll_tips:
                if (cb_tips.isChecked()) {
                    cb_tips.setChecked(false);
                } else {
                    cb_tips.setChecked(true);
                }
                break;
            default:
        }
    }

    /**
     * 取消提示
     */
    private void noTips() {
        // Writes false under strive_incense_tips in the worship_config preferences, the same file
        // the strive screens read; commit writes synchronously on the calling thread.
        SharedPreferences preferences = mActivity.getSharedPreferences("worship_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("strive_incense_tips", false);
        editor.commit();
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        public void onClick(boolean isOk);
    }
}
