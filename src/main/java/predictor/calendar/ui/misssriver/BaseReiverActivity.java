/*
 * A base activity that fixes the order of setup in onCreate: it sets the layout from
 * getContentViewId, binds ButterKnife views, then calls initView and after it initData, so both
 * hooks can use bound views. It also shows a cancelable progress dialog with a translated message
 * and can dismiss it.
 */
package predictor.calendar.ui.misssriver;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import butterknife.ButterKnife;

import predictor.calendar.ui.BaseActivity;
import predictor.util.MyUtil;

public abstract class BaseReiverActivity extends BaseActivity {
    private AlertDialog dialog;

    public BaseActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        int contentViewId = getContentViewId();
        setContentView(contentViewId);
        // Binding has to follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initData();
    }

    /**
     * 加载layout
     */
    protected abstract int getContentViewId();

    /**
     * 初始化View
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();


    public void dissDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    public void showDialog() {
        // Each call creates a new dialog and replaces the reference, so dissDialog dismisses only
        // the latest one.
        dialog = new ProgressDialog(this, 0);
        dialog.setMessage(MyUtil.TranslateChar("正在请求支付……", this));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
