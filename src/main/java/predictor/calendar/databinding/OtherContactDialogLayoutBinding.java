/*
 * Binds the other_contact_dialog_layout views: a LinearLayout root with two LinearLayout rows,
 * ll_tel and ll_weixin, and two TextViews, tv_tel and tv_weixin. inflate produces the tree and
 * delegates to bind, which checks the four ids in that order. bind creates the instance with all
 * references set at once, so every public field is non-null after construction. The first id that
 * cannot be found aborts bind with a NullPointerException naming it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 其他联系方式的弹窗布局
 */
public final class OtherContactDialogLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
     * through that method.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTel;

    @NonNull
    public final LinearLayout llWeixin;

    @NonNull
    public final TextView tvTel;

    @NonNull
    public final TextView tvWeixin;

    private OtherContactDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTel, @NonNull LinearLayout llWeixin, @NonNull TextView tvTel,
            @NonNull TextView tvWeixin) {
        this.rootView = rootView;
        this.llTel = llTel;
        this.llWeixin = llWeixin;
        this.tvTel = tvTel;
        this.tvWeixin = tvWeixin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtherContactDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherContactDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.other_contact_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherContactDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run rows first, then texts. If several ids are absent, the message names the
        // earliest in this order; with ll_weixin and tv_tel both absent, it names ll_weixin.
        missingId: {
            id = R.id.ll_tel;
            LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
            if (llTel == null) {
                break missingId;
            }

            id = R.id.ll_weixin;
            LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
            if (llWeixin == null) {
                break missingId;
            }

            id = R.id.tv_tel;
            TextView tvTel = ViewBindings.findChildViewById(rootView, id);
            if (tvTel == null) {
                break missingId;
            }

            id = R.id.tv_weixin;
            TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
            if (tvWeixin == null) {
                break missingId;
            }

            return new OtherContactDialogLayoutBinding((LinearLayout) rootView, llTel, llWeixin,
                    tvTel, tvWeixin);
        }
        // The resource name, not the raw integer, goes into the message, so the error is readable
        // without looking the number up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
