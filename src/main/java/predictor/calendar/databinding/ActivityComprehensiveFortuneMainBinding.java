/*
 * Binds the fortune main screen's layout, rooted in a RelativeLayout, to typed references for 18
 * required views. These include two text inputs, a flex container, the project's own RatingBar, a
 * RecyclerView, two scroll containers and two ShapeButtons. inflate() builds the tree from
 * R.layout.activity_comprehensive_fortune_main and passes its root to bind(). bind() resolves
 * every view by id before the private constructor runs, so all fields of an instance are non-null.
 * The first missing id aborts with a NullPointerException that names it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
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

import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.view.ShapeButton;

import predictor.calendar.R;
import predictor.myview.RatingBar;

public final class ActivityComprehensiveFortuneMainBinding implements ViewBinding {
    /**
     * Private top view exposed by getRoot(); bind() casts the incoming root to RelativeLayout only
     * after every child was found.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each view field is final and assigned once from bind()'s lookups; none can be null or
     * replaced later.
     */
    @NonNull
    public final EditText edtName;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final FlexboxLayout flexMark;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llBuyHistory;

    @NonNull
    public final LinearLayout llExplain;

    /**
     * Typed as predictor.myview.RatingBar, not android.widget.RatingBar, so the layout must
     * declare that class or a subclass at ratingbar_level or bind() fails with ClassCastException.
     */
    @NonNull
    public final RatingBar ratingbarLevel;

    /**
     * Bound as found; nothing here gives it an adapter or layout manager, so the caller sets those
     * before it can show items.
     */
    @NonNull
    public final RecyclerView recyclerViewComment;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final HorizontalScrollView scrollBuy;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvFemale;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMale;

    /**
     * tvOk and tvOk2 are ShapeButtons despite their tv prefix, so the layout must use that class
     * or a subclass at both ids for the typed lookups in bind() to succeed.
     */
    @NonNull
    public final ShapeButton tvOk;

    @NonNull
    public final ShapeButton tvOk2;

    /**
     * Private so instances only come from bind() after all 18 views were checked; it only stores
     * the references.
     */
    private ActivityComprehensiveFortuneMainBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edtName, @NonNull EditText edtPhone,
            @NonNull FlexboxLayout flexMark, @NonNull ImageView imgBack,
            @NonNull LinearLayout llBuyHistory, @NonNull LinearLayout llExplain,
            @NonNull RatingBar ratingbarLevel, @NonNull RecyclerView recyclerViewComment,
            @NonNull RelativeLayout rlTitle, @NonNull HorizontalScrollView scrollBuy,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvBirthday,
            @NonNull TextView tvFemale, @NonNull TextView tvHistory, @NonNull TextView tvLocation,
            @NonNull TextView tvMale, @NonNull ShapeButton tvOk, @NonNull ShapeButton tvOk2) {
        this.rootView = rootView;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.flexMark = flexMark;
        this.imgBack = imgBack;
        this.llBuyHistory = llBuyHistory;
        this.llExplain = llExplain;
        this.ratingbarLevel = ratingbarLevel;
        this.recyclerViewComment = recyclerViewComment;
        this.rlTitle = rlTitle;
        this.scrollBuy = scrollBuy;
        this.scrollView = scrollView;
        this.tvBirthday = tvBirthday;
        this.tvFemale = tvFemale;
        this.tvHistory = tvHistory;
        this.tvLocation = tvLocation;
        this.tvMale = tvMale;
        this.tvOk = tvOk;
        this.tvOk2 = tvOk2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityComprehensiveFortuneMainBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and its
        // layout_ attributes get no container to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComprehensiveFortuneMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false even with a parent so that inflate returns the layout's own
        // root, which bind() needs; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_comprehensive_fortune_main, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the 18 children alphabetically by field name within rootView's descendants and
     * stops at the first failure. A view under a right id but of an incompatible class throws
     * ClassCastException at its typed assignment.
     */
    @NonNull
    public static ActivityComprehensiveFortuneMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed check breaks past the return to the throw, with id left at the first missing
        // view. Example: if edt_name and edt_phone resolve but flex_mark does not, id is
        // R.id.flex_mark, and img_back onward are never looked up.
        missingId: {
            id = R.id.edt_name;
            EditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edt_phone;
            EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.flex_mark;
            FlexboxLayout flexMark = ViewBindings.findChildViewById(rootView, id);
            if (flexMark == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_buy_history;
            LinearLayout llBuyHistory = ViewBindings.findChildViewById(rootView, id);
            if (llBuyHistory == null) {
                break missingId;
            }

            id = R.id.ll_explain;
            LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
            if (llExplain == null) {
                break missingId;
            }

            id = R.id.ratingbar_level;
            RatingBar ratingbarLevel = ViewBindings.findChildViewById(rootView, id);
            if (ratingbarLevel == null) {
                break missingId;
            }

            id = R.id.recycler_view_comment;
            RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewComment == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.scroll_buy;
            HorizontalScrollView scrollBuy = ViewBindings.findChildViewById(rootView, id);
            if (scrollBuy == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_birthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tv_female;
            TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
            if (tvFemale == null) {
                break missingId;
            }

            id = R.id.tv_history;
            TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_male;
            TextView tvMale = ViewBindings.findChildViewById(rootView, id);
            if (tvMale == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            ShapeButton tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_ok2;
            ShapeButton tvOk2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOk2 == null) {
                break missingId;
            }

            // Reached only after every lookup succeeds; this cast is the first check of the root's
            // own type, so a non-RelativeLayout root throws ClassCastException here.
            return new ActivityComprehensiveFortuneMainBinding((RelativeLayout) rootView, edtName,
                    edtPhone, flexMark, imgBack, llBuyHistory, llExplain, ratingbarLevel,
                    recyclerViewComment, rlTitle, scrollBuy, scrollView, tvBirthday, tvFemale,
                    tvHistory, tvLocation, tvMale, tvOk, tvOk2);
        }
        // Turns the numeric id into its package:type/entry resource name for the message; an id
        // these resources do not know throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
