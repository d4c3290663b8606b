/*
 * Builds a fixed grid of five horizontal rows with seven calendar_day_item2 cells each, all
 * showing the calendar_tab_day_9 image, and records each cell's rl_content and img_day views.
 */
package predictor.calendar.ui.calendar_tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;

/**
 * 日历
 */

public class CalendarDayAllItem extends LinearLayout{
    /**
     * Both lists fill in row-major order, so index i is row i / 7, column i % 7 in either list.
     */
    private List<LinearLayout> rl_contents = new ArrayList<>();
    private List<ImageView> img_days = new ArrayList<>();
    private Context context;


    public CalendarDayAllItem(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        LinearLayout linearLayout= (LinearLayout) mLayoutInflater.inflate(R.layout.calendar_day_all_item, this, true);
        // With attachToRoot true, inflate returns this view itself, so this discards the inflated
        // children before the rows are built.
        linearLayout.removeAllViews();
        for (int i = 0; i < 5; i++) {
            LinearLayout layout = new LinearLayout(context);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.addView(layout);
            for (int j = 0; j < 7; j++) {
                // Inflated without a parent, so each cell gets the row's default layout params
                // when added.
                View view = LayoutInflater.from(context).inflate(R.layout.calendar_day_item2, null);
                rl_contents.add((LinearLayout) view.findViewById(R.id.rl_content));
                ImageView img_day = (ImageView) view.findViewById(R.id.img_day);
                img_day.setImageResource(R.drawable.calendar_tab_day_9);
                img_days.add(img_day);
                layout.addView(view);
            }
        }
    }
}
