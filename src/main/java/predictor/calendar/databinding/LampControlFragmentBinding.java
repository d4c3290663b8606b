/*
 * Holds typed references to the views of the lamp_control_fragment layout: one public final field
 * for each view looked up by id, plus the private root. A caller gets an instance from inflate,
 * which builds the view tree from R.layout.lamp_control_fragment and hands it to bind. It can also
 * call bind directly on a tree it already has. bind resolves every required id before it
 * constructs the object, so a returned binding never holds a null field; an absent id ends in a
 * NullPointerException instead.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class LampControlFragmentBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, typed as RelativeLayout because bind casts the passed
     * root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton lampControlCareer;

    @NonNull
    public final RadioButton lampControlHot;

    @NonNull
    public final FrameLayout lampControlIndicator;

    @NonNull
    public final RadioButton lampControlLife;

    @NonNull
    public final RadioButton lampControlMarriage;

    @NonNull
    public final RadioButton lampControlMoney;

    @NonNull
    public final RadioGroup lampControlTab;

    @NonNull
    public final ViewPager lampControlVp;

    private LampControlFragmentBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton lampControlCareer,
            @NonNull RadioButton lampControlHot, @NonNull FrameLayout lampControlIndicator,
            @NonNull RadioButton lampControlLife, @NonNull RadioButton lampControlMarriage,
            @NonNull RadioButton lampControlMoney, @NonNull RadioGroup lampControlTab,
            @NonNull ViewPager lampControlVp) {
        this.rootView = rootView;
        this.lampControlCareer = lampControlCareer;
        this.lampControlHot = lampControlHot;
        this.lampControlIndicator = lampControlIndicator;
        this.lampControlLife = lampControlLife;
        this.lampControlMarriage = lampControlMarriage;
        this.lampControlMoney = lampControlMoney;
        this.lampControlTab = lampControlTab;
        this.lampControlVp = lampControlVp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LampControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for the root
        // from; callers that need them use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LampControlFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here: the parent, if any, only supplies layout params, and
        // attaching happens only through the addView below.
        View root = inflater.inflate(R.layout.lamp_control_fragment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LampControlFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup that returns null breaks out of this labeled block to the error code after
        // it; only when all eight views are found does the block return.
        missingId: {
            // id is set before every lookup so that after a break it still names the view that
            // failed. For example, if career and hot are found but lamp_control_indicator is not,
            // id holds R.id.lamp_control_indicator at the throw.
            id = R.id.lamp_control_career;
            RadioButton lampControlCareer = ViewBindings.findChildViewById(rootView, id);
            if (lampControlCareer == null) {
                break missingId;
            }

            id = R.id.lamp_control_hot;
            RadioButton lampControlHot = ViewBindings.findChildViewById(rootView, id);
            if (lampControlHot == null) {
                break missingId;
            }

            id = R.id.lamp_control_indicator;
            FrameLayout lampControlIndicator = ViewBindings.findChildViewById(rootView, id);
            if (lampControlIndicator == null) {
                break missingId;
            }

            id = R.id.lamp_control_life;
            RadioButton lampControlLife = ViewBindings.findChildViewById(rootView, id);
            if (lampControlLife == null) {
                break missingId;
            }

            id = R.id.lamp_control_marriage;
            RadioButton lampControlMarriage = ViewBindings.findChildViewById(rootView, id);
            if (lampControlMarriage == null) {
                break missingId;
            }

            id = R.id.lamp_control_money;
            RadioButton lampControlMoney = ViewBindings.findChildViewById(rootView, id);
            if (lampControlMoney == null) {
                break missingId;
            }

            id = R.id.lamp_control_tab;
            RadioGroup lampControlTab = ViewBindings.findChildViewById(rootView, id);
            if (lampControlTab == null) {
                break missingId;
            }

            id = R.id.lamp_control_vp;
            ViewPager lampControlVp = ViewBindings.findChildViewById(rootView, id);
            if (lampControlVp == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a root of another class fails here with
            // ClassCastException even when all ids were found.
            return new LampControlFragmentBinding((RelativeLayout) rootView, lampControlCareer, lampControlHot,
                    lampControlIndicator, lampControlLife, lampControlMarriage, lampControlMoney, lampControlTab,
                    lampControlVp);
        }
        // Turns the failing id into its resource name for the message, giving package, type and
        // entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
