/*
 * Shows a dialog for choosing whether the daily sign-in reminder is on and at what hour and
 * minute, and keeps those choices plus a push date in the private "signAlert" preference file
 * through static synchronized accessors. show() loads the stored switch and time into the checkbox
 * and the two pickers. The OK button writes them back through the same accessors and closes the
 * dialog, while Cancel closes it without writing. The accessors also work without the dialog, and
 * getSignAlertTime saves a default the first time it finds no stored time.
 */
package predictor.calendar.ui.sign;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.datepicker.MyNumberPicker;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class SignAlertSetting extends Dialog {

    /**
     * Name of the preference file used by every accessor below; all three keys live in it.
     */
    private static final String signAlert = "signAlert";

    private Activity activity;
    private MyNumberPicker pv_hour;
    private MyNumberPicker pv_minute;
    private CheckBox cb_isOpen;
    private TextView tv_isOpen;
    private Button btn_ok;
    private Button  btn_cancel;

    public SignAlertSetting(Activity activity) {
        super(activity);
        this.activity = activity;
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View view = LayoutInflater.from(activity).inflate(R.layout.sign_alert_setting_view, null);
        // Content width is the screen width minus 8 dp on each side; height wraps the layout.
        setContentView(view, new LinearLayout.LayoutParams(DisplayUtil.getDisplaySize(activity).width - DisplayUtil.dip2px(activity, 8) * 2, LinearLayout.LayoutParams.WRAP_CONTENT));
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        pv_hour = (MyNumberPicker) view.findViewById(R.id.pv_hour);
        pv_minute = (MyNumberPicker) view.findViewById(R.id.pv_minute);
        cb_isOpen = (CheckBox) view.findViewById(R.id.cb_isOpen);
        tv_isOpen = (TextView) view.findViewById(R.id.tv_isOpen);
        btn_ok = (Button) view.findViewById(R.id.btn_ok);
        btn_cancel = (Button) view.findViewById(R.id.btn_cancel);

        // Labels are zero-padded, e.g. 7 becomes "07" while 15 stays "15". Index i holds the label
        // for hour i, so list position and hour value coincide, which show() relies on when it
        // selects by hour.
        List<String> listData_hour = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            listData_hour.add((i < 10 ? "0" + i : i) + "");
        }
        pv_hour.setData(listData_hour);

        // Same padding for 0–59, again keeping list index equal to the minute.
        List<String> listData_minute = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            listData_minute.add((i < 10 ? "0" + i : i) + "");
        }
        pv_minute.setData(listData_minute);

        cb_isOpen.setOnCheckedChangeListener(onCheckedChangeListener);

        btn_ok.setOnClickListener(onClickListener);
        btn_cancel.setOnClickListener(onClickListener);
    }

    /**
     * Keeps the label next to the checkbox in step with its state, passing one of two fixed
     * strings through MyUtil.TranslateChar.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            tv_isOpen.setText(MyUtil.TranslateChar(isChecked ? "打开" : "关闭", activity));
        }
    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_ok) {
                // The switch is saved first. The time is today's date with the picked hour and
                // minute, and show() reads back only those two fields.
                setIsOpenSignAlert(getContext(), cb_isOpen.isChecked());

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, pv_hour.getValue());
                calendar.set(Calendar.MINUTE, pv_minute.getValue());
                setSignAlertTime(getContext(), calendar.getTime());

                dismiss();
            } else if (id == R.id.btn_cancel) {
                dismiss();
            }
        }
    };

    @Override
    public void show() {
        // The controls are filled after super.show(), so each opening reflects the values stored
        // now rather than what was on screen when the dialog last closed.
        super.show();

        boolean isOpen = getIsOpenSignAlert(getContext());
        cb_isOpen.setChecked(isOpen);
        // setChecked notifies listeners only when the state actually changes, so the label is
        // refreshed by a direct call in case the stored value equals the current state.
        onCheckedChangeListener.onCheckedChanged(cb_isOpen, isOpen);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getSignAlertTime(activity));

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);

        pv_hour.setSelected(hour);
        pv_minute.setSelected(min);
    }

    /**
     * Returns false when the switch was never saved. Every accessor is static synchronized and
     * shares the class lock, so within the process one read or write runs at a time; commit()
     * writes synchronously.
     */
    public static final synchronized boolean getIsOpenSignAlert(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(signAlert, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isOpenSignAlert", false);
    }

    public static final synchronized  void setIsOpenSignAlert(Context context, boolean isOpen) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(signAlert, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isOpenSignAlert", isOpen);
        editor.commit();
    }

    /**
     * A stored 0 means no time is set yet. The random default is saved before it is returned, so
     * later calls return the same time instead of drawing again; e.g. draws of 0.7 and 0.4 give
     * hour 22 and minute 20.
     */
    public static final synchronized  Date getSignAlertTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(signAlert, Context.MODE_PRIVATE);
        long ms = sharedPreferences.getLong("signAlertTime", 0);

        if (ms == 0) {
            // No stored time yet: pick a random default between 20:00 and 22:50
            Calendar calendar = Calendar.getInstance();

            int hour = 20 + (int) (Math.random() * 3);
            int min = ((int) (Math.random() * 6)) * 10;

            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, min);
            calendar.set(Calendar.SECOND, 0);

            setSignAlertTime(context, calendar.getTime());

            return calendar.getTime();
        } else {
            return new Date(ms);
        }
    }

    /**
     * Stores the full epoch milliseconds, date included; show() uses only the hour and minute.
     */
    public static final synchronized  void setSignAlertTime(Context context, Date date) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(signAlert, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("signAlertTime", date.getTime());
        editor.commit();
    }

    public static final synchronized void setPushDate(Context context, Date date) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(signAlert, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("pushDate", date.getTime());
        editor.commit();
    }

    /**
     * A stored 0 means never set, and null is returned instead of a Date.
     */
    public static final synchronized Date getPushDate(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(signAlert, Context.MODE_PRIVATE);
        long ms = sharedPreferences.getLong("pushDate", 0);
        if (ms == 0) {
            return null;
        } else {
            return new Date(ms);
        }
    }
}
