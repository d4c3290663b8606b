/*
 * Binds the checkimage_popwindow_layout layout, a LinearLayout root that contains one ListView.
 * With only one child to find, bind does a single lookup and throws directly if it fails, without
 * a labelled block.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CheckimagePopwindowLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listviewPopwindow;

    private CheckimagePopwindowLayoutBinding(@NonNull LinearLayout rootView,
                                             @NonNull ListView listviewPopwindow) {
        this.rootView = rootView;
        this.listviewPopwindow = listviewPopwindow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckimagePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckimagePopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach to the parent, so the value returned is always the layout
        // root that bind expects.
        View root = inflater.inflate(R.layout.checkimage_popwindow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckimagePopwindowLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.listview_popwindow;
        ListView listviewPopwindow = ViewBindings.findChildViewById(rootView, id);
        // A null result means no view under the root has this id. The message carries the id's
        // resource name, so the layout that lacks it can be found.
        if (listviewPopwindow == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new CheckimagePopwindowLayoutBinding((LinearLayout) rootView, listviewPopwindow);
    }
}
