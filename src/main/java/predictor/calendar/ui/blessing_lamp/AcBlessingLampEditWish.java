/*
 * Lets the user edit the wish for one lamp and submit it. The caller passes a LampDescropeEntity,
 * which supplies the default wish texts, and a record id through the Intent. Two tabs, "for me"
 * and "for other", each fill the wish box with their own default and set the name label.
 * Confirming runs checkInput, then shows CheckWishDialog with the entered values, and its ok()
 * calls updateWish. updateWish posts the data as JSON and, when ResultCode is "0", returns
 * RESULT_OK and finishes. Leaving the screen always goes through EmptyWishDialog.
 */
package predictor.calendar.ui.blessing_lamp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.blessing_lamp.dialog.CheckWishDialog;
import predictor.calendar.ui.blessing_lamp.dialog.EmptyWishDialog;
import predictor.calendar.ui.dialog.NetWorkLoadDialog;
import predictor.calendar.ui.lamp.model.LampDescropeEntity;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.myview.DateSelectorTime;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MoneyUI;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcBlessingLampEditWish extends BaseActivity implements View.OnClickListener {
    /**
     * Read in initView and in both tab branches of onClick, so the caller must supply it under the
     * "lampDescropeEntity" extra.
     */
    private LampDescropeEntity lampDescropeEntity;
    private ImageView img_back;
    private RelativeLayout rl_title;
    private TextView tv_number;
    private TextView tv_ok;
    private EditText edt_wish;
    /**
     * Turns the chosen birthday into the "myLampUserBirth" text in updateWish, for example
     * "1990-05-01 08:00:00".
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private TextView tv_birthday;
    private TextView tv_clear_birthday;
    private EditText edt_user;
    private TextView tv_clear_user;
    private TextView tv_for_my;
    private TextView tv_for_other;
    /**
     * Stays null until a date is picked and is set back to null by the clear button. While null,
     * the picker opens at DateUtils.getDefaultBirthday().
     */
    private Date birthday;
    private TextView tv_user;
    /**
     * Sent as "ID" in the update body. It is 0 when the Intent carries no "id" extra.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_blessing_lamp_edit_wish);
        lampDescropeEntity = (LampDescropeEntity) getIntent().getSerializableExtra("lampDescropeEntity");
        id = getIntent().getIntExtra("id", 0);
        initView();
    }

    private void initView() {
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        tv_number = (TextView) findViewById(R.id.tv_number);
        edt_wish = (EditText) findViewById(R.id.edt_wish);
        edt_wish.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 90, so 12 typed characters display as （12/90）.
                // This code only displays the 90; it does not enforce it.
                tv_number.setText(String.format("（%d/90）", s.length()));
            }
        });
        tv_birthday = (TextView) findViewById(R.id.tv_birthday);
        tv_birthday.setOnClickListener(this);
        tv_clear_birthday = (TextView) findViewById(R.id.tv_clear_birthday);
        tv_clear_birthday.setOnClickListener(this);
        edt_user = (EditText) findViewById(R.id.edt_user);
        tv_clear_user = (TextView) findViewById(R.id.tv_clear_user);
        tv_clear_user.setOnClickListener(this);
        tv_user = (TextView) findViewById(R.id.tv_user);
        tv_for_my = (TextView) findViewById(R.id.tv_for_my);
        tv_for_my.setOnClickListener(this);
        tv_for_other = (TextView) findViewById(R.id.tv_for_other);
        tv_for_other.setOnClickListener(this);
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_title.getLayoutParams();
        // Pushes the title bar down by the status bar height reported by DisplayUtil.
        layoutParams.topMargin = DisplayUtil.getStatusHeight(this);
        rl_title.setLayoutParams(layoutParams);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        // The screen opens on the "for me" tab. tv_for_my's selected state is what updateWish
        // later sends as IsOwner.
        edt_wish.setText(lampDescropeEntity.getLampWishForMe());
        tv_for_my.setSelected(true);
        tv_for_other.setSelected(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_ok:
                if (checkInput()) {
                    // Passes the trimmed name, the birthday label as displayed (the lunar text, or
                    // empty), and the trimmed wish. Nothing is sent until the dialog calls ok().
                    CheckWishDialog instance = CheckWishDialog.getInstance(edt_user.getText().toString().trim(), tv_birthday.getText().toString(), edt_wish.getText().toString().trim());
                    instance.setOnClickListener(new CheckWishDialog.OnClickListener() {
                        @Override
                        public void ok() {
                            updateWish();
                        }
                    });
                    instance.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.tv_clear_birthday:
                // The label and the field are cleared together so the shown date and the sent date
                // stay in step.
                tv_birthday.setText("");
                birthday = null;
                break;
            case R.id.tv_clear_user:
                edt_user.setText("");
                break;
            case R.id.tv_for_my:
                // Moves the underline and the selection to the tapped tab and swaps the name label
                // and hint. It then replaces the wish text with that tab's default, so any edits
                // are discarded.
                tv_for_other.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tv_for_other.setSelected(false);
                tv_for_my.setSelected(true);
                tv_for_my.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.blessing_lamp_edit_wish_underline);
                tv_user.setText("姓名（必填）");
                edt_user.setHint("请输入姓名");
                edt_wish.setText(lampDescropeEntity.getLampWishForMe());
                break;
            case R.id.tv_for_other:
                tv_for_my.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tv_for_my.setSelected(false);
                tv_for_other.setSelected(true);
                tv_for_other.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.blessing_lamp_edit_wish_underline);
                tv_user.setText("亲友姓名（必填）");
                edt_user.setHint("请输入亲友姓名");
                edt_wish.setText(lampDescropeEntity.getLampWishForOther());
                break;
            case R.id.tv_birthday:
                showDateDialog();
                break;
        }
    }

    /**
     * Stops at the first failure, checking the name before the wish. The name toast reuses the
     * current hint, so its message follows the active tab. The birthday is not checked.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(edt_user.getText().toString().trim())) {
            ToastUtil.makeText(edt_user.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(edt_wish.getText().toString().trim())) {
            ToastUtil.makeText("请输入许愿愿望");
            return false;
        }
        return true;
    }

    private void showDateDialog() {
        DateSelectorTime selectorTime = new DateSelectorTime(this);
        // The picker starts at the last chosen date, or at the default date when none has been
        // picked.
        selectorTime.show(R.id.tv_birthday, birthday == null ? DateUtils.getDefaultBirthday() : birthday, true);
        selectorTime.setTitle(MyUtil.TranslateChar("请选择生辰", this));
        selectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
            @Override
            public void onCalender(int flag, Date date) {
                // Keeps the raw Date for the request, while the label shows the lunar description
                // with a suffix.
                AcBlessingLampEditWish.this.birthday = date;
                String tx = DateUtils.getDesLunarDate(context, date) + "(农历)";
                tv_birthday.setText(tx);
            }
        });
    }

    private void updateWish() {
        // When no user is logged in, a login dialog is shown and no request is made.
        if (! UserLocal.IsLogin(this)) {
            MoneyUI.ShowToLoginDialog(this);
            return ;
        }
        UserInfo usr = UserLocal.ReadUser(this);
        // The Authorization header value is "token " followed by MoneyServer2.Crypt applied to the
        // stored user name and password.
        String str =  "user=" + usr.User + "&password=" + usr.Password;
        String key = MoneyServer2.Crypt(str);
        String headerValue = "token " + key;

        JSONObject jsonObject = new JSONObject();
        // Any exception here, including from formatting the birthday, ends the filling silently.
        // Keys put before it stay in the body that is sent.
        try {
            jsonObject.put("ID", id);
            jsonObject.put("myLampUser", edt_user.getText().toString().trim());
            jsonObject.put("IsOwner", tv_for_my.isSelected());
            jsonObject.put("myLampUserWish", edt_wish.getText().toString().trim());
            jsonObject.put("myLampUserBirth", simpleDateFormat.format(birthday));
        } catch (Exception e) {
        }
        // Both the failure and the response paths dismiss this loading dialog.
        NetWorkLoadDialog.show(this);
        OkHttpUtils.postForJsonHeader("https://api.blessing.example/api/Main/UpdateWish", jsonObject.toString(), "Authorization", headerValue, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back off the UI thread, so every view or toast call is posted
                // through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetWorkLoadDialog.dis();
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is dismissed before parsing, so it also closes when the body
                        // turns out to be unreadable.
                        NetWorkLoadDialog.dis();
                    }
                });
                try {
                    String data = response.body().string();
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws when "ResultCode" or "Message" is missing, which routes to
                    // the maintenance toast below.
                    String resultCode = jsonObject.getString("ResultCode");
                    String message = jsonObject.getString("Message");
                    jsonObject.optInt("Data");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Any code other than "0" shows the server's Message. "0" reports
                            // RESULT_OK to the caller and closes the screen.
                            if(!"0".equals(resultCode)){
                                ToastUtil.makeText(""+message);
                            }else {
                                setResult(RESULT_OK);
                                AcBlessingLampEditWish.this.finish();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Covers failures in reading the body, parsing the JSON, or missing keys.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.makeText("服务器正在维护");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Both the back key and img_back end up here. The activity finishes only through the
        // dialog's confirm, and no result is set, so the caller gets the default cancelled result.
        EmptyWishDialog instance = EmptyWishDialog.getInstance();
        instance.setOnClickListener(new EmptyWishDialog.OnClickListener() {
            @Override
            public void confirm() {
                AcBlessingLampEditWish.this.finish();
            }
        });
        instance.show(getSupportFragmentManager(), "");
    }
}
