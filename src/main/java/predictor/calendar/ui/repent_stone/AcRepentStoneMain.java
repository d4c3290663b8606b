/*
 * Main repentance-stone screen: a single-page ViewPager holds a FragmentRepentStone that shows the
 * latest repentances sorted into five groups. onResume applies the chosen wood type's background
 * and plaque, then loads the list, but only when the type has changed since the last resume.
 * Pull-to-refresh and a successful return from writing a repentance also reload. The request runs
 * on OkHttp's callback thread, and results are posted back to the UI thread into the fragment.
 * Buttons open the wood, my-repentance, ranking, more and introduction screens.
 */
package predictor.calendar.ui.repent_stone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import predictor.calendar.databinding.ActivityAcRepentStoneMainBinding;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

/**
 * 忏悔石：石上挂着最近的忏悔，可去忏悔、换木牌、看我的忏悔和忏悔榜；下拉刷新，更多页在 AcRepentStoneMore
 */
public class AcRepentStoneMain extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for writing a repentance; a RESULT_OK return reloads the stone.
     */
    private static final int MakeRepentCode = 111;
    private ActivityAcRepentStoneMainBinding binding;
    /**
     * Replaced in instantiateItem with the fragment the pager actually attached, so results reach
     * the visible page.
     */
    private FragmentRepentStone fragmentRepentStone = FragmentRepentStone.newInstance(0);
    /**
     * -1 never matches a stored type, so the first onResume always applies the images and loads.
     */
    private int woodType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAcRepentStoneMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rlGuide.setVisibility(View.GONE);
        binding.llBottomGuide.setVisibility(View.GONE);
        for (View v : new View[]{binding.imgBack, binding.imgPai, binding.imgRepent, binding.imgRepentWood,
                binding.imgMyRepent, binding.imgRepentTop, binding.imgMore, binding.tvIntroduce}) {
            v.setOnClickListener(this);
        }
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentRepentStone;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation the FragmentManager may return a restored fragment instead of
                // calling getItem, so the field is updated to that instance.
                Object item = super.instantiateItem(container, position);
                fragmentRepentStone = (FragmentRepentStone) item;
                return item;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestRepentList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        int wt = RepentUtils.getWoodType();
        // Returning with the same wood type skips the reload; new data then comes only from a
        // refresh or a write result.
        if (woodType == wt)
            return;
        woodType = wt;
        int[] bgs = {R.drawable.repent_stone_main_bg0, R.drawable.repent_stone_main_bg1, R.drawable.repent_stone_main_bg2,
                R.drawable.repent_stone_main_bg3, R.drawable.repent_stone_main_bg4};
        int[] pais = {R.drawable.repent_stone_main_pai_0, R.drawable.repent_stone_main_pai_1, R.drawable.repent_stone_main_pai_2,
                R.drawable.repent_stone_main_pai_3, R.drawable.repent_stone_main_pai_4};
        // A type outside 0 to 4 leaves the current images in place but still requests the list.
        if (woodType >= 0 && woodType < bgs.length) {
            binding.imgBg.setImageResource(bgs[woodType]);
            binding.imgPai.setImageResource(pais[woodType]);
        }
        requestRepentList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MakeRepentCode && resultCode == RESULT_OK)
            requestRepentList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_pai:
            case R.id.img_repent_wood:
                // Opened with AcRepentStoneMore's request code, which onActivityResult here
                // ignores; a wood change is picked up by the type comparison in onResume.
                startActivityForResult(new Intent(this, AcRepentWood.class), AcRepentStoneMore.WoodRequestCode);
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
            case R.id.img_more:
                startActivity(new Intent(this, AcRepentStoneMore.class));
                break;
            case R.id.tv_introduce:
                DialogRepentIntroduce.getInstance().show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * 获取石上的忏悔（第一页），按 payType 分到五类
     */
    private void requestRepentList() {
        UserInfo userInfo = UserLocal.ReadUser(this);
        // Without a logged-in user, the spinner is stopped and a login dialog shown, and no
        // request is sent.
        if (userInfo == null) {
            binding.swipeFresh.setRefreshing(false);
            MoneyUI.ShowToLoginDialog(this);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "getTreviGengDuo");
        try {
            // If encoding fails, userCode is left out of the parameters and the request still goes
            // out.
            params.put("userCode", URLEncoder.encode(userInfo.User, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("ReptanType", "" + RepentUtils.getWoodType());
        params.put("pageStartIndex", "0");
        OkHttpUtils.get("http://api.example:8099/ReptanHandler.ashx", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp delivers callbacks off the main thread, so views are touched only inside
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeFresh.setRefreshing(false);
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Five buckets: payType 1 to 4 go to index payType-1, so 3 lands in lists[2]; 5
                // and 6 share index 4; other values are dropped.
                final ArrayList<RepentModel>[] lists = new ArrayList[5];
                for (int i = 0; i < 5; i++)
                    lists[i] = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // Any ResultCode other than "1", or any parse error, still delivers the five
                    // empty lists, so the stone is cleared instead of left stale.
                    if ("1".equalsIgnoreCase(jsonObject.getString("ResultCode"))) {
                        List<RepentModel> rows = new Gson().fromJson(jsonObject.getString("Rows"), new TypeToken<ArrayList<RepentModel>>() {
                        }.getType());
                        for (RepentModel repentModel : rows) {
                            if (repentModel.payType >= 1 && repentModel.payType <= 4)
                                lists[repentModel.payType - 1].add(repentModel);
                            if (repentModel.payType == 5 || repentModel.payType == 6)
                                lists[4].add(repentModel);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeFresh.setRefreshing(false);
                        // The second argument tells the fragment whether its view exists yet.
                        fragmentRepentStone.setRepentModelss(lists, fragmentRepentStone.getView() != null);
                    }
                });
            }
        });
    }
}
