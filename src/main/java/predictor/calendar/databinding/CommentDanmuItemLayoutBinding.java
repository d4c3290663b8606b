/*
 * Binds the single text view of the comment_danmu_item_layout layout under a LinearLayout root.
 * The inflate overloads create the view tree and pass it to bind, which checks the one required
 * child before building the binding.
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

public final class CommentDanmuItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView danmuTvItem;

    /**
     * Private, so the only way in is bind, which has already confirmed the text view exists.
     */
    private CommentDanmuItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView danmuTvItem) {
        this.rootView = rootView;
        this.danmuTvItem = danmuTvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentDanmuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentDanmuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches below if asked, so bind receives the layout root
        // itself.
        View root = inflater.inflate(R.layout.comment_danmu_item_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentDanmuItemLayoutBinding bind(@NonNull View rootView) {
        // Looks up the required child view; if missing it breaks out and is reported by its ID.
        int id;
        // If danmu_tv_item is not found, the break leaves id at that ID for the message below.
        missingId: {
            id = R.id.danmu_tv_item;
            TextView danmuTvItem = ViewBindings.findChildViewById(rootView, id);
            if (danmuTvItem == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new CommentDanmuItemLayoutBinding((LinearLayout) rootView, danmuTvItem);
        }
        // The message carries the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
