/*
 * Shows a wish tree's wishes as swipeable pages, where each page holds up to five wishes from each
 * of three tiers: top (payType 3), center (payType 2) and bottom (payType 1). onCreate splits the
 * wishes passed in the intent into pages stored in hashMap, then requests page 0 from the server.
 * Each page request sends three HTTP calls, one per tier. Their callbacks run on the UI thread,
 * advance the per-tier end indexes and merge results into hashMap, and the three loaded flags mark
 * when a page is complete. Completing page 0 shows it and requests page 1, and selecting any later
 * page requests the page after it. Right swipes stay blocked until the next page has data.
 */
package predictor.calendar.ui.wish_tree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.wish_tree.model.Wish;
import predictor.calendar.ui.wish_tree.model.WishType;
import predictor.calendar.ui.wish_tree.util.ParseWishType;
import predictor.myview.NoScrollViewPager;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

/**
 * 许愿树更多愿望界面
 */
public class AcWishTreeMore extends BaseActivity implements View.OnClickListener {

    private ImageView img_tree_type, img_small_cloud, img_big_cloud, img_back;
    private TextView tv_tree_name;

    /**
     * Pager whose rightward swiping can be switched off through setNoScrollRight; that switch is
     * how the screen stops users from paging past loaded data.
     */
    private NoScrollViewPager view_pager;

    /**
     * Per-tier offset of the next wish to fetch from the server. A request asks from this offset
     * up to five more, and each response adds the number of wishes received, so the next page
     * continues where the last one ended.
     */
    private int topEndIndex = 0;
    private int centerEndIndex = 0;
    private int bottomEndIndex = 0;

    /**
     * Tree type, copied from AcWishTreeMain in initView; it picks the tree image and name and is
     * sent with every wish request.
     */
    private int wishTreeType = 1;

    /**
     * Four fragments reused in rotation: pager position p is drawn by fragment p % 4.
     */
    private ArrayList<WishPageFragment> fragmentList = new ArrayList<>();

    /**
     * Raw X at touch down and at the latest move, compared on release to detect a leftward drag
     * that asks for the next page.
     */
    private float mPosX, mCurPosX;

    /**
     * 我的祝福列表
     */
    private List<Wish> myBenedictionWishList = new ArrayList<>();


    /**
     * 设置上层，中层，下层是否加载完成，加载完成后更新视图
     */
    private boolean topLoaded = false, centerLoaded = false, bottomLoaded = false;


    /**
     * Page index to [top, center, bottom] wish lists; a null slot means that tier has not arrived
     * for the page yet, while an empty list means it arrived with nothing.
     */
    private HashMap<Integer, List<Wish>[]> hashMap = new HashMap<>();

    /**
     * Starts at -1 and rises by one each time all three tiers of a request have arrived; with
     * pages loaded in order it equals the highest fully loaded page.
     */
    private int requestedPage = -1;

    /**
     * Page whose request is in flight, so onPageSelected does not ask for it twice; onLoadFailed
     * resets it to -1 to allow a retry.
     */
    private int loadingPage = -1;

    /**
     * initView must run before initViewPager because it sets wishTreeType, which the fragments
     * receive. parseMyWish must fill hashMap before getLatestData(0) so page 0 only asks for the
     * wishes it is still missing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_wish_tree_more);
        Intent intent = getIntent();
        List<Wish> topWishListMore = new ArrayList<>();
        List<Wish> centerWishListMore = new ArrayList<>();
        List<Wish> bottomWishListMore = new ArrayList<>();
        if (intent != null) {
            topWishListMore = (List<Wish>) intent.getSerializableExtra("topWishListMore");
            centerWishListMore = (List<Wish>) intent.getSerializableExtra("centerWishListMore");
            bottomWishListMore = (List<Wish>) intent.getSerializableExtra("bottomWishListMore");
            bottomEndIndex = intent.getIntExtra("bottomEndIndex", 0);
            centerEndIndex = intent.getIntExtra("centerEndIndex", 0);
            topEndIndex = intent.getIntExtra("topEndIndex", 0);
            myBenedictionWishList = (List<Wish>) intent.getSerializableExtra("myBenedictionWishList");
        }
        initView();
        initViewPager();
        initAnimation();
        parseMyWish(topWishListMore, centerWishListMore, bottomWishListMore);
        // Fills myBenedictionWishList asynchronously; wishes parsed before it returns are not
        // marked as loved.
        getMyBenediction();
        //获取首页最新的数据
        getLatestData(0);
    }

    /**
     * 把传入的上中下三层愿望按每页5个分到各页
     */
    private void parseMyWish(List<Wish> topWishListMore, List<Wish> centerWishListMore, List<Wish> bottomWishListMore) {
        // Tier i of the input goes to slot i of each page, and wish j goes to page j / 5. For
        // example, seven top wishes put indexes 0 to 4 on page 0 and 5 to 6 on page 1. A tier with
        // no wishes leaves its slot null, so getLatestData then asks for a full five.
        List[] wish = new List[]{topWishListMore, centerWishListMore, bottomWishListMore};
        for (int i = 0; i < wish.length; i++) {
            for (int j = 0; j < wish[i].size(); j++) {
                int key = j / 5;
                List[] temp;
                if (hashMap.containsKey(key)) {
                    temp = hashMap.get(key);
                } else {
                    temp = new List[3];
                    hashMap.put(key, temp);
                }
                if (temp[i] != null) {
                    temp[i].add(wish[i].get(j));
                } else {
                    List<Wish> wishList = new ArrayList<>();
                    wishList.add((Wish) wish[i].get(j));
                    temp[i] = wishList;
                }
            }
        }
    }

    /**
     * Drifts the two clouds across the screen in opposite directions, each pass taking 30 seconds
     * and repeating forever.
     */
    private void initAnimation() {
        final int width = DisplayUtil.getDisplaySize(this).width;
        // Posted so it runs after layout, when getWidth returns the measured width; the small
        // cloud starts just right of its own width plus 16dp and travels to minus the screen
        // width.
        img_small_cloud.post(new Runnable() {
            @Override
            public void run() {
                Animation animation = new TranslateAnimation(img_small_cloud.getWidth() + DisplayUtil.dip2px(AcWishTreeMore.this, 16), -width, 0, 0);
                animation.setDuration(30000);
                animation.setFillAfter(true);
                animation.setInterpolator(new LinearInterpolator());
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.RESTART);
                img_small_cloud.startAnimation(animation);
            }
        });

        img_big_cloud.post(new Runnable() {
            @Override
            public void run() {
                // The big cloud mirrors the small one: it starts its width plus 7dp off the left
                // edge and ends one screen width to the right.
                Animation animation = new TranslateAnimation(-(img_big_cloud.getWidth() + DisplayUtil.dip2px(AcWishTreeMore.this, 7)), width, 0, 0);
                animation.setDuration(30000);
                animation.setFillAfter(true);
                animation.setInterpolator(new LinearInterpolator());
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.RESTART);
                img_big_cloud.startAnimation(animation);
            }
        });
    }

    private void initView() {
        img_small_cloud = (ImageView) findViewById(R.id.img_small_cloud);
        img_big_cloud = (ImageView) findViewById(R.id.img_big_cloud);
        tv_tree_name = (TextView) findViewById(R.id.tv_tree_name);
        img_tree_type = (ImageView) findViewById(R.id.img_tree_type);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        view_pager = (NoScrollViewPager) findViewById(R.id.view_pager);
        wishTreeType = AcWishTreeMain.wishTreeType;
        initWishTree(wishTreeType);
    }

    private void initViewPager() {
        fragmentList.clear();
        for (int i = 0; i < 4; i++) {
            fragmentList.add(WishPageFragment.newInstance(wishTreeType, i));
        }
        // getCount returns Integer.MAX_VALUE so page positions are effectively unbounded.
        // instantiateItem folds each position onto one of the four fragments, so getItem only ever
        // sees 0 to 3.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public Object instantiateItem(ViewGroup viewGroup, int position) {
                return super.instantiateItem(viewGroup, position % fragmentList.size());
            }

            @Override
            public int getCount() {
                return Integer.MAX_VALUE;
            }

        };
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Pushes the page's 15-slot array into its rotating fragment only once all three tiers
            // are present. If a tier is missing, it shows a loading toast and returns early,
            // leaving the swipe lock and the next-page request untouched.
            @Override
            public void onPageSelected(int position) {
                if (hashMap.containsKey(position)) {
                    List<Wish>[] wish = hashMap.get(position);
                    if (wish[0] == null || wish[1] == null || wish[2] == null) {
                        ToastUtil.makeText(AcWishTreeMore.this, "正在加载", Toast.LENGTH_SHORT);
                        return;
                    } else {
                        fragmentList.get(position % fragmentList.size()).setWishList(toArray(wish[0], wish[1], wish[2]));
                    }
                }


                // Right swipe is allowed only below requestedPage and only when the next page has
                // all three tiers with at least one wish in total.
                if (position >= requestedPage) {
                    view_pager.setNoScrollRight(true);
                } else {
                    List<Wish>[] wishes = hashMap.get(position + 1);
                    if (wishes[0] == null || wishes[1] == null || wishes[2] == null) {
                        view_pager.setNoScrollRight(true);
                    } else {
                        if (wishes[0].size() == 0 && wishes[1].size() == 0 && wishes[2].size() == 0) {
                            view_pager.setNoScrollRight(true);
                        } else {
                            view_pager.setNoScrollRight(false);
                        }
                    }
                }
                // Page 0 never triggers a request here, because completing page 0 in parseWish
                // already chains the request for page 1.
                if (position < 1) {
                    return;
                }
                // Prefetches the next page unless it is loaded or already in flight. For example,
                // arriving on page 1 with requestedPage 1 requests page 2.
                if (requestedPage < position+1 && loadingPage != position+1) {
                    //如果向右滑动的数据还没有请求，则请求
                    getLatestData(position+1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // On release after a leftward drag of more than 10px while right swipes are blocked, the
        // user is told either that the next page is loading or that this is the last page.
        // Returning false leaves normal paging to the pager.
        view_pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = motionEvent.getRawX();
                        mCurPosX = mPosX;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = motionEvent.getRawX();
                        break;

                    case MotionEvent.ACTION_UP:
                        if (mCurPosX - mPosX < -10 && view_pager.getNoScrollRight()) {
                            if (hashMap.containsKey(view_pager.getCurrentItem() + 1)) {
                                List<Wish>[] wish = hashMap.get(view_pager.getCurrentItem() + 1);
                                if (wish[0] == null || wish[1] == null || wish[2] == null) {
                                    ToastUtil.makeText(AcWishTreeMore.this, "正在加载", Toast.LENGTH_SHORT);
                                } else {
                                    ToastUtil.makeText(AcWishTreeMore.this, "最后一页了", Toast.LENGTH_LONG);
                                }
                            } else {
                                ToastUtil.makeText(AcWishTreeMore.this, "正在加载", Toast.LENGTH_SHORT);
                            }
                        }
                        break;
                }
                return false;
            }
        });
        // Locked until parseWish has completed a page with data.
        view_pager.setNoScrollRight(true);
        view_pager.setAdapter(fragmentPagerAdapter);
    }

    /**
     * 把上中下三层的愿望合成一页的数组
     */
    private Wish[] toArray(List<Wish> topWishList, List<Wish> centerWishList, List<Wish> bottomWishList) {
        // Slots 0 to 4 take the top tier, 5 to 9 the center tier and 10 to 14 the bottom tier.
        // Wishes beyond five per tier are dropped and missing ones leave null slots; for example,
        // two center wishes fill slots 5 and 6 and leave 7 to 9 null.
        Wish[] result = new Wish[15];
        for (int i = 0; i < result.length; i++) {
            if (i < 5) {
                if (i < topWishList.size()) {
                    result[i] = topWishList.get(i);
                }
            } else if (i < 10) {
                if (i - 5 < centerWishList.size()) {
                    result[i] = centerWishList.get(i - 5);
                }
            } else {
                if (i - 10 < bottomWishList.size()) {
                    result[i] = bottomWishList.get(i - 10);
                }
            }
        }
        return result;
    }

    /**
     * The loaded flags are shared, so they always track whichever page was requested most
     * recently.
     */
    private void getLatestData(int page) {
        loadingPage = page;

        topLoaded = false;
        centerLoaded = false;
        bottomLoaded = false;

        // When a page already holds some of a tier from the intent, only the remainder is
        // requested. For example, topEndIndex 20 with 3 top wishes on the page sends the range 20
        // to 22.
        if (hashMap.containsKey(page)) {
            List<Wish>[] wish = hashMap.get(page);
            if (wish[0] == null) {
                getLatestWish(3, topEndIndex, topEndIndex + 5, page);
            } else {
                getLatestWish(3, topEndIndex, topEndIndex + 5 - wish[0].size(), page);
            }
            if (wish[1] == null) {
                getLatestWish(2, centerEndIndex, centerEndIndex + 5, page);
            } else {
                getLatestWish(2, centerEndIndex, centerEndIndex + 5 - wish[1].size(), page);
            }
            if (wish[2] == null) {
                getLatestWish(1, bottomEndIndex, bottomEndIndex + 5, page);
            } else {
                getLatestWish(1, bottomEndIndex, bottomEndIndex + 5 - wish[2].size(), page);
            }
        } else {
            getLatestWish(1, bottomEndIndex, bottomEndIndex + 5, page);
            getLatestWish(2, centerEndIndex, centerEndIndex + 5, page);
            getLatestWish(3, topEndIndex, topEndIndex + 5, page);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Reads the stored tree type from the wish_tree_config preferences, defaulting to 1.
     */
    private int getWishTreeType() {
        SharedPreferences sp = getSharedPreferences("wish_tree_config", Context.MODE_PRIVATE);
        return sp.getInt("wish_tree_type", 1);
    }

    /**
     * Type 1 uses the bundled drawable and default name; types 2 to 6 load a remote image over the
     * placeholder and set their own name. Any other value keeps the default name and whatever
     * image the layout gives.
     */
    private void initWishTree(int wishTreeType) {
        String treeName = "好运谷";
        switch (wishTreeType) {
            case 1:
                img_tree_type.setImageResource(R.drawable.wish_img_tree_luck_valley);
                break;
            case 2:
                treeName = "桃花源";
                Glide.with(this)
                        .load("http://wish.example:8099/IMG/wish_img_tree_taohua.png")
                        .placeholder(R.drawable.wish_img_tree_luck_valley)
                        .into(img_tree_type);
                break;
            case 3:
                treeName = "家庭美满园";
                Glide.with(this)
                        .load("http://wish.example:8099/IMG/wish_img_tree_jiating.png")
                        .placeholder(R.drawable.wish_img_tree_luck_valley)
                        .into(img_tree_type);
                break;
            case 4:
                treeName = "财富林";
                Glide.with(this)
                        .load("http://wish.example:8099/IMG/wish_img_tree_caifu.png")
                        .placeholder(R.drawable.wish_img_tree_luck_valley)
                        .into(img_tree_type);
                break;
            case 5:
                treeName = "金榜林";
                Glide.with(this)
                        .load("http://wish.example:8099/IMG/wish_img_tree_jinbang.png")
                        .placeholder(R.drawable.wish_img_tree_luck_valley)
                        .into(img_tree_type);
                break;
            case 6:
                treeName = "锦绣前程林";
                Glide.with(this)
                        .load("http://wish.example:8099/IMG/wish_img_tree_jinxiu.png")
                        .placeholder(R.drawable.wish_img_tree_luck_valley)
                        .into(img_tree_type);
                break;
        }
        tv_tree_name.setText(MyUtil.TranslateChar(treeName,this));
    }

    /**
     * Decorates each received wish and files the list under its page. A null list changes nothing
     * and sets no loaded flag.
     */
    private void parseWish(List<Wish> wishs, int payType, int page) {
        if (wishs != null) {
            for (Wish wish : wishs) {
                // Only a payType argument of 0 marks wishes as the user's own; the three tier
                // requests pass 1 to 3.
                if (payType == 0) {
                    wish.isMyWish = true;
                }
                // Marks a wish as loved when its ID matches any wish the user has blessed.
                for (Wish wish1 : myBenedictionWishList) {
                    if (wish1.ID == wish.ID) {
                        wish.isLove = true;
                    }
                }
                WishType wishType = getWishTypeForId(wish.wishType);
                // The front image comes from the wish type's image for the wish's own payType (3
                // splendid, 2 respectable, otherwise free), falling back to frontImageRes when
                // that image is empty.
                if (wish.payType == 3) {
                    if (TextUtils.isEmpty(wishType.imgSplendid)) {
                        wish.imgFront = wish.frontImageRes;
                    } else {
                        wish.imgFront = wishType.imgSplendid;
                    }
                } else if (wish.payType == 2) {
                    if (TextUtils.isEmpty(wishType.imgRespectable)) {
                        wish.imgFront = wish.frontImageRes;
                    } else {
                        wish.imgFront = wishType.imgRespectable;
                    }
                } else {
                    if (TextUtils.isEmpty(wishType.imgFree)) {
                        wish.imgFront = wish.frontImageRes;
                    } else {
                        wish.imgFront = wishType.imgFree;
                    }
                }
            }

            List<Wish>[] temp;
            if (hashMap.containsKey(page)) {
                temp = hashMap.get(page);
            } else {
                temp = new List[3];
                hashMap.put(page, temp);
            }

            // The tier's loaded flag is set even for an empty list, so a page can complete with no
            // wishes in some tiers.
            if (payType == 3) {
                topLoaded = true;

                if (temp[0] == null) {
                    temp[0] = wishs;
                } else {
                    temp[0].addAll(wishs);
                }
            } else if (payType == 2) {
                centerLoaded = true;
                if (temp[1] == null) {
                    temp[1] = wishs;
                } else {
                    temp[1].addAll(wishs);
                }
            } else if (payType == 1) {
                bottomLoaded = true;
                if (temp[2] == null) {
                    temp[2] = wishs;
                } else {
                    temp[2].addAll(wishs);
                }
            }

            // Once all three tiers are in, right swipes are unlocked only if the page has at least
            // one wish and lies beyond the current item.
            if (bottomLoaded && centerLoaded && topLoaded) {
                requestedPage++;
                if (temp[0].size() > 0 || temp[1].size() > 0 || temp[2].size() > 0) {
                    if (requestedPage > view_pager.getCurrentItem()) {
                        view_pager.setNoScrollRight(false);
                    }
                }
                // Page 0 is drawn directly because the pager never reports the initial page as
                // selected; it then chains the request for page 1.
                if (page == 0) {
                    fragmentList.get(0).setWishList(toArray(temp[0], temp[1], temp[2]));
                    getLatestData(1);
                }
            }
        }
    }


    /**
     * Linear search over the parsed type list. With no match it returns a fresh WishType, so
     * parseWish falls back to frontImageRes when that object's image fields are empty.
     */
    private WishType getWishTypeForId(int wishType) {
        List<WishType> wishTypes = ParseWishType.GetList(this);
        for (WishType wishType1 : wishTypes) {
            if (wishType1.id == wishType) {
                return wishType1;
            }
        }
        return new WishType();
    }

    /**
     * Fetches one tier of one page. The callbacks run on an OkHttp thread, so every change to
     * shared state is handed to the UI thread.
     */
    private void getLatestWish(final int payType, int startIndex, int endIndex, final int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "getwishtree");
        params.put("payType", payType + "");
        params.put("wishTreeType", wishTreeType + "");
        params.put("startIndex", startIndex + "");
        params.put("endIndex", endIndex + "");
        // The user code is sent only when someone is logged in.
        if (UserLocal.IsLogin(this)) {
            params.put("userCode", UserLocal.ReadUser(this).User);
        }
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onLoadFailed(page);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    final List<Wish> wishs;
                    // Any ResultCode other than "1" gives an empty list, which still counts that
                    // tier as loaded.
                    if (jsonObject.getString("ResultCode").equals("1")) {
                        String rows = jsonObject.getString("Rows");
                        wishs = new Gson().fromJson(rows, new TypeToken<ArrayList<Wish>>() {
                        }.getType());
                    } else {
                        wishs = new ArrayList<>();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Advances the tier's end index by the number of wishes received; any
                            // payType other than 1 or 2 updates the top index.
                            if (payType == 1) {
                                bottomEndIndex = bottomEndIndex + wishs.size();
                            } else if (payType == 2) {
                                centerEndIndex = centerEndIndex + wishs.size();
                            } else {
                                topEndIndex = topEndIndex + wishs.size();
                            }
                            parseWish(wishs, payType, page);
                        }
                    });
                } catch (Exception e) {
                    onLoadFailed(page);
                }
            }
        });
    }

    /**
     * Clears loadingPage only if it still names this page, so a newer request in flight is not
     * forgotten. Clearing it lets the next page selection retry.
     */
    private void onLoadFailed(final int page) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingPage == page) {
                    loadingPage = -1;
                }
                ToastUtil.makeText(AcWishTreeMore.this, "加载失败", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 重新获取首页数据
     */
    public void refreshData() {
        // Rebuilds the pager with a fresh adapter and resets paging state. It then reloads the
        // intent's wishes and offsets, so the reload starts from the same point as the first
        // opening.
        view_pager.removeAllViews();
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public Object instantiateItem(ViewGroup viewGroup, int position) {
                return super.instantiateItem(viewGroup, position % fragmentList.size());
            }

            @Override
            public int getCount() {
                return Integer.MAX_VALUE;
            }

        };
        view_pager.setNoScrollRight(true);
        view_pager.setAdapter(fragmentPagerAdapter);

        topEndIndex = 0;
        centerEndIndex = 0;
        bottomEndIndex = 0;
        topLoaded = false;
        centerLoaded = false;
        bottomLoaded = false;
        hashMap = new HashMap<>();
        requestedPage = -1;

        Intent intent = getIntent();
        List<Wish> topWishListMore = new ArrayList<>();
        List<Wish> centerWishListMore = new ArrayList<>();
        List<Wish> bottomWishListMore = new ArrayList<>();
        if (intent != null) {
            topWishListMore = (List<Wish>) intent.getSerializableExtra("topWishListMore");
            centerWishListMore = (List<Wish>) intent.getSerializableExtra("centerWishListMore");
            bottomWishListMore = (List<Wish>) intent.getSerializableExtra("bottomWishListMore");
            bottomEndIndex = intent.getIntExtra("bottomEndIndex", 0);
            centerEndIndex = intent.getIntExtra("centerEndIndex", 0);
            topEndIndex = intent.getIntExtra("topEndIndex", 0);
        }
        parseMyWish(topWishListMore, centerWishListMore, bottomWishListMore);

        getMyBenediction();
        //获取首页最新的数据
        getLatestData(0);
    }

    /**
     * Only logged-in users have blessings to fetch.
     */
    private void getMyBenediction(){
        if(!UserLocal.IsLogin(this)){
            return;
        }
        // Replaces myBenedictionWishList from the network thread when ResultCode is "1". Failures
        // leave the list as it was, and parse errors are only logged.
        OkHttpUtils.get("http://wish.example:8099/WishHandler.ashx?type=getMyDenediction&userCode=" + UserLocal.ReadUser(this).User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject jsonObject = new JSONObject(result);
                    final List<Wish> wishList;
                    if (jsonObject.getString("ResultCode").equals("1")) {
                        //请求成功
                        String rows = jsonObject.getString("Rows");
                        wishList = new Gson().fromJson(rows, new TypeToken<ArrayList<Wish>>() {
                        }.getType());
                        myBenedictionWishList = wishList;
                    }
                } catch (Exception e) {
                    Log.e("AcWishTreeMain", e.getMessage());
                }
            }
        });
    }
}
