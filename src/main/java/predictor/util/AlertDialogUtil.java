/*
 * A dialog that shows a tip line, a message and two buttons from one fixed layout. Callers store
 * texts, listeners and an alignment flag through the setters, then onCreate sets the layout and
 * initView copies the stored values into the views in one pass. The values are read only there, so
 * they must be set before the dialog is first shown; later setter calls change the fields but not
 * the views.
 */
package predictor.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import predictor.calendar.R;

public class AlertDialogUtil extends AlertDialog {
    private Button btnPositive;
    private String btnPositiveValue;
    private View.OnClickListener positiveListener;
    private Button btnNegative;
    private String btnNegativeValue;
    private View.OnClickListener negativeListener;
    private String tipValue;
    private TextView tips;
    private String messegeValue;
    private TextView messege;
    /**
     * When true the message, not the tip, is left-aligned; when false it is centred horizontally.
     */
    private boolean tipLeft;

    public AlertDialogUtil(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView looks views up by id, so this layout has to be set before it runs.
        this.setContentView(R.layout.calendar_note_exit_dialog_item_view);
        initView();
    }

    public void setTipValue(String tipValue) {
        this.tipValue = tipValue;
    }

    public void setTipLeft(boolean tipLeft) {
        this.tipLeft = tipLeft;
    }

    public void setMessegeValue(String messegeValue) {
        this.messegeValue = messegeValue;
    }

    public void setBtnPositiveValue(String btnPositiveValue) {
        this.btnPositiveValue = btnPositiveValue;
    }

    public void setPositiveClickListener(View.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public void setBtnNegativeValue(String btnNegativeValue) {
        this.btnNegativeValue = btnNegativeValue;
    }

    public void setNegativeClickListener(View.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    private void initView() {
        btnPositive = (Button) findViewById(R.id.DialogBtnCancel);
        btnNegative = (Button) findViewById(R.id.DialogBtnOk);
        tips = (TextView) findViewById(R.id.tips);
        messege = (TextView) findViewById(R.id.messege);
        // A label that is null, empty or blank keeps the button's layout text and gets no
        // listener. The positive values go to the view with id DialogBtnCancel and the negative
        // ones to DialogBtnOk.
        if (!isNullEmptyBlank(btnPositiveValue)) {
            btnPositive.setText(btnPositiveValue);
            btnPositive.setOnClickListener(positiveListener);
        }
        if (!isNullEmptyBlank(btnNegativeValue)) {
            btnNegative.setText(btnNegativeValue);
            btnNegative.setOnClickListener(negativeListener);
        }
        if (!isNullEmptyBlank(tipValue)) {
            tips.setText(tipValue);
        }
        if (!isNullEmptyBlank(messegeValue)) {
            messege.setText(messegeValue);
        }
        if (tipLeft) {
            messege.setGravity(Gravity.LEFT);
        } else {
            messege.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * <ul>
     * <li>如果字符串为null、空字符串""、空字符" "都返回true</li>
     * </ul>
     * @return 如果字符串为null、空字符串""、空字符" "都返回true，否则返回false
     */
    private static boolean isNullEmptyBlank(String value) {
        // For example "  " trims to "" and gives true. The null check comes first, so trim is
        // never called on null.
        return (null == value || "".equals(value)
                || "".equals(value.trim()));

    }
}
