/*
 * Holds typed references to the three FrameLayout children of the new_layout_calendar_top layout,
 * under a LinearLayout root. inflate builds the view tree and passes its root to bind. bind looks
 * each child up by id in the order three, top, two, and returns an instance only when all three
 * exist. Any absent child makes bind throw a NullPointerException carrying that child's resource
 * name, so a partly filled binding is never returned.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class NewLayoutCalendarTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout prayContainerThree;

    @NonNull
    public final FrameLayout prayContainerTop;

    @NonNull
    public final FrameLayout prayContainerTwo;

    private NewLayoutCalendarTopBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout prayContainerThree, @NonNull FrameLayout prayContainerTop,
            @NonNull FrameLayout prayContainerTwo) {
        this.rootView = rootView;
        this.prayContainerThree = prayContainerThree;
        this.prayContainerTop = prayContainerTop;
        this.prayContainerTwo = prayContainerTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewLayoutCalendarTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewLayoutCalendarTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive layout parameters from
        // parent without adding the view; adding is left to the branch below.
        View root = inflater.inflate(R.layout.new_layout_calendar_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewLayoutCalendarTopBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so after a break it is exactly the one
        // that failed.
        int id;
        missingId: {
            id = R.id.pray_container_three;
            FrameLayout prayContainerThree = ViewBindings.findChildViewById(rootView, id);
            if (prayContainerThree == null) {
                break missingId;
            }

            id = R.id.pray_container_top;
            FrameLayout prayContainerTop = ViewBindings.findChildViewById(rootView, id);
            if (prayContainerTop == null) {
                break missingId;
            }

            id = R.id.pray_container_two;
            FrameLayout prayContainerTwo = ViewBindings.findChildViewById(rootView, id);
            if (prayContainerTwo == null) {
                break missingId;
            }

            return new NewLayoutCalendarTopBinding((LinearLayout) rootView, prayContainerThree,
                    prayContainerTop, prayContainerTwo);
        }
        // Example: if pray_container_three and pray_container_top are found but pray_container_two
        // is not, id is R.id.pray_container_two. The message then ends with that name in the
        // package:id/pray_container_two form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
