/*
 * Dialog with a title, a text field, a length counter, and OK and Cancel buttons, sized to 90% of
 * the display width. A text watcher rewrites the counter as current/limit after each change and
 * disables and greys the OK button while the text is longer than the limit given to setTextNum. OK
 * passes the current text to the registered listener and then dismisses; Cancel only dismisses.
 * Every dismissal, including back and outside taps, hides the keyboard and then forwards to the
 * listener given to setOnDismissListener1, since the dialog's own dismiss listener is already set
 * in the constructor.
 */
package predictor.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;

public class EditTextDialog extends Dialog
{
    private LayoutInflater inflater;
    private Button btnOk,btnCancel;
    private EditText editText;
    private TextView title,count;
    private OnOkClickListener onOkClickListener;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * textNum is the length limit and stays 0 until setTextNum is called, so before that any text
     * disables OK; curTextNum is the latest text length.
     */
    private int textNum,curTextNum;

    public interface OnOkClickListener
    {
        void onOkClick(View v,String str);
    }

    public EditTextDialog(final Activity context)
    {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        inflater = LayoutInflater.from(getContext());

        View view = inflater.inflate(R.layout.edittext_dialog_layout,null);

        setContentView(view,new LinearLayout.LayoutParams((int)(DisplayUtil.getDisplaySize(context).width * 0.9),ViewGroup.LayoutParams.WRAP_CONTENT));
        title = (TextView)view.findViewById(R.id.title);
        editText = (EditText)view.findViewById(R.id.editText);
        count = (TextView)view.findViewById(R.id.count);
        this.btnOk = (Button)view.findViewById(R.id.btnOk);
        btnCancel = (Button)view.findViewById(R.id.btnCancel);

        btnOk.setOnClickListener(onClickListener);
        btnCancel.setOnClickListener(onClickListener);
        editText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                curTextNum = s.length();
                EditTextDialog.this.count.setText(s.length() + "/" + textNum);
                // Example: with a limit of 20, 21 characters show 21/20 and disable OK; exactly 20
                // keeps it enabled.
                if(curTextNum > textNum)
                {
                    EditTextDialog.this.btnOk.setEnabled(false);
                    EditTextDialog.this.btnOk.setTextColor(0xFFBDBDBD);
                }
                else
                {
                    EditTextDialog.this.btnOk.setEnabled(true);
                    EditTextDialog.this.btnOk.setTextColor(getContext().getResources().getColor(R.color.txt_red));
                }
            }
        });

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setOnDismissListener(new OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                // Hides the soft keyboard on every dismissal, before the caller's listener runs.
                InputMethodUtils.hideKeyboard(getContext(),context);
                if(onDismissListener != null)
                    onDismissListener.onDismiss(dialog);
            }
        });
    }

    /**
     * Use this instead of setOnDismissListener, which would replace the keyboard-hiding listener
     * set in the constructor.
     */
    public void setOnDismissListener1(OnDismissListener onDismissListener)
    {
        this.onDismissListener = onDismissListener;
    }

    View.OnClickListener onClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.btnOk:
                    if(onOkClickListener != null)
                        onOkClickListener.onOkClick(v,editText.getText().toString());
                    EditTextDialog.this.dismiss();
                    break;

                case R.id.btnCancel:
                    EditTextDialog.this.dismiss();
                    break;

            }
        }
    };

    public void setOnOkClickListener(OnOkClickListener onOkClickListener)
    {
        this.onOkClickListener = onOkClickListener;
    }

    public void setTitle(String title)
    {
        this.title.setText(title);
    }

    public void setEditTextHint(String hint)
    {
        editText.setHint(hint);
    }

    public void setEditText(CharSequence str)
    {
        editText.setText(str);
    }

    public void setTextNum(int textNum)
    {
        this.textNum = textNum;
        // Updates the counter right away, using the text already in the field.
        count.setText(editText.length() + "/" + textNum);
    }
}
