/*
 * Wraps the inflated conversation layout, whose root RelativeLayout is both the binding root and
 * the container field. Callers either inflate through one of the two inflate methods or hand an
 * existing view to bind. Every path ends in bind, which builds the binding without any child
 * lookups.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;

public final class UmengFbActivityConversationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout umengFbContainer;

    private UmengFbActivityConversationBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout umengFbContainer) {
        this.rootView = rootView;
        this.umengFbContainer = umengFbContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UmengFbActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UmengFbActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters. Attaching is
        // a separate step, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.umeng_fb_activity_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmengFbActivityConversationBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout umengFbContainer = (RelativeLayout) rootView;

        return new UmengFbActivityConversationBinding((RelativeLayout) rootView, umengFbContainer);
    }
}
