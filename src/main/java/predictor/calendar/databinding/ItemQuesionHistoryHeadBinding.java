/*
 * Binds the item_quesion_history_head layout, whose root LinearLayout must contain an ll_answer
 * LinearLayout. The inflate methods pass the inflated row to bind, which returns the binding or
 * throws when that child is absent.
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

import predictor.calendar.R;

public final class ItemQuesionHistoryHeadBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llAnswer;

    private ItemQuesionHistoryHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnswer) {
        this.rootView = rootView;
        this.llAnswer = llAnswer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemQuesionHistoryHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemQuesionHistoryHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The row is inflated detached so that bind receives the row itself. When z is true the
        // row is then added to viewGroup, which must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.item_quesion_history_head, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemQuesionHistoryHeadBinding bind(@NonNull View view) {
        // Only one child is checked, so no ID variable is tracked. The exception below names
        // ll_answer directly.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_answer);
        if (linearLayout != null) {
            return new ItemQuesionHistoryHeadBinding((LinearLayout) view, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ll_answer)));
    }
}
