/*
 * Wraps an MPAndroidChart LineChart holding one data set, whose entry list this class owns.
 * addEntry appends a point at an increasing x, drops the oldest point beyond 100, then pushes
 * change notifications through the data set, the chart data and the chart. The right axis and the
 * x axis are hidden.
 */
package predictor.calendar.ui.heart.utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时心率曲线：新点追加在末尾，只保留最近的点
 */
public class LineChartManager {
    private static final int MAX_POINTS = 100;
    private final LineChart chart;
    private final List<Entry> entries = new ArrayList<>();
    private final LineDataSet dataSet;
    /**
     * Keeps increasing after old points are dropped, so the window slides. After 150 adds, the
     * entries span x 50 to 149.
     */
    private int x = 0;

    public LineChartManager(LineChart chart, String name, int color) {
        this.chart = chart;
        dataSet = new LineDataSet(entries, name);
        dataSet.setColor(color);
        dataSet.setLineWidth(2f);
        dataSet.setDrawValues(false);
        LineData data = new LineData();
        data.addDataSet(dataSet);
        chart.setData(data);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setEnabled(false);
    }

    public void setYAxis(float max, float min, int labelCount) {
        YAxis axis = chart.getAxisLeft();
        axis.setAxisMaximum(max);
        axis.setAxisMinimum(min);
        // A max of 120, a min of 40 and 4 labels give a granularity of 20.
        axis.setGranularity((max - min) / labelCount);
        chart.invalidate();
    }

    public void addEntry(int value) {
        entries.add(new Entry(x++, value));
        if (entries.size() > MAX_POINTS)
            entries.remove(0);
        // The data set recomputes its bounds first, then the chart data, then the chart, so the
        // redraw uses the new range.
        dataSet.notifyDataSetChanged();
        chart.getData().notifyDataChanged();
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    public void Clear() {
        entries.clear();
        x = 0;
        // clearValues empties the chart data's set list. The same set is added back so later
        // addEntry calls still reach a set the chart draws.
        chart.clearValues();
        chart.getData().addDataSet(dataSet);
    }
}
