/*
 * Binds the lamp_function_dialog_view layout: a LinearLayout root with one ImageView and four
 * TextViews, each found by id. inflate builds the tree from R.layout.lamp_function_dialog_view,
 * optionally adds it to a parent, and passes it to bind. bind looks the five views up one by one
 * and constructs the binding only when all of them exist. Otherwise it throws NullPointerException
 * naming the first missing id.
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

public final class LampFunctionDialogViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed LinearLayout because bind casts the root to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView myLampFunctionDialogCancel;

    @NonNull
    public final TextView myLampFunctionDialogDescription;

    @NonNull
    public final TextView myLampFunctionDialogFunction;

    @NonNull
    public final TextView myLampFunctionDialogTitle;

    @NonNull
    public final TextView myLampFunctionDialogUse;

    private LampFunctionDialogViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView myLampFunctionDialogCancel, @NonNull TextView myLampFunctionDialogDescription,
            @NonNull TextView myLampFunctionDialogFunction, @NonNull TextView myLampFunctionDialogTitle,
            @NonNull TextView myLampFunctionDialogUse) {
        this.rootView = rootView;
        this.myLampFunctionDialogCancel = myLampFunctionDialogCancel;
        this.myLampFunctionDialogDescription = myLampFunctionDialogDescription;
        this.myLampFunctionDialogFunction = myLampFunctionDialogFunction;
        this.myLampFunctionDialogTitle = myLampFunctionDialogTitle;
        this.myLampFunctionDialogUse = myLampFunctionDialogUse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LampFunctionDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LampFunctionDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater; when attachToParent is true the addView below
        // does it, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.lamp_function_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LampFunctionDialogViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out of this labeled block to the throw after it; reaching the
        // return means all five views were found.
        missingId: {
            // id tracks the lookup in progress. For example, if cancel and description are found
            // but my_lamp_function_dialog_function is not, the break leaves id at
            // R.id.my_lamp_function_dialog_function and that name appears in the message.
            id = R.id.my_lamp_function_dialog_cancel;
            ImageView myLampFunctionDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (myLampFunctionDialogCancel == null) {
                break missingId;
            }

            id = R.id.my_lamp_function_dialog_description;
            TextView myLampFunctionDialogDescription = ViewBindings.findChildViewById(rootView, id);
            if (myLampFunctionDialogDescription == null) {
                break missingId;
            }

            id = R.id.my_lamp_function_dialog_function;
            TextView myLampFunctionDialogFunction = ViewBindings.findChildViewById(rootView, id);
            if (myLampFunctionDialogFunction == null) {
                break missingId;
            }

            id = R.id.my_lamp_function_dialog_title;
            TextView myLampFunctionDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (myLampFunctionDialogTitle == null) {
                break missingId;
            }

            id = R.id.my_lamp_function_dialog_use;
            TextView myLampFunctionDialogUse = ViewBindings.findChildViewById(rootView, id);
            if (myLampFunctionDialogUse == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if the root is another class, even
            // after every lookup succeeded.
            return new LampFunctionDialogViewBinding((LinearLayout) rootView, myLampFunctionDialogCancel,
                    myLampFunctionDialogDescription, myLampFunctionDialogFunction, myLampFunctionDialogTitle,
                    myLampFunctionDialogUse);
        }
        // Builds the message from the resource name of the id left over from the failed step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
