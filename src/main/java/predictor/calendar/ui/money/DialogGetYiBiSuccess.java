/*
 * Dialog telling the user coins were received: it shows the amount SkuUtils2 reports for duty id
 * 11 in a formatted string, and it closes when the OK text is tapped. Views are looked up in
 * onViewCreated, after onCreateView has inflated the layout.
 */
package predictor.calendar.ui.money;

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

public class DialogGetYiBiSuccess extends BaseDialogFragment implements View.OnClickListener{

    private TextView tv_ok;
    private TextView tv_money;

    public static DialogGetYiBiSuccess getInstance(){
        return new DialogGetYiBiSuccess();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shape show. The title feature is
        // turned off here, before the dialog gets its content, because a window feature cannot be
        // requested afterwards.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_get_yi_bi_success, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        // The amount fills the placeholder of get_yibi_success_get_yibi; String.format formats the
        // number with the default locale.
        int dutyMoneyForId = SkuUtils2.getDutyMoneyForId(11);
        tv_money = view.findViewById(R.id.tv_money);
        tv_money.setText(String.format(getString(R.string.get_yibi_success_get_yibi), dutyMoneyForId));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_ok:
                dismiss();
                break;
        }
    }
}
