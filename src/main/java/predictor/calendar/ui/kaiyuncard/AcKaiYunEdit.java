/*
 * A form for entering a name, picking a birth time and writing a wish, which is then posted to the
 * save-wish endpoint for the history id passed in the intent. The date picker fills the visible
 * birthday text and also builds requestBirth, the string that is actually sent. Tapping the
 * confirm button first validates the three fields, then shows them in DialogEdit, and saveWish
 * runs only from that dialog's ok callback. A successful save returns RESULT_OK and closes the
 * screen. The share button captures the screen as an image for the share screen.
 */
package predictor.calendar.ui.kaiyuncard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.share.AcShareImage;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.kaiyuncard.dialog.DialogEdit;
import predictor.calendar.ui.kaiyuncard.dialog.DialogNoEdit;
import predictor.calendar.ui.meihua.MeiHuaUtils;
import predictor.calendar.ui.money.MoneyServer2;
import predictor.myview.DateSelectorTime;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DateUtils;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;
import predictor.util.ScreenCaptureUtil;
import predictor.util.ToastUtil;

public class AcKaiYunEdit extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private TextView tv_birthday;
    private EditText edt_wish;
    private TextView tv_length;
    private TextView tv_ok;
    private DateSelectorTime dateSelectorTime;
    /**
     * Stays null until a date is picked; until then, showDateDialog opens the picker on DateUtils'
     * default birthday.
     */
    private Date birthday;
    /**
     * The birth string sent as SolarDate. It is set only in the picker callback, so it stays null
     * if the user never picks a date.
     */
    private String requestBirth;
    /**
     * Turns the picked time into an hour range; for example, 14:35 on 1990-05-12 gives "1990-05-12
     * 14:35-14:59 ". The digits 59 are literal, and the trailing space separates the two
     * characters appended after it.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm-HH:59 ");
    /**
     * Id of the history entry that receives the wish; it defaults to 0 when the extra is absent
     * and is sent as Id.
     */
    private int historyId;
    private EditText edt_name;
    /**
     * When true, back asks for confirmation through DialogNoEdit before leaving.
     */
    private boolean isCreate;
    private TextView tv_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_kai_yun_edit);
        setWindowStatusBarColor(Color.TRANSPARENT);
        historyId = getIntent().getIntExtra("historyId", 0);
        isCreate = getIntent().getBooleanExtra("isCreate", false);
        initView();
    }

    private void initView() {
        tv_ok = findViewById(R.id.tv_ok);
        img_back = findViewById(R.id.img_back);
        tv_share = findViewById(R.id.tv_share);
        edt_name = findViewById(R.id.edt_name);
        tv_birthday = findViewById(R.id.tv_birthday);
        edt_wish = findViewById(R.id.edt_wish);
        tv_length = findViewById(R.id.tv_length);
        tv_birthday.setOnClickListener(this);
        img_back.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        tv_ok.setOnClickListener(this);

        //添加文本改变监听器
        edt_wish.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change; for example, 12 characters show "(12/90)".
                tv_length.setText(String.format("(%d/90)", s.length()));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_birthday:
                showDateDialog();
                break;
            case R.id.tv_ok:
                // checkInput shows a toast for the first empty field, in the order name, birthday,
                // wish, and stops; only complete input reaches the confirm dialog.
                if (!checkInput()) {
                    return;
                }
                // The dialog gets trimmed values for display, while saveWish reads the name and
                // wish fields again without trimming.
                DialogEdit danger = DialogEdit.getInstance(edt_name.getText().toString().trim(), tv_birthday.getText().toString().trim(), edt_wish.getText().toString().trim());
                danger.setOnClickListener(new DialogEdit.OnClickListener() {
                    @Override
                    public void ok(DialogEdit dialogEdit) {
                        dialogEdit.dismiss();
                        saveWish();
                    }
                });
                danger.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_share:
                share();
                break;
        }
    }

    /**
     * 显示时间选择器
     */
    private void showDateDialog() {
        // A new picker is built each time, starting on the previously picked date or on the
        // default.
        dateSelectorTime = new DateSelectorTime(this);
        Date date = birthday;
        if (date == null) {
            date = DateUtils.getDefaultBirthday();
        }
        dateSelectorTime.show(R.id.tv_date, date, true);
        dateSelectorTime.setTitle(MyUtil.TranslateChar("请选择出生日期", this));
        dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
            @Override
            public void onCalender(int recId, Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                birthday = calendar.getTime();
                // Besides updating this screen, the pick is stored through MeiHuaUtils, together
                // with whether the lunar view was chosen.
                MeiHuaUtils.saveBirthday(birthday);
                if (dateSelectorTime.isLunar()) {
                    MeiHuaUtils.setIsLunar(true);
                    String desLunarDate = DateUtils.getDesLunarDate(context, date);
                    tv_birthday.setText(desLunarDate);
                    // The request string is the formatted hour range plus the last two characters
                    // of the displayed description. This relies on the description having at least
                    // two characters.
                    requestBirth = simpleDateFormat.format(birthday) + desLunarDate.substring(desLunarDate.length() - 2);
                } else {
                    MeiHuaUtils.setIsLunar(false);
                    String desDate = DateUtils.getDesDate(context, date);
                    tv_birthday.setText(desDate);
                    requestBirth = simpleDateFormat.format(birthday) + desDate.substring(desDate.length() - 2);
                }
            }
        });
    }

    private void share() {
        // The back and share buttons are hidden only while the bitmap is captured below the status
        // bar height, so they do not appear in the shared image.
        img_back.setVisibility(View.INVISIBLE);
        tv_share.setVisibility(View.INVISIBLE);
        Bitmap bmp = ScreenCaptureUtil.activityToBitmap(activity, DisplayUtil.getStatusHeight(AcKaiYunEdit.this), 0);
        img_back.setVisibility(View.VISIBLE);
        tv_share.setVisibility(View.VISIBLE);
        Intent intent = new Intent(activity, AcShareImage.class);
        // The bitmap is handed to the share screen through a static field on AcShareImage, not
        // through the intent.
        AcShareImage.srcBitmap = bmp;
        startActivityForResult(intent, 100);
    }

    private boolean checkInput() {
        if (TextUtils.isEmpty(edt_name.getText().toString().trim())) {
            ToastUtil.makeText("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(tv_birthday.getText().toString().trim())) {
            ToastUtil.makeText("请选择生辰");
            return false;
        }
        if (TextUtils.isEmpty(edt_wish.getText().toString().trim())) {
            ToastUtil.makeText("请填写您要加持的愿望");
            return false;
        }
        return true;
    }

    /**
     * Posts Id, Name, SolarDate and Descript with the same token header scheme as the card list
     * screen; errors from building the JSON are ignored.
     */
    private void saveWish() {
        UserInfo userInfo = UserLocal.ReadUser(this);
        String query = "user=" + userInfo.User + "&password=" + userInfo.Password;
        String authorization = "token " + MoneyServer2.Crypt(query);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Id", historyId);
            jsonObject.put("Name", edt_name.getText().toString());
            jsonObject.put("SolarDate", requestBirth);
            jsonObject.put("Descript", edt_wish.getText().toString());
        } catch (Exception e) {
        }
        OkHttpUtils.postForJsonHeader(KaiYunAPI.saveWish, jsonObject.toString(), "Authorization", authorization, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText("网络连接异常");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String s = response.body().string();
                    JSONObject jsonObject = new JSONObject(s);
                    String ResultCode = jsonObject.getString("ResultCode");
                    final String Message = jsonObject.getString("Message");

                    if (!"0".equals(ResultCode)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText("保存失败：" + Message);
                            }
                        });
                        return;
                    }
                    // Data must be present as an integer; otherwise getInt throws, and the
                    // maintenance toast is shown instead of the screen closing.
                    jsonObject.getInt("Data");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // RESULT_OK tells a caller that started this screen for a result that
                            // the wish was saved.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                } catch (Exception e) {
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
        // A screen opened for creation asks before leaving. DialogNoEdit's ok calls finish
        // directly, so super.onBackPressed never runs on this path.
        if (isCreate) {
            DialogNoEdit danger = DialogNoEdit.getInstance();
            danger.setOnClickListener(new DialogNoEdit.OnClickListener() {
                @Override
                public void ok(DialogNoEdit wishTip) {
                    finish();
                }
            });
            danger.show(getSupportFragmentManager(), "");
        } else {
            super.onBackPressed();
        }
    }
}
