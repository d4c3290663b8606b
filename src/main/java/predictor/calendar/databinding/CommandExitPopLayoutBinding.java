/*
 * Binds the command_exit_pop_layout layout, which holds two buttons, a checkbox and a
 * LinearLayout, into final typed fields. Both inflate overloads build the view tree and pass it to
 * bind, and bind can also wrap a view tree that was inflated elsewhere. The root RelativeLayout
 * doubles as rlCommand, so getRoot and rlCommand return one object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CommandExitPopLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCommand;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final CheckBox cbRemember;

    @NonNull
    public final LinearLayout llRemeber;

    @NonNull
    public final RelativeLayout rlCommand;

    /**
     * Private, so every instance comes from bind, after all four lookups have found their views.
     */
    private CommandExitPopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommand,
            @NonNull Button btnNext, @NonNull CheckBox cbRemember,
            @NonNull LinearLayout llRemeber, @NonNull RelativeLayout rlCommand) {
        this.rootView = rootView;
        this.btnCommand = btnCommand;
        this.btnNext = btnNext;
        this.cbRemember = cbRemember;
        this.llRemeber = llRemeber;
        this.rlCommand = rlCommand;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommandExitPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is attached nowhere and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommandExitPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached with the parent used only for layout params, and attaches separately
        // below, so bind sees the layout's own root in both cases.
        View root = inflater.inflate(R.layout.command_exit_pop_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommandExitPopLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; a missing one breaks out and is reported by its ID.
        int id;
        // Lookups run in the order btnCommand, btnNext, cb_remember, ll_remeber. If the checkbox
        // is absent, for example, id still holds its ID when the break fires, and the two buttons
        // already found are dropped.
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

            id = R.id.cb_remember;
            CheckBox cbRemember = ViewBindings.findChildViewById(rootView, id);
            if (cbRemember == null) {
                break missingId;
            }

            id = R.id.ll_remeber;
            LinearLayout llRemeber = ViewBindings.findChildViewById(rootView, id);
            if (llRemeber == null) {
                break missingId;
            }

            // Uses the root itself instead of a lookup. The cast throws ClassCastException for a
            // root of any other type.
            RelativeLayout rlCommand = (RelativeLayout) rootView;

            return new CommandExitPopLayoutBinding((RelativeLayout) rootView, btnCommand, btnNext,
                    cbRemember, llRemeber, rlCommand);
        }
        // Builds the message from the full resource name of the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
