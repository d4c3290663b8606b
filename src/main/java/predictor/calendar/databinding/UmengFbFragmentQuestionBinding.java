/*
 * Binds the question fragment layout, a FrameLayout root holding one WebView found by id. inflate
 * creates the tree and passes it to bind. bind either returns the binding or throws with the
 * resource name of the missing WebView id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class UmengFbFragmentQuestionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Sits under the root rather than being the root, so it comes from a child lookup that can
     * fail.
     */
    @NonNull
    public final WebView umengFbQuestion;

    private UmengFbFragmentQuestionBinding(@NonNull FrameLayout rootView,
            @NonNull WebView umengFbQuestion) {
        this.rootView = rootView;
        this.umengFbQuestion = umengFbQuestion;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UmengFbFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UmengFbFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.umeng_fb_fragment_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmengFbFragmentQuestionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.umeng_fb_question;
            // findChildViewById searches only the root's descendants. A root that itself carries
            // this id does not count, and a root that is not a ViewGroup yields null here.
            WebView umengFbQuestion = ViewBindings.findChildViewById(rootView, id);
            if (umengFbQuestion == null) {
                break missingId;
            }

            // The FrameLayout cast comes after the lookup, so a ViewGroup root of another type
            // passes the search and then throws ClassCastException.
            return new UmengFbFragmentQuestionBinding((FrameLayout) rootView, umengFbQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
