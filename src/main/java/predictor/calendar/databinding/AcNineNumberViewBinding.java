/*
 * Inflates the ac_nine_number_view layout, or wraps a view already inflated from it, and resolves
 * its eighteen required children into typed final fields next to the LinearLayout root. Both
 * inflate overloads end in bind, which is the only place an instance is constructed. A caller
 * therefore either receives a binding whose every field is set, or an exception naming the first
 * child that could not be found. No state is shared between bindings: each call builds a new
 * object around the given view tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

/**
 * Instances hold direct references into one inflated view tree, so keeping a binding alive keeps
 * that whole tree reachable.
 */
public final class AcNineNumberViewBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot with its concrete LinearLayout type so callers
     * need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnJinfujing;

    @NonNull
    public final LinearLayout btnJiuxing;

    @NonNull
    public final LinearLayout btnLiuyao;

    @NonNull
    public final LinearLayout btnRilu;

    @NonNull
    public final LinearLayout btnWuhou;

    @NonNull
    public final TextView currentJinfujing;

    @NonNull
    public final TextView currentLy;

    @NonNull
    public final TextView currentRilu;

    @NonNull
    public final TextView currentWuhou;

    /**
     * Declared as plain View, so bind accepts whatever view class the layout places under the
     * indicter id.
     */
    @NonNull
    public final View indicter;

    @NonNull
    public final LinearLayout llJgfx;

    /**
     * Only the ViewPager reference is stored; this class attaches no adapter or listener.
     */
    @NonNull
    public final ViewPager nineView;

    @NonNull
    public final TitleBarView2 title;

    @NonNull
    public final TextView titleJfj;

    @NonNull
    public final TextView titleJx;

    @NonNull
    public final TextView titleLy;

    @NonNull
    public final TextView titleRl;

    @NonNull
    public final TextView titleWh;

    /**
     * Private, so bind is the sole caller, and it calls this only after all eighteen lookups
     * returned non-null; that is what makes the NonNull annotations on the fields hold.
     */
    private AcNineNumberViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnJinfujing,
            @NonNull LinearLayout btnJiuxing, @NonNull LinearLayout btnLiuyao, @NonNull LinearLayout btnRilu,
            @NonNull LinearLayout btnWuhou, @NonNull TextView currentJinfujing, @NonNull TextView currentLy,
            @NonNull TextView currentRilu, @NonNull TextView currentWuhou, @NonNull View indicter,
            @NonNull LinearLayout llJgfx, @NonNull ViewPager nineView, @NonNull TitleBarView2 title,
            @NonNull TextView titleJfj, @NonNull TextView titleJx, @NonNull TextView titleLy, @NonNull TextView titleRl,
            @NonNull TextView titleWh) {
        this.rootView = rootView;
        this.btnJinfujing = btnJinfujing;
        this.btnJiuxing = btnJiuxing;
        this.btnLiuyao = btnLiuyao;
        this.btnRilu = btnRilu;
        this.btnWuhou = btnWuhou;
        this.currentJinfujing = currentJinfujing;
        this.currentLy = currentLy;
        this.currentRilu = currentRilu;
        this.currentWuhou = currentWuhou;
        this.indicter = indicter;
        this.llJgfx = llJgfx;
        this.nineView = nineView;
        this.title = title;
        this.titleJfj = titleJfj;
        this.titleJx = titleJx;
        this.titleLy = titleLy;
        this.titleRl = titleRl;
        this.titleWh = titleWh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcNineNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no parent to build layout
        // params from until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcNineNumberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can create layout params matching it, but attach is
        // always false here. Attaching is done by the explicit addView below, and a null parent
        // with attachToParent true would fail on that call.
        View root = inflater.inflate(R.layout.ac_nine_number_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcNineNumberViewBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed. A full success returns from inside the block, so the lines after it run only on
        // failure.
        missingId: {
            // The checks run in this fixed order and stop at the first miss: if both btn_rilu and
            // title were absent, only btn_rilu would be named in the exception.
            id = R.id.btn_jinfujing;
            LinearLayout btnJinfujing = ViewBindings.findChildViewById(rootView, id);
            if (btnJinfujing == null) {
                break missingId;
            }

            id = R.id.btn_jiuxing;
            LinearLayout btnJiuxing = ViewBindings.findChildViewById(rootView, id);
            if (btnJiuxing == null) {
                break missingId;
            }

            id = R.id.btn_liuyao;
            LinearLayout btnLiuyao = ViewBindings.findChildViewById(rootView, id);
            if (btnLiuyao == null) {
                break missingId;
            }

            id = R.id.btn_rilu;
            LinearLayout btnRilu = ViewBindings.findChildViewById(rootView, id);
            if (btnRilu == null) {
                break missingId;
            }

            id = R.id.btn_wuhou;
            LinearLayout btnWuhou = ViewBindings.findChildViewById(rootView, id);
            if (btnWuhou == null) {
                break missingId;
            }

            id = R.id.current_jinfujing;
            TextView currentJinfujing = ViewBindings.findChildViewById(rootView, id);
            if (currentJinfujing == null) {
                break missingId;
            }

            id = R.id.current_ly;
            TextView currentLy = ViewBindings.findChildViewById(rootView, id);
            if (currentLy == null) {
                break missingId;
            }

            id = R.id.current_rilu;
            TextView currentRilu = ViewBindings.findChildViewById(rootView, id);
            if (currentRilu == null) {
                break missingId;
            }

            id = R.id.current_wuhou;
            TextView currentWuhou = ViewBindings.findChildViewById(rootView, id);
            if (currentWuhou == null) {
                break missingId;
            }

            id = R.id.indicter;
            View indicter = ViewBindings.findChildViewById(rootView, id);
            if (indicter == null) {
                break missingId;
            }

            id = R.id.llJgfx;
            LinearLayout llJgfx = ViewBindings.findChildViewById(rootView, id);
            if (llJgfx == null) {
                break missingId;
            }

            id = R.id.nine_view;
            ViewPager nineView = ViewBindings.findChildViewById(rootView, id);
            if (nineView == null) {
                break missingId;
            }

            id = R.id.title;
            TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_jfj;
            TextView titleJfj = ViewBindings.findChildViewById(rootView, id);
            if (titleJfj == null) {
                break missingId;
            }

            id = R.id.title_jx;
            TextView titleJx = ViewBindings.findChildViewById(rootView, id);
            if (titleJx == null) {
                break missingId;
            }

            id = R.id.title_ly;
            TextView titleLy = ViewBindings.findChildViewById(rootView, id);
            if (titleLy == null) {
                break missingId;
            }

            id = R.id.title_rl;
            TextView titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.title_wh;
            TextView titleWh = ViewBindings.findChildViewById(rootView, id);
            if (titleWh == null) {
                break missingId;
            }

            // The root is not looked up by id but cast, so bind throws ClassCastException when
            // handed a view that is not a LinearLayout, even if every child was found.
            return new AcNineNumberViewBinding((LinearLayout) rootView, btnJinfujing, btnJiuxing, btnLiuyao, btnRilu,
                    btnWuhou, currentJinfujing, currentLy, currentRilu, currentWuhou, indicter, llJgfx, nineView, title,
                    titleJfj, titleJx, titleLy, titleRl, titleWh);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // an id with no resource entry makes this call throw Resources.NotFoundException instead
        // of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
