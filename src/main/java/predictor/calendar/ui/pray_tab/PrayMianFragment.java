/*
 * Builds the prayer tab screen. It inflates and binds the layout, sizes the title bar so it sits
 * below the status bar, and fills a four-column grid of feature entries whose clicks open other
 * screens. On each resume it switches between the logged-in and logged-out cards. When the user is
 * logged in, it fetches the total merit from the server, stores it in AcApp.allVirtuesValue and
 * maps it to a level name and progress bar through two parallel threshold arrays. When two stored
 * flags allow it, it also requests up to three native express ads, places two of them into the top
 * and bottom containers, and destroys them when the view is torn down.
 */
package predictor.calendar.ui.pray_tab;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.dockets.AcFestivalList;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.AcProgramList;
import predictor.calendar.ui.AcUserDetail;
import predictor.calendar.ui.AcUserLogin;
import predictor.calendar.ui.blessing_lamp.AcBlessingLampMain;
import predictor.calendar.ui.daily_practice.DailyApi;
import predictor.calendar.ui.daily_practice.DailyIntroduceActivity;
import predictor.calendar.ui.daily_practice.DailyPracticeActivity;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.discoverytool.AcCaledarConversion;
import predictor.calendar.ui.discoverytool.AcDateCalculation;
import predictor.calendar.ui.discoverytool.AcExtrapolation;
import predictor.calendar.ui.facemeasure.view.AcChooseClass;
import predictor.calendar.ui.facemeasure.view.AcFaceMainClass;
import predictor.calendar.ui.life.AcLifeWebView;
import predictor.calendar.ui.misssriver.activity.RiverMianActivity;
import predictor.calendar.ui.new_bazi.AcFateInput;
import predictor.calendar.ui.note.view.CalendarNoteActivity;
import predictor.calendar.ui.pond.PondMainActivity;
import predictor.calendar.ui.pray_tab.adapter.PrayItemAdapter;
import predictor.calendar.ui.pray_tab.model.ItemModel;
import predictor.calendar.ui.pray_tab.model.ParsePrayMainModel;
import predictor.calendar.ui.prophecy.AcProphecyMain;
import predictor.calendar.ui.tarot.AcTarotMain;
import predictor.calendar.ui.wish_tree.AcWishTreeMain;
import predictor.calendar.ui.worship.AcWorship;
import predictor.myview.BaseFragment;
import predictor.myview.RoundImageView;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;

public class PrayMianFragment extends BaseFragment implements NativeExpressAD.NativeExpressADListener {
    @BindView(R.id.user_img)
    RoundImageView userImg;
    @BindView(R.id.user_un_login_img)
    RoundImageView userUnLoginImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_type_name)
    TextView userTypeName;
    @BindView(R.id.user_gongde_num)
    TextView userGongdeNum;
    @BindView(R.id.user_gongde_next)
    TextView userGongdeNext;
    @BindView(R.id.title_choiceness)
    TextView titleChoiceness;
    @BindView(R.id.rv_choiceness)
    RecyclerView rvChoiceness;
    @BindView(R.id.btn_to_merits_top)
    TextView btnToMeritsTop;
    @BindView(R.id.btn_to_fangsheng)
    ImageView btnToFangsheng;
    @BindView(R.id.btn_to_qiujian)
    ImageView btnToQiujian;
    @BindView(R.id.btn_to_taluopai)
    ImageView btnToTaluopai;
    @BindView(R.id.pary_main_choiceness)
    CardView paryMainChoiceness;
    @BindView(R.id.btn_to_unlogin)
    TextView btnToUnlogin;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;

    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.pb_main)
    ProgressBar pbMain;
    @BindView(R.id.pray_container)
    FrameLayout prayContainer;
    @BindView(R.id.pray_container_top)
    FrameLayout prayContainerTop;
    @BindView(R.id.pary_main_unlogin)
    CardView paryMainUnlogin;
    @BindView(R.id.btn_to_lamp)
    LinearLayout btnToLamp;
    @BindView(R.id.btn_to_river)
    LinearLayout btnToRiver;
    @BindView(R.id.btn_to_tree)
    LinearLayout btnToTree;
    @BindView(R.id.btn_img_to_lamp)
    ImageView btnImgToLamp;
    @BindView(R.id.btn_img_to_blessing)
    ImageView btnImgToBlessing;
    @BindView(R.id.btn_to_everyday)
    TextView btnToEveryday;
    @BindView(R.id.btn_to_day)
    LinearLayout btnToDay;
    @BindView(R.id.btn_to_day_top)
    TextView btnToDayTop;
    @BindView(R.id.btn_xiuxing)
    TextView btnXiuxing;

    @BindView(R.id.pary_main_logined)
    CardView paryMainLogined;
    @BindView(R.id.pary_main_blessing)
    CardView paryMainBlessing;


    /**
     * Entries come from ParsePrayMainModel.GetList. The id of each ItemModel selects the
     * destination in the click switch inside initData.
     */
    private List<ItemModel> list;

    /**
     * Holds the item click listener set in initData, so it must be created before that listener is
     * attached.
     */
    private PrayItemAdapter adapter;



    /**
     * Always reports the key as not handled, so this fragment never consumes key events itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
    /**
     * Created anew on every refreshAd call. Its listener is this fragment, which receives the
     * loaded ads.
     */
    private NativeExpressAD nativeExpressAD;
    /**
     * Holds the ads from the latest onADLoaded so that onDestroyView can destroy each one. It is
     * set to null afterwards, so a second teardown skips the loop.
     */
    private List<NativeExpressADView> mAdViewList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding must happen before initTitle and initData, because both read injected view
        // fields.
        View view = inflater.inflate(R.layout.fragment_pray_main,container,false);
        ButterKnife.bind(this,view);

        initTitle();

        initData();
        return view;
    }



    private void initTitle() {
        // Copies the current params into LinearLayout params and makes the top bar 48 dp plus the
        // status bar tall. For example, if dip2px gives 144 px and the status bar is 72 px, the
        // top bar becomes 216 px.
        LinearLayout.LayoutParams topLayoutmParms = new LinearLayout.LayoutParams(topLayout.getLayoutParams());
        topLayoutmParms.height = DisplayUtil.dip2px(mActivity, 48) + DisplayUtil.getStatusHeight(mActivity);
        topLayout.setLayoutParams(topLayoutmParms);

        //设置标题部分 高度 和 topMargin
        RelativeLayout.LayoutParams titleLayoutmParms = new RelativeLayout.LayoutParams(titleLayout.getLayoutParams());
        // The title keeps a 48 dp height but is pushed down by the status bar height. In the
        // example above it therefore spans 72 to 216 px inside the top bar.
        titleLayoutmParms.height = DisplayUtil.dip2px(mActivity, 48);
        titleLayoutmParms.topMargin = DisplayUtil.getStatusHeight(mActivity);
        titleLayout.setLayoutParams(titleLayoutmParms);
    }

    private void initData(){
        list = ParsePrayMainModel.GetList(mActivity);
        adapter = new PrayItemAdapter(mActivity,list);
        // Four columns, so the grid starts a new row after every fourth entry.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity,4);
        rvChoiceness.setLayoutManager(layoutManager);
        rvChoiceness.setAdapter(adapter);

        adapter.setItemClickListener(new PrayItemAdapter.ItemClickListener() {
            @Override
            public void set(ItemModel model) {
                // Ids are compared as strings. An id with no matching case does nothing when
                // clicked, and the order of the cases does not matter.
                switch (model.id) {
                    case "1":
                        // 八字命格
                        startActivity(new Intent(mActivity, AcFateInput.class));
                        break;
                    case "2":
                        startActivity(new Intent(mActivity, AcProgramList.class));
                        break;
                    case "3":
                        startActivity(new Intent(mActivity, AcFestivalList.class));
                        break;

                    case "4":
                        // 日日好运
                        startActivity(new Intent(mActivity, AcDailyLuck.class));
                        break;

                    case "5":
                        // 面相测试
                        startActivity(new Intent(mActivity, AcFaceMainClass.class));
                        break;

                    case "6":
                        // 桃花
                        clickJump(0);
                        break;

                    case "7":
                        // 夫妻
                        clickJump(2);
                        break;

                    case "9":
                        // 记事
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                            if (!Settings.canDrawOverlays(mActivity)){
                                //若没有权限，提示获取.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                // On this branch only the dialog appears. The note screen opens
                                // only when permission is already granted or the platform is
                                // older.
                                builder.setMessage("记事需要获取您的悬浮窗权限，现在去设置？").setTitle("提示").setIcon(R.drawable.icon_jili)
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                        intent.setData(Uri.parse("package:"+mActivity.getPackageName()));
                                        // Opens the system overlay settings for this package with
                                        // request code 10. This path does not open the note
                                        // screen.
                                        startActivityForResult(intent,10);
                                    }
                                });
                                builder.create().show();
                            }else{
                                startActivity(new Intent(mActivity, CalendarNoteActivity.class));
                            }
                        }else{
                            startActivity(new Intent(mActivity,CalendarNoteActivity.class));
                        }

                        break;

                    case "10":
                        // 历法换算
                        startActivity(new Intent(mActivity, AcCaledarConversion.class));
                        break;

                    case "11":
                        startActivity(new Intent(mActivity, AcDateCalculation.class));
                        break;

                    case "12":
                        startActivity(new Intent(mActivity, AcExtrapolation.class));
                        break;


                    case "8":
                        // 财运
                        clickJump(1);
                        break;
                }
            }
        });

        // Ads load only when the stored "isOpenCheckVersion" flag and AcApp.isOpenAd are both
        // true. The flag defaults to false when it is absent. Otherwise the ad containers keep
        // whatever visibility the layout gives them.
        if ((boolean) ValueSpUtils.getInstance().get(mActivity, "isOpenCheckVersion",false)) {
            if (AcApp.isOpenAd) {
                refreshAd();
            }
        }


    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the login or profile screens refreshes the
        // card and fetches merit again.
        if (UserLocal.IsLogin(mActivity)){

            paryMainUnlogin.setVisibility(View.GONE);
            btnToMeritsTop.setVisibility(View.VISIBLE);
            btnXiuxing.setVisibility(View.VISIBLE);
            paryMainLogined.setVisibility(View.VISIBLE);
            // The fetch is asynchronous. The merit number, level name and progress bar update
            // later on the UI thread.
            getTotalVirtue(UserLocal.ReadUser(mActivity).User);
            // Falls back to the account id when no nickname is set.
            if (TextUtils.isEmpty(UserLocal.ReadUser(mActivity).NickName)) {
                userName.setText(UserLocal.ReadUser(mActivity).User);
            }else{
                userName.setText(UserLocal.ReadUser(mActivity).NickName);
            }
            // BitmapFactory.decodeFile returns null when the portrait file is missing or cannot be
            // decoded. In that case setImageBitmap clears the image.
            Bitmap userImgBm = BitmapFactory.decodeFile(UserLocal.GetUserPortraitFileName(UserLocal.ReadUser(mActivity).User));
            userImg.setImageBitmap(userImgBm);
        } else {
            //未登录
            paryMainUnlogin.setVisibility(View.VISIBLE);
            // In the logged-out state the merit ranking and practice buttons are hidden along with
            // the logged-in card.
            paryMainLogined.setVisibility(View.GONE);
            btnToMeritsTop.setVisibility(View.GONE);
            btnXiuxing.setVisibility(View.GONE);
        }
    }


    /**
     * Parallel to virtuesValues: levelNames[i] is the level reached once merit is at least
     * virtuesValues[i].
     */
    private String[] levelNames = {"小品功绩", "中品功绩", "大品功绩", "大好人", "大善人",
            "至善人", "大智者", "大美满", "功绩美满"};
    /**
     * Thresholds in ascending order; updateLevelName depends on this order. Because index 0 is 0,
     * every non-negative total matches some level.
     */
    private int[] virtuesValues = {0, 30000, 100000, 200000, 500000, 800000, 1200000, 2000000, 3000000};

    /**
     * Scans from the highest threshold down and stops at the first one the value reaches. For
     * example, 45000 first matches i = 1 (30000). The tip then says 55000 short of levelNames[2],
     * and the bar gets max 70000 and progress 15000.
     */
    private void updateLevelName(int current){
        String levelName = null;
        String tips = null;
        int start, end;
        // A negative total matches no threshold. Both texts are then set to null, which shows them
        // empty, and the progress bar is left unchanged.
        for (int i = virtuesValues.length-1; i >= 0 ; i--){
            if (current >= virtuesValues[i]){
                start = i;
                end = i + 1;
                levelName = levelNames[start];
                // At 3000000 or more there is no next threshold, so the bar is simply set to full
                // at 100 of 100.
                if (i == virtuesValues.length-1){
                    pbMain.setMax(100);
                    pbMain.setProgress(100);
                    tips = "恭喜您达到功绩美满！";
                }else {
                    tips = "还差" + (virtuesValues[end] - current) + "功绩值升级为" + levelNames[end];
                    pbMain.setMax(virtuesValues[end] - virtuesValues[start]);
                    pbMain.setProgress(current - virtuesValues[start]);
                }
                break;
            }
        }
        userTypeName.setText(levelName);
        userGongdeNext.setText(tips);
    }

    private void getTotalVirtue(String sUserID) {
        Log.e("onResume",""+sUserID);
        // The user id is appended directly to the URL.
        OkHttpUtils.get(DailyApi.URL_Get_Total_Virtue + sUserID, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read once. Parse errors, missing keys or an empty Rows array
                    // throw and are caught at the end, which leaves the earlier display in place.
                    JSONObject data = new JSONObject(response.body().string());
                    // Any ResultCode other than "1" is treated as zero merit. The shared total is
                    // reset and the lowest level is shown.
                    if (!data.getString("ResultCode").equals("1")) {
                        // The callback comes from the HTTP client rather than the main thread, so
                        // the view updates are posted through runOnUiThread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AcApp.allVirtuesValue = 0;
                                userGongdeNum.setText("功绩：" + AcApp.allVirtuesValue);
                                updateLevelName(AcApp.allVirtuesValue);

                            }
                        });
                        return;
                    }

                    JSONArray jsons = data.getJSONArray("Rows");
                    // Only the first row is read.
                    JSONObject json = (JSONObject) jsons.get(0);
                    int virtue = json.getInt("VirtuesValue");

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The shared AcApp value is written before display, so other screens
                            // that read it see the same total.
                            AcApp.allVirtuesValue = virtue;
                            userGongdeNum.setText("功绩：" + AcApp.allVirtuesValue);
                            updateLevelName(AcApp.allVirtuesValue);

                        }
                    });

                } catch (Exception e) {
                }
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list is null when no ads were loaded or they were already destroyed.
        if (mAdViewList != null) {
            for (NativeExpressADView adView : mAdViewList) {
                adView.destroy();
            }
            mAdViewList = null;
        }
    }

    /**
     * Parallel to fromStrs. Entry i is the analytics event name logged for the same index that
     * selects fromStrs[i].
     */
    private String[] umStrs = {"taohua","caiyun","fuqixiang"};
    private String[] fromStrs = {"flower","money","wife"};
    /**
     * For example, index 1 logs event "caiyun" with value 1 and opens AcChooseClass with extra
     * "from" set to "money". An index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
     */
    private void clickJump(int index) {
        MobclickAgent.onEventValue(mActivity, umStrs[index], null, 1);
        Intent intent = new Intent(mActivity, AcChooseClass.class);
        intent.putExtra("from", fromStrs[index]);
        startActivity(intent);
    }

    /**
     * One handler serves every listed id. A view whose id is not listed here never reaches this
     * switch.
     */
    @OnClick({R.id.btn_to_merits_top, R.id.btn_to_qiujian, R.id.btn_to_taluopai, R.id.btn_xiuxing,
            R.id.btn_to_unlogin, R.id.user_img,
            R.id.btn_to_fangsheng,R.id.btn_to_lamp,R.id.btn_to_river,R.id.btn_to_tree,
            R.id.btn_img_to_lamp,R.id.btn_img_to_blessing,R.id.btn_to_day,R.id.btn_to_day_top})
    public void onViewClicked(View view) {


        switch (view.getId()) {

            case R.id.btn_to_day_top:
                startActivity(new Intent(mActivity,DailyPracticeActivity.class));

                break;
            case R.id.btn_to_day:
                //用户是否登录
                if (!UserLocal.IsLogin(mActivity)) {
                    MoneyUI.ShowToLoginDialog(mActivity);
                    return;
                }else{
                startActivity(new Intent(mActivity, PondMainActivity.class));}

                break;
            case R.id.btn_to_lamp:
               startActivity(new Intent(mActivity, AcDailyLuck.class));

                break;
            case R.id.btn_to_tree:
                // The same login gate as btn_to_day: a logged-out user sees the login dialog and
                // no screen is opened.
                if (!UserLocal.IsLogin(mActivity)) {
                    MoneyUI.ShowToLoginDialog(mActivity);
                    return;}
               startActivity(new Intent(mActivity, AcWishTreeMain.class));
                break;
            case R.id.btn_img_to_blessing:

                startActivity(new Intent(mActivity, AcWorship.class));
                break;

            case R.id.btn_img_to_lamp:
                startActivity(new Intent(mActivity, AcBlessingLampMain.class));
                break;

            // Only visible when logged in, since onResume hides it otherwise.
            case R.id.btn_xiuxing:
                startActivity(new Intent(mActivity,DailyIntroduceActivity.class));
                break;

            case R.id.btn_to_merits_top:
                startActivity(new Intent(mActivity, PrayTopActivity.class));
                break;

            case R.id.btn_to_qiujian:
                startActivity(new Intent(mActivity, AcProphecyMain.class));
                break;

            case R.id.btn_to_taluopai:
                startActivity(new Intent(mActivity, AcTarotMain.class));
                break;

            case R.id.btn_to_fangsheng:
                //用户是否登录
                if (!UserLocal.IsLogin(mActivity)) {
                    MoneyUI.ShowToLoginDialog(mActivity);
                    return;
                }else{
                    AcLifeWebView.open(mActivity,true);}
                break;

            // Requires login like the pond and wish tree entries.
            case R.id.btn_to_river:
                if (!UserLocal.IsLogin(mActivity)) {
                    MoneyUI.ShowToLoginDialog(mActivity);
                    return;
                }else{
                    startActivity(new Intent(mActivity, RiverMianActivity.class));}
                break;

            // Routes by the current login state: the profile details screen when logged in, the
            // login screen otherwise.
            case R.id.btn_to_unlogin:
                if (UserLocal.IsLogin(mActivity)) {
                    startActivity(new Intent(mActivity, AcUserDetail.class));
                } else {
                    startActivity(new Intent(mActivity, AcUserLogin.class));
                }
                break;
            // Opens the profile details screen without a login check.
            case R.id.user_img:
                startActivity(new Intent(mActivity, AcUserDetail.class));
                break;
        }
    }
    /**
     * Attached in onADLoaded only to ads whose pattern type is NATIVE_VIDEO. Every callback here
     * only logs.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {

        @Override
        public void onVideoInit(NativeExpressADView adView) {
            // getVideoInfo returns null when the ad has no video player, so the log then ends in
            // "null".
            Log.i(TAG, "onVideoInit: "
                    + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView adView) {
            Log.i(TAG, "onVideoLoading");
        }

        @Override
        public void onVideoReady(NativeExpressADView adView, long videoDuration) {
            Log.i(TAG, "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView adView) {
            Log.i(TAG, "onVideoStart: "
                    + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView adView) {
            Log.i(TAG, "onVideoPause: "
                    + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView adView) {
            Log.i(TAG, "onVideoComplete: "
                    + getVideoInfo(adView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView adView, AdError error) {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView adView) {
            Log.i(TAG, "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView adView) {
            Log.i(TAG, "onVideoPageClose");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {

        }
    };


    private static final String TAG = "EveryDayFragment";

    /**
     * The position id depends on whether the package name equals "predictor.calendar", ignoring
     * case. Any other package uses the alternate id.
     */
    private void refreshAd() {
        String myPackageNameStr = mActivity.getPackageName();
        // Requests up to three ads. A NumberFormatException during setup is logged and shown as a
        // short toast instead of propagating.
        try {
            // 1. 创建ADSize对象
            ADSize adSize = getMyADSize();
            // 2. 创建NativeExpressAD对象，参数依次为context、广告尺寸、posId、回调监听器
            nativeExpressAD = new NativeExpressAD(mActivity, adSize, myPackageNameStr.equalsIgnoreCase("predictor.calendar")?"GDT_POS_ID_PLACEHOLDER":"GDT_POS_ID_PLACEHOLDER_ALT", this);
            // 3. 设置视频播放选项
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时静音
                    .build());
            // 4. 拉取广告
            nativeExpressAD.loadAD(3);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(mActivity, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取ADSize对象：宽度撑满，高度自适应
     */
    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    /**
     * Formats state, duration and current position into a brace-delimited string for logging. A
     * null player gives null.
     */
    private String getVideoInfo(AdData.VideoPlayer player) {
        if (player != null) {
            return "{state:" + player.getVideoState()
                    + ",duration:" + player.getDuration()
                    + ",position:" + player.getCurrentPosition() + "}";
        }
        return null;
    }

    /**
     * Builds a log string from title, description and pattern type, and appends video info only
     * for NATIVE_VIDEO. Returns null when the view has no bound data.
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle()).append(",")
                    .append("desc:").append(adData.getDesc()).append(",")
                    .append("patternType:").append(adData.getAdPatternType());
            if (adData.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                infoBuilder.append(", video info: ").append(getVideoInfo(
                        adData.getProperty(AdData.VideoPlayer.class)));
            }
            return infoBuilder.toString();
        }
        return null;
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        // Both containers are emptied and hidden, whichever ad was closed. The null checks guard
        // the bound fields.
        if (prayContainer != null && prayContainer.getChildCount() > 0) {
            prayContainer.removeAllViews();
            prayContainer.setVisibility(View.GONE);
        }

        if (prayContainerTop != null && prayContainerTop.getChildCount() > 0) {
            prayContainerTop.removeAllViews();
            prayContainerTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Replaces mAdViewList with the new list. Both containers are first made visible and emptied,
     * so a repeated load does not stack old views.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        mAdViewList = adList;
        if (prayContainer.getVisibility() != View.VISIBLE) {
            prayContainer.setVisibility(View.VISIBLE);
        }
        if (prayContainer.getChildCount() > 0) {
            prayContainer.removeAllViews();
        }

        if (prayContainerTop.getVisibility() != View.VISIBLE) {
            prayContainerTop.setVisibility(View.VISIBLE);
        }
        if (prayContainerTop.getChildCount() > 0) {
            prayContainerTop.removeAllViews();
        }

        // Every ad is rendered, but only index 1 goes into the top container and index 2 into the
        // bottom one. If fewer than three ads arrive, the matching container stays visible but
        // empty.
        for (int i = 0; i < adList.size(); i++) {
            NativeExpressADView adView = adList.get(i);
            if (adView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                adView.setMediaListener(mediaListener);
            }

            // 第二条放顶部容器，第三条放底部容器
            if(i == 1)prayContainerTop.addView(adView);
            if(i == 2)prayContainer.addView(adView);
            adView.render();
        }
    }


    @Override
    public void onADClicked(NativeExpressADView adView) {
    }

    /**
     * Left empty; all loading here happens in onCreateView and onResume.
     */
    @Override
    protected void lazyLoad() {

    }


    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
    }

    /**
     * When no ad is returned, the containers are left exactly as they were.
     */
    @Override
    public void onNoAD(AdError adError) {
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
    }
}
