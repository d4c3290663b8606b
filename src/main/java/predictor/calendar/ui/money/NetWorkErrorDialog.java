/*
 * Dialog shown after a failed network request, offering cancel and refresh. Both buttons first
 * dismiss the dialog and then call the optional OnRefreshListener, so the caller decides whether
 * to retry; with no listener set the dialog just closes.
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

public class NetWorkErrorDialog extends BaseDialogFragment implements View.OnClickListener{
    private TextView tv_cancel;
    private TextView tv_refresh;
    /**
     * A plain field, not saved in the fragment arguments, so a dialog recreated by the system has
     * no listener until it is set again.
     */
    private OnRefreshListener onRefreshListener;
    public static NetWorkErrorDialog getInstance(){
        NetWorkErrorDialog fragment = new NetWorkErrorDialog();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent background and no title leave only the inflated layout visible. The
        // feature request has to come before the dialog's content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.network_error_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_refresh = view.findViewById(R.id.tv_refresh);
        tv_refresh.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                if(onRefreshListener != null){
                    onRefreshListener.onCancel();
                }
                break;
            case R.id.tv_refresh:
                dismiss();
                if(onRefreshListener != null){
                    onRefreshListener.onRefresh();
                }
            break;
        }
    }
    /**
     * onCancel follows the cancel button and onRefresh the refresh button; both run after
     * dismiss() has been called.
     */
    public interface OnRefreshListener{
        void onCancel();
        void onRefresh();
    }
    public void setOnRefreshListener(OnRefreshListener onRefreshListener){
        this.onRefreshListener = onRefreshListener;
    }
}
