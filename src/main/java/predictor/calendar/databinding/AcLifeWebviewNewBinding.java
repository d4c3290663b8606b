/*
 * Gives typed, final access to the views of the ac_life_webview_new layout, holding one reference
 * per required child plus the root. Callers create it with inflate, which inflates the layout and
 * may attach it to a parent, or with bind on a view tree they already have. Either way, bind looks
 * up every child by id in a fixed order and builds the instance only when all of them are present.
 * A missing child stops construction with a NullPointerException that names its resource, so no
 * instance ever holds a null field.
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

public final class AcLifeWebviewNewBinding implements ViewBinding {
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
     * Declared as ScrollWebView, so the view under life_webView must be that class for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final ScrollWebView lifeWebView;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final View whiteBg;

    private AcLifeWebviewNewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout head,
            @NonNull RelativeLayout headRela, @NonNull ImageView lifeBtnBack,
            @NonNull ImageView lifeBtnMore, @NonNull ImageView lifeBtnShare,
            @NonNull ProgressBar lifePbProgress, @NonNull ImageView lifeTitleImg,
            @NonNull TextView lifeTitleTv, @NonNull ScrollWebView lifeWebView, @NonNull View line,
            @NonNull TextView tvRefresh, @NonNull View whiteBg) {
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
        return rootView;
    }

    @NonNull
    public static AcLifeWebviewNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A parentless inflate: the caller gets a detached tree and must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcLifeWebviewNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that bind receives the layout's own root; attaching
        // is done separately through addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ac_life_webview_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths funnel into bind, so a layout missing any required id fails right
        // after inflation.
        return bind(root);
    }

    @NonNull
    public static AcLifeWebviewNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break from any check below jumps out of the block, past the return, to the throw. id
        // then holds the last id tried; a missing tv_refresh, for instance, is reported even
        // though every earlier view was found.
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

            // Succeeds only if the layout's root is a RelativeLayout; any other root makes this
            // cast throw ClassCastException.
            return new AcLifeWebviewNewBinding((RelativeLayout) rootView, head, headRela,
                    lifeBtnBack, lifeBtnMore, lifeBtnShare, lifePbProgress, lifeTitleImg,
                    lifeTitleTv, lifeWebView, line, tvRefresh, whiteBg);
        }
        // Runs only on a failed lookup; the resource name, not the raw integer, is put into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
