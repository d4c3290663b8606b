/*
 * Shows a one-button welcome dialog whose tip text has one run of characters coloured red. It
 * follows the same pattern as the other dialogs here: onCreateView clears the window background
 * and title and inflates the layout. onViewCreated then binds the button and builds the styled
 * tip, and the button only dismisses the dialog.
 */
package predictor.calendar.ui.new_dream.bbs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;

public class WelcomeDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView tv_go;
    private TextView tv_tips;

    public static WelcomeDialog getInstance() {
        WelcomeDialog dialog = new WelcomeDialog();
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window lets the layout draw its own rounded or shaped background. The
        // title feature must be requested before the content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.new_dream_welcome_dialog, container, false);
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
        tv_tips = v.findViewById(R.id.tv_tips);
        // The span below uses fixed character offsets into this exact literal, so any edit to the
        // sentence means recounting them.
        SpannableString spannableString = new SpannableString("用户每天可免费发布一条梦境信息，清风老师每天会精选 10 条梦境信息进行解梦答疑。");
        // highlights the "10"
        ForegroundColorSpan foregroundColorSpan_re = new ForegroundColorSpan(Color.parseColor("#ff3c2a"));
        // The end index is exclusive, so only characters 26 and 27 get the colour. The
        // INCLUSIVE_EXCLUSIVE flag only matters if text is later inserted at the span's edges.
        spannableString.setSpan(foregroundColorSpan_re, 26, 28, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_tips.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        // Only the go button is handled here; tv_tips has no click listener.
        switch (v.getId()) {
            case R.id.tv_go:
                dismiss();
                break;
        }
    }
}
