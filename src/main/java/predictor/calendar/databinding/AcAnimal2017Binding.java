/*
 * Binds the ac_animal2017 layout, whose root must be a LinearLayout, to its single GridView child.
 * inflate creates the tree, and bind either returns a binding or throws when the grid is absent.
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

public final class AcAnimal2017Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gvAnimal;

    private AcAnimal2017Binding(@NonNull LinearLayout rootView, @NonNull GridView gvAnimal) {
        this.rootView = rootView;
        this.gvAnimal = gvAnimal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAnimal2017Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAnimal2017Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent but attached by hand, so it gets parent's
        // LayoutParams while root still refers to the inflated view. attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.ac_animal2017, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAnimal2017Binding bind(@NonNull View rootView) {
        // With only one lookup there is no labeled block; the missing case throws right here,
        // naming the ID in package:id/entry form.
        int id = R.id.gv_animal;
        GridView gvAnimal = ViewBindings.findChildViewById(rootView, id);
        if (gvAnimal == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting the root to LinearLayout throws ClassCastException for any other root type.
        return new AcAnimal2017Binding((LinearLayout) rootView, gvAnimal);
    }
}
