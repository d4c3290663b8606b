/*
 * Binds the chongsha_gridview_item layout, whose root is the SquareLayout from predictor.myview
 * and holds an ImageView, a LinearLayout and a TextView. inflate builds the layout and passes its
 * root to bind. bind finds the three children in order and throws, naming the first one that is
 * missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.SquareLayout;

public final class ChongshaGridviewItemBinding implements ViewBinding {
    /**
     * This is the SquareLayout from predictor.myview, a different class from the one with the same
     * simple name used by the image-check grid item. The layout root must be an instance of this
     * exact class for the cast in bind to succeed.
     */
    @NonNull
    private final SquareLayout rootView;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final TextView name;

    private ChongshaGridviewItemBinding(@NonNull SquareLayout rootView, @NonNull ImageView imageview,
                                        @NonNull LinearLayout llAll, @NonNull TextView name) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.llAll = llAll;
        this.name = name;
    }

    @Override
    @NonNull
    public SquareLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChongshaGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChongshaGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it always returns the layout root; when attachToParent is
        // true, the root is added to parent right after.
        View root = inflater.inflate(R.layout.chongsha_gridview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChongshaGridviewItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if imageview and ll_all are found but
        // name is not, id is R.id.name when the break happens.
        int id;
        missingId:
        {
            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.ll_all;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root is cast to SquareLayout, so any other root class fails with
            // ClassCastException at this point.
            return new ChongshaGridviewItemBinding((SquareLayout) rootView, imageview, llAll, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
