/*
 * Builds the "mine" tab: a header with the logged-in user's name and portrait, rows that each open
 * a tool activity, contact and feedback rows, and up to two native express ads. onCreateView
 * inflates the layout, binds views with ButterKnife, moves the title below the status bar, and
 * asks for five ads through refreshAd when a stored flag and AcApp.isOpenAd both allow it.
 * onResume refreshes the header from UserLocal and the WeChat row from online config each time the
 * tab comes back, and onViewClicked handles every bound click by view id. The ad SDK calls back
 * into this fragment as its listener: onADLoaded places the views, and onADClosed and
 * onDestroyView release them through destroyAdViews.
 */
package predictor.calendar.ui.main_tab;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.dockets.AcFestivalList;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.AcAbout;
import predictor.calendar.ui.AcProgramList;
import predictor.calendar.ui.AcSetting;
import predictor.calendar.ui.AcUserDetail;
import predictor.calendar.ui.AcUserLogin;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.dayun.AcAnimal;
import predictor.calendar.ui.dialog.DialogKefu;
import predictor.calendar.ui.discoverytool.AcCaledarConversion;
import predictor.calendar.ui.discoverytool.AcDateCalculation;
import predictor.calendar.ui.discoverytool.AcExtrapolation;
import predictor.calendar.ui.dream.AcSolveDream;
import predictor.calendar.ui.eye.AcPartInput;
import predictor.calendar.ui.facemeasure.view.AcFaceMainClass;
import predictor.calendar.ui.heart.view.HeartEnterAc;
import predictor.calendar.ui.lingfu.AcLingfuListClass;
import predictor.calendar.ui.new_bazi.AcFateInput;
import predictor.calendar.ui.note.view.CalendarNoteActivity;
import predictor.calendar.ui.prophecy.AcProphecyMain;
import predictor.calendar.ui.word.AcWordInput;
import predictor.myview.BaseFragment;
import predictor.myview.RoundImageView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.CommentExitUtil;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.UpdateUtil;
import predictor.util.Utilities;

/**
 * Acts as its own NativeExpressADListener, so every ad result from refreshAd lands in the
 * callbacks at the bottom of this class and changes the bound ad containers.
 */
public class NewMineFragment extends BaseFragment implements NativeExpressAD.NativeExpressADListener{
    private static String[] hearts = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA

    };



    /**
     * The host activity, copied from BaseFragment's mActivity in onCreateView. It is null before
     * that. The clicks, dialogs, clipboard and online-config lookups use it as their Context.
     */
    private Activity context;
    private View view;

    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.calendar_user_setting_imgHead)
    RoundImageView calendarUserSettingImgHead;
    @BindView(R.id.mine_to_login)
    TextView mineToLogin;
    @BindView(R.id.mine_user_setting_btn)
    ImageButton mineUserSettingBtn;
    @BindView(R.id.tv_VersionName)
    TextView tvVersionName;
    @BindView(R.id.btn_layout_update)
    RelativeLayout btnLayoutUpdate;
    @BindView(R.id.btn_layout_service)
    RelativeLayout btnLayoutService;
    @BindView(R.id.wx_title)
    TextView wxTitle;
    @BindView(R.id.btn_layout_wx)
    RelativeLayout btnLayoutWx;
    @BindView(R.id.btn_layout_good)
    RelativeLayout btnLayoutGood;
    @BindView(R.id.btn_layout_feedback)
    RelativeLayout btnLayoutFeedback;
    @BindView(R.id.btn_layout_qq)
    RelativeLayout btnLayoutQq;
    @BindView(R.id.btn_layout_about)
    RelativeLayout btnLayoutAbout;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.btn_layout_jieri)
    LinearLayout btnLayoutJieri;
    @BindView(R.id.btn_layout_date)
    LinearLayout btnLayoutDate;
    @BindView(R.id.btn_layout_nongli)
    LinearLayout btnLayoutNongli;
    @BindView(R.id.btn_layout_lingfu)
    LinearLayout btnLayoutLingfu;
    @BindView(R.id.btn_layout_nianling)
    LinearLayout btnLayoutNianling;
    @BindView(R.id.btn_layout_jiemeng)
    LinearLayout btnLayoutJiemeng;
    @BindView(R.id.btn_layout_bazi)
    LinearLayout btnLayoutBazi;
    @BindView(R.id.btn_layout_zerr)
    LinearLayout btnLayoutZerr;
    @BindView(R.id.btn_layout_cezi)
    LinearLayout btnLayoutCezi;
    @BindView(R.id.btn_layout_mianxiang)
    LinearLayout btnLayoutMianxiang;
    @BindView(R.id.btn_layout_dayun)
    LinearLayout btnLayoutDayun;
    @BindView(R.id.btn_layout_beiwang)
    LinearLayout btnLayoutBeiwang;
    @BindView(R.id.btn_layout_qiuqian)
    LinearLayout btnLayoutQiuqian;
    @BindView(R.id.btn_layout_yunshi)
    LinearLayout btnLayoutYunshi;
    @BindView(R.id.btn_layout_cehuang)
    LinearLayout btnLayoutCehuang;
    @BindView(R.id.btn_layout_yantiao)
    LinearLayout btnLayoutYantiao;
    @BindView(R.id.btn_mine_more)
    LinearLayout btnMineMore;
    /**
     * Divider line that onResume shows and hides together with the WeChat row.
     */
    @BindView(R.id.layout_wx_line)
    FrameLayout layoutWxLine;
    /**
     * Bottom ad slot; onADLoaded puts the ad at index 4 here.
     */
    @BindView(R.id.pray_container)
    FrameLayout prayContainer;
    /**
     * Top ad slot; onADLoaded puts the ad at index 3 here.
     */
    @BindView(R.id.pray_container_top)
    FrameLayout prayContainerTop;
    /**
     * 微信号
     */
    private String weChatNUm;
    /**
     * qq群
     */
    private final String QQ="100000000";

    /**
     * Log tag shared by the ad and video callbacks.
     */
    private static final String TAG ="EveryDayFragment" ;
    /**
     * Created by refreshAd; it reports its results to the listener methods of this fragment, not
     * to a return value.
     */
    private NativeExpressAD nativeExpressAD;
    /**
     * Views from the latest onADLoaded. The fragment owns them: destroyAdViews destroys each one
     * and sets the field back to null, so a second call does nothing.
     */
    private List<NativeExpressADView> adViews;
    /**
     * Created in initData and used only by the rate-us row, which checks it for null first.
     */
    private CommentExitUtil commentExitUtil;
    /**
     * Attached in onADLoaded only to ads of pattern type 2. Each callback only logs, and
     * getVideoInfo returns null when the ad has no VideoPlayer property.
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
                    + getVideoInfo(nativeExpressADView.getBoundData()
                    .getProperty(AdData.VideoPlayer.class)));
        }
        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPause: "
                    + getVideoInfo(nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }
        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoComplete: "
                    + getVideoInfo(nativeExpressADView.getBoundData()
                    .getProperty(AdData.VideoPlayer.class)));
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
        // Left empty: caching a video changes nothing here.
        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {

        }
    };

    public NewMineFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_new_mine, container, false);
        // Must run before initData, because CommentExitUtil and the clicks take this field as
        // their Context.
        context=this.mActivity;
        // Binding must come before initTitle and initData, because both read bound views.
        ButterKnife.bind(this,view);
        initTitle();
        initData();
        return view;
    }


    /**
     * Shows the app version, then decides whether to load ads. If the stored flag is false, no
     * request is made and both ad containers keep their layout state.
     */
    private void initData(){
        commentExitUtil =new CommentExitUtil(context);
        tvVersionName.setText(Utilities.GetVersionName(mActivity));

        // ValueSpUtils.get returns the stored value, or the false default, and the code casts it
        // to boolean. Both it and AcApp.isOpenAd must be true for refreshAd to run.
        if ((boolean) ValueSpUtils.getInstance().get(mActivity,"isOpenCheckVersion",false)&&AcApp.isOpenAd){
            refreshAd();
        }
    }

    private void initTitle() {
        if (mActivity != null) {
            // The new LinearLayout.LayoutParams copies the width and height of the title's current
            // params, so only the top margin changes. The title's parent is assumed to be a
            // LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layoutTitle.getLayoutParams());
            // A top margin equal to the status bar height pushes the title down below that bar.
            params.topMargin = DisplayUtil.getStatusHeight(mActivity);
            layoutTitle.setLayoutParams(params);
        }
    }

    /**
     * Empty hook from BaseFragment: the setup here is done in onCreateView and onResume instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        // Destroys the ad views before the hierarchy is torn down, so none of them outlives the
        // fragment's view.
        destroyAdViews();
        super.onDestroyView();
    }

    private void destroyAdViews() {
        if (adViews != null) {
            for (NativeExpressADView adView : adViews) {
                adView.destroy();
            }
            adViews = null;
        }
    }

    /**
     * Runs on every return to the tab, so a login, logout or nickname change made in another
     * screen shows up without rebuilding the view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserLocal.IsLogin(mActivity)) {
            try {
                // An empty nickname falls back to the account name; otherwise the nickname is
                // shown. Each ReadUser call reads the stored user again.
                if (TextUtils.isEmpty(UserLocal.ReadUser(mActivity).NickName)) {
                    mineToLogin.setText(UserLocal.ReadUser(mActivity).User);
                } else {
                    mineToLogin.setText(UserLocal.ReadUser(mActivity).NickName);
                }
                // The portrait is decoded from a file named after the account. Any exception in
                // this block is swallowed, leaving the header as it was.
                Bitmap bitmap = BitmapFactory.decodeFile(UserLocal.GetUserPortraitFileName(UserLocal.ReadUser(mActivity).User));
                calendarUserSettingImgHead.setImageBitmap(bitmap);
            } catch (Exception e) {
            }
        } else {
            calendarUserSettingImgHead.setImageResource(R.drawable.user_icon);
            mineToLogin.setText(context.getText(R.string.pray_main_login));
        }
        try {
            // The online switch must equal the exact string "true"; any other value hides the
            // WeChat row and its divider.
            if(OnLineUtils.getInstance(context).getValueByKey("openMine_WX").equals("true")){
                btnLayoutWx.setVisibility(View.VISIBLE);
                String str=OnLineUtils.getInstance(context).getValueByKey("wechat_num");
                // Several accounts can be stored joined by '#', and one is picked at random on
                // each resume. For "a#b#c", length is 3, Math.random()*3 falls in [0,3), and floor
                // gives index 0, 1 or 2. An empty string splits to one empty entry.
                String[] weChat=str.split("#");
                int i= (int) Math.floor(Math.random()*weChat.length);
                weChatNUm=weChat[i];
                // The label is the online title, a colon and the chosen account, passed through
                // MyUtil.TranslateChar before display.
                wxTitle.setText(MyUtil.TranslateChar(OnLineUtils.getInstance(context).getValueByKey("mine_wx_title")+":"+weChatNUm,context));
                Log.e("wechat_num：",str+"===="+weChatNUm);
                layoutWxLine.setVisibility(View.VISIBLE);
            }else {
                btnLayoutWx.setVisibility(View.GONE);
                layoutWxLine.setVisibility(View.GONE);
            }

        }catch (Exception ignored){

        }
    }

    @OnClick({R.id.mine_to_login, R.id.calendar_user_setting_imgHead,
            R.id.mine_user_setting_btn, R.id.btn_layout_update,
            R.id.btn_layout_service, R.id.btn_layout_wx,
            R.id.btn_layout_good, R.id.btn_layout_feedback,
            R.id.btn_layout_qq, R.id.btn_layout_about,
            R.id.btn_layout_jieri, R.id.btn_layout_date,
            R.id.btn_layout_nongli, R.id.btn_layout_lingfu,
            R.id.btn_layout_nianling, R.id.btn_layout_jiemeng,
            R.id.btn_layout_bazi, R.id.btn_layout_zerr,
            R.id.btn_layout_cezi, R.id.btn_layout_mianxiang,
            R.id.btn_layout_dayun, R.id.btn_layout_beiwang,
            R.id.btn_layout_qiuqian, R.id.btn_layout_yunshi,
            R.id.btn_layout_cehuang, R.id.btn_layout_yantiao,
            R.id.btn_mine_more})
    public void onViewClicked(View view) {

        // The avatar and the login text share one case; every other id opens its own screen or
        // action.
        switch (view.getId()) {
            case R.id.calendar_user_setting_imgHead:
            case R.id.mine_to_login:

                // The login state is checked at click time, so the same view leads to the user
                // detail page or the login page.
                if (UserLocal.IsLogin(mActivity)) {
                    //已登录，进入用户详情页
                    startActivity(new Intent(mActivity, AcUserDetail.class));
                } else {
                    //未登录，进入登录界面
                    startActivity(new Intent(mActivity, AcUserLogin.class));
                }
                break;


            case R.id.mine_user_setting_btn:
                // Started for a result with request code 101.
                startActivityForResult(new Intent(mActivity, AcSetting.class), 101);
                break;
            case R.id.btn_layout_service://在线客服
                // Shows the shared DialogKefu instance through the fragment manager with an empty
                // tag.
                DialogKefu.getInstance().show(getFragmentManager(), "");
                break;
            case R.id.btn_layout_wx://复制微信号
                // Copies the account picked in the last onResume. The row is only visible when
                // that pick ran.
                copy(weChatNUm,context,true);
                break;
            case R.id.btn_layout_good://评论一下
                if (commentExitUtil != null) {
                    commentExitUtil.GiveComment(context);
                }
                break;
            case R.id.btn_layout_about://关于我们
                startActivity(new Intent(context, AcAbout.class));
                break;
            case R.id.btn_layout_jieri:///节日
                startActivity(new Intent(context, AcFestivalList.class));
                break;
            case R.id.btn_layout_date://日期推算
                startActivity(new Intent(mActivity, AcDateCalculation.class));
                break;
            case R.id.btn_layout_nongli://万年历转换
                startActivity(new Intent(mActivity, AcCaledarConversion.class));
                break;
            case R.id.btn_layout_lingfu://领福
                startActivity(new Intent(context, AcLingfuListClass.class));
                break;
            case R.id.btn_layout_nianling://年龄推算
                startActivity(new Intent(mActivity, AcExtrapolation.class));
                break;
            case R.id.btn_layout_jiemeng://解梦
                startActivity(new Intent(mActivity, AcSolveDream.class));
                break;
            case R.id.btn_layout_bazi://八字排盘
                startActivity(new Intent(context, AcFateInput.class));
                break;
            case R.id.btn_layout_cezi://测字
                startActivity(new Intent(mActivity, AcWordInput.class));
                break;
            case R.id.btn_layout_mianxiang://面向
                startActivity(new Intent(context, AcFaceMainClass.class));
                break;
            case R.id.btn_layout_dayun://属相大运
                startActivity(new Intent(mActivity, AcAnimal.class));
                break;
            case R.id.btn_layout_beiwang://备忘录
                // Overlay permission is granted at install before API 23, so only newer systems
                // need the check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without overlay permission, a dialog offers to open system settings instead
                    // of the memo screen. The memo screen does not open in that branch.
                    if (!Settings.canDrawOverlays(context)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("记事需要获取您的悬浮窗权限，现在去设置？")
                                .setTitle("提示")//设置对话框的标题
                                .setIcon(R.drawable.icon_jili)
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })//设置一个NegativeButton
                                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                        // The package: URI opens the overlay settings page for
                                        // this app alone. The request code is 10.
                                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                                        startActivityForResult(intent, 10);
                                    }
                                });
                        builder.create().show();
                    } else {
                        startActivity(new Intent(context, CalendarNoteActivity.class));
                    }
                } else {
                    startActivity(new Intent(context, CalendarNoteActivity.class));
                }
                break;
            case R.id.btn_layout_qiuqian://求签
                startActivity(new Intent(context, AcProphecyMain.class));
                break;
            case R.id.btn_layout_yunshi://每日占卜
                startActivity(new Intent(context, AcDailyLuck.class));
                break;
            case R.id.btn_layout_cehuang://测皇
                startActivity(new Intent(mActivity, HeartEnterAc.class));

                break;
            case R.id.btn_layout_yantiao://眼跳
                startActivity(new Intent(mActivity, AcPartInput.class));
                break;
            case R.id.btn_layout_zerr://择时练习记录
                startActivity(new Intent(context, AcProgramList.class));
                break;
            // Copies the fixed QQ constant and confirms with a toast instead of the WeChat dialog.
            case R.id.btn_layout_qq://qq群

                copy(QQ,context,false);

                break;
            case R.id.btn_layout_feedback: {//意见反馈
                Log.e("btn_layout_feedback","btn_layout_feedback");
                // Builds extra info for the feedback SDK: the channel, plus the account name when
                // a user is logged in and can be read.
                try {
                    JSONObject extInfo = new JSONObject();
                    extInfo.put("渠道", MyUtil.getUMENGChannel(context));
                    if (UserLocal.IsLogin(context)) {//已登录
                        UserInfo userInfo = UserLocal.ReadUser(context);
                        if (userInfo != null) {
                            extInfo.put("用户名", userInfo.User);
                        }
                    }
                    System.out.println("======"+extInfo.toString());
                    FeedbackAPI.setAppExtInfo(extInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FeedbackAPI.openFeedbackActivity();
                break;
            }
            case R.id.btn_layout_update:
                // The UpdateUtil constructor starts the update flow, and the instance is not kept.
                new UpdateUtil(getContext(),false);
                break;
            case R.id.btn_mine_more:
                startActivity(new Intent(mActivity, ItemMainMoreActivity.class));
                break;

        }

    }

    /**
     * Puts str on the system clipboard. When wx is true, a dialog then offers to open WeChat;
     * otherwise a short toast confirms the copy. Dialog and toast texts go through
     * MyUtil.TranslateChar, except the toasts.
     */
    private void copy(String str,Context context,boolean wx) {
        try {
            ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip;
            // The same string serves as the clip's label and as its text.
            myClip = ClipData.newPlainText(str, str);
            cmb.setPrimaryClip(myClip);
            if(wx){
                AlertDialog.Builder builder=new AlertDialog.Builder(context);
                builder.setTitle(MyUtil.TranslateChar("提示",context));
                builder.setMessage(MyUtil.TranslateChar("复制微信号成功，是否前往微信？",context));
                builder.setPositiveButton(MyUtil.TranslateChar("确定",context), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Launches WeChat's launcher activity by explicit component, as a new
                        // task. This click runs after copy has returned, so the surrounding
                        // try/catch does not cover it.
                        Intent intent = new Intent();
                        ComponentName cmp=new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    }
                });
                builder.setNegativeButton(MyUtil.TranslateChar("取消",context), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        dialog.dismiss();
                    }
                });
                builder.show();
            }else {
                Toast.makeText(context, "复制成功！", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "复制失败！\n"+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }




    /**
     * 刷新广告
     */
    private void refreshAd() {
        try {
            // Full width and automatic height.
            ADSize adSize = getMyADSize();
            // The placement id depends on the package name. Only the exact package
            // "predictor.calendar", ignoring case, gets the main placement id.
            String posId ="YOUR_GDT_POS_ID";
            String packName=mActivity.getPackageName();
            if(packName.equalsIgnoreCase("predictor.calendar")){
                posId="YOUR_GDT_POS_ID_MAIN";
            }

            // This fragment is passed as the listener, so the results arrive in onADLoaded or
            // onNoAD.
            nativeExpressAD = new NativeExpressAD(mActivity, adSize, posId,this);
            // Videos autoplay only on Wi-Fi and start muted.
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build();
            nativeExpressAD.setVideoOption(videoOption);
            // Asks for five ads. onADLoaded uses only the ones at index 3 and 4 for display.
            nativeExpressAD.loadAD(5);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(mActivity, "屏幕尺寸错误", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * 获取广告容器的宽和高
     *
     * @return
     */
    private ADSize getMyADSize() {
        // Lets the ad fill its container's width and size its height to its content.
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    /**
     * Formats the player state, duration and current position as a short brace-wrapped string for
     * logs, or returns null when there is no player.
     */
    private String getVideoInfo(AdData.VideoPlayer videoPlayer){
        if (videoPlayer != null) {
            return "{state:" + videoPlayer.getVideoState() + ",duration:" +
                    videoPlayer.getDuration() + ",position:" +
                    videoPlayer.getCurrentPosition() + "}";
        }
        return null;
    }

    /**
     * Builds a log string from the title, description and pattern type of the ad, with video info
     * added for video ads. Returns null when the view has no bound data.
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView){
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infos = new StringBuilder();
            infos.append("title:").append(adData.getTitle()).append(",")
                    .append("desc:").append(adData.getDesc()).append(",")
                    .append("patternType:").append(adData.getAdPatternType());
            if (adData.getAdPatternType() == 2) { // 视频广告
                infos.append(", video info: ").append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            return infos.toString();
        }
        return null;
    }

    /**
     * Replaces whatever the previous load showed. Both containers are made visible and emptied,
     * the old views are destroyed, and the new list is stored before any view is placed.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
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
        // Must run before adViews is reassigned; otherwise the previous views would no longer be
        // reachable for destroy.
        destroyAdViews();
        adViews = list;
        // Every view is rendered and kept in adViews, but only the ones at index 3 and 4 are
        // attached. If the list has fewer than four entries, the containers are shown but stay
        // empty.
        for (int i = 0; i < list.size(); i++) {
            NativeExpressADView nativeExpressADView = list.get(i);
            // Pattern type 2 marks a video ad, which gets the logging media listener.
            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                nativeExpressADView.setMediaListener(mediaListener);
            }
            if (i==3){
                prayContainerTop.addView(nativeExpressADView);
            }
            if (i==4){
                prayContainer.addView(nativeExpressADView);
            }
             /* 调用render方法后sdk才会开始展示广告 */
            nativeExpressADView.render();
        }
    }

    /**
     * Left empty: when no ad arrives, both containers keep their current state.
     */
    @Override
    public void onNoAD(AdError adError) {

    }

    /**
     * Closing any ad clears and hides both containers and destroys every loaded view, not just the
     * one closed.
     */
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Log.e("点了吗","点了上面"+prayContainer.getChildCount());
        // Each container is only hidden when it holds a child; an already empty container keeps
        // its visibility.
        if (prayContainer!=null&&prayContainer.getChildCount() > 0) {
            Log.e("点了吗","点了上面");
            prayContainer.removeAllViews();
            prayContainer.setVisibility(View.GONE);
        }
        if (prayContainerTop!=null&&prayContainerTop.getChildCount() > 0) {
            prayContainerTop.setVisibility(View.GONE);
            prayContainerTop.removeAllViews();
        }
        destroyAdViews();

    }

    /**
     * Left empty: a click changes nothing in this fragment.
     */
    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Left empty: exposure needs no local handling.
     */
    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Left empty: the view was already attached in onADLoaded, so success needs nothing more.
     */
    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Left empty: a view that fails to render stays in its container and in adViews until the next
     * load, a close or onDestroyView.
     */
    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Left empty: leaving the app keeps the ads in place.
     */
    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Only delegates to the superclass; no layout is rebuilt on a configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Always returns false, so this fragment reports no key as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
