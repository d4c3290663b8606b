/*
 * Gives typed access to six views of the R.layout.ac_paper_widget_introduce layout: five text
 * views and a scroll view under a LinearLayout root. inflate produces the tree and passes it to
 * bind. bind either finds all six views and builds the binding, or throws naming the first id it
 * could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Immutable once built: the constructor is private and all fields are final.
 */
public final class AcPaperWidgetIntroduceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView linkAll;

    @NonNull
    public final TextView linkFeed;

    @NonNull
    public final TextView linkOther;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView viewOppo;

    @NonNull
    public final TextView viewOther;

    /**
     * Called only from bind, after each argument has been checked for null.
     */
    private AcPaperWidgetIntroduceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView linkAll, @NonNull TextView linkFeed, @NonNull TextView linkOther,
            @NonNull ScrollView scroll, @NonNull TextView viewOppo, @NonNull TextView viewOther) {
        this.rootView = rootView;
        this.linkAll = linkAll;
        this.linkFeed = linkFeed;
        this.linkOther = linkOther;
        this.scroll = scroll;
        this.viewOppo = viewOppo;
        this.viewOther = viewOther;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static AcPaperWidgetIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. Attaching happens through addView below, and only when
     * attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static AcPaperWidgetIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_paper_widget_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries link_all, link_feed, link_other, scroll, view_oppo and view_other in that order. The
     * first null result ends the block with id still holding that id, so later ids are not checked
     * at all.
     */
    @NonNull
    public static AcPaperWidgetIntroduceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.link_all;
            TextView linkAll = ViewBindings.findChildViewById(rootView, id);
            if (linkAll == null) {
                break missingId;
            }

            id = R.id.link_feed;
            TextView linkFeed = ViewBindings.findChildViewById(rootView, id);
            if (linkFeed == null) {
                break missingId;
            }

            id = R.id.link_other;
            TextView linkOther = ViewBindings.findChildViewById(rootView, id);
            if (linkOther == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.view_oppo;
            TextView viewOppo = ViewBindings.findChildViewById(rootView, id);
            if (viewOppo == null) {
                break missingId;
            }

            id = R.id.view_other;
            TextView viewOther = ViewBindings.findChildViewById(rootView, id);
            if (viewOther == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new AcPaperWidgetIntroduceBinding((LinearLayout) rootView, linkAll, linkFeed,
                    linkOther, scroll, viewOppo, viewOther);
        }
        // Builds the message from the resource name of the failed id, for example one ending in
        // id/view_oppo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
