/*
 * Shows the user's lantern items from the server in a ViewPager, eight per page, while two cloud
 * images drift across the screen. Loading is chained: getPickLamp fetches the user's own picks and
 * then calls getList whatever the outcome. getList fetches one index window of items, appends it
 * to the shared list, flags the picked ones and rebuilds every page fragment on the UI thread.
 * Selecting the last page moves the window forward and calls getList again, so pages grow as the
 * user swipes. Both requests need a logged-in user; without one nothing is loaded.
 */
package predictor.calendar.ui.pond;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.pond.adapter.PondViewPagerAdapter;
import predictor.calendar.ui.pond.model.PondNetCoinModel;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;

public class PondMoreActivity extends BaseActivity {
    @BindView(R.id.img_small_cloud)
    ImageView imgSmallCloud;
    @BindView(R.id.img_big_cloud)
    ImageView imgBigCloud;
    @BindView(R.id.user_broadcast)
    TextView userBroadcast;
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.pond_viewpager)
    ViewPager pondViewpager;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_light_introduce)
    TextView btnLightIntroduce;
    @BindView(R.id.layout_title)
    FrameLayout layoutTitle;
    /**
     * Every item loaded so far across all windows; it is never cleared, so each getList call
     * appends and the pages are rebuilt from the whole list.
     */
    private List<PondNetCoinModel> list;
    private List<Fragment> fragments;
    private PondViewPagerAdapter adapter;
    /**
     * startIndex and endIndex form the request window; each advance adds 41 to both, giving 0..40,
     * then 41..81, then 82..122.
     */
    private int startIndex = 0;
    private int endIndex = 40;
    /**
     * Page count from the latest getList; onPageSelected compares the selected position against it
     * to detect the last page.
     */
    private int fragmentSize;
    /**
     * Items the user has already picked; parsePick matches them against list by ID.
     */
    private List<PondNetCoinModel> pickList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pond_more_activty);
        // Binding has to come before initData, because the pager setup and the animations use the
        // bound views.
        ButterKnife.bind(this);
        initData();
        initTitle();
    }

    private void initData() {
        fragments = new ArrayList<>();
        list = new ArrayList<>();
        pickList = new ArrayList<>();
        initViewpager();
        initAnimation();
        // The picks request goes first so that getList, which it triggers, can mark picked items
        // in the first batch.
        getPickLamp();
    }

    private void initViewpager() {
        adapter = new PondViewPagerAdapter(getSupportFragmentManager(), fragments);
        pondViewpager.setAdapter(adapter);
        pondViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires only on the last page. For example, with 20 items fragmentSize is 3, so
                // selecting position 2 loads the next window.
                if (position + 1 == fragmentSize) {
                    // ++ and += 40 together move each bound forward by 41.
                    startIndex++;
                    startIndex += 40;
                    endIndex++;
                    endIndex += 40;
                    getList();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 获取灯笼
     */

    private void getPickLamp() {
        // Without a login, neither request is sent and the pager stays empty.
        if (!UserLocal.IsLogin(activity)) return;
        OkHttpUtils.get("http://wish.example:8099/TreviHandler.ashx?type=getMyDenediction&userCode=" + UserLocal.ReadUser(activity).User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The item list is still loaded when the picks request fails; it just has no
                // picked flags.
                getList();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    JSONObject jsonObject = new JSONObject(str);
                    //1 成功
                    if (!jsonObject.getString("ResultCode").equals("1")) return;
                    Gson gson = new Gson();
                    String rows = jsonObject.getString("Rows");
                    // The cleared list is immediately replaced by the parsed one; if the parse
                    // yields null, the null checks in parsePick skip the marking.
                    pickList.clear();
                    pickList = gson.fromJson(rows, new TypeToken<ArrayList<PondNetCoinModel>>() {
                    }.getType());
                } catch (Exception e) {

                } finally {
                    // The finally block calls getList once per picks response, whether it
                    // succeeded, returned early or threw.
                    getList();
                }
            }
        });
    }

    /**
     * 二维循环解析pick
     *
     * @param list
     */
    private void parsePick(List<PondNetCoinModel> list) {
        // Compares every pick with every item, costing picks × items checks, and sets isPick on
        // each match; flags are only ever set, never cleared.
        if (pickList == null) return;
        if (list == null) return;
        for (PondNetCoinModel pond : pickList) {
            for (PondNetCoinModel model : list) {
                if (pond.ID == model.ID) {
                    model.isPick = true;
                }
            }
        }
    }

    /**
     * 获取灯笼列表
     */
    private void getList() {
        // Same login gate as getPickLamp, which also protects the ReadUser call below.
        if (!UserLocal.IsLogin(activity)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "getTrevitree");
        params.put("userCode", UserLocal.ReadUser(this).User);
        // The window bounds are sent as decimal strings, for example "41" and "81" after one
        // advance.
        params.put("startIndex", startIndex + "");
        params.put("endIndex", endIndex + "");
        OkHttpUtils.get("http://wish.example:8099/TreviHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String str = response.body().string();
                    JSONObject jsonObject = new JSONObject(str);
                    //1 成功
                    if (!jsonObject.getString("ResultCode").equals("1")) {
                        if (!jsonObject.getString("ResultCode").equals("0")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    layoutNodata.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                        return;
                    }

                    Gson gson = new Gson();
                    String rows = jsonObject.getString("Rows");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // INVISIBLE hides the no-data layout but keeps its space in the
                            // layout.
                            layoutNodata.setVisibility(View.INVISIBLE);
                        }
                    });
                    List<PondNetCoinModel> rowList = new ArrayList<>();
                    rowList.addAll(gson.fromJson(rows, new TypeToken<ArrayList<PondNetCoinModel>>() {
                    }.getType()));
                    // New rows are appended to the earlier ones, so parsePick and the paging below
                    // cover everything loaded so far.
                    list.addAll(rowList);
                    parsePick(list);
                    // 8 items per page
                    fragmentSize = list.size() / 8;
                    if (list.size() % 8 > 0) fragmentSize += 1;
                    final List<List<PondNetCoinModel>> pages = new ArrayList<>();
                    for (int i = 0; i < fragmentSize; i++) {
                        List<PondNetCoinModel> listData = new ArrayList<>();
                        // Page i takes indices i*8 to i*8+7, and the bound check shortens the last
                        // page; with 20 items, page 2 holds indices 16 to 19.
                        for (int j = i * 8; j < (i + 1) * 8; j++) {
                            if (j < list.size()) listData.add(list.get(j));
                        }
                        pages.add(listData);
                    }
                    // The fragments list belongs to the adapter, so it is changed and the adapter
                    // notified on the UI thread only.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Every page fragment is recreated from its slice and index, including
                            // pages the user has already seen.
                            fragments.clear();
                            for (int i = 0; i < pages.size(); i++) {
                                PondMainFragment fragment = PondMainFragment.newInstance(pages.get(i), i);
                                fragments.add(fragment);
                            }
                            if (adapter != null) adapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    // A parse or network error is logged only, and the pages stay as they were.
                    Log.e("错误", e.toString());
                }
            }
        });
    }

    private void initAnimation() {
        final int width = DisplayUtil.getDisplaySize(this).width;
        // Posting delays the work until after layout, so getWidth() returns the measured width
        // rather than 0.
        imgSmallCloud.post(() -> {
            // TranslateAnimation offsets are relative to the view's own position. The small cloud
            // runs from its width plus 16dp to the right, leftward to a full screen width to the
            // left, over 60 seconds, restarting forever.
            Animation animation = new TranslateAnimation(imgSmallCloud.getWidth() + DisplayUtil.dip2px(activity, 16), -width, 0, 0);
            animation.setDuration(60000);
            animation.setFillAfter(true);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.RESTART);
            imgSmallCloud.startAnimation(animation);
        });
        imgBigCloud.post(() -> {
            // The mirror image for the big cloud: it starts off to the left by its width plus 7dp
            // and moves right by a full screen width.
            Animation animation = new TranslateAnimation(-(imgBigCloud.getWidth() + DisplayUtil.dip2px(activity, 7)), width, 0, 0);
            animation.setDuration(60000);
            animation.setFillAfter(true);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.RESTART);
            imgBigCloud.startAnimation(animation);
        });
    }

    private void initTitle() {
        // The cast assumes the title's parent is a RelativeLayout; any other parent type throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutTitle.getLayoutParams();
        // Moves the title bar below the status bar.
        params.topMargin = DisplayUtil.getStatusHeight(activity);
        layoutTitle.setLayoutParams(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The ViewBinding class wires this handler to img_back with a debouncing listener.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
