/*
 * Gives typed access to the nine named children of the item_firdaria_analysis layout and to its
 * LinearLayout root. inflate builds the tree from that layout and always finishes in bind, which
 * finds each child by id in a fixed order. bind constructs the object only when every child was
 * found; otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ItemFirdariaAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final ImageView imgBannerMoney;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final LinearLayout llAge;

    /**
     * llRoot is whatever view carries the ll_root id within the tree. It is a separate field from
     * rootView, which is what getRoot() returns.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RelativeLayout rlBannerMoney;

    /**
     * tvAge uses ShapeTextView from the com.hjq.shape library, so the tv_age view must be of that
     * class or bind throws ClassCastException.
     */
    @NonNull
    public final ShapeTextView tvAge;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ItemFirdariaAnalysisBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBanner, @NonNull ImageView imgBannerMoney, @NonNull ImageView imgIcon, @NonNull LinearLayout llAge, @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlBannerMoney, @NonNull ShapeTextView tvAge, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
        this.imgBannerMoney = imgBannerMoney;
        this.imgIcon = imgIcon;
        this.llAge = llAge;
        this.llRoot = llRoot;
        this.rlBannerMoney = rlBannerMoney;
        this.tvAge = tvAge;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFirdariaAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFirdariaAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout root that bind needs.
        // The manual addView below handles attaching, which makes a non-null parent a precondition
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_firdaria_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFirdariaAnalysisBinding bind(@NonNull View rootView) {
        // Each id assignment precedes its lookup, so the throw at the end reports the child that
        // was not found. For instance, with ll_age missing, the search stops after img_banner,
        // img_banner_money and img_icon, and the message names ll_age.
        int id = R.id.img_banner;
        ImageView imgBanner = ViewBindings.findChildViewById(rootView, R.id.img_banner);
        if (imgBanner != null) {
            id = R.id.img_banner_money;
            ImageView imgBannerMoney = ViewBindings.findChildViewById(rootView, R.id.img_banner_money);
            if (imgBannerMoney != null) {
                id = R.id.img_icon;
                ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
                if (imgIcon != null) {
                    id = R.id.ll_age;
                    LinearLayout llAge = ViewBindings.findChildViewById(rootView, R.id.ll_age);
                    if (llAge != null) {
                        id = R.id.ll_root;
                        LinearLayout llRoot = ViewBindings.findChildViewById(rootView, R.id.ll_root);
                        if (llRoot != null) {
                            id = R.id.rl_banner_money;
                            RelativeLayout rlBannerMoney = ViewBindings.findChildViewById(rootView, R.id.rl_banner_money);
                            if (rlBannerMoney != null) {
                                id = R.id.tv_age;
                                ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, R.id.tv_age);
                                if (tvAge != null) {
                                    id = R.id.tv_content;
                                    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
                                    if (tvContent != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                        if (tvTitle != null) {
                                            // The root is cast to LinearLayout only after all nine
                                            // lookups succeed. A root of another type fails here
                                            // with ClassCastException.
                                            return new ItemFirdariaAnalysisBinding((LinearLayout) rootView, imgBanner, imgBannerMoney, imgIcon, llAge, llRoot, rlBannerMoney, tvAge, tvContent, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached through a null lookup, with id holding that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
