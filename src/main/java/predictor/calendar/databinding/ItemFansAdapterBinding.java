/*
 * Maps the item_fans_adapter layout onto nine typed child views plus its LinearLayout root. Both
 * inflate overloads build the tree from that layout and end in bind, which can also be called
 * directly on a view tree built elsewhere. bind searches for the children in a fixed order and
 * constructs the object only once all nine are present, so no field is left null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.NoPaddingTextView;

public final class ItemFansAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgConstellation;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvBest;

    @NonNull
    public final TextView tvConstellation;

    @NonNull
    public final TextView tvExplain;

    /**
     * tvScore is declared as NoPaddingTextView, so the view with id tv_score must be that class or
     * a subclass. Otherwise the assignment inside bind throws ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final NoPaddingTextView tvScore;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final View viewLine;

    private ItemFansAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgConstellation, @NonNull ImageView imgTop, @NonNull ProgressBar progressBar, @NonNull TextView tvBest, @NonNull TextView tvConstellation, @NonNull TextView tvExplain, @NonNull NoPaddingTextView tvScore, @NonNull TextView tvTop, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imgConstellation = imgConstellation;
        this.imgTop = imgTop;
        this.progressBar = progressBar;
        this.tvBest = tvBest;
        this.tvConstellation = tvConstellation;
        this.tvExplain = tvExplain;
        this.tvScore = tvScore;
        this.tvTop = tvTop;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFansAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the root gets no layout parameters from a
        // container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFansAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout parameters for the root. Passing
        // false keeps the returned view the layout root, which is what bind expects.
        View root = inflater.inflate(R.layout.item_fans_adapter, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFansAdapterBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so when a child is missing the nested checks fall
        // through with id naming that child. For example, if progress_bar is absent,
        // imgConstellation and imgTop are found, id becomes R.id.progress_bar, the lookup returns
        // null, and the message names progress_bar without tv_best or any later id being searched.
        int id = R.id.img_constellation;
        ImageView imgConstellation = ViewBindings.findChildViewById(rootView, R.id.img_constellation);
        if (imgConstellation != null) {
            id = R.id.img_top;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, R.id.img_top);
            if (imgTop != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.tv_best;
                    TextView tvBest = ViewBindings.findChildViewById(rootView, R.id.tv_best);
                    if (tvBest != null) {
                        id = R.id.tv_constellation;
                        TextView tvConstellation = ViewBindings.findChildViewById(rootView, R.id.tv_constellation);
                        if (tvConstellation != null) {
                            id = R.id.tv_explain;
                            TextView tvExplain = ViewBindings.findChildViewById(rootView, R.id.tv_explain);
                            if (tvExplain != null) {
                                id = R.id.tv_score;
                                NoPaddingTextView tvScore = ViewBindings.findChildViewById(rootView, R.id.tv_score);
                                if (tvScore != null) {
                                    id = R.id.tv_top;
                                    TextView tvTop = ViewBindings.findChildViewById(rootView, R.id.tv_top);
                                    if (tvTop != null) {
                                        id = R.id.view_line;
                                        View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
                                        if (viewLine != null) {
                                            // Arguments follow the constructor's parameter order.
                                            // The root must be a LinearLayout for the cast to
                                            // succeed.
                                            return new ItemFansAdapterBinding((LinearLayout) rootView, imgConstellation, imgTop, progressBar, tvBest, tvConstellation, tvExplain, tvScore, tvTop, viewLine);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
