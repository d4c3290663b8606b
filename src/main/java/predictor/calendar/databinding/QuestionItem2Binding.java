/*
 * Binds the question_item2 layout: a RelativeLayout root with an image view imgMoney and two text
 * views tvPrice and tvQuestion. inflate creates the tree and bind finds the three children by ID,
 * so callers get either a complete binding or a NullPointerException naming the absent ID.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class QuestionItem2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgMoney;

    /**
     * tvPrice and tvQuestion have the same type, so only their IDs in bind decide which text view
     * each field holds.
     */
    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQuestion;

    private QuestionItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMoney,
            @NonNull TextView tvPrice, @NonNull TextView tvQuestion) {
        this.rootView = rootView;
        this.imgMoney = imgMoney;
        this.tvPrice = tvPrice;
        this.tvQuestion = tvQuestion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the root then gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when it is given, while attaching waits for the explicit
        // addView; attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.question_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionItem2Binding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.imgMoney;
            ImageView imgMoney = ViewBindings.findChildViewById(rootView, id);
            if (imgMoney == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvQuestion;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            // The cast is made after all lookups succeed, so a root that is not a RelativeLayout
            // fails with ClassCastException only once every child is found.
            return new QuestionItem2Binding((RelativeLayout) rootView, imgMoney, tvPrice,
                    tvQuestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
