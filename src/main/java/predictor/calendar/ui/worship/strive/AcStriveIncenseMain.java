/*
 * Runs the incense-grabbing home screen: three pages of god lists, a banner saying whether the
 * current round is open, and links to the rules, reminder, my-incense and received-incense
 * screens. initView compares the current hour with the stored start and end hours and builds the
 * pages from cached results. It then requests the latest results, caches the raw text and, on the
 * UI thread, hands the parsed list to every page. For logged-in users it also loads the points
 * balance into the static money field.
 */
package predictor.calendar.ui.worship.strive;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.worship.WorshipGuide;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

/**
 * @Description 争香主页
 **/
public class AcStriveIncenseMain extends BaseActivity {
    /**
     * Category keys passed to FrgGodList.newInstance, one per tab, in the same order as the tab
     * titles.
     */
    public static final String popular = "popular";
    public static final String daojiao = "daojiao";
    public static final String fojiao = "fojiao";

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    //我的香火
    private TextView tv_my_incense;
    //领受香火说明
    private TextView tv_strive_incense_affect;
    //活动正在火热进行中
    private TextView tv_title;
    //图片
    private ImageView img_remind;
    //提醒功能引导
    private LinearLayout worship_guide13;

    /**
     * Created in initTabLayout before the results request is sent, so the UI-thread callback that
     * loops over it always finds it set.
     */
    private FrgGodList[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_strive_incense_main);
        initView();
        MobclickAgent.onEvent(context, "worship_strive_incense_event");
    }

    private void initView() {
        getTitleBar().setTitle(R.drawable.title_strive_incense);
        ImageView explain = getTitleBar().getImageView(R.drawable.worship_explain_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcStriveIncenseMain.this, AcExplain.class));
            }
        });
        /**
         * 实时提醒开关
         */
        ImageView remind = getTitleBar().getImageView(R.drawable.worship_strive_incense_remind, 13, 13, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcStriveIncenseMain.this, AcStriveIncenseRemind.class));
            }
        });
        getTitleBar().addRightButton(remind);
        getTitleBar().addRightButton(explain);

        worship_guide13 = findViewById(R.id.worship_guide13);
        img_remind = findViewById(R.id.img_remind);
        img_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored guide13 flag as well as hiding the overlay, then opens the
                // same reminder screen as the title-bar button.
                WorshipGuide.setIsShowGuide(AcStriveIncenseMain.this, "guide13", false);
                worship_guide13.setVisibility(View.GONE);
                startActivity(new Intent(AcStriveIncenseMain.this, AcStriveIncenseRemind.class));
            }
        });
        if (WorshipGuide.isShowGuide(this, "guide13")) {
            worship_guide13.setVisibility(View.VISIBLE);
        }

        tv_title = findViewById(R.id.tv_title);
        tv_my_incense = findViewById(R.id.tv_my_incense);
        tv_my_incense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcStriveIncenseMain.this, AcMyIncense.class));
            }
        });
        tv_strive_incense_affect = findViewById(R.id.tv_strive_incense_affect);
        tv_strive_incense_affect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcStriveIncenseMain.this, AcStriveIncenseAffect.class));
            }
        });
        //判断用户是否登录
        if (UserLocal.IsLogin(this)) {
            //查询所有积分历史余额
            getMoneyBalance(UserLocal.ReadUser(this));
        }
        // isOk ends up true outside the grabbing window and false inside it, in line with the note
        // that buttons are greyed when the round is closed; every page receives this value.
        boolean isOk = false;
        //获取当前的时间
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY gives 0 to 23 in device local time and is compared directly with the stored
        // whole hours.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        SharedPreferences preferences = getSharedPreferences("worship_config", MODE_PRIVATE);
        //争香的开始时间
        int startTime = preferences.getInt("strive_incense_time_start", 8);
        //争香的结束时间
        int endTime = preferences.getInt("strive_incense_time_end", 10);
        // Start is inclusive and end exclusive: with the defaults 8 and 10, hours 8 and 9 count as
        // open, while 7 and 10 fall outside and set isOk to true.
        if (hour >= startTime && hour < endTime) {
            //当前时间是争香时间
            //显示活动正在火热进行中
            tv_title.setText(String.format("本轮头柱香活动正在火热进行中（每天早上%1$d点到%2$d点）", startTime, endTime));
            isOk = false;
        } else {
            tv_title.setText(String.format("本轮头柱香已结束，请关注下一轮头柱香（每天早上%1$d点至%2$d点开始）", startTime, endTime));
            //不是争香时间，按钮置灰
            isOk = true;
        }
        //初始化TabLayout
        initTabLayout(isOk);
        //获取神明热门、道教神明、佛教神明数据
        try {
            // The pages already hold the cached results from initTabLayout; this request replaces
            // them only when ResultCode is "1", and failures or malformed replies leave the cached
            // data in place.
            String url = "http://api.incense.example/api/Incense/GetLastIncense";
            OkHttpUtils.get(url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        String json = response.body().string();
                        JSONObject object = new JSONObject(json);
                        String resultCode = object.getString("ResultCode");
                        if (resultCode.equals("1")) {
                            String data = object.getString("Data");
                            //保存数据
                            saveStriveIncense(data);

                            //解析数据
                            final Gson gson = new Gson();
                            // Parsed after saving, so the cache holds the server's text even when
                            // Gson fails; a parse failure skips the update to the pages.
                            final ArrayList<StriveIncenseResult> list = gson.fromJson(data, new TypeToken<ArrayList<StriveIncenseResult>>() {
                            }.getType());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //赋值
                                    for (int i = 0; i < fragments.length; i++) {
                                        // Every page receives the same list instance.
                                        fragments[i].setStriveResults(list);
                                    }
                                }
                            });

                        }
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {

        }

    }

    /**
     * 保存数据
     *
     * @param result
     */
    public void saveStriveIncense(String result) {
        // Stores the raw Data text under a single strive_incense_result key shared by all users,
        // unlike the per-user key of the my-incense cache.
        SharedPreferences preferences = getSharedPreferences("worship_config", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("strive_incense_result", result);
        editor.commit();
    }

    /**
     * 获取数据
     *
     * @return
     */
    public ArrayList<StriveIncenseResult> getStriveIncense() {
        // Never returns null: no entry, unparsable text and a null parse result all give an empty
        // list.
        SharedPreferences preferences = getSharedPreferences("worship_config", MODE_PRIVATE);
        String result = preferences.getString("strive_incense_result", "");
        ArrayList<StriveIncenseResult> incenses;
        if (TextUtils.isEmpty(result)) {
            incenses = new ArrayList<>();
        } else {
            try {
                Gson gson = new Gson();
                incenses = gson.fromJson(result, new TypeToken<ArrayList<StriveIncenseResult>>() {
                }.getType());
            } catch (Exception e) {
                incenses = new ArrayList<>();
            }
        }
        if (incenses == null) {
            incenses = new ArrayList<>();
        }
        return incenses;
    }

    /**
     * 初始化TabLayout
     */
    private void initTabLayout(boolean isOk) {
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        final String[] title = {"热门神明", "道教神明", "佛教神明"};
        // Read once and passed to all three pages, so on a first visit with nothing cached every
        // page starts with an empty list.
        ArrayList<StriveIncenseResult> striveResults = getStriveIncense();
        fragments = new FrgGodList[]{FrgGodList.newInstance(popular, isOk, striveResults),
                FrgGodList.newInstance(daojiao, isOk, striveResults),
                FrgGodList.newInstance(fojiao, isOk, striveResults)};
        FragmentStatePagerAdapter fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance; positions follow the title array, 0 popular, 1
                // daojiao, 2 fojiao.
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation the pager may hand back a restored page; keep fragments[] in
                // step with the page actually shown.
                FrgGodList fragment = (FrgGodList) super.instantiateItem(container, position);
                fragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return title[position];
            }
        };
        // A limit of 3, the page count, keeps each created page alive instead of letting the pager
        // destroy distant ones while swiping.
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(fragmentStatePagerAdapter);
        // SlidingTabLayout reads the tab titles from the pager's adapter, so the adapter must be
        // set first.
        tabLayout.setViewPager(viewPager);
    }

    /*
     * 积分余额
     */
    public static int money = 0;

    private void getMoneyBalance(UserInfo userInfo) {
        MoneyServer2.GetUserHistoryInfo(1, false, this, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 userHistoryInfo) {
                if (userHistoryInfo != null) {
                    money = userHistoryInfo.Integration;
                }
            }
        });
    }
}
