/*
 * Binds the views of the ac_life_webview layout to typed final fields, so callers can reach them
 * without their own findViewById calls. An instance is made either by inflate, which builds the
 * view tree, or by bind, which takes a tree that already exists. Both paths end in bind, which
 * fetches each required child by id and passes them all to the private constructor. The binding
 * holds only these references, and its fields are final, so they never change after construction.
 * If any required child is absent, bind throws instead of returning a partly filled binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.life.ScrollWebView;

public final class AcLifeWebviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout head;

    @NonNull
    public final RelativeLayout headRela;

    @NonNull
    public final ImageView lifeBtnBack;

    @NonNull
    public final ImageView lifeBtnMore;

    @NonNull
    public final ImageView lifeBtnShare;

    @NonNull
    public final ProgressBar lifePbProgress;

    @NonNull
    public final ImageView lifeTitleImg;

    @NonNull
    public final TextView lifeTitleTv;

    /**
     * Typed as the app's ScrollWebView, so the layout must declare that class under this id; a
     * view of another class there fails with a ClassCastException when bind assigns it.
     */
    @NonNull
    public final ScrollWebView lifeWebView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final View whiteBg;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private AcLifeWebviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout head,
            @NonNull RelativeLayout headRela, @NonNull ImageView lifeBtnBack,
            @NonNull ImageView lifeBtnMore, @NonNull ImageView lifeBtnShare,
            @NonNull ProgressBar lifePbProgress, @NonNull ImageView lifeTitleImg,
            @NonNull TextView lifeTitleTv, @NonNull ScrollWebView lifeWebView,
            @NonNull View line, @NonNull TextView tvRefresh, @NonNull View whiteBg) {
        this.rootView = rootView;
        this.head = head;
        this.headRela = headRela;
        this.lifeBtnBack = lifeBtnBack;
        this.lifeBtnMore = lifeBtnMore;
        this.lifeBtnShare = lifeBtnShare;
        this.lifePbProgress = lifePbProgress;
        this.lifeTitleImg = lifeTitleImg;
        this.lifeTitleTv = lifeTitleTv;
        this.lifeWebView = lifeWebView;
        this.line = line;
        this.tvRefresh = tvRefresh;
        this.whiteBg = whiteBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, not a copy or a wrapper.
        return rootView;
    }

    @NonNull
    public static AcLifeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes have no container to resolve
        // against and the returned view is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcLifeWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that suit it, but
        // attachToRoot stays false so the view is added only below, when asked; attachToParent
        // true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.ac_life_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcLifeWebviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // On the first null lookup, the break skips the return and lands on the throw with id
        // still holding the failed id. For example, if head and headRela are found but
        // life_btn_back is not, the later lookups never run and the message names life_btn_back.
        missingId: {
            id = R.id.head;
            RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.head_rela;
            RelativeLayout headRela = ViewBindings.findChildViewById(rootView, id);
            if (headRela == null) {
                break missingId;
            }

            id = R.id.life_btn_back;
            ImageView lifeBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (lifeBtnBack == null) {
                break missingId;
            }

            id = R.id.life_btn_more;
            ImageView lifeBtnMore = ViewBindings.findChildViewById(rootView, id);
            if (lifeBtnMore == null) {
                break missingId;
            }

            id = R.id.life_btn_share;
            ImageView lifeBtnShare = ViewBindings.findChildViewById(rootView, id);
            if (lifeBtnShare == null) {
                break missingId;
            }

            id = R.id.life_pb_progress;
            ProgressBar lifePbProgress = ViewBindings.findChildViewById(rootView, id);
            if (lifePbProgress == null) {
                break missingId;
            }

            id = R.id.life_title_img;
            ImageView lifeTitleImg = ViewBindings.findChildViewById(rootView, id);
            if (lifeTitleImg == null) {
                break missingId;
            }

            id = R.id.life_title_tv;
            TextView lifeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (lifeTitleTv == null) {
                break missingId;
            }

            id = R.id.life_webView;
            ScrollWebView lifeWebView = ViewBindings.findChildViewById(rootView, id);
            if (lifeWebView == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.white_bg;
            View whiteBg = ViewBindings.findChildViewById(rootView, id);
            if (whiteBg == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; calling bind on any other
            // view fails here with a ClassCastException.
            return new AcLifeWebviewBinding((RelativeLayout) rootView, head, headRela, lifeBtnBack,
                    lifeBtnMore, lifeBtnShare, lifePbProgress, lifeTitleImg, lifeTitleTv,
                    lifeWebView, line, tvRefresh, whiteBg);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
