/*
 * Shows a two-tab question screen, with all questions on one tab and purchased questions on the
 * other, backed by data cached in DataManager. onCreate stores the logged-in user (or null) in
 * DataManager, builds the pager and fragments, then calls loadData. loadData uses cached question
 * types if it has them; otherwise it fetches types, and that request then fetches the question
 * list. It also checks the server's update time to decide whether to refetch, and reconciles
 * purchases with the server. Network callbacks post to the UI thread with runOnUiThread before
 * touching the fragments, and onResume later syncs any login change made elsewhere.
 */
package predictor.calendar.ui.question;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.NetworkDetectorUtil;
import predictor.util.OkHttpManager;
import predictor.util.ToastUtil;

public class AcCategoryQuestionNew extends BaseActivity {

    /**
     * Server update time read by updateTime; it stays 0 until that response arrives, and
     * requestQuestionList records it as the load time only when it is non-zero.
     */
    private long updateDate;

    /**
     * Created only when question types must be fetched, so it stays null on the cached path and
     * every dismiss checks for null first.
     */
    private ProgressDialog dialog;

    /**
     * Both fragments are created in initViewPager and are called directly from loadData and from
     * the network callbacks, so they must exist before any request starts.
     */
    private QuestionAllFragment questionAllFragment;
    private QuestionBuyFragment questionBuyFragment;
    /**
     * Button that opens AcCategoryQuestion; it is shown only when the logged-in user has an
     * old-version question purchase on record.
     */
    private  TextView textView;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private FrameLayout fl_vip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_category_question_new);
        getTitleBar().setTitle(R.drawable.nav_title_question);
        textView = getTitleBar().getButton("旧版入口", 10,10, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AcCategoryQuestionNew.this,AcCategoryQuestion.class));
            }
        });
        getTitleBar().addRightButton(textView);
        // DataManager's user is the shared login state: getBuyQuestion returns early when it is
        // null, and onResume compares it against the real login state to detect changes.
        if (UserLocal.IsLogin(AcCategoryQuestionNew.this)) {
            UserInfo userInfo = UserLocal.ReadUser(AcCategoryQuestionNew.this);
            DataManager.setUserInfo(userInfo);
            if(isBuyOldQuestion(userInfo.User)){
                textView.setVisibility(View.VISIBLE);
            }else{
                textView.setVisibility(View.GONE);
            }
        } else {
            DataManager.setUserInfo(null);
            textView.setVisibility(View.GONE);
        }

        // initView has to run first because loadData calls into the fragments that initView
        // creates.
        initView();
        loadData();
    }

    // Whether the user has consumed any question purchase in the old version
    private boolean isBuyOldQuestion(String userName){
        SharedPreferences sharedPreferences = getSharedPreferences("file_comsume_sku" + userName, Context.MODE_PRIVATE);
        HashMap<String, ?> map= (HashMap<String, ?>) sharedPreferences.getAll();
        Set<String> keys=map.keySet();
        for (String key:keys) {
            if (key.contains("question_")){
                return true;
            }

        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a 500 ms delay, handles two cases. If the user logged in while away, it stores the
        // user, sets the old-version button, refreshes both tabs and fetches purchases. If the
        // user logged out, it clears the user and hides the button. If the login state is
        // unchanged, nothing is reloaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (DataManager.getUserInfo()==null
                        && UserLocal.IsLogin(AcCategoryQuestionNew.this)) {
                    UserInfo userInfo = UserLocal.ReadUser(AcCategoryQuestionNew.this);

                    DataManager.setUserInfo(userInfo);
                    if(isBuyOldQuestion(userInfo.User)){
                        textView.setVisibility(View.VISIBLE);
                    }else{
                        textView.setVisibility(View.GONE);
                    }
                    questionAllFragment.updateQuestionList();
                    questionBuyFragment.updateQuestionList();
                    getBuyQuestion();
                } else if (DataManager.getUserInfo() != null
                        && !UserLocal.IsLogin(AcCategoryQuestionNew.this)) {
                    DataManager.setUserInfo(null);
                    textView.setVisibility(View.GONE);
                    questionAllFragment.updateQuestionList();
                    questionBuyFragment.updateQuestionList();
                }
                // A VIP user gets the VIP banner hidden; nothing in this class makes it visible
                // again.
                if (UserLocal.IsLogin(AcCategoryQuestionNew.this)) {
                    VIPUtils vipUtils = VIPUtils.getInstance(AcCategoryQuestionNew.this);
                    boolean isVip = vipUtils.getIfVip();
                    if (isVip) {
                        fl_vip.setVisibility(View.GONE);
                    }
                }
            }
        },500);

    }

    /**
     * Binds the VIP banner, which opens the VIP centre, then builds the pager, which also creates
     * both fragments.
     */
    private void initView(){
        fl_vip=findViewById(R.id.fl_vip);
        fl_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AcCategoryQuestionNew.this,AcVIPCenterActivity.class));
            }
        });
        viewPager=findViewById(R.id.viewpager);
        tabLayout=findViewById(R.id.tablayout);
        initViewPager();

    }

    /**
     * When cached types exist, it refreshes the first tab and loads questions. Otherwise, when
     * offline, it shows a toast and a network error and returns early, so updateTime and
     * getBuyQuestion are skipped too. Otherwise it shows a progress dialog and starts the type
     * request. updateTime and getBuyQuestion run on both of the first two paths.
     */
    public void loadData() {

        // 加载问答列表
        ArrayList<QuestionType> typeList = DataManager.getTypeList();
        if (typeList != null && typeList.size() > 0) {
            questionAllFragment.updateTypeList(typeList);
            loadQuestionList();
        } else {
            if (!NetworkDetectorUtil.isNetworkConnected(this)) {
                ToastUtil.makeText(this, getString(R.string.no_net), Toast.LENGTH_SHORT);
                questionAllFragment.dispalyNetworkError();
                return;
            }

            // The dialog can be cancelled by the user; the type and list request callbacks also
            // dismiss it.
            dialog = new ProgressDialog(this, 0);
            dialog.setMessage(getString(R.string.diaolog_loading));

            dialog.setCancelable(true);
            dialog.show();
            requestQuestionType();
        }
        updateTime();
        getBuyQuestion();
    }

    // 获取购买的问题以及答案
    private void getBuyQuestion() {
        // A logged-out user or no network means no request at all, and the purchased tab keeps
        // whatever DataManager already holds.
        if (DataManager.getUserInfo() == null) {
            return;
        }
        if (!NetworkDetectorUtil.isNetworkConnected(AcCategoryQuestionNew.this)) {
            return;
        }
        // Asks the server for the purchases recorded under this user name; a ResultCode other than
        // "200" ends the sync silently.
        OkHttpUtils.get("http://question.example/QuestionHandler.ashx?type=GetUption&username=" + DataManager.getUserInfo().User, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    JSONObject jsonObject = new JSONObject(body);
                    String resultCode = jsonObject.getString("ResultCode");
                    if (!resultCode.equals("200")) {
                        return;
                    }
                    String rows = jsonObject.getString("Rows");

                    ArrayList<BuyQuestionInfo> questionList = DataManager.getBuyQuestionList();

                    final ArrayList<BuyQuestionInfo> buyQuestionList = new Gson().fromJson(rows, new TypeToken<ArrayList<BuyQuestionInfo>>() {
                    }.getType());

                    // Local list empty: take the server's list; otherwise upload every local purchase the server lacks
                    if (questionList == null || questionList.size() == 0) {
                        //加载服务器的已经掉单的问答
                        DataManager.setBuyQuestionList(rows);
                    } else {
                        // Each local purchase is matched against the server list by uuid. For
                        // example, local uuids {a, b} and server uuids {a} upload only b, with its
                        // image, question and answer in the query string. The server list is not
                        // merged into the local one on this path.
                        for (BuyQuestionInfo info : questionList) {
                            boolean isExist = false;

                            for (BuyQuestionInfo doInfo : buyQuestionList) {
                                if (info.uuid.equals(doInfo.uuid)) {
                                    isExist = true;
                                }
                            }
                            if (!isExist) {
                                OkHttpManager.getInstance().get("http://question.example/QuestionHandler.ashx?type=AddUption&username=" + DataManager.getUserInfo().User +
                                        "&image=" + info.image + "&question=" + info.question + "&answer=" + info.answer + "&uuid=" + info.uuid);
                            }
                        }
                    }

                    // The purchased tab is refreshed on the UI thread on both paths; its own try
                    // keeps a fragment failure from escaping the runnable.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                questionBuyFragment.updateQuestionList();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Refreshes the purchased tab from DataManager's current purchase list.
     */
    public void updateBuyList() {
        questionBuyFragment.updateQuestionList();
    }

    /**
     * Uses the cached question map if there is one; otherwise it downloads the list. Sales counts
     * are fetched on both paths.
     */
    private void loadQuestionList() {
        if (DataManager.getQuestionMap() != null) {
            questionAllFragment.updateQuestionList();
        } else {
            // 加载问答列表
            requestQuestionList();
        }
        updateSales();
    }

    /**
     * The server's AdverTime is compared with the saved load time. With no saved time (0) and
     * questions already cached, it seeds the saved time with the server value. With a saved time
     * of 100 and a server time of 150, it refetches types, which in turn refetches the list; with
     * a server time of 100, nothing happens.
     */
    private void updateTime() {
        OkHttpUtils.get("http://question.example/QuestionHandler.ashx?type=GetQuesTime", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    JSONObject jsonObject = new JSONObject(body);
                    String resultCode = jsonObject.getString("ResultCode");
                    if (!resultCode.equals("200")) {
                        return;
                    }
                    updateDate = jsonObject.getLong("AdverTime");

                    long dataLoadTIme = DataManager.getDataLoadTime();
                    if (dataLoadTIme == 0 && !DataManager.getQuestionMap().isEmpty()) {
                        DataManager.saveDataLoadTime(updateDate);
                    }
                    if (dataLoadTIme != 0 && updateDate > dataLoadTIme) {
                        requestQuestionType();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches sales figures, merges them into DataManager on the UI thread and then redraws the
     * first tab so the counts appear.
     */
    private void updateSales() {
        OkHttpUtils.get("http://question.example/QuestionHandler.ashx?type=GetTionsListNub", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body().string();
                    if (body == null) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(body);
                    String resultCode = jsonObject.getString("ResultCode");
                    if (!resultCode.equals("200")) {
                        return;
                    }
                    String rows = jsonObject.getString("Rows");
                    final ArrayList<SalesInfo> salesInfoList = new Gson().fromJson(rows, new TypeToken<ArrayList<SalesInfo>>() {
                    }.getType());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DataManager.updatesales(salesInfoList);
                            questionAllFragment.updateQuestionList();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Downloads the full question list. On failure it only dismisses the dialog. On success it
     * stores the rows, refreshes the first tab and saves updateDate as the load time. If
     * updateTime has not answered yet, updateDate is still 0, and updateTime's seeding branch
     * records the time later.
     */
    private void requestQuestionList() {
        OkHttpUtils.get("http://question.example/QuestionHandler.ashx?type=QuestionList", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final String body = response.body().string();
                    // Dismissed as soon as the body is read, before the ResultCode check, so a
                    // non-"200" reply still closes the dialog.
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    if (body == null) {
                        return;
                    }
                    final JSONObject jsonObject = new JSONObject(body);
                    String resultCode = jsonObject.getString("ResultCode");
                    if (!resultCode.equals("200")) {
                        return;
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                DataManager.setQuestionList(jsonObject.getString("Rows"));
                                questionAllFragment.updateQuestionList();
                                if (updateDate != 0) {
                                    DataManager.saveDataLoadTime(updateDate);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Downloads the question types. On failure it dismisses the dialog and shows the network error
     * only when no cached types exist.
     */
    private void requestQuestionType() {
        OkHttpUtils.get("http://question.example/QuestionHandler.ashx?type=QuestionMunt", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        ArrayList<QuestionType> typeList = DataManager.getTypeList();
                        if (typeList == null || typeList.size() == 0) {
                            questionAllFragment.dispalyNetworkError();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final String body = response.body().string();
                    JSONObject jsonObject = new JSONObject(body);
                    String resultCode = jsonObject.getString("ResultCode");
                    // A non-"200" reply returns from onResponse here, so the UI step below is
                    // skipped and no question list is requested.
                    if (!resultCode.equals("200")) {
                        return;
                    }
                    DataManager.setTypeList(jsonObject.getString("Rows"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached after a "200" reply or after an exception in the block above. The first
                // tab gets whatever type list DataManager now holds, and the question list request
                // is chained from here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        questionAllFragment.updateTypeList(DataManager.getTypeList());
                        requestQuestionList();
                    }
                });

            }
        });
    }

    /**
     * A tap on a tab restyles the titles; tapping the current tab again does nothing.
     */
    OnTabSelectListener onTabSelectListener=new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            updateTab(position);
        }

        @Override
        public void onTabReselect(int position) {

        }
    };
    /**
     * Builds exactly two pages, each with its own title.
     */
    private void initViewPager() {
        List<Fragment> fragments=new ArrayList<>();
        final List<String> tabList=new ArrayList<>();
        tabList.add("全部");
        tabList.add("已购买");
        questionAllFragment=new QuestionAllFragment();
        questionBuyFragment=new QuestionBuyFragment();
        fragments.add(questionAllFragment);
        fragments.add(questionBuyFragment);

        FragmentStatePagerAdapter statePagerAdapter=new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabList.get(position);
            }

            // Pages are kept alive instead of being destroyed
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }

        };
        viewPager.setAdapter(statePagerAdapter);
        // The limit equals the page count, so with two pages both fragments stay loaded and can be
        // refreshed from callbacks at any time.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Swipes and tab taps both go through updateTab, so the bold title follows the current
        // page either way.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(onTabSelectListener);
        // Bolds the first title at start, since the pager opens on page 0 without a selection
        // callback.
        updateTab(0);
    }

    /**
     * Assumes exactly two tabs: the selected title turns bold and the other turns normal, so
     * position 1 bolds title 1 and resets title 0.
     */
    private void updateTab(int position){
        if(position==0){
            tabLayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabLayout.getTitleView(1).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else {
            tabLayout.getTitleView(position).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
    /**
     * Jumps to the first page; onPageSelected then restyles the titles.
     */
    public void swicthAll(){
        viewPager.setCurrentItem(0);
    }
}
