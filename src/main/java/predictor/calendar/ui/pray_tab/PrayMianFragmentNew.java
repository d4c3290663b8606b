/*
 * Builds the pray tab screen: a scrolling page of feature tiles, a grid of fixed items, a banner
 * and promotional images fetched from the server, and a header that shows the signed-in user's
 * merit value, rank and level. initView binds views and listeners, fills the banner from a cached
 * ad list and starts three network fetches whose results are applied on the UI thread. onResume
 * refreshes the login state, the user's rank, the grid list and the guide overlay each time the
 * fragment resumes. getBottomList builds the grid items and also the guide tip text in
 * stringBuilder, which showGuideView1 reads, so the guide can only appear after that list has been
 * built. Clicks take three routes: this fragment's onClick, needLoginOnClick which requires a
 * login first, and the grid adapter's item listener keyed by item id.
 */
package predictor.calendar.ui.pray_tab;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.adview.CalendarAdModel;
import predictor.calendar.adview.HttpsAdView;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.AcUserDetail;
import predictor.calendar.ui.AcUserLogin;
import predictor.calendar.ui.baby.AcBabyInput;
import predictor.calendar.ui.blessing_lamp.AcBlessingLampMain;
import predictor.calendar.ui.daily_practice.AcEveryDayPractice;
import predictor.calendar.ui.daily_practice.DailyApi;
import predictor.calendar.ui.daily_practice.DailyHistoryActivity;
import predictor.calendar.ui.daily_practice.DailyIntroduceActivity;
import predictor.calendar.ui.daily_practice.model.DasilyModelTop;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.dayun.AcAnimal;
import predictor.calendar.ui.divination.DivinationMainActivity;
import predictor.calendar.ui.dream.AcSolveDream;
import predictor.calendar.ui.eye.AcPartInput;
import predictor.calendar.ui.find.AcWeb;
import predictor.calendar.ui.find.AcWebView;
import predictor.calendar.ui.heart.view.HeartEnterAc;
import predictor.calendar.ui.life.AcLifeWebView;
import predictor.calendar.ui.lingfu.AcLingfuListClass;
import predictor.calendar.ui.main_tab.observableScrollable.ObservableScrollView;
import predictor.calendar.ui.main_tab.observableScrollable.OnScrollChangedCallback;
import predictor.calendar.ui.marry.AcMarryMain;
import predictor.calendar.ui.meihua.AcMeiHuaMain;
import predictor.calendar.ui.misssriver.activity.RiverMianActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_bazi.AcFateInput;
import predictor.calendar.ui.new_face.activity.AcFaceMain;
import predictor.calendar.ui.new_palm.AcNewPalmMain;
import predictor.calendar.ui.number.AcNumberPredictor;
import predictor.calendar.ui.point.AcFaceResult;
import predictor.calendar.ui.pond.PondMainActivity;
import predictor.calendar.ui.pray_tab.adapter.PrayItemAdapter;
import predictor.calendar.ui.pray_tab.model.ItemModel;
import predictor.calendar.ui.prophecy.AcProphecyMain;
import predictor.calendar.ui.question.AcCategoryQuestionNew;
import predictor.calendar.ui.relative.RelativeCalculateAc;
import predictor.calendar.ui.repent_stone.AcRepentStoneMain;
import predictor.calendar.ui.tarot.AcTarotMain;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.wish_tree.AcWishTreeMain;
import predictor.calendar.ui.word.AcWordInput;
import predictor.calendar.ui.worship.AcWorship;
import predictor.calendar.ui.worship.WorshipData;
import predictor.calendar.ui.worship.WorshipUtils;
import predictor.myview.BaseFragment;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.ImageUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

/**
 * Uses mActivity, inherited from BaseFragment, for every context, analytics, dialog and
 * runOnUiThread call, and HomeUtils for the persisted guide flag and the cached banner list.
 */
public class PrayMianFragmentNew extends BaseFragment implements View.OnClickListener {


    /**
     * The last fade applied to title_layout, kept so that setTitleAlpha can cancel it before it
     * starts the next one.
     */
    private AlphaAnimation alphaAnimation;
    private RelativeLayout title_layout;
    private LinearLayout ll_everyday_xiuxing;
    private LinearLayout ll_xiuxing_history;
    private LinearLayout ll_xiuxing_rule, ll_lamp, ll_master, ll_life, ll_farm, ll_cat, ll_wish_tree, ll_dream, ll_tarot, ll_question, ll_miss_river,
            ll_pond, ll_meihua, ll_animal;
    private ImageView img_taohua, img_caiyun, img_yunshi, img_master_hunyun, img_bazi_suanming, img_qiuqian, img_face, img_palm, img_free_yibi;
    private HttpsAdView adview;
    /**
     * Filled by getUserTop from the first rank row and forwarded as extras to the practice and
     * rule screens; levelRes is set by updateLevelName. All three stay 0 until that response
     * arrives.
     */
    private int totalVirtuesValue, levelRes, virtuesTop;
    private ImageView img_level;
    private ProgressBar progress_level;

    /**
     * Scroll container whose callback drives the header fade; showGuideView1 also scrolls it to
     * the end before it draws the overlay.
     */
    private ObservableScrollView svMain;
    private LinearLayout ll_gongde_top, ll_login_in, ll_login_out;
    private TextView tv_gongde_top, tv_gongde_value, tv_user_name;
    private ImageView img_head;
    private TextView tv_master_more;

    private RecyclerView rvJz;
    /**
     * Adapter for the four-column grid; its list is replaced with a fresh getBottomList result on
     * every onResume.
     */
    private PrayItemAdapter prayItemAdapter;

    /**
     * The last alpha passed to setTitleAlpha. The value -1 lies outside the 0..1 range, so the
     * first call, setTitleAlpha(0) in initView, is never skipped as a repeat.
     */
    private float alphaOld = -1.0f;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while needBackRiLi is set, and control is handed to the host
        // through jumpRiLi. The cast requires mActivity to be a CalendarTab. Returning false lets
        // the caller handle the key in the usual way.
        if (keyCode == KeyEvent.KEYCODE_BACK && needBackRiLi) {
            ((CalendarTab) mActivity).jumpRiLi();
            return true;
        }
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_pray_main_new, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All view lookups, listeners and the first network fetches happen here rather than in
        // lazyLoad.
        initView(view);

    }

    /**
     * Left empty: nothing is deferred until the tab becomes visible.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * Views of the one-time guide overlay. tv_guide_tips_1 receives the text that getBottomList
     * builds, and tv_guide_ok_1 dismisses the overlay for good.
     */
    private TextView tv_guide_tips_1, tv_guide_ok_1;
    private LinearLayout ll_guide_1;


    /**
     * Public so the host can set it; inside this class only onKeyDown reads it.
     */
    public boolean needBackRiLi = false;

    /**
     * Shows the guide overlay that points at the grid. It runs only while HomeUtils still allows
     * the worship guide and getBottomList has found at least one optional item to announce.
     * onResume calls it, and so does the arrival of server images, and each call redraws the
     * overlay bitmap for the current size.
     */
    public void showGuideView1() {
        if (!HomeUtils.isShowWorshipGuide()) return;
        if (stringBuilder == null || stringBuilder.length() == 0) return;

        ll_guide_1.setVisibility(View.VISIBLE);
        // Posted so the work runs after the overlay, now visible, has been laid out, which gives
        // real width and height values for the bitmap.
        ll_guide_1.post(new Runnable() {
            @Override
            public void run() {
                // Scrolls the page to its end before the cut-out is drawn near the overlay's
                // bottom edge.
                svMain.fullScroll(View.FOCUS_DOWN);
                // Semi-transparent black that dims everything outside the cut-out.
                int colorBg = Color.parseColor("#b2000000");
                int w = ll_guide_1.getWidth();
                int h = ll_guide_1.getHeight();
                //创建要填充的位图。
                Bitmap guideBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(guideBitmap);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                // With DST_OUT the destination is cleared wherever this paint draws, so the
                // rounded rectangle below becomes a transparent hole in the dimmed fill and is not
                // drawn as a shape.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

                canvas.drawColor(colorBg);
                // The hole spans the full width less 10dp on each side, and a 100dp band that ends
                // 10dp above the bottom. For a 1080 by 2000 px overlay at 3x density that gives
                // left 30, top 1670, right 1050 and bottom 1970.
                RectF rect = new RectF(DisplayUtil.dip2px(mActivity, 10), h - DisplayUtil.dip2px(mActivity, 110),
                        w - DisplayUtil.dip2px(mActivity, 10), h - DisplayUtil.dip2px(mActivity, 10));

                // Both corner radii are 15dp, converted to pixels for this screen.
                canvas.drawRoundRect(rect, DisplayUtil.dip2px(mActivity, 15), DisplayUtil.dip2px(mActivity, 15), paint);
                // The bitmap becomes the overlay's background, so the overlay's own child views,
                // the tip and the OK button, draw on top of it.
                ll_guide_1.setBackground(new BitmapDrawable(getResources(), guideBitmap));
            }
        });
    }

    /**
     * Guide tip text, rebuilt by each getBottomList call. It is null until the first call and
     * empty when neither optional item is added, and in both cases showGuideView1 returns without
     * showing anything.
     */
    private StringBuilder stringBuilder = null;

    /**
     * Binds views and routes their clicks, fits the title bar to the status bar, sizes and fills
     * the banner, starts the three server fetches, wires the header fade to scrolling and builds
     * the item grid. The guide views are looked up first because getBottomList, run while the
     * adapter is created, writes to tv_guide_tips_1.
     */
    private void initView(View view) {


        //首次引导
        tv_guide_tips_1 = view.findViewById(R.id.tv_guide_tips_1);
        tv_guide_ok_1 = view.findViewById(R.id.tv_guide_ok_1);
        tv_guide_ok_1.setOnClickListener(this);
        ll_guide_1 = view.findViewById(R.id.ll_guide_1);

        rvJz = view.findViewById(R.id.rvJz);
        ll_master = view.findViewById(R.id.ll_master);
        ll_pond = view.findViewById(R.id.ll_pond);
        // Views given needLoginOnClick open their screens only for a logged-in user; the views
        // given this instead go through onClick.
        ll_pond.setOnClickListener(needLoginOnClick);

        img_yunshi = view.findViewById(R.id.img_yunshi);
        img_yunshi.setOnClickListener(this);
        img_taohua = view.findViewById(R.id.img_taohua);
        img_taohua.setOnClickListener(this);
        img_caiyun = view.findViewById(R.id.img_caiyun);
        img_caiyun.setOnClickListener(this);
        adview = view.findViewById(R.id.adview);
        svMain = view.findViewById(R.id.sv_main);

        title_layout = view.findViewById(R.id.title_layout);

        ll_login_out = view.findViewById(R.id.ll_login_out);
        ll_login_out.setOnClickListener(this);
        ll_login_in = view.findViewById(R.id.ll_login_in);
        ll_login_in.setOnClickListener(this);

        img_head = view.findViewById(R.id.img_head);
        img_head.setOnClickListener(needLoginOnClick);
        tv_user_name = view.findViewById(R.id.tv_user_name);

        ll_gongde_top = view.findViewById(R.id.ll_gongde_top);
        tv_gongde_value = view.findViewById(R.id.tv_gongde_value);
        tv_gongde_top = view.findViewById(R.id.tv_gongde_top);

        progress_level = view.findViewById(R.id.progress_level);
        img_level = view.findViewById(R.id.img_level);

        ll_everyday_xiuxing = view.findViewById(R.id.ll_everyday_xiuxing);
        ll_everyday_xiuxing.setOnClickListener(this);
        ll_gongde_top.setOnClickListener(this);
        ll_xiuxing_history = view.findViewById(R.id.ll_xiuxing_history);
        ll_xiuxing_history.setOnClickListener(this);
        ll_xiuxing_rule = view.findViewById(R.id.ll_xiuxing_rule);
        ll_xiuxing_rule.setOnClickListener(this);


        ll_lamp = view.findViewById(R.id.ll_lamp);
        ll_lamp.setOnClickListener(needLoginOnClick);
        ll_life = view.findViewById(R.id.ll_life);
        ll_life.setOnClickListener(needLoginOnClick);
        ll_farm = view.findViewById(R.id.ll_farm);
        ll_farm.setOnClickListener(needLoginOnClick);
        ll_cat = view.findViewById(R.id.ll_cat);
        ll_cat.setOnClickListener(needLoginOnClick);
        ll_wish_tree = view.findViewById(R.id.ll_wish_tree);
        ll_wish_tree.setOnClickListener(needLoginOnClick);
        ll_miss_river = view.findViewById(R.id.ll_miss_river);
        ll_miss_river.setOnClickListener(needLoginOnClick);
        img_free_yibi = view.findViewById(R.id.img_free_yibi);
        img_free_yibi.setOnClickListener(this);

        tv_master_more = view.findViewById(R.id.tv_master_more);
        tv_master_more.setOnClickListener(this);

        img_master_hunyun = view.findViewById(R.id.img_master_hunyun);
        img_master_hunyun.setOnClickListener(this);
        img_bazi_suanming = view.findViewById(R.id.img_bazi_suanming);
        img_bazi_suanming.setOnClickListener(this);
        img_qiuqian = view.findViewById(R.id.img_qiuqian);
        img_qiuqian.setOnClickListener(this);
        ll_meihua = view.findViewById(R.id.ll_meihua);
        ll_meihua.setOnClickListener(needLoginOnClick);
        ll_animal = view.findViewById(R.id.ll_animal);
        ll_animal.setOnClickListener(this);
        ll_dream = view.findViewById(R.id.ll_dream);
        ll_dream.setOnClickListener(this);
        ll_tarot = view.findViewById(R.id.ll_tarot);
        ll_tarot.setOnClickListener(this);
        ll_question = view.findViewById(R.id.ll_question);
        ll_question.setOnClickListener(this);
        img_face = view.findViewById(R.id.img_face);
        img_face.setOnClickListener(needLoginOnClick);
        img_palm = view.findViewById(R.id.img_palm);
        img_palm.setOnClickListener(needLoginOnClick);


        //处理刘海
        int statusBarHeight = DisplayUtil.getStatusHeight(mActivity);

        // Grows the title bar by the status bar height and pushes its content down by the same
        // amount. A 72px bar on a screen with a 24px status bar becomes 96px tall, with 24px more
        // top padding.
        ViewGroup.LayoutParams layoutParams = title_layout.getLayoutParams();
        layoutParams.height += statusBarHeight;
        title_layout.setLayoutParams(layoutParams);
        title_layout.setPadding(title_layout.getPaddingLeft(), title_layout.getPaddingTop() + statusBarHeight,
                title_layout.getPaddingRight(), title_layout.getPaddingBottom());


        //广告
        setAdScale(720f, 304f);
        // The banner height was just set to a 720:304 ratio. A list cached by an earlier fetch is
        // shown at once, before getCarouselAd("11") replaces it with fresh data; a null or empty
        // cache leaves the banner as it is.
        List<CalendarAdModel> adModelsJson = HomeUtils.getAdModelsJson();
        if (adModelsJson != null && adModelsJson.size() > 0) {
            adview.setDataNew(adModelsJson);
        }
        // Banner slot. On success its rows are cached through HomeUtils, so the next launch can
        // show them straight away.
        getCarouselAd("11");

        // Only the first row of this slot is used, and its arrival also triggers showGuideView1.
        getCarouselAd("2"); //大师助阵 图片
        // Up to three rows of this slot fill the three promo image views.
        getCarouselAd("15"); //图标

        // The header starts fully transparent and invisible; after this, the scroll callback only
        // changes its alpha.
        setTitleAlpha(0);
        title_layout.setVisibility(View.INVISIBLE);
        svMain.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                float curAlpha;
                // The fade distance is the banner height minus the title bar height. Beyond it the
                // header is opaque; within it the alpha is the fraction covered. With a 456px
                // banner and a 100px bar, maxAlpha is 356, and a value of 178 for t gives an alpha
                // of 0.5.
                int maxAlpha = adview.getHeight() - title_layout.getHeight();
                if (t > maxAlpha) {
                    setTitleAlpha(1);
                } else {
                    float f = (float) t / (float) (adview.getHeight() - title_layout.getHeight());
                    // Clamps the result to 0..1, so a negative value gives a transparent header.
                    if (f < 0f) {
                        f = 0f;
                    }
                    if (f > 1f) {
                        f = 1f;
                    }
                    curAlpha = f;
                    setTitleAlpha(curAlpha);
                }
            }
        });


        //底部固定栏目
        prayItemAdapter = new PrayItemAdapter(mActivity, getBottomList());
        // Four columns. The adapter's list comes from getBottomList, which also sets the guide
        // tip.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        rvJz.setLayoutManager(gridLayoutManager);
        rvJz.setAdapter(prayItemAdapter);
        // Grid taps are routed by ItemModel.id, the first argument of each ItemModel built in
        // getBottomList. Ids 1 and 2 require a login and show the login dialog otherwise; the
        // other ids open directly. An id with no case does nothing.
        prayItemAdapter.setItemClickListener(new PrayItemAdapter.ItemClickListener() {
            @Override
            public void set(ItemModel itemModel) {
                switch (itemModel.id) {
                    case "1":
                        // The method returns here instead of breaking, so no analytics event is
                        // sent and no screen is started while the user is logged out.
                        if (!UserLocal.IsLogin(mActivity)) {
                            MoneyUI.ShowToLoginDialog(mActivity);
                            return;
                        }
                        MobclickAgent.onEvent(mActivity, "pray_repent_stone");
                        startActivity(new Intent(mActivity, AcRepentStoneMain.class));
                        break;
                    case "2":
                        if (!UserLocal.IsLogin(mActivity)) {
                            MoneyUI.ShowToLoginDialog(mActivity);
                            return;
                        }
                        MobclickAgent.onEvent(mActivity, "pray_trevi_fountain");
                        startActivity(new Intent(mActivity, PondMainActivity.class));
                        break;
                    case "12"://指尖痣相
                        MobclickAgent.onEvent(mActivity, "pray_point");
                        startActivity(new Intent(mActivity, AcFaceResult.class));
                        break;
                    case "3":
                        MobclickAgent.onEvent(mActivity, "pray_relative");
                        startActivity(new Intent(mActivity, RelativeCalculateAc.class));
                        break;
                    case "4":
                        MobclickAgent.onEvent(mActivity, "pray_pair");
                        startActivity(new Intent(mActivity, AcMarryMain.class));
                        break;
                    case "5":
                        MobclickAgent.onEvent(mActivity, "pray_divination");
                        startActivity(new Intent(mActivity, DivinationMainActivity.class));
                        break;
                    case "6":
                        MobclickAgent.onEvent(mActivity, "pray_baby");
                        startActivity(new Intent(mActivity, AcBabyInput.class));
                        break;
                    case "7":
                        MobclickAgent.onEvent(mActivity, "pray_dailyluck");
                        startActivity(new Intent(mActivity, AcDailyLuck.class));
                        break;
                    case "8":
                        MobclickAgent.onEvent(mActivity, "pray_lie");
                        startActivity(new Intent(mActivity, HeartEnterAc.class));
                        break;
                    case "9":
                        MobclickAgent.onEvent(mActivity, "pray_number");
                        startActivity(new Intent(mActivity, AcNumberPredictor.class));
                        break;
                    case "10":
                        MobclickAgent.onEvent(mActivity, "pray_eye");
                        startActivity(new Intent(mActivity, AcPartInput.class));
                        break;
                    case "11":
                        MobclickAgent.onEvent(mActivity, "pray_word");
                        startActivity(new Intent(mActivity, AcWordInput.class));
                        break;
                    // Ids 13 and 14 appear in the list only when the matching WorshipUtils
                    // purchase flag is set.
                    case "13":
                        MobclickAgent.onEvent(mActivity, "pray_lingfu");
                        startActivity(new Intent(mActivity, AcLingfuListClass.class));
                        break;
                    case "14":
                        MobclickAgent.onEvent(mActivity, "pray_worship");
                        startActivity(new Intent(mActivity, AcWorship.class));
                        break;
                }
            }
        });
    }

    /**
     * Builds the grid items in display order and, as a side effect, rebuilds stringBuilder and
     * sets it as the guide tip. Eleven items are always present. Item 13 and then item 14 are
     * appended when their purchase flags are set, and each also adds its quoted name to the tip.
     * The method runs on creation and on every onResume, so purchases made elsewhere show up when
     * the user returns.
     */
    private List<ItemModel> getBottomList() {
        List<ItemModel> list = new ArrayList<>();
        list.add(new ItemModel(
                "1", getString(R.string.pray_main_repent_stone),
                "home_ic_repent"));
        list.add(new ItemModel("12", getString(R.string.pray_main_zhixiang),
                "home_ic_mole"));

        list.add(new ItemModel(
                "3", getString(R.string.pray_main_relative),
                "home_ic_relative"));

        list.add(new ItemModel(
                "4", getString(R.string.pray_main_aiqing_peidui),
                "home_ic_zonghemarry"));

        list.add(new ItemModel(
                "5", getString(R.string.pray_main_bugua),
                "home_ic_bugua"));

        list.add(new ItemModel(
                "6", getString(R.string.pray_main_nannv),
                "home_ic_manandwomen"));

        list.add(new ItemModel(
                "7", getString(R.string.itm_1),
                "home_ic_everyday"));

        list.add(new ItemModel(
                "8", getString(R.string.mine_tab_21),
                "home_ic_lie"));

        list.add(new ItemModel(
                "9", getString(R.string.pray_main_number),
                "home_ic_number"));

        list.add(new ItemModel(
                "10", getString(R.string.pray_main_eye),
                "home_ic_saccade"));

        list.add(new ItemModel(
                "11", getString(R.string.mine_tab_20),
                "home_ic_word"));
        // Recreated on each call so that the tip never builds up names from earlier calls.
        stringBuilder = new StringBuilder();


        boolean buyLingFu = WorshipUtils.isBuyLingFu();
        boolean buyWorship = WorshipUtils.isBuyWorship();


        if (buyLingFu) {
            list.add(new ItemModel(
                    "13", getString(R.string.mine_tab_7),
                    "home_ic_lingfu_new"));
            stringBuilder.append("“灵占符阁”");
        }
        if (buyWorship) {
            list.add(new ItemModel(
                    "14", getString(R.string.daily_main_title_canbai),
                    "home_ic_visit"));
            // The separator is added only when the first name is already there, so the tip holds
            // either one name alone or both names joined by the list mark.
            if (stringBuilder.length() > 0) {
                stringBuilder.append("、");
            }
            stringBuilder.append("“祈福参拜”");

            // Worship data is initialised only when its grid item is shown.
            WorshipData.initData(mActivity);
        }

        // The closing phrase is added only when a name was added. With no purchases the tip stays
        // empty and showGuideView1 returns early.
        if (stringBuilder.length() > 0) {
            stringBuilder.append("已经移到这里了");
        }

        // tv_guide_tips_1 must already be bound here, which initView takes care of before it
        // creates the adapter.
        tv_guide_tips_1.setText(stringBuilder);
        return list;
    }


    /**
     * Fetches the ad rows for one slot id and applies them on the UI thread. Slot 11 fills and
     * caches the banner, slot 2 fills the master image, and slot 15 fills up to three promo
     * images. A failed request, a ResultCode other than 1 or any parse error is ignored, and the
     * views stay as they were.
     */
    private void getCarouselAd(final String luckyID) {

        HashMap<String, String> params = new HashMap<>();
        params.put("LuckyMobile", "1");
        params.put("LuckyID", luckyID);
        OkHttpUtils.get("http://lucky.example/api/LuckyCalendar", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // OkHttp calls onResponse on a background thread, so parsing happens here and
                    // all view work is posted below. The body can be read only once.
                    String str = response.body().string();
                    JSONObject result = new JSONObject(str);
                    String resultCode = result.getString("ResultCode");
                    if (!"1".equals(resultCode)) {
                        return;
                    }
                    String rows = result.getString("Rows");
                    Gson gson = new Gson();
                    // Gson returns null for an empty or null Rows value, and each branch checks
                    // for that before using the list.
                    final List<CalendarAdModel> calendarAdModels = gson.fromJson(rows,
                            new TypeToken<ArrayList<CalendarAdModel>>() {
                            }.getType());

                    // Every branch touches views, so the whole result is applied on the UI thread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // For the banner only null is rejected. An empty list is still cached
                            // and applied, and what gets cached is the raw Rows string.
                            if (luckyID.equals("11")) {
                                if (calendarAdModels == null) {
                                    return;
                                }
                                //设置广告轮播图
                                HomeUtils.setAdModelsJson(rows);
                                adview.setDataNew(calendarAdModels);

                            } else if (luckyID.equals("2")) {
                                if (calendarAdModels == null || calendarAdModels.isEmpty()) {
                                    return;
                                }
                                // Only the first row is used for this slot.
                                CalendarAdModel calendarAdModel = calendarAdModels.get(0);

                                img_master_hunyun.setVisibility(View.VISIBLE);
                                ll_master.setVisibility(View.VISIBLE);
                                Glide.with(AcApp.getAcApp())
                                        .asBitmap()
                                        .load(calendarAdModel.LuckyImg)
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource,
                                                                        @Nullable Transition<? super Bitmap> transition) {
                                                img_master_hunyun.setImageBitmap(resource);
                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                            }
                                        });
                                // Replaces the onClick listener set in initView, so once an ad has
                                // arrived a tap opens the ad and no longer the fixed page.
                                img_master_hunyun.setOnClickListener(new HttpsAdView.AdOnClick(calendarAdModel, mActivity, ""));


                                // Re-runs the guide now that the master section is visible, which
                                // redraws the overlay for the new layout.
                                showGuideView1();

                            } else if (luckyID.equals("15")) {
                                // The order of this list maps row 0 to img_caiyun, row 1 to
                                // img_taohua and row 2 to img_yunshi.
                                List<ImageView> imageViews = new ArrayList<>();
                                imageViews.add(img_caiyun);
                                imageViews.add(img_taohua);
                                imageViews.add(img_yunshi);
                                if (calendarAdModels == null) {
                                    return;
                                }
                                // At most three rows are used. With two rows the loop returns at i
                                // = 2 and leaves img_yunshi as it was.
                                for (int i = 0; i < 3; i++) {
                                    if (i > calendarAdModels.size() - 1) {
                                        return;
                                    }
                                    final CalendarAdModel calendarAdModel = calendarAdModels.get(i);

                                    imageViews.get(i).setVisibility(View.VISIBLE);
                                    ll_master.setVisibility(View.VISIBLE);

                                    // Each image is loaded twice: once straight into the view, and
                                    // once as a bitmap whose callback sets it again and redraws
                                    // the guide.
                                    Glide.with(AcApp.getAcApp())
                                            .load(calendarAdModel.LuckyImg)
                                            .into(imageViews.get(i));

                                    // An effectively final copy of i, needed by the anonymous
                                    // target below.
                                    int finalI = i;
                                    Glide.with(AcApp.getAcApp())
                                            .asBitmap()
                                            .load(calendarAdModel.LuckyImg)
                                            .into(new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource,
                                                                            @Nullable Transition<? super Bitmap> transition) {
                                                    imageViews.get(finalI).setImageBitmap(resource);

                                                    showGuideView1();
                                                }

                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                                }
                                            });

                                    // As with the master image, this replaces the onClick listener
                                    // set in initView for this view.
                                    imageViews.get(i).setOnClickListener(new HttpsAdView.AdOnClick(calendarAdModel, mActivity));
                                }

                            }

                        }
                    });
                } catch (Exception ignored) {
                }
            }
        });
    }


    /**
     * Shared listener for views that need a login; logged-out users get the login dialog and
     * nothing else. For logged-in users it builds a token from the stored user name and password,
     * encrypted by MoneyServer2.Crypt and then URL-encoded, and only the cat and farm cases put it
     * into their page query. It then dispatches on the view id.
     */
    private View.OnClickListener needLoginOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (!UserLocal.IsLogin(mActivity)) {
                MoneyUI.ShowToLoginDialog(mActivity);
                return;
            }
            // Read only after the login check has passed, so a stored user is expected here.
            UserInfo ui = UserLocal.ReadUser(mActivity);
            String user_token = URLEncoder.encode(
                    MoneyServer2.Crypt("user=" + ui.User + "&password="
                            + ui.Password));
            switch (v.getId()) {
                case R.id.img_head:
                    startActivity(new Intent(mActivity, AcUserDetail.class));
                    break;
                case R.id.img_face:
                    MobclickAgent.onEvent(mActivity, "pray_face");
                    startActivity(new Intent(mActivity, AcFaceMain.class));
                    break;
                case R.id.img_palm:
                    MobclickAgent.onEvent(mActivity, "pray_palm");
                    startActivity(new Intent(mActivity, AcNewPalmMain.class));
                    break;
                case R.id.ll_wish_tree:
                    MobclickAgent.onEvent(mActivity, "pray_wish_tree");
                    startActivity(new Intent(mActivity, AcWishTreeMain.class));
                    break;
                case R.id.ll_cat:
                    MobclickAgent.onEvent(mActivity, "pray_cat");
                    // The extras tell AcWebView which kind of page this is and carry the address
                    // that holds the token.
                    Intent intent = new Intent(mActivity, AcWebView.class);
                    intent.putExtra("isCat", true);
                    intent.putExtra("url", "https://cat.example/?token="
                            + user_token);
                    startActivity(intent);
                    break;
                case R.id.ll_farm:
                    MobclickAgent.onEvent(mActivity, "pray_farm");
                    Intent intent1 = new Intent(mActivity, AcWebView.class);
                    intent1.putExtra("isFarm", true);
                    intent1.putExtra("url", "https://farm.example/?token="
                            + user_token + "&App" +
                            "=ExampleAndroid");
                    startActivity(intent1);
                    break;
                case R.id.ll_lamp:
                    MobclickAgent.onEvent(mActivity, "pray_blessing_lamp");
                    startActivity(new Intent(mActivity, AcBlessingLampMain.class));
                    break;
                case R.id.ll_meihua:
                    MobclickAgent.onEvent(mActivity, "pray_meihua");
                    startActivity(new Intent(mActivity, AcMeiHuaMain.class));
                    break;
                case R.id.ll_life:
                    MobclickAgent.onEvent(mActivity, "pray_release");
                    // Opened through the activity's own static helper rather than an Intent.
                    AcLifeWebView.open(mActivity, false);
                    break;
                case R.id.ll_miss_river:
                    MobclickAgent.onEvent(mActivity, "pray_miss_river");
                    startActivity(new Intent(mActivity, RiverMianActivity.class));
                    break;
                // Same destination and analytics event as grid item id 2.
                case R.id.ll_pond:
                    MobclickAgent.onEvent(mActivity, "pray_trevi_fountain");
                    startActivity(new Intent(mActivity, PondMainActivity.class));
                    break;
            }

        }
    };


    private String[] umStrs = new String[]{"taohua", "caiyun", "fuqixiang"};
    private String[] fromStrs = new String[]{"flower", "money", "wife"};


    /**
     * Sets the header's opacity with a zero-length AlphaAnimation whose fillAfter keeps the value
     * after it ends. A value equal to alphaOld is skipped, so steady scrolling past the banner,
     * which keeps sending 1, does not restart the animation on every callback.
     */
    private void setTitleAlpha(final float alpha) {
        if (alpha == alphaOld) {
            return;
        }
        alphaOld = alpha;
        // Posted to the view's queue; the previous animation is cancelled before a new one starts,
        // so only one animation at a time controls the header.
        title_layout.post(new Runnable() {
            @Override
            public void run() {
                if (alphaAnimation != null) {
                    alphaAnimation.cancel();
                }
                // Start and end are the same value, so the header jumps straight to it.
                alphaAnimation = new AlphaAnimation(alpha, alpha);
                alphaAnimation.setInterpolator(new LinearInterpolator());
                alphaAnimation.setDuration(0);
                alphaAnimation.setFillAfter(true);
                title_layout.startAnimation(alphaAnimation);
            }
        });
    }

    /**
     * Sizes the banner to the screen width at the given aspect ratio; for 720 by 304 on a 1080px
     * wide display the height is 304 / 720 * 1080 = 456px. The new LinearLayout.LayoutParams
     * replace any margins the layout gave the banner.
     */
    private void setAdScale(float scaleW, float scaleH) {
        int realWidth = DisplayUtil.getDisplaySize(mActivity).width;
        float realHeight = scaleH / scaleW * realWidth;
        // The cast truncates, so a height of 455.9 becomes 455.
        adview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) realHeight));
    }


    /**
     * Dispatches plain taps by view id. None of these paths needs a login except tv_master_more on
     * one channel, and a dismissed guide is handled here as well.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_eye:
                MobclickAgent.onEvent(mActivity, "pray_eye");
                startActivity(new Intent(mActivity, AcPartInput.class));
                break;
            case R.id.ll_number:
                MobclickAgent.onEvent(mActivity, "pray_number");
                startActivity(new Intent(mActivity, AcNumberPredictor.class));
                break;
            case R.id.ll_everyday:
                MobclickAgent.onEvent(mActivity, "pray_dailyluck");
                startActivity(new Intent(mActivity, AcDailyLuck.class));
                break;
            case R.id.ll_everyday_xiuxing:
                MobclickAgent.onEvent(mActivity, "pray_daily_practice");
                // Passes the merit value, level drawable and rank fetched by getUserTop. They are
                // 0 if that response has not arrived or the user has not logged in.
                Intent intent3 = new Intent(mActivity, AcEveryDayPractice.class);
                intent3.putExtra("totalVirtuesValue", totalVirtuesValue);
                intent3.putExtra("levelRes", levelRes);
                intent3.putExtra("virtuesTop", virtuesTop);
                startActivity(intent3);
                break;
            case R.id.ll_question:
                MobclickAgent.onEvent(mActivity, "pray_question");
                startActivity(new Intent(mActivity, AcCategoryQuestionNew.class));
                break;
            case R.id.ll_tarot:
                MobclickAgent.onEvent(mActivity, "pray_tarot");
                startActivity(new Intent(mActivity, AcTarotMain.class));
                break;
            case R.id.ll_dream:
                MobclickAgent.onEvent(getContext(), "pray_dream");
                startActivity(new Intent(mActivity, AcSolveDream.class));
                break;

            case R.id.ll_xiuxing_history:
                MobclickAgent.onEvent(mActivity, "pray_practice_history");
                startActivity(new Intent(mActivity, DailyHistoryActivity.class));
                break;
            case R.id.ll_animal:
                MobclickAgent.onEvent(mActivity, "pray_animal");
                startActivity(new Intent(mActivity, AcAnimal.class));
                break;


            case R.id.ll_xiuxing_rule:
                MobclickAgent.onEvent(mActivity, "pray_practice_rule");
                Intent intent2 = new Intent(mActivity, DailyIntroduceActivity.class);
                intent2.putExtra("totalVirtuesValue", totalVirtuesValue);
                startActivity(intent2);
                break;
            case R.id.ll_gongde_top:
                MobclickAgent.onEvent(mActivity, "pray_virtues_top");
                startActivity(new Intent(mActivity, PrayTopActivity.class));
                break;

            // These three images open fixed web pages until getCarouselAd("15") replaces their
            // listeners with ad handlers.
            case R.id.img_caiyun:
                AcWeb.open(mActivity, "http://pay.example/WealthFortune2021?AppOnly=YOUR_APP_ID");
                break;
            case R.id.img_taohua:
                AcWeb.open(mActivity, "http://pay.example/Peachblossom2021?AppOnly=YOUR_APP_ID");
                break;

            case R.id.img_yunshi:
                AcWeb.open(mActivity, "http://pay.example/Fortwenty2021?AppOnly=YOUR_APP_ID");
                break;
            case R.id.img_bazi_suanming:
                MobclickAgent.onEvent(mActivity, "pray_fate");
                startActivity(new Intent(mActivity, AcFateInput.class));
                break;
            case R.id.img_qiuqian:
                MobclickAgent.onEvent(mActivity, "pray_prophecy");
                startActivity(new Intent(mActivity, AcProphecyMain.class));
                break;
            // Reached only until getCarouselAd("2") swaps this view's listener.
            case R.id.img_master_hunyun:
                AcWeb.open(mActivity, "http://pay.example/Prediction?AppOnly=YOUR_APP_ID");
                break;
            case R.id.img_free_yibi:
                startActivity(new Intent(mActivity, AcVIPCenterActivity.class));
                break;
            case R.id.tv_master_more:
                // A login is required here only on the channel that MyUtil.isVIVOChannel detects;
                // on other channels the page opens even for a logged-out user.
                if (MyUtil.isVIVOChannel(mActivity) && !UserLocal.IsLogin(mActivity)) {
                    MoneyUI.ShowToLoginDialog(mActivity);
                    return;
                }
                // Counts the event with a value of 1 and no extra attributes.
                MobclickAgent.onEventValue(mActivity,"dashixiangpi",null,1);
                String channel = MyUtil.getUmengChannel(mActivity);
                // A null channel falls back to "UM", so the query below never carries null.
                if (channel == null) {
                    channel = "UM";
                }else channel =MyUtil.getUmengChannel(mActivity);
                // One channel, compared without regard to case, gets a page address with no
                // channel parameters and returns early.
                if(channel.equalsIgnoreCase("SAMSUNG")){
                    AcWebView.open(mActivity, "热门测算", "http://wisdom.example/wisdom/?AppOnly=YOUR_APP_ID");
                    return;
                }

                // Every other channel passes its name in the query string.
                AcWebView.open(mActivity, "热门测算", "http://wisdom.example/wisdom/?type=1&QuDaoNam=" + channel+ "&X1=吉历万年历");
                break;
            case R.id.ll_login_out:
                startActivity(new Intent(mActivity, AcUserLogin.class));
                break;
            // Dismissing the guide clears the HomeUtils flag, so every later showGuideView1 call
            // returns at once.
            case R.id.tv_guide_ok_1:
                ll_guide_1.setVisibility(View.GONE);
                HomeUtils.setIsShowWorshipGuide(false);
                break;
        }
    }


    /**
     * Refreshes everything that depends on the login state or on purchases each time the fragment
     * resumes: the header contents, the rank, the free offer image, the grid list and the guide.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserLocal.IsLogin(mActivity)) {
            ll_login_out.setVisibility(View.GONE);
            ll_login_in.setVisibility(View.VISIBLE);
            UserInfo readUser = UserLocal.ReadUser(mActivity);

            // The portrait host is rewritten before loading. A signature built from the current
            // time gives a new cache key on every resume, so Glide fetches the portrait again
            // instead of reusing the cached one.
            RequestBuilder<Bitmap> apply = Glide.with(AcApp.getAcApp())
                    .asBitmap()
                    .load(readUser.PortraitUrl.replace("old-portrait.example:2048", "login.example"))
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));

            apply.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // ImageUtil.getRoundBitmapByShader receives dp values converted to pixels for
                    // this screen, along with Color.WHITE.
                    img_head.setImageBitmap(ImageUtil.getRoundBitmapByShader(resource,
                            DisplayUtil.dip2px(mActivity, 48),
                            DisplayUtil.dip2px(mActivity, 48),
                            DisplayUtil.dip2px(mActivity, 6),
                            DisplayUtil.dip2px(mActivity, 1),
                            Color.WHITE));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

            // Falls back to the login name when the nickname is null or empty.
            if (!TextUtils.isEmpty(readUser.NickName)) {
                tv_user_name.setText(readUser.NickName);
            } else {
                tv_user_name.setText(readUser.User);
            }

            // Fetched only for logged-in users, since the request URL ends with the stored user
            // name.
            getUserTop();
            // VIP users don't see the free offer image; logged-out users always do.
            if (VIPUtils.getInstance(mActivity).getIfVip()) {
                img_free_yibi.setVisibility(View.GONE);
            } else {
                img_free_yibi.setVisibility(View.VISIBLE);
            }
        } else {
            ll_login_out.setVisibility(View.VISIBLE);
            ll_login_in.setVisibility(View.GONE);
            img_free_yibi.setVisibility(View.VISIBLE);

        }
        // Rebuilt on every resume so that purchase changes made on other screens add or drop items
        // 13 and 14 and update the guide text.
        prayItemAdapter.setList(getBottomList());

        // Runs after the list has been rebuilt, so the guide sees the current tip text.
        showGuideView1();

    }


    /**
     * Loads the user's merit value and rank and applies the first row to the header, the stored
     * fields and the level display. A network failure shows a connection toast. A ResultCode other
     * than 1 or an empty list changes nothing. A parse error shows a maintenance toast.
     */
    private void getUserTop() {
        String url = DailyApi.URL_Get_Total_Top + UserLocal.ReadUser(mActivity).User;
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The callback runs on a background thread, so the toast is posted to the UI
                // thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接错误");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                try {
                    String string = response.body().string();
                    JSONObject dataObj = new JSONObject(string);
                    final String resultCode = dataObj.getString("ResultCode");
                    if (!resultCode.equals("1")) return;
                    final String rows = dataObj.getString("Rows");
                    Gson gson = new Gson();
                    List<DasilyModelTop> popularity = gson.fromJson(rows,
                            new TypeToken<ArrayList<DasilyModelTop>>() {
                            }.getType());
                    if (popularity != null && popularity.size() > 0) {
                        final DasilyModelTop dasilyModelTop = popularity.get(0);
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Stored so that the practice and rule screens opened from onClick
                                // receive the latest values.
                                totalVirtuesValue = dasilyModelTop.VirtuesValue;
                                // The label text passes through MyUtil.TranslateChar before it is
                                // shown.
                                tv_gongde_value.setText(MyUtil.TranslateChar("功绩:" + dasilyModelTop.VirtuesValue, mActivity));
                                virtuesTop = dasilyModelTop.Top;
                                tv_gongde_top.setText(dasilyModelTop.Top + "");
                                updateLevelName(dasilyModelTop.VirtuesValue);
                            }
                        });
                    }
                } catch (Exception e) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }

            }
        });
    }

    /**
     * Picks the level for a merit value. It scans EverydayPracticeUtils.virtuesValues from the
     * highest entry down, treating the entries as ascending thresholds with levelRess matched by
     * index. The first threshold not above the value selects the level, and the progress bar shows
     * how far the value has gone toward the next threshold. With thresholds 0, 100 and 300 and a
     * value of 150, i = 2 is skipped and i = 1 matches, so max becomes 200 and progress becomes
     * 50.
     */
    private void updateLevelName(int vlaue) {
        // The default when the value is below every threshold; in that case the progress bar is
        // left unchanged.
        levelRes = EverydayPracticeUtils.levelRess[0];
        for (int i = EverydayPracticeUtils.virtuesValues.length - 1; i >= 0; i--) {
            if (vlaue < EverydayPracticeUtils.virtuesValues[i]) {
                continue;
            }
            levelRes = EverydayPracticeUtils.levelRess[i];
            // At the last level there is no next threshold, so the bar is shown at 100 of 100.
            if (i == EverydayPracticeUtils.virtuesValues.length - 1) {
                progress_level.setMax(100);
                progress_level.setProgress(100);
            } else {
                progress_level.setMax(EverydayPracticeUtils.virtuesValues[i + 1] - EverydayPracticeUtils.virtuesValues[i]);
                progress_level.setProgress(vlaue - EverydayPracticeUtils.virtuesValues[i]);
            }
            break;
        }
        // Applied after the loop, so the default level image is set even when no threshold
        // matched.
        img_level.setImageResource(levelRes);
    }

}
