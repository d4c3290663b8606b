/*
 * Binds the three required views of fragment_lotus_introduce, an ImageView and two TextViews, to
 * final fields under a LinearLayout root. The inflate overloads build the layout and call bind,
 * which looks the views up in the order img_banner, tv_content, tv_title and stops at the first
 * one absent. A missing view ends in a NullPointerException whose message carries that view's
 * resource name, so a returned binding never holds null fields.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class FragmentLotusIntroduceBinding implements ViewBinding {
    public final ImageView imgBanner;
    private final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvTitle;

    private FragmentLotusIntroduceBinding(LinearLayout rootView, ImageView imgBanner, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLotusIntroduceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLotusIntroduceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated LinearLayout; a non-null parent is used only
        // for layout params until the optional addView.
        View root = inflater.inflate(R.layout.fragment_lotus_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLotusIntroduceBinding bind(View rootView) {
        // With img_banner and tv_content present but tv_title absent, id is left at R.id.tv_title
        // and that is the name reported.
        int id = R.id.img_banner;
        ImageView imgBanner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_banner);
        if (imgBanner != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    // rootView is cast to LinearLayout only after all three lookups succeed.
                    return new FragmentLotusIntroduceBinding((LinearLayout) rootView, imgBanner, tvContent, tvTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
