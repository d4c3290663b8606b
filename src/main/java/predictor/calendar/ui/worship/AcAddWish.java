/*
 * Lets the user write a wish for one worship page, choose a reminder time, a prayer-day length and
 * a wish template, and then saves all of it to the page passed in the launching Intent. onCreate
 * reads the page and up to three god images from the Intent. It sets the starting choices from the
 * three fixed lists at the bottom and wires each row to a popup. Each popup selection updates
 * remindTime or prayDayTotal and refreshes its label through uploadRemind or uploadDay.
 * Confirming, through clickOk's dialog or by tapping the first-run guide overlay, ends in ok. That
 * method archives the previous wish, posts god counters, writes every field to the page, may add a
 * blank page, and finishes with RESULT_OK.
 */
package predictor.calendar.ui.worship;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import predictor.calendar.R;
import predictor.calendar.https.OkHttpUtils;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.DateSelectorTimeHour;
import predictor.myview.ListViewPopupWindow;
import predictor.user.UserLocal;
import predictor.util.DisplayUtil;
import predictor.util.KeyboardUtils;
import predictor.util.MyUtil;

public class AcAddWish extends BaseActivity {

    private TextView tv_remind;
    private TextView tv_day;
    private TextView tv_write;
    private TextView tv_count;

    private EditText et_text;
    private EditText et_text2;

    private LinearLayout ll_remind;
    private LinearLayout ll_day;
    private LinearLayout ll_write;

    private Button btn_ok;
    private ViewGroup worship_guide4;


    /**
     * Null means reminders are off. Otherwise only the hour and minute matter, because
     * uploadRemind compares the value formatted as HH:mm.
     */
    private Date remindTime;
    /**
     * Matched against Day.day in the days list, where 0 is the unlimited entry.
     */
    private int prayDayTotal;

    /**
     * The page being edited and the new god images, all read from the Intent. godImage2 also
     * chooses the server counter and the analytics label in ok.
     */
    private WorshipPageInfo pageInfo;
    private String godImage1;
    private String godImage2;
    private String godImage3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_addwish);
        worship_guide4 = (ViewGroup) findViewById(R.id.worship_guide4);
        // The guide overlay starts hidden and is shown again further down only when the guide
        // check passes.
        worship_guide4.setVisibility(View.GONE);
        getTitleBar().setTitle(R.drawable.nav_title_worship);


        Intent data = this.getIntent();
        pageInfo = (WorshipPageInfo) data.getSerializableExtra("WorshipPageInfo");
        godImage1 = data.getStringExtra("godImage1");
        godImage2 = data.getStringExtra("godImage2");
        godImage3 = data.getStringExtra("godImage3");

        ll_remind = (LinearLayout) findViewById(R.id.ll_remind);
        ll_day = (LinearLayout) findViewById(R.id.ll_day);
        ll_write = (LinearLayout) findViewById(R.id.ll_write);
        et_text = (EditText) findViewById(R.id.et_text);
        et_text2 = (EditText) findViewById(R.id.et_text2);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        tv_remind = (TextView) findViewById(R.id.tv_remind);
        tv_day = (TextView) findViewById(R.id.tv_day);
        tv_write = (TextView) findViewById(R.id.tv_write);
        tv_count = (TextView) findViewById(R.id.tv_count);


        tv_count.setVisibility(View.GONE);

        ll_remind.setOnClickListener(onClickListener);
        ll_day.setOnClickListener(onClickListener);
        ll_write.setOnClickListener(onClickListener);


        btn_ok.setOnClickListener(onClickListener);

        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // The label text follows the typed length, so 35 characters gives "35/200". Both
                // branches leave the label hidden.
                if (str.length() > 0) {
                    tv_count.setVisibility(View.GONE);
                    tv_count.setText(str.length() + "/200");
                } else {
                    tv_count.setVisibility(View.GONE);
                }
            }
        });


        // Index 4 of reminds is the 21:00 preset and index 2 of days is 7 days. Field initializers
        // run before onCreate, so both lists are already filled here. These values must be set
        // before uploadRemind and uploadDay read them.
        remindTime = reminds.get(4).date;
        prayDayTotal = days.get(2).day;

        uploadRemind();
        uploadDay();

        tv_write.setText(MyUtil.TranslateChar(writes.get(0).title, this));
        et_text.setText(writes.get(0).content);



        try {
            // The guide appears only when its flag is still set and at most one page exists. Any
            // exception from these lookups is caught, so the screen still opens without the guide.
            if(WorshipGuide.isShowGuide(this,"guide4") && WorshipData.getWorshipPageData(this).size() <= 1) {
                worship_guide4.setVisibility(View.VISIBLE);
                // Tapping the overlay's first child clears the flag, hides the overlay and commits
                // at once with isGuide true. That path takes its text from et_text2 and skips the
                // confirmation dialog.
                worship_guide4.getChildAt(0).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WorshipGuide.setIsShowGuide(AcAddWish.this, "guide4", false);
                        worship_guide4.setVisibility(View.GONE);
                        ok(true);
                    }
                });

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * One shared listener sends each click to its handler by view id.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_ok:
                    clickOk();
                    break;
                case R.id.ll_remind:
                    clickRemind();
                    break;
                case R.id.ll_day:
                    clickDay();
                    break;
                case R.id.ll_write:
                    clickWrite();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Searches days linearly for prayDayTotal. For example, 49 picks the fourth entry. If nothing
     * matches, the label is set to an empty string.
     */
    private void uploadDay() {
        String txt = "";
        for (Day tmp : days) {
            if (tmp.day == prayDayTotal) {
                txt = tmp.text;
                break;
            }
        }
        tv_day.setText(MyUtil.TranslateChar(txt, this));
    }

    /**
     * Declared above reminds on purpose. Field initializers run in textual order, and the reminds
     * initializer parses its preset times with this formatter, so it must already exist.
     */
    private SimpleDateFormat sdfHHmm = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Formats remindTime as HH:mm and shows the first entry whose text contains that string. For
     * example, 14:00 matches the midday preset, while a picked 08:30 matches nothing and shows the
     * custom prefix followed by "08:30". A null time shows entry 0, the "off" label.
     */
    private void uploadRemind() {
        if (remindTime != null) {
            String txtTime = sdfHHmm.format(remindTime);
            String txt = null;
            for (Remind remind : reminds) {
                if (remind.text.contains(txtTime)) {
                    txt = remind.text;
                    break;
                }
            }
            if (txt == null) {
                tv_remind.setText(MyUtil.TranslateChar("自定义" + txtTime, this));
            } else {
                tv_remind.setText(MyUtil.TranslateChar(txt, this));
            }
        } else {
            tv_remind.setText(MyUtil.TranslateChar( reminds.get(0).text, this));
        }
    }

    /**
     * Text that is empty or only whitespace triggers a toast. Any other text opens a confirmation
     * dialog, whose positive button calls ok(false). The negative button gets a null listener.
     */
    private void clickOk() {
        final String txt = et_text.getText().toString();
        if (txt == null || txt.trim().length() == 0) {
            Toast.makeText(this, MyUtil.TranslateChar("请输入祈愿内容", this), Toast.LENGTH_SHORT).show();
        } else {
            final WorshipDialog worshipDialog = new WorshipDialog(this);
            worshipDialog.setMessage(MyUtil.TranslateChar("愿望确定后将不能随意修改，是否继续？", this));
            worshipDialog.setPositiveButton(MyUtil.TranslateChar("确定", this), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    worshipDialog.dismiss();
                    ok(false);
                }
            });
            worshipDialog.setNegativeButton(MyUtil.TranslateChar("取消", this), null);
            worshipDialog.show();
        }
    }

    private void ok(boolean isGuide){
        //如果上一个愿望不为空，记录到历史，并通知服务器减少该神明的计数
        String godImage2 = pageInfo.getGod(this, WorshipPageInfo.God.god2.name());
        if (godImage2 != null && !"".equals(godImage2)) {
            WishHistoryData.addWishInfoLocal(this,pageInfo);
            // The decrement for the old god is posted only for a logged-in user, while the
            // increment below is always posted. Both calls pass a null callback and swallow
            // exceptions, so their results are never checked.
            if(UserLocal.IsLogin(this)){
                try {
                    JSONObject json = new JSONObject();
                    json.put("godid", GodInfo.getGodKeyForImage(godImage2,this));
                    OkHttpUtils.postForJson("http://api.pray.example/api/God/LessenGodNumber", json.toString(), null);
                } catch (Exception e) {
                }
            }

        }
        //添加愿望时，通知服务器增加该神明的计数
        try {
            JSONObject json = new JSONObject();
            json.put("godid", GodInfo.getGodKeyForImage(this.godImage2,this));
            OkHttpUtils.postForJson("http://api.pray.example/api/God/AddGodNumber", json.toString(), null);
        } catch (Exception e) {
        }

        HashMap<String, String> map = new HashMap<String, String>();
        // Sends an analytics event whose "center" value is the name of the god looked up from the
        // new god2 image.
        map.put("center", GodInfo.getGodByImage(this,this.godImage2).name);
        MobclickAgent.onEvent(this.context, "worship_god_pray", map);

        // The guide path reads the overlay's field and the normal path reads the main editor. In
        // both cases every '#' is removed from the text.
        if(isGuide){
            pageInfo.setWish(this, et_text2.getText().toString().replace("#", ""));
        }else {
            pageInfo.setWish(this, et_text.getText().toString().replace("#", ""));
        }
        pageInfo.setRemindTime(this, remindTime);
        pageInfo.setPrayDayTotal(this, prayDayTotal);
        // Clears the set of prayed days and the incense flag, so progress from any earlier wish
        // does not carry over.
        pageInfo.setPrayDay(this, new HashSet<String>());
        pageInfo.setIsIncense(this, false);
        // setGod is called for a slot only when that slot's Intent image is non-empty. Each slot
        // set this way also raises a static animation flag on WorshipFragment, unless the page id
        // contains "pearl".
        if(this.godImage1!=null && !"".equals(this.godImage1)){
            pageInfo.setGod(this, WorshipPageInfo.God.god1.name(), this.godImage1);
            if(!pageInfo.id.contains("pearl")){
                WorshipFragment.isShowGod1Anim = true;
            }
        }
        if(this.godImage2!=null && !"".equals(this.godImage2)){
            pageInfo.setGod(this, WorshipPageInfo.God.god2.name(), this.godImage2);
            if(!pageInfo.id.contains("pearl")){
                WorshipFragment.isShowGod2Anim = true;
            }
        }
        if(this.godImage3!=null && !"".equals(this.godImage3)){
            pageInfo.setGod(this, WorshipPageInfo.God.god3.name(), this.godImage3);
            if(!pageInfo.id.contains("pearl")){
                WorshipFragment.isShowGod3Anim = true;
            }
        }
        pageInfo.setWishDate(this, new Date());


        //如果最后一页已经供奉了神明，就在末端新增一个空白页
        List<WorshipPageInfo> pages = WorshipData.getWorshipPageData(this);
        String lastGod = pages.get(pages.size() - 1).getGod(this, WorshipPageInfo.God.god2.name());
        if (lastGod != null && !"".equals(lastGod)) {
            WorshipPageInfo worshipPageInfo = new WorshipPageInfo();
            worshipPageInfo.id = System.currentTimeMillis() + "";
            worshipPageInfo.sort = Integer.MAX_VALUE;
            WorshipData.addOrUpdatePageData(this,worshipPageInfo);
            WorshipFragment.isUploadPageDelay = true;
        }

        // In this class, ok is the only place that sets a result and finishes the activity.
        setResult(RESULT_OK);
        finish();
    }


    /**
     * Hides the soft keyboard and lists the translated template titles in a popup. The popup is
     * anchored top-right at the row's screen y plus its height, so it opens just below the row.
     * Choosing an item replaces whatever is in the editor with that template's translated content.
     */
    private void clickWrite() {
        KeyboardUtils.hideKeyboard(AcAddWish.this);
        final ListViewPopupWindow popup = new ListViewPopupWindow(AcAddWish.this);
        List<String> strings = new ArrayList<String>();
        for (Write write : writes) {
            strings.add(MyUtil.TranslateChar(write.title, this));
        }
        popup.setData(strings);

        int[] location = new int[2];
        ll_write.getLocationOnScreen(location);
        popup.showAtLocation(ll_write, Gravity.TOP | Gravity.RIGHT, 0, location[1] + ll_write.getHeight());

        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                et_text.setText(MyUtil.TranslateChar(writes.get(position).content,AcAddWish.this));
                tv_write.setText(MyUtil.TranslateChar(writes.get(position).title,AcAddWish.this));
            }
        });
    }


    private void clickDay() {
        KeyboardUtils.hideKeyboard(AcAddWish.this);
        // Same layout as the template popup, but 200dp, converted to pixels, is passed as an extra
        // constructor argument.
        final ListViewPopupWindow popup = new ListViewPopupWindow(AcAddWish.this, DisplayUtil.dip2px(this, 200));
        List<String> strings = new ArrayList<String>();
        for (Day day : days) {
            strings.add(MyUtil.TranslateChar(day.text, this));
        }
        popup.setData(strings);

        int[] location = new int[2];
        ll_day.getLocationOnScreen(location);
        popup.showAtLocation(ll_day, Gravity.TOP | Gravity.RIGHT, 0, location[1] + ll_day.getHeight());

        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Day day = days.get(position);
                prayDayTotal = day.day;
                uploadDay();
            }
        });
    }

    /**
     * Lists the translated reminder labels below the reminder row. The chosen index decides how
     * remindTime is set.
     */
    private void clickRemind() {
        KeyboardUtils.hideKeyboard(AcAddWish.this);
        final ListViewPopupWindow popup = new ListViewPopupWindow(AcAddWish.this);
        List<String> strings = new ArrayList<String>();
        for (Remind remind : reminds) {
            strings.add(MyUtil.TranslateChar(remind.text, this));
        }
        popup.setData(strings);

        int[] location = new int[2];
        ll_remind.getLocationOnScreen(location);
        popup.showAtLocation(ll_remind, Gravity.TOP | Gravity.RIGHT, 0, location[1] + ll_remind.getHeight());

        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Remind remind = reminds.get(position);
                // The last entry opens a time picker. remindTime changes only when the picker
                // calls onTime, so closing it without a choice keeps the previous value.
                if (position == reminds.size() - 1) {
                    DateSelectorTimeHour d = new DateSelectorTimeHour(AcAddWish.this);
                    d.setOnSelectTimeListener(new DateSelectorTimeHour.OnSelectTimeListener() {
                        @Override
                        public void onTime(int h, int m, Date date) {
                            remindTime = date;
                            uploadRemind();
                        }
                    });
                    d.show();
                } else if (position == 0) {
                    remindTime = null;
                    uploadRemind();
                } else {
                    // Preset entries use the Date parsed from their HH:mm text in the list
                    // initializer.
                    remindTime = remind.date;
                    uploadRemind();
                }
            }
        });
    }

    /**
     * A reminder label with its time of day. The time is null for the "off" and custom entries.
     */
    private class Remind {
        public String text;
        public Date date;

        public Remind(String text, Date date) {
            this.text = text;
            this.date = date;
        }
    }

    /**
     * A prayer-length label with its number of days.
     */
    private class Day {
        public String text;
        public int day;

        public Day(String text, int day) {
            this.text = text;
            this.day = day;
        }
    }

    /**
     * A template title with the wish text that fills the editor.
     */
    private class Write {
        public String title;
        public String content;

        public Write(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }

    /**
     * Anonymous ArrayList subclasses filled by instance-initializer blocks. The serialVersionUID
     * is there because ArrayList is Serializable.
     */
    private List<Write> writes = new ArrayList<Write>() {
        private static final long serialVersionUID = 1L;
        {
            add(new Write("综合祈愿", "祈祷今年万事如意，合家平安，幸福美满，身体健康，财源广进，学业进步，事业有成！"));
            add(new Write("财运祈愿", "祈祷今年财运亨通，财源广进，生意兴隆，八方来财，步步高升！"));
            add(new Write("事业祈愿", "祈祷今年一帆风顺，事业有成，前程似锦，官运亨通，大展宏图！"));
            add(new Write("学业祈愿", "祈祷今年学有所成，才思敏捷，逢考必过，屡创佳绩，学业进步！"));
            add(new Write("健康祈愿", "祈祷今年福寿康宁，身强力壮，生龙活虎，精神抖擞，身体健康！"));
            add(new Write("婚姻祈愿", "祈祷今年安居乐业，合家平安，丰衣足食，心心相映，幸福美满！"));
            add(new Write("爱情祈愿", "祈祷今年比翼双飞，浓情蜜意，恩恩爱爱，如胶似漆，长相厮守！"));
            add(new Write("求姻缘祈愿", "祈祷今年比翼成双，一见钟情，一见倾心，早遇良缘，成双成对！"));
            // The last template has empty content, so choosing it clears the editor.
            add(new Write("自定义祈愿", ""));
        }
    };

    private List<Day> days = new ArrayList<Day>() {
        private static final long serialVersionUID = 1L;

        {
            add(new Day("1天(适用于小愿望)", 1));
            add(new Day("3天(适用于小愿望)", 3));
            add(new Day("7天(适用于中愿望)", 7));
            add(new Day("49天(适用于大愿望)", 49));
            // 0 stands for an unlimited number of days.
            add(new Day("不限天数", 0));
        }
    };

    private List<Remind> reminds = new ArrayList<Remind>() {
        private static final long serialVersionUID = 1L;
        {
            // SimpleDateFormat.parse declares a checked ParseException, so these adds need a
            // catch. Each parsed Date carries only the given time on the epoch day in the default
            // time zone.
            try {
                // Order matters here: clickRemind treats index 0 as off and the last index as
                // custom, and onCreate uses index 4.
                add(new Remind("关闭", null));
                add(new Remind("早上09:00", sdfHHmm.parse("09:00")));
                add(new Remind("中午14:00", sdfHHmm.parse("14:00")));
                add(new Remind("下午17:00", sdfHHmm.parse("17:00")));
                add(new Remind("晚上21:00", sdfHHmm.parse("21:00")));
                add(new Remind("自定义", null));
            } catch (Exception e) {
            }
        }
    };

    /**
     * Only calls the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
