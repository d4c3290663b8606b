/*
 * Gives typed access to the item_quesion_history_dream row: its root LinearLayout and six required
 * children. Both inflate methods end in bind. A caller that already holds an inflated row can call
 * bind directly. bind checks every child in a fixed order and builds the object only when all of
 * them are present; otherwise it throws before any instance exists. The fields are final and set
 * once, so a binding keeps pointing at the views of the tree it was built from.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ItemQuesionHistoryDreamBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleImageView imgHead;
    @NonNull
    public final ImageView imgTips;
    @NonNull
    public final LinearLayout llAnswer;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, and only after checking each argument for null. The argument order
     * must match the order in which bind passes the views it found.
     */
    private ItemQuesionHistoryDreamBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHead, @NonNull ImageView imgTips, @NonNull LinearLayout llAnswer, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.imgTips = imgTips;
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
    public static ItemQuesionHistoryDreamBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the row gets no parent layout params and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemQuesionHistoryDreamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. When attaching, LayoutInflater would return the
        // parent instead of the row, so the row is added by hand below. A true z needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_quesion_history_dream, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemQuesionHistoryDreamBinding bind(@NonNull View view) {
        // i always holds the ID currently being sought, so the exception names the first missing
        // child. For example, if img_head is found but img_tips is not, i equals R.id.img_tips
        // when the chain falls through.
        int i = R.id.img_head;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.img_head);
        if (circleImageView != null) {
            i = R.id.img_tips;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_tips);
            if (imageView != null) {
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
                                // The root is cast to LinearLayout, so a row whose root is another
                                // type fails with ClassCastException rather than this null check.
                                return new ItemQuesionHistoryDreamBinding((LinearLayout) view, circleImageView, imageView, linearLayout, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // The message uses getResourceName, which gives the "package:type/entry" form of the
        // missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
