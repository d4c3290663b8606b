/*
 * Binds the activity_good_luck_main layout to one object with a final, typed field per view. The
 * layout is a RelativeLayout holding a video view, a ViewPager, a progress bar and many text and
 * image views. The inflate methods create the view tree and pass its root to bind. bind looks up
 * twenty-nine child views by ID in a fixed order and stops at the first missing one, throwing an
 * exception that names it. The field rlRoot is not looked up: it is the root itself, so it and
 * getRoot return the same view. Several fields use ShapeTextView or ShapeLinearLayout from an
 * external shape library, so the layout must use those exact classes for the lookups to succeed.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

import predictor.calendar.R;

/** 好运主界面 ViewBinding */
public final class ActivityGoodLuckMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as rlRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCloud;

    @NonNull
    public final ImageView imgFrog;

    @NonNull
    public final ImageView imgMountain;

    @NonNull
    public final ImageView imgMusic;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final ImageView imgPrev;

    /**
     * Declared as ShapeLinearLayout, so a plain LinearLayout at ll_bottom would make bind fail
     * with a ClassCastException rather than a missing-view error.
     */
    @NonNull
    public final ShapeLinearLayout llBottom;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlFlower;

    /**
     * Filled from the root cast in bind, not found by ID among the children.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvAddLotus;

    @NonNull
    public final TextView tvAddingNutrients;

    @NonNull
    public final TextView tvAddingNutrients2;

    @NonNull
    public final ShapeTextView tvClickTip;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final ShapeTextView tvIntroduceTop;

    @NonNull
    public final ShapeTextView tvPosition;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvRanking;

    @NonNull
    public final ShapeTextView tvTimes;

    @NonNull
    public final TextView tvWater;

    @NonNull
    public final TextView tvWish;

    @NonNull
    public final TextView tvWishList;

    @NonNull
    public final ShapeTextView tvWord;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind. The arguments are positional and many share a
     * type, so swapping two TextView arguments would still compile yet store the wrong views in
     * the fields.
     */
    private ActivityGoodLuckMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgCloud, @NonNull ImageView imgFrog, @NonNull ImageView imgMountain,
            @NonNull ImageView imgMusic, @NonNull ImageView imgNext, @NonNull ImageView imgPrev,
            @NonNull ShapeLinearLayout llBottom, @NonNull LinearLayout llProgress,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlFlower, @NonNull RelativeLayout rlRoot,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvAdd, @NonNull TextView tvAddLotus,
            @NonNull TextView tvAddingNutrients, @NonNull TextView tvAddingNutrients2,
            @NonNull ShapeTextView tvClickTip, @NonNull TextView tvIntroduce,
            @NonNull ShapeTextView tvIntroduceTop, @NonNull ShapeTextView tvPosition,
            @NonNull TextView tvProgress, @NonNull TextView tvRanking, @NonNull ShapeTextView tvTimes,
            @NonNull TextView tvWater, @NonNull TextView tvWish, @NonNull TextView tvWishList,
            @NonNull ShapeTextView tvWord, @NonNull VideoView videoView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgCloud = imgCloud;
        this.imgFrog = imgFrog;
        this.imgMountain = imgMountain;
        this.imgMusic = imgMusic;
        this.imgNext = imgNext;
        this.imgPrev = imgPrev;
        this.llBottom = llBottom;
        this.llProgress = llProgress;
        this.progressBar = progressBar;
        this.rlFlower = rlFlower;
        this.rlRoot = rlRoot;
        this.rlTitle = rlTitle;
        this.tvAdd = tvAdd;
        this.tvAddLotus = tvAddLotus;
        this.tvAddingNutrients = tvAddingNutrients;
        this.tvAddingNutrients2 = tvAddingNutrients2;
        this.tvClickTip = tvClickTip;
        this.tvIntroduce = tvIntroduce;
        this.tvIntroduceTop = tvIntroduceTop;
        this.tvPosition = tvPosition;
        this.tvProgress = tvProgress;
        this.tvRanking = tvRanking;
        this.tvTimes = tvTimes;
        this.tvWater = tvWater;
        this.tvWish = tvWish;
        this.tvWishList = tvWishList;
        this.tvWord = tvWord;
        this.videoView = videoView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodLuckMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so no layout params are built for the root from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodLuckMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params. Attach is kept false so the returned view is
        // the layout root, not parent.
        View root = inflater.inflate(R.layout.activity_good_luck_main, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which then requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodLuckMainBinding bind(@NonNull View rootView) {
        // Updated before each of the twenty-nine lookups. A break out of the labeled block then
        // leaves it on the ID that was not found.
        int id;
        missingId: {
            id = R.id.img_back;
            // Each lookup yields null when the ID is absent, and the check breaks out. A view
            // present with the wrong class throws ClassCastException at the assignment instead.
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_cloud;
            ImageView imgCloud = ViewBindings.findChildViewById(rootView, id);
            if (imgCloud == null) {
                break missingId;
            }

            id = R.id.img_frog;
            ImageView imgFrog = ViewBindings.findChildViewById(rootView, id);
            if (imgFrog == null) {
                break missingId;
            }

            id = R.id.img_mountain;
            ImageView imgMountain = ViewBindings.findChildViewById(rootView, id);
            if (imgMountain == null) {
                break missingId;
            }

            id = R.id.img_music;
            ImageView imgMusic = ViewBindings.findChildViewById(rootView, id);
            if (imgMusic == null) {
                break missingId;
            }

            id = R.id.img_next;
            ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.img_prev;
            ImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
            if (imgPrev == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            ShapeLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_progress;
            LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_flower;
            RelativeLayout rlFlower = ViewBindings.findChildViewById(rootView, id);
            if (rlFlower == null) {
                break missingId;
            }

            // The root is taken by cast, which throws ClassCastException if the layout's top view
            // is not a RelativeLayout. id is not updated here, since no lookup happens.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_add_lotus;
            TextView tvAddLotus = ViewBindings.findChildViewById(rootView, id);
            if (tvAddLotus == null) {
                break missingId;
            }

            id = R.id.tv_adding_nutrients;
            TextView tvAddingNutrients = ViewBindings.findChildViewById(rootView, id);
            if (tvAddingNutrients == null) {
                break missingId;
            }

            id = R.id.tv_adding_nutrients2;
            TextView tvAddingNutrients2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddingNutrients2 == null) {
                break missingId;
            }

            id = R.id.tv_click_tip;
            // This is the first of five ShapeTextView lookups (tv_click_tip, tv_introduce_top,
            // tv_position, tv_times, tv_word). Each needs that exact class in the layout.
            ShapeTextView tvClickTip = ViewBindings.findChildViewById(rootView, id);
            if (tvClickTip == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_introduce_top;
            ShapeTextView tvIntroduceTop = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduceTop == null) {
                break missingId;
            }

            id = R.id.tv_position;
            ShapeTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_ranking;
            TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tv_times;
            ShapeTextView tvTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimes == null) {
                break missingId;
            }

            id = R.id.tv_water;
            TextView tvWater = ViewBindings.findChildViewById(rootView, id);
            if (tvWater == null) {
                break missingId;
            }

            id = R.id.tv_wish;
            TextView tvWish = ViewBindings.findChildViewById(rootView, id);
            if (tvWish == null) {
                break missingId;
            }

            id = R.id.tv_wish_list;
            TextView tvWishList = ViewBindings.findChildViewById(rootView, id);
            if (tvWishList == null) {
                break missingId;
            }

            id = R.id.tv_word;
            ShapeTextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            id = R.id.video_view;
            // VideoView and ViewPager are the last two lookups. They are reported missing only
            // after every earlier view was found.
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. rootView is cast again here for the root, and
            // rlRoot holds the earlier cast, so both fields refer to one view.
            return new ActivityGoodLuckMainBinding((RelativeLayout) rootView, imgBack, imgCloud, imgFrog,
                    imgMountain, imgMusic, imgNext, imgPrev, llBottom, llProgress, progressBar, rlFlower, rlRoot,
                    rlTitle, tvAdd, tvAddLotus, tvAddingNutrients, tvAddingNutrients2, tvClickTip, tvIntroduce,
                    tvIntroduceTop, tvPosition, tvProgress, tvRanking, tvTimes, tvWater, tvWish, tvWishList, tvWord,
                    videoView, viewPager);
        }
        // Example: if the layout lacks both tv_wish and video_view, the checks stop at tv_wish
        // first, id equals R.id.tv_wish, and the message names only that entry. Once tv_wish
        // exists, the next run reports video_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
