/*
 * Holds typed references to the twelve views of the activity_ac_pearl_votive layout, under a
 * LinearLayout root. Both inflate methods route through bind, which can also be called directly on
 * an existing view tree. bind resolves each view by id in a fixed order. It creates the binding
 * through the private constructor only after all twelve are found. If a view is missing, it throws
 * a NullPointerException carrying the resource name of the first absent id.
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

public final class ActivityAcPearlVotiveBinding implements ViewBinding {
    /**
     * Exposed through getRoot; its static type is LinearLayout because bind casts the passed root
     * to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgTop;

    /**
     * Both price rows are held as LinearLayout, so bind fails with ClassCastException if either id
     * belongs to a view of another class.
     */
    @NonNull
    public final LinearLayout llPriceBottom;

    @NonNull
    public final LinearLayout llPriceTop;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvNoYibi;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvPrice1;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvPrice3;

    @NonNull
    public final TextView tvPrice4;

    @NonNull
    public final TextView tvPrice5;

    @NonNull
    public final TextView tvPrice6;

    /**
     * Reachable only from bind, so every argument here has already passed a null check.
     */
    private ActivityAcPearlVotiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTop,
            @NonNull LinearLayout llPriceBottom, @NonNull LinearLayout llPriceTop, @NonNull TextView tvExplain,
            @NonNull TextView tvNoYibi, @NonNull TextView tvOk, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
            @NonNull TextView tvPrice3, @NonNull TextView tvPrice4, @NonNull TextView tvPrice5,
            @NonNull TextView tvPrice6) {
        this.rootView = rootView;
        this.imgTop = imgTop;
        this.llPriceBottom = llPriceBottom;
        this.llPriceTop = llPriceTop;
        this.tvExplain = tvExplain;
        this.tvNoYibi = tvNoYibi;
        this.tvOk = tvOk;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvPrice4 = tvPrice4;
        this.tvPrice5 = tvPrice5;
        this.tvPrice6 = tvPrice6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcPearlVotiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, giving a free-standing root whose layout_
        // attributes are not applied as layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcPearlVotiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps the result the layout's own root even when attaching. Attachment
        // then happens through addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_ac_pearl_votive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcPearlVotiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step stores the id before the lookup, so after a break the variable still holds
            // exactly the id that was not found.
            id = R.id.img_top;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.ll_price_bottom;
            LinearLayout llPriceBottom = ViewBindings.findChildViewById(rootView, id);
            if (llPriceBottom == null) {
                break missingId;
            }

            id = R.id.ll_price_top;
            LinearLayout llPriceTop = ViewBindings.findChildViewById(rootView, id);
            if (llPriceTop == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_no_yibi;
            TextView tvNoYibi = ViewBindings.findChildViewById(rootView, id);
            if (tvNoYibi == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The six price views are checked from tvPrice1 to tvPrice6, so if tv_price3 and
            // tv_price5 were both absent, the exception would name tv_price3.
            id = R.id.tv_price1;
            TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_price2;
            TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_price3;
            TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice3 == null) {
                break missingId;
            }

            id = R.id.tv_price4;
            TextView tvPrice4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice4 == null) {
                break missingId;
            }

            id = R.id.tv_price5;
            TextView tvPrice5 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice5 == null) {
                break missingId;
            }

            id = R.id.tv_price6;
            TextView tvPrice6 = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice6 == null) {
                break missingId;
            }

            // All twelve lookups succeeded by this point. A root that is not a LinearLayout still
            // fails here with ClassCastException.
            return new ActivityAcPearlVotiveBinding((LinearLayout) rootView, imgTop, llPriceBottom, llPriceTop,
                    tvExplain, tvNoYibi, tvOk, tvPrice1, tvPrice2, tvPrice3, tvPrice4, tvPrice5, tvPrice6);
        }
        // Only a break reaches this point; the id is turned into its full resource name so the
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
