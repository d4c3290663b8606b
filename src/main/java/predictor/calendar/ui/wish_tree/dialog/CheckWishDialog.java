/*
 * Shows one wish as a card dialog that flips between a front face and a back face holding the wish
 * text. It lets the user bless the wish or, for their own wish, toggle whether it is hidden. The
 * wish and an ownership flag arrive through the arguments bundle and are read in onCreate;
 * initView then fills the views and resolves the card image names before Glide loads them. Swipes,
 * taps and a delayed automatic click all lead to startAnimation, which uses the shared flags
 * isStartAnimation and mIsShowBack to pick the faces and to ignore input while a flip runs. Bless
 * and hide requests go to the wish server and change the views only when it answers with
 * ResultCode 1.
 */
package predictor.calendar.ui.wish_tree.dialog;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.calendar.ui.wish_tree.model.WishType;
import predictor.calendar.ui.wish_tree.util.ParseWishType;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class CheckWishDialog extends BaseDialogFragment implements View.OnClickListener {
    private ImageView img_wish_type_front, img_wish_type_back, img_love, img_lock;
    private ImageView img_wish_shadow, img_wish_shadow2;
    private RelativeLayout rl_wish_type_front, rl_wish_type_back, rl_container;
    private LinearLayout ll_love;
    private TextView tv_love, tv_wisher, tv_wish;
    private NestedScrollView scrollview;
    /**
     * Set when an out animation starts and cleared when an in animation ends; startAnimation
     * returns at once while it is true, so a running flip is never retargeted.
     */
    private boolean isStartAnimation = false;
    /**
     * True while the back face is showing or being flipped to; startAnimation toggles it as a flip
     * begins, not when it ends.
     */
    private boolean mIsShowBack = false;

    /**
     * Holds the dismiss listener given to setOnDismissListener, despite its name; onDismiss
     * forwards to it.
     */
    private DialogInterface.OnDismissListener mOnClickListener;

    /**
     * Four flip sets, loaded once in setAnimators and retargeted on every flip: an out set turns
     * the visible face away while the matching in set turns the other face in.
     */
    private AnimatorSet mRightOutSet;
    private AnimatorSet mLeftOutSet;
    private AnimatorSet mRightInSet;
    private AnimatorSet mLeftInSet;
    /**
     * Touch start and latest positions, shared by both touch listeners; the container listener
     * stores view-relative X, the scroll view listener raw screen coordinates.
     */
    private float mPosX;
    private float mCurPosX;
    private Wish wish;
    private float mPosY;
    private float mCurPosY;

    /**
     * The lock is shown only for the owner's wish, so only then can the hide state be changed.
     */
    private boolean isMyWish;

    /**
     * Passes the wish through the arguments bundle so the fragment can read it back in onCreate;
     * putSerializable requires Wish to be Serializable.
     */
    public static CheckWishDialog newInstance(Wish wish, boolean isMyWish) {
        CheckWishDialog f = new CheckWishDialog();
        Bundle args = new Bundle();
        args.putSerializable("wish", wish);
        args.putBoolean("isMyWish", isMyWish);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no bundle, wish stays null and initView skips all of its filling.
            wish = (Wish) bundle.getSerializable("wish");
            isMyWish = bundle.getBoolean("isMyWish");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the card layout's own shape show. The no-title
        // feature is requested here because it must come before the dialog's content is set, and
        // that happens after this view is returned.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.wish_tree_check_wish_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        setAnimators();
        setCameraDistance();

        // The container's touch listener consumes real touches, so its click handler runs only
        // from this call: 500 ms after the view appears, the card flips to the back on its own.
        rl_container.postDelayed(new Runnable() {
            @Override
            public void run() {
                rl_container.performClick();
            }
        }, 500);
    }

    private void initView(View view) {
        ll_love = view.findViewById(R.id.ll_love);
        img_love = view.findViewById(R.id.img_love);
        tv_love = view.findViewById(R.id.tv_love);
        tv_wisher = view.findViewById(R.id.tv_wisher);
        tv_wish = view.findViewById(R.id.tv_wish);
        img_lock = view.findViewById(R.id.img_lock);

        img_wish_type_back = view.findViewById(R.id.img_wish_type_back);
        img_wish_shadow2 = view.findViewById(R.id.img_wish_shadow2);
        img_wish_type_front = view.findViewById(R.id.img_wish_type_front);
        img_wish_shadow = view.findViewById(R.id.img_wish_shadow);
        rl_wish_type_front = view.findViewById(R.id.rl_wish_type_front);
        rl_wish_type_back = view.findViewById(R.id.rl_wish_type_back);
        rl_container = view.findViewById(R.id.rl_container);


        ll_love.setOnClickListener(this);
        rl_container.setOnClickListener(this);
        img_lock.setOnClickListener(this);
        // Must follow setOnClickListener, which makes the view clickable; the lock stays inert
        // until a flip ends on the back face.
        img_lock.setClickable(false);

        scrollview = view.findViewById(R.id.scrollview);

        if (wish != null) {
            if (wish.isLove)
                img_love.setSelected(true);
            else
                img_love.setSelected(false);

            // The benediction count is joined to a fixed suffix and passed through
            // MyUtil.TranslateChar before it is shown.
            tv_love.setText(MyUtil.TranslateChar(wish.benediction + "人祝福", mActivity));
            tv_wisher.setText(wish.wisher);
            tv_wish.setText(wish.wish);
            // An isHide value of 1 means the wish is visible, so the lock is unselected; any other
            // value selects it, matching the values changeWishState writes.
            if (wish.isHide == 1) {
                img_lock.setSelected(false);
            } else {
                img_lock.setSelected(true);
            }

            if (isMyWish) {
                img_lock.setVisibility(View.VISIBLE);
            } else {
                img_lock.setVisibility(View.GONE);
            }

            // Must run before the Glide loads below, because it fills imgFront and imgBack, from
            // which the image URLs are built.
            getWishTypeImg(wish);

            // payType picks the shadow and placeholder tier with the same split of 1, 2 and
            // anything else that getWishTypeImg uses.
            if (wish.payType == 1) {
                img_wish_shadow.setImageResource(R.drawable.wish_wishcard_shadow1);
                img_wish_shadow2.setImageResource(R.drawable.wish_wishcard_shadow1);
                Glide.with(this)
                        .load("http://wish.example:8099/IMG/" + wish.imgFront)
                        .placeholder(R.drawable.wish_wishcard_default_1)
                        .into(img_wish_type_front);

                Glide.with(this)
                        .load("http://wish.example:8099/IMG/" + wish.imgBack)
                        .placeholder(R.drawable.wish_wishcard_default_1)
                        .into(img_wish_type_back);
            } else if (wish.payType == 2) {
                img_wish_shadow.setImageResource(R.drawable.wish_wishcard_shadow2);
                img_wish_shadow2.setImageResource(R.drawable.wish_wishcard_shadow2);
                Glide.with(this)
                        .load("http://wish.example:8099/IMG/" + wish.imgFront)
                        .placeholder(R.drawable.wish_wishcard_default_2)
                        .into(img_wish_type_front);

                Glide.with(this)
                        .load("http://wish.example:8099/IMG/" + wish.imgBack)
                        .placeholder(R.drawable.wish_wishcard_default_2)
                        .into(img_wish_type_back);
            } else {
                img_wish_shadow.setImageResource(R.drawable.wish_wishcard_shadow);
                img_wish_shadow2.setImageResource(R.drawable.wish_wishcard_shadow);
                Glide.with(this)
                        .load("http://wish.example:8099/IMG/" + wish.imgFront)
                        .placeholder(R.drawable.wish_wishcard_default)
                        .into(img_wish_type_front);

                Glide.with(this)
                        .load("http://wish.example:8099/IMG/" + wish.imgBack)
                        .placeholder(R.drawable.wish_wishcard_default)
                        .into(img_wish_type_back);
            }
            // Zero duration applies the 180 degree Y rotation to the back shadow immediately, with
            // no visible animation.
            ObjectAnimator.ofFloat(img_wish_shadow2, "rotationY", 0.0f, 180.0f).setDuration(0).start();
        }

        // Swiping right flips the card to the right, otherwise to the left
        rl_container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap without movement leaves the X difference at 0, which flips left. Returning
                // true consumes every event, so the view's click listener never receives these
                // touches.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mCurPosX = mPosX;
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: down at x=100 and last move at x=180 gives 80 > 0, so the card
                        // flips right.
                        if (mCurPosX - mPosX > 0) {
                            startAnimation(true);
                        } else{
                            startAnimation(false);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        break;
                }
                return true;
            }
        });

        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used here, unlike the container listener, yet
                        // both write the same shared fields.
                        mPosY = event.getRawY();
                        mPosX = event.getRawX();
                        mCurPosY = mPosY;
                        mCurPosX = mPosX;
                        break;
                    case MotionEvent.ACTION_UP:
                        // A vertical drag on the back side scrolls the text instead of flipping
                        if (Math.abs(mCurPosY - mPosY) > DisplayUtil.dip2px(mActivity, 8) && mIsShowBack)
                            return false;
                        // Example at density 2: the 8 dp threshold is 16 px, so a 30 px vertical
                        // drag on the back returns before flipping, while on the front any drag
                        // flips according to its X direction.
                        if (mCurPosX - mPosX > 0)
                            startAnimation(true);
                        else
                            startAnimation(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosY = event.getRawY();
                        mCurPosX = event.getRawX();
                        break;
                }
                // Returning false leaves these touches to the scroll view, so it keeps scrolling
                // normally.
                return false;
            }
        });
    }

    /**
     * Writes the type name and card image names into the given wish from the type list. The first
     * type whose id matches wins and returns; if none matches, the wish's own frontImageRes and
     * backImageRes are used and wishTypeName is left unchanged.
     */
    private void getWishTypeImg(Wish curWish) {
        List<WishType> types = ParseWishType.GetList(mActivity);
        for (WishType type : types) {
            if (type.id == curWish.wishType) {
                curWish.wishTypeName = type.name;
                // payType 1 selects the free images, 2 the respectable ones, and any other value
                // the splendid ones.
                if (curWish.payType == 1) {
                    curWish.imgFront = type.imgFree;
                    curWish.imgBack = type.imgFreeBack;
                } else if (curWish.payType == 2) {
                    curWish.imgFront = type.imgRespectable;
                    curWish.imgBack = type.imgRespectableBack;
                } else {
                    curWish.imgFront = type.imgSplendid;
                    curWish.imgBack = type.imgSplendidBack;
                }
                return;
            }
        }
        curWish.imgFront = curWish.frontImageRes;
        curWish.imgBack = curWish.backImageRes;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.mOnClickListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the fragment's own dismiss handling; with no listener set, nothing more
        // happens.
        if (mOnClickListener != null) {
            mOnClickListener.onDismiss(dialog);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_love:
                // An already blessed wish ignores the tap.
                if (wish.isLove)
                    return;
                love();
                break;
            case R.id.img_lock:
                // A selected lock means the wish is currently hidden, so the tap asks to show it,
                // and the reverse when it is unselected.
                if (img_lock.isSelected()) {
                    changeWishState(false);
                } else {
                    changeWishState(true);
                }
                break;
            case R.id.rl_container:
                startAnimation(true);
                break;
        }
    }

    /**
     * Sends a blessing for the wish; a logged-out user gets the login dialog instead and no
     * request is made.
     */
    private void love() {
        if (!UserLocal.IsLogin(mActivity)) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }

        if (wish.isLove)
            return;

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "benedictionWish");
        params.put("userCode", UserLocal.ReadUser(mActivity).User);
        params.put("wishId", wish.ID + "");
        // Both callbacks switch to the UI thread before touching any view or toast.
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接错误", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String resultStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(resultStr);
                    String resultCode = jsonObject.getString("ResultCode");
                    // Any code other than "1" ends silently, with no toast and no change.
                    if (!resultCode.equals("1"))
                        return;

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Mirrors the server's accepted blessing locally: the count rises by
                            // one, e.g. 12 becomes 13, and the heart is selected so later taps
                            // return early.
                            wish.isLove = true;
                            wish.benediction = wish.benediction + 1;
                            tv_love.setText(MyUtil.TranslateChar(wish.benediction + "人祝福", mActivity));
                            img_love.setSelected(true);
                        }
                    });

                } catch (Exception e) {
                    // An unreadable body, invalid JSON or a missing ResultCode all end here with
                    // the same generic toast.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * isHide true asks the server to hide the wish, false to show it; a logged-out user gets the
     * login dialog instead.
     */
    private void changeWishState(boolean isHide) {
        if (!UserLocal.IsLogin(mActivity)) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "hideWish");
        params.put("wishId", wish.ID + "");
        // Hiding is sent as 2 and showing as 1, the same encoding that initView reads from
        // wish.isHide.
        params.put("isHide", isHide == true ? "2" : "1");
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接错误", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String resultStr = response.body().string();
                    JSONObject jsonObject = new JSONObject(resultStr);
                    String resultCode = jsonObject.getString("ResultCode");
                    if (!resultCode.equals("1"))
                        return;

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Stores the new state on the wish and switches the lock selection, so
                            // the next tap requests the opposite state.
                            if (isHide) {
                                wish.isHide = 2;
                                ToastUtil.makeText("愿望已隐藏", Toast.LENGTH_SHORT);
                                img_lock.setSelected(true);
                            } else {
                                wish.isHide = 1;
                                ToastUtil.makeText("愿望已显示", Toast.LENGTH_SHORT);
                                img_lock.setSelected(false);
                            }
                        }
                    });

                } catch (Exception e) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

    /**
     * Each flip starts one out set and one in set, so a shared out listener marks the flip as
     * running and disables container clicks, and a shared in listener clears both when the in set
     * ends.
     */
    private void setAnimators() {
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(mActivity, R.anim.wish_tree_card_right_out);
        mLeftOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(mActivity, R.anim.wish_tree_card_left_out);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(mActivity, R.anim.wish_tree_card_left_in);
        mRightInSet = (AnimatorSet) AnimatorInflater.loadAnimator(mActivity, R.anim.wish_tree_card_right_in);

        AnimatorListenerAdapter outListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isStartAnimation = true;
                rl_container.setClickable(false);
            }
        };
        mLeftOutSet.addListener(outListener);
        mRightOutSet.addListener(outListener);

        AnimatorListenerAdapter inListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isStartAnimation = false;
                rl_container.setClickable(true);
                // mIsShowBack was already toggled when the flip began, so here it names the face
                // now showing; the lock is clickable only on the back.
                if (mIsShowBack)
                    img_lock.setClickable(true);
                else
                    img_lock.setClickable(false);
            }
        };
        mLeftInSet.addListener(inListener);
        mRightInSet.addListener(inListener);
    }

    private void setCameraDistance() {
        int distance = 16000;
        // Example: a density of 2 gives 32000. A large camera distance keeps the rotationY flip
        // from looking stretched by perspective.
        float scale = getResources().getDisplayMetrics().density * distance;
        rl_wish_type_front.setCameraDistance(scale);
        rl_wish_type_back.setCameraDistance(scale);
    }

    /**
     * Animates whichever face is showing out and the other face in, in the given direction, then
     * toggles mIsShowBack at once.
     */
    private void startAnimation(boolean toRight) {
        if (isStartAnimation)
            return;
        // Makes sure the back face is visible before it can be animated in.
        rl_wish_type_back.setVisibility(View.VISIBLE);
        if (mIsShowBack) {
            // A right flip pairs the right-out set with the left-in set; a left flip pairs the
            // left-out set with the right-in set.
            if (toRight) {
                mRightOutSet.setTarget(rl_wish_type_back);
                mLeftInSet.setTarget(rl_wish_type_front);
                mRightOutSet.start();
                mLeftInSet.start();
            } else {
                mLeftOutSet.setTarget(rl_wish_type_back);
                mRightInSet.setTarget(rl_wish_type_front);
                mLeftOutSet.start();
                mRightInSet.start();
            }
            mIsShowBack = false;
        } else {
            if (toRight) {
                mRightOutSet.setTarget(rl_wish_type_front);
                mLeftInSet.setTarget(rl_wish_type_back);
                mRightOutSet.start();
                mLeftInSet.start();
            } else {
                mLeftOutSet.setTarget(rl_wish_type_front);
                mRightInSet.setTarget(rl_wish_type_back);
                mLeftOutSet.start();
                mRightInSet.start();
            }
            mIsShowBack = true;
        }
    }

}
