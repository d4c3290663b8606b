/*
 * Shows one page of a wish tree as fifteen card slots in three rows of five, placed at scaled
 * positions and filled with wish images. onViewCreated builds the slots in initView, then
 * initLocation posts a task that runs once the page has a measured size. That task places the
 * slots and fills them from stored data: either a fifteen-entry array, or three row lists sliced
 * by this page's position. isInitViewed and isLocationInited keep data that arrives before layout,
 * so it can be applied later. A shared touch listener stretches a slot's inner view on a downward
 * drag, and on a long enough release asks the host activity to reload. A short touch falls through
 * to a click, which opens a dialog for that slot's wish.
 */
package predictor.calendar.ui.wish_tree;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.util.List;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.wish_tree.dialog.CheckWishDialog;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.util.DisplayUtil;

public class WishPageFragment extends BaseFragment {

    /**
     * 意愿树的类型
     */
    private int wishTreeType;

    /**
     * 当前的position
     */
    private int position;

    /**
     * All slot arrays are parallel with length 15, and index i is the same slot in each: 0-4 is
     * the top row, 5-9 the middle and 10-14 the bottom.
     */
    private FrameLayout[] frameLayouts;
    /**
     * 心愿卡背后的图片
     */
    private ImageView[] imageViews;
    /**
     * 显示心愿卡是否是自己的图片
     */
    private ImageView[] imgMys;
    /**
     * 心愿卡的阴影
     */
    private ImageView[] imageViewShadows;

    /**
     * 内层布局
     */
    private RelativeLayout[] relativeLayouts;

    /**
     * 下拉时拉伸高度的视图
     */
    private View[] views;


    /**
     * mPosY is the raw Y at ACTION_DOWN and mCurPosY the latest raw Y, so their difference is the
     * drag distance; the fields are shared by all slots and hold one gesture at a time.
     */
    private float mPosY, mCurPosY;

    /**
     * Last array given to setWishList(Wish[]), kept so initLocation can apply it again after
     * layout.
     */
    private Wish[] wishList;

    private View mainView;

    /**
     * Set only after the slots are actually placed; it stops repeat placement except when the host
     * is AcWishTreeMore, which skips the check.
     */
    private boolean isLocationInited = false;

    /**
     * True once initView has built the slots; until then setWishList(List...) only stores its
     * lists.
     */
    private boolean isInitViewed = false;


    /**
     * A single fade animation shared by the lights of every one of the user's own wishes.
     */
    private AlphaAnimation alphaAnimation;

    /**
     * Measured size of the page root in pixels, which the design grid of 360 by 550 is scaled
     * against.
     */
    private int totalWidth;
    private int totalHeight;

    private ImageView[] imgLights;
    private TextView tv_more;

    /**
     * Dialog opened by the most recent slot click.
     */
    private CheckWishDialog checkWishDialog;

    //顶层树叶的wish
    private List<Wish> topWishList;
    //中间树叶的wish
    private List<Wish> centerWishList;
    //底层树叶的wish
    private List<Wish> bottomWishList;


    /**
     * Tree type and page position go into the arguments so they are restored with the fragment,
     * then read back in onCreate.
     */
    public static WishPageFragment newInstance(int wishTreeType, int position) {
        WishPageFragment fragment = new WishPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("wishTreeType", wishTreeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, position and wishTreeType both stay 0.
        Bundle args = getArguments();
        if (args != null) {
            position = args.getInt("position");
            wishTreeType = args.getInt("wishTreeType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wish_page, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so initLocation can post layout work on it and read its measured size.
        this.mainView = view;
        initView((RelativeLayout) view);
        // Order matters: the posted placement loops over relativeLayouts, which initView creates.
        initLocation();
    }

    public void initLocation() {

        // With AcWishTreeMore as host, the guard is skipped and every call places and fills again;
        // other hosts run this once and need the view to exist.
        if (mActivity instanceof AcWishTreeMore) {
            //更多界面不用
        } else {
            if (isLocationInited || mainView == null) {
                return;
            }
        }

        // Design coordinates of the fifteen slots in a 360-wide by 550-high frame, in slot order.
        int[] margin_left = new int[]{28, 95, 157, 209, 274, 3, 69, 146, 235, 297, 33, 91, 144, 201, 269};
        int[] margin_top = new int[]{118, 102, 87, 122, 116, 211, 189, 188, 205, 210, 288, 272, 290, 273, 291,};

        // Per-tree-type nudges; for example, type 2 moves slot 4 down from 116 to 128 design
        // units.
        if (wishTreeType == 2) {
            margin_top[4] = margin_top[4] + 12;
        } else if (wishTreeType == 3) {
            margin_left[0] = margin_left[0] + 11;
        } else if (wishTreeType == 4) {
            margin_left[4] = margin_left[4] - 5;
        } else if (wishTreeType == 5) {
            margin_left[1] = margin_left[1] + 12;
            margin_top[1] = margin_top[1] + 8;

            margin_left[4] = margin_left[4] - 13;
            margin_top[4] = margin_top[4] - 16;

            margin_top[2] = margin_top[2] + 8;
        }

        // Posting defers the work until after layout so the measured size is known; if both are 0
        // it returns without setting isLocationInited, so a later call can retry.
        mainView.post(new Runnable() {
            @Override
            public void run() {

                totalWidth = mainView.getMeasuredWidth();
                totalHeight = mainView.getMeasuredHeight();

                if (totalWidth == 0 && totalHeight == 0) {
                    return;
                }

                for (int i = 0; i < relativeLayouts.length; i++) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayouts[i].getLayoutParams();
                    // Example: width 1080 px and margin_left[0] = 28 give 28 * 1080 / 360 = 84 px;
                    // height 1650 px and margin_top[0] = 118 give 118 * 1650 / 550 = 354 px.
                    layoutParams.leftMargin = (int) ((margin_left[i] * totalWidth) / 360.0);
                    layoutParams.topMargin = (int) ((margin_top[i] * totalHeight) / 550.0);
                    relativeLayouts[i].setLayoutParams(layoutParams);
                    relativeLayouts[i].setVisibility(View.VISIBLE);
                }

                // Applies data that may have arrived before layout: the main tree uses the three
                // row lists, other hosts use the array if one was set.
                if (mActivity instanceof AcWishTreeMain) {
                    setWishList(topWishList, centerWishList, bottomWishList);
                } else {
                    if (wishList != null) {
                        setWishList(wishList);
                    }
                }

                isLocationInited = true;

            }
        });


    }

    private void initView(RelativeLayout view) {


        // Fades from opaque to transparent over 1.2 s; reverse mode with infinite repeats makes it
        // pulse back and forth.
        alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(1200);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);


        relativeLayouts = new RelativeLayout[15];
        frameLayouts = new FrameLayout[15];
        imageViews = new ImageView[15];
        imgMys = new ImageView[15];
        imageViewShadows = new ImageView[15];
        views = new View[15];
        imgLights = new ImageView[15];

        for (int i = 0; i < relativeLayouts.length; i++) {
            // Each slot is inflated without a parent and then added to the root RelativeLayout,
            // which gives it the RelativeLayout.LayoutParams that initLocation casts to.
            RelativeLayout wishItem = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_wish_page_item, null);
            relativeLayouts[i] = wishItem;
            frameLayouts[i] = wishItem.findViewById(R.id.fl_wish);
            imageViews[i] = wishItem.findViewById(R.id.img_wish);
            imgMys[i] = wishItem.findViewById(R.id.img_my);
            imageViewShadows[i] = wishItem.findViewById(R.id.img_shadow);
            views[i] = wishItem.findViewById(R.id.view_wish);
            imgLights[i] = wishItem.findViewById(R.id.img_light);
            // Hidden until initLocation gives the slot its margins.
            wishItem.setVisibility(View.INVISIBLE);

            // The row decides which default card, shadow and light images are used: slots 0-4 use
            // the first set, 5-9 the "2" set, 10-14 the "1" set.
            if (i < 5) {
                imageViews[i].setImageResource(R.drawable.wish_wishcard_default);
                imageViewShadows[i].setImageResource(R.drawable.wish_wishcard_shadow);
                imgLights[i].setImageResource(R.drawable.wish_tree_light_3);
            } else if (i < 10) {
                imageViews[i].setImageResource(R.drawable.wish_wishcard_default_2);
                imageViewShadows[i].setImageResource(R.drawable.wish_wishcard_shadow2);
                imgLights[i].setImageResource(R.drawable.wish_tree_light_2);
            } else {
                imageViews[i].setImageResource(R.drawable.wish_wishcard_default_1);
                imageViewShadows[i].setImageResource(R.drawable.wish_wishcard_shadow1);
                imgLights[i].setImageResource(R.drawable.wish_tree_light_1);
            }

            view.addView(wishItem);
        }

        tv_more = view.findViewById(R.id.tv_more);
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AcWishTreeMain) mActivity).moreWish();
            }
        });
        // Hidden at first; only setWishList(List...) can show it.
        tv_more.setVisibility(View.GONE);

        for (int i = 0; i < relativeLayouts.length; i++) {
            // One listener serves every slot; it finds which slot was touched through getIndex.
            relativeLayouts[i].setOnTouchListener(onTouchListener);
        }
        isInitViewed = true;
    }

    /**
     * Fills slot i from wishList[i], and a null entry hides that slot. The array needs at least 15
     * entries. If the slots are not built yet it returns before storing the array.
     */
    public void setWishList(Wish[] wishList) {
        if (imageViews == null) {
            return;
        }
        this.wishList = wishList;

        for (int i = 0; i < imageViews.length; i++) {

            Wish wish = wishList[i];

            if (wish != null) {
                relativeLayouts[i].setVisibility(View.VISIBLE);

                if (i < 5) {
                    imageViewShadows[i].setImageResource(R.drawable.wish_wishcard_shadow);
                    imgLights[i].setImageResource(R.drawable.wish_tree_light_3);
                    // Glide loads the card from a fixed image path joined with wish.imgFront,
                    // showing the row's default card while it loads.
                    Glide.with(context).load("http://wish.example:8099/IMG/" + wish.imgFront)
                            .placeholder(R.drawable.wish_wishcard_default).into(imageViews[i]);
                } else if (i < 10) {
                    imageViewShadows[i].setImageResource(R.drawable.wish_wishcard_shadow2);
                    imgLights[i].setImageResource(R.drawable.wish_tree_light_2);
                    Glide.with(context).load("http://wish.example:8099/IMG/" + wish.imgFront)
                            .placeholder(R.drawable.wish_wishcard_default_2).into(imageViews[i]);
                } else {
                    imageViewShadows[i].setImageResource(R.drawable.wish_wishcard_shadow1);
                    imgLights[i].setImageResource(R.drawable.wish_tree_light_1);
                    Glide.with(context).load("http://wish.example:8099/IMG/" + wish.imgFront)
                            .placeholder(R.drawable.wish_wishcard_default_1).into(imageViews[i]);
                }

                // An own wish gets the marker and the pulsing light; otherwise both are removed
                // and the animation is cleared, so a refilled slot keeps no state from its
                // previous wish.
                if (wish.isMyWish) {
                    imgMys[i].setVisibility(View.VISIBLE);
                    imgLights[i].setVisibility(View.VISIBLE);
                    imgLights[i].startAnimation(alphaAnimation);
                } else {
                    imgMys[i].setVisibility(View.GONE);
                    imgLights[i].setVisibility(View.INVISIBLE);
                    imgLights[i].clearAnimation();
                }

                // A new listener on each fill, so the dialog opens for the wish the slot shows
                // now.
                relativeLayouts[i].setOnClickListener(new MyOnClickListener(wish));
            } else {
                relativeLayouts[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the lists before the isInitViewed check, so a call made early is applied later by
     * initLocation. Each page shows five wishes per row, starting at index position * 5; for
     * example, position 2 and i = 7 read centerWishList[12], which is shown only if the list has
     * at least 13 entries. All three lists must be non-null.
     */
    public void setWishList(List<Wish> topWishList, List<Wish> centerWishList, List<Wish> bottomWishList) {

        this.topWishList = topWishList;
        this.centerWishList = centerWishList;
        this.bottomWishList = bottomWishList;

        if (!isInitViewed) {
            return;
        }
        // The "more" label appears only when some list has 30 or more wishes and this is the page
        // at position 5, whose five per row end at index 29.
        if (topWishList.size() < 30 && centerWishList.size() < 30 && bottomWishList.size() < 30) {
            tv_more.setVisibility(View.GONE);
        } else {
            if (position == 5) {
                tv_more.setVisibility(View.VISIBLE);
            }
        }

        for (int i = 0; i < imageViews.length; i++) {
            Wish wish = null;
            if (i < 5) {
                if (position * 5 + i <= topWishList.size() - 1) {
                    wish = topWishList.get(position * 5 + i);
                    imageViewShadows[i].setImageResource(R.drawable.wish_wishcard_shadow);
                    imgLights[i].setImageResource(R.drawable.wish_tree_light_3);
                    // The top row loads through the application context, while the other rows use
                    // context.
                    Glide.with(AcApp.getAcApp()).load("http://wish.example:8099/IMG/" + wish.imgFront)
                            .placeholder(R.drawable.wish_wishcard_default).into(imageViews[i]);
                }
            } else if (i < 10) {
                if (position * 5 + i - 5 <= centerWishList.size() - 1) {
                    wish = centerWishList.get(position * 5 + i - 5);
                    imageViewShadows[i].setImageResource(R.drawable.wish_wishcard_shadow2);
                    imgLights[i].setImageResource(R.drawable.wish_tree_light_2);
                    Glide.with(context).load("http://wish.example:8099/IMG/" + wish.imgFront)
                            .placeholder(R.drawable.wish_wishcard_default_2).into(imageViews[i]);
                }
            } else {
                if (position * 5 + i - 10 <= bottomWishList.size() - 1) {
                    wish = bottomWishList.get(position * 5 + i - 10);
                    imageViewShadows[i].setImageResource(R.drawable.wish_wishcard_shadow1);
                    imgLights[i].setImageResource(R.drawable.wish_tree_light_1);
                    Glide.with(context).load("http://wish.example:8099/IMG/" + wish.imgFront)
                            .placeholder(R.drawable.wish_wishcard_default_1).into(imageViews[i]);
                }
            }
            if (wish != null) {
                relativeLayouts[i].setVisibility(View.VISIBLE);
                if (wish.isMyWish) {
                    imgMys[i].setVisibility(View.VISIBLE);
                    imgLights[i].setVisibility(View.VISIBLE);
                    imgLights[i].startAnimation(alphaAnimation);
                } else {
                    imgMys[i].setVisibility(View.GONE);
                    imgLights[i].setVisibility(View.INVISIBLE);
                    imgLights[i].clearAnimation();
                }

                relativeLayouts[i].setOnClickListener(new MyOnClickListener(wish));
            } else {
                // Slots without a wish are hidden. Slots that do have one are made visible
                // above.
                relativeLayouts[i].setVisibility(View.GONE);

            }
        }
    }

    /**
     * ACTION_DOWN records the start. ACTION_MOVE sets the slot's view_wish height to the drag
     * distance while it is between 0 and 50 dp. ACTION_UP or ACTION_CANCEL collapses it to 0. On
     * release, a drag over 40 dp asks the host to reload. Any drag over 2 dp consumes the event so
     * no click fires. Otherwise it returns false and the click listener runs.
     */
    View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // currentIndex is shared by every slot and falls back to 0 when the view is not found.
            currentIndex = getIndex(view.hashCode());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Brought to front so the stretched view draws over neighbouring slots.
                    view.bringToFront();
                    mPosY = event.getRawY();
                    mCurPosY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    mCurPosY = event.getRawY();
                    int dis = (int) (mCurPosY - mPosY);
                    if (dis > 0 && dis < DisplayUtil.dip2px(mActivity, 50)) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) views[currentIndex].getLayoutParams();
                        layoutParams.height = (int) (mCurPosY - mPosY);
                        views[currentIndex].setLayoutParams(layoutParams);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) views[currentIndex].getLayoutParams();
                    layoutParams.height = 0;
                    views[currentIndex].setLayoutParams(layoutParams);
                    // Example at density 3: 40 dp is 120 px, so a 150 px drag reloads, while a 30
                    // px drag only passes the 6 px limit and is swallowed with no click.
                    if (mCurPosY - mPosY > DisplayUtil.dip2px(mActivity, 40)) {
                        if (mActivity instanceof AcWishTreeMain) {
                            ((AcWishTreeMain) mActivity).startRequest();
                        } else if (mActivity instanceof AcWishTreeMore) {
                            ((AcWishTreeMore) mActivity).refreshData();
                        }
                        return true;
                    } else if (mCurPosY - mPosY > DisplayUtil.dip2px(mActivity, 2)) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    RelativeLayout.LayoutParams cancelParams = (RelativeLayout.LayoutParams) views[currentIndex].getLayoutParams();
                    cancelParams.height = 0;
                    views[currentIndex].setLayoutParams(cancelParams);
                    break;
            }
            return false;
        }
    };


    //记录索引
    private int currentIndex = 0;

    /**
     * Matches the touched view to a slot by comparing hashCode values, and returns 0 if none
     * matches.
     */
    private int getIndex(int hashcode) {
        for (int i = 0; i < relativeLayouts.length; i++) {
            if (relativeLayouts[i].hashCode() == hashcode) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onNewIntent(Intent data) {
    }


    /**
     * Holds the wish the slot showed when it was last filled.
     */
    class MyOnClickListener implements View.OnClickListener {

        private Wish wish;

        public MyOnClickListener(Wish wish) {
            this.wish = wish;
        }

        @Override
        public void onClick(View view) {
            // The dialog gets the wish and whether it is the user's own, and the dismiss listener
            // is attached before it is shown.
            checkWishDialog = CheckWishDialog.newInstance(wish, wish.isMyWish);
            checkWishDialog.setOnDismissListener(onDismissListener);
            checkWishDialog.show(getFragmentManager(), "CheckWishDialog");
        }
    }

    DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            if (mActivity instanceof AcWishTreeMain) {
            } else if (mActivity instanceof AcWishTreeMore) {
            }
        }
    };
}
