/*
 * Gives typed access to the views of the item_benediction_top layout. An inflate method builds the
 * view tree from that layout and hands its root to bind. bind looks up thirteen views beneath the
 * root by id and stops at the first id it cannot find, throwing with that id's resource name. On
 * success, the private constructor stores the root and every view in final fields, so a returned
 * binding holds all thirteen views and never changes. getRoot returns the RelativeLayout root so
 * the caller can place it, for example as a list row.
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

public final class ItemBenedictionTopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBenediction1;

    @NonNull
    public final ImageView imgBenediction2;

    @NonNull
    public final ImageView imgBenediction3;

    @NonNull
    public final ImageView imgLove;

    @NonNull
    public final ImageView imgPortrait;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlBenediction;

    @NonNull
    public final TextView tvBenediction;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTop;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvWish;

    private ItemBenedictionTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBenediction1,
            @NonNull ImageView imgBenediction2, @NonNull ImageView imgBenediction3, @NonNull ImageView imgLove,
            @NonNull ImageView imgPortrait, @NonNull ImageView imgTop, @NonNull LinearLayout llTop,
            @NonNull RelativeLayout rlBenediction, @NonNull TextView tvBenediction, @NonNull TextView tvTime,
            @NonNull TextView tvTop, @NonNull TextView tvUsername, @NonNull TextView tvWish) {
        this.rootView = rootView;
        this.imgBenediction1 = imgBenediction1;
        this.imgBenediction2 = imgBenediction2;
        this.imgBenediction3 = imgBenediction3;
        this.imgLove = imgLove;
        this.imgPortrait = imgPortrait;
        this.imgTop = imgTop;
        this.llTop = llTop;
        this.rlBenediction = rlBenediction;
        this.tvBenediction = tvBenediction;
        this.tvTime = tvTime;
        this.tvTop = tvTop;
        this.tvUsername = tvUsername;
        this.tvWish = tvWish;
    }

    /**
     * The return type is narrowed from View to RelativeLayout, so callers need no cast to use
     * layout-specific methods.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached until the
     * caller adds it somewhere.
     */
    @NonNull
    public static ItemBenedictionTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBenedictionTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This always passes false, so the inflater returns the layout's own root rather than the
        // parent. A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_benediction_top, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly. Adding the root here keeps the return value the layout's root, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run on the freshly inflated tree, so a layout file lacking any of the
        // thirteen ids fails right here.
        return bind(root);
    }

    /**
     * bind also accepts a view inflated elsewhere, as long as its root is a RelativeLayout with
     * all thirteen ids somewhere beneath it.
     */
    @NonNull
    public static ItemBenedictionTopBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A break leaves this labeled block, skips the return, and reaches the throw with id still
        // naming the failed lookup. Lookups run in the order below, so only the first missing view
        // is reported. For example, if every view up to tv_benediction is found but tv_time is
        // absent, id stays R.id.tv_time and the last three ids are never checked.
        missingId: {
            id = R.id.img_benediction1;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has this id.
            ImageView imgBenediction1 = ViewBindings.findChildViewById(rootView, id);
            if (imgBenediction1 == null) {
                break missingId;
            }

            id = R.id.img_benediction2;
            ImageView imgBenediction2 = ViewBindings.findChildViewById(rootView, id);
            if (imgBenediction2 == null) {
                break missingId;
            }

            id = R.id.img_benediction3;
            ImageView imgBenediction3 = ViewBindings.findChildViewById(rootView, id);
            if (imgBenediction3 == null) {
                break missingId;
            }

            id = R.id.img_love;
            ImageView imgLove = ViewBindings.findChildViewById(rootView, id);
            if (imgLove == null) {
                break missingId;
            }

            id = R.id.img_portrait;
            ImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
            if (imgPortrait == null) {
                break missingId;
            }

            id = R.id.img_top;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rl_benediction;
            RelativeLayout rlBenediction = ViewBindings.findChildViewById(rootView, id);
            if (rlBenediction == null) {
                break missingId;
            }

            id = R.id.tv_benediction;
            TextView tvBenediction = ViewBindings.findChildViewById(rootView, id);
            if (tvBenediction == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tv_wish;
            TextView tvWish = ViewBindings.findChildViewById(rootView, id);
            if (tvWish == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ItemBenedictionTopBinding((RelativeLayout) rootView, imgBenediction1, imgBenediction2,
                    imgBenediction3, imgLove, imgPortrait, imgTop, llTop, rlBenediction, tvBenediction, tvTime, tvTop,
                    tvUsername, tvWish);
        }
        // getResourceName turns the numeric id into a "package:type/entry" name, such as one
        // ending in id/tv_time, so the message names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
