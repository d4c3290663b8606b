/*
 * Wraps the views of the ac_face_base_layout layout in typed fields, so callers reach its back
 * image, text image and title layout without repeated lookups. Both inflate overloads inflate the
 * layout and pass the result to bind, which looks up each child by ID and builds the holder. bind
 * can also be called on a view that is already inflated. The root RelativeLayout also serves as
 * the title layout, so getRoot and acFaceMainTitleLayout return one object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFaceBaseLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView acFaceMainBack;
    @NonNull
    public final ImageView acFaceMainText;
    @NonNull
    public final RelativeLayout acFaceMainTitleLayout;
    /**
     * This is the same instance as acFaceMainTitleLayout, and getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    private AcFaceBaseLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView acFaceMainBack, @NonNull ImageView acFaceMainText, @NonNull RelativeLayout acFaceMainTitleLayout) {
        this.rootView = relativeLayout;
        this.acFaceMainBack = acFaceMainBack;
        this.acFaceMainText = acFaceMainText;
        this.acFaceMainTitleLayout = acFaceMainTitleLayout;
    }

    @NonNull
    public static AcFaceBaseLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AcFaceBaseLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, so it is added at most once,
        // by the branch below. A true attachToParent therefore needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.ac_face_base_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AcFaceBaseLayoutBinding bind(@NonNull View view) {
        // id is updated before each lookup, so the exception names the first child that is not
        // found. For example, if the back image exists but the text image does not, the message
        // names ac_face_main_text.
        int id = R.id.ac_face_main_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ac_face_main_back);
        if (imageView != null) {
            id = R.id.ac_face_main_text;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ac_face_main_text);
            if (imageView2 != null) {
                // The cast assumes the layout's root is a RelativeLayout; any other root throws
                // ClassCastException here.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                return new AcFaceBaseLayoutBinding(relativeLayout, imageView, imageView2, relativeLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
