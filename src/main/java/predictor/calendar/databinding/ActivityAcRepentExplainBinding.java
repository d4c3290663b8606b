/*
 * Holds typed references to sixteen views of the activity_ac_repent_explain layout, whose top view
 * must be a RelativeLayout. The inflate methods inflate that layout and pass the root to bind, and
 * bind can also be given a tree inflated elsewhere. bind checks seven ImageViews, two
 * LinearLayouts, two RelativeLayouts and five TextViews by id, in that order, then builds the
 * binding through the private constructor. A missing view ends the lookups at once and raises a
 * NullPointerException with the first missing id's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityAcRepentExplainBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, unlike most bindings in this package, because bind casts the root to
     * RelativeLayout; getRoot returns the same narrowed type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgDialogBg;

    @NonNull
    public final ImageView imgHeart;

    @NonNull
    public final ImageView imgLock;

    @NonNull
    public final ImageView imgRelease;

    @NonNull
    public final ImageView imgStone;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llHeart;

    /**
     * Both RelativeLayout children are typed from their views' class. An id that resolves to a
     * different kind of view throws ClassCastException inside bind.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvRepentContent;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvUsername;

    /**
     * Private, with all sixteen views required. Only bind calls it, and only after every lookup
     * has returned a non-null view.
     */
    private ActivityAcRepentExplainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgBg, @NonNull ImageView imgDialogBg, @NonNull ImageView imgHeart,
            @NonNull ImageView imgLock, @NonNull ImageView imgRelease, @NonNull ImageView imgStone,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llHeart, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvNumber, @NonNull TextView tvOk,
            @NonNull TextView tvRepentContent, @NonNull TextView tvShare, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgBg = imgBg;
        this.imgDialogBg = imgDialogBg;
        this.imgHeart = imgHeart;
        this.imgLock = imgLock;
        this.imgRelease = imgRelease;
        this.imgStone = imgStone;
        this.llBottom = llBottom;
        this.llHeart = llHeart;
        this.rlContent = rlContent;
        this.rlTitle = rlTitle;
        this.tvNumber = tvNumber;
        this.tvOk = tvOk;
        this.tvRepentContent = tvRepentContent;
        this.tvShare = tvShare;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcRepentExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root stays detached and its layout_ attributes
        // are not applied as layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcRepentExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation is always done with attach false, so the returned view is the layout root
        // rather than the parent. addView attaches it afterwards and fails if the flag is true
        // while parent is null.
        View root = inflater.inflate(R.layout.activity_ac_repent_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcRepentExplainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Sixteen lookups follow in field order. If img_lock and tv_share were both missing,
            // binding would stop at img_lock, and only that id would appear in the message.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_dialog_bg;
            ImageView imgDialogBg = ViewBindings.findChildViewById(rootView, id);
            if (imgDialogBg == null) {
                break missingId;
            }

            id = R.id.img_heart;
            ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
            if (imgHeart == null) {
                break missingId;
            }

            id = R.id.img_lock;
            ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = R.id.img_release;
            ImageView imgRelease = ViewBindings.findChildViewById(rootView, id);
            if (imgRelease == null) {
                break missingId;
            }

            id = R.id.img_stone;
            ImageView imgStone = ViewBindings.findChildViewById(rootView, id);
            if (imgStone == null) {
                break missingId;
            }

            // From here the lookups move from images to containers; each typed variable is cast on
            // assignment, so a wrong view class fails here rather than at use.
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_heart;
            LinearLayout llHeart = ViewBindings.findChildViewById(rootView, id);
            if (llHeart == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_repent_content;
            TextView tvRepentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRepentContent == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The RelativeLayout cast is the last check; a layout whose top view is another type
            // fails here even though all sixteen children exist.
            return new ActivityAcRepentExplainBinding((RelativeLayout) rootView, imgBack, imgBg, imgDialogBg, imgHeart,
                    imgLock, imgRelease, imgStone, llBottom, llHeart, rlContent, rlTitle, tvNumber, tvOk,
                    tvRepentContent, tvShare, tvUsername);
        }
        // The variable id holds the last id tried, which after a break is the one not found;
        // getResourceName turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
