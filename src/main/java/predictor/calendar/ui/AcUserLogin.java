/*
 * Runs the login screen, which offers two sign-in paths that both end in Login. The first is a
 * user name and password that IsInputOK checks. The second is a third-party account fetched
 * through UMShareAPI, whose prefixed id is used as both name and password, or sent to
 * AcPlatformRegister when the server has no matching user. Login queries UserUtils on a worker
 * thread and reports to MyHandler on the main thread. On LOGIN_OK, MyHandler saves the user,
 * records the method in the "PlatformLogin" preferences, starts note, sign, VIP and SKU loading
 * and opens AcUserDetail. On a later launch, initLastLogin reads that record and may jump to
 * AcLastLogin.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.https.JsonUtils;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.calendar.ui.login.AcLastLogin;
import predictor.calendar.ui.login.AcPlatformRegister;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.sign.SignData;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.TitleBarView2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.ConfigId;
import predictor.util.IOUtils;
import predictor.util.MyUtil;
import predictor.util.NetworkDetectorUtil;
import predictor.util.ToasUtils;
import predictor.util.UserLoginResultCodeUtils;

public class AcUserLogin extends BaseActivity {
    /**
     * Static reference to the most recently created instance, assigned in onCreate and never
     * cleared in this class.
     */
    public static AcUserLogin instence;
    /**
     * When true, a successful login finishes this screen without opening AcUserDetail; MyHandler
     * and the title-left case reset it to false.
     */
    public static boolean FromNote = false;
    private EditText edUserName, edPassword;
    private ImageButton btnUserClose, btnPwdClose;
    private Button btnForgetPwd, btnLogin, btnRegistNewAccount;
    private CheckBox cbAgree;
    private TitleBarView2 title;

    private UserInfo userInfo;
    private ProgressDialog dlg;
    /**
     * LOGIN_OK and LOGIN_FAIL are message codes for MyHandler, whose final branch passes every
     * code other than LOGIN_OK and 4112 to UserLoginResultCodeUtils, so these values must not
     * collide with server result codes.
     */
    private final int LOGIN_OK = 100000;
    private final int LOGIN_FAIL = 100001;
    /**
     * Request code for AcUserRegist; onActivityResult treats it like requestCode_platformRegister.
     */
    private final int REGISTER = 1000;
    /**
     * Created in onCreate on the main thread, so worker threads can post results to the UI through
     * it.
     */
    private MyHandler handler;
    /**
     * Set to true by the progress dialog's dismiss listener and reset to false when a login
     * starts; while true, LOGIN_OK skips adding the user to the DailyLuckData member list.
     */
    private boolean isStop = false;
    /**
     * True from the first onResume until onDestroy, and never cleared in onPause, so the dialog is
     * shown and dismissed only while the activity is alive.
     */
    private boolean isRuning = false;
    /**
     * Copies of the last Login arguments, kept so MyHandler can store them in PlatformLoginInfo
     * after success; platform stays null for a password login.
     */
    private String username = "", password = "", platform = "";
    private ImageView login_qq, login_wb, login_wx;

    /**
     * SharedPreferences file shared by the static helpers below, holding the "isPlatformLogin"
     * flag and the "platformLoginInfo" JSON.
     */
    private static final String platformLogin = "PlatformLogin";
    /**
     * Request code for AcPlatformRegister, started when a third-party account has no server user
     * yet.
     */
    private static final int requestCode_platformRegister = 100;
    private LinearLayout ll_authorize;
    private TextView tv_user, tv_privacy;

    /**
     * Wiring order matters: handler must exist before any login can post to it, and views must be
     * found before InitView attaches listeners.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_user_login);
        instence = this;
        handler = new MyHandler();
        findView();
        InitView();
        // Runs last so the redirect to AcLastLogin happens only after the screen is fully set up.
        initLastLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        isRuning = true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag stops later MyHandler messages from touching the dialog after
        // destruction.
        isRuning = false;
        if (dlg != null && dlg.isShowing()) {
            // The listener is removed first so this teardown dismissal does not set isStop.
            dlg.setOnDismissListener(null);
            dlg.dismiss();
        }
        // Releases the share SDK resources tied to this activity.
        UMShareAPI.get(this).release();
    }

    private void findView() {
        cbAgree = findViewById(R.id.cbAgree);
        tv_user = findViewById(R.id.tv_user);
        tv_privacy = findViewById(R.id.tv_privacy);
        login_wb = findViewById(R.id.login_wb);
        login_wx = findViewById(R.id.login_wx);
        login_qq = findViewById(R.id.login_qq);
        edUserName = findViewById(R.id.edUserName);
        edPassword = findViewById(R.id.edPassword);
        btnUserClose = findViewById(R.id.btnUserClose);
        btnPwdClose = findViewById(R.id.btnPwdClose);
        // Tints only the password clear button with the jgfx_2 colour.
        btnPwdClose.setColorFilter(getResources().getColor(R.color.jgfx_2));
        btnForgetPwd = findViewById(R.id.btnForgetPwd);
        btnLogin = findViewById(R.id.btnLogin);
        btnRegistNewAccount = findViewById(R.id.btnRegistNewAccount);
        ll_authorize = findViewById(R.id.ll_authorize);
        // When the app runs under the package name predictor.tw.ui, the ll_authorize row is
        // hidden.
        if (getPackageName().equals("predictor.tw.ui")) {
            ll_authorize.setVisibility(View.GONE);
        }
    }

    private void InitView() {
        initTitle();
        // Single progress dialog reused by every Login call; its dismiss listener flags the
        // current attempt as stopped.
        dlg = new ProgressDialog(this);
        dlg.setMessage(getString(R.string.logining));
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                isStop = true;
            }
        });
        OnClick onclick = new OnClick();
        // Each watcher toggles the clear button paired with its field as the text changes.
        edUserName.addTextChangedListener(new TxtWatch(btnUserClose));
        edPassword.addTextChangedListener(new TxtWatch(btnPwdClose));
        // One focus listener serves both fields and tells them apart by view id.
        OnFocus ofcs = new OnFocus();
        edUserName.setOnFocusChangeListener(ofcs);
        edPassword.setOnFocusChangeListener(ofcs);

        btnUserClose.setOnClickListener(onclick);
        btnPwdClose.setOnClickListener(onclick);
        btnForgetPwd.setOnClickListener(onclick);
        btnLogin.setOnClickListener(onclick);
        btnRegistNewAccount.setOnClickListener(onclick);
        login_wb.setOnClickListener(onClickPlatformListener);
        login_wx.setOnClickListener(onClickPlatformListener);
        login_qq.setOnClickListener(onClickPlatformListener);
        tv_user.setOnClickListener(onclick);
        tv_privacy.setOnClickListener(onclick);
    }


    /**
     * Click handler for the account buttons and the two agreement links; platform icons use
     * onClickPlatformListener instead.
     */
    class OnClick implements View.OnClickListener {

        public void onClick(View v) {
            switch (v.getId()) {
                // The title bar gets its own back listener in initTitle, so this case runs only if
                // OnClick is attached to a btnLeft view.
                case R.id.btnLeft: {
                    FromNote = false;
                    AcUserLogin.this.finish();
                }
                break;
                case R.id.btnUserClose: {
                    edUserName.setText("");
                }
                break;
                case R.id.btnPwdClose: {
                    edPassword.setText("");
                }
                break;
                case R.id.btnForgetPwd: {
                    startActivity(new Intent(AcUserLogin.this, AcForgetPassword.class));
                }
                break;
                case R.id.btnLogin: {
                    // Records that the last attempt was not a third-party login before the
                    // credentials are checked.
                    isPlatformLogin(AcUserLogin.this, false);
                    // isDirect is false, so Login runs IsInputOK before contacting the server.
                    Login(false, edUserName.getEditableText().toString().trim(), edPassword.getEditableText().toString().trim(), null);
                }
                break;
                case R.id.btnRegistNewAccount: {
                    Intent startIntent = new Intent(AcUserLogin.this, AcUserRegist.class);
                    startIntent = new Intent(startIntent);
                    // AcUserRegist returns through onActivityResult with REGISTER; result code 1
                    // moves on to AcUserDetail.
                    startActivityForResult(startIntent, REGISTER);
                }
                break;

                // The tv_user link opens the user agreement ("用户协议") and the tv_privacy link opens
                // the privacy agreement ("隐私协议") in AcUserProtocol.
                case R.id.tv_user: {
                    AcUserProtocol.actionStart(AcUserLogin.this, "用户协议");
                }
                break;
                case R.id.tv_privacy: {
                    AcUserProtocol.actionStart(AcUserLogin.this, "隐私协议");
                }
                break;
            }
        }
    }

    private void initTitle() {
        title = (TitleBarView2) this.findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setbtnLeftOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AcUserLogin.this.finish();
            }
        });
    }

    /**
     * 上次登录成功，直接使用上次的登录方式再次登录
     */
    private void initLastLogin() {
        // Posting to the main looper defers the check until onCreate has returned, so finish()
        // runs on a fully created activity.
        new Handler(getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Intent intent = getIntent();
                if (null != intent) {
                    String intent_action = intent.getAction();
                    // An intent with action "aciton_otherLogin" keeps this screen open instead of
                    // reusing the stored login method.
                    if ("aciton_otherLogin" != null && "aciton_otherLogin".equals(intent_action)) {
                        return;
                    }
                }
                PlatformLoginInfo info = getPlatformLoginInfo(AcUserLogin.this);
                // Redirects only when a non-empty platform was saved. A password login stores a
                // null platform, which JSONObject.put drops, so optString later reads "" and no
                // redirect happens.
                if (info != null && info.platform != null && !"".equals(info.platform)) {
                    Intent lastLoginIntent = new Intent(AcUserLogin.this, AcLastLogin.class);
                    startActivity(lastLoginIntent);
                    finish();
                }
            }
        });
    }

    /**
     * 第三方登录
     */
    private void platformLogin(SHARE_MEDIA platformValue) {
        UMShareConfig config;
        config = new UMShareConfig();
        // Asks the SDK to authorize again whenever user info is fetched, before the request below.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        // The listener's fields hold the mapped profile between onComplete and the worker thread
        // it starts.
        getPlatformInfo(this, platformValue, new UMAuthListener() {
            private String id, name, gender, portrait;
            private ProgressDialog dialog;

            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // Shown while control passes to the third-party app; onComplete, onError and
                // onCancel each dismiss it.
                dialog = ProgressDialog.show(AcUserLogin.this, null, MyUtil.TranslateChar("正在跳转中……", AcUserLogin.this));
                dialog.setCancelable(true);
            }

            @Override
            public void onComplete(SHARE_MEDIA snsPlatform, int i, Map<String, String> data) {
                dialog.dismiss();
                if (snsPlatform.equals(SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform)) {
                    //微信
                    id = "WEIXIN_" + data.get("unionid");
                    name = data.get("name");
                    // Gender becomes "1" only when the platform reports "男", otherwise "0".
                    gender = data.get("gender").equals("男") ? "1" : "0";
                    portrait = data.get("iconurl");
                } else if (snsPlatform.equals(SHARE_MEDIA.QQ.toSnsPlatform().mPlatform)) {
                    //QQ
                    id = "QQ_" + data.get("uid");
                    name = data.get("name");
                    gender = data.get("gender").equals("男") ? "1" : "0";
                    portrait = data.get("iconurl");
                } else if (snsPlatform.equals(SHARE_MEDIA.SINA.toSnsPlatform().mPlatform)) {
                    //微博
                    id = "WEIBO_" + data.get("uid");
                    name = data.get("name");
                    gender = data.get("gender").equals("男") ? "1" : "0";
                    portrait = data.get("iconurl");
                }
                // A second dialog covers the server lookup; the first was dismissed on entry to
                // onComplete.
                final ProgressDialog dialog = new ProgressDialog(AcUserLogin.this);
                dialog.show();
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        UserInfo userInfo = null;
                        try {
                            // The prefixed id is used as both user name and password to ask
                            // whether this account exists on the server.
                            userInfo = UserUtils.GetUserInfo(id, id, AcUserLogin.this).userInfo;
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                    Toast.makeText(AcUserLogin.this, MyUtil.TranslateChar("网络连接异常", AcUserLogin.this), Toast.LENGTH_LONG).show();
                                }
                            });
                            return;
                        }
                        // No server user means a first sign-in: the portrait is downloaded to a
                        // uniquely named cache file and its local path is passed to registration.
                        if (userInfo == null) {
                            //进入注册
                            File file = new File(AcUserLogin.this.getCacheDir(), "platformPortrait" + System.currentTimeMillis() + ".png");
                            IOUtils.getWebFile(portrait, file);
                            portrait = file.getAbsolutePath();
                            Intent intent = new Intent(AcUserLogin.this, AcPlatformRegister.class);
                            intent.putExtra("intent_id", id);
                            intent.putExtra("intent_name", name);
                            intent.putExtra("intent_gender", gender);
                            intent.putExtra("intent_portrait", portrait);
                            // The platform enum is sent so AcPlatformRegister knows which service
                            // the account came from.
                            intent.putExtra("intent_platform", snsPlatform.toSnsPlatform().mPlatform);
                            startActivityForResult(intent, requestCode_platformRegister);
                        } else {
                            //登录
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Already registered: logs in directly with the enum name as
                                    // platform, which is later saved so initLastLogin can reuse
                                    // this method.
                                    Login(true, id, id, snsPlatform.toSnsPlatform().mPlatform.name());
                                }
                            });
                        }
                        // Both non-exception paths end here to close the lookup dialog; the
                        // exception path closed it already and returned.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        });
                    }
                }.start();
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable throwable) {
                // The error text joins the SDK throwable's message.
                Toast.makeText(AcUserLogin.this, "错误" + throwable.getMessage(), Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so pending authorization callbacks receive the
        // third-party app's response.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Result code 1 from either registration screen counts as success; the new user is shown
        // in AcUserDetail and this screen closes.
        if ((requestCode == REGISTER || requestCode == requestCode_platformRegister) && resultCode == 1) {
            Intent intent = new Intent(this, AcUserDetail.class);
            intent.putExtra("from", "register");
            try {
                // A missing data intent throws here; the exception is ignored and AcUserDetail
                // opens without a userInfo extra.
                intent.putExtra("userInfo", data.getSerializableExtra("userInfo"));
            } catch (Exception e) {

            }
            startActivity(intent);
            finish();
        }
    }

    /**
     * Stores the arguments for MyHandler, then runs UserUtils.GetUserInfo on a worker thread and
     * posts LOGIN_OK, the server result code, or LOGIN_FAIL on an exception.
     */
    public void Login(boolean isDirect, final String name, final String pass, String loginPlatform) {
        this.username = name;
        this.password = pass;
        this.platform = loginPlatform;
        // Direct third-party logins skip field validation because the agreement was already
        // checked in onClickPlatformListener.
        if (isDirect || IsInputOK()) {
            isStop = false;
            // The dialog is shown only while the activity is running, so a login started before
            // onResume runs without it.
            if (isRuning && dlg != null)
                dlg.show();

            new Thread(new Runnable() {
                public void run() {
                    try {
                        UserUtils.LoginUserInfo Info = UserUtils.GetUserInfo(name, pass, AcUserLogin.this);
                        userInfo = Info.userInfo;
                        try {
                            // Rewrites the portrait host before the portrait is fetched. When
                            // userInfo is null the exception is caught here, so the null check
                            // below still sends the result code.
                            userInfo.PortraitUrl = userInfo.PortraitUrl.replace("legacy-login.example:2048", "login.example");
                            UserUtils.GetUserPortrait(userInfo, AcUserLogin.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (userInfo != null) {
                            handler.sendEmptyMessage(LOGIN_OK);
                        } else {
                            // A null user sends the server's resultCode, which MyHandler's final
                            // branch turns into a toast.
                            handler.sendEmptyMessage(Info.resultCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(LOGIN_FAIL);
                    }
                }
            }).start();
        }
    }

    /**
     * Posts the stored user id to ConfigId.NoteRecordUrl. A successful body reaches MyHandler as
     * message 4112 for merging into local notes, a non-success status shows "数据异常", and network
     * failures are ignored.
     */
    public void LoadDataFromServer(final Context context) {
        Map<String, String> params = new HashMap<>();
        String userName = PreferenceUtils.getInstance(context).getUserId();
        params.put("UserName", userName);
        OkHttpUtils.post(ConfigId.NoteRecordUrl, params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read on the OkHttp thread and handed to the main thread as
                    // msg.obj.
                    AcUserLogin.this.handler.obtainMessage(4112, response.body().string()).sendToTarget();
                    response.body().close();
                } else {
                    // Callbacks run off the main thread, so the toast is posted to the main
                    // looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToasUtils.show(context, "数据异常");
                        }
                    });
                }
                response.body().close();
            }
        });
    }

    /**
     * Handles messages on the main thread: LOGIN_OK finishes the login, 4112 merges downloaded
     * notes, and any other code shows its result-code description.
     */
    public class MyHandler extends Handler {
        public void dispatchMessage(Message msg) {
            // The default dispatch runs first; the login handling below follows it.
            super.dispatchMessage(msg);
            if (msg.what == LOGIN_OK) {

                Intent intent = new Intent(AcUserLogin.this, AcUserDetail.class);
                intent.putExtra("userInfo", userInfo);
                intent.putExtra("from", "login");
                try {
                    // The dialog is dismissed inside a try so a failure while closing it cannot
                    // stop the login steps.
                    if (isRuning && dlg != null && dlg.isShowing()) {
                        dlg.dismiss();
                    }
                } catch (Exception ex) {
                }
                // Skipped when the dialog was dismissed by the user; the remaining persistence
                // below still runs.
                if (!isStop) {
                    boolean flag = false;
                    List<DailyLuckData.Member> members = DailyLuckData.getMemberAll(AcUserLogin.this);
                    // Scans every member; flag becomes true if any id equals the logged-in user.
                    for (int i = 0; i < members.size(); i++) {
                        if (userInfo.User.equals(members.get(i).id)) {
                            flag = true;
                        }
                    }
                    if (flag != true) {
                        DailyLuckData.Member mb = new DailyLuckData.Member();
                        mb.id = userInfo.User;
                        // Name falls back to the user id when NickName is null or empty; for
                        // example NickName "" with User "abc" gives "abc".
                        if (userInfo.NickName != null && !"".equals(userInfo.NickName)) {
                            mb.name = userInfo.NickName;
                        } else {
                            mb.name = userInfo.User;
                        }
                        mb.gender = userInfo.Gender;
                        mb.birthday = userInfo.solarBirthday;
                        mb.portraitUrl = userInfo.PortraitUrl.replace("legacy-login.example:2048", "login.example");
                        mb.isLunar = true;
                        mb.isPush = true;
                        DailyLuckData.addOrUpdateMember(AcUserLogin.this, mb);
                    }
                }
                // Saves the user id first, because LoadDataFromServer and the 4112 branch both
                // read it from PreferenceUtils.
                PreferenceUtils.getInstance(AcUserLogin.this).setUserId(userInfo.User);
                LoadDataFromServer(AcUserLogin.this);
                SignData.loadSignData(AcUserLogin.this.activity);
                UserLocal.WriteLogin(true, AcUserLogin.this);
                userInfo.PortraitUrl = userInfo.PortraitUrl.replace("legacy-login.example:2048", "login.example");
                // The portrait URL is rewritten before storing so the saved user carries the
                // current host.
                UserLocal.WriteUser(userInfo, AcUserLogin.this);
                //第三方登录方式记录
                PlatformLoginInfo pinfo = new PlatformLoginInfo();
                pinfo.username = username;
                pinfo.password = password;
                pinfo.name = userInfo.NickName;
                pinfo.portrait = userInfo.PortraitUrl.replace("legacy-login.example:2048", "login.example");
                pinfo.platform = platform;
                setPlatformLoginInfo(AcUserLogin.this, pinfo);
                VIPUtils.getInstance(AcUserLogin.this).loadVIP();
                SkuUtils2.GetAllSkuThread(1, AcUserLogin.this.activity);
                SkuUtils2.LoadHistoryAndWirteThread(1, AcUserLogin.this.activity);
                if (!FromNote) {
                    // A negative request code makes this behave like startActivity, with no result
                    // coming back.
                    startActivityForResult(intent, -1);
                }
                // Reset so the next login opens AcUserDetail again unless a caller sets the flag
                // anew.
                FromNote = false;
                finish();
            } else if (msg.what == 4112) {
                // The initial empty list is replaced by the parsed server response two lines
                // below.
                List<CalendarNoteDataBean> serverResultDateList = new ArrayList<>();
                List<CalendarNoteDataBean> noteDataBeanArrayList = MyNoteDataHelper.newinstance(AcUserLogin.this).QueryAllNoteData(PreferenceUtils.getInstance(AcUserLogin.this).getUserId());
                serverResultDateList = JsonUtils.PutJsonToList(AcUserLogin.this, msg.obj + "");
                // With no local notes for this user, every server note is inserted; otherwise the
                // two lists are compared.
                if (noteDataBeanArrayList.size() == 0) {
                    DataWithServerUtils.AddServerDataToLocalDatabase(AcUserLogin.this, serverResultDateList);
                } else {
                    DataWithServerUtils.ServerDataCompareToLocalData(AcUserLogin.this, serverResultDateList, noteDataBeanArrayList);
                }
            } else {
                try {
                    if (isRuning && dlg != null && dlg.isShowing()) {
                        dlg.dismiss();
                    }
                } catch (Exception ex) {
                }
                Toast.makeText(AcUserLogin.this, UserLoginResultCodeUtils.GetDes(msg.what, AcUserLogin.this), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Checks the form in a fixed order and shows the first failing message: empty user, user
     * format, empty password, length under 6, password format, agreement box.
     */
    public boolean IsInputOK() {
        if (edUserName.getEditableText().toString().trim().equals("")) {
            Toast.makeText(this, R.string.user_not_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!MyUtil.IsUserOK(edUserName.getEditableText().toString().trim())) {
            Toast.makeText(this, R.string.user_consist, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (edPassword.getEditableText().toString().trim().equals("")) {
            Toast.makeText(this, R.string.password_not_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Length is measured after trimming; "abc12" has 5 characters and fails with
        // password_beyond_six.
        if (edPassword.getEditableText().toString().trim().length() < 6) {
            Toast.makeText(this, R.string.password_beyond_six, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!MyUtil.IsPasswordOK(edPassword.getEditableText().toString().trim())) {
            Toast.makeText(this, R.string.password_consist, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!cbAgree.isChecked()) {
            Toast.makeText(this, R.string.agree_protocol, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Shows the paired clear button whenever the field holds any text and hides it when empty.
     */
    class TxtWatch implements TextWatcher {
        private ImageButton btnClose;

        public TxtWatch(ImageButton btnClose) {
            this.btnClose = btnClose;
        }

        public void afterTextChanged(Editable s) {
            String txt = s.toString();
            if (txt != null && !"".equals(txt))
                btnClose.setVisibility(View.VISIBLE);
            else
                btnClose.setVisibility(View.GONE);
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    }

    /**
     * Shows a field's clear button on focus only if the field has text, and hides it when focus
     * leaves.
     */
    class OnFocus implements View.OnFocusChangeListener {

        public void onFocusChange(View v, boolean hasFocus) {
            String txt;
            switch (v.getId()) {
                case R.id.edUserName: {
                    if (hasFocus) {//有焦点
                        txt = edUserName.getEditableText().toString();
                        if (txt != null && !"".equals(txt))
                            btnUserClose.setVisibility(View.VISIBLE);
                        else
                            btnUserClose.setVisibility(View.GONE);
                    } else {//失去焦点
                        btnUserClose.setVisibility(View.GONE);
                    }
                }
                break;
                case R.id.edPassword: {
                    if (hasFocus) {//有焦点
                        txt = edPassword.getEditableText().toString();
                        if (txt != null && !"".equals(txt))
                            btnPwdClose.setVisibility(View.VISIBLE);
                        else
                            btnPwdClose.setVisibility(View.GONE);
                    } else {//失去焦点
                        btnPwdClose.setVisibility(View.GONE);
                    }
                }
                break;
            }

        }
    }

    /**
     * Starts a third-party login after checking the network, the agreement box, and that the
     * chosen service's app is installed.
     */
    private View.OnClickListener onClickPlatformListener = new View.OnClickListener() {
        private String packageName;
        private SHARE_MEDIA share_MEDIA;

        @Override
        public void onClick(View view) {
            // Network and agreement are checked before the platform is chosen, so either failure
            // stops every platform.
            if (!NetworkDetectorUtil.isNetworkConnected(AcUserLogin.this)) {
                Toast.makeText(AcUserLogin.this, MyUtil.TranslateChar("网络连接异常", AcUserLogin.this), Toast.LENGTH_LONG).show();
                return;
            }
            if (!cbAgree.isChecked()) {
                Toast.makeText(AcUserLogin.this, R.string.agree_protocol, Toast.LENGTH_SHORT).show();
                return;
            }
            // An unknown view id leaves share_MEDIA and packageName from the previous click.
            switch (view.getId()) {
                case R.id.login_wb:
                    // SINA has no package name, so the install check below is skipped for it.
                    share_MEDIA = SHARE_MEDIA.SINA.toSnsPlatform().mPlatform;
                    packageName = null;
                    break;
                case R.id.login_wx:
                    share_MEDIA = SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform;
                    packageName = "com.tencent.mm";
                    break;
                case R.id.login_qq:
                    share_MEDIA = SHARE_MEDIA.QQ.toSnsPlatform().mPlatform;
                    packageName = "com.tencent.mobileqq";
                    break;
                default:
                    break;
            }
            // For WEIXIN and QQ, login stops with a toast when the listed package is not
            // installed.
            if (packageName != null && !"".equals(packageName) && !MyUtil.checkPackage(AcUserLogin.this, packageName)) {
                Toast.makeText(AcUserLogin.this, MyUtil.TranslateChar("当前设备未安装该应用", AcUserLogin.this), Toast.LENGTH_LONG).show();
                return;
            }
            platformLogin(share_MEDIA);
            // The flag is written after the authorization request is issued; a following password
            // login sets it back to false.
            isPlatformLogin(AcUserLogin.this, true);
        }
    };

    /**
     * Starts the SDK's user-info request; the listener receives start, completion, error or
     * cancel.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA share_media, UMAuthListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, share_media, listener);
    }

    /**
     * Reads the flag written by the overload below; false when it was never set.
     */
    public static boolean isPlatformLogin(Context context) {
        SharedPreferences pers = context.getSharedPreferences(platformLogin, Context.MODE_PRIVATE);
        boolean platformLogin = pers.getBoolean("isPlatformLogin", false);
        return platformLogin;
    }

    /**
     * Overload with a boolean argument that writes the flag instead of reading it.
     */
    public static void isPlatformLogin(Context context, boolean isPlatform) {
        SharedPreferences pers = context.getSharedPreferences(platformLogin, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pers.edit();
        editor.putBoolean("isPlatformLogin", isPlatform);
        // commit writes synchronously, so a following isPlatformLogin read sees the new value.
        editor.commit();
    }

    /**
     * Saves the record as JSON, or removes the stored key when info is null.
     */
    public static void setPlatformLoginInfo(Context context, PlatformLoginInfo info) {
        SharedPreferences per = context.getSharedPreferences(platformLogin, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = per.edit();
        if (info == null) {
            editor.remove("platformLoginInfo");
        } else {
            String jsonStr = info.toJson();
            editor.putString("platformLoginInfo", jsonStr);
        }
        editor.commit();
    }

    /**
     * Returns null when nothing, or an empty string, is stored; otherwise parses the JSON.
     */
    public static PlatformLoginInfo getPlatformLoginInfo(Context context) {
        SharedPreferences per = context.getSharedPreferences(platformLogin, Context.MODE_PRIVATE);
        String infoStr = per.getString("platformLoginInfo", null);
        if (infoStr != null && !"".equals(infoStr)) {
            return new PlatformLoginInfo(infoStr);
        }
        return null;
    }

    /**
     * Record of the last successful login, stored as JSON in the "PlatformLogin" preferences.
     */
    public static class PlatformLoginInfo {
        public String username;
        public String password;
        public String name;
        public String portrait;
        public String platform;

        public PlatformLoginInfo() {
        }

        /**
         * optString turns missing keys into ""; if the text is not valid JSON, every field stays
         * null.
         */
        public PlatformLoginInfo(String jsonStr) {
            try {
                JSONObject object = new JSONObject(jsonStr);
                username = object.optString("username");
                password = object.optString("password");
                name = object.optString("name");
                portrait = object.optString("portrait");
                platform = object.optString("platform");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A null field is left out of the JSON, so reading it back yields "" rather than null.
         */
        public String toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put("username", username);
                object.put("password", password);
                object.put("name", name);
                object.put("portrait", portrait);
                object.put("platform", platform);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object.toString();
        }
    }
}
