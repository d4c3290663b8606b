/*
 * Binds the item_lifetime_marriage_buy_history layout, a LinearLayout holding one ShapeTextView,
 * to typed fields. The inflate overloads create the tree and pass it to bind, which finds the text
 * view and returns a binding, or throws with the missing id's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ItemLifetimeMarriageBuyHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView tvContent;

    private ItemLifetimeMarriageBuyHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLifetimeMarriageBuyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLifetimeMarriageBuyHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets the parent supply layout params only; the addView below attaches
        // it and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_lifetime_marriage_buy_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLifetimeMarriageBuyHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Only tv_content is looked up, so the only id a break can report is tv_content.
        missingId: {
            id = R.id.tv_content;
            // The view under tv_content must be a ShapeTextView; the generic lookup throws
            // ClassCastException at this assignment if it is not.
            ShapeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            return new ItemLifetimeMarriageBuyHistoryBinding((LinearLayout) rootView, tvContent);
        }
        // Reached only from the break above; the id's resource name makes the exception message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
