/*
 * Binds the footer row of the question-history chat, which holds an answer container, a
 * RecyclerView and a change button. inflate builds the root and bind checks all three IDs before
 * the private constructor stores them. A missing view throws a NullPointerException naming its
 * resource, so fields are never null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

public final class ItemQuesionHistoryChatFootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAnswer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeTextView tvChange;

    private ItemQuesionHistoryChatFootBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAnswer, @NonNull RecyclerView recyclerView,
            @NonNull ShapeTextView tvChange) {
        this.rootView = rootView;
        this.llAnswer = llAnswer;
        this.recyclerView = recyclerView;
        this.tvChange = tvChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuesionHistoryChatFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuesionHistoryChatFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the footer's own root, while a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.item_quesion_history_chat_foot, parent, false);
        // Passing true requires a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuesionHistoryChatFootBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error path can report the one that failed.
        int id;
        missingId: {
            id = R.id.ll_answer;
            LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llAnswer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_change;
            ShapeTextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            // The cast requires the footer layout's root to be a LinearLayout; any other root
            // class throws a ClassCastException here.
            return new ItemQuesionHistoryChatFootBinding((LinearLayout) rootView, llAnswer,
                    recyclerView, tvChange);
        }
        // Resolves the failed ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
