/*
 * Gives typed access to the item_quesion_history_qiuqian row: a root LinearLayout with eight
 * required children. These are a CircleImageView, an answer LinearLayout and six TextViews. The
 * inflate methods create the row and delegate to bind, so every path leads through the same lookup
 * chain. bind verifies the children one by one in a fixed order and only then calls the private
 * constructor. If any child is absent it throws, naming the first one it failed to find, so later
 * children are not looked up. Each reference is final and set once.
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

public final class ItemQuesionHistoryQiuqianBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleImageView imgHead;
    @NonNull
    public final LinearLayout llAnswer;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, with views already checked for null, in this exact parameter order.
     */
    private ItemQuesionHistoryQiuqianBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHead, @NonNull LinearLayout llAnswer, @NonNull TextView tvCheck, @NonNull TextView tvContent, @NonNull TextView tvNumber, @NonNull TextView tvQuestion, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.llAnswer = llAnswer;
        this.tvCheck = tvCheck;
        this.tvContent = tvContent;
        this.tvNumber = tvNumber;
        this.tvQuestion = tvQuestion;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemQuesionHistoryQiuqianBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the row detached, so it carries no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemQuesionHistoryQiuqianBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that inflate returns the row itself. If z is true the row is
        // added to viewGroup afterwards, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_quesion_history_qiuqian, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemQuesionHistoryQiuqianBinding bind(@NonNull View view) {
        // Before each lookup i is set to the ID being sought, so the error names the first gap.
        // For example, with img_head, ll_answer and tv_check present but tv_content absent, i is
        // R.id.tv_content and tv_number through tv_title are never checked.
        int i = R.id.img_head;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.img_head);
        if (circleImageView != null) {
            i = R.id.ll_answer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_answer);
            if (linearLayout != null) {
                i = R.id.tv_check;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_check);
                if (textView != null) {
                    i = R.id.tv_content;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                    if (textView2 != null) {
                        i = R.id.tv_number;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_number);
                        if (textView3 != null) {
                            i = R.id.tv_question;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_question);
                            if (textView4 != null) {
                                i = R.id.tv_time;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                if (textView5 != null) {
                                    i = R.id.tv_title;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (textView6 != null) {
                                        // Reached only when all eight lookups returned non-null.
                                        // The root cast throws ClassCastException if the row's
                                        // root is not a LinearLayout.
                                        return new ItemQuesionHistoryQiuqianBinding((LinearLayout) view, circleImageView, linearLayout, textView, textView2, textView3, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException whose message is the resource name of i, in
        // "package:type/entry" form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
