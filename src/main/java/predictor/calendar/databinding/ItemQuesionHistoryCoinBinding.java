/*
 * Binds the coin-style question-history row to typed references for its eight required child
 * views: a coin image, a circular head image, an answer container and five text views. The inflate
 * overloads produce the root and pass it to bind. bind checks every ID in a fixed order and builds
 * the binding only when all views were found. A missing view ends binding with a
 * NullPointerException that names its resource, so a returned binding has no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class ItemQuesionHistoryCoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCoin;

    @NonNull
    public final CircleImageView imgHead;

    @NonNull
    public final LinearLayout llAnswer;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so only bind creates instances, after confirming every argument is non-null.
     */
    private ItemQuesionHistoryCoinBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgCoin, @NonNull CircleImageView imgHead,
            @NonNull LinearLayout llAnswer, @NonNull TextView tvCheck,
            @NonNull TextView tvContent, @NonNull TextView tvQuestion, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgCoin = imgCoin;
        this.imgHead = imgHead;
        this.llAnswer = llAnswer;
        this.tvCheck = tvCheck;
        this.tvContent = tvContent;
        this.tvQuestion = tvQuestion;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuesionHistoryCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuesionHistoryCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return this row's own root; a given parent only contributes layout
        // params.
        View root = inflater.inflate(R.layout.item_quesion_history_coin, parent, false);
        // With attachToParent true the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuesionHistoryCoinBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the ID that was missing.
        int id;
        missingId: {
            // Lookups follow a fixed order, so with several views absent only the first, starting
            // from img_coin, is reported.
            id = R.id.img_coin;
            ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
            if (imgCoin == null) {
                break missingId;
            }

            id = R.id.img_head;
            CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.ll_answer;
            LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
            if (llAnswer == null) {
                break missingId;
            }

            id = R.id.tv_check;
            TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned views.
            return new ItemQuesionHistoryCoinBinding((LinearLayout) rootView, imgCoin, imgHead,
                    llAnswer, tvCheck, tvContent, tvQuestion, tvTime, tvTitle);
        }
        // Expands the missing numeric ID to its package:type/entry resource name so the exception
        // message names the absent layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
