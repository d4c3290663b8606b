/*
 * Gives typed access to nine views of the R.layout.ac_paper_widget layout, among them two buttons,
 * two check boxes, a tab strip made of a scroll view, radio group and indicator image, and a
 * ViewPager. inflate builds the tree and passes it to bind. bind resolves each id in turn and
 * builds the binding only when every view is found. Otherwise it throws with the first id that
 * failed.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

/**
 * Instances exist only through bind, so every public field refers to a view that was actually
 * found in the tree.
 */
public final class AcPaperWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final CheckBox cbHidePaper;

    @NonNull
    public final CheckBox cbShowPaper;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final ImageView tabIndicator;

    @NonNull
    public final RadioGroup tabRadioGroup;

    @NonNull
    public final HorizontalScrollView tabScrollView;

    /**
     * Typed as the androidx ViewPager, so the view under vp_view must be that class or a subclass;
     * a view of any other class makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ViewPager vpView;

    private AcPaperWidgetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnOk, @NonNull CheckBox cbHidePaper, @NonNull CheckBox cbShowPaper,
            @NonNull LinearLayout llSetting, @NonNull ImageView tabIndicator,
            @NonNull RadioGroup tabRadioGroup, @NonNull HorizontalScrollView tabScrollView,
            @NonNull ViewPager vpView) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.cbHidePaper = cbHidePaper;
        this.cbShowPaper = cbShowPaper;
        this.llSetting = llSetting;
        this.tabIndicator = tabIndicator;
        this.tabRadioGroup = tabRadioGroup;
        this.tabScrollView = tabScrollView;
        this.vpView = vpView;
    }

    /**
     * Returns the LinearLayout given to bind, not a copy or a new view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, leaving the caller to place the returned root.
     */
    @NonNull
    public static AcPaperWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only by the explicit addView below, never by the inflater, whose
     * attach flag is fixed at false. A true attachToParent therefore needs a non-null parent.
     */
    @NonNull
    public static AcPaperWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_paper_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches beneath rootView for each id in a fixed order and stops at the first one not found.
     * For example, if btn_ok and vp_view are both absent, the message names btn_ok, because it is
     * checked first.
     */
    @NonNull
    public static AcPaperWidgetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The ids use the layout's spelling, such as btn_cancel, while the fields use camel
            // case, such as btnCancel. Renaming an id in the layout means changing both this
            // constant and the matching field.
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.cb_hidePaper;
            CheckBox cbHidePaper = ViewBindings.findChildViewById(rootView, id);
            if (cbHidePaper == null) {
                break missingId;
            }

            id = R.id.cb_showPaper;
            CheckBox cbShowPaper = ViewBindings.findChildViewById(rootView, id);
            if (cbShowPaper == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.tabIndicator;
            ImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.tabRadioGroup;
            RadioGroup tabRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (tabRadioGroup == null) {
                break missingId;
            }

            id = R.id.tabScrollView;
            HorizontalScrollView tabScrollView = ViewBindings.findChildViewById(rootView, id);
            if (tabScrollView == null) {
                break missingId;
            }

            id = R.id.vp_view;
            ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
            if (vpView == null) {
                break missingId;
            }

            // Every lookup succeeded. The cast still requires the root itself to be a
            // LinearLayout.
            return new AcPaperWidgetBinding((LinearLayout) rootView, btnCancel, btnOk, cbHidePaper,
                    cbShowPaper, llSetting, tabIndicator, tabRadioGroup, tabScrollView, vpView);
        }
        // Looks up the readable name of whichever id was stored last, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
