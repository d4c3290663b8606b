/*
 * A text-entry dialog sized to 90% of the screen width, with a title, a hint, a live character
 * counter and OK/Cancel buttons. The caller sets the limit with setTextNum and may register an
 * OnOkClickListener. Each edit refreshes the counter and disables OK while the text is over the
 * limit. OK passes the text to the listener and then dismisses. Cancel, back and a touch outside
 * only dismiss, and every dismissal hides the keyboard.
 */
package predictor.calendar;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.util.DisplayUtil;
import predictor.util.InputMethodUtils;

public class EditTextDialog extends Dialog {

    private LayoutInflater inflater;

    private TextView title;
    private EditText editText;
    private TextView count;

    private Button btnOk,btnCancel;

    /**
     * textNum is the length limit and stays 0 until setTextNum runs, so before then any non-empty
     * text disables OK.
     */
    private int textNum,curTextNum;

    public EditTextDialog(final Activity context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        inflater = LayoutInflater.from(getContext());
        final View view = inflater.inflate(R.layout.edittext_dialog_layout, null);
        // Width is 90% of the display width, truncated to int; for example, 1080 px gives 972.
        // Height wraps the content.
        setContentView(view, new LinearLayout.LayoutParams((int)(DisplayUtil.getDisplaySize(context).width*0.9), LinearLayout.LayoutParams.WRAP_CONTENT));

        title = (TextView) view.findViewById(R.id.title);
        editText = (EditText) view.findViewById(R.id.editText);
        count = (TextView) view.findViewById(R.id.count);

        btnOk = (Button) view.findViewById(R.id.btnOk);
        btnCancel = (Button) view.findViewById(R.id.btnCancel);

        btnOk.setOnClickListener(onClickListener);
        btnCancel.setOnClickListener(onClickListener);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a limit of 20, the counter reads 20/20 at 20 characters and OK stays
                // enabled. At 21 characters it reads 21/20, and OK turns grey and is disabled.
                curTextNum = s.length();
                count.setText(s.length() + "/" + textNum);
                if(curTextNum > textNum){
                    btnOk.setEnabled(false);
                    btnOk.setTextColor(0xffbdbdbd);
                } else {
                    btnOk.setEnabled(true);
                    btnOk.setTextColor(getContext().getResources().getColor(R.color.txt_red));
                }
            }
        });

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodUtils.hideKeyboard(getContext(), context);

            }
        });
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btnOk:
                    if(onOkClickListener != null){
                        // The listener runs before dismiss and gets the full text. No length check
                        // is needed here because OK is disabled while the text is over the limit.
                        onOkClickListener.onOkClick(v, editText.getText().toString());
                    }
                    dismiss();
                    break;
                case R.id.btnCancel:
                    dismiss();
                    break;
            }
        }
    };


    private OnOkClickListener onOkClickListener;

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    public interface OnOkClickListener{
        void onOkClick(View view, String text);
    }

    /**
     * This overloads, rather than overrides, Dialog.setTitle. A String argument lands here, but a
     * CharSequence or a resource id goes to Dialog's own version, whose title bar FEATURE_NO_TITLE
     * hides.
     */
    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setEditTextHint(String hint) {
        editText.setHint(hint);
    }

    public void setTextNum(int textNum) {
        this.textNum = textNum;
        // Refreshes the counter at once, because the watcher runs only on edits. The OK button
        // state is re-checked on the next edit, not here.
        count.setText(editText.length() + "/" + textNum);
    }
}
