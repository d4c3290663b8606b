/*
 * Gives typed access to the item_quesion_history_tarot row: a root LinearLayout with nine required
 * children. These are a CircleImageView, two ImageViews, an answer LinearLayout and five
 * TextViews. Both inflate methods produce the row and hand it to bind; a caller holding an already
 * inflated row can call bind directly. bind checks the children in a fixed order and stops at the
 * first one that is missing, throwing before any binding is built. When all are found, it passes
 * them to the private constructor, whose final fields then keep these references for the binding's
 * lifetime.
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

public final class ItemQuesionHistoryTarotBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleImageView imgHead;
    @NonNull
    public final ImageView imgTarot;
    @NonNull
    public final ImageView imgTarotBack;
    @NonNull
    public final LinearLayout llAnswer;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvTarot;
    @NonNull
    public final TextView tvTime;

    /**
     * Called only from bind, after every view has passed its null check. bind's arguments must
     * keep this parameter order, since imgTarot and imgTarotBack share a type and a swap would
     * still compile.
     */
    private ItemQuesionHistoryTarotBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHead, @NonNull ImageView imgTarot, @NonNull ImageView imgTarotBack, @NonNull LinearLayout llAnswer, @NonNull TextView tvCheck, @NonNull TextView tvContent, @NonNull TextView tvQuestion, @NonNull TextView tvTarot, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.imgTarot = imgTarot;
        this.imgTarotBack = imgTarotBack;
        this.llAnswer = llAnswer;
        this.tvCheck = tvCheck;
        this.tvContent = tvContent;
        this.tvQuestion = tvQuestion;
        this.tvTarot = tvTarot;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemQuesionHistoryTarotBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and does not attach, so the row lacks parent layout params until a caller
        // adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemQuesionHistoryTarotBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflated detached so that the row, rather than the parent, is what bind receives.
        // A true z then adds the row to viewGroup, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_quesion_history_tarot, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemQuesionHistoryTarotBinding bind(@NonNull View view) {
        // i tracks the ID of the child currently being sought. For example, if img_head and
        // img_tarot are found but img_tarot_back is not, i holds R.id.img_tarot_back, and
        // ll_answer onward are never looked up.
        int i = R.id.img_head;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.img_head);
        if (circleImageView != null) {
            i = R.id.img_tarot;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_tarot);
            if (imageView != null) {
                i = R.id.img_tarot_back;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_tarot_back);
                if (imageView2 != null) {
                    i = R.id.ll_answer;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_answer);
                    if (linearLayout != null) {
                        i = R.id.tv_check;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_check);
                        if (textView != null) {
                            i = R.id.tv_content;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                            if (textView2 != null) {
                                i = R.id.tv_question;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_question);
                                if (textView3 != null) {
                                    i = R.id.tv_tarot;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tarot);
                                    if (textView4 != null) {
                                        i = R.id.tv_time;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                        if (textView5 != null) {
                                            // Reached only when all nine lookups succeeded. The
                                            // root is cast to LinearLayout, so a row with a
                                            // different root type fails with ClassCastException.
                                            return new ItemQuesionHistoryTarotBinding((LinearLayout) view, circleImageView, imageView, imageView2, linearLayout, textView, textView2, textView3, textView4, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed check. The message names the missing child through the
        // resource name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
