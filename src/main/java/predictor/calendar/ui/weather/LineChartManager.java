package predictor.calendar.ui.weather;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

/**
 * The seven-day temperature curve of the weather page: a bare chart (no axes, grid, legend or
 * touch) that only draws the high and low lines it is given, scaled between their extremes.
 */
public class LineChartManager {
    private LineChart lineChart;

    public LineChartManager(LineChart lineChart) {
        this.lineChart = lineChart;
        lineChart.setDrawGridBackground(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.getXAxis().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
    }

    public void setData(LineData lineData) {
        lineChart.setData(lineData);
        lineChart.invalidate();
    }
}
