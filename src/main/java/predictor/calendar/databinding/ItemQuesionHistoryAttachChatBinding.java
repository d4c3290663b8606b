/*
 * Binds one inflated question-history row layout to typed references for its twelve required child
 * views, so callers reach them without repeated lookups. Control runs from either inflate overload
 * into bind. bind looks up every ID under the root, collects the views, and only then calls the
 * private constructor. The resulting object just holds final references and hands back the root
 * through getRoot. A single missing view aborts binding with a NullPointerException naming that
 * view's resource, so a returned binding never has a null field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ItemQuesionHistoryAttachChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView imgHead;

    @NonNull
    public final LinearLayout llAnswer;

    @NonNull
    public final LinearLayout llComplete;

    @NonNull
    public final ShapeLinearLayout llContinue;

    @NonNull
    public final ShapeLinearLayout llError;

    @NonNull
    public final ShapeLinearLayout llFinish;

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

    @NonNull
    public final WebView webView;

    /**
     * Private so instances come only from bind, which passes non-null views in the same order as
     * the fields.
     */
    private ItemQuesionHistoryAttachChatBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgHead,
            @NonNull LinearLayout llAnswer, @NonNull LinearLayout llComplete,
            @NonNull ShapeLinearLayout llContinue, @NonNull ShapeLinearLayout llError,
            @NonNull ShapeLinearLayout llFinish, @NonNull TextView tvFreeTimes,
            @NonNull TextView tvQuestion, @NonNull ShapeTextView tvRetry,
            @NonNull TextView tvTime, @NonNull TextView tvTips, @NonNull WebView webView) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.llAnswer = llAnswer;
        this.llComplete = llComplete;
        this.llContinue = llContinue;
        this.llError = llError;
        this.llFinish = llFinish;
        this.tvFreeTimes = tvFreeTimes;
        this.tvQuestion = tvQuestion;
        this.tvRetry = tvRetry;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuesionHistoryAttachChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuesionHistoryAttachChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the row's own root instead of parent, while a
        // non-null parent still supplies layout params; attaching, if asked for, is done
        // separately just below.
        View root = inflater.inflate(R.layout.item_quesion_history_attach_chat, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuesionHistoryAttachChatBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the ID of the view that
        // could not be found.
        int id;
        // The labeled block gives one exit for every failed lookup: break skips the return and
        // falls through to the error path after the block.
        missingId: {
            // Lookups run in a fixed order; if several views are missing, only the first one in
            // this order is reported.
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

            id = R.id.ll_complete;
            LinearLayout llComplete = ViewBindings.findChildViewById(rootView, id);
            if (llComplete == null) {
                break missingId;
            }

            id = R.id.ll_continue;
            ShapeLinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
            if (llContinue == null) {
                break missingId;
            }

            id = R.id.ll_error;
            ShapeLinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.ll_finish;
            ShapeLinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
            if (llFinish == null) {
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

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view.
            return new ItemQuesionHistoryAttachChatBinding((LinearLayout) rootView, imgHead, llAnswer,
                    llComplete, llContinue, llError, llFinish, tvFreeTimes, tvQuestion, tvRetry,
                    tvTime, tvTips, webView);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message points at the layout entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
