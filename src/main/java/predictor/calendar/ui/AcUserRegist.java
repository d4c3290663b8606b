/*
 * Runs the account registration screen. It checks the username, password, gender, birthday and
 * agreement checkbox, registers the account on a background task, then logs in with the same
 * credentials on a worker thread. All results come back to the UI thread through one Handler. When
 * login succeeds, that handler stores the user locally, returns the UserInfo to the caller,
 * downloads the user's notes and merges them into the local database, requests a reward and may
 * submit an invitation code taken from the clipboard. The userInfo field and the progress dialog
 * are shared across these steps, so registration must succeed before Login runs, and Login must
 * assign userInfo before the handler's success branch reads it.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.db.MyNoteDataHelper;
import predictor.calendar.db.model.CalendarNoteDataBean;
import predictor.calendar.https.JsonUtils;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.ui.misssriver.utils.CommonUtils;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.SkuUtils2;
import predictor.calendar.ui.note.utils.DataWithServerUtils;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.calendar.ui.share_friend.GetDeviceId;
import predictor.calendar.ui.vip.VIPUtils;
import predictor.myview.TitleBarView2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.user.UserUtils;
import predictor.util.ConfigId;
import predictor.util.DateUtils;
import predictor.util.MyUtil;
import predictor.util.ToasUtils;
import predictor.util.UserLoginResultCodeUtils;

public class AcUserRegist extends BaseActivity implements DateSelectorTime.CalenderListner {
    private EditText edUserName,edPassword;
    private ImageButton btnUserClose,btnPwdClose;
    private Button btnRegist;
    private CheckBox cbAgree;
    private TitleBarView2 title;
    private TextView tv_user, tv_privacy;
    /**
     * Index into R.array.gender_array; 0 is the initial choice, and GetGender overwrites it with
     * the tapped row.
     */
    private int gender=0;
    /**
     * Solar birthday sent with the registration; isOK replaces this reference with the picker's
     * Date and changes its time in place.
     */
    private Date birthDay;
    private TextView tvBirthday,tvGender;
    private RelativeLayout llBirthday,llGender;
    private DateSelectorTime dateSelectorTime;
    /**
     * Opened in UpLoadUserInfo.onPreExecute and kept open through login; dismissed by the handler
     * or by the registration failure branch.
     */
    private ProgressDialog dialog;
    /**
     * First filled from the form, then replaced inside Login by the server's copy, which is the
     * one the handler stores and returns.
     */
    private UserInfo userInfo;
    /**
     * Message 39321 carries note JSON from LoadDataFromServer; message 1 means login succeeded;
     * any other value is a result code to describe.
     */
    private Handler handler= new Handler(){

        @Override
        public void handleMessage(Message msg) {
            // Runs for every message, including the later note-sync message when the dialog is
            // already dismissed.
            if(dialog!=null)
                dialog.dismiss();
            if(msg.what==39321)
            {
                final List<CalendarNoteDataBean> serverlist=new ArrayList<>();
                // Local notes are looked up by the user id kept in preferences; the success branch
                // sets that id before requesting notes, so the lookup uses the new account.
                List<CalendarNoteDataBean> locallist=MyNoteDataHelper.newinstance(AcUserRegist.this).QueryAllNoteData(PreferenceUtils.getInstance(AcUserRegist.this).getUserId());
                List<CalendarNoteDataBean> PutJsonToListmap=JsonUtils.PutJsonToList(AcUserRegist.this,msg.obj+"");
                // With no local notes the server list is inserted wholesale; otherwise the two
                // lists are compared so that existing local rows are taken into account.
                if (locallist.size()==0){
                    //本地没有数据直接添加数据
                    DataWithServerUtils.AddServerDataToLocalDatabase(AcUserRegist.this,PutJsonToListmap);
                }else{
                    //本地有数据进行服务器数据的比较
                    DataWithServerUtils.ServerDataCompareToLocalData(AcUserRegist.this,PutJsonToListmap,locallist);
                }
            }else if (msg.what == 1) {
                VIPUtils.getInstance(AcUserRegist.this).loadVIP();
                // Must come before LoadDataFromServer, which reads the user id from preferences to
                // build its request.
                PreferenceUtils.getInstance(AcUserRegist.this).setUserId(userInfo.User);
                LoadDataFromServer(AcUserRegist.this);
                UserLocal.WriteLogin(true, AcUserRegist.this);
                // Rewrites an old host in the portrait URL before saving; an empty or null URL is
                // left untouched.
                if (!TextUtils.isEmpty(userInfo.PortraitUrl)) {
                    userInfo.PortraitUrl = userInfo.PortraitUrl.replace("old-login.example:2048", "login.example");
                }
                UserLocal.WriteUser(userInfo, AcUserRegist.this);
                UserLocal.WriteApply(true, AcUserRegist.this);
                Intent intent = new Intent();
                intent.putExtra("userInfo", userInfo);
                // Result code 1 with the "userInfo" extra tells the opening screen that
                // registration and login both finished.
                AcUserRegist.this.setResult(1, intent);
                finish();

                // finish() only schedules teardown, so this toast and the calls below still use
                // this activity as their context.
                Toast.makeText(AcUserRegist.this, R.string.register_ok, Toast.LENGTH_LONG).show();
                // Reward request with arguments 1 and 10; the callback ignores its outcome, so the
                // flow never waits on it.
                MoneyServer2.MakeMoney(activity, 1, 10,new MoneyServer2.OnTaskListener() {
                    @Override
                    public void onTask(boolean ok, int gain, String errorInfo){

                    }
                });
                OnLineUtils.getInstance(activity);
                // The invitation step runs only when the online config key openShare is exactly
                // "true"; any exception it throws is swallowed so the finished registration is
                // unaffected.
                if(OnLineUtils.getValueByKey("openShare").equals("true")) {
                    try {
                        sendShareCode(activity,userInfo.User);
                    }catch (Exception e){

                    }
                }
            } else {
                // Covers server result codes passed through by Login and the 0 that Login sends
                // when an exception escapes.
                Toast.makeText(AcUserRegist.this, UserLoginResultCodeUtils.GetDes(msg.what, AcUserRegist.this), Toast.LENGTH_SHORT).show();
            }
            // 1---登陆成功
        }


    };
     /**
      * Does nothing once this device has a saved id from an earlier claim, or when the clipboard
      * holds no share code; otherwise it extracts the code and sends it along with the device id
      * and the new user name.
      */
     private static void sendShareCode(Activity activity,String userName){
         if (GetDeviceId.isExist(activity)){
             Log.e("是否注册过:","是");
             return;
         }
        if (CommonUtils.isShareCode(activity)){
            sendCode(activity,CommonUtils.getShareCode(CommonUtils.getClipboardCode(activity)),GetDeviceId.getDeviceId(activity),userName);
        }
     }
    /**
     * Static and overwritten on each call, first with the plain query text and then with its
     * encrypted form.
     */
    private static  String codeInfo;
     private static void sendCode(Activity context, String inviteCode, String deviceId,String userCode) {
         Map<String,String> map=new HashMap<>() ;
         // Joins user, invite code and device id into one query-style string, which is encrypted
         // and sent as the single JSON field "P".
         codeInfo="CoveruserCode="+userCode+"&inviteCode="+inviteCode+"&deviceId="+deviceId;
         Log.e("打印:",""+codeInfo);
         codeInfo=MoneyServer2.Crypt(codeInfo);
         map.put("P",codeInfo);
         Log.e("打印加密:",""+codeInfo);
         OkHttpUtils.postForJson("http://share.example/api/ShareContentji/sendShareCode?",new JSONObject(map).toString(),new Callback() {
             @Override
             public void onFailure(Call call, IOException e) {

             }

             @Override
             public void onResponse(Call call, Response response) throws IOException {
                 // Runs on the HTTP client's worker thread, so toasts and the device-id save in
                 // the failure case are posted with runOnUiThread; any parse or network error is
                 // swallowed.
                 try {
                     String str=response.body().string();
                     JSONObject jsonObject=new JSONObject(str);
                     //1	请求成功
                     String result=jsonObject.getString("ResultCode");
                     if (!result.equals("1")){
                         // Only code "3" has an effect: it records the device id so later
                         // sendShareCode calls return early. Codes "2", "4", "7" and any unlisted
                         // value end silently.
                         switch (jsonObject.getString("ResultCode")){
                             case "3":
                                 // 此设备已领取过奖励
                                 context.runOnUiThread(new Runnable() {
                                     @Override
                                     public void run() {
                                         GetDeviceId.saveDeviceID(deviceId,context);
                                         // The amount is the absolute value of the reward for duty
                                         // id 6. The trailing 0 has no placeholder, so format
                                         // ignores it. The text passes through
                                         // MyUtil.TranslateChar before display.
                                         Toast.makeText(context, MyUtil.TranslateChar(String.format("此设备已获得过%d星币 ，不能重复获取",Math.abs(SkuUtils2.getDutyMoneyForId(6)),0),context),Toast.LENGTH_SHORT).show();
                                     }
                                 });
                                 break;
                             case "4":
                                 break;
                             case "7":
                                 break;
                             case "2":
                                 break;
                         }
                         return;
                     }else{
                         //成功
                        GetDeviceId.saveDeviceID(deviceId,context);
                        // Records one analytics event for a new user who came from a share.
                        MobclickAgent.onEventValue(context,"share_new_user",null,1);
                         context.runOnUiThread(new Runnable() {
                             @Override
                             public void run() {
                                 Toast.makeText(context, MyUtil.TranslateChar(String.format("恭喜您领取了%d星币",Math.abs(SkuUtils2.getDutyMoneyForId(6))),context),Toast.LENGTH_SHORT).show();
                             }
                         });

                     }
                 }catch (Exception e){

                 }

             }
         });
     }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_user_regist);
        // findView must run first because InitView uses every view field it assigns.
        findView();
        InitView();
    }

    private void findView() {
        edUserName = (EditText) this.findViewById(R.id.edUserName);
        edPassword = (EditText) this.findViewById(R.id.edPassword);
        btnUserClose = (ImageButton) this.findViewById(R.id.btnUserClose);
        btnPwdClose = (ImageButton) this.findViewById(R.id.btnPwdClose);
        btnRegist= (Button) this.findViewById(R.id.btnRegist);
        cbAgree= (CheckBox) this.findViewById(R.id.cbAgree);
        tv_user = (TextView) findViewById(R.id.tv_user);
        llGender= (RelativeLayout) this.findViewById(R.id.llGender);
        llBirthday= (RelativeLayout) this.findViewById(R.id.llBirthday);
        tvBirthday= (TextView) this.findViewById(R.id.tvBirthday);
        tvGender= (TextView) this.findViewById(R.id.tvGender);
        tv_privacy = (TextView) findViewById(R.id.tv_privacy);
    }

    private void InitView() {
        this.initTitle();
        dateSelectorTime = new DateSelectorTime(this);
        dateSelectorTime.setCalenderListner(this);
        // Default birthday is the fixed date string with a zero-day offset, set to hour 0 so the
        // picker's hour starts at midnight.
        birthDay= FlipViewData.addDays("1987-10-10",0);
        birthDay.setHours(0);
        tvBirthday.setText(MyUtil.TranslateChar(DateSelectorTime.GetDesDate(birthDay),AcUserRegist.this));
        // Shows the label for gender 0 so the text matches the field before any choice is made.
        tvGender.setText(this.getResources().getStringArray(R.array.gender_array)[gender]);
        OnClick click = new OnClick();
        // Each watcher toggles the clear button of its own field: visible when the text is
        // non-empty, gone when it is empty.
        edUserName.addTextChangedListener(new TxtWatch(btnUserClose));
        edPassword.addTextChangedListener(new TxtWatch(btnPwdClose));
        OnFocus focus = new OnFocus();
        edUserName.setOnFocusChangeListener(focus);
        edPassword.setOnFocusChangeListener(focus);
        btnUserClose.setOnClickListener(click);
        btnPwdClose.setOnClickListener(click);
        btnRegist.setOnClickListener(click);
        tv_user.setOnClickListener(click);
        tv_privacy.setOnClickListener(click);
        llGender.setOnClickListener(click);
        llBirthday.setOnClickListener(click);

    }
    private void initTitle() {
        title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setbtnLeftOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * One listener shared by all clickable views, dispatching by view id.
     */
    class OnClick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch(v.getId()){
                case R.id.btnUserClose:
                    edUserName.setText("");
                    break;
                case R.id.btnPwdClose:
                    edPassword.setText("");
                    break;
                case R.id.btnRegist:
                    // IsInputOK shows a toast for the first failed rule and stops registration
                    // there.
                    if(!IsInputOK())
                        return;
                    userInfo = new UserInfo();
                    userInfo.User= edUserName.getEditableText().toString().trim();
                    userInfo.Password=edPassword.getEditableText().toString().trim();
                    userInfo.Gender = gender;
                    userInfo.solarBirthday = birthDay;
                    // The lunar birthday is derived from the same solar date, so both fields
                    // describe one moment.
                    userInfo.Birthday = DateUtils.toLunarDate(birthDay);
                    Register(false, userInfo, null, null);
                    break;
                case R.id.tv_privacy:
                    AcUserProtocol.actionStart(AcUserRegist.this,"隐私协议");
                    break;
                case R.id.tv_user:
                    AcUserProtocol.actionStart(AcUserRegist.this,"用户协议");
                    break;
                case R.id.llGender:
                    GetGender();
                    break;
                case R.id.llBirthday:
                    if(dateSelectorTime!=null)
                    {
                        Calendar cal= Calendar.getInstance();
                        cal.setTime(birthDay);
                        // Passes the stored hour so the picker opens on the current birthday and
                        // hour; the choice returns through isOK.
                        dateSelectorTime.ShowPop(R.id.llBirthday,birthDay,cal.get(Calendar.HOUR_OF_DAY));
                    }
                    break;
                default:
                    break;
            }
        }

    }
    /**
     * Builds a dialog listing the same array the label uses; tapping row n sets both the label and
     * gender to n.
     */
    public void GetGender() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(R.array.gender_array, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface paramDialogInterface,
                                int paramInt) {
                tvGender.setText(getResources().getStringArray(R.array.gender_array)[paramInt]);
                gender=paramInt;
            }

        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Replaces userInfo with the given user and starts the register-then-login task; the Weibo
     * arguments are not read here.
     */
    public void Register(boolean isWeiboAuth, UserInfo user, String weiboUID,
                         String weiboAccessToken) {
            userInfo=user;
            new UpLoadUserInfo().execute();


    }

    /**
     * Login runs on a plain thread and reports only through the handler: 1 when a user came back,
     * the server's result code when it did not, and 0 if an exception escapes. A failure to fetch
     * the portrait is logged and does not stop the login.
     */
    public void Login(final String uName,final String uPwd){

        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    UserUtils.LoginUserInfo logininfo = UserUtils.GetUserInfo(uName, uPwd, AcUserRegist.this);
                    userInfo = logininfo.userInfo;
                    try {
                        UserUtils.GetUserPortrait(userInfo,AcUserRegist.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(userInfo!=null)
                    {
                        handler.sendEmptyMessage(1);
                    }else{
                        handler.sendEmptyMessage(logininfo.resultCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    /**
     * Posts the stored user id as UserName. A successful body is forwarded to the handler as
     * message 39321 for merging. A non-success status shows a data-error toast, and network
     * failure is ignored.
     */
    public void LoadDataFromServer(final Context c) {
        Map<String,String> map =new HashMap<String, String>();
        map.put("UserName",PreferenceUtils.getInstance(c).getUserId());
        OkHttpUtils.post(ConfigId.NoteRecordUrl ,map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if(response.isSuccessful()) {
                    handler.obtainMessage(39321, response.body().string()).sendToTarget();
                    response.body().close();
                }else{
                    ToasUtils.show(c,"数据异常");
                }
                response.body().close();
            }
        });

    }

    /**
     * Checks run in a fixed order and stop at the first failure. Username and password are trimmed
     * first, so "  abc12 " becomes "abc12", passes the empty check and fails the six-character
     * minimum with password_beyond_six.
     */
    public boolean IsInputOK(){
        if(edUserName.getEditableText().toString().trim().equals(""))
        {
            Toast.makeText(this, R.string.user_not_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        if(!MyUtil.IsUserOK(edUserName.getEditableText().toString().trim()))
        {
            Toast.makeText(this, R.string.user_consist, Toast.LENGTH_SHORT).show();
            return false;
        }
        if(edPassword.getEditableText().toString().trim().equals(""))
        {
            Toast.makeText(this, R.string.password_not_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        if(edPassword.getEditableText().toString().trim().length()<6)
        {
            Toast.makeText(this, R.string.password_beyond_six, Toast.LENGTH_SHORT).show();
            return false;
        }
        if(!MyUtil.IsPasswordOK(edPassword.getEditableText().toString().trim()))
        {
            Toast.makeText(this, R.string.password_consist, Toast.LENGTH_SHORT).show();
            return false;
        }
        if(!cbAgree.isChecked())
        {
            Toast.makeText(this, R.string.agree_protocol, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Picker callback: birthDay now points at the picker's Date, and the chosen hour is applied
     * through Calendar. For example, hour 14 gives 14:00 on the picked day, and the label is then
     * refreshed.
     */
    @Override
    public void isOK(int loc, Date ddate,int hour) {
        birthDay=ddate;
        ddate.setHours(hour);
        Calendar cal= Calendar.getInstance();
        cal.setTime(ddate);
        cal.set(Calendar.HOUR_OF_DAY,hour);

        birthDay.setTime(cal.getTimeInMillis());
        tvBirthday.setText(DateSelectorTime.GetDesDate(birthDay));
    }

    /**
     * Bound to one clear button in its constructor; only afterTextChanged does any work.
     */
    class TxtWatch implements TextWatcher{
        private ImageButton btnClose;
        public TxtWatch(ImageButton btnClose){
            this.btnClose=btnClose;
        }
        public void afterTextChanged(Editable s) {
            String value =s.toString();
            if(value!=null && !"".equals(value))
            {
                btnClose.setVisibility(View.VISIBLE);
            }else{
                btnClose.setVisibility(View.GONE);
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

    }

    /**
     * A clear button is shown only while its field has focus and holds text; losing focus always
     * hides it.
     */
    class OnFocus implements View.OnFocusChangeListener{

        public void onFocusChange(View v, boolean hasFocus) {
            switch(v.getId()){
                case R.id.edUserName:
                    if(hasFocus)
                    {
                        String value = edUserName.getEditableText().toString();
                        if(value!=null && !"".equals(value))
                        {
                            btnUserClose.setVisibility(View.VISIBLE);
                        }else{
                            btnUserClose.setVisibility(View.GONE);
                        }
                    }else{
                        btnUserClose.setVisibility(View.GONE);
                    }

                    break;
                case R.id.edPassword:
                    if(hasFocus)
                    {
                        String value = edPassword.getEditableText().toString();
                        if(value!=null && !"".equals(value))
                        {
                            btnPwdClose.setVisibility(View.VISIBLE);
                        }else{
                            btnPwdClose.setVisibility(View.GONE);
                        }
                    }else{
                        btnPwdClose.setVisibility(View.GONE);
                    }

                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Registration runs off the UI thread. On success the dialog stays up and Login continues the
     * flow; on failure the dialog closes and the server code is described.
     */
    class UpLoadUserInfo extends AsyncTask<Void, Void, Void> {

        /**
         * Stays 0 until doInBackground assigns it, and is read in onPostExecute on the UI thread.
         */
        private int code;//服务器返回的值， 1---成功

        @Override
        protected void onPreExecute() {
            dialog =ProgressDialog.show(AcUserRegist.this,"","正在保存数据");
        }

        @Override
        protected void onPostExecute(Void result) {
            if (code == 1) {
                // Reports the registration event first, then logs in with the credentials that
                // were just registered.
                AcApp.getInstance().postUserData(0,"REGISTER");
                Login(userInfo.User,userInfo.Password);
            } else {
                if(dialog!=null)
                    dialog.dismiss();
                Toast.makeText(AcUserRegist.this, UserLoginResultCodeUtils.GetDes(code, AcUserRegist.this), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            code = UserUtils.RegisterUser(userInfo, AcUserRegist.this);
            return null;

        }
    }

}
