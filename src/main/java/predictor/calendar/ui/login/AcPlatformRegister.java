/*
 * Completes sign-up for a user arriving from a third-party social login. The intent supplies the
 * platform id, name, gender, portrait and SHARE_MEDIA platform, and the user only has to choose a
 * birthday. Confirming builds a UserInfo and runs UpLoadUserInfo, which registers and updates the
 * user off the main thread. On success it stores the login locally and starts a note sync through
 * LoadDataFromServer and the handler. updateUserInfo then refetches the profile and finishes with
 * result code 1. The isRegister flag is shared with finish() so a toast warns when the screen
 * closes without a completed registration.
 */
package predictor.calendar.ui.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.https.JsonUtils;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.myview.DateSelectorTime;
import predictor.myview.TitleBarView;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.ConfigId;
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;
import predictor.util.UserLoginResultCodeUtils;

public class AcPlatformRegister extends BaseActivity {
    private Button btn_ok;
    private boolean isRegister;
    /**
     * Starts at DateUtils' default birthday, in lunar mode, so the date dialog opens there. The
     * text view stays empty until a date is actually chosen.
     */
    private Date birthday = DateUtils.getDefaultBirthday();
    private boolean isLunar = true;
    private String id;
    private String name;
    private String gender;
    private String portrait;
    private SHARE_MEDIA platform;
    private UserInfo userInfo;
    private TextView tv_register_birthday;

    public static final String intent_id = "intent_id";
    public static final String intent_name = "intent_name";
    public static final String intent_gender = "intent_gender";
    public static final String intent_portrait = "intent_portrait";
    public static final String intent_platform = "intent_platform";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_platform_register);
        TitleBarView titleBar = getTitleBar();
        if (isImmersive) {
            titleBar.addStatusHeight();
        }
        Intent intent = getIntent();
        id = intent.getStringExtra(intent_id);
        name = intent.getStringExtra(intent_name);
        gender = intent.getStringExtra(intent_gender);
        portrait = intent.getStringExtra(intent_portrait);
        // The platform extra must be present, because the confirm handler calls
        // platform.toSnsPlatform() without a null check.
        platform = (SHARE_MEDIA) intent.getSerializableExtra(intent_platform);

        tv_register_birthday = (TextView) findViewById(R.id.et_register_birthday);
        tv_register_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthdayDialog();

            }
        });
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String birthdayText = tv_register_birthday.getText().toString();
                // toString never returns null. Empty text means setBirthday has not run yet, so
                // the user has not picked a date.
                if (birthdayText != null && !birthdayText.equals("")) {
                    UserInfo user = new UserInfo();
                    // The platform id serves as both the account name and the password.
                    user.User = id;
                    user.Password = id;
                    user.NickName = name;
                    // Birthday gets the DateUtils.toLunarDate conversion of the chosen date, and
                    // solarBirthday keeps the Date as picked.
                    user.Birthday = DateUtils.toLunarDate(birthday);
                    user.solarBirthday =birthday;
                    user.Marriage = 1;
                    // Only the string "1" maps to 1 and any other value maps to 0. A null gender
                    // extra would throw here.
                    user.Gender = gender.equals("1") ? 1 : 0;
                    user.RealName = "";
                    user.Address = "";
                    user.Email = "";
                    user.QQ = "";
                    user.Mobile = "";

                    // Set before the upload starts so that a finish() triggered by success shows
                    // no "incomplete" toast. onPostExecute resets it to false if the server
                    // rejects the registration.
                    isRegister = true;
                    Register(true, user, platform.toSnsPlatform().mPlatform.name(), portrait);
                } else {
                    Toast.makeText(AcPlatformRegister.this, MyUtil.TranslateChar("请输入生日", AcPlatformRegister.this), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    private void showBirthdayDialog() {
        final DateSelectorTime dateSelectorTime = new DateSelectorTime(this);
        dateSelectorTime.show(tv_register_birthday.getId(), birthday, isLunar);
        dateSelectorTime.setTitle(MyUtil.TranslateChar("选择出生日期", this));
        dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
            @Override
            public void onCalender(int id, Date date) {
                // Reads the dialog's lunar flag on every selection, so the stored date and its
                // display mode always change together.
                isLunar = dateSelectorTime.isLunar();
                birthday = date;
                setBirthday();
            }
        });
    }

    private void setBirthday() {
        // Only changes how the date is shown; the same birthday Date is stored either way.
        if (isLunar) {
            tv_register_birthday.setText(DateUtils.getDesLunarDate(AcPlatformRegister.this, birthday));

        } else {
            tv_register_birthday.setText(DateUtils.getDesDate(AcPlatformRegister.this, birthday));

        }

    }

    @Override
    public void finish() {
        // The toast comes after super.finish(), so it also appears after back navigation when no
        // registration was attempted or the last attempt failed.
        super.finish();
        if (!isRegister) {
            Toast.makeText(this, MyUtil.TranslateChar("注册未完成", AcPlatformRegister.this), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only the UserInfo is used; it is stored in a field for the task to read on its background
     * thread.
     */
    public void Register(boolean isOpenPlatformReg, UserInfo userinfo, String username, String head) {
        this.userInfo = userinfo;
        new UpLoadUserInfo().execute();
    }

    class UpLoadUserInfo extends AsyncTask<Void, Void, Void> {
        private ProgressDialog dialog;
        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask orders these two calls,
         * so the value is visible on the main thread.
         */
        private int code;

        @Override
        protected void onPreExecute() {
            dialog = ProgressDialog.show(AcPlatformRegister.this, "", "正在保存数据");
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (code == 1) {
                // The user id must be saved first, because LoadDataFromServer reads it from
                // PreferenceUtils as the UserName parameter.
                PreferenceUtils.getInstance(AcPlatformRegister.this).setUserId(userInfo.User);
                AcApp.getInstance().postUserData(0, "REGISTER");
                LoadDataFromServer(AcPlatformRegister.this);
                UserLocal.WriteLogin(true, AcPlatformRegister.this);
                try {
                    // Rewrites the host inside the portrait URL. The catch covers a null
                    // PortraitUrl, leaving it as it was.
                    userInfo.PortraitUrl = userInfo.PortraitUrl.replace("legacy.example:2048", "login.example");
                } catch (Exception e) {
                }
                UserLocal.WriteUser(userInfo, AcPlatformRegister.this);
                UserLocal.WriteApply(true, AcPlatformRegister.this);
                // Returns at once; the refetch and the closing of this screen happen later on a
                // separate thread.
                updateUserInfo();
                Toast.makeText(AcPlatformRegister.this, R.string.register_ok, Toast.LENGTH_LONG).show();
                // The listener ignores the outcome, so this call does not affect registration.
                MoneyServer2.MakeMoney(activity, 1, 10, new MoneyServer2.OnTaskListener() {
                    @Override
                    public void onTask(boolean success, int tag, String msg) {

                    }
                });

            } else {
                isRegister = false;
                Toast.makeText(AcPlatformRegister.this, UserLoginResultCodeUtils.GetDes(code, AcPlatformRegister.this), Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }

        @Override
        protected Void doInBackground(Void... strings) {
            // Runs off the main thread. A code of 1 means success, and any other code is turned
            // into a message by UserLoginResultCodeUtils in onPostExecute.
            code = UserUtils.RegisterUser(userInfo, AcPlatformRegister.this);

            if (code == 1) {
                try {
                    // First update passes null, then a second one passes the portrait only when
                    // the intent supplied it. Each call has its own empty catch, so a failed
                    // update never changes the success code.
                    UserUtils.ModifyUser(null, userInfo, activity);
                } catch (Exception e) {
                }
                try {
                    if (portrait != null) {
                        UserUtils.ModifyUser(portrait, userInfo, activity);
                    }
                } catch (Exception e) {
                }
            }

            return null;
        }
    }

    private void updateUserInfo() {
        // Reads the user WriteUser just stored, which requires WriteLogin to have run first in
        // onPostExecute.
        if (!UserLocal.IsLogin(this))
            return;
        final UserInfo userInfo = UserLocal.ReadUser(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Network lookup on the new thread. If no user comes back, nothing is written and
                // the screen stays open.
                UserInfo u = UserUtils.GetUserInfo(userInfo.User, userInfo.Password, AcPlatformRegister.this).userInfo;
                if (u != null) {
                    try {
                        u.PortraitUrl = u.PortraitUrl.replace("legacy.example:2048", "login.example");
                    } catch (Exception e) {
                    }
                    UserLocal.WriteUser(u, AcPlatformRegister.this);
                    Intent intent = new Intent();
                    intent.putExtra("userInfo", u);
                    // Result code 1 carries the refreshed UserInfo under "userInfo" back to the
                    // caller before the screen closes.
                    setResult(1, intent);
                    finish();
                }
            }
        }).start();
    }

    /**
     * Created during activity construction, so it posts to the main thread. Note merging therefore
     * runs there even though the HTTP response arrives elsewhere.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 39321) {
                List<CalendarNoteDataBean> noteDatas = new ArrayList<CalendarNoteDataBean>();
                List<CalendarNoteDataBean> localNoteDatas = MyNoteDataHelper.newinstance(AcPlatformRegister.this).QueryAllNoteData(PreferenceUtils.getInstance(AcPlatformRegister.this).getUserId());
                List<CalendarNoteDataBean> WebNoteDatas = JsonUtils.PutJsonToList(AcPlatformRegister.this, msg.obj + "");
                // If the current user has no local notes, all server notes are added directly.
                // Otherwise DataWithServerUtils compares the two lists to merge them.
                if (localNoteDatas.size() == 0) {
                    DataWithServerUtils.AddServerDataToLocalDatabase(AcPlatformRegister.this, WebNoteDatas);
                } else {
                    DataWithServerUtils.ServerDataCompareToLocalData(AcPlatformRegister.this, WebNoteDatas, localNoteDatas);

                }
            }
        }

        ;
    };

    /**
     * Posts UserName to the note-record URL. A network failure is silently ignored, and a
     * successful body is sent to the handler as a string under what-code 39321.
     */
    public void LoadDataFromServer(final Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("UserName", PreferenceUtils.getInstance(context).getUserId());
        OkHttpUtils.post(ConfigId.NoteRecordUrl, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body before the message is queued, so the handler
                    // receives plain text rather than the response.
                    handler.obtainMessage(39321, response.body().string()).sendToTarget();
                    response.body().close();
                } else {
                    ToasUtils.show(context, "数据异常");
                }
                // Runs on both branches, so a successful response has its body closed twice.
                response.body().close();
            }
        });
    }
}
