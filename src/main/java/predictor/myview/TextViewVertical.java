/*
 * Displays text vertically by putting a newline after every character except the last, so "abc"
 * becomes "a\nb\nc".
 */
package predictor.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewVertical extends AppCompatTextView {
    public TextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public TextViewVertical(Context context) {
        super(context);
    }
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text is passed through unchanged, so the loop only runs for at least one
        // character.
        if ("".equals(text) || text==null || text.length()==0) {
            super.setText(text,type);
            return;
        }

        int len = text.length();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < len; i++) {
            sb.append(text.toString().subSequence(i, i + 1));
            if (i != len - 1) {
                sb.append("\n");
            }
        }

        super.setText(sb, type);
    }
}
