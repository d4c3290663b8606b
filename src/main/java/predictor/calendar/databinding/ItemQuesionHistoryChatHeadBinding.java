/*
 * Binds the header row of the question-history chat, exposing its answer container and answer
 * text. Either inflate overload passes the root to bind. bind finds both views and constructs the
 * binding only if neither is missing, otherwise it throws a NullPointerException with the missing
 * resource name.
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

public final class ItemQuesionHistoryChatHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAnswer;

    @NonNull
    public final TextView tvAnswer;

    private ItemQuesionHistoryChatHeadBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAnswer, @NonNull TextView tvAnswer) {
        this.rootView = rootView;
        this.llAnswer = llAnswer;
        this.tvAnswer = tvAnswer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuesionHistoryChatHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuesionHistoryChatHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the header's own root; attaching, when asked for,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.item_quesion_history_chat_head, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuesionHistoryChatHeadBinding bind(@NonNull View rootView) {
        int id;
        // Either null lookup jumps past the return to the exception, with id still naming the view
        // that was not found.
        missingId: {
            id = R.id.ll_answer;
            LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llAnswer == null) {
                break missingId;
            }

            id = R.id.tv_answer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            // The header layout's root must be a LinearLayout for this cast to succeed.
            return new ItemQuesionHistoryChatHeadBinding((LinearLayout) rootView, llAnswer,
                    tvAnswer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
