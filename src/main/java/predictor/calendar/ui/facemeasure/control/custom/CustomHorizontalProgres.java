/*
 * A horizontal progress bar built with the platform's horizontal style and a fixed maximum of 100,
 * so progress values read as percent.
 */
package predictor.calendar.ui.facemeasure.control.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 面相测试的横向进度条，进度 0~100
 */
public class CustomHorizontalProgres extends ProgressBar {

    public CustomHorizontalProgres(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
