/*
 * Shows the signed-in user's profile, VIP state, coin balance, invite-code row, settings rows and
 * a grid of tool shortcuts, and opens the matching screen for each tap. onCreateView binds the
 * views, then onViewCreated subscribes to EventBus and runs init once to fill the static rows, the
 * title fade and the tool grid. Each onResume starts several asynchronous refreshes: coin balance,
 * a profile fetch on a new thread, a register-date request that chains into the share-content
 * request, and a VIP load whose "loadvip" event redraws the header. Network callbacks touch views
 * only through runOnUiThread, and the results they store in fields (register date, share model,
 * chosen contact number) are read later by the click handler.
 */
package predictor.calendar.ui.my_tab;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.adview.ValueSpUtils;
import predictor.calendar.dockets.AcFestivalList;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.AcAbout;
import predictor.calendar.ui.AcProgramList;
import predictor.calendar.ui.AcSetting;
import predictor.calendar.ui.AcUserDetail;
import predictor.calendar.ui.AcUserLogin;
import predictor.calendar.ui.dailyluck.AcDailyLuck;
import predictor.calendar.ui.dialog.DialogKefu;
import predictor.calendar.ui.discoverytool.AcCaledarConversion;
import predictor.calendar.ui.discoverytool.AcDateCalculation;
import predictor.calendar.ui.discoverytool.AcExtrapolation;
import predictor.calendar.ui.misssriver.utils.CommonUtils;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.calendar.ui.my_tab.adapter.CommonToolsAdapter;
import predictor.calendar.ui.my_tab.model.CommonToolsModel;
import predictor.calendar.ui.note.view.CalendarNoteActivity;
import predictor.calendar.ui.share_friend.EtInviteCodeActivity;
import predictor.calendar.ui.share_friend.GetDeviceId;
import predictor.calendar.ui.share_friend.ShareContentModel;
import predictor.calendar.ui.share_friend.ShareFriendActivity;
import predictor.calendar.ui.sign.AcSignNew;
import predictor.calendar.ui.tarot.view.SlowScrollView;
import predictor.calendar.ui.vip.AcVIPCenterActivity;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.calendar.ui.vip.eventbus.EventMessege;
import predictor.calendar.ui.weather.newWeather.NewWeatherMainActivity;
import predictor.myview.BaseFragment;
import predictor.myview.LSettingItem;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.UpdateUtil;
import predictor.util.Utilities;
import predictor.util.permission.PermissionUtils;

/**
 * Uses mActivity, inherited from BaseFragment, as the context for nearly every call. The empty
 * lazyLoad and onKeyDown overrides satisfy the base class, while the real loading happens in
 * onViewCreated and onResume.
 */
public class VIPSettingFragment extends BaseFragment {

    @BindView(R.id.scroll_view)
    SlowScrollView slowScrollView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.get_sign)
    RelativeLayout get_sign;
    @BindView(R.id.get_money)
    RelativeLayout get_money;
    @BindView(R.id.user_money)
    TextView userMoney;
    /**
     * Shows how many coins can still be claimed today. onResume recomputes the value each time.
     */
    @BindView(R.id.tv_receive_yibi)
    TextView tv_receive_yibi;
    @BindView(R.id.share_line)
    View shareLine;
    @BindView(R.id.share_btn)
    LSettingItem shareBtn;
    @BindView(R.id.share_btn_line)
    View shareBtnLine;
    /**
     * Contact row that stays hidden unless the online config switch "openMine_WX" is "true". When
     * visible, its title carries the number that was picked at random.
     */
    @BindView(R.id.btn_layout_wx)
    LSettingItem btnLayoutWx;
    @BindView(R.id.layout_wx_line)
    View layoutWxLine;
    @BindView(R.id.btn_layout_video)
    LSettingItem btn_layout_video;
    @BindView(R.id.view_video)
    View view_video;
    @BindView(R.id.check_upd)
    LSettingItem checkUpd;
    @BindView(R.id.get_pay)
    LinearLayout getPay;
    @BindView(R.id.tv_is_vip)
    TextView tv_is_vip;
    @BindView(R.id.tv_vip_time)
    TextView tv_vip_time;
    @BindView(R.id.enter_qq)
    LSettingItem enterQq;
    @BindView(R.id.contact_service)
    LSettingItem contactService;
    @BindView(R.id.good_talk)
    LSettingItem goodTalk;
    /**
     * Invite-code row with two modes: it copies the user's code once GetDeviceId.isExist is true,
     * and otherwise opens the code entry screen.
     */
    @BindView(R.id.share)
    LSettingItem share;
    @BindView(R.id.about)
    LSettingItem about;
    @BindView(R.id.feedback)
    LSettingItem feedback;
    @BindView(R.id.img_vip_icon)
    ImageView img_vip_icon;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_user_information)
    TextView tv_user_information;
    @BindView(R.id.rl_user_info)
    RelativeLayout rl_user_info;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.ll_vip_card)
    LinearLayout ll_vip_card;
    @BindView(R.id.ll_tools)
    LinearLayout ll_tools;

    /**
     * Holds one entry picked at random from the "wechat_num" config list on each onResume where
     * the row is enabled. The btn_layout_wx click copies whatever value it holds at that moment.
     */
    private String weChatNUm;
    SimpleDateFormat sd = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    SimpleDateFormat sd_ = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Written inside the getRegisterDate response callback, then read by the runnable that the
     * callback posts. It stays unchanged while logged out or when a request fails.
     */
    private String RegisterDate;

    /**
     * Shown in the enter_qq row title through the my_setting_qq format string, and copied as is
     * when that row is tapped.
     */
    private final String QQ = "123456789";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.my_vip_setting_frg_view, container, false);
        // Binding must run before onViewCreated calls init, because init dereferences the bound
        // fields straight away.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView, so handleEvent only runs while the bound views
        // exist.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order matters here. The two network refreshes start first, refreshUserInfo then paints
        // at once from cached local data, and the VIP load follows. Both updateUserInfo and the
        // "loadvip" event call refreshUserInfo again later with fresher data.
        refreshMoney();
        updateUserInfo();
        refreshUserInfo();
        getRegisterDate();
        VIPUtils.getInstance(mActivity).loadVIP();//获取vip信息
        try {
            // The whole block is wrapped in a try, so any exception from reading or splitting
            // config values silently leaves both rows as they were.
            if (OnLineUtils.getInstance(mActivity).getValueByKey("openMine_WX").equals("true")) {
                btnLayoutWx.setVisibility(View.VISIBLE);
                String[] ss = OnLineUtils.getInstance(mActivity).getValueByKey("wechat_num").split("#");
                // Math.random is in [0,1), so the floored index always falls in 0..length-1.
                // Example: "a#b#c" splits to length 3, and 0.7×3=2.1 floors to 2, which picks "c".
                weChatNUm = ss[(int) Math.floor(Math.random() * ss.length)];
                // The title is the config label, a colon and the chosen number, run through
                // TranslateChar. The right-hand text comes from the my_setting_qq_copy string.
                btnLayoutWx.setResData(mActivity, 2, 0, R.drawable.ic_weixin_mine,
                        MyUtil.TranslateChar(OnLineUtils.getInstance(mActivity).getValueByKey("mine_wx_title") + ":" + weChatNUm, mActivity),
                        getResources().getString(R.string.my_setting_qq_copy));
                layoutWxLine.setVisibility(View.VISIBLE);
            } else {
                btnLayoutWx.setVisibility(View.GONE);
                layoutWxLine.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }


        // Remaining coins equal the per-task coin amount times the remaining times for duty id 11.
        // For example, 10 coins × 3 times gives "今天剩30星币可领". Integer.valueOf boxes the int so it
        // fills the %s slot.
        tv_receive_yibi.setText(String.format("今天剩%s星币可领", Integer.valueOf(SkuUtils2.getDutyMoneyForId(11) * SkuUtils2.getDutySurplusTimesForId(11))));

        if (MyUtil.isBaiduChannel(mActivity) || MyUtil.isSamsungChannel(mActivity)) {//百度 | 三星
            if ((boolean) ValueSpUtils.getInstance().get(mActivity, "isOpenCheckVersion", false)) {
            }
        }
        // These three rows are hidden again on every resume, which overrides any visibility that
        // init or the channel checks set earlier.
        btn_layout_video.setVisibility(View.GONE);
        view_video.setVisibility(View.GONE);
        get_sign.setVisibility(View.GONE);
    }

    /**
     * 获取用户注册时间
     */
    private void getRegisterDate() {
        // When logged out, no request is made and RegisterDate keeps its previous value.
        if (!UserLocal.IsLogin(mActivity)) {//没有登录
            return;
        }
        String url = "http://share.example/api/ShareContent/GetRegisterDate?userCode=" + UserLocal.ReadUser(mActivity).User;
        // Any failure, including a non-"1" ResultCode or a parse exception, ends silently and
        // leaves the share row text unchanged.
        OkHttpUtils.get(url, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String content = response.body().string();
                    JSONObject jsonObject = new JSONObject(content);
                    String code = jsonObject.getString("ResultCode");
                    // Only a ResultCode of exactly "1" is treated as success. Any other value
                    // stops the chain before getShare runs.
                    if (!code.equals("1")) {
                        return;
                    }
                    RegisterDate = jsonObject.getString("RegisterDate");
                    // Both branches call getShare. Only the branch where GetDeviceId.isExist is
                    // false also compares the register date with the configured
                    // "share_version_date".
                    if (GetDeviceId.isExist(mActivity)) {//填入过邀请码
                        getShare();
                    } else {
                        getShare();
                        String share_version_date = OnLineUtils.getInstance(mActivity).getValueByKey("share_version_date");
                        Log.e("获取动态配置时间：", "share_version_date：" + share_version_date);
                        // A comparison result above 1 counts as a new user, who sees the "enter
                        // invite code" prompt. Any other result counts as an existing user, whose
                        // device id is saved through GetDeviceId, and the share click branches on
                        // GetDeviceId.isExist.
                        if (CommonUtils.getTimeCompareSize(share_version_date, RegisterDate) > 1) {
                            // Both this runnable and the one posted by getShare set the share row,
                            // so the row shows whichever text runs last.
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("判断时间大小：", "新用户" + CommonUtils.getTimeCompareSize(OnLineUtils.getInstance(mActivity).getValueByKey("share_version_date"), RegisterDate));
                                    try {
                                        // The subtitle shows the reward for duty id 6 read from
                                        // SkuUtils2. The try keeps a failure here from escaping
                                        // the runnable.
                                        share.setResData(mActivity, 2, 0, R.drawable.icon_share_min_btn,
                                                MyUtil.TranslateChar("填写邀请码", mActivity), MyUtil.TranslateChar("填写邀请码获得" + SkuUtils2.getDutyMoneyForId(6) + "星币", mActivity));
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        } else {//老用户
                            Log.e("判断时间大小：", "老用户" + RegisterDate);
                            GetDeviceId.saveDeviceID(GetDeviceId.getDeviceId(mActivity), mActivity);
                        }
                    }

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 获取分享信息 设置邀请码
     */
    private void getShare() {
        if (!UserLocal.IsLogin(mActivity)) {//没有登录
            return;
        }
        // Makes the same login-gated GET as getRegisterDate, on a different endpoint keyed by the
        // stored user code.
        String url = "http://share.example/api/ShareContent/GetShareContent?userCode=" + UserLocal.ReadUser(mActivity).User;
        OkHttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String content = response.body().string();
                    JSONObject jsonObject = new JSONObject(content);
                    String code = jsonObject.getString("ResultCode");
                    if (!code.equals("1")) {
                        return;
                    }
                    //成功获取分享信息内容
                    ShareContentModel model1 = new Gson().fromJson(jsonObject.toString(), ShareContentModel.class);
                    // The model is stored before the UI runnable is posted. The share click then
                    // reads it either as the code to copy or as the extra for
                    // EtInviteCodeActivity.
                    model = model1;
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Once the model is loaded, the row subtitle shows the user's own
                                // invite code.
                                share.setResData(mActivity, 2, 0, R.drawable.icon_share_min_btn,
                                        MyUtil.TranslateChar("邀请码", mActivity), model.inviteCode);
                            } catch (Exception e) {

                            }
                        }
                    });
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Stays null until the first successful share-content response. The copy branch of the share
     * click checks for this, but the entry-screen branch passes it along as it is.
     */
    private ShareContentModel model;

    @Override
    public void onDestroyView() {
        // Unsubscribes before the base class tears down the view, so no MAIN-thread event reaches
        // unbound views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventMessege eventMessege) {
        // The event type is matched case-insensitively, and every other event type is ignored.
        if (eventMessege.getEventType().equalsIgnoreCase("loadvip")) {//获取vip信息
            refreshUserInfo();
        }
    }

    /**
     * Fetches a fresh profile with the cached credentials on a new thread, rewrites the portrait
     * host, saves the result locally and then redraws the header on the UI thread.
     */
    private void updateUserInfo() {
        if (!UserLocal.IsLogin(mActivity))
            return;
        UserInfo oldUserInfo = UserLocal.ReadUser(mActivity);
        new Thread(new Runnable() {
            public void run() {
                // When the returned userInfo is null, nothing is written and the header keeps the
                // cached data painted in onResume.
                UserInfo newUserInfo = UserUtils.GetUserInfo(oldUserInfo.User, oldUserInfo.Password, mActivity).userInfo;
                if (newUserInfo != null) {
                    // Swaps one host substring in the portrait URL before saving. refreshUserInfo
                    // applies the same replacement when loading, so either stored form loads from
                    // the same place.
                    newUserInfo.PortraitUrl = newUserInfo.PortraitUrl.replace("portrait.example:2048", "account.example");
                    UserLocal.WriteUser(newUserInfo, mActivity);
                    mActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            refreshUserInfo();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        if (UserLocal.IsLogin(mActivity)) {
            tv_user_information.setVisibility(View.VISIBLE);
            img_vip_icon.setVisibility(View.VISIBLE);
            UserInfo readUser = UserLocal.ReadUser(mActivity);
            // An empty nickname falls back to the account name, so the header is never blank for a
            // logged-in user.
            if (TextUtils.isEmpty(readUser.NickName)) {
                tv_nick_name.setText(readUser.User);
            } else {
                tv_nick_name.setText(readUser.NickName);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_nick_name.getLayoutParams();
            // Weight 1 makes the nickname take the remaining width of its LinearLayout row.
            layoutParams.weight = 1;
            tv_nick_name.setLayoutParams(layoutParams);
            // Loads with the application context, so the request is not tied to this fragment. The
            // time-based signature gives every call a new cache key, which forces a fresh portrait
            // instead of a cached one.
            Glide.with(AcApp.getAcApp()).asBitmap()
                    .load(readUser.PortraitUrl.replace("portrait.example:2048", "account.example"))
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // getRoundBitmapByShader rounds the downloaded bitmap to a 50dp square
                            // before it is shown.
                            img_head.setImageBitmap(VIPUtils.getInstance(mActivity).getRoundBitmapByShader(resource, DisplayUtil.dip2px(mActivity, 50), DisplayUtil.dip2px(mActivity, 50)));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            // For a VIP, the "renew" label is set and then hidden, and the validity line shows
            // "permanent". The selected state on img_vip_icon marks VIP status, and the other
            // branch clears it.
            if (VIPUtils.getInstance(mActivity).getIfVip()) {
                tv_is_vip.setText(MyUtil.TranslateChar("续费", mActivity));
                tv_is_vip.setVisibility(View.GONE);
                VIPUtils.getInstance(mActivity).getVipExpireTime();
                try {
                    tv_vip_time.setText(MyUtil.TranslateChar("会员有效期：" + "永久", mActivity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                img_vip_icon.setSelected(true);
            } else {
                img_vip_icon.setSelected(false);
                tv_is_vip.setText(MyUtil.TranslateChar("开通会员", mActivity));
                tv_vip_time.setText("88元开通永久会员");
            }
        } else {
            // INVISIBLE keeps the space of the info line and the badge, so the header layout does
            // not shift between logged-in and logged-out states.
            tv_user_information.setVisibility(View.INVISIBLE);
            img_vip_icon.setVisibility(View.INVISIBLE);
            tv_nick_name.setText("您还未登录");
            tv_vip_time.setText("88元开通永久会员");
            tv_is_vip.setText("开通会员");
            // The balance is reset because refreshMoney only writes it for logged-in users.
            userMoney.setText("0");
            img_head.setImageResource(R.drawable.user_default_head);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Set once in init and reused by setUserVisibleHint when it rewrites the update row.
     */
    private String version;

    private void init() {
        version = Utilities.GetVersionName(mActivity);
        btn_layout_video.setResData(mActivity, 2, 0, R.drawable.ic_video, MyUtil.TranslateChar("好看视频", mActivity), null);
        checkUpd.setResData(mActivity, 2, 0, R.drawable.ic_update, MyUtil.TranslateChar("版本更新", mActivity), version);
        enterQq.setResData(mActivity, 2, 0, R.drawable.ci_qq, String.format(getResources().getString(R.string.my_setting_qq), QQ), getResources().getString(R.string.my_setting_qq_copy));
        goodTalk.setResData(mActivity, 2, 0, R.drawable.ic_good, MyUtil.TranslateChar("应用好评", mActivity), null);
        contactService.setResData(mActivity, 2, 0, R.drawable.ic_service, MyUtil.TranslateChar("联系客服", mActivity), null);
        feedback.setResData(mActivity, 2, 0, R.drawable.ic_feedback, MyUtil.TranslateChar("问题反馈", mActivity), null);
        about.setResData(mActivity, 2, 0, R.drawable.ic_about, MyUtil.TranslateChar("关于我们", mActivity), null);
        // Multiplication binds before string concatenation, so the number is numeric. For example,
        // a reward of 5 gives "邀请好友狂赚500星币".
        shareBtn.setResData(mActivity, 2, 0, R.drawable.ic_share1,
                MyUtil.TranslateChar("邀请好友狂赚" + SkuUtils2.getDutyMoneyForId(6) * 100 + "星币", mActivity), null);


        // 获取状态栏高度
        int statusHeight = DisplayUtil.getStatusHeight(mActivity);

        // The top padding equals 48dp converted by DisplayUtil.dip2px plus the status bar height,
        // so the header content starts below both the title bar and the status bar.
        rl_user_info.setPadding(0, DisplayUtil.dip2px(mActivity, 48) + statusHeight, 0, rl_user_info.getPaddingBottom());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_title.getLayoutParams();
        // The title uses the same height as that padding. Its top padding of statusHeight keeps
        // the text out of the status bar area.
        layoutParams.height = DisplayUtil.dip2px(mActivity, 48) + statusHeight;
        tv_title.setLayoutParams(layoutParams);

        tv_title.setPadding(0, statusHeight, 0, 0);
        // The title starts fully transparent and only appears once the page is scrolled.
        tv_title.setAlpha(0);

        slowScrollView.setOnScrollListener(new SlowScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Float division gives a gradual fade: alpha is 0 at the top, 0.5 at 50px and 1 at
                // 100px. Integer division would jump straight from 0 to 1.
                tv_title.setAlpha(scrollY / 100.f);
            }
        });
        // When MyUtil.isHWChannel reports true, the coin entry is made INVISIBLE, which keeps its
        // space, and the video row is removed.
        if (MyUtil.isHWChannel(mActivity)) { //华为渠道
            get_money.setVisibility(View.INVISIBLE);
            btn_layout_video.setVisibility(View.GONE);
            view_video.setVisibility(View.GONE);
        }
        // The grid has four columns. With both optional tools present there are 8 items in two
        // full rows; without them there are 6 items, filling one row of 4 and one of 2.
        recycle_view.setLayoutManager(new GridLayoutManager(mActivity, 4));
        ArrayList<CommonToolsModel> list = new ArrayList<>();
        // Each model carries an icon, a label, the target activity class and a key. The keys match
        // the MobclickAgent event names used in onViewClicked.
        list.add(new CommonToolsModel(R.drawable.ic_new_item_img_5, getString(R.string.explain_huangli_note_button), CalendarNoteActivity.class, "my_calendar_note"));
        // OnLineUtils.isOpenContent gates two tools, and the tools added after them shift position
        // when those two are left out.
        if (OnLineUtils.isOpenContent()) {//false 关  不显示择日
            list.add(new CommonToolsModel(R.drawable.home_ic_select_date, getString(R.string.explain_huangli_zeri_button), AcProgramList.class, "my_zeri"));
        }
        list.add(new CommonToolsModel(R.drawable.home_ic_holiday, getString(R.string.itm_6), AcFestivalList.class, "my_jieri"));
        list.add(new CommonToolsModel(R.drawable.home_ic_weather, getString(R.string.my_setting_weather_forecast), NewWeatherMainActivity.class, "my_weather"));
        if (OnLineUtils.isOpenContent()) {//false 关  不显示每日运势
            list.add(new CommonToolsModel(R.drawable.home_ic_everyday, getString(R.string.dailyluck_app), AcDailyLuck.class, "my_daily_luck"));
        }
        list.add(new CommonToolsModel(R.drawable.home_ic_calendar_conver, getString(R.string.toolbar_title_calendar_conver), AcCaledarConversion.class, "my_calendar_convert"));
        list.add(new CommonToolsModel(R.drawable.home_ic_date_calculation, getString(R.string.toolbar_title_date_calculation), AcDateCalculation.class, "my_date_count"));
        list.add(new CommonToolsModel(R.drawable.home_ic_animal_extrapolation, getString(R.string.my_setting_animal_extrapolation), AcExtrapolation.class, "my_animal_extrapolation"));
        // Nested scrolling is turned off so the grid scrolls with the outer SlowScrollView instead
        // of on its own.
        recycle_view.setNestedScrollingEnabled(false);
        CommonToolsAdapter commonToolsAdapter = new CommonToolsAdapter(mActivity, list);
        recycle_view.setAdapter(commonToolsAdapter);
        // When MyUtil.isAnZhiChannel reports true, the VIP card, coin and tools sections are
        // removed entirely.
        if (MyUtil.isAnZhiChannel(mActivity)) { //安智渠道
            ll_vip_card.setVisibility(View.GONE);
            ll_money.setVisibility(View.GONE);
            ll_tools.setVisibility(View.GONE);
        }
    }

    /**
     * One method handles every listed id. Several ids share a case through fall-through, so a new
     * id needs both an entry here and a case below.
     */
    @OnClick({R.id.get_money, R.id.get_pay, R.id.get_sign, R.id.rl_history, R.id.share_btn, R.id.good_talk, R.id.enter_qq,
            R.id.contact_service, R.id.feedback, R.id.check_upd, R.id.ll_vip_card,
            R.id.about, R.id.share, R.id.img_head, R.id.ll_user_name,
            R.id.btn_layout_video, R.id.tv_yibi_history, R.id.ll_calendar_convert, R.id.tv_setting, R.id.ll_zeri,
            R.id.ll_weather, R.id.ll_jieri, R.id.ll_date_count, R.id.ll_animal_extrapolation, R.id.ll_beiwang,
            R.id.ll_everyday, R.id.tv_nick_name, R.id.tv_user_information, R.id.btn_layout_wx
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about://关于我们
                startActivity(new Intent(mActivity, AcAbout.class));
                break;
            case R.id.get_money://领取星币
                // This is the login gate shared by the coin, recharge, sign-in and history
                // entries: a logged-out user is sent to the login screen, and the return skips the
                // target screen.
                if (!UserLocal.IsLogin(mActivity)) {
                    startActivity(new Intent(mActivity, AcUserLogin.class));
                    return;
                }
                startActivity(new Intent(mActivity, AcGetYiBi.class));
                break;
            case R.id.tv_setting://设置
                startActivity(new Intent(mActivity, AcSetting.class));
                break;
            case R.id.get_pay://充值
                if (!UserLocal.IsLogin(mActivity)) {
                    startActivity(new Intent(mActivity, AcUserLogin.class));
                    return;
                }
                startActivity(new Intent(mActivity, AcRechargeNew.class));
                break;
            case R.id.get_sign://签到
                if (!UserLocal.IsLogin(mActivity)) {
                    startActivity(new Intent(mActivity, AcUserLogin.class));
                    return;
                }
                startActivity(new Intent(mActivity, AcSignNew.class));
                break;
            case R.id.rl_history:
            case R.id.tv_yibi_history: //星币历史
                if (!UserLocal.IsLogin(mActivity)) {
                    startActivity(new Intent(mActivity, AcUserLogin.class));
                    return;
                }
                Intent intent = new Intent(getContext(), AcMoneyHistory.class);
                // Passes the balance text currently on screen. That is "0" or the last loaded
                // value if refreshMoney has not answered yet.
                intent.putExtra("userMoney", userMoney.getText());
                startActivity(intent);
                break;
            case R.id.share_btn://邀请好友
                if (UserLocal.IsLogin(mActivity)) {
                    startActivity(new Intent(mActivity, ShareFriendActivity.class));
                } else {
                    // Unlike the other gated entries, the invite entry asks through a dialog
                    // instead of opening the login screen directly.
                    MoneyUI.ShowToLoginDialog(mActivity);
                }
                break;
            case R.id.btn_layout_wx://微信
                // Passing true makes copy show a dialog that offers to open the messaging app,
                // instead of a toast.
                copy(weChatNUm, mActivity, true);
                break;
            case R.id.btn_layout_video://好看视频
                startActivity(new Intent(mActivity, AcLookVideo.class));
                break;
            case R.id.check_upd://检查更新
                new UpdateUtil(getContext(), false);
                break;
            case R.id.ll_everyday://每日运势
                MobclickAgent.onEvent(getContext(), "my_daily_luck");
                startActivity(new Intent(mActivity, AcDailyLuck.class));
                break;
            case R.id.ll_vip_card://买卡
                startActivity(new Intent(mActivity, AcVIPCenterActivity.class));
                break;
            case R.id.enter_qq://加入交流群
                copy(QQ, mActivity, false);
                break;
            case R.id.contact_service://联系客服
                DialogKefu.getInstance().show(getFragmentManager(), "");
                break;
            case R.id.good_talk://应用好评
                try {
                    // If no app handles the market scheme, startActivity throws
                    // ActivityNotFoundException, and the catch turns that into a toast.
                    Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                } catch (Exception e) {
                    Toast.makeText(getContext(), "您手机上没有安装市场应用,无法评分", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.feedback://问题反馈

                // The interrupt hooks are registered before the feedback screen opens. When that
                // screen requests camera, album or audio permission, an explanation dialog appears
                // first, and its buttons decide through the callback whether the request goes on.
                FeedbackAPI.setPermissionInterrupt("camera", new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context context, String permissionType, String[] reason, InterruptCallback callback) {
                        showDialog(context, "相机", "拍照问题进行反馈", callback);
                    }
                });
                FeedbackAPI.setPermissionInterrupt("album", new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context context, String permissionType, String[] reason, InterruptCallback callback) {
                        showDialog(context, "相机", "选择问题照片进行反馈", callback);
                    }
                });
                FeedbackAPI.setPermissionInterrupt("audio_record", new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context context, String permissionType, String[] reason, InterruptCallback callback) {
                        showDialog(context, "录音", "录制语音描述进行反馈", callback);
                    }
                });
                FeedbackAPI.openFeedbackActivity();

                break;
            case R.id.ll_calendar_convert://日历转换
                MobclickAgent.onEvent(getContext(), "my_calendar_convert");
                startActivity(new Intent(mActivity, AcCaledarConversion.class));
                break;
            case R.id.ll_zeri://择日
                MobclickAgent.onEvent(getContext(), "my_zeri");
                startActivity(new Intent(mActivity, AcProgramList.class));
                break;
            case R.id.ll_weather://天气预报
                MobclickAgent.onEvent(getContext(), "my_weather");
                startActivity(new Intent(mActivity, NewWeatherMainActivity.class));
                break;
            case R.id.ll_jieri:
                MobclickAgent.onEvent(getContext(), "my_jieri");
                startActivity(new Intent(mActivity, AcFestivalList.class));
                break;
            case R.id.ll_date_count:
                MobclickAgent.onEvent(getContext(), "my_date_count");
                startActivity(new Intent(mActivity, AcDateCalculation.class));
                break;
            case R.id.ll_animal_extrapolation:
                MobclickAgent.onEvent(getContext(), "my_animal_extrapolation");
                startActivity(new Intent(mActivity, AcExtrapolation.class));
                break;
            case R.id.ll_beiwang:
                // canDrawOverlays exists only from API 23 on. Without the permission, a dialog
                // offers the overlay settings screen and the notes screen is not opened.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(mActivity)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        builder.setMessage("记事需要获取您的悬浮窗权限，现在去设置？")
                                .setTitle("提示")
                                .setIcon(R.drawable.icon_jili)
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                        intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                                        // The result of this request is not handled here, so the
                                        // user has to tap the notes entry again after granting the
                                        // permission.
                                        startActivityForResult(intent, 10);
                                    }
                                });
                        builder.create().show();
                        return;
                    }
                    MobclickAgent.onEvent(getContext(), "my_calendar_note");
                    startActivity(new Intent(mActivity, CalendarNoteActivity.class));
                    return;
                }
                // Below API 23 the overlay permission is granted at install time, so the notes
                // screen opens directly.
                MobclickAgent.onEvent(getContext(), "my_calendar_note");
                startActivity(new Intent(mActivity, CalendarNoteActivity.class));
                break;
            case R.id.share://邀请码
                if (GetDeviceId.isExist(mActivity)) {//填入过邀请码
                    // The click already runs on the UI thread, so runOnUiThread executes the
                    // runnable immediately.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 分享信息尚未获取时没有邀请码可复制
                            if (model == null) {
                                return;
                            }
                            ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("Label", model.inviteCode);
                            cm.setPrimaryClip(mClipData);
                            Toast.makeText(mActivity, MyUtil.TranslateChar("复制成功", mActivity), Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    // Opens the code entry screen with the share model as an extra. The model is
                    // still null if getShare has not succeeded yet.
                    Intent rdIntent = new Intent(mActivity, EtInviteCodeActivity.class);
                    rdIntent.putExtra("shareModel", model);
                    startActivity(rdIntent);
                }
                break;
            case R.id.tv_nick_name:
            case R.id.img_head://个人信息
            case R.id.ll_user_name:
            case R.id.tv_user_information:
                // All four header views lead to the profile screen when logged in, and to the
                // login screen otherwise.
                if (UserLocal.IsLogin(mActivity))
                    startActivity(new Intent(mActivity, AcUserDetail.class));
                else
                    startActivity(new Intent(mActivity, AcUserLogin.class));
                break;
        }
    }

    /**
     * 复制
     */
    private void copy(String msg, Context context, boolean isNeedForwardWX) {
        // Any exception while copying or building the dialog is caught and shown in a toast
        // together with its message.
        try {
            // 得到剪贴板管理器
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cmb.setPrimaryClip(ClipData.newPlainText(msg, msg));
            if (isNeedForwardWX) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setTitle(MyUtil.TranslateChar("提示", context));
                dialog.setMessage(MyUtil.TranslateChar("复制微信号成功，是否前往微信？", context));
                dialog.setPositiveButton(MyUtil.TranslateChar("确定", context), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // Launches the app's launcher activity by explicit package and class name,
                        // which needs FLAG_ACTIVITY_NEW_TASK. If that app is missing, the
                        // exception is caught and nothing happens.
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                });
                dialog.setNegativeButton(MyUtil.TranslateChar("取消", context), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                Toast.makeText(context, "复制成功！", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "复制失败！" + "\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Returning false leaves the key event to the caller instead of consuming it.
        return false;
    }

    /**
     * Only runs for logged-in users. A null info leaves the previously displayed balance in place.
     */
    private void refreshMoney() {
        if (UserLocal.IsLogin(mActivity)) {
            MoneyServer2.GetUserHistoryInfo(1, false, mActivity, new MoneyServer2.OnYiBiNumberListener() {
                @Override
                public void historyInfo(UserHistoryInfo2 info) {
                    if (info != null) {
                        // Shows the Integration field of the history info as the coin balance.
                        userMoney.setText(info.Integration + "");
                    }
                }
            });
        }
    }

    /**
     * Lists the permissions that getPermissions requests before opening feedback.
     */
    private String[] cameras = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Opens the feedback screen only when the permission request reports success. A denial simply
     * returns.
     */
    public void getPermissions() {
        PermissionUtils.requestPermissions(mActivity, cameras, false, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean result) {
                if (!result) {
                    return;
                }
                FeedbackAPI.openFeedbackActivity();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Called when the pager switches to this tab. checkUpd is still null if the views are not
        // bound yet, which the check below guards against.
        if (isVisibleToUser) {
            //切换到我的时刷新提示
            if (checkUpd != null) {
                // Uses the application context because mActivity may not be attached when the
                // visibility hint arrives.
                checkUpd.setResData(AcApp.getAcApp(), 2, 0, R.drawable.ic_update, MyUtil.TranslateChar("版本更新", AcApp.getAcApp()), version);
            }
        }
    }

    /**
     * 权限弹窗提示
     *
     * @param context            context
     * @param permissionName     权限名称
     * @param description        权限作用
     * @param iPermissionRequest 回调
     */
    private void showDialog(Context context, String permissionName, String description, InterruptCallback iPermissionRequest) {

        //如果用户不想对本次的操作进行授权，点击“取消”，将直接拒绝这次的授权请求
        AlertDialog.Builder builder = new AlertDialog.Builder(context, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert);
        // Shows the permission name and its purpose in one message. Confirm continues the pending
        // request and cancel stops it through the InterruptCallback.
        builder.setTitle("即将进行敏感权限授权");
        builder.setMessage(permissionName + "权限作用：" + description);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                iPermissionRequest.goOnRequest();

            }

        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                iPermissionRequest.stopRequest();

            }

        });

        builder.show();

    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment, and messages are delivered there.
     */
    private ShowHeadHandler showHeadHandler = new ShowHeadHandler();

    /**
     * Tries the locally cached portrait file first and falls back to fetching the portrait through
     * UserUtils. It sends a message only when one of the two yields a bitmap.
     */
    class LoadHeadThred extends Thread {
        @Override
        public void run() {
            super.run();
            Bitmap head = BitmapFactory.decodeFile(UserLocal.GetUserPortraitFileName(UserLocal.ReadUser(mActivity).User));
            if (head == null) {
                head = UserUtils.GetUserPortrait(UserLocal.ReadUser(mActivity), mActivity);
            }
            if (head != null) {
                Message message = new Message();
                message.obj = head;
                showHeadHandler.sendMessage(message);
            }
        }
    }

    /**
     * Casts the message object back to the Bitmap that LoadHeadThred sent, then rounds it to 50dp
     * and sets it on the head image.
     */
    class ShowHeadHandler extends Handler {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            Bitmap obj = (Bitmap) msg.obj;
            img_head.setImageBitmap(VIPUtils.getInstance(mActivity).getRoundBitmapByShader(obj, DisplayUtil.dip2px(mActivity, 50), DisplayUtil.dip2px(mActivity, 50)));
        }
    }


}
