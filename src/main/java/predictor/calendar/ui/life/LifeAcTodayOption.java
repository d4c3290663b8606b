/*
 * Settings screen for a daily reminder. A check box turns the reminder on or off; when it is on, a
 * row offers four preset times plus a custom time chosen in a time picker. The selected option is
 * marked by disabling its icon, and the selected "HH:mm" string is held in the time field. The
 * on/off flag is saved as soon as it changes, and turning it off cancels the alarm immediately.
 * The time is saved only in onDestroy, which then reschedules the alarm through
 * LifePreferenceUtils.
 */
package predictor.calendar.ui.life;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.DateSelectorTimeHour;

public class LifeAcTodayOption extends BaseActivity {
    /**
     * Index order matches the morning, noon, afternoon and night icons, and index 0 is the default
     * stored time; values must stay zero-padded "HH:mm" because stored strings are matched against
     * them with equals.
     */
    public static String[] pushTime = {"11:00", "14:00", "17:00", "21:00"};
    private ImageView iv_morning;
    private ImageView iv_noon;
    private ImageView iv_afternoon;
    private ImageView iv_nigh;
    private ImageView iv_custom;
    private LinearLayout ll_rg;
    private CheckBox cbPush;
    private TextView tv_custom;
    /**
     * Loaded from preferences in InitView, changed by option clicks and the pickers, and written
     * back only in onDestroy.
     */
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.life_ac_today_option);
        getTitleBar().setTitle("护生提醒");
        InitView();
    }

    /**
     * Must run after setContentView because it looks up views by id.
     */
    public void InitView() {
        OnChange listener = new OnChange();
        ll_rg = (LinearLayout) findViewById(R.id.ll_rg);
        // A single handler serves all five icons: it re-enables every icon and then disables the
        // clicked one, so exactly one icon shows as selected; it then maps the icon's id to a
        // time.
        View.OnClickListener optionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_morning.setEnabled(true);
                iv_noon.setEnabled(true);
                iv_afternoon.setEnabled(true);
                iv_nigh.setEnabled(true);
                iv_custom.setEnabled(true);
                v.setEnabled(false);//勾上
                if (v.getId() == iv_morning.getId()){
                    time = pushTime[0];
                }else if (v.getId() == iv_noon.getId()){
                    time = pushTime[1];
                }else if (v.getId() == iv_afternoon.getId()){
                    time = pushTime[2];
                }else if (v.getId() == iv_nigh.getId()){
                    time = pushTime[3];
                }else if (v.getId() == iv_custom.getId()){
                    // The picker opens at the current hour and minute; time changes only when the
                    // picker reports a selection.
                    Date nowdate = new Date();
                    Calendar calendar= Calendar.getInstance();
                    calendar.setTime(nowdate);

                    DateSelectorTimeHour startTime = new DateSelectorTimeHour(LifeAcTodayOption.this);
                    startTime.show(calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE));

                    startTime.setOnSelectTimeListener(new DateSelectorTimeHour.OnSelectTimeListener() {
                        @Override
                        public void onTime(int hourOfDay, int minute, Date date) {
                            // Zero-padding keeps the format equal to pushTime: picking 7:05 gives
                            // "07:05". A custom pick of 21:00 therefore matches pushTime[3] on the
                            // next load and shows as the night option.
                            String hour = hourOfDay < 10 ? "0" + hourOfDay : "" +
                                    hourOfDay;
                            String min = minute < 10 ? "0" + minute : "" + minute;
                            time=hour+":"+min;
                            String t = "自定义(" + time + ")";
                            tv_custom.setText(t);
                        }
                    });
                }

            }
        };
        iv_morning = (ImageView) findViewById(R.id.iv_morning);
        ((View) iv_morning.getParent()).setOnClickListener(new View.OnClickListener() {//扩展点击面积
            @Override
            public void onClick(View view) {
                iv_morning.performClick();
            }
        });
        iv_morning.setOnClickListener(optionClickListener);
        iv_noon = (ImageView) findViewById(R.id.iv_noon);
        ((View) iv_noon.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_noon.performClick();
            }
        });
        iv_noon.setOnClickListener(optionClickListener);
        iv_afternoon = (ImageView) findViewById(R.id.iv_afternoon);
        ((View) iv_afternoon.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_afternoon.performClick();
            }
        });
        iv_afternoon.setOnClickListener(optionClickListener);
        iv_nigh = (ImageView) findViewById(R.id.iv_nigh);
        ((View) iv_nigh.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_nigh.performClick();
            }
        });
        iv_nigh.setOnClickListener(optionClickListener);
        tv_custom = (TextView) findViewById(R.id.tv_custom);
        iv_custom = (ImageView) findViewById(R.id.iv_custom);
        ((View) iv_custom.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_custom.performClick();
            }
        });
        iv_custom.setOnClickListener(optionClickListener);
        cbPush = ((CheckBox) findViewById(R.id.cbPush));
        cbPush.setOnCheckedChangeListener(listener);
        //把paren设置个点击事件，扩大点击区域
       ((View) cbPush.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbPush.performClick();
            }
        });
        // The listener is already attached, so if the saved value differs from the check box's
        // initial state, OnChange runs here and writes the same value back.
        cbPush.setChecked(LifePreferenceUtils.getInstance(this).getNeedNoti());
        time = LifePreferenceUtils.getInstance(this).getNotiTime();
        int i;
        // A match breaks with i at its index; with no match the loop runs to pushTime.length,
        // which the next check treats as custom. For example, "09:30" leaves i = 4 and shows
        // "自定义(09:30)".
        for (i = 0; i < pushTime.length; i++) {//匹配
            if (time.equals(pushTime[i])) {
                if (i == 0) {
                    iv_morning.setEnabled(false);
                    break;
                } else if (i == 1) {
                    iv_noon.setEnabled(false);
                    break;
                } else if (i == 2) {
                    iv_afternoon.setEnabled(false);
                    break;
                } else if (i == 3) {
                    iv_nigh.setEnabled(false);
                    break;
                }
            }
        }
        if (i == pushTime.length) {//自定义
            String t = "自定义(" + time + ")";
            tv_custom.setText(t);
            iv_custom.setEnabled(false);
        }
        // Sets the startup visibility; afterwards OnChange keeps the row in step with the check
        // box.
        ll_rg.setVisibility(cbPush.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * Saves the flag immediately and cancels the alarm when it is turned off; turning it on
     * schedules nothing until onDestroy calls startTask.
     */
    public class OnChange implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ll_rg.setVisibility(cbPush.isChecked() ? View.VISIBLE : View.GONE);
            LifePreferenceUtils.getInstance(LifeAcTodayOption.this).setNeedNoti(cbPush.isChecked());
            if (!cbPush.isChecked()) {
                LifePreferenceUtils.stopTask(LifeAcTodayOption.this);
            }
        }
    }

    /**
     * Ignores clicks while the reminder is off; otherwise it opens a 24-hour TimePickerDialog at
     * the current time, and the result goes to OnTimeChange.
     */
    class OnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (!cbPush.isChecked())//按钮没勾上
            {
                return;
            }
            Date nowdate = new Date();
            Calendar calendar= Calendar.getInstance();
            calendar.setTime(nowdate);

            TimePickerDialog startTime = new TimePickerDialog(LifeAcTodayOption.this, new OnTimeChange(), calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE), true);
            startTime.show();
        }
    }

    /**
     * Uses the same padding and label as the custom option, so both pickers leave time in the same
     * "HH:mm" form.
     */
    class OnTimeChange implements TimePickerDialog.OnTimeSetListener {

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            String hour = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
            String min = minute < 10 ? "0" + minute : "" + minute;
            time=hour+":"+min;
            String t = "自定义(" + time + ")";
            tv_custom.setText(t);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The time is stored before startTask because startTask reads it back from preferences; if
        // the flag is off, startTask returns without scheduling.
        LifePreferenceUtils.getInstance(this).setNotiTime(time);
        LifePreferenceUtils.startTask(this);
    }
}
