/*
 * Binds the 2023 star screen's layout, whose root is a LinearLayout, to typed references for its
 * 21 required child views. Either inflate() overload builds the tree from
 * R.layout.activity_comprehensive_2023_star and passes the root to bind(). bind() resolves each
 * child by id in a fixed order and only then calls the private constructor. An instance therefore
 * exists only when every view was found with the expected type. The first missing id stops binding
 * with a NullPointerException naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ActivityComprehensive2023StarBinding implements ViewBinding {
    /**
     * Private top view returned by getRoot(); typed LinearLayout because bind() casts the incoming
     * root to that class once every child lookup has passed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * View fields are final and come only from bind()'s lookups, so each one is non-null for the
     * life of the binding.
     */
    @NonNull
    public final ImageView imgAstrolabe;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgPicture;

    @NonNull
    public final ImageView imgText;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ShapeLinearLayout llInfo;

    /**
     * Bound exactly as found in the layout; nothing here sets an adapter or layout manager, so the
     * code using this binding has to configure them before the list can show items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLunar;

    @NonNull
    public final TextView tvName;

    /**
     * Typed ShapeTextView rather than TextView, so the layout must declare that class or a
     * subclass at tv_next (and likewise tv_prev); a plain TextView there makes bind() throw
     * ClassCastException.
     */
    @NonNull
    public final ShapeTextView tvNext;

    @NonNull
    public final ShapeTextView tvPrev;

    @NonNull
    public final TextView tvSolar;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopTitle;

    /**
     * Private so that only bind() can create instances, after checking each of the 21 views; it
     * stores the references and nothing else.
     */
    private ActivityComprehensive2023StarBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgAstrolabe, @NonNull ImageView imgBack,
            @NonNull ImageView imgPicture, @NonNull ImageView imgText,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
            @NonNull ShapeLinearLayout llInfo, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollView,
            @NonNull TextView tvContent, @NonNull TextView tvGender, @NonNull TextView tvLocation,
            @NonNull TextView tvLunar, @NonNull TextView tvName, @NonNull ShapeTextView tvNext,
            @NonNull ShapeTextView tvPrev, @NonNull TextView tvSolar, @NonNull TextView tvTips,
            @NonNull TextView tvTitle, @NonNull TextView tvTopTitle) {
        this.rootView = rootView;
        this.imgAstrolabe = imgAstrolabe;
        this.imgBack = imgBack;
        this.imgPicture = imgPicture;
        this.imgText = imgText;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llInfo = llInfo;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.tvGender = tvGender;
        this.tvLocation = tvLocation;
        this.tvLunar = tvLunar;
        this.tvName = tvName;
        this.tvNext = tvNext;
        this.tvPrev = tvPrev;
        this.tvSolar = tvSolar;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view given to bind(), so getRoot() and a caller's earlier reference to
        // the inflated root are one object.
        return rootView;
    }

    @NonNull
    public static ActivityComprehensive2023StarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller is left to place getRoot() into a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComprehensive2023StarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent shape the root's layout params
        // while still returning the layout's root, which bind() needs; attaching happens on the
        // next lines.
        View root = inflater.inflate(R.layout.activity_comprehensive_2023_star, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the 21 children alphabetically by field name, searching only rootView's
     * descendants, and gives up at the first id that is not found.
     */
    @NonNull
    public static ActivityComprehensive2023StarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from any check skips the return and falls to the throw below, with id still set
        // to the failed lookup. Example: if img_astrolabe and img_back resolve but img_picture
        // does not, id is R.id.img_picture, and img_text onward are never looked up.
        missingId: {
            id = R.id.img_astrolabe;
            ImageView imgAstrolabe = ViewBindings.findChildViewById(rootView, id);
            if (imgAstrolabe == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_picture;
            ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
            if (imgPicture == null) {
                break missingId;
            }

            id = R.id.img_text;
            ImageView imgText = ViewBindings.findChildViewById(rootView, id);
            if (imgText == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_info;
            ShapeLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_lunar;
            TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
            if (tvLunar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_next;
            ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_prev;
            ShapeTextView tvPrev = ViewBindings.findChildViewById(rootView, id);
            if (tvPrev == null) {
                break missingId;
            }

            id = R.id.tv_solar;
            TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
            if (tvSolar == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // Reached only when all 21 lookups succeeded; the cast to LinearLayout is the first
            // check of the root's own type and throws ClassCastException for any other root class.
            return new ActivityComprehensive2023StarBinding((LinearLayout) rootView, imgAstrolabe,
                    imgBack, imgPicture, imgText, llBottom, llContent, llInfo, recyclerView,
                    rlTitle, scrollView, tvContent, tvGender, tvLocation, tvLunar, tvName, tvNext,
                    tvPrev, tvSolar, tvTips, tvTitle, tvTopTitle);
        }
        // Converts the failed id to its package:type/entry resource name for the message; an id
        // that these resources cannot resolve throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
