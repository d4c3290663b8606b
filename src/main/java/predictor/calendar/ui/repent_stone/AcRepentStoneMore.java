/*
 * Shows a paged list of repent posts for the currently chosen wood type, fetching each page from a
 * server on demand and keeping it in hashMap by page index. onResume reads the stored wood type,
 * and when it has changed it clears hashMap, swaps the background and board images and requests
 * page 0. A successful page 0 response requests page 1 and rebuilds the pager, which reuses four
 * fragments in a cycle over an almost unbounded count. Each page selection pushes the cached page
 * into its fragment and prefetches the next page, while the pager's no-scroll-right flag stays set
 * until a later page arrives. Network callbacks run off the UI thread, so every hashMap write and
 * view change is posted back to it.
 */
package predictor.calendar.ui.repent_stone;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.URLEncoder;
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
import predictor.myview.NoScrollViewPager;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class AcRepentStoneMore extends BaseActivity implements View.OnClickListener{


    /**
     * Request code for the wood picker; the new choice is picked up in onResume by rereading
     * RepentUtils, not from a result.
     */
    public static final int WoodRequestCode = 110;//切换木牌requestCode
    private static final int MakeRepentCode = 111;//制作忏悔
    private ImageView img_pai;//木牌
    private ImageView img_bg;//背景
    private NoScrollViewPager view_pager;//viewpager
    private ImageView img_back;//返回键
    private TextView tv_introduce;//说明
    private ImageView img_repent;//去忏悔
    private ImageView img_repent_wood;//更换忏悔木板
    private ImageView img_my_repent;//我的忏悔
    private ImageView img_repent_top;//忏悔榜
    /**
     * Starts at -1 so the first onResume sees a change and loads page 0, as long as the stored
     * type differs from -1.
     */
    private int woodType = -1;//记录当前选择的木牌
    /**
     * Page data keyed by page index, each entry holding five lists grouped by payType (see parse).
     * Entries are added or overwritten, and cleared when the wood type changes; a page once
     * fetched is shown from here.
     */
    private HashMap<Integer, ArrayList<RepentModel>[]> hashMap = new HashMap<>();
    /**
     * The same four fragments serve every pager position, position p using fragment p % 4.
     */
    private List<FragmentRepentStone> fragmentRepentStoneList;
    /**
     * Kept so a rebuild can remove the old listener first; otherwise each page 0 reload would add
     * another listener and every selection would fire duplicate requests.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_repent_stone_more);
        // Only binds views here; data loading starts in onResume, which runs after onCreate.
        initView();
    }

    private void initView() {
        img_pai = (ImageView) findViewById(R.id.img_pai);
        img_pai.setOnClickListener(this);
        img_bg = (ImageView) findViewById(R.id.img_bg);
        view_pager = (NoScrollViewPager) findViewById(R.id.view_pager);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_introduce = (TextView) findViewById(R.id.tv_introduce);
        tv_introduce.setOnClickListener(this);
        img_repent = (ImageView) findViewById(R.id.img_repent);
        img_repent.setOnClickListener(this);
        img_repent_wood = (ImageView) findViewById(R.id.img_repent_wood);
        img_repent_wood.setOnClickListener(this);
        img_my_repent = (ImageView) findViewById(R.id.img_my_repent);
        img_my_repent.setOnClickListener(this);
        img_repent_top = (ImageView) findViewById(R.id.img_repent_top);
        img_repent_top.setOnClickListener(this);
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        fragmentRepentStoneList = new ArrayList<>();
        FragmentRepentStone fragmentRepentStone;
        // Each of the four fragments starts with page 0's lists, and later pages are pushed in by
        // onPageSelected.
        for (int i = 0; i < 4; i++) {
            fragmentRepentStone = FragmentRepentStone.newInstance(0);
            fragmentRepentStone.setRepentModelss(hashMap.get(0));
            fragmentRepentStoneList.add(fragmentRepentStone);
        }
        // Item ids, and so fragment tags, belong to this adapter alone: fragments of an earlier
        // adapter, or ones restored after recreation, are never reused.
        final long itemIdBase = System.nanoTime();
        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentRepentStoneList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return itemIdBase + position;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Folds large positions back onto the four fragments, e.g. position 9 uses
                // fragment 1 under id itemIdBase + 1.
                return super.instantiateItem(container, position % fragmentRepentStoneList.size());
            }

            @Override
            public int getCount() {
                //无限轮播
                return Integer.MAX_VALUE;
            }
        });
        // Remove the listener of an earlier build before adding the new one.
        if (pageChangeListener != null)
            view_pager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //如果hashMap中不存在数据 就获取新数据
                if (hashMap.containsKey(position)) {
                    // Example: if page 2 is cached it goes to fragment 2, then page 3 is
                    // requested, or the flag is cleared at once when page 3 is already cached. An
                    // uncached page is only requested, and its fragment is not given lists here.
                    fragmentRepentStoneList.get(position % fragmentRepentStoneList.size()).setRepentModelss(hashMap.get(position), true);
                    // From here position names the following page, the one to prefetch.
                    position++;
                    if (!hashMap.containsKey(position))
                        requestRepentList(position);
                    else
                        view_pager.setNoScrollRight(false);
                } else
                    requestRepentList(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // The flag begins set and is cleared by a later successful page response, such as the page
        // 1 request made just before this rebuild.
        view_pager.addOnPageChangeListener(pageChangeListener);
        //禁止向左划
        view_pager.setNoScrollRight(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An unchanged type keeps hashMap and the pager as they are, so returning from other
        // screens does not refetch.
        int wt = RepentUtils.getWoodType();
        if (woodType == wt)
            return;
        woodType = wt;
        // Cleared so pages of the previous wood type are never shown.
        hashMap.clear();
        // Types 0 to 4 pick matching images; any other value leaves the images unchanged but still
        // reloads page 0.
        switch (woodType) {
            case 0:
                img_bg.setImageResource(R.drawable.repent_stone_main_bg0);
                img_pai.setImageResource(R.drawable.repent_stone_main_pai_0);
                break;
            case 1:
                img_bg.setImageResource(R.drawable.repent_stone_main_bg1);
                img_pai.setImageResource(R.drawable.repent_stone_main_pai_1);
                break;
            case 2:
                img_bg.setImageResource(R.drawable.repent_stone_main_bg2);
                img_pai.setImageResource(R.drawable.repent_stone_main_pai_2);
                break;
            case 3:
                img_bg.setImageResource(R.drawable.repent_stone_main_bg3);
                img_pai.setImageResource(R.drawable.repent_stone_main_pai_3);
                break;
            case 4:
                img_bg.setImageResource(R.drawable.repent_stone_main_bg4);
                img_pai.setImageResource(R.drawable.repent_stone_main_pai_4);
                break;
        }
        //重新获取 第一页数据
        requestRepentList(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_pai:
            // Both the board image and the change button open the wood picker.
            case R.id.img_repent_wood:
                startActivityForResult(new Intent(this, AcRepentWood.class), WoodRequestCode);
                break;
            case R.id.img_my_repent:
                startActivity(new Intent(this, AcMyRepent.class));
                break;
            case R.id.img_repent:
                startActivityForResult(new Intent(this, AcMakeRepent.class), MakeRepentCode);
                break;
            case R.id.img_repent_top:
                startActivity(new Intent(this, AcRepentTop.class));
                break;
            case R.id.tv_introduce:
                DialogRepentIntroduce.getInstance().show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * 获取忏悔列表
     */
    private void requestRepentList(int index) {
        // Without a stored user, only the login dialog appears and no request is sent, so for page
        // 0 the pager is never built.
        UserInfo userInfo = UserLocal.ReadUser(this);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "getTreviGengDuo");
        try {
            // If encoding throws, userCode is left out and the request is still sent.
            params.put("userCode", URLEncoder.encode(userInfo.User, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("ReptanType", "" + RepentUtils.getWoodType());
        // The page index is sent offset by six: page 0 goes out as "6", page 1 as "7".
        params.put("pageStartIndex", (index + 6) + "");
        OkHttpUtils.get("http://api.example:8099/ReptanHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls this on a background thread, which is why each view change below
                // goes through runOnUiThread.
                String responseStr = response.body().string();
                Log.e("requestRepentList", responseStr);
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    String resultCode = jsonObject.getString("ResultCode");
                    // Any ResultCode other than "1" is treated as the last page: the flag is set
                    // again and nothing is cached.
                    if (!"1".equalsIgnoreCase(resultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view_pager.setNoScrollRight(true);
                                ToastUtil.makeText("最后一页了");
                            }
                        });
                        return;
                    }
                    String rows = jsonObject.getString("Rows");
                    // Gson turns the Rows JSON text into a list of RepentModel.
                    List<RepentModel> repentModelList = new Gson().fromJson(rows, new TypeToken<ArrayList<RepentModel>>() {
                    }.getType());
                    // parse posts the hashMap update to the UI thread ahead of the runnable below,
                    // so the pager code there sees the new page.
                    parse(index, repentModelList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // For page 0, page 1 is requested first, then the pager is rebuilt
                            // from the page 0 lists that parse has already posted; later pages
                            // only clear the flag.
                            if (index == 0) {
                                requestRepentList(1);
                                initViewPager();
                            } else
                                view_pager.setNoScrollRight(false);
                        }
                    });
                } catch (Exception e) {
                    // JSON errors, missing keys and Gson failures all end here with a toast,
                    // leaving hashMap unchanged.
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


    /**
     * 将List<RepentModel> 转化成ArrayList<RepentModel>[] 5个分类中
     *
     * @param repentModelList
     */
    private void parse(int index, List<RepentModel> repentModelList) {
        // A raw array, since Java cannot create arrays of a generic type.
        ArrayList[] arrayLists = new ArrayList[5];
        for (int i = 0; i < 5; i++)
            arrayLists[i] = new ArrayList<RepentModel>();
        // payType 1 to 4 go to lists 0 to 3, and 5 and 6 share list 4, so for payTypes 2, 6, 9
        // list 1 and list 4 get one entry each and 9 is dropped.
        for (RepentModel repentModel : repentModelList) {
            if (repentModel.payType == 1)
                arrayLists[0].add(repentModel);
            if (repentModel.payType == 2)
                arrayLists[1].add(repentModel);
            if (repentModel.payType == 3)
                arrayLists[2].add(repentModel);
            if (repentModel.payType == 4)
                arrayLists[3].add(repentModel);
            if (repentModel.payType == 5 || repentModel.payType == 6)
                arrayLists[4].add(repentModel);
        }
        // Posting keeps every read and write of hashMap on the UI thread, alongside onResume,
        // initViewPager and onPageSelected.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hashMap.put(index, arrayLists);
            }
        });
    }
}
