/*
 * Binds the item_lilith_detail layout, a ShapeLinearLayout root holding a title text view and a
 * WebView, to typed fields. inflate creates the tree and optionally attaches it to a parent, then
 * bind finds both children in order. It returns the binding if both are present; otherwise it
 * throws naming the first missing id. The root is typed as ShapeLinearLayout, so getRoot returns
 * that type and not a plain layout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;

public final class ItemLilithDetailBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    /**
     * Private; only bind constructs instances, and it has already checked both children for null.
     */
    private ItemLilithDetailBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView tvTitle,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLilithDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLilithDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the parent's layout params without attaching; the manual
        // addView below requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_lilith_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLilithDetailBinding bind(@NonNull View rootView) {
        int id;
        // tv_title is looked up before web_view, so if both are missing the error names tv_title.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The root cast requires the layout's root element to be a ShapeLinearLayout; any
            // other type throws ClassCastException.
            return new ItemLilithDetailBinding((ShapeLinearLayout) rootView, tvTitle, webView);
        }
        // Only reached through a break; the id is turned into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
