/*
 * Shows a health analysis for the birth date in the "birthday" extra as a two-slice pie chart plus
 * a text explanation. onCreate finds the views, then initPieChart configures the chart's look and
 * touch behaviour once. After that, setIllInfo fetches the illness data and passes the slices to
 * setData, which builds the chart data, colors and value formatter and starts the animation.
 * initPieChart has to run before any data is set.
 */
package predictor.calendar.ui.new_bazi;

import android.os.Bundle;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.fate.IllUtils;
import predictor.fate.ParseIllList;
import predictor.myview.TitleBarView;
import predictor.util.MyUtil;

/**
 * 健康分析
 */
public class AcHealthAnalyze extends BaseActivity {
    private Date birthday;
    private TextView tv_explain;
    private PieChart pc_health;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_health_analyze);
        TitleBarView titleBar = getTitleBar();
        titleBar.setTitle(R.drawable.nav_title_bazisuanming);
        titleBar.addRightButton(titleBar.getShareButton());
        
        birthday=(Date) getIntent().getSerializableExtra("birthday");
        
        pc_health = (PieChart) findViewById(R.id.pc_health);
        tv_explain = (TextView) findViewById(R.id.tv_explain);
        
        initPieChart();
        setIllInfo(birthday);
    }

    private void setIllInfo(Date birth) {
        // illinfo supplies detail, the name used in the highlighted slice's label, and top, that
        // illness's share out of 100.
        ParseIllList.IllInfo illinfo = IllUtils.getIllInfo(birth, R.raw.ill_list, R.raw.age_ill, R.raw.age_ill_table, this);
        // The explanation comes from a separate getTopDes call on the same birth date and ill_list
        // resource.
        tv_explain.setText("　　"+MyUtil.TranslateChar(IllUtils.getTopDes(birth, R.raw.ill_list, this), this));
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        String lable1 = MyUtil.TranslateChar(illinfo.detail+"疾病", this);
        String lable = MyUtil.TranslateChar("其他疾病", this);
        // The two slices are complementary, e.g. top 30.0 gives 70.0 for other illnesses and 30.0
        // for the named one; their order also decides their colors.
        entries.add(new PieEntry((float) (100.0-illinfo.top),lable,lable));
        entries.add(new PieEntry((float) (illinfo.top),lable1,lable1));
        setData(entries,illinfo.detail);
    }
    
    private void setData(List<PieEntry>entries,String title) {
        pc_health.setCenterText("");

        PieDataSet dataSet = new PieDataSet(entries, "");
        // A 2 dp gap separates the slices, and a highlighted slice moves 5 dp outward.
        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<Integer>();

         // Colors are taken in entry order, so the first goes to the other-illness slice and the
         // second to the named illness.
         colors.add(0xff00b0ff);
         colors.add(0xffe14441);
         dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return entry.getY()+"%";
            }
        });
        
        data.setValueTextSize(14f);
        data.setValueTextColor(getResources().getColor(android.R.color.black));
        pc_health.setData(data);
        pc_health.setEntryLabelTextSize(14f);
        pc_health.setEntryLabelColor(getResources().getColor(android.R.color.black));

        // invalidate redraws with the new data, and animateX then animates the drawing over 1400
        // ms with ease-in-out.
        pc_health.invalidate();
        pc_health.animateX(1400, Easing.EasingOption.EaseInOutQuad);
    }
    
    private void initPieChart() {
        pc_health.setDescription("");
        pc_health.setExtraOffsets(0, 0, 0, 0);

        // A fully transparent hole of 35% of the radius, ringed by translucent white up to 38%,
        // turns the pie into a donut.
        pc_health.setDrawHoleEnabled(true);
        pc_health.setHoleColor(0x00ffffff);

        pc_health.setHoleRadius(35);//半径
        pc_health.setDragDecelerationFrictionCoef(0.95f);

        pc_health.setCenterTextColor(0xffce3d3a);
        pc_health.setCenterTextSize(14);

        pc_health.setTransparentCircleColor(getResources().getColor(android.R.color.white));
        pc_health.setTransparentCircleAlpha(110);

        pc_health.setTransparentCircleRadius(38f);

        pc_health.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {

            }
        });

         pc_health.setDrawCenterText(true);
         pc_health.setNoDataText("没有数据");

        // With percent values on, the chart hands each slice's percentage to the value formatter.
        pc_health.setUsePercentValues(true);

        pc_health.setRotationAngle(60f);
        // enable rotation of the chart by touch
        pc_health.setRotationEnabled(true);

        pc_health.setHighlightPerTapEnabled(true);

        // The legend options below are set, but the final call disables the legend, so slices are
        // identified only by their entry labels.
        Legend l = pc_health.getLegend();
        l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
        l.setFormSize(12);
        l.setXEntrySpace(2);
        l.setYEntrySpace(2);
        l.setWordWrapEnabled(true);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setTextColor(getResources().getColor(android.R.color.black));
        l.setForm(Legend.LegendForm.SQUARE);
        l.setEnabled(false);

        pc_health.invalidate();
    }
}
