/*
 * Holds typed references to the views of the wallpaper_fragment layout: a RelativeLayout root plus
 * fourteen child views, namely three ImageViews, two RelativeLayouts, five TextViews, a
 * NoPaddingTextView, a LinearLayout, a Button and a NativeAdContainer. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing root to bind. Both paths end
 * in bind, which looks up each child by id in a fixed order and calls the private constructor only
 * once every lookup has succeeded. After that the object only hands out the same view instances
 * through its final fields and getRoot.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import predictor.calendar.R;
import predictor.myview.NoPaddingTextView;

public final class WallpaperFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is typed as RelativeLayout because bind
     * casts the given view to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView containerImg;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView containerText;

    @NonNull
    public final ImageView imgPicture;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final LinearLayout llAd;

    @NonNull
    public final Button mDownloadButton;

    @NonNull
    public final NativeAdContainer nativeAdContainer;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final TextView tvAd;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final NoPaddingTextView tvDay;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvWord;

    /**
     * Private, so every instance comes from bind, which passes only views it has already found; no
     * field is ever null.
     */
    private WallpaperFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView containerImg,
            @NonNull RelativeLayout containerLayout, @NonNull TextView containerText,
            @NonNull ImageView imgPicture, @NonNull ImageView imgShare, @NonNull LinearLayout llAd,
            @NonNull Button mDownloadButton, @NonNull NativeAdContainer nativeAdContainer,
            @NonNull RelativeLayout rlMain, @NonNull TextView tvAd, @NonNull TextView tvDate,
            @NonNull NoPaddingTextView tvDay, @NonNull TextView tvLike, @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.containerImg = containerImg;
        this.containerLayout = containerLayout;
        this.containerText = containerText;
        this.imgPicture = imgPicture;
        this.imgShare = imgShare;
        this.llAd = llAd;
        this.mDownloadButton = mDownloadButton;
        this.nativeAdContainer = nativeAdContainer;
        this.rlMain = rlMain;
        this.tvAd = tvAd;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvLike = tvLike;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and its layout_ attributes have no
        // parent to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and attaches by hand below. A non-null parent still lets
        // the inflater build LayoutParams for the root from the parent's type, while attaching
        // happens only when it is asked for.
        View root = inflater.inflate(R.layout.wallpaper_fragment, parent, false);
        // Calling with attachToParent true needs a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static WallpaperFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Each break leaves this labelled block and falls through to the throw below; reaching the
        // return means all fourteen lookups succeeded. The lookups stop at the first failure, so
        // only one id is reported: if container_img and container_layout are found but
        // container_text is not, the message names container_text.
        missingId: {
            id = R.id.container_img;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when none has this id; the result is assigned as an ImageView, so a view
            // of another class carrying this id fails with ClassCastException instead of the
            // missing-view error.
            ImageView containerImg = ViewBindings.findChildViewById(rootView, id);
            if (containerImg == null) {
                break missingId;
            }

            id = R.id.container_layout;
            RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.container_text;
            TextView containerText = ViewBindings.findChildViewById(rootView, id);
            if (containerText == null) {
                break missingId;
            }

            id = R.id.img_picture;
            ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
            if (imgPicture == null) {
                break missingId;
            }

            id = R.id.imgShare;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.ll_ad;
            LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
            if (llAd == null) {
                break missingId;
            }

            id = R.id.mDownloadButton;
            Button mDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (mDownloadButton == null) {
                break missingId;
            }

            id = R.id.native_ad_container;
            NativeAdContainer nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainer == null) {
                break missingId;
            }

            id = R.id.rl_main;
            RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.tv_ad;
            TextView tvAd = ViewBindings.findChildViewById(rootView, id);
            if (tvAd == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_day;
            NoPaddingTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here even though every child was found.
            return new WallpaperFragmentBinding((RelativeLayout) rootView, containerImg,
                    containerLayout, containerText, imgPicture, imgShare, llAd, mDownloadButton,
                    nativeAdContainer, rlMain, tvAd, tvDate, tvDay, tvLike, tvWord);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null means callers never receive a
        // binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
