/*
 * Binds the question_item3 layout, a RelativeLayout root with a pay button, a progress bar, a
 * RelativeLayout rlAnswer, two LinearLayouts (rlLoading, rlPay) and three text views. inflate
 * turns the layout resource into that tree and passes the root to bind, which finds eight children
 * by ID in order and builds the binding, or throws naming the first ID with no matching view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class QuestionItem3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RelativeLayout rlAnswer;

    /**
     * Declared as LinearLayout, so the view under R.id.rlLoading must be a LinearLayout or
     * subclass; the same holds for rlPay below.
     */
    @NonNull
    public final LinearLayout rlLoading;

    @NonNull
    public final LinearLayout rlPay;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final TextView tvTip;

    private QuestionItem3Binding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
            @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlAnswer,
            @NonNull LinearLayout rlLoading, @NonNull LinearLayout rlPay,
            @NonNull TextView tvAnswer, @NonNull TextView tvLoading, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.pbLoading = pbLoading;
        this.rlAnswer = rlAnswer;
        this.rlLoading = rlLoading;
        this.rlPay = rlPay;
        this.tvAnswer = tvAnswer;
        this.tvLoading = tvLoading;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionItem3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached, so the caller must add getRoot
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here avoids attaching twice; when attachToParent is true the view is added
        // once, by addView, and parent must then be non-null.
        View root = inflater.inflate(R.layout.question_item3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionItem3Binding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // Eight lookups run in turn; a tree lacking both btnPay and tvTip reports btnPay, the
        // first one tried.
        missingId: {
            id = R.id.btnPay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rlAnswer;
            RelativeLayout rlAnswer = ViewBindings.findChildViewById(rootView, id);
            if (rlAnswer == null) {
                break missingId;
            }

            id = R.id.rlLoading;
            // The inferred LinearLayout type casts the found view, so a different layout class
            // here throws ClassCastException, not the missing-view NullPointerException.
            LinearLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
            if (rlLoading == null) {
                break missingId;
            }

            id = R.id.rlPay;
            LinearLayout rlPay = ViewBindings.findChildViewById(rootView, id);
            if (rlPay == null) {
                break missingId;
            }

            id = R.id.tvAnswer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Argument order mirrors the constructor: rlLoading and rlPay are both LinearLayouts
            // and tvAnswer, tvLoading and tvTip are all TextViews, so a swap in either group
            // compiles but binds the wrong view.
            return new QuestionItem3Binding((RelativeLayout) rootView, btnPay, pbLoading, rlAnswer,
                    rlLoading, rlPay, tvAnswer, tvLoading, tvTip);
        }
        // id still holds the failed lookup's ID; getResourceName turns it into the
        // package-qualified resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
