/*
 * Inflates the ac_nine_number_view_new layout, or wraps an existing view of it, and resolves
 * twenty required children under a LinearLayout root: a back image, a RecyclerView, nine numbered
 * title TextViews and nine numbered content TextViews. Callers reach it through one of the two
 * inflate overloads or directly through bind. Every route ends in bind, which either builds a
 * fully populated binding or throws, naming the first missing id. Fields are final and set once,
 * so a binding always reflects the view tree it was created from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Holds references only and sets no text, images or listeners, so all content in these views comes
 * from the code that uses the binding.
 */
public final class AcNineNumberViewNewBinding implements ViewBinding {
    /**
     * Root returned by getRoot; its LinearLayout type comes from the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    /**
     * Bound as found; no adapter or layout manager is set here, so the RecyclerView shows nothing
     * until a caller supplies them.
     */
    @NonNull
    public final RecyclerView recycleViewJiugong;

    /**
     * tvContent1 to tvContent9 map one to one to ids tv_content_1 to tv_content_9, and the digit
     * in each field name equals the digit in its id.
     */
    @NonNull
    public final TextView tvContent1;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvContent4;

    @NonNull
    public final TextView tvContent5;

    @NonNull
    public final TextView tvContent6;

    @NonNull
    public final TextView tvContent7;

    @NonNull
    public final TextView tvContent8;

    @NonNull
    public final TextView tvContent9;

    /**
     * tvTitle1 to tvTitle9 likewise map to tv_title_1 to tv_title_9.
     */
    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvTitle5;

    @NonNull
    public final TextView tvTitle6;

    @NonNull
    public final TextView tvTitle7;

    @NonNull
    public final TextView tvTitle8;

    @NonNull
    public final TextView tvTitle9;

    /**
     * Eighteen of the parameters share the TextView type, so swapping two of them in bind's call
     * would still compile yet bind a field to the wrong view; the argument order there must track
     * this signature.
     */
    private AcNineNumberViewNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull RecyclerView recycleViewJiugong, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
            @NonNull TextView tvContent3, @NonNull TextView tvContent4, @NonNull TextView tvContent5,
            @NonNull TextView tvContent6, @NonNull TextView tvContent7, @NonNull TextView tvContent8,
            @NonNull TextView tvContent9, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
            @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
            @NonNull TextView tvTitle6, @NonNull TextView tvTitle7, @NonNull TextView tvTitle8,
            @NonNull TextView tvTitle9) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.recycleViewJiugong = recycleViewJiugong;
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvContent4 = tvContent4;
        this.tvContent5 = tvContent5;
        this.tvContent6 = tvContent6;
        this.tvContent7 = tvContent7;
        this.tvContent8 = tvContent8;
        this.tvContent9 = tvContent9;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.tvTitle7 = tvTitle7;
        this.tvTitle8 = tvTitle8;
        this.tvTitle9 = tvTitle9;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcNineNumberViewNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the caller must add getRoot to a container to
        // show it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcNineNumberViewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always uses attachToRoot false even when a parent is given, so the root is
        // added at most once, by the addView below. With attachToParent true, the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.ac_nine_number_view_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcNineNumberViewNewBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A break leaves this block with id set to the lookup that failed; only the return inside
        // the block avoids the throw after it.
        missingId: {
            // img_back is checked first, so a layout lacking it reports img_back even if further
            // ids are absent too.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.recycle_view_jiugong;
            RecyclerView recycleViewJiugong = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewJiugong == null) {
                break missingId;
            }

            // Content views are checked before titles: a layout missing both tv_title_2 and
            // tv_content_5 reports tv_content_5.
            id = R.id.tv_content_1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = R.id.tv_content_2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_content_3;
            TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = R.id.tv_content_4;
            TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent4 == null) {
                break missingId;
            }

            id = R.id.tv_content_5;
            TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent5 == null) {
                break missingId;
            }

            id = R.id.tv_content_6;
            TextView tvContent6 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent6 == null) {
                break missingId;
            }

            id = R.id.tv_content_7;
            TextView tvContent7 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent7 == null) {
                break missingId;
            }

            id = R.id.tv_content_8;
            TextView tvContent8 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent8 == null) {
                break missingId;
            }

            id = R.id.tv_content_9;
            TextView tvContent9 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent9 == null) {
                break missingId;
            }

            id = R.id.tv_title_1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_title_3;
            TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_title_4;
            TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle4 == null) {
                break missingId;
            }

            id = R.id.tv_title_5;
            TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle5 == null) {
                break missingId;
            }

            id = R.id.tv_title_6;
            TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle6 == null) {
                break missingId;
            }

            id = R.id.tv_title_7;
            TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle7 == null) {
                break missingId;
            }

            id = R.id.tv_title_8;
            TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle8 == null) {
                break missingId;
            }

            id = R.id.tv_title_9;
            TextView tvTitle9 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle9 == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. The cast then requires the root to be
            // a LinearLayout; otherwise ClassCastException is thrown rather than the missing-view
            // error.
            return new AcNineNumberViewNewBinding((LinearLayout) rootView, imgBack, recycleViewJiugong, tvContent1,
                    tvContent2, tvContent3, tvContent4, tvContent5, tvContent6, tvContent7, tvContent8, tvContent9,
                    tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9);
        }
        // The resource name puts a readable entry name in the message in place of the raw integer
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
