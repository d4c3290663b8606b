/*
 * Binds the views of the activity_comprehensive_fortune_star layout, whose root is a LinearLayout,
 * unlike the two RelativeLayout-rooted layouts above. The flow matches theirs: inflate creates the
 * hierarchy and delegates to bind. bind resolves nineteen ids in field order and either passes
 * them to the private constructor or throws for the first one it cannot find. Beyond finding
 * views, nothing is configured: the RecyclerView gets no adapter or layout manager here, and no
 * text, image or listener is set.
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

public final class ActivityComprehensiveFortuneStarBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so bind's cast requires the layout's outermost element to be a
     * LinearLayout; getRoot returns this same object.
     */
    private final @NonNull LinearLayout rootView;

    /**
     * Like every public field here, never null on a constructed instance, since bind only
     * constructs after each lookup has succeeded.
     */
    public final @NonNull ImageView imgAstrolabe;

    public final @NonNull ImageView imgBack;

    public final @NonNull ImageView imgPicture;

    public final @NonNull LinearLayout llBottom;

    public final @NonNull LinearLayout llContent;

    public final @NonNull ShapeLinearLayout llInfo;

    /**
     * Only located by bind; whatever uses this class must attach an adapter and layout manager
     * before the list shows anything.
     */
    public final @NonNull RecyclerView recyclerView;

    public final @NonNull RelativeLayout rlTitle;

    public final @NonNull NestedScrollView scrollView;

    public final @NonNull TextView tvContent;

    public final @NonNull TextView tvGender;

    public final @NonNull TextView tvLocation;

    public final @NonNull TextView tvLunar;

    public final @NonNull TextView tvName;

    public final @NonNull ShapeTextView tvNext;

    public final @NonNull ShapeTextView tvPrev;

    public final @NonNull TextView tvSolar;

    public final @NonNull TextView tvTips;

    public final @NonNull TextView tvTitle;

    /**
     * Only bind calls this, with arguments already checked for null. Types repeat in long runs,
     * such as three ImageViews first and two ShapeTextViews for next and previous, so the order
     * here and in bind must stay aligned or views land in the wrong fields without any compile
     * error.
     */
    private ActivityComprehensiveFortuneStarBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgAstrolabe, @NonNull ImageView imgBack,
            @NonNull ImageView imgPicture, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llContent, @NonNull ShapeLinearLayout llInfo,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvContent,
            @NonNull TextView tvGender, @NonNull TextView tvLocation, @NonNull TextView tvLunar,
            @NonNull TextView tvName, @NonNull ShapeTextView tvNext,
            @NonNull ShapeTextView tvPrev, @NonNull TextView tvSolar, @NonNull TextView tvTips,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgAstrolabe = imgAstrolabe;
        this.imgBack = imgBack;
        this.imgPicture = imgPicture;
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
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityComprehensiveFortuneStarBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root element's layout_ attributes produce no layout
        // params until it is added to a container.
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityComprehensiveFortuneStarBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the inflated root itself. A non-null parent
        // is still consulted for layout params, and addView below uses them.
        View root = inflater.inflate(R.layout.activity_comprehensive_fortune_star, parent, false);
        // When this flag is true, parent must not be null, because it is dereferenced to add the
        // view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any existing view whose hierarchy carries these ids, for example one inflated by
     * other code. The root's class is checked only after all lookups succeed.
     */
    public static @NonNull ActivityComprehensiveFortuneStarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the missing view.
        int id;
        // A labelled block replaces nineteen separate early exits. Breaking out skips the
        // constructor call and falls through to the throw, with id left at the lookup that failed.
        // Because the order is fixed, when tv_prev and tv_title are both absent, only tv_prev is
        // reported.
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

            // Reached only after every lookup returned a view. The cast throws ClassCastException
            // if the root is not a LinearLayout, which can happen when a RelativeLayout-rooted
            // view that happens to contain all nineteen ids is passed to bind.
            return new ActivityComprehensiveFortuneStarBinding((LinearLayout) rootView,
                    imgAstrolabe, imgBack, imgPicture, llBottom, llContent, llInfo, recyclerView,
                    rlTitle, scrollView, tvContent, tvGender, tvLocation, tvLunar, tvName, tvNext,
                    tvPrev, tvSolar, tvTips, tvTitle);
        }
        // Resolves the failing id to its package:type/entry name so the message identifies the
        // view as the layout names it.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so every path out of bind either yields a fully bound
        // holder or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
