/*
 * Gives typed access to the item_quesion_history_touzi row: a root LinearLayout with eleven
 * required children. These are three ImageViews, a CircleImageView, an answer LinearLayout and six
 * TextViews. The inflate methods produce the row and delegate to bind, the one place where a
 * binding is built from a view tree. bind checks the children one at a time in a fixed order,
 * beginning with img_constellation. It throws at the first absent child, so only that one is
 * reported. When all are present, the private constructor stores them in final fields that stay
 * bound to that tree.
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

public final class ItemQuesionHistoryTouziBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgConstellation;
    @NonNull
    public final CircleImageView imgHead;
    @NonNull
    public final ImageView imgHouse;
    @NonNull
    public final ImageView imgPlanet;
    @NonNull
    public final LinearLayout llAnswer;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvConstellation;
    @NonNull
    public final TextView tvHouse;
    @NonNull
    public final TextView tvPlanet;
    @NonNull
    public final TextView tvQuestion;
    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, after the null checks. Its parameter order puts imgConstellation
     * before imgHead, and imgConstellation, imgHouse and imgPlanet share a type, so a swapped
     * argument would still compile.
     */
    private ItemQuesionHistoryTouziBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgConstellation, @NonNull CircleImageView imgHead, @NonNull ImageView imgHouse, @NonNull ImageView imgPlanet, @NonNull LinearLayout llAnswer, @NonNull TextView tvCheck, @NonNull TextView tvConstellation, @NonNull TextView tvHouse, @NonNull TextView tvPlanet, @NonNull TextView tvQuestion, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgConstellation = imgConstellation;
        this.imgHead = imgHead;
        this.imgHouse = imgHouse;
        this.imgPlanet = imgPlanet;
        this.llAnswer = llAnswer;
        this.tvCheck = tvCheck;
        this.tvConstellation = tvConstellation;
        this.tvHouse = tvHouse;
        this.tvPlanet = tvPlanet;
        this.tvQuestion = tvQuestion;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemQuesionHistoryTouziBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and leaves the row detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemQuesionHistoryTouziBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the row itself for bind. When z is true
        // the row is added to viewGroup by hand, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_quesion_history_touzi, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemQuesionHistoryTouziBinding bind(@NonNull View view) {
        // The chain starts with img_constellation, not img_head, and i is updated before every
        // lookup. For example, if img_constellation is missing, the exception names it and
        // img_head is never checked. If only tv_house is missing, i is R.id.tv_house and tv_planet
        // onward are skipped.
        int i = R.id.img_constellation;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_constellation);
        if (imageView != null) {
            i = R.id.img_head;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.img_head);
            if (circleImageView != null) {
                i = R.id.img_house;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_house);
                if (imageView2 != null) {
                    i = R.id.img_planet;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_planet);
                    if (imageView3 != null) {
                        i = R.id.ll_answer;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_answer);
                        if (linearLayout != null) {
                            i = R.id.tv_check;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_check);
                            if (textView != null) {
                                i = R.id.tv_constellation;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_constellation);
                                if (textView2 != null) {
                                    i = R.id.tv_house;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_house);
                                    if (textView3 != null) {
                                        i = R.id.tv_planet;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_planet);
                                        if (textView4 != null) {
                                            i = R.id.tv_question;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_question);
                                            if (textView5 != null) {
                                                i = R.id.tv_time;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                                if (textView6 != null) {
                                                    // Reached only after all eleven lookups returned
                                                    // non-null views. The root cast throws
                                                    // ClassCastException if the row's root is not a
                                                    // LinearLayout. The arguments follow the constructor
                                                    // order, so imageView goes first and circleImageView
                                                    // second.
                                                    return new ItemQuesionHistoryTouziBinding((LinearLayout) view, imageView, circleImageView, imageView2, imageView3, linearLayout, textView, textView2, textView3, textView4, textView5, textView6);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check lands here. The message turns i into its resource name through the
        // view's Resources, giving the "package:type/entry" form of the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
