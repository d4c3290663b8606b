/*
 * Gives typed, non-null access to the views of the ac_share_card layout. inflate builds that
 * layout and passes its root to bind, and bind can also wrap an existing view tree. bind finds
 * each of the six required children by ID in a fixed order and throws at the first missing one;
 * otherwise it stores them in public final fields.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcShareCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a LinearLayout despite its name, because the view under btnLeft is a layout
     * container, not a Button.
     */
    @NonNull
    public final LinearLayout btnLeft;

    @NonNull
    public final CheckBox cbTabLeft;

    @NonNull
    public final CheckBox cbTabRight;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final ViewPager vpViewPager;

    private AcShareCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLeft,
            @NonNull CheckBox cbTabLeft, @NonNull CheckBox cbTabRight, @NonNull ImageView imgLeft,
            @NonNull RelativeLayout rlTitle, @NonNull ViewPager vpViewPager) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.cbTabLeft = cbTabLeft;
        this.cbTabRight = cbTabRight;
        this.imgLeft = imgLeft;
        this.rlTitle = rlTitle;
        this.vpViewPager = vpViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcShareCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcShareCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater; the parent only supplies layout params.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.ac_share_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcShareCardBinding bind(@NonNull View rootView) {
        // Any lookup that finds nothing breaks out with its ID left in id for the error message.
        int id;
        missingId: {
            id = R.id.btnLeft;
            LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            // The snake_case IDs cb_tab_left, cb_tab_right, rl_title and vp_viewPager fill
            // camelCase fields; the layout must use these exact IDs.
            id = R.id.cb_tab_left;
            CheckBox cbTabLeft = ViewBindings.findChildViewById(rootView, id);
            if (cbTabLeft == null) {
                break missingId;
            }

            id = R.id.cb_tab_right;
            CheckBox cbTabRight = ViewBindings.findChildViewById(rootView, id);
            if (cbTabRight == null) {
                break missingId;
            }

            id = R.id.imgLeft;
            ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.vp_viewPager;
            ViewPager vpViewPager = ViewBindings.findChildViewById(rootView, id);
            if (vpViewPager == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout.
            return new AcShareCardBinding((LinearLayout) rootView, btnLeft, cbTabLeft, cbTabRight,
                    imgLeft, rlTitle, vpViewPager);
        }
        // Only the first missing ID is named; the message uses the full resource name rather than
        // the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
