/*
 * Lets the user pick a daily reminder time for the head-incense contest and stores it. onCreate
 * first shows the open hours from the "worship_config" preferences, then loads the saved time into
 * remindTime and renders its label. Tapping ll_remind opens a popup of preset times, an off entry
 * and a custom entry. A choice only changes remindTime and the label. Nothing is written until
 * btn_ok stores the time under "worshipData" as epoch milliseconds, with -1 meaning off.
 */
package predictor.calendar.ui.worship.strive;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.DateSelectorTimeHour;
import predictor.myview.ListViewPopupWindow;
import predictor.util.KeyboardUtils;
import predictor.util.MyUtil;
import predictor.util.ToastUtil;

public class AcStriveIncenseRemind extends BaseActivity {

    private TextView tv_content,tv_remind;
    private LinearLayout ll_remind;
    private Button btn_ok;
    private Date remindTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_strive_incense_remind);
        getTitleBar().setTitle(R.drawable.title_strive_incense_remind);

        tv_content = (TextView)findViewById(R.id.tv_content);

        // Open hours come from a different preferences file than the reminder itself. When the
        // keys are absent the defaults give the text an 8 to 10 window.
        SharedPreferences sp = getSharedPreferences("worship_config", Context.MODE_PRIVATE);
        int start = sp.getInt("strive_incense_time_start",8);
        int end = sp.getInt("strive_incense_time_end",10);
        tv_content.setText(String.format("每天早上%1$d点至%2$d点内开放参与抢头香，越早参与，抢到头香的概率越大。",start,end));

        ll_remind = ((LinearLayout) findViewById(R.id.ll_remind));
        btn_ok = ((Button) findViewById(R.id.btn_ok));
        tv_remind = (TextView) findViewById(R.id.tv_remind);

        ll_remind.setOnClickListener(onClickListener);
        btn_ok.setOnClickListener(onClickListener);

        // A null result means the reminder is off, and uploadRemind shows the off label for it.
        remindTime = getRemindTime(this);

        // This runs after tv_remind is looked up, because uploadRemind writes into it.
        uploadRemind();


    }
    /**
     * One listener serves both the OK button and the remind row, and it dispatches on the view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_ok:
                    // This is the only place remindTime is persisted, so closing the screen any
                    // other way discards a new choice. The toast uses the application context, so
                    // it still shows after finish().
                    setRemindTime(AcStriveIncenseRemind.this, remindTime);//保存提醒时间
                    finish();
                    ToastUtil.makeText(getApplicationContext(), "保存成功", Toast.LENGTH_SHORT);
                    break;
                case R.id.ll_remind:
                    clickRemind();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * This must be declared above reminds, because field initializers run in textual order and the
     * reminds initializer parses with it. Parsing "HH:mm" fills in only hour and minute, so the
     * preset Dates fall on the epoch day.
     */
    private SimpleDateFormat sdfHHmm = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Positions matter here: index 0 must stay the off entry and the last index must stay the
     * custom entry, because onItemClick chooses its branch by position.
     */
    private List<Remind> reminds = new ArrayList<Remind>() {{
        try {
            add(new Remind("关闭", null));
            Date date;
            date = sdfHHmm.parse("07:30");
            add(new Remind("早上07:30", date));
            date = sdfHHmm.parse("08:00");
            add(new Remind("早上08:00", date));
            date = sdfHHmm.parse("08:30");
            add(new Remind("早上08:30", date));
            date = sdfHHmm.parse("09:00");
            add(new Remind("早上09:00", date));
            date = sdfHHmm.parse("09:30");
            add(new Remind("早上09:30", date));
            add(new Remind("自定义", null));
        } catch (Exception e) {
        }
    }};
    /**
     * Pairs a display label with its time of day. The date is null for the off and custom entries.
     */
    private class Remind {
        public Remind(String _text, Date _date) {
            text = _text;
            date = _date;
        }
        public String text;
        public Date date;
    }

    /**
     * Builds the popup rows from reminds in the same order, so a clicked position indexes straight
     * into reminds.
     */
    private void clickRemind() {
        KeyboardUtils.hideKeyboard(this);

        ListViewPopupWindow listPop = new ListViewPopupWindow(this);
        List<String> data=new ArrayList<>();
        for (Remind r : reminds){
            data.add(MyUtil.TranslateChar(r.text,this));
        }
        listPop.setData(data);
        // The popup is placed at the top-right of the screen, with its y just below ll_remind. For
        // example, a row at screen y 300 with height 120 puts the popup top at 420.
        int[] location = new int[]{0, 0};//获得ll_remind在整个屏幕的位置
        ll_remind.getLocationOnScreen(location);
        listPop.showAtLocation(ll_remind, Gravity.TOP | Gravity.RIGHT, 0, location[1] + ll_remind.getHeight());
        listPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Remind r = reminds.get(position);
                // The custom picker is preset to 08:00 today, so a custom time carries today's
                // date, unlike the epoch-day presets. Only the HH:mm part is used when the label
                // is rendered.
                if (position == reminds.size() - 1) {//自定义
                    DateSelectorTimeHour dtp = new DateSelectorTimeHour(AcStriveIncenseRemind.this);
                    dtp.setOnSelectTimeListener(new DateSelectorTimeHour.OnSelectTimeListener() {
                        @Override
                        public void onTime(int hour, int minute, Date mSelectedDate) {
                            remindTime = mSelectedDate;
                            uploadRemind();
                        }
                    });
                    Date d = new Date();
                    d.setHours(8);
                    d.setMinutes(0);
                    dtp.show(d);
                } else if (position == 0) {//无提醒
                    remindTime = null;
                    uploadRemind();
                } else {
                    // Every middle position copies its preset time as is.
                    remindTime = r.date;
                    uploadRemind();
                }
            }
        });
    }
    /**
     * Formats remindTime as HH:mm and uses the first label that contains that text. For example,
     * 08:30 matches "早上08:30", while a custom 10:15 matches nothing and shows "自定义10:15". A custom
     * time equal to a preset shows the preset label.
     */
    private void uploadRemind() {
        if (remindTime != null){
            String t = sdfHHmm.format(remindTime);
            String f=null;
            for (Remind r : reminds){
                if (r.text.contains(t)){
                    f = r.text;
                    break;
                }
            }
            if (f == null){
                tv_remind.setText(MyUtil.TranslateChar("自定义" + t,this));
            }else{
                tv_remind.setText(MyUtil.TranslateChar(f,this));
            }
        }else{
            // A null time shows the label of entry 0, the off entry.
            tv_remind.setText(MyUtil.TranslateChar(reminds.get(0).text,this));
        }
    }

    /**
     * Both a missing key and the stored -1 come back as null. Any other value is rebuilt as a Date
     * from its milliseconds.
     */
    public Date getRemindTime(Context context) {
        SharedPreferences settings = context.getSharedPreferences("worshipData", Context.MODE_PRIVATE);
        long time = settings.getLong("strive_incense_remind", -1);//-1关闭
        if (time == -1) {
            return null;
        } else {
            return new Date(time);
        }
    }

    public void setRemindTime(Context context, Date remindTime) {
        SharedPreferences settings = context.getSharedPreferences("worshipData", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = settings.edit();
        // Null is mapped to -1 so that getRemindTime can tell off apart from a real time.
        long time = remindTime == null ? -1 : remindTime.getTime();
        ed.putLong("strive_incense_remind", time);
        // commit() writes synchronously before finish() runs. Its boolean result is not checked.
        ed.commit();
    }

}
