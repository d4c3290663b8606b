/*
 * Lets the user pick one of three levels of wish card for a single wish type, write the wish in a
 * separate editor screen, and then view the finished card, which can be flipped, hidden or shared.
 * A three-page ViewPager shows the levels in the order 1, 3, 2. The page position drives the
 * highlighted level tab, the explanation text, the card images and the payType sent to the editor.
 * The edit button checks login and loads the images for the chosen level; for level 1 it first
 * asks the server whether a free card is still allowed, then slides the tabs out and opens the
 * editor for a result. On RESULT_OK the screen switches to its finished state, where
 * initFinishWish, setAnimators and setCameraDistance prepare the card that startTurnAnimation
 * flips. Server replies arrive on OkHttp callback threads and every view change is posted back
 * with runOnUiThread.
 */
package predictor.calendar.ui.wish_tree;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.share.AcShareDialog;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.calendar.ui.wish_tree.model.WishType;
import predictor.calendar.ui.wish_tree.util.ParseWishType;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;
import predictor.util.ToastUtil;

/**
 *填写自己的愿望，显示卡片
 */
public class AcSelectWishType extends BaseActivity implements View.OnClickListener {
    /**
     * Wish type shown on every page and card; read from the intent, or looked up by id when only
     * an id was passed.
     */
    private WishType wishType;
    private TextView tv_explain, tv_name, tv_edit_wish, tv_tips;
    private ImageView img_back;
    private LinearLayout ll_level1, ll_level2, ll_level3;
    /**
     * Level tab that currently has the highlight background. onPageSelected clears it before
     * highlighting the new tab; it starts as ll_level3 because the pager opens on position 1.
     */
    private LinearLayout currentLevel;
    private ViewPager viewpager;
    private Fragment[] fragments;
    /**
     * Computed in initViewPager and only used there to derive the negative page margin.
     */
    private int viewPagerPadding;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Request code for the editor screen; onActivityResult acts only on this code.
     */
    private static final int requestEditWish = 100;
    private RelativeLayout rl_container;
    private ImageView img_wish_type_front, img_wish_type_back;
    private RelativeLayout rl_wish_type_front, rl_wish_type_back;
    private ImageView img_wish_shadow2, img_wish_shadow;

    /**
     * Set once the editor returns RESULT_OK; from then on the edit button opens the wish tree main
     * screen instead of the editor.
     */
    private boolean isFinish;
    private boolean isAlearlyFree = false;
    /**
     * Wish returned by the editor; stays null until then, or if the result carried no data.
     */
    private Wish wish;
    private TextView tv_share, tv_wish_type_name, tv_username;
    private NestedScrollView scrollview;
    private ImageView img_lock, img_portrait, img_wish_type_share, img_wish_shadow_share;
    private TextView tv_wish, tv_wisher, tv_level;
    private RelativeLayout rl_share;
    private ImageView img_votive;
    /**
     * Request code for the share dialog; onActivityResult checks only requestEditWish, so this
     * result is not handled.
     */
    private final int requestCode_share = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_select_wish_type);

        // A serialized WishType takes priority; the integer id is only a fallback, with 0 meaning
        // no id was passed.
        wishType = (WishType) getIntent().getSerializableExtra("wishType");
        int wishId = getIntent().getIntExtra("wishId", 0);
        if (wishType == null && wishId != 0) {
            wishType = getWishTypeForId(wishId);
        }
        // Without a wish type the method returns before any view is bound or the pager is built.
        if (wishType == null) {
            return;
        }
        initView();
        initViewPager();
    }

    /**
     * Scans the parsed wish type list for a matching id and falls back to the first entry when
     * none matches, so a stale id still yields a type.
     */
    @NonNull
    private WishType getWishTypeForId(int wishId) {
        //页面销毁重建，重新获取wishType
        List<WishType> types = ParseWishType.GetList(this);
        for (WishType type : types) {
            if (type.id == wishId) {
                return type;
            }
        }
        return types.get(0);
    }

    private void initViewPager() {
        //3个fragment显示3个level的内容
        fragments = new Fragment[3];
        fragments[0] = WishLevelFragment.newInstance(wishType, 1);
        fragments[1] = WishLevelFragment.newInstance(wishType, 3);
        fragments[2] = WishLevelFragment.newInstance(wishType, 2);
        // The adapter hands back the prebuilt fragments, so each position keeps the same instance
        // and level.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

        };
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each handled position assigns the text; it is built from the type's explanation
                // plus a fixed sentence for that level, then passed through TranslateChar.
                SpannableString stringSplendid = null;
                if (i == 0) {
                    currentLevel.setBackgroundColor(Color.TRANSPARENT);
                    ll_level1.setBackgroundResource(R.drawable.shape_wish_tree_select_wish_level_bg);
                    currentLevel = ll_level1;
                    stringSplendid = new SpannableString(MyUtil.TranslateChar(wishType.explainFree + "免费许愿牌体验3天，挂在许愿树的底部，需要定期重新挂上许愿树。", AcSelectWishType.this));

                } else if (i == 1) {
                    currentLevel.setBackgroundColor(Color.TRANSPARENT);
                    ll_level3.setBackgroundResource(R.drawable.shape_wish_tree_select_wish_level_bg);
                    currentLevel = ll_level3;
                    stringSplendid = new SpannableString(MyUtil.TranslateChar(wishType.explainSplendid + "豪华版许愿牌永久挂在许愿树的顶部，推荐使用豪华版许愿牌。", AcSelectWishType.this));
                } else if (i == 2) {
                    currentLevel.setBackgroundColor(Color.TRANSPARENT);
                    ll_level2.setBackgroundResource(R.drawable.shape_wish_tree_select_wish_level_bg);
                    currentLevel = ll_level2;
                    stringSplendid = new SpannableString(MyUtil.TranslateChar(wishType.explainRespectable + "尊享版许愿牌永久挂在许愿树的中间，推荐使用尊享版许愿牌。", AcSelectWishType.this));

                }
                // Bolds the first three characters of the translated text, so that text must be at
                // least three characters long.
                stringSplendid.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_explain.setText(stringSplendid);
            }


            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewpager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float v) {
                // Pages more than one width away stay at 0.85. Inside [-1,1] the scale falls
                // linearly toward 0.85: v = -0.5 gives 0.15 × -0.5 + 1 = 0.925, v = 0.5 gives 1 -
                // 0.075 = 0.925, and v = 0 gives 1. Both edges meet 0.85, so nothing jumps.
                if (v < -1 || v > 1) {
                    page.setScaleX(0.85F);
                    page.setScaleY(0.85F);
                } else if (v <= 1) {
                    if (v < 0) {//[-1.0,0)
                        float scaleFactor = (0.15F * v + 1);
                        Log.e("transformPage", v + "--" + scaleFactor);
                        page.setScaleX(scaleFactor);
                        page.setScaleY(scaleFactor);
                    } else {
                        float scale = 1 - v * 0.15F;
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                    }
                }
            }
        });
        // Example: on a 1080 px wide screen where dip2px(254) is 762 and dip2px(40) is 120, the
        // padding is (1080 - 762) / 4 + 120 = 199.5, truncated to 199.
        viewPagerPadding = (int) (
                (DisplayUtil.getDisplaySize(this).width - DisplayUtil.dip2px(this, 254)) / 4.0 + DisplayUtil.dip2px(this, 40)
        );
        // Continuing the example with dip2px(174) = 522 and dip2px(10) = 30: 1080 - 522 - 99 - 30
        // = 429. The margin is set to -429, so neighbouring pages overlap into view beside the
        // centre page.
        int marginLeft = DisplayUtil.getDisplaySize(this).width - DisplayUtil.dip2px(this, 174) - viewPagerPadding / 2 - DisplayUtil.dip2px(this, 10);
        viewpager.setPageMargin(-marginLeft);
        // A limit of 3 keeps every page attached, so the side pages stay laid out and scaled while
        // visible.
        viewpager.setOffscreenPageLimit(fragments.length);
        viewpager.setAdapter(adapter);
        // Opens on position 1 without a scroll. Because the item changes from 0, the listener
        // above fires for position 1, which fills tv_explain and highlights ll_level3.
        viewpager.setCurrentItem(1, false);
    }

    private void initView() {

        tv_tips = findViewById(R.id.tv_tips);
        tv_explain = findViewById(R.id.tv_explain);
        tv_name = findViewById(R.id.tv_name);
        if (wishType != null) {
            tv_name.setText(MyUtil.TranslateChar(wishType.name, this));
        }
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_edit_wish = findViewById(R.id.tv_edit_wish);
        tv_edit_wish.setOnClickListener(this);
        ll_level1 = findViewById(R.id.ll_level1);
        ll_level2 = findViewById(R.id.ll_level2);
        ll_level3 = findViewById(R.id.ll_level3);
        ll_level1.setOnClickListener(this);
        ll_level2.setOnClickListener(this);
        ll_level3.setOnClickListener(this);
        // Matches the pager's initial position 1, which shows level 3.
        currentLevel = ll_level3;
        viewpager = findViewById(R.id.viewpager);

        rl_container = findViewById(R.id.rl_container);
        rl_container.setOnClickListener(this);

        img_wish_type_front = findViewById(R.id.img_wish_type_front);
        img_wish_type_back = findViewById(R.id.img_wish_type_back);
        img_wish_shadow = findViewById(R.id.img_wish_shadow);
        img_wish_shadow2 = findViewById(R.id.img_wish_shadow2);
        tv_tips.setText(MyUtil.TranslateChar("左右滑动可切换其他许愿牌", this));
    }

    @Override
    public void onClick(View view) {

        // Clicks for the selection state and the finished state share this one handler; tv_share
        // and img_lock only get this listener in initFinishWish.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_edit_wish:
                if (!UserLocal.IsLogin(this)) {
                    MoneyUI.ShowToLoginDialog(this);
                    return;
                }
                // After a wish is finished, the same button leads to the wish tree main screen.
                if (isFinish) {
                    startActivity(new Intent(this, AcWishTreeMain.class));
                } else {
                    initSelectWish();
                    // Level 1, the free page, must pass the server check in isAlearlyFree before
                    // the tabs slide out. Other levels animate at once, and editWish runs when the
                    // animation ends.
                    if (viewpager.getCurrentItem() == 0) {
                        tv_edit_wish.setClickable(false);//防止双击导致重复请求
                        isAlearlyFree();
                    } else {
                        startAnimation(true);
                    }
                }
                break;
            case R.id.ll_level1:
                viewpager.setCurrentItem(0);
                break;
            case R.id.ll_level2:
                viewpager.setCurrentItem(2);
                break;
            case R.id.ll_level3:
                viewpager.setCurrentItem(1);
                break;
            // The hidden share card is made visible only for the capture, then hidden again. The
            // bitmap is handed over through a static field on AcShareDialog rather than the
            // intent.
            case R.id.tv_share:
                rl_share.setVisibility(View.VISIBLE);// 临时显示以便截图
                Bitmap bitmap = ScreenCaptureUtil.convertViewToBitmap2(rl_share);
                rl_share.setVisibility(View.INVISIBLE);
                AcShareDialog.srcBitmap = bitmap;
                Intent sd_intent = new Intent(this, AcShareDialog.class);
                sd_intent.setAction("action_image");
                sd_intent.putExtra("wish_tree", true);
                startActivityForResult(sd_intent, requestCode_share);
                break;
            case R.id.rl_container:
                startTurnAnimation(true);
                break;
            // A selected lock means the wish is hidden, so a click requests the opposite state.
            // The lock changes only after the server confirms.
            case R.id.img_lock:
                if (img_lock.isSelected()) {
                    changeWishState(false);
                } else {
                    changeWishState(true);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Loads the front and back images and the shadows for the current page's level into the card
     * views. This way the card already matches the chosen level when the editor returns. Positions
     * other than 0 and 2 fall through to level 3.
     */
    private void initSelectWish() {
        if (viewpager.getCurrentItem() == 0) {
            img_wish_shadow.setImageResource(R.drawable.wish_wishcard_shadow1);
            img_wish_shadow2.setImageResource(R.drawable.wish_wishcard_shadow1);
            Glide.with(this).
                    load("http://wish.example:8099/IMG/" + wishType.imgFree).
                    placeholder(R.drawable.wish_wishcard_default).
                    into(img_wish_type_front);
            Glide.with(this).
                    load("http://wish.example:8099/IMG/" + wishType.imgFreeBack).
                    placeholder(R.drawable.wish_wishcard_default).
                    into(img_wish_type_back);
        } else if (viewpager.getCurrentItem() == 2) {
            img_wish_shadow.setImageResource(R.drawable.wish_wishcard_shadow2);
            img_wish_shadow2.setImageResource(R.drawable.wish_wishcard_shadow2);
            Glide.with(this).
                    load("http://wish.example:8099/IMG/" + wishType.imgRespectable).
                    placeholder(R.drawable.wish_wishcard_default).
                    into(img_wish_type_front);
            Glide.with(this).
                    load("http://wish.example:8099/IMG/" + wishType.imgRespectableBack).
                    placeholder(R.drawable.wish_wishcard_default).
                    into(img_wish_type_back);
        } else {
            img_wish_shadow.setImageResource(R.drawable.wish_wishcard_shadow);
            img_wish_shadow2.setImageResource(R.drawable.wish_wishcard_shadow);
            Glide.with(this).
                    load("http://wish.example:8099/IMG/" + wishType.imgSplendid).
                    placeholder(R.drawable.wish_wishcard_default).
                    into(img_wish_type_front);
            Glide.with(this).
                    load("http://wish.example:8099/IMG/" + wishType.imgSplendidBack).
                    placeholder(R.drawable.wish_wishcard_default).
                    into(img_wish_type_back);
        }
    }

    /**
     * 判断是否已经挂过免费的愿望牌，已挂过就不跳转编写愿望界面
     */
    private void isAlearlyFree() {
        // Checks login again because the method can be reached apart from the click check. It
        // re-enables the button so the user can retry after logging in.
        if (!UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            tv_edit_wish.setClickable(true);
            return;
        }
        String url = "http://wish.example:8099/WishHandler.ashx";
        final Map<String, String> params = new HashMap<>();
        params.put("type", "IsFree");
        // Reads the stored user only after login is confirmed above.
        params.put("userCode", UserLocal.ReadUser(this).User);
        OkHttpUtils.get(url, params, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(AcSelectWishType.this, "网络连接错误", Toast.LENGTH_SHORT);
                        tv_edit_wish.setClickable(true);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String receive = "";
                try {
                    receive = response.body().string();
                    JSONObject jsonObject = new JSONObject(receive);
                    // The JSON is parsed on the callback thread; only the extracted code is
                    // carried into the UI runnable.
                    final String ResultCode = jsonObject.getString("ResultCode");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // "0" means no free card has been hung yet, so the flow continues into
                            // the slide-out animation and the editor.
                            if (ResultCode.equals("0")) {
                                startAnimation(true);
                            } else { //不为0表示已许过免费愿望牌
                                ToastUtil.makeText(AcSelectWishType.this, "一天只能挂一个免费的许愿牌", Toast.LENGTH_SHORT);
                                tv_edit_wish.setClickable(true);
                            }
                        }
                    });

                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(AcSelectWishType.this, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }

            }
        });
    }

    /**
     * 点了编写愿望，许愿牌整体从右边消失
     */
    public void startAnimation(final boolean isOut) {
        // Blocks repeat taps while tabs move; onResume turns the button back on. Sliding out, the
        // tabs leave one after another: level1 at 0–100 ms, level2 at 100–180 ms and level3 at
        // 180–240 ms. Sliding in, the order reverses: level3 at 0–60 ms, level2 at 100–180 ms and
        // level1 at 140–240 ms.
        tv_edit_wish.setClickable(false);
        // Each tab moves horizontally by its own width, between its place and just off its right
        // edge. fillAfter keeps it there until the opposite call moves it back.
        TranslateAnimation trans = new TranslateAnimation(isOut ? 0 : ll_level1.getWidth(), isOut ? ll_level1.getWidth() : 0, 0, 0);
        trans.setDuration(100);
        if (!isOut) {
            trans.setStartOffset(140);
        }
        trans.setFillAfter(true);
        ll_level1.startAnimation(trans);

        trans = new TranslateAnimation(isOut ? 0 : ll_level2.getWidth(), isOut ? ll_level2.getWidth() : 0, 0, 0);
        trans.setDuration(80);
        trans.setStartOffset(100);
        trans.setFillAfter(true);
        ll_level2.startAnimation(trans);
        // The listener sits only on the level-2 slide, so the editor opens at about 180 ms, before
        // level3 has finished leaving.
        trans.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //移出动画结束后跳转编写愿望界面
                if (isOut) {
                    // Turns the page position back into the level: position 0 gives 1, position 1
                    // gives 3, position 2 gives 2.
                    int payType;
                    if (viewpager.getCurrentItem() == 0) {
                        payType = 1;
                    } else if (viewpager.getCurrentItem() == 1) {
                        payType = 3;
                    } else {
                        payType = 2;
                    }
                    editWish(payType);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        trans = new TranslateAnimation(isOut ? 0 : ll_level3.getWidth(), isOut ? ll_level3.getWidth() : 0, 0, 0);
        trans.setDuration(60);
        if (isOut) {
            trans.setStartOffset(180);
        }
        trans.setFillAfter(true);
        ll_level3.startAnimation(trans);
    }

    /**
     * 跳转编写愿望界面
     *
     * @param payType 愿望牌等级
     */
    private void editWish(int payType) {
        // Sends the type, the static tree type from AcWishTreeMain and a new Wish holding only the
        // type id and payType. The editor returns the completed Wish in its result.
        Intent intent = new Intent(this, AcEditWish.class);
        intent.putExtra("wishType", wishType);
        intent.putExtra("wishTreeType", AcWishTreeMain.wishTreeType);
        Wish wish = new Wish();
        wish.wishType = wishType.id;
        wish.payType = payType;
        intent.putExtra("wish", wish);
        startActivityForResult(intent, requestEditWish);
        // Replaces the default transition with a fade-in for the editor.
        overridePendingTransition(R.anim.ac_alpha_in, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the edit button that startAnimation and the free check disable. It also runs
        // on return from the editor or share dialog.
        tv_edit_wish.setClickable(true);
    }

    /**
     * 编写愿望后返回的界面显示和接口数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestEditWish) {
            //点击编写愿望的图标，编写愿望界面完成
            if (resultCode == RESULT_OK) {
                // Passes RESULT_OK on to whatever started this screen.
                setResult(resultCode);
                isFinish = true;
                viewpager.setVisibility(View.GONE);
                rl_container.setVisibility(View.VISIBLE);
                if (data != null) {
                    wish = (Wish) data.getSerializableExtra("wish");
                }
                //初始化完成后的界面
                ll_level1.setClickable(false);
                ll_level2.setClickable(false);
                ll_level3.setClickable(false);
                // Order matters here. wish must be read before initFinishWish uses it, and the
                // animator sets must exist before any touch or click calls startTurnAnimation.
                initFinishWish();
                setAnimators();
                setCameraDistance();
            } else {
                //点击的返回键，动画显示逆过程
                startAnimation(false);
            }
        }
    }

    /**
     * 编写愿望后返回的界面设置
     */
    private void initFinishWish() {
        // Binds the finished-state views, including the off-screen share card, and switches the
        // texts to the finished wording.
        img_wish_shadow_share = findViewById(R.id.img_wish_shadow_share);
        rl_share = findViewById(R.id.rl_share);
        img_wish_type_share = findViewById(R.id.img_wish_type_share);
        tv_wish_type_name = findViewById(R.id.tv_wish_type_name);
        tv_username = findViewById(R.id.tv_username);
        img_portrait = findViewById(R.id.img_portrait);
        // The share card stays invisible; the share click shows it only long enough to draw it
        // into a bitmap.
        rl_share.setVisibility(View.INVISIBLE);//用于截图，永远不可见
        img_votive = findViewById(R.id.img_votive);
        img_lock = findViewById(R.id.img_lock);
        tv_wish = findViewById(R.id.tv_wish);
        tv_wisher = findViewById(R.id.tv_wisher);
        rl_wish_type_front = findViewById(R.id.rl_wish_type_front);
        rl_wish_type_back = findViewById(R.id.rl_wish_type_back);
        tv_level = findViewById(R.id.tv_level);
        tv_level.setVisibility(View.VISIBLE);
        img_wish_shadow = findViewById(R.id.img_wish_shadow);
        img_wish_shadow2 = findViewById(R.id.img_wish_shadow2);
        tv_share = findViewById(R.id.tv_share);
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setOnClickListener(this);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        img_lock.setOnClickListener(this);
        scrollview = findViewById(R.id.scrollview);
        tv_tips.setText(MyUtil.TranslateChar("点击或者左右滑动许愿牌，可查看愿望", this));
        tv_edit_wish.setText(MyUtil.TranslateChar("前往许愿树", this));

        // With no wish returned, the labels and images are left as they are and only the touch
        // handlers below are installed.
        if (wish != null) {
            if (wish.payType == 1) {
                tv_level.setText(MyUtil.TranslateChar("免费版", this));
                tv_explain.setText(MyUtil.TranslateChar("免费的许愿牌体验3天，需要定期重新挂上许愿树，购买尊享版或豪华版的许愿牌将永久的挂在许愿树上，可以尽早实现愿望！", this));
                tv_level.setBackgroundResource(R.drawable.shape_wish_tree_select_wish_level_1);
                img_wish_shadow.setImageResource(R.drawable.wish_wishcard_shadow1);
                img_wish_shadow2.setImageResource(R.drawable.wish_wishcard_shadow1);
                Glide.with(this).
                        load("http://wish.example:8099/IMG/" + wishType.imgFree).
                        placeholder(R.drawable.wish_wishcard_default).
                        into(img_wish_type_front);
                Glide.with(this).
                        load("http://wish.example:8099/IMG/" + wishType.imgFreeBack).
                        placeholder(R.drawable.wish_wishcard_default).
                        into(img_wish_type_back);
            } else if (wish.payType == 2) {
                tv_level.setText(MyUtil.TranslateChar("尊享版", this));
                tv_explain.setText(MyUtil.TranslateChar("分享个人愿望可以收获更多祝福，帮助愿望早日实现！", this));
                tv_level.setBackgroundResource(R.drawable.shape_wish_tree_select_wish_level_2);
                img_wish_shadow.setImageResource(R.drawable.wish_wishcard_shadow2);
                img_wish_shadow2.setImageResource(R.drawable.wish_wishcard_shadow2);
                Glide.with(this).
                        load("http://wish.example:8099/IMG/" + wishType.imgRespectable).
                        placeholder(R.drawable.wish_wishcard_default).
                        into(img_wish_type_front);
                Glide.with(this).
                        load("http://wish.example:8099/IMG/" + wishType.imgRespectableBack).
                        placeholder(R.drawable.wish_wishcard_default).
                        into(img_wish_type_back);
            } else {
                tv_level.setText(MyUtil.TranslateChar("豪华版", this));
                tv_explain.setText(MyUtil.TranslateChar("分享个人愿望可以收获更多祝福，帮助愿望早日实现！", this));
                tv_level.setBackgroundResource(R.drawable.shape_wish_tree_select_wish_level_3);
                img_wish_shadow.setImageResource(R.drawable.wish_wishcard_shadow);
                img_wish_shadow2.setImageResource(R.drawable.wish_wishcard_shadow);
                Glide.with(this).
                        load("http://wish.example:8099/IMG/" + wishType.imgSplendid).
                        placeholder(R.drawable.wish_wishcard_default).
                        into(img_wish_type_front);
                Glide.with(this).
                        load("http://wish.example:8099/IMG/" + wishType.imgSplendidBack).
                        placeholder(R.drawable.wish_wishcard_default).
                        into(img_wish_type_back);
            }
            tv_wish.setText(wish.wish);
            tv_wisher.setText(wish.wisher);
            // isHide 1 means the wish is shown, so the lock is unselected. Any other value counts
            // as hidden. changeWishState sends the same codes.
            if (wish.isHide == 1) {
                img_lock.setSelected(false);
            } else {
                img_lock.setSelected(true);
            }
            // A state of 2 shows the extra votive image.
            if (wish.state == 2) {
                img_votive.setVisibility(View.VISIBLE);
            } else {
                img_votive.setVisibility(View.GONE);
            }
            //等级标签动画
            TranslateAnimation animation = new TranslateAnimation(
                    DisplayUtil.dip2px(this, 64),
                    0,
                    0,
                    0
            );
            // The level label slides in from 64 dp to the right over 250 ms and stays in place.
            animation.setDuration(250);
            animation.setFillAfter(true);
            tv_level.startAnimation(animation);
            // The share card's avatar, name and image are filled only for a logged-in user.
            if (UserLocal.IsLogin(this) && wishType != null) {

                UserInfo userInfo = UserLocal.ReadUser(this);
                // Swaps one host name in the stored portrait URL before loading. The image is
                // center-cropped and then passed through GlideRoundTransform with 4.
                Glide.with(this).asBitmap().load(userInfo.PortraitUrl.replace("www.old-login.example:2048", "login.example")).transform(new CenterCrop(), new GlideRoundTransform(this, 4)).
                        into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                img_portrait.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                // Falls back to the account name when no nickname is set.
                if (!TextUtils.isEmpty(userInfo.NickName)) {
                    tv_username.setText(userInfo.NickName);
                } else {
                    tv_username.setText(userInfo.User);
                }
                tv_wish_type_name.setText(MyUtil.TranslateChar(wishType.name, this));
                // If payType is not 1, 2 or 3, the URL stays empty and the placeholder id stays 0.
                String url = "";
                int defaultId = 0;
                if (wish.payType == 1) {
                    img_wish_shadow_share.setImageResource(R.drawable.wish_wishcard_shadow1);
                    url = "http://wish.example:8099/IMG/" + wishType.imgFree;
                    defaultId = R.drawable.wish_wishcard_default_1;
                } else if (wish.payType == 2) {
                    img_wish_shadow_share.setImageResource(R.drawable.wish_wishcard_shadow2);
                    url = "http://wish.example:8099/IMG/" + wishType.imgRespectable;
                    defaultId = R.drawable.wish_wishcard_default_2;
                } else if (wish.payType == 3) {
                    img_wish_shadow_share.setImageResource(R.drawable.wish_wishcard_shadow);
                    url = "http://wish.example:8099/IMG/" + wishType.imgSplendid;
                    defaultId = R.drawable.wish_wishcard_default;
                }

                // Loads the image into a custom target so the bitmap is set directly on the share
                // card's image view.
                Glide.with(this).asBitmap().load(url).
                        placeholder(defaultId).
                        into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                img_wish_type_share.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        }
        // The container turns the card on finger-up from the horizontal distance since
        // finger-down. A rightward swipe passes true; a leftward swipe or a tap with no movement
        // passes false.
        rl_container.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getRawX();
                        mCurPosX = mPosX;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (mCurPosX - mPosX > 0) {
                            startTurnAnimation(true);
                        } else {
                            startTurnAnimation(false);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getRawX();
                        break;
                }
                // Returning true consumes every event, so this swipe handling takes the place of
                // the container's click.
                return true;
            }
        });

        // Repeats the swipe logic for touches on the scroll view, using the same position fields
        // as the container's listener.
        scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosY = event.getRawY();
                        mPosX = event.getRawX();
                        mCurPosY = mPosY;
                        mCurPosX = mPosX;
                        break;
                    case MotionEvent.ACTION_UP:
                        // When the back is showing, more than 8 dp of vertical travel counts as
                        // scrolling and no turn happens. With the front showing, any finger-up
                        // turns the card.
                        if (Math.abs(mCurPosY - mPosY) > DisplayUtil.dip2px(AcSelectWishType.this, 8) && mIsShowBack == true) {
                            return false;//上下滑动
                        }
                        if (mCurPosX - mPosX > 0) {
                            startTurnAnimation(true);
                        } else {
                            startTurnAnimation(false);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosY = event.getRawY();
                        mCurPosX = event.getRawX();
                        break;
                }
                // Returns false so the scroll view still receives the events and can scroll.
                return false;
            }
        });

    }

    /**
     * Four flip animators loaded in setAnimators. Each turn starts one outgoing set on the visible
     * face and one incoming set on the hidden face.
     */
    private AnimatorSet mRightOutSet;
    private AnimatorSet mLeftInSet;
    private AnimatorSet mLeftOutSet;
    private AnimatorSet mRightInSet;

    /**
     * Finger-down and latest positions in raw screen coordinates, shared by both touch listeners.
     */
    private float mCurPosX, mCurPosY;
    private float mPosX, mPosY;

    private boolean mIsShowBack = false;    //默认显示正面
    /**
     * True from the start of an outgoing set until the end of an incoming set, so
     * startTurnAnimation ignores overlapping turns.
     */
    private boolean isStartAnimation = false;

    /**
     * 设置翻转动画
     */
    private void setAnimators() {
        // A set is cast straight from its loaded resource, so each of these resources must define
        // a set.
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.anim.wish_tree_card_right_out);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.anim.wish_tree_card_left_in);
        mLeftOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.anim.wish_tree_card_left_out);
        mRightInSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.anim.wish_tree_card_right_in);

        // Only the outgoing sets get this listener. It locks out new turns and container clicks as
        // soon as a flip begins.
        AnimatorListenerAdapter startlistener = new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isStartAnimation = true;

                rl_container.setClickable(false);
            }
        };
        mLeftOutSet.addListener(startlistener);
        mRightOutSet.addListener(startlistener);
        // Only the incoming sets get this listener, so a flip counts as finished when the new face
        // has arrived.
        AnimatorListenerAdapter endlistener = new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isStartAnimation = false;

                rl_container.setClickable(true);

                // The lock can be used only while the back face is showing.
                if (mIsShowBack) {
                    img_lock.setClickable(true);
                } else {
                    img_lock.setClickable(false);
                }

            }
        };
        mLeftInSet.addListener(endlistener);
        mRightInSet.addListener(endlistener);

    }

    /**
     * 设置镜头聚焦距离，镜头到许愿牌实际看到许愿牌的大小，仿真效果
     */
    private void setCameraDistance() {
        // Scales the camera distance with screen density, for example 3 × 16000 = 48000 px. A
        // farther camera lessens perspective distortion while the faces rotate.
        int distance = 16000;
        float scale = getResources().getDisplayMetrics().density * distance;
        rl_wish_type_front.setCameraDistance(scale);
        rl_wish_type_back.setCameraDistance(scale);
    }

    private void startTurnAnimation(boolean isLeft) {
        // If a flip is still running, the turn is dropped.
        if (isStartAnimation)  //防止动画未执行完就执行新的动画
            return;
        // Makes sure the back face can be seen before either face is animated.
        rl_wish_type_back.setVisibility(View.VISIBLE);
        // The face currently showing gets the outgoing set and the other face gets the incoming
        // set. The flag flips at once, before the animators finish.
        if (mIsShowBack) {
            if (isLeft) {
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
            if (isLeft) {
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


    ///隐藏或者显示许愿牌，需要网络请求
    private void changeWishState(final boolean isHide) {
        // Sends isHide as "2" and showing as "1", matching the codes read from wish.isHide in
        // initFinishWish.
        String url = "http://wish.example:8099/WishHandler.ashx";
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "hideWish");
        map.put("wishId", wish.ID + "");
        map.put("isHide", isHide ? "2" : "1");
        OkHttpUtils.get(url, map, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(AcSelectWishType.this, "网络连接错误", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String receive = response.body().string();
                    JSONObject json = new JSONObject(receive);
                    String resultCode = json.getString("ResultCode");
                    // Only "1" counts as success. The lock state is updated just then, so a
                    // failure leaves it unchanged.
                    if (resultCode.equals("1")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isHide) {
                                    ToastUtil.makeText(AcSelectWishType.this, MyUtil.TranslateChar("愿望已隐藏", AcSelectWishType.this), Toast.LENGTH_SHORT);
                                    img_lock.setSelected(true);
                                } else {
                                    ToastUtil.makeText(AcSelectWishType.this, MyUtil.TranslateChar("愿望已显示", AcSelectWishType.this), Toast.LENGTH_SHORT);
                                    img_lock.setSelected(false);
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                ToastUtil.makeText(AcSelectWishType.this, "操作失败", Toast.LENGTH_SHORT);
                            }
                        });
                    }
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText(AcSelectWishType.this, "服务器正在维护", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });
    }

}
