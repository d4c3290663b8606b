/*
 * Shows the detail page for one day picked by a date search: it reads an ElectionalData object
 * from the launching intent and derives the day, its score info, the marriage chooser and a list
 * of birth dates from it. onCreate must run people() before ChooseCommonHour is built, and
 * findView() before InitView(), because each step reads fields the step before sets. InitView
 * fills the day header, the score rows and the hour grid. A posted runnable then auto-clicks the
 * first recommended hour, whose details the item listener writes into time_data. The bottom bar
 * saves or deletes the search in the collection, reopens the search screen, opens the almanac or
 * starts sharing.
 */
package predictor.calendar.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.data.ElectionalCollect;
import predictor.calendar.data.ElectionalData;
import predictor.calendar.ui.adapter.QueryDateTimeSelectAdapter;
import predictor.calendar.ui.main_tab.NewAlmanacActivity;
import predictor.calendar.ui.sharecard.AcInputName;
import predictor.calendar.ui.sharecard.AcShareCard;
import predictor.chooseday.ChooseCommonDate;
import predictor.chooseday.ChooseCommonHour;
import predictor.chooseday.ChooseMarryDate;
import predictor.myview.GrapeGridview;
import predictor.myview.TitleBarView2;
import predictor.myview.ViewMovePopupWindow;
import predictor.util.MyUtil;

public class AcLuckDayResult extends BaseActivity {
    private Date StartDate, EndDate;
    private String program;
    private Date BaziMan, BaziWoman;
    private TextView tvDate, tvWeek, tvDay, tvLunar, tvBazi, tvChongsha, tvGod12, tvHuanghei, tvDaliyue;
    private TextView tvDes, tvNum, tvFenshu;
    private LinearLayout llMarkItems;
    private TitleBarView2 title;
    private GrapeGridview gvTime;
    private SuperDay sd;
    private ChooseCommonDate.ChooseDayInfo info;
    private ChooseMarryDate choose;
    /**
     * Formats the header month as year plus month in the device's default locale.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());

    private LinearLayout ll_collect_electional, ll_search_condition, ll_almanac, ll_share;
    private ElectionalData electionalData;
    private ChooseCommonHour chooseCommonHour;
    /**
     * Stays null when building or querying ChooseCommonHour throws in onCreate; the hour click
     * listener checks for that.
     */
    private List<ChooseCommonHour.ChooseHourInfo> chooseHourInfos;
    /**
     * Birth dates of everyone taking part, filled by people(); used both for the hour scoring and
     * the share intent.
     */
    private List<Date> people;
    private LinearLayout time_data;
    private TextView tv_time_good_title;
    private ImageView iv_collect_image;
    private RelativeLayout rlTip;
    private ScrollView sv_main;
    private TextView select_time_explain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_luck_day_result);

        getIntent();
        // The launching intent must carry a non-null ElectionalData under "electionalData", since
        // the next lines read its fields at once.
        electionalData= (ElectionalData) getIntent().getSerializableExtra("electionalData");
        program = electionalData.program;
        StartDate = electionalData.startDate;
        EndDate = electionalData.endDate;
        BaziMan = electionalData.baziMan;
        BaziWoman = electionalData.baziWoman;
        sd = electionalData.getSuperDay(this);
        info = electionalData.getChooseDayInfo(this);
        choose = electionalData.getChooseMarryDate(this);
        // Must come before ChooseCommonHour is built, which receives this list.
        people();
        try {
            // The hour scoring is built for the result day only (sd.getDate()) and loads its rule
            // tables from the listed raw resources.
            chooseCommonHour = new ChooseCommonHour(sd.getDate(), people, program, R.raw.choose_common_hour_standare ,R.raw.yellow_black_hour,R.raw.na_yin,R.raw.sky_gate,R.raw.hour_yi_ji,this);
            chooseHourInfos = chooseCommonHour.getAllHours(this);
        } catch (Exception e) {
            // On failure only the stack trace is printed; the screen still opens, with the hour
            // fields left null.
            e.printStackTrace();
        }
        // InitTitle needs program set above, and InitView needs the views looked up by findView.
        InitTitle();
        findView();
        InitView();
        // The root layout is made visible only after all views are filled.
        findViewById(R.id.rl_main).setVisibility(View.VISIBLE);
    }

    /**
     * 收集参加测吉人的生辰八字信息
     */
    private void people() {
        // The program is compared both as the literal and in its TranslateChar form, since a
        // stored program may be in either form.
        if("嫁娶".equals(program) || MyUtil.TranslateChar("嫁娶",this).equals(program)){
            // Order is man's father, man's mother, woman's father, woman's mother, then the extra
            // peoples; missing parents are skipped. E.g. only the man's mother set plus two extra
            // people gives a list of three.
            people= new ArrayList<>();
            if(electionalData.baziManFather!=null){
                people.add(electionalData.baziManFather);
            }
            if(electionalData.baziManMother!=null){
                people.add(electionalData.baziManMother);
            }
            if(electionalData.baziWomanFather!=null){
                people.add(electionalData.baziWomanFather);
            }
            if(electionalData.baziWomanMother!=null){
                people.add(electionalData.baziWomanMother);
            }
            if(electionalData.peoples!=null){
                people.addAll(electionalData.peoples);
            }
        }else{
            // Any other program puts the main birth date first, when present, followed by the
            // extra people.
            people= new ArrayList<>();
            if(electionalData.baziDate!=null){
                people.add(0,electionalData.baziDate);
            }

            if(electionalData.peoples!=null){
                people.addAll(electionalData.peoples);
            }
        }
    }

    private void InitTitle() {
        title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setTxtLeft(MyUtil.TranslateChar(program, this));
        title.setbtnLeftOnclick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back button just closes this screen.
                finish();
            }
        });
        // The right title button opens the list of saved searches.
        title.addRightBtn(R.drawable.nav_ic_collection, MyUtil.TranslateChar("收藏夹", this), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent itn = new Intent();
                itn.setClass(AcLuckDayResult.this, AcElectionalCollectList.class);
                startActivity(itn);
            }
        });
    }

    private void findView() {
        tvDate = (TextView) findViewById(R.id.tvDate);
        tvWeek = (TextView) findViewById(R.id.tvWeek);
        tvDay = (TextView) findViewById(R.id.tvDay);
        tvLunar = (TextView) findViewById(R.id.tvLunar);
        tvBazi = (TextView) findViewById(R.id.tvBazi);
        tvChongsha = (TextView) findViewById(R.id.tvChongsha);
        tvGod12 = (TextView) findViewById(R.id.tvGod12);
        tvHuanghei = (TextView) findViewById(R.id.tvHuanghei);
        tvDaliyue = (TextView) findViewById(R.id.tvDaliyue);
        tvFenshu = (TextView) findViewById(R.id.tvFenshu);
        tvNum = (TextView) findViewById(R.id.tvNum);
        tvDes = (TextView) findViewById(R.id.tvDes);
        llMarkItems = (LinearLayout) findViewById(R.id.llMarkItems);
        gvTime = (GrapeGridview) findViewById(R.id.gvTime);
        time_data = (LinearLayout) findViewById(R.id.time_data);
        tv_time_good_title = (TextView) findViewById(R.id.tv_time_good_title);
        sv_main=(ScrollView)findViewById(R.id.sv_main) ;
        rlTip=(RelativeLayout)findViewById(R.id.rlTip);
        select_time_explain=(TextView)findViewById(R.id.select_time_explain);
        ll_collect_electional = (LinearLayout) findViewById(R.id.ll_collect_electional);
        ll_search_condition = (LinearLayout) findViewById(R.id.ll_search_condition);
        ll_almanac = (LinearLayout) findViewById(R.id.ll_almanac);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
    }

    private void InitView() {
        tvDate.setText(sdf.format(sd.getDate()));
        tvWeek.setText(sd.getXdate().getWeekStr());
        Calendar cd = Calendar.getInstance();
        cd.setTime(sd.getDate());
        // Shows the day of month as a number, e.g. 5 for the fifth.
        tvDay.setText(cd.get(Calendar.DAY_OF_MONTH) + "");
        tvLunar.setText(MyUtil.TranslateChar("农历" + sd.getLunarMonth()
                + "月" + sd.getLunarDay(), this).replace("歷", "曆"));
        tvBazi.setText(MyUtil.TranslateChar(sd.getChineseYear() + "("
                + sd.getAnimalYear() + ")年" + "  " + sd.getChineseMonth() + "月"
                + "  " + sd.getChineseDay() + "日", this));
        tvChongsha.setText(MyUtil.TranslateChar(
                sd.getCongAnimal1() + "冲" + sd.getCongAnimal2(), this));
        tvGod12.setText(MyUtil.TranslateChar(String.format(getString(R.string.god12),sd.getGod12(this)) + "日", this));
        tvHuanghei.setText(MyUtil.TranslateChar(getString(R.string.huangheidao) + ":" + sd.getDayYellowBlack(this), this));

        // 是否为每月大利月
        if (choose != null
                && choose.getMonthType(sd.getDate(), BaziWoman, this) == 1) {
            tvDaliyue.setVisibility(View.VISIBLE);
        } else {
            tvDaliyue.setVisibility(View.GONE);
        }

        // The score number and its unit label are always hidden on this screen.
        tvFenshu.setVisibility(View.GONE);
        findViewById(R.id.tvUnit).setVisibility(View.GONE);

        // The weekday text is compared against the literal Saturday and Sunday strings; weekends
        // are red, other days green.
        if ("星期六".equals(sd.getXdate().getWeekStr()) || "星期日".equals(sd.getXdate().getWeekStr())) {
            tvDate.setTextColor(getResources().getColor(R.color.txt_red));
            tvWeek.setTextColor(getResources().getColor(R.color.txt_red));
            tvDay.setTextColor(getResources().getColor(R.color.txt_red));
            tvLunar.setTextColor(getResources().getColor(R.color.txt_red));
        } else {
            tvDate.setTextColor(getResources().getColor(R.color.txt_green));
            tvWeek.setTextColor(getResources().getColor(R.color.txt_green));
            tvDay.setTextColor(getResources().getColor(R.color.txt_green));
            tvLunar.setTextColor(getResources().getColor(R.color.txt_green));
        }
        // info is null when the day's marks could not be built; the mark and its rows stay empty then.
        if (info != null) {
            tvNum.setText(info.getMark() + "");
            tvDes.setText(MyUtil.TranslateChar(getDes(info.getMark()), this));
        }
        // An empty list makes the loop below add no rows when info is null.
        List<ChooseCommonDate.MarkInfo> markInfos = info != null ? info.standareList : new ArrayList<ChooseCommonDate.MarkInfo>();
        for (int i = 0; i < markInfos.size(); i++) {
            View v = LayoutInflater.from(this).inflate(R.layout.luck_day_mark_item, null);
            ImageView img = (ImageView) v.findViewById(R.id.img);
            TextView txt = (TextView) v.findViewById(R.id.txt);
            TextView type = (TextView) v.findViewById(R.id.type);
            TextView mark = (TextView) v.findViewById(R.id.mark);
            // A mark of 0 gets the not-fit icon; every other value, negative included, gets the
            // fit icon.
            if (markInfos.get(i).mark == 0) {
                img.setImageResource(R.drawable.ic_notfit);
            } else {
                img.setImageResource(R.drawable.ic_fit);
            }
            // Type codes are turned into display text through toMarkInfoType.
            type.setText(toMarkInfoType(markInfos.get(i).type));
            mark.setText(markInfos.get(i).mark+"分");
            txt.setText(MyUtil.TranslateChar(markInfos.get(i).explain, this));
            llMarkItems.addView(v);
        }

        // 时辰
        QueryDateTimeSelectAdapter gvTimeAdapter = new QueryDateTimeSelectAdapter(false, sd.getHours(this), chooseHourInfos, chooseCommonHour, this);
        gvTimeAdapter.setOnMyItemClickListner(myItemClickListner);
        gvTime.setAdapter(gvTimeAdapter);
        // Posted so it runs after the grid has laid out its children; grid child i is taken to
        // match chooseHourInfos index i.
        gvTime.post(new Runnable() {
            @Override
            public void run() {
                try {
                    for (int i = 0; i < chooseHourInfos.size(); i++) {
                        ChooseCommonHour.ChooseHourInfo chi = chooseHourInfos.get(i);
                        // Only the first recommended hour is clicked; with none recommended the
                        // hour detail area stays empty.
                        if (chooseCommonHour.isRecommend(chi)) {
                            gvTime.getChildAt(i).performClick();
                            break;
                        }
                    }
                }catch (Exception e){

                }

            }
        });

        iv_collect_image=(ImageView)ll_collect_electional.findViewById(R.id.iv_collect_image);
        // The collect icon shows whether this search is already saved when the screen opens.
        iv_collect_image.setImageResource(ElectionalCollect.isExist(this,electionalData) ? R.drawable.tab_ic_collection_sel : R.drawable.tab_ic_collection_nor);
        ll_collect_electional.setOnClickListener(onClickListener);
        ll_search_condition.setOnClickListener(onClickListener);
        ll_almanac.setOnClickListener(onClickListener);
        ll_share.setOnClickListener(onClickListener);
    }

    private View.OnClickListener onClickListener =new View.OnClickListener() {
        private boolean isShowAnimation = false;
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_collect_electional:
                    // Acts as a toggle: a saved search is deleted, an unsaved one is saved and
                    // animated.
                    if (ElectionalCollect.isExist(AcLuckDayResult.this, electionalData)) {
                        deleteCollect();
                    } else {
                        collect();
                        // 执行加入收藏动画
                        LinearLayout llRight = (LinearLayout) title.findViewById(R.id.llRight);
                        // The animation moves an icon from the collect button to the last child of
                        // the title bar's right area.
                        ViewMovePopupWindow popWindow = new ViewMovePopupWindow(AcLuckDayResult.this, R.drawable.list_ic_collection_1, iv_collect_image, llRight.getChildAt(llRight.getChildCount() - 1));
                        popWindow.start();
                    }
                    break;
                case R.id.ll_search_condition:
                    // The dialog shows the search criteria; its button reopens the matching search
                    // screen with the same data.
                    final ElectionalInfoDialog infoDialog = new ElectionalInfoDialog(AcLuckDayResult.this);
                    infoDialog.setData(electionalData);
                    infoDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            infoDialog.dismiss();
                            Intent itn=new Intent();
                            itn.putExtra("electionalData", electionalData);
                            // Wedding searches return to the marriage search screen, all others to
                            // the common one.
                            if("嫁娶".equals(electionalData.program) || MyUtil.TranslateChar("嫁娶",AcLuckDayResult.this).equals(electionalData.program)){
                                itn.setClass(AcLuckDayResult.this, AcQueryDateMarry.class);
                            }else{
                                itn.setClass(AcLuckDayResult.this, AcQueryDate.class);
                            }
                            startActivity(itn);
                        }
                    });
                    infoDialog.show();
                    break;
                case R.id.ll_almanac:
                    Intent itn=new Intent();
                    itn.setClass(AcLuckDayResult.this, NewAlmanacActivity.class);
                    // The almanac opens on the date of the superDay stored in the search data.
                    itn.putExtra("date",electionalData.superDay.getDate());
                    startActivity(itn);
                    break;
                case R.id.ll_share:
                    Intent itnn=new Intent();
                    // Wedding shares go through a name-input screen first; other programs open the
                    // share card directly.
                    if("嫁娶".equals(program) || MyUtil.TranslateChar("嫁娶",AcLuckDayResult.this).equals(program))
                        itnn.setClass(AcLuckDayResult.this, AcInputName.class);
                    else
                        itnn.setClass(AcLuckDayResult.this, AcShareCard.class);
                    itnn.putExtra("type", program);
                    itnn.putExtra("superDay",sd);
                    itnn.putExtra("date",sd.getDate());
                    // ArrayList is Serializable, so the cast lets the whole list travel as one
                    // extra.
                    itnn.putExtra("people",(Serializable)people);
                    itnn.putExtra("kind",electionalData.kind);
                    itnn.putExtra("baziMan",electionalData.baziMan);
                    itnn.putExtra("baziWoman",electionalData.baziWoman);
                    startActivity(itnn);
                    break;
            }
        }
    };

    QueryDateTimeSelectAdapter.OnMyItemClickListner myItemClickListner = new QueryDateTimeSelectAdapter.OnMyItemClickListner() {

        @Override
        public void OnItemClick(int position) {
            // Returns early when hour scoring failed in onCreate, so a tap does nothing.
            if (chooseCommonHour == null || chooseHourInfos == null) {
                return;
            }

            // Clears the previous hour's rows so only the tapped hour's details show.
            time_data.removeAllViews();
            int num = chooseCommonHour.getMark(chooseHourInfos.get(position));
            // A recommended hour uses the high template, any other the low one; both get the score
            // and program name.
            String eatValue = String.format(chooseCommonHour.isRecommend(chooseHourInfos.get(position)) ? getResources().getString(R.string.select_time_height):getResources().getString(R.string.select_time_low),num,program);
            select_time_explain.setText(eatValue);
            // One row per scoring item of the tapped hour, using the same 0 versus non-zero icon
            // rule as the day rows.
            for (ChooseCommonHour.MarkInfo markInfo : chooseHourInfos.get(position).standareList) {
                View v = LayoutInflater.from(AcLuckDayResult.this).inflate(R.layout.luck_time_mark_item, null);
                ImageView img = (ImageView) v.findViewById(R.id.img);
                TextView txt = (TextView) v.findViewById(R.id.txt);
                if (markInfo.mark == 0) {
                    img.setImageResource(R.drawable.ic_notfit);
                } else {
                    img.setImageResource(R.drawable.ic_fit);
                }
                txt.setText(MyUtil.TranslateChar(markInfo.mark + "分   " + toMarkInfoType(markInfo.type) + "："
                                + markInfo.explain,
                        AcLuckDayResult.this));
                time_data.addView(v);
            }
        }
    };

    private void deleteCollect() {
        // Deletes by the id this data was saved under; the icon resets and a toast confirms.
        String id = electionalData.id;
        ElectionalCollect.deleteElectional(AcLuckDayResult.this, id);
        ImageView iv_collect_image=(ImageView)ll_collect_electional.findViewById(R.id.iv_collect_image);
        iv_collect_image.setImageResource(R.drawable.tab_ic_collection_nor);
        Toast.makeText(AcLuckDayResult.this, MyUtil.TranslateChar("取消收藏",AcLuckDayResult. this), Toast.LENGTH_SHORT).show();
    }

    private void collect() {
        // A fresh id is the current time in milliseconds as a decimal string, so each save gets a
        // new id.
        electionalData.id = Calendar.getInstance().getTime().getTime() + "";
        ElectionalCollect.SaveOrUpdate(AcLuckDayResult.this, electionalData);
        ImageView iv_collect_image=(ImageView)ll_collect_electional.findViewById(R.id.iv_collect_image);
        iv_collect_image.setImageResource(R.drawable.tab_ic_collection_sel);
        Toast.makeText(AcLuckDayResult.this, MyUtil.TranslateChar("收藏成功",AcLuckDayResult. this), Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up a string resource named "TYPE_" plus the code, e.g. type "X" looks up TYPE_X; an
     * unknown code is returned as it is, and null or empty gives "".
     */
    public String toMarkInfoType(String type) {
        if (type != null && !type.equals("")) {
            int FIT_MARK_ID = getResources().getIdentifier("TYPE_" + type,
                    "string", getPackageName());
            if (FIT_MARK_ID != 0)
                return getResources().getString(FIT_MARK_ID);
            else
                return type;
        }
        return "";
    }

    /**
     * Picks the comment by score band: 90 and above, 80 to 89, 70 to 79, below 70. E.g. 85 gets
     * the second text, and 65 is formatted into the luck_day_comment template.
     */
    private String getDes(int mark) {
        if (mark >= 90) {
            return "此日大吉，凡大事皆可选择此日进行，推荐使用此日。";
        }else if (mark >= 80) {
            return "此日吉，可以在此日选择做一些重要的事情，优先推荐选择此日。";
        }else if (mark >= 70) {
            return "此日良好，可以在此日选择做一些不是太重要的事情，一般推荐。";
        } else {
            return String.format(getString(R.string.luck_day_comment),mark);
        }
    }
}
