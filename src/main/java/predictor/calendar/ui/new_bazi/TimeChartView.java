/*
 * Draws a yearly fortune line chart with one series per aspect. setTimeChartView stores the year
 * list, and refresh rebuilds the whole LineData from it, adding a series only for aspects whose
 * checkbox is ticked. LABELS, COLORS, the boxes() array and the levels array built for each year
 * share one index order, so aspect k uses the k-th entry of each. Every checkbox change calls
 * refresh, so toggling a box redraws the chart from scratch.
 */
package predictor.calendar.ui.new_bazi;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import fate.power.LuckyLevelType;
import predictor.calendar.databinding.TimeChartViewBinding;
import predictor.times.YearDesInfo;
import predictor.times.YearInfo;

/**
 * 流年运势折线图：每项运势一条线，勾选框控制显示哪几条
 */
public class TimeChartView extends RelativeLayout {
	private static final String[] LABELS = { "总体", "性格", "财运", "婚恋", "事业", "地位" };
	private static final int[] COLORS = { 0xFFE53935, 0xFF8E24AA, 0xFFF5A623, 0xFFEC407A, 0xFF1E88E5, 0xFF43A047 };
	private TimeChartViewBinding binding;
	private List<YearInfo> data = new ArrayList<YearInfo>();

	public TimeChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		binding = TimeChartViewBinding.inflate(LayoutInflater.from(context), this, true);
		CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				refresh();
			}
		};
		// Each box is ticked before its listener is attached, so building the view triggers no
		// refresh. All six series start visible.
		CompoundButton[] boxes = boxes();
		for (int i = 0; i < boxes.length; i++) {
			boxes[i].setText(LABELS[i]);
			boxes[i].setChecked(true);
			boxes[i].setOnCheckedChangeListener(listener);
		}
	}

	private CompoundButton[] boxes() {
		return new CompoundButton[] { binding.cbConclusion, binding.cbCharacter, binding.cbMoney, binding.cbLove,
				binding.cbCareer, binding.cbPosition };
	}

	/**
	 * Turns a level into the chart's y value: Lucky_5 gives 5, down to Lucky_2 giving 2, and every
	 * other level gives 1.
	 */
	private static int value(LuckyLevelType level) {
		switch (level) {
		case Lucky_5: return 5;
		case Lucky_4: return 4;
		case Lucky_3: return 3;
		case Lucky_2: return 2;
		default: return 1;
		}
	}

	public void setTimeChartView(List<YearInfo> list) {
		data = list;
		refresh();
	}

	private void refresh() {
		CompoundButton[] boxes = boxes();
		LineData lineData = new LineData();
		for (int k = 0; k < LABELS.length; k++) {
			if (!boxes[k].isChecked())
				continue;
			List<Entry> entries = new ArrayList<Entry>();
			for (YearInfo info : data) {
				YearDesInfo d = info.desInfo;
				// Index 0 is the year's overall type and indexes 1 to 5 follow LABELS. For
				// example, k = 2 picks the money level, so a year whose money level is Lucky_4
				// plots at (year, 4).
				LuckyLevelType[] levels = { info.type, d.character.level, d.money.level, d.love.level, d.career.level,
						d.position.level };
				entries.add(new Entry(info.year, value(levels[k])));
			}
			LineDataSet set = new LineDataSet(entries, LABELS[k]);
			set.setColor(COLORS[k]);
			set.setCircleColor(COLORS[k]);
			set.setDrawValues(false);
			set.setValueTextColor(Color.DKGRAY);
			lineData.addDataSet(set);
		}
		// setData replaces the previous series, and invalidate makes the chart redraw with the new
		// ones.
		binding.lcLineChart.setData(lineData);
		binding.lcLineChart.invalidate();
	}
}
