/*
 * Maps the activity_ac_repent_more_forgive layout, rooted in a LinearLayout, to typed fields for
 * eight of its views, including a RecyclerView and a plain View. Both inflate methods inflate the
 * layout and call bind on the result, and bind can also take a tree built elsewhere. bind resolves
 * the ids one after another and returns an instance only when all eight are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityAcRepentMoreForgiveBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout, which is why this field and
     * getRoot carry that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgHeart;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * Held as a LinearLayout whatever its prefix suggests; bind throws ClassCastException if the
     * view with this id is not a LinearLayout.
     */
    @NonNull
    public final LinearLayout rlHeart;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvNumber;

    /**
     * Typed as plain View, so any view class found under view_line is accepted; only its absence
     * fails binding.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, after it has checked all eight views for null.
     */
    private ActivityAcRepentMoreForgiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgHeart, @NonNull LinearLayout llTop, @NonNull RecyclerView recycleView,
            @NonNull LinearLayout rlHeart, @NonNull TextView tvBack, @NonNull TextView tvNumber,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgHeart = imgHeart;
        this.llTop = llTop;
        this.recycleView = recycleView;
        this.rlHeart = rlHeart;
        this.tvBack = tvBack;
        this.tvNumber = tvNumber;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcRepentMoreForgiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the result is a detached root without layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcRepentMoreForgiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Does not attach during inflation, so the view returned is the layout's own root. A true
        // attachToParent with a null parent then fails in addView.
        View root = inflater.inflate(R.layout.activity_ac_repent_more_forgive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcRepentMoreForgiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order is img_back first through view_line last. With recycle_view and tv_number
            // both missing, the message would name recycle_view.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_heart;
            ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
            if (imgHeart == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            // Cast to RecyclerView on assignment, so a view of another class under recycle_view
            // fails here with ClassCastException instead of a null break.
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.rl_heart;
            LinearLayout rlHeart = ViewBindings.findChildViewById(rootView, id);
            if (rlHeart == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast runs only after every lookup succeeds, so a non-LinearLayout root is
            // reported as ClassCastException, not as a missing view.
            return new ActivityAcRepentMoreForgiveBinding((LinearLayout) rootView, imgBack, imgHeart, llTop,
                    recycleView, rlHeart, tvBack, tvNumber, viewLine);
        }
        // Reached only through a break; the resource name in the message is that of the first id
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
