/*
 * Binds the item_firdaria_fortune layout, including a nested RecyclerView, to eight typed child
 * fields plus its LinearLayout root. The inflate overloads produce the tree and pass its root to
 * bind, which looks up each id in turn. bind returns a complete instance, or throws on the first
 * id it cannot find. The class sets no adapter or data on recyclerView; it only holds the
 * reference.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;

public final class ItemFirdariaFortuneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    /**
     * llHead must be a ShapeLinearLayout from the com.hjq.shape library; a plain LinearLayout at
     * ll_head makes bind throw ClassCastException.
     */
    @NonNull
    public final ShapeLinearLayout llHead;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSpread;

    @NonNull
    public final TextView tvTitle;

    private ItemFirdariaFortuneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon, @NonNull ShapeLinearLayout llHead, @NonNull RecyclerView recyclerView, @NonNull TextView tvAge, @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvSpread, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.llHead = llHead;
        this.recyclerView = recyclerView;
        this.tvAge = tvAge;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvSpread = tvSpread;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFirdariaFortuneBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFirdariaFortuneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand rather than by the inflater, so the returned view
        // stays the layout root. When it is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_firdaria_fortune, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFirdariaFortuneBinding bind(@NonNull View rootView) {
        // Lookups run from img_icon to tv_title with id set just before each, so the missing view
        // is the one named in the exception. If recycler_view is absent, img_icon and ll_head are
        // found and the message names recycler_view.
        int id = R.id.img_icon;
        ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
        if (imgIcon != null) {
            id = R.id.ll_head;
            ShapeLinearLayout llHead = ViewBindings.findChildViewById(rootView, R.id.ll_head);
            if (llHead != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                if (recyclerView != null) {
                    id = R.id.tv_age;
                    TextView tvAge = ViewBindings.findChildViewById(rootView, R.id.tv_age);
                    if (tvAge != null) {
                        id = R.id.tv_content;
                        TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
                        if (tvContent != null) {
                            id = R.id.tv_date;
                            TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
                            if (tvDate != null) {
                                id = R.id.tv_spread;
                                TextView tvSpread = ViewBindings.findChildViewById(rootView, R.id.tv_spread);
                                if (tvSpread != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                    if (tvTitle != null) {
                                        // Constructing only here guarantees every field is
                                        // non-null. The root cast requires the layout's top view
                                        // to be a LinearLayout.
                                        return new ItemFirdariaFortuneBinding((LinearLayout) rootView, imgIcon, llHead, recyclerView, tvAge, tvContent, tvDate, tvSpread, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as NullPointerException, with the missing id's full resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
