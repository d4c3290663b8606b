/*
 * Binds the query_date_time_select_item layout: a RelativeLayout root with three nested layouts
 * (left and rlCurBg as RelativeLayout, llChineseTime as LinearLayout) and four text views. inflate
 * creates the tree and delegates to bind, which resolves the seven children one after another and
 * constructs the binding only when all of them exist. The fields are public and final, so callers
 * read the views straight from the binding and cannot replace them.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class QueryDateTimeSelectItemBinding implements ViewBinding {
    /**
     * Holds the object getRoot returns; typed RelativeLayout because bind casts the passed view to
     * that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout left;

    @NonNull
    public final LinearLayout llChineseTime;

    @NonNull
    public final RelativeLayout rlCurBg;

    @NonNull
    public final TextView tvChineseTime;

    @NonNull
    public final TextView tvCur;

    @NonNull
    public final TextView tvLuck;

    @NonNull
    public final TextView tvTimeNo;

    private QueryDateTimeSelectItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout left, @NonNull LinearLayout llChineseTime,
            @NonNull RelativeLayout rlCurBg, @NonNull TextView tvChineseTime,
            @NonNull TextView tvCur, @NonNull TextView tvLuck, @NonNull TextView tvTimeNo) {
        this.rootView = rootView;
        this.left = left;
        this.llChineseTime = llChineseTime;
        this.rlCurBg = rlCurBg;
        this.tvChineseTime = tvChineseTime;
        this.tvCur = tvCur;
        this.tvLuck = tvLuck;
        this.tvTimeNo = tvTimeNo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QueryDateTimeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QueryDateTimeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the parent's layout
        // params on the root while the caller decides whether it joins the parent; attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.query_date_time_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QueryDateTimeSelectItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // The lookups run in declaration order, so when several views are absent only the first in
        // that order, starting with left, is reported.
        missingId: {
            id = R.id.left;
            // findChildViewById infers its return type from the variable, so a view with this ID
            // but another class fails with ClassCastException rather than reaching the null check.
            RelativeLayout left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            id = R.id.llChineseTime;
            LinearLayout llChineseTime = ViewBindings.findChildViewById(rootView, id);
            if (llChineseTime == null) {
                break missingId;
            }

            id = R.id.rlCurBg;
            RelativeLayout rlCurBg = ViewBindings.findChildViewById(rootView, id);
            if (rlCurBg == null) {
                break missingId;
            }

            id = R.id.tvChineseTime;
            TextView tvChineseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChineseTime == null) {
                break missingId;
            }

            id = R.id.tvCur;
            TextView tvCur = ViewBindings.findChildViewById(rootView, id);
            if (tvCur == null) {
                break missingId;
            }

            id = R.id.tvLuck;
            TextView tvLuck = ViewBindings.findChildViewById(rootView, id);
            if (tvLuck == null) {
                break missingId;
            }

            id = R.id.tvTimeNo;
            TextView tvTimeNo = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeNo == null) {
                break missingId;
            }

            // The remaining arguments must follow the constructor's parameter order; four are
            // TextViews, so swapping two of them compiles yet binds the wrong view.
            return new QueryDateTimeSelectItemBinding((RelativeLayout) rootView, left,
                    llChineseTime, rlCurBg, tvChineseTime, tvCur, tvLuck, tvTimeNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
