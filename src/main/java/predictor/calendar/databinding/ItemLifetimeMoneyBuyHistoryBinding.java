/*
 * Binds the item_lifetime_money_buy_history layout, a LinearLayout wrapping a single
 * ShapeTextView, to typed fields. The inflate overloads create the tree and pass it to bind, which
 * finds the text view and returns the binding, or throws with the missing id's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ItemLifetimeMoneyBuyHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView tvContent;

    private ItemLifetimeMoneyBuyHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLifetimeMoneyBuyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the returned root is detached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLifetimeMoneyBuyHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached here; the addView below attaches
        // it and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_lifetime_money_buy_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLifetimeMoneyBuyHistoryBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, any break reports tv_content as the missing id.
        missingId: {
            id = R.id.tv_content;
            ShapeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout, or ClassCastException is
            // thrown.
            return new ItemLifetimeMoneyBuyHistoryBinding((LinearLayout) rootView, tvContent);
        }
        // Turns the numeric id into its resource name so the exception names the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
