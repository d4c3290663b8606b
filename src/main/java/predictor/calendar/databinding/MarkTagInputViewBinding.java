/*
 * Binds the mark_tag_input_view layout, a LinearLayout root holding two buttons, an EditText, a
 * GridView, a nested LinearLayout and a TextView, exposing each as a typed final field. inflate
 * always routes through bind, which searches for the six children in a fixed order and throws
 * naming the first missing one. Each lookup is cast to a concrete widget type, so the layout's
 * views must match those types as well as their ids.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class MarkTagInputViewBinding implements ViewBinding {
    /**
     * Each public field is assigned once by the constructor and holds the found view for the
     * binding's lifetime.
     */
    public final Button btnCancel;
    public final Button btnOk;
    public final EditText edTag;
    public final GridView gvTagList;
    public final LinearLayout llHintUpload;
    private final LinearLayout rootView;
    public final TextView tvToLogin;

    private MarkTagInputViewBinding(LinearLayout linearLayout, Button button, Button button2, EditText editText, GridView gridView, LinearLayout linearLayout2, TextView textView) {
        this.rootView = linearLayout;
        this.btnCancel = button;
        this.btnOk = button2;
        this.edTag = editText;
        this.gvTagList = gridView;
        this.llHintUpload = linearLayout2;
        this.tvToLogin = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MarkTagInputViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static MarkTagInputViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; the parent only shapes layout params unless z is true, in
        // which case addView attaches it and viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.mark_tag_input_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static MarkTagInputViewBinding bind(View view) {
        // Order of lookups is btnCancel, btnOk, edTag, gvTagList, llHintUpload, tvToLogin; i
        // follows along so a missing gvTagList, for example, is the id reported after three
        // successful finds.
        int i = R.id.btnCancel;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (button != null) {
            i = R.id.btnOk;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btnOk);
            if (button2 != null) {
                i = R.id.edTag;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edTag);
                if (editText != null) {
                    i = R.id.gvTagList;
                    GridView gridView = (GridView) ViewBindings.findChildViewById(view, R.id.gvTagList);
                    if (gridView != null) {
                        i = R.id.llHintUpload;
                        // This inner LinearLayout is distinct from the root LinearLayout passed
                        // first to the constructor.
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llHintUpload);
                        if (linearLayout != null) {
                            i = R.id.tvToLogin;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvToLogin);
                            if (textView != null) {
                                // The root view becomes rootView while the found children fill the
                                // remaining six fields in constructor order.
                                return new MarkTagInputViewBinding((LinearLayout) view, button, button2, editText, gridView, linearLayout, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
