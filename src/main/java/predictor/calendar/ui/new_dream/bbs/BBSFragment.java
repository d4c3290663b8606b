/*
 * Hosts the dream board screen. It has a collapsing header whose background image comes from a
 * settings request, two tab strips bound to one ViewPager holding a hot and a latest
 * FragmentBBSDreamList, and buttons for back, common questions, search and posting. onViewCreated
 * runs initView, then loadData, then getSetting, and then registers the result launcher; loadData
 * depends on the views that initView finds. Posting goes through isFree, which asks the server
 * whether the user may post and then either opens AcSendDream through the launcher or shows
 * SendDreamDialog. A RESULT_OK return from that activity is turned into an "update_bbs" EventDream
 * on EventBus. Both requests sign with a token built from the stored user, and they switch to the
 * UI thread before touching views or showing toasts.
 */
package predictor.calendar.ui.new_dream.bbs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.BaseFragment;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.new_dream.NewDreamAPI;
import predictor.calendar.ui.new_dream.dictionary.AcSearchDream;
import predictor.calendar.ui.new_dream.model.DreamDetailsModel;
import predictor.calendar.ui.new_dream.model.EventDream;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.ToastUtil;

public class BBSFragment extends BaseFragment implements View.OnClickListener{

    public static BBSFragment getInstance(){
        return new BBSFragment();
    }

    private TextView tv_send;
    private TextView tv_common_question;

    //标题状态
    private TextView tv_title;
    private ImageView img_search;
    private RelativeLayout rl_title,rl_scroll;
    private View view_top;

    private TextView img_back;
    /**
     * tab_layout sits in the expanded header and tab_layout2 takes its place once the header has
     * collapsed far enough; both follow view_pager.
     */
    private SlidingTabLayout tab_layout,tab_layout2;
    private ViewPager view_pager;
    private ImageView img_bg;
    private AppBarLayout app_bar_layout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_dream_bbs_fragment,container,false);
    }

    /**
     * Nothing in this class adds to this list, so its size, used below as the offscreen page
     * limit, is 0.
     */
    private ArrayList<DreamDetailsModel> list = new ArrayList<>();
    /**
     * The order is fixed: index 0 is the hot list and index 1 is the latest list, matching the
     * titles array in loadData.
     */
    private ArrayList<FragmentBBSDreamList> fragments = new ArrayList<>();

    private FragmentBBSDreamList hotFragment,latestFragment;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first, because loadData and the offset listener use the pager and tab
        // layouts that it looks up.
        initView(view);

        loadData();

        // Runs as soon as the view exists, so a logged-out user opening this screen gets the login
        // dialog from here.
        getSetting();

        // The launcher is registered during onViewCreated, before the fragment starts, as the
        // Activity Result API requires. isFree launches AcSendDream through it, so that activity's
        // result comes back to this callback.
        myActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled return, or one with no data, posts nothing. Otherwise the
                        // "order" extra is posted as it is, even if it is null.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            if (intent != null) {
                                String select = intent.getStringExtra("order");
                                EventDream dream = new EventDream("update_bbs",select);
                                EventBus.getDefault().post(dream);
                            }
                        }
                    }
                });
    }

    private void loadData() {
        hotFragment = FragmentBBSDreamList.getInstance(true);
        // When the hot list signals it, the pager moves to the latest page and scrolls it to the
        // top. latestFragment is assigned a few lines later, which works because the callback can
        // only run after loadData has returned.
        hotFragment.setOnScrollListener(new FragmentBBSDreamList.OnScrollListener() {
            @Override
            public void toNest() {
                view_pager.setCurrentItem(1);
                latestFragment.scrollTop();
            }
        });
        fragments.add(hotFragment);
        latestFragment = FragmentBBSDreamList.getInstance(false);
        fragments.add(latestFragment);

        // The titles run parallel to fragments: "精华" labels the hot list and "最新" labels the
        // latest list.
        String[] titles = new String[]{"精华", "最新"};

        // The child fragment manager is used because these pages are nested inside this fragment.
        // The adapter always returns the same two instances held in fragments.
        view_pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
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
                return titles[position];
            }
        });
        // With the list empty this passes 0. ViewPager raises any limit below 1 to 1, so one page
        // on each side is kept.
        view_pager.setOffscreenPageLimit(list.size());

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every title in both strips is restyled on each selection: the chosen page
                // becomes bold at size 20 and the others normal at 16, so the two strips always
                // agree. Both strips have the same tab count because both are bound to this pager.
                for (int i = 0; i < tab_layout.getTabCount(); i++) {
                    //获取到tabView
                    TextView tv_select = tab_layout.getTitleView(i);
                    TextView tv_select2 = tab_layout2.getTitleView(i);
                    if (i == position){
                        tv_select.setTextSize(20);
                        tv_select.setTypeface(Typeface.DEFAULT_BOLD);

                        tv_select2.setTextSize(20);
                        tv_select2.setTypeface(Typeface.DEFAULT_BOLD);
                    }else {
                        tv_select.setTypeface(Typeface.DEFAULT);
                        tv_select.setTextSize(16);

                        tv_select2.setTypeface(Typeface.DEFAULT);
                        tv_select2.setTextSize(16);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Both strips are bound to the same pager, so a tap in either one changes the page and
        // fires onPageSelected.
        tab_layout.setViewPager(view_pager);
        tab_layout2.setViewPager(view_pager);
        // The screen opens on the latest page without animation. Tab 1 is also styled directly
        // below so that this first selection looks the same as one made by swiping.
        view_pager.setCurrentItem(1, false);

        TextView tv_select = tab_layout.getTitleView(1);
        tv_select.setTextSize(20);
        tv_select.setTypeface(Typeface.DEFAULT_BOLD);

        TextView tv_select2 = tab_layout2.getTitleView(1);
        tv_select2.setTextSize(20);
        tv_select2.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void initView(@NonNull View view) {
        tv_title = view.findViewById(R.id.tv_title);
        rl_title = view.findViewById(R.id.rl_title);
        view_top = view.findViewById(R.id.view_top);
        rl_scroll = view.findViewById(R.id.rl_scroll);

        // view_top takes the status bar height, so the title bar content starts below the status
        // bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_top.getLayoutParams();
        layoutParams.height = DisplayUtil.getStatusHeight(mActivity);
        view_top.setLayoutParams(layoutParams);

        tab_layout = view.findViewById(R.id.tab_layout);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) tab_layout.getLayoutParams();
        // tab_layout is pushed down by the status bar height, and rl_scroll gets a negative bottom
        // margin of the same size to offset it.
        layoutParams1.topMargin = DisplayUtil.getStatusHeight(mActivity);
        tab_layout.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) rl_scroll.getLayoutParams();
        layoutParams2.bottomMargin = -DisplayUtil.getStatusHeight(mActivity);
        rl_scroll.setLayoutParams(layoutParams2);

        tab_layout2 = view.findViewById(R.id.tab_layout2);
        view_pager = view.findViewById(R.id.view_pager);
        app_bar_layout = view.findViewById(R.id.app_bar_layout);
        float sld = DisplayUtil.dip2px(mActivity, 100);//滚动距离小于该值的时候随着距离改变透明度,大于就一直显示不透明的时候
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The header background's alpha grows with scroll: rate = |offset| / sld and alpha
                // = rate * 255, capped at 255. At 50dp of scroll the rate is 0.5 and the alpha
                // 127; at 150dp the value 382 is capped to 255, which is fully opaque white.
                float rate = Math.abs(verticalOffset) / sld;
                int aff = (int) (rate * 255);
                int outAffect = aff > 255 ? 255 : aff;
                rl_title.setBackgroundColor(Color.argb(outAffect,255,255,255));
                // i_s is the scroll distance at which only 88dp plus the status bar of the header
                // is left showing. For example, a 600px bar, with 88dp = 264px and a 75px status
                // bar, gives 261. Past that point the title hides and tab_layout2 replaces
                // tab_layout, which is set INVISIBLE so it keeps its space in the layout.
                int i_s = app_bar_layout.getMeasuredHeight()- DisplayUtil.dip2px(mActivity, 88)- DisplayUtil.getStatusHeight(mActivity);
                if(Math.abs(verticalOffset) > i_s){
                    tv_title.setVisibility(View.GONE);
                    tab_layout.setVisibility(View.INVISIBLE);
                    tab_layout2.setVisibility(View.VISIBLE);
                }else {
                    tv_title.setVisibility(View.VISIBLE);
                    tab_layout.setVisibility(View.VISIBLE);
                    tab_layout2.setVisibility(View.GONE);
                }
            }
        });

        img_bg = view.findViewById(R.id.img_bg);

        tv_common_question = view.findViewById(R.id.tv_common_question);
        tv_common_question.setOnClickListener(this);

        img_back = view.findViewById(R.id.img_back);
        img_back.setOnClickListener(this);

        img_search = view.findViewById(R.id.img_search);
        img_search.setOnClickListener(this);

        tv_send = view.findViewById(R.id.tv_send);
        tv_send.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            // Back starts CalendarTab as a new activity instead of finishing this one.
            case R.id.img_back:
                intent = new Intent(mActivity, CalendarTab.class);
                startActivity(intent);
                break;
            case R.id.tv_common_question:
                intent = new Intent(mActivity,AcCommonQuestion.class);
                startActivity(intent);
                break;
            case R.id.img_search:
                intent = new Intent(mActivity,AcSearchDream.class);
                startActivity(intent);
                break;
            // Posting is never opened directly: it first goes through the server check in isFree.
            case R.id.tv_send:
                isFree();
                break;
        }
    }

    /**
     * Lets the host start the same posting flow that tv_send starts.
     */
    public void addClick(){
        isFree();
    }

    private void isFree(){
        // With no stored user, a login dialog is shown and no request is made.
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        // The credential string is passed through MoneyServer2.Crypt and sent as "token <result>"
        // in the Authorization header; getSetting builds the same header.
        String credit = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String md5 = MoneyServer2.Crypt(credit);
        String token = "token " + md5;
        // The loading dialog stays up until one of the two callbacks dismisses it on the UI
        // thread.
        NetWorkLoadDialog.show(mActivity);
        OkHttpUtils.get(NewDreamAPI.IsFree, "Authorization",token, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read on OkHttp's callback thread, because string() does blocking
                // I/O. Only the resulting string is carried over to the UI thread.
                String res = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The dialog is dismissed first inside the try, so it closes even when
                            // parsing fails.
                            NetWorkLoadDialog.dis();
                            JSONObject jsonObject = new JSONObject(res);
                            // getString throws when ResultCode is missing, which ends in the
                            // catch. Message uses optString, so it is empty when absent.
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            // A ResultCode of "0" means success, and Data must then be a boolean.
                            // true opens AcSendDream through the launcher so its result reaches
                            // the callback from onViewCreated; false shows SendDreamDialog
                            // instead.
                            if ("0".equals(ResultCode)) {
                                boolean isResult = jsonObject.getBoolean("Data");
                                if (isResult){
                                    Intent intent = new Intent(mActivity,AcSendDream.class);
                                    myActivityLauncher.launch(intent);
                                }else {
                                    SendDreamDialog sendDreamDialog = SendDreamDialog.getInstance(true);
                                    sendDreamDialog.show(getChildFragmentManager(),"");
                                }
                            }else {
                                ToastUtil.makeText(""+Message);
                            }
                        }catch (Exception e){
                            // Any parse error or missing field ends here with a single maintenance
                            // toast.
                            ToastUtil.makeText("服务器正在维护");
                        }
                    }
                });
            }
        });
    }

    /**
     * Assigned in onViewCreated; isFree relies on it, so posting only works once the view has been
     * created.
     */
    private ActivityResultLauncher myActivityLauncher;

    private void getSetting(){
        UserInfo userInfo = UserLocal.ReadUser(mActivity);
        if (userInfo == null) {
            MoneyUI.ShowToLoginDialog(mActivity);
            return;
        }
        String credit = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String md5 = MoneyServer2.Crypt(credit);
        String token = "token " + md5;
        // Unlike isFree, this request shows no loading dialog, and a failure only produces a
        // toast.
        OkHttpUtils.get(NewDreamAPI.GetSetting, "Authorization",token, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String res = response.body().string();
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            String ResultCode = jsonObject.getString("ResultCode");
                            String Message = jsonObject.optString("Message");
                            // Data holds a nested JSON object, which is read as text and parsed on
                            // its own below.
                            String Data = jsonObject.optString("Data");
                            if ("0".equals(ResultCode)) {

                                JSONObject jsonObject1 = new JSONObject(Data);
                                // The value is not kept. The call only makes a missing or
                                // non-integer State throw into the catch, so the background loads
                                // only when State is present.
                                jsonObject1.getInt("State");
                                String MainImageUrl = jsonObject1.optString("MainImageUrl");
                                // MainImageUrl is treated as a path relative to
                                // NewDreamAPI.BaseUrl.
                                Glide.with(mActivity).load(NewDreamAPI.BaseUrl + MainImageUrl).into(img_bg);
                            }else {
                                ToastUtil.makeText(""+Message);
                            }
                        }catch (Exception e){
                            ToastUtil.makeText("服务器正在维护");
                            // Unlike isFree, the stack trace is also logged here.
                            Log.e("onResponse",Log.getStackTraceString(e));
                        }
                    }
                });
            }
        });
    }

    /**
     * New intents are ignored by this fragment.
     */
    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * Returns false, reporting the key as not handled here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
