/*
 * Gives typed access to the fourteen views of the R.layout.ac_paper_introduce layout, whose root
 * is a LinearLayout. Both inflate overloads end in the three-argument inflate, which builds the
 * view tree and hands it to bind. bind can also be called on its own for a tree that already
 * exists. bind resolves every child id in a fixed order before calling the private constructor, so
 * a binding is only built when all fourteen views are present, and its final fields never change
 * afterwards. A missing view stops construction with an exception that names its id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Holds one final reference per bound view. Instances come only from bind, because the constructor
 * is private.
 */
public final class AcPaperIntroduceBinding implements ViewBinding {
    /**
     * The tree that bind received, kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgGoods;

    @NonNull
    public final ImageView imgPoem;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final ScrollView svExplain;

    @NonNull
    public final TextView tvConclusion;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvExplainTitle;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvLoveTitle;

    @NonNull
    public final TextView tvMoneyTitle;

    @NonNull
    public final TextView tvPeom;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvUse;

    /**
     * Only stores the references. bind, its only caller, has already checked each one for null, so
     * nothing here can fail.
     */
    private AcPaperIntroduceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGoods,
            @NonNull ImageView imgPoem, @NonNull LinearLayout llContainer,
            @NonNull LinearLayout llInfo, @NonNull ScrollView svExplain,
            @NonNull TextView tvConclusion, @NonNull TextView tvEnd,
            @NonNull TextView tvExplainTitle, @NonNull TextView tvHistory,
            @NonNull TextView tvLoveTitle, @NonNull TextView tvMoneyTitle,
            @NonNull TextView tvPeom, @NonNull TextView tvStart, @NonNull TextView tvUse) {
        this.rootView = rootView;
        this.imgGoods = imgGoods;
        this.imgPoem = imgPoem;
        this.llContainer = llContainer;
        this.llInfo = llInfo;
        this.svExplain = svExplain;
        this.tvConclusion = tvConclusion;
        this.tvEnd = tvEnd;
        this.tvExplainTitle = tvExplainTitle;
        this.tvHistory = tvHistory;
        this.tvLoveTitle = tvLoveTitle;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvPeom = tvPeom;
        this.tvStart = tvStart;
        this.tvUse = tvUse;
    }

    /**
     * Returns the same LinearLayout object that bind was given, which is the view to attach or
     * display for this layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching. The inflater then has no parent to build the
     * root's layout parameters from, and the caller must add the root to a container itself.
     */
    @NonNull
    public static AcPaperIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Hands parent to the inflater but always passes false for attaching, so the root's layout
     * parameters come from parent without the root being added yet. The addView below adds it only
     * when asked. If attachToParent is true, parent must not be null, since addView is called on
     * it directly.
     */
    @NonNull
    public static AcPaperIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_paper_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup failures from bind surface here too, so inflating a layout that lacks any of the
        // bound ids throws instead of returning.
        return bind(root);
    }

    /**
     * Looks up each id under rootView, writing the id being checked into id before each lookup so
     * the exit path can report it. The lookups run in the order written, so if both imgGoods and
     * tvUse are absent, only imgGoods is reported.
     */
    @NonNull
    public static AcPaperIntroduceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.imgGoods;
            ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
            if (imgGoods == null) {
                break missingId;
            }

            id = R.id.imgPoem;
            ImageView imgPoem = ViewBindings.findChildViewById(rootView, id);
            if (imgPoem == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.svExplain;
            ScrollView svExplain = ViewBindings.findChildViewById(rootView, id);
            if (svExplain == null) {
                break missingId;
            }

            id = R.id.tvConclusion;
            TextView tvConclusion = ViewBindings.findChildViewById(rootView, id);
            if (tvConclusion == null) {
                break missingId;
            }

            id = R.id.tvEnd;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tvExplainTitle;
            TextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExplainTitle == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tvLoveTitle;
            TextView tvLoveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLoveTitle == null) {
                break missingId;
            }

            id = R.id.tvMoneyTitle;
            TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tvPeom;
            TextView tvPeom = ViewBindings.findChildViewById(rootView, id);
            if (tvPeom == null) {
                break missingId;
            }

            id = R.id.tvStart;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tvUse;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view. The cast requires rootView to
            // be a LinearLayout; a root of another type throws ClassCastException here, after
            // every lookup has passed.
            return new AcPaperIntroduceBinding((LinearLayout) rootView, imgGoods, imgPoem,
                    llContainer, llInfo, svExplain, tvConclusion, tvEnd, tvExplainTitle, tvHistory,
                    tvLoveTitle, tvMoneyTitle, tvPeom, tvStart, tvUse);
        }
        // Turns the numeric id into its resource name in package:type/entry form, for example one
        // ending in id/tvHistory when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absence as a NullPointerException rather than returning null, since the
        // method promises a non-null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
