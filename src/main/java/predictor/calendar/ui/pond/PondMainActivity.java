/*
 * Builds and runs a pond screen with a paged grid of items, a scrolling banner of recent entries,
 * drifting cloud animations and a first-run guide overlay. Loading is a chain of two HTTP
 * requests: getPickLamp fills pickList with the user's own picked items, then getList fetches the
 * item window, marks matches through parsePick, cuts the list into pages of eight fragments and
 * hands them to initViewpager. A pull-to-refresh, a PondEventBus event carrying true, or a
 * RESULT_OK return for request 1003 each restart that chain through initData. Network callbacks
 * touch views only through runOnUiThread, while the list fields are filled inside the callbacks
 * themselves.
 */
package predictor.calendar.ui.pond;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.misssriver.model.IntroduceModel;
import predictor.calendar.ui.misssriver.utils.SPUtils;
import predictor.calendar.ui.misssriver.view.IntroduceDialog;
import predictor.calendar.ui.pond.adapter.PondViewPagerAdapter;
import predictor.calendar.ui.pond.model.PondEventBus;
import predictor.calendar.ui.pond.model.PondIntroduceModel;
import predictor.calendar.ui.pond.model.PondNetCoinModel;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

/**
 * The view fields are bound by ButterKnife in onCreate and must not be used before that call; the
 * list fields are rebuilt on every load and shared between the two chained request callbacks.
 */
public class PondMainActivity extends BaseActivity {

    @BindView(R.id.layout_title)
    FrameLayout layoutTitle;
    @BindView(R.id.user_broadcast)
    TextView userBroadcast;
    @BindView(R.id.img_small_cloud)
    ImageView imgSmallCloud;
    @BindView(R.id.img_big_cloud)
    ImageView imgBigCloud;
    @BindView(R.id.id_g_3)
    ImageView idG3;
    @BindView(R.id.btn_ranking_pond)
    ImageView btnRankingPond;
    @BindView(R.id.btn_my_pond)
    ImageView btnMyPond;
    @BindView(R.id.btn_set_pond)
    ImageView btnSetPond;
    @BindView(R.id.btn_light_introduce)
    TextView btnLightIntroduce;
    @BindView(R.id.pond_viewpager)
    ViewPager pondViewpager;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    /**
     * startIndex and endIndex are sent as query parameters by getList; nothing in this class
     * changes them, so every load asks for the same window.
     */
    private int startIndex=0;
    private int endIndex=40;
    /**
     * Filled in initTitle and passed unchanged to the introduction dialog when its button is
     * clicked.
     */
    private List<IntroduceModel> introduceModels;
    @BindView(R.id.refresh_layout)
    PondSwipeRefreshLayout refreshLayout;
    @BindView(R.id.image_nodata)
    ImageView imageNodata;
    @BindView(R.id.image_nodata_w)
    ImageView imageNodataW;
    @BindView(R.id.pond_more)
    TextView pondMore;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.pond_sp_layout)
    RelativeLayout pondSpLayout;
    @BindView(R.id.pond_sp_top)
    ImageView pondSpTop;
    @BindView(R.id.pond_btn_guide_btn)
    TextView pondBtnGuideBtn;
    @BindView(R.id.layout_b)
    LinearLayout layoutB;
    @BindView(R.id.b_img)
    ImageView bImg;
    @BindView(R.id.user_broadcast_two)
    TextView userBroadcastTwo;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * Stays null until the first successful getList, which is why onResume checks it before
     * notifying.
     */
    private PondViewPagerAdapter adapter;
    private List<Fragment> fragments;
    /**
     * Number of pages of eight items, recomputed on each successful load.
     */
    private int fragmentSize;
    private List<PondNetCoinModel> list;
    /**
     * Items the user already picked; parsePick reads it to flag matching entries in list.
     */
    private List<PondNetCoinModel> pickList;
    /**
     * Recreated by every initViewpager call, because the page count can change between loads.
     */
    private PondMainPageIndicator pageIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pond_main_activity);
        // Binding must come first, since every init step below reads bound views.
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initTitle();
        initFirst();
        // Passes false because this is the initial load and not a response to a change made
        // elsewhere.
        initData(false);
        initAnimation();
        // The banner request is separate from the item chain and runs in parallel with it.
        getNew();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped inside getList's callbacks, not here.
                initData(false);
            }
        });

    }

    private void initUserAnimation(){
        final int screenWidth = DisplayUtil.getDisplaySize(PondMainActivity.this).width;
        // Posting defers the work until after layout, when getWidth returns the measured text
        // width instead of zero.
        userBroadcast.post(new Runnable() {
            @Override
            public void run() {
                // Starts just past the right screen edge and ends when the text's own width has
                // passed the left edge, so the whole string crosses before restarting.
                Animation mAnimation = new TranslateAnimation(screenWidth, -userBroadcast.getWidth(), 0, 0);
                // A 2160 px wide text on a 1080 px screen gives 2160 * 7000 / 1080 = 14000 ms per
                // pass.
                mAnimation.setDuration((long) userBroadcast.getWidth() * 7000 / screenWidth);
                // Keeps the text at its end position between repeats instead of snapping back to
                // its layout position.
                mAnimation.setFillAfter(true);
                mAnimation.setInterpolator(new LinearInterpolator());
                mAnimation.setRepeatCount(Animation.INFINITE);//动画循环次数
                mAnimation.setRepeatMode(Animation.RESTART);//重新开始
                userBroadcast.startAnimation(mAnimation);
            }
        });
    }

    /**
     * Shows the guide overlay until the stored flag is set by clicking the overlay; the flag is
     * read through SPUtils under the same key that onViewClicked writes.
     */
    private void initFirst() {
        if (!SPUtils.getInstance().getBoolean("isFristPond")) {
            pondSpLayout.setVisibility(View.VISIBLE);

            // Runs after layout, because the marker positions are fractions of layoutNodata's
            // measured size.
            layoutNodata.post(new Runnable() {
                @Override
                public void run() {
                    // For a 1000 px high, 1080 px wide layout this gives distance_y = (int) 421.81
                    // = 421 and distance_x = (int) 246.0000024 = 246.
                    int distance_y = (int) (layoutNodata.getHeight() * 0.4218107f);
                    int distance_x = (int) (layoutNodata.getWidth() * 0.22777778f);
                    ImageView img = new ImageView(activity);
                    // The params start as MATCH_PARENT but width and height are overwritten just
                    // below with a fixed 50 dp square.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.width = DisplayUtil.dip2px(activity, 50);
                    layoutParams.height = DisplayUtil.dip2px(activity, 50);
                    layoutParams.topMargin = distance_y;
                    layoutParams.leftMargin = distance_x;
                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                    img.setAdjustViewBounds(true);
                    img.setImageResource(R.drawable.pond_main_g_cion);
                    img.setLayoutParams(layoutParams);
                    layoutNodata.addView(img);

                    ImageView img2 = new ImageView(activity);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // The second image sits 12 dp above and 30 dp to the right of the first one's
                    // corner, so it keeps the same offset on any screen size.
                    layoutParams2.topMargin = distance_y - DisplayUtil.dip2px(activity, 12);
                    layoutParams2.leftMargin = distance_x + DisplayUtil.dip2px(activity, 30);
                    img2.setScaleType(ImageView.ScaleType.FIT_XY);
                    img2.setAdjustViewBounds(true);
                    img2.setImageResource(R.drawable.fountain_guide_2);
                    img2.setLayoutParams(layoutParams2);
                    layoutNodata.addView(img2);
                }
            });
        } else {
            pondSpLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the pager from scratch on each load, so old indicator dots, pager children and
     * listeners are removed first; otherwise listeners would pile up across refreshes.
     */
    private void initViewpager(List<Fragment> fragments) {
        adapter = new PondViewPagerAdapter(getSupportFragmentManager(), fragments);
        indicator.removeAllViews();
        pondViewpager.removeAllViews();
        pondViewpager.clearOnPageChangeListeners();
        // The indicator is created with the new page count and registered before the adapter is
        // set, so it follows page changes from the first one.
        pageIndicator = new PondMainPageIndicator(context, indicator, fragments.size());
        pondViewpager.addOnPageChangeListener(pageIndicator);
        pondViewpager.setAdapter(adapter);
        pondViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 4 is the fifth page; there the 'more' link replaces the dots, and any
                // other page shows the dots again.
                if (position == 4){
                    pondMore.setVisibility(View.VISIBLE);
                    indicator.setVisibility(View.GONE);
                }else {
                    pondMore.setVisibility(View.GONE);
                    indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initTitle() {
        // The cast requires the title's parent to be a RelativeLayout; the top margin pushes the
        // title below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutTitle.getLayoutParams();
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this);
        layoutTitle.setLayoutParams(layoutParams);
        introduceModels = PondIntroduceModel.GetList(this);
    }

    /**
     * Fresh list objects are made before the chain starts, so a failed or non-success response
     * leaves them empty rather than holding the previous load; the put flag is only passed through
     * to getList.
     */
    private void initData(boolean put) {
        fragments = new ArrayList<>();
        list = new ArrayList<>();
        pickList = new ArrayList<>();
        getPickLamp(put);
    }

    /**
     * The two clouds drift in opposite directions, each taking 60 seconds per pass and restarting
     * forever; both wait for layout to read their widths.
     */
    private void initAnimation() {
        final int screen_width = DisplayUtil.getDisplaySize(PondMainActivity.this).width;
        imgSmallCloud.post(new Runnable() {
            @Override
            public void run() {
                // The small cloud starts its own width plus 16 dp to the right and moves one
                // screen width to the left.
                Animation mAnimation = new TranslateAnimation(
                        imgSmallCloud.getWidth() + DisplayUtil.dip2px(activity, 16), -screen_width, 0, 0);
                mAnimation.setDuration(1000 * 60);
                mAnimation.setFillAfter(true);
                mAnimation.setInterpolator(new LinearInterpolator());
                mAnimation.setRepeatCount(Animation.INFINITE);//动画循环次数
                mAnimation.setRepeatMode(Animation.RESTART);//重新开始
                imgSmallCloud.startAnimation(mAnimation);
            }
        });
        imgBigCloud.post(new Runnable() {
            @Override
            public void run() {
                // The big cloud starts its own width plus 7 dp to the left and moves one screen
                // width to the right.
                Animation mAnimation = new TranslateAnimation(
                        -(imgBigCloud.getWidth() + DisplayUtil.dip2px(activity, 7)), screen_width, 0, 0);
                mAnimation.setDuration(1000 * 60);
                mAnimation.setFillAfter(true);
                mAnimation.setInterpolator(new LinearInterpolator());
                mAnimation.setRepeatCount(Animation.INFINITE);//动画循环次数
                mAnimation.setRepeatMode(Animation.RESTART);//重新开始
                imgBigCloud.startAnimation(mAnimation);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the pages after returning from another screen; before the first successful load
        // there is no adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivered on the main thread; only an event whose get() returns true triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PondEventBus bus) {
        if (bus.get()) {
            initData(true);
        }
    }

    private void getList(final boolean put) {
        // A user who is not logged in gets no request at all.
        if (UserLocal.IsLogin(activity) == false) {
            return;
        }
        String apiurl = "http://wish.example:8099/TreviHandler.ashx";
        HashMap<String, String> maps = new HashMap<>();
        maps.put("type", "getTrevitree");
        // The user code comes from the locally stored user record.
        maps.put("userCode", UserLocal.ReadUser(PondMainActivity.this).User);
        maps.put("startIndex", startIndex+"");
        maps.put("endIndex", endIndex + "");

        OkHttpUtils.get(apiurl, maps, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the spinner is stopped and the previous pages are left in place.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null){
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The spinner is stopped as soon as any response arrives, before the body is
                // parsed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshLayout != null){
                            refreshLayout.setRefreshing(false);
                        }
                    }
                });
                try {
                    String result = response.body().string();
                    JSONObject jsonobject = new JSONObject(result);
                    String code = jsonobject.getString("ResultCode");
                    // ResultCode "1" builds pages, "0" changes nothing on screen, and any other
                    // code shows both no-data images.
                    if (code.equals("1")) {
                        String rows = jsonobject.getString("Rows");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Hides the no-data images that a previous error response may have
                                // shown.
                                imageNodata.setVisibility(View.INVISIBLE);
                                imageNodataW.setVisibility(View.INVISIBLE);
                            }
                        });
                        list.clear();
                        fragments.clear();
                        fragmentSize = 0;
                        Gson gson = new Gson();
                        List<PondNetCoinModel> pc = gson.fromJson(rows, new TypeToken<ArrayList<PondNetCoinModel>>() {
                        }.getType());
                        list.addAll(pc);
                        // Must run before the pages are cut, so every fragment receives models
                        // that already carry the isPick flag.
                        parsePick(list);//处理已施舍灯
                        // Ceiling division: 17 items give 17 / 8 = 2 with remainder 1, so 3 pages
                        // holding items 0–7, 8–15 and 16.
                        fragmentSize = list.size() / 8;
                        if (list.size() % 8 > 0) {
                            fragmentSize++;
                        }
                        for (int i = 0; i < fragmentSize; i++) {
                            List<PondNetCoinModel> model = new ArrayList<>();
                            for (int j = i * 8; j < (i + 1) * 8; j++) {
                                // The bound check lets the last page hold fewer than eight items
                                // without going past the end of the list.
                                if (j < list.size()) {
                                    model.add(list.get(j));
                                }
                            }
                            PondMainFragment fragment = PondMainFragment.newInstance(model, i);
                            fragments.add(fragment);
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The pager is built on the UI thread because it changes views;
                                // fragments is fully filled before this runnable is posted.
                                initViewpager(fragments);
                            }
                        });

                    } else if (code.equals("0")) {
                        //暂无数据
                    } else {
                        //服务器错误
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imageNodata.setVisibility(View.VISIBLE);
                                imageNodataW.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                } catch (Exception e) {
                    // Any parse or network-body error is only logged; the spinner was already
                    // stopped above.
                    Log.e("Exception", e.toString());
                }
            }
        });

    }

    /**
     * The 'mine' and 'set' screens are opened for result with request code 1003 so their RESULT_OK
     * return can reload this screen.
     */
    @OnClick({R.id.btn_ranking_pond, R.id.btn_my_pond, R.id.btn_set_pond, R.id.btn_light_introduce, R.id.img_back, R.id.pond_more, R.id.pond_sp_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ranking_pond:
                //祭灯排行榜
                Intent rankingPond = new Intent(activity, PondRankingActivity.class);
                startActivity(rankingPond);
                break;
            case R.id.btn_my_pond:
                //我的祭灯
                Intent mPond = new Intent(activity, PondMineActivity.class);
                startActivityForResult(mPond,1003);
                break;
            case R.id.btn_set_pond:
                //祭灯
                Intent setPond = new Intent(activity, PondSetActivity.class);
                startActivityForResult(setPond,1003);
                break;
            case R.id.btn_light_introduce:
                //灯语简介
                IntroduceDialog dialog = new IntroduceDialog(this,introduceModels, true);
                dialog.show();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.pond_more:
                Intent more = new Intent(activity,PondMoreActivity.class);
                startActivity(more);
                break;
            case R.id.pond_sp_layout:
                // Storing the flag makes initFirst hide the guide on later launches; the marker
                // layer is hidden at once as well.
                SPUtils.getInstance().put("isFristPond",true);
                pondSpLayout.setVisibility(View.GONE);
                layoutNodata.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return for request 1003 does anything.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case 1003:
                    // The rebuilt pager starts on its first page, so the 'more' link shown on the
                    // fifth page is swapped back to the dots.
                    if (pondMore.getVisibility()==View.VISIBLE){
                        pondMore.setVisibility(View.GONE);
                        indicator.setVisibility(View.VISIBLE);
                    }
                    // Reloads both the picked items and the page list, then refreshes the banner,
                    // because the other screen may have added an entry.
                    initData(true);
                    PondApi.ISPUT = true;
                    getNew();
                    break;
            }
        }
    }

    /**
     * First link of the load chain; getList is called whatever happens here, so the pages still
     * load when this request fails, only without picked marks.
     */
    private void getPickLamp(final boolean put) {
        if (UserLocal.IsLogin(activity) == false) {
            return;
        }
        String apiurl = "http://wish.example:8099/TreviHandler.ashx?type=getMyDenediction&userCode=" + UserLocal.ReadUser(activity).User;
        OkHttpUtils.get(apiurl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                getList(put);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The item list is requested only once this request has finished, so the blessed
                // items are parsed before the list is marked.
                try {
                    String result = response.body().string();
                    JSONObject jsonobject = new JSONObject(result);
                    String code = jsonobject.getString("ResultCode");
                    if (code.equals("1")) {
                        String rows = jsonobject.getString("Rows");

                        // Only a ResultCode of "1" replaces pickList; otherwise it stays as the
                        // empty list made in initData.
                        pickList.clear();
                        Gson gson = new Gson();
                        pickList = gson.fromJson(rows, new TypeToken<ArrayList<PondNetCoinModel>>() {
                        }.getType());

                    }
                } catch (Exception e) {

                }
                getList(put);
            }
        });
    }

    /**
     * Marks each item in currentModels whose ID equals the ID of any picked item; it only sets
     * isPick to true and never clears it, and duplicate matches are harmless. The null guard
     * covers Gson returning null when the rows text is JSON null.
     */
    private void parsePick(List<PondNetCoinModel> currentModels) {
        if (pickList != null && currentModels != null) {
            for (PondNetCoinModel model : pickList) {
                for (PondNetCoinModel currentModel : currentModels) {
                    if (model.ID == currentModel.ID) {
                        currentModel.isPick = true;
                    }
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取最新祭灯者
     */
    private void getNew(){
        if (UserLocal.IsLogin(activity) == false) {
            return;
        }
        String apiurl = "http://wish.example:8099/TreviHandler.ashx?type=GetTreviList";
        OkHttpUtils.get(apiurl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String result = response.body().string();
                    JSONObject jsonobject = new JSONObject(result);
                    String code = jsonobject.getString("ResultCode");
                    if (code.equals("1")) {
                        String rows = jsonobject.getString("Rows");
                        Gson gson = new Gson();
                        // A new list is filled and declared final so the UI runnable below can
                        // read it.
                        final List<PondNetCoinModel> userlist = new ArrayList<>();
                        userlist.addAll(gson.fromJson(rows, new TypeToken<ArrayList<PondNetCoinModel>>() {
                        }.getType()));
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty result leaves the banner text and its animation
                                // unchanged.
                                if (userlist.size()>0){
                                    String con = "";
                                    for (int i = 0; i < userlist.size(); i++){
                                        // Each entry adds its name, a fixed sentence and a run of
                                        // spaces that separates it from the next entry in the
                                        // single scrolling line; MyUtil.TranslateChar converts
                                        // each piece before it is appended.
                                        con += MyUtil.TranslateChar(userlist.get(i).Trevier + "在许愿池进行了许愿，祝他早日实现愿望！                ",activity);
                                    }
                                    userBroadcast.setText(con);
                                    // The animation is restarted after the text changes, because
                                    // its length and duration depend on the new text width.
                                    initUserAnimation();
                                }
                            }
                        });

                    }
                } catch (Exception e) {
                    // Any parse or body error is reported to the user with a maintenance toast on
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }
            }
        });
    }
}
