/*
 * Holds typed references to the view tree of the ac_all_program layout, whose root must be a
 * LinearLayout, and exposes 23 of its descendants as final fields. The inflate overloads build a
 * new tree from the layout and pass it to bind. bind looks up each required view in a fixed order
 * and calls the private constructor only when every lookup succeeds. Once built, an instance never
 * changes: each field keeps the view found at construction, and the root is reachable only through
 * getRoot.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcAllProgramBinding implements ViewBinding {
    /**
     * Private and handed out through getRoot; it is set from the same view that bind searched.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout btnCollection;

    /**
     * Each of the five ImageView fields ending in Btn pairs with a TextView field of the same stem
     * ending in Text: Build, Business, Changyong, Life and Marry.
     */
    @NonNull
    public final ImageView calendarZeriBuildBtn;

    @NonNull
    public final TextView calendarZeriBuildText;

    @NonNull
    public final ImageView calendarZeriBusinessBtn;

    @NonNull
    public final TextView calendarZeriBusinessText;

    @NonNull
    public final ImageView calendarZeriChangyongBtn;

    @NonNull
    public final TextView calendarZeriChangyongText;

    @NonNull
    public final ImageView calendarZeriLifeBtn;

    @NonNull
    public final TextView calendarZeriLifeText;

    @NonNull
    public final ImageView calendarZeriMarryBtn;

    @NonNull
    public final TextView calendarZeriMarryText;

    @NonNull
    public final FrameLayout frTab;

    /**
     * Typed as plain View, so any view class under the indicator ID is accepted, and callers get
     * only the View API here without a cast.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final CardView llBuildTab;

    @NonNull
    public final CardView llBusinessTab;

    @NonNull
    public final CardView llLifeTab;

    @NonNull
    public final CardView llMarryTab;

    @NonNull
    public final CardView llNormalTab;

    @NonNull
    public final LinearLayout programLeft;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TextView textCollection;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Only looked up and stored; nothing in this class sets an adapter or page on it.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only way to obtain an instance; it stores each reference as given
     * and does no checks of its own.
     */
    private AcAllProgramBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnCollection,
            @NonNull ImageView calendarZeriBuildBtn, @NonNull TextView calendarZeriBuildText,
            @NonNull ImageView calendarZeriBusinessBtn, @NonNull TextView calendarZeriBusinessText,
            @NonNull ImageView calendarZeriChangyongBtn, @NonNull TextView calendarZeriChangyongText,
            @NonNull ImageView calendarZeriLifeBtn, @NonNull TextView calendarZeriLifeText,
            @NonNull ImageView calendarZeriMarryBtn, @NonNull TextView calendarZeriMarryText,
            @NonNull FrameLayout frTab, @NonNull View indicator, @NonNull CardView llBuildTab,
            @NonNull CardView llBusinessTab, @NonNull CardView llLifeTab, @NonNull CardView llMarryTab,
            @NonNull CardView llNormalTab, @NonNull LinearLayout programLeft, @NonNull LinearLayout tabLayout,
            @NonNull TextView textCollection, @NonNull LinearLayout titleLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnCollection = btnCollection;
        this.calendarZeriBuildBtn = calendarZeriBuildBtn;
        this.calendarZeriBuildText = calendarZeriBuildText;
        this.calendarZeriBusinessBtn = calendarZeriBusinessBtn;
        this.calendarZeriBusinessText = calendarZeriBusinessText;
        this.calendarZeriChangyongBtn = calendarZeriChangyongBtn;
        this.calendarZeriChangyongText = calendarZeriChangyongText;
        this.calendarZeriLifeBtn = calendarZeriLifeBtn;
        this.calendarZeriLifeText = calendarZeriLifeText;
        this.calendarZeriMarryBtn = calendarZeriMarryBtn;
        this.calendarZeriMarryText = calendarZeriMarryText;
        this.frTab = frTab;
        this.indicator = indicator;
        this.llBuildTab = llBuildTab;
        this.llBusinessTab = llBusinessTab;
        this.llLifeTab = llLifeTab;
        this.llMarryTab = llMarryTab;
        this.llNormalTab = llNormalTab;
        this.programLeft = programLeft;
        this.tabLayout = tabLayout;
        this.textCollection = textCollection;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAllProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAllProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent but false lets the inflater create the root's LayoutParams for parent
        // while still returning the inflated root. With true the inflater would return parent
        // itself, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.ac_all_program, parent, false);
        // Adding the root by hand after inflation keeps root pointing at the layout's own root
        // view.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here with attachToParent true, the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static AcAllProgramBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Each break missingId leaves this block with id still holding the ID that failed,
        // skipping the return and falling through to the throw. For example, if btn_collection is
        // found but calendar_zeri_build_btn is not, the break runs with id equal to
        // R.id.calendar_zeri_build_btn and the message names that view.
        missingId: {
            // Reordering these steps changes which ID the exception names when more than one view
            // is absent.
            id = R.id.btn_collection;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and returns null when nothing matches. The result is cast to the declared
            // type at this assignment, so a view of another class under this ID fails with
            // ClassCastException.
            RelativeLayout btnCollection = ViewBindings.findChildViewById(rootView, id);
            if (btnCollection == null) {
                break missingId;
            }

            id = R.id.calendar_zeri_build_btn;
            ImageView calendarZeriBuildBtn = ViewBindings.findChildViewById(rootView, id);
            if (calendarZeriBuildBtn == null) {
                break missingId;
            }

            id = R.id.calendar_zeri_build_text;
            TextView calendarZeriBuildText = ViewBindings.findChildViewById(rootView, id);
            if (calendarZeriBuildText == null) {
                break missingId;
            }

            id = R.id.calendar_zeri_business_btn;
            ImageView calendarZeriBusinessBtn = ViewBindings.findChildViewById(rootView, id);
            if (calendarZeriBusinessBtn == null) {
                break missingId;
            }

            id = R.id.calendar_zeri_business_text;
            TextView calendarZeriBusinessText = ViewBindings.findChildViewById(rootView, id);
            if (calendarZeriBusinessText == null) {
                break missingId;
            }

            id = R.id.calendar_zeri_changyong_btn;
            ImageView calendarZeriChangyongBtn = ViewBindings.findChildViewById(rootView, id);
            if (calendarZeriChangyongBtn == null) {
                break missingId;
            }

            id = R.id.calendar_zeri_changyong_text;
            TextView calendarZeriChangyongText = ViewBindings.findChildViewById(rootView, id);
            if (calendarZeriChangyongText == null) {
                break missingId;
            }

            id = R.id.calendar_zeri_life_btn;
            ImageView calendarZeriLifeBtn = ViewBindings.findChildViewById(rootView, id);
            if (calendarZeriLifeBtn == null) {
                break missingId;
            }

            id = R.id.calendar_zeri_life_text;
            TextView calendarZeriLifeText = ViewBindings.findChildViewById(rootView, id);
            if (calendarZeriLifeText == null) {
                break missingId;
            }

            id = R.id.calendar_zeri_marry_btn;
            ImageView calendarZeriMarryBtn = ViewBindings.findChildViewById(rootView, id);
            if (calendarZeriMarryBtn == null) {
                break missingId;
            }

            id = R.id.calendar_zeri_marry_text;
            TextView calendarZeriMarryText = ViewBindings.findChildViewById(rootView, id);
            if (calendarZeriMarryText == null) {
                break missingId;
            }

            id = R.id.fr_tab;
            FrameLayout frTab = ViewBindings.findChildViewById(rootView, id);
            if (frTab == null) {
                break missingId;
            }

            id = R.id.indicator;
            // The target type here is View itself, so this lookup can fail only by finding
            // nothing.
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.ll_build_tab;
            CardView llBuildTab = ViewBindings.findChildViewById(rootView, id);
            if (llBuildTab == null) {
                break missingId;
            }

            id = R.id.ll_business_tab;
            CardView llBusinessTab = ViewBindings.findChildViewById(rootView, id);
            if (llBusinessTab == null) {
                break missingId;
            }

            id = R.id.ll_life_tab;
            CardView llLifeTab = ViewBindings.findChildViewById(rootView, id);
            if (llLifeTab == null) {
                break missingId;
            }

            id = R.id.ll_marry_tab;
            CardView llMarryTab = ViewBindings.findChildViewById(rootView, id);
            if (llMarryTab == null) {
                break missingId;
            }

            id = R.id.ll_normal_tab;
            CardView llNormalTab = ViewBindings.findChildViewById(rootView, id);
            if (llNormalTab == null) {
                break missingId;
            }

            id = R.id.programLeft;
            LinearLayout programLeft = ViewBindings.findChildViewById(rootView, id);
            if (programLeft == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.text_collection;
            TextView textCollection = ViewBindings.findChildViewById(rootView, id);
            if (textCollection == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all 23 lookups succeeded. The cast of rootView to LinearLayout is
            // where a root of another type fails.
            return new AcAllProgramBinding((LinearLayout) rootView, btnCollection, calendarZeriBuildBtn,
                    calendarZeriBuildText, calendarZeriBusinessBtn, calendarZeriBusinessText, calendarZeriChangyongBtn,
                    calendarZeriChangyongText, calendarZeriLifeBtn, calendarZeriLifeText, calendarZeriMarryBtn,
                    calendarZeriMarryText, frTab, indicator, llBuildTab, llBusinessTab, llLifeTab, llMarryTab,
                    llNormalTab, programLeft, tabLayout, textCollection, titleLayout, viewPager);
        }
        // getResourceName returns the full name in the form package:type/entry, so the message
        // reads like "Missing required view with ID: <package>:id/fr_tab".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means no caller ever holds a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
