/*
 * Builds the home screen of a prayer and blessing tab: it inflates the layout, sizes the title bar
 * to sit under the status bar, fills a four-column grid of feature entries and sends taps on the
 * grid and on the fixed buttons to other activities. Each onResume switches between a logged-in
 * card and a logged-out card. When logged in, it fetches the user's total virtue value over HTTP
 * and, on the UI thread, stores it in AcApp.allVirtuesValue and maps it to a level name and
 * progress bar through the parallel arrays virtuesValues and levelNames. When a stored flag and
 * AcApp.isOpenAd are both true, it requests native express ads, places the second and third in the
 * two ad containers, and keeps the loaded views in mAdViewList so onDestroyView can destroy them.
 */
package predictor.calendar.ui.pray;

import android.Manifest;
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
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.dockets.AcFestivalList;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.AcProgramList;
import predictor.calendar.ui.AcUserDetail;
import predictor.calendar.ui.AcUserLogin;
import predictor.calendar.ui.daily_practice.DailyApi;
import predictor.calendar.ui.daily_practice.DailyIntroduceActivity;
import predictor.calendar.ui.daily_practice.DailyPracticeActivity;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.discoverytool.AcCaledarConversion;
import predictor.calendar.ui.discoverytool.AcDateCalculation;
import predictor.calendar.ui.discoverytool.AcExtrapolation;
import predictor.calendar.ui.faceRecognition.MoneyUI;
import predictor.calendar.ui.facemeasure.view.AcChooseClass;
import predictor.calendar.ui.facemeasure.view.AcFaceMainClass;
import predictor.calendar.ui.lamp.LampActivity;
import predictor.calendar.ui.life.AcLifeWebView;
import predictor.calendar.ui.misssriver.activity.RiverMianActivity;
import predictor.calendar.ui.new_bazi.AcFateInput;
import predictor.calendar.ui.note.view.CalendarNoteActivity;
import predictor.calendar.ui.pond.PondMainActivity;
import predictor.calendar.ui.pray.adapter.PrayItemAdapter;
import predictor.calendar.ui.pray.model.ItemModel;
import predictor.calendar.ui.pray.model.ParsePrayMainModel;
import predictor.calendar.ui.prophecy.for_new.AskSignTabActivity;
import predictor.calendar.ui.tarot.AcTarotMain;
import predictor.calendar.ui.wish_tree.AcWishTreeMain;
import predictor.calendar.ui.worship.AcWorship;
import predictor.myview.BaseFragment;
import predictor.myview.RoundImageView;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.permission.PermissionUtils;

/**
 * The fragment is also the listener for its own ad requests: refreshAd passes this to
 * NativeExpressAD, so the load, render and close callbacks below arrive here.
 */
public class PrayMianFragment extends BaseFragment implements NativeExpressAD.NativeExpressADListener {
    private static final String TAG = "EveryDayFragment";

    @BindView(R.id.btn_img_to_blessing)
    ImageView btnImgToBlessing;
    @BindView(R.id.btn_img_to_lamp)
    ImageView btnImgToLamp;
    @BindView(R.id.btn_to_day)
    LinearLayout btnToDay;
    @BindView(R.id.btn_to_tree)
    LinearLayout btnToTree;
    @BindView(R.id.btn_to_river)
    LinearLayout btnToRiver;
    @BindView(R.id.btn_to_lamp)
    LinearLayout btnToLamp;
    @BindView(R.id.pray_container_top)
    FrameLayout prayContainerTop;
    @BindView(R.id.rv_choiceness)
    RecyclerView rvChoiceness;
    @BindView(R.id.title_choiceness)
    TextView titleChoiceness;
    @BindView(R.id.btn_to_day_top)
    TextView btnToDayTop;
    @BindView(R.id.btn_to_merits_top)
    TextView btnToMeritsTop;
    @BindView(R.id.btn_to_everyday)
    TextView btnToEveryday;
    /**
     * The adapter and the click listener share this list, and the id field of the clicked item
     * decides which screen opens.
     */
    private PrayItemAdapter adapter;
    private List<ItemModel> list;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;

    /**
     * nativeExpressAD is created in refreshAd only; mAdViewList is set in onADLoaded and holds the
     * ad views until onDestroyView destroys them.
     */
    private NativeExpressAD nativeExpressAD;
    private List<NativeExpressADView> mAdViewList;
    @BindView(R.id.pary_main_logined)
    CardView paryMainLogined;
    @BindView(R.id.user_img)
    RoundImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_type_name)
    TextView userTypeName;
    @BindView(R.id.user_gongde_next)
    TextView userGongdeNext;
    @BindView(R.id.user_gongde_num)
    TextView userGongdeNum;
    @BindView(R.id.pb_main)
    ProgressBar pbMain;
    @BindView(R.id.pary_main_unlogin)
    CardView paryMainUnlogin;
    @BindView(R.id.user_un_login_img)
    RoundImageView userUnLoginImg;
    @BindView(R.id.btn_to_qiujian)
    ImageView btnToQiujian;
    @BindView(R.id.btn_to_taluopai)
    ImageView btnToTaluopai;
    @BindView(R.id.btn_to_fangsheng)
    ImageView btnToFangsheng;
    @BindView(R.id.btn_xiuxing)
    TextView btnXiuxing;
    @BindView(R.id.btn_to_unlogin)
    TextView btnToUnlogin;
    @BindView(R.id.pray_container)
    FrameLayout prayContainer;
    @BindView(R.id.pary_main_blessing)
    CardView paryMainBlessing;
    @BindView(R.id.pary_main_choiceness)
    CardView paryMainChoiceness;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;


    /**
     * The second parameter is the parent passed to inflate with attachToRoot false, so the
     * returned view is not attached here; the fragment host attaches it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup savedInstanceState, Bundle args) {
        View v = inflater.inflate(R.layout.fragment_pray_main, savedInstanceState, false);
        // Binding has to come before initTitle and initData because both read bound views such as
        // topLayout and rvChoiceness.
        ButterKnife.bind(this, v);
        initTitle();
        initData();
        return v;
    }

    /**
     * Makes the outer top layout 48dp plus the status bar height tall, and gives the inner title
     * 48dp with a top margin equal to the status bar height. For instance, if dip2px(48) gives 144
     * and the status bar is 72px, topLayout becomes 216px and titleLayout 144px, starting 72px
     * down.
     */
    private void initTitle() {
        // The new params start from the current ones, which keeps the width, and only the height
        // is replaced.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(topLayout.getLayoutParams());
        linearParams.height = DisplayUtil.dip2px(getActivity(), 48) + DisplayUtil.getStatusHeight(getActivity());
        topLayout.setLayoutParams(linearParams);

        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(titleLayout.getLayoutParams());
        relativeParams.height = DisplayUtil.dip2px(getActivity(), 48);
        relativeParams.topMargin = DisplayUtil.getStatusHeight(getActivity());
        titleLayout.setLayoutParams(relativeParams);
    }

    private void initData() {
        list = ParsePrayMainModel.GetList(getActivity());
        adapter = new PrayItemAdapter(getActivity(), list);
        // Four spans per row, so for example eight grid items fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);

        rvChoiceness.setLayoutManager(gridLayoutManager);
        rvChoiceness.setAdapter(adapter);
        adapter.setItemClickListener(new PrayItemAdapter.ItemClickListener() {
            @Override
            public void set(int position) {
                // The ids are strings and are matched exactly. An id outside "1" to "12" matches
                // no case and the tap does nothing. Ids 6, 7 and 8 pass face positions 0, 2 and 1
                // to clickJump, which selects taohua/flower, fuqixiang/wife and caiyun/money from
                // the two parallel arrays.
                switch (list.get(position).id) {
                    case "1":
                        startActivity(new Intent(getActivity(), AcFateInput.class));
                        break;
                    case "2":
                        startActivity(new Intent(getActivity(), AcProgramList.class));
                        break;
                    case "3":
                        startActivity(new Intent(getActivity(), AcFestivalList.class));
                        break;
                    case "4":
                        startActivity(new Intent(getActivity(), AcDailyLuck.class));
                        break;
                    case "5":
                        startActivity(new Intent(getActivity(), AcFaceMainClass.class));
                        break;
                    case "6":
                        clickJump(0);
                        break;
                    case "7":
                        clickJump(2);
                        break;
                    case "8":
                        clickJump(1);
                        break;
                    case "9":
                        // Overlay permission can only be checked through Settings.canDrawOverlays
                        // from API 23 on, so older devices open the note screen directly.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (!Settings.canDrawOverlays(getActivity())) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                // The dialog explains that notes need the floating-window
                                // permission and offers cancel or go to settings.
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
                                        // Opens the system overlay permission page for this app's
                                        // own package, using request code 10.
                                        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                        startActivityForResult(intent, 10);
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            } else {
                                startActivity(new Intent(getActivity(), CalendarNoteActivity.class));
                            }
                        }else {
                            startActivity(new Intent(getActivity(), CalendarNoteActivity.class));
                        }
                        break;
                    case "10":
                        startActivity(new Intent(getActivity(), AcCaledarConversion.class));
                        break;
                    case "11":
                        startActivity(new Intent(getActivity(), AcDateCalculation.class));
                        break;
                    case "12":
                        startActivity(new Intent(getActivity(), AcExtrapolation.class));
                        break;
                }

            }
        });

        // The stored flag defaults to false when missing. Ads are requested only if both this flag
        // and AcApp.isOpenAd are true, so either switch alone can turn ads off.
        Boolean openAd = (Boolean) ValueSpUtils.getInstance().get(getActivity(), "isOpenCheckVersion", false);
        if (openAd && AcApp.isOpenAd) {
            refreshAd();
        }

    }

    /**
     * The thresholds rise by index and line up with levelNames index for index; both arrays have
     * nine entries, so an added level must go into both at the same position.
     */
    private int[] virtuesValues = {0, 30000, 100000, 200000, 500000, 800000, 1200000, 2000000, 3000000};
    private String[] levelNames = {"小乘修为", "中乘修为", "大乘修为", "大般若", "大吉祥", "大慈悲", "大智慧", "大圆满", "功德圆满"};

    /**
     * The card state is rebuilt on every resume, so coming back from the login screen or a logout
     * shows the right card without recreating the view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserLocal.IsLogin(getActivity())) {
            paryMainUnlogin.setVisibility(View.GONE);
            btnToMeritsTop.setVisibility(View.VISIBLE);
            btnXiuxing.setVisibility(View.VISIBLE);
            paryMainLogined.setVisibility(View.VISIBLE);

            // The virtue fetch is asynchronous: the count, level and progress bar are filled in
            // later by the callback, while the name and avatar below are set at once.
            getTotalVirtue(UserLocal.ReadUser(getActivity()).User);
            // An empty or null nickname falls back to the account string User.
            if (TextUtils.isEmpty(UserLocal.ReadUser(getActivity()).NickName)) {
                userName.setText(UserLocal.ReadUser(getActivity()).User);
            } else {
                userName.setText(UserLocal.ReadUser(getActivity()).NickName);
            }
            // BitmapFactory.decodeFile returns null when the portrait file is missing or cannot be
            // decoded, and setting a null bitmap leaves the image view empty.
            Bitmap photo = BitmapFactory.decodeFile(UserLocal.GetUserPortraitFileName(UserLocal.ReadUser(getActivity()).User));
            userImg.setImageBitmap(photo);

        } else {
            paryMainUnlogin.setVisibility(View.VISIBLE);
            paryMainLogined.setVisibility(View.GONE);
            btnToMeritsTop.setVisibility(View.GONE);
            btnXiuxing.setVisibility(View.GONE);
        }
    }

    /**
     * Scans the thresholds from the highest down and stops at the first one the total reaches. For
     * example, 150000 stops at index 2 (100000): the level is 大乘修为, the text says 50000 more is
     * needed for index 3, the bar max is 200000 − 100000 = 100000 and the progress is 50000. A
     * total of 3000000 or more hits the last index and fills the bar 100/100. A negative total
     * reaches no threshold, so both texts are set to null and the views show nothing.
     */
    private void updateLevelName(int totalVirtue) {
        String type = null;
        String name = null;
        // 从最高等级往下找第一个已达到的等级
        for (int i = virtuesValues.length - 1; i >= 0; i--) {
            if (totalVirtue >= virtuesValues[i]) {
                type = levelNames[i];

                if (i == virtuesValues.length - 1) {
                    name = "恭喜您达到功德圆满修为，功德无量！";
                    pbMain.setMax(100);
                    pbMain.setProgress(100);
                } else {
                    // The remaining amount and the bar both measure only the span between the
                    // current level and the next, not the distance from zero.
                    name = "还差" + (virtuesValues[i + 1] - totalVirtue) + "功德值升级为" + levelNames[i + 1];
                    pbMain.setMax(virtuesValues[i + 1] - virtuesValues[i]);
                    pbMain.setProgress(totalVirtue - virtuesValues[i]);
                }
                break;
            }
        }

        userTypeName.setText(type);
        userGongdeNext.setText(name);

    }

    /**
     * Requests the total for the given account by adding it to URL_Get_Total_Virtue. A ResultCode
     * of "1" takes VirtuesValue from the first row, and any other code is treated as 0. Both
     * results are applied through runOnUiThread, so the views are changed on the main thread
     * whatever thread delivers the response. Parse errors, such as a missing field or empty Rows,
     * are caught and leave the views as they were, and a network failure changes nothing either.
     */
    private void getTotalVirtue(String phone) {
        Log.e("onResume", "" + phone);
        OkHttpUtils.get(DailyApi.URL_Get_Total_Virtue + phone, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body().string();
                    final JSONObject object = new JSONObject(json);
                    if (object.getString("ResultCode").equals("1")) {
                        // Only row 0 is read; any further rows in Rows are ignored.
                        final int virtuesValue = object.getJSONArray("Rows").getJSONObject(0).getInt("VirtuesValue");
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The value is also kept in the shared static
                                // AcApp.allVirtuesValue, so other screens read whatever this fetch
                                // set last.
                                AcApp.allVirtuesValue = virtuesValue;
                                userGongdeNum.setText("功德：" + AcApp.allVirtuesValue);
                                updateLevelName(AcApp.allVirtuesValue);
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AcApp.allVirtuesValue = 0;
                                userGongdeNum.setText("功德：" + AcApp.allVirtuesValue);
                                updateLevelName(AcApp.allVirtuesValue);
                            }
                        });

                    }
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Does nothing; all loading for this screen happens in onCreateView and onResume.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each loaded ad view is destroyed when the view hierarchy goes away, and the list is set
        // to null so a later call does not destroy the same views again.
        if (mAdViewList != null) {
            for (NativeExpressADView adView : mAdViewList) {
                adView.destroy();
            }
            mAdViewList = null;
        }
    }

    private static String[] hearts = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    /**
     * Storage and camera are the permissions clickJump requests before opening the face choice
     * screen.
     */
    private static String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static String[] cameras = new String[]{Manifest.permission.CAMERA};
    /**
     * umStrs and fromStrs are parallel and indexed by facePosition, so valid positions are 0 to 2
     * only.
     */
    private String[] umStrs = new String[]{"taohua", "caiyun", "fuqixiang"};
    private String[] fromStrs = new String[]{"flower", "money", "wife"};

    /**
     * Requests the storage and camera permissions through PermissionUtils. In onCompleted it
     * records an analytics event named by umStrs, then opens AcChooseClass with the matching
     * fromStrs value as the "from" extra.
     */
    private void clickJump(final int facePosition) {
        PermissionUtils.requestPermissions(getActivity(), permissions, false, new PermissionUtils.onPermissionInterface() {

            @Override
            public void onCompleted(boolean isCompleted) {
                // Sends a MobclickAgent event with value 1 and no extra attributes, one event for
                // each jump.
                MobclickAgent.onEventValue(getActivity(), umStrs[facePosition], null, 1);
                Intent intent = new Intent(getActivity(), AcChooseClass.class);
                intent.putExtra("from", fromStrs[facePosition]);
                startActivity(intent);
            }
        });
    }

    /**
     * One handler serves every listed button id, and the switch on the view id chooses the screen.
     * The pond, wish tree, river and fangsheng entries need a login and otherwise show MoneyUI's
     * login dialog. btn_to_unlogin opens user details when logged in and the login screen when
     * not.
     */
    @OnClick({R.id.btn_img_to_blessing, R.id.btn_img_to_lamp, R.id.btn_to_day,
            R.id.btn_to_tree, R.id.btn_to_river, R.id.btn_to_day_top,
            R.id.btn_to_merits_top, R.id.btn_xiuxing,
            R.id.user_img, R.id.btn_to_qiujian, R.id.btn_to_taluopai, R.id.btn_to_fangsheng, R.id.btn_to_unlogin,
            R.id.btn_to_lamp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_img_to_blessing:
                startActivity(new Intent(getActivity(), AcWorship.class));
                break;
            case R.id.btn_img_to_lamp:
                startActivity(new Intent(getActivity(), LampActivity.class));
                break;
            case R.id.btn_to_day:
                if (UserLocal.IsLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), PondMainActivity.class));
                } else {
                    MoneyUI.ShowToLoginDialog(getActivity());
                }
                break;
            case R.id.btn_xiuxing:
                startActivity(new Intent(getActivity(), DailyIntroduceActivity.class));
                break;
            case R.id.btn_to_day_top:
                startActivity(new Intent(getActivity(), DailyPracticeActivity.class));
                break;
            case R.id.btn_to_tree:
                if (UserLocal.IsLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), AcWishTreeMain.class));
                } else {
                    MoneyUI.ShowToLoginDialog(getActivity());
                }
                break;
            case R.id.btn_to_lamp:
                startActivity(new Intent(getActivity(), AcDailyLuck.class));
                break;
            case R.id.btn_to_river:
                if (UserLocal.IsLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), RiverMianActivity.class));
                } else {
                    MoneyUI.ShowToLoginDialog(getActivity());
                }
                break;
            case R.id.btn_to_merits_top:
                startActivity(new Intent(getActivity(), PrayTopActivity.class));
                break;

            // Tapping the avatar opens user details without a login check; the avatar sits in the
            // logged-in card, which onResume shows only when logged in.
            case R.id.user_img:
                startActivity(new Intent(getActivity(), AcUserDetail.class));
                break;
            case R.id.btn_to_unlogin:
                if (UserLocal.IsLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), AcUserDetail.class));
                } else {
                    startActivity(new Intent(getActivity(), AcUserLogin.class));
                }
                break;
            case R.id.btn_to_qiujian:
                startActivity(new Intent(getActivity(), AskSignTabActivity.class));
                break;
            case R.id.btn_to_taluopai:

                startActivity(new Intent(getActivity(), AcTarotMain.class));

                break;
            case R.id.btn_to_fangsheng:
                if (UserLocal.IsLogin(getActivity())) {
                    // Opens the web screen through AcLifeWebView's own static open method with
                    // false as the second argument.
                    AcLifeWebView.open(getActivity(),false);
                } else {
                    MoneyUI.ShowToLoginDialog(getActivity());
                }
                break;
        }

    }

    /**
     * Builds the ad loader with this fragment as listener, picking one pair of ids when the
     * package name equals predictor.calendar (ignoring case) and the other pair for any other
     * package. NumberFormatException is caught to log a warning and show a screen-size error toast
     * instead of crashing.
     */
    private void refreshAd() {
        try {
            String packageName = getActivity().getPackageName();
            nativeExpressAD = new NativeExpressAD(getActivity(), getMyADSize(),
                    packageName.equalsIgnoreCase("predictor.calendar") ? "YOUR_GDT_APP_ID" : "YOUR_GDT_APP_ID_ALT",
                    packageName.equalsIgnoreCase("predictor.calendar") ? "YOUR_GDT_POS_ID" : "YOUR_GDT_POS_ID_ALT",
                    this);

            // Video ads that auto-play start muted; the auto-play policy value is passed to the
            // SDK unchanged.
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());

            // Asks for three ads; onADLoaded decides which of them are shown by their position in
            // the returned list.
            nativeExpressAD.loadAD(3);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(getActivity(), "屏幕尺寸错误", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Full width with height left to the SDK, so each ad fills its container's width.
     */
    private ADSize getMyADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    /**
     * Attached in onADLoaded only to ads whose pattern type is 2, and used only to log playback
     * events with the player's state, duration and position.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {

        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoInit: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoLoading");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            Log.i(TAG, "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoStart: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPause: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoComplete: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageClose");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {

        }
    };

    /**
     * Formats the player's state, duration and position as one brace-wrapped string; returns null
     * when the ad has no video player.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{state:" + videoPlayer.getVideoState() +
                    ",duration:" + videoPlayer.getDuration() +
                    ",position:" + videoPlayer.getCurrentPosition() +
                    "}";
        }
        return null;
    }

    /**
     * Builds a one-line summary of title, description and pattern type, adding video details only
     * for pattern type 2; returns null when no data is bound to the view.
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle()).append(",")
                    .append("desc:").append(adData.getDesc()).append(",")
                    .append("patternType:").append(adData.getAdPatternType());
            // 2 为视频类广告
            if (adData.getAdPatternType() == 2) {
                infoBuilder.append(", video info: ").append(
                        getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            return infoBuilder.toString();
        }
        return null;
    }

    /**
     * Keeps the list for later destruction, makes both containers visible and empties them, then
     * handles each view: video ads get the media listener, index 1 goes into the top container,
     * index 2 into the lower one, and every view is rendered. With only two ads, for example, the
     * top container gets the second one and the lower container stays visible but empty.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        mAdViewList = list;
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

        for (int i = 0; i < list.size(); i++) {
            NativeExpressADView adView = list.get(i);
            if (adView.getBoundData().getAdPatternType() == 2) {
                adView.setMediaListener(mediaListener);
            }
            if (i == 1) {
                prayContainerTop.addView(adView);
            }
            if (i == 2) {
                prayContainer.addView(adView);
            }

            adView.render();
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Closing any one ad empties and hides both containers, each only if it has children, so ads
     * in both positions disappear together.
     */
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        if (null != prayContainer && prayContainer.getChildCount() > 0) {
            prayContainer.removeAllViews();
            prayContainer.setVisibility(View.GONE);
        }

        if (prayContainerTop != null && prayContainerTop.getChildCount() > 0) {
            prayContainerTop.removeAllViews();
            prayContainerTop.setVisibility(View.GONE);
        }

    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Nothing is done when no ad is returned, so the containers keep the visibility set in the
     * layout.
     */
    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Returns false so key events are left for the host to handle.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
