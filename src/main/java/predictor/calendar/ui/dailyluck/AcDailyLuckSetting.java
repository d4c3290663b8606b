/*
 * Lets the user edit a name, gender and birthday for the daily luck feature and keeps them in one
 * private SharedPreferences file. onCreate loads the saved values or defaults into fields, wires
 * the views, and builds a gender dialog and a date picker whose callbacks update those fields.
 * Pressing OK validates the name, writes the fields and the lunar flag to the file, then returns
 * RESULT_OK. The public static helpers read and write the same file for callers outside this
 * screen.
 */
package predictor.calendar.ui.dailyluck;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.DateSelectorTime;
import predictor.myview.TitleBarView2;
import predictor.user.UserInfo;
import predictor.util.DateUtils;

public class AcDailyLuckSetting extends BaseActivity {

    /**
     * All keys below live in this one preference file, shared by the activity and its static
     * helpers.
     */
    private static final String file_name = "dailyLuckUserInfo";
    private static final String USER_NAME = "userName";
    private static final String BIRTHDAY = "birthday";
    private static final String GENDER = "gender";
    private static final String PORTRAIT = "portrait";
    private static final String ISLUNAR = "isLunar";

    private EditText et_username;
    private TextView tv_gender;
    private TextView tv_birthday;
    private Button btn_ok;

    /**
     * Working copy of the form; nothing reaches preferences until OK passes check().
     */
    private String userName;
    private int gender;
    private Date birthday;
    private boolean isLunar;

    private AlertDialog genderDialog;
    private DateSelectorTime dateSelectorTime;
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_gender:
                    if (genderDialog != null) {
                        genderDialog.dismiss();
                        // Dismissing first means show() reopens the dialog cleanly even if it was
                        // already up.
                        genderDialog.show();
                    }
                    break;

                case R.id.tv_birthday:
                    if (dateSelectorTime != null) {
                        dateSelectorTime.dismiss();
                    }
                    // The stored hour is extracted so the picker opens at the saved hour as well
                    // as the saved date.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(birthday);
                    dateSelectorTime.showType(isLunar);
                    dateSelectorTime.ShowPop(v.getId(), birthday, calendar.get(Calendar.HOUR_OF_DAY));
                    break;
                case R.id.btn_ok:
                    // Both writes use commit(), so they are on disk before RESULT_OK; a caller
                    // reading preferences in its result handler sees the new values.
                    if (check()) {
                        setUserInfo();
                        setIsLunar(AcDailyLuckSetting.this, isLunar);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_daily_luck_setting);
        initTitle();
        UserInfo userInfo = getUserInfo(this);
        // getUserInfo returns null when no birthday was ever saved; the form then starts with an
        // empty name, gender 1 and the current date.
        if (userInfo == null) {
            userName = "";
            gender = 1;
            birthday = new Date();
        } else {
            userName = userInfo.User;
            gender = userInfo.Gender;
            // Prefers solarBirthday when set; otherwise the stored Birthday, or now, is passed
            // through DateUtils.toSolarDate.
            if (userInfo.solarBirthday != null)
                birthday = userInfo.solarBirthday;
            else {
                Date date = userInfo.Birthday != null ? userInfo.Birthday : new Date();
                birthday = DateUtils.toSolarDate(date);
            }
        }
        isLunar = getIsLunar(this);

        et_username = (EditText) findViewById(R.id.et_username);
        tv_gender = (TextView) findViewById(R.id.tv_gender);
        tv_birthday = (TextView) findViewById(R.id.tv_birthday);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        tv_gender.setOnClickListener(onClickListener);
        tv_birthday.setOnClickListener(onClickListener);
        btn_ok.setOnClickListener(onClickListener);

        genderDialog = new AlertDialog.Builder(this).setItems(R.array.gender_array, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv_gender.setText(getResources().getStringArray(R.array.gender_array)[which]);
                // gender holds the chosen index into gender_array, not the displayed text.
                gender = which;
            }
        }).create();

        dateSelectorTime = new DateSelectorTime(this);
        dateSelectorTime.setCalenderListner(new DateSelectorTime.CalenderListner() {
            @Override
            public void isOK(int style, Date date, int hours) {
                // Adopting the picker's mode keeps the label format and the flag saved on OK in
                // step with the user's last choice.
                isLunar = dateSelectorTime.isLunar();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Only HOUR_OF_DAY is replaced; minutes and seconds come from date, so a date at
                // 10:30 with hours 14 gives 14:30.
                calendar.set(Calendar.HOUR_OF_DAY, hours);
                birthday = calendar.getTime();
                tv_birthday.setText(isLunar ? DateSelectorTime.getDesLunarDate(AcDailyLuckSetting.this, birthday) : DateSelectorTime.GetDesDate(birthday));
            }
        });

        // Gender 1 is shown as the first string, any other value as the second.
        tv_gender.setText(gender == 1 ? "男" : "女");
        tv_birthday.setText(getIsLunar(this) ? DateSelectorTime.getDesLunarDate(this, birthday) : DateSelectorTime.GetDesDate(birthday));
        et_username.setText(userName);
    }

    private boolean check() {
        // The name is read from the field only here, so typing needs no listener; trim() makes a
        // spaces-only name fail.
        userName = et_username.getText().toString();
        if (userName == null || userName.trim().equals("")) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void initTitle() {
        TitleBarView2 titlebar = (TitleBarView2) findViewById(R.id.title);
        titlebar.setImgLeftIcon(R.drawable.ic_arrow);
        titlebar.setTxtLeft("每日心情设置");
        titlebar.setbtnLeftOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
    }

    /**
     * Builds a UserInfo from the file; the birthday is stored as epoch milliseconds, the gender
     * defaults to 1 and the portrait URL to an empty string.
     */
    public static UserInfo getUserInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(file_name,
                context.MODE_PRIVATE);
        UserInfo user = new UserInfo();
        user.User = sp.getString(USER_NAME, "");
        user.Gender = sp.getInt(GENDER, 1);
        // The default 0 doubles as the marker that no user info was saved, which makes the method
        // return null.
        long lDate = sp.getLong(BIRTHDAY, 0);
        user.Birthday = new Date(lDate);
        user.PortraitUrl = sp.getString(PORTRAIT, "");
        // no birthday saved yet means no user info
        if (lDate == 0)
            return null;
        return user;
    }

    public static void setIsLunar(Context context, boolean isLunar) {
        SharedPreferences sp = context.getSharedPreferences(file_name,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(ISLUNAR, isLunar);
        editor.commit();
    }

    public static boolean getIsLunar(Context context) {
        SharedPreferences sp = context.getSharedPreferences(file_name,
                context.MODE_PRIVATE);
        // Defaults to true, so the lunar display is used until a value is saved.
        return sp.getBoolean(ISLUNAR, true);
    }

    /**
     * Writes only name, birthday and gender; the lunar flag and portrait keep their stored values.
     */
    private void setUserInfo() {
        SharedPreferences sp = getSharedPreferences(file_name,
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(USER_NAME, userName);
        editor.putLong(BIRTHDAY, birthday.getTime());
        editor.putInt(GENDER, gender);
        editor.commit();
    }

    /**
     * The portrait is kept under its own key, so setUserInfo never overwrites it.
     */
    public static void setPortrait(Context context, String url) {
        SharedPreferences sp = context.getSharedPreferences(file_name,
                context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(PORTRAIT, url);
        editor.commit();
    }
}
