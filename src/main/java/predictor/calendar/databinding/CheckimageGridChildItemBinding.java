/*
 * Binds the checkimage_grid_child_item layout: a SquareLayout root holding a LocalImageView, a
 * FrameLayout and an ImageView. inflate builds the layout and passes its root to bind. bind looks
 * up the three children in order, builds the holder only when all are present, and throws on the
 * first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.ui.imagecheck.tool.LocalImageView;
import predictor.ui.imagecheck.tool.SquareLayout;

public final class CheckimageGridChildItemBinding implements ViewBinding {
    /**
     * This is the SquareLayout imported from predictor.ui.imagecheck.tool, not the class of the
     * same simple name in predictor.myview. Changing the layout's root class means changing this
     * type, getRoot and the cast in bind together.
     */
    @NonNull
    private final SquareLayout rootView;

    @NonNull
    public final LocalImageView childImage;

    @NonNull
    public final FrameLayout framelayout;

    @NonNull
    public final ImageView imageviewItemOne;

    private CheckimageGridChildItemBinding(@NonNull SquareLayout rootView,
                                           @NonNull LocalImageView childImage,
                                           @NonNull FrameLayout framelayout,
                                           @NonNull ImageView imageviewItemOne) {
        this.rootView = rootView;
        this.childImage = childImage;
        this.framelayout = framelayout;
        this.imageviewItemOne = imageviewItemOne;
    }

    @Override
    @NonNull
    public SquareLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckimageGridChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckimageGridChildItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching happens below, so the root handed to
        // bind is the layout's own root.
        View root = inflater.inflate(R.layout.checkimage_grid_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckimageGridChildItemBinding bind(@NonNull View rootView) {
        // id keeps the last id tried. When a child is missing, this is the value turned into a
        // resource name for the exception.
        int id;
        missingId:
        {
            id = R.id.child_image;
            LocalImageView childImage = ViewBindings.findChildViewById(rootView, id);
            if (childImage == null) {
                break missingId;
            }

            id = R.id.framelayout;
            FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
            if (framelayout == null) {
                break missingId;
            }

            id = R.id.imageview_item_one;
            ImageView imageviewItemOne = ViewBindings.findChildViewById(rootView, id);
            if (imageviewItemOne == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is any class other than
            // this SquareLayout.
            return new CheckimageGridChildItemBinding((SquareLayout) rootView, childImage, framelayout,
                    imageviewItemOne);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
