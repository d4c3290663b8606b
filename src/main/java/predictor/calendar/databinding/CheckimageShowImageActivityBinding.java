/*
 * Binds the checkimage_show_image_activity layout: a LinearLayout root with a GridView and a
 * TitleBarView2. Callers either inflate through the static overloads or bind a root they already
 * have. bind finds gridview_child first and then title, and builds the holder only when both are
 * present.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class CheckimageShowImageActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gridviewChild;

    /**
     * The view found under the id title is assigned to this type through a generic lookup, so if
     * the layout declares a different class there, the mismatch shows up as ClassCastException in
     * bind.
     */
    @NonNull
    public final TitleBarView2 title;

    private CheckimageShowImageActivityBinding(@NonNull LinearLayout rootView,
                                               @NonNull GridView gridviewChild,
                                               @NonNull TitleBarView2 title) {
        this.rootView = rootView;
        this.gridviewChild = gridviewChild;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckimageShowImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckimageShowImageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching is done in the next step, so bind
        // always gets the layout root.
        View root = inflater.inflate(R.layout.checkimage_show_image_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckimageShowImageActivityBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so after a break the exception names the
        // child that was missing.
        int id;
        missingId:
        {
            id = R.id.gridview_child;
            GridView gridviewChild = ViewBindings.findChildViewById(rootView, id);
            if (gridviewChild == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root of a type other than LinearLayout fails with ClassCastException, after both
            // children were found.
            return new CheckimageShowImageActivityBinding((LinearLayout) rootView, gridviewChild,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
