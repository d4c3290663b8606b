/*
 * Holds the six required views of fragment_lotus_ranking_list under a LinearLayout root: a
 * CircleImageView, an ImageView, a ShapeLinearLayout, a RecyclerView and two TextViews. The
 * inflate overloads inflate the layout and pass its top view to bind. bind searches for each ID in
 * field order and builds the binding only when all six are found. The first ID not found is turned
 * into its resource name and thrown in a NullPointerException, so a constructed binding has no
 * null fields.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class FragmentLotusRankingListBinding implements ViewBinding {
    /**
     * CircleImageView and ShapeLinearLayout are custom view classes; the layout must declare those
     * classes, or subclasses of them, under img_head and ll_current, or the casts in bind fail.
     */
    public final CircleImageView imgHead;
    public final ImageView imgNumber;
    public final ShapeLinearLayout llCurrent;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final TextView tvNumber;
    public final TextView tvWater;

    /**
     * Private, reached only from bind after every argument has been checked non-null.
     */
    private FragmentLotusRankingListBinding(LinearLayout rootView, CircleImageView imgHead, ImageView imgNumber, ShapeLinearLayout llCurrent, RecyclerView recyclerView, TextView tvNumber, TextView tvWater) {
        this.rootView = rootView;
        this.imgHead = imgHead;
        this.imgNumber = imgNumber;
        this.llCurrent = llCurrent;
        this.recyclerView = recyclerView;
        this.tvNumber = tvNumber;
        this.tvWater = tvWater;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLotusRankingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLotusRankingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's own top view; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_lotus_ranking_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLotusRankingListBinding bind(View rootView) {
        // id is updated before each lookup; if img_head, img_number and ll_current are found but
        // recycler_view is not, id holds R.id.recycler_view when the nested ifs are left.
        int id = R.id.img_head;
        CircleImageView imgHead = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.img_head);
        if (imgHead != null) {
            id = R.id.img_number;
            ImageView imgNumber = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_number);
            if (imgNumber != null) {
                id = R.id.ll_current;
                // Cast to the library type ShapeLinearLayout; a plain LinearLayout under
                // ll_current would throw ClassCastException here.
                ShapeLinearLayout llCurrent = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_current);
                if (llCurrent != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                    if (recyclerView != null) {
                        id = R.id.tv_number;
                        TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_number);
                        if (tvNumber != null) {
                            id = R.id.tv_water;
                            TextView tvWater = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_water);
                            if (tvWater != null) {
                                return new FragmentLotusRankingListBinding((LinearLayout) rootView, imgHead, imgNumber, llCurrent, recyclerView, tvNumber, tvWater);
                            }
                        }
                    }
                }
            }
        }
        // Converts the recorded ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
