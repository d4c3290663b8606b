/*
 * Binds the question-history chat row layout to typed references for its 22 required child views:
 * card images, the head image, answer, error and web-view containers, two RelativeLayout groups,
 * and several text and button views. Either inflate overload produces the root and passes it to
 * bind. bind resolves each ID in a fixed order and calls the private constructor only once every
 * view has been found. The binding keeps no other state; callers read its public final fields and
 * attach getRoot to their container. A missing ID stops binding with a NullPointerException
 * carrying that ID's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ItemQuesionHistoryChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCard;

    @NonNull
    public final ImageView imgCard2;

    @NonNull
    public final ImageView imgCardBack;

    @NonNull
    public final CircleImageView imgHead;

    @NonNull
    public final LinearLayout llAnswer;

    @NonNull
    public final LinearLayout llAnswerHead;

    @NonNull
    public final LinearLayout llComplete;

    @NonNull
    public final ShapeLinearLayout llError;

    @NonNull
    public final LinearLayout llWebView;

    @NonNull
    public final RelativeLayout rlCard;

    @NonNull
    public final RelativeLayout rlUser;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final ShapeTextView tvAnswerTips;

    @NonNull
    public final TextView tvCardDescript;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final ShapeTextView tvContinue;

    @NonNull
    public final ShapeTextView tvFinish;

    @NonNull
    public final TextView tvFreeTimes;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final ShapeTextView tvRetry;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTips;

    /**
     * Private so instances come only from bind, which passes all 22 checked views in declaration
     * order.
     */
    private ItemQuesionHistoryChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCard,
            @NonNull ImageView imgCard2, @NonNull ImageView imgCardBack,
            @NonNull CircleImageView imgHead, @NonNull LinearLayout llAnswer,
            @NonNull LinearLayout llAnswerHead, @NonNull LinearLayout llComplete,
            @NonNull ShapeLinearLayout llError, @NonNull LinearLayout llWebView,
            @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlUser,
            @NonNull TextView tvAnswer, @NonNull ShapeTextView tvAnswerTips,
            @NonNull TextView tvCardDescript, @NonNull TextView tvCardName,
            @NonNull ShapeTextView tvContinue, @NonNull ShapeTextView tvFinish,
            @NonNull TextView tvFreeTimes, @NonNull TextView tvQuestion,
            @NonNull ShapeTextView tvRetry, @NonNull TextView tvTime,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.imgCard = imgCard;
        this.imgCard2 = imgCard2;
        this.imgCardBack = imgCardBack;
        this.imgHead = imgHead;
        this.llAnswer = llAnswer;
        this.llAnswerHead = llAnswerHead;
        this.llComplete = llComplete;
        this.llError = llError;
        this.llWebView = llWebView;
        this.rlCard = rlCard;
        this.rlUser = rlUser;
        this.tvAnswer = tvAnswer;
        this.tvAnswerTips = tvAnswerTips;
        this.tvCardDescript = tvCardDescript;
        this.tvCardName = tvCardName;
        this.tvContinue = tvContinue;
        this.tvFinish = tvFinish;
        this.tvFreeTimes = tvFreeTimes;
        this.tvQuestion = tvQuestion;
        this.tvRetry = tvRetry;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuesionHistoryChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuesionHistoryChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the row's own root even when a parent is given; the
        // parent then only supplies layout params.
        View root = inflater.inflate(R.layout.item_quesion_history_chat, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuesionHistoryChatBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so after any break it names the first view that was
        // not found.
        int id;
        // Any null lookup breaks out of this block, skipping the constructor call and falling
        // through to the exception.
        missingId: {
            // Order of lookups decides which ID is reported: with img_card and tv_tips both
            // absent, img_card is named because it is checked first.
            id = R.id.img_card;
            ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCard == null) {
                break missingId;
            }

            id = R.id.img_card2;
            ImageView imgCard2 = ViewBindings.findChildViewById(rootView, id);
            if (imgCard2 == null) {
                break missingId;
            }

            id = R.id.img_card_back;
            ImageView imgCardBack = ViewBindings.findChildViewById(rootView, id);
            if (imgCardBack == null) {
                break missingId;
            }

            id = R.id.img_head;
            CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.ll_answer;
            LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llAnswer == null) {
                break missingId;
            }

            id = R.id.ll_answer_head;
            LinearLayout llAnswerHead = ViewBindings.findChildViewById(rootView, id);
            if (llAnswerHead == null) {
                break missingId;
            }

            id = R.id.ll_complete;
            LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
            if (llComplete == null) {
                break missingId;
            }

            id = R.id.ll_error;
            ShapeLinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.ll_web_view;
            LinearLayout llWebView = ViewBindings.findChildViewById(rootView, id);
            if (llWebView == null) {
                break missingId;
            }

            id = R.id.rl_card;
            RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
            if (rlCard == null) {
                break missingId;
            }

            id = R.id.rl_user;
            RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
            if (rlUser == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_answer_tips;
            ShapeTextView tvAnswerTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerTips == null) {
                break missingId;
            }

            id = R.id.tv_card_descript;
            TextView tvCardDescript = ViewBindings.findChildViewById(rootView, id);
            if (tvCardDescript == null) {
                break missingId;
            }

            id = R.id.tv_card_name;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            ShapeTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            ShapeTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_free_times;
            TextView tvFreeTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeTimes == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            ShapeTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Only reached when all 22 lookups returned views.
            return new ItemQuesionHistoryChatBinding((LinearLayout) rootView, imgCard, imgCard2,
                    imgCardBack, imgHead, llAnswer, llAnswerHead, llComplete, llError, llWebView,
                    rlCard, rlUser, tvAnswer, tvAnswerTips, tvCardDescript, tvCardName, tvContinue,
                    tvFinish, tvFreeTimes, tvQuestion, tvRetry, tvTime, tvTips);
        }
        // getResourceName expands the numeric ID to its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
