/*
 * Binds the seven child views of the item_kay_yun_card_my layout, under a LinearLayout root, to
 * typed public fields. The inflate overloads create the view tree, optionally add it to a parent,
 * and then call bind. bind fetches the two images, the content layout, the progress bar and the
 * three text views in a fixed order. It stops at the first one not found and throws with that
 * view's resource name; only when all are present does it build the binding. All fields are final
 * and set once, so a binding always points at the same view tree.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemKayYunCardMyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCard;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ProgressBar progressTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUser;

    /**
     * Private; bind is the only caller, and it passes views it has already checked for null.
     */
    private ItemKayYunCardMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCard,
            @NonNull ImageView imgDelete, @NonNull LinearLayout llContent,
            @NonNull ProgressBar progressTime, @NonNull TextView tvName, @NonNull TextView tvTime,
            @NonNull TextView tvUser) {
        this.rootView = rootView;
        this.imgCard = imgCard;
        this.imgDelete = imgDelete;
        this.llContent = llContent;
        this.progressTime = progressTime;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemKayYunCardMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent; the root stays detached and has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemKayYunCardMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the parent's layout params without attaching;
        // the manual addView below then requires a non-null parent whenever the flag is true.
        View root = inflater.inflate(R.layout.item_kay_yun_card_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so the lookups in bind search the same tree whether or
        // not it has a parent.
        return bind(root);
    }

    @NonNull
    public static ItemKayYunCardMyBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in declaration order and the first null breaks out, so only one
        // missing view is ever reported. If img_delete and tv_time are both absent, id still holds
        // img_delete at the break.
        missingId: {
            id = R.id.img_card;
            ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCard == null) {
                break missingId;
            }
            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }
            id = R.id.ll_content;
            // The content view must really be a LinearLayout; findChildViewById casts generically,
            // so a different widget type under this id fails at this assignment.
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.progress_time;
            ProgressBar progressTime = ViewBindings.findChildViewById(rootView, id);
            if (progressTime == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_user;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }
            // Casting the root to LinearLayout fails with ClassCastException if the layout's root
            // element is another type.
            return new ItemKayYunCardMyBinding((LinearLayout) rootView, imgCard, imgDelete,
                    llContent, progressTime, tvName, tvTime, tvUser);
        }
        // Reached only through a break, where id is the first missing view; its resource name goes
        // into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
