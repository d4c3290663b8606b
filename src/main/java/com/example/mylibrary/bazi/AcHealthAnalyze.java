/*
 * Shows a health analysis for a birthday passed in the intent. The pie chart is styled first.
 * IllUtils then supplies a summary text and an IllInfo whose top value becomes one slice, set
 * against the rest of 100. setData binds the two slices, their colors and value labels, and starts
 * an entry animation. initPieChart must come before setIllInfo, because setData only replaces the
 * data and label styling, not the hole, rotation or legend settings.
 */
package com.example.mylibrary.bazi;

import android.os.Bundle;
import android.widget.TextView;

import com.example.mylibrary.BaseActivity;
import com.example.mylibrary.util.MyUtil;
import com.example.mylibrary.view.TitleBarView;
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
import com.predictor.mylibrary.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.fate.IllUtils;
import predictor.fate.ParseIllList;

public class AcHealthAnalyze extends BaseActivity {
	private PieChart pc_health;
	private TextView tv_explain;
	private Date birthday;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_health_analyze);
		TitleBarView titleBarView = getTitleBar();
		titleBarView.setTitle(R.drawable.nav_title_bazisuanming);
		titleBarView.addRightButton(titleBarView.getShareButton());
		
		birthday = (Date) getIntent().getSerializableExtra("birthday");

		pc_health = (PieChart) findViewById(R.id.pc_health);
		tv_explain = (TextView) findViewById(R.id.tv_explain);
		initPieChart();
		setIllInfo(birthday);
	}

	/**
	 * 设置疾病信息
	 * 
	 * @param birthday
	 */
	private void setIllInfo(Date birthday) {
		// Both IllUtils calls read raw resources for the same birthday. illInfo.detail names the
		// highlighted group, and illInfo.top is treated as a percentage out of 100.
		ParseIllList.IllInfo illInfo = IllUtils
				.getIllInfo(birthday, R.raw.ill_list, R.raw.age_ill, R.raw.age_ill_table, this);
		tv_explain.setText("　　" + MyUtil.TranslateChar(IllUtils.getTopDes(birthday, R.raw.ill_list, this), this));
		List<PieEntry> list = new ArrayList<PieEntry>();
		String labelText = MyUtil.TranslateChar(illInfo.detail + "疾病", this);
		String labelText2 = MyUtil.TranslateChar("其他疾病", this);
		// Order matters for colors: the remainder is added first and takes the first color, and
		// the highlighted group second. For example, top = 30 gives slices of 70 and 30.
		list.add(new PieEntry((float) (100.0-illInfo.top) , labelText2, labelText2));
		list.add(new PieEntry((float) illInfo.top , labelText, labelText));
		setData(list, illInfo.detail);

	}

	private void setData(List<PieEntry> dataList, String centerText) {
		pc_health.setCenterText("");
		PieDataSet pieDataSet = new PieDataSet(dataList, "");
		pieDataSet.setSliceSpace(2f);
		pieDataSet.setSelectionShift(5f);

		ArrayList<Integer> colors = new ArrayList<Integer>();
		colors.add(0xff00b0ff);
		colors.add(0xffe14441);
		pieDataSet.setColors(colors);
		PieData pieData = new PieData(pieDataSet);
		// Labels print the raw entry Y rather than the formatter's value argument, so a 30 slice
		// shows "30.0%". This agrees with percent mode because the two slices always add up to
		// 100.
		pieData.setValueFormatter(new IValueFormatter() {
			
			@Override
			public String getFormattedValue(float value, Entry entry, int dataSetIndex,
					ViewPortHandler viewPortHandler) {
				return entry.getY() + "%";
			}
		});
		pieData.setValueTextSize(14f);
		pieData.setValueTextColor(getResources().getColor(android.R.color.black));
		pc_health.setData(pieData);
		pc_health.setEntryLabelTextSize(14f);
		pc_health.setEntryLabelColor(getResources().getColor(android.R.color.black));
		pc_health.invalidate();
		// Sweeps the slices in along the X axis over 1400 ms with ease-in-out easing.
		pc_health.animateX(1400, Easing.EasingOption.EaseInOutQuad);
	}

	private void initPieChart() {
		pc_health.setDescription("");
		pc_health.setExtraOffsets(0, 0, 0, 0);
		pc_health.setDragDecelerationFrictionCoef(0.95f);

		pc_health.setDrawHoleEnabled(true);
		// Zero alpha makes the hole fully transparent, so the background shows through the center.
		// The 35 hole radius sits just inside the 38 transparent ring.
		pc_health.setHoleColor(0x00ffffff);

		pc_health.setTransparentCircleColor(getResources().getColor(android.R.color.white));
		pc_health.setTransparentCircleAlpha(110);

		pc_health.setHoleRadius(35f);
		pc_health.setTransparentCircleRadius(38f);

		pc_health.setDrawCenterText(true);

		pc_health.setCenterTextColor(0xffce3d3a);
		pc_health.setCenterTextSize(14f);

		pc_health.setRotationAngle(60);
		pc_health.setRotationEnabled(true);
		pc_health.setHighlightPerTapEnabled(true);

		pc_health.setNoDataText("没有数据");
		// Percent mode makes the chart convert each value to its share of the total before handing
		// it to formatters.
		pc_health.setUsePercentValues(true);  

		// add a selection listener
		pc_health.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
			@Override
			public void onValueSelected(Entry e, Highlight h) {
			}

			@Override
			public void onNothingSelected() {
			}
		});

		Legend l = pc_health.getLegend();
		l.setPosition(Legend.LegendPosition.BELOW_CHART_LEFT);
		l.setFormSize(12f);
		l.setXEntrySpace(2f);
		l.setYEntrySpace(2f);
		l.setWordWrapEnabled(true);
		l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
		l.setTextColor(getResources().getColor(android.R.color.black));
		l.setForm(Legend.LegendForm.SQUARE);
		// The legend is styled but then switched off, so slice names appear only as entry labels
		// drawn on the chart.
		l.setEnabled(false);
		pc_health.invalidate();
	}
}
