/*
 * Wraps the command_pop_layout layout, a RelativeLayout root with two buttons, in final typed
 * fields. Both inflate overloads inflate the layout and then call bind, which resolves both
 * buttons by ID before building the binding. The root is exposed both through getRoot and as
 * rlCommand.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CommandPopLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCommand;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final RelativeLayout rlCommand;

    /**
     * Private, so instances are built only after bind has found both buttons.
     */
    private CommandPopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommand,
            @NonNull Button btnNext, @NonNull RelativeLayout rlCommand) {
        this.rootView = rootView;
        this.btnCommand = btnCommand;
        this.btnNext = btnNext;
        this.rlCommand = rlCommand;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommandPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so there is no attachment and no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommandPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches in a separate step, so bind always gets the layout's root
        // rather than the parent.
        View root = inflater.inflate(R.layout.command_pop_layout, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommandPopLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one breaks out and is reported by its ID.
        int id;
        // id tracks the current lookup, so a break leaves it at the missing button's ID. If
        // btnCommand is absent, btnNext is never searched.
        missingId: {
            id = R.id.btnCommand;
            Button btnCommand = ViewBindings.findChildViewById(rootView, id);
            if (btnCommand == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // The root serves as rlCommand with no lookup, and the cast fails for a
            // non-RelativeLayout root.
            RelativeLayout rlCommand = (RelativeLayout) rootView;

            return new CommandPopLayoutBinding((RelativeLayout) rootView, btnCommand, btnNext,
                    rlCommand);
        }
        // Reports the first missing ID by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
