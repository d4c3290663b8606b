/*
 * Gives typed access to the item_quesion_history_loading row: a root LinearLayout plus five
 * required children. These are a CircleImageView, an answer LinearLayout and three TextViews. The
 * inflate methods create the row and pass it to bind. bind looks each child up in turn and
 * constructs the binding only when every lookup succeeds; otherwise it throws with the name of the
 * first child that was missing. The references are final, so a binding stays tied to the views
 * found at bind time.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ItemQuesionHistoryLoadingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleImageView imgHead;
    @NonNull
    public final LinearLayout llAnswer;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvTime;

    private ItemQuesionHistoryLoadingBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHead, @NonNull LinearLayout llAnswer, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.llAnswer = llAnswer;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemQuesionHistoryLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemQuesionHistoryLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflated with attachToRoot false so the row, not the parent, reaches bind. When z
        // is true the row is then added to viewGroup, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_quesion_history_loading, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemQuesionHistoryLoadingBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so it names the child that failed. For example, if
        // img_head, ll_answer and tv_answer exist but tv_question does not, the exception reports
        // R.id.tv_question and never looks for tv_time.
        int i = R.id.img_head;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.img_head);
        if (circleImageView != null) {
            i = R.id.ll_answer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_answer);
            if (linearLayout != null) {
                i = R.id.tv_answer;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_answer);
                if (textView != null) {
                    i = R.id.tv_question;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_question);
                    if (textView2 != null) {
                        i = R.id.tv_time;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                        if (textView3 != null) {
                            // Casting the root to LinearLayout throws ClassCastException if the
                            // row's root has another type. Arguments follow the constructor's
                            // order.
                            return new ItemQuesionHistoryLoadingBinding((LinearLayout) view, circleImageView, linearLayout, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Reached from any failed check. The message gives the resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
