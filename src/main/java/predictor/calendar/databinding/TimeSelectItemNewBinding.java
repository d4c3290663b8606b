/*
 * Binds the time_select_item_new layout to the same six child views as TimeSelectItemBinding, but
 * with a FrameLayout as the root. inflate creates the tree and passes its root to bind. bind
 * fetches each child by id in declaration order and returns a binding only when every one is
 * found. Only the root type and the inflated layout differ from that class.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class TimeSelectItemNewBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot as a FrameLayout; the cast in bind fixes this type.
     */
    @NonNull
    private final FrameLayout rootView;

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

    private TimeSelectItemNewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llChineseTime,
            @NonNull RelativeLayout rlCurBg, @NonNull TextView tvChineseTime, @NonNull TextView tvCur,
            @NonNull TextView tvLuck, @NonNull TextView tvTimeNo) {
        this.rootView = rootView;
        this.llChineseTime = llChineseTime;
        this.rlCurBg = rlCurBg;
        this.tvChineseTime = tvChineseTime;
        this.tvCur = tvCur;
        this.tvLuck = tvLuck;
        this.tvTimeNo = tvTimeNo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeSelectItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeSelectItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false here even when attachToParent is true, so inflate returns the new root
        // rather than parent and bind works on the right tree.
        View root = inflater.inflate(R.layout.time_select_item_new, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent; with attachToParent true and parent null, this
            // line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeSelectItemNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup breaks out with id still set to that view's id. If llChineseTime and
        // rlCurBg are found but tvChineseTime is not, the message names tvChineseTime, and tvCur,
        // tvLuck and tvTimeNo are never searched.
        missingId: {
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

            // All six views were found at this point; the cast throws ClassCastException if bind
            // was given a root that is not a FrameLayout.
            return new TimeSelectItemNewBinding((FrameLayout) rootView, llChineseTime, rlCurBg, tvChineseTime, tvCur,
                    tvLuck, tvTimeNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
