/*
 * Binds paper_widget, whose root is a FrameLayout holding two TextViews, head and body, and three
 * ImageViews, iv_background, iv_hidePaper and iv_paper. Both inflate overloads end in bind, which
 * resolves the five ids in the order body, head, iv_background, iv_hidePaper, iv_paper. bind
 * builds the binding only when all five exist. If one is absent, bind stops at it and throws a
 * NullPointerException carrying its resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PaperWidgetBinding implements ViewBinding {
    /**
     * FrameLayout root, so getRoot returns that type and bind casts rootView to it; a root of any
     * other class makes that cast throw ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView head;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivHidePaper;

    @NonNull
    public final ImageView ivPaper;

    private PaperWidgetBinding(@NonNull FrameLayout rootView, @NonNull TextView body,
            @NonNull TextView head, @NonNull ImageView ivBackground, @NonNull ImageView ivHidePaper,
            @NonNull ImageView ivPaper) {
        this.rootView = rootView;
        this.body = body;
        this.head = head;
        this.ivBackground = ivBackground;
        this.ivHidePaper = ivHidePaper;
        this.ivPaper = ivPaper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaperWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaperWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when a parent is given; whether it is added depends only on
        // attachToParent in the next step.
        View root = inflater.inflate(R.layout.paper_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // body is looked up before head, so a layout lacking both reports body.
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.head;
            TextView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_hidePaper;
            ImageView ivHidePaper = ViewBindings.findChildViewById(rootView, id);
            if (ivHidePaper == null) {
                break missingId;
            }

            id = R.id.iv_paper;
            ImageView ivPaper = ViewBindings.findChildViewById(rootView, id);
            if (ivPaper == null) {
                break missingId;
            }

            // Argument order must match the private constructor: body, head, ivBackground,
            // ivHidePaper, ivPaper.
            return new PaperWidgetBinding((FrameLayout) rootView, body, head, ivBackground,
                    ivHidePaper, ivPaper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
