/*
 * Binds the twenty views of the activity_ac_blessing_top layout to typed final fields, under a
 * RelativeLayout root. These include three numbered sets of head image, name and votive text
 * views, plus a separate head image and text views for the "my" entries. The inflate overloads
 * inflate that layout and hand the root to bind. bind looks up every id in turn and constructs the
 * binding only when none is missing. A failed lookup stops the search at that id and raises an
 * exception naming it. The remaining lookups are not attempted after the first failure. Four of
 * the views use CircleImageView from the app's own package rather than a framework widget.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ActivityAcBlessingTopBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a RelativeLayout; all other fields are public so
     * callers read them directly.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    /**
     * Typed as the app's CircleImageView, so the view with id img_head_1 in the layout must be
     * that class or a subclass for bind to succeed.
     */
    @NonNull
    public final CircleImageView imgHead1;

    @NonNull
    public final CircleImageView imgHead2;

    @NonNull
    public final CircleImageView imgHead3;

    @NonNull
    public final CircleImageView imgMyHead;

    @NonNull
    public final ImageView imgStatusbar;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvMyName;

    @NonNull
    public final TextView tvMyTop;

    @NonNull
    public final TextView tvMyVirtues;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvVotive1;

    @NonNull
    public final TextView tvVotive2;

    @NonNull
    public final TextView tvVotive3;

    /**
     * Private, with one parameter per field in the same order as the fields. bind is the only
     * caller, and it passes only views it has already checked for null.
     */
    private ActivityAcBlessingTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
            @NonNull CircleImageView imgHead1, @NonNull CircleImageView imgHead2, @NonNull CircleImageView imgHead3,
            @NonNull CircleImageView imgMyHead, @NonNull ImageView imgStatusbar, @NonNull LinearLayout llType,
            @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlTitle, @NonNull TextView tvMyName,
            @NonNull TextView tvMyTop, @NonNull TextView tvMyVirtues, @NonNull TextView tvName1,
            @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvToday,
            @NonNull TextView tvTotal, @NonNull TextView tvVotive1, @NonNull TextView tvVotive2,
            @NonNull TextView tvVotive3) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgHead1 = imgHead1;
        this.imgHead2 = imgHead2;
        this.imgHead3 = imgHead3;
        this.imgMyHead = imgMyHead;
        this.imgStatusbar = imgStatusbar;
        this.llType = llType;
        this.recycleView = recycleView;
        this.rlTitle = rlTitle;
        this.tvMyName = tvMyName;
        this.tvMyTop = tvMyTop;
        this.tvMyVirtues = tvMyVirtues;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvToday = tvToday;
        this.tvTotal = tvTotal;
        this.tvVotive1 = tvVotive1;
        this.tvVotive2 = tvVotive2;
        this.tvVotive3 = tvVotive3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcBlessingTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach; the caller must place getRoot() into a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcBlessingTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself, but a non-null parent still supplies the
        // root's layout params. When attachToParent is true, addView attaches it afterwards and
        // parent must not be null.
        View root = inflater.inflate(R.layout.activity_ac_blessing_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcBlessingTopBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing breaks out with its id.
        int id;
        // The labeled block lets any of the twenty null checks jump straight to the throw,
        // skipping the constructor. Falling off the end is impossible because the block ends in a
        // return.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_head_1;
            // findChildViewById is generic, so the cast to CircleImageView happens at this
            // assignment. A view with this id of another class throws ClassCastException, not the
            // missing-view exception.
            CircleImageView imgHead1 = ViewBindings.findChildViewById(rootView, id);
            if (imgHead1 == null) {
                break missingId;
            }

            id = R.id.img_head_2;
            CircleImageView imgHead2 = ViewBindings.findChildViewById(rootView, id);
            if (imgHead2 == null) {
                break missingId;
            }

            id = R.id.img_head_3;
            CircleImageView imgHead3 = ViewBindings.findChildViewById(rootView, id);
            if (imgHead3 == null) {
                break missingId;
            }

            id = R.id.img_my_head;
            CircleImageView imgMyHead = ViewBindings.findChildViewById(rootView, id);
            if (imgMyHead == null) {
                break missingId;
            }

            id = R.id.img_statusbar;
            ImageView imgStatusbar = ViewBindings.findChildViewById(rootView, id);
            if (imgStatusbar == null) {
                break missingId;
            }

            // The ll_type, recycle_view and rl_title ids also appear in the other bindings of this
            // package. Each binding resolves them only within the rootView it is given.
            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_my_name;
            TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
            if (tvMyName == null) {
                break missingId;
            }

            id = R.id.tv_my_top;
            TextView tvMyTop = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTop == null) {
                break missingId;
            }

            id = R.id.tv_my_virtues;
            TextView tvMyVirtues = ViewBindings.findChildViewById(rootView, id);
            if (tvMyVirtues == null) {
                break missingId;
            }

            // The name, votive and head views are looked up one id at a time with no loop. Adding
            // a fourth set means a new field, a constructor parameter and a lookup here.
            id = R.id.tv_name_1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name_2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name_3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tv_today;
            TextView tvToday = ViewBindings.findChildViewById(rootView, id);
            if (tvToday == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_votive_1;
            TextView tvVotive1 = ViewBindings.findChildViewById(rootView, id);
            if (tvVotive1 == null) {
                break missingId;
            }

            id = R.id.tv_votive_2;
            TextView tvVotive2 = ViewBindings.findChildViewById(rootView, id);
            if (tvVotive2 == null) {
                break missingId;
            }

            id = R.id.tv_votive_3;
            TextView tvVotive3 = ViewBindings.findChildViewById(rootView, id);
            if (tvVotive3 == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list exactly. Several
            // neighbours share a type, so a swap would still compile and silently assign the wrong
            // view.
            return new ActivityAcBlessingTopBinding((RelativeLayout) rootView, imgBack, imgHead1, imgHead2, imgHead3,
                    imgMyHead, imgStatusbar, llType, recycleView, rlTitle, tvMyName, tvMyTop, tvMyVirtues, tvName1,
                    tvName2, tvName3, tvToday, tvTotal, tvVotive1, tvVotive2, tvVotive3);
        }
        // id is the value set just before the failed lookup. For example, if only tv_votive_3 is
        // absent, nineteen lookups pass and the message names tv_votive_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
