/*
 * Collects a birthday and gender for the fate reading and then opens FateMainActivity. Values
 * start from the logged-in user when there is one; the date selector updates birthday and isLunar,
 * and the gender checkbox updates gender. Tapping confirm plays the gossip and dragon animations.
 * Only when the dragon animation ends does it log an analytics event and start FateMainActivity
 * with the "birthday" and "gender" extras. The background sea animation runs only between onResume
 * and onPause.
 */
package predictor.calendar.ui.new_bazi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.new_bazi.new_fate.FateMainActivity;
import predictor.myview.DateSelectorTime;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.DateUtils;
import predictor.util.MyUtil;

public class AcFateInput extends BaseActivity {
    private Button btn_birthday;
    private GossipAnimView btn_ok;
    private DragonAnimView dragonAnimView;
    private CheckBox cb_gender;

    private int gender = 1;//1 男,0 女
    /**
     * Only chooses how the button text is formatted and which mode the selector opens in; birthday
     * itself is always held as a Date.
     */
    private boolean isLunar = true;
    private Date birthday = DateUtils.getDefaultBirthday();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_fate_input);

        getTitleBar().setTitle(R.drawable.nav_title_bazisuanming);

        // A logged-in user's solarBirthday is preferred; otherwise their stored Birthday is
        // converted to a solar date. Display is forced to lunar either way.
        if (UserLocal.IsLogin(this)) {
            UserInfo user = UserLocal.ReadUser(this);
            gender = user.Gender;
            if (user.solarBirthday == null)
                birthday = DateUtils.toSolarDate(user.Birthday);
            else
                birthday = user.solarBirthday;
            isLunar = true;
        }
        dragonAnimView = (DragonAnimView) findViewById(R.id.dragonAnimView);
        btn_birthday = (Button) findViewById(R.id.btn_birthday);
        btn_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DateSelectorTime dateSelector = new DateSelectorTime(AcFateInput.this);
                dateSelector.setTitle(MyUtil.TranslateChar("选择出生日期", AcFateInput.this));
                dateSelector.setOnCalenderListener(new DateSelectorTime.OnCalenderListener() {
                    @Override
                    public void onCalender(int ResID, Date date) {
                        birthday = date;
                        isLunar = dateSelector.isLunar();
                        setBirthday();
                    }
                });
                // Opens the selector on the current birthday and mode, so repeated edits start
                // from the last choice.
                dateSelector.show(btn_birthday.getId(), birthday, isLunar);
            }
        });
        // Fills the button text once, before any selection, from the default or user birthday.
        setBirthday();

        btn_ok = (GossipAnimView) findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled until the dragon animation ends, so repeated taps cannot start a second
                // run and a second navigation.
                btn_ok.setEnabled(false);
                btn_ok.startAnim();

                dragonAnimView.startAnim(new DragonAnimView.OnAnimationListener() {
                    @Override
                    public void onAnimEnd() {
                        btn_ok.setEnabled(true);
                        btn_ok.stopAnim();

                        // Analytics errors are swallowed so navigation still happens. Only the
                        // birth year is logged, e.g. "1990年".
                        try {
                            HashMap<String, String> map = new HashMap<String, String>();
                            if (gender == 1)
                                map.put("gender", "男");
                            else
                                map.put("gender", "女");

                            SimpleDateFormat df = new SimpleDateFormat("yyyy年", Locale.getDefault());
                            map.put("birthday", df.format(birthday));

                            MobclickAgent.onEvent(AcFateInput.this, "fate_input", map);
                        } catch (Exception ignored) {

                        }
                        Intent intent = new Intent();
                        intent.setClass(AcFateInput.this, FateMainActivity.class);
                        // Passes the Date and the 1/0 gender code.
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
                gender = isChecked ? 1 : 0;
            }
        });

        // Runs after the listener is attached. Checked maps to 1, so any stored gender other than
        // 1 shows as unchecked and becomes 0 if the listener fires.
        cb_gender.setChecked(gender == 1);
    }

    private void setBirthday() {
        String desDate = isLunar ? DateUtils.getDesLunarDate(this, birthday) : DateUtils.getDesDate(this, birthday);
        btn_birthday.setText(MyUtil.TranslateChar(desDate, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stopSeaAnim in onPause, so the sea animation runs only while the screen is
        // in the foreground.
        if (dragonAnimView != null)
            dragonAnimView.startSeaAnim();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (dragonAnimView != null)
            dragonAnimView.stopSeaAnim();
    }
}
