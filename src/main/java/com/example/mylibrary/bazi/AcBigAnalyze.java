/*
 * Shows one birth-based ranking as a percentage on a pyramid graphic, with an explanation
 * paragraph, for one of seven categories picked by the "type" Intent extra. onCreate reads the
 * type, birthday and isFemale extras. It wires a two-tab bar that switches between the study and
 * career categories, then calls update once. update dispatches to one method per category. Each of
 * those derives a ranking from the birthday (lunar palace details, or the FateWeight result for
 * the fate category), turns it into a percentage and an explanation loaded from a raw resource,
 * and hands both to setView to animate pyramidView and fill tv_explain.
 */
package com.example.mylibrary.bazi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.TitleBarView;
import com.predictor.mylibrary.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.LZCalendar.Lunar;
import predictor.calendar.XDate;
import predictor.fate.BigDataUtils;
import predictor.fate.FateWeight;
import predictor.fate.GongInfoDetail;
import predictor.fate.GongUtils;
import predictor.fate.HouseUtils;
import predictor.fate.WeightFateResultInfo;

/**
 * 功 能：命运的深度解析
 */
public class AcBigAnalyze extends BaseActivity {

    /**
     * Receives the explanation paragraph produced by the active category method; replaced on every
     * update.
     */
    private TextView tv_explain;
    /**
     * Shows the formatted ranking sentence and the percentage; setView resets and re-animates it
     * on each update.
     */
    private PyramidView pyramidView;
    /**
     * Tab bar with two children: child 0 shows study and child 1 shows career. The disabled child
     * marks the tab currently displayed.
     */
    private LinearLayout ll_select;
    /**
     * Read once from the Intent in onCreate; every category method derives its ranking from this
     * date.
     */
    private Date birthday;
    /**
     * Defaults to false when the extra is absent. It is negated when passed to
     * FateWeight.GetResult but passed unchanged to getGongBigDataExplain.
     */
    private boolean isFemale;

    /**
     * Category codes sent in the "type" extra and switched on in update. They also index
     * topStrings, so values 0 to 6 must stay in the same order as that array.
     */
    public static final int fate = 0;
    public static final int money = 1;
    public static final int love = 2;
    public static final int study = 3;
    public static final int career = 4;
    public static final int children = 5;
    public static final int house = 6;

    /**
     * One sentence per category with a single %s slot, which callers fill with the percentage
     * text; a top of 73 becomes "73%".
     */
    private String[] topStrings = new String []
    {
      "你的命运比全国%s的人要好",
      "你的财运比全国%s的人要好",
      "你的婚恋运势比全国%s的人要好",
      "你的学业比全国%s的人要好",
      "你的事业比全国%s的人要好",
      "你的子女发展潜力比全国%s的人要好",
      "你的房屋住宅比全国%s的人要好",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_big_analyze);

        TitleBarView titleBarView = getTitleBar();
        titleBarView.setTitle(R.drawable.nav_title_bazisuanming);
        titleBarView.addRightButton(titleBarView.getShareButton());

        tv_explain = (TextView) findViewById(R.id.tv_explain);
        ll_select = (LinearLayout) findViewById(R.id.ll_select);
        pyramidView = (PyramidView) findViewById(R.id.pyramidView);

        // -1 is the default returned when the extra is missing, so the activity shows a toast and
        // closes. The return stops the rest of the setup from running without a category.
        int type = getIntent().getIntExtra("type",-1);
        if(type == -1)
        {
            Toast.makeText(this,"type == -1",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Cast from the Serializable extra; the sender is expected to put a Date under this key.
        birthday  = (Date) getIntent().getSerializableExtra("birthday");
        isFemale = getIntent().getBooleanExtra("isFemale",false);

        // Re-enabling both tabs and then disabling the clicked one leaves exactly one disabled
        // child, which marks the selection, before the study result is redrawn.
        ll_select.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_select.getChildAt(0).setEnabled(true);
                ll_select.getChildAt(1).setEnabled(true);
                v.setEnabled(false);
                update(AcBigAnalyze.study);
            }
        });

        // Same pattern as the first tab, but redraws the career result.
        ll_select.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_select.getChildAt(0).setEnabled(true);
                ll_select.getChildAt(1).setEnabled(true);
                v.setEnabled(false);
                update(AcBigAnalyze.career);
            }
        });

        // Sets the initial tab state to match the incoming type, disabling the tab that is already
        // showing.
        if(type == AcBigAnalyze.career) {
            ll_select.getChildAt(0).setEnabled(true);
            ll_select.getChildAt(1).setEnabled(false);
        }
        if(type == AcBigAnalyze.study) {
            ll_select.getChildAt(0).setEnabled(false);
            ll_select.getChildAt(1).setEnabled(true);
        }

        // The tab bar only makes sense for the study/career pair; every other category shows a
        // single result with the bar removed from layout.
        if(type == AcBigAnalyze.career || type == AcBigAnalyze.study) {
            ll_select.setVisibility(View.VISIBLE);
        }else {
            ll_select.setVisibility(View.GONE);
        }

        // Draws the initial result; the tab listeners call update again later.
        update(type);
    }

    /**
     * Synchronized on the activity. A type outside 0 to 6 matches no case, so the current display
     * is left unchanged.
     */
    private synchronized void update(int type)
    {
        switch (type)
        {
            case fate:
                fate();
                break;
            case money:
                money();
                break;
            case love:
                love();
                break;
            case study:
                study();
                break;
            case career:
                career();
                break;
            case children:
                children();
                break;
            case house:
                house();
                break;

        }
    }

    /**
     * Ranks the house category with HouseUtils from the MoneyTop field of the palace details, then
     * loads its explanation from the house conclusion resource.
     */
    private void house() {
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail info = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(),R.raw.gong_detail,AcBigAnalyze.this);
        int top = HouseUtils.getTop(info.MoneyTop);
        // The two U+3000 ideographic spaces indent the first line of the paragraph by two
        // full-width characters.
        String explain = "\u3000\u3000"+HouseUtils.getTopDes(info.MoneyTop,R.raw.big_data_conclusion_house,AcBigAnalyze.this);
        setView("房屋住宅",top,String.format(topStrings[house],top+"%"),explain);
    }

    /**
     * Takes ChildrenTop from the palace details, converts it with getFriendlyTop and picks its
     * explanation by gender from the children conclusion resource.
     */
    private void children() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        System.out.println("======阳历："+dateFormat.format(birthday)+",isFemale："+isFemale);
        XDate xDate = new XDate(birthday);
        FateWeight fateWeight = new FateWeight(xDate.getYear(),xDate.getMonth(),xDate.getDay(),xDate.getHour());
        WeightFateResultInfo info = fateWeight.GetResult(!isFemale,R.raw.fate_weight_result_list,AcBigAnalyze.this);
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(),R.raw.gong_detail,AcBigAnalyze.this);
        int top = BigDataUtils.getFriendlyTop(gongInfoDetail.ChildrenTop);
        String explain = "\u3000\u3000"+BigDataUtils.getGongBigDataExplain(gongInfoDetail.ChildrenTop,isFemale,R.raw.big_data_conclusion_children,AcBigAnalyze.this);
        // Literal index 5 is the same position as the children constant in topStrings.
        setView("子孙",top,String.format(topStrings[5],top+"%"),explain);
    }

    /**
     * Shared pipeline for the palace-based categories: convert the birthday to a lunar date, load
     * the palace details from the gong_detail resource, and map one ranking field through
     * getFriendlyTop. The same raw field, with isFemale and a category-specific resource, then
     * selects the explanation text.
     */
    private void career() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        System.out.println("======阳历："+dateFormat.format(birthday)+",isFemale："+isFemale);
        XDate xDate = new XDate(birthday);
        FateWeight fateWeight = new FateWeight(xDate.getYear(),xDate.getMonth(),xDate.getDay(),xDate.getHour());
        WeightFateResultInfo info = fateWeight.GetResult(!isFemale,R.raw.fate_weight_result_list,AcBigAnalyze.this);
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(),R.raw.gong_detail,AcBigAnalyze.this);
        // CareerTop drives both the displayed percentage and the explanation lookup.
        int top = BigDataUtils.getFriendlyTop(gongInfoDetail.CareerTop);
        int explainId = R.raw.big_data_conclusion_career;
        String topStr = topStrings[career];
        String explain = "\u3000\u3000"+BigDataUtils.getGongBigDataExplain(gongInfoDetail.CareerTop,isFemale,explainId,AcBigAnalyze.this);
        setView("事业",top,String.format(topStr,top+"%"),explain);
    }

    /**
     * Same pipeline as career, reading the StudyTop field and the study conclusion resource.
     */
    private void study() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        System.out.println("======阳历："+dateFormat.format(birthday)+",isFemale："+isFemale);
        XDate xDate = new XDate(birthday);
        FateWeight fateWeight = new FateWeight(xDate.getYear(),xDate.getMonth(),xDate.getDay(),xDate.getHour());
        WeightFateResultInfo info = fateWeight.GetResult(!isFemale,R.raw.fate_weight_result_list,AcBigAnalyze.this);
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(),R.raw.gong_detail,AcBigAnalyze.this);
        int top = BigDataUtils.getFriendlyTop(gongInfoDetail.StudyTop);
        int explainId = R.raw.big_data_conclusion_study;
        String topStr = topStrings[study];
        String explain = "\u3000\u3000"+BigDataUtils.getGongBigDataExplain(gongInfoDetail.StudyTop,isFemale,explainId,AcBigAnalyze.this);
        setView("学业",top,String.format(topStr,top+"%"),explain);
    }

    /**
     * Same pipeline as career, reading the LoveTop field and the love conclusion resource.
     */
    private void love() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        System.out.println("======阳历："+dateFormat.format(birthday)+",isFemale："+isFemale);
        XDate xDate = new XDate(birthday);
        FateWeight fateWeight = new FateWeight(xDate.getYear(),xDate.getMonth(),xDate.getDay(),xDate.getHour());
        WeightFateResultInfo info = fateWeight.GetResult(!isFemale,R.raw.fate_weight_result_list,AcBigAnalyze.this);
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(),R.raw.gong_detail,AcBigAnalyze.this);
        int top = BigDataUtils.getFriendlyTop(gongInfoDetail.LoveTop);
        int explainId = R.raw.big_data_conclusion_love;
        String topStr = topStrings[love];
        String explain = "\u3000\u3000"+BigDataUtils.getGongBigDataExplain(gongInfoDetail.LoveTop,isFemale,explainId,AcBigAnalyze.this);
        setView("婚姻爱情",top,String.format(topStr,top+"%"),explain);
    }

    /**
     * Same pipeline as career, reading the MoneyTop field and the money conclusion resource.
     */
    private void money() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        System.out.println("======阳历："+dateFormat.format(birthday)+",isFemale："+isFemale);
        XDate xDate = new XDate(birthday);
        FateWeight fateWeight = new FateWeight(xDate.getYear(),xDate.getMonth(),xDate.getDay(),xDate.getHour());
        WeightFateResultInfo info = fateWeight.GetResult(!isFemale,R.raw.fate_weight_result_list,AcBigAnalyze.this);
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(),R.raw.gong_detail,AcBigAnalyze.this);
        int top = BigDataUtils.getFriendlyTop(gongInfoDetail.MoneyTop);
        int explainId = R.raw.big_data_conclusion_money;
        String topStr = topStrings[money];
        String explain = "\u3000\u3000"+BigDataUtils.getGongBigDataExplain(gongInfoDetail.MoneyTop,isFemale,explainId,AcBigAnalyze.this);
        setView("财运",top,String.format(topStr,top+"%"),explain);
    }

    /**
     * The fate category ranks from the FateWeight result instead of a palace field. That result is
     * computed from the year, month, day and hour of the birthday with the inverted isFemale flag.
     */
    private void fate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        System.out.println("======阳历："+dateFormat.format(birthday)+",isFemale："+isFemale);
        XDate xDate = new XDate(birthday);
        FateWeight fateWeight = new FateWeight(xDate.getYear(),xDate.getMonth(),xDate.getDay(),xDate.getHour());
        WeightFateResultInfo info = fateWeight.GetResult(!isFemale,R.raw.fate_weight_result_list,AcBigAnalyze.this);
        Lunar lunar = new Lunar(birthday);
        GongInfoDetail gongInfoDetail = GongUtils.getGongInfoDetail(lunar.getChineseCalendar(),R.raw.gong_detail,AcBigAnalyze.this);
        // info.top feeds both the percentage and the explanation lookup below.
        int top = BigDataUtils.getFriendlyTop(info.top);
        int explainId = R.raw.big_data_conclusion_fate;
        String topStr = topStrings[0];
        String explain = "\u3000\u3000"+BigDataUtils.getGongBigDataExplain(info.top,isFemale,explainId,AcBigAnalyze.this);
        setView("命运",top,String.format(topStr,top+"%"),explain);
    }

    /**
     * Both strings pass through TranslateChar before display. The bottom label is cleared, and the
     * number is set before the pyramid animation starts.
     */
    private void setView(String title,int num,String topString,String explain)
    {
        pyramidView.setTopString(MyUtil.TranslateChar(topString,this));
        pyramidView.setBottomString("");
        pyramidView.setNum(num);
        pyramidView.startAnim();
        tv_explain.setText(MyUtil.TranslateChar(explain,this));
    }

}
