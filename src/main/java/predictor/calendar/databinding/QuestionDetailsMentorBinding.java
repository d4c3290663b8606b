/*
 * Binds the question_details_mentor layout, whose root is a ShapeLinearLayout from com.hjq.shape
 * holding an error layout, a vip layout, an answer text, three ShapeTextViews (load, pay, retry)
 * and two tip texts. inflate and bind work as a pair: inflate produces the tree, and bind pulls
 * seven children out by ID, adds the root itself as llRoot, and returns the binding, or throws
 * naming the first child that is absent.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class QuestionDetailsMentorBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeLinearLayout llError;

    /**
     * Holds the same object as rootView; bind assigns it from the root rather than from an ID
     * lookup.
     */
    @NonNull
    public final ShapeLinearLayout llRoot;

    @NonNull
    public final LinearLayout llVip;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final ShapeTextView tvLoad;

    @NonNull
    public final ShapeTextView tvPay;

    @NonNull
    public final ShapeTextView tvRetry;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTipsPay;

    private QuestionDetailsMentorBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeLinearLayout llError, @NonNull ShapeLinearLayout llRoot,
            @NonNull LinearLayout llVip, @NonNull TextView tvAnswer,
            @NonNull ShapeTextView tvLoad, @NonNull ShapeTextView tvPay,
            @NonNull ShapeTextView tvRetry, @NonNull TextView tvTips, @NonNull TextView tvTipsPay) {
        this.rootView = rootView;
        this.llError = llError;
        this.llRoot = llRoot;
        this.llVip = llVip;
        this.tvAnswer = tvAnswer;
        this.tvLoad = tvLoad;
        this.tvPay = tvPay;
        this.tvRetry = tvRetry;
        this.tvTips = tvTips;
        this.tvTipsPay = tvTipsPay;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionDetailsMentorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionDetailsMentorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so addView below can be skipped when attachToParent is false;
        // the parent still supplies layout params to the root.
        View root = inflater.inflate(R.layout.question_details_mentor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionDetailsMentorBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.ll_error;
            ShapeLinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            // The root is not searched for by ID, so this step has no null check and cannot be the
            // one named in the exception; a root that is not a ShapeLinearLayout fails here with
            // ClassCastException.
            ShapeLinearLayout llRoot = (ShapeLinearLayout) rootView;

            id = R.id.ll_vip;
            LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tv_load;
            // tvLoad, tvPay and tvRetry are declared ShapeTextView, so a plain TextView under one
            // of these IDs throws ClassCastException here instead of being treated as missing.
            ShapeTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
            if (tvLoad == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            ShapeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            ShapeTextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_tips_pay;
            TextView tvTipsPay = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsPay == null) {
                break missingId;
            }

            // rootView and llRoot receive the same view, and this cast repeats the one made for
            // llRoot. Several other arguments share a type, so their order must match the
            // constructor or views end up in the wrong fields.
            return new QuestionDetailsMentorBinding((ShapeLinearLayout) rootView, llError, llRoot,
                    llVip, tvAnswer, tvLoad, tvPay, tvRetry, tvTips, tvTipsPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
