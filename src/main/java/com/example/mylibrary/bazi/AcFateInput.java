/*
 * Lets the user choose a birth date and gender, then plays an animation and opens AcFateResult
 * with both values. Fields start from defaults, or from the stored user when logged in. The date
 * picker callback and the gender checkbox keep birthday, isLunar and gender current, and
 * setBirthday redraws the date button from birthday and isLunar. The sea animation runs between
 * onResume and onPause.
 */
package com.example.mylibrary.bazi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.DateUtils;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.DateSelectorTime;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import java.util.Date;

import predictor.user.UserInfo;
import predictor.user.UserLocal;

public class AcFateInput extends BaseActivity {

    private DragonAnimView dragonAnimView;
    /**
     * 1 while the gender checkbox is checked and 0 otherwise; starts at 1.
     */
    private int gender = 1;
    /**
     * Only controls how the date is shown and which mode the picker opens in; birthday itself is
     * always a Date.
     */
    private boolean isLunar = true;
    private Date birthday = DateUtils.getDefaultBirthday();
    private Button btn_birthday;
    private GossipAnimView btn_ok;
    private CheckBox cb_gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fate_input);
        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_bazisuanming);

        // When logged in, prefills from the stored user, preferring solarBirthday and otherwise
        // converting Birthday with toSolarDate. isLunar is forced to true so the label shows the
        // lunar form.
        if(UserLocal.IsLogin(this))
        {
            UserInfo info = UserLocal.ReadUser(this);
            gender = info.Gender;
            if(info.solarBirthday == null)
                birthday = DateUtils.toSolarDate(info.Birthday);
            else
                birthday = info.solarBirthday;
            isLunar = true;
        }

        dragonAnimView = (DragonAnimView) findViewById(R.id.dragonAnimView);
        btn_birthday = (Button) findViewById(R.id.btn_birthday);
        btn_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on each click and opened with the current date and mode.
                // Its callback stores the chosen date and mode, then refreshes the button label.
                final DateSelectorTime dateSelectorTime = new DateSelectorTime(AcFateInput.this);
                dateSelectorTime.setTitle(MyUtil.TranslateChar("选择出生日期",AcFateInput.this));
                dateSelectorTime.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
                    @Override
                    public void onCalender(int year, Date date) {
                        birthday = date;
                        isLunar = dateSelectorTime.isLunar();
                        setBirthday();
                    }
                });
                dateSelectorTime.show(btn_birthday.getId(),birthday,isLunar);
            }
        });
        // Runs after the prefill and after btn_birthday is found, so the first label reflects the
        // stored user's date.
        setBirthday();

        btn_ok = (GossipAnimView) findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled while the dragon animation plays, so repeated taps
                // cannot start it twice. onAnimEnd re-enables it before launching the result
                // screen.
                btn_ok.setEnabled(false);
                btn_ok.startAnim();
                dragonAnimView.startAnim(new DragonAnimView.OnAnimationListener() {
                    @Override
                    public void onAnimEnd() {
                        btn_ok.setEnabled(true);
                        btn_ok.stopAnim();
                        Intent intent = new Intent();
                        intent.setClass(AcFateInput.this, AcFateResult.class);
                        // Only the date and gender are passed; isLunar stays in this activity.
                        intent.putExtra("birthday", birthday);
                        intent.putExtra("gender", gender);
                        startActivity(intent);
                    }
                });
            }
        });

        cb_gender = (CheckBox) findViewById(R.id.cb_gender);
        cb_gender.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                gender = isChecked?1:0;
            }
        });
        // Shows the prefilled gender. Because the listener maps checked back to 1, gender keeps
        // its value.
        cb_gender.setChecked(gender == 1);
    }

    private void setBirthday()
    {
        String birthdayStr = MyUtil.TranslateChar(isLunar?DateUtils.getDesLunarDate(this,birthday):DateUtils.getDesDate(this,birthday),this);
        btn_birthday.setText(birthdayStr);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sea animation plays only while the activity is in the foreground and is stopped
        // again in onPause.
        if(dragonAnimView != null)
            dragonAnimView.startSeaAnim();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(dragonAnimView != null)
            dragonAnimView.stopSeaAnim();
    }
}
